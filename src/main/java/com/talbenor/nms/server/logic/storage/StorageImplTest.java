package com.talbenor.nms.server.logic.storage;

import com.talbenor.SrTestUtils;
import com.talbenor.TestServerEventsListener;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.logic.LogicMgrAOImpl;
import com.talbenor.nms.server.logic.ServerFacade;
import com.talbenor.nms.server.logic.Site;
import com.talbenor.nms.server.logic.SystemRootImpl;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.target.Target;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Properties;
import java.util.concurrent.Semaphore;

import junit.framework.TestCase;

/**
 * 
 * This is the class used for testing the Storage functionality.
 * 
 */

public class StorageImplTest extends TestCase
{

    
    /**
     * The one and only LogicMgr from which all the desired information could be gained.
     * It is obtained in setUp once the system discovery has completed.
     */
    private LogicMgrAOImpl myLogicMgr;
    
    /**
     * A Method object for the getLogicObject(CommKeyClassId aKeyClassId) in the
     * LogicMgrAOImpl.
     */
    private Method getLogicObjectCkci;
    
    /**
     * A Method object for the getLogicObject(String aName) in the
     * LogicMgrAOImpl.
     */
    private Method getLogicObjectString;
    
    /**
     * A reference to the test utilities for creating objects needed in the tests.
     */
    private static SrTestUtils myTestUtils;
    
    /**
     * A semaphore for the target creation notification, created in setUp.
     */
    private Semaphore myTargetCreatedSem = null;
    
    /**
     * holds a string representing the last returned event, reset in setUp.
     */
    private String myRetEvent;
    
    /**
     * The Semaphore that lets only one test case run at a time; acquired in setUp
     * and released in tearDown.
     */
    private static final Semaphore theLock = new Semaphore(1);
    
    /**
     * Represents the control events categories posted by the server.
     */
    private static String EVENT_TYPE_CONTROL = "Control";
    
    /**
     * Represents the data events categories posted by the server.
     */
    private static String EVENT_TYPE_DATA = "Data";
    

    /**
     * Assigned on every path of the static initializer below, whether or not the configuration
     * file could be read.
     */
    private static SrLogger theLogger = null;

    /**
     * The configuration file logger will use in order to configure the logger.
     */
    private static final String CONF_FILE = "config"
            + File.separator + "log.properties";


    /**
     * Runs once when the class loads, before any constructor. Every outcome ends with SrLogger
     * initialised, from the file when it loads and otherwise with null properties, so a missing or
     * unreadable config/log.properties never stops the class from loading.
     */
    static
    {
        // Read the logger properties file.

        // Initializes the configuration properties.
        FileInputStream inFile = null;

        try
        {
            // CONF_FILE is a relative path, so it resolves against the working directory the tests
            // are launched from.
            inFile = new FileInputStream(CONF_FILE);
            final Properties logProps = new Properties();
            logProps.load(inFile);
            // On every path init is called before getLogger.
            SrLogger.init(logProps);
            theLogger = SrLogger.getLogger();
        }

        // Let the logger stay with the default properties.
        catch (final FileNotFoundException e)
        {
            SrLogger.init(null);
            theLogger = SrLogger.getLogger();
        }

        // Let the logger stay with the default properties.
        catch (final IOException e)
        {
            // Passes null instead of logProps, so properties read before the IOException are not
            // handed to the logger.
            SrLogger.init(null);
            theLogger = SrLogger.getLogger();
        }

        finally
        {
            // In any case, close the configuration file.
            try
            {
                // inFile stays null when the FileInputStream constructor throws, so only a stream
                // that was actually opened is closed.
                if (inFile != null)
                {
                    inFile.close();
                }
            }
            catch (final IOException e)
            {
                // A failed close is only reported; the logger setup already done is kept.
                System.err
                        .println("Can not close the logger configuration file.");
            }
        }
    }
    
    
    /**
     * The local server session.
     */
    private ServerFacade myFacade = null;

    /**
     * The properties used to run the test. Initialized in the c'tor.
     */
    private Properties myTestProperties = new Properties();


    /**
     * Default c'tor initializes the test utilities.
     *  
     */
    public StorageImplTest()
    {
        // myTestUtils is static, so only the first test object constructed fetches the shared
        // SrTestUtils instance; JUnit 3 constructs one object per test method.
        if (myTestUtils == null)
        {
            myTestUtils = SrTestUtils.getInstance();
        }
        
        FileInputStream propsFile = null;
        try
        {
            // The path is relative to the working directory. A missing or unreadable file is only
            // printed, leaving myTestProperties empty; the test then fails on its FIRST_VS_IP and
            // SECOND_VS_IP checks rather than here.
            propsFile = new FileInputStream("test//config//StorageImplTest.properties");
            myTestProperties.load(propsFile);
        }
        catch (FileNotFoundException exp)
        {
            exp.printStackTrace();
        }
        catch (IOException exp)
        {
            exp.printStackTrace();
        }
        finally
        {
            if (propsFile != null)
            {
                try
                {
                    propsFile.close();
                }
                catch (IOException exp)
                {
                    exp.printStackTrace();
                }
            }
        }

    }
    
