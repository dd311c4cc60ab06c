/*
 * Remote read access to the SFP module plugged into an interface row: connector type, vendor name,
 * speed in Mbit/s and vendor OUI.
 */
package com.talbenor.nms.server.logic.vswitch;

import com.talbenor.nms.server.util.types.constants.InterfaceSFPConnectorConstant;

import java.rmi.RemoteException;

public interface SFPConnectedInterface extends InterfaceTableRow
{
	public InterfaceSFPConnectorConstant getConnectedSFPType() throws RemoteException;

	public String getConnectedSFPVendorName() throws RemoteException;

	public Integer getConnectedSFPSpeedMbits() throws RemoteException;

	public String getConnectedSFPVendorOUI() throws RemoteException;
}
