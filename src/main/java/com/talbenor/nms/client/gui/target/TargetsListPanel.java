/*
 * A table panel titled "Targets List" and backed by a new SrTargetsListModel. That model is also
 * handed out as the identity selection listener. A cluster change removes all of its rows.
 */
package com.talbenor.nms.client.gui.target;

import com.talbenor.nms.client.data.target.SrTargetsListModel;
import com.talbenor.nms.client.event.identity.IdentitySelectionListener;
import com.talbenor.swing.TableViewPanel;

import javax.swing.BorderFactory;
import javax.swing.JFrame;

public class TargetsListPanel extends TableViewPanel {
    
    private SrTargetsListModel m_model;

    public TargetsListPanel(JFrame owner) {
        super("Targets List", new SrTargetsListTablePanel(owner, new SrTargetsListModel()));
        setBorder(BorderFactory.createLoweredBevelBorder());

        // The model is read back from the table because the constructor argument cannot be kept in
        // a field before super runs; the cast relies on the table panel installing that same
        // model.
        m_model = (SrTargetsListModel) getTable().getModel();
    }
    
    public IdentitySelectionListener getIdentitySelectionListener() {
        return m_model;
    }

    public void newClusterHasBeenSelected() {
        m_model.removeAllRows();
    }

}
