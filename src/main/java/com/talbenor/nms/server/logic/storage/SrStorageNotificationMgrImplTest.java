package com.talbenor.nms.server.logic.storage;

import com.talbenor.SrTestUtils;
import com.talbenor.TestServerEventsListener;
import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.comm.snmp.trap.SrTrapType;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.LogicMgrAOImpl;
import com.talbenor.nms.server.logic.ServerFacade;
import com.talbenor.nms.server.logic.SiteImpl;
import com.talbenor.nms.server.logic.SystemRootImpl;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.SrString;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Field;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.Semaphore;

import junit.framework.TestCase;

public class SrStorageNotificationMgrImplTest extends TestCase {
	
	/* A utility class that helps to operate the server using JUnit */
	private static SrTestUtils myTestUtils = null;
	
	/**
	 * Stays 0 if the reflective read in the static block fails, so the fill helpers then add no
	 * notifications at all.
	 */
	private static int MAX_NOTIFICATIONS_PER_VS = 0;
	
	/* A semaphore for locking the server during the test (just one test at a time).*/
	private static final Semaphore theLock = new Semaphore(1);
	private static SrLogger theLogger = null;
	
	/* The name of the configuration file to read the logger properties from */
	private final static String CONF_FILE = "config" + File.separator + "log.properties";
	
	private static Properties logProps = new Properties(); // logger properties		
	
	// contains all the configuration parameters used in the test.
	private Properties myProperties = new Properties();
	
	/* The facade that holds the session for the current test */
	private ServerFacade myFacade = null;
	
	/* The ID of the Notification. Helps to created several different notifications (with different IDs) */
	private static Integer notificationID = 0;
	
	/* Objects used in the test. They should be cleaned at the end of the test */
	private static SiteImpl mySite = null;
	private static ClusterImpl myClus1 = null;
	private static ClusterImpl myClus2 = null;
	private static VSwitchImpl myVs1 = null;
	private static VSwitchImpl myVs2 = null;
	
	/**
	 * Initializes the logger from the configuration file (or with defaults if it can not be read)
	 * and reads the maximum number of notifications per VS from the manager using reflection.
	 */
		static {
		// The logger is initialised before the reflective read because the catch blocks of that
		// read log through theLogger.
		FileInputStream inFile = null;
		try {
			inFile = new FileInputStream(CONF_FILE);
			logProps.load(inFile);
			SrLogger.init(logProps);
			theLogger = SrLogger.getLogger();
		}catch (FileNotFoundException notFound) {
			SrLogger.init(null);
			theLogger = SrLogger.getLogger();		
		}catch (IOException ex) {
			SrLogger.init(null);
			theLogger = SrLogger.getLogger();
		}finally {
			try {
				if (inFile != null) {
					inFile.close();	
				}			
			}catch (IOException ex) {
				System.err.println("Can not close the logger configuration file.");
					
			}
		}
		Class<SrStorageNotificationMgrImpl> curClass = SrStorageNotificationMgrImpl.class;
		try{
			Field curField = curClass.getDeclaredField("MAX_NOTIFICATIONS_PER_VS");
			curField.setAccessible(true);
			// get(null) works only on a static field, and the cast needs an Integer value; a
			// ClassCastException here is not caught and aborts class initialisation.
			MAX_NOTIFICATIONS_PER_VS = ((Integer)curField.get(null)).intValue(); 
		}catch (SecurityException e) {
			theLogger.error(SrLogCategories.EXCEPTION, e, new Object[]{"Could not initialize the field MAX_NOTIFICATIONS_PER_VS using reflection."});
		}catch (NoSuchFieldException e){
			theLogger.error(SrLogCategories.EXCEPTION, e, new Object[]{"Could not initialize the field MAX_NOTIFICATIONS_PER_VS using reflection."});
		}catch (IllegalArgumentException e) {
			theLogger.error(SrLogCategories.EXCEPTION, e, new Object[]{"Could not initialize the field MAX_NOTIFICATIONS_PER_VS using reflection."});
		}catch (IllegalAccessException e) {
			theLogger.error(SrLogCategories.EXCEPTION, e, new Object[]{"Could not initialize the field MAX_NOTIFICATIONS_PER_VS using reflection."});
		}
		
	}
	
