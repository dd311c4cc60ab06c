package com.talbenor.nms.server.logic;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.Server;
import com.talbenor.nms.server.SrSocketFactory;
import com.talbenor.nms.server.logic.acl.Permission;
import com.talbenor.nms.server.logic.storage.Storage;
import com.talbenor.nms.server.logic.target.ISCSIRemotePortalDiscovery;
import com.talbenor.nms.server.logic.volume.SnapshotVolume;
import com.talbenor.nms.server.logic.volume.Volume;
import com.talbenor.nms.server.logic.volume.VolumeTree;
import com.talbenor.nms.server.logic.vswitch.statistics.InterfacesGroupStatisticsImpl;
import com.talbenor.nms.server.user.User;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.types.constants.PhysicalStorageTypeConstant;
import com.talbenor.nms.server.util.types.constants.SnapshotActivateTypeConstants;
import com.talbenor.util.concurrent.DefaultFutureListener;
import com.talbenor.util.concurrent.SrActiveObject;
import com.talbenor.util.concurrent.SrFuture;
import java.rmi.AccessException;
import java.rmi.AlreadyBoundException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * Active-object front end for logic and user operations. Each __ method resolves its target by
 * name with getLogicObjectAndCheckNotNull and rejects targets of the wrong class with
 * IllegalArgumentException before any work starts. The asynchronous operations then hand the
 * Storage future to a listener, which reports back through the matching ...Finished call.
 */
public class LogicMgrAOImpl extends LogicMgr_AG implements Remote, ServerConnectionMgr, ClientStateListener
{
    private static SrLogger theLogger;

    /**
     * Completes the client future with the outcome of the stripe-volume future, whether a value or
     * an exception.
     */
    @Override
    protected Void __createStripeVolumeFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
    {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        return null;
    }
    
    /**
     * Creates a transparent volume on a Storage object. aFuture is not completed here; it is
     * completed only when dmFuture finishes and createTransparentVolumeFinished runs.
     */
    @Override
    protected void __createTransparentVolume(final SrFuture<Void> aFuture, String aObject, String aVolAlias, CommKeyClassId achildCommKeyClassId) throws Exception
    {
        // The caller's id is mapped to its server form before the target lookup, so a mapping
        // failure is raised before the object-type check.
        CommKeyClassId serverChildCommKeyClassId = getServerCKCI(achildCommKeyClassId);
        RemoteObject curObj = getLogicObjectAndCheckNotNull(aObject);
        if (!(curObj instanceof Storage))
        {
            throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
        }
        Storage execObj = (Storage)curObj;
        final SrFuture<Void> dmFuture = execObj.createTransparentVolume(aVolAlias, serverChildCommKeyClassId);
        
        // The listener does not touch aFuture itself. It forwards both futures to
        // createTransparentVolumeFinished, and its __ counterpart copies the result across.
        Runnable toRun = new Runnable()
        {
            @Override
            public void run()
            {
                createTransparentVolumeFinished(aFuture, dmFuture);
            }
        };
        
        DefaultFutureListener.listenTo(toRun, dmFuture);
    }
    
    /**
     * Copies the result or exception of aFromLogicFuture into aFutureToUpdate; it always returns
     * null because the real outcome travels in the future.
     */
    @Override
    protected Void __createTransparentVolumeFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
    {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        
        return null;
    }
    
    /**
     * Both child ids are mapped to their server form before the Storage call; aThreshold is passed
     * through unchecked, so a null is forwarded as is.
     */
    @Override
    protected void __createJournalVolume(final SrFuture<Void> aFuture, String aObject, String aAlias, Integer aThreshold, CommKeyClassId aVolumeNodeChildId, CommKeyClassId aActiveOnVswitchId) throws Exception
    {
        CommKeyClassId serverVolumeNodeChildId = getServerCKCI(aVolumeNodeChildId);
        CommKeyClassId serverActiveOnVswitchId = getServerCKCI(aActiveOnVswitchId);
        RemoteObject curObj = getLogicObjectAndCheckNotNull(aObject);
        if (!(curObj instanceof Storage))
        {
            throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
        }
        Storage execObj = (Storage)curObj;
        final SrFuture<Void> dmFuture = execObj.createJournalVolume(aAlias, aThreshold, serverVolumeNodeChildId, serverActiveOnVswitchId);
        
        Runnable toRun = new Runnable()
        {
            @Override
            public void run()
            {
                createJournalVolumeFinished(aFuture, dmFuture);
            }
        };
        
        DefaultFutureListener.listenTo(toRun, dmFuture);
    }
    
