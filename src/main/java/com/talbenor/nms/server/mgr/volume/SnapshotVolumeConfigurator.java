/*
 * Configures snapshot volumes on the SNMP device, building on the generic virtual-volume
 * configurator. Creation takes the source, threshold and flags parameters out of the element and
 * turns the source into a numeric volume index. For a physical disk it first reuses or creates a
 * simple volume over that disk. It then runs the base create and writes source, threshold and
 * flags to the new row in one SNMP set, undoing what it created if that set fails. Discovery and
 * trap handling map device values back: the source index becomes a keyed reference, and an
 * activate value of 1 becomes inactive while any other value becomes active. Removal clears the
 * config flags with a change before the base removal.
 */
package com.talbenor.nms.server.mgr.volume;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.comm.CommItem;
import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.comm.exception.SrConnectionException;
import com.talbenor.nms.server.comm.exception.SrUnknownException;
import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.comm.snmp.SrOid;
import com.talbenor.nms.server.comm.snmp.SrSnmpVarBind;
import com.talbenor.nms.server.comm.snmp.SrSnmpVarBindList;
import com.talbenor.nms.server.comm.snmp.trap.SrTrap;
import com.talbenor.nms.server.comm.snmp.trap.SrTrapType;
import com.talbenor.nms.server.event.SrEventHandler;
import com.talbenor.nms.server.exception.MissingValueException;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.CommKeyUtil;
import com.talbenor.nms.server.util.ConfigOperation;
import com.talbenor.nms.server.util.Parameter;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.ParameterCodes;
import com.talbenor.nms.server.util.SnmpCommKey;
import com.talbenor.nms.server.util.types.SrInteger;
import com.talbenor.nms.server.util.types.SrString;
import com.talbenor.nms.server.util.types.SrType;
import com.talbenor.nms.server.util.types.constants.SnapshotActivateTypeConstants;
import com.talbenor.nms.server.util.types.constants.SnapshotConfigFlagsConstant;
import com.talbenor.nms.server.util.types.constants.VolumeTypeConstants;

import java.util.HashMap;

public class SnapshotVolumeConfigurator extends VirtualVolumeConfigurator {

    public SnapshotVolumeConfigurator() {
        super(ClassID.SNAPSHOT_VOLUME, "srVirtVolSpecSnapshotTable", MibItem.VIRTUAL_VOLUME_RS,
                MibItem.VIRTUAL_VOLUME_MIRROR_TBL_LAST_UPDATE, VolumeTypeConstants.VOLUME_TYPE_SNAPSHOT);
    }

    private static SrLogger theLogger = SrLogger.getLogger();

