/*
 * Runs JUnit 3 tests against the logic manager singleton, and the test class also serves as the
 * event listener for its own server session. The constructor uses reflection to reach two private
 * getLogicObject overloads, one taking a key-and-class-id and one taking a string hash key. setUp
 * takes a shared one-permit lock, waits for system discovery and opens a facade session with this
 * object as listener; tearDown closes that session and returns the permit. Each test builds its
 * fixtures (sites, clusters, switches, sub disks, targets, pairs, volumes, users) through the
 * shared test utilities, drives one operation through the facade or the manager, blocks on the
 * returned future, and removes what it made in a finally block. Names and addresses come from a
 * properties file that is loaded both statically and per instance.
 */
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
import com.talbenor.TestServerEventsListener;
import com.talbenor.nms.server.alarm.event.AlarmEvent;
import com.talbenor.nms.server.alarm.event.PropagatedStateEvent;
import com.talbenor.nms.server.logic.dr.DRConsistencyGroup;
import com.talbenor.nms.server.logic.dr.DRPair;
import com.talbenor.nms.server.logic.dr.DRRootImpl;
import com.talbenor.nms.server.logic.storage.Storage;
import com.talbenor.nms.server.user.User;
import com.talbenor.nms.server.user.UserManagerImpl;
import com.talbenor.util.concurrent.IFuture;
import com.talbenor.util.concurrent.SrExecutionException;
import com.talbenor.util.concurrent.SrFuture;
import java.util.Collection;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import com.talbenor.nms.server.alarm.Alarm;
import com.talbenor.nms.server.alarm.AlarmMgrImpl;
import com.talbenor.nms.server.alarm.AlarmType;
import com.talbenor.nms.server.logic.volume.VolumeNode;
import com.talbenor.nms.server.logic.volume.copy.CopyOperation;
import java.util.ArrayList;
import java.util.Vector;
import com.talbenor.nms.server.logic.cluster.dr.DRClusterConsistencyGroupImpl;
import com.talbenor.nms.server.logic.dr.DRConsistencyGroupImpl;
import com.talbenor.nms.server.logic.physstorage.SubDirectAccessDeviceImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.constants.DRPairInitialSyncTypeConstant;
import com.talbenor.util.Util;
import java.util.Arrays;
import com.talbenor.nms.server.logic.cluster.Cluster;
import com.talbenor.nms.server.logic.volume.Volume;
import com.talbenor.security.StringCodec;
import com.talbenor.nms.server.comm.snmp.SnmpVersion;
import com.talbenor.nms.server.logic.identity.CHAPCredentials;
import com.talbenor.nms.server.logic.identity.Identity;
import com.talbenor.nms.server.logic.vswitch.VSwitch;


/**
 * Implements the listener interface so that the session opened in setUp delivers server events to
 * the callbacks near the end of the class. Of those callbacks, only elementCreated does anything,
 * and every callback returns null. JUnit 3 builds one instance per test method, so instance fields
 * are fresh for each test. The static fields, the lock, the utilities and the properties table,
 * are shared by all tests in the run.
 */
