/*
 * Keeps a forward map from keys to values and a reverse map from values to keys, so getKey answers
 * reverse lookups through the reverse map. Value queries go to the reverse map and all other
 * queries to the forward map. put, remove, putAll and clear change both maps, and the views are
 * unmodifiable, so callers cannot change one map without the other.
 */
package com.talbenor.util;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Implementation of the double map interface
 *
 * @param <K>	The type of key
 * @param <V>	The type of value
 */
public class DoubleHashMap<K, V> implements DoubleMap<K, V> {
	
	private Map<K, V> myStraightMap;
	private Map<V, K> myReverseMap;
	
	/**
	 * CTOR
	 */
	public DoubleHashMap() {

		myStraightMap = new HashMap<K, V>();
		myReverseMap = new HashMap<V, K>();
	}
	
	/**
	 * {@inheritDoc}
	 */
	public boolean containsValue(Object aValue) {
		
		return myReverseMap.containsKey(aValue);
	}

	/**
	 * {@inheritDoc}
	 */
	public V get(Object aKey) {
		
		return myStraightMap.get(aKey);
	}

	/**
	 * {@inheritDoc}
	 */
	public K getKey(V aVal) {
		
		return myReverseMap.get(aVal);
	}

	/**
	 * {@inheritDoc}
	 */
	public V put(K aKey, V aValue) {
		
		V retVal = myStraightMap.put(aKey, aValue);
		// Records the reverse link; the assertion checks that this value was not already mapped
		// from a different key.
		K key = myReverseMap.put(aValue, aKey);
		
		assert key == null || key.equals(aKey) : "the mapping must have the same values.";
		
		return retVal;
	}

	/**
	 * {@inheritDoc}
	 */
	public V remove(Object aKey) {

		V retVal = myStraightMap.remove(aKey);
		// Removes the reverse entry through the value just removed from the forward map.
		K key = myReverseMap.remove(retVal);
		
		assert key == null || key.equals(aKey) : "the mapping must have the same values.";
		
		return retVal;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void putAll(Map<? extends K, ? extends V> aT) {

		myStraightMap.putAll(aT);
		for (Map.Entry<? extends K, ? extends V> entry : aT.entrySet()) {
			// Mirrors each entry into the reverse map, so every value points back to its key.
			myReverseMap.put(entry.getValue(), entry.getKey());
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void clear() {

		myStraightMap.clear();
		myReverseMap.clear();
	}

	/**
	 * {@inheritDoc}
	 */
	public Set<K> keySet() {

		return Collections.unmodifiableSet(myStraightMap.keySet());
	}

	/**
	 * {@inheritDoc}
	 */
	public Collection<V> values() {

		// Values are taken from the reverse map's key set, so each value appears once.
		return Collections.unmodifiableCollection(myReverseMap.keySet());
	}

	/**
	 * {@inheritDoc}
	 */
	public Set<Entry<K, V>> entrySet() {

		return Collections.unmodifiableSet(myStraightMap.entrySet());
	}

	/**
	 * {@inheritDoc}
	 */
	public int size() {

		return myStraightMap.size();
		
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isEmpty() {

		return myStraightMap.isEmpty();
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean containsKey(Object aKey) {

		return myStraightMap.containsKey(aKey);
	}
}
