/*
 * Keeps a one-column table of the targets an identity may reach under its cluster's policy
 * manager. A non-null identity selection calls initModel, which stores the identity, clears the
 * rows, registers the model with that cluster's policy manager and reloads the targets; a new ACL
 * entry for that identity or that identity's removal reloads it again. A removed target loses its
 * row, and name or status changes repaint every row. addListeners registers only the target and
 * identity listeners; the policy listener is added in initModel.
 */
package com.talbenor.nms.client.data.target;

import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.acl.PolicyManager;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.identity.IdentityManager;
import com.talbenor.nms.client.data.identity.IdentityNode;
import com.talbenor.nms.client.event.acl.PolicyManagerEvent;
import com.talbenor.nms.client.event.acl.PolicyManagerListener;
import com.talbenor.nms.client.event.identity.IdentityEvent;
import com.talbenor.nms.client.event.identity.IdentityListener;
import com.talbenor.nms.client.event.identity.IdentitySelectionEvent;
import com.talbenor.nms.client.event.identity.IdentitySelectionListener;
import com.talbenor.nms.client.event.target.TargetEvent;
import com.talbenor.nms.client.event.target.TargetListener;
import com.talbenor.nms.client.gui.target.TargetsListHeader;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.logic.target.Target;
import com.talbenor.swing.SrDefaultTableColumns;
import com.talbenor.swing.SrTableModel;

import java.util.List;
import java.util.Vector;

public class SrTargetsListModel extends SrTableModel implements IdentitySelectionListener, TargetListener, IdentityListener, PolicyManagerListener {

	/**
	 * The identity last loaded, used by identityRemoved and aclEntryCreated to decide on a reload;
	 * clear does not reset it.
	 */
	private IdentityNode m_identityNode;
	
	public SrTargetsListModel() {
		super(new SrDefaultTableColumns(TargetsListHeader.getColumnNames()));
	}

	/**
	 *	@see com.talbenor.swing.SrTableModel#addListeners()
	 */
	@Override
	public void addListeners() {
		TargetManager.getInstance().addTargetListener(this);
		IdentityManager.getInstance().addIdentityListener(this);
	}

	/**
	 *	@see com.talbenor.swing.SrTableModel#removeListeners()
	 */
	@Override
	public void removeListeners() {
		TargetManager.getInstance().removeTargetListener(this);
		IdentityManager.getInstance().removeIdentityListener(this);
	}
	
	/**
	 * Reloads the whole list for the identity. The model also registers with that cluster's policy
	 * manager on each call; its listener manager keeps the model only once.
	 */
	protected void initModel(IdentityNode identityNode){
		removeAllRows();
		List targets;
		m_identityNode=identityNode;
		// The identity must belong to a cluster; the result is not checked for null.
		ClusterNode clusterNode = SystemRootNode.getInstance().getClusterNodeOfSource(identityNode);
		PolicyManager policyMgr = clusterNode.getPolicyManager();
		
		policyMgr.addPolicyManagerListener(this);
		
		// Entries may be server Target objects or client nodes; a Target is resolved to its client
		// node, and anything else is cast to TargetNode as it is.
		targets = policyMgr.getTargetsForIdentity(identityNode);
		for (int i = 0; i < targets.size(); i++) {
			Object target = targets.get(i);
			if (target instanceof Target) {
				target = SystemRootNode.getInstance().getRefByStub((Target) target);
			}
			addTargetRow((TargetNode) target);
		}
		// Rows are added quietly above, so one insert event for the whole range tells the view
		// about them.
		fireTableRowsInserted(0, getLastRowIndex());
	}
	
	
	protected void addTargetRow(TargetNode target) {
		// Each row has a single cell holding the target node.
		Vector<Object> rowData = new Vector<Object>(1);

		rowData.addElement(target);

		// Adds the row without firing an event; initModel fires the insert event after the loop.
		addRowQuetly(rowData.toArray(), -1);
	}

	/* (non-Javadoc)
	 * @see com.talbenor.nms.client.event.TargetListener#newTargetCreate(com.talbenor.nms.client.event.TargetEvent)
	 */
	public void newTargetCreate(TargetEvent e) {
		
	}

	/* (non-Javadoc)
	 * @see com.talbenor.nms.client.event.TargetListener#targetRemove(com.talbenor.nms.client.event.TargetEvent)
	 */
	public void targetRemove(TargetEvent e) {
		int rows = getRowCount();
		// The target node is read from the ALIAS column, the only column these rows fill.
		int col = getColumnIndex(TargetsListHeader.ALIAS.getColumnName());
		for(int i=0;i<rows;i++){
			Object target=getValueAt(i, col);
			// The removed target is resolved again on every pass; only the first equal row is
			// removed, and each target cell must be non-null.
			Object deletedTarget=SystemRootNode.getInstance().getRefByStub(e.getStub());
			if (target.equals(deletedTarget)){
				removeRow(i);
				break;
			}			
		}
	}

