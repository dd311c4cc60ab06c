/*
 * Frame for editing which host groups are attached to one target. It holds an
 * AclWorkbenchMainPanel and its toolbar. OK collects the edited ACL, asks for confirmation, and
 * sends it through the cluster's PolicyManager. The frame itself acts as the OperationController,
 * so the inProcess, success and fail callbacks drive the cursor, closing and restoring. Every
 * close path goes through closeMe, which drops the frame from AclWorkbenchPool and detaches the
 * panel's listeners.
 */
package com.talbenor.nms.client.gui.acl;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.acl.PolicyManager;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.target.TargetNode;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.swing.FrameView;
import com.talbenor.swing.OKCancelDialog;
import com.talbenor.swing.SrOptionPaneUtil;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.actions.OperationController;
import com.talbenor.swing.actions.SrAction;
import com.talbenor.swing.components.SrButton;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Collections;
import java.util.List;

import javax.swing.JOptionPane;

public class AclWorkbenchFrame extends FrameView implements OperationController
{
	private AclWorkbenchMainPanel mainPanel;
	private AclToolBarPanel aclToolbarPanel;
	private TargetNode target;

	public AclWorkbenchFrame( TargetNode targetNode)
	{
		super("Attach Host Groups");
		target = targetNode;
        // targetNode must be non-null, since its alias goes into the title.
        setTitle( "Attach Host Groups to Target - " + targetNode.getAlias() );

		initView();

		addWindowListener( new WindowAdapter(){
			public void windowClosing(WindowEvent e) {
				// Closing the window runs the full cleanup, so the next open for this target
				// builds a fresh frame.
				closeMe();
			}
		} );
    	setSize( 660, 560 );
	}

    protected void closeMe()
    {
    	// Must run before dispose, or the pool would keep returning a disposed frame for this
    	// target.
    	AclWorkbenchPool.getInstance().removeAlarmsDialog( target );
    	mainPanel.removePolicyManagerListener();
    	dispose();
    }

    protected void initView()
    {
        mainPanel = new AclWorkbenchMainPanel(this, target);
        getMainPanel().add( mainPanel, BorderLayout.CENTER );
        aclToolbarPanel = new AclToolBarPanel(mainPanel);
        setToolBarPanel(aclToolbarPanel);
    }

    public AclWorkbenchMainPanel getAclWorkbenchMainPanel()
    {
        return mainPanel;
    }

    /**
     * Buttons run right to left as Cancel, OK, Restore in visual order. OK takes Cancel's
     * preferred size, so the two match.
     */
    protected SrPanel createButtonsPanel()
    {
		SrButton okBtn = new SrButton(OKCancelDialog.OK);
		okBtn.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				okButtonPressed(e);
			}
		} );
		SrButton cancelBtn = new SrButton(OKCancelDialog.CANCEL);
		cancelBtn.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				cancelButtonPressed(e);
			}
		} );
		SrButton restoreBtn = new SrButton("Restore");
		restoreBtn.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				restoreButtonPressed(e);
			}
		} );

		okBtn.setPreferredSize(cancelBtn.getPreferredSize());

		SrPanel buttonsPanel = new SrPanel();
		buttonsPanel.setLayout( new FlowLayout(FlowLayout.RIGHT) );
		buttonsPanel.add( restoreBtn );
		buttonsPanel.add( okBtn );
		buttonsPanel.add( cancelBtn );

		return buttonsPanel;
    }

    protected void cancelButtonPressed(ActionEvent e)
    {
        closeMe();
    }

    /**
     * The branches work out as follows. A null ACL leaves answer at NO, so the frame just closes.
     * NO closes without saving. CANCEL keeps the frame open. YES hides the frame and submits the
     * update, and the result callbacks then close it or show it again.
     */
    protected void okButtonPressed(ActionEvent e)
    {
    	List<List<Object>> acl = mainPanel.getNewAclFromTable();
    	int answer = JOptionPane.NO_OPTION;
    	if(acl != null) {
            String warningMsg = ClientLoader.BUNDLE.getString( SrClientBundleKeys.CLIENT_GUI_ACL_CHANGED_WARNING_MSG );
            answer = SrOptionPaneUtil.showYesNoCancelConfirmDialog(this, warningMsg, getTitle() );
            if ( answer == JOptionPane.YES_OPTION )
            {
                ClusterNode clusterNode = SystemRootNode.getInstance().getClusterNodeOfSource(target);
                PolicyManager policyMgr = clusterNode.getPolicyManager();
                // The frame is hidden, not closed, while the update runs, so fail() can show it
                // again with the edits intact.
                setVisible(false);
                // Passes the single update future together with this frame as controller, so the
                // success and fail callbacks below handle the result.
                SrClientAction.blockActions( Collections.singleton(policyMgr.updateAcl(target, acl)), this );
            }
        }
        // YES is excluded here because closing then waits for success().
        if ( answer != JOptionPane.CANCEL_OPTION && answer != JOptionPane.YES_OPTION )
        {
	    	closeMe();
        }

    }

    protected void restoreButtonPressed(ActionEvent e)
    {
    	restore();
    }

	private void restore()
	{
		// Reloads both tables, dropping any unsaved edits.
		mainPanel.refreshButtonPressed();
	}

	public void inProcess(String message)
	{
		setCursor( Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR ) );
	}

	public void success(SrAction action)
	{
		closeMe();
	}

	public void fail(String message)
	{
		// Shows the hidden frame again, reports the error, then reloads both tables from their
		// source.
		setVisible(true);
		SrOptionPaneUtil.showErrorMessage(this, message);
		restore();
	}

    public void newClusterHasBeenSelected()
    {
		mainPanel.newClusterHasBeenSelected();
    }

    public SrClientAction getAttachAction()
    {
        return mainPanel.attachAction;
    }
}
