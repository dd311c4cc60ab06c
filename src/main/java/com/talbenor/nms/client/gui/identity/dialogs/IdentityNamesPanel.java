/*
 * Names tab of the identity properties dialog: shows the identity's names in a scrollable
 * IdentityNamesList. Add opens a NewIdentityNameDialog, and Delete is driven by the list's delete
 * action. The Delete button is enabled whenever at least one name is selected.
 */
package com.talbenor.nms.client.gui.identity.dialogs;

import com.talbenor.nms.client.data.identity.IdentityNode;
import com.talbenor.nms.client.gui.actions.delete.DeleteAction;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.SrScrollPane;

import java.awt.BorderLayout;

import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 *  A panel containing a names list for a given identity
 */
public class IdentityNamesPanel extends IdentityTabPanel implements ListSelectionListener
{
    
	// --------------------------------------------------------------------------------- Variables ---

    private IdentityNamesList namesList;

    public IdentityNamesPanel(IdentityPropertiesDialog owner, IdentityNode identityNode)
	{
		// The base constructor runs initComponents before createButtonsPanel, so namesList exists
		// by the time getDeleteAction is called. The field has no initializer, so it is not reset
		// afterwards.
		super(owner, identityNode);
	}

	@Override
	protected void initComponents()
	{
	    namesList = new IdentityNamesList(myOwner, myIdentityNode);
        // Each selection change reaches valueChanged, which updates the Delete button.
        namesList.addListSelectionListener(this);
        
	    SrScrollPane scroll = new SrScrollPane(namesList);
	    SrPanel mainPanel = new SrPanel();
	    mainPanel.setLayout(new BorderLayout());
	    mainPanel.setBorder(new EmptyBorder(7,7,7,7));
	    mainPanel.add(scroll, BorderLayout.CENTER);
	    
	    setCenterPanel(mainPanel);
	}
	

    void setIdentity(IdentityNode aIdentity) {
        // Only the list's model is swapped. The list reinstalls its model listeners when this
        // happens.
        namesList.setIdentity(aIdentity);
    }
    
	protected void addButtonPressed()
	{
	    NewIdentityNameDialog dlg = new NewIdentityNameDialog(myOwner, myIdentityNode);
	    dlg.show();
	}
	
	protected DeleteAction getDeleteAction()
    {
        return namesList.myDeleteAction;
    }
	
    /* (non-Javadoc)
     * @see javax.swing.event.ListSelectionListener#valueChanged(javax.swing.event.ListSelectionEvent)
     */
    public void valueChanged(ListSelectionEvent e)
    {
        // The selected indices are read from the list itself rather than from the event, so the
        // result matches the list's current state after each change.
        int[] selectedValues = namesList.getSelectedIndices();
        
        if (selectedValues != null && selectedValues.length > 0)
            deleteBtn.setEnabled(true);
        else
            deleteBtn.setEnabled(false);
    }
}
