/*
 * Client-side node for one IP address entry of a vswitch: the address, mask, activity and the
 * interface row node the address is set on, resolved from the interface stub through
 * SystemRootNode at construction. It reports whether that interface is the management interface
 * and refuses deletion while its vswitch is disconnected.
 */
package com.talbenor.nms.client.data.vswitch;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.server.logic.vswitch.InterfaceTableRow;
import com.talbenor.nms.server.logic.vswitch.VSwitch;

import java.rmi.RemoteException;

public class IPTableRow extends TableRowNode<com.talbenor.nms.server.logic.vswitch.IPTableRow>
{
    private String ipAddress;
    private String ipMask;
    private String activity;
    private InterfaceTableRowNode interfaceRow;

    public IPTableRow(com.talbenor.nms.server.logic.vswitch.IPTableRow aStub, VSwitch aParentStub,
                      String aIpAddress, String aIpMask,
                      String anActivity, InterfaceTableRow anInterfaceRow)
            throws RemoteException
    {
        super(aStub, aParentStub);

        ipAddress = aIpAddress;
        ipMask = aIpMask;
        activity = anActivity;

        // The interface node is looked up only here; later changes to the address or mask don't
        // re-resolve it.
        interfaceRow = (InterfaceTableRowNode)SystemRootNode.getInstance().getRefByStub(anInterfaceRow);

    }

    public void setIPAddress(String aIPAddress)
    {
        ipAddress = aIPAddress;
    }

    public String getIPAddress()
    {
        return ipAddress;
    }

    public void setIPMask(String ipMask)
    {
        this.ipMask = ipMask;
    }

    public String getIPMask()
    {
        return ipMask;
    }

    public void setActivity(String activity)
    {
        this.activity = activity;
    }

    public String getActivity()
    {
        return activity;
    }

    public InterfaceTableRowNode getInterface()
    {
        return interfaceRow;
    }

    /**
     * Falls back to the parent class text when no address is set.
     */
    public String toString()
    {
        if (ipAddress != null)
        {
            return ipAddress;
        }
        else return super.toString();
    }

    public String type()
    {
        return "IP";
    }

    /**
     * True only when the interface node exists and its name is exactly "mgnt", the same test that
     * InterfaceTableRowNode.isMgntInterface makes.
     */
    public boolean isIPConfiguredOnMgntInterface()
    {
        InterfaceTableRowNode ipInterface = getInterface();
        if (ipInterface != null)
        {
            String interfaceName = ipInterface.getName();
            if (interfaceName.equals("mgnt")) return true;
        }

        return false;
    }

    public String getProblemOnDeletion()
    {
        // A disconnected parent vswitch is reported first; otherwise the parent class decides.
        if (!getParent().isConnected())
            return ClientLoader.VSWITCH_DISPLAY_STRING + " " + getParent() + " is disconnected";

        return super.getProblemOnDeletion();

    }
}
