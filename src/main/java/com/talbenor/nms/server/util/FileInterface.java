/*
 * Remote file contract: uploadFile sends raw bytes, downloadFile returns a named file's bytes, and
 * both declare RemoteException.
 */
package com.talbenor.nms.server.util;

import com.talbenor.nms.server.RemoteObject;

import java.rmi.RemoteException;

public interface FileInterface extends RemoteObject
{
	public void uploadFile(byte[] fileData) throws RemoteException;
	public byte[] downloadFile(String fileName) throws RemoteException;
}
