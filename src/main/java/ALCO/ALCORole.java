package ALCO;

/**
 * Role of the ALCO language.
 */
public interface ALCORole
	extends ALCOExpression
{
}
