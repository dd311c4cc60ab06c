/*
 * Extends a SCSI device with remote access to its iSCSI sessions.
 */
package com.talbenor.nms.server.logic.iscsi;

import com.talbenor.nms.server.logic.scsi.SCSIDevice;

import java.rmi.RemoteException;

public interface ISCSIDevice extends SCSIDevice{

	ISCSISession[] getISCSISessions() throws RemoteException;
}
