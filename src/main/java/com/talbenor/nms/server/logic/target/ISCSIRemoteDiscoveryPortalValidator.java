package com.talbenor.nms.server.logic.target;

import com.talbenor.nms.server.logic.ErrorMessage;
import com.talbenor.nms.server.logic.LogicObjectValidator;
import com.talbenor.nms.server.logic.initiator.ISCSIInitiatorImpl;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.util.NetUtil;

import java.rmi.RemoteException;

/**
 * q<Requirements Handled>/q
 * 
 *	- Check format
 *	- Check that no conflict exists with Management Host as rout IP
 *	- Check that no conflict exists with V-Switches as Local IP 
 *	- Check that no conflict exists with V-Switches as Local Portal
 *	- Check that no conflict exists with Remote Discovery Portal(s)
 *	- Check that no conflict exists with SNMP Manager(s) IP
 *	- Check that no conflict exists with iSNS Server(s) IP
 *	- Check that no conflict exists with Radius Server as IP
 *	- Check that no conflict exists with Neighbor SNMP IP
 */
public class ISCSIRemoteDiscoveryPortalValidator extends LogicObjectValidator
{
	private ISCSIInitiatorImpl		m_initiator;
	private String 					m_ip;
	private Integer					m_port;

	//					****************	Constructors	**********
	
	public ISCSIRemoteDiscoveryPortalValidator(ISCSIInitiatorImpl initiator, String ip, Integer port)
	{
		m_initiator = initiator;
		m_ip = ip;
		m_port = port;
	}

	//					****************	Overridden	**********
	
	@Override
	public boolean isValid() throws RemoteException
	{
		//	invalid IP format
		
		try
		{
			// An IllegalArgumentException from NetUtil is reported the same way as an IP it
			// rejects.
			if (!NetUtil.isNetworkIpValid(m_ip))
			{
				setErrorMsg(ErrorMessage.IP_IS_NOT_VALID.getMessage(m_ip));
				return false;
			}
		}
		
		catch(IllegalArgumentException iae)
		{
			setErrorMsg(ErrorMessage.IP_IS_NOT_VALID.getMessage(m_ip));
			return false;
		}
		
		
		// Checks run in this order and the first conflict found is the only one reported. Each
		// message is the portal ClassID, a space, the IP, then a suffix.
		StringBuffer sb = new StringBuffer();
		
		sb.append(ClassID.ISCSI_REMOTE_DISCOVERY_PORTAL);
		sb.append(" ");
		sb.append(m_ip);
		
		// conflict with local IP
		if (m_initiator.isRemoteDiscoveryPortalExistedAsLocalIP(m_ip))
		{
			sb.append(" already exists as a local IP");
			setErrorMsg(sb.toString());
			return false;			
		}
		
		// conflict with rout IP
		if (m_initiator.isRemoteDiscoveryPortalExistedAsRoutIP(m_ip))
		{
			sb.append(" already exists as a rout IP");
			setErrorMsg(sb.toString());
			return false;			
		}
		
		// conflict with local portal
		if (m_initiator.isRemoteDiscoveryPortalExistedAsLocalPortal(m_ip, m_port))
		{
			sb.append(":");
			sb.append(m_port.intValue());
			sb.append(" already exists as a local portal");
			setErrorMsg(sb.toString());
			return false;			
		}

		// conflict with SNMP Manager IP
		if (m_initiator.isRemoteDiscoveryPortalExistedAsSNMPManager(m_ip))
		{
			sb.append(" already exists as an SNMP manager IP");
			setErrorMsg(sb.toString());
			return false;			
		}

		// conflict with iSNS Server
		if (m_initiator.isRemoteDiscoveryPortalExistedAsISNSServer(m_ip))
		{
			sb.append(" already exists as an ISNS server IP");
			setErrorMsg(sb.toString());
			return false;			
		}

		// conflict with radius server
		if (m_initiator.isRemoteDiscoveryPortalExistedAsRadiusServer(m_ip))
		{
			sb.append(" already exists as a radius server IP");
			setErrorMsg(sb.toString());
			return false;			
		}

		// conflict with neighbor IP
		if (m_initiator.isRemoteDiscoveryPortalExistedAsNeighbor(m_ip))
		{
			sb.append(" already exists as a neighbor IP");
			setErrorMsg(sb.toString());
			return false;			
		}
		
		// no conflicts with other remote portals
		if (m_initiator.isRemoteDiscoveryPortalExisted(m_ip, m_port))
		{
			// Reached when the same IP and port already exist as a remote discovery portal;
			// validation fails.
			sb.append(":");
			sb.append(m_port.intValue());
			sb.append(" already exists");
			setErrorMsg(sb.toString());
			return false;			
		}
		
		// true means no check matched, and no error message has been set.
		return true;
	}
}