	/* (non-Javadoc)
	 * @see com.talbenor.nms.client.event.TargetListener#targetAliasChanged(com.talbenor.nms.client.event.TargetEvent)
	 */
	public void targetAliasChanged(TargetEvent e) {
		
	}

	/* (non-Javadoc)
	 * @see com.talbenor.nms.client.event.TargetListener#targetNameChanged(com.talbenor.nms.client.event.TargetEvent)
	 */
	public void targetNameChanged(TargetEvent e) {
		// Repaints all rows, since the event is not matched to a row.
		fireTableRowsUpdated(0, getLastRowIndex());
	}

	/* (non-Javadoc)
	 * @see com.talbenor.nms.client.event.TargetListener#targetVSwitchNameChanged(com.talbenor.nms.client.event.TargetEvent)
	 */
	public void targetVSwitchNameChanged(TargetEvent e) {
		
	}

	/* (non-Javadoc)
	 * @see com.talbenor.nms.client.event.TargetListener#targetStatusCanged(com.talbenor.nms.client.event.TargetEvent)
	 */
	public void targetStatusCanged(TargetEvent e) {
		// Repaints all rows for a status change.
		fireTableRowsUpdated(0, getLastRowIndex());
	}

	/* (non-Javadoc)
	 * @see com.talbenor.nms.client.event.TargetListener#targetUserNameChanged(com.talbenor.nms.client.event.TargetEvent)
	 */
	public void targetUserNameChanged(TargetEvent e) {
		
	}

	/**
	 *	@see com.talbenor.nms.client.event.identity.IdentitySelectionListener#identitySelected(com.talbenor.nms.client.event.identity.IdentitySelectionEvent)
	 */
	public void identitySelected(IdentitySelectionEvent event) {
		IdentityNode node = event.getIdentityNode();
		// A null selection keeps the current rows and identity.
		if (node != null) {
			initModel(node);
		}		
	}
	
    /**
     * Clear the model.
     */
    public void clear(){
        // Only the rows go; m_identityNode and the policy listener registration stay.
        removeAllRows();        
    }   
	/**
	 *	@see com.talbenor.nms.client.event.identity.IdentityListener#identityCreated(com.talbenor.nms.client.event.identity.IdentityEvent)
	 */
	public void identityCreated(IdentityEvent e) {
		//do nothing
	}

	/**
	 *	@see com.talbenor.nms.client.event.identity.IdentityListener#identityRemoved(com.talbenor.nms.client.event.identity.IdentityEvent)
	 */
	public void identityRemoved(IdentityEvent e) {
		RemoteObject stub= e.getStub();
		Object identity = SystemRootNode.getInstance().getRefByStub(stub);
		// Reloads only when the removed identity still resolves to the current one.
		if (identity != null && identity.equals(m_identityNode)) {
			initModel((IdentityNode) identity);
		}		
	}

	/**
	 *	@see com.talbenor.nms.client.event.identity.IdentityListener#identityChanged(com.talbenor.nms.client.event.identity.IdentityEvent)
	 */
	public void identityChanged(IdentityEvent e) {
		// do nothing
	}

	/**
	 *	@see com.talbenor.nms.client.event.identity.IdentityListener#identityStatusChanged(com.talbenor.nms.client.event.identity.IdentityEvent)
	 */
	public void identityStatusChanged(IdentityEvent e) {
		// do nothing
	}

	/**
	 *	@see com.talbenor.nms.client.event.acl.PolicyManagerListener#aclEntryCreated(com.talbenor.nms.client.event.acl.PolicyManagerEvent)
	 */
	public void aclEntryCreated(PolicyManagerEvent e) {
		IdentityNode identity = e.getAclEntryNode().getIdentity();
		// Any new ACL entry for the current identity reloads the whole list; the identity from the
		// entry must be non-null.
		if (identity.equals(m_identityNode)) {
			initModel(identity);
		}		
	}

	/**
	 *	@see com.talbenor.nms.client.event.acl.PolicyManagerListener#aclEntryRemoved(com.talbenor.nms.client.event.acl.PolicyManagerEvent)
	 */
	public void aclEntryRemoved(PolicyManagerEvent e) {
	}

	

	/**
	 *	@see com.talbenor.nms.client.event.acl.PolicyManagerListener#aclMapRefreshed(com.talbenor.nms.client.event.acl.PolicyManagerEvent)
	 */
	public void aclMapRefreshed(PolicyManagerEvent e) {
		// do nothing
	}

	/**
	 *	@see com.talbenor.nms.client.event.acl.PolicyManagerListener#aclEntryChanged(com.talbenor.nms.client.event.acl.PolicyManagerEvent)
	 */
	public void aclEntryChanged(PolicyManagerEvent e) {
		// do nothing
	}


	
}
