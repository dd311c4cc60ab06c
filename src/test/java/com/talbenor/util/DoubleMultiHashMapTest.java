/*
 * Checks that DoubleMultiHashMap keeps a many-to-many link both ways. Removing from either side
 * also updates the other side.
 */
package com.talbenor.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

public class DoubleMultiHashMapTest {

	@Test
	public void keysKeepEveryValueAndValuesTheirKeys() {
		DoubleMultiHashMap<Integer, String> map = new DoubleMultiHashMap<Integer, String>();
		map.put(1, "a");
		map.put(1, "b");
		map.put(2, "a");
		assertEquals(new HashSet<String>(Arrays.asList("a", "b")), map.get(1));
		assertEquals(new HashSet<Integer>(Arrays.asList(1, 2)), map.getKey("a"));

		assertEquals(new HashSet<Integer>(Arrays.asList(1, 2)), map.removeValue("a"));
		assertEquals(new HashSet<String>(Arrays.asList("b")), map.get(1));
		// Key 2 held only "a", so removing that value leaves get(2) null rather than an empty set.
		assertNull(map.get(2));

		map.remove(1);
		assertFalse(map.containsValue("b"));
	}
}
