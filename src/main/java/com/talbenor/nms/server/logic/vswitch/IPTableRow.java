/*
 * Remote view of one local IP entry: address, mask and activity state as text, plus the interface
 * row it sits on.
 */
package com.talbenor.nms.server.logic.vswitch;

import java.rmi.RemoteException;

public interface IPTableRow extends TableRow {
    public String getIPAddress() throws RemoteException;

    public String getIPMask() throws RemoteException;

    public String getActivity() throws RemoteException;

    public InterfaceTableRow getInterface() throws RemoteException;

}
