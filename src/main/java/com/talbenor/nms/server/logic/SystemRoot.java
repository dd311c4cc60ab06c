/*
 * Declares the remote operations of the system's root site on top of those it inherits from Site:
 * reaching the DR root, the file interface and the storage notification manager, exporting and
 * importing the configuration file, and finding a vSwitch by IP address.
 */
package com.talbenor.nms.server.logic;

import com.talbenor.nms.server.logic.dr.DRRoot;
import com.talbenor.nms.server.logic.storage.SrStorageNotificationMgr;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.util.FileInterface;

import java.rmi.RemoteException;

/**
* The root site of the system.
*/

public interface SystemRoot extends Site
{

	public DRRoot getDRRoot() throws RemoteException;

	public FileInterface getFileInterface() throws RemoteException;

	public void exportConfigurationFile() throws RemoteException;

	public void importConfigurationFile() throws RemoteException;

        /**
         * The IP address is passed as a plain String.
         */
        public VSwitch getVSwitchByIPAddress(String ipAddress) throws RemoteException;
        
        public SrStorageNotificationMgr getStorageNotificationManager() throws RemoteException;

}
