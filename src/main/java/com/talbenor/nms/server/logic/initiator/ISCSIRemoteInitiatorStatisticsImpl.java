/*
 * Exposes polled statistics for one remote iSCSI initiator seen through a target: cumulative
 * counters (attached times, out-commands, read MB, written MB) plus the initiator and target it
 * refers to. Two static maps set up the element. One lists the accepted parameter codes. The other
 * names the counters for which the StatisticsImpl base is given per-second client codes. The
 * constructor hands the rate map to super and then validates the config data against the flags
 * map. The initiator and target are not kept as fields: each call reads a stored comm-key id and
 * resolves it through the cluster's reference map, so an absent or unregistered id yields null.
 */
package com.talbenor.nms.server.logic.initiator;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.statistics.StatisticsImpl;
import com.talbenor.nms.server.logic.target.ISCSITarget;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.mgr.polling.PollingGroupType;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ISCSIRemoteInitiatorStatisticsImpl extends StatisticsImpl implements ISCSIRemoteInitiatorStatistics {

    /**
     * Parameter codes accepted from the config data, all with the same Flags(true, false); the map
     * is wrapped unmodifiable so the shared static copy cannot be altered after class
     * initialization.
     */
    private static Map<ParameterCode, ParameterCode.Flags> theParameterCodeFlagsMap;
    static {
        Map<ParameterCode, ParameterCode.Flags> parameterCodeFlagsMap = new HashMap<ParameterCode, ParameterCode.Flags>();

        parameterCodeFlagsMap.put(ParameterCode.ISCSI_REMOTE_INITIATOR_ATTACHED_TIMES, new ParameterCode.Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.ISCSI_REMOTE_OUT_COMMANDS, new ParameterCode.Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.ISCSI_REMOTE_READ_MB, new ParameterCode.Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.ISCSI_REMOTE_WRITTEN_MB, new ParameterCode.Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.SCSI_TARGET_ID, new ParameterCode.Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.ISCSI_REMOTE_INITIATOR_ID, new ParameterCode.Flags(true, false));

        theParameterCodeFlagsMap = Collections.unmodifiableMap(parameterCodeFlagsMap);
        // The rate map is created in this first static block because static blocks run in textual
        // order and the field declared below has no initializer, so this assignment survives and
        // the later block can fill it.
        s_parametersToCalculateMap = new HashMap<ParameterCode, ClientParameterCode>();
    }


    private static HashMap<ParameterCode, ClientParameterCode> s_parametersToCalculateMap;

    private static SrLogger theLogger = SrLogger.getLogger();

    static {
        // Each raw cumulative counter is paired with its per-second client code; attached times,
        // target id and initiator id are left out, so no rate is derived for them.
        s_parametersToCalculateMap.put(ParameterCode.ISCSI_REMOTE_OUT_COMMANDS, ClientParameterCode.ISCSI_REMOTE_INITIATOR_OUT_CMDS_PER_SEC);
        s_parametersToCalculateMap.put(ParameterCode.ISCSI_REMOTE_WRITTEN_MB, ClientParameterCode.ISCSI_REMOTE_INITIATOR_WRITTEN_MB_PER_SEC);
        s_parametersToCalculateMap.put(ParameterCode.ISCSI_REMOTE_READ_MB, ClientParameterCode.ISCSI_REMOTE_INITIATOR_READ_MB_PER_SEC);
    }

    public ISCSIRemoteInitiatorStatisticsImpl(ClusterImpl cluster, ConfigElementData aCED) throws RemoteException,IllegalValueException, InvalidElementException {

        super(cluster,ClassID.ISCSI_REMOTE_INITIATOR_STATISTICS, aCED, s_parametersToCalculateMap);

        // Runs after super, so the base already holds the class id and the rate map when the
        // config data is checked against the flags map.
        validateAndInit(aCED, theParameterCodeFlagsMap);
    }

    @SuppressWarnings("unchecked")
    @Override
    public HashMap changeParameterList( ConfigElementData aCED) throws RemoteException, IllegalValueException, InvalidElementException {
        HashMap changedValues = super.changeParameterList(aCED);
        // The base applies the new values first, so the alias lookup sees the updated initiator
        // id; if that id is missing or not registered, toStringValue becomes null.
        toStringValue = getInitiatorAlias();//we have to update the toStringValue (name) when/after initiator id value has been changed
        return changedValues;
    };

    protected PollingGroupType getGroupType() {
        return PollingGroupType.ISCSI_REMOTE_INITIATOR_STATISTICS_GROUP_TYPE;
    }

    /**
     * Returns null when no initiator id is stored; the cast assumes the reference map holds an
     * ISCSIRemoteInitiatorImpl under that key and would throw ClassCastException otherwise.
     */
    private ISCSIRemoteInitiatorImpl getRemoteInitiatorImpl() throws RemoteException {

        CommKeyClassId initiatorCommKeyClassId = (CommKeyClassId) getSrValueOf(ParameterCode.ISCSI_REMOTE_INITIATOR_ID);

        if (initiatorCommKeyClassId != null) {
            return (ISCSIRemoteInitiatorImpl) cluster.getCommKeyRefMap().getRefByCommKeyClassID(initiatorCommKeyClassId);
        }

        return null;
    }



    public String getInitiatorAlias() throws RemoteException {
        ISCSIRemoteInitiatorImpl initiatorImpl = getRemoteInitiatorImpl();

        if (initiatorImpl != null) {
            return initiatorImpl.getInitiatorAlias();
        }
        return null;
    }

    public String getInitiatorName() throws RemoteException {
        ISCSIRemoteInitiatorImpl initiatorImpl = getRemoteInitiatorImpl();

        if (initiatorImpl != null) {
            return initiatorImpl.getInitiatorName();
        }
        return null;

    }

    /**
     * Resolves in two steps: the stored value is a SCSI target id, which cluster.getISCSIId
     * translates to the iSCSI target's key before the reference-map lookup. Null results from
     * either step leave the target null, but only the translation failure is traced.
     */
    @Override
    public ISCSITarget getTarget() throws RemoteException {
        CommKeyClassId scsiTargetCommKeyClassId = (CommKeyClassId) getSrValueOf(ParameterCode.SCSI_TARGET_ID);
        ISCSITarget target = null;

        if (scsiTargetCommKeyClassId != null) {
            CommKeyClassId iscsiTargetCommKeyClassId = cluster.getISCSIId(scsiTargetCommKeyClassId);
            if (iscsiTargetCommKeyClassId != null) {
                target = (ISCSITarget) cluster.getCommKeyRefMap().getRefByCommKeyClassID(iscsiTargetCommKeyClassId);
            }
            else
            {
                theLogger.trace(SrLogCategories.LEGACY, ">>>>>>ISCSIRemoteInitiatorStatisticsImpl: getTarget(), iscsiTargetCommKeyClassId == null");
            }
        }

        return target;
    }

    @Override
    public VSwitch getVSwitch() throws RemoteException {
        return getParentVSwitch();
    }

    @Override
    public BigInteger getAttachedTimes() throws java.rmi.RemoteException {
        // Counters are read for the parent vswitch and returned as raw cumulative BigInteger
        // values; their per-second forms exist only as the client codes in the rate map.
        return (BigInteger) getValueOf(getParentVSwitch(), ParameterCode.ISCSI_REMOTE_INITIATOR_ATTACHED_TIMES);
    }

   
    @Override
    public BigInteger getOutCommands() throws java.rmi.RemoteException {
        return (BigInteger) getValueOf(getParentVSwitch(), ParameterCode.ISCSI_REMOTE_OUT_COMMANDS);
    }

    @Override
    public BigInteger getReadMB() throws java.rmi.RemoteException {
        return (BigInteger) getValueOf(getParentVSwitch(), ParameterCode.ISCSI_REMOTE_READ_MB);
    }

    @Override
    public BigInteger getWrittenMB() throws java.rmi.RemoteException {
        return (BigInteger) getValueOf(getParentVSwitch(), ParameterCode.ISCSI_REMOTE_WRITTEN_MB);
    }


}
