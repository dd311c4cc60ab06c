/*
 * Checks NetUtil's dotted-quad IPv4 helpers: mask validity, subnet derivation, route and
 * membership tests, host and reserved addresses. A null address must throw
 * IllegalArgumentException.
 */
package com.talbenor.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class NetUtilTest {

	@Test
	public void masksHaveTheirOneBitsOnTheLeft() {
		assertTrue(NetUtil.isMaskValid("255.255.240.0"));
		assertTrue(NetUtil.isMaskValid("0.0.0.0"));
		assertTrue(NetUtil.isMaskValid("255.255.255.255"));
		assertFalse(NetUtil.isMaskValid("255.0.255.0"));
		assertFalse(NetUtil.isMaskValid("255.255.256.0"));
		assertFalse(NetUtil.isMaskValid("255.255.255"));
	}

	@Test
	public void subnetsAndRoutesFollowTheMask() {
		assertEquals("10.1.2.0", NetUtil.getSubnet("10.1.2.3", "255.255.255.0"));
		assertTrue(NetUtil.isValidRoute("10.1.0.0", "255.255.0.0"));
		assertFalse(NetUtil.isValidRoute("10.1.2.0", "255.255.0.0"));
		assertTrue(NetUtil.isIPBelongsToSubnet("10.1.2.77", "255.255.255.0", "10.1.2.0"));
		assertFalse(NetUtil.isIPBelongsToSubnet("10.1.3.77", "255.255.255.0", "10.1.2.0"));
		assertTrue(NetUtil.isSameSubnet("10.1.2.3", "255.255.255.0", "10.1.2.254", "255.255.255.0"));
		assertFalse(NetUtil.isSameSubnet("10.1.2.3", "255.255.255.0", "10.1.3.3", "255.255.255.0"));
	}

	@Test
	public void hostAddresses() {
		assertTrue(NetUtil.isNetworkIpValid("10.0.0.1"));
		assertFalse(NetUtil.isNetworkIpValid("0.0.0.0"));
		assertFalse(NetUtil.isNetworkIpValid("10.0.0"));
		assertFalse(NetUtil.isNetworkIpValid("10.0.0.300"));
		assertTrue(NetUtil.isReservedIP("224.0.0.5"));
		assertTrue(NetUtil.isReservedIP("0.1.2.3"));
		assertFalse(NetUtil.isReservedIP("10.0.0.1"));
	}

	@Test(expected = IllegalArgumentException.class)
	public void aNullAddressIsRefused() {
		NetUtil.isNetworkIpValid(null);
	}
}
