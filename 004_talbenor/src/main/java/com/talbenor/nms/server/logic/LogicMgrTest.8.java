package com.talbenor.nms.server.logic;

import com.talbenor.SrTestUtils;
import com.talbenor.nms.server.Server;
import com.talbenor.nms.server.alarm.Alarm;
import com.talbenor.nms.server.alarm.AlarmMgrImpl;
import com.talbenor.nms.server.alarm.AlarmType;
import com.talbenor.nms.server.comm.snmp.SnmpVersion;
import com.talbenor.nms.server.logic.cluster.Cluster;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.identity.CHAPCredentials;
import com.talbenor.nms.server.logic.identity.Identity;
import com.talbenor.nms.server.logic.physstorage.DirectAccessDeviceImpl;
import com.talbenor.nms.server.logic.physstorage.SubDirectAccessDeviceImpl;
import com.talbenor.nms.server.logic.target.Target;
import com.talbenor.nms.server.logic.volume.VolumeNode;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.util.SrConstantsBundleKeys;
import com.talbenor.util.concurrent.SrExecutionException;
import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Properties;

import junit.framework.TestCase;

/**
 * JUnit 3 tests that run against a live server. They need existing clusters with switches, free
 * disks, and two switches reachable over the CLI at VS_1_IP and VS_2_IP.
 */
public class LogicMgrTest extends TestCase implements ServerEventsListener
{
	/**
	 * Shared by all tests in the class.
	 */
	private static SrTestUtils myTestUtils;
	private static String CLI_USER = null;
	private static String CLI_PASSWORD = null;
	/**
	 * The maximum allowed length of an alias.
	 */
	private static final int ALIAS_MAX_LENGTH;
	
	private Properties myTestProperties = new Properties();
	
	public void testVsGroupLength ()
	{
		Site firstSite = null;
		Site secondSite = null;
		Cluster newCluster = null;
		
		try
		{
			// The buffer starts with one character and the loop adds ALIAS_MAX_LENGTH more, so the
			// alias is exactly one past the limit. With a limit of 32 it has 33 characters.
			StringBuffer invalidAlias = new StringBuffer("a");
			for (int index = 0; index < ALIAS_MAX_LENGTH; index++)
			{
				invalidAlias.append("a");
			}
			boolean expThrown = false;
			try
			{
				// The test utilities report a rejected alias by throwing AssertionError, so only
				// that error is caught here. Any other exception ends the test.
				firstSite = myTestUtils.createSite(invalidAlias.toString());
			}
			catch (AssertionError exp)
			{
				expThrown = true;
			}
			assertTrue("An exception should have been thrown because of the invalid alias.",
					expThrown);
			
			// Reset so the cluster check cannot pass on the result of the site check.
			expThrown = false;
			try
			{
				secondSite = myTestUtils.createSite("newTestSite");
				assertNotNull("Could not create the site needed for the test", secondSite);
				newCluster = myTestUtils.createCluster(invalidAlias.toString(), secondSite);
			}
			catch (AssertionError exp)
			{
				expThrown = true;
			}
			assertTrue("An exception should have been thrown because of the invalid alias.",
					expThrown);
		}
		finally
		{
			// The cluster is removed before the sites because it was created on secondSite.
			if (newCluster != null)
			{
				myTestUtils.removeCluster(newCluster);
			}
			if (firstSite != null)
			{
				myTestUtils.removeSite(firstSite);
			}
			if (secondSite != null)
			{
				myTestUtils.removeSite(secondSite);
			}
		}
	}
	
