package com.talbenor.nms.server.logic;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.logic.dr.DRSyncPair;
import com.talbenor.nms.server.logic.lu.LUImpl;
import com.talbenor.nms.server.logic.volume.VolumeNode;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.types.constants.DRActivateConstant;
import com.talbenor.util.concurrent.DefaultFutureListener;
import com.talbenor.util.concurrent.SrActiveObject;
import com.talbenor.util.concurrent.SrFuture;
import java.rmi.RemoteException;

/**
 * Each operation comes as a pair. __op sends the request to the LogicMgrAOImpl singleton and ties
 * a callback to the future it gets back. __opFinished later copies that future's outcome into the
 * future the client holds. No __op method completes aFuture itself.
 */
public class ClientThreadImpl extends ClientThread_AG implements ServerEventsListener {
    
    /**
     * A single logger is shared by all instances. It only reports RemoteException raised while
     * delivering a result.
     */
    private static SrLogger theLogger = SrLogger.getLogger();
    
    @Override
    protected void __returnSource(final SrFuture<DRSyncPair> aFuture, final String aObject) throws IllegalArgumentException {
        // The logic layer hands back its own future, and aFuture stays pending until that future's
        // outcome is copied across.
        final SrFuture<DRSyncPair> fromLogicFuture = LogicMgrAOImpl.getInstance().returnSource(aObject);
        // The Runnable is registered together with fromLogicFuture, so finishing is driven by that
        // future rather than done within this method.
        DefaultFutureListener.listenTo(
    new Runnable() {
        @Override
        public void run() {
            try {
                // This calls the public returnSourceFinished rather than __returnSourceFinished.
                // That form declares RemoteException, which is the only reason for the catch
                // below.
                returnSourceFinished(aFuture, fromLogicFuture);
            } 
            catch (RemoteException exp) {
                // The exception is logged and asserted, not rethrown, because the Runnable cannot
                // throw a checked exception. In that case aFuture gets no result from this path.
                theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
            }
        }
    }, fromLogicFuture);
    }
    
    /**
     * This is the completion step: it copies fromLogicFuture's outcome into the client's future.
     * It returns null only because the return type is Void.
     */
    @Override
    protected Void __returnSourceFinished(SrFuture<DRSyncPair> aFutureToUpdate, SrFuture<DRSyncPair> aFromLogicFuture) {
        // The given future comes first and the one to update second. Swapping them reverses the
        // direction of the copy.
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        return null;
    }
    
    @Override
    protected void __validAndActivate(final SrFuture<Boolean> aFuture, final String aObject, final DRActivateConstant aState, final boolean aIsSnapshotNeeded) throws IllegalArgumentException, IllegalValueException {
        // aState and aIsSnapshotNeeded go to the logic layer unchanged. Unlike returnSource, this
        // path may also throw IllegalValueException before any future is created.
        final SrFuture<Boolean> fromLogicFuture = LogicMgrAOImpl.getInstance().validAndActivate(aObject, aState, aIsSnapshotNeeded);
        DefaultFutureListener.listenTo(
    new Runnable() {
        @Override
        public void run() {
            try {
                validAndActivateFinished(aFuture, fromLogicFuture);
            } 
            catch (RemoteException exp) {
                theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
            }
        }
    }, fromLogicFuture);
    }
    
    @Override
    protected Void __validAndActivateFinished(SrFuture<Boolean> aFutureToUpdate, SrFuture<Boolean> aFromLogicFuture) {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        return null;
    }
    
