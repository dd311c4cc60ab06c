/*
 * Turns a neighbor's liveness flags into alarms, with message text that starts with the reporting
 * switch's class id and name. checkForAlarmsToOpen adds one alarm for each set flag among dead,
 * suspicious and unknown to the list returned by the base class. checkForAlarmsToClose marks an
 * open alarm of each of those types for closing once its flag has cleared. The class is a
 * singleton reached through getInstance, and both methods cast source to NeighborImpl, so any
 * other source type fails with ClassCastException.
 */
package com.talbenor.nms.server.alarm.vswitch;

import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.alarm.AlarmImpl;
import com.talbenor.nms.server.alarm.AlarmType;
import com.talbenor.nms.server.logic.GeneralLogicObject;
import com.talbenor.nms.server.logic.vswitch.NeighborImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;

import java.rmi.RemoteException;
import java.util.List;

public class NeighborAlarmGenerator extends AlarmGenerator {
    /**
     * Created eagerly when the class loads, and the private constructor keeps it the only
     * instance.
     */
    private static NeighborAlarmGenerator theInstance = new NeighborAlarmGenerator();

    private NeighborAlarmGenerator() {
    }

    public static NeighborAlarmGenerator getInstance() {
        return theInstance;
    }

    @Override
    public List<AlarmImpl> checkForAlarmsToOpen(GeneralLogicObject source, VSwitchImpl vSwitch) throws RemoteException {
        NeighborImpl neighbor = (NeighborImpl) source;
        List<AlarmImpl> openAlarms = super.checkForAlarmsToOpen(source, vSwitch);
        // The three checks are independent, so a neighbor that reports more than one state at once
        // gets one alarm per state.
        if (neighbor.isDead()) {
            StringBuffer msg = new StringBuffer(vSwitch.getClassId().toString());
            msg.append(" ").append(vSwitch.getName()).append(" lost connection with neighbor ").append(source.toString());
            addAlarm(openAlarms, AlarmType.NEIGH_DEAD, source, msg.toString());
        }
        if (neighbor.isSuspicious()) {
            StringBuffer msg = new StringBuffer(vSwitch.getClassId().toString());
            msg.append(" ").append(vSwitch.getName()).append(" suspects a lost connection with neighbor ").append(source.toString());
            addAlarm(openAlarms, AlarmType.NEIGH_SUSP, source, msg.toString());
        }
        if (neighbor.isUnknown()) {
            StringBuffer msg = new StringBuffer(vSwitch.getClassId().toString());
            msg.append(" ").append(vSwitch.getName()).append(".  State of the neighbor ").append(source.toString()).append(" is unknown");
            addAlarm(openAlarms, AlarmType.NEIGH_UNK, source, msg.toString());
        }
        return openAlarms;
    }

    @Override
    public List<AlarmImpl> checkForAlarmsToClose(GeneralLogicObject source, VSwitchImpl vSwitch, List<AlarmImpl> openAlarms) throws RemoteException {
        NeighborImpl neighbor = (NeighborImpl) source;
        List<AlarmImpl> closeAlarms = super.checkForAlarmsToClose(source, vSwitch, openAlarms);
        // Each open alarm is tested only against the flag for its own type, and alarms of other
        // types match no branch and are not added here. For example, if a neighbor moves from dead
        // to suspicious, its NEIGH_DEAD alarm is closed here while the open pass raises
        // NEIGH_SUSP.
        for (AlarmImpl alarm : openAlarms) {
            if (alarm.getType().equals(AlarmType.NEIGH_DEAD)) {
                if (!neighbor.isDead())
                    closeAlarms.add(alarm);
            } else if (alarm.getType().equals(AlarmType.NEIGH_SUSP)) {
                if (!neighbor.isSuspicious())
                    closeAlarms.add(alarm);
            } else if (alarm.getType().equals(AlarmType.NEIGH_UNK)) {
                if (!neighbor.isUnknown())
                    closeAlarms.add(alarm);
            }
        }
        return closeAlarms;
    }

    @Override
    protected boolean isRedundant(GeneralLogicObject source) throws RemoteException {
        // Returns true for every source, whatever the neighbor's state.
        return true;
    }
}
