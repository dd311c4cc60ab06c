/*
 * JUnit 3 tests for the singleton SimpleVolumeMgr, which maps between a simple volume name and a
 * physical storage key made of an agent index and a CommKeyClassId. setUp picks the first cluster
 * from SrTestUtils and waits on it. Each test takes the cluster's active vswitch and derives the
 * agent index from its comm keys. It then registers the vswitch class ID as an agent, maps the
 * name "test" to that class ID, and checks a lookup or a removal. Because the manager instance is
 * shared by all tests, every test clears it in finally.
 */
package com.talbenor.nms.server.mgr.volume;

import com.talbenor.SrTestUtils;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.CommKeyUtil;

import java.rmi.RemoteException;
import java.util.List;

import junit.framework.TestCase;

/**
 * The tests for methods that reside in manager for control of the mapping
 * between the simple volume and the physical storage.
 *
 */
public class SimpleVolumeMgrMappingTest extends TestCase {

	/**
	 * First cluster returned by SrTestUtils; it stays null when the list is empty, and setUp then
	 * throws NullPointerException at the synchronized block.
	 */
	private ClusterImpl myDefCluster;

    /**
     * Constructor.
     */
    public SimpleVolumeMgrMappingTest() {
        super();
    }

    /* (non-Javadoc)
     * @see junit.framework.TestCase#setUp()
     */
    protected void setUp() throws Exception {
        super.setUp();
		List<ClusterImpl> clusters = SrTestUtils.getInstance().getClusters();
		if (clusters.size() > 0) {
			this.myDefCluster = clusters.get(0);
		}
		// Object.wait requires holding the cluster's monitor. The test pauses for up to 30000 ms
		// (30 seconds), or less if another thread notifies the cluster object.
		synchronized (this.myDefCluster) {
	        this.myDefCluster.wait(30000);
		}
    }

    /* (non-Javadoc)
     * @see junit.framework.TestCase#tearDown()
     */
    protected void tearDown() throws Exception {
        super.tearDown();
    }

	/**
	 * Call "removeSimpleToPhysMapping" for existing entry by class ID.
	 */
	public void testRemoveSimpleToPhysMapping1() {
		try {
			// The active vswitch supplies both the comm keys for the agent index and the class ID
			// used as the physical storage key.
			VSwitch tmpVS = this.myDefCluster.getActiveVswitch();
			// The same char is passed to every add, lookup and remove call, so all of them address
			// the same agent's entries.
			char agentIndex = CommKeyUtil.getSnmpAgentIndex(
				tmpVS.getCommKeys()
			);
			// The agent is registered by class ID before any volume mapping is added for it; every
			// test keeps this order.
			SimpleVolumeMgr.getInstance().addAgentToSimpleMgrMapping(
				tmpVS.getCommKeyClassId()
			);
			// Stores the pair name "test" and the vswitch class ID under agentIndex, which the
			// lookups below read in both directions.
			SimpleVolumeMgr.getInstance().addSimpleToPhysMapping(
				agentIndex, "test", tmpVS.getCommKeyClassId()
			);
			String oldVal = SimpleVolumeMgr.getInstance().getSimpleVolByPhysStor(
				agentIndex, tmpVS.getCommKeyClassId()
			);
			// Confirming the entry exists first means the later null result can only come from the
			// removal.
			assertNotNull("The simple was not added to the mapping.", oldVal);
			SimpleVolumeMgr.getInstance().removeSimpleToPhysMapping(
				agentIndex, tmpVS.getCommKeyClassId()
			);
			String newVal = SimpleVolumeMgr.getInstance().getSimpleVolByPhysStor(
				agentIndex, tmpVS.getCommKeyClassId()
			);
			assertNull("The mapping entry was not removed.", newVal);
		} catch (IllegalArgumentException e) {
			fail("Can not invoke the method.");
		} catch (RemoteException e) {
			fail("Can not invoke the method.");
		} finally {
			// Empties the shared manager so the mapping added here cannot make a later test's
			// lookup find a stale entry.
			SimpleVolumeMgr.getInstance().clear();
		}
	}

