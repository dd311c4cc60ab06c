/*
 * JUnit 3 tests that build a cluster from the two switches whose IPs are read from a properties
 * file, and check how the cluster pairs them as neighbors. Each test clears neighbor entries over
 * the CLI and creates a site and cluster through the shared SrTestUtils. Some tests then set
 * neighbor entries on the devices over the CLI. Each adds switches with addClusterVswitch, waits
 * for discovery and a fixed delay, and asserts on cluster membership, switch IDs and neighbor
 * tables. In finally it removes the site and clears the CLI neighbors again, so the next test
 * starts from a bare device state.
 */
package com.talbenor.nms.server.logic.cluster;

import com.talbenor.SrCliTestUtils;
import com.talbenor.SrTestUtils;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.Server;
import com.talbenor.nms.server.comm.snmp.SnmpVersion;
import com.talbenor.nms.server.logic.LogicMgrAOImpl;
import com.talbenor.nms.server.logic.Site;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.util.SrConstantsBundleKeys;
import com.talbenor.util.concurrent.SrExecutionException;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.Properties;

import junit.framework.TestCase;

/**
 * The test cases for {@link com.talbenor.nms.server.logic.cluster.ClusterImpl}
 */
public class ClusterImplTest extends TestCase {

	/**
	 * Static and set lazily by the first constructor call. JUnit 3 builds one instance per test
	 * method, so every test shares this helper and whatever state it holds.
	 */
	private static SrTestUtils myTestUtils;
	/**
	 * Stays empty if the file cannot be read, because the constructor only prints the error. Later
	 * getProperty calls then return null and the tests fail on their null checks or calls.
	 */
	private Properties myTestProperties = new Properties();
	
	public ClusterImplTest()
	{
		if(myTestUtils == null)
		{
			myTestUtils = SrTestUtils.getInstance();
		}
		FileInputStream propsIn = null;
		try
		{
			// The path is relative to the JVM working directory, so the tests must be run from the
			// directory that holds test/config.
			propsIn = new FileInputStream("test//config//ClusterImplTest.properties");
			myTestProperties.load(propsIn);
		}
		catch(FileNotFoundException exp)
		{
			// Errors are printed, not thrown, so building the test object never fails because of
			// the file.
			exp.printStackTrace();
		}
		catch(IOException exp)
		{
			exp.printStackTrace();
		}
		finally
		{
			if(propsIn != null)
			{
				// Closing in finally releases the stream even when load throws.
				try { propsIn.close(); } catch(IOException exp) { exp.printStackTrace(); }
			}
		}
	}
	
