package com.talbenor;

import com.talbenor.log.SrLoggerTestSuite;
import com.talbenor.nms.server.logic.cluster.ClusterImplTest;
import com.talbenor.nms.server.logic.storage.StorageImplTest;

import junit.framework.Test;

/**Has all the user level tests inside it.
 *
 */
public class SrMainTestSuite extends SrTestSuite {

	/**Invoked by the suite() method to create a new instance of this class.
	 */
	public SrMainTestSuite() {
		// SrLoggerTestSuite is added as a whole suite. The other two are added as single test
		// classes.
		addSuite(SrLoggerTestSuite.class);
		addTest(ClusterImplTest.class);
		addTest(StorageImplTest.class);
	}
	/**Returns the test suite built by a new instance of this class.
	 * @return the test suite built by a new instance of this class.
	 */
	public static Test suite() {
		// Each call builds a new instance, so the tests are collected again.
		SrMainTestSuite inst = new SrMainTestSuite();
		return inst.getSuite();
	}
}