public class LogicMgrTest extends TestCase implements ServerEventsListener {
	/**
	 * Holds the manager class object. The constructor uses it only to look up the two private
	 * lookup overloads by name and parameter type.
	 */
	private Class		myLogicMgrClass;
	private LogicMgrAOImpl	myLogicMgr;
	/**
	 * Reflective handle on the private getLogicObject(CommKeyClassId) overload, made accessible in
	 * the constructor. Tests call it with invoke on myLogicMgr, and any exception raised inside
	 * the lookup reaches them wrapped in InvocationTargetException.
	 */
	private Method		getLogicObjectCkci;
	/**
	 * Reflective handle on the private getLogicObject(String) overload. The string is an object's
	 * hashKey() value, and a key that matches no object is expected to return null rather than
	 * throw.
	 */
	private Method		getLogicObjectString;
	/**
	 * Shared utilities singleton that creates and removes sites, clusters, disks, targets, pairs
	 * and users. The first constructed instance fills it, and later instances reuse the static
	 * reference.
	 */
	private static SrTestUtils myTestUtils;
	/**
	 * Static copy of the test properties, filled once in the static block. The fixture-building
	 * tests look up site, cluster, switch and target names here through the key constants declared
	 * below.
	 */
	private static Properties myProps;
	/**
	 * Set to a zero-permit semaphore in setUp. elementCreated releases one permit per Target
	 * creation event, and testDataFlow1Blackbox waits on it with a timeout, so the event thread
	 * and the test thread meet here.
	 */
	private Semaphore	myTargetCreatedSem = null; 		
	/**
	 * Holds the first event type recorded since setUp. It is reset to the empty string there and
	 * written only through setRetEvent, which keeps the first value it receives.
	 */
	private String		myRetEvent;
	/**
	 * One permit shared by all instances, so only one test at a time holds the server session;
	 * setUp takes it and tearDown (or a failing setUp) gives it back.
	 */
	private final static Semaphore theLock = new Semaphore(1);
	private static String EVENT_TYPE_CONTROL = "Control";
	/**
	 * These are the labels that can be stored in myRetEvent. In the shown code only the data label
	 * is ever recorded, by elementCreated when a Target appears.
	 */
	private static String EVENT_TYPE_DATA="Data";
	/**
	 * Session facade opened in setUp with this test as its listener. tearDown closes it, and the
	 * alarm, copy, storage, user and DR tests send their operations through it.
	 */
	private ServerFacade myFacade = null;
	/**
	 * Logger set up by the static initializer. When the log properties file is missing or
	 * unreadable, it is the logger produced by SrLogger.init(null).
	 */
	private static SrLogger	theLogger = null; 
	/**
	 * Login credentials that the neighbor tests pass to the utilities' command-line helpers when
	 * they add or remove switch neighbor links.
	 */
	private static String CLI_USER = "admin";
	private static String CLI_PASSWORD = "admin";
	/**
	 * Longest alias the server accepts, read from the constants bundle and parsed when the class
	 * loads; a non-numeric entry would make class loading fail. The length tests build a name one
	 * character longer than this. With a maximum of 3, the seed "a" plus three appended characters
	 * gives the four-character string "aaaa".
	 */
	private static final int ALIAS_MAX_LENGTH = Integer.parseInt(Server.CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.ALIAS_MAX_LENGTH));
	/**
	 * Relative path, resolved against the working directory and built with the platform separator,
	 * of the logging configuration the static block reads.
	 */
	private static final String CONF_FILE = "config" + File.separator + "log.properties";
	/**
	 * Per-instance copy of the same properties file, loaded in the constructor. Only the neighbor
	 * tests read it, to get the two switch addresses.
	 */
	private Properties myTestProperties = new Properties();
	/**
	 * These constants are property keys, not values. Each is passed to myProps.getProperty to get
	 * the real site, cluster, switch address or target name, and a missing key yields null.
	 */
	private static final String SITE_1_NAME = "SITE_1_NAME";
	private static final String SITE_2_NAME = "SITE_2_NAME";
	private static final String CLUSTER_1_NAME = "CLUSTER_1_NAME";
	private static final String CLUSTER_2_NAME = "CLUSTER_2_NAME";
	private static final String VS_1_IP = "VS_1_IP";
	private static final String VS_2_IP = "VS_2_IP";
	private static final String TARGET_NAME = "TARGET_NAME";
	
	
	static {
		// Configures the logger from the log properties file when it can be opened and parsed. If
		// the file is missing or an IOException occurs, the logger is initialised with null so
		// that the tests still have one. The finally block closes the stream whatever happened,
		// and a failure to close is only printed to stderr.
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
		// Loads the static test properties. A missing or unreadable file only prints a message,
		// which leaves the table empty, so every later getProperty call returns null and the
		// fixture helpers receive null names.
		myProps = new Properties();
		try {
			myProps.load(new FileInputStream("test//config//LogicMgrTest.properties"));
		} catch (FileNotFoundException exp) {
			System.err.println("Could not load the LogicMgrTest.properties because of the following exception: " + exp);
		} catch (IOException exp) {
			System.err.println("Could not load the LogicMgrTest.properties because of the following exception: " + exp);
		}
	}

	/**
	 * Loads the instance properties, then finds the two private lookup overloads by exact
	 * parameter type and makes them callable. It also makes sure the shared utilities reference is
	 * set. Reflection failures call fail, which throws out of the constructor.
	 */
	public LogicMgrTest() {
		super();
		try {
			// The inner finally closes the stream even when load throws. Exceptions are printed
			// rather than rethrown, so construction goes on and myTestProperties may stay empty.
			FileInputStream propsIn = new FileInputStream("test//config//LogicMgrTest.properties");
			try {
				myTestProperties.load(propsIn);
			} finally {
				propsIn.close();
			}
		} catch (FileNotFoundException exp) {
			exp.printStackTrace();
		} catch (IOException exp) {
			exp.printStackTrace();
		}
		myLogicMgrClass = LogicMgrAOImpl.class;
		Class[] params = {VolumeNodeImpl.class};
		try {
			params = new Class[1];
			params[0] = CommKeyClassId.class;
			// getDeclaredMethod finds only methods declared on the manager class itself, including
			// private ones. setAccessible(true) is what allows the later invoke calls to pass the
			// private modifier.
			getLogicObjectCkci = myLogicMgrClass.getDeclaredMethod(
					"getLogicObject", params);
			getLogicObjectCkci.setAccessible(true);
			params = new Class[1];
			params[0] = String.class;
			getLogicObjectString = myLogicMgrClass.getDeclaredMethod(
					"getLogicObject", params);
			getLogicObjectString.setAccessible(true);
		} catch (SecurityException e) {
			// fail throws AssertionFailedError, which leaves the constructor and so stops this
			// instance from being built at all.
			fail("Could not initialize the test.");
		} catch (NoSuchMethodException e) {
			fail("Could not initialize the test.");
		}
		// Only the first instance fetches the singleton. Later instances find the static field
		// already set and keep the same reference.
		if (myTestUtils == null) {
			myTestUtils = SrTestUtils.getInstance();
		}
	}

	/**
	 * Runs every test method of this class through the JUnit 3 text runner, which prints the
	 * results to standard output.
	 */
	public static void runMe() {
		TestRunner.run(LogicMgrTest.class);
	}

	/**
	 * Returns a fixed description string that contains no instance state.
	 */
	public String toString() {
		return "LogicMgrTest [endpoint:[localhost:2](remote)";
	}

	/**
	 * Order matters here. The lock is taken first, so a second test waits until the first has
	 * closed its session. Only then does the method wait for discovery, build the semaphore and
	 * open the session. Any failure after the lock is acquired gives the permit back before
	 * rethrowing, because JUnit does not call tearDown when setUp fails.
	 */
	@Override
	protected void setUp() throws Exception {
		super.setUp();
		try {
			// Released in tearDown (or below when setUp fails), so the next test waits here until
			// the previous one has closed its session.
			theLock.acquire();
		}
		catch (InterruptedException exp) {
			// If the thread is interrupted, no permit was acquired, so nothing is released. fail
			// throws here before any session exists.
			fail("Could not acquire the lock in order to run the test.");
		}
		try {
			// wait for discover to be completed
			while (!SystemRootImpl.getInstance().isDiscoverCompleted()) {
				// Polls every 500 ms with no upper bound until the system root reports that
				// discovery has completed.
				Thread.sleep(500);
			}

			myLogicMgr = LogicMgrAOImpl.getInstance();
			// A new zero-permit semaphore means the first tryAcquire blocks until elementCreated
			// has released a permit during this test.
			myTargetCreatedSem = new Semaphore(0);
			// Registers this object as the session listener, so server events start arriving at
			// the callbacks of this instance from here on.
			myFacade = LogicMgrAOImpl.getInstance().openSession(this);
			myRetEvent = "";
		}
		catch (Throwable exp) {
			// tearDown does not run after a failed setUp, so the permit is given back here.
			theLock.release();
			// The catch covers Throwable, so assertion errors and runtime failures also release
			// the permit before the original exception is rethrown unchanged.
			throw exp;
		}
	}

	@Override
	protected void tearDown() throws Exception {
		// The session is closed before the permit is returned. This way, the next test's setUp
		// cannot open a session while this one's listener is still registered.
		myFacade.closeSession();
		theLock.release();
		super.tearDown();	
	}
	/**
	 * Keeps only the first value. Once myRetEvent is non-empty, later calls leave it unchanged.
	 * The method is synchronized together with getRetEvent because callbacks can run on a thread
	 * other than the test's.
	 */
	private synchronized void setRetEvent(String aType) {
		if (myRetEvent.equals("")) {
			myRetEvent = aType;
		}
	}
	
	/**
	 * Synchronized read that pairs with setRetEvent. It returns the empty string until an event
	 * has been recorded.
	 */
	public synchronized String getRetEvent() {
		return myRetEvent;
	}
	
	/**
	 * Builds a site, a cluster and a default switch, then passes the key of the first disk found
	 * to the private key-and-class-id lookup. The test expects the lookup to return an object
	 * equal to that same disk.
	 */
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

			// getAllDisks can give null or an empty list, and either case fails the test before
			// index 0 is read. Because fail throws, the later code never sees an empty list.
			List <DirectAccessDeviceImpl> disks = myTestUtils.getAllDisks(curCluster);
			if (disks == null || disks.size() == 0) {
				fail("Could not find any disks.");
			}

			try {
				CommKeyClassId ckci = disks.get(0).getCommKeyClassId();
				// The disk's own key-and-class-id is passed unchanged, so this case checks the
				// successful lookup path. The negative case is in testGetLogicObject3.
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
			// Cleanup is guarded by a null check, which covers a failure inside createSite itself.
			// The site is the only object this test removes explicitly.
			if (curSite != null) {
				myTestUtils.removeSite(curSite);
			}
		}
	}

	/**
	 * Passes a cluster's key to abortOperation. The test passes only when the returned future
	 * fails with ExecutionException, and any other outcome reaches the fail call at the end.
	 */
	public void testGetLogicObject2() {
		Site curSite = null;
		try {
			String siteName = myProps.getProperty(SITE_1_NAME);
			curSite = myTestUtils.createSite(siteName);
			String clusterName = myProps.getProperty(CLUSTER_1_NAME);
			myTestUtils.createCluster(clusterName, curSite);
			ServerFacade facade = myTestUtils.getServerLogic();
			// The key comes from the first cluster in the utilities' list, which is not
			// necessarily the cluster created just above.
			List<ClusterImpl> clusters = myTestUtils.getClusters();
			if (clusters.size() == 0) {
				fail("Could not find a cluster which is needed for the test.");
			}
			try {
				// abortOperation returns a future, and get() blocks until it finishes. A rejection
				// by the server therefore surfaces here as ExecutionException and not at the call
				// itself.
				facade.abortOperation(clusters.get(0).getCommKeyClassId()).get();
			} catch (RemoteException exp) {
				fail("The wrong type of exception was thrown: " + exp);
			} catch (InterruptedException exp) {
				fail("The wrong type of exception was thrown: " + exp);
			} catch (ExecutionException exp) {
				// The return inside the catch skips the fail after the try block. The finally
				// block still runs and removes the site.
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
	
	/**
	 * Creates a target, then asks the key-and-class-id lookup for an id that keeps the target's
	 * first comm key but carries the direct access device class. The test requires null, so the
	 * lookup must consider the class id as well as the key.
	 */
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
			// Example: a target whose first key is K becomes the pair (K, DIRECT_ACCESS_DEVICE).
			// No disk has key K, so the expected result is null.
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
			// The target is removed before the site that holds its cluster, which is the reverse
			// of the order in which they were created.
			if (newTarget != null) {
				myTestUtils.removeTarget(newTarget);
			}
			if (curSite != null) {
				myTestUtils.removeSite(curSite);
			}
		}
	}
	
	/**
	 * Looks up a cluster's copy operation manager by its string hash key through the private
	 * string overload. It expects a result equal to the manager obtained directly from the
	 * cluster.
	 */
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
				// hashKey() produces the string form that the string overload accepts.
				// assertEquals compares with equals, not with reference identity.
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
	
	/**
	 * Passes the copy operation manager's hash key as the first argument of
	 * createGeneralFiberChannelDevice. The test passes only when get() throws ExecutionException,
	 * and normal completion reaches the fail call below.
	 */
	public void testGetLogicObject5() {
		Site curSite = null;
		try {
			String siteName = myProps.getProperty(SITE_1_NAME);
			curSite = myTestUtils.createSite(siteName);
			String clusterName = myProps.getProperty(CLUSTER_1_NAME);
			ClusterImpl curCluster = myTestUtils.createCluster(clusterName, curSite);
			ServerFacade facade = myTestUtils.getServerLogic();
			try {
				// The device type, name, byte array, number and string are constant arguments.
				// Only the first argument, the copy manager key, is varied by this test.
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
	
	/**
	 * Checks the miss path of the string lookup by using a key that no object owns.
	 */
	public void testGetLogicObject6() {
		Site curSite = null;
		try {
			String siteName = myProps.getProperty(SITE_1_NAME);
			curSite = myTestUtils.createSite(siteName);
			String clusterName = myProps.getProperty(CLUSTER_1_NAME);
			ClusterImpl curCluster = myTestUtils.createCluster(clusterName, curSite);
			CopyOperationManager copyMgr = null;
			copyMgr = curCluster.getCopyOperManager();
			// For a manager key "X" the lookup is made with "XNew". The test expects no object to
			// be registered under the extended key, so the result must be null.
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
	
	/**
	 * The same lookup as testGetLogicObject4. Here the reflective and remote exceptions are caught
	 * at the outer level instead of in a nested try.
	 */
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

	/**
	 * Builds two sites with one cluster and one default switch each. It carves a sub disk from an
	 * unused disk on each side, exposes each on its side's new target at LUN 0, and joins the two
	 * in a synchronous DR pair. The pair is then looked up by hash key through the public
	 * getLogicObject.
	 */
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
			// A null list is read as "no suitable disk" and fails the test. Because fail throws,
			// index 0 is read only from a non-null list.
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
			// Both sub disks get the same size argument, 100000000, so the pair joins volumes of
			// equal requested size.
			sub1 = myTestUtils.createSubDisk(localDisk, "sub1", new BigInteger("100000000"));
			sub2 = myTestUtils.createSubDisk(remoteDisk, "sub2", new BigInteger("100000000"));
			localTarget = myTestUtils.createNewTarget(localCluster, localTargetName);
			remoteTarget = myTestUtils.createNewTarget(remoteCluster, remoteTargetName);
			myTestUtils.exposeVolume(sub1, localLun, localTarget);
			myTestUtils.exposeVolume(sub2, remoteLun, remoteTarget);
			// The pair receives the target names and LUNs used in the two exposeVolume calls
			// above, which ties it to those exposures. The order is therefore: expose first, then
			// pair.
			pair = myTestUtils.createSyncPair(sub1, sub2, localTargetName, 
					localLun, remoteTargetName, remoteLun);
			// After pairing, the test expects a simple volume over each sub disk. It locates them
			// by the sub disk's key in its own cluster and treats a null result as "not created".
			String newSimple1 = myTestUtils.getSimpleVolByPhysStor(localCluster, sub1.getCommKeyClassId());
			String newSimple2 = myTestUtils.getSimpleVolByPhysStor(remoteCluster, sub2.getCommKeyClassId());
			assertNotNull("The simple volume was not created for the local volume",newSimple1);
			assertNotNull("The simple volume was not created for the remote volume", newSimple2 );
			// Unlike the reflective tests, this calls the public getLogicObject directly on the
			// singleton with the pair's string hash key.
			RemoteObject curObj = LogicMgrAOImpl.getInstance().getLogicObject(pair.hashKey());
			assertEquals("The returned pair is different than the original one.", pair, curObj);
		} catch (RemoteException e) {
			fail("Could not expose the sub disks.");
		}
		finally {
			try {
				// Cleanup runs in the reverse order of creation: pair, then targets, then sub
				// disks, then sites. Each step is skipped when its object was never created.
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
				// assert only takes effect when the JVM runs with assertions enabled. Otherwise a
				// RemoteException during cleanup has no visible effect.
				assert false : "Could not complete the clean up.";
			}
		}
	}

    /**
     * Try to get a DR pair by its hash key - should succeed.
     */
    public void testGetLogicObject9()
    {
        // Builds the same two-site layout as testGetLogicObject8, but the pair is asynchronous.
        // Four extra sub disks are created and passed to the pair by key.
        Site localSite = null;
        Site remoteSite = null;
        
        ClusterImpl localCluster = null;
        ClusterImpl remoteCluster = null;
        
        SubDirectAccessDevice sub1 = null;
        SubDirectAccessDevice sub2 = null;
        SubDirectAccessDevice sub3 = null;
        SubDirectAccessDevice sub4 = null;
        SubDirectAccessDevice sub5 = null;
        SubDirectAccessDevice sub6 = null;
        
        Target localTarget = null;
        String localTargetName = "local";
        int localLun = 0;
        Target remoteTarget = null;        
        String remoteTargetName = "remote";
        int remoteLun = 0;
        
        DRPair pair = null;
        
        try
        {
            // #1 create a local site for the test
            String siteName = myProps.getProperty("SITE_1_NAME");
            localSite = myTestUtils.createSite(siteName);
            // #2 create the remote site for the test
            siteName = myProps.getProperty("SITE_2_NAME");
            remoteSite = myTestUtils.createSite(siteName);
            // #3 create a local cluster for the test
            String clusterName = myProps.getProperty("CLUSTER_1_NAME");
            localCluster = myTestUtils.createCluster(clusterName, localSite);
            // #4 create a remote cluster for the test
            clusterName     = myProps.getProperty("CLUSTER_2_NAME");
            remoteCluster   = myTestUtils.createCluster(clusterName, remoteSite);
            // #5 read the local and remote vs ips for the test
            String localVsIp      = myProps.getProperty("VS_1_IP");
            String remoteVsIp     = myProps.getProperty("VS_2_IP");
            // #6 create default v switch for the local cluster
            myTestUtils.createDefaultVswitch(localCluster, localVsIp);
            // #7 create default v switch for the remote cluster
            myTestUtils.createDefaultVswitch(remoteCluster, remoteVsIp);            
            
            // #8 find a disk with no simple volume for the local cluster
            List<DirectAccessDeviceImpl> disks = myTestUtils.getUnusedDisks(localCluster, 1);
            if (disks == null)
            {
                fail("Could not find a disk with no simple volume and no sub disks.");
            }
            DirectAccessDevice localDisk = disks.get(0);            
            // #9 find a disk with no simple volume for the remote cluster
            disks = myTestUtils.getUnusedDisks(remoteCluster, 1);
            if (disks == null)
            {
                fail("Could not find a disk with no simple volume and no sub disks.");
            }
            DirectAccessDevice remoteDisk = disks.get(0);            

            // #10 create the 6 sub disks on the local and remote disks for the test
            sub1 = myTestUtils.createSubDisk(localDisk, "sub1", new BigInteger("10000000"));
            // Each disk holds three sub disks of the same size, created in alternation between the
            // local and remote disk.
            sub2 = myTestUtils.createSubDisk(remoteDisk, "sub2", new BigInteger("10000000"));
            sub3 = myTestUtils.createSubDisk(localDisk, "sub3", new BigInteger("10000000"));
            sub4 = myTestUtils.createSubDisk(remoteDisk, "sub4", new BigInteger("10000000"));
            sub5 = myTestUtils.createSubDisk(localDisk, "sub5", new BigInteger("10000000"));
            sub6 = myTestUtils.createSubDisk(remoteDisk, "sub6", new BigInteger("10000000"));
            
            // #11 create the local target
            localTarget = myTestUtils.createNewTarget(localCluster, localTargetName);
            // #12 create the remote target
            remoteTarget = myTestUtils.createNewTarget(remoteCluster, remoteTargetName);
            
            // #13 expose the first local sub disk to the local target
            myTestUtils.exposeVolume(sub1, localLun, localTarget);

            // #14 expose the first remote sub disk to the remote target
            myTestUtils.exposeVolume(sub2, remoteLun, remoteTarget); 
            
            // #15 create a pair for the volumes
            pair = myTestUtils.createAsyncPair(sub1, sub2, localTargetName, localLun,
                                               remoteTargetName, remoteLun, sub3.getCommKeyClassId(), sub4.getCommKeyClassId(),
                                               new HashMap<>(), 
                                               sub5.getCommKeyClassId(), sub6.getCommKeyClassId(),
                                               "test");
                        
            // #16, check that there are now 2 simple volumes created, one for each disk/cluster/target
            String newSimple1 = myTestUtils.getSimpleVolByPhysStor(localCluster, sub1.getCommKeyClassId());
            String newSimple2 = myTestUtils.getSimpleVolByPhysStor(remoteCluster, sub2.getCommKeyClassId());
            
            assertNotNull("The simple volume was not created for the local volume", newSimple1);
            assertNotNull("The simple volume was not created for the remote volume", newSimple2);    
            
            // #17, try to get the pair by its hash key
            RemoteObject curObj = LogicMgrAOImpl.getInstance().getLogicObject(pair.hashKey());
            
            // #18 assert that the found node is the same as the created pair
            assertEquals("The returned pair is different than the original one.", pair, curObj);
        }
        catch (RemoteException exp)
        {
            fail("Could not expose the sub disks.");
        }
        finally
        {
            try
            {
                // Cleanup follows testGetLogicObject8. The four extra sub disks are removed after
                // the two exposed ones, and the sites are removed last.
                if (pair != null)
                {
                    myTestUtils.removePair(pair);
                }
                if (localTarget != null)
                {
                    myTestUtils.removeTarget(localTarget);
                }
                if (remoteTarget != null)
                {
                    myTestUtils.removeTarget(remoteTarget);
                }
                if (sub1 != null)
                {
                    myTestUtils.removeSubDisk(sub1);
                }
                if (sub2 != null)
                {
                    myTestUtils.removeSubDisk(sub2);
                }
                if (sub3 != null)
                {
                    myTestUtils.removeSubDisk(sub3);
                }
                if (sub4 != null)
                {
                    myTestUtils.removeSubDisk(sub4);
                }
                if (sub5 != null)
                {
                    myTestUtils.removeSubDisk(sub5);
                }
                if (sub6 != null)
                {
                    myTestUtils.removeSubDisk(sub6);
                }
                if (localSite != null)
                {
                    myTestUtils.removeSite(localSite);
                }
                if (remoteSite != null)
                {
                    myTestUtils.removeSite(remoteSite);
                }
            }
            catch (RemoteException exp)
            {
                assert false: "Could not complete the clean up.";
            }
        }
    }
    
    /**
     * Try to get the storage manager by its CKCI.
     */
    public void testGetLogicObject10()
    {
        Site localSite = null;
        ClusterImpl localCluster = null;
        
        try
        {
            // #1 create a local site for the test
            String siteName = myProps.getProperty("SITE_1_NAME");
            localSite = myTestUtils.createSite(siteName);
            // #2 create a local cluster for the test
            String clusterName = myProps.getProperty("CLUSTER_1_NAME");
            localCluster = myTestUtils.createCluster(clusterName, localSite);
            // #3 read the local vs ip for the test
            String localVsIp   = myProps.getProperty("VS_1_IP");
            // #4 create default v switch for the local cluster
            myTestUtils.createDefaultVswitch(localCluster, localVsIp);
            
            // #5, get the storage manager for the cluster
            Storage stor = localCluster.getStorage();
            
            // #6, try to get the storage manager by its hash key
            Object retObj = getLogicObjectString.invoke(myLogicMgr, stor.hashKey());
            
            // #7 assert that the found node is the same as the storage manager
            assertEquals("The returned storage manager should be the same as the original one.", stor, retObj);
        }
        catch (RemoteException exp)
        {
            fail("A remote exception occured when querying the CKCI.");
        }
        catch (IllegalArgumentException exp)
        {
            fail("Could not invoke the method required for the test.");
        }
        catch (IllegalAccessException exp)
        {
            fail("Could not invoke the method required for the test.");
        }
        catch (InvocationTargetException exp)
        {
            fail("Could not invoke the method required for the test.");
        }
        finally
        {
            myTestUtils.removeSite(localSite);
        }
    }
    
    /**
     * Try to get a user by its hash key - should succeed.
     */
    public void testGetLogicObject11()
    {
        User curUser = null;
        boolean cleanUp = false;
        try
        {
            // getAllUsers returns a map, and only its values, the user objects, are used here.
            Collection users = UserManagerImpl.getInstance().getAllUsers().values();
            // If no user exists, one is added and cleanUp is set. The finally block then removes
            // only a user that this test created.
            if (users.size() == 0)
            {
                // add a new user
                curUser = SrTestUtils.getInstance().addUser("testuser", "testuser");
                cleanUp = true;
                if (curUser == null)
                {
                    fail("Could not create the user needed for the test.");
                }
            }   
            
            curUser = (User) users.iterator().next();
            
            // try to get the object by its hash key
            Object retObj = getLogicObjectString.invoke(myLogicMgr, curUser.hashKey());
            
            // assert that the object returned is the same one
            assertEquals("The returned user should be the same as the original one.", curUser, retObj);
        }
        catch (RemoteException exp)
        {
            fail("A remote exception occured when querying the CKCI.");
        }
        catch (IllegalArgumentException exp)
        {
            fail("Could not invoke the method required for the test.");
        }
        catch (IllegalAccessException exp)
        {
            fail("Could not invoke the method required for the test.");
        }
        catch (InvocationTargetException exp)
        {
            fail("Could not invoke the method required for the test.");
        }
        catch (IllegalValueException exp)
        {
            fail("Could not find a user which is needed for the test.");
        }
        finally
        {            
            // Both conditions are checked: cleanUp marks a user created here, and curUser can
            // still be null if that creation failed.
            if (cleanUp && curUser != null)
            {
                try
                {
                    // removeUser returns a future, and get() waits for the removal to finish. Any
                    // exception from it goes to the assert, which only acts when assertions are
                    // enabled.
                    UserManagerImpl.getInstance().removeUser(curUser).get();
                }
                catch (Exception exp)
                {
                    assert false : "Could not complete the clean up. " + exp.getMessage();
                }
            }
        }
    }
    
    /**
     * Try to get a consistency group by its hash key - should succeed.
     */
    public void testGetLogicObject12()
    {
        try
        {
            // Uses the consistency groups that already exist under the DR root. If there are none,
            // the test fails instead of creating one, so it needs a prepared configuration.
            DRConsistencyGroup[] cgs = DRRootImpl.getInstance().getConsistencyGroups();
            if (cgs.length == 0)
            {
                fail("Could not find a consistency group needed for the test.");
            }
            
            Object retObj = getLogicObjectString.invoke(myLogicMgr, cgs[0].hashKey());
            
            // The first group's own hash key must lead back to an object equal to that group.
            assertEquals("The returned consistency group should be the same as the original one.", cgs[0], retObj);
        }
        catch (RemoteException exp)
        {
            fail("A remote exception occured when querying the CKCI.");
        }
        catch (IllegalArgumentException exp)
        {
            fail("Could not invoke the method required for the test.");
        }
        catch (IllegalAccessException exp)
        {
            fail("Could not invoke the method required for the test.");
        }
        catch (InvocationTargetException exp)
        {
            fail("Could not invoke the method required for the test.");
        }
    }
    
    /**
     * Try to rediscover a configured cluster.
     */
    public void testRediscover()
    {
        ServerFacade curFacade = null;
        IFuture<Void> retFuture = null;
        
        Site            localSite = null;
        ClusterImpl     localCluster = null;
        
        try
        {
            // The inner try covers fixture creation and the rediscover request. Registration
            // problems are reported with fail before the future is examined.
            try
            {
                // #1 create a local site for the test
                String siteName = myProps.getProperty("SITE_1_NAME");
                localSite = myTestUtils.createSite(siteName);
                // #2 create a local cluster for the test
                String clusterName = myProps.getProperty("CLUSTER_1_NAME");
                localCluster = myTestUtils.createCluster(clusterName, localSite);
                // #3 read the local vs ip for the test
                String localVsIp   = myProps.getProperty("VS_1_IP");
                // #4 create default v switch for the local cluster
                myTestUtils.createDefaultVswitch(localCluster, localVsIp);
                
                // #5 create a test listener
                TestServerEventsListener curListener = new TestServerEventsListener(50);

                // #6 try to register the test on the logic manager
                curFacade = LogicMgrAOImpl.getInstance().openSession(curListener);

                // #7 try to rediscover the cluster that was created
                retFuture = curFacade.rediscover(localCluster.getCommKeyClassId());
            }
            catch (ServerConnectionException exp)
            {
                fail("The registration could not be completed because of the following exception: " + exp);
            }
            catch (RemoteException exp)
            {
                fail("The registration could not be completed because of the following exception: " + exp);
            }
            
            // #8 verify that a respond was returned
            assertNotNull("The sync could not be performed, and the returned future is null.", retFuture);

            try
            {
                // Once get() returns normally, the cluster's discovery flag must already be set,
                // so a future that completes before discovery finishes fails the assertion.
                retFuture.get();
                assertTrue("The discovery future is done but the cluster is still in discovery ", localCluster.isDiscoverCompleted());
            }
            catch (SrExecutionException exp)
            {
                assertNotNull("The sync could not be performed because of the following error: " + exp, retFuture);
            } catch (RemoteException exp)
            {
                assertNotNull("The sync could not be performed because of the following error: " + exp, retFuture);
            }
            catch (InterruptedException exp)
            {
                assertNotNull("The sync could not be performed because of the following error: " + exp, retFuture);
            }
        }
        finally
        {
            if (localSite != null)
            {
                myTestUtils.removeSite(localSite);
            }
        }
    }
        
    /**
     * Try to open a session on the logic manager with a test listener.
     */
    public void testTryToRegister1()
    {
        // Opens an extra session with a separate listener and passes when the manager returns a
        // non-null facade. A ServerConnectionException fails the test.
        ServerFacade curFacade = null;
        try
        {
            // create a test listener
            TestServerEventsListener curListener = new TestServerEventsListener(50);

            // try to register the test on the logic manager
            curFacade = LogicMgrAOImpl.getInstance().openSession(curListener);
        }
        catch (ServerConnectionException exp)
        {
            fail("The registration could not be completed because of the following exception: " + exp);
        }
        assertNotNull("The registration through the server connection manager failed.", curFacade);
    }

    /**
     * This test has no body, so JUnit runs it and reports a pass. The same holds for the other
     * empty test methods in this class.
     */
    public void testTryToRegister2()
    {
    }

    public void testTaskEnqueue1()
    {
    }

    public void testTaskEnqueue2()
    {
    }

    public void testDataFlow1Whitebox()
    {
    }

    /**
     * Create a target and wait for the element created event of it.
     */
    public void testDataFlow1Blackbox()
    {
        Target newTarget = null;
        boolean eventReturned = false;
        try
        {
            // Takes the first cluster the server already manages instead of creating one, so the
            // test needs an existing cluster.
            List<ClusterImpl> clusters = SrTestUtils.getInstance().getClusters();
            if (clusters.size() == 0)
            {
                fail("Could not find a cluster to run the test on.");
            }
            ClusterImpl curCluster = clusters.get(0);
            // Creating the target should make the server call elementCreated on this test's
            // session, and that callback releases one permit of myTargetCreatedSem.
            newTarget = SrTestUtils.getInstance().createNewTarget(curCluster, "testTarget");

            // wait for elementCreated to release the semaphore
            eventReturned = myTargetCreatedSem.tryAcquire(60L, TimeUnit.SECONDS);
            if (!eventReturned)
            {
                fail("The new target created event was not received.");
            }
        }
        catch (InterruptedException exp)
        {
            fail("The test was interrupted. The associated exception is: " + exp);
        }
        finally
        {
            // The target is removed even when the event never arrived, because the finally block
            // checks only that creation returned an object.
            if (newTarget != null)
            {
                SrTestUtils.getInstance().removeTarget(newTarget);
            }
        }
    }

    public void testDataFlow2Blackbox()
    {
    }

    public void testDataFlow3Blackbox()
    {
    }

    /**
     * Try to delete a target through a key with a wrong class id - should fail with an execution exception.
     */
    public void testErrorControl1()
    {
        // Deletes through a forged key: the real target's comm keys paired with the direct access
        // device class. The test passes only when the deletion future fails with
        // ExecutionException.
        Target newTarget = null;
        try
        {
            List<ClusterImpl> clusters = SrTestUtils.getInstance().getClusters();
            if (clusters.size() == 0)
            {
                fail("Could not find a cluster to run the test on.");
            }
            ClusterImpl curCluster = clusters.get(0);
            newTarget = SrTestUtils.getInstance().createNewTarget(curCluster, "testTarget");

            // the target's keys with the class id of a disk
            CommKeyClassId fakeTarget = new CommKeyClassId(newTarget.getCommKeyClassId().getCommKeys(),
                                                           ClassID.DIRECT_ACCESS_DEVICE);
            // deleteElement returns a future, so a rejection of the mismatched class shows up only
            // when get() runs.
            SrFuture<Void> actFuture = LogicMgrAOImpl.getInstance().deleteElement(fakeTarget);
            try
            {
                actFuture.get();
            }
            catch (InterruptedException exp)
            {
                fail("The removal execution was interrupted.");
            }
            catch (ExecutionException exp)
            {
                // This is the expected path. The return skips the fail after the try, and the
                // finally block still removes the real target.
                return;
            }
            catch (Throwable exp)
            {
                // Any other throwable from get() is turned into a failure with a fixed message, so
                // only ExecutionException counts as success.
                fail("The test should have thrown an execution exception.");
            }
            fail("The execution exception was not thrown.");
        }
        catch (RemoteException exp)
        {
            fail("The test could not be completed because of the remote problem: " + exp);
        }
        finally
        {
            if (newTarget != null)
            {
                SrTestUtils.getInstance().removeTarget(newTarget);
            }
        }
    }

    /**
     * Try to create a sub disk on a target - should fail with an execution exception.
     */
    public void testErrorControl2()
    {
        Target newTarget = null;
        try
        {
            List<ClusterImpl> clusters = SrTestUtils.getInstance().getClusters();
            if (clusters.size() == 0)
            {
                fail("Could not find a cluster to run the test on.");
            }
            ClusterImpl curCluster = clusters.get(0);
            newTarget = SrTestUtils.getInstance().createNewTarget(curCluster, "testTarget");
            // Passes a target's key as the parent of a new sub disk. The rejection must come back
            // through the future as ExecutionException for the test to pass.
            SrFuture<Void> actFuture = LogicMgrAOImpl.getInstance()
                    .createSubDirectAccessDevice(newTarget.getCommKeyClassId(), "sub1");
            try
            {
                actFuture.get();
            }
            catch (InterruptedException exp)
            {
                fail("The removal execution was interrupted.");
            }
            catch (ExecutionException exp)
            {
                return;
            }
            fail("The execution exception was not thrown.");
        }
        catch (RemoteException exp)
        {
            fail("The test could not be completed because of the remote problem: " + exp);
        }
        finally
        {
            if (newTarget != null)
            {
                SrTestUtils.getInstance().removeTarget(newTarget);
            }
        }
    }

    
    /**
     * Listener callback. Like every callback below except elementCreated, it does nothing and
     * returns null instead of a future.
     */
    @Override
    public SrFuture<Void> alarmChanged(AlarmEvent aE)
    {
        return null;
    }

    @Override
    public SrFuture<Void> alarmClosed(AlarmEvent aE)
    {
        return null;
    }

    @Override
    public SrFuture<Void> alarmOpened(AlarmEvent aE)
    {
        return null;
    }

    
    @Override
    public SrFuture<Void> checkConnectivity()
    {
        return null;
    }

    @Override
    public SrFuture<Void> discoverCompleted(ElementEvent aE)
    {
        return null;
    }

    @Override
    public SrFuture<Void> drDiscoveryCompleted(ElementEvent aE)
    {
        return null;
    }

    @Override
    public SrFuture<Void> drDiscoveryStarted(ElementEvent aE)
    {
        return null;
    }

    @Override
    public SrFuture<Void> elementChanged(ElementEvent aE)
    {
        return null;
    }

    /**
     * Reacts only to Target creations. For one, it records the data event type and releases a
     * single permit to whichever test is waiting. Events for other element types are ignored, and
     * the method returns null.
     */
    @Override
    public SrFuture<Void> elementCreated(ElementEvent aE)
    {
        RemoteObject newElement = null;
        try
        {
            newElement = aE.getElement();
        }
        catch (RemoteException exp)
        {
            // With assertions disabled this line does nothing. newElement then stays null, and the
            // instanceof check below is false for null, so the event counts as a non-target.
            assert false: "Could not get the element from the event: " + aE;
        }
        if (newElement instanceof Target)
        {
            setRetEvent(EVENT_TYPE_DATA);
            myTargetCreatedSem.release();
        }
        return null;
    }

    @Override
    public SrFuture<Void> elementRemoved(ElementEvent aE)
    {
        return null;
    }

    @Override
    public SrFuture<Void> fatalConfigurationError(ElementEvent aE)
    {
        return null;
    }

    @Override
    public SrFuture<Void> fireElementRemoveFromVSwitch(ElementEvent aE)
    {
        return null;
    }

    @Override
    public SrFuture<Void> propagatedStateChanged(PropagatedStateEvent aE)
    {
        return null;
    }


    @Override
    public SrFuture<Void> snmpError(ElementEvent aE)
    {
        return null;
    }

    @Override
    public SrFuture<Void> startDiscovering(ElementEvent aE)
    {
        return null;
    }

    @Override
    public SrFuture<Void> startManualDiscovering(ElementEvent aE)
    {
        return null;
    }

    @Override
    public SrFuture<Void> alreadyKnownByVSwitch(ElementEvent aE)
    {
        return null;
    }

    @Override
    public SrFuture<Void> configurationError(ElementEvent aE)
    {
        return null;
    }

    @Override
    public SrFuture<Void> connectionTimeOut(ElementEvent aE)
    {
        return null;
    }

    @Override
    public SrFuture<Void> serverWasShutdown(ElementEvent aE)
    {
        return null;
    }

    @Override
    public SrFuture<Void> systemDiscoveryCompleted(ElementEvent aE)
    {
        return null;
    }
    
    @Override
    public SrFuture<Void> startReset(ElementEvent aE)
    {
        return null;
    }

    /**
     * Returns null, so this listener supplies no hash key of its own to the session.
     */
    @Override
    public String hashKey() {
        return (null);
    }

    /**
     * These alarm history tests have no body and pass whenever they run.
     */
    public void testAlarmHistoryIterator1() {

    }

    public void testAlarmHistoryIterator2() {

    }

    public void testAlarmHistoryIterator3() {

    }

    public void testAlarmHistoryIterator4() {

    }

    /**
     * Silences the first alarm of the first entry in the alarm manager's map by sending its hash
     * key through the facade. It then checks the silent flag on the alarm object it started with.
     */
    public void testAlarmMgr1() {

        try {

            // getAllAlarms maps to lists of alarms. The test fails when either the map or the
            // first list is empty, and because fail throws, index 0 is read only from a non-empty
            // list.
            Collection<List<Alarm>> alarms = AlarmMgrImpl.getInstance().getAllAlarms().values();

            if (alarms.size() == 0)
                fail("The test could not be run because there were no alarms found.");

            List<Alarm> alarmsVec = alarms.iterator().next();
            if (alarmsVec.size() == 0)
                fail("The test could not be run because there were no alarms found.");

            Alarm curAlarm = alarmsVec.get(0);
            Vector<String> alarmsToSilence = new Vector<String>();
            alarmsToSilence.add(curAlarm.hashKey());
            IFuture<Void> actFuture = myFacade.silentAlarms(alarmsToSilence);

            try {
                actFuture.get();

            } catch (InterruptedException exp) {
                fail("The silence operation was interrupted.");
            } catch (ExecutionException exp) {
                fail("The silence operation throw the following exception: " + exp);
            }

            // The flag is read on the same Alarm instance fetched before the call, so the facade
            // operation must update that instance in place for the assertion to pass.
            assertTrue("The alarm has not been silenced.", curAlarm.isSilent());

        } catch (RemoteException exp) {
            fail("A remote error has occured while running the test.");
        }
    }

    public void testAlarmMgr2() {

        try {

            Collection<List<Alarm>> alarms = AlarmMgrImpl.getInstance().getAllAlarms().values();

            if (alarms.size() == 0)
                fail("The test could not be run because there were no alarms found.");

            List<Alarm> alarmsVec = alarms.iterator().next();
            if (alarmsVec.size() == 0)
                fail("The test could not be run because there were no alarms found.");

            Alarm curAlarm = alarmsVec.get(0);
            Vector<Alarm> ackAlarms = new Vector<Alarm>();
            ackAlarms.add(curAlarm);

            // The alarm is first set back to unacknowledged when needed. The final assertion then
            // shows that the facade call did the acknowledging, not an earlier state.
            if (curAlarm.isAcknowledged())
                AlarmMgrImpl.getInstance().unacknowledgeAlarms(ackAlarms);

            // This variant passes the Alarm objects themselves, together with 1000L and a user
            // name. testAlarmMgr3 passes hash keys instead.
            IFuture<Void> actFuture = myFacade.acknowledgeAlarms(ackAlarms, 1000L,
                "admin");

            try {
                actFuture.get();

            } catch (InterruptedException exp) {
                fail("The acknowledge operation was interrupted.");
            } catch (ExecutionException exp) {
                fail("The acknowledge operation throw the following exception: " + exp);
            }

            assertTrue("The alarm has not been acknowledged.", curAlarm.isAcknowledged());

        } catch (RemoteException exp) {
            fail("A remote error has occured while running the test.");
        }
    }

    public void testAlarmMgr3() {

        try {

            Collection<?> alarms = AlarmMgrImpl.getInstance().getAllAlarms().values();

            if (alarms.size() == 0)
                fail("The test could not be run because there were no alarms found.");

            // The raw cast assumes the map values are Vector instances. A value of another List
            // type would throw ClassCastException here.
            Vector alarmsVec = (Vector) alarms.iterator().next();
            if (alarmsVec.size() == 0)
                fail("The test could not be run because there were no alarms found.");

            Alarm curAlarm = (Alarm) alarmsVec.get(0);
            Vector<String> ackAlarms = new Vector<String>();
            ackAlarms.add(curAlarm.hashKey());

            // Two collections hold the same alarm: its hash key for the facade calls, and the
            // object itself for the direct unacknowledge on the manager.
            Vector<Alarm> unackVec = new Vector<Alarm>();
            unackVec.add(curAlarm);

            if (curAlarm.isAcknowledged())
                AlarmMgrImpl.getInstance().unacknowledgeAlarms(unackVec);

            IFuture<Void> actFuture = myFacade.acknowledgeAlarms(ackAlarms, 1000L,
                "admin");

            try {
                actFuture.get();

            } catch (InterruptedException exp) {
                fail("The acknowledge operation was interrupted.");
            } catch (ExecutionException exp) {
                fail("The acknowledge operation throw the following exception: " + exp);
            }

            // The alarm is acknowledged and then unacknowledged through the facade. The final
            // check expects the flag to be cleared again on the same instance.
            actFuture = myFacade.unacknowledgeAlarms(ackAlarms);

            try {
                actFuture.get();

            } catch (InterruptedException exp) {
                fail("The unacknowledge operation was interrupted.");
            } catch (ExecutionException exp) {
                fail("The unacknowledge operation throw the following exception: " + exp);
            }

            assertFalse("The alarm has not been unacknowledged.", curAlarm
                .isAcknowledged());

        } catch (RemoteException exp) {
            fail("A remote error has occured while running the test.");
        }
    }

    public void testAlarmMgr4() {

        try {

            List<AlarmType> allTypes = AlarmMgrImpl.getInstance().getAllAlarmTypes();
            // The first call enables every type and disables none, and the second swaps the two
            // lists. After each call the enabled list is read back from the manager and compared.
            IFuture<Void> actFuture = myFacade.setEmailEnabledAlarmTypes(
                new Vector<AlarmType>(allTypes), new Vector<AlarmType>());
            List<AlarmType> currentTypes = null;

            try {
                actFuture.get();
            } catch (InterruptedException exp) {
                fail("The operation of enabling all the types was interrupted.");
            } catch (ExecutionException exp) {
                fail("The operation of enabling all the types failed because of the following exception: "
                    + exp);
            }

            currentTypes = AlarmMgrImpl.getInstance().getEmailEnabledAlarmTypes();
            // List equality checks order, so the manager must return the enabled types in the same
            // order getAllAlarmTypes gave them.
            assertEquals("The alarm types were not set correctly.", allTypes,
                currentTypes);

            actFuture = myFacade
                .setEmailEnabledAlarmTypes(new Vector<AlarmType>(),
                    new Vector<AlarmType>(allTypes));

            try {
                actFuture.get();
            } catch (InterruptedException exp) {
                fail("The operation of disabling all the types was interrupted.");
            } catch (ExecutionException exp) {
                fail("The operation of disabling all the types failed because of the following exception: "
                    + exp);
            }

            currentTypes = AlarmMgrImpl.getInstance().getEmailEnabledAlarmTypes();
            // An empty ArrayList equals any empty List whatever its class, so only the emptiness
            // of the read-back list matters.
            assertEquals("The alarm types were not set correctly.",
                new ArrayList<AlarmType>(), currentTypes);

        } catch (RemoteException exp) {
            fail("A remote error has occured while running the test.");
        }
    }

    public void testAlarmMgr5() {

        try {

            // Reads the current contact parameters, changes only the SMTP password entry, and
            // writes the whole map back through the facade.
            HashMap<Object, Object> params = AlarmMgrImpl.getInstance()
                .getEmailContactParameters();
            HashMap<Object, Object> newParams;

            params.put(ClientParameterCode.EMAIL_CONTACT_SMTP_PASSWORD,
                "Test");
            IFuture<Void> actFuture = myFacade.setEmailContactParameters(params);

            try {
                actFuture.get();
            } catch (InterruptedException exp) {
                fail("The operation of changing the parameters was interrupted.");
            } catch (ExecutionException exp) {
                fail("The operation of changing the parameters failed because of the following exception: "
                    + exp);
            }

            newParams = AlarmMgrImpl.getInstance().getEmailContactParameters();
            // HashMap equality compares every entry, so the read-back map must contain exactly the
            // same keys and values as the map that was sent.
            assertEquals("The alarm parameters were not set correctly.",
                params, newParams);

        } catch (RemoteException exp) {
            fail("A remote error has occured while running the test.");
        }
    }

    public void testCopyOperMgr1() {

        SubDirectAccessDevice sub1 = null;
        SubDirectAccessDevice sub2 = null;
        SubDirectAccessDevice sub3 = null;
        VolumeNode mirror = null;
        ClusterImpl curCluster = null;
        CopyOperation oper = null;
        List<ClusterImpl> clusters;
        List<DirectAccessDeviceImpl> disks;

        try {

            // Uses the first existing cluster and one of its unused disks. Three sub disks of the
            // same size are carved from that disk.
            clusters = myTestUtils.getClusters();
            if (clusters.size() == 0)
                fail("Could not find a cluster needed for the test.");
            curCluster = clusters.get(0);

            disks = myTestUtils.getUnusedDisks(curCluster, 1);
            if (disks == null)
                fail("Could not find a disk needed for the test.");

            sub1 = myTestUtils.createSubDisk(disks.get(0), "sub1",
                new BigInteger("1000000000"));
            sub2 = myTestUtils.createSubDisk(disks.get(0), "sub2",
                new BigInteger("1000000000"));
            sub3 = myTestUtils.createSubDisk(disks.get(0), "sub3",
                new BigInteger("1000000000"));

            // Two sub disks form the mirror. Adding sub3 afterwards is expected to create a copy
            // operation that has sub3 as its target.
            mirror = myTestUtils.createMirror(curCluster, new
                CommKeyClassId[] { sub1.getCommKeyClassId(), sub2.getCommKeyClassId() }, "mir1");
            myTestUtils.addChildToMirror(mirror, sub3.getCommKeyClassId(), true);
            System.out.println("Mirror created.");

            // The copy may come from either original member, so sub1 to sub3 is tried first and
            // sub2 to sub3 second. If both are null, the test fails.
            oper = myTestUtils.getCopyOperation(curCluster, sub1, sub3);
            System.out.println("After first get copy op.");
            if (oper == null)
                oper = myTestUtils.getCopyOperation(curCluster, sub2, sub3);
            if (oper == null) {
                System.out.println("The copy oper is still null");
                fail("A copy operation was not created.");
            }
            System.out.println("Got the copy oper");

            // abortCopyOper needs both the copy manager's hash key and the operation's key. The
            // abort is awaited before the deletion is sent.
            IFuture<Void> actionFuture = myFacade.abortCopyOper(
                curCluster.getCopyOperManager().hashKey(), oper.getCommKeyClassId());
            actionFuture.get();
            System.out.println("Aborted the copy oper.");

            actionFuture = myFacade.deleteElement(oper.getCommKeyClassId());
            actionFuture.get();
            System.out.println("Deleted the copy oper.");
            // After the deletion the operation may already be gone, which passes. If it is still
            // listed, it must report that deletion is in progress.
            oper = myTestUtils.getCopyOperation(curCluster, sub1, sub3);
            if (oper == null)
                oper = myTestUtils.getCopyOperation(curCluster, sub2, sub3);
            if (oper != null)
                assertTrue("The copy operation was not deleted.", oper
                    .isInDeletionProcess());

        } catch (RemoteException exp) {
            fail("A remote error occured while running the test.");
        } catch (InterruptedException exp) {
            fail("The test was intterupted.");
        } catch (ExecutionException exp) {
            fail("The abort and deletion operations' execution failed because of the following exception: "
                + exp);
        } finally {
            try {

                if (oper != null) {

                    // Polls once a second, with no limit, until the server finishes deleting. The
                    // helper then removes what is left of the operation.
                    while (oper.isInDeletionProcess())
                        Thread.sleep(1000);   // Try again later...

                    myTestUtils.removeCopyOperation(oper);
                }

                // The mirror is removed before its members, then sub2, sub1 and sub3.
                if (mirror != null)
                    myTestUtils.removeMirror(curCluster, mirror);

                if (sub2 != null)
                    myTestUtils.removeSubDisk(sub2);

                if (sub1 != null)
                    myTestUtils.removeSubDisk(sub1);

                if (sub3 != null)
                    myTestUtils.removeSubDisk(sub3);

            } catch (RemoteException exp) {
                fail("Could not clean the sub disks or the mirror.");
            } catch (InterruptedException exp) {
                fail("Could not clean the copy operation.");
            }
        }

    }

    public void testCopyOperMgr2() {

        List<ClusterImpl> clusters = myTestUtils.getClusters();
        if (clusters.size() == 0)
            fail("Could not find a cluster needed for the test.");
        ClusterImpl curCluster = clusters.get(0);

        try {

            // Refreshes the copy table of the first cluster and passes when the future completes
            // without an exception.
            IFuture<Void> actFuture = myFacade.refreshCopyTable(curCluster
                .getCopyOperManager().hashKey());
            actFuture.get();

        } catch (RemoteException exp) {
            fail("A remote error occured while the test was running.");
        } catch (InterruptedException exp) {
            fail("The test was interrupted.");
        } catch (ExecutionException exp) {
            fail("The refresh action failed because of the following exception: "
                + exp);
        }

    }

    public void testCopyOperMgr3() {

        SubDirectAccessDevice sub1 = null;
        SubDirectAccessDevice sub2 = null;
        VolumeNode snap = null;
        ClusterImpl curCluster = null;

        try {

            List<ClusterImpl> clusters = myTestUtils.getClusters();
            if (clusters.size() == 0)
                fail("Could not find a cluster needed for the test.");
            curCluster = clusters.get(0);

            List<DirectAccessDeviceImpl> disks = myTestUtils.getUnusedDisks(curCluster, 1);
            if (disks == null)
                fail("Could not find the disk needed for the test.");

            sub1 = myTestUtils.createSubDisk(disks.get(0), "sub1", new BigInteger("1000000"));
            sub2 = myTestUtils.createSubDisk(disks.get(0), "sub2", new BigInteger("1000000"));

            // fail throws, so activation runs only for a non-null snapshot. The restore below
            // therefore always acts on an activated snapshot.
            snap = myTestUtils.createSnapshot(curCluster, sub1, sub2, "snap1");
            if (snap == null)
                fail("Could not create the snapshot needed for the test.");

            else
                myTestUtils.activateSnapshot(curCluster, snap);

            try {

                // The restore takes the copy manager's hash key and an array of snapshot keys,
                // which here holds one element.
                IFuture<Void> actFuture = myFacade.restoreSnapshots(
                    curCluster.getCopyOperManager().hashKey(),
                    new CommKeyClassId[] { snap.getCommKeyClassId() });

                actFuture.get();
            } catch (RemoteException exp) {
                fail("A remote error occured while the test was running.");
            } catch (InterruptedException exp) {
                fail("The test was interrupted.");
            } catch (ExecutionException exp) {
                fail("The refresh action failed because of the following exception: "
                    + exp);
            }

        } finally {

            // The snapshot is deactivated before it is removed, undoing the activation above. The
            // sub disks are removed after it.
            if (snap != null) {
                myTestUtils.deactivateSnapshot(curCluster, snap);
                myTestUtils.removeSnapshot(curCluster, snap);
            }

            try {

                if (sub1 != null)
                    myTestUtils.removeSubDisk(sub1);

                if (sub2 != null)
                    myTestUtils.removeSubDisk(sub2);

            } catch (RemoteException exp) {
                fail("Could not clean the sub disks.");
            }
        }

    }

	public void testDrRoot1()
	{
		ClusterImpl localCluster = null, remoteCluster = null;

		SubDirectAccessDevice sub1 = null, sub2 = null, sub3 = null, sub4 = null;
		SubDirectAccessDeviceImpl sub5 = null, sub6 = null;
		Target localTarget = null;
		String localTargetName = "local";
		int localLun = 0;

		Target remoteTarget = null;
		String remoteTargetName = "remote";
		int remoteLun = 0;

		VolumeNode localSnap = null, remoteSnap = null;
		VolumeNode localJour = null, remoteJour = null;

		DRConsistencyGroupImpl CG = null;
		DRClusterConsistencyGroupImpl clusterCG = null;

		DRPair pair = null;

		try
		{
			// Uses the first cluster of each of the first two existing sites, so at least two
			// sites, each holding a cluster, must already be configured.
			List<Site> sites = SrTestUtils.getInstance().getAllSites();

			if(sites.size() < 2)
			{
				fail("Could not find enough sites.");
			}

			List<ClusterImpl> clusters = sites.get(0).getClusters();
			if(clusters.size() < 1)
			{
				fail("Could not find enough clusters.");
			}
			localCluster = clusters.get(0);

			clusters = sites.get(1).getClusters();
			if(clusters.size() < 1)
			{
				fail("Could not find enough clusters.");
			}
			remoteCluster = clusters.get(0);

			List<DirectAccessDeviceImpl> disks = myTestUtils.getUnusedDisks(localCluster, 1);
			if(disks == null)
			{
				fail("Could not find a disk with no simple volume and no sub disks.");
			}
			DirectAccessDevice localDisk = disks.get(0);

			disks = myTestUtils.getUnusedDisks(remoteCluster, 1);
			if(disks == null)
			{
				fail("Could not find a disk with no simple volume and no sub disks.");
			}
			DirectAccessDevice remoteDisk = disks.get(0);


			sub1 = myTestUtils.createSubDisk(localDisk, "sub1", new BigInteger("100000000"));
			sub2 = myTestUtils.createSubDisk(remoteDisk, "sub2", new BigInteger("100000000"));
			sub3 = myTestUtils.createSubDisk(localDisk, "sub3", new BigInteger("100000000"));
			sub4 = myTestUtils.createSubDisk(remoteDisk, "sub4", new BigInteger("100000000"));
			sub5 = myTestUtils.createSubDisk(localDisk, "sub5", new BigInteger("100000000"));
			sub6 = myTestUtils.createSubDisk(remoteDisk, "sub6", new BigInteger("100000000"));

			localTarget = myTestUtils.createNewTarget(localCluster, localTargetName);
			remoteTarget = myTestUtils.createNewTarget(remoteCluster, remoteTargetName);

			myTestUtils.exposeVolume(sub1, localLun, localTarget);
			myTestUtils.exposeVolume(sub2, remoteLun, remoteTarget);

			// Each side gets a snapshot over its exposed sub disk, with sub3 or sub4 as the second
			// volume, and a journal on sub5 or sub6. Their keys are passed to the pair creation
			// below.
			localSnap = myTestUtils.createSnapshot(localCluster, sub1, sub3, "localSnap");
			remoteSnap = myTestUtils.createSnapshot(remoteCluster, sub2, sub4, "remoteSnap");

			localJour = myTestUtils.createJournal(localCluster, sub5, "localJournal", 80);
			remoteJour = myTestUtils.createJournal(remoteCluster, sub6, "remoteJournal", 80);

			// Builds the creation data for a consistency group. Each DR parameter code is
			// registered with Flags(true, false), and the whole set is handed to the cluster-level
			// group constructor.
			ConfigElementData creationCed = new ConfigElementData(ClassID.CONSISTENCY_GROUP);
			creationCed.addParameter(ParameterCode.DR_VIRT_GROUP_ALIAS, new ParameterCode.Flags(true, false));
			creationCed.addParameter(ParameterCode.DR_CONSISTENCY_GROUP_ACTIVATE, new ParameterCode.Flags(true, false));
			creationCed.addParameter(ParameterCode.DR_VIRT_GROUP_STATE, new ParameterCode.Flags(true, false));
			creationCed.addParameter(ParameterCode.DR_CONSISTENCY_GROUP_INITIAL_SYNC_STATE, new ParameterCode.Flags(true, false));
			creationCed.addParameter(ParameterCode.DR_CONSISTENCY_GROUP_MODE, new ParameterCode.Flags(true, false));
			creationCed.addParameter(ParameterCode.DR_CONSISTENCY_GROUP_PENDING_DATA, new ParameterCode.Flags(true, false));
			creationCed.addParameter(ParameterCode.DR_CONSISTENCY_GROUP_PENDING_PITS, new ParameterCode.Flags(true, false));
			creationCed.addParameter(ParameterCode.DR_CONSISTENCY_GROUP_REPLICATION_STATE, new ParameterCode.Flags(true, false));
			creationCed.addParameter(ParameterCode.DR_CONSISTENCY_GROUP_ROLE, new ParameterCode.Flags(true, false));
			creationCed.addParameter(ParameterCode.DR_CONSISTENCY_GROUP_PIT_POLICY_ID, new ParameterCode.Flags(true, false));
			creationCed.addParameter(ParameterCode.DR_CONSISTENCY_GROUP_PIT_POLICY_PARAM_ID, new ParameterCode.Flags(true, false));
			creationCed.addParameter(ParameterCode.DR_CONSISTENCY_GROUP_TRANS_POLICY_ID, new ParameterCode.Flags(true, false));
			creationCed.addParameter(ParameterCode.DR_CONSISTENCY_GROUP_TRANS_POLICY_PARAM_ID, new ParameterCode.Flags(true, false));
			creationCed.addParameter(ParameterCode.DR_CONSISTENCY_GROUP_MERGE_POLICY_ID, new ParameterCode.Flags(true, false));
			creationCed.addParameter(ParameterCode.DR_CONSISTENCY_GROUP_MERGE_POLICY_PARAM_ID, new ParameterCode.Flags(true, false));
			creationCed.addParameter(ParameterCode.DR_VIRT_GROUP_ELEMENTS_COUNT, new ParameterCode.Flags(true, false));
			creationCed.addParameter(ParameterCode.DR_CONSISTENCY_GROUP_NEXT_REPLICATION_SCHEDULE, new ParameterCode.Flags(true, false));
			creationCed.addParameter(ParameterCode.DR_CONSISTENCY_GROUP_LAST_PIT_MERGE, new ParameterCode.Flags(true, false));
			creationCed.addParameter(ParameterCode.DR_PIT_PARENT_LAST_UPDATE, new ParameterCode.Flags(true, false));
			creationCed.addParameter(ParameterCode.CONSISTENCY_GROUP_CF, new ParameterCode.Flags(true, false));

			// The cluster-level group is built in this process against the local cluster and then
			// wrapped in a DR consistency group. Only that group's hash key reaches the facade.
			clusterCG = new DRClusterConsistencyGroupImpl(localCluster, creationCed);
			CG = new DRConsistencyGroupImpl(clusterCG);

			// The pair is created through the facade with initial sync type NONE, LUN 0 on both
			// sides and the snapshot and journal keys. Because the future's value is not used, the
			// pair is found afterwards by its two volumes.
			myFacade.createAsyncPair(DRPairInitialSyncTypeConstant.NONE, sub1.getCommKeyClassId(), sub2.getCommKeyClassId(),
								localTargetName, 0, remoteTargetName, 0, localSnap.getCommKeyClassId(),
								remoteSnap.getCommKeyClassId(), new HashMap(), localJour.getCommKeyClassId(),
								remoteJour.getCommKeyClassId(), CG.hashKey()).get();

			pair = myTestUtils.getPairByVolumes(sub1, sub2);
			assertNotNull("The pair was not created.", pair);
		}
		catch(RemoteException e)
		{
			fail("Could not expose the sub disks.");
		}
		catch(InterruptedException exp)
		{
			fail("The test was interrupted.");
		}
		catch(ExecutionException exp)
		{
			fail("The following error occured while the test was running: " + exp);
		}
		catch(IllegalValueException exp)
		{
			fail("Could not create a DRClusterConsistencyGroupImpl because of the following error: " + exp);
		}
		catch(InvalidElementException exp)
		{
			fail("Could not create a DRClusterConsistencyGroupImpl because of the following error: " + exp);
		}
		finally
		{
			try
			{
				// Cleanup order: the pair, then journals and snapshots, then targets, then the six
				// sub disks. Each step depends on a non-null reference.
				if(pair != null)
				{
					myTestUtils.removePair(pair);
				}
				if(localJour != null)
				{
					myTestUtils.removeJournal(localCluster, localJour);
				}
				if(remoteJour != null)
				{
					myTestUtils.removeJournal(remoteCluster, remoteJour);
				}
				if(localSnap != null)
				{
					myTestUtils.removeJournal(localCluster, localSnap);
				}
				if(remoteSnap != null)
				{
					myTestUtils.removeJournal(remoteCluster, remoteSnap);
				}
				if(localTarget != null)
				{
					myTestUtils.removeTarget(localTarget);
				}
				if(remoteTarget != null)
				{
					myTestUtils.removeTarget(remoteTarget);
				}
				if(sub1 != null)
				{
					myTestUtils.removeSubDisk(sub1);
				}
				if(sub2 != null)
				{
					myTestUtils.removeSubDisk(sub2);
				}
				if(sub3 != null)
				{
					myTestUtils.removeSubDisk(sub3);
				}
				if(sub4 != null)
				{
					myTestUtils.removeSubDisk(sub4);
				}
				if(sub5 != null)
				{
					myTestUtils.removeSubDisk(sub5);
				}
				if(sub6 != null)
				{
					myTestUtils.removeSubDisk(sub6);
				}
			}
			catch(RemoteException e)
			{
				assert false : "Could not complete the clean up.";
			}
		}
	}

    //positive tests for the DRRoot
    public void testDrRoot2() {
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

        DRPair pair = null;

        try {
            //gets the site and cluster where the test will be ran
            List<Site> sites = SrTestUtils.getInstance().getAllSites();
            if (sites.size() < 2) {
                fail("Could not find enough sites.");
            }

            List<ClusterImpl> clusters = sites.get(0).getClusters();
            if (clusters.size() < 1) {
                fail("Could not find enough clusters.");
            }
            localCluster = clusters.get(0);

            clusters = sites.get(1).getClusters();
            if (clusters.size() < 1) {
                fail("Could not find enough clusters.");
            }
            remoteCluster = clusters.get(0);

            //gets the two unused disks for our test from the different clusters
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

            //creates the two sub disks needed to create a sync pair between them
            sub1 = myTestUtils.createSubDisk(localDisk, "sub1", new BigInteger("100000000"));
            sub2 = myTestUtils.createSubDisk(remoteDisk, "sub2", new BigInteger("100000000"));

            //creates the local and remote targets
            localTarget = myTestUtils.createNewTarget(localCluster, localTargetName);
            remoteTarget = myTestUtils.createNewTarget(remoteCluster, remoteTargetName);

            //exposes the two volumes in the two targets
            myTestUtils.exposeVolume(sub1, localLun, localTarget);
            myTestUtils.exposeVolume(sub2, remoteLun, remoteTarget);

            //creates the pair
            myFacade.createSyncPair(DRPairInitialSyncTypeConstant.NONE, sub1.getCommKeyClassId(), sub2.getCommKeyClassId(),
                    localTargetName, localLun, remoteTargetName, remoteLun).get();

            //gets the DR Pair using the two volumes used to create it
            pair = myTestUtils.getPairByVolumes(sub1, sub2);
            assertNotNull("The pair was not created.", pair);
        } catch (RemoteException e) {
            fail("Could not expose the sub disks.");
        } catch (InterruptedException exp) {
            fail("The test was interrupted.");
        } catch (ExecutionException exp) {
            fail("The following error occured while the test was running: " + exp);
        } finally {
            try {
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
            } catch (RemoteException e) {
                assert false : "Could not complete the clean up.";
            }
        }
    }

    public void testEventService1() {
    }

    public void testEventService2() {
    }

    public void testFileInterface1() {
        // Keeps the existing configuration archive, if there is one, so the finally block can
        // upload it again after the test has overwritten it.
        byte[] oldData = null;
        try {
            //saves the configuration of the machine for restoring it at the end
            File oldFile = new File(Util.getLocalDir() + "\\config\\spconfig.zip");
            if (oldFile.exists()) {
                oldData = SystemRootImpl.getInstance().getFileInterface().downloadFile(Util.getLocalDir() + "\\config\\spconfig.zip");
            }
        } catch (RemoteException exp) {
            fail("Could not store the old file data.");
        }
        try {
            String fileName = Util.getLocalDir() + "\\config\\spconfig.zip";
            byte[] data = {84, 101, 115, 116};//converts the "Test" string to an array of bytes

            //uploads the file
            IFuture<Void> actFuture = myFacade.uploadFile(data);
            actFuture.get();

            //download and check the file
            IFuture<byte[]> newData = myFacade.downloadFile(fileName);
            byte[] downloadedData = newData.get();

            //checks that the downloaded data is the same
            assertTrue("The downloaded data does not match the uploaded one.", Arrays.equals(data, downloadedData));
        } catch (RemoteException exp) {
            fail("A remote error has occured while running the test.");
        } catch (InterruptedException exp) {
            fail("The test was interrupted.");
        } catch (ExecutionException exp) {
            fail("The test could not be completed because of the following exception: " + exp);
        } finally {
            try {
                //restores the configuration to the machine on which the test was run
                if (oldData != null) {
                    SystemRootImpl.getInstance().getFileInterface().uploadFile(oldData);
                }
            } catch (RemoteException exp) {
                fail("Could not restore the old data.");
            }
        }
    }

    public void testGeneralLogicObject1() {
        ClusterImpl curCluster = null;

        Target newTarget = null;
        try {
            //gets the first cluster found.
            List<ClusterImpl> clusters = myTestUtils.getClusters();
            if (clusters.size() == 0) {
                fail("Could not find a cluster needed for the test.");
            }
            curCluster = clusters.get(0);

            //creates the target
            newTarget = myTestUtils.createNewTarget(curCluster, "testTarget");

            //deletes the target
            myFacade.deleteElement(newTarget.getCommKeyClassId()).get();

            //attempts to find the target
            assertNull("The target should have been deleted", myTestUtils.getTarget(curCluster, "testTarget"));
        } catch (RemoteException exp) {
            fail("A remote error has occured while running the test.");
        } catch (InterruptedException exp) {
            fail("The test was interrupted.");
        } catch (ExecutionException exp) {
            fail("The deletion could not be completed because of the following error: " + exp);
        } finally {
            // The target is looked up again by alias, so cleanup works whether or not the deletion
            // succeeded.
            Target deleteTarget = myTestUtils.getTarget(curCluster, "testTarget");
            if (deleteTarget != null) {
                myTestUtils.removeTarget(deleteTarget);
            }
        }
    }

    public void testGeneralLogicObject2() {
        ClusterImpl curCluster = null;

        Target newTarget = null;
        try {
            //gets the first cluster found.
            List<ClusterImpl> clusters = myTestUtils.getClusters();
            if (clusters.size() == 0) {
                fail("Could not find a cluster needed for the test.");
            }
            curCluster = clusters.get(0);

            //creates the target
            newTarget = myTestUtils.createNewTarget(curCluster, "testTarget");
            try {
                //renames the target
                HashMap params = new HashMap();
                // The map holds only the changed parameter, keyed by its client parameter code.
                params.put(ClientParameterCode.TARGET_ALIAS, new String("newname"));
                myFacade.changeElement(newTarget.getCommKeyClassId(), params).get();

                // The alias is read back from the same target object through its client parameter
                // list after the change future completes.
                params = newTarget.getClientParameterList();
                //attempts to retrieve the new name.
                assertEquals("the target alias has not changed.", "newname", params.get(ClientParameterCode.TARGET_ALIAS));
            } catch (IllegalValueException exp) {
                fail("Could not get the client parameter list for the target.");
            }
        } catch (RemoteException exp) {
            fail("A remote error has occured while running the test.");
        } catch (InterruptedException exp) {
            fail("The test was interrupted.");
        } catch (ExecutionException exp) {
            fail("The change could not be completed because of the following error: " + exp);
        } finally {
            if (newTarget != null) {
                myTestUtils.removeTarget(newTarget);
            }
        }
    }

    public void testDrLogicObject1() {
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

        DRPair pair = null;

        try {
            //gets the site and cluster where the test will be ran
            List<Site> sites = SrTestUtils.getInstance().getAllSites();
            if (sites.size() < 2) {
                fail("Could not find enough sites.");
            }

            List<ClusterImpl> clusters = sites.get(0).getClusters();
            if (clusters.size() < 1) {
                fail("Could not find enough clusters.");
            }
            localCluster = clusters.get(0);

            clusters = sites.get(1).getClusters();
            if (clusters.size() < 1) {
                fail("Could not find enough clusters.");
            }
            remoteCluster = clusters.get(0);

            //get's the two unused disks for our test from the different clusters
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

            //creates the two sub disks needed to create a sync pair between them
            sub1 = myTestUtils.createSubDisk(localDisk, "sub1", new BigInteger("100000000"));
            sub2 = myTestUtils.createSubDisk(remoteDisk, "sub2", new BigInteger("100000000"));

            //creates the local and remote targets
            localTarget = myTestUtils.createNewTarget(localCluster, localTargetName);
            remoteTarget = myTestUtils.createNewTarget(remoteCluster, remoteTargetName);

            //exposes the two volumes in the two targets
            myTestUtils.exposeVolume(sub1, localLun, localTarget);
            myTestUtils.exposeVolume(sub2, remoteLun, remoteTarget);

            //creates the pair
            pair = myTestUtils.createSyncPair(sub1, sub2, localTargetName, localLun, remoteTargetName, remoteLun);

            //tests that the pair has been created
            assertNotNull("The pair was not created.", pair);

            //deletes the pair through the facade
            myFacade.deleteElement(pair.hashKey()).get();

            //gets the DR Pair using the two volumes used to create it
            pair = myTestUtils.getPairByVolumes(sub1, sub2);
            assertNull("The pair was not removed.", pair);
        } catch (RemoteException e) {
            fail("Could not expose the sub disks.");
        } catch (InterruptedException exp) {
            fail("The test was interrupted.");
        } catch (ExecutionException exp) {
            fail("The following error occured while the test was running: " + exp);
        } finally {
            try {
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
            } catch (RemoteException e) {
                assert false : "Could not complete the clean up.";
            }
        }
    }

    public void testGeneralSCSIDevice1() {
        SubDirectAccessDevice sub1 = null;
        ClusterImpl curCluster = null;

        try {
            //gets the cluster in which the test is ran
            List<ClusterImpl> clusters = myTestUtils.getClusters();
            if (clusters.size() == 0) {
                fail("Could not find a cluster needed for the test.");
            }
            curCluster = clusters.get(0);

            //gets an unused disk from that cluster
            List<DirectAccessDeviceImpl> disks = myTestUtils.getUnusedDisks(curCluster, 1);
            if (disks == null) {
                fail("Could not find the disk needed for the test.");
            }

            //creates the sub disk
            myFacade.createSubDirectAccessDevice(disks.get(0).getCommKeyClassId(), "sub1", new BigInteger("1000000000")).get();

            //finds the created sub disk in the cluster by its alias
            sub1 = myTestUtils.getSubDiskByAlias(curCluster, "sub1");
            assertNotNull("The sub disk was not created.", sub1);
        } catch (RemoteException exp) {
            fail("The test failed because of a remote error.");
        } catch (InterruptedException exp) {
            fail("The test was interrupted.");
        } catch (ExecutionException exp) {
            fail("The test failed because of the following error; " + exp);
        } finally {
            //purges the sub disk
            try {
                if (sub1 != null) {
                    myTestUtils.removeSubDisk(sub1);
                }
            } catch (RemoteException exp) {
                fail("Could not clean the sub disk.");
            }
        }
    }

	/** Tests moving a cluster to another site.
	 * expected behavior: the cluster is moved.
	 */
	public void testCluster1()
	{

		Site site1 = null, site2 = null;
		Cluster cluster1 = null;

		try
		{

			site1 = myTestUtils.createSite("site1");
			site2 = myTestUtils.createSite("site2");

			if (site1 == null || site2 == null)
			{
				fail("Could not create the sites needed for the test.");
			}

			cluster1 = myTestUtils.createCluster("testCluster", site1);

			try
			{

				// moveToSite takes the cluster key and the destination site key, and get() waits
				// for the move to finish.
				myFacade.moveToSite(cluster1.getCommKeyClassId(), site2.getCommKeyClassId()).get();

			}
			catch (RemoteException exp)
			{
				fail("Could not move the cluster because of a remote error.");
			}
			catch (InterruptedException exp)
			{
				fail("Could not move the cluster because the action was interrupted.");
			}
			catch (ExecutionException exp)
			{
				fail("Could not move the cluster because of the following exception: " + exp);
			}

			try
			{
				// The cluster's parent site is compared with equals against the destination site
				// object created above.
				assertEquals("The cluster has not been moved.", site2, cluster1.getParentSite());
			}
			catch (RemoteException exp)
			{
				fail("Could not get the site in which the cluster is located.");
			}

		} finally
		{
			// The cluster is removed before both sites.
			if (cluster1 != null)
			{
				myTestUtils.removeCluster(cluster1);
			}

			if (site1 != null)
			{
				myTestUtils.removeSite(site1);
			}

			if (site2 != null)
			{
				myTestUtils.removeSite(site2);
			}
		}
	}

	/** Tests the cluster sync.
	 * expected behavior: the cluster has finished sync.
	 */
	public void testCluster2()
	{
		// Runs a cluster sync through the session and passes if the future completes normally.
		try
		{

			myFacade.clusterSync().get();

		}
		catch (RemoteException exp)
		{
			fail("The cluster sync failed because of a remote error.");
		}
		catch (InterruptedException exp)
		{
			fail("The cluster sync was interrupted.");
		}
		catch (ExecutionException exp)
		{
			fail("The cluster sync failed because of the following error: " + exp);
		}
	}

	/** Tests the creation of a concatenation.
	 * expected behavior: the concatenation is created.
	 */
	public void testStorage1()
	{

		SubDirectAccessDevice sub1 = null, sub2 = null;
		Volume concat = null;
		ClusterImpl curCluster = null;

		try
		{

			List<ClusterImpl> clusters = myTestUtils.getClusters();
			if (clusters.size() == 0)
			{
				fail("Could not find a cluster needed for the test.");
			}

			curCluster = clusters.get(0);

			List<DirectAccessDeviceImpl> disks = myTestUtils.getUnusedDisks(curCluster, 1);

			if (disks == null)
			{
				fail("Could not find the disk needed for the test.");
			}

			sub1 = myTestUtils.createSubDisk(disks.get(0), "sub1", new BigInteger("1000000"));
			sub2 = myTestUtils.createSubDisk(disks.get(0), "sub2", new BigInteger("1000000"));

			// The concatenation is created under the storage manager's hash key from the two sub
			// disk keys, in array order, and then found by its alias.
			myFacade.createConcatinationVolume(curCluster.getStorage().hashKey(), "concat1",
					new CommKeyClassId[] { sub1.getCommKeyClassId(), sub2.getCommKeyClassId() }).get();

			concat = myTestUtils.getVolumeByAlias(curCluster, "concat1");

			assertNotNull("The concat was not created.", concat);

		}
		catch (RemoteException exp)
		{
			fail("The test failed because of a remote error.");
		}
		catch (InterruptedException exp)
		{
			fail("The test was interrupted.");
		}
		catch (ExecutionException exp)
		{
			fail("The test failed because of the following error; " + exp);
		} finally
		{
			try
			{
				// The volume is removed before the sub disks beneath it.
				if (concat != null)
					myTestUtils.removeConcat(curCluster, concat);

				if (sub1 != null)
					myTestUtils.removeSubDisk(sub1);

				if (sub2 != null)
					myTestUtils.removeSubDisk(sub2);

			}
			catch (RemoteException exp)
			{
				fail("Could not clean the sub disks or the concat.");
			}
		}

	}

	/** Tests the creation of a mirror.
	 * expected behavior: the mirror is created.
	 */
	public void testStorage2()
	{

		SubDirectAccessDevice sub1 = null, sub2 = null;
		Volume mir1 = null;
		ClusterImpl curCluster = null;

		try
		{

			List<ClusterImpl> clusters = myTestUtils.getClusters();
			if (clusters.size() == 0)
			{
				fail("Could not find a cluster needed for the test.");
			}

			curCluster = clusters.get(0);

			List<DirectAccessDeviceImpl> disks = myTestUtils.getUnusedDisks(curCluster, 1);

			if (disks == null)
			{
				fail("Could not find the disk needed for the test.");
			}

			sub1 = myTestUtils.createSubDisk(disks.get(0), "sub1", new BigInteger("1000000"));
			sub2 = myTestUtils.createSubDisk(disks.get(0), "sub2", new BigInteger("1000000"));

			// The mirror is built the same way as the concatenation above, from two sub disk keys
			// under the storage manager, and found by alias.
			myFacade.createMirrorVolume(curCluster.getStorage().hashKey(), "mirror1",
					new CommKeyClassId[] { sub1.getCommKeyClassId(), sub2.getCommKeyClassId() }).get();

			mir1 = myTestUtils.getVolumeByAlias(curCluster, "mirror1");

			assertNotNull("The mirror was not created.", mir1);

		}
		catch (RemoteException exp)
		{
			fail("The test failed because of a remote error.");
		}
		catch (InterruptedException exp)
		{
			fail("The test was interrupted.");
		}
		catch (ExecutionException exp)
		{
			fail("The test failed because of the following error; " + exp);
		} finally
		{
			try
			{

				if (mir1 != null)
					myTestUtils.removeMirror(curCluster, mir1);

				if (sub1 != null)
					myTestUtils.removeSubDisk(sub1);

				if (sub2 != null)
					myTestUtils.removeSubDisk(sub2);
			}
			catch (RemoteException exp)
			{
				fail("Could not clean the sub disks or the mirror.");
			}
		}

	}

	/** Tests the creation of a snapshot.
	 * expected behavior: the snapshot is created.
	 */
	public void testStorage3()
	{

		SubDirectAccessDevice sub1 = null, sub2 = null;
		Volume snap1 = null;
		ClusterImpl curCluster = null;

		try
		{

			List<ClusterImpl> clusters = myTestUtils.getClusters();
			if (clusters.size() == 0)
			{
				fail("Could not find a cluster needed for the test.");
			}

			curCluster = clusters.get(0);

			List<DirectAccessDeviceImpl> disks = myTestUtils.getUnusedDisks(curCluster, 1);

			if (disks == null)
			{
				fail("Could not find the disk needed for the test.");
			}

			sub1 = myTestUtils.createSubDisk(disks.get(0), "sub1", new BigInteger("1000000"));
			sub2 = myTestUtils.createSubDisk(disks.get(0), "sub2", new BigInteger("1000000"));

			// The snapshot call takes two separate volume keys, source first, plus the number 80,
			// instead of an array.
			myFacade.createSnapshotVolume(curCluster.getStorage().hashKey(), "snap1", sub1.getCommKeyClassId(),
					sub2.getCommKeyClassId(), 80).get();

			snap1 = myTestUtils.getVolumeByAlias(curCluster, "snap1");

			assertNotNull("The snapshot was not created.", snap1);

		}
		catch (RemoteException exp)
		{
			fail("The test failed because of a remote error.");
		}
		catch (InterruptedException exp)
		{
			fail("The test was interrupted.");
		}
		catch (ExecutionException exp)
		{
			fail("The test failed because of the following error; " + exp);
		} finally
		{
			try
			{

				if (snap1 != null)
					myTestUtils.removeSnapshot(curCluster, snap1);

				if (sub1 != null)
					myTestUtils.removeSubDisk(sub1);

				if (sub2 != null)
					myTestUtils.removeSubDisk(sub2);

			}
			catch (RemoteException exp)
			{
				fail("Could not clean the sub disks or the snapshot.");
			}
		}

	}

	/** Tests the creation of a stripe.
	 * expected behavior: the stripe is created.
	 */
	public void testStorage4()
	{

		SubDirectAccessDevice sub1 = null, sub2 = null;
		Volume str1 = null;
		ClusterImpl curCluster = null;

		try
		{

			List<ClusterImpl> clusters = myTestUtils.getClusters();
			if (clusters.size() == 0)
			{
				fail("Could not find a cluster needed for the test.");
			}

			curCluster = clusters.get(0);

			List<DirectAccessDeviceImpl> disks = myTestUtils.getUnusedDisks(curCluster, 1);

			if (disks == null)
			{
				fail("Could not find the disk needed for the test.");
			}

			sub1 = myTestUtils.createSubDisk(disks.get(0), "sub1", new BigInteger("1000000"));
			sub2 = myTestUtils.createSubDisk(disks.get(0), "sub2", new BigInteger("1000000"));

			// The stripe call adds a third argument, the BigInteger 10240, after the array of
			// member keys.
			myFacade.createStripeVolume(curCluster.getStorage().hashKey(), "str1",
					new CommKeyClassId[] { sub1.getCommKeyClassId(), sub2.getCommKeyClassId() },
					new BigInteger("10240")).get();

			str1 = myTestUtils.getVolumeByAlias(curCluster, "str1");

			assertNotNull("The stripe was not created.", str1);

		}
		catch (RemoteException exp)
		{
			fail("The test failed because of a remote error.");
		}
		catch (InterruptedException exp)
		{
			fail("The test was interrupted.");
		}
		catch (ExecutionException exp)
		{
			fail("The test failed because of the following error; " + exp);
		} finally
		{
			try
			{

				if (str1 != null)
					myTestUtils.removeStripe(curCluster, str1);

				if (sub1 != null)
					myTestUtils.removeSubDisk(sub1);

				if (sub2 != null)
					myTestUtils.removeSubDisk(sub2);
			}
			catch (RemoteException exp)
			{
				fail("Could not clean the sub disks or the stripe.");
			}
		}

	}

	/** Tests the creation of a transparent.
	 * expected behavior: the transparent is created.
	 */
	public void testStorage5()
	{

		Volume trans1 = null;
		ClusterImpl curCluster = null;
		DirectAccessDevice disk = null;

		try
		{

			List<ClusterImpl> clusters = myTestUtils.getClusters();
			if (clusters.size() == 0)
			{
				fail("Could not find a cluster needed for the test.");
			}

			curCluster = clusters.get(0);

			List<DirectAccessDeviceImpl> disks = myTestUtils.getUnusedDisks(curCluster, 1);

			if (disks == null)
			{
				fail("Could not find the disk needed for the test.");
			}

			disk = disks.get(0);

			// The whole disk's key is passed with no sub disk. Success is judged by the disk
			// reporting a parent volume afterwards.
			myFacade.createTransparentVolume(curCluster.getStorage().hashKey(), "trans1",
					disk.getCommKeyClassId()).get();

			assertNotNull("The transparent was not created.", disk.getParentVolume());

		}
		catch (RemoteException exp)
		{
			fail("The test failed because of a remote error.");
		}
		catch (InterruptedException exp)
		{
			fail("The test was interrupted.");
		}
		catch (ExecutionException exp)
		{
			fail("The test failed because of the following error; " + exp);
		} finally
		{
			try
			{

				// Cleanup removes whatever parent volume the disk reports, using the disk's own
				// cluster.
				if (disk != null && disk.getParentVolume() != null)
					myTestUtils.removeVolume(disk.getCluster(),disk.getParentVolume());

			}
			catch (RemoteException exp)
			{
				fail("Could not clean the transparent.");
			}
		}

	}

	/** Tests the creation of a journal.
	 * expected behavior: the journal is created.
	 */
	public void testStorage6()
	{

		SubDirectAccessDeviceImpl sub1 = null;
		Volume jour1 = null;
		ClusterImpl curCluster = null;

		try
		{

			List<ClusterImpl> clusters = myTestUtils.getClusters();
			if (clusters.size() == 0)
			{
				fail("Could not find a cluster needed for the test.");
			}

			curCluster = clusters.get(0);

			List<DirectAccessDeviceImpl> disks = myTestUtils.getUnusedDisks(curCluster, 1);

			if (disks == null)
			{
				fail("Could not find the disk needed for the test.");
			}

			sub1 = myTestUtils.createSubDisk(disks.get(0), "sub1", new BigInteger("1000000"));

			// The journal call also needs the key of the sub disk's active switch, which is read
			// from the sub disk itself.
			myFacade.createJournalVolume(curCluster.getStorage().hashKey(), "jour1", 80, sub1.getCommKeyClassId(), 
					sub1.getActiveVswitch().getCommKeyClassId()).get();

			jour1 = myTestUtils.getVolumeByAlias(curCluster, "jour1");

			assertNotNull("The journal was not created.", jour1);

		}
		catch (RemoteException exp)
		{
			fail("The test failed because of a remote error.");
		}
		catch (InterruptedException exp)
		{
			fail("The test was interrupted.");
		}
		catch (ExecutionException exp)
		{
			fail("The test failed because of the following error; " + exp);
		} finally
		{
			try
			{

				if (jour1 != null)
					myTestUtils.removeJournal(curCluster, jour1);

				if (sub1 != null)
					myTestUtils.removeSubDisk(sub1);

			}
			catch (RemoteException exp)
			{
				fail("Could not clean the sub disk or the journal.");
			}
		}

	}

	public void testStorage7()
	{
		DirectAccessDevice simpleDisk = null;
		Target newTarget = null;
		ClusterImpl curCluster = null;

		try
		{
			List<ClusterImpl> clusters = myTestUtils.getClusters();
			
			if(clusters.size() == 0) fail("Could not find a cluster needed for the test.");
			
			curCluster = clusters.get(0);
			List<DirectAccessDeviceImpl> disks = myTestUtils.getUnusedDisks(curCluster, 1);
			
			if(disks == null) fail("Could not find an unused disk.");

			simpleDisk = disks.get(0);
			try
			{
				newTarget = myTestUtils.createNewTarget(curCluster, "test");
				
				if(newTarget == null) fail("A target could not be created");
				
				// Exposes the whole unused disk at LUN 0 on the new target, addressed through the
				// storage manager's hash key.
				myFacade.exposeVolume(curCluster.getStorage().hashKey(), 0, simpleDisk.getCommKeyClassId(), newTarget.getCommKeyClassId()).get();
				
				assertTrue("The disk was not exposed.", simpleDisk
						.isExposed());

			} catch (RemoteException e)
			{
				fail("Could not expose the disk.");
			} catch(InterruptedException exp)
			{
				fail("The expose operation was interrupted.");
			} catch(ExecutionException exp)
			{
				fail("The expose operation failed because of the following error: " + exp);
			}
		} finally
		{
			try
			{
				if (newTarget != null)
				{
					myTestUtils.removeTarget(newTarget);
				}
				// After the target is removed, a sub disk is created on the same disk and removed
				// straight away. A RemoteException from either step fails the test.
				SubDirectAccessDevice sub1 = null;
				
				
				sub1 = myTestUtils.createSubDisk(simpleDisk, "sub1", new BigInteger(
				"1000000000"));
				if(sub1 != null) myTestUtils.removeSubDisk(sub1);
				
			} catch (RemoteException e1)
			{
				fail("Could not create\remove the sub disk.");
			}

		}
	}
	
	public void testStorage8()
	{
		ClusterImpl curCluster = null;
		Target curTarget = null;
		
		try
		{
			List<ClusterImpl> clusters = myTestUtils.getClusters();
			
			if(clusters.size() == 0) fail("Could not find a cluster needed for the test.");
			
			curCluster = clusters.get(0);

			// Creates an iSCSI target under the storage manager on the cluster's active switch,
			// identified by its name rather than its key.
			myFacade.createISCSITarget(curCluster.getStorage().hashKey(), "test", "test", curCluster.getActiveVswitch().getName()).get();
			
			curTarget = myTestUtils.getTarget(curCluster, "test");
			
			assertNotNull("The target was not created.", curTarget);
			
		} catch(RemoteException exp)
		{
			fail("The test failed because of a remote error.");
		} catch(InterruptedException exp)
		{
			fail("The test was interrupted.");
		} catch(ExecutionException exp)
		{
			fail("The test failed because of the following error; " + exp);
		}
		finally
		{
			if(curTarget != null) myTestUtils.removeTarget(curTarget);
		}
	}
	
	public void testVolumeTree1()
	{
		SubDirectAccessDeviceImpl sub1 = null;
		Volume jour1 = null;
		Volume jour2 = null;
		ClusterImpl curCluster = null;
		try
		{
			List<ClusterImpl> clusters = myTestUtils.getClusters();
			
			if(clusters.size() == 0) fail("Could not find a cluster needed for the test.");
			
			curCluster = clusters.get(0);

			List<DirectAccessDeviceImpl> disks = myTestUtils.getUnusedDisks(curCluster, 1);
			
			if(disks == null) fail("Could not find the disk needed for the test.");
			
			sub1 = myTestUtils.createSubDisk(disks.get(0), "sub1", new BigInteger("1000000"));
		
			myFacade.createJournalVolume(curCluster.getStorage().hashKey(), "jour1", 80, sub1.getCommKeyClassId(), sub1.getActiveVswitch().getCommKeyClassId()).get();
		
			jour1 = myTestUtils.getVolumeByAlias(curCluster, "jour1");
		
			// The same alias is resolved twice, once by the helper and once through the facade,
			// and the two results must be equal.
			jour2 = myFacade.getVolumeByAlias(curCluster.getStorage().hashKey(), "jour1").get();
		
			assertEquals("The journal was not found.", jour1, jour2);
		}
		
		catch(RemoteException exp)
		{
			fail("The test failed because of a remote error.");
		} catch(InterruptedException exp)
		{
			fail("The test was interrupted.");
		} catch(ExecutionException exp)
		{
			fail("The test failed because of the following error; " + exp);
		}
		finally
		{
			try
			{
				if(jour1 != null) myTestUtils.removeJournal(curCluster, jour1);
				if(sub1 != null) myTestUtils.removeSubDisk(sub1);
			} catch(RemoteException exp)
			{
				fail("Could not clean the sub disk or the journal.");
			}		}
	}
	
	public void testVolumeTree2()
	{
		SubDirectAccessDeviceImpl sub1 = null;
		Volume jour1 = null;
		Volume jour2 = null;
		ClusterImpl curCluster = null;
		try
		{
			List<ClusterImpl> clusters = myTestUtils.getClusters();
			
			if(clusters.size() == 0) fail("Could not find a cluster needed for the test.");
			
			curCluster = clusters.get(0);

			List<DirectAccessDeviceImpl> disks = myTestUtils.getUnusedDisks(curCluster, 1);
			
			if(disks == null) fail("Could not find the disk needed for the test.");
			
			sub1 = myTestUtils.createSubDisk(disks.get(0), "sub1", new BigInteger("1000000"));
		
			myFacade.createJournalVolume(curCluster.getStorage().hashKey(), "jour1", 80, sub1.getCommKeyClassId(), sub1.getActiveVswitch().getCommKeyClassId()).get();
		
			jour1 = myTestUtils.getVolumeByAlias(curCluster, "jour1");
		
			// An alias that was never created must make the facade's future return null rather
			// than fail.
			jour2 = myFacade.getVolumeByAlias(curCluster.getStorage().hashKey(), "jour1-new").get();
		
			assertNull("The method returned an invalid volume instead of null.", jour2);
		}
		
		catch(RemoteException exp)
		{
			fail("The test failed because of a remote error.");
		} catch(InterruptedException exp)
		{
			fail("The test was interrupted.");
		} catch(ExecutionException exp)
		{
			fail("The test failed because of the following error; " + exp);
		}
		finally
		{
			try
			{
				if(jour1 != null) myTestUtils.removeJournal(curCluster, jour1);
				if(sub1 != null) myTestUtils.removeSubDisk(sub1);
			} catch(RemoteException exp)
			{
				fail("Could not clean the sub disk or the journal.");
			}
		}
	}
	
	public void testUser1()
	{
		User newUser = null;
		
		try
		{
			String key = UserManagerImpl.getInstance().getCodecKey();
			
			// addUser receives the password already encrypted with the key supplied by the user
			// manager.
			String encPassword = StringCodec.encryptString(key, "testuser");
			
			myFacade.addUser("testuser", encPassword).get();
			
			newUser = myTestUtils.getUser("testuser");
			
			assertNotNull("The user was not added.", newUser);
		}
		catch(RemoteException exp)
		{
			fail("The test failed because of a remote error.");
		} catch(InterruptedException exp)
		{
			fail("The test was interrupted.");
		} catch(ExecutionException exp)
		{
			fail("The test failed because of the following error: " + exp);
		}
		finally
		{
			if(newUser != null)
				try
				{
					// The user is removed by hash key only if the lookup above found it.
					myTestUtils.removeUser(newUser.hashKey());
				} catch(RemoteException exp)
				{
					assert(false) : "Could not clean up the user.";
				}
		}
	}
	
	public void testUser2()
	{
		User newUser = null;
		
		try
		{
			String key = UserManagerImpl.getInstance().getCodecKey();
			
			String encPassword = StringCodec.encryptString(key, "testuser");
			
			// Here the helper gets the encrypted password. testUser1 passes the encrypted password
			// to the facade instead.
			newUser = myTestUtils.addUser("testuser", encPassword);
			
			assertNotNull("The user required for the test could not be created.", newUser);
			
			myFacade.removeUser(newUser.hashKey()).get();
			
			// A null result both satisfies the assertion and stops the finally block from removing
			// the user a second time.
			newUser = myTestUtils.getUser("testuser");
			
			assertNull("The user was not removed.", newUser);
		}
		catch(RemoteException exp)
		{
			fail("The test failed because of a remote error.");
		} catch(InterruptedException exp)
		{
			fail("The test was interrupted.");
		} catch(ExecutionException exp)
		{
			fail("The test failed because of the following error: " + exp);
		}
		finally
		{
			if(newUser != null)
				try
				{
					myTestUtils.removeUser(newUser.hashKey());
				} catch(RemoteException exp)
				{
					assert(false) : "Could not clean up the user.";
				}
		}
	}
	

	public void testUser3()
	{
		User firstUser = null;
		User secondUser = null;
		Vector<String> usersToRemove = null;
		
		try
		{			
			firstUser = myTestUtils.addUser("TestUser1", "testuser");
			
			secondUser = myTestUtils.addUser("TestUser2", "testuser");
			
			assertNotNull("The user required for the test could not be created.", firstUser);
			
			assertNotNull("The user required for the test could not be created.", secondUser);
			
			usersToRemove = new Vector<String>();
			
			usersToRemove.add(firstUser.hashKey());
			
			usersToRemove.add(secondUser.hashKey());
			
			// Both users are removed in one facade call, using a vector of their hash keys.
			myFacade.removeUsers(usersToRemove).get();
			
			// Each lookup result replaces the local reference, so the finally block removes only
			// users that are still present.
			firstUser = myTestUtils.getUser("TestUser1");
			
			assertNull("The user was not removed.", firstUser);
			
			secondUser = myTestUtils.getUser("TestUser2");
			
			assertNull("The user was not removed.", secondUser);
		}
		catch(RemoteException exp)
		{
			fail("The test failed because of a remote error.");
		} catch(InterruptedException exp)
		{
			fail("The test was interrupted.");
		} catch(ExecutionException exp)
		{
			fail("The test failed because of the following error: " + exp);
		}
		finally
		{
			try
			{
				if(firstUser != null) myTestUtils.removeUser(firstUser.hashKey());
				if(secondUser != null) myTestUtils.removeUser(secondUser.hashKey());
			} catch(RemoteException exp)
			{
				assert(false) : "Could not clean up the users.";
			}
		}
	}

	public void testConsistency1()
	{
		SubDirectAccessDevice sub1 = null;
		ClusterImpl curCluster = null;
		try
		{
			List<ClusterImpl> clusters = myTestUtils.getClusters();
			
			if(clusters.size() == 0) fail("Could not find a cluster needed for the test.");
			
			curCluster = clusters.get(0);

			List<DirectAccessDeviceImpl> disks = myTestUtils.getUnusedDisks(curCluster, 1);
			
			if(disks == null) fail("Could not find the disk needed for the test.");
			
			sub1 = myTestUtils.createSubDisk(disks.get(0), "sub1", new BigInteger("1000000"));
			
			// A fresh sub disk should look the same on every switch, so any entry in the returned
			// map fails the test. A null map counts as no inconsistencies.
			HashMap consis = myFacade.checkConsistencyBetweenVSwitches(sub1.getCommKeyClassId()).get();
			
			if(consis != null && consis.size() > 0) fail("There were inconsistencies found although the subdisk is consistent.");
		}
		catch(RemoteException exp)
		{
			fail("The test failed because of a remote error.");
		} catch(InterruptedException exp)
		{
			fail("The test was interrupted.");
		} catch(ExecutionException exp)
		{
			fail("The test failed because of the following error; " + exp);
		}
		finally
		{
			try
			{
				if(sub1 != null) myTestUtils.removeSubDisk(sub1);
			} catch(RemoteException exp)
			{
				fail("Could not clean the sub disk.");
			}
		}
	}

	public void testConsistency2()
	{
		SubDirectAccessDeviceImpl sub1 = null;
		ClusterImpl curCluster = null;
		try
		{
			List<ClusterImpl> clusters = myTestUtils.getClusters();
			
			if(clusters.size() == 0) fail("Could not find a cluster needed for the test.");
			
			curCluster = clusters.get(0);

			List<DirectAccessDeviceImpl> disks = myTestUtils.getUnusedDisks(curCluster, 1);
			
			if(disks == null) fail("Could not find the disk needed for the test.");
			
			sub1 = myTestUtils.createSubDisk(disks.get(0), "sub1", new BigInteger("1000000"));
			
			// Change the alias on the active switch only, so the switches disagree.
			HashMap change = new HashMap();
			change.put(ParameterCode.VSWITCH_ID, sub1.getActiveVswitch().getSwitchID());
			change.put(ParameterCode.SUB_DIRECT_ACCESS_DEVICE_ALIAS, "NewAlias");
			
			// The change is sent to the sub disk object directly, not through the facade, and is
			// awaited before the consistency check.
			sub1.changeElement(change).get();
			
			HashMap consis = myFacade.checkConsistencyBetweenVSwitches(sub1.getCommKeyClassId()).get();
			
			// The reverse of testConsistency1: here at least one entry is required.
			if(consis == null || consis.size() < 1) fail("There were no inconsistencies found although the subdisk's alias is inconsistent.");
		}
		catch(RemoteException exp)
		{
			fail("The test failed because of a remote error.");
		} catch(InterruptedException exp)
		{
			fail("The test was interrupted.");
		} catch(ExecutionException exp)
		{
			fail("The test failed because of the following error; " + exp);
		} catch(IllegalValueException exp)
		{
			fail("Could not perform the change operation.");
		}
		finally
		{
			try
			{
				if(sub1 != null) myTestUtils.removeSubDisk(sub1);
			} catch(RemoteException exp)
			{
				fail("Could not clean the sub disk.");
			}
		}
	}
	
	public void testVsGroupLength ()
	{
		Site firstSite = null;
		Site secondSite = null;
		Cluster newCluster = null;
		
		try
		{
			// Builds a name of ALIAS_MAX_LENGTH + 1 characters, the seed plus one per loop pass.
			// With a maximum of 3, the result is "aaaa".
			StringBuffer invalidAlias = new StringBuffer("a");
			for (int index = 0; index < ALIAS_MAX_LENGTH; index++)
			{
				invalidAlias.append("a");
			}
			boolean expThrown = false;
			// The test expects the helper to throw AssertionError for the rejected alias. Catching
			// that error and recording it turns it into the expected outcome.
			try
			{
				firstSite = myTestUtils.createSite(invalidAlias.toString());
			}
			catch (AssertionError exp)
			{
				expThrown = true;
			}
			assertTrue("An exception should have been thrown because of the invalid alias.",
					expThrown);
			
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
			// Cleanup removes the cluster first and then each site that was created.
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
			// If any cluster exists, its first one is used. Otherwise curCluster stays null and
			// the assertion fails.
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
				// The oversized string is passed as the CHAP user name, and the expected
				// AssertionError is recorded in expThr.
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
			// The target, identity and credentials are each removed only if they were created.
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
		// Takes the first switch of the first cluster that has any switches, and stops at the
		// first match.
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
			// Every argument is copied from the existing switch, so the call should find that
			// switch instead of adding one. Equality with the original confirms this.
			vsFromSearch = LogicMgrAOImpl.getInstance().getOrAddVSwitch(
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
		// A new address and cluster alias are combined with the other settings of an existing
		// switch.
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
				vsFromSearch = LogicMgrAOImpl.getInstance().getOrAddVSwitch(
						newIP, curVS.getMgmMask(), newCluster,
						curVS.getNumberOfRetries(), curVS.getSnmpPort(), curVS.getTrapPort(),
						curVS.getReadCommunity(), curVS.getWriteCommunity(), curVS.getTimeout(),
						curVS.getSnmpVersion()).get();
				// Only the address of the returned switch is checked.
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
				// Scans all clusters and deletes each one whose alias matches the test's alias.
				// The deletion future is not awaited.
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
				// Gets or creates a switch under a new cluster alias. The snapshot lookup below
				// then uses that switch's cluster.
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
			
			// No snapshot with this alias has been created in the new cluster, so the manager must
			// return null.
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
			
			// Looks for the first cluster that has an unused disk and takes that cluster's active
			// switch. If no cluster has one, selectedVS stays null and the assertion fails.
			for (ClusterImpl curCluster : allClusters)
			{
				List<DirectAccessDeviceImpl> allFreeDisks = myTestUtils.getUnusedDisks(curCluster, 1);
				if (allFreeDisks != null)
				{
					freeDisk = allFreeDisks.get(0);
					selectedVS = curCluster.getActiveVswitch();
					break;
				}
			}
			assertNotNull("Could not find a VS needed for the test.", selectedVS);
			
			sourceSub = myTestUtils.createSubDisk(freeDisk, "sourceSub", new BigInteger("100000000"));
			targetSub = myTestUtils.createSubDisk(freeDisk, "targetSub", new BigInteger("100000000"));
					
			assertNotNull("The creation of the source subdisk needed for this test failed.", sourceSub);
			assertNotNull("The creation of the target subdisk needed for this test failed.", targetSub);
			
			// The snapshot is created in the selected switch's cluster and then looked up by alias
			// in the source sub disk's cluster.
			newSnapshot = myTestUtils.createSnapshot(selectedVS.getCluster(), sourceSub, targetSub, snapshotName);
			assertNotNull("The snapshot needed for the test could not be created.", newSnapshot);
			
			assertNotNull("The snapshot should exist.",
					LogicMgrAOImpl.getInstance().getSnapshotByAlias(
							sourceSub.getCluster(), snapshotName));
		}
		finally
		{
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

			// The site and cluster names come from the utilities' general properties, while the
			// switch addresses come from this class's own properties file.
			Site workingSite = SrTestUtils.getInstance().createSite(siteName);
			assertNotNull("Could not create the site needed for the test.", workingSite);

			String clusterName = SrTestUtils.getInstance().getGeneralProperty("TEST_CLUSTER_NAME");
			ClusterImpl workingCluster = SrTestUtils.getInstance().createCluster(clusterName, workingSite);
	
			firstVsIp = this.myTestProperties.getProperty("VS_1_IP");
			assertNotNull("The VS_1_IP property could not be read from the properties file.", firstVsIp);
			secondVsIp = this.myTestProperties.getProperty("VS_2_IP");
			assertNotNull("The VS_2_IP property could not be read from the properties file.", secondVsIp);
			
			// Default SNMP settings come from the server constants bundle. Numbers are parsed from
			// their string form, so a non-numeric entry throws NumberFormatException.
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
				// Both switches join the same cluster, and each addition is awaited before the
				// next one starts.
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
			
			// Removes the second switch from the first switch's neighbor list over the command
			// line. The cluster is then rediscovered so that the server sees the changed links.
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
				// A fixed 10-second pause gives the rediscovery and alarm handling time to finish,
				// because the rediscovery itself is not awaited.
				Thread.sleep(10000);
			}
			catch (InterruptedException exp)
			{
				fail("The test was interrupted: " + exp);
			}
			boolean alarmExists = false;
			try
			{
				// A null alarm list fails the test, because the broken link should have raised an
				// alarm for the cluster.
				List<Alarm> allAlarms = AlarmMgrImpl.getInstance().getAlarms(workingCluster);
				if (allAlarms == null)
				{
					fail("An inconsistent neighbor removed alarm should exist for the cluster.");
				}
				for (Alarm curAlarm : allAlarms)
				{
					// equals is called on the constant, so an alarm with a null type simply does
					// not match.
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
			
			// Restores the neighbor link, rediscovers and waits again. The alarm must be gone
			// after this second pass.
			if ((firstVsIp != null) && (secondVsIp != null))
			{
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
				// Here a null list means there are no alarms, which satisfies the check.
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
			// Runs even after a failure and removes the neighbor link in both directions.
			SrTestUtils.getInstance().cliRemoveNeighbor(firstVsIp, CLI_USER, CLI_PASSWORD, secondVsIp);
			SrTestUtils.getInstance().cliRemoveNeighbor(secondVsIp, CLI_USER, CLI_PASSWORD, firstVsIp);
		}
	}
	
	/**
	 * The two flags choose which side loses its neighbor entry. This test removes the link on the
	 * second switch only, the next on the first only, and the third on both.
	 */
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
	 * Builds a cluster with two configured switches, removes the neighbor link on the chosen side
	 * or sides, and rediscovers. After a fixed wait it expects exactly one switch, at the first
	 * address, to remain. The finally block removes the link in both directions whatever the flags
	 * were.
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
			
			// aFirstVS removes the second address from the first switch, and aSecondVS removes the
			// first address from the second switch.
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
			// Whichever side dropped the link, the cluster must be left with one switch, and that
			// switch must be the one at the first address.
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
