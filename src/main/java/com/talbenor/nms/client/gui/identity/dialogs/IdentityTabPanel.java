/*
 * Base for the tabs of the identity properties dialog. The constructor stores the owner and
 * identity, then lays out the subclass's center content from initComponents and a left-aligned
 * Add/Delete button row at the bottom. Subclasses supply initComponents, addButtonPressed and
 * getDeleteAction. All three run during the base constructor, before subclass field initializers.
 */
package com.talbenor.nms.client.gui.identity.dialogs;

import com.talbenor.nms.client.data.identity.IdentityNode;
import com.talbenor.nms.client.gui.actions.delete.DeleteAction;
import com.talbenor.swing.SrPanel;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

/**
 *  This is the base class for panels which contain components displayed as a part of the Edit identity dialog
 */
public abstract class IdentityTabPanel extends SrPanel
{

	// --------------------------------------------------------------------------------- Variables ---

    protected JButton addBtn;
    /**
     * Built from the subclass's delete action. Subclasses turn it on and off as the selection
     * changes.
     */
    protected JButton deleteBtn;
    protected IdentityPropertiesDialog myOwner;
    protected IdentityNode myIdentityNode;
    
    // ----------------------------------------------------------------------------- Construction ---
	
    /**
     *  Creates a new IdentityTabPanel
     */
    public IdentityTabPanel(IdentityPropertiesDialog owner, IdentityNode identityNode)
	{
		super();
		// Both fields are assigned before init, so initComponents can use them.
		myOwner = owner;
        myIdentityNode = identityNode;
		init();
	}
	
	protected void init()
	{
		setLayout(new BorderLayout());
		// initComponents must run before createButtonsPanel, because getDeleteAction returns an
		// action held by components that initComponents creates.
		initComponents();
        SrPanel buttonsPanel = createButtonsPanel();
	    add(buttonsPanel, BorderLayout.SOUTH);
	}
	
	protected SrPanel createButtonsPanel()
	{
		SrPanel panel = new SrPanel();
	    panel.setLayout(new FlowLayout(FlowLayout.LEFT));
	    
	    addBtn = new JButton("Add...");
	    addBtn.addActionListener(new ActionListener()
	    {
	        public void actionPerformed(ActionEvent e)
	        {
	            addButtonPressed();
	        }
	    });
	    
	    // A button built from an Action takes its text and enabled state from that action.
	    deleteBtn = new JButton(getDeleteAction());  

	    panel.add(addBtn);
	    panel.add(deleteBtn);
	    return panel;
	}
	
	// --------------------------------------------------------------------------------- Abstract ---
	protected abstract void initComponents();
	protected abstract void addButtonPressed();
	protected abstract DeleteAction getDeleteAction();
	
    public void setCenterPanel(SrPanel srPanel)
    {
        // Subclasses call this from initComponents to fill the center of the BorderLayout.
        add(srPanel,BorderLayout.CENTER);
    }
}
