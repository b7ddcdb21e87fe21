/*
 * A union role combines two roles, e0 and e1, and every operation works on both in that order.
 * Matching threads one substitution through both halves, so a variable that occurs in both must
 * bind to equal roles. Substitution and replacement ask the factory for a new union built from the
 * transformed parts. Ordering puts it after role variables, among other roles by priority, and
 * between unions by e0 and then e1.
 */
package ALCO;

import mettel.core.MettelExpression;

// A union role is implemented as follows:
public class ALCOTableauUnionRole
    extends ALCOTableauAbstractExpression
    implements ALCOTableauRole {

    public ALCOTableauUnionRole(ALCOTableauRole f, ALCOTableauRole s,
                             ALCOTableauObjectFactory fact) {
        super(fact);
        e0 = f;
        e1 = s;
    }

    /**
     * PRIORITY is used only against role kinds that are neither variables nor unions. The
     * difference of priorities decides their order.
     */
    static final int PRIORITY = 25;

    // Union role components:
    protected ALCOTableauRole e0 = null;
    protected ALCOTableauRole e1 = null;

    // interface MettelExpression
    // Overridden:
    //  compareTo after this
    // Implemented:
    //  match, replace, substitute
    @Override int sortId() { return 6; }
    @Override int priority() { return PRIORITY; }

    @Override public ALCOTableauSubstitution match(ALCOTableauExpression term) {
        ALCOTableauTreeSubstitution r = new ALCOTableauTreeSubstitution();
        if (match(term, r)) return factory.getSubstitution(r);
        return null;
    }
    @Override public boolean match(ALCOTableauExpression term,
                                   ALCOTableauSubstitution r) {
        if (!(term instanceof ALCOTableauUnionRole)) return false;
        ALCOTableauUnionRole that = (ALCOTableauUnionRole)term;
        // Because && short-circuits, e1 is matched only if e0 matched. When e1 fails, r may still
        // hold the bindings made while matching e0.
        return
            this.e0.match(that.e0, r) &&
            this.e1.match(that.e1, r);
    }
    @Override public ALCOTableauExpression substitute(ALCOTableauSubstitution r) {
        // The casts are needed because substitute returns a general expression. The factory builds
        // the new union.
        return factory.createUnionRole(
                         (ALCOTableauRole)e0.substitute(r),
                         (ALCOTableauRole)e1.substitute(r));
    }

    @Override public ALCOTableauExpression replace(ALCOTableauReplacement r) {
        // A mapping for the whole union takes precedence over replacing its two parts.
        ALCOTableauRole v = r.getRole(this);
        if (v != null) return v;
        return factory.createUnionRole(
                         (ALCOTableauRole)e0.replace(r),
                         (ALCOTableauRole)e1.replace(r));
    }

    // --------
    // Override the hashCode function.
    private int cachedHashCode = 0;
    @Override public int hashCode() {
        if (cachedHashCode == 0) {
            // The hash is seeded with 211 and mixed as 31 * (31 * 211 + h0) + h1, so it depends on
            // component order. It is cached once computed.
            cachedHashCode = 211;
            cachedHashCode = 31 * cachedHashCode + e0.hashCode();
            cachedHashCode = 31 * cachedHashCode + e1.hashCode();
        }
        return cachedHashCode;
    }
    // --------
    // Override the equals function:
    @Override public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ALCOTableauUnionRole)) return false;
        ALCOTableauUnionRole that = (ALCOTableauUnionRole)o;
        // Equality depends on order, so R|S and S|R are unequal unless R equals S.
        return
            this.e0.equals(that.e0) &&
            this.e1.equals(that.e1);
    }

    @Override
    public int compareTo (MettelExpression that) {
        if (that == this) return 0;

        int result = 0;
        // Non-roles are ordered by sortId; roles use 6.
        if (!(that instanceof ALCOTableauRole))
            return sortId() - ((ALCOTableauAbstractExpression)that).sortId();
        // Role variables sort before any union, so the result is positive.
        if (that instanceof ALCOTableauRoleVariable)
            // Role variables always go first.
            return 1;
        if (!(that instanceof ALCOTableauUnionRole))
            return priority() - ((ALCOTableauAbstractExpression)that).priority();
        ALCOTableauUnionRole thatRole = (ALCOTableauUnionRole)that;
        // Unions compare lexicographically: e0 decides first, and e1 only on a tie.
        result = this.e0.compareTo(thatRole.e0);
        if (result != 0) return result;
        result = this.e1.compareTo(thatRole.e1);
        if (result != 0) return result;
        return 0;
    }

    // --------
    // Override toString:
    private String cachedString = null;
    @Override public String toString() {
        if (cachedString == null) {
            StringBuilder s = new StringBuilder();
            // The string is built once and cached. Roles printing as R and S give "( R | S )".
            s.append('(');
            s.append(' ');
            s.append(e0);
            s.append(' ');
            s.append('|');
            s.append(' ');
            s.append(e1);
            s.append(' ');
            s.append(')');
            cachedString = s.toString();
        }
        return cachedString;
    }
}

// End of file