    @Override
    protected Void __createJournalVolumeFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
    {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        
        return null;
    }
    
    /**
     * Exposes a volume under LU number aLuNumber. The Storage call itself does the work; this
     * method only chains its future to aFuture.
     */
    @Override
    protected void __exposeVolume(final SrFuture<Void> aFuture, String aObject, int aLuNumber, CommKeyClassId aVolumeCommKeyClassId, CommKeyClassId aTargetCommKeyClassId) throws Exception
    {
        CommKeyClassId serverVolumeCommKeyClassId = getServerCKCI(aVolumeCommKeyClassId);
        CommKeyClassId serverTargetCommKeyClassId = getServerCKCI(aTargetCommKeyClassId);
        RemoteObject curObj = getLogicObjectAndCheckNotNull(aObject);
        if (!(curObj instanceof Storage))
        {
            throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
        }
        Storage execObj = (Storage)curObj;
        final SrFuture<Void> dmFuture = execObj.exposeVolume(aLuNumber, serverVolumeCommKeyClassId, serverTargetCommKeyClassId);
        
        Runnable toRun = new Runnable()
        {
            @Override
            public void run()
            {
                exposeVolumeFinished(aFuture, dmFuture);
            }
        };
        
        DefaultFutureListener.listenTo(toRun, dmFuture);
    }
    
    @Override
    protected Void __exposeVolumeFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
    {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        
        return null;
    }
    
    /**
     * Overload that also forwards a serial number. It completes through the same
     * exposeVolumeFinished as the overload without one.
     */
    @Override
    protected void __exposeVolume(final SrFuture<Void> aFuture, String aObject, int aLuNumber, CommKeyClassId aVolumeCommKeyClassId, CommKeyClassId aTargetCommKeyClassId, String aSerialNumber) throws Exception
    {
        CommKeyClassId serverVolumeCommKeyClassId = getServerCKCI(aVolumeCommKeyClassId);
        CommKeyClassId serverTargetCommKeyClassId = getServerCKCI(aTargetCommKeyClassId);
        RemoteObject curObj = getLogicObjectAndCheckNotNull(aObject);
        if (!(curObj instanceof Storage))
        {
            throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
        }
        Storage execObj = (Storage)curObj;
        final SrFuture<Void> dmFuture = execObj.exposeVolume(aLuNumber, serverVolumeCommKeyClassId, serverTargetCommKeyClassId, aSerialNumber);
        
        Runnable toRun = new Runnable()
        {
            @Override
            public void run()
            {
                exposeVolumeFinished(aFuture, dmFuture);
            }
        };
        
        DefaultFutureListener.listenTo(toRun, dmFuture);
    }
    
    @Override
    protected void __createISCSITarget(final SrFuture<Void> aFuture, String aObject, String aName, String aAlias, String aVS) throws Exception
    {
        RemoteObject curObj = getLogicObjectAndCheckNotNull(aObject);
        if (!(curObj instanceof Storage))
        {
            throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
        }
        Storage execObj = (Storage)curObj;
        final SrFuture<Void> dmFuture = execObj.createISCSITarget(aName, aAlias, aVS);
        
        Runnable toRun = new Runnable()
        {
            @Override
            public void run()
            {
                createISCSITargetFinished(aFuture, dmFuture);
            }
        };
        
        DefaultFutureListener.listenTo(toRun, dmFuture);
    }
    
    @Override
    protected Void __createISCSITargetFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
    {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        
        return null;
    }
    
    /**
     * Overload with a default access Permission. It shares createISCSITargetFinished with the
     * overload without it.
     */
    @Override
    protected void __createISCSITarget(final SrFuture<Void> aFuture, String aObject, String aName, String aAlias, Permission aDefaultAccess, String aVS) throws Exception
    {
        RemoteObject curObj = getLogicObjectAndCheckNotNull(aObject);
        if (!(curObj instanceof Storage))
        {
            throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
        }
        Storage execObj = (Storage)curObj;
        final SrFuture<Void> dmFuture = execObj.createISCSITarget(aName, aAlias, aDefaultAccess, aVS);
        
        Runnable toRun = new Runnable()
        {
            @Override
            public void run()
            {
                createISCSITargetFinished(aFuture, dmFuture);
            }
        };
        
        DefaultFutureListener.listenTo(toRun, dmFuture);
    }
    
