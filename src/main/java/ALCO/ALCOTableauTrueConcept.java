/*
 * The true concept is a constant concept with no parts. It matches only another true concept and
 * binds nothing, substitution returns it unchanged, and all instances are equal with one fixed
 * hash. A replacement can still map it to another concept. It prints as "( true )" and sorts after
 * concept variables, and by priority among other concepts.
 */
package ALCO;

import mettel.core.MettelExpression;

public class ALCOTableauTrueConcept
    extends ALCOTableauAbstractExpression
    implements ALCOTableauConcept {

    /**
     * Because 14 is below the singleton's 16, compareTo gives 14 - 16 = -2, and the true concept
     * sorts before singleton concepts.
     */
    static final int PRIORITY = 14;

    public ALCOTableauTrueConcept(ALCOTableauObjectFactory f) { super(f); }

    // interface MettelExpression
    // Overridden:
    //  compareTo after this
    // Implemented:
    //  match, replace, substitute
    @Override int sortId() { return 4; }
    @Override int priority() { return PRIORITY; }

    @Override public ALCOTableauSubstitution match(ALCOTableauExpression term) {
        ALCOTableauTreeSubstitution r = new ALCOTableauTreeSubstitution();
        if (match(term, r)) return factory.getSubstitution(r);
        return null;
    }
    @Override public boolean match(ALCOTableauExpression term,
                                   ALCOTableauSubstitution r) {
        // No binding is added, so a successful match leaves r as it was, and match(term) hands the
        // factory an empty substitution.
        if (!(term instanceof ALCOTableauTrueConcept)) return false;
        return true;
    }
    @Override public ALCOTableauExpression substitute(ALCOTableauSubstitution r) {
        // The concept contains no variables, so a substitution cannot change it.
        return this;
    }

    @Override public ALCOTableauExpression replace(ALCOTableauReplacement r) {
        // The only way to change this concept is a replacement that maps it directly.
        ALCOTableauConcept v = r.getConcept(this);
        if (v != null) return v;
        return this;
    }

    // --------
    // Override the hashCode function:
    private int cachedHashCode = 0;
    @Override public int hashCode() {
        if (cachedHashCode == 0) {
            // Every true concept is equal to every other, so each must share this constant hash.
            cachedHashCode = 138;
        }
        return cachedHashCode;
    }
    // --------
    // Override the equals function:
    @Override public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ALCOTableauTrueConcept)) return false;
        // Any two true concepts are equal, whichever factory built them.
        return true;
    }

    @Override
    public int compareTo (MettelExpression that) {
        if (that == this) return 0;

        // Non-concepts are ordered by sortId; concepts use 4.
        if (!(that instanceof ALCOTableauConcept))
            return sortId() - ((ALCOTableauAbstractExpression)that).sortId();
        if (that instanceof ALCOTableauConceptVariable)
            // Concept variables always go first.
            return 1;
        // Other non-variable concepts are ordered by priority difference.
        if (!(that instanceof ALCOTableauTrueConcept))
            return priority() - ((ALCOTableauAbstractExpression)that).priority();
        // Two true concepts tie, consistent with equals.
        return 0;
    }

    // --------
    // Override toString:
    private String cachedString = null;
    @Override public String toString() {
        if (cachedString == null) {
            StringBuilder s = new StringBuilder();
            s.append('(');
            s.append(' ');
            s.append("true");
            s.append(' ');
            s.append(')');
            cachedString = s.toString();
        }
        return cachedString;
    }
}

// End of file
