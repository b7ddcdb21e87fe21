package ALCO;

import mettel.core.MettelExpression;

/**
 * Universal restriction concept class for the tableau algorithm.
 */
public class ALCOTableauUniversalRestrictionConcept
	extends ALCOTableauAbstractExpression
	implements ALCOTableauConcept
{
	/**
	 * the universal restriction concept's priority for sorting
	 *
	 */
	static final int PRIORITY = 23;

	/**
	 * the role
	 */
	protected ALCOTableauRole e0 = null;

	/**
	 * the restricted set
	 */
	protected ALCOTableauConcept e1 = null;
	
	/**
	 * creates a new universal restriction concept object
	 */
	public ALCOTableauUniversalRestrictionConcept(ALCOTableauRole role, ALCOTableauConcept concept,
                                                  ALCOTableauObjectFactory factory)
	{
		super(factory);
		this.e0 = role;
		this.e1 = concept;
	}
	
	/**
	 * returns the expression's id for sorting
	 */
	int sortId() { return 4; }
	
	/**
	 * returns the expression's priority for sorting
	 */
	int priority() { return PRIORITY; }

	/**
	 * computes and returns the substitution for the matching
	 */
	public ALCOTableauSubstitution match(ALCOTableauExpression expression)
	{
		ALCOTableauTreeSubstitution result =
			new ALCOTableauTreeSubstitution();
		
		// A fresh substitution is used on each call, so bindings left by a failed match are
		// dropped and null only ever means no match.
		if (match(expression, result)) return factory.getSubstitution(result);
		else return null;
	}
	
	/**
	 * attempts the matching and, if successful, inserts the substitution
	 */
	public boolean match(ALCOTableauExpression expression,
						 ALCOTableauSubstitution substitution)
	{
		if (!(expression instanceof
			  ALCOTableauUniversalRestrictionConcept))
			return false;
		
		ALCOTableauUniversalRestrictionConcept
			uniRestr = (ALCOTableauUniversalRestrictionConcept)expression;
		
		// The role is matched before the concept, and both write into one substitution. A variable
		// that occurs in both must therefore bind to the same value, and when the role fails the
		// concept is never tried.
		return e0.match(uniRestr.e0, substitution) &&
			e1.match(uniRestr.e1, substitution);
	}
	
	/**
	 * applies the substitution and returns the result as a new expression
	 */
	public ALCOTableauExpression substitute(ALCOTableauSubstitution substitution)
	{
		return factory.createUniversalRestrictionConcept((ALCOTableauRole)e0.substitute(substitution),
                                                         (ALCOTableauConcept)e1.substitute(substitution));
	}
	
	/**
	 * applies the replacement and returns the result as a new
	 * expression
	 */
	public ALCOTableauExpression replace(ALCOTableauReplacement replacement)
	{
		// A replacement for this whole expression takes precedence, and its value is returned as
		// is, without replacing inside it.
		ALCOTableauConcept result = replacement.getConcept(this);
		if (result != null) return result;
		else return factory.createUniversalRestrictionConcept((ALCOTableauRole)e0.replace(replacement),
                                                              (ALCOTableauConcept)e1.replace(replacement));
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
		// 0 is simply recomputed each time.
		if (hashCode==0) {
			int result = 147;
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
		if (!(other instanceof ALCOTableauUniversalRestrictionConcept))
			return false;
		
		ALCOTableauUniversalRestrictionConcept
			that = (ALCOTableauUniversalRestrictionConcept)other;
		return this.e0.equals(that.e0) &&
			this.e1.equals(that.e1);
	}
	
	/**
	 * compares this expression to another one
	 */
	public int compareTo(MettelExpression other)
	{
		if (other==this) return 0;

		// Ordering is by sortId against non-concepts, then concept variables before every other
		// concept, then by priority, and last by role then concept. For example, against an
		// expression with sortId 2 this returns 4-2=2.
		if (!(other instanceof ALCOTableauConcept)) {
			int otherId = ((ALCOTableauAbstractExpression)other).sortId();
			int thisId  = this.sortId();
		
			return thisId-otherId;
		}
		if (other instanceof ALCOTableauConceptVariable) return 1;
		if (!(other instanceof ALCOTableauUniversalRestrictionConcept)) {
			int otherPriority =
				((ALCOTableauAbstractExpression)other).priority();
			int thisPriority  = this.priority();
			return thisPriority - otherPriority;
		}
		
		ALCOTableauUniversalRestrictionConcept
			that = (ALCOTableauUniversalRestrictionConcept)other; 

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
