package ALCO;

// The variable concept is implemented as follows:
public class ALCOTableauConceptVariable extends ALCOTableauAbstractVariable
                              implements ALCOTableauConcept {
    public ALCOTableauConceptVariable(String n, ALCOTableauObjectFactory f) { super(n, f); }

    @Override int sortId() { return 4; }

    @Override public boolean match(ALCOTableauExpression term,
                                   ALCOTableauSubstitution r) {
        // The binding fails if this variable is already bound to a different concept.
        if (term instanceof ALCOTableauConcept)
            return r.append(this, (ALCOTableauConcept)term);
        return false;
    }

    @Override public ALCOTableauExpression replace(ALCOTableauReplacement r) {
        ALCOTableauConcept v = r.getConcept(this);
        return (v == null ? this : v);
    }
}

// End of file
