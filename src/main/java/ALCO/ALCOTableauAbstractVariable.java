package ALCO;

import mettel.core.MettelExpression;

// The base of the tableau variables is implemented as follows:
public abstract class ALCOTableauAbstractVariable
    extends ALCOTableauAbstractExpression {

    // The variable's name:
    protected final String name;

    public ALCOTableauAbstractVariable(String n, ALCOTableauObjectFactory f) {
        super(f);
        name = n;
    }

    public String name() { return name; }

    @Override int priority() { return 0; }

    @Override public ALCOTableauSubstitution match(ALCOTableauExpression term) {
        ALCOTableauTreeSubstitution r = new ALCOTableauTreeSubstitution();
        if (match(term, r)) return factory.getSubstitution(r);
        return null;
    }
    @Override public ALCOTableauExpression substitute(ALCOTableauSubstitution r) {
        return replace(r);
    }

    @Override public int hashCode() { return 31 * sortId() + name.hashCode(); }

    // Variables of one class and name are equal.
    @Override public boolean equals(Object o) {
        if (o == this) return true;
        if (o == null || o.getClass() != getClass()) return false;
        return name.equals(((ALCOTableauAbstractVariable)o).name);
    }

    @Override
    public int compareTo (MettelExpression expression) {
        // Variables sort by name among themselves and before every other expression of their
        // sort; other sorts go by sortId.
        final int id = ((ALCOTableauAbstractExpression)expression).sortId();
        if (id != sortId()) return sortId() - id;
        if (expression.getClass() != getClass()) return -1;
        return name.compareTo(((ALCOTableauAbstractVariable)expression).name);
    }

    @Override public String toString() { return name; }
}

// End of file
