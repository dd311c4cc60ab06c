/*
 * JUnit 3 tests that drive V-Switch and V-STOR handling through the server's singleton managers.
 * Device addresses and RAID names come from a properties file that the constructor loads. Most
 * tests create a fresh site and cluster, add devices through the logic manager, and wait for
 * discovery. They then check the RAID name and controller addresses the V-STOR reports, or look
 * the RAID subsystem up directly. One test instead feeds hand-built status traps to the data
 * manager and reads the V-Switch status back. Each test removes its site in a finally block and
 * waits until the system root shows one site fewer.
 */
package com.talbenor.nms.server.logic.vswitch;

import com.talbenor.SrTestUtils;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.Server;
import com.talbenor.nms.server.comm.database.XmlDBConnection;
import com.talbenor.nms.server.comm.snmp.SnmpVersion;
import com.talbenor.nms.server.comm.snmp.SrSnmpVarBind;
import com.talbenor.nms.server.comm.snmp.SrSnmpVarBindList;
import com.talbenor.nms.server.comm.snmp.raid.RaidConfigurationException;
import com.talbenor.nms.server.comm.snmp.raid.RaidControllerTest;
import com.talbenor.nms.server.comm.snmp.raid.RaidMgmtInitializationException;
import com.talbenor.nms.server.comm.snmp.raid.RaidSnmpMgr;
import com.talbenor.nms.server.comm.snmp.raid.RaidSubsystem;
import com.talbenor.nms.server.comm.snmp.trap.SrTrap;
import com.talbenor.nms.server.comm.snmp.trap.SrTrapType;
import com.talbenor.nms.server.comm.snmp.trap.TrapEvent;
import com.talbenor.nms.server.logic.LogicMgrAOImpl;
import com.talbenor.nms.server.logic.Site;
import com.talbenor.nms.server.logic.SystemRootImpl;
import com.talbenor.nms.server.logic.cluster.Cluster;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.mgr.DataMgrAOImpl;
import com.talbenor.nms.server.util.Parameter;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.SrDateAndTime;
import com.talbenor.nms.server.util.types.SrIpAddress;
import com.talbenor.nms.server.util.types.SrOidType;
import com.talbenor.nms.server.util.types.SrString;
import com.talbenor.nms.server.util.types.SrTimeTicks;
import com.talbenor.nms.server.util.types.constants.VSwitchStatusConstant;
import com.talbenor.util.SrConstantsBundleKeys;
import com.talbenor.util.concurrent.SrExecutionException;
import com.talbenor.util.concurrent.SrFuture;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;

import junit.framework.TestCase;

/**
 * Every device address and RAID name used by the tests is looked up in myVstorProperties by key,
 * so each test depends on those keys being present in the loaded file.
 */
public class VSwitchImplTest extends TestCase
{
	private SrTestUtils		myTestUtils					= null;
	
	/**
	 * Holds the V-STOR, V-Switch and storage subsystem addresses and names, keyed as in the
	 * properties file; a key that is absent makes getProperty return null, which the helpers then
	 * pass on or treat as nothing to check.
	 */
	private Properties		myVstorProperties			= new Properties();
	
	private XmlDBConnection	myXmlConnection				= new XmlDBConnection();
    
    /**
     * JUnit 3 builds one instance per test method, so this constructor and its file read run once
     * for each test rather than once for the class.
     */
    public VSwitchImplTest(String name)
    {
        super(name);
        
        if(myTestUtils == null)
        {
        	// The test utilities come from a shared instance, so the sites and clusters created
        	// here live in the same server state as those of other tests.
        	myTestUtils = SrTestUtils.getInstance();
        }
        
        try
		{
        	// The path is relative to the working directory, so the tests must be started from the
        	// project root for the file to be found.
        	FileInputStream propsIn = new FileInputStream("test//config//RaidController.properties");
        	try
        	{
        		// The stream is closed in the inner finally even when load fails, and the outer
        		// catches then only print the error, leaving the properties empty instead of
        		// aborting construction.
        		myVstorProperties.load(propsIn);
        	}
        	finally
        	{
        		propsIn.close();
        	}
        }
		catch (FileNotFoundException exp)
		{
			exp.printStackTrace();
		}
		catch (IOException exp)
		{
			exp.printStackTrace();
		}
    }

