package com.talbenor.nms.client.data.iscsi.remotetarget;

import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.logic.target.ISCSIRemoteTargetPortal;
import com.talbenor.nms.server.util.CommKeyClassId;

import java.rmi.RemoteException;

/**
 * SrISCSIRemoteTargetPortalNode holds data about any of the remote target
 * portal that occur in the system
 * 
 */
@SuppressWarnings("serial")
public class SrISCSIRemoteTargetPortalNode extends SrISCSIRemotePortalNode<ISCSIRemoteTargetPortal, CommKeyClassId> {

    /**
     * Is a remote object, containing the remote target of this portal
     */
    private RemoteObject m_portalRemoteTarget;
    
    /**
     * Represents the Group tag of the Portal
     */
    private Integer m_groupTag;
    
    /**
     * Constructor
     * 
     * @param stub
     *            is the stub of the remote target portal of this node
     * @param remoteTargetNode
     *            the node of the remote target to associate with this node
     * @throws RemoteException
     */
    public SrISCSIRemoteTargetPortalNode(ISCSIRemoteTargetPortal stub,
            RemoteObject remoteTargetNode) throws RemoteException {
        // getCommKeyClassId is a remote call made before the fields are set, so a RemoteException
        // means no node is created.
        super(stub, stub.getCommKeyClassId());
        m_portalRemoteTarget = remoteTargetNode;
    }

    /**
     * Returns the type of this node
     * 
     * @return a string representing the type of the node
     */
    public String type() {
        // Uses the portal IP, so each portal gets its own type text.
        return "Remote target portal " + getIP();
    }

    /**
     * Returns the ISCSIRemoteTarget referenced by this portal
     * 
     * @return the ISCSIRemoteTarget referenced by this portal
     */
    public SrISCSIRemoteTargetNode getRemoteTarget() {
        // The target is kept as a remote object and looked up through SystemRootNode on every call
        // instead of being held as a node. The result is whatever the registry maps it to at that
        // moment.
        return (SrISCSIRemoteTargetNode) SystemRootNode
                .getInstance()
                .getRefByStub(m_portalRemoteTarget);
    }

    /**
     * Sets the portal's group tag
     * 
     * @param groupTag
     *            the portal's group tag to set
     */
    public void setGroupTag(Integer groupTag) {
        m_groupTag = groupTag;
    }

    /**
     * Returns the portal's group tag
     * 
     * @return the portal's group tag
     */
    public Integer getGroupTag() {
        return m_groupTag;
    }
    
    
}
