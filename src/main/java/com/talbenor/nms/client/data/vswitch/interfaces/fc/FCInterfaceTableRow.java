/*
 * Client-side row for a Fibre Channel interface. Besides the fields passed to
 * SFPConnectedInterfaceTableRow, it holds four strings: WWPN, port type, speed and topology. These
 * start null and are filled only through the setters after construction.
 * SrFCInterfacePropertiesTableModel reads them to build its cells.
 */
package com.talbenor.nms.client.data.vswitch.interfaces.fc;

import com.talbenor.nms.client.data.vswitch.SFPConnectedInterfaceTableRow;
import com.talbenor.nms.server.logic.vswitch.VSwitch;

import java.math.BigInteger;
import java.rmi.RemoteException;

public class FCInterfaceTableRow extends SFPConnectedInterfaceTableRow<com.talbenor.nms.server.logic.vswitch.fc.FCInterfaceTableRow> {
	private String wwpn;
	private String portType;
	/**
	 * Kept as raw text; the FC table model turns it into a constant with
	 * FcAdminSpeedConstant.getSpeed for display.
	 */
	private String speed;
	/**
	 * Matched case-insensitively against FCTopologyConstants display names by the FC model; a null
	 * or unknown name gives a null cell.
	 */
	private String topology;
	
	public FCInterfaceTableRow(com.talbenor.nms.server.logic.vswitch.fc.FCInterfaceTableRow stub, 
			VSwitch parentStub, 
			String alias, 
			String descriptor,
			BigInteger highSpeed, 
			String name, 
			String physAddress, 
			String type, 
	        String operStatus) throws RemoteException {
		super(stub, parentStub, alias, descriptor, highSpeed, name, physAddress, type, operStatus);
	}
	public void setWWPN(String wwpn) {
		this.wwpn = wwpn;
	}
	public void setPortType(String portType) {
		this.portType = portType;
	}
	public void setSpeed(String speed) {
		this.speed = speed;
	}
	public void setTopology(String topology) {
		this.topology = topology;
	}
	public String getPortType() {
		return portType;
	}
	public String getSpeed() {
		return speed;
	}
	public String getTopology() {
		return topology;
	}
	public String getWWPN() {
		return wwpn;
	}
}