    @Override
    public void internalCreate(ConfigElementData element) throws SrCommException {
        char agentIndex = element.getSnmpAgentFromParameter();
        // These three values are removed from the element before the base create runs. Source and
        // threshold are added back only after the SNMP set succeeds, and flags are never added
        // back.
        Object sourceId = element.removeParameter(ParameterCode.SNAPSHOT_VOLUME_SOURCE);
        Object threshold = element.removeParameter(ParameterCode.SNAPSHOT_VOLUME_PERCENT_THRESH);
        SnapshotConfigFlagsConstant flags = (SnapshotConfigFlagsConstant) element.removeParameter(ParameterCode.SNAPSHOT_VOLUME_CONFIG_FLAGS);
        CommKeyClassId vSwitchData = (CommKeyClassId) element.getValue(ParameterCode.VSWITCH_ID);
        // The threshold and flags have already been removed when this check throws, so a rejected
        // element comes back without them.
        if (sourceId == null) {
            throw new MissingValueException("Source volume is missing for the new Snapshot volume");
        }

        CommKeyClassId sourceData = (CommKeyClassId) sourceId;
        ClassID classId = sourceData.getClassID();
        String key = "";
        boolean simpleWasCreatedOverSource = false;
        // For a disk or sub-disk source, the index used is that of a simple volume over the disk.
        // An existing one is reused; otherwise one is created here and flagged so later failures
        // remove it.
        if (classId.equals(ClassID.DIRECT_ACCESS_DEVICE) || classId.equals(ClassID.SUB_DIRECT_ACCESS_DEVICE)) {
            key = SimpleVolumeMgr.getInstance().getSimpleVolByPhysStor(agentIndex, sourceData);
            if (key == null) { //we don't have simple volume
                //we create simple volume here over the physical disk
                SimpleVolumeConfigurator simpleCnf = new SimpleVolumeConfigurator();
                SnmpCommKey commKey = simpleCnf.createSimpleVolume(sourceData, vSwitchData);
                key = commKey.getKey();
                simpleWasCreatedOverSource = true;
            }
            // Keys are taken as "prefix.index" and only the text after the first dot is kept, e.g.
            // "1.17" gives "17". A key with no dot is used whole.
            int ind = key.indexOf(".");
            if (ind != -1) {
                key = key.substring(ind + 1);
            }
        } else {
            //we have simple/time mark volume
            key = CommKeyUtil.getSpecificSnmpKey(sourceData.getCommKeys(), agentIndex).getKey();
            // When there is no dot, indexOf returns -1 and substring(0) keeps the whole key. So
            // "17" stays "17", and "1.17" becomes "17".
            key = key.substring(key.indexOf(".") + 1);
        }
        // The kept text must parse as a decimal integer. This happens before the base create, so a
        // non-numeric key stops before any snapshot row is made.
        Integer srcId = new Integer(key);
        try {
            super.internalCreate(element);
        } catch (SrCommException e) {
            // Only a simple volume created by this call is removed. A reused one stays, and the
            // original exception is rethrown either way.
            if (simpleWasCreatedOverSource) {

                theLogger.error(SrLogCategories.ERROR, "rolling back after: ", e.getMessage());
                SimpleVolumeConfigurator simpleCnf = new SimpleVolumeConfigurator();
                simpleCnf.removeSimpleVolume(sourceData, agentIndex);
            }
            throw e;
        }

        SrSnmpVarBindList list = new SrSnmpVarBindList();
        SnmpCommKey volumeKey = element.getSnmpKey();
        theLogger.logAndAssert(SrLogCategories.ERROR, volumeKey != null,
                new Object[]{"The comm key of the element ", element, " should not be null."});
        // Each OID is the MIB item followed by the new volume's key as row index. The same index
        // is used for source, threshold and flags.
        SrOid sourceOid = new SrOid(MibItem.SNAPSHOT_VOLUME_SOURCE.toString(), volumeKey.toString());
        SrSnmpVarBind sourceVarBind = new SrSnmpVarBind(sourceOid, new SrInteger(srcId));
        list.add(sourceVarBind);
        // The threshold is optional and must be an SrInteger when present. Flags are also optional
        // and are encoded by createCommVarBinds through a temporary Parameter.
        if (threshold != null) {
            SrOid threshOid = new SrOid(MibItem.SNAPSHOT_VOLUME_PERCENT_THRESH.toString(), volumeKey.toString());
            SrSnmpVarBind threshVarBind = new SrSnmpVarBind(threshOid, (SrInteger) threshold);
            list.add(threshVarBind);
        }
        if (flags != null) {
            Parameter tmpParam = new Parameter(ParameterCode.SNAPSHOT_VOLUME_CONFIG_FLAGS, flags);
            list.add(this.createCommVarBinds(element.getCommKey(), tmpParam));
        }
        try {
            // Source, threshold and flags go to the device in one set request on the element's
            // agent.
            commSetList(list, agentIndex);

        } catch (SrConnectionException e) {
            theLogger.error(SrLogCategories.ERROR, "Failed to set Source volume to Snapshot ", volumeKey.toDisplayString(), e.getMessage());
            SrString alias = (SrString) element.getValue(ParameterCode.VOLUME_ALIAS);

            throw new SrUnknownException(
                    agentIndex,
                    list,
                    "Failed to monitor snapshot volume '" + alias + "' creation. Please rediscover to check operation success.");
        } catch (SrCommException e) {
            theLogger.error(SrLogCategories.ERROR, "Failed to set Source volume to Snapshot ", volumeKey.toDisplayString(), e.getMessage());
            if (simpleWasCreatedOverSource) {
                SimpleVolumeConfigurator simpleCnf = new SimpleVolumeConfigurator();
                simpleCnf.removeSimpleVolumeIfNeed(sourceData, vSwitchData);
            }
            internalRemove(element);
            throw e;
        }
        // Threshold is re-added even when it was null, giving a parameter with a null value.
        element.addParameter(new Parameter(ParameterCode.SNAPSHOT_VOLUME_SOURCE, sourceId));
        element.addParameter(new Parameter(ParameterCode.SNAPSHOT_VOLUME_PERCENT_THRESH, threshold));
    }

    @Override
    public boolean readAfterCreate(ConfigElementData element) throws SrCommException {
        // The source held before the base read is put back afterwards, whatever the base read
        // stored under that code. The method always returns false.
        Object value = element.removeParameter(ParameterCode.SNAPSHOT_VOLUME_SOURCE);
        super.readAfterCreate(element);
        element.addParameter(new Parameter(ParameterCode.SNAPSHOT_VOLUME_SOURCE, value));
        return false;
    }

    @Override
    public void readDiscoverPostOperation(ConfigElementData element, CommVarBindList rowList) throws SrCommException {
        super.readDiscoverPostOperation(element, rowList);
        // The device reports the source as a bare integer. The "1." prefix rebuilds the
        // simple-volume key, e.g. 17 becomes "1.17", which is then mapped back to its physical
        // storage. If no mapping exists, the source is recorded as a general volume on the first
        // agent.
        Object source = element.removeParameter(ParameterCode.SNAPSHOT_VOLUME_SOURCE);
        if (source != null) {
            String key = ((SrInteger) source).toString();
            key = "1." + key;
            CommKeyClassId commKeyClassId = SimpleVolumeMgr.getInstance().getPhysStorBySimpleVol(element.getMyFirstSnmpAgentIndex(), key);
            if (commKeyClassId == null) {
                commKeyClassId = new CommKeyClassId(new SnmpCommKey(key, element.getMyFirstSnmpAgentIndex()), ClassID.GENERAL_VOLUME);
            }
            element.addParameter(new Parameter(ParameterCode.SNAPSHOT_VOLUME_SOURCE, commKeyClassId));
        }

        // The activate value is always removed. It is put back, as a constant, only when a source
        // was present and the value is not null; otherwise it is dropped from the element.
        Object activationVal = element.removeParameter(ParameterCode.SNAPSHOT_ACTIVATE);
        if (source != null) {
            SrInteger activationState = (SrInteger) activationVal;
            if (activationState != null) {
                SnapshotActivateTypeConstants av = (activationState.equals(1)) ? SnapshotActivateTypeConstants.SNAPSHOT_INACTIVE : SnapshotActivateTypeConstants.SNAPSHOT_ACTIVE;
                element.addParameter(new Parameter(ParameterCode.SNAPSHOT_ACTIVATE, av));
            }
        }
    }
    
