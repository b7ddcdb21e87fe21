package ALCO;

import mettel.core.MettelExpression;

/**
 * Expression of the ALCO language.
 */
public interface ALCOExpression
	extends MettelExpression
{
	/**
	 * computes and returns the substitution for the matching, or null
	 */
	ALCOSubstitution match(ALCOExpression expression);

	/**
	 * attempts the matching and, if successful, inserts the substitution
	 */
	boolean match(ALCOExpression expression, ALCOSubstitution substitution);

	/**
	 * applies the substitution and returns the result as a new expression
	 */
	ALCOExpression substitute(ALCOSubstitution substitution);

	/**
	 * applies the replacement and returns the result as a new expression
	 */
	ALCOExpression replace(ALCOReplacement replacement);
}
