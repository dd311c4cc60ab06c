/*
 * Raises and clears a portal-inconsistency alarm for an iSCSI remote target portal that is shared
 * by a pair of vSwitches. checkForAlarmsToOpen runs when the portal is not synchronized as seen
 * from the given vSwitch: it finds the other vSwitch of the pair and reports that the portal is
 * not configured there. checkForAlarmsToClose adds every open PORTAL_INCONSISTENCY alarm to the
 * close list once the same synchronization check passes. The source must be an
 * ISCSIRemoteTargetPortalImpl.
 */
package com.talbenor.nms.server.alarm.target;

import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.alarm.AlarmImpl;
import com.talbenor.nms.server.alarm.AlarmType;
import com.talbenor.nms.server.logic.GeneralLogicObject;
import com.talbenor.nms.server.logic.target.ISCSIRemoteTargetPortalImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;

import java.rmi.RemoteException;
import java.util.List;

/**
 * This is a Singleton Class
 */
public class ISCSIRemoteTargetPortalAlarmGenerator extends AlarmGenerator {
    private static ISCSIRemoteTargetPortalAlarmGenerator s_theInstance =
            new ISCSIRemoteTargetPortalAlarmGenerator();

    /** defensive Ctor */
    protected ISCSIRemoteTargetPortalAlarmGenerator() {
    }

    /** @return an instance of this calss */
    public static ISCSIRemoteTargetPortalAlarmGenerator getInstance() {
        return s_theInstance;
    }

    /**
     * @param source
     * @return list of new alarms <code>List<Alram></code>
     */
    @Override
	public List<AlarmImpl> checkForAlarmsToOpen(GeneralLogicObject source,
                                                VSwitchImpl vSwitch)
    throws RemoteException {
        ISCSIRemoteTargetPortalImpl remoteTargetPortal = (ISCSIRemoteTargetPortalImpl)source;
        List<AlarmImpl> openAlarms = super.checkForAlarmsToOpen(source, vSwitch);

        //------- PORTAL INCONSISTENCY ALARM ---------
        if (!remoteTargetPortal.isSynchronizedBetweenVSwitches(vSwitch)) {
            String remoteTargetName = remoteTargetPortal.getRemoteTarget().
                                      getName();
            // Only indices 0 and 1 are read, so the array must hold at least two entries.
            VSwitchImpl[] vswitches = remoteTargetPortal.getConnectedVSwitches();
            VSwitchImpl otherVswitch = null;
            // Picks whichever entry is not the given vSwitch: if [0] is vSwitch the other is [1],
            // otherwise it is [0].
            if (vswitches[0].equals(vSwitch)) {
                otherVswitch = vswitches[1];
            } else {
                otherVswitch = vswitches[0];
            }
            // Builds e.g. "<portal default text> of the iSCSI remote target T1 is not configured
            // at <vSwitch class id> <other vSwitch name>".
            msg = getDefaultMessage(remoteTargetPortal, vSwitch, vSwitch.getCluster());
            msg.append(" of the iSCSI remote target ");
            msg.append(remoteTargetName);
            msg.append(" is not configured at ");
            msg.append(vSwitch.getClassId().toString());
            msg.append(" ");
            msg.append(otherVswitch.getName());
            // The alarm is attached to the portal's remote target, not to the portal itself.
            addAlarm(openAlarms,
                     AlarmType.PORTAL_INCONSISTENCY,
                     remoteTargetPortal.getRemoteTarget(),
                     vSwitch,
                     msg.toString());
        }

        return openAlarms;
    }

    @Override
	public List<AlarmImpl> checkForAlarmsToClose(GeneralLogicObject source,
                                                 VSwitchImpl vSwitch, List<AlarmImpl> openAlarms)
    throws RemoteException {
        // Closing reuses the open-side predicate, so an alarm opened while unsynchronized is
        // closed on the first check that finds the portal synchronized.
        List<AlarmImpl> closeAlarms = super.checkForAlarmsToClose(source, vSwitch, openAlarms);
        ISCSIRemoteTargetPortalImpl remoteTargetPortal = (ISCSIRemoteTargetPortalImpl)source;

        AlarmType alarmType;
        for (AlarmImpl alarm : openAlarms) {
            alarmType =  alarm.getType();
            if (alarmType.equals(AlarmType.PORTAL_INCONSISTENCY)) {
                /*
                 * Close portal inconsistency alarm when
                 * the portal is synchronized between the two vSwitches
                 */
                if (remoteTargetPortal.isSynchronizedBetweenVSwitches(vSwitch)) {
                    closeAlarms.add(alarm);
                }
            }
        }

        return closeAlarms;
    }
}
