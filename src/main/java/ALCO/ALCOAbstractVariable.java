package ALCO;

import mettel.core.MettelExpression;

/**
 * Base of the ALCO variables, which stand for any expression of their sort.
 */
public abstract class ALCOAbstractVariable
	extends ALCOAbstractExpression
{
	/**
	 * the variable's name
	 */
	protected final String name;

	/**
	 * creates a new variable with the given name
	 */
	public ALCOAbstractVariable(String name, ALCOObjectFactory factory)
	{
		super(factory);
		this.name = name;
	}

	/**
	 * returns the expression's priority for sorting
	 */
	int priority() { return 0; }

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
	 * applies the substitution and returns the result as a new expression
	 */
	public ALCOExpression substitute(ALCOSubstitution substitution)
	{
		return replace(substitution);
	}

	/**
	 * calculates and returns the expression's hash code
	 */
	public int hashCode()
	{
		return 31 * sortId() + name.hashCode();
	}

	/**
	 * returns true if the argument is a variable of the same sort and name
	 */
	public boolean equals(Object other)
	{
		if (other==this) return true;
		if (other==null || other.getClass()!=getClass())
			return false;

		return name.equals(((ALCOAbstractVariable)other).name);
	}

	/**
	 * compares this expression to another one
	 */
	public int compareTo(MettelExpression other)
	{
		// Other sorts are ordered by sortId, the variables of this sort by name, and before every
		// other expression of this sort.
		int otherId = ((ALCOAbstractExpression)other).sortId();
		if (otherId!=sortId()) return sortId()-otherId;
		if (other.getClass()!=getClass()) return -1;

		return name.compareTo(((ALCOAbstractVariable)other).name);
	}

	/**
	 * returns the variable's name
	 */
	public String toString() { return name; }
}
