/*
 * Builds a dialog that collects an alias, a percentage threshold and a vSwitch for a new journal
 * volume on the given volume node, then asks VolumeManager to create it. The constructor takes the
 * three input fields out of a SrJournalAliasAndVSwitchWizardPanel property panel by their
 * localized keys and keeps them, then builds the OK action on top of them. The action reads the
 * same fields both to validate input on every text edit and to create the journal when it is
 * performed.
 */
package com.talbenor.nms.client.gui.dr;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.volume.VolumeManager;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrDataValidationResourceBundleKeys;
import com.talbenor.nms.client.gui.SrOKCancelDialog;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.client.gui.dr.wizards.journal.SrJournalAliasAndVSwitchWizardPanel;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.swing.actions.SrAction;
import com.talbenor.swing.actions.View;
import com.talbenor.swing.components.SrComboBox;
import com.talbenor.swing.components.SrPercentTextField;
import com.talbenor.swing.components.SrTextField;
import com.talbenor.util.concurrent.SrFuture;

import java.util.Collection;
import java.util.Collections;

import javax.swing.JFrame;

public class SrCreateJournalDlg extends SrOKCancelDialog {
	
	private static final String SPACE = " ";
	
	//seperation semicolon with one space before it
	private static final String SPACEANDCOMMA = " ;";
	/**
	 * Volume node the journal is created for; it is handed unchanged to createJournalVolume.
	 */
	private VolumeTreeNode m_selVolNode; 
	private SrTextField myAliasTextField;
	private SrPercentTextField myThresholdTextField;
	private SrComboBox vSwitchCombo;
	public SrCreateJournalDlg(JFrame frm, String siteName , ClusterNode clusterNode, VolumeTreeNode volumeNode)
	{
		// The title joins three bundle strings with the site name and cluster alias. For site "S1"
		// and cluster alias "C1" it reads as: site label, " S1 ;", cluster label, " C1 ;", then
		// the journal title.
		super(frm, ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_CREATE_JOURNAL_DLG_TITLE_SITE)
					+ SPACE + siteName + SPACEANDCOMMA
					+ ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_CREATE_JOURNAL_DLG_TITLE_CLUSTER)
					+ SPACE + clusterNode.getAlias() + SPACEANDCOMMA +  
					ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_CREATE_JOURNAL_DLG_TITLE), clusterNode);
		m_selVolNode = volumeNode;
		SrJournalAliasAndVSwitchWizardPanel.JournalPropertyPanel panel =
			new SrJournalAliasAndVSwitchWizardPanel(clusterNode).getPropertyPanel();
		// Each field is looked up by the localized property key and cast to its expected component
		// type. These lookups must come before setOKAction, because that method attaches listeners
		// to these fields and reads them.
		this.myAliasTextField = (SrTextField) panel.getProperty(
			ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_CREATE_JOURNAL_PANEL_ALIAS_KEY));
		this.myThresholdTextField = (SrPercentTextField) panel.getProperty(
			ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_CREATE_JOURNAL_PANEL_PERCENTAGE_THRESHOLD_KEY));
		this.vSwitchCombo= (SrComboBox) panel.getProperty(
			ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_CREATE_JOURNAL_PANEL_VSWITCH_KEY));
		this.addCenterPanel(panel);
		this.setOKAction();
		this.pack();
	}
	
	protected void setOKAction() {
		
		SrAction myOKAction = new SrClientAction<Void,Void>(SrLicenseTreePath.GENERAL_PATH) 
	    {
	        // Trims the alias, takes the combo's selected item as the vSwitch and parses the
	        // trimmed threshold text into an Integer. It returns the single future produced by
	        // VolumeManager.
	        public Collection<SrFuture<Void>> derivedActionPerformed(Collection<Void> arg) {
		        String alias = myAliasTextField.getText().trim();
	        	VSwitchNode vswitchNode = (VSwitchNode) vSwitchCombo.getSelectedItem();
	        	String threshold = ((String)myThresholdTextField.getValue()).trim();
	        	return Collections.singleton(VolumeManager.getInstance().createJournalVolume(alias,new Integer(threshold), m_selVolNode, vswitchNode));
	        }
	        // Returns null when the input is valid, otherwise a message. The alias is checked
	        // first, so with both fields blank only the alias message is returned. Text made only
	        // of whitespace counts as blank because it is trimmed.
	        protected String derivedClientUpdateEnabled() {
            	String alias = myAliasTextField.getText().trim();
            	if (alias.equals( "" ))
	            {
            		return ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.CREATE_JOURNAL_ALIAS_IS_MISSING);
	            }
            	String threshold = ((String)myThresholdTextField.getValue()).trim();
            	if (threshold.equals( "" ))
	            {
            		return ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.CREATE_JOURNAL_THRESHOLD_IS_MISSING);
	            }            	
            	return null;
	        }
	     };
	        // Edits to either document notify a ViewTextListener built on the action. The
	        // threshold listener goes on the percent field's inner component, whose document holds
	        // the typed text.
	        myAliasTextField.getDocument().addDocumentListener(new View.ViewTextListener(myOKAction));
	        myThresholdTextField.getInnerComponent().getDocument().
	        	addDocumentListener(new View.ViewTextListener(myOKAction));
	        this.setOKAction(myOKAction);
	}

	
	public void doOnCancel()
	{
	}

	public void removeListeners()
	{
	}

}
