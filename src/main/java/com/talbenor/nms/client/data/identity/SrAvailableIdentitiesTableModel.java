/*
 * Table model listing the identities that a target's cluster PolicyManager reports as available
 * for that target, one row of node and description per displayed identity. The constructor builds
 * the rows and subscribes to that PolicyManager and to IdentityManager, and removeListeners undoes
 * both. ACL refreshes, creations and removals rebuild every row from the policy manager; ACL
 * changes only redraw the current rows.
 */
package com.talbenor.nms.client.data.identity;

import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.acl.PolicyManager;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.target.TargetNode;
import com.talbenor.nms.client.event.acl.PolicyManagerEvent;
import com.talbenor.nms.client.event.acl.PolicyManagerListener;
import com.talbenor.nms.client.event.identity.IdentityListener;
import com.talbenor.nms.client.gui.identity.AvailableIdentitiesTableHeader;
import com.talbenor.swing.SrTableColumns;

import java.util.Vector;

public class SrAvailableIdentitiesTableModel extends SrIdentitiesTableModel implements PolicyManagerListener, IdentityListener {
    private TargetNode m_targetNode;

    public SrAvailableIdentitiesTableModel(SrTableColumns cols, TargetNode targetNode) {
        super(cols);
        m_targetNode = targetNode;
        initModel();

        // Unlike initModel, this path does not check for a missing cluster, so the target must
        // belong to one.
        ClusterNode clusterNode = SystemRootNode.getInstance().getClusterNodeOfSource(m_targetNode);
        PolicyManager policyMgr = clusterNode.getPolicyManager();
        policyMgr.addPolicyManagerListener(this);

        IdentityManager.getInstance().addIdentityListener(this);
    }
	
    public void removeListeners() {
        ClusterNode clusterNode = SystemRootNode.getInstance().getClusterNodeOfSource(m_targetNode);
        PolicyManager policyMgr = clusterNode.getPolicyManager();
        policyMgr.removePolicyManagerListener(this);

        IdentityManager.getInstance().removeIdentityListener(this);    
	}
	
    /**
     * Rebuilds from scratch, so calling it again leaves no duplicate rows. With no cluster the
     * table is left empty and the insert event below is not fired.
     */
    protected void initModel() {
        removeAllRows();

        ClusterNode clusterNode = SystemRootNode.getInstance().getClusterNodeOfSource(m_targetNode);
        if (clusterNode == null) {
            return;
        }

        PolicyManager policyMgr = clusterNode.getPolicyManager();

        Vector availableIdentities = policyMgr.getAvailableIdentitiesForTarget(m_targetNode);

        for (int i = 0; i < availableIdentities.size(); i++) {
            addNodeToTable((IdentityNode)availableIdentities.get(i));
        }

        // One inserted event covers every row added in the loop.
        fireTableRowsInserted(0, getLastRowIndex());
    }
	
	public void refresh() {
		initModel();
	}

    protected void addNodeToTable(IdentityNode identity) {
        Vector rowData = new Vector();
        // Identities that isDisplayed rejects get no row. Element order, node then description,
        // must match the table's column order.
        if (identity.isDisplayed()) {
            rowData.addElement(identity);
            rowData.addElement(identity.getDescription());

            addRowQuetly(rowData.toArray(), -1);
        }
    }

    /**
     * Resolved by header name, so the index follows the column set passed to the constructor.
     */
    protected int getAliasColumn() {
        return getColumnIndex(AvailableIdentitiesTableHeader.ALIAS.getColumnName());
    }

    public void aclMapRefreshed(PolicyManagerEvent e) {
        initModel();
    }

    public void aclEntryCreated(PolicyManagerEvent e) {
        initModel();
    }

    /**
     * Redraws existing rows without recomputing which identities are available.
     */
    public void aclEntryChanged(PolicyManagerEvent e) {
        fireTableRowsUpdated(0, getLastRowIndex());
    }

    public void aclEntryRemoved(PolicyManagerEvent e) {
        initModel();
    }

    /**
     * Empties the rows but keeps both subscriptions; only removeListeners ends them.
     */
    public void clear(){
        removeAllRows();
    }
}
