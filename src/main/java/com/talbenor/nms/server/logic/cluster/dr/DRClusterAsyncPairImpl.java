/*
 * Models an asynchronous DR replication pair inside a cluster, extending the generic pair with
 * links to a journal, a snapshot and a consistency group that are stored as parameter values.
 * Those ids are turned into live objects through the cluster's comm-key reference map. Each
 * outgoing operation builds ConfigElementData records and hands them to the DataMgrAdapter
 * singleton: a PiT table refresh across the connected vswitches, deletion of the pair (with its
 * secondary volume tree and, for the last pair, its group), and resynchronization with the group's
 * role and policies attached. The static flags map is what the constructor passes to
 * validateAndInit.
 */
package com.talbenor.nms.server.logic.cluster.dr;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.logic.DataMgrAdapter;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.SynchronizeableImpl;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.dr.DRPiT;
import com.talbenor.nms.server.logic.dr.DRRootImpl;
import com.talbenor.nms.server.logic.policies.PolicyImpl;
import com.talbenor.nms.server.logic.volume.JournalVolumeImpl;
import com.talbenor.nms.server.logic.volume.SnapshotVolumeImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.Parameter;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.nms.server.util.types.constants.DRRoleConstant;
import com.talbenor.util.concurrent.CompleteFuture;
import com.talbenor.util.concurrent.ErrorAssertingListener;
import com.talbenor.util.concurrent.SrFuture;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class DRClusterAsyncPairImpl extends DRClusterPairImpl implements DRClusterAsyncPair {

    /**
     * Parameter codes with their flags for this class; built once in the static block and handed
     * to validateAndInit by every instance.
     */
    private static Map<ParameterCode, ParameterCode.Flags> theParameterCodeFlagsMap;

    private static SrLogger theLogger = SrLogger.getLogger();

    static {
        Map<ParameterCode, ParameterCode.Flags> parameterCodeFlagsMap = new HashMap<ParameterCode, ParameterCode.Flags>();

        parameterCodeFlagsMap.put(ParameterCode.DR_ASYNC_PAIR_ACTIVATE  ,new ParameterCode.Flags(true,false));

        parameterCodeFlagsMap.put(ParameterCode.DR_ASYNC_PAIR_GROUP_ID  ,new ParameterCode.Flags(true,false));

        parameterCodeFlagsMap.put(ParameterCode.DR_ASYNC_PAIR_JOURNAL_ID,new ParameterCode.Flags(true,false));

        parameterCodeFlagsMap.put(ParameterCode.DR_ASYNC_PAIR_PENDING_DATA,new ParameterCode.Flags(true,false));

        parameterCodeFlagsMap.put(ParameterCode.DR_ASYNC_PAIR_PENDING_PITS,new ParameterCode.Flags(true,false));

        parameterCodeFlagsMap.put(ParameterCode.DR_ASYNC_PAIR_REPLICATION_STATE,new ParameterCode.Flags(true,false));

        parameterCodeFlagsMap.put(ParameterCode.DR_ASYNC_PAIR_SNAPSHOT_ID,new ParameterCode.Flags(true,false));

        parameterCodeFlagsMap.put(ParameterCode.DR_ASYNC_PAIR_LAST_PIT_MERGE, new ParameterCode.Flags(true, false));

        parameterCodeFlagsMap.put(ParameterCode.DR_PIT_PARENT_LAST_UPDATE, new ParameterCode.Flags(true, false));

        parameterCodeFlagsMap.put(ParameterCode.ASYNC_PAIR_CF, new ParameterCode.Flags(true, false));

        // Wrapped as unmodifiable because the one static map is shared by all instances.
        theParameterCodeFlagsMap = Collections.unmodifiableMap(parameterCodeFlagsMap);
    }


    public DRClusterAsyncPairImpl(ClusterImpl cluster, ConfigElementData aCED) throws RemoteException, IllegalValueException, InvalidElementException {
        // The superclass is set up with ClassID.ASYNC_PAIR first; validation of the given record
        // runs only after that.
        super(cluster,ClassID.ASYNC_PAIR,aCED);
        validateAndInit(aCED, theParameterCodeFlagsMap);
    }

    public boolean matchToGroupID(CommKeyClassId groupId) throws RemoteException {
        // Uses equals on the stored group id, so passing null yields false as long as a group id
        // is stored.
        return getGroupId().equals(groupId);
    }

    public CommKeyClassId getGroupId(VSwitchImpl vSwitch) throws RemoteException {
        // The last flag is true exactly when no vswitch is given.
        return (CommKeyClassId) getSrValueOf(vSwitch,ParameterCode.DR_ASYNC_PAIR_GROUP_ID, vSwitch == null);
    }

    public JournalVolumeImpl getJournal() throws RemoteException {
        CommKeyClassId jourID = getCommKeyClassIdValueOf(ParameterCode.DR_ASYNC_PAIR_JOURNAL_ID);
        // The referenced object is cast to JournalVolumeImpl, so an entry of another type under
        // this key would throw ClassCastException.
        return (JournalVolumeImpl) cluster.getCommKeyRefMap().getRefByCommKeyClassID(jourID);
    }

    public SnapshotVolumeImpl getSnapshot() {
        CommKeyClassId snapID = getSnapshotId();
        // A pair with no stored snapshot id returns null without querying the reference map;
        // deleteElement relies on this to choose which removeVolumeTree variant to call.
        if (snapID != null) {
          return (SnapshotVolumeImpl)
              cluster.getCommKeyRefMap().getRefByCommKeyClassID(snapID);
        } else {
          return null;
        }
    }

    public CommKeyClassId getSnapshotId() {
        return getCommKeyClassIdValueOf(ParameterCode.DR_ASYNC_PAIR_SNAPSHOT_ID);
    }

    public CommKeyClassId getGroupId() throws RemoteException {
        return getCommKeyClassIdValueOf(ParameterCode.DR_ASYNC_PAIR_GROUP_ID);
    }

    public DRClusterAbstractConsistencyGroupImpl getGroup() throws RemoteException {
        CommKeyClassId groupId = getGroupId();
        // A null result means the group key is not in the cluster's map; deleteElement turns that
        // case into an IllegalStateException.
        return (DRClusterAbstractConsistencyGroupImpl) cluster.getCommKeyRefMap().getRefByCommKeyClassID(groupId);
    }

    @Override
    protected String canBeDeleted() {
        return null;
    }

    @Override
    protected String isValid(HashMap parameterList) {
        return null;
    }

    @Override
    public void registerToPropagatedStateChange() {
    	// does nothing in async pair
    }

    @Override
    public ParameterCode getActivateParameterCode() {
        return ParameterCode.DR_ASYNC_PAIR_ACTIVATE;
    }

    @Override
    public AlarmGenerator getAlarmGenerator() {
        return null;
    }

    public SrFuture<Void> refreshPiTs(DRPiT[] currentPits) throws RemoteException {
        VSwitchImpl[] vSwithces = getConnectedVSwitches();
        // With no connected vswitches nothing is sent, and an already-completed future is returned
        // so callers handle both paths the same way.
        if (vSwithces == null || vSwithces.length <= 0) {
            return new CompleteFuture<Void>("DRClusterAsyncPairImpl.refreshPits");
        }
        CommKeyClassId[] vSwitchesData = new CommKeyClassId[vSwithces.length];
        // Counts down from length-1 to 0, filling the key array in place.
        for (int i = vSwithces.length; i-- > 0; ) {
            vSwitchesData[i] = vSwithces[i].getCommKeyClassId();
        }
        // currentPits must not be null; an empty array sends an empty PiT list.
        CommKeyClassId[] pitKeyList = new CommKeyClassId[currentPits.length];
        for (int i = currentPits.length; i-- > 0; ) {
           pitKeyList[i] = currentPits[i].getCommKeyClassId();
        }
        // One DR_ASYNC_PAIR_PIT record carries this pair's key as parent, every PiT key and every
        // vswitch key, sent as a single table refresh.
        ConfigElementData element = new ConfigElementData(ClassID.DR_ASYNC_PAIR_PIT);
        element.setValue(ParameterCode.DR_PIT_PARENT_ID, getCommKeyClassId());
        element.addParameter(new Parameter(ParameterCode.DR_PIT_LIST, pitKeyList));
        element.addParameter(new Parameter(ParameterCode.VSWITCH_ID, vSwitchesData));
        return DataMgrAdapter.getInstance().refreshTableFields(element);
    }


    @Override
    public SrFuture<Void> deleteElement() throws RemoteException, IllegalValueException {
        // The removal batch starts with this pair's own record; volume-tree records and possibly
        // the group record are appended after it.
        ConfigElementData ced = new ConfigElementData(getCommKeys(),getClassId());
        ConfigElementDataList list = new ConfigElementDataList();

        getCluster().prepareVSwitchIDs(ced, "prepare element for remove volume tree", getConnectedVSwitchesAsList());

        list.add(ced);
        // Role decides the extra data: REMOTE records the primary id and, if the secondary is
        // provisioned, removes its volume tree, passing the snapshot when there is one; LOCAL
        // records only the secondary id; any other role adds neither.
        if (DRRoleConstant.REMOTE.equals(getRole())) {
            ced.setValue(ParameterCode.DR_PAIR_PRIMARY_ID, getPrimaryVolumeId());
            if (getSecondaryVolume().isProvisioned()) {
              SnapshotVolumeImpl sns = getSnapshot();
              if (sns != null) {
                list.addAll(getSecondaryVolume().removeVolumeTree(sns));
              } else {
                list.addAll(getSecondaryVolume().removeVolumeTree());
              }
            }
        } else if (DRRoleConstant.LOCAL.equals(getRole())) {
            ced.setValue(ParameterCode.DR_PAIR_SECONDARY_ID, getSecondaryVolumeId());
        }
        // The group id is attached in every role, even though the group's existence is checked
        // only afterwards.
        CommKeyClassId groupId = getGroupId();
        ced.setValue(ParameterCode.DR_ASYNC_PAIR_GROUP_ID, groupId);
        DRClusterAbstractConsistencyGroupImpl pairGroup = getGroup();
        // A missing group aborts before any removal request is sent.
        if (pairGroup == null) {
            throw new IllegalStateException("GDR pair without CG, pair: " + this);
        }
        DRClusterAsyncPair[] allPairs = pairGroup.getPairs();
        // the group is removed together with its last pair
        if (allPairs != null && allPairs.length == 1) {
            list.add(new ConfigElementData(groupId));
        }
        return DataMgrAdapter.getInstance().removeElement(list);
    }

    @Override
    public synchronized int synchronize() throws RemoteException, IllegalValueException {
        // Starts from an empty accumulator, then appends a force-state-sync record for the active
        // vswitch so it goes out in the same createElement batch.
        ConfigElementDataList list = synchronize(new HashMap<CommKeyClassId, ConfigElementData>());
        list.add(SynchronizeableImpl.createCedForForceStateSync(getActiveVswitch()));
        // The future is not waited on; it is only handed to ErrorAssertingListener, so
        // SYNC_STATUS_END_OK is returned before the request completes.
        ErrorAssertingListener.listenTo(DataMgrAdapter.getInstance().createElement(list));
        return SYNC_STATUS_END_OK;
    }

    @Override
    protected ArrayList<ParameterCode> getParamsForCreation() {
        // Parameters used at creation: the sync type, both volumes, the journal, the snapshot and
        // the group.
        ArrayList<ParameterCode> params = new ArrayList<ParameterCode>();
        params.add(ParameterCode.DR_PAIR_INITIAL_SYNC_TYPE);
        params.add(ParameterCode.DR_PAIR_PRIMARY_ID);
        params.add(ParameterCode.DR_PAIR_SECONDARY_ID);
        params.add(ParameterCode.DR_ASYNC_PAIR_JOURNAL_ID);
        params.add(ParameterCode.DR_ASYNC_PAIR_SNAPSHOT_ID);
        params.add(ParameterCode.DR_ASYNC_PAIR_GROUP_ID);
        return params;
    }

    @Override
    public ConfigElementDataList synchronize(Map<CommKeyClassId, ConfigElementData> accumulator) throws RemoteException, IllegalValueException {
        ConfigElementDataList cedList = new ConfigElementDataList();
        // Resolves the group the same way getGroup does; the assertion below logs under the ERROR
        // category when it is absent.
        DRClusterAbstractConsistencyGroupImpl group = (DRClusterAbstractConsistencyGroupImpl) getCluster().getCommKeyRefMap().getRefByCommKeyClassID(getGroupId());
        theLogger.logAndAssert(SrLogCategories.ERROR, group != null, new Object[]{"a pair can NOT exist without a group."});

        // buildCEDForSynchronization may add records to cedList itself; elem is appended below
        // only when its key has no comm keys, otherwise the list holds just what that call added.
        ConfigElementData elem = buildCEDForSynchronization(cedList, accumulator);
        if(elem.getCommKeyClassId().getCommKeys() == null) {
            // First case: the group parameter is not a plain key and the group is an extended
            // pair, so the pair record itself becomes an EXTENDED_PAIR record, the group parameter
            // is dropped and the group's role and policies go on it directly.
            if (!(elem.getParametersList().get(ParameterCode.DR_ASYNC_PAIR_GROUP_ID) instanceof CommKeyClassId) && group.getClassId().equals(ClassID.EXTENDED_PAIR)) {
                elem.removeParameter(ParameterCode.DR_ASYNC_PAIR_GROUP_ID);
                elem.setClassId(ClassID.EXTENDED_PAIR);
                addParametersForAbstractCg(elem, group);
            } else {
                // Second case: for a consistency group, the group parameter is read as a nested
                // record and the role and policies are added to that record instead.
                if(getGroupId().getClassID().equals(ClassID.CONSISTENCY_GROUP)) {
                    ConfigElementData element = (ConfigElementData)elem.getParametersList().get(ParameterCode.DR_ASYNC_PAIR_GROUP_ID);
                    addParametersForAbstractCg(element, group);
                }
            }
            cedList.add(elem);
        }
        return cedList;
    }

    private ConfigElementData addParametersForAbstractCg(ConfigElementData elem, DRClusterAbstractConsistencyGroupImpl group) throws RemoteException {
        // Writes the group's role, then the PiT, transfer and merge policies resolved for the
        // active vswitch, merged through DRRootImpl from each policy's client parameter list; the
        // same record is returned.
        elem.setValue(ParameterCode.DR_CONSISTENCY_GROUP_ROLE, group.getRole());
        PolicyImpl pitPolicy =   (PolicyImpl)group.getPiTPolicy(getActiveVswitch());
        PolicyImpl transferPolicy= (PolicyImpl)group.getTransferPolicy(getActiveVswitch());
        PolicyImpl mergePolicy =  (PolicyImpl)group.getMergePolicy(getActiveVswitch());
        DRRootImpl.getInstance().prepareElementPolicies(elem,
                pitPolicy.getClientParameterList(),
                transferPolicy.getClientParameterList(),
                mergePolicy.getClientParameterList(), getCluster());
        return elem;
    }

 }
