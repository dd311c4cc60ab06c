package com.talbenor.nms.server.logic;

import com.talbenor.SrTestUtils;
import com.talbenor.TestServerEventsListener;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.alarm.event.AlarmEvent;
import com.talbenor.nms.server.alarm.event.PropagatedStateEvent;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.dr.DRConsistencyGroup;
import com.talbenor.nms.server.logic.dr.DRPair;
import com.talbenor.nms.server.logic.dr.DRRootImpl;
import com.talbenor.nms.server.logic.physstorage.DirectAccessDevice;
import com.talbenor.nms.server.logic.physstorage.DirectAccessDeviceImpl;
import com.talbenor.nms.server.logic.physstorage.SubDirectAccessDevice;
import com.talbenor.nms.server.logic.storage.Storage;
import com.talbenor.nms.server.logic.target.Target;
import com.talbenor.nms.server.user.User;
import com.talbenor.nms.server.user.UserManagerImpl;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.util.concurrent.IFuture;
import com.talbenor.util.concurrent.SrExecutionException;
import com.talbenor.util.concurrent.SrFuture;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import junit.framework.TestCase;

/**
 * Test cases for the logic manager.
 */
public class LogicMgrTest extends TestCase implements ServerEventsListener
{
    /**
     * Shared by every test method. myProps supplies the site, cluster and switch names and IPs.
     */
    private static SrTestUtils myTestUtils;
    private static Properties  myProps;
    /**
     * Stays null until assigned, yet elementCreated releases it and testDataFlow1Blackbox waits on
     * it. It must be created before either of them runs, or both throw NullPointerException.
     */
    private Semaphore          myTargetCreatedSem           = null;
    /**
     * Event type passed to setRetEvent when a Target creation event arrives.
     */
    private static String      EVENT_TYPE_DATA              = "Data";

    private LogicMgrAOImpl     myLogicMgr;
    /**
     * Reflective handle invoked on myLogicMgr with a hash key. Reflection failures and exceptions
     * thrown inside the call surface as IllegalAccessException, IllegalArgumentException or
     * InvocationTargetException.
     */
    private Method             getLogicObjectString;

    /**
     * Try to get a DR pair by its hash key - should succeed.
     */
    public void testGetLogicObject9()
    {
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
            // Only null is treated as "no suitable disk".
            if (disks == null)
            {
                fail("Could not find a disk with no simple volume and no sub disks.");
            }
            // fail throws, so a null list never reaches get(0). Each call asks for a single unused
            // disk.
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
            // Removal runs in dependency order: the pair, then the targets, then the sub disks,
            // then the sites. Each null check skips an object whose creation never ran. A
            // RemoteException from any step stops the remaining removals.
            try
            {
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
                // This is a Java assertion, so it is reported only when assertions are enabled.
                // Without them, a cleanup failure passes silently.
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
            // Runs whether or not the cluster and switch were created.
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
            // Takes the user objects from the map returned by getAllUsers.
            Collection users = UserManagerImpl.getInstance().getAllUsers().values();
            if (users.size() == 0)
            {
                // add a new user
                curUser = SrTestUtils.getInstance().addUser("testuser", "testuser");
                // Marks that this test added the user, so the finally block removes only that user
                // and leaves existing ones in place.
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
            if (cleanUp && curUser != null)
            {
                try
                {
                    // get() blocks until the removal future completes. A failure is reported
                    // through the assertion below.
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
            DRConsistencyGroup[] cgs = DRRootImpl.getInstance().getConsistencyGroups();
            // No consistency group is created here; the test depends on one already existing.
            if (cgs.length == 0)
            {
                fail("Could not find a consistency group needed for the test.");
            }
            
            // Only the first group returned is checked.
            Object retObj = getLogicObjectString.invoke(myLogicMgr, cgs[0].hashKey());
            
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
            // The inner try turns setup failures into test failures. The outer finally still
            // removes the site whenever it was created.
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
                // Blocks until rediscovery ends. Only after that is the cluster expected to report
                // discovery completed.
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
            // Site removal runs whether or not rediscovery succeeded.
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
        // curFacade stays null only if openSession returned null. A thrown exception has already
        // failed the test.
        assertNotNull("The registration through the server connection manager failed.", curFacade);
    }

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
            // The test runs on the first existing cluster and fails when there is none.
            List<ClusterImpl> clusters = SrTestUtils.getInstance().getClusters();
            if (clusters.size() == 0)
            {
                fail("Could not find a cluster to run the test on.");
            }
            ClusterImpl curCluster = clusters.get(0);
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
            // deleteElement returns a future; the failure is expected through get(), not from this
            // call.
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
                // The expected outcome: an ExecutionException from the future ends the test as
                // passed.
                return;
            }
            catch (Throwable exp)
            {
                fail("The test should have thrown an execution exception.");
            }
            // Reached only when get() returned normally, which means the delete wrongly succeeded.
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
            // A target key is passed where a disk key is expected, so creating the sub disk is
            // expected to fail through the future.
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
                // ExecutionException is the expected outcome here too; returning passes the test.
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
     * Every listener callback except elementCreated ignores its event and returns null.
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

    @Override
    public SrFuture<Void> elementCreated(ElementEvent aE)
    {
        // If getElement throws and Java assertions are disabled, this stays null. instanceof is
        // then false and no permit is released.
        RemoteObject newElement = null;
        try
        {
            newElement = aE.getElement();
        }
        catch (RemoteException exp)
        {
            assert false: "Could not get the element from the event: " + aE;
        }
        if (newElement instanceof Target)
        {
            // The event type is recorded before the permit is released, so it is already set when
            // the waiting test wakes.
            setRetEvent(EVENT_TYPE_DATA);
            // Releasing a permit lets the tryAcquire in testDataFlow1Blackbox return true. Any
            // created Target releases a permit, not only the one that test creates.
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
}
