package ALCO;

// The sort individual of the tableau language:
public interface ALCOTableauIndividual extends ALCOTableauExpression {
}

// End of file
