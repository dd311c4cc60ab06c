/*
 * Wizard page where the user picks the initial synchronisation type for a new pair from a combo
 * box offering ONLINE and NONE. On next, it stores the choice under INITIAL_SYNC_TYPE in the
 * shared wizard context. The pre-snapshot step later uses that value to decide whether a primary
 * snapshot is needed. The page then moves on to the secondary site and cluster selection.
 */
package com.talbenor.nms.client.gui.dr.wizards.pair;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.components.SrClientLabel;
import com.talbenor.nms.client.gui.dr.wizards.SrDRWizardPanel;
import com.talbenor.nms.client.gui.dr.wizards.pair.SrPairWizardFrame.Key;
import com.talbenor.nms.server.util.types.constants.DRPairInitialSyncTypeConstant;
import com.talbenor.nms.server.util.types.constants.MibItemConstant;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.SrPropertyPanel;
import com.talbenor.swing.components.SrComboBox;
import com.talbenor.swing.jwf.WizardPanel;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.List;

public class SrPairSelectISyncTypeWizardPanel extends SrDRWizardPanel
{
	protected SrComboBox m_initialSyncCombo;
	
	public SrPairSelectISyncTypeWizardPanel()
	{
		initComponents();
	}
	
	private void initComponents()
	{
		SrClientLabel descLabel = new SrClientLabel(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_CREATE_PAIR_WIZ_PAIR_INITIAL_SYNC_TITLE));
		SrPanel descriptionPanel = new SrPanel(new GridBagLayout());
		
        // The title label fills its cell in both directions, with 20 pixels of space above and
        // below, 10 on the left and 40 on the right.
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.gridheight = 1;
        constraints.gridwidth = 1;
        constraints.weightx = 1.0;
        constraints.weighty = 1.0;
        constraints.insets = new Insets(20, 10, 20, 40);
        constraints.fill = GridBagConstraints.BOTH;
		
        descriptionPanel.add(descLabel,constraints);
        // The title sits at the top, and the property panel holding the combo sits below it in the
        // centre.
        add(descriptionPanel,BorderLayout.NORTH);
		
		m_initialSyncCombo = new SrComboBox(new MibItemConstant[] {DRPairInitialSyncTypeConstant.ONLINE,
												     		       DRPairInitialSyncTypeConstant.NONE});
		
		SrPropertyPanel props = new SrPropertyPanel(this.getClass().toString(),false,true,false);
		props.addProperty(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_CREATE_PAIR_WIZ_PAIR_INITIAL_SYNC_KEY_DESC),m_initialSyncCombo);
		add(props,BorderLayout.CENTER);
	}
	
	public void display()
	{
		
	}
	
	public WizardPanel next()
	{
		// retrieve selected initial sync from combo
		DRPairInitialSyncTypeConstant isyncType = (DRPairInitialSyncTypeConstant) m_initialSyncCombo.getSelectedItem();
		// set it in the context
		getWizardContext().setAttribute(Key.INITIAL_SYNC_TYPE,isyncType,this);
		return new SrPairSelectSecSiteClusterPanel();
	}
	
	/**
	 * Both offered choices are acceptable, so nothing is checked before next.
	 */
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
	
	public String getDescription()
	{
		// A description set on the panel takes precedence over the bundle default.
		return m_description != null ? m_description : ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_WIZ_ISYNC_TYPE_SELECT_DESC);
	}
}
