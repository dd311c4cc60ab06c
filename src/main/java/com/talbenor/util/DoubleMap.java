package com.talbenor.util;

import java.util.Map;

/**
 * A double map structure, similar to HashMap.<br>
 * Each value in that map should be unique (just like a key), 
 * thus, the map can hold the reverse data.<br>
 * This enables to call the method getKey with a value parameter returning the
 * proper matching key. 
 * 
 * @param <K>	The type of key
 * @param <V>	The type of value
 */
public interface DoubleMap<K, V> extends Map<K, V> {
	
	/**
	 * Will return the key that has a mapping to aVal
	 */
	K getKey(V aVal);
}
