/*
 * Declares one remote-callable check of whether an object qualifies for volume operations.
 */
package com.talbenor.nms.server.logic;

import java.rmi.RemoteException;

public interface VirtualizationHierarchyObject
{
	boolean isLegitimateForVolumeOperation() throws RemoteException;
}
