/*
 * Keeps a closed alarm as plain strings and boxed numbers, so the record stays readable after the
 * live alarm and its source object are gone. All three constructors end in init: one takes raw
 * field values, one copies another HistoryAlarmData, and one snapshots a live Alarm and stamps the
 * current time as its closing time. The alarm type and source type are kept as strings and turned
 * back into AlarmType and ClassID by lookup on every read. getSeverity, toClientHashMap and
 * toString all go through those lookups.
 */
package com.talbenor.nms.server.alarm;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.RemoteObjectImpl;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.GeneralLogicObject;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.util.alarm.HistoryAlarmData;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.HashMap;

public class HistoryAlarmImpl extends RemoteObjectImpl implements HistoryAlarm,
      Serializable, HistoryAlarmData {

   /**
    * Every constructor reaches init, which overwrites this default, so closedBy ends up as either
    * the given value or "---" and is never null; equals relies on that when it calls
    * closedBy.equals.
    */
   private String closedBy = "";

   /**
    * Closing time in milliseconds; the live-alarm constructor sets it from
    * System.currentTimeMillis, and the others take it as passed.
    */
   private Long closedDateAndTime;

   /**
    * String form of the source's ClassID; getSourceType rebuilds the ClassID with
    * ClassID.getClassId on each call.
    */
   private String sourceType;

   private String source;

   /**
    * String form of the AlarmType; getType looks it up again with AlarmType.getAlarmType on each
    * call.
    */
   private String typeDescription;

   private Long dateAndTime;

   private Boolean acknowledged = Boolean.FALSE;

   /**
    * Name of the vswitch, or "---" when a live alarm had none.
    */
   private String vSwitch = null;

   private String message;

   /**
    * Cluster alias; a live alarm whose source has no cluster gives "" here.
    */
   private String cluster = null;

   private static SrLogger theLogger = SrLogger.getLogger();

   public HistoryAlarmImpl(Long aClosedDateAndTime, String aSourceType,
         String aSource, String aTypeDesc, Long aDateAndTime, boolean aAck,
         String aVS, String aMsg, String aCluster, String aClosedBy)
         throws RemoteException {

      init(aClosedDateAndTime, aSourceType, aSource, aTypeDesc, aDateAndTime,
            aAck, aVS, aMsg, aCluster, aClosedBy);
   }

   public HistoryAlarmImpl(HistoryAlarmData aAlarm) throws RemoteException {
      // getSourceType, getType and isAcknowledged of aAlarm must not return null, since each is
      // dereferenced before the other constructor runs.
      this(aAlarm.getClosedDateAndTime(), aAlarm.getSourceType().toString(),
            aAlarm.getSource(), aAlarm.getType().toString(), aAlarm
                  .getDateAndTime(), aAlarm.isAcknowledged().booleanValue(),
            aAlarm.getVSwitch(), aAlarm.getMessage(), aAlarm
                  .getClusterAlias(), aAlarm.getClosedBy());
   }

   /**
    * this constructor is responsible for creating a history alarm from a live
    * alarm when an alarm is deleted, and a history represantion needs to be
    * saved.
    * 
    * @param alarm
    * @throws RemoteException
    */
   public HistoryAlarmImpl(Alarm alarm, String closedBy) throws RemoteException {

      // The closing time is the moment this snapshot is taken, not a time carried by the alarm.
      Long alarmClosedDateAndTime = new Long(System.currentTimeMillis());

      String alarmSourceType =
            alarm.getSource().getClassId().toString();

      GeneralLogicObject source = alarm.getSource();

      String alarmSource = source.toString();

      String clusterAlias = "";

      // Without this check a source outside any cluster would throw; the alias stays "" instead.
      if (source.getCluster() != null) {
         clusterAlias = source.getCluster().getAlias();
      }

      Object vSwitch = alarm.getVSwitch();

      String alarmVS = "---";

      if (vSwitch != null) {
         // A VSwitch contributes its name; any other non-null object is traced and stored through
         // toString.
         if (vSwitch instanceof VSwitch) {
            alarmVS = ((VSwitch) vSwitch).getName();

         } else {
            theLogger.trace(SrLogCategories.LEGACY, "vSwitch is ", vSwitch,
                  " in HistoryAlarmImpl");

            alarmVS = vSwitch.toString();
         }
      }

      String alarmTypeDescription = alarm.getType().toString();

      Long alarmDateAndTime = new Long(alarm.getDateAndTime());

      // init takes a primitive boolean, so this Boolean is unboxed again there.
      Boolean alarmAcknowledged = new Boolean(alarm.isAcknowledged());

      String alarmMessage = alarm.getMessage();

      init(alarmClosedDateAndTime, alarmSourceType, alarmSource,
            alarmTypeDescription, alarmDateAndTime, alarmAcknowledged,
            alarmVS, alarmMessage, clusterAlias, closedBy);
   }

   private void init(Long aClosedDateAndTime, String aSourceType,
         String aSource, String aTypeDesc, Long aDateAndTime, boolean aAck,
         String aVS, String aMsg, String aCluster, String aClosedBy) {

      closedDateAndTime = aClosedDateAndTime;

      source = aSource;

      sourceType = aSourceType;

      typeDescription = aTypeDesc;

      dateAndTime = aDateAndTime;

      acknowledged = aAck;

      vSwitch = aVS;

      message = aMsg;

      cluster = aCluster;

      // A null closer is stored as "---", the same placeholder used for a missing vswitch.
      if (aClosedBy == null) {
         closedBy = "---";

      } else {
         closedBy = aClosedBy;
      }
   }

   /* (non-Javadoc)
    * @see com.talbenor.nms.server.alarm.HistoryAlarm#getClusterAlias()
    */
   public String getClusterAlias() {
      return cluster;
   }

   /* (non-Javadoc)
    * @see com.talbenor.nms.server.alarm.HistoryAlarm#getSource()
    */
   public String getSource() {
      return source;
   }

   /**
    * @return Returns the cluster.
    */
   public String getCluster() {
      return cluster;
   }

   /* (non-Javadoc)
    * @see com.talbenor.nms.server.alarm.HistoryAlarm#getVSwitch()
    */
   public String getVSwitch() {
      return vSwitch;
   }

   /* (non-Javadoc)
    * @see com.talbenor.nms.server.alarm.HistoryAlarm#getType()
    */
   public AlarmType getType() {

      // The result depends on AlarmType.getAlarmType finding typeDescription; getSeverity handles
      // a null result.
      return AlarmType.getAlarmType(typeDescription);
   }

   /* (non-Javadoc)
    * @see com.talbenor.nms.server.alarm.HistoryAlarm#getSeverity()
    */
   public AlarmSeverity getSeverity() {
      AlarmType type = getType();
      // Gives null rather than throwing when the stored description no longer maps to a type.
      return type == null ? null : getType().getSeverity();
   }

   /* (non-Javadoc)
    * @see com.talbenor.nms.server.alarm.HistoryAlarm#getDateAndTime()
    */
   public Long getDateAndTime() {
      return dateAndTime;
   }

   /* (non-Javadoc)
    * @see com.talbenor.nms.server.alarm.HistoryAlarm#isAcknowledged()
    */
   public Boolean isAcknowledged() {
      return acknowledged;
   }

   /* (non-Javadoc)
    * @see com.talbenor.nms.server.alarm.HistoryAlarm#getMessage()
    */
   public String getMessage() {
      return message;
   }

   /* (non-Javadoc)
    * @see com.talbenor.nms.server.alarm.HistoryAlarm#getSourceType()
    */
   public ClassID getSourceType() {
      return ClassID.getClassId(sourceType);
   }

   /* (non-Javadoc)
    * @see com.talbenor.nms.server.alarm.HistoryAlarm#getClosedBy()
    */
   public String getClosedBy() {

      return closedBy;
   }

   /* (non-Javadoc)
    * @see com.talbenor.nms.server.alarm.HistoryAlarm#getClosedDateAndTime()
    */
   public Long getClosedDateAndTime() {
      return closedDateAndTime;
   }

   /* (non-Javadoc)
    * @see com.talbenor.nms.server.RemoteObjectImpl#equals(java.lang.Object)
    */
   public boolean equals(Object obj) {

      // The superclass test and a HistoryAlarm type check must both pass before the closing time
      // and the closer are compared.
      boolean equal = super.equals(obj);

      if (equal && obj instanceof HistoryAlarm) {

         HistoryAlarmImpl alarmObj = (HistoryAlarmImpl) obj;

         return alarmObj.closedDateAndTime == closedDateAndTime
               && alarmObj.closedBy.equals(closedBy);
      }
      return false;
   }

   public HashMap<ClientParameterCode, Object> toClientHashMap() throws RemoteException {
      // Builds a fresh map from the getters on each call, so type, severity and source type are
      // the looked-up objects, and severity may be null.
      HashMap<ClientParameterCode, Object> alarmToClient = new HashMap<ClientParameterCode, Object>();

      alarmToClient.put(ClientParameterCode.ALARM_SOURCE, this.getSource());

      alarmToClient.put(ClientParameterCode.ALARM_VSWITCH, this.getVSwitch());

      alarmToClient.put(ClientParameterCode.ALARM_SEVERITY, this.getSeverity());

      alarmToClient.put(ClientParameterCode.ALARM_TYPE, this.getType());

      alarmToClient.put(ClientParameterCode.ALARM_DATE_AND_TIME, this
            .getDateAndTime());

      alarmToClient.put(ClientParameterCode.ALARM_ACKNOWLEDGED, this
            .isAcknowledged());

      alarmToClient.put(ClientParameterCode.ALARM_MESSAGE, this.getMessage());

      alarmToClient.put(ClientParameterCode.ALARM_SOURCE_TYPE, this
            .getSourceType());

      alarmToClient.put(ClientParameterCode.ALARM_CLOSED_BY, this
            .getClosedBy());

      alarmToClient.put(ClientParameterCode.ALARM_CLOSED_DATE_AND_TIME, this
            .getClosedDateAndTime());

      alarmToClient.put(ClientParameterCode.ALARM_SOURCE_CLUSTER, this
              .getCluster());

      return alarmToClient;
   }

   public String toString() {

      // For example the output reads "Source type: A; Source: B; Cluster: C; V: D; Severity: E;
      // Type: F", where V is ClassID.VSWITCH's string form; the message and both times are left
      // out.
      StringBuffer strValue = new StringBuffer("Source type: ");

      strValue.append(getSourceType());

      strValue.append("; Source: ");

      strValue.append(getSource());

      strValue.append("; Cluster: ");

      strValue.append(getCluster());

      strValue.append("; ");

      strValue.append(ClassID.VSWITCH);

      strValue.append(": ");

      strValue.append(getVSwitch());

      strValue.append("; Severity: ");

      strValue.append(getSeverity());

      strValue.append("; Type: ");

      strValue.append(getType());

      return strValue.toString();
   }
}
