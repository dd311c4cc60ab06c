package com.talbenor.util;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * A map from each key to a set of values: putting a value adds it to its key's set.
 *
 * @param <K>	The type of key
 * @param <V>	The type of value
 */
public interface MultiMap<K, V> {

	int size();

	boolean isEmpty();

	boolean containsKey(Object aKey);

	/**
	 * @return the values of aKey, or null when it has none
	 */
	Set<V> get(Object aKey);

	/**
	 * Adds aValue to the values of aKey.
	 *
	 * @return the values of aKey, aValue included
	 */
	Set<V> put(K aKey, V aValue);

	/**
	 * @return the values that aKey had, or null when it had none
	 */
	Set<V> remove(Object aKey);

	void clear();

	Set<K> keySet();

	Collection<Set<V>> values();

	Set<Map.Entry<K, Set<V>>> entrySet();
}