	/**
	 * Runs before each test, so the logger is initialised again for every test method.
	 */
	@Override
	protected void setUp() throws Exception
	{
		super.setUp();
		
		// An empty Properties object is passed, so the logger starts from its own defaults rather
		// than from file settings.
		SrLogger.init(new Properties());
		// lets clean all the neighbors.
		cleanNeighbors(myVstorProperties.getProperty("V_STOR_IP"), myVstorProperties.getProperty("OTHER_V_STOR_IP"));
		cleanNeighbors(myVstorProperties.getProperty("V_STOR_IP"), myVstorProperties.getProperty("VSWITCH_IP"));
	}

	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
	}
	
	/**
	 * Sends a low-memory status trap and then an OK status trap for the same V-Switch and checks
	 * the status after each one. The OK step only shows a real change because it runs after the
	 * low-memory step.
	 */
	public final void testGetVSwitchStatus()
	{
		Cluster testCluster = null;
		// The cluster is created outside the try block, so a failed assertion inside
		// createClusterInSite skips the removal in finally; removeClusterAndSite would ignore a
		// null cluster anyway.
		testCluster = createClusterInSite();
		try
		{
			addClusterVswitch(testCluster, myVstorProperties.getProperty("VSWITCH_IP"), null, null, null);
			// Index 0 is the switch just added, since the cluster is new and this is the only
			// device added to it.
			VSwitchImpl testVs = ((ClusterImpl) testCluster).getConnectedVSwitches()[0];
    		// The uptime, trap OID and last-update bindings are shared by both traps; only the
    		// srGenStatus binding differs, so any status change can come only from that value.
    		SrSnmpVarBind sysUpTimeBind = new SrSnmpVarBind("sysUpTime.0", new SrTimeTicks(102931200));
    		SrSnmpVarBind snmpTrapOIDBind = new SrSnmpVarBind("snmpTrapOID.0", new SrOidType("1.3.6.1.4.1.10059.2.0.1"));
    		SrSnmpVarBind srGenStatusLowMemoryBind = new SrSnmpVarBind("srGenStatus.0", VSwitchStatusConstant.LOW_MEMORY);
    		SrSnmpVarBind srGenStatusOKBind = new SrSnmpVarBind("srGenStatus.0", VSwitchStatusConstant.OK);
    		SrSnmpVarBind srGenLastUpdateBind = new SrSnmpVarBind("srGenLastUpdate.0", new SrTimeTicks(6433200));
    		// The bindings are added in a fixed order: uptime, trap OID, status, last update. The
    		// OK list below repeats that order with the other status binding.
    		SrSnmpVarBindList lomMemoryBindList = new SrSnmpVarBindList();
    	    
    	    lomMemoryBindList.add(sysUpTimeBind);
    	    lomMemoryBindList.add(snmpTrapOIDBind);
    	    lomMemoryBindList.add(srGenStatusLowMemoryBind);
    	    lomMemoryBindList.add(srGenLastUpdateBind);
    	    
    	    // The trap carries the first SNMP agent index and the management IP address read from
    	    // testVs itself, which ties the simulated trap to this particular switch.
    	    SrTrap lowMemoryTrap = new SrTrap(SrTrapType.VSWITCH_STATUS, lomMemoryBindList, new SrDateAndTime(new Date()), testVs.getCommKeyClassId().getMyFirstSnmpAgentIndex(), testVs.getMgmIPAddr()); 
	    	// The trap is handed straight to the data manager wrapped in a TrapEvent with a dummy
	    	// source object, so no SNMP traffic is needed to reach the trap handling.
	    	SrFuture<Void> lowMemFuture = DataMgrAOImpl.getInstance().trapReceived(new TrapEvent(new Object(),lowMemoryTrap));
	    	
	    	try
			{
				// get blocks until the trap has been handled, and the extra second gives any
				// follow-up work time to finish before the status is read.
				lowMemFuture.get();
				Thread.sleep(1000);
			}
			catch (SrExecutionException e)
			{
				e.printStackTrace();
				assertTrue("Low memory trap failed", false);
			}
	    	catch (InterruptedException e)
			{
	    		assertTrue("Low memory trap failed", false);
				e.printStackTrace();
			}
    		System.out.println(VSwitchStatusConstant.LOW_MEMORY.equals(testVs.getVSwitchStatus()));
    		
    	    
    	    assertTrue("V-Switch wasn't update with LowMomory status", VSwitchStatusConstant.LOW_MEMORY.equals(testVs.getVSwitchStatus()));
    	    
    	    // A new list is built rather than reusing the low-memory list, so the two traps never
    	    // share a status binding.
    	    SrSnmpVarBindList okTrapBindList = new SrSnmpVarBindList();
    	    
    	    okTrapBindList.add(sysUpTimeBind);
    	    okTrapBindList.add(snmpTrapOIDBind);
    	    okTrapBindList.add(srGenStatusOKBind);
    	    okTrapBindList.add(srGenLastUpdateBind);
    	    
    	    // Built the same way as the low-memory trap, with the same agent index and address, so
    	    // it targets the same switch.
    	    SrTrap okMemoryTrap = new SrTrap(SrTrapType.VSWITCH_STATUS, okTrapBindList, new SrDateAndTime(new Date()), testVs.getCommKeyClassId().getMyFirstSnmpAgentIndex(), testVs.getMgmIPAddr()); 
	    	SrFuture<Void> okMemFuture = DataMgrAOImpl.getInstance().trapReceived(new TrapEvent(new Object(),okMemoryTrap));
	    	
	    	try
			{
				okMemFuture.get();
				Thread.sleep(1000);
			}
			catch (SrExecutionException e)
			{
				assertTrue("OK trap failed", false);
				e.printStackTrace();
			}
	    	catch (InterruptedException e)
			{
	    		assertTrue("OK trap failed", false);
				e.printStackTrace();
			}
	    	
	    	// Passes only if the second trap replaced LOW_MEMORY with OK on the same VSwitchImpl
	    	// instance read earlier.
	    	assertTrue("V-Switch wasn't update with OK status", VSwitchStatusConstant.OK.equals(testVs.getVSwitchStatus()));
		}
		finally
		{
			// Runs even when an assertion fails, so the site is removed before the next test
			// starts.
			removeClusterAndSite(testCluster);
		}
		
	}
	
	//////// RAID Names and IPs tests
	
	 /**
     * Test for adding a V-STOR with Only SM first IP.
     */
    public void testAddVStor_FirstCtrlIpOnly()
    {
    	// Starts as null so the finally block can tell whether createClusterInSite ever returned a
    	// cluster.
    	Cluster testCluster = null;
    	
    	try
		{
    		testCluster = createClusterInSite();
    		// Only the first controller address is supplied; the name and second address are null.
    		addClusterVswitch(testCluster, myVstorProperties.getProperty("V_STOR_IP"), null, myVstorProperties.getProperty("STORAGE_SUBSYSTEM_IP1"), null);
    		myTestUtils.waitForDiscoveryToComplete();
    		// waiting more just to make sure everything is ready.
    		myTestUtils.waitMillis(3000);
    		
    		// The null name and null second address make checkVstorRaidParams skip those checks,
    		// so only the first controller address is compared.
    		checkVstorRaidParams((ClusterImpl) testCluster, 
    							myVstorProperties.getProperty("V_STOR_IP"),
    							null, 
    							myVstorProperties.getProperty("STORAGE_SUBSYSTEM_IP1"), 
							    null);
		}
    	finally
		{
    		removeClusterAndSite(testCluster);
		}
    }
    
    /**
     * Test for adding a V-STOR with Only SM second IP.
     */
    public void testAddVStor_SecondCtrlIpOnly()
    {
    	Cluster testCluster = null;
    	
    	try
		{
    		testCluster = createClusterInSite();
    		// The mirror of the previous test: only the second controller address is set.
    		addClusterVswitch(testCluster, myVstorProperties.getProperty("V_STOR_IP"), null, null, myVstorProperties.getProperty("STORAGE_SUBSYSTEM_IP2"));
    		myTestUtils.waitForDiscoveryToComplete();
    		// waiting more just to make sure everything is ready.
    		myTestUtils.waitMillis(3000);
    		
    		// Only the second controller address is compared, because the other expected values
    		// are null.
    		checkVstorRaidParams((ClusterImpl) testCluster,
    				myVstorProperties.getProperty("V_STOR_IP"), 
    				null, 
    				null, 
    				myVstorProperties.getProperty("STORAGE_SUBSYSTEM_IP2") );
		}
    	finally
		{
    		removeClusterAndSite(testCluster);
		}
    }

    /**
     * Test for adding a V-STOR with both SM Ctrl IP's.
     */
    public void testAddVStor_CtrlIpsOnly()
    {
    	Cluster testCluster = null;
    	
    	try
		{
    		testCluster = createClusterInSite();
			// Both controller addresses are given but no RAID name, so the name check below is
			// skipped.
			addClusterVswitch(testCluster, 
			    			  myVstorProperties.getProperty("V_STOR_IP"), 
			    			  null, 
			    			  myVstorProperties.getProperty("STORAGE_SUBSYSTEM_IP1"), 
			    			  myVstorProperties.getProperty("STORAGE_SUBSYSTEM_IP2")
			    			 );
    		myTestUtils.waitForDiscoveryToComplete();
    		// waiting more just to make sure everything is ready.
    		myTestUtils.waitMillis(3000);
    		
    		checkVstorRaidParams((ClusterImpl) testCluster, 
    							myVstorProperties.getProperty("V_STOR_IP"),
    							null,
    							myVstorProperties.getProperty("STORAGE_SUBSYSTEM_IP1"),
    							myVstorProperties.getProperty("STORAGE_SUBSYSTEM_IP2"));
		}
    	finally
		{
    		removeClusterAndSite(testCluster);
		}
    }
    
    /**
     * Test for adding a V-STOR with Ctrl IPs with RAID name.
     */
    public void testAddVStor_CtrlIpsAndName()
    {
    	Cluster testCluster = null;
    	
    	try
		{
    		testCluster = createClusterInSite();
    		// Adds the V-STOR with a name and both controller addresses, so all three values are
    		// compared afterwards.
    		addClusterVswitch(testCluster, 
							  myVstorProperties.getProperty("V_STOR_IP"), 
					          myVstorProperties.getProperty("STORAGE_SUBSYSTEM_NAME"),
					          myVstorProperties.getProperty("STORAGE_SUBSYSTEM_IP1"), 
					          myVstorProperties.getProperty("STORAGE_SUBSYSTEM_IP2")
					         );
    		myTestUtils.waitForDiscoveryToComplete();
    		// waiting more just to make sure everything is ready.
    		myTestUtils.waitMillis(3000);
    		
    		checkVstorRaidParams((ClusterImpl) testCluster,
    							 myVstorProperties.getProperty("V_STOR_IP"),
    							 myVstorProperties.getProperty("STORAGE_SUBSYSTEM_NAME"),
    							 myVstorProperties.getProperty("STORAGE_SUBSYSTEM_IP1"),
					             myVstorProperties.getProperty("STORAGE_SUBSYSTEM_IP2") 
    							 );
		}
    	finally
		{
    		removeClusterAndSite(testCluster);
		}
    }
    
    /**
     * Test for adding two V-STORs to the cluster.
     */
    public void testAddVStor_VStorsCluster()
    {
    	Cluster testCluster = null;
    	
    	try
		{
    		testCluster = createClusterInSite();
    		// The first V-STOR is added and fully discovered before the second is added, so the
    		// two discoveries never overlap.
    		addClusterVswitch(testCluster,
							  myVstorProperties.getProperty("V_STOR_IP"), 
					          myVstorProperties.getProperty("STORAGE_SUBSYSTEM_NAME"),
					          myVstorProperties.getProperty("STORAGE_SUBSYSTEM_IP1"), 
					          myVstorProperties.getProperty("STORAGE_SUBSYSTEM_IP2")
					         );
    		myTestUtils.waitForDiscoveryToComplete();
    		
    		// The second V-STOR uses its own name and controller addresses, all read from the
    		// OTHER_ keys.
    		addClusterVswitch(testCluster, 
						      myVstorProperties.getProperty("OTHER_V_STOR_IP"), 
				              myVstorProperties.getProperty("OTHER_STORAGE_SUBSYSTEM_NAME"),
				              myVstorProperties.getProperty("OTHER_STORAGE_SUBSYSTEM_IP1"), 
				              myVstorProperties.getProperty("OTHER_STORAGE_SUBSYSTEM_IP2")
				             );
    		myTestUtils.waitForDiscoveryToComplete();
    		// waiting more just to make sure everything is ready.
    		myTestUtils.waitMillis(3000);
    		
    		// Both V-STORs are checked in the same cluster, each found by its own management
    		// address.
    		checkVstorRaidParams((ClusterImpl) testCluster, 
    							 myVstorProperties.getProperty("V_STOR_IP"),
    							 myVstorProperties.getProperty("STORAGE_SUBSYSTEM_NAME"),
    							 myVstorProperties.getProperty("STORAGE_SUBSYSTEM_IP1"),
					             myVstorProperties.getProperty("STORAGE_SUBSYSTEM_IP2") 
    							 );
    		
    		checkVstorRaidParams((ClusterImpl) testCluster, 
						        myVstorProperties.getProperty("OTHER_V_STOR_IP"),
						        myVstorProperties.getProperty("OTHER_STORAGE_SUBSYSTEM_NAME"),
						        myVstorProperties.getProperty("OTHER_STORAGE_SUBSYSTEM_IP1"),
					            myVstorProperties.getProperty("OTHER_STORAGE_SUBSYSTEM_IP2") 
						    	);
		}
    	finally
		{
    		removeClusterAndSite(testCluster);
    		// clean the neighbors.
			cleanNeighbors(myVstorProperties.getProperty("V_STOR_IP"), myVstorProperties.getProperty("OTHER_V_STOR_IP"));
			 
		}
    }
    
    /**
     * Test for adding a V-STOR ans a VSwitch to the Cluster.
     */
    public void testAddVStor_VswitchAndVstorCluster()
    {
    	Cluster testCluster = null;
    	
    	try
		{
    		testCluster = createClusterInSite();
    		// A V-STOR with full RAID settings is added first, then a plain V-Switch with no RAID
    		// settings.
    		addClusterVswitch(testCluster,
							  myVstorProperties.getProperty("V_STOR_IP"), 
					          myVstorProperties.getProperty("STORAGE_SUBSYSTEM_NAME"),
					          myVstorProperties.getProperty("STORAGE_SUBSYSTEM_IP1"), 
					          myVstorProperties.getProperty("STORAGE_SUBSYSTEM_IP2")
					         );
    		myTestUtils.waitForDiscoveryToComplete();
    		
    		// The V-Switch gets null for the name and both controller addresses.
    		addClusterVswitch(testCluster, 
    							myVstorProperties.getProperty("VSWITCH_IP"), 
    							null, null, null);
    		myTestUtils.waitForDiscoveryToComplete();
    		// waiting more just to make sure everything is ready.
    		myTestUtils.waitMillis(3000);
    		
    		// Only the V-STOR is checked, because the V-Switch has no RAID values to compare.
    		checkVstorRaidParams((ClusterImpl) testCluster, 
					    		   myVstorProperties.getProperty("V_STOR_IP"),
					    		   myVstorProperties.getProperty("STORAGE_SUBSYSTEM_NAME"),
					    		   myVstorProperties.getProperty("STORAGE_SUBSYSTEM_IP1"),
							       myVstorProperties.getProperty("STORAGE_SUBSYSTEM_IP2") 
					     		 );
    		
		}
    	finally
		{
    		removeClusterAndSite(testCluster);
    		// clean the neighbors.
			cleanNeighbors(myVstorProperties.getProperty("V_STOR_IP"), myVstorProperties.getProperty("VSWITCH_IP"));
		}
    }
    
    /**
     * Creates a V-STOR with good params and a RAID name.
     */
    public void testChangeRaidParams_changeName()
    {
    	// All four values are read up front so the same strings go into the add call.
    	String vstorIp = myVstorProperties.getProperty("V_STOR_IP");
    	String ctrlIp1 = myVstorProperties.getProperty("STORAGE_SUBSYSTEM_IP1");
    	String ctrlIp2 = myVstorProperties.getProperty("STORAGE_SUBSYSTEM_IP2");
    	String raidName = myVstorProperties.getProperty("STORAGE_SUBSYSTEM_NAME");
    	
    	Cluster testCluster = null;
    	
    	try
		{
    		testCluster = createClusterInSite();
    		addClusterVswitch(testCluster, vstorIp, raidName, ctrlIp1, ctrlIp2);
    		myTestUtils.waitForDiscoveryToComplete();
    		// waiting more just to make sure everything is ready.
    		myTestUtils.waitMillis(3000);
		}
    	finally
		{
    		removeClusterAndSite(testCluster);
		}
    }
    
    /**
     * Creates a V-STOR with good params and the default RAID name.
     */
    public void testChangeRaidParams_changeDefaultName()
    {
    	String vstorIp = myVstorProperties.getProperty("V_STOR_IP");
    	String ctrlIp1 = myVstorProperties.getProperty("STORAGE_SUBSYSTEM_IP1");
    	String ctrlIp2 = myVstorProperties.getProperty("STORAGE_SUBSYSTEM_IP2");
    	
    	Cluster testCluster = null;
    	
    	try
		{
    		testCluster = createClusterInSite();
    		// A null name is passed, leaving the RAID name to be assigned without one being
    		// supplied by the test.
    		addClusterVswitch(testCluster, vstorIp, null, ctrlIp1, ctrlIp2);
    		myTestUtils.waitForDiscoveryToComplete();
    		// waiting more just to make sure everything is ready.
    		myTestUtils.waitMillis(3000);
    		
    	}
    	finally
		{
    		removeClusterAndSite(testCluster);
		}
    }
    
    
    
    //////////////////////// The use cases
    
    /**
     * Use case 1- Says:
     * 		If the RAID with this IPs exist in SM Application the V-STOR will be
     * added but all the RAID parameters connected to MNG app, (name). 
     */
    public void testAddVStor_RaidExistInSmApp()
    {
    	String vstorIp = myVstorProperties.getProperty("V_STOR_IP");
    	String ctrlIp1 = myVstorProperties.getProperty("STORAGE_SUBSYSTEM_IP1");
    	String ctrlIp2 = myVstorProperties.getProperty("STORAGE_SUBSYSTEM_IP2");
    	String raidName = myVstorProperties.getProperty("STORAGE_SUBSYSTEM_NAME");
    	
    	Cluster testCluster = null;
    	
    	try
		{
    		// A random name is used for the subsystem added before the V-STOR, so it differs from
    		// raidName unless the two strings happen to match.
    		String oldName = getAutoRaidName();
			// Registers a storage subsystem with only the first controller address before the
			// V-STOR exists, so the V-STOR is added while this RAID is already present.
			RaidControllerTest.addStorageSubsystem(oldName, ctrlIp1, null, (char) 0);
			
    		testCluster = createClusterInSite();
			
    		addClusterVswitch(testCluster, 
							  vstorIp, 
							  raidName,
							  ctrlIp1, 
							  ctrlIp2);
    		myTestUtils.waitForDiscoveryToComplete();
    		myTestUtils.waitMillis(3000);
    		
    		VSwitchImpl vstor = ((ClusterImpl) testCluster).getVSwitchByIPAddress(vstorIp);
    		// The subsystem is looked up by both controller addresses and the V-STOR's first agent
    		// index, so a RAID found under only one address is not matched.
    		RaidSubsystem raid = RaidControllerTest.getStorageSubsystem(ctrlIp1, ctrlIp2, vstor.getCommKeyClassId().getMyFirstSnmpAgentIndex());
    		
    		List<SrIpAddress> ips = raid.getIPAddresses();
    		// Both controller addresses must now be on the subsystem, including the second one
    		// that was never given when the subsystem was first registered.
    		if(!(ips.contains(new SrIpAddress(ctrlIp1)) && ips.contains(new SrIpAddress(ctrlIp2))))
    		{
    			fail("Not all CTRL Raid IPs were found in SM Application");
    		}
    		
    		// The name must be the one passed with the V-STOR, not the random name used when the
    		// subsystem was first registered.
    		if(!raid.getName().equals(raidName))
    		{
    			fail("Raid name in not as requested");
    		}
		}
    	catch (RaidConfigurationException e)
		{
			// A RaidConfigurationException from registering or looking up the subsystem is turned
			// into a test failure carrying its message.
			fail(e.getMessage());
		}
    	finally
		{
    		removeClusterAndSite(testCluster);
		}
    }
    
    /**
     * Use case 2-a 1 - Say:
     * 	If one of the new RAID Ctrl IPs is duplicated with the IPs of already connected V-STOR with cluster,
     * include when we have 2 control IPs and 1 of them is in both Controller pairs error will be done and
     * V-Stor will be removed.
     */
    public void testAddVStor_OtherVStorAlreadyExists_commonIpError() throws RaidMgmtInitializationException
    {
    	String vstorIp = myVstorProperties.getProperty("V_STOR_IP");
    	String otherVstorIp = myVstorProperties.getProperty("OTHER_V_STOR_IP");
    	String ctrlIp1 = myVstorProperties.getProperty("STORAGE_SUBSYSTEM_IP1");
    	String ctrlIp2 = myVstorProperties.getProperty("STORAGE_SUBSYSTEM_IP2");
    	
    	String raidName = myVstorProperties.getProperty("STORAGE_SUBSYSTEM_NAME");
    	
    	Cluster testCluster1 = null;
    	Cluster testCluster2 = null;
    	
    	try
		{
    		// The first cluster gets the V-STOR that owns both controller addresses.
    		testCluster1 = createClusterInSite();
			addClusterVswitch(testCluster1, 
							  vstorIp, 
							  raidName, 
							  ctrlIp1, 
					          ctrlIp2);
			
    		myTestUtils.waitForDiscoveryToComplete();
    		// waiting more just to make sure everything is ready.
    		myTestUtils.waitMillis(3000);
    		
    		// A second, separate cluster receives another V-STOR with the same two controller
    		// addresses and no name.
    		testCluster2 = createClusterInSite();
    		addClusterVswitch(testCluster2,
							  otherVstorIp, 
							  null,
							  ctrlIp1,
							  ctrlIp2
							);
    		
    		myTestUtils.waitForDiscoveryToComplete();
    		// waiting more just to make sure everything is ready.
    		myTestUtils.waitMillis(3000);
    		
    		VSwitchImpl secondVstor = ((ClusterImpl) testCluster2).getVSwitchByIPAddress(otherVstorIp);
    		// The second V-STOR was removed from the cluster, as documented.
    		if (secondVstor == null)
    			return;
    		// Reached only when the second V-STOR is still in its cluster; it then must have no
    		// RAID subsystem under its agent index for these two controller addresses.
    		RaidSubsystem otherRaid = RaidSnmpMgr.getInstance().getRaidSubsystem(secondVstor.getCommKeyClassId().getMyFirstSnmpAgentIndex(), 
						    															new SrIpAddress(ctrlIp1), 
						    															new SrIpAddress(ctrlIp2) 
						    														 );
    		assertNull("V-Stor " + otherVstorIp +" is connected to an equivalent RAID as V-Stor " + vstorIp, otherRaid);
		}
    	finally
		{
    		// Both clusters are removed, one after the other; a cluster that was never created is
    		// null and is skipped.
    		removeClusterAndSite(testCluster1);
    		removeClusterAndSite(testCluster2);
		}
    }
    
    /**
     * Use case 2-b - Say:
     * If another V-STOR with the same Name and the same Raid cluster is already
     * exist in Database then the new V-STOR will not be saved and the action
     * will be failed. (similar to Use case 2-c with second ipAddress in the different RAID)
     */
    public void testAddVStor_OtherVStorAlreadyExists_sameNameError() throws RaidMgmtInitializationException
    {
    	String vstorIp = myVstorProperties.getProperty("V_STOR_IP");
    	String otherVstorIp = myVstorProperties.getProperty("OTHER_V_STOR_IP");
    	
    	String ctrlIp1 = myVstorProperties.getProperty("STORAGE_SUBSYSTEM_IP1");
    	String ctrlIp2 = myVstorProperties.getProperty("STORAGE_SUBSYSTEM_IP2");
    	
    	String otherCtrlIp1 = myVstorProperties.getProperty("OTHER_STORAGE_SUBSYSTEM_IP1");
    	String otherCtrlIp2 = myVstorProperties.getProperty("OTHER_STORAGE_SUBSYSTEM_IP2");
    	
    	String raidName = myVstorProperties.getProperty("STORAGE_SUBSYSTEM_NAME");
    	String otherRaidName = myVstorProperties.getProperty("OTHER_STORAGE_SUBSYSTEM_NAME");
    	
    	Cluster testCluster1 = null;
    	Cluster testCluster2 = null;
    	
    	try
		{
    		testCluster1 = createClusterInSite();
			// The two V-STORs differ in name and in controller addresses, each using its own set
			// of keys.
			addClusterVswitch(testCluster1, 
							  vstorIp, 
							  raidName, 
							  ctrlIp1, 
					          ctrlIp2);
			
    		myTestUtils.waitForDiscoveryToComplete();
    		// waiting more just to make sure everything is ready.
    		myTestUtils.waitMillis(3000);
    		
    		// The second V-STOR goes into a separate cluster so the two never share one.
    		testCluster2 = createClusterInSite();
    		addClusterVswitch(testCluster2,
							  otherVstorIp, 
							  otherRaidName,
							  otherCtrlIp1,
							  otherCtrlIp2
							);
    		
    		myTestUtils.waitForDiscoveryToComplete();
    		// waiting more just to make sure everything is ready.
    		myTestUtils.waitMillis(3000);
		}
    	finally
		{
    		removeClusterAndSite(testCluster1);
    		removeClusterAndSite(testCluster2);
		}
    }
    
    /////////////     Site and Cluster functions ////////////
    
    private Cluster createClusterInSite()
    {
    	Site testSite = null;
    	// creating the site
		testSite = myTestUtils.createSite("testSite");
		assertNotNull("Site creation failed", testSite);
		
		Cluster testCluster = myTestUtils.createCluster("testCluster", testSite);
		assertNotNull("Failed to create testCluster", testCluster);
		
		return testCluster;
    }
    
    /**
     * Removes the site that holds the given cluster and blocks until it is gone from the system
     * root. A null cluster is ignored so finally blocks can call this unconditionally.
     */
    private void removeClusterAndSite(Cluster aCluster)
    {
    	if (aCluster == null)
    		return;
    	try
		{
			// The target count is taken before the removal; for example, with three sites
			// sitesLeft is 2, and the loop below then waits until at most two remain.
			int sitesLeft = SystemRootImpl.getInstance().getSites().size() - 1;
			myTestUtils.removeSite(aCluster.getParentSite());
			// Returns only when the system root holds one site fewer than before this cluster's
			// site was removed, and it has no timeout. An interrupt is printed and the wait continues.
			while(SystemRootImpl.getInstance().getSites().size() > sitesLeft)
				try
				{
					Thread.sleep(1000);
				}
				catch (InterruptedException e)
				{
					e.printStackTrace();
				}
		}
		catch (RemoteException e)
		{
			// A RemoteException from the removal is only printed, and in that case the wait loop
			// is skipped.
			e.printStackTrace();
		}
    }
    
    ///////////   Additional functions ////////////
    
    private void checkVstorRaidParams(ClusterImpl  aClusterToCheck, String aVstorIp, String aRaidName, String aRaidCtrlIp1, String aRaidCtrlIp2)
    {
    	// Looks the device up by its management address in the given cluster; a null result fails
    	// the assertion below before any parameter is read.
    	VSwitchImpl vstor = aClusterToCheck.getVSwitchByIPAddress(aVstorIp);
		
		// check if the V-Stor exists.
		assertNotNull("V-Stor " + aVstorIp +" wasn't found in cluster " + aClusterToCheck, vstor);
		
		// checking params of this New V-STOR
		HashMap<ParameterCode, Parameter> params = vstor.getParameters(null);
		
		// -- raid name --
		SrString raidNameInVs = (SrString)params.get(ParameterCode.ATTACHED_RAID_NAME).getValue();
		// A null expected name means the caller does not care, so the name is not compared; the
		// parameter is still read and cast above.
		if (aRaidName != null)
		{
			assertEquals("The RAID name " + raidNameInVs +" is not as was set, " + aRaidName, raidNameInVs.toString(), aRaidName);
		}
		
		// The controller address parameters are read for every call, whether or not a value is
		// expected.
		SrIpAddress ctrlIp1InVs = (SrIpAddress)params.get(ParameterCode.ATTACHED_RAID_CTRL_IP1).getValue();
		
		if(aRaidCtrlIp1 != null)
		{
			// String.valueOf turns a null address into the text "null", so a missing address gives
			// a failed comparison rather than a NullPointerException.
			assertEquals("The first Ctrl IP " + ctrlIp1InVs +" is not as was set, " + aRaidCtrlIp1, String.valueOf(ctrlIp1InVs), aRaidCtrlIp1);
		}
		
		SrIpAddress ctrlIp2InVs = (SrIpAddress)params.get(ParameterCode.ATTACHED_RAID_CTRL_IP2).getValue();
		if(aRaidCtrlIp2 != null)
		{
			assertEquals("The second Ctrl IP " + ctrlIp2InVs +" is not as was set, " + aRaidCtrlIp2, String.valueOf(ctrlIp2InVs), aRaidCtrlIp2);
		}
    }
    
    /**
     * Adds a device to the cluster using the SNMP defaults from the server's constants bundle and
     * blocks until the add has finished. Any failure fails the calling test.
     */
    private void addClusterVswitch(Cluster aCluster, 
    		String aVstorIP, String aRaidName, String aRaidCtrlIp1, String aRaidCtrlIp2)
    {
    	String defIpMask =  Server.CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.SNMP_DEFAULT_IP_MASK);
        // Numeric defaults are stored as strings in the bundle and parsed here; a value that is
        // not a number throws NumberFormatException.
        int defRetries = new Integer(Server.CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.SNMP_DEFAULT_NUM_OF_RETRIES)).intValue();
        int defSnmpPort = new Integer(Server.CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.SNMP_DEFAULT_PORT)).intValue();
        int defTrapPort = new Integer(Server.CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.SNMP_DEFAULT_TRAP_PORT)).intValue();
        String defWriteComm = Server.CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.SNMP_DEFAULT_WRITE_COMMUNITY);
        String defReadComm = Server.CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.SNMP_DEFAULT_READ_COMMUNITY);
        int defTimeout =  new Integer(Server.CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.SNMP_DEFAULT_TIMEOUT_MILISEC)).intValue();
        // The SNMP version is fixed to V2C for every device these tests add.
        SnmpVersion defVersion = SnmpVersion.V2C;
        
        try
        {
        	// Calling get on the returned future makes this method synchronous, so the next step
        	// in the caller sees the device already added.
        	LogicMgrAOImpl.getInstance().addClusterVSwitch(aCluster.getCommKeyClassId(), 
                     aVstorIP, 
                     defIpMask, 
                     defSnmpPort, 
                     defTrapPort, 
                     defReadComm, 
                     defWriteComm, 
                     defTimeout, 
                     defRetries, 
                     defVersion).get();
        	System.out.println("V-Stor " + aVstorIP + " added to cluster " + aCluster);
        }
        catch (SrExecutionException e)
    	{
    		e.printStackTrace();
    		// The execution error's message becomes the test failure text, after the stack trace
    		// is printed.
    		fail(e.getMessage());
    	}
    	catch (RemoteException e)
    	{
    		fail("The test failed because of the exception: " + e);
    	}
    	catch (InterruptedException e)
    	{
    		fail("The test failed because of the exception: " + e);
    	}
    }
    
    private void cleanNeighbors(String aVsIp1, String aVsIp2)
    {
	}
    
    /**
     * Builds a RAID name from "V-STOR" plus a random number from 0 to 999. Separate calls can
     * return the same name.
     */
    private static String getAutoRaidName()
    {
		// Math.random is in [0, 1), so the product is below 1000 and the cast truncates it; for
		// example, 0.4567 gives 456.7, which becomes 456 and the name "V-STOR456".
		return "V-STOR" + ((int) (Math.random() * 1000));
	}
}
