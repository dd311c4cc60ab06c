/*
 * Models an attached RAID as a logic object identified by a name, a unique name (WWN) and two
 * controller IPs, all read from its ConfigElementData. When the unique name equals the shared
 * iSCSI constant, changeParameterList stores the RAID's name as the unique name instead. As a
 * result, getWwn returns a name-derived value, which AttachedRaidsMgr compares when it looks up
 * iSCSI RAIDs by name. The accessors feed that manager's lookups and RAID extraction, and isValid
 * always returns the not-configurable message.
 */
package com.talbenor.nms.server.logic.raid;

import com.talbenor.nms.server.Server;
import com.talbenor.nms.server.SrServerBundleKeys;
import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.LogicObjectImpl;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.SrEntityNameFormat;
import com.talbenor.nms.server.util.types.SrIpAddress;
import com.talbenor.nms.server.util.types.SrString;
import com.talbenor.util.Util;

import java.rmi.RemoteException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AttachedRaidImpl extends LogicObjectImpl implements AttachedRaid {

    /**
     * The four identity codes this element accepts, all with Flags(false, true).
     */
    private static Map<ParameterCode, ParameterCode.Flags> theParameterCodeFlagsMap;

    static {
        Map<ParameterCode, ParameterCode.Flags> parameterCodeFlagsMap = new HashMap<ParameterCode, ParameterCode.Flags>();
        parameterCodeFlagsMap.put(ParameterCode.ATTACHED_RAID_NAME, new ParameterCode.Flags(false, true));
        parameterCodeFlagsMap.put(ParameterCode.ATTACHED_RAID_UNIQUE_NAME, new ParameterCode.Flags(false, true));
        parameterCodeFlagsMap.put(ParameterCode.ATTACHED_RAID_CTRL_IP1, new ParameterCode.Flags(false, true));
        parameterCodeFlagsMap.put(ParameterCode.ATTACHED_RAID_CTRL_IP2, new ParameterCode.Flags(false, true));

        theParameterCodeFlagsMap = Collections.unmodifiableMap(parameterCodeFlagsMap);
    }

    public AttachedRaidImpl(ClusterImpl aCluster, ConfigElementData aCED)
            throws RemoteException, IllegalValueException, InvalidElementException {
        super(aCluster, ClassID.ATTACHED_RAID, aCED);
        validateAndInit(aCED, theParameterCodeFlagsMap);
    }

    @Override
    public HashMap changeParameterList(ConfigElementData aCED)
            throws RemoteException, IllegalValueException, InvalidElementException {
        // Values are read from the incoming CED, not from this object's current state, so the
        // branch follows what is being set now.
        SrEntityNameFormat uniqueName = (SrEntityNameFormat) aCED.getValue(ParameterCode.ATTACHED_RAID_UNIQUE_NAME);
        SrString name = (SrString) aCED.getValue(ParameterCode.ATTACHED_RAID_NAME);

        if (ISCSI_RAID_UNIQUE_NAME.equals(uniqueName)) {
            // The edits below go to iscsiRaidCed, and aCED itself is left as it was passed in.
            ConfigElementData iscsiRaidCed = new ConfigElementData(aCED);
            if (name != null) {
                // Example: with a unique name equal to the iSCSI constant and the name "tgt1", the
                // name entry is dropped and the unique name becomes an SrEntityNameFormat of the
                // bytes of "tgt1". With no name, the constant stays as the unique name.
                iscsiRaidCed.removeValue(ParameterCode.ATTACHED_RAID_NAME);

                SrEntityNameFormat iscsiTargetName = new SrEntityNameFormat(name.toString().getBytes());
                iscsiRaidCed.setValue(ParameterCode.ATTACHED_RAID_UNIQUE_NAME, iscsiTargetName);
            }

            return super.changeParameterList(iscsiRaidCed);
        }
        else {
            return super.changeParameterList(aCED);
        }
    }

    @Override
    public HashMap getClientParameterList() throws RemoteException {
        HashMap params = super.getClientParameterList();
        // Adds the active vSwitch's comm key class id, so getActiveVswitch must return a vSwitch
        // whenever clients ask for the parameters.
        params.put(ClientParameterCode.VSWITCH_ID, getActiveVswitch().getCommKeyClassId());

        return params;
    }

    @Override
    public AlarmGenerator getAlarmGenerator() {
        return null;
    }

    @Override
    protected String canBeDeleted() {
        return null;
    }

    @Override
    protected String isValid(HashMap parameterList) {
        // Returns the same not-configurable message, formatted with this class id, for any
        // parameter list.
        return Server.BUNDLE.getString(SrServerBundleKeys.ELEMENT_NOT_CONFIGURABLE, getClassId());
    }

    @Override
    public void registerToPropagatedStateChange() {
        // Nothing to do here.
    }

    List<SrIpAddress> getCtrlIps() {
        SrIpAddress ip1 = (SrIpAddress) this.getSrValueOf(ParameterCode.ATTACHED_RAID_CTRL_IP1);
        SrIpAddress ip2 = (SrIpAddress) this.getSrValueOf(ParameterCode.ATTACHED_RAID_CTRL_IP2);

        // AttachedRaidsMgr intersects this list with a CED's IPs to match RAIDs, and skips that
        // test when either list is empty.
        return Util.convertToList(new SrIpAddress[]{ip1, ip2});
    }

    public String getName() {
        SrString name = (SrString) this.getSrValueOf(ParameterCode.ATTACHED_RAID_NAME);

        // Null when no name has been set.
        return name != null ? name.toDisplayString() : null;
    }

    public SrEntityNameFormat getWwn() {
        // For iSCSI RAIDs this holds the name-derived value written by changeParameterList.
        return (SrEntityNameFormat) this.getSrValueOf(ParameterCode.ATTACHED_RAID_UNIQUE_NAME);
    }

    public SrIpAddress getCtrlIp1() {
        return (SrIpAddress) this.getSrValueOf(ParameterCode.ATTACHED_RAID_CTRL_IP1);
    }

    public SrIpAddress getCtrlIp2() {
        return (SrIpAddress) this.getSrValueOf(ParameterCode.ATTACHED_RAID_CTRL_IP2);
    }
}
