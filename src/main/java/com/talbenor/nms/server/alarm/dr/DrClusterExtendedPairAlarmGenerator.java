/*
 * Provides one generator whose open and close checks add to the base AlarmGenerator results for a
 * source and virtual switch. What they add is whatever the
 * DrClusterAbstractConsistencyGroupAlarmGenerator singleton reports for the same arguments. The
 * base list is extended in place and returned, so it must be modifiable.
 */
package com.talbenor.nms.server.alarm.dr;

import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.alarm.AlarmImpl;
import com.talbenor.nms.server.logic.GeneralLogicObject;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;

import java.rmi.RemoteException;
import java.util.List;

/**
 * Cluster Extended Pair Alarm Generator
 */
public class DrClusterExtendedPairAlarmGenerator extends AlarmGenerator {

    /**
     * Built once at class load; getInstance returns whatever this public static field currently
     * holds.
     */
    public static DrClusterExtendedPairAlarmGenerator theInstance =
            new DrClusterExtendedPairAlarmGenerator();

    public static DrClusterExtendedPairAlarmGenerator getInstance() {
        return theInstance;
    }

    //dummy protected constuctor
    protected DrClusterExtendedPairAlarmGenerator() {}

    //checks for open alarms
    @Override
    public List<AlarmImpl> checkForAlarmsToOpen(GeneralLogicObject source, VSwitchImpl vSwitch)
            throws RemoteException {

        List<AlarmImpl> openAlarms = super.checkForAlarmsToOpen(source, vSwitch);

        List<AlarmImpl> openAlarmsMore =
                DrClusterAbstractConsistencyGroupAlarmGenerator.getInstance().
                        checkForAlarmsToOpen(source, vSwitch);
        // Appending does not filter duplicates; an alarm found by both checks is listed twice.
        openAlarms.addAll(openAlarmsMore);

        return openAlarms;
    }

    //checks for closing alarms
    @Override
    public List<AlarmImpl> checkForAlarmsToClose(GeneralLogicObject source,
                                                 VSwitchImpl vSwitch,
                                                 List<AlarmImpl> openAlarms)
            throws RemoteException {

        List<AlarmImpl> closeAlarms = super.checkForAlarmsToClose(source, vSwitch, openAlarms);

        // The delegate receives the caller's openAlarms, not the base result, so its closures are
        // judged against the same open set as the superclass's.
        List<AlarmImpl> closeAlarmsMore =
                DrClusterAbstractConsistencyGroupAlarmGenerator.getInstance().
                        checkForAlarmsToClose(source, vSwitch, openAlarms);

        closeAlarms.addAll(closeAlarmsMore);

        return closeAlarms;
    }
}
