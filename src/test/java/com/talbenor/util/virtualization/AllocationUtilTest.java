/*
 * Checks that AllocationUtil.getBestFitAllocation chooses the resources that cover the request
 * with the least space left over. It maps each chosen resource to the amount taken from it.
 * resource builds an Allocable with a fixed space.
 */
package com.talbenor.util.virtualization;

import static org.junit.Assert.assertEquals;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class AllocationUtilTest {

	private static Allocable resource(final long aSpace) {
		return new Allocable() {
			public BigInteger getAllocationSpace() {
				return BigInteger.valueOf(aSpace);
			}
		};
	}

	@Test
	public void bestFitTriesEveryCombinationAndOrder() {
		Allocable six = resource(6);
		Allocable three = resource(3);
		Allocable two = resource(2);
		List<Allocable> resources = Arrays.asList(six, three, two);

		// 5 out of {6, 3, 2}: {3, 2} leaves nothing free, {6} leaves 1
		Map<Allocable, BigInteger> expected = new HashMap<Allocable, BigInteger>();
		// The anonymous Allocables compare by identity, so the expected map must use the very same
		// instances as keys.
		expected.put(three, BigInteger.valueOf(3));
		expected.put(two, BigInteger.valueOf(2));
		assertEquals(expected, AllocationUtil.getBestFitAllocation(BigInteger.valueOf(5), resources));

		// 6 fits the first one exactly
		assertEquals(1, AllocationUtil.getBestFitAllocation(BigInteger.valueOf(6), resources).size());
	}
}
