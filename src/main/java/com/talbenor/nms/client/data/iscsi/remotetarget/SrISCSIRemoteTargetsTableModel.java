package com.talbenor.nms.client.data.iscsi.remotetarget;

import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.initiator.SrInitiatorNode;
import com.talbenor.nms.client.data.vswitch.VSwitchManager;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.event.iscsi.remotetarget.SrISCSIRemoteTargetEvent;
import com.talbenor.nms.client.event.iscsi.remotetarget.SrISCSIRemoteTargetsListener;
import com.talbenor.nms.client.gui.iscsi.remotetarget.SrISCSIRemoteTargetsTableHeader;
import com.talbenor.swing.SrDefaultTableColumns;
import com.talbenor.swing.SrTableModel;

import java.util.Vector;

/**
 * Table of remote targets built from initiator connections. Subclasses decide which targets belong
 * through canBeAddedToModel.
 */
public abstract class SrISCSIRemoteTargetsTableModel extends SrTableModel implements SrISCSIRemoteTargetsListener {
    /*******************************************************************
     * Constructor - Build a new instance of the class.
     *
     * @param colFactory
     *            the column factory.
     ******************************************************************/
    protected SrISCSIRemoteTargetsTableModel(SrDefaultTableColumns colFactory) {
        super(colFactory);
    }

    /*******************************************************************
     * Adds itself to listen for ISCSI Remote Targets events.
     ******************************************************************/
    public void addListeners() {
        SrISCSIRemoteTargetsManager.getInstance().addISCSIRemoteTargetsListener(this);
    }

    /*******************************************************************
     * Removes itself from listening to ISCSI Remote Targets events.
     ******************************************************************/
    public void removeListeners() {
        SrISCSIRemoteTargetsManager.getInstance().removeISCSIRemoteTargetsListener(this);
    }

    /*******************************************************************
     * Handle ISCSI Remote Target created event. The default implementation is to add a
     * new row to the table that represents the new ISCSI Remote Target.
     * <p>
     * Should be overriden in the subclass.
     *
     * @param e
     *            the event object.
     ******************************************************************/
    public void iscsiRemoteTargetCreated(SrISCSIRemoteTargetEvent e) {
        addRemoteTargetEntryToTable(e.getISCSIRemoteTargetNode());
    }

    /*******************************************************************
     * Handle ISCSI Remote Target changed event. The default implementation is to refresh
     * the row in the table that represents the changed ISCSI Remote Target.
     * <p>
     * Should be overriden in the subclass.
     *
     * @param e
     *            the event object.
     ******************************************************************/
    public void iscsiRemoteTargetChanged(SrISCSIRemoteTargetEvent e) {
        SrISCSIRemoteTargetNode remoteTargetNode = e.getISCSIRemoteTargetNode();
        // A changed event for a target not yet shown adds a row if the subclass accepts it.
        // Otherwise it updates the row, which does nothing if the row is absent.
        if (!isRemoteTargetExistedInModel(remoteTargetNode) && canBeAddedToModel(remoteTargetNode)) {
            iscsiRemoteTargetCreated(e);
        } else {
            // update remote target entry in model
            updateRemoteTargetEntry(remoteTargetNode);
        }
    }

    /*******************************************************************
     * Handle ISCSI Remote Target removed event. The default implementation is to remove
     * the row in the table that represents the removed ISCSI Remote Target.
     * <p>
     * Should be overriden in the subclass.
     *
     * @param e
     *            the event object.
     ******************************************************************/
    public void iscsiRemoteTargetRemoved(SrISCSIRemoteTargetEvent e) {
        removeRemoteTargetEntryFromTable(e.getISCSIRemoteTargetNode());
    }

    protected abstract boolean canBeAddedToModel(SrISCSIRemoteTargetNode remoteTargetNode);

    /*******************************************************************
     * Add new table row for specified remote target
     *
     * @param remoteTargetNode
     *            The node to add
     * @param vswitchName
     *            The vswitch whose portals and login status are shown, or null
     ******************************************************************/
    protected void addRemoteTargetEntryToTable(SrISCSIRemoteTargetNode remoteTargetNode, String vswitchName) {
        addRow(buildRTargetRow(remoteTargetNode, vswitchName));
    }

