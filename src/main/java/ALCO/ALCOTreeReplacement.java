/*
 * Keeps three separate mappings, for concepts, individuals and roles, each from an expression to
 * the expression that should take its place. Entries enter only through the append methods, which
 * reject nulls and never overwrite a key already bound to a different value. The whole-replacement
 * append feeds another replacement's three maps through those same checks, in the order concepts,
 * individuals, roles. Hashing, equality and ordering are all built from the three maps together.
 * Each map is a TreeMap, so keys are located by their compareTo ordering rather than by equals.
 */
package ALCO;

import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * A simple tree-based replacement.
 */
public class ALCOTreeReplacement
	implements ALCOReplacement
{
	// ----- Concepts -----
	
	/**
	 * the replacement's map
	 */
	protected final Map<ALCOConcept, ALCOConcept>
		conceptMap = new TreeMap<ALCOConcept, ALCOConcept>();
	
	/**
	 * returns the replacement for the argument
	 */
	public ALCOConcept getConcept(ALCOConcept arg)
	{
		// Returns null when the argument has no entry; replace methods such as the one in
		// ALCOTrueConcept read null as "keep the expression itself".
		return conceptMap.get(arg);
	}

	/**
	 * returns the replacement's map
	 */
	public Map<ALCOConcept, ALCOConcept> conceptMap()
	{
		// Hands out the live field, not a copy, so callers that put into it change this
		// replacement directly.
		return conceptMap;
	}
	
	/**
	 * attempts to append the given requirement; returns true if successful.
	 */
	public boolean append(ALCOConcept key, ALCOConcept value)
	{
		// Because null values are refused here, a null from get below can only mean the key is
		// absent.
		if (key==null || value==null) return false;
		
		ALCOConcept existingValue = conceptMap.get(key);
		// For example, with A bound to B, append(A, B) returns true and changes nothing, append(A,
		// C) returns false, and append(D, E) adds a new entry and returns true.
		if (existingValue==null) {
			conceptMap.put(key, value);
			return true;
		}
		else return existingValue.equals(value);
	}

	// ----- Individual -----
	
	/**
	 * the replacement's map
	 */
	protected final Map<ALCOIndividual, ALCOIndividual>
		individualMap = new TreeMap<ALCOIndividual, ALCOIndividual>();
	
	/**
	 * returns the replacement for the argument
	 */
	public ALCOIndividual getIndividual(ALCOIndividual arg)
	{
		return individualMap.get(arg);
	}
	
	/**
	 * returns the replacement's map
	 */
	public Map<ALCOIndividual, ALCOIndividual> individualMap()
	{
		return individualMap;
	}
	
	/**
	 * attempts to append the given requirement; returns true if successful.
	 */
	public boolean append(ALCOIndividual key, ALCOIndividual value)
	{
		// Follows the same rules as the concept append: nulls are rejected, a new key is stored,
		// and an existing key succeeds only if its value is equal.
		if (key==null || value==null) return false;
		
		ALCOIndividual existingValue = individualMap.get(key);
		if (existingValue==null) {
			individualMap.put(key, value);
			return true;
		}
		else return existingValue.equals(value);
	}

	// ----- Role -----
	
	/**
	 * the replacement's map
	 */
	protected final Map<ALCORole, ALCORole>
		roleMap = new TreeMap<ALCORole, ALCORole>();
	
	/**
	 * returns the replacement for the argument
	 */
	public ALCORole getRole(ALCORole arg)
	{
		return roleMap.get(arg);
	}
	
	/**
	 * returns the replacement's map
	 */
	public Map<ALCORole, ALCORole> roleMap()
	{
		return roleMap;
	}
	
	/**
	 * attempts to append the given requirement; returns true if successful.
	 */
	public boolean append(ALCORole key, ALCORole value)
	{
		// Follows the same rules as the concept append, applied to the role map.
		if (key==null || value==null) return false;
		
		ALCORole existingValue = roleMap.get(key);
		if (existingValue==null) {
			roleMap.put(key, value);
			return true;
		}
		else return existingValue.equals(value);
	}
	
	/**
	 * attempts to append the given replacement; returns true if successful.
	 */
	public boolean append(ALCOReplacement replacement)
	{
		// Stops at the first conflicting key, but entries appended before that point stay in this
		// replacement.
		for (ALCOConcept key : replacement.conceptMap().keySet())
			if (!this.append(key, replacement.getConcept(key))) return false;
		for (ALCOIndividual key : replacement.individualMap().keySet())
			if (!this.append(key, replacement.getIndividual(key))) return false;
		for (ALCORole key : replacement.roleMap().keySet())
			if (!this.append(key, replacement.getRole(key))) return false;
		return true;
	}
	
	// ----- general -----

	/**
	 * calculates and returns the replacement's hash code
	 */
	public int hashCode()
	{
		// Combines exactly the three maps that equals compares, so equal replacements get equal
		// hash codes.
		int result = 1;
		result = 31 * result + conceptMap.hashCode();
		result = 31 * result + individualMap.hashCode();
		result = 31 * result + roleMap.hashCode();
		return result;
	}
	
	/**
	 * compares this replacement to another one
	 */
	public int compareTo(ALCOReplacement other)
	{
		if (other==this) return 0;
		
		Map<ALCOConcept, ALCOConcept>
			thisConceptMap = this.conceptMap,
			otherConceptMap = other.conceptMap();
		Set<ALCOConcept>
			thisConceptKeys = thisConceptMap.keySet(),
			otherConceptKeys = otherConceptMap.keySet();
		// Walks the union of both key sets in ascending order, so the first differing key decides
		// the result.
		TreeSet<ALCOConcept> allKeys =
			new TreeSet<ALCOConcept>(thisConceptKeys);
		allKeys.addAll(otherConceptKeys);
		for (ALCOConcept key : allKeys) {
			// A key present only in the other replacement makes this one sort after it. For
			// example, {A/X} against {A/X, B/Y} returns 1 when B is reached.
			if (!thisConceptKeys.contains(key)) return 1;
			if (!otherConceptKeys.contains(key)) return -1;
			int compResult =
				thisConceptMap.get(key).compareTo(other.getConcept(key));
			if (compResult!=0) return compResult;
		}
		
		// Individual maps are reached only when the concept maps compare as equal, and role maps
		// only after that.
		Map<ALCOIndividual, ALCOIndividual>
			thisIndividualMap = this.individualMap,
			otherIndividualMap = other.individualMap();
		Set<ALCOIndividual>
			thisIndividualKeys = thisIndividualMap.keySet(),
			otherIndividualKeys = otherIndividualMap.keySet();
		TreeSet<ALCOIndividual> allIndividualKeys =
			new TreeSet<ALCOIndividual>(thisIndividualKeys);
		allIndividualKeys.addAll(otherIndividualKeys);
		for (ALCOIndividual key : allIndividualKeys) {
			if (!thisIndividualKeys.contains(key)) return 1;
			if (!otherIndividualKeys.contains(key)) return -1;
			int compResult =
				thisIndividualMap.get(key).compareTo(other.getIndividual(key));
			if (compResult!=0) return compResult;
		}
		
		Map<ALCORole, ALCORole>
			thisRoleMap = this.roleMap,
			otherRoleMap = other.roleMap();
		Set<ALCORole>
			thisRoleKeys = thisRoleMap.keySet(),
			otherRoleKeys = otherRoleMap.keySet();
		TreeSet<ALCORole> allRoleKeys =
			new TreeSet<ALCORole>(thisRoleKeys);
		allRoleKeys.addAll(otherRoleKeys);
		for (ALCORole key : allRoleKeys) {
			if (!thisRoleKeys.contains(key)) return 1;
			if (!otherRoleKeys.contains(key)) return -1;
			int compResult =
				thisRoleMap.get(key).compareTo(other.getRole(key));
			if (compResult!=0) return compResult;
		}

		return 0;
	}
	
	/**
	 * returns true if the argument is equal to this replacement
	 */
	public boolean equals(Object other)
	{
		if (other==this) return true;
		// Accepts any ALCOReplacement and reads the other side through its accessors, not its
		// fields.
		if (!(other instanceof ALCOReplacement))
			return false;

		ALCOReplacement
			that = (ALCOReplacement)other;
		if (!this.conceptMap.equals(that.conceptMap())) return false;
		if (!this.individualMap.equals(that.individualMap())) return false;
		if (!this.roleMap.equals(that.roleMap())) return false;
		
		return true;
	}
	
	/**
	 * returns a string representation of the replacement
	 */
	public String toString()
	{
		StringBuilder b = new StringBuilder();
		b.append('$');
		b.append('[');
		
		// Shared across all three loops, so only the very first entry printed has no leading
		// comma. With concept A mapped to B and role r mapped to s, the output is "$[A/B, r/s]",
		// and an empty replacement prints "$[]".
		boolean first = true;
		
		// ----- Concept map -----
		
		for (Map.Entry<ALCOConcept, ALCOConcept>
				 entry : conceptMap.entrySet()) {
			if (!first) b.append(", ");
			else first = false;

			b.append(entry.getKey());
			b.append('/');
			b.append(entry.getValue());
		}
		
		// ----- Individual map -----
		
		for (Map.Entry<ALCOIndividual, ALCOIndividual>
				 entry : individualMap.entrySet()) {
			if (!first) b.append(", ");
			else first = false;

			b.append(entry.getKey());
			b.append('/');
			b.append(entry.getValue());
		}
		
		// ----- Role map -----
		
		for (Map.Entry<ALCORole, ALCORole>
				 entry : roleMap.entrySet()) {
			if (!first) b.append(", ");
			else first = false;

			b.append(entry.getKey());
			b.append('/');
			b.append(entry.getValue());
		}
		
		b.append(']');
		return b.toString();
	}
}