	public void testCredentialsUserNameLength ()
	{
		Target newTar = null;
		Identity newIden = null;
		CHAPCredentials newCred = null;
		
		try
		{
			ClusterImpl curCluster = null;
			// At least one cluster must already exist, and the first one is used.
			if (myTestUtils.getClusters().size() > 0)
			{
				curCluster = myTestUtils.getClusters().get(0);
			}
			assertNotNull("Could not find a cluster for the test.", curCluster);
		
			newTar = myTestUtils.createNewTarget(curCluster, "testTarget");
			assertNotNull("Could not create a target needed for the test.", newTar);
		
			newIden = myTestUtils.createNewIdentity(curCluster, "testIden", "test");
		
			StringBuffer invalidAlias = new StringBuffer("a");
			for (int index = 0; index < ALIAS_MAX_LENGTH; index++)
			{
				invalidAlias.append("a");
			}
		
			boolean expThr = false;
			try
			{
				newCred = myTestUtils.createChapCredential(newIden, invalidAlias.toString(),
						"testpassword", false);
			}
			catch (AssertionError exp)
			{
				expThr = true;
			}
			assertTrue("An exception should have been thrown because of the invalid alias.",
					expThr);
		}
		finally
		{
			// Each object is removed only if its creation was reached before a failure.
			if (newTar != null)
			{
				myTestUtils.removeTarget(newTar);
			}
			if (newIden != null)
			{
				myTestUtils.removeIdentity(newIden);
			}
			if (newCred != null)
			{
				myTestUtils.removeChapCredentials(newCred);
			}
		}
	}
	
	public void testGetOrAddVSwitch1 ()
	{
		List<ClusterImpl> allClusters = myTestUtils.getClusters();
		if (allClusters.isEmpty())
		{
			fail("Could not find a cluster needed for the test.");
		}
		
		VSwitchImpl curVS = null;
		for (ClusterImpl curCluster : allClusters)
		{
			List<VSwitchImpl> allCurVSs = curCluster.getVSwitches();
			if (!allCurVSs.isEmpty())
			{
				curVS = allCurVSs.get(0);
				break;
			}
		}
		assertNotNull("Could not find a VS needed for the test.", curVS);		
		
		VSwitch vsFromSearch = null;
		try
		{
			// Every argument is copied from an existing switch, so getOrAddVSwitch is expected to
			// find that switch and return an equal object instead of adding a new one. get()
			// blocks until the asynchronous call completes.
			vsFromSearch = (VSwitch) LogicMgrAOImpl.getInstance().getOrAddVSwitch(
					curVS.getMgmIPAddr(), curVS.getMgmMask(), curVS.getCluster().getAlias(),
					curVS.getNumberOfRetries(), curVS.getSnmpPort(), curVS.getTrapPort(),
					curVS.getReadCommunity(), curVS.getWriteCommunity(), curVS.getTimeout(),
					curVS.getSnmpVersion()).get();
		}
		catch (SrExecutionException e)
		{
			fail("The test failed because of the following exception: " + e);
		}
		catch (InterruptedException e)
		{
			fail("The test failed because of the following exception: " + e);
		}
		assertEquals("The VS from the search should be the same as the original one.",
				curVS, vsFromSearch);
	}
	
	public void testGetOrAddVSwitch2 ()
	{
		String newIP = "1.1.1.1";
		String newCluster = "testCluster";
		
		VSwitch vsFromSearch = null;
		try
		{
			List<ClusterImpl> allClusters = myTestUtils.getClusters();
			if (allClusters.isEmpty())
			{
				fail("Could not find a cluster needed for the test.");
			}
			
			VSwitchImpl curVS = null;
			for (ClusterImpl curCluster : allClusters)
			{
				List<VSwitchImpl> allCurVSs = curCluster.getVSwitches();
				if (!allCurVSs.isEmpty())
				{
					curVS = allCurVSs.get(0);
					break;
				}
			}
			assertNotNull("Could not find a VS needed for the test.", curVS);		
			
			try
			{
				// The IP and the cluster alias are both new, so this call takes the add path and
				// creates the switch and the testCluster cluster.
				vsFromSearch = (VSwitch) LogicMgrAOImpl.getInstance().getOrAddVSwitch(
						newIP, curVS.getMgmMask(), newCluster,
						curVS.getNumberOfRetries(), curVS.getSnmpPort(), curVS.getTrapPort(),
						curVS.getReadCommunity(), curVS.getWriteCommunity(), curVS.getTimeout(),
						curVS.getSnmpVersion()).get();
				assertEquals("The IP of the VS from the search should be the same as the original one.",
						newIP, vsFromSearch.getMgmIPAddr());
			}
			catch (SrExecutionException e)
			{
				fail("The test failed because of the following exception: " + e);
			}
			catch (InterruptedException e)
			{
				fail("The test failed because of the following exception: " + e);
			}
			catch (RemoteException e)
			{
				fail("The test failed because of the following exception: " + e);
			}
		}
		finally
		{
			try
			{
				// Every cluster with the test alias is deleted, even if the test failed midway, so
				// the next run starts without it. A RemoteException is only printed, so it cannot
				// replace the test's own failure.
				List <ClusterImpl> allClust = SrTestUtils.getInstance().getClusters();
				for (ClusterImpl curCluster : allClust)
				{
					if (curCluster.getAlias().equals(newCluster))
					{
						SrTestUtils.getInstance().getServerLogic().deleteElement(
								curCluster.getCommKeyClassId());
					}
				}
			}
			catch (RemoteException e)
			{
				System.out.println("Exception during cleanup: ");
			}
		}
	}
	
