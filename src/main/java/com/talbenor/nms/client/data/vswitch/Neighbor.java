/*
 * Client tree node for a neighbor of a vswitch. It passes its stub and the stub's CommKeyClassId
 * to SrTreeNode and is shown with the vswitch icon. The name, IP address, owning vswitch node,
 * last keep-alive value and status are all set through setters after construction, and the node's
 * text is its name.
 */
package com.talbenor.nms.client.data.vswitch;

import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.gui.ClientImageObject;
import com.talbenor.nms.server.util.CommKeyClassId;

import java.rmi.RemoteException;

public class Neighbor extends SrTreeNode<com.talbenor.nms.server.logic.vswitch.Neighbor, CommKeyClassId>
{
    //------------------------------- data members ----------------------------------//
    private String ipAddress;
    private String name;
    /**
     * The owning vswitch node, kept in its own field and set only through setVSwitchParent.
     */
    private VSwitchNode parent;
    private Long lastKeepAliveReceived;
    private String neighborStatus;

    public Neighbor(com.talbenor.nms.server.logic.vswitch.Neighbor aStub)
            throws RemoteException
    {
        // The stub call may throw RemoteException, which the constructor passes on to its caller.
        super(aStub, aStub.getCommKeyClassId());
        setNodeIcon(ClientImageObject.VSWITCH);
    }

    public void setName(String aName)
    {
        name = aName;
    }

    public String getName()
    {
        return name;
    }

    public void setIPAddress(String aIPAddress)
    {
        ipAddress = aIPAddress;
    }

    public String getIPAddress()
    {
        return ipAddress;
    }

    public void setVSwitchParent(VSwitchNode aParent)
    {
        parent = aParent;
    }

    public VSwitchNode getVSWitchParent()
    {
        return parent;
    }

    public void setLastKeepAliveReceived(Long aKeepAliveValue)
    {
        lastKeepAliveReceived = aKeepAliveValue;
    }

    public Long getLastKeepAliveReceived()
    {
        return lastKeepAliveReceived;
    }

    public void setNeighborStatus(String neighborStatus)
    {
        this.neighborStatus = neighborStatus;
    }

    public String getNeighborStatus()
    {
        return neighborStatus;
    }

    /**
     * Returns null until setName has been called.
     */
    public String toString()
    {
        return getName();
    }

    public String type()
    {
        return "Neighbour";
    }

}
