/*
 * Decides whether a portal with a given IP and port may be created on a VSwitch, recording the
 * first failing reason through setErrorMsg. The checks run in a fixed order: table size cap,
 * ip:port duplicate, management address, IP syntax, and finally a switched IP during takeover.
 */
package com.talbenor.nms.server.logic.vswitch;

import com.talbenor.nms.server.logic.ErrorMessage;
import com.talbenor.nms.server.logic.LogicObjectValidator;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.types.constants.NetConfigActivityConstant;
import com.talbenor.util.NetUtil;

import java.rmi.RemoteException;

public class PortalTableRowValidator extends LogicObjectValidator
{
	/**
	 * The check uses >=, so with 100 rows already present any further portal is rejected.
	 */
	private static final int MAX_NUMBER = 100;
	private VSwitchImpl vSwitch;
	private String ip;
	private int port;

	public PortalTableRowValidator(VSwitchImpl vSwitch, String ip, int port)
	{
		super();
		this.vSwitch = vSwitch;
		this.ip = ip;
		this.port = port;
	}

	@Override
	public boolean isValid() throws RemoteException
	{
		// check that size doesn't exceed max
		if (vSwitch.getPortalTable().size() >= MAX_NUMBER)
		{
			setErrorMsg("You cannot create more than " + MAX_NUMBER + " portals in " + ClassID.VSWITCH + " " + vSwitch.getName());
			return false;
		}
		// Check for ip:port duplication
		else if (vSwitch.getPortalTableRow(ip, port) != null)
		{
			setErrorMsg(ClassID.PORTAL + " " + ip + ":" + port + " already exists in " + ClassID.VSWITCH + " " + vSwitch.getName());
			return false;
		}
		// Check that portal of management ip address is not created
		else if (ip.equals(vSwitch.getMgmIPAddr()))
		{
			setErrorMsg("You cannot create a portal on the management ip address " + ip);
			return false;
		}
		// Validate ip address
		else
		{
			try
			{
				// An IllegalArgumentException from NetUtil is reported with the same message as an
				// invalid result.
				if (!NetUtil.isNetworkIpValid(ip))
				{
					setErrorMsg(ErrorMessage.IP_IS_NOT_VALID.getMessage(ip));
					return false;
				}
			}
			catch (IllegalArgumentException iae)
			{
				setErrorMsg(ErrorMessage.IP_IS_NOT_VALID.getMessage(ip));
				return false;
			}
		}
		// Reached only once every earlier check passes; under takeover, an IP whose row is
		// SWITCHED is rejected, matching the delete rule in PortalTableRowImpl.canBeDeleted.
		IPTableRow ipTableRow = vSwitch.getIPTableRow(ip);
		if (vSwitch.isUnderTakeover() && ipTableRow.getActivity().equals(
		                NetConfigActivityConstant.NET_CONFIG_ACTIVITY_SWITCHED.getDescriptionName()))
		{
			setErrorMsg("Cannot add portal on IP that is " + ipTableRow.getActivity());
			return false;
		}
		return true;
	}
}
