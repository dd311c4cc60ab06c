/*
 * Authentication tab of the identity properties dialog: lists the identity's credentials in a
 * table panel and offers Add, Edit and Delete. Delete uses the table panel's own delete action.
 * Add opens a NewCredentialsDialog, and Edit opens an EditCredentialsDialog for the first selected
 * entry. The panel listens for credential selection from the table and enables Delete for one or
 * more selected rows, but Edit only for exactly one.
 */
package com.talbenor.nms.client.gui.identity.dialogs;

import com.talbenor.nms.client.data.identity.IdentityNode;
import com.talbenor.nms.client.data.identity.SrIdentityAuthenticationTableModel;
import com.talbenor.nms.client.data.identity.auth.CredentialsNode;
import com.talbenor.nms.client.event.identity.auth.CredentialsSelectionEvent;
import com.talbenor.nms.client.event.identity.auth.CredentialsSelectionListener;
import com.talbenor.nms.client.gui.actions.delete.DeleteAction;
import com.talbenor.nms.client.gui.identity.SrIdentityAuthenticationTablePanel;
import com.talbenor.swing.SrPanel;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.border.EmptyBorder;

public class IdentityCredentialsPanel extends IdentityTabPanel implements
		CredentialsSelectionListener {

    // --------------------------------------------------------------------------------- Variables ---
   
    private SrIdentityAuthenticationTablePanel m_authTable;
    
    /**
     * Created in createButtonsPanel and disabled at first. credentialsSelected enables it.
     */
    protected JButton editButton;
    
    // ----------------------------------------------------------------------------- Construction ---
    
    /**
     *  Creates a new IdentityCredentialsPanel
     */
    public IdentityCredentialsPanel(IdentityPropertiesDialog owner, IdentityNode identityNode) {
        // The base constructor calls initComponents and then createButtonsPanel, so m_authTable
        // and editButton are built during this call. They have no field initializers, so those
        // values are not overwritten afterwards.
        super(owner, identityNode);
    }
    
    protected void initComponents() {
        
        // myIdentityNode is already set by the base constructor before initComponents runs.
        SrIdentityAuthenticationTableModel model = new SrIdentityAuthenticationTableModel(myIdentityNode);
        
        m_authTable = new SrIdentityAuthenticationTablePanel(model);
        // Registering this panel means every selection change in the table reaches
        // credentialsSelected and updates the buttons.
        m_authTable.addCredentialsSelectionListener(this);
        
        SrPanel mainPanel = new SrPanel();
        mainPanel.setLayout(new BorderLayout());
        mainPanel.setBorder(new EmptyBorder(7,7,7,7));
        mainPanel.add(m_authTable, BorderLayout.CENTER);
        
        setCenterPanel(mainPanel);
    }
    
    void setIdentity(IdentityNode aIdentity) {
        myIdentityNode = aIdentity;
        
        // A fresh model is built for the new identity. The table panel and its delete action stay
        // the same.
        m_authTable.setModel(new SrIdentityAuthenticationTableModel(myIdentityNode));
    }

    protected void addButtonPressed() {
        // The dialog is built for whichever identity the panel holds at the time of the click.
        NewCredentialsDialog credentialsDialog = new NewCredentialsDialog(myOwner, myIdentityNode);
        credentialsDialog.show();

    }
    
    protected DeleteAction getDeleteAction() {
        // The base createButtonsPanel calls this method, so it depends on initComponents having
        // created m_authTable first.
        return m_authTable.myDeleteAction;
    }
    
    protected void editButtonPressed() {
        
        // Only the first selected entry is edited. The Edit button is enabled only when exactly
        // one row is selected.
        Object[] selectedCredentials = m_authTable.getSelectedValues();
        
        if (selectedCredentials != null && selectedCredentials.length > 0){
           
            // The cast assumes the table's values are CredentialsNode instances.
            EditCredentialsDialog dlg = new EditCredentialsDialog(myOwner, myIdentityNode, (CredentialsNode)selectedCredentials[0]);
            dlg.show();
        }
    }
    
    protected SrPanel createButtonsPanel() {
        // The base panel supplies Add and Delete. Edit is added to the right of them.
        SrPanel panel = super.createButtonsPanel();

        editButton = new JButton("Edit...");
        editButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                editButtonPressed();
            }
        });
        
        editButton.setEnabled(false);
        
        panel.add(editButton);
        
        return panel;
    }

    /* (non-Javadoc)
     * @see com.talbenor.nms.client.event.identity.auth.CredentialsSelectionListener#credentialsSelected(com.talbenor.nms.client.event.identity.auth.CredentialsSelectionEvent)
     */
    public void credentialsSelected(CredentialsSelectionEvent e) {
        // The cast assumes the event comes from the table panel registered in initComponents.
        SrIdentityAuthenticationTablePanel table = (SrIdentityAuthenticationTablePanel)e.getSource();
        
        int[] selRows = table.getTable().getSelectedRows();
        
        boolean enableDelete = false;
        boolean enableEdit = false;
        
        // With three rows selected, Delete is enabled and Edit disabled. With one row, both are
        // enabled. With none, both are disabled.
        if (selRows != null && selRows.length > 0){
            enableDelete = true;
            
            if (selRows.length == 1)
                enableEdit = true;
        }
        
       deleteBtn.setEnabled(enableDelete);
       editButton.setEnabled(enableEdit);
    }
}
