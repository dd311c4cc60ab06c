/*
 * Adds one alarm to the virtual volume checks. MIR_NOT_MIR opens when the mirror volume is not
 * mirroring on the given vSwitch, and closes once isMirrorMirroring returns true for that vSwitch.
 * One instance is created at class load and shared through getInstance.
 */
package com.talbenor.nms.server.alarm.volume;

import com.talbenor.nms.server.alarm.AlarmImpl;
import com.talbenor.nms.server.alarm.AlarmType;
import com.talbenor.nms.server.logic.GeneralLogicObject;
import com.talbenor.nms.server.logic.volume.MirrorVolumeImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;

import java.rmi.RemoteException;
import java.util.List;

public class MirrorVolumeAlarmGenerator extends VirtualVolumeAlarmGenerator
{
  private static MirrorVolumeAlarmGenerator theInstance = new MirrorVolumeAlarmGenerator();

  private MirrorVolumeAlarmGenerator() {}

  public static MirrorVolumeAlarmGenerator getInstance()
  {
    return theInstance;
  }

  @Override
  public List<AlarmImpl> checkForAlarmsToOpen(final GeneralLogicObject source, final VSwitchImpl vSwitch) throws RemoteException
  {
    MirrorVolumeImpl volume = (MirrorVolumeImpl)source;
    List<AlarmImpl> openAlarms = super.checkForAlarmsToOpen(source, vSwitch);

    if(!volume.isMirrorMirroring(vSwitch)) 
    {
      msg = getDefaultMessage(source, vSwitch);
      msg.append(" is not mirroring the data");
      addAlarm(openAlarms, AlarmType.MIR_NOT_MIR, source, vSwitch, msg.toString());
    }

    return openAlarms;
  }

   @Override
   public List<AlarmImpl> checkForAlarmsToClose(GeneralLogicObject source, VSwitchImpl vSwitch, List<AlarmImpl> openAlarms) throws RemoteException
   {
     MirrorVolumeImpl volume = (MirrorVolumeImpl)source;
     List<AlarmImpl> closeAlarms = super.checkForAlarmsToClose(source, vSwitch, openAlarms);

     for (AlarmImpl alarm : openAlarms)
     {
      // Only MIR_NOT_MIR alarms are judged here; every other type keeps the superclass result.
      if(alarm.getType().equals(AlarmType.MIR_NOT_MIR))
      {
        if (volume.isMirrorMirroring(vSwitch)) closeAlarms.add(alarm); 
      }
     }
     return closeAlarms;
   }
}
