package com.talbenor.nms.server.alarm;

import com.talbenor.nms.server.logic.GeneralLogicObject;
import com.talbenor.nms.server.logic.GeneralLogicObjectImpl;
import com.talbenor.nms.server.logic.LogicObject;
import com.talbenor.nms.server.logic.LogicObjectImpl;
import com.talbenor.nms.server.logic.dr.DRLogicObject;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.util.types.constants.DrSiteConstant;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

/**
 * Pending alarms of one vswitch group. Two lists are equal when their group ids match; their
 * contents are not compared.
 */
public class PendingAlarmList extends AlarmList {

   /**
    * The identifier of the vswitch group to which this list belongs.
    */
   private Integer vSwitchGroupId;

   public PendingAlarmList(AlarmList alarmList, Integer vSwitchGroupId)
         throws RemoteException {
      super(alarmList);
      this.vSwitchGroupId = vSwitchGroupId;
   }

   /**
    * A list built from a table of per-group lists always takes the DR vswitch group id.
    */
   public PendingAlarmList(Hashtable<Integer, PendingAlarmList> pendingAlarmLists)
         throws RemoteException {
      super(pendingAlarmLists);
      this.vSwitchGroupId = DrSiteConstant.DR_VSWITCH_GROUP_ID.getValue();
   }

   /**
    * An alarm counts as closed when it is pending for the source but missing from the live list,
    * compared with Alarm.equals. With no live alarms for the source, every pending alarm is
    * closed. Example: pending a and b, live b, gives [a].
    */
   private List<Alarm> getClosedAlarms(AlarmList liveAlarmList,
         GeneralLogicObjectImpl source) throws RemoteException {
      ArrayList<Alarm> closedAlarms = new ArrayList<Alarm>();

      List<Alarm> liveAlarms = liveAlarmList.getAlarms(source);

      List<Alarm> pendingAlarms = getAlarms(source);

      if (liveAlarms != null) {
         for (Alarm pendingAlarm : pendingAlarms) {
            if (!liveAlarms.contains(pendingAlarm)) {
               closedAlarms.add(pendingAlarm);
            }
         }

      } else if (pendingAlarms != null) {
         closedAlarms.addAll(pendingAlarms);
      }
      return closedAlarms;
   }

   /**
    * Removes closed alarms from the pending alarm list and returns a list of
    * all the closed alarms
    * 
    * @param liveAlarmList
    * @return
    * @throws RemoteException
    */
   public List<Alarm> removePendingAlarms(AlarmList liveAlarmList)
         throws RemoteException {

      Hashtable<GeneralLogicObject, List<Alarm>> pendingList = getAllAlarms();

      ArrayList<Alarm> allClosedAlarms = new ArrayList<Alarm>();

      // Returns null when there is no table, but an empty list when nothing closed; callers must
      // handle both.
      if (pendingList == null) {
         return null;
      }

      Enumeration<GeneralLogicObject> e = pendingList.keys();

      while (e.hasMoreElements()) {

         // Keys are expected to be GeneralLogicObjectImpl; a key of any other type throws
         // ClassCastException here.
         GeneralLogicObjectImpl source = (GeneralLogicObjectImpl) e
               .nextElement();

         if (source != null) {

            List<Alarm> closedAlarms = getClosedAlarms(liveAlarmList, source);

            allClosedAlarms.addAll(closedAlarms);

            // Each source's closed alarms go to history before the next source is examined.
            addToHistory(closedAlarms, true);
         }
      }
      return allClosedAlarms;
   }

   /**
    * Supply a specific hash code for this alarm list object. It is in fact a
    * wrapper for the vswitch group identifier
    */
   public int hashCode() {
      // Must agree with equals, which also uses only the group id. Unboxing a null id throws
      // NullPointerException.
      return vSwitchGroupId;
   }

   /**
    * Compares the identifiers of the object. True is returned if identifiers
    * are equal, and false if not.
    */
   public boolean equals(Object list) {
      if (list instanceof PendingAlarmList
            && ((PendingAlarmList) list).vSwitchGroupId.intValue() == this.vSwitchGroupId
                  .intValue()) {
         return true;
      }
      return false;
   }

   /**
    * Returns the set of pending alarms of a source
    */
   public List<Alarm> getPendingAlarms(LogicObjectImpl source,
         VSwitch vSwitch) throws RemoteException {
      return getAlarms(source, vSwitch);
   }

   /**
    * Returns the set of acknowledged pending alarms of a source, empty if no
    * acknowledged pending alarms are configured for this source
    */
   public List<Alarm> getAcknowledgedPendingAlarms(LogicObjectImpl source,
         VSwitch vSwitch) throws RemoteException {

      List<Alarm> pendingAlarms = getPendingAlarms(source, vSwitch);

      ArrayList<Alarm> acknowledgedPendingAlarms = new ArrayList<Alarm>();

      for (Alarm alarm : pendingAlarms) {
         if (alarm.isAcknowledged()) {
            acknowledgedPendingAlarms.add(alarm);
         }
      }

      return acknowledgedPendingAlarms;

   }