	/**
	 * Call "removeSimpleToPhysMapping" for existing entry by volume name.
	 */
	public void testRemoveSimpleToPhysMapping2() {
		try {
			VSwitch tmpVS = this.myDefCluster.getActiveVswitch();
			char agentIndex = CommKeyUtil.getSnmpAgentIndex(
				tmpVS.getCommKeys()
			);
			SimpleVolumeMgr.getInstance().addAgentToSimpleMgrMapping(
				tmpVS.getCommKeyClassId()
			);
			SimpleVolumeMgr.getInstance().addSimpleToPhysMapping(
				agentIndex, "test", tmpVS.getCommKeyClassId()
			);
			String oldVal = SimpleVolumeMgr.getInstance().getSimpleVolByPhysStor(
				agentIndex, tmpVS.getCommKeyClassId()
			);
			assertNotNull("The simple was not added to the mapping.", oldVal);
			// Removes by the volume name "test" instead of by class ID; the check below still
			// looks the entry up by class ID.
			SimpleVolumeMgr.getInstance().removeSimpleToPhysMapping(
				agentIndex, "test"
			);
			String newVal = SimpleVolumeMgr.getInstance().getSimpleVolByPhysStor(
				agentIndex, tmpVS.getCommKeyClassId()
			);
			assertNull("The mapping entry was not removed.", newVal);
		} catch (IllegalArgumentException e) {
			fail("Can not invoke the method.");
		} catch (RemoteException e) {
			fail("Can not invoke the method.");
		} finally {
			SimpleVolumeMgr.getInstance().clear();
		}
	}

	/**
	 * Call "getSimpleVolByPhysStor" for existing entry.
	 */
	public void testGetSimpleVolByPhysStor1() {
		try {
			VSwitch tmpVS = this.myDefCluster.getActiveVswitch();
			char agentIndex = CommKeyUtil.getSnmpAgentIndex(
				tmpVS.getCommKeys()
			);
			SimpleVolumeMgr.getInstance().addAgentToSimpleMgrMapping(
				tmpVS.getCommKeyClassId()
			);
			SimpleVolumeMgr.getInstance().addSimpleToPhysMapping(
				agentIndex, "test", tmpVS.getCommKeyClassId()
			);
			String oldVal = SimpleVolumeMgr.getInstance().getSimpleVolByPhysStor(
				agentIndex, tmpVS.getCommKeyClassId()
			);
			// The stored name must equal exactly the string passed to addSimpleToPhysMapping.
			assertEquals("The simple was not added to the mapping.", oldVal, "test");
		} catch (IllegalArgumentException e) {
			fail("Can not invoke the method.");
		} catch (RemoteException e) {
			fail("Can not invoke the method.");
		} finally {
			SimpleVolumeMgr.getInstance().clear();
		}
	}

	/**
	 * Call "getSimpleVolByPhysStor" for non-existing entry.
	 */
	public void testGetSimpleVolByPhysStor2() {
		try {
			VSwitch tmpVS = this.myDefCluster.getActiveVswitch();
			char agentIndex = CommKeyUtil.getSnmpAgentIndex(
				tmpVS.getCommKeys()
			);
			SimpleVolumeMgr.getInstance().addAgentToSimpleMgrMapping(
				tmpVS.getCommKeyClassId()
			);
			SimpleVolumeMgr.getInstance().addSimpleToPhysMapping(
				agentIndex, "test", tmpVS.getCommKeyClassId()
			);
			// Looks up the cluster's class ID rather than the vswitch's. The null expectation
			// holds only while the two class IDs differ.
			String oldVal = SimpleVolumeMgr.getInstance().getSimpleVolByPhysStor(
				agentIndex, this.myDefCluster.getCommKeyClassId()
			);
			assertNull("The simple was found in the mapping.", oldVal);
		} catch (IllegalArgumentException e) {
			fail("Can not invoke the method.");
		} catch (RemoteException e) {
			fail("Can not invoke the method.");
		} finally {
			SimpleVolumeMgr.getInstance().clear();
		}
	}

