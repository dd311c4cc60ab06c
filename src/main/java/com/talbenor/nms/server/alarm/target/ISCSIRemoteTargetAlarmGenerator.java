package com.talbenor.nms.server.alarm.target;

import com.talbenor.nms.server.alarm.AlarmImpl;
import com.talbenor.nms.server.alarm.AlarmType;
import com.talbenor.nms.server.alarm.AliasObjectAlarmGenerator;
import com.talbenor.nms.server.logic.GeneralLogicObject;
import com.talbenor.nms.server.logic.target.ISCSIRemoteTargetImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * This is a Singleton Class
 */
public class ISCSIRemoteTargetAlarmGenerator extends AliasObjectAlarmGenerator {
    /**
     * The single instance is created when the class loads.
     */
    private static ISCSIRemoteTargetAlarmGenerator s_theInstance =
            new ISCSIRemoteTargetAlarmGenerator();

    /** defensive Ctor */
    protected ISCSIRemoteTargetAlarmGenerator() {
    }

    /** @return an instance of this calss */
    public static ISCSIRemoteTargetAlarmGenerator getInstance() {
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
        ISCSIRemoteTargetImpl remoteTarget = (ISCSIRemoteTargetImpl)source;
        List<AlarmImpl> openAlarms = super.checkForAlarmsToOpen(source, vSwitch);

        // Only the not-connected check is skipped here. Alarms from the base class are still
        // returned.
        if (remoteTarget.getConfiguredAsLocalTargetOnSameCluster() != null) {
            /*
             * If the remote target is connected via a
             * logical target, the alarm shouldn't be issued,
             * because if the remote target doesn't work it doesn't mean anything
             */
            return openAlarms;
        }

        //-------- TARGET_NOT_CONNECTED --------
        if (!remoteTarget.isConnected(vSwitch)) {
            msg = getDefaultMessage(source, vSwitch);
            msg.append(" is not connected");
            addAlarm(openAlarms,
                    AlarmType.TARGET_NOT_CONNECTED,
                    source,
                    vSwitch,
                    msg.toString());
        }
        return openAlarms;
    }

    /**
     * @param source
     * @return list of alarms to close <code>List<Alram></code>
     */
    @Override
	public List<AlarmImpl> checkForAlarmsToClose(GeneralLogicObject source,
                                                 VSwitchImpl vSwitch,
                                                 List<AlarmImpl> openAlarms)
    throws RemoteException {
        List<AlarmImpl> closeAlarms = super.checkForAlarmsToClose(source, vSwitch, openAlarms);
        ISCSIRemoteTargetImpl remoteTarget = (ISCSIRemoteTargetImpl)source;

        //---Check if there is a need to replace the alias in opened alarms
        changeRemoteTargetAliasInAlarms(remoteTarget, vSwitch, closeAlarms, openAlarms);

        // This loop runs after changeRemoteTargetAliasInAlarms has marked replaced alarms and
        // added their replacements to openAlarms. Swapping the two steps would leave replaced
        // alarms open until the target connects.
        AlarmType alarmType;
        for (AlarmImpl alarm : openAlarms) {
            alarmType =  alarm.getType();
            /*
             * Close Target not connected alarm when
             * the alarm has been replaced with a new one, which includes
             * the new remote target alias, or the target is connected
             */
            if (alarmType.equals(AlarmType.TARGET_NOT_CONNECTED)) {
                if (alarm.isReplacedByANewAlarm() ||
                        remoteTarget.isConnected(vSwitch)) {
                    // if the alarm has been replaced or 
                    // the target is connected
                    closeAlarms.add(alarm);
                }
            }
        }

        return closeAlarms;
    }

    /**
     * replace the X<target name> alias which appears in the message
     * of open target-not-connected alarms with the new alias
     * note this method change the OutParam openAlarms
     */
    private void changeRemoteTargetAliasInAlarms(ISCSIRemoteTargetImpl remoteTarget,
                                                 VSwitchImpl vSwitch,
                                                 List<AlarmImpl> closeAlarms,
                                                 List<AlarmImpl> openAlarms)
    throws RemoteException {
        String remoteTargetAlias = remoteTarget.getAlias();
        AlarmType alarmType;
        // Any alias beginning with "X" counts as the default, not only "X" + name, and leaves the
        // messages untouched.
        boolean isAliasWithX = remoteTargetAlias.startsWith("X");
        if (isAliasWithX) {
            /*
             * the remote target still has its default alias,
             * no need to change it in the open alarms
             */
            return;
        }

        String aliasToCheck = "X" + remoteTarget.getName();
        // addAlarm below adds to openAlarms. Looping over a copy avoids a
        // ConcurrentModificationException and keeps the new alarms from being visited in this same
        // pass.
        ArrayList<AlarmImpl> openAlarmList = new ArrayList<AlarmImpl>(openAlarms);
        for (AlarmImpl alarm : openAlarmList) {
            alarmType =  alarm.getType();
            String msg = alarm.getMessage();
            // Only the first occurrence of "X" + name in the message is replaced.
            int indexOfAlias = msg.indexOf(aliasToCheck);
            if (alarmType.equals(AlarmType.TARGET_NOT_CONNECTED)) {
                // A match at index 0 is not replaced. Only a match after the start of the message
                // is.
                if (indexOfAlias > 0) {
                    StringBuffer sb = new StringBuffer();
                    // add msg the part which before the X<name> block
                    sb.append(msg.substring(0, indexOfAlias));
                    // append the new alias
                    sb.append(remoteTargetAlias);
                    // The suffix skips 1 for "X", then the name, then one more character, which
                    // this space stands in for. For example, with name "tgt" the cut skips 5
                    // characters, "Xtgt ", after the match.
                    sb.append(" ");
                    // add the rest part of msg after the X<name> block
                    sb.append(msg.substring(indexOfAlias + 1 + remoteTarget.getName().length() + 1));
                    // add the new alarm
                    addAlarm(openAlarms,
                             AlarmType.TARGET_NOT_CONNECTED,
                             remoteTarget,
                             vSwitch,
                             sb.toString());
                    // set to true in order to close the previous target not connected alarm
                    alarm.setReplacedByANewAlarm(true);
                    // The old alarm is marked replaced so that checkForAlarmsToClose also closes
                    // it. The new alarm carries the real alias.
                    closeAlarms.add(alarm);
                }
            }
        }
    }
}
