/*
 * A replacement holds three independent maps, for concepts, individuals and roles, each from a
 * term to the term that takes its place. The expression classes read these maps through
 * getConcept, getIndividual and getRole when replacing. The maps are TreeMaps, so keys are ordered
 * by the expressions' compareTo, which also fixes the order that compareTo and toString walk.
 * append never overwrites an existing entry: a key already bound to a different value makes it
 * fail, so combining sources succeeds only when they agree. The maps are returned directly and can
 * change, and hashCode and equals follow their current content.
 */
package ALCO;

import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

// The replacement is implemented as follows:
public class ALCOTableauTreeReplacement
    implements ALCOTableauReplacement {

    /**
     * A newly constructed replacement has three empty maps.
     */
    public ALCOTableauTreeReplacement() {}

    // The empty replacement is the default constructed one.

    // The translation of a concept:
    protected final Map<ALCOTableauConcept,ALCOTableauConcept> conceptMap =
        new TreeMap<ALCOTableauConcept,ALCOTableauConcept>();

    /**
     * This returns null when v has no mapping. The replace methods take null to mean "keep the
     * expression as it is".
     */
    public ALCOTableauConcept getConcept(ALCOTableauConcept v) {
        return conceptMap.get(v);
    }
    /**
     * The live map is returned, not a copy, so changes made through it affect this replacement.
     */
    public Map<ALCOTableauConcept,ALCOTableauConcept> conceptMap() { return conceptMap; }
    // The following function returns true if the value was inserted or
    // was already mapped to, but false on a conflict or if either value is null.
    public boolean append(ALCOTableauConcept var, ALCOTableauConcept val) {
        if ((var == null) || (val == null)) return false;
        // With a/b stored, append(a,b) returns true and append(a,c) returns false, leaving a/b in
        // place.
        final ALCOTableauConcept old = conceptMap.get(var);
        // A null lookup can only mean "absent", because null values are rejected above and never
        // stored.
        if (old == null) {
            conceptMap.put(var,val);
            return true;
        }
        return old.equals(val);
    }


    // The translation of an individual:
    protected final Map<ALCOTableauIndividual,ALCOTableauIndividual> individualMap =
        new TreeMap<ALCOTableauIndividual,ALCOTableauIndividual>();
    public ALCOTableauIndividual getIndividual(ALCOTableauIndividual v) {
        return individualMap.get(v);
    }
    public Map<ALCOTableauIndividual,ALCOTableauIndividual> individualMap() { return individualMap; }
    // The following function returns true if the value was inserted or
    // was already mapped to, but false on a conflict or if either value is null.
    public boolean append(ALCOTableauIndividual var, ALCOTableauIndividual val) {
        if ((var == null) || (val == null)) return false;
        // Individuals follow the same rule: an existing equal binding counts as success, and a
        // differing one fails without being overwritten.
        final ALCOTableauIndividual old = individualMap.get(var);
        if (old == null) {
            individualMap.put(var,val);
            return true;
        }
        return old.equals(val);
    }

    // The translation of a role:
    protected final Map<ALCOTableauRole,ALCOTableauRole> roleMap =
        new TreeMap<ALCOTableauRole,ALCOTableauRole>();
    public ALCOTableauRole getRole(ALCOTableauRole v) { return roleMap.get(v); }
    public Map<ALCOTableauRole,ALCOTableauRole> roleMap() { return roleMap; }
    // The following function returns true if the value was inserted or
    // was already mapped to, but false on a conflict or if either value is null.
    public boolean append(ALCOTableauRole var, ALCOTableauRole val) {
        if ((var == null) || (val == null)) return false;
        // Roles follow the same rule as concepts and individuals.
        final ALCOTableauRole old = roleMap.get(var);
        if (old == null) {
            roleMap.put(var,val);
            return true;
        }
        return old.equals(val);
    }

    /**
     * Concepts, then individuals, then roles of s are appended. The method stops at the first
     * conflict. On false, the entries appended before the conflict stay in this replacement.
     */
    public boolean append(ALCOTableauReplacement s) {
        for (ALCOTableauConcept var : s.conceptMap().keySet())
            if (!append(var, s.getConcept(var))) return false;
        for (ALCOTableauIndividual var : s.individualMap().keySet())
            if (!append(var, s.getIndividual(var))) return false;
        for (ALCOTableauRole var : s.roleMap().keySet())
            if (!append(var, s.getRole(var))) return false;
        return true;
    }

    @Override public int hashCode() {
        // The hash is recomputed on every call from the mutable maps, so it reflects later
        // appends.
        int result = 1;
        // The hash mixes the three map hashes in a fixed order, so equal maps give equal hashes,
        // consistent with equals. A replacement held in a hash-based collection must not be
        // appended to afterwards.
        result = 31*result + conceptMap.hashCode();
        result = 31*result + individualMap.hashCode();
        result = 31*result + roleMap.hashCode();
        return result;
    }

    /**
     * Concepts are compared first, then individuals, then roles. For each kind, the union of both
     * domains is walked in key order. A key missing here gives 1, a key missing in that gives -1,
     * and otherwise the mapped values are compared. For example, with this = {a/b}, that = {a/b,
     * c/d} and a ordered before c, key a ties and key c is absent here, so the result is 1.
     */
    @Override public int compareTo(ALCOTableauReplacement that) {
        if (that == this) return 0;

        final Set<ALCOTableauConcept> conceptDomain = conceptMap.keySet();
        final Set<ALCOTableauConcept> thatConceptDomain = that.conceptMap().keySet();
        {
            int result = 0;
            // The union is built in a new TreeSet because addAll is not supported on a map's key
            // set view, and the set must stay in key order.
            final TreeSet<ALCOTableauConcept> domain =
                new TreeSet<ALCOTableauConcept>(conceptDomain);
            domain.addAll(thatConceptDomain);
            for (ALCOTableauConcept var : domain) {
                if (!conceptMap.containsKey(var)) return 1;
                else if (!thatConceptDomain.contains(var)) return -1;
                else {
                    result = conceptMap.get(var).compareTo(that.getConcept(var));
                    if (result != 0) return result;
                }
            }
        }

        // Individuals are reached only when every concept key and value tied.
        final Set<ALCOTableauIndividual> individualDomain = individualMap.keySet();
        final Set<ALCOTableauIndividual> thatIndividualDomain = that.individualMap().keySet();
        {
            int result = 0;
            final TreeSet<ALCOTableauIndividual> domain =
                new TreeSet<ALCOTableauIndividual>(individualDomain);
            domain.addAll(thatIndividualDomain);
            for (ALCOTableauIndividual var : domain) {
                if (!individualMap.containsKey(var)) return 1;
                else if (!thatIndividualDomain.contains(var)) return -1;
                else {
                    result = individualMap.get(var).compareTo(that.getIndividual(var));
                    if (result != 0) return result;
                }
            }
        }

        // Roles are reached only when concepts and individuals both tied.
        final Set<ALCOTableauRole> roleDomain = roleMap.keySet();
        final Set<ALCOTableauRole> thatRoleDomain = that.roleMap().keySet();
        {
            int result = 0;
            final TreeSet<ALCOTableauRole> domain =
                new TreeSet<ALCOTableauRole>(roleDomain);
            domain.addAll(thatRoleDomain);
            for (ALCOTableauRole var : domain) {
                if (!roleMap.containsKey(var)) return 1;
                else if (!thatRoleDomain.contains(var)) return -1;
                else {
                    result = roleMap.get(var).compareTo(that.getRole(var));
                    if (result != 0) return result;
                }
            }
        }
        // All three kinds tie, so the two replacements have identical mappings.
        return 0;
    }

    @Override public boolean equals(Object o) {
        if (o == this) return true;
        // Any ALCOTableauReplacement is accepted and compared map by map through its accessors.
        if (!(o instanceof ALCOTableauReplacement)) return false;
        final ALCOTableauReplacement that = (ALCOTableauReplacement)o;
        return
            this.conceptMap.equals(that.conceptMap()) &&
            this.individualMap.equals(that.individualMap()) &&
            this.roleMap.equals(that.roleMap());
    }

    @Override public String toString() {
        final StringBuilder s = new StringBuilder();
        s.append('$');
        s.append('[');
        // notFirst is shared by all three loops, so the ", " separator also falls between the last
        // entry of one kind and the first of the next.
        boolean notFirst = false;
        for (Map.Entry<ALCOTableauConcept,ALCOTableauConcept> m :
                 conceptMap.entrySet()) {
            if (notFirst)
                s.append(',').append(' ');
            else notFirst = true;
            s.append(m.getKey()).append('/').append(m.getValue());
        }
        for (Map.Entry<ALCOTableauIndividual,ALCOTableauIndividual> m :
                 individualMap.entrySet()) {
            if (notFirst)
                s.append(',').append(' ');
            else notFirst = true;
            s.append(m.getKey()).append('/').append(m.getValue());
        }
        for (Map.Entry<ALCOTableauRole,ALCOTableauRole> m :
                 roleMap.entrySet()) {
            if (notFirst)
                s.append(',').append(' ');
            else notFirst = true;
            s.append(m.getKey()).append('/').append(m.getValue());
        }
        // The output has the form "$[k/v, k/v]", with concepts first, then individuals, then
        // roles. An empty replacement prints "$[]".
        s.append(']');
        return s.toString();
    }
}

// End of file
