/*
 * Provides one shared generator that adds, to the inherited alias-object alarm checks for a source
 * under a virtual switch, the results of the DrClusterAbstractConsistencyGroupAlarmGenerator
 * singleton for the same arguments. Both combining methods take the list the superclass returns,
 * append the delegate's list to it and return that first list. The superclass result must
 * therefore accept additions.
 */
package com.talbenor.nms.server.alarm.dr;

import com.talbenor.nms.server.alarm.AlarmImpl;
import com.talbenor.nms.server.alarm.AliasObjectAlarmGenerator;
import com.talbenor.nms.server.logic.GeneralLogicObject;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;

import java.rmi.RemoteException;
import java.util.List;

/**
 * DR Cluster Consistency Group Alarm Generator
 */
public class DrClusterConsistencyGroupAlarmGenerator extends AliasObjectAlarmGenerator {

    /**
     * Created eagerly when the class loads; getInstance hands every caller this same object.
     */
    private static DrClusterConsistencyGroupAlarmGenerator theInstance =
            new DrClusterConsistencyGroupAlarmGenerator();

    //dummy protected constructor
    protected DrClusterConsistencyGroupAlarmGenerator() {}

    public static DrClusterConsistencyGroupAlarmGenerator getInstance(){
        return theInstance;
    }

    //checks for open alarms
    public List<AlarmImpl> heckForAlarmsToOpen(GeneralLogicObject source, VSwitchImpl vSwitch)
            throws RemoteException{
        List<AlarmImpl> openAlarms = super.checkForAlarmsToOpen(source, vSwitch);

        List<AlarmImpl> openAlarmsMore = DrClusterAbstractConsistencyGroupAlarmGenerator.
                getInstance().checkForAlarmsToOpen(source, vSwitch);
        // Alarms are appended with no check for ones already present, so an alarm reported by both
        // checks is listed twice.
        openAlarms.addAll(openAlarmsMore);
        return openAlarms;
    }

    //checks for closing alarms
    @Override
     public List<AlarmImpl> checkForAlarmsToClose(GeneralLogicObject source, VSwitchImpl vSwitch,
                                                  List<AlarmImpl> openAlarms) throws RemoteException{

        List<AlarmImpl> closeAlarms = super.checkForAlarmsToClose(source, vSwitch, openAlarms);

        // The caller's openAlarms list goes to both checks, so each one decides on its own which
        // open alarms it closes.
        List<AlarmImpl> closeAlarmsMore =
                DrClusterAbstractConsistencyGroupAlarmGenerator.getInstance().
                        checkForAlarmsToClose(source, vSwitch, openAlarms);

        closeAlarms.addAll(closeAlarmsMore);

        return closeAlarms;
    }

}