   /**
    * returns the list of acknowledged pending acknowledge list
    * 
    * @return
    * @throws RemoteException
    */
   public List<Alarm> getAcknowledgedPendingAlarms() throws RemoteException {

      ArrayList<Alarm> acknowledgedPendingAlarms = new ArrayList<Alarm>();

      Hashtable<GeneralLogicObject, List<Alarm>> pending = getAllAlarms();

      Enumeration<GeneralLogicObject> e = pending.keys();

      while (e.hasMoreElements()) {

         GeneralLogicObjectImpl source = (GeneralLogicObjectImpl) e
               .nextElement();

         List<Alarm> alarms = pending.get(source);

         if (alarms != null) {

            for (Alarm alarm : alarms) {

               if (alarm.isAcknowledged()) {
                  acknowledgedPendingAlarms.add(alarm);
               }
            }
         }
      }

      return acknowledgedPendingAlarms;

   }

   public List<Alarm> getAlarms(GeneralLogicObjectImpl source)
         throws RemoteException {

      // An exact lookup is tried first; only when it misses are all keys scanned.
      List<Alarm> alarms = super.getAlarms(source);

      if (alarms == null) {

         Hashtable<GeneralLogicObject, List<Alarm>> allPendingAlarms = getAllAlarms();

         if (allPendingAlarms != null) {
            Enumeration<GeneralLogicObject> e = allPendingAlarms.keys();

            while (e.hasMoreElements()) {
               GeneralLogicObject key = e.nextElement();

               // A DR source matches a DR key that is equal to it or has the same comm key.
               if (source instanceof DRLogicObject) {
                  if (key instanceof DRLogicObject) {
                     if (key.equals(source)
                           || ((GeneralLogicObjectImpl) key)
                                 .equalsByCommKey(source)) {
                        alarms = allPendingAlarms.get(key);
                        break;
                     }
                  }
               } else {
                  // Any other source matches the first key with the same comm key class id, which
                  // need not be the same object. Hashtable enumeration order is unspecified, so
                  // when several keys qualify, which one is chosen is not fixed. The source must
                  // be a LogicObject or the cast throws.
                  if (key instanceof LogicObject) {
                     if (((LogicObject) key).getCommKeyClassId().equals(
                           ((LogicObject) source).getCommKeyClassId())) {
                        alarms = allPendingAlarms.get(key);
                        break;
                     }
                  }
               }

            }
         }
      }
      return alarms;
   }

   public Hashtable<GeneralLogicObject, List<Alarm>> getAllAlarms()
         throws RemoteException {
      // Returns the internal table itself, so changes made through it change this list.
      return list;
   }

   /**
    * Tries to find a matching alarm from the pending list. Return the alarm if
    * found. Otherwise null.
    * 
    * @param type
    * @param source
    * @param vSwitch
    * @param additionalKeyObject
    * @return
    * @throws RemoteException
    */
   public AlarmImpl getAlarm(AlarmType type, GeneralLogicObject source,
         VSwitch vSwitch, Object additionalKeyObject) throws RemoteException {

      List<Alarm> pendingAlarms = getAlarms((GeneralLogicObjectImpl) source);

      if (pendingAlarms == null) {
         return null;
      }

      Object pendingAdditionalKeyObject;

      for (Alarm pendingAlarm : pendingAlarms) {
         // A pending alarm matches only when type, comm key, vswitch and additional key all match;
         // the first match is returned.
         if (!pendingAlarm.getType().equals(type)) {
            continue;
         }

         if (!((GeneralLogicObjectImpl) pendingAlarm.getSource())
               .equalsByCommKey(source)) {
            continue;
         }

         VSwitch pendingVSwitch = pendingAlarm.getVSwitch();

         // vswitches match when both are equal or both are missing
         if ((pendingVSwitch == null || vSwitch == null || !pendingVSwitch
               .equals(vSwitch))
               && !(pendingVSwitch == null && vSwitch == null)) {

            continue;
         }

         pendingAdditionalKeyObject = pendingAlarm.getAdditionalKeyObject();

         // A null additional key on the pending alarm matches only a null requested key; a
         // non-null one is compared with equals.
         if (pendingAdditionalKeyObject == null && additionalKeyObject != null) {
            continue;
         }

         if (pendingAdditionalKeyObject != null
               && !pendingAdditionalKeyObject.equals(additionalKeyObject)) {

            continue;
         }

         return (AlarmImpl) pendingAlarm;
      }
      return null;
   }
}
