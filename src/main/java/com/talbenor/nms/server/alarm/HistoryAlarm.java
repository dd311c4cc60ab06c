/*
 * Declares the remote, read-only view of one recorded alarm: its source and source type, virtual
 * switch, alarm type, severity, timestamps, acknowledgement state, message and who closed it, with
 * every getter able to throw RemoteException.
 */
package com.talbenor.nms.server.alarm;

import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.util.ClassID;

import java.rmi.RemoteException;

public interface HistoryAlarm extends RemoteObject {
	public String getSource() throws RemoteException;
	public String getVSwitch() throws RemoteException;
	public AlarmType getType() throws RemoteException;
	public AlarmSeverity getSeverity() throws RemoteException;
	public Long getDateAndTime() throws RemoteException;
	public Boolean isAcknowledged() throws RemoteException;
	public String getMessage() throws RemoteException;
	public String getClosedBy() throws RemoteException;
	public Long getClosedDateAndTime() throws RemoteException;
	public ClassID getSourceType() throws RemoteException;
}
