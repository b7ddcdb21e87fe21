package ALCO;

/**
 * Variable that stands for any concept.
 */
public class ALCOConceptVariable
	extends ALCOAbstractVariable
	implements ALCOConcept
{
	/**
	 * creates a new concept variable with the given name
	 */
	public ALCOConceptVariable(String name, ALCOObjectFactory factory)
	{
		super(name, factory);
	}

	/**
	 * returns the expression's id for sorting
	 */
	int sortId() { return 1; }

	/**
	 * binds this variable to the expression of its sort unless it is bound to another one
	 */
	public boolean match(ALCOExpression expression,
						 ALCOSubstitution substitution)
	{
		return expression instanceof ALCOConcept &&
			substitution.append(this, (ALCOConcept)expression);
	}

	/**
	 * returns what the replacement holds for this variable, else this variable
	 */
	public ALCOExpression replace(ALCOReplacement replacement)
	{
		ALCOConcept result = replacement.getConcept(this);
		if (result != null) return result;
		else return this;
	}
}
