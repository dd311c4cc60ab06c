/*
 * Raises and clears alarms for a volume copy operation, attaching them to the copy's source
 * volume. An active copy opens VOLUME_OPER, and a copy that ended with error opens VOLUME_OPER_ER.
 * Each message is prefixed with the vSwitch class id and name. checkForAlarmsToClose reads the
 * source volume's alarms from the AlarmMgrImpl singleton rather than from the list passed in, and
 * closes each one when the copy status rules it out. A single instance is created eagerly and
 * returned by getInstance.
 */
package com.talbenor.nms.server.alarm.volume;

import com.talbenor.nms.server.alarm.Alarm;
import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.alarm.AlarmImpl;
import com.talbenor.nms.server.alarm.AlarmMgrImpl;
import com.talbenor.nms.server.alarm.AlarmType;
import com.talbenor.nms.server.logic.GeneralLogicObject;
import com.talbenor.nms.server.logic.volume.VolumeNodeImpl;
import com.talbenor.nms.server.logic.volume.copy.CopyOperationImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.util.types.constants.VolumeOperationOperStatusConstant;
import com.talbenor.nms.server.util.types.constants.VolumeOperationType;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class CopyOperationAlarmGenerator extends AlarmGenerator
{
  private static CopyOperationAlarmGenerator theInstance = new CopyOperationAlarmGenerator();

  private CopyOperationAlarmGenerator() {}

  public static CopyOperationAlarmGenerator getInstance()
  {
    return theInstance;
  }

  @Override
  public List<AlarmImpl> checkForAlarmsToOpen(GeneralLogicObject source, VSwitchImpl vSwitch) throws RemoteException
  {
    List<AlarmImpl> openAlarms = super.checkForAlarmsToOpen(source, vSwitch);

    CopyOperationImpl copyOper = (CopyOperationImpl)source;
    VolumeNodeImpl srcVol = copyOper.getCopySrcNode();
    VolumeNodeImpl dstVol= copyOper.getCopyDstNode();
    VolumeOperationOperStatusConstant operStat = copyOper.getCopyStatus();
    VolumeOperationType operType = copyOper.getCopyType();

    // Active status is tested first, so the error alarm is considered only when the copy is not
    // active. msg is not declared in this class, so each branch assigns a fresh buffer from
    // getDefaultMessage before appending.
    if (operStat.isActive())
    {
      msg = getDefaultMessage(vSwitch);
      msg.append(operType.toString());
      msg.append(" is performed from source ");
      msg.append(srcVol.getClassId());
      msg.append(" ");
      msg.append(srcVol.getAlias(vSwitch));
      msg.append(" to destination ");
      msg.append(dstVol.getClassId());
      msg.append(" ");
      msg.append(dstVol.getAlias(vSwitch));
      addAlarm(openAlarms, AlarmType.VOLUME_OPER, srcVol, vSwitch, msg.toString());
    }
    else
    if (operStat.equals(VolumeOperationOperStatusConstant.VOLUME_OPERATION_OPER_END_ERROR))
    {
      msg = getDefaultMessage(vSwitch);
      msg.append(operType.toString());
      msg.append(" ended with error for source ");
      msg.append(srcVol.getClassId());
      msg.append(" ");
      msg.append(srcVol.getAlias(vSwitch));
      msg.append(" and destination ");
      msg.append(dstVol.getClassId());
      msg.append(" ");
      msg.append(dstVol.getAlias(vSwitch));
      addAlarm(openAlarms, AlarmType.VOLUME_OPER_ER, srcVol, vSwitch, msg.toString());
    }

    return openAlarms;
  }

  @Override
  protected StringBuffer getDefaultMessage(VSwitch vSwitch) throws RemoteException
  {
    // Example: a vSwitch whose class id prints as X and whose name is sw1 gives "X sw1. ", which
    // the callers extend.
    StringBuffer msg = new StringBuffer(vSwitch.getClassId().toString());
    msg.append(" ");
    msg.append(vSwitch.getName());
    msg.append(". ");
    return msg;
  }

  @Override
  public List<AlarmImpl> checkForAlarmsToClose(GeneralLogicObject source, VSwitchImpl vSwitch, List<AlarmImpl> openAlarmsForCopyOper) throws RemoteException
  {
    List<AlarmImpl> closeAlarms = super.checkForAlarmsToClose(source, vSwitch, openAlarmsForCopyOper);

    CopyOperationImpl copyOper = (CopyOperationImpl)source;
    VolumeNodeImpl srcVol = copyOper.getCopySrcNode();

    VolumeOperationOperStatusConstant operStat = copyOper.getCopyStatus();

    // the alarms of a copy operation are kept on its source volume
     List<Alarm> openAlarmsForSrcVolFromMgr = AlarmMgrImpl.getInstance().getAlarms(srcVol);
     // The manager returns the Alarm interface, so each alarm is cast to AlarmImpl to fit the list
     // the checks below walk.
     List<AlarmImpl> openAlarmsForSrcVol = new ArrayList<AlarmImpl>();
     for (Alarm alarm: openAlarmsForSrcVolFromMgr)
     {
       openAlarmsForSrcVol.add((AlarmImpl) alarm);
     }

    for (AlarmImpl alarm : openAlarmsForSrcVol)
    {
      // VOLUME_OPER closes once the copy has ended, either OK or with error, or is idle.
      if (alarm.getType().equals(AlarmType.VOLUME_OPER))
      {
        if (operStat.equals(VolumeOperationOperStatusConstant.VOLUME_OPERATION_OPER_END_ERROR)
          || operStat.equals(VolumeOperationOperStatusConstant.VOLUME_OPERATION_OPER_END_OK) 
          || operStat.equals(VolumeOperationOperStatusConstant.VOLUME_OPERATION_OPER_STATUS_IDLE)) closeAlarms.add(alarm);
      }
      else if (alarm.getType().equals(AlarmType.VOLUME_OPER_ER))
      {
        // VOLUME_OPER_ER closes when the status is active, ended OK or idle; it stays open while
        // the status is still end-error.
        if(operStat.isActive() 
          || operStat.equals(VolumeOperationOperStatusConstant.VOLUME_OPERATION_OPER_END_OK) 
          || operStat.equals(VolumeOperationOperStatusConstant.VOLUME_OPERATION_OPER_STATUS_IDLE)) closeAlarms.add(alarm);
      }
    }

    return closeAlarms;
  }

  /**
   * A copy operation has no per-value alarms, so the open list is returned unchanged.
   */
  @Override
  protected List<AlarmImpl> hasBadValues(List<AlarmImpl> openAlarms, GeneralLogicObject source, VSwitch vSwitch) throws RemoteException
  {
    //no bad values are expected.
    return openAlarms;
  }

}
