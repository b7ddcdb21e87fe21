package ALCO;

/**
 * Concept of the ALCO language.
 */
public interface ALCOConcept
	extends ALCOExpression
{
}
