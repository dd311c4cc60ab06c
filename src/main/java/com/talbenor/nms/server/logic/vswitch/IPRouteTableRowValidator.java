/*
 * Validates a proposed IP route on one vSwitch before it is added. It checks that the destination
 * and gateway addresses and the mask are well formed, and rejects an exact duplicate or a second
 * route to the same subnet on the interface. It also checks that the mask fits the destination and
 * that the named interface exists and is Ethernet. Last, it requires an active IP on that
 * interface in the gateway's subnet. A caller builds one validator per proposed route, calls
 * isValid, and reads the stored message only when it returns false.
 */
package com.talbenor.nms.server.logic.vswitch;

import com.talbenor.nms.server.logic.ErrorMessage;
import com.talbenor.nms.server.logic.LogicObjectValidator;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.types.constants.IANAifTypeConstant;
import com.talbenor.nms.server.util.types.constants.NetConfigActivityConstant;
import com.talbenor.util.NetUtil;

import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.Vector;

/**
 * Checks a proposed route before it is added. Checks run in order and stop at the first failure,
 * whose message is stored with setErrorMsg.
 */
public class IPRouteTableRowValidator extends LogicObjectValidator {
    /**
     * The raw strings given to the constructor, as typed. isValid only reads them, so one instance
     * always checks the same route.
     */
    private VSwitchImpl vSwitch;
    private String destIp, destMask, gateway, interfaceName;

    /**
     * interfaceAlias is stored as interfaceName and used both for the name lookup and in the
     * duplicate checks.
     */
    public IPRouteTableRowValidator(VSwitchImpl vSwitch, String destIp, String destMask, String gateway, String interfaceAlias) {
        this.vSwitch = vSwitch;
        this.destIp = destIp;
        this.destMask = destMask;
        this.gateway = gateway;
        this.interfaceName = interfaceAlias;
    }

    /**
     * Returns true at the first IP on the interface whose activity string equals ACTIVE. An
     * interface with no IPs gives false.
     */
    private boolean hasIPActive(InterfaceTableRowImpl interfaceRow) {
        for (IPTableRowImpl ipRow : vSwitch.getIPsOfInterface(interfaceRow)) {
            if (ipRow.getActivity().equals(NetConfigActivityConstant.NET_CONFIG_ACTIVITY_ACTIVE.toString())) {
                return true;
            }
        }
        return false;
    }

    public boolean isValid() throws RemoteException {
        try {
            if (!NetUtil.isNetworkIpValid(destIp) && !destIp.equals("0.0.0.0")) {
                setErrorMsg(ErrorMessage.IP_IS_NOT_VALID.getMessage(destIp));
                return false;
            }
        } catch (IllegalArgumentException iae) {
            setErrorMsg(ErrorMessage.IP_IS_NOT_VALID.getMessage(destIp));
            return false;
        }

        try {
            if (!NetUtil.isNetworkIpValid(gateway)) {
                setErrorMsg(ErrorMessage.GATEWAY_IS_NOT_VALID.getMessage(gateway));
                return false;
            }
        } catch (IllegalArgumentException iae) {
            setErrorMsg(ErrorMessage.GATEWAY_IS_NOT_VALID.getMessage(gateway));
            return false;
        }
        if (!NetUtil.isMaskValid(destMask)) {
            setErrorMsg(ErrorMessage.MASK_IS_NOT_VALID.getMessage(destMask));
            return false;
        }
        // Exact duplicate check: same destination, gateway and interface.
        if (vSwitch.getIPRouteTableRow(destIp, gateway, interfaceName) != null) {
            setErrorMsg(
                    ClassID.IP_ROUTE + " (dest. ip " + destIp +
                    "; gateway " + gateway + ") already exists in " +
                    ClassID.VSWITCH + " " + vSwitch.getName() + "; interface " + interfaceName);
            return false;
        }
        // Second duplicate check on the destination's subnet, so two routes to one subnet on one
        // interface are refused even with different gateways.
        String subnet = NetUtil.getSubnet(destIp, destMask);      
        if (vSwitch.getIPRouteTableRow(subnet, interfaceName) != null) {
            setErrorMsg(
                    ClassID.IP_ROUTE + " (dest. subnet " + subnet + ") already exists in " +
                    ClassID.VSWITCH + " " + vSwitch.getName() + "; interface " + interfaceName);
            return false;
        }
        // Runs after the duplicate checks, so a duplicate is reported before a mask/IP mismatch.
        if (!NetUtil.isValidRoute(destIp, destMask)) {
            setErrorMsg("The mask " + destMask + " does not match the IP address " + destIp +
                    ".  Please change either the mask or the IP address");
            return false;

        }
        // The lookup runs after the duplicate checks, so a duplicate route on an unknown interface
        // is reported as a duplicate.
        InterfaceTableRowImpl interfaceRow = vSwitch.getInterfaceTableRowByName(interfaceName);
        if (interfaceRow == null) {
            setErrorMsg(ClassID.INTERFACE + " " + interfaceName + " not found");
            return false;
        }
        // Only Ethernet interfaces may carry a route.
        if (!interfaceRow.isEthernet()) {
            setErrorMsg(ClassID.INTERFACE + " is of type " + interfaceRow.getType() +
                    ".  It should be of type " + IANAifTypeConstant.IANA_IF_TYPE_ETHERNET.toDisplayString());
            return false;
        }
        Vector ips = vSwitch.getIPsOfInterface(interfaceRow);
        boolean ipMatchGateway = false;
        for (Iterator iter = ips.iterator(); iter.hasNext();) {
            IPTableRowImpl ip = (IPTableRowImpl) iter.next();
            if (ip.getActivity().equals(NetConfigActivityConstant.NET_CONFIG_ACTIVITY_ACTIVE.toString())
                    && NetUtil.isSameSubnet(ip.getIPAddress(), ip.getIPMask(), gateway, ip.getIPMask())) {
                ipMatchGateway = true;
                break;
            }
        }
        if (!ipMatchGateway) {
            setErrorMsg("There is no active ip on " + ClassID.INTERFACE + " " + interfaceRow.getAlias() +
                    " that matches gateway " + gateway + " subnet");
            return false;
        }

        // Reached only when every check passed, and no error message is set on this path.
        return true;
    }

}
