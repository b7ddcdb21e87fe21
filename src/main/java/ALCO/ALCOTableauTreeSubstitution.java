/*
 * A substitution is a replacement whose typed get and append overloads take variables as keys, and
 * each one forwards to the inherited maps. merge builds a new substitution from this one plus one
 * or more others, leaving this one unchanged, and returns null on any conflicting binding.
 * mergeArray does the same starting from an empty substitution. In ordering, a substitution sorts
 * after a replacement that is not a substitution; otherwise the inherited order applies.
 */
package ALCO;

import java.util.Map;

import mettel.core.MettelSubstitution;

// The substitution is implemented as follows:
public class ALCOTableauTreeSubstitution
    extends ALCOTableauTreeReplacement
    implements ALCOTableauSubstitution {

    public ALCOTableauTreeSubstitution() {
        super();
    }

    // The translation of a concept variable:
    public ALCOTableauConcept getConcept(ALCOTableauConceptVariable v) {
        // This delegates to the inherited concept lookup, returning null when v is unbound.
        return super.getConcept(v);
    }

    public boolean append(ALCOTableauConceptVariable v, ALCOTableauConcept val) {
        // Like the inherited append, this returns false on a conflicting binding and keeps the
        // first one.
        return super.append(v, val);
    }

    // The translation of an individual variable:
    public ALCOTableauIndividual getIndividual(ALCOTableauIndividualVariable v) {
        return super.getIndividual(v);
    }

    public boolean append(ALCOTableauIndividualVariable v, ALCOTableauIndividual val) {
        // Individual variables follow the same first-binding-wins rule.
        return super.append(v, val);
    }

    // The translation of a role variable:
    public ALCOTableauRole getRole(ALCOTableauRoleVariable v) { return super.getRole(v); }

    public boolean append(ALCOTableauRoleVariable v, ALCOTableauRole val) {
        // Role variables follow the same first-binding-wins rule.
        return super.append(v, val);
    }

    public MettelSubstitution merge(MettelSubstitution s2) {
        // Copy this substitution, then add the mappings of s2;
        // a conflict yields null.
        final ALCOTableauTreeSubstitution result = new ALCOTableauTreeSubstitution();
        // Copying into an empty substitution cannot conflict, so the result of this append is not
        // checked.
        result.append(this);
        // s2 is cast, so it must be an ALCOTableauTreeSubstitution. With this = {X/a}, s2 = {X/b}
        // gives null, while s2 = {Y/b} gives {X/a, Y/b}.
        if (!result.append((ALCOTableauTreeSubstitution)s2)) return null;
        return result;
    }

    @Override
    public int compareTo(ALCOTableauReplacement that) {
        // Any non-substitution replacement sorts before a substitution.
        if (!(that instanceof ALCOTableauSubstitution)) return 1;
        return super.compareTo(that);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ALCOTableauSubstitution)) return false;
        final ALCOTableauSubstitution that = (ALCOTableauSubstitution)o;
        return
            this.conceptMap.equals(that.conceptMap()) &&
            this.individualMap.equals(that.individualMap()) &&
            this.roleMap.equals(that.roleMap());
    }

    private static ALCOTableauTreeSubstitution
        appendArray(ALCOTableauTreeSubstitution sub,
                    MettelSubstitution[] s2) {
        // A null or empty array yields null rather than the starting substitution, so merging with
        // no others returns null.
        if (s2 == null) return null;
        final int size = s2.length;
        if (size == 0) return null;
        // The array entries are appended in order. On the first conflict, null is returned and
        // sub, a fresh local object, is dropped.
        for (int i = 0; i < size; ++i) {
            for (Map.Entry<ALCOTableauConcept,ALCOTableauConcept> m :
                     ((ALCOTableauSubstitution)s2[i]).conceptMap().entrySet())
                if (!sub.append(m.getKey(),m.getValue())) return null;
            for (Map.Entry<ALCOTableauIndividual,ALCOTableauIndividual> m :
                     ((ALCOTableauSubstitution)s2[i]).individualMap().entrySet())
                if (!sub.append(m.getKey(),m.getValue())) return null;
            for (Map.Entry<ALCOTableauRole,ALCOTableauRole> m :
                     ((ALCOTableauSubstitution)s2[i]).roleMap().entrySet())
                if (!sub.append(m.getKey(),m.getValue())) return null;
        }
        return sub;
    }

    public MettelSubstitution mergeArray(MettelSubstitution[] s2) {
        // Start from an empty substitution.
        return appendArray(new ALCOTableauTreeSubstitution(), s2);
    }

    public MettelSubstitution merge(MettelSubstitution[] s2) {
        // Start from a copy of this substitution.
        final ALCOTableauTreeSubstitution result = new ALCOTableauTreeSubstitution();
        // The maps are copied with putAll because the target starts empty, so no conflict check is
        // needed.
        result.conceptMap().putAll(conceptMap());
        result.individualMap().putAll(individualMap());
        result.roleMap().putAll(roleMap());
        return appendArray(result, s2);
    }
}

// End of file
