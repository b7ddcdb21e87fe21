package ALCO;

import mettel.core.MettelExpression;

/**
 * Role that is a union.
 */
public class ALCOUnionRole
	extends ALCOAbstractExpression
	implements ALCORole
{
	/**
	 * the union role's priority for sorting
	 *
	 */
	static final int PRIORITY = 12;

	/**
	 * the left side
	 */
	protected ALCORole e0 = null;

	/**
	 * the right side
	 */
	protected ALCORole e1 = null;
	
	/**
	 * creates a new union role object
	 */
	public ALCOUnionRole(ALCORole left, ALCORole right,
                         ALCOObjectFactory factory)
	{
		super(factory);
		this.e0 = left;
		this.e1 = right;
	}
	
	/**
	 * returns the expression's id for sorting
	 */
	int sortId() { return 3; }

	/**
	 * returns the expression's priority for sorting
	 */
	int priority() { return PRIORITY; }

	/**
	 * computes and returns the substitution for the matching
	 */
	public ALCOSubstitution match(ALCOExpression expression)
	{
		ALCOTreeSubstitution result =
			new ALCOTreeSubstitution();
		
		if (match(expression, result)) return factory.getSubstitution(result);
		else return null;
	}
	
	/**
	 * attempts the matching and, if successful, inserts the substitution
	 */
	public boolean match(ALCOExpression expression,
						 ALCOSubstitution substitution)
	{
		if (!(expression instanceof ALCOUnionRole))
			return false;
		
		ALCOUnionRole unionRole = (ALCOUnionRole)expression;
		
		// The left side is matched before the right into one substitution, so a variable on both
		// sides must bind to the same value; if the left fails the right is not tried.
		return e0.match(unionRole.e0, substitution) &&
			e1.match(unionRole.e1, substitution);
	}
	
	/**
	 * applies the substitution and returns the result as a new expression
	 */
	public ALCOExpression substitute(ALCOSubstitution substitution)
	{
		return factory.createUnionRole((ALCORole)e0.substitute(substitution),
                                       (ALCORole)e1.substitute(substitution));
	}
	
	/**
	 * applies the replacement and returns the result as a new
	 * expression
	 */
	public ALCOExpression replace(ALCOReplacement replacement)
	{
		// A replacement for the whole union takes precedence and is returned without replacing
		// inside it.
		ALCORole result = replacement.getRole(this);
		if (result != null) return result;
		else return factory.createUnionRole((ALCORole)e0.replace(replacement),
                                            (ALCORole)e1.replace(replacement));
	}
	
	/**
	 * predeclare the hash code variable
	 */
	private int hashCode = 0;

	/**
	 * calculates and returns the expression's hash code
	 */
	public int hashCode()
	{
		// The cache assumes e0 and e1 are not reassigned after the first call; a computed hash of
		// 0 is recomputed on each call.
		if (hashCode==0) {
			int result = 105;
			result = 31 * result + e0.hashCode();
			result = 31 * result + e1.hashCode();
			hashCode = result;
		}
		
		return hashCode;
	}

	/**
	 * returns true if the argument is equal to this expression
	 */
	public boolean equals(Object other)
	{
		if (other==this) return true;
		if (!(other instanceof ALCOUnionRole))
			return false;
		
		ALCOUnionRole
			that = (ALCOUnionRole)other;
		return this.e0.equals(that.e0) &&
			this.e1.equals(that.e1);
	}
	
	/**
	 * compares this expression to another one
	 */
	public int compareTo(MettelExpression other)
	{
		if (other==this) return 0;

		// Non-roles are ordered by sortId, role variables sort first, other roles go by priority,
		// and unions compare left then right side. For example, against a universal restriction
		// concept with sortId 1 this returns 3-1=2.
		if (!(other instanceof ALCORole)) {
			int otherId = ((ALCOAbstractExpression)other).sortId();
			int thisId  = this.sortId();
		
			return thisId-otherId;
		}
		if (other instanceof ALCORoleVariable) return 1;
		if (!(other instanceof ALCOUnionRole)) {
			int otherPriority =
				((ALCOAbstractExpression)other).priority();
			int thisPriority  = this.priority();
			return thisPriority - otherPriority;
		}
		
		ALCOUnionRole
			that = (ALCOUnionRole)other; 

		int compResult =
			this.e0.compareTo(that.e0);
		if (compResult!=0) return compResult;
	
		compResult =
			this.e1.compareTo(that.e1);
		if (compResult!=0) return compResult;

		return 0;
	}
	
	/**
	 * predeclare the string representation variable
	 */
	private String str = null;

	/**
	 * returns a string representation of the expression
	 */
	public String toString()
	{
		// Prints as ( r | s ) when the sides print r and s, and is built once and cached.
		if (str==null) {
			StringBuilder b = new StringBuilder();
			b.append('(');
			b.append(' ');
			b.append(e0);
			b.append(' ');
			b.append('|');
			b.append(' ');
			b.append(e1);
			b.append(' ');
			b.append(')');
			str = b.toString();
		}
		return str;
	}
}
