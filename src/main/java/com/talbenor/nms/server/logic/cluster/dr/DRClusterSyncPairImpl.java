/*
 * Implements the synchronous DR pair on top of the base pair, adding its own parameter codes,
 * among them activation, replication state and role. Whenever parameters change, the role is taken
 * from the role parameter if present. Deletion and synchronization build configuration data from
 * the pair's keys and volume IDs.
 */
package com.talbenor.nms.server.logic.cluster.dr;

import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.nms.server.util.types.constants.DRRoleConstant;
import com.talbenor.util.concurrent.SrFuture;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class DRClusterSyncPairImpl extends DRClusterPairImpl implements DRClusterSyncPair {

    /**
     * Validation runs twice: the base constructor checks the shared pair codes, then this call
     * checks the sync-pair codes.
     */
    public DRClusterSyncPairImpl(ClusterImpl cluster, ConfigElementData aCED) throws RemoteException, IllegalValueException, InvalidElementException {
        super(cluster, ClassID.SYNC_PAIR, aCED);
        validateAndInit(aCED, theParameterCodeFlagsMap);
    }

    @Override
    public HashMap changeParameterList(ConfigElementData aCED) throws RemoteException, IllegalValueException, InvalidElementException {
        // The role changes only when the changed values include the role parameter; otherwise the
        // earlier role stays.
        HashMap changedValues = super.changeParameterList(aCED);
        DRRoleConstant role = (DRRoleConstant) changedValues.get(ParameterCode.DR_SYNC_PAIR_ROLE);
        if (role != null)
            setRole(role);
        return changedValues;
    }

    /**
     * Returns null for every input.
     */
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
    }

    @Override
    public ParameterCode getActivateParameterCode() {
        return ParameterCode.DR_SYNC_PAIR_ACTIVATE;
    }

    @Override
    public AlarmGenerator getAlarmGenerator() {
        return null;
    }

    /**
     * The deletion data carries the primary ID for a REMOTE pair and the secondary ID for a LOCAL
     * pair; with any other role it holds only the keys and class ID.
     */
    @Override
    public SrFuture<Void> deleteElement() throws RemoteException, IllegalValueException {
        ConfigElementData ced = new ConfigElementData(getCommKeys(), getClassId());
        if (DRRoleConstant.REMOTE.equals(getRole())) {
            ced.setValue(ParameterCode.DR_PAIR_PRIMARY_ID, getPrimaryVolumeId());
        } else {
            if (DRRoleConstant.LOCAL.equals(getRole())) {
                ced.setValue(ParameterCode.DR_PAIR_SECONDARY_ID, getSecondaryVolumeId());
            }
        }
        return super.deleteElement(ced);
    }

    @Override
    protected ArrayList<ParameterCode> getParamsForCreation() {
        // Parameters needed to create the pair: sync type, both volume IDs and role.
        ArrayList<ParameterCode> params = new ArrayList<ParameterCode>();
        params.add(ParameterCode.DR_PAIR_INITIAL_SYNC_TYPE);
        params.add(ParameterCode.DR_PAIR_PRIMARY_ID);
        params.add(ParameterCode.DR_PAIR_SECONDARY_ID);
        params.add(ParameterCode.DR_SYNC_PAIR_ROLE);
        return params;
    }

    @Override
    public ConfigElementDataList synchronize(Map<CommKeyClassId, ConfigElementData> accumulator) throws RemoteException, IllegalValueException {

        ConfigElementDataList cedList = new ConfigElementDataList();
        // The list may gain entries from the builder; the element itself is added only when its
        // comm keys are null.
        ConfigElementData elem = buildCEDForSynchronization(cedList, accumulator);

        if (elem.getCommKeyClassId().getCommKeys() == null) {
            cedList.add(elem);
        }

        return cedList;
    }

    /**
     * Sync-pair codes, validated in addition to the base pair's map and read-only after class
     * loading.
     */
    private static Map<ParameterCode, ParameterCode.Flags> theParameterCodeFlagsMap;

    static {
        Map<ParameterCode, ParameterCode.Flags> parameterCodeFlagsMap = new HashMap<ParameterCode, ParameterCode.Flags>();
        parameterCodeFlagsMap.put(ParameterCode.DR_SYNC_PAIR_ACTIVATE, new ParameterCode.Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.DR_SYNC_PAIR_REPLICATION_STATE, new ParameterCode.Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.DR_SYNC_PAIR_ROLE, new ParameterCode.Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.SYNC_PAIR_CF, new ParameterCode.Flags(true, false));
        theParameterCodeFlagsMap = Collections.unmodifiableMap(parameterCodeFlagsMap);
    }

}
