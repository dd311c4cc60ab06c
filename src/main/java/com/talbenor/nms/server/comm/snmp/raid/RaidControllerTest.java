package com.talbenor.nms.server.comm.snmp.raid;

import com.talbenor.nms.server.util.types.SrIpAddress;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.InetAddress;
import java.util.List;
import java.util.Properties;

import junit.framework.TestCase;

/**
 * Test cases for the IBM RAID controller:
 * <ul>
 * <li>Get all IBM Storage Subsystems that are currently configured</li>
 * <li>Add new IBM Storage Subsystem</li>
 * <li>Get a particular IBM Storage Subsystem</li>
 * <li>Remove IBM Storage Subsystem</li>
 * <li>Rename a particular IBM Storage Subsystem</li>
 * <li>Register SR200 as SNMP trap manager and to receive notifications from
 * IBM RAID</li>
 * </ul>
 */
public class RaidControllerTest extends TestCase
{
    // Property IDs
    public static final String STORAGE_SUBSYSTEM_IP1            = "STORAGE_SUBSYSTEM_IP1";
    public static final String STORAGE_SUBSYSTEM_IP2            = "STORAGE_SUBSYSTEM_IP2";
    public static final String STORAGE_SUBSYSTEM_NAME           = "STORAGE_SUBSYSTEM_NAME";
    public static final String STORAGE_SUBSYSTEM_FAKED_NAME     = "STORAGE_SUBSYSTEM_FAKED_NAME";
    public static final String STORAGE_SUBSYSTEM_FAKED_IP       = "STORAGE_SUBSYSTEM_FAKED_IP";
    public static final String NEW_NAME_POSTFIX                 = "_new";
    public static final String V_STOR_IP                        = "V_STOR_IP";
    public static final String OTHER_STORAGE_SUBSYSTEM_IP1      = "OTHER_STORAGE_SUBSYSTEM_IP1";
    public static final String OTHER_STORAGE_SUBSYSTEM_IP2      = "OTHER_STORAGE_SUBSYSTEM_IP2";
    public static final String OTHER_STORAGE_SUBSYSTEM_NAME     = "OTHER_STORAGE_SUBSYSTEM_NAME";
    public static final String OTHER_V_STOR_IP                  = "OTHER_V_STOR_IP";
    public static final String VSWITCH_IP                       = "VSWITCH_IP";

    private Properties myTestProperties = new Properties();
    private String            mySnmpMgrIP;

    // TODO: Change to the right one
    private char              myDummyAgentIndex                 = 0;