    private Object[] buildRTargetRow(SrISCSIRemoteTargetNode remoteTargetNode, String vswitchName) {
        // The row length comes from the header's column count and cells are placed by model index.
        // Columns not set here stay null.
        Object[] rowData = new Object[SrISCSIRemoteTargetsTableHeader.getColumnNames().size()];
        rowData[SrISCSIRemoteTargetsTableHeader.REMOTE_TARGET_NODE.getIndexInModel()] = remoteTargetNode;
        rowData[SrISCSIRemoteTargetsTableHeader.REMOTE_TARGET_ALIAS.getIndexInModel()] = remoteTargetNode.getAlias();
        rowData[SrISCSIRemoteTargetsTableHeader.REMOTE_TARGET_IS_DISCOVERED.getIndexInModel()] = remoteTargetNode
                .getIsDiscovered();
        rowData[SrISCSIRemoteTargetsTableHeader.REMOTE_TARGET_IS_CONFIGURED.getIndexInModel()] = remoteTargetNode
                .getIsConfigured();
        // vswitchName is null in cluster view and for rows added or refreshed through the
        // one-argument overloads.
        rowData[SrISCSIRemoteTargetsTableHeader.REMOTE_TARGET_NUM_OF_PORTALS.getIndexInModel()] = remoteTargetNode
                .getNumberOfPortals(vswitchName);
        rowData[SrISCSIRemoteTargetsTableHeader.REMOTE_TARGET_LOGIN_STATUS.getIndexInModel()] = remoteTargetNode
                .getLoginStatus(vswitchName);
        return rowData;

    }

    protected void addRemoteTargetEntryToTable(SrISCSIRemoteTargetNode remoteTargetNode) {
        addRemoteTargetEntryToTable(remoteTargetNode, null);
    }

    protected void updateRemoteTargetEntry(SrISCSIRemoteTargetNode remoteTargetNode, String vswitchName) {
        int row = findRow(remoteTargetNode);
        if (row > -1) {
            editRow(row, buildRTargetRow(remoteTargetNode, vswitchName));
        }
    }

    protected void updateRemoteTargetEntry(SrISCSIRemoteTargetNode remoteTargetNode) {
        updateRemoteTargetEntry(remoteTargetNode, null);
    }

    protected void removeRemoteTargetEntryFromTable(SrISCSIRemoteTargetNode remoteTargetNode) {
        int row = findRow(remoteTargetNode);
        if (row > -1) {
            removeRow(row);
        }
    }

    protected boolean isRemoteTargetExistedInModel(SrISCSIRemoteTargetNode remoteTargetNode) {
        return findRow(remoteTargetNode) > -1;
    }

    /**
     * Fills rows from every available vswitch of the cluster, with no vswitch name. A single
     * rows-inserted notification covers all of them at the end, not one per vswitch.
     */
    protected void initModel(ClusterNode clusterNode) {
        removeAllRows();

        Vector clusterVswitches = VSwitchManager.getInstance().getAvailableVSwitches(clusterNode);
        for (int i = 0; i < clusterVswitches.size(); i++) {
            VSwitchNode vswitchNode = (VSwitchNode) clusterVswitches.elementAt(i);
            initModel(/* isClusterView= */true, vswitchNode, /* fire table rows inserted */false);
        }

        fireTableRowsInserted(0, this.getLastRowIndex());
    }

    protected void initModel(VSwitchNode vswitchNode) {
        removeAllRows();
        initModel(/* isClusterView= */false, vswitchNode, /* fire table rows inserted */true);
    }

    /**
     * A target reached through several initiators or vswitches gets only one row, from the first
     * place it is met, because of the existence check.
     */
    protected void initModel(boolean isClusterView, VSwitchNode vswitchNode, boolean fireRowsInserted) {
        SrInitiatorNode[] vswitchInitiators = vswitchNode.getISCSIInitiators();
        for (int i = 0; i < vswitchInitiators.length; i++) {
            SrInitiatorNode initiatorNode = vswitchInitiators[i];
            SrISCSIRemoteTargetNode[] initiatorRemoteTargets = initiatorNode.getConnectedTargets();
            for (int j = 0; j < initiatorRemoteTargets.length; j++) {
                SrISCSIRemoteTargetNode remoteTargetNode = initiatorRemoteTargets[j];
                if (!isRemoteTargetExistedInModel(remoteTargetNode)) {
                    addRemoteTargetEntryToTable(remoteTargetNode, isClusterView ? null : vswitchNode.getName());
                }
            }
        }
        if (fireRowsInserted) {
            fireTableRowsInserted(0, this.getLastRowIndex());
        }
    }

    /**
     * Refreshes the whole row with a null vswitch name, so the portal count and login status are
     * those returned for null.
     */
    public void updateRemoteTargetNumOfPortals(SrISCSIRemoteTargetNode portalsParent) {
        updateRemoteTargetEntry(portalsParent);
    }
}
