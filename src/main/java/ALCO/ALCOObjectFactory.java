package ALCO;

import java.util.HashMap;
import java.util.Map;

/**
 * Makes the ALCO objects and shares equal ones.
 */
public class ALCOObjectFactory
{
	/**
	 * the objects made or got so far, each keyed by itself
	 */
	private final Map<Object, Object> objects = new HashMap<Object, Object>();

	/**
	 * returns the held object equal to the argument, holding the argument if there is none
	 */
	@SuppressWarnings("unchecked")
	private <T> T get(T object)
	{
		Object existing = objects.putIfAbsent(object, object);
		if (existing == null) return object;
		else return (T)existing;
	}

	/**
	 * returns the shared substitution equal to the argument
	 */
	public ALCOSubstitution getSubstitution(ALCOSubstitution substitution)
	{
		return get(substitution);
	}

	/**
	 * returns the shared union of the two roles
	 */
	public ALCOUnionRole createUnionRole(ALCORole left, ALCORole right)
	{
		return get(new ALCOUnionRole(left, right, this));
	}

	/**
	 * returns the shared universal restriction of the concept by the role
	 */
	public ALCOUniversalRestrictionConcept createUniversalRestrictionConcept(ALCORole role,
			ALCOConcept concept)
	{
		return get(new ALCOUniversalRestrictionConcept(role, concept, this));
	}
}
