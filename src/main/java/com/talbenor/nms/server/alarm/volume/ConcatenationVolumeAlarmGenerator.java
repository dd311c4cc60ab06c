/*
 * Alarm generator singleton for concatenation volumes that adds no checks of its own: both
 * overrides delegate straight to VirtualVolumeAlarmGenerator. The constructor is protected so
 * subclasses can extend it.
 */
package com.talbenor.nms.server.alarm.volume;

import com.talbenor.nms.server.alarm.AlarmImpl;
import com.talbenor.nms.server.logic.GeneralLogicObject;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;

import java.rmi.RemoteException;
import java.util.List;

public class ConcatenationVolumeAlarmGenerator extends VirtualVolumeAlarmGenerator
{
  /**
   * Created when the class loads; getInstance always returns this one object.
   */
  private static ConcatenationVolumeAlarmGenerator theInstance = new ConcatenationVolumeAlarmGenerator();
  
  protected ConcatenationVolumeAlarmGenerator() {}
  
  public static ConcatenationVolumeAlarmGenerator getInstance()
  {
    return theInstance;
  }

  @Override
  public List<AlarmImpl> checkForAlarmsToOpen(GeneralLogicObject source, VSwitchImpl vSwitch) throws RemoteException
  {
    return super.checkForAlarmsToOpen(source, vSwitch);
  }

  @Override
  public List<AlarmImpl> checkForAlarmsToClose(GeneralLogicObject source, VSwitchImpl vSwitch, List<AlarmImpl> openAlarms) throws RemoteException
  {
    return super.checkForAlarmsToClose(source, vSwitch, openAlarms);
  }
}
