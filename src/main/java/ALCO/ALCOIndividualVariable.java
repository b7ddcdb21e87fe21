package ALCO;

/**
 * Variable that stands for any individual.
 */
public class ALCOIndividualVariable
	extends ALCOAbstractVariable
	implements ALCOIndividual
{
	/**
	 * creates a new individual variable with the given name
	 */
	public ALCOIndividualVariable(String name, ALCOObjectFactory factory)
	{
		super(name, factory);
	}

	/**
	 * returns the expression's id for sorting
	 */
	int sortId() { return 2; }

	/**
	 * binds this variable to the expression of its sort unless it is bound to another one
	 */
	public boolean match(ALCOExpression expression,
						 ALCOSubstitution substitution)
	{
		return expression instanceof ALCOIndividual &&
			substitution.append(this, (ALCOIndividual)expression);
	}

	/**
	 * returns what the replacement holds for this variable, else this variable
	 */
	public ALCOExpression replace(ALCOReplacement replacement)
	{
		ALCOIndividual result = replacement.getIndividual(this);
		if (result != null) return result;
		else return this;
	}
}
