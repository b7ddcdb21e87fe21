// Stand-in for the mettel.core framework package, which is not to be had here: only what the ALCO
// package uses.
package mettel.core;

/**
 * A substitution that can be merged with others; a merge gives null on a conflict.
 */
public interface MettelSubstitution
{
	/**
	 * merges this substitution with another one
	 */
	MettelSubstitution merge(MettelSubstitution other);

	/**
	 * merges the given substitutions into a new one
	 */
	MettelSubstitution mergeArray(MettelSubstitution[] args);

	/**
	 * merges this substitution with an array of others
	 */
	MettelSubstitution merge(MettelSubstitution[] args);
}
