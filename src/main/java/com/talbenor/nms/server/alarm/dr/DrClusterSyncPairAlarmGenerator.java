/*
 * Provides one generator for synchronous DR cluster pairs that merges two checks. The first is the
 * inherited DrClusterPairAlarmGenerator logic, which opens an illegal-volume alarm while the pair
 * is flagged illegal and closes it once the flag clears. The second is the
 * DrClusterActivateAlarmGenerator singleton's checks on the same source and virtual switch.
 * Because the parent casts the source to DRClusterPairImpl, any other source type fails with
 * ClassCastException.
 */
package com.talbenor.nms.server.alarm.dr;

import com.talbenor.nms.server.alarm.AlarmImpl;
import com.talbenor.nms.server.logic.GeneralLogicObject;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;

import java.rmi.RemoteException;
import java.util.List;

/**
 * Cluster Synchronous Pair alarm Generator
 */
public class DrClusterSyncPairAlarmGenerator extends DrClusterPairAlarmGenerator {
    private static DrClusterSyncPairAlarmGenerator theInstance =
            new DrClusterSyncPairAlarmGenerator();

    public static DrClusterSyncPairAlarmGenerator getInstance(){
        return theInstance;
    }

    //protected dummy constructor
    protected DrClusterSyncPairAlarmGenerator() {}

    //generates possible alarms to open, given the DR cluster synch pair source object
    @Override
    public List<AlarmImpl> checkForAlarmsToOpen(GeneralLogicObject source, VSwitchImpl vSwitch)
            throws RemoteException{

        // The parent's list, already holding any illegal-volume alarm, receives the activation
        // alarms, so it must be modifiable.
        List<AlarmImpl> openAlarms = super.checkForAlarmsToOpen(source, vSwitch);

        List<AlarmImpl> openAlarmsMore =
                DrClusterActivateAlarmGenerator.getInstance().checkForAlarmsToOpen(source, vSwitch);

        openAlarms.addAll(openAlarmsMore);

        return openAlarms;
    }

    //generates possible alarms to close, given the DR cluster synch pair source object
    @Override
    public List<AlarmImpl> checkForAlarmsToClose(GeneralLogicObject source, VSwitchImpl vSwitch,
                                                 List<AlarmImpl> openAlarms)
            throws RemoteException{

        // Closures from both checks are combined without removing duplicates.
        List<AlarmImpl> closeAlarms = super.checkForAlarmsToClose(source, vSwitch, openAlarms);

        List<AlarmImpl> closeAlarmsMore =
                DrClusterActivateAlarmGenerator.getInstance().
                        checkForAlarmsToClose(source, vSwitch, openAlarms);

        closeAlarms.addAll(closeAlarmsMore);

        return closeAlarms;
    }
}
