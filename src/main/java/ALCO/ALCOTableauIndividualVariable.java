package ALCO;

// The variable individual is implemented as follows:
public class ALCOTableauIndividualVariable extends ALCOTableauAbstractVariable
                              implements ALCOTableauIndividual {
    public ALCOTableauIndividualVariable(String n, ALCOTableauObjectFactory f) { super(n, f); }

    @Override int sortId() { return 5; }

    @Override public boolean match(ALCOTableauExpression term,
                                   ALCOTableauSubstitution r) {
        // The binding fails if this variable is already bound to a different individual.
        if (term instanceof ALCOTableauIndividual)
            return r.append(this, (ALCOTableauIndividual)term);
        return false;
    }

    @Override public ALCOTableauExpression replace(ALCOTableauReplacement r) {
        ALCOTableauIndividual v = r.getIndividual(this);
        return (v == null ? this : v);
    }
}

// End of file
