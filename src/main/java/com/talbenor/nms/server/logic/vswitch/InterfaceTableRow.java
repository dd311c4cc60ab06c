/*
 * Remote view of one interface entry: hardware address, descriptor, name, speed in megabits as a
 * BigInteger, type, operational status and jumbo MTU constant. It also extends AliasObject
 * alongside TableRow.
 */
package com.talbenor.nms.server.logic.vswitch;

import com.talbenor.nms.server.logic.AliasObject;
import com.talbenor.nms.server.util.types.constants.IfJumboMtuConstant;

import java.math.BigInteger;
import java.rmi.RemoteException;

/**
 * description : This class represents a record of InterFaces in an agent.
 */

public interface InterfaceTableRow extends TableRow, AliasObject {
    public String getPhysicalAddress() throws RemoteException;

    public String getDescriptor() throws RemoteException;

    public String getName() throws RemoteException;

    public BigInteger getHighSpeedMbits() throws RemoteException;

    public String getType() throws RemoteException;

    public String getOperationalStatus() throws RemoteException;

    public IfJumboMtuConstant getJumboMtu() throws RemoteException;
}