	/**
	 * JUnit 3 builds one instance per test method, so the properties are reloaded for every test
	 * while myTestUtils is shared.
	 */
	public SrStorageNotificationMgrImplTest() {
		super();
		/*
		 * If the static instance was not created yet, creates it
		 */
		if(myTestUtils == null) {
			myTestUtils = SrTestUtils.getInstance();
		}				
		FileInputStream propsFile = null;
		try {
			// The path is relative to the working directory; if loading fails the properties stay
			// empty and every getProperty call below returns null.
			propsFile = new FileInputStream("test//config//SrStorageNotificationMgrImplTest.properties");
			myProperties.load(propsFile);
		} catch (FileNotFoundException exp) {
			exp.printStackTrace();
		} catch (IOException exp) {
			exp.printStackTrace();
		} finally {
			if (propsFile != null) {
				try {
					propsFile.close();
				} catch (IOException exp) {
					exp.printStackTrace();
				}
			}
		}	
	}

	/**
	 * Called for each test method in order to initialize the testing environment.
	 * Locks the Server, waits for the discovery to complete and opens a session for the test.
	 */
	@Override
	protected void setUp() throws Exception {
		super.setUp();
		
		try {
			// The single permit runs the tests one at a time, because they share the static fields
			// and server state. If this fails, setUp throws and JUnit does not call tearDown, so
			// no permit is released that was never taken.
			theLock.acquire();
		} catch (InterruptedException exp) {
			fail("Could not acquire the lock in order to run the test.");
		}

		/* Waits in order to finish the discovering process of the server */
		while(!SystemRootImpl.getInstance().isDiscoverCompleted()) {
			// Polls every 500 ms with no time limit, so the test hangs while discovery never
			// completes.
			Thread.sleep(500);
		}
		
		/* Open the session for the current test */
		myFacade = LogicMgrAOImpl.getInstance().openSession(new TestServerEventsListener(this.hashCode()));
	}

	/**
	 * Called at the end of each test. Clears the notifications, closes the session and releases the lock.
	 * Please note that if NullPointerException was thrown here - it might be because of a failure before or during the test. 
	 * That means that some of the objects could not be created and therefore when this method is called - the cleaning process fails.
	 */
	@Override
	protected void tearDown() throws Exception {
		// Notifications are cleared first so the next test starts with empty lists. The lock is
		// released only after the session is closed.
		SrStorageNotificationMgrImpl.getInstance().clearAllNotifications();
		cleanResources();
		myFacade.closeSession();
		theLock.release();
		super.tearDown();
	}

	private void cleanResources() {
		// Resetting the counter makes descriptions restart at "_1" in every test.
		notificationID = 0;
		mySite = null;
		myClus2 = null;
		myClus1 = null;
		myVs2 = null;
		myVs1 = null;
	}
	
	/*
	 * Fills the notification lists of 2 VSs, clears all notifications and
	 * checks that both lists are empty.
	 */
	public void testClearNotifications() {
		try {
			mySite = (SiteImpl)myTestUtils.createSite("MySite");
			assertNotNull("The site needed for the test could not be created.", mySite);
			myClus1 = myTestUtils.createCluster("myCluster1", mySite);
			myClus2 = myTestUtils.createCluster("myCluster2", mySite);
			assertNotNull("The first cluster needed for the test could not be created.", myClus1);
			assertNotNull("The second cluster needed for the test could not be created.", myClus2);
			myVs1 = myTestUtils.createDefaultVswitch(myClus1, myProperties.getProperty("VS1_IP"));
			myVs2 = myTestUtils.createDefaultVswitch(myClus2, myProperties.getProperty("VS2_IP"));
			assertNotNull("The first VS needed for the test could not be created.", myVs1);
			assertNotNull("The second VS needed for the test could not be created.", myVs2);
			// Both lists are filled to the maximum first, so the clear below is checked on
			// non-empty lists.
			generateNotificationsForAll();
			try {
				/*
				 * Clear the notifications 
				 */
				SrStorageNotificationMgrImpl.getInstance().clearAllNotifications();
				// After a clear, the manager is expected to return an empty list for the VS, not
				// null.
				List<? extends SrStorageNotification> theList1 = SrStorageNotificationMgrImpl.getInstance().getNotifications(myVs1.getCommKeyClassId());
				assertTrue("The container holds a key for VS1 which should not be", theList1.isEmpty());
				List<? extends SrStorageNotification> theList2 = SrStorageNotificationMgrImpl.getInstance().getNotifications(myVs2.getCommKeyClassId());
				assertTrue("The container holds a key for VS2 which should not be", theList2.isEmpty());
			} catch (RemoteException e) {
				fail("Could not clear notifications becasue of Remote Exception: "  + e);
			}
		}finally {
			// Runs even when an assertion fails; mySite is null if site creation itself failed.
			myTestUtils.removeSite(mySite);
		}
	}
	
