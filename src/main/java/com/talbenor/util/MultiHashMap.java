package com.talbenor.util;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Implementation of the multi map interface, on a HashMap of HashSets. A key is present while it
 * has a value set.
 *
 * @param <K>	The type of key
 * @param <V>	The type of value
 */
public class MultiHashMap<K, V> implements MultiMap<K, V> {

	private HashMap<K, Set<V>> myMap = new HashMap<K, Set<V>>();

	public int size() {
		return myMap.size();
	}

	public boolean isEmpty() {
		return myMap.isEmpty();
	}

	public boolean containsKey(Object aKey) {
		return myMap.containsKey(aKey);
	}

	public Set<V> get(Object aKey) {
		return myMap.get(aKey);
	}

	public Set<V> put(K aKey, V aValue) {
		Set<V> values = myMap.get(aKey);
		if (values == null) {
			values = new HashSet<V>();
			myMap.put(aKey, values);
		}
		values.add(aValue);
		return values;
	}

	public Set<V> remove(Object aKey) {
		return myMap.remove(aKey);
	}

	public void clear() {
		myMap.clear();
	}

	public Set<K> keySet() {
		return myMap.keySet();
	}

	public Collection<Set<V>> values() {
		return myMap.values();
	}

	public Set<Map.Entry<K, Set<V>>> entrySet() {
		return myMap.entrySet();
	}

	public boolean equals(Object aO) {
		return (aO instanceof MultiHashMap<?, ?>) && myMap.equals(((MultiHashMap<?, ?>) aO).myMap);
	}

	public int hashCode() {
		return myMap.hashCode();
	}
}
