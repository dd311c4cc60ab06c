/*
 * Holds the client-side state of one iSCSI initiator: CHAP and SRP user names, a stub of its
 * parent virtual switch, and lists of remote target and discovery portal nodes. SrInitiatorManager
 * fills it from the server. The list setters replace the whole contents, while the add and remove
 * methods change single entries and skip duplicates.
 */
package com.talbenor.nms.client.data.initiator;

import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.iscsi.remotetarget.SrISCSIRemoteDiscoveryPortalNode;
import com.talbenor.nms.client.data.iscsi.remotetarget.SrISCSIRemoteTargetNode;
import com.talbenor.nms.client.data.scsi.SrDeviceNode;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.gui.ClientImageObject;
import com.talbenor.nms.server.logic.initiator.ISCSIInitiator;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.util.CommKeyClassId;

import java.rmi.RemoteException;
import java.util.ArrayList;

/**
 * Client side representation of an Initiator.
 */
public class SrInitiatorNode extends SrDeviceNode<ISCSIInitiator, CommKeyClassId> {
    
    private String m_chapUserName;
    private String m_srpUserName;

    /**
     * Stored as a remote stub, not a node; getParentVSwitch resolves it through SystemRootNode on
     * each call.
     */
    private VSwitch m_parentVswitch;

    /**
     * Only the three-argument constructor creates these lists; a node built with the one-argument
     * constructor leaves them null.
     */
    private ArrayList m_iscsiRemoteTargets;
    private ArrayList m_remoteDiscoveryPortals;
    
    public SrInitiatorNode(ISCSIInitiator stub) throws RemoteException {
        super(stub, stub.getCommKeyClassId());
    }

    public SrInitiatorNode(ISCSIInitiator stub, VSwitch vswitch, String alias) throws RemoteException {
        super(stub, stub.getCommKeyClassId(), alias, ClientImageObject.INITIATOR);

        m_parentVswitch = vswitch;
        m_iscsiRemoteTargets = new ArrayList();
        m_remoteDiscoveryPortals = new ArrayList();
    }

    public VSwitchNode getParentVSwitch() {
        return (VSwitchNode) SystemRootNode.getInstance().getRefByStub(m_parentVswitch);
    }

    public String type() {
        StringBuffer sb = new StringBuffer("Initiator ");
        sb.append(super.type());
        return sb.toString();
    }

    public String getToolTipText() {
        return getName();
    }

    public int compareTo(Object o) {
        // Any object that is not an initiator gives Integer.MIN_VALUE, so this node sorts before
        // it. Two initiators compare by alias in case-sensitive order, for example "a" against "b"
        // gives a negative result. The alias must not be null.
        int answer = Integer.MIN_VALUE;
        if (o instanceof SrInitiatorNode) {
            SrInitiatorNode comp2 = (SrInitiatorNode) o;
            String val1 = getAlias();
            answer = val1.compareTo(comp2.getAlias());
        }
        return answer;
    }

    public void setCHAPUserName(String chapUserName) {
        if(chapUserName==null){
            // A null name is stored as "defaultuser", so the getter returns a non-null value after
            // any set.
            m_chapUserName="defaultuser";
            return;
        }
        m_chapUserName = chapUserName;
    }

    public String getCHAPUserName() {
        return m_chapUserName;
    }
    
    public void setSRPUserName(String srpUserName) {
        if(srpUserName==null){
            m_srpUserName = "defaultuser";
            return;
        }
        m_srpUserName = srpUserName;
    }

    public String getSRPUserName() {
        return m_srpUserName;
    }
    
    
    public void setConnectedTargets(ArrayList iscsiRemoteTargetsNodes) {
        // The entries are copied into the node's own list, so later changes to the caller's list
        // do not reach the node. The argument must not be null.
        m_iscsiRemoteTargets.clear();
        m_iscsiRemoteTargets.addAll(iscsiRemoteTargetsNodes);
    }

    public SrISCSIRemoteTargetNode[] getConnectedTargets() {
        // Returns a new array each time; changing it does not change the node.
        SrISCSIRemoteTargetNode[] array = new SrISCSIRemoteTargetNode[m_iscsiRemoteTargets.size()];
        return (SrISCSIRemoteTargetNode[]) m_iscsiRemoteTargets.toArray(array);
    }

    public void addConnectedTarget(SrISCSIRemoteTargetNode targetNode) {
        // contains uses equals, so a target that is already present is not added a second time.
        if (!m_iscsiRemoteTargets.contains(targetNode)) {
            m_iscsiRemoteTargets.add(targetNode);
        }
    }    

    public void removeConnectedTarget(SrISCSIRemoteTargetNode targetNode) {
        m_iscsiRemoteTargets.remove(targetNode);
    }    
        
    public void setRemoteDiscoveryPortals(ArrayList remoteDiscoveryPortals) {
        m_remoteDiscoveryPortals.clear();
        m_remoteDiscoveryPortals.addAll(remoteDiscoveryPortals);
    }

    public SrISCSIRemoteDiscoveryPortalNode[] getRemoteDiscoveryPortals() {        
        SrISCSIRemoteDiscoveryPortalNode[] array = new SrISCSIRemoteDiscoveryPortalNode[m_remoteDiscoveryPortals.size()];
        return (SrISCSIRemoteDiscoveryPortalNode[]) m_remoteDiscoveryPortals.toArray(array);
    }
    
    public void addRemoteDiscoveryPortal(SrISCSIRemoteDiscoveryPortalNode discoveryPortal) {
        if (!m_remoteDiscoveryPortals.contains(discoveryPortal)) {
            m_remoteDiscoveryPortals.add(discoveryPortal);
        }
    }    
    
    public void removeRemoteDiscoveryPortal(SrISCSIRemoteDiscoveryPortalNode discoveryPortal) {
        m_remoteDiscoveryPortals.remove(discoveryPortal);
    }        
}