    @Override
    public HashMap<ParameterCodes, Object> getListOfParams() {
    	HashMap<ParameterCodes, Object> paramList = super.getListOfParams();
        paramList.put(ParameterCode.SNAPSHOT_VOLUME_DATE_AND_TIME,    null);
        paramList.put(ParameterCode.SNAPSHOT_VOLUME_SOURCE,           null);
        paramList.put(ParameterCode.SNAPSHOT_VOLUME_PERCENT_THRESH,   null);
        paramList.put(ParameterCode.SNAPSHOT_VOLUME_PERCENT_LOAD,     null);
        paramList.put(ParameterCode.SNAPSHOT_ACTIVATE,                null);
        paramList.put(ParameterCode.SNAPSHOT_VOLUME_CONFIG_FLAGS,     null);    	
    	return paramList;
    }
    

    @Override
    protected void trapProccessingPostOperation(ConfigElementData element, SrTrap trap) throws SrCommException {
        try {
            // An UnsupportedOperationException from the base class is swallowed so the
            // snapshot-specific traps below can still be handled.
            super.trapProccessingPostOperation(element, trap);
        } catch (UnsupportedOperationException uoe) {
            // for now we don't do anything          		
        }

        //for SNAPSHOT_ACTIVATE change, we also need to ask the device that snapshot state
        if (trap.getTrapType().getTrapId() == SrTrapType.SNAPSHOT_ACTIVATION_CHANGED_ID) {
            String index = element.getSnmpKey().getKey();
            char agentIndex = element.getSnmpKey().getSnmpAgentIndex();
            // The activation state is re-read from the device for this row. If the first cell
            // comes back null, the method returns early and no change event is sent.
            SrType val[] = readTableCells(index, agentIndex, MibItem.SNAPSHOT_ACTIVATE);
            if (val[0] == null) {
                return;
            }
            // Uses the same mapping as discovery: 1 means inactive, and any other value means
            // active.
            SnapshotActivateTypeConstants av = val[0].equals(Integer.valueOf(1)) ? SnapshotActivateTypeConstants.SNAPSHOT_INACTIVE : SnapshotActivateTypeConstants.SNAPSHOT_ACTIVE;
            element.addParameter(ParameterCode.SNAPSHOT_ACTIVATE, av);
        }

        // Only the load and activation traps produce a change event. Any other trap throws, even if
        // the base class handled it.
        if (trap.getTrapType().getTrapId() == SrTrapType.SNAPSHOT_LOAD_PERCENTAGE_ABOVE_THRESH_ID || trap.getTrapType().getTrapId() == SrTrapType.SNAPSHOT_ACTIVATION_CHANGED_ID) {// but we do send events
            SrEventHandler.getEventMgr().sendChangeElementEvent(element, trap);
        } else {
            throw new UnsupportedOperationException("Operation not supported for trap " + trap.toString());
        }


    }

    @Override
    public void internalRemove(ConfigElementData element) throws SrCommException {
        // create a new ced with commKey and SNAPSHOT_VOLUME_CONFIG_FLAGS of empty flag
        ConfigElementData setFlagsCed = new ConfigElementData(element.getCommKeyClassId(), ConfigOperation.CHANGE);
        setFlagsCed.setValue(ParameterCode.SNAPSHOT_VOLUME_CONFIG_FLAGS, SnapshotConfigFlagsConstant.NONE);
        // set the flag on device
        super.internalChange(setFlagsCed);

        // remove the snapshot
        super.internalRemove(element);

    }
    
    @Override
    protected CommItem getCommItemForTrapCommKey(SrTrap trap) {

        // The trap's comm key is taken from a snapshot MIB item: the load trap uses percent
        // utilisation and the activation trap date and time. Other traps defer to the base class.
        switch (trap.getTrapType().getTrapId()) {
            case SrTrapType.SNAPSHOT_LOAD_PERCENTAGE_ABOVE_THRESH_ID: {
                return MibItem.SNAPSHOT_VOLUME_PERCENT_UTIL;
            }
            case SrTrapType.SNAPSHOT_ACTIVATION_CHANGED_ID: {
                return MibItem.SNAPSHOT_VOLUME_DATE_AND_TIME;
            }
            default:
                return super.getCommItemForTrapCommKey(trap);
        }

    }
}
