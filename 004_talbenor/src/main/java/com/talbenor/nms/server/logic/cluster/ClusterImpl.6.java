package com.talbenor.nms.server.logic.cluster;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.event.SrChangeElementEvent;
import com.talbenor.nms.server.logic.AliasSynchronizer;
import com.talbenor.nms.server.logic.AlreadyKnownByVSwitch;
import com.talbenor.nms.server.logic.CommKeyRefMap;
import com.talbenor.nms.server.logic.DBCorruptionMgr;
import com.talbenor.nms.server.logic.DataMgrAdapter;
import com.talbenor.nms.server.logic.ElementEventImpl;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.LogicMgrAOImpl;
import com.talbenor.nms.server.logic.LogicObject;
import com.talbenor.nms.server.logic.LogicObjectImpl;
import com.talbenor.nms.server.logic.SitesSynchronizeable;
import com.talbenor.nms.server.logic.Synchronizeable;
import com.talbenor.nms.server.logic.SynchronizeableImpl;
import com.talbenor.nms.server.logic.SystemRootImpl;
import com.talbenor.nms.server.logic.VSwitchGroupImpl;
import com.talbenor.nms.server.logic.cluster.dr.DRClusterLogicObjectImpl;
import com.talbenor.nms.server.logic.cluster.dr.DRClusterManager;
import com.talbenor.nms.server.logic.dr.DRLogicObjectImpl;
import com.talbenor.nms.server.logic.dr.DRRootImpl;
import com.talbenor.nms.server.logic.identity.IdentityImpl;
import com.talbenor.nms.server.logic.identity.IdentityNameImpl;
import com.talbenor.nms.server.logic.initiator.ISCSIInitiator;
import com.talbenor.nms.server.logic.initiator.ISCSIInitiatorImpl;
import com.talbenor.nms.server.logic.lu.LUImpl;
import com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl;
import com.talbenor.nms.server.logic.raid.AttachedRaidsMgr;
import com.talbenor.nms.server.logic.scsi.SCSIDeviceImpl;
import com.talbenor.nms.server.logic.storage.StorageImpl;
import com.talbenor.nms.server.logic.target.ISCSIRemotePortalDiscovery;
import com.talbenor.nms.server.logic.target.ISCSIRemoteTargetImpl;
import com.talbenor.nms.server.logic.target.ISCSIRemoteTargetPortalImpl;
import com.talbenor.nms.server.logic.target.ISCSITargetImpl;
import com.talbenor.nms.server.logic.target.TargetQosMgr;
import com.talbenor.nms.server.logic.volume.SnapshotVolumeImpl;
import com.talbenor.nms.server.logic.volume.VolumeNodeImpl;
import com.talbenor.nms.server.logic.volume.copy.CopyOperationManagerImpl;
import com.talbenor.nms.server.logic.volume.snapshot.SnapshotSchedulerMgr;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.logic.vswitch.VSwitchConnectivityListener;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.Parameter;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.constants.SnapshotActivateTypeConstants;
import com.talbenor.util.SrPostponedExecutor;
import com.talbenor.util.concurrent.ErrorAssertingListener;
import java.rmi.RemoteException;
import java.util.HashMap;

public class ClusterImpl extends VSwitchGroupImpl implements Cluster, VSwitchConnectivityListener
{
    static private SrLogger theLogger = SrLogger.getLogger();

    private StorageImpl storage;
    private TargetQosMgr myTargetQosMgr = new TargetQosMgr(this);
    private AttachedRaidsMgr myAttachedRaidMgr = new AttachedRaidsMgr(this);
    private SnapshotSchedulerMgr mySnapshotSchedulerMgr = new SnapshotSchedulerMgr(this);
    private CopyOperationManagerImpl copyOperMgr = new CopyOperationManagerImpl(this);
    private DBCorruptionMgr myCorruptionMgr = new DBCorruptionMgr(this);
    private CommKeyRefMap myCommKeyRefMap = new CommKeyRefMap();
    /**
     * This holds reported element data whose creation returned null, keyed by comm key and class
     * id.
     */
    private HashMap<CommKeyClassId, ConfigElementData> pendingNewElements =
        new HashMap<CommKeyClassId, ConfigElementData>();
    private DRClusterManager drManager = new DRClusterManager(this);



