package ALCO;

import java.util.Map;

import mettel.core.MettelSubstitution;

/**
 * A simple tree-based substitution.
 */
public class ALCOTreeSubstitution
	extends ALCOTreeReplacement
	implements ALCOSubstitution
{
	// ----- Concepts -----
	
	/**
	 * returns the substitution for the argument
	 */
	public ALCOConcept getConcept(ALCOConceptVariable arg)
	{
		// These overloads narrow the key to a variable type; a key statically typed as a plain
		// concept, individual or role still reaches the inherited methods.
		return super.getConcept(arg);
	}
	
	/**
	 * attempts to append the given requirement; returns true if successful.
	 */
	public boolean append(ALCOConceptVariable key, ALCOConcept value)
	{
		return super.append(key, value);
	}

	// ----- Individuals -----
	
	/**
	 * returns the substitution for the argument
	 */
	public ALCOIndividual getIndividual(ALCOIndividualVariable arg)
	{
		return super.getIndividual(arg);
	}
	
	/**
	 * attempts to append the given requirement; returns true if successful.
	 */
	public boolean append(ALCOIndividualVariable key, ALCOIndividual value)
	{
		return super.append(key, value);
	}
	
	// ----- Roles -----
	
	/**
	 * returns the substitution for the argument
	 */
	public ALCORole getRole(ALCORoleVariable arg)
	{
		return super.getRole(arg);
	}
	
	/**
	 * attempts to append the given requirement; returns true if successful.
	 */
	public boolean append(ALCORoleVariable key, ALCORole value)
	{
		return super.append(key, value);
	}
	
	// ----- general -----
	
	/**
	 * merges this substitution with another one
	 */
	public MettelSubstitution merge(MettelSubstitution other)
	{
		ALCOTreeSubstitution
			result = new ALCOTreeSubstitution();
		
		// This first append always succeeds because result starts empty. The cast throws
		// ClassCastException unless other is an ALCOTreeSubstitution, and null means a conflicting
		// binding.
		result.append(this);
		if (result.append((ALCOTreeSubstitution)other)) return result;
		else return null;
	}
	
	/**
	 * compares this substitution to another replacement
	 */
	public int compareTo(ALCOReplacement other)
	{
		// A replacement that is not a substitution sorts before every substitution.
		if (!(other instanceof ALCOSubstitution)) return 1;
		
		return super.compareTo(other);
	}
	
	/**
	 * returns true if the argument is equal to this replacement
	 */
	public boolean equals(Object other)
	{
		if (other==this) return true;
		if (!(other instanceof ALCOSubstitution))
			return false;

		ALCOSubstitution
			that = (ALCOSubstitution)other;
		if (!this.conceptMap.equals(that.conceptMap())) return false;
		if (!this.individualMap.equals(that.individualMap())) return false;
		if (!this.roleMap.equals(that.roleMap())) return false;
		
		return true;
	}
	
	/**
	 * appends all given substitutions to the result; returns null on
	 * a conflict or if there is nothing to append
	 */
	private static ALCOTreeSubstitution appendArray(ALCOTreeSubstitution result,
			MettelSubstitution[] args)
	{
		if (args==null) return null;
		int max = args.length;
		if (max==0) return null;
		// A conflict returns null and the partly filled result is discarded.
		for (int i=0; i<max; i++) {
			for (Map.Entry<ALCOConcept, ALCOConcept>
				entry : ((ALCOSubstitution)args[i]).conceptMap().entrySet())
				if (!result.append(entry.getKey(), entry.getValue())) return null;
			for (Map.Entry<ALCOIndividual, ALCOIndividual>
				entry : ((ALCOSubstitution)args[i]).individualMap().entrySet())
				if (!result.append(entry.getKey(), entry.getValue())) return null;
			for (Map.Entry<ALCORole, ALCORole>
				entry : ((ALCOSubstitution)args[i]).roleMap().entrySet())
				if (!result.append(entry.getKey(), entry.getValue())) return null;
		}
		return result;
	}
	
	/**
	 * merges the given substitutions into a new one
	 */
	public MettelSubstitution mergeArray(MettelSubstitution[] args)
	{
		return appendArray(new ALCOTreeSubstitution(), args);
	}
	
	/**
	 * merges this substitution with an array of others
	 */
	public MettelSubstitution merge(MettelSubstitution[] args)
	{
		ALCOTreeSubstitution result =
			new ALCOTreeSubstitution();
		
		// This substitution's entries are copied first so that conflicts are checked against them.
		// A null or empty args still yields null rather than a copy of this.
		result.conceptMap().putAll(this.conceptMap());
		result.individualMap().putAll(this.individualMap());
		result.roleMap().putAll(this.roleMap());
		return appendArray(result, args);
	}
}
