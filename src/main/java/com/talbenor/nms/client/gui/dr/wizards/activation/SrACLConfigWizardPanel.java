/*
 * Wizard page that shows one target's alias read-only above an embedded ACL workbench where its
 * ACL can be viewed and edited. The constructor finds the policy manager of the cluster that owns
 * the target and registers a transaction. When that transaction runs it sends the edited ACL rows
 * to the server and waits on the returned future, or stops at once when there are no rows to send.
 * next takes the next remote target from TARGET_LIST in the wizard context, or, when none is left,
 * moves on to the start-activation page with the message stored in the context.
 */
package com.talbenor.nms.client.gui.dr.wizards.activation;

import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.acl.PolicyManager;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.target.TargetNode;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.acl.AclWorkbenchFrame;
import com.talbenor.nms.client.gui.acl.AclWorkbenchMainPanel;
import com.talbenor.nms.client.gui.components.SrClientLabel;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.components.SrMultiLineLabel;
import com.talbenor.swing.components.SrTextField;
import com.talbenor.swing.jwf.WizardPanel;
import com.talbenor.swing.jwf.WizardTransaction;
import com.talbenor.swing.wizard.SrWizardPanel;
import com.talbenor.util.concurrent.SrFuture;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;

public class SrACLConfigWizardPanel extends SrWizardPanel
{
	private static SrLogger theLogger = SrLogger.getLogger();
	
	private TargetNode m_target;
	private AclWorkbenchMainPanel m_aclPanel;
	private PolicyManager m_policyMgr;
	
	private UpdateAclTransaction m_updateAclTransaction = new UpdateAclTransaction();
    /**
     * Creates a new SrACLConfigWizardPanel object.
     */
    public SrACLConfigWizardPanel(TargetNode target)
    {
    	// m_target must be set before initComponents, which reads its alias.
    	m_target = target;
        initComponents();
        ClusterNode clusterNode = SystemRootNode.getInstance().getClusterNodeOfSource(m_target);
        m_policyMgr = clusterNode.getPolicyManager();
        
        addWizardTransaction(m_updateAclTransaction);
    }

    private void initComponents()
    {
    	setLayout(new GridBagLayout());
    	
    	
    	GridBagConstraints mainConstraints = new GridBagConstraints();
		mainConstraints.gridx = 0;
		mainConstraints.gridy = 0;
		mainConstraints.anchor = GridBagConstraints.WEST;
		mainConstraints.weightx = 1.0;
		mainConstraints.insets = new Insets(0,0,0,10);
		mainConstraints.fill = GridBagConstraints.HORIZONTAL;
		
		 //Add the target alias label and the textField
		SrClientLabel targetAliasLbl = new SrClientLabel(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PLANNED_FAILOVER_WIZ_ACL_VIEW_TARGET_ALIAS_LABEL));
		SrTextField targetAliasTxt = new SrTextField(m_target.getAlias());
		targetAliasTxt.setEditable(false);
		FontMetrics fontMatrix = targetAliasTxt.getFontMetrics(targetAliasTxt.getFont());
		// Caps the field at its text width plus 40 pixels and one line of height; an alias 60
		// pixels wide gives a 100-pixel maximum.
		targetAliasTxt.setMaximumSize(new Dimension(fontMatrix.stringWidth(targetAliasTxt.getText())+40,fontMatrix.getHeight()));
		SrPanel targetAliasPanel = new SrPanel(new FlowLayout(FlowLayout.LEFT,10,10));
		targetAliasPanel.add(targetAliasLbl);
		targetAliasPanel.add(targetAliasTxt);
		add(targetAliasPanel,mainConstraints);
		//Now we should add the ACL view and edit panel
		
