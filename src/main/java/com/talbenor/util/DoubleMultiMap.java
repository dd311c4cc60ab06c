package com.talbenor.util;

import java.util.Map;
import java.util.Set;

/**
 * A mixed structure of the DoubleMap and the MultiMap.<br>
 * <p>
 * Notice! this structure can map a single key to multiple values 
 * (e.g. 1 -> {1,2,3}) but also the number of keys can be also different 
 * from the number of mappings (e.g. {1,2} -> 1)<br>
 * The reverse mapping is kept as well, so a value can be mapped
 * back to all the keys that map to it.
 * </p>
 *
 * @param <K>	The type of key
 * @param <V>	The type of value
 */
public interface DoubleMultiMap<K, V> extends MultiMap<K, V> {
	
	/**
	 * Will return all keys that have a mapping to aVal
	 */
	Set<K> getKey(V aVal);
	
	/**
	 * Will remove the entries which are mapped to aVal, and 
	 * returns all the keys that has been mapped to that value.
	 */
	Set<K> removeValue(Object aVal);
	
	/**
	 * Will return a set of entries - the double map way, i.e.
	 * <code>Set<V, Set<K>></code> instead of <code>Set<K, Set<V>></code> 
	 */
	Set<java.util.Map.Entry<V, Set<K>>> entrySetReverse();
}
