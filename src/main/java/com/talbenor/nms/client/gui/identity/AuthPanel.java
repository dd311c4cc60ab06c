/*
 * Shows identity authentication details as a titled table and exposes its model as the listener
 * that receives identity selections; selecting a new cluster empties the table.
 */
package com.talbenor.nms.client.gui.identity;

import com.talbenor.nms.client.data.identity.SrIdentityAuthenticationTableModel;
import com.talbenor.nms.client.event.identity.IdentitySelectionListener;
import com.talbenor.swing.TableViewPanel;

public class AuthPanel extends TableViewPanel{

	private SrIdentityAuthenticationTableModel m_model;
	
	
	
	public AuthPanel(){
		super("Authentication",new SrIdentityAuthenticationTablePanel(new SrIdentityAuthenticationTableModel()));
		// Recovers the model through the inherited table panel so it can be handed out as a
		// listener and cleared later.
		m_model=(SrIdentityAuthenticationTableModel)(m_tablePanel.getModel());
	}

	public IdentitySelectionListener getIdentitySelectionListener(){
		return m_model;
	}
	
	public void newClusterHasBeenSelected() {
		m_model.removeAllRows();
		
	}

}
