/*
 * Models a disaster-recovery pair of two volumes, primary and secondary, held in a cluster as
 * parameters that store each volume's comm-key ID. Each volume getter reads an ID parameter,
 * either the default value or the value for one virtual switch, and resolves it through the
 * cluster's comm-key reference map, returning null when no ID is stored. The role field, set
 * through setRole, decides which side matters: LOCAL favours the primary volume and REMOTE the
 * secondary, for exposure, dominant-switch choice and synchronization dependants.
 * changeParameterList registers the pair as a merge listener on both volumes and caches their
 * debug text, so merge notification and toStringForVSW rely on it having run.
 */
package com.talbenor.nms.server.logic.cluster.dr;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.logic.ElementEventImpl;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.LogicObjectImpl;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.lu.LU;
import com.talbenor.nms.server.logic.volume.VolumeNode;
import com.talbenor.nms.server.logic.volume.VolumeNodeImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.nms.server.util.types.constants.DRInitialSyncStateConstant;
import com.talbenor.nms.server.util.types.constants.DRModeConstant;
import com.talbenor.nms.server.util.types.constants.DRPairInitialSyncTypeConstant;
import com.talbenor.nms.server.util.types.constants.DRRoleConstant;
import com.talbenor.nms.server.util.types.constants.DRVolumeTypeConstant;
import com.talbenor.util.concurrent.SrFuture;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class DRClusterPairImpl extends DRClusterLogicObjectImpl implements DRClusterPair {

    /**
     * One logger for all pairs; used when a merge notification finds a missing volume.
     */
    private static SrLogger theLogger = SrLogger.getLogger();

    /**
     * Null until setRole is called; isLocal and several other methods call equals on getRole(), so
     * the role must be set before they run.
     */
    protected DRRoleConstant m_role;

    /**
     * Holds "volume:id" once the volume resolves, or only the ID text otherwise; an earlier
     * resolved value is kept if the volume later stops resolving.
     */
    private String myPrimaryVolDebugInfo;
    private String mySecondaryVolDebugInfo;

    /**
     * The superclass constructor runs first; validateAndInit then checks this level's parameter
     * codes, and subclasses validate their own codes afterwards.
     */
    protected DRClusterPairImpl(ClusterImpl cluster, ClassID classId, ConfigElementData aCED) throws RemoteException, IllegalValueException, InvalidElementException {
        super(cluster, classId, aCED);
        validateAndInit(aCED, theParameterCodeFlagsMap);
    }

    public void setRole(DRRoleConstant role) {
        m_role = role;
    }

    @Override
    public boolean isLocal() {
        return getRole().equals(DRRoleConstant.LOCAL);
    }

    @Override
    public DRRoleConstant getRole() {
        return m_role;
    }

    /**
     * The cast assumes that whatever the stored ID maps to is a VolumeNodeImpl.
     */
    public VolumeNodeImpl getPrimaryVolume() {
        CommKeyClassId primaryId = getPrimaryVolumeId();
        if (primaryId == null) return null;
        return ((VolumeNodeImpl) (cluster.getCommKeyRefMap().getRefByCommKeyClassID(primaryId)));
    }

    /**
     * Reads the ID stored for the given switch; the third argument tells getSrValueOf whether
     * vSwitch is null.
     */
    public VolumeNode getPrimaryVolume(VSwitchImpl vSwitch) {
        CommKeyClassId primaryId = getPrimaryVolumeId(vSwitch);
        if (primaryId == null) return null;
        return ((VolumeNodeImpl) (cluster.getCommKeyRefMap().getRefByCommKeyClassID(primaryId)));
    }

    /**
     * Returns true only when the primary differs between the active and inactive switch while the
     * secondary matches: primaries A and B with secondary S on both gives true, while primaries A
     * and A gives false.
     */
    public boolean isIllegalVolPair() throws RemoteException {

        // If either volume cannot be resolved on the active switch the pair is reported as not
        // illegal.
        if (getPrimaryVolume(getActiveVswitch()) == null || getSecondaryVolume(getActiveVswitch()) == null) {
            // one of volume is null
            return false;
        }

        // primary volume is not equal on two vswitch query anymore
        if (!getPrimaryVolume(getActiveVswitch()).equals(getPrimaryVolume(getInactiveVSwitch())) &&
        // and secondory is equal on two vswitch query anymore
            getSecondaryVolume(getActiveVswitch()).equals(getSecondaryVolume(getInactiveVSwitch()))) {
            return true;
        }

        return false;
    }

    public VolumeNodeImpl getSecondaryVolume() {
        CommKeyClassId secondaryId = getSecondaryVolumeId();
        if (secondaryId == null) return null;
        return ((VolumeNodeImpl) (cluster.getCommKeyRefMap().getRefByCommKeyClassID(secondaryId)));
    }

    public VolumeNode getSecondaryVolume(VSwitchImpl vSwitch) {
        CommKeyClassId secondaryId = getSecondaryVolumeId(vSwitch);
        if (secondaryId == null) return null;
        return ((VolumeNodeImpl) (cluster.getCommKeyRefMap().getRefByCommKeyClassID(secondaryId)));
    }

    public DRPairInitialSyncTypeConstant getInitialSyncType() throws RemoteException {
        return (DRPairInitialSyncTypeConstant) getSrValueOf(ParameterCode.DR_PAIR_INITIAL_SYNC_TYPE);
    }

    public DRPairInitialSyncTypeConstant getInitialSyncType(VSwitchImpl vSwitch) {
        return (DRPairInitialSyncTypeConstant) getSrValueOf(vSwitch, ParameterCode.DR_PAIR_INITIAL_SYNC_TYPE, vSwitch == null);
    }

    public DRInitialSyncStateConstant getInitialSyncState() throws RemoteException {
        return (DRInitialSyncStateConstant) getSrValueOf(ParameterCode.DR_PAIR_INITIAL_SYNC_STATE);
    }

    public DRInitialSyncStateConstant getInitialSyncState(VSwitchImpl vSwitch) {
        return (DRInitialSyncStateConstant) getSrValueOf(vSwitch, ParameterCode.DR_PAIR_INITIAL_SYNC_STATE, vSwitch == null);
    }

    /**
     * LOCAL uses the primary and REMOTE the secondary; the LU is returned only for an exposed
     * volume, and any other role, including null, yields null.
     */
    public LU getLUOfExposedVolume() throws RemoteException {
        DRRoleConstant role = getRole();
        if (DRRoleConstant.LOCAL.equals(role)) {
            VolumeNode primaryVol = getPrimaryVolume();
            if (primaryVol != null && primaryVol.isExposed()) return primaryVol.getParentLU();
        } else {
            if (DRRoleConstant.REMOTE.equals(role)) {
                VolumeNode secondaryVol = getSecondaryVolume();
                if (secondaryVol != null && secondaryVol.isExposed()) return secondaryVol.getParentLU();
            }
        }

        return null;
    }

    public CommKeyClassId getPrimaryVolumeId(VSwitchImpl vSwitch) {
        return (CommKeyClassId) getSrValueOf(vSwitch, ParameterCode.DR_PAIR_PRIMARY_ID, vSwitch == null);
    }

    /**
     * Without a switch the ID comes from getCommKeyClassIdValueOf instead of a per-switch lookup.
     */
    public CommKeyClassId getPrimaryVolumeId() {
        return getCommKeyClassIdValueOf(ParameterCode.DR_PAIR_PRIMARY_ID);
    }

    public CommKeyClassId getSecondaryVolumeId(VSwitchImpl vSwitch) {
        return (CommKeyClassId) getSrValueOf(vSwitch, ParameterCode.DR_PAIR_SECONDARY_ID, vSwitch == null);
    }

    public CommKeyClassId getSecondaryVolumeId() {
        return getCommKeyClassIdValueOf(ParameterCode.DR_PAIR_SECONDARY_ID);
    }

    /**
     * Subclasses build the configuration data for this pair, using the accumulator of data already
     * collected by comm-key ID.
     */
    public abstract ConfigElementDataList synchronize(Map<CommKeyClassId, ConfigElementData> accumulator) throws RemoteException, IllegalValueException;

    /**
     * Any type other than PRIMARY, including unknown values, returns the secondary volume.
     */
    public VolumeNode getVolume(DRVolumeTypeConstant volumeType) throws RemoteException {
        if (volumeType.equals(DRVolumeTypeConstant.PRIMARY)) {
            return getPrimaryVolume();
        } else {
            return getSecondaryVolume();
        }
    }


    /**
     * Compares without regard to order against the IDs on the active switch: a stored pair (A, B)
     * matches both (A, B) and (B, A). Both stored IDs must resolve, since equals is called on the
     * results.
     */
    private boolean isSamePairObject(VolumeNodeImpl primary, VolumeNodeImpl secondary) throws RemoteException {
        VSwitchImpl vSwitch = getActiveVswitch();
        CommKeyClassId currentPrimaryId = getPrimaryVolumeId(vSwitch);
        CommKeyClassId currentSecondaryId = getSecondaryVolumeId(vSwitch);
        VolumeNodeImpl currentPrimary = (VolumeNodeImpl) getCluster().getCommKeyRefMap().getRefByCommKeyClassID(currentPrimaryId);
        VolumeNodeImpl currentSecondary = (VolumeNodeImpl) getCluster().getCommKeyRefMap().getRefByCommKeyClassID(currentSecondaryId);

        return ((currentPrimary.equals(primary) && currentSecondary.equals(secondary)) || ((currentPrimary.equals(secondary) && currentSecondary.equals(primary))));
    }

    /**
     * True when neither volume belongs to an LU; both volumes must resolve.
     */
    public boolean isInternalDR() throws RemoteException {
        return (getPrimaryVolume().getParentLU() == null && getSecondaryVolume().getParentLU() == null);
    }

    /**
     * Returns the side opposite to getExposedVolume: the secondary for a LOCAL pair, the primary
     * otherwise.
     */
    public VolumeNodeImpl getInternalVolume() throws RemoteException {
        return (isLocal()) ? getSecondaryVolume() : getPrimaryVolume();
    }

    public VolumeNodeImpl getExposedVolume() {
        return isLocal() ? getPrimaryVolume() : getSecondaryVolume();
    }

    /**
     * Resolves the primary and secondary IDs from the given parameters and checks them, in either
     * order, against this pair.
     */
    public boolean equalsInCluster(HashMap parameterList) throws RemoteException {

        CommKeyClassId primaryID = (CommKeyClassId) parameterList.get(ParameterCode.DR_PAIR_PRIMARY_ID);
        CommKeyClassId secondaryID = (CommKeyClassId) parameterList.get(ParameterCode.DR_PAIR_SECONDARY_ID);

        VolumeNodeImpl primaryVolume = (VolumeNodeImpl) getCluster().getCommKeyRefMap().getRefByCommKeyClassID(primaryID);
        VolumeNodeImpl secondaryVolume = (VolumeNodeImpl) getCluster().getCommKeyRefMap().getRefByCommKeyClassID(secondaryID);

        return (isSamePairObject(primaryVolume, secondaryVolume));

    }

    /**
     * A single connected switch is returned at once. With more, the mode is read from the first
     * switch, and in NORMAL or SWITCHED mode the candidate is the active switch of the primary for
     * LOCAL or of the secondary for REMOTE; other modes give no candidate.
     */
    @Override
    public VSwitchImpl getDominantVswitch() {
        VSwitchImpl[] vSwitches = getConnectedVSwitches();
        VSwitchImpl result = null;
        if (vSwitches.length > 0) {
            if (vSwitches.length == 1) {
                return vSwitches[0];
            }

            if (DRModeConstant.NORMAL.equals(getSrValueOf(vSwitches[0], ParameterCode.DR_PAIR_MODE))) {
                if (DRRoleConstant.LOCAL.equals(getRole())) {
                    if (getPrimaryVolume() != null)
                        result = getPrimaryVolume().getActiveVswitch();
                }
                if (DRRoleConstant.REMOTE.equals(getRole())) {
                    if (getSecondaryVolume() != null)
                        result = getSecondaryVolume().getActiveVswitch();
                }
            } else {
                if (DRModeConstant.SWITCHED.equals(getSrValueOf(vSwitches[0], ParameterCode.DR_PAIR_MODE))) {
                    if (getRole().equals(DRRoleConstant.REMOTE)) {
                        if (getSecondaryVolume() != null)
                            result = getSecondaryVolume().getActiveVswitch();
                    }
                    if (getRole().equals(DRRoleConstant.LOCAL)) {
                        if (getPrimaryVolume() != null)
                            result = getPrimaryVolume().getActiveVswitch();
                    }
                }
            }
        }
        // The candidate is used only while it is still in the connected list and connected;
        // otherwise the superclass choice applies.
        if (result != null && getConnectedVSwitchesAsList().contains(result) && result.isConnected())
            return result;

        return super.getDominantVswitch();

    }

    @Override
    public HashMap getClientParameterList() throws RemoteException {
        // Uses the active switch's parameters when there is one, converted for clients.
        VSwitchImpl vs = getActiveVswitch();
        if (vs != null) {
            HashMap parameterList = getParameters(vs);
            return ElementEventImpl.convertParameterList(parameterList, this);
        }
        return super.getClientParameterList();
    }

    @Override
    public String toString() {

        VolumeNode pri = null, sec = null;
        // Volumes are looked up only when a switch is connected, so with none the text is " - "
        // with padding spaces.
        if (getConnectedVSwitches().length > 0) {
            pri = getPrimaryVolume();
            sec = getSecondaryVolume();
        }
        StringBuffer sb = new StringBuffer();
        sb.append(" ");
        if (pri != null) {
            sb.append(pri);
        }
        sb.append(" - ");
        if (sec != null) {
            sb.append(sec);
        }
        sb.append(' ');
        return sb.toString();
    }

    /**
     * Flags for the base pair parameters, fixed when the class loads and read-only afterwards.
     */
    private static Map<ParameterCode, ParameterCode.Flags> theParameterCodeFlagsMap;

    static {
        Map<ParameterCode, ParameterCode.Flags> parameterCodeFlagsMap = new HashMap<ParameterCode, ParameterCode.Flags>();
        parameterCodeFlagsMap.put(ParameterCode.DR_PAIR_PRIMARY_ID, new ParameterCode.Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.DR_PAIR_SECONDARY_ID, new ParameterCode.Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.DR_PAIR_INITIAL_SYNC_TYPE, new ParameterCode.Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.DR_PAIR_MODE, new ParameterCode.Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.DR_PAIR_STATE, new ParameterCode.Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.DR_PAIR_INITIAL_SYNC_STATE, new ParameterCode.Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.DR_PAIR_ONLINE_INIT_SYNC_DATA_TRANSFFERED, new ParameterCode.Flags(true, false));
        theParameterCodeFlagsMap = Collections.unmodifiableMap(parameterCodeFlagsMap);
    }

    /**
     * Refreshes only the transferred-data counter of the initial sync and returns the future of
     * that refresh.
     */
    public SrFuture<Void> refreshInitialSyncProgress() throws RemoteException {
        return refreshFields(new ParameterCode[]{ParameterCode.DR_PAIR_ONLINE_INIT_SYNC_DATA_TRANSFFERED});
    }

    /**
     * Reads the same parameter as getInitialSyncType without declaring RemoteException.
     */
    public DRPairInitialSyncTypeConstant getInitalSyncType() {
        return (DRPairInitialSyncTypeConstant) getSrValueOf(ParameterCode.DR_PAIR_INITIAL_SYNC_TYPE);
    }

    /**
     * After the superclass applies the change, both volumes are resolved again and this pair
     * listens for their merges; a missing volume keeps its earlier debug text, or takes the ID
     * text if none exists yet.
     */
    @Override
    public HashMap changeParameterList(ConfigElementData aCED) throws RemoteException, IllegalValueException, InvalidElementException {
        HashMap params = super.changeParameterList(aCED);
        VolumeNodeImpl primaryVolume = getPrimaryVolume();
        VolumeNodeImpl secondaryVolume = getSecondaryVolume();
        if (primaryVolume != null) {
            primaryVolume.addMergeListener(this);
            StringBuilder sb = new StringBuilder();
            sb.append(primaryVolume.toString()).append(':').append(getPrimaryVolumeId());
            myPrimaryVolDebugInfo = sb.toString();
        } else if (myPrimaryVolDebugInfo == null) {
            myPrimaryVolDebugInfo = String.valueOf(getPrimaryVolumeId());
        }
        if (secondaryVolume != null) {
            secondaryVolume.addMergeListener(this);
            StringBuilder sb = new StringBuilder();
            sb.append(secondaryVolume.toString()).append(':').append(getSecondaryVolumeId());
            mySecondaryVolDebugInfo = sb.toString();
        } else if (mySecondaryVolDebugInfo == null) {
            mySecondaryVolDebugInfo = String.valueOf(getSecondaryVolumeId());
        }
        return params;
    }

    /**
     * When a child volume of this pair is merged into another volume, finds the pair of the maintained volume and,
     * if it joins the same volumes, merges this pair into it.
     */
    @Override
    protected void notifyChildElementsWillBeMerged(LogicObjectImpl childElement, LogicObjectImpl mantainedElement) {
        // The pair that owns the kept volume is found through the DR manager; if there is none,
        // nothing is merged.
        DRClusterPairImpl mantainedPair = cluster.getDRManager().getPair((VolumeNodeImpl) mantainedElement);
        if (mantainedPair == null) {
            return;
        }
        VolumeNode primVolume = getPrimaryVolume();
        VolumeNode secVolume = getSecondaryVolume();
        VolumeNode mantainedPairPrimVolume = mantainedPair.getPrimaryVolume();
        VolumeNode mantainedPairSecVolume = mantainedPair.getSecondaryVolume();
        if (primVolume != null && secVolume != null && mantainedPairPrimVolume != null && mantainedPairSecVolume != null) {
            // Merge when the merged volume is this pair's primary and both pairs share the
            // secondary, or when it is the secondary and both share the primary: pairs (A, S) and
            // (B, S) with A merged into B lead the (B, S) pair to absorb this one.
            if ((primVolume.equals(childElement) && secVolume.equals(mantainedPairSecVolume)) || (secVolume.equals(childElement) && primVolume.equals(mantainedPairPrimVolume))) {
                mantainedPair.merge(this);
            }
        } else {
            // Any of the four volumes missing is logged as an error and asserted, and no merge
            // takes place.
            theLogger.logAndAssert(SrLogCategories.ERROR, new Object[]{"Secondary nor primary volumes cannot be null. primVolume: ",
                    primVolume, "; secVolume: ", secVolume,
                    "; mantainedPairPrimVolume: ", mantainedPairPrimVolume,
                    "; mantainedPairSecVolume: ", mantainedPairSecVolume});
            return;
        }
    }

    /**
     * Adds the LU of the volume relevant to this pair's role to the dependant objects.
     */
    @Override
    protected ArrayList getAdditionalDependantObjectsForSynchronization() throws RemoteException {
        // Adds the LU that owns the role's volume so it is synchronized with this pair; nothing is
        // added when there is no such volume or LU.
        ArrayList list = super.getAdditionalDependantObjectsForSynchronization();
        VolumeNodeImpl releventVolume = getReleventVolume();
        LU releventLU = (releventVolume != null) ? releventVolume.getParentLU() : null;
        if (releventLU != null) {
            list.add(releventLU);
        }
        return list;
    }

    /**
     * LOCAL selects the primary; every other role, including null, selects the secondary.
     */
    private VolumeNodeImpl getReleventVolume() {
        if (DRRoleConstant.LOCAL.equals(getRole())) {
            return getPrimaryVolume();
        }
        return getSecondaryVolume();
    }

    @Override
    public void clear() throws RemoteException {
        super.clear();
    }

    /**
     * Builds text from the cached debug strings, so it works after the volumes are gone; before
     * changeParameterList they print as "null".
     */
    String toStringForVSW() {
        StringBuilder clusterInfo = new StringBuilder("Cluster[")
                .append(cluster);
        for (VSwitchImpl vs : cluster.getVSwitches()) {
            clusterInfo.append(',').append(vs);
        }
        clusterInfo.append(']');

        return "DRClusterPair[" + myPrimaryVolDebugInfo + ',' + mySecondaryVolDebugInfo + clusterInfo.toString() + "]";
    }

    @Override
    public CommKey[] removeFromVSwitch(VSwitch vSwitch) throws RemoteException {
        return super.removeFromVSwitch(vSwitch);
    }
}
