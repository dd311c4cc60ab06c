/*
 * Client-side node for one UDP listener row. Through TableRowNode it holds the server stub and the
 * parent switch, and it adds the listener's IPv4 address and port, which SrUPDListenerTableModel
 * copies into its address and port columns.
 */
package com.talbenor.nms.client.data.vswitch.statistics.udp;

import com.talbenor.nms.client.data.vswitch.TableRowNode;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.logic.vswitch.statistics.UDPListenerStatisticsTableRow;

import java.net.Inet4Address;
import java.rmi.RemoteException;

/**
 * Node for a UDP listener table row
 */
public class UDPListenerTableRow extends TableRowNode<UDPListenerStatisticsTableRow> {


	private Inet4Address m_address;
	private Integer m_port;

	public UDPListenerTableRow(UDPListenerStatisticsTableRow stub,VSwitch parentStub,Inet4Address address,Integer port) throws RemoteException {
		super(stub,parentStub);
		m_address = address;
		m_port = port;
	}

	public String type() {
		return "UDP Listener";
	}

	public String getAddress() {
		return m_address.getHostAddress();
	}

	public Integer getPort() {
		return m_port;
	}




	/**
	 * The setters fire no event, and the table model keeps the values it copied when the row was
	 * added, so changes made here do not show in an open table.
	 */
	public void setAddress(Inet4Address address) {
		m_address = address;
	}

	public void setPort(Integer port) {
		m_port = port;
	}

}
