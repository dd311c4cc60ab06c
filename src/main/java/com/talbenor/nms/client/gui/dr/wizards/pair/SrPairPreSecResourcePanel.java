/*
 * Hidden wizard step that decides which page follows for choosing the secondary-side resource. It
 * reads the offline-local-volume flag from the shared wizard context, picks the cluster to search,
 * and builds a resource-selection panel whose table model is filled for that cluster. When the
 * table has no rows, it returns a volume-allocation panel sized from the primary volume instead,
 * so the user can create a resource; otherwise it returns the selection panel. The same flag
 * switches the description text on whichever panel is returned.
 */
package com.talbenor.nms.client.gui.dr.wizards.pair;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.dr.wizards.SrResourceTableModel;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.dr.wizards.pair.SrPairWizardFrame.Key;
import com.talbenor.swing.jwf.WizardPanel;
import com.talbenor.swing.wizard.SrHiddenWizardPanel;
import com.talbenor.swing.wizard.SrWizardPanel;

public class SrPairPreSecResourcePanel extends SrHiddenWizardPanel {
	@Override
	public void removeListeners() {
	}

	@Override
	public WizardPanel next() {
		WizardPanel nextStep = null;
		
		// Unboxing requires this flag to have been set earlier in the wizard; a missing attribute
		// throws NullPointerException here.
		boolean isOfflineVolumeSelected = (Boolean)wizardContext.getAttribute(Key.IS_OFFLINE_LOCAL_VOLUME_SELECTED);
		ClusterNode secCluster = (ClusterNode) wizardContext.getAttribute(SrPairWizardFrame.Key.SECONDARY_CLUSTER);
		// With an offline local copy the primary cluster is searched instead of the secondary one.
		if (isOfflineVolumeSelected)
			secCluster = (ClusterNode)wizardContext.getAttribute(SrPairWizardFrame.Key.PRIMARY_CLUSTER);
		else
			secCluster = (ClusterNode)wizardContext.getAttribute(SrPairWizardFrame.Key.SECONDARY_CLUSTER);
		
		SrPairSelectSecResourcePanel resourcePanel = null;
		resourcePanel = new SrPairSelectSecResourcePanel(secCluster, null);
		resourcePanel.setWizardContext(wizardContext);
		// The model is built and set before isTableEmpty is asked, since emptiness is judged on
		// this model.
		SrResourceTableModel model = resourcePanel.getResourceTableModel(secCluster, getWizardContext());
		resourcePanel.setTableModel(model);
		if(resourcePanel.isTableEmpty())                       // no free resources - offer volume creation
		{
			VolumeTreeNode priVolume = (VolumeTreeNode) wizardContext.getAttribute(SrPairWizardFrame.Key.PRIMARY_VOLUME);
			SrWizardPanel createVolumePanel = SrPairSelectSecResourcePanel.createVolumeAllocationWizardPanel(secCluster, 
					wizardContext,
					priVolume);
			if (isOfflineVolumeSelected)
				createVolumePanel.setDescription(ClientLoader.BUNDLE.getString(SrClientBundleKeys.
						CLIENT_GUI_DR_PAIR_WIZ_OFFLINE_LOCAL_COPY_CREATE_VOLUME_NO_RESOURCE_DESC));
			else 
				createVolumePanel.setDescription(ClientLoader.BUNDLE.getString(SrClientBundleKeys.
						CLIENT_GUI_DR_PAIR_WIZ_SECONDARY_VOLUME_CREATE_NO_RESOURCE_DESC));
			nextStep = createVolumePanel;
		}
		else
		{
			if (isOfflineVolumeSelected)
				resourcePanel.setDescription(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_WIZ_OFFLINE_LOCAL_COPY_SELECT_DESC));				
			nextStep = resourcePanel;
		}
		return nextStep;
	}
}
