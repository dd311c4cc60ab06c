/*
 * Raises and clears journal volume alarms for over-use, out-of-sync and full states on top of the
 * virtual volume checks. Alarms are opened only when the given vSwitch is the one the journal is
 * active on. Closing re-tests each condition on the given vSwitch without that check.
 */
package com.talbenor.nms.server.alarm.volume;

import com.talbenor.nms.server.alarm.AlarmImpl;
import com.talbenor.nms.server.alarm.AlarmType;
import com.talbenor.nms.server.logic.GeneralLogicObject;
import com.talbenor.nms.server.logic.volume.JournalVolumeImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;

import java.rmi.RemoteException;
import java.util.List;

public class JournalAlarmGenerator extends VirtualVolumeAlarmGenerator
{
  private static JournalAlarmGenerator s_theInstance = new JournalAlarmGenerator();

  private JournalAlarmGenerator() {}

  public static JournalAlarmGenerator getInstance()
  {
    return s_theInstance;
  }

  @Override
  public List<AlarmImpl> checkForAlarmsToOpen(final GeneralLogicObject source, final VSwitchImpl vSwitch) throws RemoteException
  {
    JournalVolumeImpl volume = (JournalVolumeImpl)source;

    List<AlarmImpl> openAlarms = super.checkForAlarmsToOpen(source, vSwitch);

    VSwitch vswitchActiveOn = volume.getActiveOnVSwitch();
    // On any other vSwitch no journal alarms are added, but the superclass alarms are still
    // returned.
    if (vSwitch.equals(vswitchActiveOn))
    {
      if (volume.isOverUsed(vSwitch))
      {
        // The threshold is shown as a percentage; e.g. 80 gives " has exceeded its threshold
        // [80%]".
        Integer thresh = volume.getPercentageThreshold(vSwitch);
        msg = getDefaultMessage(source, vSwitch);
        msg.append(" has exceeded its threshold [");
        msg.append(thresh.toString());
        msg.append("%]");
        addAlarm(openAlarms, AlarmType.JOURNAL_OVER_USED, volume, vSwitch, msg.toString());
      }
      if (volume.isOutOfSync(vSwitch))
      {
        msg = getDefaultMessage(volume, vSwitch);
        msg.append(" data is not updated");
        addAlarm(openAlarms, AlarmType.JOURNAL_OUT_OF_SYNC, volume, vSwitch, msg.toString());
      }
      if (volume.isFull(vSwitch))
      {
        msg = getDefaultMessage(volume, vSwitch);
        msg.append(" is full");
        addAlarm(openAlarms, AlarmType.JOURNAL_FULL, volume, vSwitch, msg.toString());
      }
    }


    return openAlarms;
  }

  @Override
  public List<AlarmImpl> checkForAlarmsToClose(GeneralLogicObject source, VSwitchImpl vSwitch, List<AlarmImpl> openAlarms) throws RemoteException
  {
    JournalVolumeImpl volume = (JournalVolumeImpl)source;

    List<AlarmImpl> closeAlarms =  super.checkForAlarmsToClose(source, vSwitch, openAlarms);

    // Each journal alarm closes as soon as the condition that opened it is false on this vSwitch;
    // other types are left to the superclass.
    for (AlarmImpl alarm : openAlarms)
    {
      if(alarm.getType().equals(AlarmType.JOURNAL_OVER_USED))
      {
        if (volume.isOverUsed(vSwitch) == false) closeAlarms.add(alarm);
      }
      else
      if (alarm.getType().equals(AlarmType.JOURNAL_FULL))
      {
        // Closes once the journal is no longer full.
        if (volume.isFull(vSwitch) == false) closeAlarms.add(alarm);
      }
      else
      if (alarm.getType().equals(AlarmType.JOURNAL_OUT_OF_SYNC))
      {
        // Closes once the journal is in sync.
        if (volume.isOutOfSync(vSwitch) == false) closeAlarms.add(alarm);
      }
    }
    return closeAlarms;
  }
}
