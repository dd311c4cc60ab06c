package com.talbenor.nms.client.data.iscsi.remotetarget;

import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.logic.vswitch.VSwitch;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.ArrayList;

/**
 * iSCSI remote portal node.
 */
public abstract class SrISCSIRemotePortalNode<T extends RemoteObject, I> extends SrTreeNode<T, I>{

	private String m_ip;
	private Number m_port;
	
	/**
	 * Holds VSwitch stubs, not nodes. They are resolved to nodes on every lookup.
	 */
	private ArrayList m_connectedVSwitches = new ArrayList();
	
	/**
	 * Constructor
	 * @param stub
	 * @param id
	 */
	public SrISCSIRemotePortalNode(T stub, I id) {
		super(stub, id);
	}
	
	/**
	 * Constructor
	 * @param stub
	 * @param id
	 * @param ipAddress
	 * @param port
	 * @throws RemoteException
	 */
	public SrISCSIRemotePortalNode(T stub, I id, String ipAddress, Number port)	throws RemoteException {
		this(stub, id);
		m_ip = ipAddress;
		m_port = port;
	}
	
	@Override
	public String getToolTipText() {
		return getIP() + ":" + getPort();
	}
	
	public void setConnectedOnVSwitches(VSwitch [] connectedVswitches) {
		// Replaces the whole set. Null clears it, leaving the portal connected to no vswitch.
		m_connectedVSwitches.clear();
		if (connectedVswitches == null)
			return;
		for (int index = 0; index < connectedVswitches.length; index++) {
			m_connectedVSwitches.add(connectedVswitches[index]);
		}
	}
	
	public boolean isConnectedToVSwitch(String vswitchName) {
		// Each stored stub is resolved through the system root and compared by vswitch name. An
		// empty set gives false.
		for (int index = 0; index < m_connectedVSwitches.size(); index++) {
			VSwitchNode vswitchNode = (VSwitchNode)(SystemRootNode.getInstance().getRefByStub((VSwitch)m_connectedVSwitches.get(index)));
			if (vswitchNode.getName().equals(vswitchName))
				return true;
		}
		return false;
	}
	
	/**
	 * Set the IP address of this remote portal
	 * @param ip
	 */
	public void setIP(String ip) {
		m_ip  = ip;
	}
	
	/**
	 * Get the IP address of this remote portal
	 * @return - the IP address of the remote portal.
	 */
	public String getIP() {
		return m_ip;
	}
	
	/**
	 * Set the port of this remote portal
	 * @param port
	 */
	public void setPort(BigInteger port) {
		// Accepts only BigInteger, while the constructor takes any Number.
		m_port = port;
	}
	
	/**
	 * Get the port of this remote portal.
	 * @return - the port of the remote portal.
	 */
	public Number getPort() {
		return m_port;
	}
	
	@Override
	public String toString() {
		return type();
	}

	@Override
	public String type() {
		return null;
	}

}
