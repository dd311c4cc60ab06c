/*
 * A logic object that is a row of a VSwitch table and can report its parent VSwitch.
 */
package com.talbenor.nms.server.logic.vswitch;

import com.talbenor.nms.server.logic.BasicLogicObject;

import java.rmi.RemoteException;

public interface TableRow extends BasicLogicObject
{
	/**
	 * get obj's parent (VSwitch)
	 */
	public VSwitch getParentVSwitch() throws RemoteException;
}
