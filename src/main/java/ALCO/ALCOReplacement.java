package ALCO;

import java.util.Map;

/**
 * Replacement of ALCO expressions by other expressions of their sort.
 */
public interface ALCOReplacement
	extends Comparable<ALCOReplacement>
{
	/**
	 * returns the replacement for the argument, or null
	 */
	ALCOConcept getConcept(ALCOConcept arg);

	/**
	 * returns the replacement's map
	 */
	Map<ALCOConcept, ALCOConcept> conceptMap();

	/**
	 * returns the replacement for the argument, or null
	 */
	ALCOIndividual getIndividual(ALCOIndividual arg);

	/**
	 * returns the replacement's map
	 */
	Map<ALCOIndividual, ALCOIndividual> individualMap();

	/**
	 * returns the replacement for the argument, or null
	 */
	ALCORole getRole(ALCORole arg);

	/**
	 * returns the replacement's map
	 */
	Map<ALCORole, ALCORole> roleMap();
}
