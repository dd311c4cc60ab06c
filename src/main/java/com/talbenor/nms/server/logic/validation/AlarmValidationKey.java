/*
 * Defines shared validator keys, each pairing a DR-related source class with the AlarmType raised
 * on it, on top of ValidatorKey, which holds the source class. Equality within this class compares
 * the alarms' ids, hashing uses the AlarmType's own hash, and clone builds a new key from the same
 * source and alarm.
 */
package com.talbenor.nms.server.logic.validation;

import com.talbenor.nms.server.alarm.AlarmType;
import com.talbenor.nms.server.logic.cluster.dr.DRClusterLogicObject;
import com.talbenor.nms.server.logic.cluster.dr.DRClusterPair;
import com.talbenor.nms.server.logic.dr.DRAbstractConsistencyGroup;
import com.talbenor.nms.server.logic.dr.DRActivate;
import com.talbenor.nms.server.logic.dr.DRLogicObject;
import com.talbenor.nms.server.logic.dr.DRPair;

/**
 * Validator key identifying a DR alarm type raised on a given source class.
 */
public class AlarmValidationKey extends ValidatorKey
   {
   
   /**
    * One key per DR alarm; several keys share a source class (NON_FUNCTIONAL, NEED_SYNC and
    * PAIR_STATE_ERROR all use DRLogicObject), so only the alarm tells them apart.
    */
   public static AlarmValidationKey CG_DR_UNKNOWN = new AlarmValidationKey(DRAbstractConsistencyGroup.class, 
      AlarmType.CG_DR_UNKNOWN);
   
   public static AlarmValidationKey NON_FUNCTIONAL = new AlarmValidationKey(DRLogicObject.class,
      AlarmType.NON_FUNCTIONAL);
   
   public static AlarmValidationKey IILEGAL_VOL_PAIR = new AlarmValidationKey(DRClusterPair.class, 
      AlarmType.ILLEAGAL_VOL_PAIR);
   
   public static AlarmValidationKey ILLEGAL_PAIR_CG = new AlarmValidationKey(DRAbstractConsistencyGroup.class, 
     AlarmType.ILLEAGAL_PAIR_CG);
   
   public static AlarmValidationKey INVERT_ROLE = new AlarmValidationKey(DRActivate.class, 
      AlarmType.INVERT_ROLE);
   
   public static AlarmValidationKey INVERTED_PAIR = new AlarmValidationKey(DRPair.class,
      AlarmType.INVERTED_PAIR);
   
   public static AlarmValidationKey UNEQUIVELENT_PAIR = new AlarmValidationKey(DRPair.class,
      AlarmType.UNEQUIVALENT_PAIR);
   
   public static AlarmValidationKey NEED_SYNC = new AlarmValidationKey(DRLogicObject.class,
      AlarmType.NEED_SYNC);
   
   public static AlarmValidationKey INCONS_REPLICATION = new AlarmValidationKey(DRActivate.class, 
      AlarmType.INCONS_REPLICATION);
   
   /**
    * The constant's name differs from its alarm: CONTROL_FUNCTION carries AlarmType.CF_FAIL.
    */
   public static AlarmValidationKey CONTROL_FUNCTION = new AlarmValidationKey(DRClusterLogicObject.class,
      AlarmType.CF_FAIL);
   
   public static AlarmValidationKey PAIR_STATE_ERROR = new AlarmValidationKey(DRLogicObject.class,
      AlarmType.DR_STATE_ERROR);
   
   
   
   private AlarmType m_alarm;
   
   public AlarmValidationKey(Class source, AlarmType alarm)
      {
      super(source);
      m_alarm = alarm;
      }


   /**
    * Compares by the alarm ids rather than the AlarmType objects; the cast throws
    * ClassCastException if obj is not an AlarmValidationKey.
    */
   protected boolean equalsInSons(Object obj)
      {
      AlarmValidationKey key = (AlarmValidationKey)obj;
      return m_alarm.getAlarmId().equals(key.m_alarm.getAlarmId());
      }

   
   public int hashCode()
      {
      return m_alarm.hashCode();
      }

   public AlarmType getAlarm()
      {
      return m_alarm;
      }

   /**
    * Produces a new key with the same source class and the same AlarmType instance.
    */
   public Object clone()
      {
      return new AlarmValidationKey(getSource(), getAlarm());
      }

   /**
    * Appends the alarm after the ValidatorKey text, followed by a trailing space.
    */
   public String toString()
      {
      return super.toString() + " " + m_alarm.toString() + " ";
      }
   }
