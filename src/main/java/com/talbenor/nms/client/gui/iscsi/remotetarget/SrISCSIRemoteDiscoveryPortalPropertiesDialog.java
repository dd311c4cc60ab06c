/*
 * Shows a remote discovery portal's properties in a close-only dialog, choosing the panel type at
 * construction from whether a vswitch was given. The constructor always sets the panel, so dispose
 * can hand it its removeAsListener call before the window itself goes away.
 */
package com.talbenor.nms.client.gui.iscsi.remotetarget;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.iscsi.remotetarget.SrISCSIRemoteDiscoveryPortalNode;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrCloseDialog;

import javax.swing.JDialog;

public class SrISCSIRemoteDiscoveryPortalPropertiesDialog extends SrCloseDialog {
	
	/**
	 * Set once in the constructor and never null afterwards; dispose relies on it.
	 */
	private SrISCSIRemoteDiscoveryPortalPropertiesPanel panel;
	
	/**
	 * A null openedOnVSwitch selects the plain panel. Otherwise the vswitch-view panel is used,
	 * which reads per-vswitch discovery state by that vswitch's name.
	 */
	public SrISCSIRemoteDiscoveryPortalPropertiesDialog(JDialog owner,SrISCSIRemoteDiscoveryPortalNode portal, VSwitchNode openedOnVSwitch)
	{
		super(owner,ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_REMOTE_DISCOVERY_PORTAL_PROPERTIES_DLG_SPECIFIC_TITLE),
			  null);	
		if (openedOnVSwitch == null)
		{
			// Here openedOnVSwitch is always null.
			panel= new SrISCSIRemoteDiscoveryPortalPropertiesPanel(
					"SrISCSIRemoteDiscoveryPortalPropertiesDialog",portal,openedOnVSwitch);
		}
		else
		{
			// The vswitch-view panel must be a subtype of the field's type for this assignment to
			// compile.
			panel= new SrISCSIRemoteDiscoveryPortalPropertiesVswitchViewPanel(
					"SrISCSIRemoteDiscoveryPortalPropertiesDialog",portal,openedOnVSwitch);
		}
		addCenterPanel(panel);
		// Packing after the panel is added sizes the dialog to fit it.
		pack();
	}

	public void dispose()
	{
		// Runs before super.dispose so the panel's removeAsListener call comes while the dialog is
		// still intact.
		panel.removeAsListener();
		super.dispose();
	}

}
