/*
 * Exercises subdisk resize against live objects from a shared SrTestUtils. The test picks a
 * cluster and a free disk, creates two subdisks on that disk, and asks one subdisk to resize by
 * absorbing the other into a new volume under a fresh alias. It then waits on the returned future.
 * Its finally block always removes that volume and both subdisks. Static counters give each alias
 * request within a run a distinct name.
 */
package com.talbenor.nms.server.logic.volume;

import com.talbenor.SrTestUtils;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.physstorage.DirectAccessDeviceImpl;
import com.talbenor.nms.server.logic.physstorage.SubDirectAccessDeviceImpl;
import com.talbenor.util.concurrent.SrExecutionException;
import com.talbenor.util.concurrent.SrFuture;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import junit.framework.TestCase;

/**
 * This is a JUnit test for {@link VolumeNodeImpl} class. It uses
 * real objects (no stubs / mocks). <br>
 * TODO: Think about how to create tests that not depend on real objects. 
 */
public class VolumeNodeImplTest extends TestCase {
	
	/**
	 * Shared by all test instances; the constructor's null check fetches it only once.
	 */
	private static SrTestUtils myTestUtils;
	/**
	 * Starts at a random value in 0..9999 so aliases from separate runs are less likely to clash;
	 * the same applies to the volume counter below.
	 */
	private static int theSubdiskCounter = (int)(Math.random() * 10000);
	private static final String theSubdiskAliasPrefix = "$subdisk$test$";
	private static int theVolumeCounter = (int)(Math.random() * 10000);
	private static final String theVolumeAliasPrefix = "$volume$test$";

	public VolumeNodeImplTest(String aName) {
		super(aName);
		if (myTestUtils == null) {
			myTestUtils = SrTestUtils.getInstance();
		}
	}

	@Override
	protected void setUp() throws Exception {
		super.setUp();
		// Initialises the logger with empty properties before each test.
		SrLogger.init(new Properties());
	}

	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
	}

	/**
	 * Tests resizing a subdisk by adding another subdisk into a new volume.
	 */
	public final void testResize() {
		List<ClusterImpl> allClusters = myTestUtils.getClusters();
		ClusterImpl cluster = null;
		// Takes the first cluster with at least one connected VSwitch; cluster stays null if none
		// qualifies, which the assertion below reports.
		for (final Iterator clusterIterator = allClusters.iterator(); clusterIterator.hasNext();) {
			final ClusterImpl clusterCandidate = (ClusterImpl) clusterIterator.next();
			if (0 < clusterCandidate.getConnectedVSwitches().length) {
				cluster = clusterCandidate;
				break;
			}
		}
		assertNotNull("Cluster not found", cluster);
		
		DirectAccessDeviceImpl disk = null;
		for (final Iterator diskIterator = myTestUtils.getAllDisks(cluster).iterator(); diskIterator.hasNext();) {
			final DirectAccessDeviceImpl diskCandidate = 
				(DirectAccessDeviceImpl) diskIterator.next();
			// Takes the first disk that has neither a parent volume nor a parent LU.
			if (null == diskCandidate.getParentVolume() &&
				null == diskCandidate.getParentLU()) {
				disk = diskCandidate;
				break;
			}
		}
		assertNotNull("Disk not found", disk);
		
		final String subdiskToEnlargeAlias = getNewSubdiskAlias();
		final String subdiskToAddAlias = getNewSubdiskAlias();

		final SubDirectAccessDeviceImpl subdiskToEnlarge = 
			myTestUtils.createSubDisk(disk, getNewSubdiskAlias(), new BigInteger("1000000"));
		final SubDirectAccessDeviceImpl subdiskToAdd = 
			myTestUtils.createSubDisk(disk, getNewSubdiskAlias(), new BigInteger("1000000"));
		final String resizeVolumeAlias = getNewVolumeAlias();
		try {
			// get blocks until the resize completes; each checked exception caught below fails the
			// test with its message.
			final SrFuture<Void> resizeFuture = 
				subdiskToEnlarge.resize(subdiskToAdd.getCommKeyClassId(), resizeVolumeAlias);
			resizeFuture.get();
		} catch (RemoteException e) {
			assertTrue(e.getMessage(), false);
		} catch (IllegalValueException e) {
			assertTrue(e.getMessage(), false);
		} catch (SrExecutionException e) {
			assertTrue(e.getMessage(), false);
		} catch (InterruptedException e) {
			assertTrue(e.getMessage(), false);
		} finally {
			// Runs whether or not resize succeeded: the volume is looked up by the alias passed to
			// resize and removed before the subdisks.
			final VolumeNode cube = myTestUtils.getVolumeByAlias(cluster, resizeVolumeAlias);
			myTestUtils.removeVolume(cluster, cube);
			// Each subdisk removal has its own try, so a RemoteException on the first still lets
			// the second run.
			try {
				myTestUtils.removeSubDisk(subdiskToEnlarge);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
			try {
				myTestUtils.removeSubDisk(subdiskToAdd);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Example: with the counter at 42 this returns "$subdisk$test$42" and leaves the counter at
	 * 43.
	 */
	private static String getNewSubdiskAlias() {
		return theSubdiskAliasPrefix + (theSubdiskCounter++);
	}
	
	private static String getNewVolumeAlias() {
		return theVolumeAliasPrefix + (theVolumeCounter++);
	}
}
