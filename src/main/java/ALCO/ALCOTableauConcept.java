package ALCO;

// The sort concept of the tableau language:
public interface ALCOTableauConcept extends ALCOTableauExpression {
}

// End of file
