/*
 * Builds a property panel for one initiator with these rows: alias, name, CHAP user name, CHAP
 * password, port count, then one row per SCSI port name. A blank line follows the name and the
 * password. Only the CHAP user name and password are editable; all other fields are disabled. The
 * password field starts empty instead of showing a stored value.
 */
package com.talbenor.nms.client.gui.initiator;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.initiator.SrInitiatorNode;
import com.talbenor.nms.client.data.initiator.SrSCSIInitiatorPortNode;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.swing.SrPropertyPanel;
import com.talbenor.swing.components.SrIntegerTextField;
import com.talbenor.swing.components.SrPasswordTextField;
import com.talbenor.swing.components.SrTextField;

public class SrInitiatorPropertyPanel extends SrPropertyPanel
{
	/**
	 * Width passed to every field created here.
	 */
	private int MAX_FIELD_SIZE = 20;
	private  SrInitiatorNode m_initiatorNode;

	public SrInitiatorPropertyPanel(String parentName, SrInitiatorNode initiatorNode){
		super(parentName, false, true, false);

		m_initiatorNode = initiatorNode;
		SrTextField tf = setField(m_initiatorNode.getAlias());
		addProperty(ClientLoader.BUNDLE.getString(
					SrClientBundleKeys.CLIENT_GUI_ISCSI_INITIATOR_DLG_ALIAS), tf);
		tf = setField(m_initiatorNode.getName());
		addProperty(ClientLoader.BUNDLE.getString(
					SrClientBundleKeys.CLIENT_GUI_ISCSI_INITIATOR_DLG_NAME), tf);
		skipLines(1);
		tf = setField(m_initiatorNode.getCHAPUserName());
		tf.setEnableComponent(true);
		addProperty(ClientLoader.BUNDLE.getString(
					SrClientBundleKeys.CLIENT_GUI_ISCSI_INITIATOR_DLG_CHAP_USER_NAME), tf);
		SrPasswordTextField ptf = new SrPasswordTextField(MAX_FIELD_SIZE);
		ptf.setEnableComponent(true);
		addProperty(ClientLoader.BUNDLE.getString(
					SrClientBundleKeys.CLIENT_GUI_ISCSI_INITIATOR_DLG_CHAP_PASSWORD), ptf);
		skipLines(1);
		SrIntegerTextField itf = new SrIntegerTextField(MAX_FIELD_SIZE);
		// Shows the port count the node reports. This count is separate from the rows built from
		// getSCSIPorts below.
		itf.setValue(m_initiatorNode.getNumberOfPorts().toString());
		itf.setEnableComponent(false);
		addProperty(ClientLoader.BUNDLE.getString(
					SrClientBundleKeys.CLIENT_GUI_ISCSI_INITIATOR_DLG_NUMBER_OF_PORTS), itf);
		// Get the scsi ports
		Object[] ports = m_initiatorNode.getSCSIPorts();

		// Adds one row per port, all under the same port-name label, in the order getSCSIPorts
		// returns them.
		for (int i = 0; i < ports.length; i++)
		{
			SrSCSIInitiatorPortNode portNode = (SrSCSIInitiatorPortNode)ports[i];
			tf = setField(portNode.getName());
			addProperty(ClientLoader.BUNDLE.getString(
						SrClientBundleKeys.CLIENT_GUI_ISCSI_INITIATOR_DLG_PORT_NAME), tf);
		}
	}

	public SrInitiatorNode getInitiatorNode()
	{
		return m_initiatorNode;
	}

	/**
	 * Creates a new text field that holds the value and is disabled. Callers enable it again where
	 * editing is allowed, as for the CHAP user name.
	 */
	private SrTextField setField(Object value)
	{
		SrTextField tf = new SrTextField(MAX_FIELD_SIZE);
		tf.setValue(value);
		tf.setEnableComponent(false);
		return tf;
	}
}
