package ALCO;

import mettel.core.MettelExpression;

/**
 * Universal restriction concept class.
 */
public class ALCOUniversalRestrictionConcept
	extends ALCOAbstractExpression
	implements ALCOConcept
{
	/**
	 * the universal restriction concept's priority for sorting
	 *
	 */
	static final int PRIORITY = 10;

	/**
	 * the role
	 */
	protected ALCORole e0 = null;

	/**
	 * the restricted set
	 */
	protected ALCOConcept e1 = null;
	
	/**
	 * creates a new universal restriction concept object
	 */
	public ALCOUniversalRestrictionConcept(ALCORole role, ALCOConcept concept,
                                           ALCOObjectFactory factory)
	{
		super(factory);
		this.e0 = role;
		this.e1 = concept;
	}
	
	/**
	 * returns the expression's id for sorting
	 */
	int sortId() { return 1; }

	/**
	 * returns the expression's priority for sorting
	 */
	int priority() { return PRIORITY; }

	/**
	 * computes and returns the substitution for the matching
	 */
	public ALCOSubstitution match(ALCOExpression expression)
	{
		ALCOTreeSubstitution result =
			new ALCOTreeSubstitution();
		
		// A fresh substitution is used per call, so bindings from a failed match are dropped and
		// null means no match.
		if (match(expression, result)) return factory.getSubstitution(result);
		else return null;
	}
	
	/**
	 * attempts the matching and, if successful, inserts the substitution
	 */
	public boolean match(ALCOExpression expression,
						 ALCOSubstitution substitution)
	{
		if (!(expression instanceof
			  ALCOUniversalRestrictionConcept))
			return false;
		
		ALCOUniversalRestrictionConcept
			uniRestr = (ALCOUniversalRestrictionConcept)expression;
		
		// The role is matched before the concept into one substitution, so a variable in both must
		// bind to the same value; a failed role match skips the concept.
		return e0.match(uniRestr.e0, substitution) &&
			e1.match(uniRestr.e1, substitution);
	}
	
	/**
	 * applies the substitution and returns the result as a new expression
	 */
	public ALCOExpression substitute(ALCOSubstitution substitution)
	{
		return factory.createUniversalRestrictionConcept((ALCORole)e0.substitute(substitution),
                                                         (ALCOConcept)e1.substitute(substitution));
	}
	
	/**
	 * applies the replacement and returns the result as a new
	 * expression
	 */
	public ALCOExpression replace(ALCOReplacement replacement)
	{
		// A replacement for this whole expression takes precedence and is returned without
		// replacing inside it.
		ALCOConcept result = replacement.getConcept(this);
		if (result != null) return result;
		else return factory.createUniversalRestrictionConcept((ALCORole)e0.replace(replacement),
                                                              (ALCOConcept)e1.replace(replacement));
	}
	
	/**
	 * predeclare the hash code variable
	 */
	private int hashCode = 0;

	/**
	 * calculates and returns the expression's hash code
	 */
	public int hashCode()
	{
		// The cache assumes e0 and e1 are not reassigned after the first call; a computed hash of
		// 0 is recomputed each time.
		if (hashCode==0) {
			int result = 41;
			result = 31 * result + e0.hashCode();
			result = 31 * result + e1.hashCode();
			hashCode = result;
		}
		
		return hashCode;
	}

	/**
	 * returns true if the argument is equal to this expression
	 */
	public boolean equals(Object other)
	{
		if (other==this) return true;
		if (!(other instanceof ALCOUniversalRestrictionConcept))
			return false;
		
		ALCOUniversalRestrictionConcept
			that = (ALCOUniversalRestrictionConcept)other;
		return this.e0.equals(that.e0) &&
			this.e1.equals(that.e1);
	}
	
	/**
	 * compares this expression to another one
	 */
	public int compareTo(MettelExpression other)
	{
		if (other==this) return 0;

		// Non-concepts are ordered by sortId, concept variables sort first, and other concepts go
		// by priority. For example, against the union role with sortId 3 this returns 1-3=-2, and
		// against the true concept 10-1=9.
		if (!(other instanceof ALCOConcept)) {
			int otherId = ((ALCOAbstractExpression)other).sortId();
			int thisId  = this.sortId();
		
			return thisId-otherId;
		}
		if (other instanceof ALCOConceptVariable) return 1;
		if (!(other instanceof ALCOUniversalRestrictionConcept)) {
			int otherPriority =
				((ALCOAbstractExpression)other).priority();
			int thisPriority  = this.priority();
			return thisPriority - otherPriority;
		}
		
		ALCOUniversalRestrictionConcept
			that = (ALCOUniversalRestrictionConcept)other; 

		int compResult =
			this.e0.compareTo(that.e0);
		if (compResult!=0) return compResult;
	
		compResult =
			this.e1.compareTo(that.e1);
		if (compResult!=0) return compResult;

		return 0;
	}
	
	/**
	 * predeclare the string representation variable
	 */
	private String str = null;

	/**
	 * returns a string representation of the expression
	 */
	public String toString()
	{
		// Prints as ( forall r . c ) when the role prints r and the concept prints c, and is built
		// once and cached.
		if (str==null) {
			StringBuilder b = new StringBuilder();
			b.append('(');
			b.append(' ');
			b.append("forall");
			b.append(' ');
			b.append(e0);
			b.append(' ');
			b.append('.');
			b.append(' ');
			b.append(e1);
			b.append(' ');
			b.append(')');
			str = b.toString();
		}
		return str;
	}
}