    /**
     * Each test runs holding theLock, against a server whose discovery has completed, with its own
     * session opened for a listener keyed by this instance.
     */
    @Override
    protected void setUp() throws Exception
    {
        super.setUp();
        
        // Wait until it is possible to acquire the lock.
        try
        {
            // theLock has a single permit, so tests from concurrent runners execute one at a time;
            // tearDown gives the permit back.
            theLock.acquire();
        }
        catch (InterruptedException exp)
        {
            // fail throws, and JUnit 3 skips tearDown when setUp throws, so no permit is released
            // that was never acquired.
            fail("Could not acquire the lock in order to run the test.");
        }
        
        // Make sure the system is initialized
        while (!SystemRootImpl.getInstance().isDiscoverCompleted())
        {
            // Polls every 500 ms with no upper bound; the wait lasts as long as discovery does,
            // and theLock stays held meanwhile.
            Thread.sleep(500);
        }
        this.myLogicMgr = LogicMgrAOImpl.getInstance();
        
        // Zero permits, so any acquire on it blocks until a matching release.
        myTargetCreatedSem = new Semaphore(0);
        
        // hashCode ties the listener to this particular test instance.
        this.myFacade = LogicMgrAOImpl.getInstance().openSession(
                new TestServerEventsListener(this.hashCode()));
        
        // Cleared so an event recorded by an earlier test is not read as this test's.
        this.myRetEvent = "";
    }
        
    @Override
    protected void tearDown() throws Exception
    {
        // The session is closed before theLock is released, so the next test's session never
        // overlaps this one.
        myFacade.closeSession();

        
        // return the semaphore to allow other test to run.
        theLock.release();
        super.tearDown();
    }
    
    
    /**
     * Checks target uniqueness: a target in cluster1 must be created, a second one reusing its
     * alias in cluster1 must be rejected, and one reusing its name in cluster2 must be rejected
     * too. Any target created anyway is removed in the finally block.
     */
    public void testCreateISCSITarget()
    {
        Target origTarget = null;
        Target secTarget = null;
        Target thirdTarget = null;
        
        try
        {
            // Create a site for the clusters to reside in.
            Site site1 = myTestUtils.createSite("testSite");
            assertNotNull(
                    "The site needed for the test could not be created.", site1);
    
            // Create the two clusters that we be used in the test.
            ClusterImpl cluster1 = myTestUtils.createCluster("TestCluster1",
                    site1);
            ClusterImpl cluster2 = myTestUtils.createCluster("TestCluster2",
                    site1);
            assertNotNull(
                    "The first cluster needed for the test could not be created.",
                    cluster1);
            assertNotNull(
                    "The second cluster needed for the test could not be created.",
                    cluster2);            
    
            // Get the VS to create the testing environment.
            String firstVsIp = myTestProperties.getProperty("FIRST_VS_IP");
            assertNotNull(
                    "The FIRST_VS_IP property could not be read from the properties file.",
                    firstVsIp);
            String secondVsIp = myTestProperties.getProperty("SECOND_VS_IP");
            assertNotNull(
                    "The SECOND_VS_IP property could not be read from the properties file.",
                    secondVsIp);
    
            // Create one VS in each of the two clusters.
            assertNotNull("Could not add the VS " + firstVsIp, myTestUtils
                    .createDefaultVswitch(cluster1, firstVsIp));
            assertNotNull("Could not add the VS " + secondVsIp, myTestUtils
                    .createDefaultVswitch(cluster2, secondVsIp));
            
            // Try to add a target to the first cluster (checking that it is added)
            origTarget = myTestUtils.createNewTarget(cluster1, "test");
            // Without this first target the duplicate checks below would prove nothing.
            if (origTarget == null)
            {
                fail("Could not create the target needed for the test.");
            }
            
            // Try to add a target with the same alias to the same cluster.
            // The validation should fail and hence not allow the adding of the
            // new wrong target.
            try
            {
                // Rejection may show up as an AssertionError from the helper or as a null return;
                // either way secTarget stays null.
                secTarget = myTestUtils.createNewTarget(cluster1, "newName", "test");
            }
            catch (AssertionError exp)
            {
                // Passes trivially: the caught error is the expected rejection.
                assertTrue(true);
            }
            assertNull("the validation allowed a target with the same alias to be created in the same cluster.", 
                    secTarget);

            // Try to add a target with the same name on a different cluster,
            // the add request should fail.
            try
            {
                // Same name "test" as origTarget but in another cluster, so names must be unique
                // across clusters, not only within one.
                thirdTarget = myTestUtils.createNewTarget(cluster2, "test", "newAlias"); 
            }
            catch (AssertionError exp)
            {
                assertTrue(true);
            }
            assertNull("the validation allowed a target with the same name to be created in a different cluster.", 
                    thirdTarget);
        }
        finally
        {
            // Remove the added targets from the system in order not to disturb other tests.
            if (origTarget != null)
            {
                // Removal runs even after a failed assertion, so a leftover target cannot collide
                // with the names used by later tests.
                myTestUtils.removeTarget(origTarget);
            }

            // secTarget and thirdTarget are non-null only if validation let a duplicate through.
            if (secTarget != null)
            {
                myTestUtils.removeTarget(secTarget);
            }
            
            if (thirdTarget != null)
            {
                myTestUtils.removeTarget(thirdTarget);
            }
        }
    }
    
} //End of class StorageImplTest
