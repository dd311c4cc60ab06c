/*
 * Shows the identities table bound to whichever model the shared model collection marks as
 * current, and rebinds to the new current model when another cluster is selected.
 */
package com.talbenor.nms.client.gui.identity;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.identity.IdentitiesTableModelCollection;
import com.talbenor.nms.client.data.identity.SrIdentitiesTableModel;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.swing.TableViewPanel;

import javax.swing.JFrame;

public class IdentitiesTableViewPanel extends TableViewPanel{

	
	public IdentitiesTableViewPanel(JFrame owner){
		
		super(ClientLoader.BUNDLE.getString(SrClientBundleKeys.IDENTITIES_TABEL_VIEW_PANEL_TITLE),
                new SrIdentitiesTablePanel((SrIdentitiesTableModel)IdentitiesTableModelCollection.getInstance().getCurrentModel()));
		((SrIdentitiesTablePanel)m_tablePanel).setOwner(owner);
	}

	public void newClusterHasBeenSelected() {
		SrIdentitiesTableModel model=(SrIdentitiesTableModel)IdentitiesTableModelCollection.getInstance().getCurrentModel();
		// The selection is cleared before the models are swapped, so row indexes chosen in the old
		// model are not left selected against the new model's rows.
		m_tablePanel.getTable().clearSelection();
		((SrIdentitiesTablePanel)m_tablePanel).setModel(model);
	}
}
