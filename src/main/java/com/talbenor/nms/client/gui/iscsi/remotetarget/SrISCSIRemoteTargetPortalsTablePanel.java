/*
 * Table of the portals of whichever remote target is selected in the remote-targets table; each
 * selection swaps in that target's model from the models manager, starting from the manager's
 * first model. Rows are not selectable here, and no popup is attached unless a subclass calls
 * setPopupMenu. The delete action reads the selection through myView, which looks at the current
 * model at each call, so it keeps working after the model is swapped.
 */
package com.talbenor.nms.client.gui.iscsi.remotetarget;

import com.talbenor.nms.client.data.iscsi.remotetarget.SrISCSIRemoteTargetNode;
import com.talbenor.nms.client.data.iscsi.remotetarget.SrISCSIRemoteTargetPortalNode;
import com.talbenor.nms.client.data.iscsi.remotetarget.SrISCSIRemoteTargetPortalsModelsManager;
import com.talbenor.nms.client.data.iscsi.remotetarget.SrISCSIRemoteTargetPortalsTableModel;
import com.talbenor.nms.client.event.iscsi.remotetarget.SrISCSIRemoteTargetsRowSelectionEvent;
import com.talbenor.nms.client.event.iscsi.remotetarget.SrISCSIRemoteTargetsRowSelectionListener;
import com.talbenor.nms.client.gui.actions.delete.DeleteAction;
import com.talbenor.swing.SrTablePanel;
import com.talbenor.swing.actions.SrTableView;
import com.talbenor.swing.actions.View;

import java.util.Collection;
import java.util.Collections;

public class SrISCSIRemoteTargetPortalsTablePanel extends SrTablePanel implements SrISCSIRemoteTargetsRowSelectionListener {

	private SrISCSIRemoteTargetPortalsModelsManager m_modelManager;
	private SrISCSIRemoteTargetsTablePanel m_remoteTargetsTablePanel;
    private SrISCSIRemoteTargetPortalPopupMenu m_popup;
	
	public SrISCSIRemoteTargetPortalsTablePanel(SrISCSIRemoteTargetPortalsModelsManager modelsManager, SrISCSIRemoteTargetsTablePanel remoteTargetsTablePanel) {
        super(modelsManager.getFirstModel());
        m_modelManager = modelsManager;
		m_remoteTargetsTablePanel = remoteTargetsTablePanel;
		
		// Initializing the table
		getTable().setRowSelectionAllowed(false);
		
		m_remoteTargetsTablePanel.addISCSIRemoteTargetSelectionListener(this);
		
		initTableColumnsInvisible();
				
		// delete action to delete a portal from a remote target.
		myDeleteAction = new DeleteAction<SrISCSIRemoteTargetPortalNode>(
				myView, 
				m_remoteTargetsTablePanel.myParentDialog, 
				null,
				true
		);
		myDeleteAction.setConfirmationString("Are you sure you want to delete the selected portal?");
		myDeleteAction.setConfirmationTitle("Delete Portal");
	}

	protected void initTableColumnsInvisible() {
		hideTableColumn(SrISCSIRemoteTargetPortalsTableHeader.REMOTE_TARGET_STUB.getColumnName());
		hideTableColumn(SrISCSIRemoteTargetPortalsTableHeader.PORTAL_STUB.getColumnName());
	}
	
	private SrISCSIRemoteTargetPortalsTableModel getSelectedRemoteTargetPortalsModel(SrISCSIRemoteTargetNode iscsiRemoteTargetNode) {
		return m_modelManager.getSelectedRemoteTargetPortalsModel(iscsiRemoteTargetNode);
	}
	

	public void updateTableView(SrISCSIRemoteTargetPortalsTableModel model) {		
		setModel(model);
	}
	
	private SrISCSIRemoteTargetPortalNode getSelecetdRemoteTargetPortalNode() {
		int[] selected = getSelectedRows();
		// Only the first selected row is used; with no selection the method returns null, which
		// myView turns into an empty list.
		if (selected.length == 0) {
			return null;
		}
		
		// Reads the model at call time rather than a stored one, so it follows any model set by
		// updateTableView.
		SrISCSIRemoteTargetPortalsTableModel model = (SrISCSIRemoteTargetPortalsTableModel) getModel();
		return model.getSelectedPortalNode(selected[0]);
	}

	
	protected void setPopupMenu() {
		
        m_popup = new SrISCSIRemoteTargetPortalPopupMenu(this);
		
		setTablePopUpMenuObject(m_popup);
	}
	

	// +++++++++++++++++++++++++++++
	// Event handling
	// +++++++++++++++++++++++++++++

	
	public void iscsiRemoteTargetRowSelected(SrISCSIRemoteTargetsRowSelectionEvent event) {
		SrISCSIRemoteTargetNode iscsiRemoteTargetNode = (event == null) ? null : event.getRemoteTargetNode();
		// A null event or a null node leaves the current model in place, so the previous target's
		// portals stay shown.
		if (iscsiRemoteTargetNode != null) {
			// Display the remote target portals model
			SrISCSIRemoteTargetPortalsTableModel model = getSelectedRemoteTargetPortalsModel(iscsiRemoteTargetNode);
			updateTableView(model);
		}
	}
	
	
	// +++++++++++++++++++++++++++++
	// Action Extension point 
	// +++++++++++++++++++++++++++++
	
	// Dynamic View, since the table model can be changed at runtime.
	private View<SrISCSIRemoteTargetPortalNode> myView = new SrTableView<SrISCSIRemoteTargetPortalNode>(getTable()) {
		// Returns an empty list or a one-element set, never more than one portal, since only the
		// first selected row is read.
		public Collection<SrISCSIRemoteTargetPortalNode> getValue() {
			SrISCSIRemoteTargetPortalNode selectedNodes = SrISCSIRemoteTargetPortalsTablePanel.this.getSelecetdRemoteTargetPortalNode();
			if (selectedNodes == null) {
				return Collections.EMPTY_LIST;
			}
			return Collections.singleton(selectedNodes);
		}
	};

	/**
	 * Assigned once in the constructor; popup menus read it through getDeleteAction.
	 */
	public final DeleteAction myDeleteAction;
}
