// Stand-in for the mettel.core framework package, which is not to be had here: only what the ALCO
// package uses.
package mettel.core;

/**
 * An expression of a generated language; expressions are ordered among themselves.
 */
public interface MettelExpression
	extends Comparable<MettelExpression>
{
}
