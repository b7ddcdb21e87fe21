package ALCO;

import java.util.HashMap;
import java.util.Map;

// The factory makes the tableau objects and shares equal ones:
public class ALCOTableauObjectFactory {

    // The objects made or got so far, each keyed by itself:
    private final Map<Object,Object> objects = new HashMap<Object,Object>();

    // Returns the held object equal to o, holding o if there is none.
    @SuppressWarnings("unchecked")
    private <T> T get(T o) {
        final Object old = objects.putIfAbsent(o, o);
        return (old == null ? o : (T)old);
    }

    public ALCOTableauSubstitution getSubstitution(ALCOTableauSubstitution s) { return get(s); }

    public ALCOTableauUnionRole createUnionRole(ALCOTableauRole f, ALCOTableauRole s) {
        return get(new ALCOTableauUnionRole(f, s, this));
    }

    public ALCOTableauUniversalRestrictionConcept
        createUniversalRestrictionConcept(ALCOTableauRole r, ALCOTableauConcept c) {
        return get(new ALCOTableauUniversalRestrictionConcept(r, c, this));
    }

    public ALCOTableauSingletonConcept createSingletonConcept(ALCOTableauIndividual i) {
        return get(new ALCOTableauSingletonConcept(i, this));
    }
}

// End of file
