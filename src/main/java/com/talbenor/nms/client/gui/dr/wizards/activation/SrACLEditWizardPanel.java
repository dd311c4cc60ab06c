/*
 * Wizard page for managing identities on the cluster that owns a target: a title naming that
 * cluster, the cluster's identities table, and add, edit and remove buttons. The table model is
 * taken from a shared collection keyed by the cluster's stub, so the page works on that shared
 * model. Edit and remove reuse the table panel's own actions, while add opens a NewIdentityDialog
 * parented to the wizard frame. No transaction is registered, and next always leads to an ACL
 * configuration page for the same target.
 */
package com.talbenor.nms.client.gui.dr.wizards.activation;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.identity.IdentitiesTableModelCollection;
import com.talbenor.nms.client.data.identity.SrIdentitiesTableModel;
import com.talbenor.nms.client.data.target.TargetNode;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.client.gui.components.SrClientLabel;
import com.talbenor.nms.client.gui.identity.SrIdentitiesTablePanel;
import com.talbenor.nms.client.gui.identity.dialogs.NewIdentityDialog;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.components.SrButton;
import com.talbenor.swing.jwf.WizardPanel;
import com.talbenor.swing.wizard.SrWizardFrame;
import com.talbenor.swing.wizard.SrWizardPanel;
import com.talbenor.util.concurrent.SrFuture;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.swing.JButton;

public class SrACLEditWizardPanel extends SrWizardPanel
{

	private TargetNode m_target;
	
	private SrIdentitiesTablePanel m_identityTable;
	
    /**
     * Creates a new SrACLEditWizardPanel object.
     */
    public SrACLEditWizardPanel(TargetNode target)
    {
    	m_target = target;
        initComponents();
    }

    private void initComponents()
    {
   		setLayout(new GridBagLayout());
    	
    	
    	GridBagConstraints mainConstraints = new GridBagConstraints();
		mainConstraints.gridx = 0;
		mainConstraints.gridy = 0;
		mainConstraints.anchor = GridBagConstraints.WEST;
		mainConstraints.weightx = 1.0;
		mainConstraints.weighty = 0.0;
		mainConstraints.fill = GridBagConstraints.HORIZONTAL;
		
		// Resolves the cluster that owns the target, here only for its alias in the title.
		ClusterNode remoteCluster = SystemRootNode.getInstance().getClusterNodeOfSource(m_target);
		
		//add aclView card label
   		SrClientLabel aclViewStr = new SrClientLabel(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PLANNED_FAILOVER_WIZ_ACL_EDIT_PANEL_TITLE,
   				new String[]{remoteCluster.getAlias()}));
		
		
        SrPanel descriptionPanel = new SrPanel(new GridBagLayout());
        GridBagConstraints constraints = new GridBagConstraints();

        // 1 - row; column spanning default 1.
        constraints.gridheight = 1;
        constraints.gridwidth = 1;
        constraints.weightx = 1.0;
        constraints.weighty = 1.0;
        constraints.insets =  new Insets(10,10,10,10);
        constraints.fill = GridBagConstraints.HORIZONTAL;
        descriptionPanel.add(aclViewStr, constraints);
        
        // Row 0 has no vertical weight, so the title keeps its natural height.
        add(descriptionPanel,mainConstraints);
        
        
        // Row 1 gets all the extra vertical space, so the table grows with the page.
        mainConstraints.gridy++;
		mainConstraints.weighty = 1.0;
		mainConstraints.insets = new Insets(0,10,10,10);
		mainConstraints.fill = GridBagConstraints.BOTH;
        
		m_identityTable = new SrIdentitiesTablePanel((SrIdentitiesTableModel)IdentitiesTableModelCollection.
																getInstance().getModel(SystemRootNode.getInstance().getClusterNodeOfSource(m_target).getStub()));
		m_identityTable.setTablePopUpMenuObject(null);
		
		add(m_identityTable,mainConstraints);
        
		
		SrPanel bttPanel = new SrPanel(new FlowLayout(FlowLayout.RIGHT,10,10));
		//add three buttons: add, edit, remove
		JButton removeBtt = new JButton(m_identityTable.myDeleteAction);
	
		SrButton editBtt = new SrButton(m_identityTable.identityPropertiesAction);
		editBtt.setBtnText(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PLANNED_FAILOVER_WIZ_ACL_EDIT_PANEL_EDIT_BTT));

		JButton addBtt = new JButton(new NewIdentityClientAction());
		
		bttPanel.add(addBtt);
		bttPanel.add(editBtt);
		bttPanel.add(removeBtt);
		
		// Row 2 holds the buttons. The right inset is changed on the same Insets object used for
		// row 1, but GridBagLayout copied that row's constraints when it was added, so only the
		// buttons lose their right margin.
		mainConstraints.gridy++;
		mainConstraints.weighty = 0.0;
		mainConstraints.fill = GridBagConstraints.HORIZONTAL;
        mainConstraints.insets.right = 0;
        add(bttPanel,mainConstraints);
		
		
        
    }

    public void display()
    {
    }

	public WizardPanel next()
	{
		// A new configuration page, with its own workbench, is built on every call.
		return new SrACLConfigWizardPanel(m_target);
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
	
	
	/**
	 * Opens the new-identity dialog instead of an action taken from the table panel.
	 */
	private class NewIdentityClientAction extends SrClientAction<Void,Void>
	{
		public NewIdentityClientAction()
		{
			super(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PLANNED_FAILOVER_WIZ_ACL_EDIT_PANEL_ADD_BTT),null,true,true,null,SrLicenseTreePath.GENERAL_PATH,false,false);
		}
		
		public Collection<SrFuture<Void>> derivedActionPerformed(Collection<Void> arg)
		{
				// The wizard frame stored under OWNER_KEY becomes the dialog's owner.
				SrWizardFrame owner = (SrWizardFrame)getWizardContext().getAttribute(SrWizardFrame.OWNER_KEY);
				NewIdentityDialog newIdentDialog = new NewIdentityDialog(owner,SystemRootNode.getInstance().getClusterNodeOfSource(m_target));
				newIdentDialog.show();
			
			// Returns an empty collection, so the action hands back no futures to track.
			return Collections.EMPTY_LIST;
		}
		
		protected String derivedClientUpdateEnabled()
		{
			return null;
		}

	}
}