	/**
	 * Call "getPhysStorBySimpleVol" for existing entry.
	 */
	public void testGetPhysStorBySimpleVol1() {
		try {
			VSwitch tmpVS = this.myDefCluster.getActiveVswitch();
			char agentIndex = CommKeyUtil.getSnmpAgentIndex(
				tmpVS.getCommKeys()
			);
			SimpleVolumeMgr.getInstance().addAgentToSimpleMgrMapping(
				tmpVS.getCommKeyClassId()
			);
			SimpleVolumeMgr.getInstance().addSimpleToPhysMapping(
				agentIndex, "test", tmpVS.getCommKeyClassId()
			);
			// Reverse direction: name to class ID, so the result must equal the vswitch class ID
			// stored above.
			CommKeyClassId oldVal = SimpleVolumeMgr.getInstance().getPhysStorBySimpleVol(
				agentIndex, "test"
			);
			assertEquals("The simple was not found in the mapping.", oldVal, tmpVS.getCommKeyClassId());
		} catch (IllegalArgumentException e) {
			fail("Can not invoke the method.");
		} catch (RemoteException e) {
			fail("Can not invoke the method.");
		} finally {
			SimpleVolumeMgr.getInstance().clear();
		}
	}

	/**
	 * Call "getPhysStorBySimpleVol" for non-existing entry.
	 */
	public void testGetPhysStorBySimpleVol2() {
		try {
			VSwitch tmpVS = this.myDefCluster.getActiveVswitch();
			char agentIndex = CommKeyUtil.getSnmpAgentIndex(
				tmpVS.getCommKeys()
			);
			SimpleVolumeMgr.getInstance().addAgentToSimpleMgrMapping(
				tmpVS.getCommKeyClassId()
			);
			SimpleVolumeMgr.getInstance().addSimpleToPhysMapping(
				agentIndex, "test", tmpVS.getCommKeyClassId()
			);
			// "test2" was never added for this agent, so the lookup is expected to return null
			// rather than throw.
			CommKeyClassId oldVal = SimpleVolumeMgr.getInstance().getPhysStorBySimpleVol(
				agentIndex, "test2"
			);
			assertNull("The simple was not found in the mapping.", oldVal);
		} catch (IllegalArgumentException e) {
			fail("Can not invoke the method.");
		} catch (RemoteException e) {
			fail("Can not invoke the method.");
		} finally {
			SimpleVolumeMgr.getInstance().clear();
		}
	}

	/**
	 * Call "addSimpleToPhysMapping" for non-existing entry for this agent.
	 */
	public void testAddSimpleToPhysMapping1() {
		try {
			VSwitch tmpVS = this.myDefCluster.getActiveVswitch();
			char agentIndex = CommKeyUtil.getSnmpAgentIndex(
				tmpVS.getCommKeys()
			);
			SimpleVolumeMgr.getInstance().addAgentToSimpleMgrMapping(
				tmpVS.getCommKeyClassId()
			);
			SimpleVolumeMgr.getInstance().addSimpleToPhysMapping(
				agentIndex, "test", tmpVS.getCommKeyClassId()
			);
			// After adding "test", this checks that the add created no entry under the other name
			// "test2".
			CommKeyClassId oldVal = SimpleVolumeMgr.getInstance().getPhysStorBySimpleVol(
				agentIndex, "test2"
			);
			assertNull("The simple was not found in the mapping.", oldVal);
		} catch (IllegalArgumentException e) {
			fail("Can not invoke the method.");
		} catch (RemoteException e) {
			fail("Can not invoke the method.");
		} finally {
			SimpleVolumeMgr.getInstance().clear();
		}
	}

}
