package com.talbenor.nms.server.logic;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.logic.dr.DRActivate;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.FileInterface;
import com.talbenor.nms.server.util.ParameterList;
import com.talbenor.nms.server.util.types.constants.SnapshotActivateTypeConstants;
import com.talbenor.util.concurrent.DefaultFutureListener;
import com.talbenor.util.concurrent.SrActiveObject;
import com.talbenor.util.concurrent.SrFuture;
import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.Properties;

/**
 * Server-side handlers that pass client requests on to the logic layer, together with the
 * callbacks that copy the logic results back into the client's futures.
 */
public class ClientThreadImpl extends ClientThread_AG implements ServerEventsListener {
    /**
     * A single logger shared by every instance and by all the callbacks created in this class.
     */
    private static SrLogger theLogger = SrLogger.getLogger();

    protected Void __disasterOccuredFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
        // Copies the outcome of the logic-layer future into the future the client holds. Both
        // futures carry the same type. The method returns null only because its return type is
        // Void.
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        return null;
    }

    protected void __abortReplicate(final SrFuture<Void> aFuture, CommKeyClassId aObject, String[] aDrActivateObjects) throws IllegalArgumentException, IllegalValueException {
        // The action is logged before the ids are resolved, so it is recorded even when a lookup
        // or the abort itself fails. A null id array throws from Arrays.asList here, before any
        // logic call is made.
        logUserAction("Abort", "Replicate", "N/A", "DrActivateObjects", getObjString(Arrays.asList(aDrActivateObjects)));

        DRActivate[] objs = new DRActivate[aDrActivateObjects.length];

        // Each id is resolved through the logic manager and cast to DRActivate. An id that names
        // any other kind of logic object fails here with a ClassCastException, before
        // abortReplicate is reached. objs keeps the client's order, and an empty id array gives an
        // empty objs array.
        for(int index = 0; index < objs.length; index++)
            objs[index] = (DRActivate)LogicMgrAOImpl.getInstance().getLogicObject(aDrActivateObjects[index]);

        final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().abortReplicate(aObject, objs);
        // The callback captures aFuture and fromLogicFuture, which is why both are final. It is
        // handed to DefaultFutureListener together with the logic future, and this method returns
        // without waiting for the logic layer.
        DefaultFutureListener.listenTo(new Runnable() {
            public void run() {
                try {
                    abortReplicateFinished(aFuture, fromLogicFuture);
                } catch (RemoteException exp) {
                    // A RemoteException cannot propagate out of Runnable.run, so it is logged and
                    // asserted under ERROR instead of being passed back to the caller.
                    theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
                }
            }
        }, fromLogicFuture);
    }

    protected Void __abortReplicateFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        return null;
    }

    protected void __startReplicate(final SrFuture<Void> aFuture, CommKeyClassId aObject, String[] aDrActivateObjects) throws IllegalArgumentException, IllegalValueException {
        // Logged before the lookup, so the attempt is recorded even if resolving fails. A null id
        // array throws here from Arrays.asList.
        logUserAction("Start replicate", "DRActivateObjects", getObjString(Arrays.asList(aDrActivateObjects)));
        DRActivate[] objs = new DRActivate[aDrActivateObjects.length];

        // Same rule as in __abortReplicate: every id must resolve to a DRActivate, and objs keeps
        // the client's order.
        for(int index = 0; index < objs.length; index++)
            objs[index] = (DRActivate)LogicMgrAOImpl.getInstance().getLogicObject(aDrActivateObjects[index]);

        final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().startReplicate(aObject, objs);
        DefaultFutureListener.listenTo(new Runnable() {
            public void run() {
                try {
                    startReplicateFinished(aFuture, fromLogicFuture);
                } catch (RemoteException exp) {
                    theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
                }
            }
        }, fromLogicFuture);
    }

    /**
     * No user action is logged here, unlike the abort, restart, create and set handlers.
     */
    protected void __getFileInterface(final SrFuture<FileInterface> aFuture) {
        final SrFuture<FileInterface> fromLogicFuture = LogicMgrAOImpl.getInstance().getFileInterface();
        DefaultFutureListener.listenTo(new Runnable() {
            public void run() {
                try {
                    getFileInterfaceFinished(aFuture, fromLogicFuture);
                } catch (RemoteException exp) {
                    theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
                }
            }
        }, fromLogicFuture);
    }

    protected Void __getFileInterfaceFinished(SrFuture<FileInterface> aFutureToUpdate, SrFuture<FileInterface> aFromLogicFuture) {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        return null;
    }

    protected void __exportConfigurationFile(final SrFuture<Void> aFuture) {
        final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().exportConfigurationFile();
        DefaultFutureListener.listenTo(new Runnable() {
            public void run() {
                try {
                    exportConfigurationFileFinished(aFuture, fromLogicFuture);
                } catch (RemoteException exp) {
                    theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
                }
            }
        }, fromLogicFuture);
    }

    protected Void __exportConfigurationFileFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        return null;
    }

    protected void __importConfigurationFile(final SrFuture<Void> aFuture) {
        final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().importConfigurationFile();
        DefaultFutureListener.listenTo(new Runnable() {
            public void run() {
                try {
                    importConfigurationFileFinished(aFuture, fromLogicFuture);
                } catch (RemoteException exp) {
                    theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
                }
            }
        }, fromLogicFuture);
    }

    protected Void __importConfigurationFileFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        return null;
    }

    protected void __abortOperation(final SrFuture<Void> aFuture, CommKeyClassId aObject) throws IllegalArgumentException {
        // aObject supplies both the type string and the object string for the log. Logging comes
        // first, so the attempt is recorded even if the abort fails.
        logUserAction("Abort", getObjTypeString(aObject), getObjString(aObject));
        final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().abortOperation(aObject);
        DefaultFutureListener.listenTo(new Runnable() {
            public void run() {
                try {
                    abortOperationFinished(aFuture, fromLogicFuture);
                } catch (RemoteException exp) {
                    theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
                }
            }
        }, fromLogicFuture);
    }

    protected Void __abortOperationFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        return null;
    }

    protected void __restartOperation(final SrFuture<Void> aFuture, CommKeyClassId aObject) throws IllegalArgumentException, IllegalValueException {
        // Logged before the logic call, so the restart attempt is recorded even when the call
        // fails.
        logUserAction("Restart", getObjTypeString(aObject), getObjString(aObject));
        final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().restartOperation(aObject);
        DefaultFutureListener.listenTo(new Runnable() {
            public void run() {
                try {
                    restartOperationFinished(aFuture, fromLogicFuture);
                } catch (RemoteException exp) {
                    theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
                }
            }
        }, fromLogicFuture);
    }

    protected Void __restartOperationFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        return null;
    }

    /**
     * Unlike the other state-changing handlers, this one logs no user action before passing the
     * request to the logic layer.
     */
    protected void __validAndActivateCluster(final SrFuture<Void> aFuture, CommKeyClassId aObject, ParameterList aParams) throws IllegalArgumentException, IllegalValueException {
        final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().validAndActivateCluster(aObject, aParams);
        DefaultFutureListener.listenTo(new Runnable() {
            public void run() {
                try {
                    validAndActivateClusterFinished(aFuture, fromLogicFuture);
                } catch (RemoteException exp) {
                    theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
                }
            }
        }, fromLogicFuture);
    }

    protected void __setClientLogProperties(final SrFuture<Void> aFuture, Properties aProps) {
        // The whole Properties object is logged as the client sent it, before it reaches the logic
        // layer.
        logUserAction("Set", "Log properties", "Client log properties", "Properties", aProps);
        final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().setClientLogProperties(aProps);
        DefaultFutureListener.listenTo(new Runnable() {
            public void run() {
                try {
                    setClientLogPropertiesFinished(aFuture, fromLogicFuture);
                } catch (RemoteException exp) {
                    theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
                }
            }
        }, fromLogicFuture);
    }

    protected Void __setClientLogPropertiesFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        return null;
    }

    protected void __setServerLogProperties(final SrFuture<Void> aFuture, Properties aProps) {
        // Same order as the client-side setter: log first, then pass the properties on unchanged.
        logUserAction("Set", "Log Properties", "Server Log Properties", "Properties", aProps);
        final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().setServerLogProperties(aProps);
        DefaultFutureListener.listenTo(new Runnable() {
            public void run() {
                try {
                    setServerLogPropertiesFinished(aFuture, fromLogicFuture);
                } catch (RemoteException exp) {
                    theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
                }
            }
        }, fromLogicFuture);
    }

    protected Void __setServerLogPropertiesFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        return null;
    }

    protected void __getClientLogProps(final SrFuture<Properties> aFuture) {
        final SrFuture<Properties> fromLogicFuture = LogicMgrAOImpl.getInstance().getClientLogProps();
        DefaultFutureListener.listenTo(new Runnable() {
            public void run() {
                try {
                    getClientLogPropsFinished(aFuture, fromLogicFuture);
                } catch (RemoteException exp) {
                    theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
                }
            }
        }, fromLogicFuture);
    }

    protected Void __getClientLogPropsFinished(SrFuture<Properties> aFutureToUpdate, SrFuture<Properties> aFromLogicFuture) {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        return null;
    }

    protected void __getServerLogProps(final SrFuture<Properties> aFuture) {
        final SrFuture<Properties> fromLogicFuture = LogicMgrAOImpl.getInstance().getServerLogProps();
        DefaultFutureListener.listenTo(new Runnable() {
            public void run() {
                try {
                    getServerLogPropsFinished(aFuture, fromLogicFuture);
                } catch (RemoteException exp) {
                    theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
                }
            }
        }, fromLogicFuture);
    }

    protected Void __getServerLogPropsFinished(SrFuture<Properties> aFutureToUpdate, SrFuture<Properties> aFromLogicFuture) {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        return null;
    }

    /**
     * aAgentId and aSimpleVolId go through unchanged. The result reaches the client only through
     * aFuture, because this method returns void.
     */
    protected void __getPhysStorBySimpleVol(final SrFuture<CommKeyClassId> aFuture, char aAgentId, String aSimpleVolId) {
        final SrFuture<CommKeyClassId> fromLogicFuture = LogicMgrAOImpl.getInstance().getPhysStorBySimpleVol(aAgentId, aSimpleVolId);
        DefaultFutureListener.listenTo(new Runnable() {
            public void run() {
                try {
                    getPhysStorBySimpleVolFinished(aFuture, fromLogicFuture);
                } catch (RemoteException exp) {
                    theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
                }
            }
        }, fromLogicFuture);
    }

    protected Void __getPhysStorBySimpleVolFinished(SrFuture<CommKeyClassId> aFutureToUpdate, SrFuture<CommKeyClassId> aFromLogicFuture) {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        return null;
    }

    /**
     * The reverse of the lookup above. The answer is delivered only through aFuture.
     */
    protected void __getSimpleVolByPhysStor(final SrFuture<String> aFuture, char aAgentId, CommKeyClassId aPhysStorData) {
        final SrFuture<String> fromLogicFuture = LogicMgrAOImpl.getInstance().getSimpleVolByPhysStor(aAgentId, aPhysStorData);
        DefaultFutureListener.listenTo(new Runnable() {
            public void run() {
                try {
                    getSimpleVolByPhysStorFinished(aFuture, fromLogicFuture);
                } catch (RemoteException exp) {
                    theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
                }
            }
        }, fromLogicFuture);
    }

    protected Void __getSimpleVolByPhysStorFinished(SrFuture<String> aFutureToUpdate, SrFuture<String> aFromLogicFuture) {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        return null;
    }


    protected void __createConcatinationVolume(final SrFuture<Void> aFuture, String aObject, String aVolAlias, CommKeyClassId[] achildrenCommKeyClassId) throws IllegalArgumentException, IllegalValueException {
        // The children are logged as a list. A null children array throws from Arrays.asList here,
        // before the logic layer is asked to create the volume.
        logUserCreate(ClassID.CONCAT_VOLUME, "Alias", aVolAlias, "Children", getObjString(Arrays.asList(achildrenCommKeyClassId)));
        final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().createConcatinationVolume(aObject, aVolAlias, achildrenCommKeyClassId);
        DefaultFutureListener.listenTo(new Runnable() {
            public void run() {
                try {
                    createConcatinationVolumeFinished(aFuture, fromLogicFuture);
                } catch (RemoteException exp) {
                    theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
                }
            }
        }, fromLogicFuture);
    }

    protected Void __createConcatinationVolumeFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        return null;
    }

    protected void __createMirrorVolume(final SrFuture<Void> aFuture, String aObject, String aVolAlias, CommKeyClassId[] achildrenCommKeyClassId) throws IllegalArgumentException, IllegalValueException {
        // Same as the concatenation handler: a null children array throws here, before any logic
        // call.
        logUserCreate(ClassID.MIRROR_VOLUME, "Alias", aVolAlias, "Children", getObjString(Arrays.asList(achildrenCommKeyClassId)));
        final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().createMirrorVolume(aObject, aVolAlias, achildrenCommKeyClassId);
        DefaultFutureListener.listenTo(new Runnable() {
            public void run() {
                try {
                    createMirrorVolumeFinished(aFuture, fromLogicFuture);
                } catch (RemoteException exp) {
                    theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
                }
            }
        }, fromLogicFuture);
    }

    protected Void __createMirrorVolumeFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        return null;
    }

    /**
     * aThreshold is logged and passed on exactly as given; this method does no range check on it.
     */
    protected void __createSnapshotVolume(final SrFuture<Void> aFuture, String aObject, String aVolAlias, CommKeyClassId aSourceVolume, CommKeyClassId aChildCKCI, int aThreshold) throws IllegalArgumentException, IllegalValueException {
        logUserCreate(ClassID.SNAPSHOT_VOLUME, "Alias", aVolAlias, "Source", getObjString(aSourceVolume), "Child", getObjString(aChildCKCI), "Threshold", aThreshold);
        final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().createSnapshotVolume(aObject, aVolAlias, aSourceVolume, aChildCKCI, aThreshold);
        DefaultFutureListener.listenTo(new Runnable() {
            public void run() {
                try {
                    createSnapshotVolumeFinished(aFuture, fromLogicFuture);
                } catch (RemoteException exp) {
                    theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
                }
            }
        }, fromLogicFuture);
    }

    protected Void __createSnapshotVolumeFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        return null;
    }


    protected void __createSnapshotVolume(final SrFuture<Void> aFuture, String aObject, String aVolAlias, CommKeyClassId aSourceVolume, CommKeyClassId aChildCKCI, int aThreshold, SnapshotActivateTypeConstants aSnapActType) throws IllegalArgumentException, IllegalValueException {
        // Logs the same fields as the shorter overload, plus the activation type.
        logUserCreate(ClassID.SNAPSHOT_VOLUME, "Alias", aVolAlias, "Source", getObjString(aSourceVolume), "Child", getObjString(aChildCKCI), "Threshold", aThreshold, "Activation type", aSnapActType);
        final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().createSnapshotVolume(aObject, aVolAlias, aSourceVolume, aChildCKCI, aThreshold, aSnapActType);
        DefaultFutureListener.listenTo(new Runnable() {
            public void run() {
                try {
                    // This overload completes through the same createSnapshotVolumeFinished
                    // callback as the shorter one, so both overloads finish the client future the
                    // same way.
                    createSnapshotVolumeFinished(aFuture, fromLogicFuture);
                } catch (RemoteException exp) {
                    theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
                }
            }
        }, fromLogicFuture);
    }
}
