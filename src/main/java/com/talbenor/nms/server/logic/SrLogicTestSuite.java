/*
 * Groups the logic-layer unit tests so that JUnit can run them as one suite. The constructor
 * registers each test class, and the static suite method builds an instance and returns its
 * underlying Test.
 */
package com.talbenor.nms.server.logic;

import com.talbenor.SrTestSuite;
import com.talbenor.nms.server.logic.cluster.ClusterImplTest;
import com.talbenor.nms.server.logic.storage.StorageImplTest;
import com.talbenor.nms.server.logic.volume.VolumeNodeImplTest;
import com.talbenor.nms.server.logic.vswitch.VSwitchImplTest;

import junit.framework.Test;

public class SrLogicTestSuite extends SrTestSuite
{
	public SrLogicTestSuite()
	{
		super();
		// Test classes are registered in this order; the remaining classes are added through the
		// same addTest call.
		addTest(ClusterImplTest.class);
		addTest(StorageImplTest.class);
		addTest(VolumeNodeImplTest.class);
		addTest(VSwitchImplTest.class);
		addTest(AliasSynchronizerTest.class);
		addTest(AliasSyncTest.class);
		addTest(LogicMgrTest.class);
	}

	/**
	 * Static factory method that JUnit calls to get the suite.
	 */
	public static Test suite()
	{
		SrLogicTestSuite inst = new SrLogicTestSuite();
		return inst.getSuite();
	}
}
