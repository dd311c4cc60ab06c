/*
 * Client-side copy of one row of a switch's TCP connection statistics. It holds both endpoint
 * addresses and ports and the connection state, alongside the server stub and parent switch stub
 * kept by TableRowNode. After creation, the connections manager updates only the state.
 */
package com.talbenor.nms.client.data.vswitch.statistics.tcp;

import com.talbenor.nms.client.data.vswitch.TableRowNode;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.logic.vswitch.statistics.TCPConnectionStatisticsTableRow;
import com.talbenor.nms.server.util.types.constants.TCPConStateConstant;

import java.net.Inet4Address;
import java.rmi.RemoteException;

/**
 * TCPConnecionsTable Row
 */
public class TCPConnectionsTableRow extends TableRowNode<TCPConnectionStatisticsTableRow>
{

	private Inet4Address m_localAddress;
	private Integer m_localPort;
	private Inet4Address m_remoteAddress;
	private Integer m_remotePort;
	private TCPConStateConstant m_state;

	public TCPConnectionsTableRow(TCPConnectionStatisticsTableRow stub, VSwitch parentStub, Inet4Address localAddress, Integer localPort, Inet4Address remoteAddress,
			Integer remotePort, TCPConStateConstant state) throws RemoteException
	{
		super(stub, parentStub);
		m_localAddress = localAddress;
		m_localPort = localPort;
		m_remoteAddress = remoteAddress;
		m_remotePort = remotePort;
		m_state = state;
	}

	public String type()
	{
		// Fixed type label shared by every connection row.
		return "TCP Connections";
	}

	public String getLocalAddress()
	{
		return m_localAddress.getHostAddress();
	}

	public Integer getLocalPort()
	{
		return m_localPort;
	}

	public String getRemoteAddress()
	{
		return m_remoteAddress.getHostAddress();
	}

	public Integer getRemotePort()
	{
		return m_remotePort;
	}

	public TCPConStateConstant getState()
	{
		return m_state;
	}
	
	public void setLocalAddress(Inet4Address localAddress)
	{
		m_localAddress = localAddress;
	}

	public void setLocalPort(Integer localPort)
	{
		m_localPort = localPort;
	}

	public void setRemoteAddress(Inet4Address remoteAddress)
	{
		m_remoteAddress = remoteAddress;
	}

	public void setRemotePort(Integer remotePort)
	{
		m_remotePort = remotePort;
	}

	public void setState(TCPConStateConstant state)
	{
		// Set by the connections manager just before it fires the row-changed event; table models
		// read the value back through getState.
		m_state = state;
	}

}
