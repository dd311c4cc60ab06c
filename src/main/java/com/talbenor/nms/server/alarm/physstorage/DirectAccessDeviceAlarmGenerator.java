/*
 * Alarm generator for direct access devices that adds two checks on top of the general SCSI device
 * alarms. It raises one SUB_DISK_INCONS alarm per inconsistent pair of sub devices and one
 * ILLEGAL_SUB_DISK alarm when the device reports an illegal sub device. Opening and closing both
 * rebuild the pair key with getKeyObject, so an open alarm stays open only while the device still
 * reports the same pair in the same order.
 */
package com.talbenor.nms.server.alarm.physstorage;

import com.talbenor.nms.server.alarm.AlarmImpl;
import com.talbenor.nms.server.alarm.AlarmType;
import com.talbenor.nms.server.logic.GeneralLogicObject;
import com.talbenor.nms.server.logic.physstorage.DirectAccessDeviceImpl;
import com.talbenor.nms.server.logic.physstorage.SubDirectAccessDevice;
import com.talbenor.nms.server.logic.physstorage.SubDirectAccessDeviceImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.util.ClassID;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class DirectAccessDeviceAlarmGenerator extends GeneralSCSIDeviceAlarmGenerator {
    
    private static DirectAccessDeviceAlarmGenerator theInstance = new DirectAccessDeviceAlarmGenerator();
    
    private DirectAccessDeviceAlarmGenerator() {}
    
    /**
     * The inherited static getInstance still returns the base SCSI generator, so this subclass's
     * single instance is reached only through this method.
     */
    public static DirectAccessDeviceAlarmGenerator getThisInstance() {
        return theInstance;
    }
    
    /**
     * Builds on the inherited list, so base SCSI alarms come first; the two alarm types added here
     * carry no vSwitch argument.
     */
    public List<AlarmImpl> checkForAlarmsToOpen(GeneralLogicObject source, VSwitchImpl vSwitch) throws RemoteException {
        DirectAccessDeviceImpl directAccessDevice = (DirectAccessDeviceImpl)source;
        List<AlarmImpl> openAlarms = super.checkForAlarmsToOpen(source, vSwitch);
        
        HashMap inconsistentSubDirectAccessDevice = directAccessDevice.getInconsistentSubDirectAccessDevice();
        // A null map means no inconsistent pairs; each entry pairs a key sub device sd1 with its
        // value sd2.
        if (inconsistentSubDirectAccessDevice != null) {
            for (Iterator i = inconsistentSubDirectAccessDevice.keySet().iterator(); i.hasNext();) {
                SubDirectAccessDeviceImpl sd1 = (SubDirectAccessDeviceImpl)i.next();
                SubDirectAccessDeviceImpl sd2 = (SubDirectAccessDeviceImpl)inconsistentSubDirectAccessDevice.get(sd1);
                // msg is an inherited field rebuilt from scratch for each alarm, giving text such
                // as "The <class> <device> has inconsistent <class>s (A, B)".
                msg = new StringBuffer("The "); msg.append(source.getClassId()); msg.append(" "); msg.append(source);
                msg.append(" has inconsistent ");
                msg.append(sd1.getClassId());
                msg.append("s ("); msg.append(sd1.getAlias()); msg.append(", "); msg.append(sd2.getAlias());
                msg.append(")");
                // One alarm per pair. The key, for example "1:AB" for aliases "A" and "B", tells
                // apart alarms of the same type on the same device.
                addAlarm(openAlarms, AlarmType.SUB_DISK_INCONS, source, msg.toString(), getKeyObject(sd1, sd2));
            }
        }
        if (directAccessDevice.hasIllegalSubDirectAccessDevice()) {
            msg = new StringBuffer("The "); msg.append(source.getClassId()); msg.append(" "); msg.append(source);
            msg.append(" has an illegal ");
            // The message names the sub device class constant rather than a particular sub device,
            // since only a flag is known here.
            msg.append(ClassID.SUB_DIRECT_ACCESS_DEVICE);
            addAlarm(openAlarms, AlarmType.ILLEGAL_SUB_DISK, source, msg.toString());
        }
        
        return openAlarms;
    }
    
    
    /**
     * Adds to the inherited close list those open alarms of the two types raised here whose
     * condition no longer holds; other alarm types are left to the base class.
     */
    public List<AlarmImpl> checkForAlarmsToClose(GeneralLogicObject source, VSwitchImpl vSwitch, List<AlarmImpl> openAlarms) throws RemoteException {
        DirectAccessDeviceImpl directAccessDevice = (DirectAccessDeviceImpl)source;
        List<AlarmImpl> closeAlarms = super.checkForAlarmsToClose(source, vSwitch, openAlarms);
        
        for (AlarmImpl alarm : openAlarms) {
            if (alarm.getType().equals(AlarmType.SUB_DISK_INCONS)) {
                HashMap inconsistentSubDirectAccessDevice = directAccessDevice.getInconsistentSubDirectAccessDevice();
                // With no map at all, every open inconsistency alarm is closed.
                if (inconsistentSubDirectAccessDevice == null) {
                    closeAlarms.add(alarm);
                } else {
                    // close only if no current inconsistent pair matches this alarm
                    boolean stillInconsistent = false;
                    for (Iterator i = inconsistentSubDirectAccessDevice.keySet().iterator(); i.hasNext(); ) {
                        SubDirectAccessDeviceImpl sd1 = (SubDirectAccessDeviceImpl)i.next();
                        SubDirectAccessDeviceImpl sd2 = (SubDirectAccessDeviceImpl)inconsistentSubDirectAccessDevice.get(sd1);
                        // Matching uses the joined aliases, so pair order matters: "A","B" gives
                        // "1:AB" and does not match an alarm raised as "1:BA".
                        if (alarm.getAdditionalKeyObject().equals(getKeyObject(sd1, sd2))) {
                            stillInconsistent = true;
                        }
                    }
                    if (!stillInconsistent) {
                        closeAlarms.add(alarm);
                    }
                }
            }
            // Closes once the device no longer reports an illegal sub device.
            if (alarm.getType().equals(AlarmType.ILLEGAL_SUB_DISK) && !directAccessDevice.hasIllegalSubDirectAccessDevice()) {
                closeAlarms.add(alarm);
            }
        }
        
        return closeAlarms;
    }
    
    /**
     * The two aliases joined after the length of the first, for example "A" and "B" give "1:AB".
     */
    private Object getKeyObject(SubDirectAccessDevice sd1, SubDirectAccessDevice sd2) throws RemoteException {
        String alias1 = String.valueOf(sd1.getAlias());
        return alias1.length() + ":" + alias1 + sd2.getAlias();
    }
    
}
