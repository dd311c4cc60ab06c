/*
 * Base alarm generator for SCSI devices, extended by the direct and sequential access generators.
 * Opening evaluates each device state for the given vSwitch, plus an active restore check on the
 * cluster's copy operation manager, and adds one alarm for each state that holds. Several alarms
 * can be open at once, since the checks are independent. Closing walks the open alarms and closes
 * each whose type matches a state that no longer holds, asking the device the same questions
 * again.
 */
package com.talbenor.nms.server.alarm.physstorage;

import com.talbenor.nms.server.alarm.AlarmImpl;
import com.talbenor.nms.server.alarm.AlarmType;
import com.talbenor.nms.server.alarm.AliasObjectAlarmGenerator;
import com.talbenor.nms.server.logic.GeneralLogicObject;
import com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;

import java.rmi.RemoteException;
import java.util.List;

public class GeneralSCSIDeviceAlarmGenerator extends AliasObjectAlarmGenerator {
    
    private static GeneralSCSIDeviceAlarmGenerator theInstance = new GeneralSCSIDeviceAlarmGenerator();
    
    /**
     * Protected so subclasses can extend this generator; each subclass keeps its own static
     * instance.
     */
    protected GeneralSCSIDeviceAlarmGenerator() {}
    
    public static GeneralSCSIDeviceAlarmGenerator getInstance() {
        return theInstance;
    }
    
    /**
     * Each message starts from the inherited default prefix for this source and vSwitch and
     * appends the state, for example "... is missing".
     */
    public List<AlarmImpl> checkForAlarmsToOpen(GeneralLogicObject source, VSwitchImpl vSwitch) throws RemoteException {
        GeneralSCSIDeviceImpl device = (GeneralSCSIDeviceImpl)source;
        List<AlarmImpl> openAlarms = super.checkForAlarmsToOpen(source, vSwitch);
        
        if (device.isMissing(vSwitch)) {
            msg = getDefaultMessage(source, vSwitch);
            msg.append(" is missing");
            addAlarm(openAlarms, AlarmType.DISK_IS_MISSING, source, vSwitch, msg.toString());
        }
        if (device.isProvisioned(vSwitch)) {
            msg = getDefaultMessage(source, vSwitch);
            msg.append(" is configured");
            addAlarm(openAlarms, AlarmType.DISK_IS_CONFIGURED, source, vSwitch, msg.toString());
        }
        if (device.isInvalid(vSwitch)) {
            msg = getDefaultMessage(source, vSwitch);
            msg.append(" is invalid");
            addAlarm(openAlarms, AlarmType.DISK_IS_INVALID, source, vSwitch, msg.toString());
        }
        if (device.isUnknown(vSwitch)) {
            msg = getDefaultMessage(source, vSwitch);
            msg.append(" is unknown");
            addAlarm(openAlarms, AlarmType.DISK_UNKNOWN, source, vSwitch, msg.toString());
        }
        if (device.isNeedSync(vSwitch)) {
            msg = getDefaultMessage(source, vSwitch);
            msg.append(" needs to be synchronized");
            addAlarm(openAlarms, AlarmType.VOLUME_NEED_SYNC, source, vSwitch, msg.toString());
        }
        // A DR offline local copy gets no non-functioning alarm, even when it is non-functional.
        if (device.isNonFunctional(vSwitch) && !device.isDROfflineLocalCopy()) {
            msg = getDefaultMessage(source, vSwitch);
            msg.append(" is not functioning");
            addAlarm(openAlarms, AlarmType.VOLUME_NON_FUNC, source, vSwitch, msg.toString());
        }
        // This message's prefix is built from the vSwitch alone, then names the device by its
        // alias as seen from that vSwitch, for example "Roll back operation for <class> <alias> in
        // progress."
        if (device.getCluster().getCopyOperManager().isInvolvedInActiveRestoreOperation(device)) {
            msg = getDefaultMessage(vSwitch);
            msg.append("Roll back operation for ");
            msg.append(device.getClassId());
            msg.append(" ");
            msg.append(device.getAlias(vSwitch));
            msg.append(" in progress.");
            
            addAlarm(openAlarms, AlarmType.VOLUME_OPER, device, vSwitch, msg.toString());
        }
        return openAlarms;
    }
    
    public List<AlarmImpl> checkForAlarmsToClose(GeneralLogicObject source, VSwitchImpl vSwitch, List<AlarmImpl> openAlarms) throws RemoteException {
        GeneralSCSIDeviceImpl device = (GeneralSCSIDeviceImpl)source;
        // Only alarms of the seven types raised above are examined; the else-if chain takes at
        // most one branch per alarm, and other types are left to the inherited close logic.
        List<AlarmImpl> closeAlarms = super.checkForAlarmsToClose(source, vSwitch, openAlarms);
        
        for (AlarmImpl alarm : openAlarms) {
            if (alarm.getType().equals(AlarmType.DISK_IS_MISSING)) {
                if (!device.isMissing(vSwitch)) {
                    closeAlarms.add(alarm);
                }
            } else if (alarm.getType().equals(AlarmType.DISK_IS_CONFIGURED)) {
                // The provisioned state maps to the DISK_IS_CONFIGURED alarm, so that alarm closes
                // when the device is no longer provisioned.
                if (!device.isProvisioned(vSwitch)) {
                    closeAlarms.add(alarm);
                }
            } else if (alarm.getType().equals(AlarmType.DISK_IS_INVALID)) {
                if (!device.isInvalid(vSwitch)) {
                    closeAlarms.add(alarm);
                }
            } else if (alarm.getType().equals(AlarmType.DISK_UNKNOWN)) {
                if (!device.isUnknown(vSwitch)) {
                    closeAlarms.add(alarm);
                }
            } else if (alarm.getType().equals(AlarmType.VOLUME_NEED_SYNC)) {
                if (!device.isNeedSync(vSwitch)) {
                    closeAlarms.add(alarm);
                }
            } else if (alarm.getType().equals(AlarmType.VOLUME_NON_FUNC)) {
                // An open alarm is closed once the device is functional again or has become a
                // DR offline local copy.
                if (!device.isNonFunctional(vSwitch) || device.isDROfflineLocalCopy()) {
                    closeAlarms.add(alarm);
                }
            } else if (alarm.getType().equals(AlarmType.VOLUME_OPER)) {
                // Closes once the copy operation manager no longer reports the device in an active
                // restore.
                if (!device.getCluster().getCopyOperManager().isInvolvedInActiveRestoreOperation(device)) {
                    closeAlarms.add(alarm);                    
                }
            }
        }
        
        return closeAlarms;
    }
    
}
