package com.talbenor.util.virtualization;

import java.util.List;

/**
 * Utility class for generation of resources' aliases.
 * 
 */
public class ResourceAliasUtil {
	/* util class, not instantiable */
	private ResourceAliasUtil() {}

	/**
	 * Returns recommended alias for a device that might collide. The algorithm is as follow:
	 * <ul>
	 * <li> Find the last used index for the device with the same name;</li>
	 * <li> Return the new alias in a right-most alias + ".N" format.</li>
	 * </ul>
	 * 
	 * @param aCandidateAlias a candidate alias for a device.
	 * @param aAllAliasesList the existing aliases that we check against.
	 * @return The candidate alias if it is not used, otherwise the candidate alias followed by the next free index.
	 * @see #getLastAliasIndex(String, List)
	 */
	public static String getRecommendedAlias(final String aCandidateAlias, final List<String> aAllAliasesList) {
		int index = getLastAliasIndex(aCandidateAlias, aAllAliasesList);
		// Negative means no alias matches the candidate or its indexed forms. Any match, even only
		// "disk.3" without a bare "disk", gives the next index, here "disk.4".
		if (index < 0) {
			return aCandidateAlias;
		}
		index++;
		return aCandidateAlias + '.' + index;
	}

	/**
	 * Gets indexed alias by a prefix. Scans existing aliases to find the largest available index. E.g. if the aliases list contains <code>[disk, disk.1]</code> and <code>aAliasPrefix</code> is
	 * "disk", the last used index is 1, thus would return "disk.2".
	 * @param aAliasPrefix initial data.
	 * @param aAllAliasesList initial data.
	 * @return - indexed alias by a prefix.
	 */
	public static String getIndexedAlias(final String aAliasPrefix, final List<String> aAllAliasesList) {
		// Always returns an indexed form; with no matches, the result is the prefix followed by
		// ".1".
		int index = getLastAliasIndex(aAliasPrefix, aAllAliasesList);
		if (index <= 0) { // no indexed alias yet, so indexing starts from 1
			index = 0;
		}
		index++;
		return aAliasPrefix + '.' + index;
	}

	/**
	 * Gets the last used index for a given device prefix and the list of all existing disk aliases. Skips <code>null</code> aliases, extracts device index according to given
	 * prefix formula (<code><i>aAliasPrefix</i>.<i>N</i></code>). returns negative number if no valid was found.
	 * @param aAliasPrefix initial data.
	 * @param aAllAliasesList initial data.
	 * @return last used index for a given device prefix and the list of all existing disk aliases.
	 */
	public static int getLastAliasIndex(final String aAliasPrefix, final List<String> aAllAliasesList) {
		// Starts below 0 so that a bare match (index 0) can be told apart from no match.
		int maxIndex = -1;
		for (String deviceAlias : aAllAliasesList) {
			maxIndex = Math.max(maxIndex, getAutoAliasIndex(deviceAlias, aAliasPrefix));
		}
		return maxIndex;
	}

	/**
	 * Returns the automatic alias index from a device alias name. Returns 0 if no index (the aAlias equals the prefix).
	 * Returns -1 if not automatic device.
	 * @param aAlias initial data.
	 * @param aAliasPrefix initial data.
	 * @return int alias index.
	 */
	private static int getAutoAliasIndex(final String aAlias, final String aAliasPrefix) {
		if (aAlias == null) {
			return -1;
		}
		// A prefix match alone is not enough; the remainder must be empty, or a dot followed only
		// by digits.
		if (!aAlias.startsWith(aAliasPrefix)) {
			return -1;
		}

		String indexStr = aAlias.substring(aAliasPrefix.length());

		int indexOfDot = indexStr.indexOf('.');

		if (indexStr.length() == 0) {
			return 0;
		} else if (indexOfDot != 0 || indexOfDot == indexStr.length() - 1) {
			return -1;
		}

		indexStr = indexStr.substring(1); // Without dot.

		for (char c : indexStr.toCharArray()) {
			if (!Character.isDigit(c)) {
				return -1;
			}
		}
		return Integer.parseInt(indexStr);
	}
}
