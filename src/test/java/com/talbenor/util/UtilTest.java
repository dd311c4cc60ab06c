/*
 * Checks bundle key names and mandatory flags, block and byte conversions, human-readable sizes,
 * colon-hex LUN parsing and the application instance lock.
 */
package com.talbenor.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.math.BigInteger;
import java.util.Locale;

import org.junit.Test;

import com.talbenor.nms.server.SrServerBundleKeys;
import com.talbenor.nms.server.util.types.SrLunFormat;

public class UtilTest {

	@Test
	public void bundleKeysAreNamedAfterTheirFields() {
		// getKey gives the constant's own field name.
		assertEquals("VENDOR_DIR_NAME", SrConstantsBundleKeys.VENDOR_DIR_NAME.getKey());
		assertEquals("MAX_STORAGE_NOTIFICATIONS_PER_VS", SrConstantsBundleKeys.MAX_STORAGE_NOTIFICATIONS_PER_VS.getKey());
		assertTrue(SrConstantsBundleKeys.VENDOR_DIR_NAME.isMandatory());

		assertEquals("SYS_ROOT_SITE_NAME", SrServerBundleKeys.SYS_ROOT_SITE_NAME.getKey());
		assertFalse(SrServerBundleKeys.SERVER_VERSION.isMandatory());
		assertTrue(SrServerBundleKeys.SYS_ROOT_SITE_NAME.isMandatory());
	}

	@Test
	public void blocksAndBytesConvertByBlockSize() {
		// 2048 blocks of 512 bytes are 1048576 bytes. Going back, the 511 extra bytes fall short
		// of another block, so (1048576 + 511) / 512 truncates to 2048.
		assertEquals(BigInteger.valueOf(1048576), Util.blocksToBytes(BigInteger.valueOf(2048), 512));
		// a partial block is not counted
		assertEquals(BigInteger.valueOf(2048), Util.bytesToBlocks(BigInteger.valueOf(1048576 + 511), 512));

		Locale locale = Locale.getDefault();
		// Under the US locale the decimal separator is a point, so "1.5" is not printed as "1,5".
		// The finally block restores the old default for later tests.
		Locale.setDefault(Locale.US);
		try {
			// 1536 × 1024 × 1024 bytes is 1.5 × 1024³, so the units step by 1024. 512 stays in
			// bytes because it is below 1024.
			assertEquals("1.5 GB", Util.bytesToLargerUnits(BigInteger.valueOf(1536L * 1024 * 1024)));
			assertEquals("512 Bytes", Util.bytesToLargerUnits(BigInteger.valueOf(512)));
		} finally {
			Locale.setDefault(locale);
		}
	}

	/**
	 * ab gives 0xab and 1 gives 0x01, which join into 0xab01, that is 43777.
	 */
	@Test
	public void colonHexOctetsOfOneDigitAreWholeOctets() {
		// "ab:1" is the octets ab and 01
		assertEquals(BigInteger.valueOf(0xab01), new SrLunFormat("ab:1").value());
	}

	@Test
	public void aSecondLockOfTheSameFileFindsItHeld() throws Exception {
		File lockFile = File.createTempFile("instance", ".lock");
		lockFile.deleteOnExit();
		// The first call finds no holder and takes the lock, returning false. The second call in
		// the same JVM finds the lock held and returns true.
		assertFalse(Util.lockApplicationInstanceIfNotActive(lockFile.getPath()));
		assertTrue(Util.lockApplicationInstanceIfNotActive(lockFile.getPath()));
	}
}
