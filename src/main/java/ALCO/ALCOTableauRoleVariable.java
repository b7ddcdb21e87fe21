/*
 * A role variable stands for any role term in a rule pattern. Matching binds it to that term in a
 * substitution, and replacing looks it up in the role map and returns the variable itself when it
 * is unbound. In ordering, role variables come before every other role and compare with each other
 * by name.
 */
package ALCO;

import mettel.core.MettelExpression;

// The variable role is implemented as follows:
public class ALCOTableauRoleVariable extends ALCOTableauAbstractVariable
                              implements ALCOTableauRole {
    public ALCOTableauRoleVariable(String n, ALCOTableauObjectFactory f) { super(n, f); }

    // interface MettelExpression
    // Overridden:
    //   compareTo after this
    // Implemented:
    //   match, replace, substitute
    @Override int sortId() { return 6; }

    /**
     * A fresh tree substitution is filled by the two-argument match and then handed to the
     * factory. The result is null only when the term is not a role.
     */
    @Override public ALCOTableauSubstitution match(ALCOTableauExpression term) {
        ALCOTableauTreeSubstitution r = new ALCOTableauTreeSubstitution();
        if (match(term, r)) return factory.getSubstitution(r);
        return null;
    }
    @Override public boolean match(ALCOTableauExpression term,
                                   ALCOTableauSubstitution r) {
        // The append call returns false when this variable is already bound in r to a different
        // role. So a variable used twice in one pattern matches only equal roles at both places.
        if (term instanceof ALCOTableauRole)
            return r.append(this, (ALCOTableauRole)term);
        return false;
    }

    @Override public ALCOTableauExpression replace(ALCOTableauReplacement r) {
        ALCOTableauRole v = r.getRole(this);
        return (v == null ? this : v);
    }
    /**
     * The substitution is passed on as a replacement, so an unbound variable is returned
     * unchanged.
     */
    @Override public ALCOTableauExpression substitute(ALCOTableauSubstitution r) {
        return replace(r);
    }

    // --------
    // Override the hashCode and equals functions:
    private int cachedHashCode = 0;
    @Override public int hashCode() {
        // Zero means "not yet computed". If 138 plus the name's hash happens to be 0, the value is
        // recomputed on each call, with the same result.
        if (cachedHashCode == 0)
            cachedHashCode = 138 + name.hashCode();
        return cachedHashCode;
    }

    @Override
    public int compareTo (MettelExpression expression) {
        // Two role variables compare by name alone, which matches equals.
        if (expression instanceof ALCOTableauRoleVariable) {
	    return name.compareTo(((ALCOTableauRoleVariable)expression).name());
	} else if (expression instanceof ALCOTableauRole) {
            // Any other role sorts after every role variable.
            return -1;
        } else {
            // Non-roles are ordered by kind through sortId; role variables use 6.
            return sortId() - ((ALCOTableauAbstractExpression)expression).sortId();
        }
    }

    @Override public boolean equals(Object o) {
        if (o == this) return true;
        // Equality depends only on the name, consistent with hashCode.
        if (!(o instanceof ALCOTableauRoleVariable)) return false;
        return name.equals(((ALCOTableauRoleVariable)o).name());
    }
}

// End of file
