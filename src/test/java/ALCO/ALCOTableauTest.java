/*
 * JUnit tests of the tableau language share one factory, a set of variables, the term ∀(r|s).{i}
 * and the pattern ∀X.{I}. Each test builds its own substitutions or replacements from these. The
 * tests check that equal terms are shared, how terms print and sort, matching, substitution and
 * replacement, and how tree substitutions append, merge and compare.
 */
package ALCO;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

import mettel.core.MettelSubstitution;

class ALCOTableauTest {
    final ALCOTableauObjectFactory f = new ALCOTableauObjectFactory();
    final ALCOTableauRoleVariable r = new ALCOTableauRoleVariable("r", f),
        s = new ALCOTableauRoleVariable("s", f), X = new ALCOTableauRoleVariable("X", f);
    final ALCOTableauIndividualVariable i = new ALCOTableauIndividualVariable("i", f),
        j = new ALCOTableauIndividualVariable("j", f), I = new ALCOTableauIndividualVariable("I", f);
    final ALCOTableauConceptVariable C = new ALCOTableauConceptVariable("C", f);
    final ALCOTableauTrueConcept top = new ALCOTableauTrueConcept(f);
    final ALCOTableauConcept one = f.createSingletonConcept(i);
    final ALCOTableauConcept term =
        f.createUniversalRestrictionConcept(f.createUnionRole(r, s), one);
    final ALCOTableauConcept pattern =
        f.createUniversalRestrictionConcept(X, f.createSingletonConcept(I));

    @Test void buildsSharesPrintsAndOrdersTerms() {
        assertEquals("( forall ( r | s ) . ( { i } ) )", term.toString());
        // This holds because the factory hands back the object it already holds for an equal one,
        // so building the same structure twice gives one instance.
        assertSame(term, f.createUniversalRestrictionConcept(f.createUnionRole(r, s),
                                                              f.createSingletonConcept(i)));
        List<ALCOTableauConcept> concepts =
            new ArrayList<ALCOTableauConcept>(List.of(term, one, top, C, pattern));
        Collections.sort(concepts);
        // C comes first because a variable's compareTo puts it before every other expression of
        // its sort; the order of the rest is what the test expects of the other classes.
        assertEquals(List.of(C, top, one, pattern, term), concepts);
        // Across sorts a variable's compareTo subtracts sortIds, and i's is 5, so i.compareTo(X) <
        // 0 needs the role variable's sortId to be larger than 5.
        assertTrue(term.compareTo(i) < 0 && i.compareTo(X) < 0 && X.compareTo(term) > 0);
        // With equal sortIds and different classes, the variable's compareTo returns -1, so X
        // sorts before the union role.
        assertTrue(X.compareTo(f.createUnionRole(r, s)) < 0);
    }

    @Test void matchesPatternsAgainstTerms() {
        assertEquals("$[I/i, X/( r | s )]", pattern.match(term).toString());
        ALCOTableauRole twice = f.createUnionRole(X, X);
        assertEquals("$[X/r]", twice.match(f.createUnionRole(r, r)).toString());
        // X is bound to r on one side and to s on the other, so the second append fails and the
        // match is null.
        assertNull(twice.match(f.createUnionRole(r, s)));
        assertNull(pattern.match(top));
        // C's match first checks that the term is a tableau concept; i is an individual, so no
        // binding is tried and the result is null.
        assertNull(C.match(i));
    }

    @Test void substitutesAndReplaces() {
        assertSame(term, pattern.substitute(pattern.match(term)));
        ALCOTableauTreeReplacement replacement = new ALCOTableauTreeReplacement();
        replacement.append(i, j);
        assertEquals("( forall ( r | s ) . ( { j } ) )", term.replace(replacement).toString());
        // A key that is a whole term takes the whole term to top, so the test expects top even
        // though i → j is also held.
        replacement.append(term, top);
        assertSame(top, term.replace(replacement));
        assertEquals(new ALCOTableauTreeReplacement(), new ALCOTableauTreeReplacement());
    }

    @Test void appendsMergesAndComparesSubstitutions() {
        ALCOTableauTreeSubstitution a = new ALCOTableauTreeSubstitution(),
            b = new ALCOTableauTreeSubstitution(), c = new ALCOTableauTreeSubstitution();
        assertTrue(a.append(I, i) && a.append(I, i));
        assertFalse(a.append(I, j));
        b.append(C, one);
        c.append(I, j);
        MettelSubstitution ab = a.merge(b);
        assertEquals("$[C/( { i } ), I/i]", ab.toString());
        assertNull(a.merge(c));
        // c holds I/j, which clashes with a, yet the result equals ab, so mergeArray merges only
        // the array's elements and not the receiver.
        assertEquals(ab, c.mergeArray(new MettelSubstitution[] {a, b}));
        assertEquals(ab, a.merge(new MettelSubstitution[] {b}));
        assertNull(a.merge(new MettelSubstitution[] {b, c}));
        // An empty array gives null from both merge forms.
        assertNull(a.merge(new MettelSubstitution[0]));
        assertNull(a.mergeArray(new MettelSubstitution[0]));
        assertTrue(a.compareTo(b) > 0 && b.compareTo(a) < 0);
        assertTrue(a.compareTo(c) < 0 && c.compareTo(a) > 0);
        ALCOTableauTreeReplacement plain = new ALCOTableauTreeReplacement();
        plain.append(I, i);
        // A replacement that holds the same binding as a still compares as 1 and is not equal to
        // it.
        assertEquals(1, a.compareTo(plain));
        assertNotEquals(a, plain);
    }
}
