/*
 * Represents an extended pair, a consistency group that holds at most one async pair:
 * addPairToGroup sets it once and rejects any later call. getPair, getPairs,
 * getClientParameterList and toString all read that single field, so each reflects whether the
 * pair has been attached yet. The class validates no parameter codes of its own and requires none
 * at creation.
 */
package com.talbenor.nms.server.logic.cluster.dr;

import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.ParameterCode;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class DRClusterExtendedPairImpl extends DRClusterAbstractConsistencyGroupImpl implements DRClusterExtendedPair {

    /**
     * Stays null until addPairToGroup is called; while null, getPairs returns null rather than an
     * empty array.
     */
    private DRClusterAsyncPairImpl m_pair = null;  // an extended pair holds exactly one pair

    private static SrLogger theLogger = SrLogger.getLogger();

    private static Map<ParameterCode, ParameterCode.Flags> theParameterCodeFlagsMap;

    static {
        Map<ParameterCode, ParameterCode.Flags> parameterCodeFlagsMap = new HashMap<ParameterCode, ParameterCode.Flags>();
        // The map is empty, so validateAndInit receives no parameter codes specific to this class.
        theParameterCodeFlagsMap = Collections.unmodifiableMap(parameterCodeFlagsMap);
    }

    public DRClusterExtendedPairImpl(ClusterImpl cluster, ConfigElementData aCED) throws RemoteException, IllegalValueException, InvalidElementException {
        super(cluster, ClassID.EXTENDED_PAIR,aCED);
        validateAndInit(aCED, theParameterCodeFlagsMap);
    }

    @Override
    public void addPairToGroup(DRClusterAsyncPairImpl newPair) throws IllegalValueException {
        // A second call throws even when it passes the same pair again.
        if (m_pair == null) {
            m_pair = newPair;
        } else {
            throw new IllegalValueException("The pair was already set. pair: " + m_pair);
        }
    }

    @Override
    public DRClusterAsyncPairImpl getPair() {
        return m_pair;
    }

    @Override
    public DRClusterAsyncPair[] getPairs() {
        if (m_pair != null) {
            // A one-element array, so when this pair is deleted,
            // DRClusterAsyncPairImpl.deleteElement sees length 1 and removes this group in the
            // same batch.
            return (new DRClusterAsyncPair[] {m_pair});
        }
        return null;
    }

    @Override
    public HashMap getClientParameterList() throws RemoteException {
        HashMap parameterList = super.getClientParameterList();
        // Stored under DR_EXTENDED_PAIR_PAIR; the value is null if no pair has been added yet.
        parameterList.put(ClientParameterCode.DR_EXTENDED_PAIR_PAIR, getPair());
        return parameterList;
    }

    @Override
    public AlarmGenerator getAlarmGenerator() {
        return null;
    }

    @Override
    public String toString() {
        DRClusterAsyncPair pair = getPair();
        if (pair != null) {
            // With a pair set the text is "ExtendedPair:" followed by the pair's own text; with
            // none, the superclass text is used.
            return "ExtendedPair:" + pair.toString();
        }
        return super.toString();
    }

    @Override
    protected ArrayList<ParameterCode> getParamsForCreation() {
        // Empty list: nothing is required at creation for this class.
        return new ArrayList<ParameterCode>();
    }


}
