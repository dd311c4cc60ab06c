package com.talbenor.nms.server.alarm;

import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.logic.GeneralLogicObject;
import com.talbenor.nms.server.logic.cluster.Cluster;
import com.talbenor.nms.server.logic.vswitch.VSwitch;

import java.rmi.RemoteException;

/**
 * Server Side Alarm.
 */
public interface Alarm extends RemoteObject
	{	
	/**
	 * @return The object which created this alarm.
	 */
	public GeneralLogicObject getSource() throws RemoteException;
	/**
	 * @return the VSwitch of the alarm, or null if it has none.
	 */
	public VSwitch getVSwitch() throws RemoteException;
	/**
	 * @return The type of the alarm.
	 */
	public AlarmType getType() throws RemoteException;
	/**
	 * @return The severity of the alarm.
	 */
	public AlarmSeverity getSeverity() throws RemoteException;
	/**
	 * @return The date and time when the alarm occured.
	 */
	public long getDateAndTime() throws RemoteException;
	/**
	 * @return True if the alarm has already been acknowledged.
	 */
	public boolean isAcknowledged() throws RemoteException;
	/**
	 * @return The date and time when the alarm was acknowledged.
	 */
	public long getAckDateAndTime() throws RemoteException;
	/**
	 * @return The user that acknowledged the alarm.
	 */
	public String getAcknowledgedBy() throws RemoteException;
	/**
	 * @return The message of the alarm.
	 */
	public String getMessage() throws RemoteException;
	/**
	 * @return The id of the VSwitch Group within which this alarm occured.
	 */
	public Integer getVSwitchGroupId() throws RemoteException;
	/**
	 * @return the probable cause of this alarm.
	 */
	public String getProbableCause() throws RemoteException;
	/**
	 * @return The alarm's category.
	 */
	public String getCategory() throws RemoteException;
	/**
	 * Returns the description of the alarm type.
	 */
	public String getTypeDescription() throws RemoteException;
	
	/**
	 * Gets an optional object contributing to the Key on which the Alarm is based.
	 * The Alarm is based on <source, vswitch, type, additionalKeyObject>.
	 * Example: An Alarm with type of an attribute inconsistency
	 * with the Master Parameter Code as the additionalKeyObject must be treated uniquely.
	 * @return The object given to the Alarm.
	 */
	public Object getAdditionalKeyObject() throws RemoteException;
	
	/**
	 * @return Whether this alarm is silent.
	 */
	public boolean isSilent() throws RemoteException;	
	
	/** 
	 * @return Cluster - The Cluster in which the alarm was generated.
	 */
	public Cluster getCluster() throws RemoteException;

	}
