/*
 * Checks a proposed local IP for a virtual switch before it is added, and stops with an error
 * message at the first failure. The ip is tested in turn against existing local IPs, address
 * syntax, cluster ISNS and radius servers, and the vswitch's neighbors, routes and SNMP managers.
 * The mask syntax and the takeover state come last.
 */
package com.talbenor.nms.server.logic.vswitch;

import com.talbenor.nms.server.logic.ErrorMessage;
import com.talbenor.nms.server.logic.LogicObjectValidator;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.types.constants.NetConfigActivityConstant;
import com.talbenor.util.NetUtil;

public class IPTableRowValidator extends LogicObjectValidator {
	private String ip, mask, interfaceName, activity;
	private VSwitchImpl vSwitch;

	public IPTableRowValidator(VSwitchImpl vSwitch, String ip, String mask,
			String interfaceAlias, String activity) {
		this.vSwitch = vSwitch;
		this.ip = ip;
		this.mask = mask;
		this.interfaceName = interfaceAlias;
		this.activity = activity;
	}

	public boolean isValid() {
		StringBuffer sb = new StringBuffer();
		sb.append("IP ");
		sb.append(ip);
		sb.append(" already exists ");
		// This duplicate test runs before the syntax test, so a malformed ip that matches an
		// existing row is reported as a duplicate.
		if (vSwitch.getIPTableRow(ip) != null) {
			sb.append("as a local IP in ");
			sb.append(ClassID.VSWITCH);
			sb.append(" ");
			sb.append(vSwitch.getName());
			setErrorMsg(sb.toString());
			return false;
		}
		try {
			if (!NetUtil.isNetworkIpValid(ip)) {
				setErrorMsg(ErrorMessage.IP_IS_NOT_VALID.getMessage(ip));
				return false;
			}
		} catch (IllegalArgumentException iae) {
			setErrorMsg(ErrorMessage.IP_IS_NOT_VALID.getMessage(ip));
			return false;
		}
		
		// ISNS and radius servers are held at cluster level, so these messages name the cluster
		// alias instead of the vswitch.
		if (vSwitch.getCluster().isIPExistedAsISNSServer(ip)) {
			sb.append("an ISNS server IP in ");
			sb.append(ClassID.CLUSTER);
			sb.append(" ");
			sb.append(vSwitch.getCluster().getAlias());
			setErrorMsg(sb.toString());
			return false;
		}
		if (vSwitch.getCluster().isIPExistedAsRadiusServer(ip)) {
			sb.append("as a radius server in ");
			sb.append(ClassID.CLUSTER);
			sb.append(" ");
			sb.append(vSwitch.getCluster().getAlias());
			setErrorMsg(sb.toString());
			return false;
		}
		if (vSwitch.isIPExistedAsNeighbor(ip)) {
			sb.append("as a neighbor in ");
			sb.append(ClassID.VSWITCH);
			sb.append(" ");
			sb.append(vSwitch.getName());
			setErrorMsg(sb.toString());
			return false;
		}
		if (vSwitch.isIPExistedAsRoutIP(ip)) {
			sb.append("as a rout IP in ");
			sb.append(ClassID.VSWITCH);
			sb.append(" ");
			sb.append(vSwitch.getName());
			setErrorMsg(sb.toString());
			return false;
		}
		
		if (vSwitch.isIPExistedAsSNMPManager(ip)) {
			sb.append("as an SNMP manager IP in ");
			sb.append(ClassID.VSWITCH);
			sb.append(" ");
			sb.append(vSwitch.getName());
			setErrorMsg(sb.toString());
			return false;
		}

		// The mask is checked only after the ip has passed every duplicate test.
		if (!NetUtil.isMaskValid(mask)) {
			setErrorMsg(ErrorMessage.MASK_IS_NOT_VALID.getMessage(mask));
			return false;
		}
		// While the vswitch is under takeover, adding an IP whose activity equals the inactive
		// description name is refused.
		if (vSwitch.isUnderTakeover() &&
				activity.equals(NetConfigActivityConstant.NET_CONFIG_ACTIVITY_INACTIVE.getDescriptionName())) {

			setErrorMsg(
			"You cannot add IP " + activity + " to "  + ClassID.VSWITCH + " " + vSwitch.getName() + ".  It is in takeover state");
			   return false;

		}
		return true;
	}
}
