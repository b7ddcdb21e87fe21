package ALCO;

import java.util.Map;

// A replacement of tableau expressions is implemented as follows:
public interface ALCOTableauReplacement extends Comparable<ALCOTableauReplacement> {
    // Each get returns null for an expression that is not replaced.
    ALCOTableauConcept getConcept(ALCOTableauConcept v);
    Map<ALCOTableauConcept,ALCOTableauConcept> conceptMap();
    ALCOTableauIndividual getIndividual(ALCOTableauIndividual v);
    Map<ALCOTableauIndividual,ALCOTableauIndividual> individualMap();
    ALCOTableauRole getRole(ALCOTableauRole v);
    Map<ALCOTableauRole,ALCOTableauRole> roleMap();
}

// End of file
