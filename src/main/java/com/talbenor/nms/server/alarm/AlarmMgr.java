package com.talbenor.nms.server.alarm;

import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.logic.GeneralLogicObject;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;

/**
 * Remote alarm-manager contract. Every method crosses RMI, so arguments and results must be
 * serializable or remote objects, and any call can throw RemoteException.
 */
public interface AlarmMgr extends RemoteObject {
  /**
   * Retrieves all current alarms from the server (both pending and non-pending).
   * @return a Hashtable containing all current Alarms.
   */
  Hashtable<GeneralLogicObject, List<Alarm>> getAllAlarms() throws RemoteException;

  /**
   *
   * @param commKeys The communication keys ordered by their
   * respective Logical objects.
   * @param includedObjectTypes Determines which types of objects are included and which are not.
   * Each ID represents one type of object.
   * @return a list of alarms that corresponds to the given Commkeys.
   * @throws RemoteException remote exception.
   * @throws IllegalValueException If the array commKeys is empty.
   */
  List<Alarm> getAlarms(CommKey[] commKeys, ClassID includedObjectTypes) throws RemoteException, IllegalValueException;

  /**
   *
   * @param commKeys the keys of the objects to be monitored.
   * @param includedObjectTypes object types to be monitored.
   * @param vSwitch refers to the non switching element to be monitored. (if is switching element please put null).
   * @return a list of alarms related to the elements defined.
   * @throws RemoteException .
   * @throws IllegalValueException if the vswitch is null and object to be monitored is not switching element.
   */
  List<Alarm> getAlarms(CommKey[] commKeys, ClassID includedObjectTypes,
                        VSwitch vSwitch) throws RemoteException, IllegalValueException;

  /**
   * Sets the silent flag in each alarm in the list.
   * @param alarms List A list of alarms to silent
   */
  void silentAlarms(List<Alarm> alarms) throws RemoteException ;

  /**
   * Retrieves an iterator on history log alarms
   * @return AlarmHistoryIterator.
   * @throws RemoteException
   */
  AlarmHistoryIterator getAlarmHistoryIterator() throws RemoteException;

  /**
   * Count the number of alarms in the history alarm list.
   * @return int the number of alarm in the history alarm list.
   * @throws RemoteException
   */
  int getHistoryAlarmCount() throws RemoteException;

  /**
   * Gets all alarms, both pending and non-pending.
   * @param pageGroupId the id of the relevant page number.
   * @return a hash table of the data.
   * @throws RemoteException
   */
   Hashtable<GeneralLogicObject, List<Alarm>> getAllAlarms(Integer pageGroupId) throws RemoteException;

  /**
   * Acknowledge alarm list.
   * @param alarms List
   * @param ackDateAndTime long
   * @param ackBy String
   * @throws RemoteException
   */
  void acknowledgeAlarms(List<Alarm> alarms, long ackDateAndTime, String ackBy) throws RemoteException;

  /**
   * Un-Acknowledge alarm list.
   * @param alarms List
   * @throws RemoteException
   */
  void unacknowledgeAlarms(List<Alarm> alarms) throws RemoteException;

  /**
   * Gets the list of alarm types that will create email alerts.
   * @return List
   * @throws RemoteException
   */
  public List getEmailEnabledAlarmTypes() throws RemoteException;

  /**
   * All alarm types.
   * @return List
   * @throws RemoteException
   */
  public List getAllAlarmTypes() throws RemoteException;

  /**
   * Sets the list of alarm types that will create email alerts.
   * @param alarmTypes List
   * @throws RemoteException
   * @throws IllegalValueException
   */
  public void setEmailEnabledAlarmTypes(List alarmTypes,List ignoredTypes) throws RemoteException,
      IllegalValueException;

  /**
    * Gets email contact details.
    * @return HashMap
    * @throws RemoteException
    */
   public HashMap getEmailContactParameters() throws RemoteException;

   /**
   * Sets email contact details.
   * @param parameters HashMap
   * @throws RemoteException
   */
  public void setEmailContactParameters(HashMap parameters) throws RemoteException;

  /**
   * Returns a raw HashMap. Key and value types are not fixed by this interface, so callers must
   * cast the contents themselves.
   */
  public HashMap getTroubleShootingMap()throws RemoteException;



}