	/*
	 * Adds 1 Notification Implementation object for each VS
	 */
	public void testNotificationInsertion() {
		try {
			mySite = (SiteImpl)myTestUtils.createSite("MySite");
			assertNotNull("The site needed for the test could not be created.", mySite);
			myClus1 = myTestUtils.createCluster("myCluster1", mySite);
			myClus2 = myTestUtils.createCluster("myCluster2", mySite);
			assertNotNull("The first cluster needed for the test could not be created.", myClus1);
			assertNotNull("The second cluster needed for the test could not be created.", myClus2);
			myVs1 = myTestUtils.createDefaultVswitch(myClus1, myProperties.getProperty("VS1_IP"));
			myVs2 = myTestUtils.createDefaultVswitch(myClus2, myProperties.getProperty("VS2_IP"));
			assertNotNull("The first VS needed for the test could not be created.", myVs1);
			assertNotNull("The second VS needed for the test could not be created.", myVs2);
			
			SrStorageNotificationImpl nVS1 = null;
			SrStorageNotificationImpl nVS2 = null;
			try {
				nVS1 = generateSingleNotificationForVS(myVs1);
				nVS2 = generateSingleNotificationForVS(myVs2);
				
				SrStorageNotificationMgrImpl.getInstance().addNotification(nVS1, SrTrapType.NEXSAN_RAID_TRAP_EVENT);
				SrStorageNotificationMgrImpl.getInstance().addNotification(nVS2, SrTrapType.NEXSAN_RAID_TRAP_EVENT);
			} catch (Exception e) {
				// fail() inside the helper throws an Error, not an Exception, so it passes through
				// this catch unchanged.
				fail("Could not add notifications becasue of exception: " + e);
			}
			try {
				List<? extends SrStorageNotification> firstList = SrStorageNotificationMgrImpl.getInstance().getNotifications(myVs1.getCommKeyClassId());
				assertTrue("The first notification was not found in the list.", firstList.contains(nVS1));
				// A size of exactly 1 also shows that nothing was left over from earlier tests.
				assertEquals("There should be only one notification for the first VS.", 1, firstList.size());
				List<? extends SrStorageNotification> secondList = SrStorageNotificationMgrImpl.getInstance().getNotifications(myVs2.getCommKeyClassId());
				assertTrue("The second notification was not found in the list.", secondList.contains(nVS2));
				assertEquals("There should be only one notification for the second VS.", 1, secondList.size());
			} catch (RemoteException e) {
				fail("Got remote exception in testNotificationInsertion");
			}
		} finally {
				myTestUtils.removeSite(mySite);
		}
		
	}
	
