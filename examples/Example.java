/*
 * Runs one walk in each language. It builds a term through the factory, matches a pattern of
 * variables against it, and prints the term, the match and the pattern with the match put in. It
 * then prints the merge of that match with a second match that binds a variable of the pattern to
 * something else.
 */
import ALCO.*;

/**
 * Matches a pattern with variables against a term in both languages, substitutes the match into
 * the pattern, and shows the null that a conflicting merge gives.
 */
public class Example
{
	public static void main(String[] args)
	{
		ALCOObjectFactory f = new ALCOObjectFactory();
		ALCORoleVariable r = new ALCORoleVariable("r", f), X = new ALCORoleVariable("X", f);
		ALCOConcept term = f.createUniversalRestrictionConcept(
				f.createUnionRole(r, new ALCORoleVariable("s", f)), new ALCOTrueConcept(f));
		ALCOConcept pattern = f.createUniversalRestrictionConcept(X, new ALCOConceptVariable("Y", f));
		ALCOSubstitution match = pattern.match(term);
		System.out.println(term);
		System.out.println(match);
		System.out.println(pattern.substitute(match));
		// The first match binds X to ( r | s ) and this one binds X to r, so the merge prints
		// null.
		System.out.println(match.merge(f.createUnionRole(X, X).match(f.createUnionRole(r, r))));

		ALCOTableauObjectFactory g = new ALCOTableauObjectFactory();
		ALCOTableauIndividualVariable i = new ALCOTableauIndividualVariable("i", g),
			I = new ALCOTableauIndividualVariable("I", g);
		ALCOTableauRoleVariable s = new ALCOTableauRoleVariable("s", g);
		ALCOTableauConcept tableauTerm =
			g.createUniversalRestrictionConcept(s, g.createSingletonConcept(i));
		ALCOTableauConcept tableauPattern = g.createUniversalRestrictionConcept(
				new ALCOTableauRoleVariable("X", g), g.createSingletonConcept(I));
		ALCOTableauSubstitution tableauMatch = tableauPattern.match(tableauTerm);
		System.out.println(tableauTerm);
		System.out.println(tableauMatch);
		System.out.println(tableauPattern.substitute(tableauMatch));
		System.out.println(tableauMatch.merge(
				I.match(new ALCOTableauIndividualVariable("j", g))));
	}
}
