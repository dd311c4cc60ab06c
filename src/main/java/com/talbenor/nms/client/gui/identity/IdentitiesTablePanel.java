/*
 * Shows the identities available for a target node in a titled table and forwards selection, add,
 * remove and refresh calls to an inner identities table panel. The model is built once from the
 * available-identities column names and the target. The same model is told to drop its listeners
 * when the panel closes. Callers read selected nodes or the view through this panel and add or
 * remove identities, which the inner panel applies to its table.
 */
package com.talbenor.nms.client.gui.identity;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.identity.IdentityNode;
import com.talbenor.nms.client.data.identity.SrAvailableIdentitiesTableModel;
import com.talbenor.nms.client.data.target.TargetNode;
import com.talbenor.nms.client.event.identity.IdentitySelectionListener;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.swing.SrDefaultTableColumns;
import com.talbenor.swing.SrPanelTitle;
import com.talbenor.swing.actions.View;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.util.Collection;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class IdentitiesTablePanel extends JPanel {

	private SrPanelTitle availableIdentLbl = new SrPanelTitle(ClientLoader.BUNDLE
			.getString(SrClientBundleKeys.CLIENT_GUI_ACL_AVAILABLE_IDENTITIES));
	private SrIdentitiesTablePanel m_identitiesTablePanel;
	private SrAvailableIdentitiesTableModel m_model;
	
	public IdentitiesTablePanel(JFrame owner,TargetNode targetNode) {
		super();
		initComponents(owner,targetNode);
	}

	

	protected void initComponents(JFrame owner,TargetNode targetNode){
		this.setLayout(new BorderLayout());
		// Column names come from the static header list, so the table shows Alias and then
		// Description.
		m_model=new SrAvailableIdentitiesTableModel(
				new SrDefaultTableColumns(AvailableIdentitiesTableHeader.getColumnNames()),
				targetNode);
		m_identitiesTablePanel=new SrIdentitiesTablePanel(m_model,owner);
				// The title label sits in a left-aligned strip at the top, and the table fills the
				// remaining space.
				JPanel labelPanel=createLabelPanel();
        this.add(m_identitiesTablePanel,BorderLayout.CENTER);
        this.add(labelPanel,BorderLayout.NORTH);
        
	}



	/**
	 * Call this when the panel is discarded so the model's listeners are removed.
	 */
	public void closeMe() {
		m_model.removeListeners();
	}


	/**
	 * Registers the listener with the inner table panel, which reports identity selections to it.
	 */
	public void setAsSelectionListener(IdentitySelectionListener l) {
		m_identitiesTablePanel.addIdentitySelectionListener(l);
	}
	
	protected JPanel createLabelPanel(){
		JPanel panel=new JPanel();
		panel.setLayout(new FlowLayout(FlowLayout.LEFT));
		panel.add(availableIdentLbl);
		
		return panel;
	}
	
	public void refresh() {
		m_identitiesTablePanel.refresh();
	}


	/***************************************
	 * "PUBLIC" METHODS *
	 **************************************/
	public IdentityNode[] getSelectedIdentityNodes() {
		return m_identitiesTablePanel.getSelectedIdentityNodes();
	}

	/**
	 * Leaves the table unchanged on a cluster change.
	 */
	public void newClusterHasBeenSelected() {
		
	}



	/**
	 * Returns the nodes reported by the inner panel's removal.
	 */
	public IdentityNode[] removeSelectedIdentities() {
		return m_identitiesTablePanel.removeSelectedIdentities();
	}



	public void addIdentities(Collection<IdentityNode> selectedIdentities) {
		m_identitiesTablePanel.addIdentities(selectedIdentities);
	}
	
	
	/***************************************
	 * ACCESSORS *
	 **************************************/

	public SrIdentitiesTablePanel getIdentitiesTablePanel() {
		return m_identitiesTablePanel;
	}

	public View<IdentityNode> getView() {
		return getIdentitiesTablePanel().getView();
	}
}