    @Override
    protected void __readSnapshotVolumes(final SrFuture<Void> aFuture, String aObject) throws Exception
    {
        RemoteObject curObj = getLogicObjectAndCheckNotNull(aObject);
        if (!(curObj instanceof Storage))
        {
            throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
        }
        Storage execObj = (Storage)curObj;
        final SrFuture<Void> dmFuture = execObj.readSnapshotVolumes();
        
        Runnable toRun = new Runnable()
        {
            @Override
            public void run()
            {
                readSnapshotVolumesFinished(aFuture, dmFuture);
            }
        };
        
        DefaultFutureListener.listenTo(toRun, dmFuture);
    }
    
    @Override
    protected Void __readSnapshotVolumesFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
    {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        
        return null;
    }
    
    @Override
    protected void __createGeneralISCSIDevice(final SrFuture<Void> aFuture, String aObject, PhysicalStorageTypeConstant aType, String aAlias, String aTarget, int aLun, String aSerialNumber) throws Exception
    {
        RemoteObject curObj = getLogicObjectAndCheckNotNull(aObject);
        if (!(curObj instanceof Storage))
        {
            throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
        }
        Storage execObj = (Storage)curObj;
        final SrFuture<Void> dmFuture = execObj.createGeneralISCSIDevice(aType, aAlias, aTarget, aLun, aSerialNumber);
        
        Runnable toRun = new Runnable()
        {
            @Override
            public void run()
            {
                createGeneralISCSIDeviceFinished(aFuture, dmFuture);
            }
        };
        
        DefaultFutureListener.listenTo(toRun, dmFuture);
    }
    
    @Override
    protected Void __createGeneralISCSIDeviceFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
    {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        
        return null;
    }
    
    @Override
    protected void __createGeneralParallelSCSIDevice(final SrFuture<Void> aFuture, String aObject, PhysicalStorageTypeConstant aType, String aAlias, int aPort, int aBus, int aLun, String aSerialNumber) throws Exception
    {
        RemoteObject curObj = getLogicObjectAndCheckNotNull(aObject);
        if (!(curObj instanceof Storage))
        {
            throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
        }
        Storage execObj = (Storage)curObj;
        final SrFuture<Void> dmFuture = execObj.createGeneralParallelSCSIDevice(aType, aAlias, aPort, aBus, aLun, aSerialNumber);
        
        Runnable toRun = new Runnable()
        {
            @Override
            public void run()
            {
                createGeneralParallelSCSIDeviceFinished(aFuture, dmFuture);
            }
        };
        
        DefaultFutureListener.listenTo(toRun, dmFuture);
    }
    
    @Override
    protected Void __createGeneralParallelSCSIDeviceFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
    {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        
        return null;
    }
    
    /**
     * aTargetName is forwarded as a byte array without copying or checking its length.
     */
    @Override
    protected void __createGeneralFiberChannelDevice(final SrFuture<Void> aFuture, String aObject, PhysicalStorageTypeConstant aType, String aAlias, byte[] aTargetName, int aLun, String aSerialNumber) throws Exception
    {
        RemoteObject curObj = getLogicObjectAndCheckNotNull(aObject);
        if (!(curObj instanceof Storage))
        {
            throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
        }
        Storage execObj = (Storage)curObj;
        final SrFuture<Void> dmFuture = execObj.createGeneralFiberChannelDevice(aType, aAlias, aTargetName, aLun, aSerialNumber);
        
        Runnable toRun = new Runnable()
        {
            @Override
            public void run()
            {
                createGeneralFiberChannelDeviceFinished(aFuture, dmFuture);
            }
        };
        
        DefaultFutureListener.listenTo(toRun, dmFuture);
    }
    
    @Override
    protected Void __createGeneralFiberChannelDeviceFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
    {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        
        return null;
    }
    
    @Override
    protected void __createISCSIRemoteTarget(final SrFuture<Void> aFuture, String aObject, String aRemoteTargetName, String aRemoteTargetAlias) throws Exception
    {
        RemoteObject curObj = getLogicObjectAndCheckNotNull(aObject);
        if (!(curObj instanceof Storage))
        {
            throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
        }
        Storage execObj = (Storage)curObj;
        final SrFuture<Void> dmFuture = execObj.createISCSIRemoteTarget(aRemoteTargetName, aRemoteTargetAlias);
        
        Runnable toRun = new Runnable()
        {
            @Override
            public void run()
            {
                createISCSIRemoteTargetFinished(aFuture, dmFuture);
            }
        };
        
        DefaultFutureListener.listenTo(toRun, dmFuture);
    }
    
    @Override
    protected Void __createISCSIRemoteTargetFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
    {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        
        return null;
    }
    
