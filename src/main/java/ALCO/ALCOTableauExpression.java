package ALCO;

import mettel.core.MettelExpression;

// An expression of the tableau language is implemented as follows:
public interface ALCOTableauExpression extends MettelExpression {
    // Null means no match.
    ALCOTableauSubstitution match(ALCOTableauExpression term);
    // On success the bindings are added to r.
    boolean match(ALCOTableauExpression term, ALCOTableauSubstitution r);
    ALCOTableauExpression substitute(ALCOTableauSubstitution r);
    ALCOTableauExpression replace(ALCOTableauReplacement r);
}

// End of file
