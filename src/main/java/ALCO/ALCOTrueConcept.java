package ALCO;

import mettel.core.MettelExpression;

/**
 * Concept for all individuals.
 */
public class ALCOTrueConcept
	extends ALCOAbstractExpression
	implements ALCOConcept
{
	/**
	 * the concept's priority for sorting
	 *
	 */
	static final int PRIORITY = 1;

	/**
	 * creates a new concept for all individuals
	 */
	public ALCOTrueConcept(ALCOObjectFactory factory)
	{
		super(factory);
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
		
		if (match(expression, result)) return factory.getSubstitution(result);
		else return null;
	}
	
	/**
	 * attempts the matching and, if successful, inserts the substitution
	 */
	public boolean match(ALCOExpression expression,
						 ALCOSubstitution substitution)
	{
		// Nothing is bound, so the substitution is left unchanged.
		return expression instanceof ALCOTrueConcept;
	}	
	
	/**
	 * applies the substitution and returns the result as a new expression
	 */
	public ALCOExpression substitute(ALCOSubstitution substitution)
	{
		// Holds no parts to substitute, so this same instance is the result.
		return this;
	}
	
	/**
	 * applies the replacement and returns the result as a new
	 * expression
	 */
	public ALCOExpression replace(ALCOReplacement replacement)
	{
		ALCOConcept result = replacement.getConcept(this);
		if (result != null) return result;
		else return this;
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
		if (hashCode==0) {
			// Constant because all instances are equal to one another; being nonzero, it is
			// computed only once.
			hashCode = 32;
		}
		
		return hashCode;
	}

	/**
	 * returns true if the argument is equal to this expression
	 */
	public boolean equals(Object other)
	{
		if (other==this) return true;
		if (!(other instanceof ALCOTrueConcept))
			return false;
		
		return true;
	}
	
	// compares this expression to another one
	public int compareTo(MettelExpression other)
	{
		if (other==this) return 0;

		if (!(other instanceof ALCOConcept)) {
			int otherId = ((ALCOAbstractExpression)other).sortId();
			int thisId  = this.sortId();
		
			return thisId-otherId;
		}
		// Concept variables always sort before this, and other concepts go by priority. With
		// priority 1, this gives a negative result against any concept of higher priority, and two
		// true concepts compare as 0.
		if (other instanceof ALCOConceptVariable) return 1;
		if (!(other instanceof ALCOTrueConcept)) {
			int otherPriority =
				((ALCOAbstractExpression)other).priority();
			int thisPriority  = this.priority();
			return thisPriority - otherPriority;
		}
		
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
		if (str==null) {
			StringBuilder b = new StringBuilder();
			b.append('(');
			b.append(' ');
			b.append("true");
			b.append(' ');
			b.append(')');
			str = b.toString();
		}
		return str;
	}
}