    /**
     * Reads the properties from the configuration file:
     * "test/config/RaidController.properties". The file contains the IP
     * address of the Storage Subsystem to work with.<br>
     * 
     * Read the IP of the local host.
     */
    public RaidControllerTest()
    {
        try
        {
            // The file path is relative to the working directory. If loading fails, the exception
            // is only printed and the properties stay empty, so getProperty returns null for every
            // key. mySnmpMgrIP is set only after a successful load, so it stays null too.
            FileInputStream in = new FileInputStream("test/config/RaidController.properties");
            try
            {
                myTestProperties.load(in);
            }
            finally
            {
                in.close();
            }
            mySnmpMgrIP = InetAddress.getLocalHost().getHostAddress();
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

    @Override
    protected void setUp() throws Exception
    {
        super.setUp();
        // Cleaning before each test means it starts with no configured subsystems, even if an
        // earlier run stopped without its tearDown. The empty-DB tests and the size checks in the
        // duplicate-add tests rely on this.
        cleanAll();

    }

    @Override
    protected void tearDown() throws Exception
    {
        super.tearDown();
        // Cleaning again afterwards keeps one test's subsystem or renamed entry from leaking into
        // the next test.
        cleanAll();
    }

    /**
     * Removes all configured RAIDs if exist, restoring their original names first.
     */
    private void cleanAll()
    {
        // Any configuration error is printed and swallowed so that setUp and tearDown do not fail.
        // The first error also stops the loop, so later subsystems in the list are not cleaned.
        try
        {
            List<IbmRaidSubsystem> systems = IbmRaidControllerExecutor.getAllStorageSubsystems(myDummyAgentIndex);
            for (IbmRaidSubsystem raid : systems)
            {
                // TODO: refer to the list to use the interface definition of getName()
                String oldName = raid.getName().replaceAll(NEW_NAME_POSTFIX, "");
                // Restoring the name comes before removal because the rename tests leave
                // subsystems under the "_new" name, and removal is then done by the restored name.
                IbmRaidControllerExecutor.renameStorageSubsystem(raid.getName(), oldName, myDummyAgentIndex);
                IbmRaidControllerExecutor.removeStorageSubsystem(oldName, myDummyAgentIndex);
            }
        }
        catch (RaidConfigurationException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Successful registration.<br>
     * When any defect occurs in the SNMP agent (IBM RAID), the trap (notification) will
     * be sent to the registered the SR200 address.
     */
    public void testRegisterSnmpManager_register()
    {
        try
        {
            String firstIP = getProperty(STORAGE_SUBSYSTEM_IP1);
            String secondIP = getProperty(STORAGE_SUBSYSTEM_IP2);
            // Passing a null name leaves naming to the executor, so the name is read back through
            // the IP lookup. Registration is done by name.
            IbmRaidControllerExecutor.addStorageSubsystem(null, firstIP, secondIP, myDummyAgentIndex);
            IbmRaidSubsystem raidSubsystem = IbmRaidControllerExecutor.getStorageSubsystem(firstIP, secondIP, myDummyAgentIndex);
            // The manager address is the local host address resolved in the constructor.
            IbmRaidControllerExecutor.registerSnmpManager(new SrIpAddress(mySnmpMgrIP), raidSubsystem.getName(), myDummyAgentIndex);
        }
        catch (RaidConfigurationException e)
        {
            fail(e.getMessage());
        }
    }

    /**
     * Registering to a storage subsystem that doesn't exist should fail. 
     * This method uses a non-existing subsystem name and tries to register to it.
     */
    public void testRegisterSnmpManager_raidNotExistsFailure()
    {
        String fakeName = getProperty(STORAGE_SUBSYSTEM_FAKED_NAME);
        boolean isFailed = false;

        try
        {
            // Only a RaidConfigurationException counts as the expected failure. Any other
            // exception escapes and errors the test.
            IbmRaidControllerExecutor.registerSnmpManager(new SrIpAddress(mySnmpMgrIP), fakeName, myDummyAgentIndex);
        }
        catch (RaidConfigurationException e)
        {
            // All Ok, the registration should fail
            isFailed = true;
        }

        assertTrue("Registering a non-exists name didn't fail", isFailed);
    }

    /**
     * Two times registration should not fail
     */
    public void testRegisterSnmpManager_registerTwice()
    {
        try
        {
            String firstIP = getProperty(STORAGE_SUBSYSTEM_IP1);
            String secondIP = getProperty(STORAGE_SUBSYSTEM_IP2);
            IbmRaidControllerExecutor.addStorageSubsystem(null, firstIP, secondIP, myDummyAgentIndex);
            IbmRaidSubsystem raidSubsystem = IbmRaidControllerExecutor.getStorageSubsystem(firstIP, secondIP, myDummyAgentIndex);
            // The same address is registered twice on purpose. Both calls must succeed.
            IbmRaidControllerExecutor.registerSnmpManager(new SrIpAddress(mySnmpMgrIP), raidSubsystem.getName(), myDummyAgentIndex);
            IbmRaidControllerExecutor.registerSnmpManager(new SrIpAddress(mySnmpMgrIP), raidSubsystem.getName(), myDummyAgentIndex);
        }
        catch (RaidConfigurationException e)
        {
            fail(e.getMessage());
        }
    }

    /**
     * Successfully renaming a RAID.
     * RAID is dynamically added and removed on every test.
     */
    public void testRenameStorageSubsystem_rename()
    {
        try
        {
            String firstIP = getProperty(STORAGE_SUBSYSTEM_IP1);
            String secondIP = getProperty(STORAGE_SUBSYSTEM_IP2);
            IbmRaidControllerExecutor.addStorageSubsystem(null, firstIP, secondIP, myDummyAgentIndex);
            IbmRaidSubsystem raidSubsystem = IbmRaidControllerExecutor.getStorageSubsystem(firstIP, secondIP, myDummyAgentIndex);
            // For example, a subsystem named "raid" is renamed to "raid_new". cleanAll strips the
            // postfix again before removing it.
            String raidNewName = raidSubsystem.getName() + NEW_NAME_POSTFIX;

            IbmRaidControllerExecutor.renameStorageSubsystem(raidSubsystem.getName(), raidNewName, myDummyAgentIndex);
            IbmRaidSubsystem newRaidSubsystem = IbmRaidControllerExecutor.getStorageSubsystem(firstIP, secondIP, myDummyAgentIndex);

            // raidSubsystem was fetched before the rename, so its name is the old one. The fresh
            // lookup by IP must return a different name.
            assertFalse("RAID wasn't renamed (exception wasn't thrown)", raidSubsystem.getName().equals(newRaidSubsystem.getName()));
        }
        catch (RaidConfigurationException e)
        {
            fail(e.getMessage());
        }
    }

    /**
     * Renaming a RAID twice without add and remove between. Second renaming should fail.
     */
    public void testRenameStorageSubsystem_renameTwiceFailure()
    {
        IbmRaidSubsystem raidSubsystem = null;
        String raidNewName = null;
        try // adding RAID, getting it and renaming it once
        {
            String firstIP = getProperty(STORAGE_SUBSYSTEM_IP1);
            String secondIP = getProperty(STORAGE_SUBSYSTEM_IP2);
            IbmRaidControllerExecutor.addStorageSubsystem(null, firstIP, secondIP, myDummyAgentIndex);
            // This object keeps the pre-rename name and is used below as the source name of the
            // second rename.
            raidSubsystem = IbmRaidControllerExecutor.getStorageSubsystem(firstIP, secondIP, myDummyAgentIndex);
            raidNewName = raidSubsystem.getName() + NEW_NAME_POSTFIX;
            IbmRaidControllerExecutor.renameStorageSubsystem(raidSubsystem.getName(), raidNewName, myDummyAgentIndex);

        }
        catch (RaidConfigurationException e)
        {
            // fail throws, so if setup fails the second rename below is never reached with a null
            // raidSubsystem.
            fail(e.getMessage());
        }

        // Rename test
        boolean isFailed = false;

        try
        {
            // The old name no longer exists after the first rename, so this rename must throw.
            IbmRaidControllerExecutor.renameStorageSubsystem(raidSubsystem.getName(), raidNewName, myDummyAgentIndex);
        }
        catch (RaidConfigurationException e)
        {
            isFailed = true;
        }

        assertTrue("Renaming again didn't failed", isFailed);
    }

    /**
     * Renaming a RAID that does not exists.
     */
    public void testRenameStorageSubsystem_raidNotExistsFailure()
    {
        boolean isFailed = false;

        try
        {
            String raidNewName = "new";
            IbmRaidControllerExecutor.renameStorageSubsystem(getProperty(STORAGE_SUBSYSTEM_FAKED_NAME), raidNewName, myDummyAgentIndex);
        }
        catch (RaidConfigurationException e)
        {
            isFailed = true;
        }

        assertTrue("Renaming non-exitsting subsystem didn't fail", isFailed);
    }

    /**
     * Renaming a RAID into a name that already exists.
     */
    public void testRenameStorageSubsystem_nameAlreadyExistsFailure()
    {
    }

    /**
     * Creates an IbmRaidController with just the first IP
     */
    public void testAddStorageSubsystem_OnlyFirstControlIP()
    {
        try
        {
            String firstIP = getProperty(STORAGE_SUBSYSTEM_IP1);
            // Passing null for the second IP adds the subsystem through its first controller
            // address only.
            IbmRaidControllerExecutor.addStorageSubsystem(null, firstIP, null, myDummyAgentIndex);
            IbmRaidSubsystem raidSubsystem = IbmRaidControllerExecutor.getStorageSubsystem(firstIP, null, myDummyAgentIndex);

            assertNotNull("Storage subsystem with IP " + firstIP + " wasn't created", raidSubsystem);
            assertTrue("Created Storage subsystem with IP " + firstIP + " doesn't contain this IP", raidSubsystem.getIPAddresses().contains(new SrIpAddress(firstIP)));
        }
        catch (RaidConfigurationException e)
        {
            fail(e.getMessage());
        }
    }

    /**
     * Creates an IbmRaidController with just the second IP
     */
    public void testAddStorageSubsystem_OnlySecondControlIP()
    {
        try
        {
            String secondIP = getProperty(STORAGE_SUBSYSTEM_IP2);
            // Passing null for the first IP adds the subsystem through its second controller
            // address only.
            IbmRaidControllerExecutor.addStorageSubsystem(null, null, secondIP, myDummyAgentIndex);
            IbmRaidSubsystem raidSubsystem = IbmRaidControllerExecutor.getStorageSubsystem(null, secondIP, myDummyAgentIndex);

            assertNotNull("Storage subsystem with IP " + secondIP + " wasn't created", raidSubsystem);
            assertTrue("Created Storage subsystem with IP " + secondIP + " doesn't contain this IP", raidSubsystem.getIPAddresses().contains(new SrIpAddress(secondIP)));
        }
        catch (RaidConfigurationException e)
        {
            fail(e.getMessage());
        }
    }

    /**
     * Creates an IbmRaidController with both IPs
     */
    public void testAddStorageSubsystem_TwoControlIPs()
    {
        try
        {
            String firstIP = getProperty(STORAGE_SUBSYSTEM_IP1);
            String secondIP = getProperty(STORAGE_SUBSYSTEM_IP2);

            IbmRaidControllerExecutor.addStorageSubsystem(null, firstIP, secondIP, myDummyAgentIndex);
            IbmRaidSubsystem raidSubsystem = IbmRaidControllerExecutor.getStorageSubsystem(firstIP, secondIP, myDummyAgentIndex);

            assertNotNull("Storage subsystem with IPs " + firstIP + " and " + secondIP + " wasn't created", raidSubsystem);
            assertTrue("Created Storage subsystem with IP " + firstIP + " doesn't contain this IP", raidSubsystem.getIPAddresses().contains(new SrIpAddress(firstIP)));
            assertTrue("Created Storage subsystem with IP " + secondIP + " doesn't contain this IP", raidSubsystem.getIPAddresses().contains(new SrIpAddress(secondIP)));
        }
        catch (RaidConfigurationException e)
        {
            fail(e.getMessage());
        }
    }

    /**
     * Adding a subsystem with the same IP that exists - should result in 1 RAID definition only.
     */
    public void testAddStorageSubsystem_alreadyExists()
    {
        try
        {
            String firstIP = getProperty(STORAGE_SUBSYSTEM_IP1);
            String secondIP = getProperty(STORAGE_SUBSYSTEM_IP2);

            IbmRaidControllerExecutor.addStorageSubsystem(null, firstIP, secondIP, myDummyAgentIndex);
            IbmRaidSubsystem raidSubsystem = IbmRaidControllerExecutor.getStorageSubsystem(firstIP, secondIP, myDummyAgentIndex);
            assertNotNull("Storage subsystem with IPs " + firstIP + " and " + secondIP + " wasn't created", raidSubsystem);

            // Adding the same IP pair again must not create a second entry. cleanAll emptied the
            // list beforehand, so any size above 1 means a duplicate.
            IbmRaidControllerExecutor.addStorageSubsystem(null, firstIP, secondIP, myDummyAgentIndex);

            List<IbmRaidSubsystem> raids = IbmRaidControllerExecutor.getAllStorageSubsystems(myDummyAgentIndex);
            if (raids.size() > 1)
                fail("Should be 1 RAID defined only, but found: " + raids);
        }
        catch (RaidConfigurationException e)
        {
            fail(e.getMessage());
        }
    }

    /**
     * Adding each IP separately, but they belong to the same RAID - should result in 1 RAID definition only
     */
    public void testAddStorageSubsystem_alreadyExists_oneSystemTwoIPs()
    {
        try
        {
            String firstIP = getProperty(STORAGE_SUBSYSTEM_IP1);
            String secondIP = getProperty(STORAGE_SUBSYSTEM_IP2);

            IbmRaidControllerExecutor.addStorageSubsystem(null, firstIP, null, myDummyAgentIndex);
            // Each controller address is added separately. The executor is expected to see that
            // both belong to one subsystem and keep a single entry.
            IbmRaidControllerExecutor.addStorageSubsystem(null, null, secondIP, myDummyAgentIndex);

            List<IbmRaidSubsystem> raids = IbmRaidControllerExecutor.getAllStorageSubsystems(myDummyAgentIndex);
            if (raids.size() > 1)
                fail("Should be 1 RAID defined only, but found: " + raids);
        }
        catch (RaidConfigurationException e)
        {
            fail(e.getMessage());
        }
    }

    /**
     * Connecting to the IP of a storage subsystem that doesn't exists
     */
    public void testAddStorageSubsystem_noSubsystemFoundFailure()
    {
        boolean isFailed = false;
        String fakeIP = getProperty(STORAGE_SUBSYSTEM_FAKED_IP);

        try
        {
            // The test passes only if add or get throws. A null result without an exception still
            // leaves isFailed false, and the final assertion fails.
            IbmRaidControllerExecutor.addStorageSubsystem(null, fakeIP, null, myDummyAgentIndex);
            IbmRaidSubsystem raid = IbmRaidControllerExecutor.getStorageSubsystem(fakeIP, null, myDummyAgentIndex);
            assertNull("RAID " + fakeIP + " was created though this IP is not connected", raid);
        }
        catch (RaidConfigurationException e)
        {
            // All Ok, the add should fail
            isFailed = true;
        }

        assertTrue("Adding a storage subsystem with disconnected IP " + fakeIP + " didn't failed", isFailed);
    }

    /**
     * Removes a created subsystem - should disappear
     */
    public void testRemoveStorageSubsystem_remove()
    {
        try
        {
            String firstIP = getProperty(STORAGE_SUBSYSTEM_IP1);
            String secondIP = getProperty(STORAGE_SUBSYSTEM_IP2);

            IbmRaidControllerExecutor.addStorageSubsystem(null, firstIP, secondIP, myDummyAgentIndex);
            IbmRaidSubsystem raidSubsystem = IbmRaidControllerExecutor.getStorageSubsystem(firstIP, secondIP, myDummyAgentIndex);
            assertNotNull("Storage subsystem with IPs " + firstIP + " and " + secondIP + " wasn't created", raidSubsystem);

            IbmRaidControllerExecutor.removeStorageSubsystem(raidSubsystem.getName(), myDummyAgentIndex);
            IbmRaidSubsystem removedRaidSubsystem = IbmRaidControllerExecutor.getStorageSubsystem(firstIP, secondIP, myDummyAgentIndex);
            assertNull("Storage subsystem with IPs " + firstIP + " and " + secondIP + " wasn't removed", removedRaidSubsystem);
        }
        catch (RaidConfigurationException e)
        {
            fail(e.getMessage());
        }
    }

    /**
     * Removes a non-existing subsystem - should fail.
     * Name is not exists by default.
     */
    public void testRemoveStorageSubsystem_notExistFailure()
    {
        boolean isFailed = false;

        try
        {
            String dummyName = getProperty(STORAGE_SUBSYSTEM_FAKED_NAME);
            IbmRaidControllerExecutor.removeStorageSubsystem(dummyName, myDummyAgentIndex);
        }
        catch (RaidConfigurationException e)
        {
            isFailed = true;
        }
        assertTrue("Removing a non-existing storage subsystem didn't failed", isFailed);
    }

    /**
     * Creates a RAID, and checks getStorageSubsystem works, too.
     */
    public void testGetStorageSubsystem_createAndGet()
    {
        try
        {
            String firstIP = getProperty(STORAGE_SUBSYSTEM_IP1);
            String secondIP = getProperty(STORAGE_SUBSYSTEM_IP2);

            IbmRaidControllerExecutor.addStorageSubsystem(null, firstIP, secondIP, myDummyAgentIndex);
            IbmRaidSubsystem raidSubsystem = IbmRaidControllerExecutor.getStorageSubsystem(firstIP, secondIP, myDummyAgentIndex);

            assertNotNull("Storage subsystem with IPs " + firstIP + " and " + secondIP + " wasn't created", raidSubsystem);
            assertTrue("Created Storage subsystem with IP " + firstIP + " doesn't contain this IP", raidSubsystem.getIPAddresses().contains(new SrIpAddress(firstIP)));
            // secondIP is null when the property is missing or blank, in which case only the first
            // address is checked.
            if (secondIP != null)
                assertTrue("Created Storage subsystem with IP " + secondIP + " doesn't contain this IP", raidSubsystem.getIPAddresses().contains(new SrIpAddress(secondIP)));
        }
        catch (RaidConfigurationException e)
        {
            fail(e.getMessage());
        }
    }

    /**
     * Get a not defined RAID in a full DB. A subsystem is created and an IP
     * that does not belong to it is asked for.
     */
    public void testGetStorageSubsystem_getNotExist_fullDB()
    {
        try
        {
            String firstIP = getProperty(STORAGE_SUBSYSTEM_IP1);
            String secondIP = getProperty(STORAGE_SUBSYSTEM_IP2);
            IbmRaidControllerExecutor.addStorageSubsystem(null, firstIP, secondIP, myDummyAgentIndex);
            String fakeIP = getProperty(STORAGE_SUBSYSTEM_FAKED_IP);

            // The lookup uses only the fake IP, so it must not match the subsystem just added
            // through the real addresses.
            IbmRaidSubsystem raid = IbmRaidControllerExecutor.getStorageSubsystem(fakeIP, null, myDummyAgentIndex);
            assertNull("", raid);
        }
        catch (RaidConfigurationException e)
        {
            fail(e.getMessage());
        }
    }

    /**
     * Get a not defined RAID in an empty DB
     */
    public void testGetStorageSubsystem_getNotExist_emptyDB()
    {
        try
        {
            String fakeIP = getProperty(STORAGE_SUBSYSTEM_FAKED_IP);

            // With the list emptied by setUp, an unknown IP must return null rather than throw.
            IbmRaidSubsystem raid = IbmRaidControllerExecutor.getStorageSubsystem(fakeIP, null, myDummyAgentIndex);
            assertNull("", raid);
        }
        catch (RaidConfigurationException e)
        {
            fail(e.getMessage());
        }
    }

    /**
     * Trying to get all RAIDs from an empty DB - should return an empty list
     */
    public void testGetAllStorageSubsystems_emptyDB()
    {
        try
        {
            // The list must be empty here, not null, because setUp removed every subsystem.
            List<IbmRaidSubsystem> raids = IbmRaidControllerExecutor.getAllStorageSubsystems(myDummyAgentIndex);
            assertTrue("Found RAID subsystems in empty DB: " + raids, raids.isEmpty());
        }
        catch (RaidConfigurationException e)
        {
            fail(e.getMessage());
        }
    }

    /**
     * Trying to get all RAIDs from a full DB - should return a non-empty list
     */
    public void testGetAllStorageSubsystems_fullDB()
    {
        try
        {
            String firstIP = getProperty(STORAGE_SUBSYSTEM_IP1);
            String secondIP = getProperty(STORAGE_SUBSYSTEM_IP2);
            IbmRaidControllerExecutor.addStorageSubsystem(null, firstIP, secondIP, myDummyAgentIndex);

            List<IbmRaidSubsystem> raids = IbmRaidControllerExecutor.getAllStorageSubsystems(myDummyAgentIndex);
            assertTrue("RAID subsystems not found in full DB", !raids.isEmpty());
        }
        catch (RaidConfigurationException e)
        {
            fail(e.getMessage());
        }
    }
    
    /**
     * Returns the property value, or null if it is missing or blank.
     */
    private String getProperty(String key)
    {
        String value = myTestProperties.getProperty(key);
        // Whitespace-only values count as missing, so a blank STORAGE_SUBSYSTEM_IP2 turns into a
        // null second address. A non-blank value is returned untrimmed, so " x " keeps its spaces.
        if (value == null || value.trim().length() == 0)
            return null;
        else
            return value;
    }
    
    /**
     * Provides access to the methods that are private and non private no the scope of com.talbenor.nms
     */
    public static void registerSnmpManager(SrIpAddress aSnmpMgrIpAddr, String aRaidName, char aAgentIndex)
            throws RaidConfigurationException
    {
        // These static delegates pass their arguments to the executor unchanged and rethrow its
        // RaidConfigurationException.
        IbmRaidControllerExecutor.registerSnmpManager(aSnmpMgrIpAddr, aRaidName, aAgentIndex);
    }

    /**
     * Provides access to the methods that are private and non private no the scope of com.talbenor.nms
     */
    public static void renameStorageSubsystem(String aRaidOldName, String aRaidNewName, char aAgentIndex) throws RaidConfigurationException
    {
        IbmRaidControllerExecutor.renameStorageSubsystem(aRaidOldName, aRaidNewName, aAgentIndex);
    }

    /**
     * Provides access to the methods that are private and non private no the scope of com.talbenor.nms
     */
    public static RaidSubsystem addStorageSubsystem(String aName, String aIp1, String aIp2, char aAgentIndex) throws RaidConfigurationException
    {
        // This returns whatever the executor's add returns, typed as RaidSubsystem.
        return IbmRaidControllerExecutor.addStorageSubsystem(aName, aIp1, aIp2, aAgentIndex);
    }

    /**
     * Provides access to the methods that are private and non private no the scope of com.talbenor.nms
     */
    public static void removeStorageSubsystem(String aRaidName, char aAgentIndex) throws RaidConfigurationException
    {
        IbmRaidControllerExecutor.removeStorageSubsystem(aRaidName, aAgentIndex);
    }

    /**
     * Provides access to the methods that are private and non private no the scope of com.talbenor.nms
     */
    public static IbmRaidSubsystem getStorageSubsystem(String aIp1, String aIp2, char aAgentIndex) throws RaidConfigurationException
    {
        // This returns null when no subsystem matches the given addresses, as the get tests above
        // expect.
        return IbmRaidControllerExecutor.getStorageSubsystem(aIp1, aIp2, aAgentIndex);
    }    
}
