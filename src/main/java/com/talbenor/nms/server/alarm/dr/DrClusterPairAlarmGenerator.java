package com.talbenor.nms.server.alarm.dr;

import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.alarm.AlarmImpl;
import com.talbenor.nms.server.alarm.AlarmType;
import com.talbenor.nms.server.logic.GeneralLogicObject;
import com.talbenor.nms.server.logic.cluster.dr.DRClusterPairImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;

import java.rmi.RemoteException;
import java.util.List;

/**
 * Cluster Pair Alarm Generator - Generates illegal volume alarms.
 */
public abstract class DrClusterPairAlarmGenerator extends AlarmGenerator {

    //Protected constructor.
    protected DrClusterPairAlarmGenerator(){}


    //Generates possible alarms on open given the DR cluster pair source object
    @Override
    public List<AlarmImpl> checkForAlarmsToOpen(GeneralLogicObject source, VSwitchImpl vSwitch)
            throws RemoteException {

        // The source must be a DRClusterPairImpl; any other type fails the cast below with
        // ClassCastException.
        List<AlarmImpl> openAlarms = super.checkForAlarmsToOpen(source, vSwitch);

        // Opens ILLEAGAL_VOL_PAIR only while the pair reports an illegal volume.
        if (((DRClusterPairImpl)source).isIllegalVolPair()){
            addAlarmAndMsg(source, vSwitch, openAlarms, " Illegal Volume ", AlarmType.ILLEAGAL_VOL_PAIR);
        }

        return openAlarms;
    }

    //Generates possible alarms to close given the DR cluster pair source object
    @Override
    public List<AlarmImpl> checkForAlarmsToClose(GeneralLogicObject source, VSwitchImpl vSwitch,
                                                 List<AlarmImpl> openAlarms)
            throws RemoteException {

        List<AlarmImpl> closeAlarms = super.checkForAlarmsToClose(source, vSwitch, openAlarms);

        // Closes only ILLEAGAL_VOL_PAIR alarms, and only once the pair is no longer illegal.
        // Alarms of other types are left for the super call.
        for (AlarmImpl alarm : openAlarms) {
            if (alarm.getType().equals(AlarmType.ILLEAGAL_VOL_PAIR) &&
                    !((DRClusterPairImpl)source).isIllegalVolPair()){
                closeAlarms.add(alarm);
            }
        }

        return closeAlarms;
    }
}
