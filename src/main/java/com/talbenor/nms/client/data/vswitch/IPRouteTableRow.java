/*
 * Client-side node for one IP route of a vswitch, holding the destination address, destination
 * mask, gateway and the interface row node the route uses. The interface is resolved once, at
 * construction, from its remote stub through SystemRootNode. The node's text is the destination in
 * CIDR form, which getCIDRNotation builds from the dotted mask.
 */
package com.talbenor.nms.client.data.vswitch;

import com.talbenor.log.SrLogCategories;
import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.server.logic.vswitch.InterfaceTableRow;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.util.Util;

import java.rmi.RemoteException;

public class IPRouteTableRow extends TableRowNode<com.talbenor.nms.server.logic.vswitch.IPRouteTableRow>
{
    private String myDestIPAddress;
    private String myDestIPMask;
    private String gateway;
    private InterfaceTableRowNode interfaceRow;

    /**
     * Read from the client resource bundle once, when the class is loaded.
     */
    private static final String IP_ROUTE_TABLE_ROW_TYPE = ClientLoader.BUNDLE.getString(SrClientBundleKeys.IP_ROUTE_TABLE_ROW_TYPE);

    public IPRouteTableRow(com.talbenor.nms.server.logic.vswitch.IPRouteTableRow aStub, VSwitch aParentStub,
                           String aDestinationIP, String destinationMask,
                           String aGateway, InterfaceTableRow anInterfaceRow) throws RemoteException
    {
        super(aStub, aParentStub);

        myDestIPAddress = aDestinationIP;
        myDestIPMask = destinationMask;

        gateway = aGateway;

        // Resolved only here; the setters change the address, mask and gateway but never
        // re-resolve the interface.
        interfaceRow = (InterfaceTableRowNode)SystemRootNode.getInstance().getRefByStub(anInterfaceRow);
    }

    public void setDestIPAddress(String aDestIPAddress)
    {
        myDestIPAddress = aDestIPAddress;
    }

    public String getDestIPAddress()
    {
        return myDestIPAddress;
    }

    public void setDestIPMask(String destIPMask)
    {
        myDestIPMask = destIPMask;
    }

    public String getDestIPMask()
    {
        return myDestIPMask;
    }

    public void setGateway(String aGateway)
    {
        gateway = aGateway;
    }

    public String getGateway()
    {
        return gateway;
    }

    public InterfaceTableRowNode getInterface()
    {
        return interfaceRow;
    }

    public String type()
    {
        return IP_ROUTE_TABLE_ROW_TYPE;
    }

    /**
     * Deletion is refused with a message while the parent vswitch is disconnected; otherwise the
     * parent class decides.
     */
    public String getProblemOnDeletion()
    {
        if (!getParent().isConnected())
            return ClientLoader.VSWITCH_DISPLAY_STRING + " " + getParent() + " is disconnected";

        return super.getProblemOnDeletion();

    }

    public String toString()
    {
        return getCIDRNotation(myDestIPAddress, myDestIPMask);
    }

    public static String getCIDRNotation(String aIPAddress, String aIPMask)
    {
        int retVal = 0;
        boolean foundClear = false;
        long[] ipList = Util.stringToLongArray(aIPMask);

        for (long ip : ipList)
        {
            if (foundClear && (ip != 0))
            {
                theLogger.logAndAssert(SrLogCategories.ERROR, new Object[]
                        {
                            "Illegal IP mask",
                                    aIPMask
                        });
                return "<Illegal mask of " + aIPMask + ">";
            }

            if (ip == 255)
            {
                retVal += 8;
            }
            else
            {
                while (ip != 0)
                {
                    // A zero bit followed by a one bit inside an octet is illegal. For example,
                    // 160 becomes 64 after one step, and 64 is below 128.
                    if (ip < 128)
                    {
                        theLogger.logAndAssert(SrLogCategories.ERROR, new Object[]
                                {
                                    "Illegal IP mask",
                                            aIPMask
                                });
                        return "<Illegal mask of " + aIPMask + ">";
                    }
                    ip -= 128;
                    ip *= 2;
                    retVal++;
                }
                foundClear = true;
            }
        }

        return aIPAddress + "/" + retVal;
    }
}
