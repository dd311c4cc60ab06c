/*
 * Client-side tree node for a storage target that wraps a remote Target stub and caches the
 * target's LU nodes, LU count, exposure vswitch name, status, login-failure details, connected
 * iSCSI initiators and QoS group. The setters fill this state and the node itself makes no remote
 * calls after construction. Vswitch lookups go through the cluster that SystemRootNode finds for
 * this node. getSCSIPort uses that cluster to choose among the inherited SCSI ports, falling back
 * to the cluster's other vswitch during takeover or when the exposing vswitch is disconnected.
 */
package com.talbenor.nms.client.data.target;

import com.talbenor.nms.client.data.LUNode;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.iscsi.remoteinitiator.show.ISCSIRemoteInitiatorNode;
import com.talbenor.nms.client.data.scsi.SrDeviceNode;
import com.talbenor.nms.client.data.target.qos.TargetQosGroupNode;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.gui.ClientImageObject;
import com.talbenor.nms.server.logic.target.Target;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.types.constants.ISCSITargetLoginFailureTypeConstant;
import com.talbenor.nms.server.util.types.constants.SCSITargetDeviceStatusConstant;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Vector;

public class TargetNode extends SrDeviceNode<Target, CommKeyClassId> implements Comparable {
    /**
     * Created empty in the constructor and returned as the live Vector by getLuNodes, so callers
     * that add to it change what getLUNode searches.
     */
    private Vector<LUNode> myLuNodeList;
    /**
     * Set separately from myLuNodeList; getProblemOnDeletion checks this count, not the size of
     * the Vector.
     */
    private int m_luCount;
    private boolean m_isEmpty;
    private String m_exposedOnVSwitch;
    private String m_userName;
    /**
     * Raw list holding ISCSIRemoteInitiatorNode entries; addConnectedInitiator keeps it free of
     * duplicates by equals.
     */
    private ArrayList m_iscsiRemoteInitiators = new ArrayList();

    //Target Status
    private SCSITargetDeviceStatusConstant targetStatus;
    private int m_numberOfLoginFailures;
    private Date m_lastLoginFailureTime;
    private ISCSITargetLoginFailureTypeConstant m_lastLoginFailureType;
    private String m_lastLoginFailureInitiatorName;
    private String m_lastLoginFailureInitiatorIP;
    private TargetQosGroupNode myQosGroup;

    /**
     * The stub's CommKeyClassId becomes the node key, and any RemoteException from fetching it
     * escapes the constructor.
     */
    public TargetNode(Target stub, String alias) throws RemoteException { //builds with no children
        super(stub, stub.getCommKeyClassId(), alias, ClientImageObject.TARGET);
        myLuNodeList = new Vector<LUNode>();
    }

    public String type() {
        StringBuffer sb = new StringBuffer("Target ");
        sb.append(super.type());
        return sb.toString();
    }

    /**
     * For a node named "t1" exposed on "vs0" this yields "t1 [exposed on vs0]".
     */
    public String getToolTipText() {
        StringBuffer toolTip = new StringBuffer(getName());
        toolTip.append(" [exposed on ");
        toolTip.append(getExposedOnVSwitchName());
        toolTip.append("]");
        return toolTip.toString();
    }

    /**
     * Orders targets by alias using String.compareTo, so "a" sorts before "b"; a non-TargetNode
     * argument yields Integer.MIN_VALUE.
     */
    public int compareTo(Object o) {
        int answer = Integer.MIN_VALUE;
        if (o instanceof TargetNode) {
            TargetNode comp2 = (TargetNode) o;
            String val1 = getAlias();

            answer = val1.compareTo(comp2.getAlias());
        }
        return answer;
    }

    public void setExposedOnVswitchName(String exposedOn) {
        m_exposedOnVSwitch = exposedOn;
    }

    public String getExposedOnVSwitchName() {
        return m_exposedOnVSwitch;
    }

    /**
     * Returns null when no vswitch name is set; otherwise the name is resolved in the cluster that
     * owns this node.
     */
    public VSwitchNode getExposedOnVSwitchNode() {
        if (m_exposedOnVSwitch != null) {
            ClusterNode cluster = SystemRootNode.getInstance().getClusterNodeOfSource(this);
            return cluster.getVSwitchByName(m_exposedOnVSwitch);
        } else return null;
    }

    public Vector<LUNode> getLuNodes() {
        return myLuNodeList;
    }

    public void setLuCount(int luCount) {
        m_luCount = luCount;
    }

    public int getLuCount() {
        return m_luCount;
    }

    public void setEmpty(boolean isEmpty) {
        m_isEmpty = isEmpty;
    }

    public boolean isEmpty() {
        return m_isEmpty;
    }

    public void setUserName(String userName) {
        m_userName = userName;
    }

