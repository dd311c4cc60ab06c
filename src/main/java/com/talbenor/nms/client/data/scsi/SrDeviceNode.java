/*
 * Tree node for a device that keeps an alias, a name, its SCSI port nodes and its iSCSI session
 * nodes. The session and port setters only change these lists and leave refreshing the tree to the
 * caller. Session stubs are turned into nodes through the SystemRootNode registry, and
 * removeSCSIPorts also unregisters each port from that registry.
 */
package com.talbenor.nms.client.data.scsi;

import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.iscsi.session.show.ISCSISessionNode;
import com.talbenor.nms.client.gui.ClientImageObject;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.logic.iscsi.ISCSISession;

import java.util.ArrayList;

public class SrDeviceNode<T extends RemoteObject, I> extends SrTreeNode<T, I> {
    protected String m_alias;
    protected String m_name;
    protected ArrayList m_scsiPorts;
    protected ArrayList m_iscsiSessions;

    /**
     * the icon isn't set by this constructor
     */
    public SrDeviceNode(T stub, I id) {
        super(stub, id);
    }

    /**
     * The port and session lists are created only by this constructor; after the two-argument one
     * they stay null, so the list methods need this constructor or, for ports, a prior call to
     * setSCSIPorts.
     */
    public SrDeviceNode(T stub, I id, String alias, ClientImageObject icon) {
        this(stub, id);
        this.m_alias = alias;
        this.setNodeIcon(icon);
        this.m_scsiPorts = new ArrayList();
        this.m_iscsiSessions = new ArrayList();
    }

    public String type() {
        StringBuffer sb = new StringBuffer("Device ");
        sb.append(this.getName());
        return sb.toString();
    }

    public String toString() {
        // Never returns null: an unset alias shows as an empty string.
        return (this.m_alias != null) ? this.m_alias : "";
    }

    public void setAlias(String alias) {
        // Null or empty input keeps the current alias.
        if (alias != null && !alias.equals(""))
            this.m_alias = alias;
    }

    public String getAlias() {
        return this.m_alias;
    }

    public void setName(String name) {
        this.m_name = name;
    }

    public String getName() {
        return this.m_name;
    }

    /**
     * this method doesn't update the tree(view)
     */
    public void setISCSISessions(ISCSISession[] iscsiSessions) {
        ArrayList sessions = new ArrayList();

        for (int index = 0; index < iscsiSessions.length; index++) {
            // Each session stub is replaced by the node the root registry holds for it, keeping
            // the same order.
            ISCSISessionNode sessionNode = (ISCSISessionNode) SystemRootNode.getInstance().getRefByStub(iscsiSessions[index]);
            sessions.add(sessionNode);
        }

        this.setISCSISessions(sessions);
    }

    /**
     * this method doesn't update the tree(view)
     */
    public void setISCSISessions(ArrayList iscsiSessions) {
        // Clears and refills the existing list rather than replacing it, so the live list returned
        // earlier by getISCSISessions shows the new contents.
        this.m_iscsiSessions.clear();
        this.m_iscsiSessions.addAll(iscsiSessions);
    }

    public ArrayList getISCSISessions() {
        return this.m_iscsiSessions;
    }

    public void addISCSISession(ISCSISessionNode sessionNode) {
        if (!this.m_iscsiSessions.contains(sessionNode))
            this.m_iscsiSessions.add(sessionNode);
    }

    public void removeISCSISession(ISCSISessionNode sessionNode) {
        this.m_iscsiSessions.remove(sessionNode);
    }

    public Integer getNumberOfPorts() {
        return new Integer(this.m_scsiPorts.size());
    }

    /**
     * this method doesn't update the tree(view)
     */
    public void setSCSIPorts(ArrayList ports) {
        // Stores the caller's list itself, so later changes made through either reference are
        // shared.
        this.m_scsiPorts = ports;
    }

    public SrSCSIPortNode[] getSCSIPorts() {
        SrSCSIPortNode[] array = new SrSCSIPortNode[this.m_scsiPorts.size()];
        // Returns a new typed array; changing the array does not change the port list.
        return (SrSCSIPortNode[]) this.m_scsiPorts.toArray(array);
    }

    /**
     * this method, doesn't update the tree(view)
     */
    public void addSCSIPort(SrSCSIPortNode portNode) {
        if (!this.m_scsiPorts.contains(portNode))
            this.m_scsiPorts.add(portNode);
    }

    /**
     * the method doesn't update the tree(view)
     */
    public void removeSCSIPort(SrSCSIPortNode portNode) {
        this.m_scsiPorts.remove(portNode);
    }

    public void removeSCSIPorts() {
        // iterate backwards since ports are removed from the list while looping
        for (int index = this.m_scsiPorts.size() - 1; index >= 0; index--) {
            SrSCSIPortNode portNode = (SrSCSIPortNode) this.m_scsiPorts.get(index);
            // The port is unregistered from the root registry by its stub before it leaves this
            // device's list.
            SystemRootNode.getInstance().removeRefAndIdByStub(portNode.getStub());
            this.removeSCSIPort(portNode);
        }
    }
}
