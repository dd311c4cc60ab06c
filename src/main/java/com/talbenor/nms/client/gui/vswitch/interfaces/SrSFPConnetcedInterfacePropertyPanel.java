/*
 * Lays out four read-only text fields for one interface row's SFP type, vendor name, speed and
 * vendor OUI. Each field sits under a localized label, with a blank line between properties.
 */
package com.talbenor.nms.client.gui.vswitch.interfaces;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.vswitch.SFPConnectedInterfaceTableRow;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.swing.SrPropertyPanel;
import com.talbenor.swing.components.SrTextField;

public class SrSFPConnetcedInterfacePropertyPanel extends SrPropertyPanel {

	/**
	 * Passed as the size argument to every text field this panel creates.
	 */
	private int MAX_FIELD_SIZE = 20;
	
	private SFPConnectedInterfaceTableRow m_interfaceNode;
	private SrSFPConnetcedInterfacePropertiesDialog m_dialog;
	
	public SrSFPConnetcedInterfacePropertyPanel(String parentName, SFPConnectedInterfaceTableRow interfaceNode) {
		super(parentName, false, true, false);
		m_interfaceNode = interfaceNode;

		SrTextField tf = setField(m_interfaceNode.getSFPType());
		addProperty( ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_SFP_PROPERTIES_DLG_TYPE), tf);

		// Each property after the first is preceded by one skipped line, which spaces out the
		// rows.
		skipLines(1);
		tf = setField(m_interfaceNode.getSFPVendorName());
		addProperty(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_SFP_PROPERTIES_DLG_VENDOR_NAME), tf);
		
		skipLines(1);
		tf = setField(m_interfaceNode.getSFPSpeed());
		addProperty(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_SFP_PROPERTIES_DLG_SPEED), tf);
		
		skipLines(1);
		tf = setField(m_interfaceNode.getSFPVendorOUI());
		addProperty(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_SFP_PROPERTIES_DLG_VENDOR_OUI), tf);		
	}

	/**
	 * Only stores the dialog reference; the constructor does not set it.
	 */
	public void setParentDialog(SrSFPConnetcedInterfacePropertiesDialog dialog){
		m_dialog = dialog;
	}
	
	public SFPConnectedInterfaceTableRow getInitiatorNode() {
		return m_interfaceNode;
	}

	/**
	 * A null value is shown as an empty string. The field is made read-only whatever its value.
	 */
	private SrTextField setField(Object value) {
		SrTextField tf = new SrTextField(MAX_FIELD_SIZE);
		if(value == null) {
			value = "";
		}
		tf.setValue(value);
		tf.setEditable(false);
		return tf;
	}
	
}
