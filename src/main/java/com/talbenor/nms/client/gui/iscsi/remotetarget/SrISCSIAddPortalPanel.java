/*
 * A property panel holding the two inputs for a new portal: an IP field, and a port field
 * pre-filled with a default from the client bundle. Each field is registered under its localized
 * label, and dialogs look the fields up again by that same label.
 */
package com.talbenor.nms.client.gui.iscsi.remotetarget;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.swing.SrPropertyPanel;
import com.talbenor.swing.components.SrIPTextField;
import com.talbenor.swing.components.SrIntegerTextField;

public class SrISCSIAddPortalPanel extends SrPropertyPanel {

	public SrISCSIAddPortalPanel(String parentName, boolean verticalScrool,
			boolean stickUpItems, boolean isRightToLeft) {
		super(parentName, verticalScrool, stickUpItems, isRightToLeft);
		// Runs during construction, so the fields exist as soon as the constructor returns.
		initPanelFields();
	}

	protected void initPanelFields() 
	{
		SrIPTextField iptf = new SrIPTextField();
        // The localized label is the lookup key; SrISCSIAddRemoteDiscoveryPortalDialog reads the
        // field back with the same bundle string.
        addProperty(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ADD_PORTAL_DLG_IP), iptf);
        skipLines(1);
        SrIntegerTextField inttf = new SrIntegerTextField(10);
        // Starts with the bundle's default portal value, so the port is filled in before the user
        // types.
        inttf.setText(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_VSWITCH_PORTALS_DEFAULT_PORTAL));
        addProperty(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ADD_PORTAL_DLG_PORT), inttf);
	}

}