	/*
	 * Fills the notification lists of 2 VSs up to the maximum, adds one more
	 * notification for each VS and checks that the new notification is in the
	 * list while the first old one is not.
	 */
	public void testNotificationReplace()
	{
		try {
			mySite = (SiteImpl)myTestUtils.createSite("MySite");
			assertNotNull("The site needed for the test could not be created.", mySite);
			myClus1 = myTestUtils.createCluster("myCluster1", mySite);
			myClus2 = myTestUtils.createCluster("myCluster2", mySite);
			assertNotNull("The first cluster needed for the test could not be created.", myClus1);
			assertNotNull("The second cluster needed for the test could not be created.", myClus2);
			myVs1 = myTestUtils.createDefaultVswitch(myClus1, myProperties.getProperty("VS1_IP"));
			myVs2 = myTestUtils.createDefaultVswitch(myClus2, myProperties.getProperty("VS2_IP"));
			assertNotNull("The first vs needed for the test could not be created.", myVs1);
			assertNotNull("The second vs needed for the test could not be created.", myVs2);
			
			generateNotificationsForAll();
			
			/*
			 * Create several additional notifications and replace the previous
			 * notifications with the new ones.
			 */
			SrStorageNotificationImpl nVS1 = null;
			SrStorageNotificationImpl nVS2 = null;
			SrStorageNotificationImpl nOldVS1 = null;
			SrStorageNotificationImpl nOldVS2 = null;
			try {
				nVS1 = generateSingleNotificationForVS(myVs1);
				nVS2 = generateSingleNotificationForVS(myVs2);
				
				// Taken before the new notifications are added. Index 0 is expected to hold the
				// oldest entry, which is the one dropped once the list is full.
				nOldVS1 = (SrStorageNotificationImpl)SrStorageNotificationMgrImpl.getInstance().
					getNotifications(myVs1.getCommKeyClassId()).get(0);
				nOldVS2 = (SrStorageNotificationImpl)SrStorageNotificationMgrImpl.getInstance().
					getNotifications(myVs2.getCommKeyClassId()).get(0);
				
				/*
				 * Add them to the system. The first notification of each list
				 * (obtained from the get method above) is expected to be replaced.
				 */
				SrStorageNotificationMgrImpl.getInstance().addNotification(nVS1, SrTrapType.NEXSAN_RAID_TRAP_EVENT);
				SrStorageNotificationMgrImpl.getInstance().addNotification(nVS2, SrTrapType.NEXSAN_RAID_TRAP_EVENT);
			} catch (Exception e) {
				fail("Could not add notifications");
			}
			/*
			 * Check that the notifications have been replaced.
			 */
			try {
				// Each check fetches the list again after both additions.
				assertTrue(SrStorageNotificationMgrImpl.getInstance().getNotifications(myVs1.getCommKeyClassId()).contains(nVS1));
				assertFalse(SrStorageNotificationMgrImpl.getInstance().getNotifications(myVs1.getCommKeyClassId()).contains(nOldVS1));
				assertTrue(SrStorageNotificationMgrImpl.getInstance().getNotifications(myVs2.getCommKeyClassId()).contains(nVS2));
				assertFalse(SrStorageNotificationMgrImpl.getInstance().getNotifications(myVs2.getCommKeyClassId()).contains(nOldVS2));
			} catch (RemoteException e) {
				fail("Got remote exception in testNotificationReplace");
			}
		}finally {
			myTestUtils.removeSite(mySite);
		}
	}
	
		
	/*
	 * 	Create the maximum allowed number of notifications for each VS, add them
	 * 	and check that the notification list of each VS has the maximum size.
	 */
		private void generateNotificationsForAll() {
			/*
			 * Create Notification objects.
			 */
			ArrayList<SrStorageNotificationImpl> theList1 = null;
			ArrayList<SrStorageNotificationImpl> theList2 = null;
			// Needs myVs1 and myVs2 to be set already. Each VS gets exactly
			// MAX_NOTIFICATIONS_PER_VS entries.
			theList1 = generateMultiNotificationsForVS(MAX_NOTIFICATIONS_PER_VS, myVs1);
			assertEquals("The number of notifications inserted into the list for VS " + myVs1 + " is not the maximum number of notifications allowed.",
					MAX_NOTIFICATIONS_PER_VS, theList1.size());
			theList2 = generateMultiNotificationsForVS(MAX_NOTIFICATIONS_PER_VS, myVs2);
			assertEquals("The number of notifications inserted into the list for VS " + myVs2 + " is not the maximum number of notifications allowed.",
					MAX_NOTIFICATIONS_PER_VS, theList2.size());
			
			/*
			 * Add the notification that were created
			 */
			try {
				for (SrStorageNotificationImpl entry : theList1) {
					// addNotification is expected to return a non-null result for every accepted
					// notification.
					assertNotNull("Failed adding notification to VS1", SrStorageNotificationMgrImpl.getInstance().addNotification(entry, SrTrapType.NEXSAN_RAID_TRAP_EVENT));
				}
				for (SrStorageNotificationImpl entry : theList2) {
					assertNotNull("Failed adding notification to VS2", SrStorageNotificationMgrImpl.getInstance().addNotification(entry, SrTrapType.NEXSAN_RAID_TRAP_EVENT));
				}					
			} catch (RemoteException e) {
				fail ("Failed in adding notifications !");
			} 	
			try {
				// Lists are kept per VS, so filling VS2 must not push VS1 past or below the
				// maximum.
				assertEquals("Notification's array list size for VS1 is not valid !",
					MAX_NOTIFICATIONS_PER_VS, SrStorageNotificationMgrImpl.getInstance().getNotifications(myVs1.getCommKeyClassId()).size());
			
				assertEquals("Notification's array list size for VS2 is not valid !",
						MAX_NOTIFICATIONS_PER_VS, SrStorageNotificationMgrImpl.getInstance().getNotifications(myVs2.getCommKeyClassId()).size());
			} catch (RemoteException e) {
				fail("Failed getting Notification's list");
			}
		}

