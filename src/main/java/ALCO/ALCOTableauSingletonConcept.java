/*
 * A singleton concept wraps one individual, e0, and every operation recurses into it. Matching
 * requires another singleton and then matches the individuals, which may bind an individual
 * variable in the substitution. Substitution and replacement ask the factory for a new singleton
 * instead of changing this one. Ordering puts it after concept variables, then by priority among
 * other concepts, and between singletons by their individuals.
 */
package ALCO;

import mettel.core.MettelExpression;

// A singleton concept is implemented as follows:
public class ALCOTableauSingletonConcept
    extends ALCOTableauAbstractExpression
    implements ALCOTableauConcept {

    /**
     * PRIORITY is used when comparing against other non-variable concepts. Against the true
     * concept (priority 14), 16 - 14 = 2, so the true concept sorts first.
     */
    static final int PRIORITY = 16;

    public ALCOTableauSingletonConcept(ALCOTableauIndividual i, ALCOTableauObjectFactory f){
        super(f);
	e0 = i;
    }

    // Constructor data:
    protected ALCOTableauIndividual e0 = null;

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
        // Only another singleton can match. The bindings come from matching the two individuals
        // into the shared r.
        if (!(term instanceof ALCOTableauSingletonConcept)) return false;
        ALCOTableauSingletonConcept that = (ALCOTableauSingletonConcept)term;
        return this.e0.match(that.e0, r);
    }
    @Override public ALCOTableauExpression substitute(ALCOTableauSubstitution r) {
        // The cast is needed because substitute returns a general expression. The factory builds
        // the resulting singleton.
        return factory.createSingletonConcept((ALCOTableauIndividual)e0.substitute(r));
    }

    @Override public ALCOTableauExpression replace(ALCOTableauReplacement r) {
        // A mapping for the whole singleton takes precedence. Only when there is none is the
        // individual replaced inside a rebuilt singleton.
        ALCOTableauConcept v = r.getConcept(this);
        if (v != null) return v;
        return factory.createSingletonConcept((ALCOTableauIndividual)e0.replace(r));
    }

    // --------
    // Override the hashCode function:
    private int cachedHashCode = 0;
    @Override public int hashCode() {
        if (cachedHashCode == 0) {
            // The hash is seeded with 140 and then mixed as 31 * 140 + e0.hashCode(). It is
            // cached, since e0 is not reassigned here.
            cachedHashCode = 140;
            cachedHashCode = 31 * cachedHashCode + e0.hashCode();
        }
        return cachedHashCode;
    }

    // --------
    // Override the equals function:
    @Override public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ALCOTableauSingletonConcept)) return false;
        ALCOTableauSingletonConcept that = (ALCOTableauSingletonConcept)o;
        return this.e0.equals(that.e0);
    }

    @Override
    public int compareTo (MettelExpression that) {
        if (that == this) return 0;

        int result = 0;
        // Expressions of another kind are ordered by sortId. Concepts use 4.
        if (!(that instanceof ALCOTableauConcept))
            return sortId() - ((ALCOTableauAbstractExpression)that).sortId();
        // Concept variables sort before this concept, so the result is positive.
        if (that instanceof ALCOTableauConceptVariable)
            // Concept variables always go first.
            return 1;
        // Different non-variable concept kinds are ordered by priority difference.
        if (!(that instanceof ALCOTableauSingletonConcept))
            return priority() - ((ALCOTableauAbstractExpression)that).priority();
        ALCOTableauSingletonConcept thatConcept = (ALCOTableauSingletonConcept)that;
        // Two singletons are ordered by their individuals, consistent with equals.
        result = this.e0.compareTo(thatConcept.e0);
        if (result != 0) return result;
        return 0;
    }

    // --------
    // Override toString:
    private String cachedString = null;
    @Override public String toString() {
        if (cachedString == null) {
            // Tokens are separated by spaces, so an individual printing as a gives "( { a } )".
            // The string is built once and then cached.
            StringBuilder s = new StringBuilder();
            s.append('(');
            s.append(' ');
            s.append('{');
            s.append(' ');
            s.append(e0);
            s.append(' ');
            s.append('}');
            s.append(' ');
            s.append(')');
            cachedString = s.toString();
        }
        return cachedString;
    }
}

// End of file