		//add the title label for the panel
		SrPanel mainAclViewAndEditPanel = new SrPanel(new BorderLayout());
		mainAclViewAndEditPanel.setBorder(BorderFactory.createEtchedBorder());
		SrMultiLineLabel aclViewStr = new SrMultiLineLabel(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PLANNED_FAILOVER_WIZ_ACL_CONFIG_PANEL_DESC, 
				new String[]{m_target.getAlias()}));
			
        SrPanel descriptionPanel = new SrPanel(new GridBagLayout());
        GridBagConstraints constraints = new GridBagConstraints();

        // 1 - row; column spanning default 1.
        constraints.gridheight = 1;
        constraints.gridwidth = 1;
        constraints.weightx = 1.0;
        constraints.weighty = 1.0;
        constraints.insets = new Insets(5, 5, 5, 5);
        constraints.fill = GridBagConstraints.BOTH;
        descriptionPanel.add(aclViewStr, constraints);
        mainAclViewAndEditPanel.add(descriptionPanel, BorderLayout.NORTH);

		// The workbench frame supplies its content pane, which is placed into this page, and its
		// main panel, which the update transaction later reads the edited ACL from.
		SrAclWorkbenchWizardFrame workbench = new SrAclWorkbenchWizardFrame(m_target);
		m_aclPanel = workbench.getAclWorkbenchMainPanel();
		mainAclViewAndEditPanel.add(workbench.getContentPane(),BorderLayout.CENTER);
		
		// Row 1 takes all the extra vertical space; GridBagLayout copies the constraints on add,
		// so changing the insets here leaves row 0 unchanged.
		mainConstraints.gridy = 1;
		mainConstraints.weighty = 1.0;
		mainConstraints.insets.bottom = 10;
		mainConstraints.insets.left = 10;
		mainConstraints.fill = GridBagConstraints.BOTH;
		add(mainAclViewAndEditPanel,mainConstraints);
    }

    public void display()
    {
    }

	public WizardPanel next()
	{
		SrWizardPanel nextPanel = null;
		// The list in the context is changed in place: removing element 0 means the next call
		// moves on to the following target.
		ArrayList remoteTargets = (ArrayList) getWizardContext().getAttribute(ActivationWizardContextKeys.TARGET_LIST);
		if(remoteTargets.size() > 0) 
		{
			TargetNode remoteTarget = (TargetNode)remoteTargets.remove(0);
			nextPanel = new SrACLTargetViewWizardPanel(remoteTarget, getWizardContext(), false);
		}
		else
		{
			String msg = (String)getWizardContext().getAttribute(ActivationWizardContextKeys.START_DR_ACTIVATION_MSG);
			nextPanel = new SrStartDRActivationWizardPanel(msg);
		}	
		return nextPanel;
	}

	public boolean validateNext(List list)
	{
		return true;
	}

	public void back()
	{
	}

	public void removeListeners()
	{
	}
	
	private class SrAclWorkbenchWizardFrame extends AclWorkbenchFrame
	{
		public SrAclWorkbenchWizardFrame(TargetNode targetNode)
		{
			super(targetNode);
			// Places the split divider at 100 pixels.
			getAclWorkbenchMainPanel().getSplitPanel().setDividerLocation(100);
			
		}
		
		protected GridBagConstraints getConstraintsForUpperPanel()
		{
			// The upper panel spans the full width and gets no extra vertical space.
			return new GridBagConstraints(0,0,GridBagConstraints.REMAINDER,1,1.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,
	 				 new Insets(0,0,0,0),0,0);
		}
		
		/**
		 * Supplies null in place of the workbench's own button panel.
		 */
		protected SrPanel createButtonsPanel()
		{
			return null;
		}
	
	}
	
	private class UpdateAclTransaction extends WizardTransaction
	{
		/**
		 * The table is read once to decide whether anything changed and read again for the rows
		 * that are sent. A null or empty result ends the transaction without contacting the
		 * server.
		 */
		protected void transaction()
 		{
			List<List<Object>> newAcl = m_aclPanel.getNewAclFromTable();
					
			//Check if there's a need to update the server's ACL table
			if (newAcl != null && newAcl.size() > 0) 
			{
				SrFuture<Void> actFuture = m_policyMgr.updateAcl(m_target,m_aclPanel.getNewAclFromTable());
				waitAndBlockActions(actFuture,getOwner());
			}
			else
			{
				stop();
			}
		}
	}
}
