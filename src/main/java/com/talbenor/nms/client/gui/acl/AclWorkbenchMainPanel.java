/*
 * Two-table editor for one target's ACL. The top table lists attached host groups and the bottom
 * table lists the identities still available. Attach moves the selected identities from the bottom
 * table into the ACL. Detach removes the selected ACL rows and hands the action's identity
 * collection back to the bottom table. Move up and move down reorder ACL rows. A shared selection
 * listener keeps at most one table selected at a time. The toolbar and frame read the four public
 * action fields and getNewAclFromTable.
 */
package com.talbenor.nms.client.gui.acl;

import com.talbenor.nms.client.data.identity.IdentityNode;
import com.talbenor.nms.client.data.target.TargetNode;
import com.talbenor.nms.client.gui.ClientImageObject;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.client.gui.identity.IdentitiesTablePanel;
import com.talbenor.nms.client.gui.target.dialogs.SrAclTablePanel;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.SrSplitPane;
import com.talbenor.swing.SrTable;
import com.talbenor.util.concurrent.SrFuture;

import java.awt.BorderLayout;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JSplitPane;
import javax.swing.ListSelectionModel;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class AclWorkbenchMainPanel extends SrPanel implements ListSelectionListener
{
    private SrSplitPane split;
    private WorkbenchAclTablePanel aclTablePanel;
    private IdentitiesTablePanel identitiesTablePanel;

    public final SrClientAction moveDownAction;
    public final SrClientAction moveUpAction;
    public final SrClientAction attachAction;
    public final SrClientAction detachAction;

    public AclWorkbenchMainPanel(JFrame owner, TargetNode targetNode)
    {
        setLayout(new BorderLayout());

        split = new SrSplitPane( JSplitPane.VERTICAL_SPLIT );

        // Both table panels must exist before the actions below, because each action is bound to
        // one panel's view and calls into it.
        aclTablePanel = new WorkbenchAclTablePanel(targetNode);
        split.setTopComponent( aclTablePanel );

        identitiesTablePanel = new IdentitiesTablePanel(owner, targetNode);

        // Listens to both tables' selection models, so valueChanged can tell which table a change
        // came from.
        aclTablePanel.getACLTable().getTable().getSelectionModel().addListSelectionListener(this);
        identitiesTablePanel.getIdentitiesTablePanel().getTable().getSelectionModel().addListSelectionListener(this);


        // The move actions are bound to the ACL table's view, so their identity argument comes
        // from that table's selection. The move itself works on the table's own selected row.
        moveDownAction = new SrClientAction<IdentityNode, Void>( "Move Down", ClientImageObject.MOVE_DOWN.getImageIcon(), true, true,
                                                       aclTablePanel.myView, SrLicenseTreePath.GENERAL_PATH, true, true )
        {
            public Collection<SrFuture<Void>> derivedActionPerformed(Collection<IdentityNode> identityNode)
            {
                aclTablePanel.moveDownSelectedEntry();
                return Collections.EMPTY_LIST;
            }

            protected String derivedClientUpdateEnabled()
            {
                SrAclTablePanel tablePanel = aclTablePanel.getACLTable();
                // A non-null string disables the action, with that string as the reason. For
                // example, with 3 rows and row 2 selected, 2+1 equals 3, so move down is refused.
                if (tablePanel.getSelectedRow()+1 == tablePanel.getRowCount()) {
                    return "Cannot move down the last row";
                } else {
                    return null;
                }
            }
        };

        moveUpAction = new SrClientAction<IdentityNode, Void>( "Move Up", ClientImageObject.MOVE_UP.getImageIcon(), true, true,
                                                       aclTablePanel.myView, SrLicenseTreePath.GENERAL_PATH, true, true )
        {
            public Collection<SrFuture<Void>> derivedActionPerformed(Collection<IdentityNode> identityNode)
            {
                aclTablePanel.moveUpSelectedEntry();
                return Collections.EMPTY_LIST;
            }

            protected String derivedClientUpdateEnabled()
            {
                SrAclTablePanel tablePanel = aclTablePanel.getACLTable();
                // The first row cannot go higher. Any other selected row enables move up.
                if (tablePanel.getSelectedRow() == 0) {
                    return "Cannot move up the first row";
                } else {
                    return null;
                }
            }
        };

        // Attach is bound to the identities table view, unlike the other three, which are bound to
        // the ACL table view.
        attachAction = new SrClientAction<IdentityNode, Void>( "Attach", ClientImageObject.ATTACH.getImageIcon(), true, true,
                                                       identitiesTablePanel.getView(), SrLicenseTreePath.GENERAL_PATH )
        {
            public Collection<SrFuture<Void>> derivedActionPerformed(Collection<IdentityNode> identityNode)
            {
                // Takes the selected identities out of the bottom table first, then appends that
                // same array to the ACL.
                IdentityNode[] selectedIdentities = identitiesTablePanel.removeSelectedIdentities();
                aclTablePanel.attachIdentities(selectedIdentities);
                return Collections.EMPTY_LIST;
            }

            protected String derivedClientUpdateEnabled()
            {
                return null;
            }
        };

        detachAction = new SrClientAction<IdentityNode, Void>( "Detach", ClientImageObject.DETACH.getImageIcon(), true, true,
                                                       aclTablePanel.myView, SrLicenseTreePath.GENERAL_PATH )
        {
            public Collection<SrFuture<Void>> derivedActionPerformed(Collection<IdentityNode> identityNode)
            {
                aclTablePanel.detachSelectedIdentities();
                // Returns the action's identity collection, taken from the ACL table view, to the
                // bottom table.
                identitiesTablePanel.addIdentities(identityNode);
                return Collections.EMPTY_LIST;
            }

            protected String derivedClientUpdateEnabled()
            {
                return null;
            }
        };

        split.setBottomComponent( identitiesTablePanel );

        // The top ACL pane starts 200 pixels tall.
        split.setDividerLocation( 200 );
        add(split, BorderLayout.CENTER );

        this.setBorder( new EmptyBorder(8, 8, 8, 8) );
    }

    public WorkbenchAclTablePanel getAclTablePanel()
    {
        return aclTablePanel;
    }

    /**
     * Calls closeMe on both table panels. The frame runs this from closeMe before disposing.
     */
    public void removePolicyManagerListener()
    {
    	aclTablePanel.closeMe();
    	identitiesTablePanel.closeMe();
    }

    public void valueChanged(ListSelectionEvent e)
    {
    	ListSelectionModel sourceTableModel = (ListSelectionModel)e.getSource();

		// Ignores events whose source now has nothing selected. Clearing the other table fires
		// such an event, so without this check the two tables would keep clearing each other.
		if ( sourceTableModel.getMinSelectionIndex() == -1 )
		{
			return;
		}

        SrTable otherTable;
        // The source is found by comparing object identity with the ACL table's selection model.
        // Any other source is treated as the identities table.
        if (sourceTableModel == aclTablePanel.getACLTable().getTable().getSelectionModel()) {
            otherTable = identitiesTablePanel.getIdentitiesTablePanel().getTable();
        } else {
            otherTable = aclTablePanel.getACLTable().getTable();
        }
        otherTable.getSelectionModel().clearSelection();
    }

    public List<List<Object>> getNewAclFromTable()
    {
        // The frame takes a null result to mean there is nothing to submit.
        return aclTablePanel.getAcl();
    }

	public void refreshButtonPressed()
	{
		aclTablePanel.refresh();
		identitiesTablePanel.refresh();
	}

    public void newClusterHasBeenSelected()
    {
        aclTablePanel.newClusterHasBeenSelected();
        identitiesTablePanel.newClusterHasBeenSelected();
    }

    public JSplitPane getSplitPanel()
    {
        return split;
    }
}