    /**
     * This is the completion step for the cluster variant of validAndActivate. It copies a Void
     * outcome the same way as the other finishing steps.
     */
    @Override
    protected Void __validAndActivateClusterFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        return null;
    }
    
    @Override
    protected void __checkAliasConsistencyBetweenVSwitches(final SrFuture<String[]> aFuture, final CommKeyClassId aObject) throws IllegalArgumentException {
        final SrFuture<String[]> fromLogicFuture = LogicMgrAOImpl.getInstance().checkAliasConsistencyBetweenVSwitches(aObject);
        DefaultFutureListener.listenTo(
    new Runnable() {
        @Override
        public void run() {
            try {
                checkAliasConsistencyBetweenVSwitchesFinished(aFuture, fromLogicFuture);
            } 
            catch (RemoteException exp) {
                theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
            }
        }
    }, fromLogicFuture);
    }
    
    @Override
    protected Void __checkAliasConsistencyBetweenVSwitchesFinished(SrFuture<String[]> aFutureToUpdate, SrFuture<String[]> aFromLogicFuture) {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        return null;
    }
    
    @Override
    protected void __synchronize(final SrFuture<Integer> aFuture, final CommKeyClassId aObject) throws IllegalArgumentException, IllegalValueException {
        // The Integer produced by the logic layer reaches the client only through
        // __synchronizeFinished.
        final SrFuture<Integer> fromLogicFuture = LogicMgrAOImpl.getInstance().synchronize(aObject);
        DefaultFutureListener.listenTo(
    new Runnable() {
        @Override
        public void run() {
            try {
                synchronizeFinished(aFuture, fromLogicFuture);
            } 
            catch (RemoteException exp) {
                theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
            }
        }
    }, fromLogicFuture);
    }
    
    @Override
    protected Void __synchronizeFinished(SrFuture<Integer> aFutureToUpdate, SrFuture<Integer> aFromLogicFuture) {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        return null;
    }
    
    @Override
    protected void __createIdentityName(final SrFuture<Void> aFuture, final CommKeyClassId aObject, final String aName) throws IllegalArgumentException, IllegalValueException {
        // The request is logged before it is sent, so the entry exists even when the logic call
        // throws or later reports a failure.
        logUserCreate(ClassID.IDENTITY_NAME, "Name", aName);
        final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().createIdentityName(aObject, aName);
        DefaultFutureListener.listenTo(
    new Runnable() {
        @Override
        public void run() {
            try {
                createIdentityNameFinished(aFuture, fromLogicFuture);
            } 
            catch (RemoteException exp) {
                theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
            }
        }
    }, fromLogicFuture);
    }
    
    
    @Override
    protected Void __createIdentityNameFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        return null;
    }
    
    @Override
    protected void __createSRPCredentials(final SrFuture<Void> aFuture, final CommKeyClassId aObject, final String aName, final String aPassword) throws IllegalArgumentException, IllegalValueException {
        // The password itself is kept out of the user action log
        logUserCreate(ClassID.SRP_CREDENTIALS, "Name", aName, "Password", "****");
        final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().createSRPCredentials(aObject, aName, aPassword);
        DefaultFutureListener.listenTo(
    new Runnable() {
        @Override
        public void run() {
            try {
                createSRPCredentialsFinished(aFuture, fromLogicFuture);
            } 
            catch (RemoteException exp) {
                theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
            }
        }
    }, fromLogicFuture);
    }
    
    @Override
    protected Void __createSRPCredentialsFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        return null;
    }
    
    @Override
    protected void __createCHAPCredentials(final SrFuture<Void> aFuture, final CommKeyClassId aObject, final String aName, final String aPassword, final boolean aisRadiusEnabled) throws IllegalArgumentException, IllegalValueException {
        // The password itself is kept out of the user action log
        logUserCreate(ClassID.CHAP_CREDENTIALS, "Name", aName, "Password", "****", "IsRadiusEnabled", aisRadiusEnabled);
        final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().createCHAPCredentials(aObject, aName, aPassword, aisRadiusEnabled);
        DefaultFutureListener.listenTo(
    new Runnable() {
        @Override
        public void run() {
            try {
                createCHAPCredentialsFinished(aFuture, fromLogicFuture);
            } 
            catch (RemoteException exp) {
                theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
            }
        }
    }, fromLogicFuture);
    }
    
    @Override
    protected Void __createCHAPCredentialsFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        return null;
    }
    
    @Override
    protected void __discoverRemoteTargets(final SrFuture<Void> aFuture, final CommKeyClassId aObject) throws IllegalArgumentException, IllegalValueException {
        // The discovery outcome is Void, so the client future carries only completion or failure.
        final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().discoverRemoteTargets(aObject);
        DefaultFutureListener.listenTo(
    new Runnable() {
        @Override
        public void run() {
            try {
                discoverRemoteTargetsFinished(aFuture, fromLogicFuture);
            } 
            catch (RemoteException exp) {
                theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
            }
        }
    }, fromLogicFuture);
    }
    
    @Override
    protected Void __discoverRemoteTargetsFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        return null;
    }
    
    @Override
    protected void __createISCSIRemoteTargetPortal(final SrFuture<Void> aFuture, final CommKeyClassId aObject, final String aIp, final int aPort, final int aPortalGroupTag) throws IllegalArgumentException {
        // The IP, port and portal group tag are logged and forwarded exactly as given. No range
        // check is made on aPort or aPortalGroupTag here.
        logUserCreate(ClassID.ISCSI_REMOTE_TARGET_PORTAL, "IP", aIp, "Port", aPort, "PortalGroupTag", aPortalGroupTag);
        final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().createISCSIRemoteTargetPortal(aObject, aIp, aPort, aPortalGroupTag);
        DefaultFutureListener.listenTo(
    new Runnable() {
        @Override
        public void run() {
            try {
                createISCSIRemoteTargetPortalFinished(aFuture, fromLogicFuture);
            } 
            catch (RemoteException exp) {
                theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
            }
        }
    }, fromLogicFuture);
    }
    
    @Override
    protected Void __createISCSIRemoteTargetPortalFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        return null;
    }
    
    @Override
    protected void __setExposed(final SrFuture<Void> aFuture, final CommKeyClassId aObject, final boolean aExposed) throws IllegalArgumentException {
        // setExposed writes nothing to the user action log, unlike the create, mirror and replace
        // operations.
        final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().setExposed(aObject, aExposed);
        DefaultFutureListener.listenTo(
    new Runnable() {
        @Override
        public void run() {
            try {
                setExposedFinished(aFuture, fromLogicFuture);
            } 
            catch (RemoteException exp) {
                theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
            }
        }
    }, fromLogicFuture);
    }
    
    @Override
    protected Void __setExposedFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        return null;
    }
    
    @Override
    protected void __setFree(final SrFuture<Void> aFuture, final CommKeyClassId aObject, final boolean aFree) throws IllegalArgumentException {
        // setFree likewise writes nothing to the user action log.
        final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().setFree(aObject, aFree);
        DefaultFutureListener.listenTo(
    new Runnable() {
        @Override
        public void run() {
            try {
                setFreeFinished(aFuture, fromLogicFuture);
            } 
            catch (RemoteException exp) {
                theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
            }
        }
    }, fromLogicFuture);
    }
    
    @Override
    protected Void __setFreeFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        return null;
    }
    
    /**
     * The parent key is resolved and cast to VolumeNode before the request is sent. A key naming
     * another kind of object therefore fails here with ClassCastException, thrown to the caller
     * instead of through the future. A null lookup result passes through the cast and reaches
     * setParent as null. aStam is forwarded unchanged.
     */
    @Override
    protected void __setParent(final SrFuture<Void> aFuture, final CommKeyClassId aObject, final CommKeyClassId aParent, final int aStam) throws IllegalArgumentException, RemoteException {
        final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().setParent(
                aObject, 
                (VolumeNode)LogicMgrAOImpl.getInstance().getLogicObject(aParent),
                aStam);
        DefaultFutureListener.listenTo(
    new Runnable() {
        @Override
        public void run() {
            try {
                setParentFinished(aFuture, fromLogicFuture);
            } 
            catch (RemoteException exp) {
                theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
            }
        }
    }, fromLogicFuture);
    }
    
    @Override
    protected Void __setParentFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        return null;
    }
    
    /**
     * The rule is the same as in __setParent, except that the parent must resolve to an LUImpl. A
     * wrong type fails with ClassCastException before any future exists.
     */
    @Override
    protected void __setParentLU(final SrFuture<Void> aFuture, final CommKeyClassId aObject, final CommKeyClassId aParent) throws IllegalArgumentException, RemoteException {
        final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().setParentLU(aObject, 
                (LUImpl)LogicMgrAOImpl.getInstance().getLogicObject(aParent));
        DefaultFutureListener.listenTo(
    new Runnable() {
        @Override
        public void run() {
            try {
                setParentLUFinished(aFuture, fromLogicFuture);
            } 
            catch (RemoteException exp) {
                theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
            }
        }
    }, fromLogicFuture);
    }
    
    @Override
    protected Void __setParentLUFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        return null;
    }
    
    @Override
    protected void __mirrorSync(final SrFuture<Void> aFuture, final CommKeyClassId aObject) throws IllegalArgumentException, IllegalValueException {
        // The mirror sync is logged with the object's type and display string before the request
        // is sent.
        logUserAction("Mirror sync", getObjTypeString(aObject), getObjString(aObject));
        final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().mirrorSync(aObject);
        DefaultFutureListener.listenTo(
    new Runnable() {
        @Override
        public void run() {
            try {
                mirrorSyncFinished(aFuture, fromLogicFuture);
            } 
            catch (RemoteException exp) {
                theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
            }
        }
    }, fromLogicFuture);
    }
    
    @Override
    protected Void __mirrorSyncFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        return null;
    }
    
    @Override
    protected void __offlineCopy(final SrFuture<Void> aFuture, final CommKeyClassId aObject, final CommKeyClassId aDestination) throws IllegalArgumentException, IllegalValueException {
        // The offline copy is recorded as a creation of an OFFLINE_COPY object, with both source
        // and destination shown by display string.
        logUserCreate(ClassID.OFFLINE_COPY, "Source", getObjString(aObject), "Destination", getObjString(aDestination));
        final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().offlineCopy(aObject, aDestination);
        DefaultFutureListener.listenTo(
    new Runnable() {
        @Override
        public void run() {
            try {
                offlineCopyFinished(aFuture, fromLogicFuture);
            } 
            catch (RemoteException exp) {
                theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
            }
        }
    }, fromLogicFuture);
    }
    
    @Override
    protected Void __offlineCopyFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        return null;
    }
    
    @Override
    protected void __replace(final SrFuture<Void> aFuture, final CommKeyClassId aObject, final CommKeyClassId aNewVolume) throws IllegalArgumentException, IllegalValueException {
        // aNewVolume is logged as the key itself, while aObject goes through getObjString.
        logUserAction("Replace", getObjTypeString(aObject), getObjString(aObject), "NewVolume", aNewVolume);
        final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().replace(aObject, aNewVolume);
        DefaultFutureListener.listenTo(
    new Runnable() {
        @Override
        public void run() {
            try {
                replaceFinished(aFuture, fromLogicFuture);
            } 
            catch (RemoteException exp) {
                theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
            }
        }
    }, fromLogicFuture);
    }
    
    @Override
    protected Void __replaceFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        return null;
    }
    
    @Override
    protected void __addMirror(final SrFuture<Void> aFuture, final CommKeyClassId aObject, final CommKeyClassId aChild, final String aMirrVolAlias, final boolean aAutoSync) throws IllegalArgumentException, IllegalValueException {
        // The parent and child are both logged by display string, together with the mirror alias
        // and the auto-sync flag.
        logUserAction("Add mirror", getObjTypeString(aObject), getObjString(aObject), "Child", getObjString(aChild), "MirrorVolumeAlias", aMirrVolAlias, "AutoSync", aAutoSync);
        final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().addMirror(aObject, aChild, aMirrVolAlias, aAutoSync);
        DefaultFutureListener.listenTo(
    new Runnable() {
        @Override
        public void run() {
            try {
                addMirrorFinished(aFuture, fromLogicFuture);
            } 
            catch (RemoteException exp) {
                theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
            }
        }
    }, fromLogicFuture);
    }
    
    @Override
    protected Void __addMirrorFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        return null;
    }
    
}
