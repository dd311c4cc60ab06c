/*
 * Declares the remote read view of a single iSCSI connection, with every accessor able to throw
 * RemoteException. It exposes the owning session, the connection id and state, the initiator and
 * target addresses and ports, the received and transmitted PDU length limits, and the header and
 * data integrity settings.
 */
package com.talbenor.nms.server.logic.iscsi;

import com.talbenor.nms.server.logic.LogicObject;
import com.talbenor.nms.server.util.types.constants.ConnectionStateConstant;

import java.math.BigInteger;
import java.rmi.RemoteException;

public interface ISCSIConnection extends LogicObject {

	ISCSISession getSessionParent() throws RemoteException;

	Integer getCid() throws RemoteException;

	ConnectionStateConstant getState() throws RemoteException;

	String getInitiatorIP() throws RemoteException;

	BigInteger getInitiatorPort() throws RemoteException;

	String getTargetIP() throws RemoteException;

	BigInteger getTargetPort() throws RemoteException;

	Integer getMaxReceivedPDULength() throws RemoteException;

	Integer getMaxTransmittedPDULength() throws RemoteException;

	Integer getHeaderIntegrity() throws RemoteException;

	Integer getDataIntegrity() throws RemoteException;
}
