package com.talbenor.nms.client.gui.dr.wizards.pair;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.volume.SnapshotVolumeNode;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.dr.wizards.pair.SrPairWizardFrame.Key;
import com.talbenor.nms.client.gui.dr.wizards.snapshot.SnapshotWizardContextKeys;
import com.talbenor.nms.client.gui.dr.wizards.snapshot.SnapshotWizardValidations;
import com.talbenor.nms.client.gui.dr.wizards.snapshot.SrPreSnapshotWizardPanel;
import com.talbenor.nms.client.gui.dr.wizards.snapshot.SrSnapshotCreateVolumeChildWizardPanel;
import com.talbenor.swing.jwf.WizardPanel;
import com.talbenor.swing.wizard.SrConfirmWizardPanel;
import com.talbenor.swing.wizard.SrHiddenWizardPanel;

import java.util.List;

/**
 * Asks whether to make a secondary snapshot. Yes starts the snapshot sub-wizard, or child volume
 * selection for an offline volume. No clears every secondary snapshot key.
 */
public class SrPairSecSnapshotConfirmWizardPanel extends SrConfirmWizardPanel
{
	@Override
	protected String getQuestionString()
	{
		return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_CREATE_SECONDARY_SNAPSHOT_QUESTION_MSG);
	}
	
	@Override
	public void initDisplay()
	{
		// Back always returns to the primary snapshot routing step, whichever path led here.
		setBackPanel(wizardContext.getWizardPanel(SrPairPreSnapshotWizardPanel.class));
	}
	
	/**
	 * Both answers are acceptable, so there is nothing to validate.
	 */
	public boolean validateNext(List list)
	{
		return true;
	}
	
	public WizardPanel next()
	{
		if (isConfirmed())
		{
			// set flag as TRUE, since we should create a secondary snapshot
			getWizardContext().setAttribute(Key.IS_SECONDARY_SNAPSHOT_SELECTED, Boolean.TRUE, this);
			
			// Resumes the pair wizard once the snapshot sub-wizard is done, and records its result
			// under the secondary snapshot keys.
			WizardPanel nextOuterPanel = new SrHiddenWizardPanel()
            {
                public WizardPanel next()
                {
                	// True means the snapshot was created now and stored in CREATED_SNAPSHOT.
                	// False means only its parameters were collected and creation is left to pair
                	// creation. The flag must be set, because null fails on unboxing.
                	if ((Boolean) getWizardContext().getAttribute(SnapshotWizardContextKeys.IS_CREATE_SNAPSHOT_TRANSACTION))
                	{
                		 // if a transaction executed and finished successfully, 
                        // then created snapshot is stored in the context
                        SnapshotVolumeNode snapNode = (SnapshotVolumeNode) getWizardContext().getAttribute(SnapshotWizardContextKeys.CREATED_SNAPSHOT);
            			
                        // set SecSnapshot object with reference of SnapshotNode (creation)
                        getWizardContext().setAttribute(Key.SECONDARY_SNAPSHOT, snapNode, this);
            			// set the alias of the snapshot for display
                        getWizardContext().setAttribute(Key.SECONDARY_SNAPSHOT_DISPLAY, snapNode.getAlias(), this);
                	}
                	else
                	{
                		// In the deferred case SECONDARY_SNAPSHOT stays null. Alias, threshold and
                		// child volume are kept so the pair creation step can build the snapshot
                		// and the summary can show it.
                		String snapAlias = (String) getWizardContext().getAttribute(SnapshotWizardContextKeys.ALIAS);
            			Integer snapThreshold = (Integer) getWizardContext().getAttribute(SnapshotWizardContextKeys.THRESHOLD);
            			// get the child volume of the snapshot
            			// it that case VolumeTreeNode should be used, and not SnapshotVolumeNode
            			VolumeTreeNode snapChild = (VolumeTreeNode) getWizardContext().getAttribute(SnapshotWizardContextKeys.CHILD_VOLUME);
            			
            			// dont create snapshot now, only store all parameters for creation during DR pair creation
                        getWizardContext().setAttribute(Key.SECONDARY_SNAPSHOT, null, this);
            			// set the alias of the snapshot for display
                        getWizardContext().setAttribute(Key.SECONDARY_SNAPSHOT_DISPLAY, snapAlias, this);
            			// store the rest of parameters for display
                        getWizardContext().setAttribute(Key.SECONDARY_SNAPSHOT_ALIAS, snapAlias, this);
                        getWizardContext().setAttribute(Key.SECONDARY_SNAPSHOT_THRESHOLD, snapThreshold, this);
                        getWizardContext().setAttribute(Key.SECONDARY_SNAPSHOT_CHILD, snapChild, this);
                	}
                	
                	// back panel must point to the confirm panel
                    setBackPanel(wizardContext.getWizardPanel(SrPairSecSnapshotConfirmWizardPanel.class));
                	
                	// continue with DR wizard, create pair is last
                	return new SrPairAsyncSummaryWizardPanel(getWizardContext());
                }
                
                public void removeListeners() 
                {}
            };
            
            // reset secondary snapshot reference
            wizardContext.setAttribute(Key.SECONDARY_SNAPSHOT, null , this);
            // set necessary params in the context
            wizardContext.setAttribute(SnapshotWizardContextKeys.NEXT_OUTER_WIZARD_PANEL, nextOuterPanel,this);
            wizardContext.setAttribute(SnapshotWizardContextKeys.PARAMS_DESCRIPTION, ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_WIZ_SECONDARY_SNAPSHOT_PARAMS_DESC), this);
            wizardContext.setAttribute(SnapshotWizardContextKeys.SELECT_SNAPSHOT_DESCRIPTION, ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_WIZ_SECONDARY_SNAPSHOT_SELECT_DESC), this);
            wizardContext.setAttribute(SnapshotWizardContextKeys.CREATE_VOLUME_DESCRIPTION,ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_WIZ_SECONDARY_SNAPSHOT_CREATE_VOLUME_DESC),this);
            wizardContext.setAttribute(SnapshotWizardContextKeys.CREATE_VOLUME_NO_RESOURCE_DESCRIPTION,ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_WIZ_SECONDARY_SNAPSHOT_CREATE_VOLUME_NO_RESOURCE_DESC),this);
            VolumeTreeNode secVolume = (VolumeTreeNode)getWizardContext().getAttribute(Key.SECONDARY_VOLUME);
            Boolean isOfflineVolume = (Boolean)wizardContext.getAttribute(Key.IS_OFFLINE_LOCAL_VOLUME_SELECTED);
            // An offline secondary volume gets no snapshot transaction now. Only its parameters
            // are gathered, which sends the resume step down the deferred branch.
            Boolean isCreateSnapshotAllowed = isOfflineVolume ? Boolean.FALSE : Boolean.TRUE;
            wizardContext.setAttribute(SnapshotWizardContextKeys.IS_CREATE_SNAPSHOT_TRANSACTION, isCreateSnapshotAllowed, this);
            // Offline path: skips SrPreSnapshotWizardPanel and goes straight to choosing a child
            // volume on the secondary cluster.
            if (isOfflineVolume)
            {
            	ClusterNode secCluster = (ClusterNode)wizardContext.getAttribute(Key.SECONDARY_CLUSTER);
            	return new SrSnapshotCreateVolumeChildWizardPanel(secCluster, null) {
        
            		// A candidate child is checked against the offline secondary volume, read from
            		// the context when validation runs.
            		@Override
	                 protected boolean validateVolume(VolumeTreeNode volume)
	                 {
	            		VolumeTreeNode offlineVolume = (VolumeTreeNode)wizardContext.getAttribute(Key.SECONDARY_VOLUME);
	                 	return SnapshotWizardValidations.isValidForSnapshotChild(volume, offlineVolume, wizardContext);
	                 }
            	};
            }
            else
            {
            	wizardContext.setAttribute(SnapshotWizardContextKeys.IS_CREATE_SNAPSHOT_TRANSACTION, isCreateSnapshotAllowed, this);
            	return new SrPreSnapshotWizardPanel(secVolume);
            }
		}
		else
		{
			// unset flag, since we don't create new secondary snapshot
			getWizardContext().setAttribute(Key.IS_SECONDARY_SNAPSHOT_SELECTED, Boolean.FALSE, this);
			// reset secondary snapshot reference
			getWizardContext().setAttribute(Key.SECONDARY_SNAPSHOT, null, this);
			// reset secondary snapshot display alias
			getWizardContext().setAttribute(Key.SECONDARY_SNAPSHOT_DISPLAY, null, this);
			// reset the rest of parameters which are not necessary
			getWizardContext().setAttribute(Key.SECONDARY_SNAPSHOT_DISPLAY, null, this);
            getWizardContext().setAttribute(Key.SECONDARY_SNAPSHOT_ALIAS, null, this);
            getWizardContext().setAttribute(Key.SECONDARY_SNAPSHOT_THRESHOLD, null, this);
            getWizardContext().setAttribute(Key.SECONDARY_SNAPSHOT_CHILD, null, this);
			// continue with DR wizard
			return new SrPairAsyncSummaryWizardPanel(getWizardContext());
		}
	}
}
