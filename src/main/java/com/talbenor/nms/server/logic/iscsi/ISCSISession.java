/*
 * Declares the remote read view of an iSCSI session row. It exposes its connections, the initiator
 * and target names and aliases, ISID and TSIH, type, connection status and failure reason, and
 * direction. It also gives the four possible endpoint objects: a remote initiator or local
 * initiator, and a local target or remote target. ISCSIConnectionImpl reads getDirection to decide
 * whether a connection's local or remote end is the initiator.
 */
package com.talbenor.nms.server.logic.iscsi;

import com.talbenor.nms.server.logic.initiator.ISCSIInitiator;
import com.talbenor.nms.server.logic.initiator.ISCSIRemoteInitiator;
import com.talbenor.nms.server.logic.target.ISCSIRemoteTarget;
import com.talbenor.nms.server.logic.target.ISCSITarget;
import com.talbenor.nms.server.logic.vswitch.TableRow;
import com.talbenor.nms.server.util.types.constants.SessionConnectionStatusConstant;
import com.talbenor.nms.server.util.types.constants.SessionDirectionConstant;
import com.talbenor.nms.server.util.types.constants.SessionTypeConstant;

import java.rmi.RemoteException;
import java.util.Vector;

public interface ISCSISession extends TableRow {

	/**
	 * Returns a raw Vector, so callers must cast its elements themselves.
	 */
	Vector getConnections() throws RemoteException;

	String getInitiatorAlias() throws RemoteException;

	String getInitiatorName() throws RemoteException;

	String getISID() throws RemoteException;

	String getTargetAlias() throws RemoteException;

	String getTargetName() throws RemoteException;

	Integer getTSIH() throws RemoteException;

	String getIdentityAlias() throws RemoteException;

	SessionTypeConstant getType() throws RemoteException;

	SessionConnectionStatusConstant getConnectionStatus()
			throws RemoteException;

	String getConnectionFailureReason() throws RemoteException;

	/**
	 * An IN_BOUND result makes ISCSIConnectionImpl treat the remote end as the initiator and the
	 * local end as the target. Every other value reverses this.
	 */
	SessionDirectionConstant getDirection() throws RemoteException;

	/**
	 * The remote initiator and local target pair describes the inbound side, while the local
	 * initiator and remote target pair, declared below, describes the other side.
	 */
	ISCSIRemoteInitiator getRemoteInitiator() throws RemoteException;

	ISCSITarget getLocalTarget() throws RemoteException;

	ISCSIInitiator getLocalInitiator() throws RemoteException;

	ISCSIRemoteTarget getRemoteTarget() throws RemoteException;
}
