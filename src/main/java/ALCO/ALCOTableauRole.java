package ALCO;

// The sort role of the tableau language:
public interface ALCOTableauRole extends ALCOTableauExpression {
}

// End of file
