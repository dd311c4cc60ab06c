/*
 * Holds the client actions that open the Exchange volume wizard for a cluster chosen in the main
 * tree, created by init and reached through getInstance. The two actions are the same class and
 * differ only in icon, one for the main menu and one for the dropdown menu. Both open a new
 * SrExchangeVolumeWizardFrame on the first selected ClusterNode and take their enabled state from
 * ClusterManager's cluster validation.
 */
package com.talbenor.nms.client.gui.actions.volume;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.cluster.ClusterManager;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.gui.ClientImageObject;
import com.talbenor.nms.client.gui.MainFrame;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.client.gui.volume.wizard.exchange.SrExchangeVolumeWizardFrame;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.util.Util;
import com.talbenor.util.concurrent.SrFuture;

import java.util.Collection;
import java.util.Collections;

import javax.swing.Icon;

public class VolumeActions {

	private static String SERVER_VOLUME_WIZARD_ACTION_NAME = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_MAIN_DROP_DOWN_MENU_ITEM_CONFIG_SERVER_VOLUME);
	
	private static VolumeActions theInstance;
	
	private MainFrame myMainFrame;
	
	private SrClientAction<ClusterNode, Void> myExchangeVolumeWizardMainMenuAction;
	private SrClientAction<ClusterNode, Void> myExchangeVolumeWizardDropdownMenuAction;
	
	private VolumeActions(MainFrame aMainFrame) {
		Util.validateInputNotNull(aMainFrame, "MainFrame");
		// Stored before the actions are created, since the OpenExchangeVolumeWizardAction
		// constructor calls myMainFrame.getMainTreeView.
		myMainFrame = aMainFrame;
		myExchangeVolumeWizardMainMenuAction = new OpenExchangeVolumeWizardAction(ClientImageObject.MENU_CREATE_EXCHANGE_VOLUME.getImageIcon());
		myExchangeVolumeWizardDropdownMenuAction = new OpenExchangeVolumeWizardAction(ClientImageObject.DROPDOWN_MENU_EXCHANGE_VOLUME.getImageIcon());
	}

	public static VolumeActions getInstance() {
		// Throws IllegalStateException instead of returning null when init has not run yet.
		if (theInstance == null) {
			throw new IllegalStateException("You have to call VolumeActions.init(MainFrame) before using this method");
		}
		return theInstance;
	}
	
	public static void init(MainFrame aMainFrame) {
		theInstance = new VolumeActions(aMainFrame);
	}
	
	public SrClientAction<ClusterNode, Void> getExchangeVolumeWizardMainMenuAction() {
		return myExchangeVolumeWizardMainMenuAction;
	}
	
	public SrClientAction<ClusterNode, Void> getExchangeVolumeWizardDropdownMenuAction() {
		return myExchangeVolumeWizardDropdownMenuAction;
	}
	
	private class OpenExchangeVolumeWizardAction extends SrClientAction<ClusterNode, Void> {
		
		private static final long serialVersionUID = 1L;

		public OpenExchangeVolumeWizardAction(Icon aIcon) {
			super(SERVER_VOLUME_WIZARD_ACTION_NAME, aIcon, true, true, 
					myMainFrame.getMainTreeView(ClusterNode.class),
					SrLicenseTreePath.VOLUME_PATH);

		}

		@Override
		public Collection<? extends SrFuture<Void>> derivedActionPerformed(
				Collection<ClusterNode> aArg) {
			// The wizard opens for the first selected cluster only, and the action hands back an
			// empty list rather than any futures.
			new SrExchangeVolumeWizardFrame(aArg.iterator().next()).runWizard();
			return Collections.emptyList();
		}
		
		@Override
		protected String derivedClientUpdateEnabled() {
			// The string from validateClustersInSystem is returned unchanged, so cluster
			// validation alone decides this action's state.
			return ClusterManager.getInstance().validateClustersInSystem();
		}
	}
}
