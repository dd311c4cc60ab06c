/*
 * Declares the remote read view of an iSCSI instance row. It exposes the supported version range,
 * vendor id and version, counts of portals, nodes, sessions and session failures, and the type and
 * remote node name of the last failure.
 */
package com.talbenor.nms.server.logic.iscsi;

import com.talbenor.nms.server.logic.vswitch.TableRow;
import com.talbenor.nms.server.util.types.constants.SessionFailureTypeConstant;

import java.math.BigInteger;
import java.rmi.RemoteException;

public interface ISCSIInstance extends TableRow {

	Integer getMinVersionSupported() throws RemoteException;

	Integer getMaxVersionSupported() throws RemoteException;

	String getVendorId() throws RemoteException;

	String getVendorVersion() throws RemoteException;

	BigInteger getNumOfPortals() throws RemoteException;

	BigInteger getNumOfNodes() throws RemoteException;

	BigInteger getNumOfSessions() throws RemoteException;

	BigInteger getNumOfSessionFailures() throws RemoteException;

	SessionFailureTypeConstant getLastFailureType()
			throws RemoteException;

	String getLastRemoteNodeName() throws RemoteException;
}