	public void testGetSnapshotByAlias1 ()
	{
		String newIP = "1.1.1.2";
		String newCluster = "testCluster2";
		
		VSwitchImpl vsFromSearch = null;
		try
		{
			List<ClusterImpl> allClusters = myTestUtils.getClusters();
			if (allClusters.isEmpty())
			{
				fail("Could not find a cluster needed for the test.");
			}
			
			VSwitchImpl curVS = null;
			for (ClusterImpl curCluster : allClusters)
			{
				List<VSwitchImpl> allCurVSs = curCluster.getVSwitches();
				if (!allCurVSs.isEmpty())
				{
					curVS = allCurVSs.get(0);
					break;
				}
			}
			assertNotNull("Could not find a VS needed for the test.", curVS);		
			
			try
			{
				// A new switch in a new cluster, testCluster2, means the cluster holds no snapshot
				// named testSnap. The IP and alias differ from those in testGetOrAddVSwitch2.
				vsFromSearch = (VSwitchImpl) LogicMgrAOImpl.getInstance().getOrAddVSwitch(
						newIP, curVS.getMgmMask(), newCluster,
						curVS.getNumberOfRetries(), curVS.getSnmpPort(), curVS.getTrapPort(),
						curVS.getReadCommunity(), curVS.getWriteCommunity(), curVS.getTimeout(),
						curVS.getSnmpVersion()).get();
				assertNotNull("The VS which should be created by the test could not be created.",
						vsFromSearch);

			}
			catch (SrExecutionException e)
			{
				fail("The test failed because of the following exception: " + e);
			}
			catch (InterruptedException e)
			{
				fail("The test failed because of the following exception: " + e);
			}
			
			assertNull("The snapshot should not exist.", LogicMgrAOImpl.getInstance().
					getSnapshotByAlias(vsFromSearch.getCluster(), "testSnap"));
		}
		finally
		{
			try
			{
				List <ClusterImpl> allClust = SrTestUtils.getInstance().getClusters();
				for (ClusterImpl curCluster : allClust)
				{
					if (curCluster.getAlias().equals(newCluster))
					{
						SrTestUtils.getInstance().getServerLogic().deleteElement(
								curCluster.getCommKeyClassId());
					}
				}
			}
			catch (RemoteException e)
			{
				System.out.println("Exception during cleanup: ");
			}
		}
	}
	
