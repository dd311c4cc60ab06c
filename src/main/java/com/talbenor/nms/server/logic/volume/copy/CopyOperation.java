/*
 * Remote view of one volume copy. Callers can read its source and destination volume nodes, the
 * percentage copied, its type and status (as display names or as a constant) and the vSwitch that
 * carries it. They can also ask for it to be aborted or restarted; each of these returns a future
 * instead of blocking.
 */
package com.talbenor.nms.server.logic.volume.copy;

import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.LogicObject;
import com.talbenor.nms.server.logic.volume.VolumeNode;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.util.types.constants.VolumeOperationOperStatusConstant;
import com.talbenor.util.concurrent.SrFuture;

import java.rmi.RemoteException;

public interface CopyOperation extends LogicObject {

	public VolumeNode getCopySrcNode()  throws RemoteException ;
	
	public VolumeNode getCopyDstNode() throws RemoteException;
	
	public Integer getCopyPercentage() throws RemoteException;
	
	public String getCopyTypeName() throws RemoteException;
	
	public String getCopyStatusName() throws RemoteException;
	
	public VolumeOperationOperStatusConstant getCopyStatus() throws RemoteException;
	
	public VSwitch getCopyVSwitch() throws RemoteException;
	
	public SrFuture<Void> abortOperation() throws RemoteException;
	
	public SrFuture<Void> restartOperation() throws RemoteException, IllegalValueException;
}
