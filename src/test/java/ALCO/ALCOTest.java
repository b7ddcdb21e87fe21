/*
 * Repeats the tableau tests for the plain language, with one shared factory, the term ∀(r|s).true
 * and the pattern ∀X.Y. The tests cover sharing, printing and sort order, matching with repeated
 * or mistyped variables, substitution and replacement, and the append, merge and compare rules of
 * tree substitutions.
 */
package ALCO;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

import mettel.core.MettelSubstitution;

class ALCOTest
{
	final ALCOObjectFactory f = new ALCOObjectFactory();
	final ALCORoleVariable r = new ALCORoleVariable("r", f), s = new ALCORoleVariable("s", f),
		X = new ALCORoleVariable("X", f);
	final ALCOConceptVariable Y = new ALCOConceptVariable("Y", f);
	final ALCOTrueConcept top = new ALCOTrueConcept(f);
	final ALCOConcept term = f.createUniversalRestrictionConcept(f.createUnionRole(r, s), top);
	final ALCOConcept pattern = f.createUniversalRestrictionConcept(X, Y);

	@Test
	void buildsSharesPrintsAndOrdersTerms()
	{
		assertEquals("( forall ( r | s ) . ( true ) )", term.toString());
		// This needs the factory to share the restriction and needs the two new true concepts to
		// be equal keys.
		assertSame(term, f.createUniversalRestrictionConcept(f.createUnionRole(r, s),
				new ALCOTrueConcept(f)));
		List<ALCOConcept> concepts = new ArrayList<ALCOConcept>(List.of(term, top, Y, pattern));
		Collections.sort(concepts);
		// Y sorts first because a variable comes before every other expression of its sort.
		assertEquals(List.of(Y, top, pattern, term), concepts);
		assertTrue(term.compareTo(X) < 0 && X.compareTo(term) > 0);
		assertTrue(X.compareTo(f.createUnionRole(r, s)) < 0);
	}

	@Test
	void matchesPatternsAgainstTerms()
	{
		assertEquals("$[Y/( true ), X/( r | s )]", pattern.match(term).toString());
		ALCORole twice = f.createUnionRole(X, X);
		assertEquals("$[X/r]", twice.match(f.createUnionRole(r, r)).toString());
		// X takes r from the left side, and s on the right then conflicts, so the match is null.
		assertNull(twice.match(f.createUnionRole(r, s)));
		assertNull(pattern.match(top));
		// Y only binds concepts, and r is a role, so the match fails before any append.
		assertNull(Y.match(r));
	}

	@Test
	void substitutesAndReplaces()
	{
		assertSame(term, pattern.substitute(pattern.match(term)));
		ALCOTreeReplacement replacement = new ALCOTreeReplacement();
		replacement.append(r, s);
		// Every r is replaced by s, which turns the union into ( s | s ).
		assertEquals("( forall ( s | s ) . ( true ) )", term.replace(replacement).toString());
		replacement.append(term, Y);
		assertSame(Y, term.replace(replacement));
		assertEquals(new ALCOTreeReplacement(), new ALCOTreeReplacement());
	}

	@Test
	void appendsMergesAndComparesSubstitutions()
	{
		ALCOTreeSubstitution a = new ALCOTreeSubstitution(), b = new ALCOTreeSubstitution(),
			c = new ALCOTreeSubstitution();
		assertTrue(a.append(X, r) && a.append(X, r));
		assertFalse(a.append(X, s));
		b.append(Y, top);
		c.append(X, s);
		MettelSubstitution ab = a.merge(b);
		assertEquals("$[Y/( true ), X/r]", ab.toString());
		assertNull(a.merge(c));
		// c's clashing X/s is left out of the result, so only the array's elements are merged.
		assertEquals(ab, c.mergeArray(new MettelSubstitution[] {a, b}));
		assertEquals(ab, a.merge(new MettelSubstitution[] {b}));
		assertNull(a.merge(new MettelSubstitution[] {b, c}));
		assertNull(a.merge(new MettelSubstitution[0]));
		assertNull(a.mergeArray(new MettelSubstitution[0]));
		assertTrue(a.compareTo(b) > 0 && b.compareTo(a) < 0);
		assertTrue(a.compareTo(c) < 0 && c.compareTo(a) > 0);
		ALCOTreeReplacement plain = new ALCOTreeReplacement();
		plain.append(X, r);
		// The same binding held in a plain replacement compares as 1 and is not equal to a.
		assertEquals(1, a.compareTo(plain));
		assertNotEquals(a, plain);
	}
}