    public String getUserName() {
        return m_userName;
    }

    public void setTargetStatus(SCSITargetDeviceStatusConstant targetStatus) {
        this.targetStatus = targetStatus;
    }

    public SCSITargetDeviceStatusConstant getTargetStatus() {
        return targetStatus;
    }

    public int getNumberOfLoginFailure() {
        return m_numberOfLoginFailures;
    }

    public void setNumberOfLoginFailure(int num) {
        m_numberOfLoginFailures = num;
    }

    /**
     * Returns the Date's toString text, not the Date itself.
     */
    public String getLastLoginFailureTime() {
        return m_lastLoginFailureTime.toString();
    }

    public void setLastLoginFailureTime(Date time) {
        m_lastLoginFailureTime = time;
    }

    public ISCSITargetLoginFailureTypeConstant getLastLoginFailureType() {
        return m_lastLoginFailureType;
    }

    public void setLastLoginFailureType(ISCSITargetLoginFailureTypeConstant type) {
        m_lastLoginFailureType = type;
    }

    public String getLastLoginFailureInitiatorName() {
        return m_lastLoginFailureInitiatorName;
    }

    public void setLastLoginFailureInitiatorName(String name) {
        m_lastLoginFailureInitiatorName = name;
    }

    public String getLastLoginFailureInitiatorIP() {
        return m_lastLoginFailureInitiatorIP;
    }

    public void setLastLoginFailureInitiatorIP(String ip) {
        m_lastLoginFailureInitiatorIP = ip;
    }

    /**
     * Replaces the contents in place, copying the element references, so later changes to the
     * argument list do not reach this node.
     */
    public void setConnectedInitiators(ArrayList iscsiRemoteInitiators) {
        m_iscsiRemoteInitiators.clear();
        m_iscsiRemoteInitiators.addAll(iscsiRemoteInitiators);
    }

    /**
     * Returns a fresh array snapshot; toArray fills the exactly sized array it is given.
     */
    public ISCSIRemoteInitiatorNode[] getConnectedInitiators() {
        ISCSIRemoteInitiatorNode[] array = new ISCSIRemoteInitiatorNode[m_iscsiRemoteInitiators.size()];
        return (ISCSIRemoteInitiatorNode[]) m_iscsiRemoteInitiators.toArray(array);
    }

    public void addConnectedInitiator(ISCSIRemoteInitiatorNode initiatorNode) {
        if (!m_iscsiRemoteInitiators.contains(initiatorNode))
            m_iscsiRemoteInitiators.add(initiatorNode);
    }

    /**
     * Removes the first element equal to the argument, or does nothing if none matches.
     */
    public void removeConnectedInitiator(ISCSIRemoteInitiatorNode initiatorNode)
    {
         m_iscsiRemoteInitiators.remove(initiatorNode);
    }

    /**
     * Resolves the port through the vswitch that currently serves the target: the exposing vswitch
     * normally, or the cluster's other vswitch when the cluster is under takeover or the exposing
     * one is not connected.
     */
    public SCSITargetPortNode getSCSIPort() {
        ClusterNode clusterNode = SystemRootNode.getInstance().getClusterNodeOfSource(this);
        String vswitch = getExposedOnVSwitchName();
        VSwitchNode vswitchNode = clusterNode.getVSwitchByName(vswitch);

        if( clusterNode.isUnderTakeover() || !vswitchNode.isConnected()){
        	vswitchNode = clusterNode.getOtherVSwitchInCluster(vswitchNode);
        }

        // The first inherited port whose parent stub equals the chosen vswitch's stub wins; null
        // means no port matches.
        for ( int index=0; index< super.getSCSIPorts().length; index++){
        	SCSITargetPortNode portNode = (SCSITargetPortNode)super.getSCSIPorts()[index];
        	if ( portNode.getParentStub().equals(vswitchNode.getStub())){
        		return portNode;
        	}
        }
        return null;
    }

    /**
     * Linear scan that skips null entries and compares each node's LUN as an int; returns the
     * first match or null.
     */
    public LUNode getLUNode(int lun) {

        for (LUNode luNode : myLuNodeList) {
            if ((luNode != null) && (luNode.getLUN().intValue() == lun)) {
                return luNode;
            }
        }
        return null;
    }

    /**
     * Deletion is refused while the LU count is nonzero; the message embeds this node's toString.
     */
    @Override
    public String getProblemOnDeletion() {
        if (getLuCount() != 0)
            return "Target " + this + " contains LU's";
        else
            return super.getProblemOnDeletion();
    }

    public TargetQosGroupNode getQosGroup() {
        return myQosGroup;
    }

    public void setQosGroup(TargetQosGroupNode aQosGroup) {
        myQosGroup = aQosGroup;
    }
 }
