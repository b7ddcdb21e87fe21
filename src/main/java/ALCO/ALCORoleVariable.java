package ALCO;

/**
 * Variable that stands for any role.
 */
public class ALCORoleVariable
	extends ALCOAbstractVariable
	implements ALCORole
{
	/**
	 * creates a new role variable with the given name
	 */
	public ALCORoleVariable(String name, ALCOObjectFactory factory)
	{
		super(name, factory);
	}

	/**
	 * returns the expression's id for sorting
	 */
	int sortId() { return 3; }

	/**
	 * binds this variable to the expression of its sort unless it is bound to another one
	 */
	public boolean match(ALCOExpression expression,
						 ALCOSubstitution substitution)
	{
		return expression instanceof ALCORole &&
			substitution.append(this, (ALCORole)expression);
	}

	/**
	 * returns what the replacement holds for this variable, else this variable
	 */
	public ALCOExpression replace(ALCOReplacement replacement)
	{
		ALCORole result = replacement.getRole(this);
		if (result != null) return result;
		else return this;
	}
}