	public void testGetSnapshotByAlias2 ()
	{
		VSwitchImpl selectedVS = null;
		DirectAccessDeviceImpl freeDisk = null;
		SubDirectAccessDeviceImpl sourceSub = null;
		SubDirectAccessDeviceImpl targetSub = null;
		VolumeNode newSnapshot = null;
		
		String snapshotName = "testSnap";
		
		try
		{
			List<ClusterImpl> allClusters = myTestUtils.getClusters();
			if (allClusters.isEmpty())
			{
				fail("Could not find a cluster needed for the test.");
			}
			
			for (ClusterImpl curCluster : allClusters)
			{
				// getUnusedDisks returns null when a cluster has no free disk. The first cluster
				// that has one supplies both the disk and the active switch.
				List<DirectAccessDeviceImpl> allFreeDisks = myTestUtils.getUnusedDisks(curCluster, 1);
				if (allFreeDisks != null)
				{
					freeDisk = allFreeDisks.get(0);
					selectedVS = curCluster.getActiveVswitch();
					break;
				}
			}
			assertNotNull("Could not find a VS needed for the test.", selectedVS);
			
			// Both subdisks are cut from the same free disk with equal sizes, and the snapshot is
			// made from source to target.
			sourceSub = myTestUtils.createSubDisk(freeDisk, "sourceSub", new BigInteger("100000000"));
			targetSub = myTestUtils.createSubDisk(freeDisk, "targetSub", new BigInteger("100000000"));
					
			assertNotNull("The creation of the source subdisk needed for this test failed.", sourceSub);
			assertNotNull("The creation of the target subdisk needed for this test failed.", targetSub);
			
			newSnapshot = myTestUtils.createSnapshot(selectedVS.getCluster(), sourceSub, targetSub, snapshotName);
			assertNotNull("The snapshot needed for the test could not be created.", newSnapshot);
			
			assertNotNull("The snapshot should exist.",
					LogicMgrAOImpl.getInstance().getSnapshotByAlias(
							sourceSub.getCluster(), snapshotName));
		}
		finally
		{
			// The snapshot is removed before the subdisks it was built on. The subdisks themselves
			// are also removed through removeSnapshot.
			if (newSnapshot != null)
			{
				try
				{
					myTestUtils.removeSnapshot(newSnapshot.getCluster(), newSnapshot);
				}
				catch (RemoteException e)
				{
					System.out.println("The following exception occured during clean-up: " + e);
				}
			}
			if (sourceSub != null)
			{
				myTestUtils.removeSnapshot(sourceSub.getCluster(), sourceSub);
			}
			if (targetSub != null)
			{
				myTestUtils.removeSnapshot(targetSub.getCluster(), targetSub);
			}
		}
	}
	
