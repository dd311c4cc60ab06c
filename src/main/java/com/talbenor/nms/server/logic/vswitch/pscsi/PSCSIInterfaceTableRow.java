/*
 * Remote contract for PSCSI interface rows that adds only the bus ID.
 */
package com.talbenor.nms.server.logic.vswitch.pscsi;

import com.talbenor.nms.server.logic.vswitch.InterfaceTableRow;

import java.rmi.RemoteException;

public interface PSCSIInterfaceTableRow extends InterfaceTableRow {

    int getBusId() throws RemoteException;

}
