package ALCO;

// The base of the tableau expressions is implemented as follows:
public abstract class ALCOTableauAbstractExpression
    implements ALCOTableauExpression {

    // The factory that makes and shares the expressions:
    protected ALCOTableauObjectFactory factory = null;

    public ALCOTableauAbstractExpression(ALCOTableauObjectFactory f) { factory = f; }

    // The expression's id and priority for sorting:
    abstract int sortId();
    abstract int priority();
}

// End of file
