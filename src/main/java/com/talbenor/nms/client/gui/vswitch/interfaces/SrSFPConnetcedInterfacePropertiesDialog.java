/*
 * Read-only close dialog that shows the SFP details of one interface. The title joins localized
 * labels with the VSwitch name and the interface alias. The property panel is built with this
 * class's name as its parent name, and pack sizes the dialog to fit that panel.
 */
package com.talbenor.nms.client.gui.vswitch.interfaces;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.vswitch.SFPConnectedInterfaceTableRow;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrCloseDialog;

import javax.swing.JFrame;

public class SrSFPConnetcedInterfacePropertiesDialog extends SrCloseDialog {
		
	public SrSFPConnetcedInterfacePropertiesDialog(JFrame frm, VSwitchNode vswitchNode, SFPConnectedInterfaceTableRow interfaceNode) {
		super(frm, 
				ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_IF_SFP_PROPERTIES_DLG_TITLE_VSWITCH) + " " + vswitchNode.getName() + "; "
						+ ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_IF_SFP_PROPERTIES_DLG_TITLE_INTERFACE) + " " + interfaceNode.getAlias() + " " + ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_IF_SFP_PROPERTIES_DLG_SPECIFIC_TITLE),
						null);
		SrSFPConnetcedInterfacePropertyPanel panel = new SrSFPConnetcedInterfacePropertyPanel (SrSFPConnetcedInterfacePropertiesDialog.class.getName(), interfaceNode);
		addCenterPanel(panel);
		pack();
	}
}
