/*
 * Builds the add-portal form for a remote target: the inherited portal fields plus one extra
 * group-tag field, limited to a signed integer range read from the constants bundle.
 */
package com.talbenor.nms.client.gui.iscsi.remotetarget;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.iscsi.remotetarget.SrISCSIRemoteTargetNode;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.swing.components.SrTextField;
import com.talbenor.swing.text.SignedIntegerDocument;
import com.talbenor.util.SrConstantsBundleKeys;

public class SrISCSIRemoteTargetAddPortalPanel extends SrISCSIAddPortalPanel {

	public SrISCSIRemoteTargetAddPortalPanel(String parentName, SrISCSIRemoteTargetNode remoteTargetNode) {
		super(parentName, false, true, false);
	}

	protected void initPanelFields() {
		super.initPanelFields();
		skipLines(1);
		// Both bounds are parsed with Integer.parseInt, so a missing or non-numeric bundle value
		// throws here while the panel is being built.
		int maxTagValue = Integer.parseInt(ClientLoader.CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.TARGET_PORTALS_GROUP_TAG_MAX_VALUE));
		int minTagValue = Integer.parseInt(ClientLoader.CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.TARGET_PORTALS_GROUP_TAG_MIN_VALUE));
		SrTextField tf = new SrTextField();
		tf.setText(String.valueOf(minTagValue));
		tf.setDocument(new SignedIntegerDocument(maxTagValue, minTagValue));
		addProperty(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_REMOTE_TARGET_ADD_PORTAL_DLG_GROUP_TAG), tf);
	}

}