		/**
		 * Pre-sized to the requested count; a count of 0 returns an empty list.
		 */
		private ArrayList<SrStorageNotificationImpl> generateMultiNotificationsForVS(int aNumNotifications, VSwitchImpl aVsImpl) {
			ArrayList<SrStorageNotificationImpl> retList = new ArrayList<SrStorageNotificationImpl>(aNumNotifications);
			for (int i = 0; i<aNumNotifications; i++) {
				if (!retList.add(generateSingleNotificationForVS(aVsImpl))) {
					break;
				}
			}
			return retList;
		}
		
		/**
		 * Every catch calls fail(), which throws, so a returned value always comes from a
		 * completed construction.
		 */
		private SrStorageNotificationImpl generateSingleNotificationForVS(VSwitchImpl aVsImpl) {
			SrStorageNotificationImpl retNF = null;
			try {
				
				ConfigElementData nCED = generateCED(aVsImpl.getCommKeyClassId());
				
				retNF = new SrStorageNotificationImpl(aVsImpl.getCluster(), nCED);
				
				// The same data is applied again after construction.
				retNF.changeParameterList(nCED);
			}catch (RemoteException e) {
				fail("Couldn't create Notification because of a remote exception: " + e);
			}catch (IllegalValueException e) {
				fail("Couldn't create Notification because of an illegal value exception: " + e);
			}catch (InvalidElementException e) {
				fail("Couldn't create Notification because of an invalid element exception: " + e);
			}
			return retNF;
		}
		
	    private ConfigElementData generateCED(CommKeyClassId aVSCkClassID)
	    {
	    	/*
	    	 * Set the event to the receiving vswitch
	    	 */
	    	ConfigElementData retCED = new ConfigElementData(aVSCkClassID);

	    	// The VS key is stored so the manager files the notification under that VS.
	    	retCED.setValue(ParameterCode.VSWITCH_ID, aVSCkClassID);
	    	retCED.setValue(ParameterCode.RAID_TRAP_DEVICE_HOST_IP, new SrString(myProperties.getProperty("RAID_TRAP_DEVICE_HOST_IP")));
	    	retCED.setValue(ParameterCode.RAID_TRAP_DEVICE_HOST_NAME, new SrString(myProperties.getProperty("RAID_TRAP_DEVICE_HOST_NAME")));
	    	retCED.setValue(ParameterCode.RAID_TRAP_DEVICE_USER_LABEL, new SrString(myProperties.getProperty("RAID_TRAP_DEVICE_USER_LABEL")));
	    	retCED.setValue(ParameterCode.RAID_TRAP_DEVICE_ERROR_CODE, new SrString(myProperties.getProperty("RAID_TRAP_DEVICE_ERROR_CODE")));
	    	
	    	/*
	    	 * Set the event time for this notification
	    	 */
	    	Date eventDate = new Date(System.currentTimeMillis());
	    	// Date.toString has one-second resolution, so notifications made in the same second
	    	// carry equal times.
	    	retCED.setValue(ParameterCode.RAID_TRAP_EVENT_TIME, new SrString(eventDate.toString()));
	    	// The pre-increment keeps descriptions distinct within a test. For example, the third
	    	// call yields the configured description followed by "_3".
	    	retCED.setValue(ParameterCode.RAID_TRAP_DESCRIPTION, new SrString(myProperties.getProperty("RAID_TRAP_DESCRIPTION") 
	    		+ "_" + (++notificationID)));
	    	retCED.setValue(ParameterCode.RAID_TRAP_COMPONENT_TYPE, new SrString(myProperties.getProperty("RAID_TRAP_COMPONENT_TYPE")));
	    	retCED.setValue(ParameterCode.RAID_TRAP_COMPONENT_LOCATION, new SrString(myProperties.getProperty("RAID_TRAP_COMPONENT_LOCATION")));
	    	return retCED;
	    }
	}