    /**
     * Unlike the other Storage operations, this passes the portal array to discoverRemoteTargets
     * exactly as received.
     */
    @Override
    protected void __discoverRemoteTargets(final SrFuture<Void> aFuture, String aObject, ISCSIRemotePortalDiscovery[] aRemoteDiscoveryPortals) throws Exception
    {
        RemoteObject curObj = getLogicObjectAndCheckNotNull(aObject);
        if (!(curObj instanceof Storage))
        {
            throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
        }
        Storage execObj = (Storage)curObj;
        final SrFuture<Void> dmFuture = execObj.discoverRemoteTargets(aRemoteDiscoveryPortals);
        
        Runnable toRun = new Runnable()
        {
            @Override
            public void run()
            {
                discoverRemoteTargetsFinished(aFuture, dmFuture);
            }
        };
        
        DefaultFutureListener.listenTo(toRun, dmFuture);
    }
    
    /**
     * aSnapActivateType decides whether the given snapshots are activated or deactivated; the
     * array is passed to Storage unchanged.
     */
    @Override
    protected void __activateDeactivateSnapshots(final SrFuture<Void> aFuture, String aObject, SnapshotVolume[] aSnapshots, SnapshotActivateTypeConstants aSnapActivateType) throws Exception
    {
        RemoteObject curObj = getLogicObjectAndCheckNotNull(aObject);
        if (!(curObj instanceof Storage))
        {
            throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
        }
        Storage execObj = (Storage)curObj;
        final SrFuture<Void> dmFuture = execObj.activateDeactivateSnapshots(aSnapshots, aSnapActivateType);
        
        Runnable toRun = new Runnable()
        {
            @Override
            public void run()
            {
                activateDeactivateSnapshotsFinished(aFuture, dmFuture);
            }
        };
        
        DefaultFutureListener.listenTo(toRun, dmFuture);
    }
    
    @Override
    protected Void __activateDeactivateSnapshotsFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
    {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        
        return null;
    }
    
    /**
     * Synchronous lookup that accepts either a Storage or a VolumeTree target. The result is
     * whatever that target returns for the alias, which may be null.
     */
    @Override
    protected Volume __getVolumeByAlias(String aObject, String aAlias) throws Exception
    {
        Volume retVal = null;
        RemoteObject curObj = getLogicObjectAndCheckNotNull(aObject);
        if (!(curObj instanceof Storage) && !(curObj instanceof VolumeTree))
        {
            throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
        }
        
        // The else branch below cannot be reached after the type check above. It stays as a guard
        // in case that check and these branches stop matching.
        if (curObj instanceof Storage)
        {
            retVal = ((Storage)curObj).getVolumeByAlias(aAlias);
        }
        else if (curObj instanceof VolumeTree)
        {
            retVal = ((VolumeTree)curObj).getVolumeByAlias(aAlias);
        }
        else
        {
            // This should never (or hardly ever) happen.
            throw new IllegalStateException("The argument is of the type " + curObj.getClass() + " which is invalid for this method, " +
                    "and has not been caught in the parameter validation.");
        }
        
        return retVal;
    }
    
    /**
     * Accepts only Storage, unlike __getVolumeByAlias, which also accepts VolumeTree.
     */
    @Override
    protected Volume __getExposedOrUnexposedVolumeByAlias(String aObject, String aAlias) throws Exception
    {
        Volume retVal = null;
        RemoteObject curObj = getLogicObjectAndCheckNotNull(aObject);
        if (!(curObj instanceof Storage))
        {
            throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
        }
        Storage execObj = (Storage)curObj;
        retVal = execObj.getExposedOrUnexposedVolumeByAlias(aAlias);
        
        return retVal;
    }
    
    /**
     * Runs synchronously with no future. Errors from User.changePassword, such as
     * IllegalValueException, reach the caller directly.
     */
    @Override
    protected Void __changePassword(String aObject, String aOldPassword, String aNewPassword) throws IllegalArgumentException, IllegalValueException, RemoteException
    {
        RemoteObject curObj = getLogicObjectAndCheckNotNull(aObject);
        if (!(curObj instanceof User))
        {
            throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
        }
        User execObj = (User)curObj;
        execObj.changePassword(aOldPassword, aNewPassword);
        
        return null;
    }
    