    /**
     * This builds the logic object for a reported config element and dispatches on its class id.
     * It returns null when the element waits for missing dependencies, is already in the ref map
     * (the data is then sent as a change event), has an unknown class, or could not be created.
     * When the creation throws AlreadyKnownByVSwitch, it returns the existing element.
     */
    private LogicObject elementCreated(ConfigElementData aCED,
                                       SrPostponedExecutor aPostEventExecutor)
        throws RemoteException, IllegalValueException, InvalidElementException
    {
        // verifying that this element doesn't depend on elements which don't exist yet
        if (!myCorruptionMgr.setAsPendingIfDependedOnMissingElements(aCED)) return null;

        // Once this point is reached, every element this one depends on is already known.
        ClassID classId = aCED.getClassId();
        CommKey[] commKeys = aCED.getCommKey();
        LogicObjectImpl element = (LogicObjectImpl)getCommKeyRefMap().getRefByCommKeyClassID(commKeys,
            classId);
        if (element != null)
        {
            // the element is already known: pass the data on as a change element event
            ConfigElementData changeCed = new ConfigElementData(commKeys, classId);
            // Only the keys, the class id and the parameters are carried over into the change
            // event.
            changeCed.addParameter(aCED.getParametersList());
            SrChangeElementEvent changeEvent = new SrChangeElementEvent(this, changeCed);
            elementEvent(changeEvent);
            // Returning null here means none of the follow-up steps run for this report: ref-map
            // registration, site synchronisation, deletion-status clearing and the alias check.
            return null;
        }

        // Any AlreadyKnownByVSwitch thrown inside this block skips the rest of it. The catch path
        // then merges the new report into the existing element that the exception carries, instead
        // of creating a second one.
        try {
            if(classId.equals(ClassID.DIRECT_ACCESS_DEVICE))
            {
                element = storage.newDirectAccessDevice(aCED);
            }
            else if(classId.equals(ClassID.SEQUENTIAL_ACCESS_DEVICE))
            {
                element = storage.newSequentialAccessDevice(aCED);
            }
            else if(classId.equals(ClassID.GENERAL_SCSI_DEVICE))
            {
                element = storage.newGeneralSCSIDevice(aCED);
            }
            else if(classId.equals(ClassID.SUB_DIRECT_ACCESS_DEVICE))
            {
                element = storage.newSubDirectAccessDevice(aCED);
            }
            else if(classId.equals(ClassID.ATTACHED_RAID))
            {
                element = myAttachedRaidMgr.newAttachedRaid(aCED);
            }
            else if(classId.equals(ClassID.CONCAT_VOLUME))
            {
                element = storage.newConcatinationVolume(aCED, commKeys);
            }
            else if(classId.equals(ClassID.CUBE_VOLUME))
            {
                element = storage.newCubeVolume(aCED, commKeys);
            }
            else if(classId.equals(ClassID.MIRROR_VOLUME))
            {
                element = storage.newMirrorVolume(aCED, commKeys);
            }
            else if(classId.equals(ClassID.STRIPE_VOLUME))
            {
                element = storage.newStripeVolume(aCED, commKeys);
            }
            else if(classId.equals(ClassID.TRANSPARENT_VOLUME))
            {
                element = storage.newTransparentVolume(aCED, commKeys);
            }
            else if(classId.equals(ClassID.ISCSI_TARGET))
            {
                element = storage.newISCSITarget(aCED);
            }
            else if(classId.equals(ClassID.ISCSI_TARGET_QOS_GROUP))
            {
                element = myTargetQosMgr.newISCSITargetQosGroup(aCED);
            }
            else if(classId.equals(ClassID.ISCSI_REMOTE_TARGET))
            {
                element = storage.newISCSIRemoteTarget(aCED);
            }
            else if(classId.equals(ClassID.ISCSI_REMOTE_TARGET_PORTAL))
            {
                element = storage.newISCSIRemoteTargetPortal(aCED);
            }
            else if (classId.equals(ClassID.ISCSI_REMOTE_DISCOVERY_PORTAL)) {
                element = storage.newISCSIRemotePortalDiscovery(aCED);
            }
            else if(classId.equals(ClassID.SCSI_TARGET_PORT))
            {
                element = storage.newSCSITargetPort(aCED);
            }
            else if (classId.equals(ClassID.LUN))
            {
                element = storage.newLU(aCED);
            }
            else if (classId.equals(ClassID.SCSI_LUN))
            {
                element = storage.newSCSILun(aCED);
            }
            else if (classId.equals(ClassID.VSWITCH))
            {
                element = newVSwitch(aCED);
            }
            else if (classId.equals(ClassID.NETWORK_CONFIGURATION))
            {
                element = newIPTableRow(aCED);
            }
            else if (classId.equals(ClassID.PORTAL))
            {
                element = newPortalRow(aCED);
            }
            else if (classId.equals(ClassID.IP_ROUTE))
            {
                element = newIPRouteRow(aCED);
            }
            else if (classId.equals(ClassID.NEIGHBORE))
            {
                element = newNeighbor(aCED);
            }
            else if (classId.equals(ClassID.SNMP_MANAGER))
            {
                element = newManager(aCED);
            }
            else if (classId.equals(ClassID.IDENTITY))
            {
                element = newIdentity(aCED);
            }
            else if (classId.equals(ClassID.IDENTITY_NAME))
            {
                element = newIdentityName(aCED);
            }
            else if (classId.equals(ClassID.SRP_CREDENTIALS))
            {
                element = newSrpCredentials(aCED);
            }
            else if (classId.equals(ClassID.CHAP_CREDENTIALS))
            {
                element = newChapCredentials(aCED);
            }
            else if (classId.equals(ClassID.ACL_ENTRY))
            {
                element = newAclEntry(aCED);
            }
            else if (classId.equals(ClassID.COPY_OPERATION))
            {
                element = copyOperMgr.newCopyOper(aCED);
            }
            else if (classId.equals(ClassID.RADIUS_SERVER))
            {
                element = newRadiusServer(aCED);
            }
            else if (classId.equals(ClassID.ISNS_SERVER))
            {
                element = newISNSServer(aCED);
            }
            else if (classId.equals(ClassID.LU_IDENTIFIER))
            {
                element = storage.newLUIdentifier(aCED);
            }
            else if (classId.equals(ClassID.SNAPSHOT_VOLUME))
            {
                element = storage.newSnapshotVolume(aCED, commKeys);
            }
            else if (classId.equals(ClassID.SNAPSHOT_SCHEDULER))
            {
                element = mySnapshotSchedulerMgr.newSnapshotScheduler(aCED);
            }
            else if (classId.equals(ClassID.JOURNAL_VOLUME))
            {
                element = storage.newJournalVolume(aCED, commKeys);
            }
            else if(classId.isDRClassId())
            {
                element = drManager.newElement(classId, commKeys, aCED, aPostEventExecutor);
            }
            //policy table
            else if (classId.equals(ClassID.POLICY_PARAMS))
            {
                // Policy entries are keyed by a CommKeyClassId built from the comm keys and class
                // id of the report.
                element = newPolicyParamTableEntry(new CommKeyClassId(commKeys, classId), aCED);
            }
            else if (classId.equals(ClassID.POLICY_START))
            {
                element = newPolicyTableEntry(new CommKeyClassId(commKeys, classId), aCED);
            }
            else if (classId.equals(ClassID.FC_NODE))
            {
                element = newFCNode(aCED);
            }
            else if (classId.equals(ClassID.INTERFACE) || classId.equals(ClassID.ETHERNET_INTERFACE) ||
                classId.equals(ClassID.FC_INTERFACE) || classId.equals(ClassID.PSCSI_INTERFACE))
            {
                element = newInterfaceRow(aCED);
            }
            else if (classId.equals(ClassID.HARDWARE))
            {
                element = createVSwitchHardware(aCED);
            }
            else if (classId.equals(ClassID.STATISTIC_TCP))
            {
                element = createTCPStatistics(aCED);
            }
            else if (classId.equals(ClassID.STATISTIC_UDP))
            {
                element = createUDPStatistics(aCED);
            }
            else if (classId.equals(ClassID.STATISTIC_ICMP))
            {
                element = createICMPStatistics(aCED);
            }
            else if (classId.equals(ClassID.STATISTIC_IP))
            {
                element = newIPStatistics(aCED);
            }
            else if (classId.equals(ClassID.STATISTIC_ETHERNET))
            {
                element = createEthernetStatistics(aCED);
            }
            else if (classId.equals(ClassID.STATISTIC_INTERFACE))
            {
                element = newInterfaceRowStatistics(aCED);
            }
            else if (classId.equals(ClassID.STATISTIC_UDP_LISTENER))
            {
                element = newUDPListenerStatisticsRow(aCED);
            }
            else if (classId.equals(ClassID.STATISTIC_TCP_CONNECTION))
            {
                element = newTCPConnectionStatisticsRow(aCED);
            }
            else if (classId.equals(ClassID.ISCSI_INSTANCE))
            {
                element = newISCSIInstance(aCED);
            }
            else if (classId.equals(ClassID.ISCSI_SESSION))
            {
                element = newISCSISession(aCED);
            }
            else if (classId.equals(ClassID.ISCSI_SESSION_STATISTICS))
            {
                element = newISCSISessionStatistics(aCED);
            }
            else if (classId.equals(ClassID.ISCSI_CONNECTION))
            {
                element = newISCSIConnection(aCED);
            }
            else if (classId.equals(ClassID.ISCSI_REMOTE_INITIATOR))
            {
                element = newISCSIRemoteInitiator(aCED);
            }
            else if (classId.equals(ClassID.ISCSI_REMOTE_INITIATOR_STATISTICS))
            {
                element = newISCSIRemoteInitiatorStatistics(aCED);
            } else  if(classId.equals(ClassID.ISCSI_INITIATOR)) {
                element = newISCSIInitiator(aCED);
            } else if (classId.equals(ClassID.SCSI_INITIATOR_PORT)) {
                element = newSCSIInitiatorPort(aCED);
            } else {
                // An unknown class id is logged and dropped. Nothing is stored, and null is
                // returned.
                theLogger.warn
                    (SrLogCategories.LEGACY, "Class id ", classId, " not found in ", this.getClass(), 
                     "::newElement()");
                return null;
            }
            
            if (element == null)
            {
                theLogger.warn(SrLogCategories.INFORMATIVE,
                    "this code shouldn't be reached. This means that the element creation ",
                    "utitlity methods returned a null, which they shouldn't do. aCED: ", aCED);
                // The data is kept in pendingNewElements under its comm key and class id, and
                // nothing is added to the ref map. A later report with the same key replaces the
                // stored entry.
                pendingNewElements.put(aCED.getCommKeyClassId(), aCED);
                return null;
            }
            
            // remember it in the map
            myCommKeyRefMap.addCommKeyClassIdAndRef(commKeys, classId, element);
    
            VSwitchImpl vSwitch = getVSwitch(classId, commKeys, aCED);
            createElementCompleted(vSwitch, element, commKeys, classId, aPostEventExecutor);
            
            // do the same for all the sub-elements.
            myCorruptionMgr.subElementCreated(new CommKeyClassId(commKeys, classId),
                element, aPostEventExecutor);

            // A new direct access device changes the total capacity, and a new LUN changes the
            // accessible space. Listeners are told only in these two cases.
            if(classId.equals(ClassID.DIRECT_ACCESS_DEVICE))
            {
                fireTotalCapacityChanged();
            }
            else if (classId.equals(ClassID.LUN))
            {
                fireAccessibleSpaceChanged();
            }
            // check the snapshot against its source volume
            else if (classId.equals(ClassID.SNAPSHOT_VOLUME))
            {
                VolumeNodeImpl snapshotSource =
                    ((SnapshotVolumeImpl)element).getSourceVolume(vSwitch);
                // The snapshot is checked against its source volume as seen on the same vswitch
                // that reported the snapshot.
                checkSnapshotConsistencyWithSourceExposedOn(snapshotSource, vSwitch);
            }
            else if (classId.equals(ClassID.ISCSI_TARGET))
            {
                setLocalTargetCredentials((ISCSITargetImpl)element);
                addSCSIiSCSIMap(vSwitch, (ISCSITargetImpl)element);
                storage.getTargetListMgr().updateVswitch(vSwitch);
            }
            else if(classId.equals(ClassID.ISCSI_REMOTE_TARGET))
            {
                ISCSIRemoteTargetImpl elem = (ISCSIRemoteTargetImpl)element;
                setRemoteTargetCHAPCredentials(elem);
                // The alias is set only after discovery has completed. Remote targets reported
                // during the initial discovery skip this step.
                if (SystemRootImpl.getInstance().isDiscoverCompleted()) {
                    ErrorAssertingListener.listenTo(setRemoteTargetAliasIfCreatedByVSwitch(elem,
                                                                                           vSwitch));
                }
            }
            else if(classId.equals(ClassID.ISCSI_REMOTE_TARGET_PORTAL))
            {
                ISCSIRemoteTargetPortalImpl elem = (ISCSIRemoteTargetPortalImpl)element;
                ISCSIRemoteTargetImpl remoteTargetElem = 
                    (ISCSIRemoteTargetImpl)elem.getRemoteTarget();
                // The new portal is taken off its remote target's pending-created list for the
                // vswitch that reported it.
                remoteTargetElem.removePendingCreatedRemotePortalIfNeeded(
                    elem, vSwitch.getCommKeyClassId());
            }
            else if(classId.equals(ClassID.ISCSI_INITIATOR)) {
                setLocalInitiatorCredentials((ISCSIInitiatorImpl)element);
                addSCSIiSCSIMap(vSwitch, (ISCSIInitiatorImpl)element);
            }
            else if(classId.equals(ClassID.IDENTITY_NAME)) {
                IdentityNameImpl name = (IdentityNameImpl)element;
                IdentityImpl identityParent = name.getIdentityParent();
                // Check if this dr identity for initiator name is pending to be created...
                if (identityParent.isOfRemoteInitiatorDR()) {
                    String identityAlias = identityParent.getAlias();
                    getIdentitiesList().
                        removeDrIdentityPendingCreateForInitiatorNames(identityAlias, name.getName());
                }
            }

            // if it's not a discover, do the synchronisation stuff
            if (SystemRootImpl.getInstance().isDiscoverCompleted() &&
                element instanceof SitesSynchronizeable)
            {
                // The last argument is false on the new-element path and true on the already-known
                // path below.
                ErrorAssertingListener.listenTo(synchronizeNewElementBetweenSites(element, vSwitch, 
                                                                                  false));
            }

        } catch (AlreadyKnownByVSwitch akbv) {
            element = akbv.getElement();

            // Only copy operations also get their keys registered here and an elementChanged call.
            // The key registration and sub-element notice further down then run for them as well.
            if (classId.equals(ClassID.COPY_OPERATION)) {
                // an already known copy operation gets the comm keys of the new vswitch added
                // and is updated as a changed element
                element.addCommKeys(commKeys);
                myCommKeyRefMap.addCommKeyClassIdAndRef(commKeys, classId, element);
                myCorruptionMgr.subElementCreated(new CommKeyClassId(commKeys, classId), element,
                                                   aPostEventExecutor);
                elementChanged(element, aCED, aPostEventExecutor);
            }
            
            // update parameters
            element.changeParameterList(aCED);

            StringBuffer debugMsg = new StringBuffer(classId.toString());
            debugMsg.append(" ");
            debugMsg.append(element);
            debugMsg.append(" already known by " + ClassID.VSWITCH);
            theLogger.trace(SrLogCategories.LEGACY, debugMsg);
            // While discovery is still running, the same message is also shown as the in-process
            // status.
            if(!isDiscoverCompleted())
            {
                SystemRootImpl.setStatusInProcess(debugMsg.toString());
            }

            VSwitchImpl vSwitch = getVSwitch(classId, commKeys, aCED);

            //make sure that the owner vswitch will be up
            if(!element.getClassId().equals(ClassID.VSWITCH))
            {
                if(vSwitch!=null)
                {
                    vSwitch.setConnected(true);
                }
            }
            // register new comm key in map
            element.addCommKeys(commKeys);
            myCommKeyRefMap.addCommKeyClassIdAndRef(commKeys, classId, element);
            myCorruptionMgr.subElementCreated(new CommKeyClassId(commKeys, classId), element,
                aPostEventExecutor);

            // A DR element that the DR root matches to an object with an identical element
            // triggers alarms against the reporting vswitch.
            if (classId.isDRElementClassId())
            {
                DRLogicObjectImpl drElement = DRRootImpl.getInstance().findDRObjectWithIdenticalElement(
                    (DRClusterLogicObjectImpl)element);
                if (drElement != null)
                {
                    generateAlarms(2, drElement, getVSwitch(aCED));
                }
            }

            // After discovery, the reported active-on vswitch id is resolved to its vswitch object
            // and sent as a changed parameter. Nothing is sent when the parameter is absent.
            if (classId.equals(ClassID.JOURNAL_VOLUME) && isDiscoverCompleted())
            {
                CommKeyClassId activeOn = (CommKeyClassId)aCED.
                    getValue(ParameterCode.JOURNAL_VOLUME_ACTIVE_ON_VSWITCH_ID);
                if (activeOn != null)
                {
                    VSwitch activeOnVSwitch = (VSwitch)getCommKeyRefMap().getRefByCommKeyClassID(activeOn);
                    ElementEventImpl elementEvent = new ElementEventImpl(this, element);
                    HashMap map = new HashMap();
                    map.put(ParameterCode.JOURNAL_VOLUME_ACTIVE_ON_VSWITCH_ID, activeOnVSwitch);
                    elementEvent.setParameterList(map);
                    LogicMgrAOImpl.getInstance().__elementChanged(elementEvent);
                }
            }
            else if (classId.equals(ClassID.SNAPSHOT_VOLUME) && isDiscoverCompleted())
            {
                // The activation state is read as seen by the vswitch that getOtherVSwitch returns
                // for the reporting one. If it is active there, a change request makes it active
                // on the reporting vswitch too. This is skipped when a DR pair uses the volume.
                CommKeyClassId newVSwitchId = (CommKeyClassId)aCED.getValue(ParameterCode.VSWITCH_ID);
                VSwitchImpl existingVSwitch = getOtherVSwitch(
                    (VSwitchImpl)getCommKeyRefMap().getRefByCommKeyClassID(newVSwitchId));
                SnapshotActivateTypeConstants activateConstant = (SnapshotActivateTypeConstants)
                    ((Parameter)((SnapshotVolumeImpl)element).getParameters(existingVSwitch).
                    get(ParameterCode.SNAPSHOT_ACTIVATE)).getValue();
                if (activateConstant.equals(SnapshotActivateTypeConstants.SNAPSHOT_ACTIVE)) {
                    ConfigElementData ced =
                        new ConfigElementData(element.getCommKeyClassId());
                    ced.setValue(ParameterCode.SNAPSHOT_ACTIVATE, activateConstant);
                    ced.setValue(ParameterCode.VSWITCH_ID, newVSwitchId);
                    SnapshotVolumeImpl snap = (SnapshotVolumeImpl)element;
                    if (DRRootImpl.getInstance().getPairUsingVolume(snap) == null)
                    {
                        ErrorAssertingListener.listenTo(DataMgrAdapter.getInstance().changeElement(ced)); 
                    }
                }
            }
            else if (classId.equals(ClassID.LUN))
            {
                // element exists: synchronize its serial number and read its SCSI LUN element
                ErrorAssertingListener.listenTo(((LUImpl)element).synchronizeSerialNumber());
                ErrorAssertingListener.listenTo(((LUImpl)element).readSCSILunElement());
            }
            else if(classId.equals(ClassID.ISCSI_REMOTE_TARGET ) && isDiscoverCompleted())
            {
                // The reporting vswitch comes from the VSWITCH_ID parameter of the report, not
                // from the comm keys.
                CommKeyClassId fromVSwitch = (CommKeyClassId)aCED.getValue(ParameterCode.VSWITCH_ID);
                VSwitchImpl vswitch = (VSwitchImpl)cluster.getCommKeyRefMap().
                    getRefByCommKeyClassID(fromVSwitch);
                ErrorAssertingListener.listenTo(setRemoteTargetAliasIfCreatedByVSwitch
                                                ((ISCSIRemoteTargetImpl)element, vswitch));
                fireISCSIRemoteTargetChanged((ISCSIRemoteTargetImpl)element);
                //the initiator changed as well
                ISCSIInitiator initiator = ((ISCSIRemoteTargetImpl)element).getInitiator(vswitch);
                // If the reporting vswitch has no parent initiator, only an error is logged and no
                // initiator change event is fired.
                if (initiator == null) {
                    theLogger.error(SrLogCategories.LEGACY, "ERROR! ClusterImpl = ", getAlias(),
                                                         "; New remote target , AlreadyKnownByVSwitch = ",
                                                         ((ISCSIRemoteTargetImpl)element).getName(),
                                                         "; Parent Initiator in null!!!");
                } else {
                    fireISCSIInitiatorChangedDueToRemoteTargetRemove((ISCSIInitiatorImpl)initiator);
                }
            }
            else if(classId.equals(ClassID.ISCSI_REMOTE_TARGET_PORTAL))
            {
                ISCSIRemoteTargetPortalImpl elem = (ISCSIRemoteTargetPortalImpl)element;
                ISCSIRemoteTargetImpl remoteTargetElem = 
                    (ISCSIRemoteTargetImpl)elem.getRemoteTarget();
                // The portal is taken off the remote target's pending-created list for the
                // reporting vswitch, as on the creation path, and a portal change event is also
                // fired.
                remoteTargetElem.removePendingCreatedRemotePortalIfNeeded(
                    elem, getVSwitch(aCED).getCommKeyClassId());
                fireISCSIRemoteTargetPortalChanged(elem);
            }
            else if( classId.equals(ClassID.ISCSI_REMOTE_DISCOVERY_PORTAL) && isDiscoverCompleted())
            {
                CommKeyClassId fromVSwitch = (CommKeyClassId)aCED.getValue(ParameterCode.VSWITCH_ID);
                VSwitchImpl vswitch = (VSwitchImpl)cluster.getCommKeyRefMap().
                    getRefByCommKeyClassID(fromVSwitch);
                // The change event goes to the first initiator of the reporting vswitch.
                ISCSIInitiator initiator = vswitch.getISCSIInitiators()[0];
                HashMap map = new HashMap();
                map.put(ParameterCode.REMOTE_PORTAL_DISC_LAST_FAILURE,
                        ((ISCSIRemotePortalDiscovery)element).getLastFailureType());
                map.put(ParameterCode.REMOTE_PORTAL_DISC_LAST_DISCOVERY_SUCCESS_TIME,
                        ((ISCSIRemotePortalDiscovery)element).getLastSuccessfulDiscovery());
                map.put(ParameterCode.REMOTE_PORTAL_DISC_NEXT_PLANNED_DISCOVERY ,
                        ((ISCSIRemotePortalDiscovery)element).getNextPlannedDiscovery());
                ElementEventImpl elementEvent = new ElementEventImpl(this, element, map);
                LogicMgrAOImpl.getInstance().__elementChanged(elementEvent);
                fireISCSIInitiatorChangedDueToRemotePortalChange((ISCSIInitiatorImpl)initiator);
            } else if(classId.equals(ClassID.ISCSI_TARGET)
                          || classId.equals(ClassID.ISCSI_INITIATOR)) {
                // The vSwitch here is the one looked up in this catch block. Both targets and
                // initiators are re-added to its SCSI-iSCSI map, but the target list is refreshed
                // only for targets.
                addSCSIiSCSIMap(vSwitch, (SCSIDeviceImpl)element);
                if (classId.equals(ClassID.ISCSI_TARGET)) {
                    storage.getTargetListMgr().updateVswitch(vSwitch);
                }
            }

            // An element still flagged as synchronize-pending is told that its sync data changed,
            // so the re-report counts as new data.
            if ( element instanceof Synchronizeable)
            {
                theLogger.trace(SrLogCategories.LEGACY, "Element Synchronizeable create",
                                    element.toString());
                if ( ((SynchronizeableImpl)element).isSynchronizePending())
                {
                    theLogger.trace(SrLogCategories.LEGACY, "Element Synchronizeable is Pending",
                                        element);
                    ((SynchronizeableImpl)element).syncDataWasChanged();
                }
            }
            // if it's not a discover, do the synchronisation stuff
            if (SystemRootImpl.getInstance().isDiscoverCompleted() &&
                element instanceof SitesSynchronizeable)
            {
                synchronizeNewElementBetweenSites(element, vSwitch, true);
            }
        }

        // Both the newly created and the already-known paths reach this point, so a re-reported
        // element always has its deletion status cleared.
        if (element != null)
        {
            element.clearDeletionStatus();
        }

        // if it's a SCSI device, check it's alias
        if (isDiscoverCompleted() && element instanceof GeneralSCSIDeviceImpl)
        {
            // The string is passed to AliasSynchronizer as it stands. This check runs on both
            // paths, but only after discovery has completed.
            AliasSynchronizer synchronizer = new AliasSynchronizer("Stor");
            ErrorAssertingListener.listenTo(synchronizer.sync((GeneralSCSIDeviceImpl)element));
        }

        return element;
    }

}
