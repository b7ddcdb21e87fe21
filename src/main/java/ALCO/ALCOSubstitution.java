package ALCO;

import mettel.core.MettelSubstitution;

/**
 * Substitution of ALCO variables by expressions of their sort.
 */
public interface ALCOSubstitution
	extends ALCOReplacement, MettelSubstitution
{
	/**
	 * attempts to append the given requirement; returns true if successful.
	 */
	boolean append(ALCOConceptVariable key, ALCOConcept value);

	/**
	 * attempts to append the given requirement; returns true if successful.
	 */
	boolean append(ALCOIndividualVariable key, ALCOIndividual value);

	/**
	 * attempts to append the given requirement; returns true if successful.
	 */
	boolean append(ALCORoleVariable key, ALCORole value);
}