	public void testNeighborInconsistencyAlarm ()
	{
		String firstVsIp = null;
		String secondVsIp = null;
		
		try
		{
			// create two VSs using the configuration
			String siteName = SrTestUtils.getInstance().getGeneralProperty("TEST_SITE_NAME");

			Site workingSite = SrTestUtils.getInstance().createSite(siteName);
			assertNotNull("Could not create the site needed for the test.", workingSite);

			String clusterName = SrTestUtils.getInstance().getGeneralProperty("TEST_CLUSTER_NAME");
			ClusterImpl workingCluster = SrTestUtils.getInstance().createCluster(clusterName, workingSite);
	
			// myTestProperties starts empty, so VS_1_IP and VS_2_IP must be loaded into it before
			// this runs, or these asserts fail.
			firstVsIp = this.myTestProperties.getProperty("VS_1_IP");
			assertNotNull("The VS_1_IP property could not be read from the properties file.", firstVsIp);
			secondVsIp = this.myTestProperties.getProperty("VS_2_IP");
			assertNotNull("The VS_2_IP property could not be read from the properties file.", secondVsIp);
			
			String defIpMask = Server.CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.SNMP_DEFAULT_IP_MASK);
			// The bundle values are parsed as integers, so a non-numeric entry throws
			// NumberFormatException before any switch is added.
			int defRetries = (new Integer(Server.CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.SNMP_DEFAULT_NUM_OF_RETRIES))).intValue();
			int defSnmpPort = (new Integer(Server.CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.SNMP_DEFAULT_PORT))).intValue();
			int defTrapPort = (new Integer(Server.CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.SNMP_DEFAULT_TRAP_PORT))).intValue();
			String defWriteComm = Server.CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.SNMP_DEFAULT_WRITE_COMMUNITY);
			String defReadComm = Server.CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.SNMP_DEFAULT_READ_COMMUNITY);
			int defTimeout = (new Integer(Server.CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.SNMP_DEFAULT_TIMEOUT_MILISEC))).intValue();
			SnmpVersion defVersion = SnmpVersion.V2C;
			
			try
			{
				// get() waits for each add to finish, so both switches are in the cluster before
				// the neighbor link is changed over the CLI.
				LogicMgrAOImpl.getInstance().addClusterVSwitch(workingCluster.getCommKeyClassId(),
						firstVsIp, defIpMask, defSnmpPort, defTrapPort, defReadComm, defWriteComm,
						defTimeout, defRetries, defVersion).get();
				LogicMgrAOImpl.getInstance().addClusterVSwitch(workingCluster.getCommKeyClassId(),
						secondVsIp, defIpMask, defSnmpPort, defTrapPort, defReadComm, defWriteComm,
						defTimeout, defRetries, defVersion).get();
			}
			catch (InterruptedException exp)
			{
				fail("The test failed because of the exception: " + exp);
			}
			catch (SrExecutionException exp)
			{
				fail("The test failed because of the exception: " + exp);
			}			
			
			// Only the first switch forgets the second, so the link is one-sided. The test expects
			// this state to raise INCONSISTENT_NEIGHBOR_REMOVED after rediscovery.
			SrTestUtils.getInstance().cliRemoveNeighbor(firstVsIp, CLI_USER, CLI_PASSWORD, secondVsIp);
			try
			{
				workingCluster.rediscover();
			}
			catch (RemoteException exp)
			{
				fail("A remote exception has occured: " + exp);
			}
			try
			{
				// Rediscovery and alarm handling finish asynchronously, so this fixed 10 second
				// wait gives them time before the alarms are read. If the setup is slower than
				// that, the checks that follow fail.
				Thread.sleep(10000);
			}
			catch (InterruptedException exp)
			{
				fail("The test was interrupted: " + exp);
			}
			boolean alarmExists = false;
			try
			{
				List<Alarm> allAlarms = AlarmMgrImpl.getInstance().getAlarms(workingCluster);
				// Here a null alarm list counts as a failure. In the second check a null list
				// counts as no alarm.
				if (allAlarms == null)
				{
					fail("An inconsistent neighbor removed alarm should exist for the cluster.");
				}
				for (Alarm curAlarm : allAlarms)
				{
					if (AlarmType.INCONSISTENT_NEIGHBOR_REMOVED.equals(curAlarm.getType()))
					{
						alarmExists = true;
						break;
					}
				}
				assertTrue("An inconsistent neighbor removed alarm should exist for the cluster.", alarmExists);
			}
			catch (RemoteException exp)
			{
				fail("Could not retrive the alarms because of a remote exception: " + exp);
			}
			
			if ((firstVsIp != null) && (secondVsIp != null))
			{
				// Restoring the link on both sides is expected to clear the alarm after the next
				// rediscovery.
				SrTestUtils.getInstance().cliSetAsNeighbors(firstVsIp, secondVsIp, CLI_USER, CLI_PASSWORD);
			}
			try
			{
				workingCluster.rediscover();
			}
			catch (RemoteException exp)
			{
				fail("A remote exception has occured: " + exp);
			}
			try
			{
				Thread.sleep(10000);
			}
			catch (InterruptedException exp)
			{
				fail("The test was interrupted: " + exp);
			}
			alarmExists = false;
			try
			{
				List<Alarm> allAlarms = AlarmMgrImpl.getInstance().getAlarms(workingCluster);
				if (allAlarms != null)
				{
					for (Alarm curAlarm : allAlarms)
					{
						if (AlarmType.INCONSISTENT_NEIGHBOR_REMOVED.equals(curAlarm.getType()))
						{
							alarmExists = true;
							break;
						}
					}
				}
				assertFalse("An inconsistent neighbor removed alarm should not exist for the cluster.", alarmExists);
			}
			catch (RemoteException exp)
			{
				fail("Could not retrive the alarms because of a remote exception: " + exp);
			}
		}
		finally
		{
			// Cleanup unlinks the pair in both directions, whether the test passed or not.
			SrTestUtils.getInstance().cliRemoveNeighbor(firstVsIp, CLI_USER, CLI_PASSWORD, secondVsIp);
			SrTestUtils.getInstance().cliRemoveNeighbor(secondVsIp, CLI_USER, CLI_PASSWORD, firstVsIp);
		}
	}
	
	public void testNeighborInconsistency1 ()
	{
		this.createNeighborInconsistency(false, true);
	}
	public void testNeighborInconsistency2 ()
	{
		this.createNeighborInconsistency(true, false);
	}
	public void testNeighborInconsistency3 ()
	{
		this.createNeighborInconsistency(true, true);
	}
	/**
	 * aFirstVS drops the second switch from the first switch's neighbors, and aSecondVS does the
	 * reverse. The three callers cover one-sided removal on either end and removal on both ends.
	 * In every case only the switch at VS_1_IP must remain after rediscovery.
	 */
	private void createNeighborInconsistency (boolean aFirstVS, boolean aSecondVS)
	{
		String firstVsIp = null;
		String secondVsIp = null;
		
		try
		{
			// create two VSs using the configuration
			String siteName = SrTestUtils.getInstance().getGeneralProperty("TEST_SITE_NAME");

			Site workingSite = SrTestUtils.getInstance().createSite(siteName);
			assertNotNull("Could not create the site needed for the test.", workingSite);

			String clusterName = SrTestUtils.getInstance().getGeneralProperty("TEST_CLUSTER_NAME");
			ClusterImpl workingCluster = SrTestUtils.getInstance().createCluster(clusterName, workingSite);
	
			firstVsIp = this.myTestProperties.getProperty("VS_1_IP");
			assertNotNull("The VS_1_IP property could not be read from the properties file.", firstVsIp);
			secondVsIp = this.myTestProperties.getProperty("VS_2_IP");
			assertNotNull("The VS_2_IP property could not be read from the properties file.", secondVsIp);
			
			String defIpMask = Server.CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.SNMP_DEFAULT_IP_MASK);
			int defRetries = (new Integer(Server.CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.SNMP_DEFAULT_NUM_OF_RETRIES))).intValue();
			int defSnmpPort = (new Integer(Server.CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.SNMP_DEFAULT_PORT))).intValue();
			int defTrapPort = (new Integer(Server.CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.SNMP_DEFAULT_TRAP_PORT))).intValue();
			String defWriteComm = Server.CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.SNMP_DEFAULT_WRITE_COMMUNITY);
			String defReadComm = Server.CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.SNMP_DEFAULT_READ_COMMUNITY);
			int defTimeout = (new Integer(Server.CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.SNMP_DEFAULT_TIMEOUT_MILISEC))).intValue();
			SnmpVersion defVersion = SnmpVersion.V2C;
			
			try
			{
				LogicMgrAOImpl.getInstance().addClusterVSwitch(workingCluster.getCommKeyClassId(),
						firstVsIp, defIpMask, defSnmpPort, defTrapPort, defReadComm, defWriteComm,
						defTimeout, defRetries, defVersion).get();
				LogicMgrAOImpl.getInstance().addClusterVSwitch(workingCluster.getCommKeyClassId(),
						secondVsIp, defIpMask, defSnmpPort, defTrapPort, defReadComm, defWriteComm,
						defTimeout, defRetries, defVersion).get();
			}
			catch (InterruptedException exp)
			{
				fail("The test failed because of the exception: " + exp);
			}
			catch (SrExecutionException exp)
			{
				fail("The test failed because of the exception: " + exp);
			}
			
			if (aFirstVS)
			{
				SrTestUtils.getInstance().cliRemoveNeighbor(firstVsIp, CLI_USER, CLI_PASSWORD, secondVsIp);
			}
			if (aSecondVS)
			{
				SrTestUtils.getInstance().cliRemoveNeighbor(secondVsIp, CLI_USER, CLI_PASSWORD, firstVsIp);
			}
			
			try
			{
				workingCluster.rediscover();
			}
			catch (RemoteException exp)
			{
				fail("A remote exception has occured: " + exp);
			}
			try
			{
				Thread.sleep(10000);
			}
			catch (InterruptedException exp)
			{
				fail("The test was interrupted: " + exp);
			}
			// After rediscovery the cluster must hold exactly one switch, and it must be the one
			// at VS_1_IP.
			assertEquals("There should only be one VS in the cluster.", 1, workingCluster.getVSwitchesCount());
			assertEquals("The original VS should be retained, not the neighbor VS.",
					firstVsIp, workingCluster.getVSwitches().get(0).getMgmIPAddr());
		}
		finally
		{
			SrTestUtils.getInstance().cliRemoveNeighbor(firstVsIp, CLI_USER, CLI_PASSWORD, secondVsIp);
			SrTestUtils.getInstance().cliRemoveNeighbor(secondVsIp, CLI_USER, CLI_PASSWORD, firstVsIp);
		}
	}
}
