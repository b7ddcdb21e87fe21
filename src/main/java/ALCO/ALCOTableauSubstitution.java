package ALCO;

import mettel.core.MettelSubstitution;

// A substitution of tableau variables is implemented as follows:
public interface ALCOTableauSubstitution
    extends ALCOTableauReplacement, MettelSubstitution {
    // Each append returns false on a conflict.
    boolean append(ALCOTableauConceptVariable v, ALCOTableauConcept val);
    boolean append(ALCOTableauIndividualVariable v, ALCOTableauIndividual val);
    boolean append(ALCOTableauRoleVariable v, ALCOTableauRole val);
}

// End of file