	@Override
	protected void setUp() throws Exception {
		super.setUp();
		// The logger is initialized with empty properties before every test, before any code under
		// test runs.
		SrLogger.init(new Properties());
	}

	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
	}

	/**
	 * The test passes if at least one of three additions is rejected. The first two messages must
	 * match exactly, and the third only needs the prefix. The flag is only ever set to true, so
	 * one match is enough.
	 */
	public void testAddNeighborToDisconnectedVS()
	{
		Site testSite = null;
		
		try {
			boolean expThrown = false;
			testSite = myTestUtils.createSite("testSite");
			Cluster testCluster = myTestUtils.createCluster("testCluster", testSite);
			
			String firstVsIp = myTestProperties.getProperty("INVALID_VS_IP");
			assertNotNull("The INVALID_VS_IP property could not be read from the properties file.", firstVsIp);
			String secondVsIp = myTestProperties.getProperty("NEIGHBOR_VS_IP");
			assertNotNull("The NEIGHBOR_VS_IP property could not be read from the properties file.", secondVsIp);
			
			// try to create cluster with the disconnected BOX_PRODUCT_NAME as the first vswitch
			String expectedErrMsg1 = "Can not add a neighbor to a disconnected VS.";
			// Returns null on success, or the SrExecutionException message when the cluster
			// rejects the switch.
			String errMsg1 = addClusterVswitch(testCluster, firstVsIp);
			if(expectedErrMsg1.equals(errMsg1))
			{
				expThrown = true;
			}
			
			// try to create cluster with the disconnected BOX_PRODUCT_NAME as the second vswitch
			String expectedErrMsg2 = "Can not add a neighbor to a disconnected BOX_PRODUCT_NAME";
			String errMsg2 = addClusterVswitch(testCluster, secondVsIp);
			if(!expThrown && expectedErrMsg2.equals(errMsg2))
			{
				expThrown = true;
			}

			// The result of re-adding the first IP is ignored. Only the following second addition
			// is checked.
			addClusterVswitch(testCluster, firstVsIp);
			// try to create cluster with the disconnected BOX_PRODUCT_NAME as the second vswitch
			String errorMsg = addClusterVswitch(testCluster, secondVsIp);
			if(errorMsg != null && errorMsg.startsWith("Can not add a neighbor to a disconnected"))
			{
				expThrown = true;
			}
			
			assertTrue("An exception should have been thrown.", expThrown);
		}
		finally
		{
			// Runs whether or not an assertion failed, so the site does not leak into later tests.
			myTestUtils.removeSite(testSite);
		}
	}
	
	/**
	 * No neighbor is configured over the CLI before both switches are added. -1 is passed for both
	 * IDs so only membership and the neighbor links are checked.
	 */
	public void testAddAlivedNbr_AxBx()
	{		
		Site testSite = null;
		
		try {
			// Clean existing neighbors
			cliCleanAllNeighbors();
		
			String vsIp = myTestProperties.getProperty("ADD_NBR_TEST_MASTER_IP");
			String nbrIp = myTestProperties.getProperty("ADD_NBR_TEST_NEIGHBOR_IP");
			
			testSite = myTestUtils.createSite("testSite");
			assertNotNull("failed to create testSite", testSite);
			
			Cluster testCluster = myTestUtils.createCluster("testCluster", testSite);
			assertNotNull("failed to create testCluster", testCluster);
			
			String vsCreationErrMsg = addClusterVswitch(testCluster, vsIp);
			assertNull("Failed to create V-Switch " + vsIp + ": " + vsCreationErrMsg, vsCreationErrMsg);
	
			// Waiting between the additions lets discovery of the first switch finish before the
			// second joins.
			myTestUtils.waitForDiscoveryToComplete();
			
			String nbrCreationErrMsg = addClusterVswitch(testCluster, nbrIp);
			assertNull("Failed to create V-Switch " + nbrIp + ": " + nbrCreationErrMsg, nbrCreationErrMsg);
	
			myTestUtils.waitForDiscoveryToComplete();
			
			// wait for cluster updater to complete
			myTestUtils.waitMillis(5000);
			
			// Checks both directions: each switch must be in the cluster, see the other as its
			// pair, and hold it in its neighbor table.
			checkAllNeighborsInCluster((ClusterImpl)testCluster, vsIp, nbrIp, -1, -1);
		}
		finally
		{
			if(testSite != null)
			{
				myTestUtils.removeSite(testSite);
			}
			cliCleanAllNeighbors();
		}
	}
	
	/**
	 * Only the neighbor device is given a CLI neighbor entry, with ID 0, pointing at the master.
	 * Both switches are then added, and the master is expected to end with ID 1 and the neighbor
	 * with 0.
	 */
	public void testAddAlivedNbr_AxBv()
	{		
		Site testSite = null;
		
		try {
			// Clean existing neighbors
			cliCleanAllNeighbors();
		
			SrCliTestUtils cli = myTestUtils.getCliTestUtil();
			
			String vsIp = myTestProperties.getProperty("ADD_NBR_TEST_MASTER_IP");
			String nbrIp = myTestProperties.getProperty("ADD_NBR_TEST_NEIGHBOR_IP");
			
			testSite = myTestUtils.createSite("testSite");
			assertNotNull("failed to create testSite", testSite);
			
			Cluster testCluster = myTestUtils.createCluster("testCluster", testSite);
			assertNotNull("failed to create testCluster", testCluster);
			
			int nbrSwitchID = 0;
			int vsSwitchID = 1;
			
			// Entry is written on nbrIp, naming vsIp, with nbrSwitchID.
			cli.cliAddNeighbor(nbrIp, "admin", "admin", vsIp, nbrSwitchID);
			
			String vsCreationErrMsg = addClusterVswitch(testCluster, vsIp);
			assertNull("Failed to create V-Switch " + vsIp + ": " + vsCreationErrMsg, vsCreationErrMsg);
	
			myTestUtils.waitForDiscoveryToComplete();
			
			String nbrCreationErrMsg = addClusterVswitch(testCluster, nbrIp);
			assertNull("Failed to create V-Switch " + nbrIp + ": " + nbrCreationErrMsg, nbrCreationErrMsg);
	
			myTestUtils.waitForDiscoveryToComplete();
			
			// wait for cluster updater to complete
			myTestUtils.waitMillis(5000);
			
			checkAllNeighborsInCluster((ClusterImpl)testCluster, vsIp, nbrIp, vsSwitchID, nbrSwitchID);
		}
		finally
		{
			if(testSite != null)
			{
				myTestUtils.removeSite(testSite);
			}
			cliCleanAllNeighbors();
		}
	}
	
	/**
	 * Only the master gets a CLI entry naming the neighbor, and only the master is added. The test
	 * expects the neighbor not to be pulled into the cluster, while the master still gets a switch
	 * ID and a neighbor-table entry.
	 */
	public void testAddVswitch_AvBx()
	{		
		Site testSite = null;
		
		try {
			// Clean existing neighbors
			cliCleanAllNeighbors();
		
			SrCliTestUtils cli = myTestUtils.getCliTestUtil();
			
			String vsIp = myTestProperties.getProperty("ADD_NBR_TEST_MASTER_IP");
			String nbrIp = myTestProperties.getProperty("ADD_NBR_TEST_NEIGHBOR_IP");
			
			testSite = myTestUtils.createSite("testSite");
			assertNotNull("failed to create testSite", testSite);
			
			Cluster testCluster = myTestUtils.createCluster("testCluster", testSite);
			assertNotNull("failed to create testCluster", testCluster);
			
			int nbrSwitchID = 0;
			int vsSwitchID = 1;
			
			cli.cliAddNeighbor(vsIp, "admin", "admin", nbrIp, vsSwitchID);
			
			String vsCreationErrMsg = addClusterVswitch(testCluster, vsIp);
			assertNull("Failed to create V-Switch " + vsIp + ": " + vsCreationErrMsg, vsCreationErrMsg);
	
			myTestUtils.waitForDiscoveryToComplete();
			
			// Fixed wait after discovery so background cluster updating can run before the checks.
			myTestUtils.waitMillis(10000);
			
			VSwitchImpl vsB = ((ClusterImpl)testCluster).getVSwitchByIPAddress(nbrIp);
			VSwitchImpl vsA = ((ClusterImpl)testCluster).getVSwitchByIPAddress(vsIp);
			
			assertNull("Cluster " + testCluster + " contains the neighbor " + nbrIp,	vsB);
			// Both ints are autoboxed. Integer.valueOf caches -128..127, so for IDs in that range
			// this reference check behaves as a check that the ID is not -1.
			assertNotSame("V-Switch " + vsA + " switch ID is not 1 or 0.", -1,
					vsA.getSwitchID().intValue());
			assertFalse("V-Switch " + vsIp + " doesn't have any neighbor",
					vsA.getNeighborTable().isEmpty());
		}
		finally
		{
			if(testSite != null)
			{
				myTestUtils.removeSite(testSite);
			}
			cliCleanAllNeighbors();
		}
	}
	
	/**
	 * Both devices get CLI entries naming each other, but only the master is added. The neighbor
	 * must be discovered into the cluster, with IDs 1 and 0.
	 */
	public void testAddVswitch_AvBv()
	{		
		Site testSite = null;
		
		try {
			// Clean existing neighbors
			cliCleanAllNeighbors();
		
			SrCliTestUtils cli = myTestUtils.getCliTestUtil();
			
			String vsIp = myTestProperties.getProperty("ADD_NBR_TEST_MASTER_IP");
			String nbrIp = myTestProperties.getProperty("ADD_NBR_TEST_NEIGHBOR_IP");
			
			testSite = myTestUtils.createSite("testSite");
			assertNotNull("failed to create testSite", testSite);
			
			Cluster testCluster = myTestUtils.createCluster("testCluster", testSite);
			assertNotNull("failed to create testCluster", testCluster);
			
			int nbrSwitchID = 0;
			int vsSwitchID = 1;
			
			cli.cliAddNeighbor(vsIp, "admin", "admin", nbrIp, vsSwitchID);
			cli.cliAddNeighbor(nbrIp, "admin", "admin", vsIp, nbrSwitchID);
						
			String vsCreationErrMsg = addClusterVswitch(testCluster, vsIp);
			assertNull("Failed to create V-Switch " + vsIp + ": " + vsCreationErrMsg, vsCreationErrMsg);
	
			myTestUtils.waitForDiscoveryToComplete();
			
			myTestUtils.waitMillis(10000);
			
			checkAllNeighborsInCluster((ClusterImpl)testCluster, vsIp, nbrIp, vsSwitchID, nbrSwitchID);
		}
		finally
		{
			if(testSite != null)
			{
				myTestUtils.removeSite(testSite);
			}
			cliCleanAllNeighbors();
		}
	}
	
	/**
	 * The second address is INVALID_VS_IP, so the cluster must accept it and still leave the
	 * master with no neighbor. That is checked on the device through the CLI, through a switch ID
	 * of -1, and through an empty neighbor lookup.
	 */
	public void testAddDeadNbr_AxBx()
	{		
		Site testSite = null;
		
		try {
			// Clean existing neighbors
			cliCleanAllNeighbors();
		
			String vsIp = myTestProperties.getProperty("ADD_NBR_TEST_MASTER_IP");
			String nbrIp = myTestProperties.getProperty("INVALID_VS_IP");
			
			testSite = myTestUtils.createSite("testSite");
			assertNotNull("failed to create testSite", testSite);
			
			Cluster testCluster = myTestUtils.createCluster("testCluster", testSite);
			assertNotNull("failed to create testCluster", testCluster);
			
			String vsCreationErrMsg = addClusterVswitch(testCluster, vsIp);
			assertNull("Failed to create V-Switch " + vsIp + ": " + vsCreationErrMsg, vsCreationErrMsg);
	
			myTestUtils.waitForDiscoveryToComplete();
			
			String nbrCreationErrMsg = addClusterVswitch(testCluster, nbrIp);
			assertNull("Failed to create V-Switch " + nbrIp + ": " + nbrCreationErrMsg, nbrCreationErrMsg);
	
			myTestUtils.waitForDiscoveryToComplete();
		
			// wait for cluster updater to complete
			myTestUtils.waitMillis(10000);
			
			// A null neighbor name from the CLI means the device has no neighbor configured.
			assertNull("CLI: V-Switch " + vsIp + " has a neighbor",
					myTestUtils.getCliTestUtil().cliGetNeighborName(vsIp, "admin", "admin"));
			
			VSwitchImpl disconnectedVs = ((ClusterImpl)testCluster).getVSwitchByIPAddress(nbrIp); 
			assertNotNull("Cluster " + testCluster + " doesn't contain the neighbor " + nbrIp, disconnectedVs);
			
			VSwitchImpl connectedVs = ((ClusterImpl)testCluster).getVSwitchByIPAddress(vsIp);
			assertEquals("V-Switch " + connectedVs + " switch ID is not 1 or 0.", -1, connectedVs.getSwitchID().intValue());
			
			assertNull("V-Switch " + vsIp + " has a neighbor",
					connectedVs.getNeighbor(disconnectedVs));
		}
		finally
		{
			if(testSite != null)
			{
				myTestUtils.removeSite(testSite);
			}
			cliCleanAllNeighbors();
		}
	}
	
	/**
	 * The master is pointed at INVALID_VS_IP over the CLI before the site exists. The pairing must
	 * appear right after discovery and still hold after the 10 s wait.
	 */
	public void testAddDeadNbr_AvBx()
	{		
		Site testSite = null;
		
		try {
			// Clean existing neighbors
			cliCleanAllNeighbors();
			
			SrCliTestUtils cli = myTestUtils.getCliTestUtil();

			String vsIp = myTestProperties.getProperty("ADD_NBR_TEST_MASTER_IP");
			String nbrIp = myTestProperties.getProperty("INVALID_VS_IP");
			
			int vsSwitchID = 1;
			
			cli.cliAddNeighbor(vsIp, "admin", "admin", nbrIp, vsSwitchID);
			
			testSite = myTestUtils.createSite("testSite");
			assertNotNull("failed to create testSite", testSite);
			
			Cluster testCluster = myTestUtils.createCluster("testCluster", testSite);
			assertNotNull("failed to create testCluster", testCluster);
			
			String vsCreationErrMsg = addClusterVswitch(testCluster, vsIp);
			assertNull("Failed to create V-Switch " + vsIp + ": " + vsCreationErrMsg, vsCreationErrMsg);
	
			myTestUtils.waitForDiscoveryToComplete();
			
			// First check, made right after discovery and before any updater has had time to run.
			checkVswitchNbrAndSwitchID((ClusterImpl)testCluster, vsIp, nbrIp, vsSwitchID);

			myTestUtils.waitMillis(10000);
			
			VSwitchImpl disconnectedVs = ((ClusterImpl)testCluster).getVSwitchByIPAddress(nbrIp); 
			assertNotNull("Cluster " + testCluster + " doesn't contain the neighbor " + nbrIp, disconnectedVs);
						
			// Checks that the cluster still contains the neighbor after the cluster's update thread
			// has run.
			checkVswitchNbrAndSwitchID((ClusterImpl)testCluster, vsIp, nbrIp, vsSwitchID);
		}
		finally
		{
			if(testSite != null)
			{
				myTestUtils.removeSite(testSite);
			}
			cliCleanAllNeighbors();
		}
	}
	
	/**
	 * Reads the neighbor name on each of the two configured switches and removes it if present.
	 * Called at the start and in finally of the neighbor tests. The INVALID_VS_IP device is never
	 * touched.
	 */
	private void cliCleanAllNeighbors()
	{
		SrCliTestUtils cli = myTestUtils.getCliTestUtil();
		String vsIp = myTestProperties.getProperty("ADD_NBR_TEST_MASTER_IP");
		String nbrIp = myTestProperties.getProperty("ADD_NBR_TEST_NEIGHBOR_IP");
		
		String cliNbrName = cli.cliGetNeighborName(vsIp, "admin", "admin");
		if(cliNbrName != null)
		{
			System.out.println("Trying to remove neighbor " + cliNbrName + " from " + vsIp);
			cli.cliRemoveNeighbor(vsIp, "admin", "admin", cliNbrName);
		}
		
		String cliVsName = cli.cliGetNeighborName(nbrIp, "admin", "admin");
		if(cliVsName != null)
		{
			System.out.println("Trying to remove neighbor " + cliVsName + " from " + nbrIp);
			cli.cliRemoveNeighbor(nbrIp, "admin", "admin", cliVsName);
		}
	}
	
	/**
	 * -1 for either ID skips that switch's ID check. Membership and the neighbor link are checked
	 * in both directions regardless.
	 */
	private void checkAllNeighborsInCluster(ClusterImpl cluster, String vsIp, String nbrIp, int vsSwitchID, int nbrSwitchID)
	{
		checkVswitchNbrAndSwitchID(cluster, vsIp, nbrIp, vsSwitchID);
		checkVswitchNbrAndSwitchID(cluster, nbrIp, vsIp, nbrSwitchID);
	}
	
	private void checkVswitchNbrAndSwitchID(ClusterImpl cluster, String vsIp, String nbrIp, int switchId)
	{
		VSwitchImpl vs = cluster.getVSwitchByIPAddress(vsIp);
		assertNotNull("Cluster " + cluster + " doesn't contain V-Switch " + vsIp, vs);
		
		if(switchId != -1) // -1 means skip this check
		{
			String errMsg = "V-Switch " + vs + " switch ID is " + vs.getSwitchID().intValue();
			assertEquals(errMsg, vs.getSwitchID().intValue(), switchId);
		}
		
		// The cluster's other member must have the expected management IP. If the cluster holds
		// only vs, otherVs may be absent and the calls on it fail the test.
		VSwitchImpl otherVs = cluster.getOtherVSwitch(vs);
		assertEquals("Cluster " + cluster + " doesn't contain the expected neighbor " + nbrIp,
						 nbrIp, otherVs.getMgmIPAddr());
		// Beyond being paired in the cluster, vs must also hold otherVs in its own neighbor table.
		assertNotNull("The V-Switch " + vs + " doesn't have a neighbor " + otherVs, vs.getNeighbor(otherVs));
	}
	
	/**
	 * Creates a cluster vswitch.
	 * 
	 * @param aVswitchIP the IP of the virtual switch to add to the cluster
	 * @return returns a string containing the error message, or if the
	 * virtual switch has been created <code>null</code> is returned
	 */
	private String addClusterVswitch(Cluster aCluster, String aVswitchIP)
	{
		// All SNMP defaults come from the server constants bundle. The numeric ones are parsed
		// with new Integer, so a non-numeric value throws NumberFormatException and fails the
		// calling test.
		String defIpMask = Server.CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.SNMP_DEFAULT_IP_MASK);
		int defRetries = new Integer(Server.CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.SNMP_DEFAULT_NUM_OF_RETRIES)).intValue();
		int defSnmpPort = new Integer(Server.CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.SNMP_DEFAULT_PORT)).intValue();
		int defTrapPort = new Integer(Server.CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.SNMP_DEFAULT_TRAP_PORT)).intValue();
		String defWriteComm = Server.CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.SNMP_DEFAULT_WRITE_COMMUNITY);
		String defReadComm = Server.CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.SNMP_DEFAULT_READ_COMMUNITY);
		int defTimeout = new Integer(Server.CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.SNMP_DEFAULT_TIMEOUT_MILISEC)).intValue();
		// The SNMP version is fixed to V2C rather than read from the bundle.
		SnmpVersion defVersion = SnmpVersion.V2C;
		
		try{
			// get() blocks until the asynchronous addition finishes. A rejected addition arrives
			// as SrExecutionException, whose message becomes the return value.
			LogicMgrAOImpl.getInstance().addClusterVSwitch(aCluster.getCommKeyClassId(), aVswitchIP, defIpMask,
			defSnmpPort, defTrapPort, defReadComm, defWriteComm, defTimeout, defRetries, defVersion).get();
			System.out.println("V-Switch " + aVswitchIP + " added to cluster " + aCluster);
		}
		catch(SrExecutionException e){
			return e.getMessage();
		}
		catch(RemoteException e){
			// fail throws, so a RemoteException or interruption ends the test here rather than
			// reaching the null return.
			fail("The test failed because of the exception: " + e);
		}
		catch (InterruptedException e) {
			fail("The test failed because of the exception: " + e);
		}
		
		// null signals that the switch was added, which is what the tests' assertNull checks rely
		// on.
		return null;

	}
	
}
