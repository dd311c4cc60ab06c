package com.talbenor.nms.server.logic;

import com.talbenor.SrTestUtils;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.Server;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.dr.DRSyncPair;
import com.talbenor.nms.server.logic.physstorage.DirectAccessDevice;
import com.talbenor.nms.server.logic.physstorage.DirectAccessDeviceImpl;
import com.talbenor.nms.server.logic.physstorage.SubDirectAccessDevice;
import com.talbenor.nms.server.logic.target.Target;
import com.talbenor.nms.server.logic.volume.VolumeNodeImpl;
import com.talbenor.nms.server.logic.volume.copy.CopyOperationManager;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.types.constants.PhysicalStorageTypeConstant;
import com.talbenor.util.SrConstantsBundleKeys;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Semaphore;

import junit.framework.TestCase;
import junit.textui.TestRunner;

/**
 * Runs against a live server: each test builds its own site and cluster from
 * LogicMgrTest.properties and removes the site again in a finally block.
 */
public class LogicMgrTest extends TestCase implements ServerEventsListener {
	private Class		myLogicMgrClass;
	private LogicMgrAOImpl	myLogicMgr;
	private Method		getLogicObjectCkci;
	private Method		getLogicObjectString;
	private static SrTestUtils myTestUtils;
	private static Properties myProps;
	private Semaphore	myTargetCreatedSem = null; 		
	private String		myRetEvent;
	/**
	 * One permit shared by all instances, so only one test at a time holds the server session;
	 * setUp takes it and tearDown gives it back.
	 */
	private final static Semaphore theLock = new Semaphore(1);
	private static String EVENT_TYPE_CONTROL = "Control";
	private static String EVENT_TYPE_DATA="Data";
	private ServerFacade myFacade = null;
	private static SrLogger	theLogger = null; 
	private static String CLI_USER = "admin";
	private static String CLI_PASSWORD = "admin";
	/**
	 * Parsed when the class loads, so a non-numeric bundle value fails class initialisation with
	 * NumberFormatException.
	 */
	private static final int ALIAS_MAX_LENGTH = Integer.parseInt(Server.CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.ALIAS_MAX_LENGTH));
	/**
	 * Relative path, resolved against the working directory the tests are started from.
	 */
	private static final String CONF_FILE = "config" + File.separator + "log.properties";
	private Properties myTestProperties = new Properties();
	private static final String SITE_1_NAME = "SITE_1_NAME";
	private static final String SITE_2_NAME = "SITE_2_NAME";
	private static final String CLUSTER_1_NAME = "CLUSTER_1_NAME";
	private static final String CLUSTER_2_NAME = "CLUSTER_2_NAME";
	private static final String VS_1_IP = "VS_1_IP";
	private static final String VS_2_IP = "VS_2_IP";
	private static final String TARGET_NAME = "TARGET_NAME";
	
	
	static {
		// Without a readable log configuration the logger is still initialised with null, so the
		// tests run whatever the config file state.
		FileInputStream inFile = null;

		try {
			inFile = new FileInputStream(CONF_FILE);
			Properties logProps = new Properties();
			logProps.load(inFile);
			SrLogger.init(logProps);
			theLogger = SrLogger.getLogger();
		}
		catch (FileNotFoundException e1) {
			SrLogger.init(null);
			theLogger = SrLogger.getLogger();
		}
		catch (IOException e) {
			SrLogger.init(null);
			theLogger = SrLogger.getLogger();
		}
		finally {
			try {
				if (inFile != null) {
					inFile.close();
				}
			}
			catch (IOException e1) {
				System.err.println("Can not close the logger configuration file.");
			}
		}
		// A failed load is only reported; later getProperty calls then return null for every site,
		// cluster and address name.
		myProps = new Properties();
		try {
			myProps.load(new FileInputStream("test//config//LogicMgrTest.properties"));
		} catch (FileNotFoundException exp) {
			System.err.println("Could not load the LogicMgrTest.properties because of the following exception: " + exp);
		} catch (IOException exp) {
			System.err.println("Could not load the LogicMgrTest.properties because of the following exception: " + exp);
		}
	}

	public LogicMgrTest() {
		super();
		try {
			myTestProperties.load(new FileInputStream("test//config//LogicMgrTest.properties"));
		} catch (FileNotFoundException exp) {
			exp.printStackTrace();
		} catch (IOException exp) {
			exp.printStackTrace();
		}
		// The getLogicObject overloads are looked up with getDeclaredMethod and made accessible,
		// so the tests can call them on the instance directly.
		myLogicMgrClass = LogicMgrAOImpl.class;
		Class[] params = {VolumeNodeImpl.class};
		try {
			params = new Class[1];
			params[0] = CommKeyClassId.class;
			getLogicObjectCkci = myLogicMgrClass.getDeclaredMethod(
					"getLogicObject", params);
			getLogicObjectCkci.setAccessible(true);
			params = new Class[1];
			params[0] = String.class;
			getLogicObjectString = myLogicMgrClass.getDeclaredMethod(
					"getLogicObject", params);
			getLogicObjectString.setAccessible(true);
		} catch (SecurityException e) {
			fail("Could not initialize the test.");
		} catch (NoSuchMethodException e) {
			fail("Could not initialize the test.");
		}
		// JUnit creates one instance per test method; the static check makes all of them share one
		// SrTestUtils.
		if (myTestUtils == null) {
			myTestUtils = SrTestUtils.getInstance();
		}
	}

	public static void runMe() {
		TestRunner.run(LogicMgrTest.class);
	}

	public String toString() {
		return "LogicMgrTest [endpoint:[localhost:2](remote)";
	}

	@Override
	protected void setUp() throws Exception {
		super.setUp();
		try {
			// Released only in tearDown, so the next test waits here until the previous one has
			// closed its session.
			theLock.acquire();
		}
		catch (InterruptedException exp) {
			fail("Could not acquire the lock in order to run the test.");
		}
		// wait for discover to be completed
		while (!SystemRootImpl.getInstance().isDiscoverCompleted()) {
			Thread.sleep(500);
		}

		myLogicMgr = LogicMgrAOImpl.getInstance();
		// Starts with no permits, so an acquire blocks until a matching release.
		myTargetCreatedSem = new Semaphore(0);
		// Registers this test as the event listener for the session, so server events arrive
		// through this instance.
		myFacade = LogicMgrAOImpl.getInstance().openSession(this);
		myRetEvent = "";
	}

	@Override
	protected void tearDown() throws Exception {
		// The session is closed before the lock is released, so no two sessions from this class
		// are open at once.
		myFacade.closeSession();
		theLock.release();
		super.tearDown();	
	}
	private synchronized void setRetEvent(String aType) {
		// Keeps only the first event type received; later calls change nothing until setUp resets
		// the field to "".
		if (myRetEvent.equals("")) {
			myRetEvent = aType;
		}
	}
	
	public synchronized String getRetEvent() {
		return myRetEvent;
	}
	
	public void testGetLogicObject1() {
		Site curSite = null;
		try {
			String siteName = myProps.getProperty(SITE_1_NAME);
			curSite = myTestUtils.createSite(siteName);
			String clusterName = myProps.getProperty(CLUSTER_1_NAME);
			ClusterImpl curCluster = myTestUtils.createCluster(clusterName, curSite);
			String vsIP = myProps.getProperty(VS_1_IP);

			VSwitchImpl curVs = myTestUtils.createDefaultVswitch(curCluster,vsIP);
			assertNotNull("Did not find VS " + vsIP, curVs);

			List <DirectAccessDeviceImpl> disks = myTestUtils.getAllDisks(curCluster);
			if (disks == null || disks.size() == 0) {
				fail("Could not find any disks.");
			}

			try {
				CommKeyClassId ckci = disks.get(0).getCommKeyClassId();
				// Looking up the first disk by its CKCI must return that same disk object.
				Object retObj = getLogicObjectCkci.invoke(myLogicMgr, ckci);
				assertEquals("The returned object is not the same disk. The disk is: "
						+ disks.get(0) + " and the returned value is: " + retObj, 
						disks.get(0), retObj);
			}
			catch (InvocationTargetException e) {
				fail("Could not invoke the method.");
			}
			catch (SecurityException e) {
				fail("Could not invoke the method.");
			}
			catch (IllegalAccessException e) {
				fail("Could not invoke the method.");
			}
		}
		finally {
			if (curSite != null) {
				myTestUtils.removeSite(curSite);
			}
		}
	}

	public void testGetLogicObject2() {
		Site curSite = null;
		try {
			String siteName = myProps.getProperty(SITE_1_NAME);
			curSite = myTestUtils.createSite(siteName);
			String clusterName = myProps.getProperty(CLUSTER_1_NAME);
			myTestUtils.createCluster(clusterName, curSite);
			ServerFacade facade = myTestUtils.getServerLogic();
			List<ClusterImpl> clusters = myTestUtils.getClusters();
			if (clusters.size() == 0) {
				fail("Could not find a cluster which is needed for the test.");
			}
			try {
				// A cluster key passed to abortOperation must fail; the failure shows up as an
				// ExecutionException from get() on the returned result, not as a direct
				// RemoteException.
				facade.abortOperation(clusters.get(0).getCommKeyClassId()).get();
			} catch (RemoteException exp) {
				fail("The wrong type of exception was thrown: " + exp);
			} catch (InterruptedException exp) {
				fail("The wrong type of exception was thrown: " + exp);
			} catch (ExecutionException exp) {
				assertTrue(true);
				return;
			}
			fail("A remote exception has not been thrown although a cluster CKCI was used instead of a copy operation CKCI");
		}
		finally {
			if (curSite != null) {
				myTestUtils.removeSite(curSite);
			}
		}
	}
	
	public void testGetLogicObject3() {
		Target newTarget = null;
		Site curSite = null;
		try {
			String siteName = myProps.getProperty(SITE_1_NAME);
			curSite = myTestUtils.createSite(siteName);
			String clusterName = myProps.getProperty(CLUSTER_1_NAME);
			ClusterImpl curCluster = myTestUtils.createCluster(clusterName, curSite);
			String vsIP = myProps.getProperty(VS_1_IP);

			VSwitchImpl curVs = myTestUtils.createDefaultVswitch(curCluster, vsIP);
			assertNotNull("Did not find VS " + vsIP, curVs);

			List<ClusterImpl> clusters = myTestUtils.getClusters();
			if (clusters == null || clusters.size() < 1) {
				fail("Could not find a cluster which is needed for the test.");
			}
			String targetName = myProps.getProperty(TARGET_NAME);
			newTarget = myTestUtils.createNewTarget(curCluster, targetName);
			if (newTarget == null) {
				fail("Could not create the target needed for the test.");
			}
			CommKeyClassId targetID = newTarget.getCommKeyClassId();
			// Keeps the target's comm key but pairs it with the direct-access-device class, so key
			// and class do not match and the lookup must return null.
			CommKeyClassId invalidID = new CommKeyClassId(targetID.getCommKeys()[0], ClassID.DIRECT_ACCESS_DEVICE);
			Object retObj = getLogicObjectCkci.invoke(myLogicMgr, invalidID);
			assertNull("The returned value should be null but it is " + retObj, retObj);
		} catch (RemoteException e) {
			fail("A remote exception occured when querying the CKCI.");
		} catch (IllegalArgumentException e) {
			fail("Could not invoke the method required for the test.");
		} catch (IllegalAccessException e) {
			fail("Could not invoke the method required for the test.");
		} catch (InvocationTargetException e) {
			fail("Could not invoke the method required for the test.");
		}
		finally {
			// The target is removed before its site.
			if (newTarget != null) {
				myTestUtils.removeTarget(newTarget);
			}
			if (curSite != null) {
				myTestUtils.removeSite(curSite);
			}
		}
	}
	
	public void testGetLogicObject4() {
		Site curSite = null;
		try {
			String siteName = myProps.getProperty(SITE_1_NAME);
			curSite = myTestUtils.createSite(siteName);
			String clusterName = myProps.getProperty(CLUSTER_1_NAME);
			ClusterImpl curCluster = myTestUtils.createCluster(clusterName, curSite);
			CopyOperationManager copyMgr = null;
			copyMgr = curCluster.getCopyOperManager();
			try {
				// Looking up the copy operations manager by its hash key must return that same
				// manager.
				Object retObj = getLogicObjectString.invoke(myLogicMgr, copyMgr.hashKey());
				assertEquals("The returned object is not the same copy operations manager. The copy operations manager is: "
						+ copyMgr + " and the returned value is: " + retObj, 
						copyMgr, retObj);
			} catch (InvocationTargetException e) {
				fail("Could not invoke the method.");
			} catch (SecurityException e) {
				fail("Could not invoke the method.");
			} catch (IllegalAccessException e) {
				fail("Could not invoke the method.");
			} catch (RemoteException e) {
				fail("Could not execute the remote method.");
			}
		}
		finally {
			if (curSite != null) {
				myTestUtils.removeSite(curSite);
			}
		}
	}
	
	public void testGetLogicObject5() {
		Site curSite = null;
		try {
			String siteName = myProps.getProperty(SITE_1_NAME);
			curSite = myTestUtils.createSite(siteName);
			String clusterName = myProps.getProperty(CLUSTER_1_NAME);
			ClusterImpl curCluster = myTestUtils.createCluster(clusterName, curSite);
			ServerFacade facade = myTestUtils.getServerLogic();
			try {
				// A copy operations manager hash key is given as the parent key, so the creation
				// must fail and get() must throw ExecutionException.
				facade.createGeneralFiberChannelDevice(curCluster.getCopyOperManager().hashKey(),
						PhysicalStorageTypeConstant.PHYS_STOR_TYPE_CD_ROM_DEVICE, "test", new byte[] {'t', 'e', 's', 't', 'T', 'g', 't'}, 
						0, "1").get();
			} catch (RemoteException exp) {
				fail("The wrong type of exception was thrown: " + exp);
			} catch (InterruptedException exp) {
				fail("The wrong type of exception was thrown: " + exp);
			} catch (ExecutionException exp) {
				assertTrue(true);
				return;
			}
			fail("A remote exception has not been thrown although a cluster CKCI was used instead of a copy operation CKCI");
		}
		finally {
			if (curSite != null) {
				myTestUtils.removeSite(curSite);
			}
		}
	}
	
	public void testGetLogicObject6() {
		Site curSite = null;
		try {
			String siteName = myProps.getProperty(SITE_1_NAME);
			curSite = myTestUtils.createSite(siteName);
			String clusterName = myProps.getProperty(CLUSTER_1_NAME);
			ClusterImpl curCluster = myTestUtils.createCluster(clusterName, curSite);
			CopyOperationManager copyMgr = null;
			copyMgr = curCluster.getCopyOperManager();
			// Appending "New" gives a hash key that is registered for nothing, so the lookup must
			// return null.
			String newHash = copyMgr.hashKey() + "New";
			Object retObj = getLogicObjectString.invoke(myLogicMgr, newHash);
			assertNull("The returned value should be null but it is " + retObj, retObj);
		} catch (RemoteException e) {
			fail("A remote exception occured when querying the CKCI.");
		} catch (IllegalArgumentException e) {
			fail("Could not invoke the method required for the test.");
		} catch (IllegalAccessException e) {
			fail("Could not invoke the method required for the test.");
		} catch (InvocationTargetException e) {
			fail("Could not invoke the method required for the test.");
		}
		finally {
			if (curSite != null) {
				myTestUtils.removeSite(curSite);
			}
		}
	}
	
	public void testGetLogicObject7() {
		Site curSite = null;
		try {
			String siteName = myProps.getProperty(SITE_1_NAME);
			curSite = myTestUtils.createSite(siteName);
			String clusterName = myProps.getProperty(CLUSTER_1_NAME);
			ClusterImpl curCluster = myTestUtils.createCluster(clusterName, curSite);
			CopyOperationManager copyMgr = null;
			copyMgr = curCluster.getCopyOperManager();
			Object retObj = getLogicObjectString.invoke(myLogicMgr, copyMgr.hashKey());
			assertEquals("The returned copy operations manager should be the same as the original one.", 
					copyMgr, retObj);
		} catch (RemoteException e) {
			fail("A remote exception occured when querying the CKCI.");
		} catch (IllegalArgumentException e) {
			fail("Could not invoke the method required for the test.");
		} catch (IllegalAccessException e) {
			fail("Could not invoke the method required for the test.");
		} catch (InvocationTargetException e) {
			fail("Could not invoke the method required for the test.");
		}
		finally {
			if (curSite != null) {
				myTestUtils.removeSite(curSite);
			}
		}
	}

	public void testGetLogicObject8() {
		ClusterImpl localCluster = null;
		ClusterImpl remoteCluster = null;
		SubDirectAccessDevice sub1 = null;
		SubDirectAccessDevice sub2 = null;
		Target localTarget = null;
		String localTargetName = "local";
		int localLun = 0;
		Target remoteTarget = null;
		String remoteTargetName = "remote";
		int remoteLun = 0;
		DRSyncPair pair = null;
		Site localSite = null;
		Site remoteSite = null;
		try {
			// Builds two sites, each with its own cluster and vswitch, so the sync pair spans a
			// local and a remote side.
			String siteName = myProps.getProperty(SITE_1_NAME);
			localSite = myTestUtils.createSite(siteName);
			siteName = myProps.getProperty(SITE_2_NAME);
			remoteSite = myTestUtils.createSite(siteName);
			String clusterName = myProps.getProperty(CLUSTER_1_NAME);
			localCluster = myTestUtils.createCluster(clusterName, localSite);
			clusterName = myProps.getProperty(CLUSTER_2_NAME);
			remoteCluster = myTestUtils.createCluster(clusterName, remoteSite);
			String localVsIp = myProps.getProperty(VS_1_IP);
			String remoteVsIp = myProps.getProperty(VS_2_IP);
			myTestUtils.createDefaultVswitch(localCluster, localVsIp);
			myTestUtils.createDefaultVswitch(remoteCluster, remoteVsIp);
			// Asks for one disk with no simple volume and no sub disks; null means none was found
			// and the test fails before get(0).
			List<DirectAccessDeviceImpl> disks = myTestUtils.getUnusedDisks(localCluster, 1);
			if (disks == null) {
				fail("Could not find a disk with no simple volume and no sub disks.");
			}
			DirectAccessDevice localDisk = disks.get(0);
			disks = myTestUtils.getUnusedDisks(remoteCluster, 1);
			if (disks == null) {
				fail("Could not find a disk with no simple volume and no sub disks.");
			}
			DirectAccessDevice remoteDisk = disks.get(0);
			// Both sub disks get the same size, 100000000, so the two sides of the pair match.
			sub1 = myTestUtils.createSubDisk(localDisk, "sub1", new BigInteger("100000000"));
			sub2 = myTestUtils.createSubDisk(remoteDisk, "sub2", new BigInteger("100000000"));
			localTarget = myTestUtils.createNewTarget(localCluster, localTargetName);
			remoteTarget = myTestUtils.createNewTarget(remoteCluster, remoteTargetName);
			// Both volumes are exposed at LUN 0, each on its own target; the same names and LUNs
			// are passed to createSyncPair.
			myTestUtils.exposeVolume(sub1, localLun, localTarget);
			myTestUtils.exposeVolume(sub2, remoteLun, remoteTarget);
			pair = myTestUtils.createSyncPair(sub1, sub2, localTargetName, 
					localLun, remoteTargetName, remoteLun);
			// Exposing a sub disk is expected to create a simple volume for it; both must exist
			// before the pair lookup.
			String newSimple1 = myTestUtils.getSimpleVolByPhysStor(localCluster, sub1.getCommKeyClassId());
			String newSimple2 = myTestUtils.getSimpleVolByPhysStor(remoteCluster, sub2.getCommKeyClassId());
			assertNotNull("The simple volume was not created for the local volume",newSimple1);
			assertNotNull("The simple volume was not created for the remote volume", newSimple2 );
			// Looking up the sync pair by its hash key must return the same pair.
			RemoteObject curObj = LogicMgrAOImpl.getInstance().getLogicObject(pair.hashKey());
			assertEquals("The returned pair is different than the original one.", pair, curObj);
		} catch (RemoteException e) {
			fail("Could not expose the sub disks.");
		}
		finally {
			try {
				// Clean up runs in reverse order of creation: pair, then targets, then sub disks,
				// then sites, so nothing is removed while something else still uses it.
				if (pair != null) {
					myTestUtils.removePair(pair);
				}
				if (localTarget != null) {
					myTestUtils.removeTarget(localTarget);
				}
				if (remoteTarget != null) {
					myTestUtils.removeTarget(remoteTarget);
				}
				if (sub1 != null) {
					myTestUtils.removeSubDisk(sub1);
				}
				if (sub2 != null) {
					myTestUtils.removeSubDisk(sub2);
				}
				if (localSite != null) {
					myTestUtils.removeSite(localSite);
				}
				if (remoteSite != null) {
					myTestUtils.removeSite(remoteSite);
				}
			} catch (RemoteException e) {
				assert false : "Could not complete the clean up.";
			}
		}
	}

}
