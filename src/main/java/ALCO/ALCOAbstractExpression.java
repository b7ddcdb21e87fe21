package ALCO;

/**
 * Base of the ALCO expressions.
 */
public abstract class ALCOAbstractExpression
	implements ALCOExpression
{
	/**
	 * the factory that makes and shares the expressions
	 */
	protected ALCOObjectFactory factory = null;

	/**
	 * creates a new expression of the given factory
	 */
	public ALCOAbstractExpression(ALCOObjectFactory factory)
	{
		this.factory = factory;
	}

	/**
	 * returns the expression's id for sorting
	 */
	abstract int sortId();

	/**
	 * returns the expression's priority for sorting
	 */
	abstract int priority();
}
