/*
 * Backs one local IP entry of a virtual switch, holding address, mask, activity and interface name
 * under network-config parameter codes. Getters read display values through the parent vswitch.
 * readState asks that vswitch to refresh only the activity field. setActive sends an activity
 * change through DataMgrAdapter, and both methods return futures. canBeDeleted consults the parent
 * vswitch's management IP, portals, IP routes and takeover state before it allows removal.
 */
package com.talbenor.nms.server.logic.vswitch;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.logic.DataMgrAdapter;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.Parameter;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.constants.NetConfigActivityConstant;
import com.talbenor.util.concurrent.SrFuture;

import java.rmi.RemoteException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

/**
 * description : This class is a representation of network configuration records on an agent.
 */
public class IPTableRowImpl extends TableRowImpl implements IPTableRow {
    /**
     * Shared, unmodifiable set of the four network-config codes and flags that every row is
     * initialized with.
     */
    private static Map<ParameterCode, ParameterCode.Flags> theParameterCodeFlagsMap;
    private static SrLogger theLogger= SrLogger.getLogger();

    static {
        Map<ParameterCode, ParameterCode.Flags> aTempMap = new HashMap<ParameterCode, ParameterCode.Flags>();
        aTempMap.put(ParameterCode.NETWORK_CONFIG_IP_ADDRESS, new ParameterCode.Flags(true, false));
        aTempMap.put(ParameterCode.NETWORK_CONFIG_NET_MASK, new ParameterCode.Flags(true, false));
        aTempMap.put(ParameterCode.NETWORK_CONFIG_ACTIVITY, new ParameterCode.Flags(true, false));
        aTempMap.put(ParameterCode.NETWORK_CONFIG_INTERFACE, new ParameterCode.Flags(true, false));
        theParameterCodeFlagsMap = Collections.unmodifiableMap(aTempMap);
    }

    public IPTableRowImpl(ClusterImpl cluster, ConfigElementData aCED) throws RemoteException,
            IllegalValueException, InvalidElementException
    {
        super(cluster, ClassID.NETWORK_CONFIGURATION, aCED);
        validateAndInit(aCED, theParameterCodeFlagsMap);
    }

    public HashMap changeParameterList(ConfigElementData aCED) throws RemoteException, IllegalValueException,
            InvalidElementException {
        HashMap changedValues = super.changeParameterList(aCED);
        // Reset after the superclass applies the changes, so the row's string form tracks the
        // current IP address.
        toStringValue = getIPAddress();
        return changedValues;
    }

    public com.talbenor.util.concurrent.SrFuture<Void> readState() {
        // Carries only this row's keys, class id and a value-less activity parameter, so the
        // refresh asked of the vswitch covers that one field.
        ConfigElementData element = new ConfigElementData(getCommKeys(), getClassId());
        element.addParameter(new Parameter(ParameterCode.NETWORK_CONFIG_ACTIVITY));
        return getParentVSwitch().refreshFields(element);
    }


    /**
     * Returns a reason string to refuse deletion, or null to allow it; the checks run in order and
     * the first refusal wins. For example, an IP equal to the vswitch's management address is
     * refused before portals or routes are looked at.
     */
    protected String canBeDeleted()
    {
        if(getIPAddress().equals(getParentVSwitch().getMgmIPAddr()))
        {
            return"You cannot delete management ip " + getIPAddress();
        }
        else
        if (getParentVSwitch().getPortalTableRows(getIPAddress()).size() > 0) {
            return "You cannot delete an ip (" + getIPAddress() + ") that has a portal on it. Please remove the portal first";

        } else if (getParentVSwitch().getGwIPRouteTableRows(this).size() > 0)
        {
            // Some route uses this IP as its gateway, so refusal happens only when the vswitch
            // reports exactly one IP for this interface and subnet. With two such IPs, the method
            // falls through to the takeover check.
            Vector ips = getParentVSwitch().getIPsOfInterfaceAndSameSubnet(getInterface(),this);
            if(ips.size() == 1)
            {
                return "You cannot delete last ip (" + getIPAddress() + ") that has an IP route on it." +
                        " Please delete the IP route first";
            }
        }
        // Reached whenever no branch above returned. While the vswitch is under takeover, an IP
        // whose activity text equals the switched constant's description name is refused.
        if(getParentVSwitch().isUnderTakeover() &&
           getActivity().equals(NetConfigActivityConstant.NET_CONFIG_ACTIVITY_SWITCHED.getDescriptionName()))
        {
            return "You cannot remove " + getActivity() + " IP";
        }
        return null;

    }

    protected String isValid(HashMap parameterList) {
        throw new UnsupportedOperationException();
    }

    public String getIPAddress() {
        return getDisplayStringOf(getParentVSwitch(), ParameterCode.NETWORK_CONFIG_IP_ADDRESS);
    }

    public String getIPMask() {
        return getDisplayStringOf(getParentVSwitch(), ParameterCode.NETWORK_CONFIG_NET_MASK);
    }


    public String getActivity() {
        theLogger.trace(SrLogCategories.LEGACY, ClassID.VSWITCH, " ",
                getParentVSwitch(), " - trying to get NetConfigActivityConstant of " + getIPAddress());
        // The stored value is the activity constant itself, not text; it is converted with
        // toString below.
        NetConfigActivityConstant activity = (NetConfigActivityConstant) getSrValueOf(getParentVSwitch(), ParameterCode.NETWORK_CONFIG_ACTIVITY);
        theLogger.trace(SrLogCategories.LEGACY, ClassID.VSWITCH, " ",
                getParentVSwitch(), " - NetConfigActivityConstant of ", getIPAddress(), " is ", activity);
        if (activity != null) {
            return activity.toString();
        } else {
            theLogger.warn(SrLogCategories.LEGACY, "Null value for Activiy in IP Table Row for ", getIPAddress());
            // A missing activity is logged and reported as the unknown constant rather than null,
            // so callers such as canBeDeleted can call equals on the result.
            return NetConfigActivityConstant.NET_CONFIG_ACTIVITY_UNKNOWN.toString();
        }
    }

    public InterfaceTableRowImpl getInterface() {
        // Unlike a route row, which stores a key, this row stores the interface by name and looks
        // it up on the parent vswitch.
        String interfaceName = (String) getValueOf(getParentVSwitch(), ParameterCode.NETWORK_CONFIG_INTERFACE);
        return getParentVSwitch().getInterfaceTableRowByName(interfaceName);
    }


    public SrFuture<Void> setActive()
    {
        // Only the activity parameter is sent, set to the active constant; the future returned is
        // the one from DataMgrAdapter.changeElement, not from the vswitch refresh used by
        // readState.
        ConfigElementData element = new ConfigElementData(getCommKeys(), getClassId());
        element.addParameter(new Parameter(ParameterCode.NETWORK_CONFIG_ACTIVITY,
        NetConfigActivityConstant.NET_CONFIG_ACTIVITY_ACTIVE));
        return DataMgrAdapter.getInstance().changeElement(element);
    }
}
