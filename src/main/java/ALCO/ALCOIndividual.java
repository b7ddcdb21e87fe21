package ALCO;

/**
 * Individual of the ALCO language.
 */
public interface ALCOIndividual
	extends ALCOExpression
{
}
