package com.talbenor.util;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Implementation of the multi map interface
 *
 * @param <K>	The type of key
 * @param <V>	The type of value
 */
public class DoubleMultiHashMap<K, V> implements DoubleMultiMap<K, V> {

	/**
	 * The straight map holds key to set of values; the reverse map holds each value to the set of
	 * keys that map to it.
	 */
	private MultiMap<K, V> myStraightMap;
	private MultiMap<V, K> myReverseMap;
	
	public DoubleMultiHashMap() {
		super();
		myStraightMap = new MultiHashMap<K, V>();
		myReverseMap = new MultiHashMap<V, K>();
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
	
	/**
	 * {@inheritDoc}
	 */
	public boolean containsValue(Object aValue) {
		return myReverseMap.containsKey(aValue);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public Set<V> get(Object aKey) {
		return myStraightMap.get(aKey);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public Set<K> getKey(V aVal) {
		return myReverseMap.get(aVal);
	}
	
	/**
	 * <font color="red"> <b> This method is not supported since it return</b>
	 * <code>Set<K></code> <b> and not key <code>K</code></b>.<br>
	 * Instead use </font><br> 
	 * <code>Set<K> getKey(V aVal) </code>
	 * 
	 * @throws UnsupportedOperationException <b> always</b>
	 */
	public K getKey(Set<V> aVal) {
		// This overload always throws; look values up through getKey(V).
		throw new UnsupportedOperationException("Don't use this method, instead use: " +
				"Set<K> getKey(V aVal)");
	}
	
	/**
	 * {@inheritDoc} <br>
	 * <font color="red"><b>When using this method a slight overhead will take place
	 * since the method will internally create a new<br> 
	 * <code>Set&lt;V&gt;</code> with the new value.</font>
	 *  
	 */
	public Set<V> put(K aKey, V aValue) {
		// Wraps the value in a one-element set and stores it through the set overload.
		return put(aKey, Collections.singleton(aValue));
	}

	/**
	 * {@inheritDoc} 
	 */
	public Set<V> put(K aKey, Set<V> aValues) {
		// Adds each value to the values of the key, and records aKey against each value so that
		// getKey(v) finds it.
		Set<V> retVal = null;
		for (V v : aValues) {
			retVal = myStraightMap.put(aKey, v);
			myReverseMap.put(v, aKey);
		}
		return retVal;
	}

	/**
	 * {@inheritDoc}
	 */
	public Set<V> remove(Object aKey) {
		
		Set<V> retVal = myStraightMap.remove(aKey);
		// Null means the key was absent, so there is nothing to unlink.
		if (retVal != null) { 
			for (V v : retVal) {
				// Removes aKey from each value's keys. A value left with no keys is dropped, so
				// containsValue becomes false.
				Set<K> keys = myReverseMap.get(v);
				keys.remove(aKey);
				if (keys.isEmpty()) {
					myReverseMap.remove(v);
				}
			}
		}
		return retVal;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public Set<K> removeValue(Object aVal) {
		
		// Mirror of remove. With {1->{a,b}, 2->{a}}, removeValue(a) returns {1,2} and leaves
		// {1->{b}}.
		Set<K> retVal = myReverseMap.remove(aVal);
		if (retVal != null) {
			for (K k : retVal) {
				Set<V> values = myStraightMap.get(k);
				values.remove(aVal);
				if (values.isEmpty()) {
					myStraightMap.remove(k);
				}
			}
		}
		return retVal;
	}

	
	/**
	 * Not allowed in this implementation
	 * 
	 * {@inheritDoc}
	 * 
	 * @throws UnsupportedOperationException <b> always</b>
	 */
	public void putAll(Map<? extends K, ? extends Set<V>> aT) {
		// Rejected, so every entry goes through put and the reverse map is kept in step.
		throw new UnsupportedOperationException("This operation is not allowed.");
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
		// Returned as the straight map gives it, unlike entrySet, which is wrapped read-only.
		return myStraightMap.keySet();
	}
	
	/**
	 * {@inheritDoc}
	 */
	public Collection<Set<V>> values() {
		return myStraightMap.values();
	}
	
	/**
	 * {@inheritDoc}
	 */
	public Set<java.util.Map.Entry<K, Set<V>>> entrySet() {
		return Collections.unmodifiableSet(myStraightMap.entrySet());
	}

	/**
	 * {@inheritDoc}
	 */
	public Set<java.util.Map.Entry<V, Set<K>>> entrySetReverse() {
		return Collections.unmodifiableSet(myReverseMap.entrySet());
	}
	
	/**
	 * {@inheritDoc}
	 */
	public boolean equals(Object aO) {
		
		if (!(aO instanceof DoubleMultiHashMap<?, ?>)) {
			return false;
		}
		
		DoubleMultiHashMap<?, ?> other 
				= (DoubleMultiHashMap<?, ?>)aO;
		
		return myStraightMap.equals(other.myStraightMap) 
				&& myReverseMap.equals(other.myReverseMap);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public int hashCode() {
		// Combines both maps, matching equals, which compares both.
		return myStraightMap.hashCode() ^ myReverseMap.hashCode();
	}

}