    /**
     * Runs after all per-element delete futures have finished. The site itself is deleted only if
     * none of them failed. With an empty list, deleteElementSuper runs immediately.
     */
    @Override
    protected Void __siteDeleteElementFollowUp(final SiteImpl aTriggeringSite, final SrFuture<Void> aFutureToUpdate, final List<SrFuture<Void>> aFinishedFutures) throws Exception
    {
        // The first failing future wins: its exception goes to the client and the remaining
        // futures are not inspected.
        for (SrFuture<Void> curFuture : aFinishedFutures)
        {
            // Check each future for an exception; the first one found is
            // reported up to the invoking client.
            try
            {
                // The list is expected to hold finished futures, so get() returns at once; a
                // future still pending would block this thread.
                curFuture.get();
            }
            catch (Exception e)
            {
                aFutureToUpdate.setException(e);
                
                // Returning here skips deleteElementSuper, so the site stays in place after any
                // element failure.
                return null;
            }
        }
        
        // If we reach here, then there were no exceptions from the supplied futures.
        final SrFuture<Void> superFuture = aTriggeringSite.deleteElementSuper();
        
        // aFutureToUpdate is completed only when the super delete's own future finishes, not when
        // this method returns.
        Runnable toRun = new Runnable()
        {
            @Override
            public void run()
            {
                getInstance().updateFutureByGivenFuture(superFuture, aFutureToUpdate);
            }
        };
        
        DefaultFutureListener.listenTo(toRun, superFuture);
        
        return null;
    }
    
    /**
     * Exports this object for RMI and binds it in the registry under aRegName.
     */
    public void bindToRMIRegistry(Registry registry, String aRegName) throws RemoteException
    {
        String hostname = Server.getHostAddress();
        int exportPort = Server.getRMIExportPort();

        // A positive port means a fixed export port with socket factories created for the server
        // host address. Zero or a negative value lets RMI choose the port.
        if (exportPort > 0)
        {
            // Export via a specified port.
            UnicastRemoteObject.exportObject(this, exportPort, new SrSocketFactory(hostname), new SrSocketFactory(hostname));
            theLogger.trace(SrLogCategories.LEGACY, this, " was exported via port ", exportPort);
        }
        else
        {
            // Export via "any" port.
            UnicastRemoteObject.exportObject(this);
            theLogger.trace(SrLogCategories.LEGACY, this, " was exported via \"any\" (no special) port ");
        }
        
        String serverObjectName = aRegName;

        theLogger.trace(SrLogCategories.LEGACY, "Trying to bind ", this, " to ", serverObjectName);

        // AccessException and AlreadyBoundException are logged as fatal and not rethrown, so the
        // method returns normally and the trace below is still written.
        try
        {
            registry.bind(serverObjectName, this);
        }
        catch (AccessException ae)
        {
            theLogger.fatal(SrLogCategories.LEGACY, ae);
        }
        catch (AlreadyBoundException abe)
        {
            theLogger.fatal(SrLogCategories.LEGACY, abe);
        }

        theLogger.trace(SrLogCategories.LEGACY, this, " binding to ", serverObjectName, " succeeded");
    }
    
    /**
     * Blocking entry point: waits for innerOpenSession to complete and converts its failures into
     * ServerConnectionException.
     */
    @Override
    public ServerFacade openSession(ServerEventsListener aListener) throws ServerConnectionException
    {
        try
        {
            // Blocks the calling thread until the session future completes.
            return innerOpenSession(aListener).get();
        }
        catch (InterruptedException exp)
        {
            theLogger.error(SrLogCategories.ERROR, exp, "Could not connect the listener " + aListener + " to the server.");
            ServerConnectionException newExp = new ServerConnectionException("Could not connect the listener " + aListener + " to the server.", exp);
            
            throw newExp;
        }
        catch (ExecutionException exp)
        {
            // The cause of the ExecutionException, not the wrapper, becomes the cause of the
            // thrown exception, so clients see the original failure.
            theLogger.error(SrLogCategories.ERROR, exp, "Could not connect the listener " + aListener + " to the server.");
            ServerConnectionException newExp = new ServerConnectionException("Could not connect the listener " + aListener + " to the server.", exp.getCause());
            
            throw newExp;
        }
    }
    
    /**
     * Forwards the counter from the base future to the client. A counter of 0 also clears the
     * interface data of aObj.
     */
    @Override
    protected Integer __stopPollingFollowUp(InterfacesGroupStatisticsImpl aObj, SrFuture<Integer> aFutureToUpdate, SrFuture<Integer> aFromBaseFuture) throws Exception
    {
        // Unboxing the Integer here throws NullPointerException if the base future yields null,
        // and any exception from get() escapes this method.
        int counter = aFromBaseFuture.get();
        
        // Data is cleared only at exactly 0. Any other value, negative ones included, leaves it in
        // place.
        if (counter == 0)
        {
            aObj.clearInterfacesData();
        }
        
        aFutureToUpdate.set(counter);
        
        return counter;
    }
}
