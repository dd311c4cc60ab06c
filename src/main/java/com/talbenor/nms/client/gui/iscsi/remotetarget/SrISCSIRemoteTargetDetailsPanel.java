/*
 * Shows the alias, discovered, configured and failure-type values of one remote target, and keeps
 * them in step with the targets table and the targets manager. Row selection on the table fills
 * the labels. Manager events clear them when the shown target is removed or is no longer connected
 * to the switch's first initiator, and refresh them when it changes. The target shown last is kept
 * so events can be matched against it. Manager events arrive only between addListeners and
 * removeListeners, while table selection is followed from construction on.
 */
package com.talbenor.nms.client.gui.iscsi.remotetarget;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.iscsi.remotetarget.SrISCSIRemoteTargetNode;
import com.talbenor.nms.client.data.iscsi.remotetarget.SrISCSIRemoteTargetsManager;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.event.iscsi.remotetarget.SrISCSIRemoteTargetEvent;
import com.talbenor.nms.client.event.iscsi.remotetarget.SrISCSIRemoteTargetsListener;
import com.talbenor.nms.client.event.iscsi.remotetarget.SrISCSIRemoteTargetsRowSelectionEvent;
import com.talbenor.nms.client.event.iscsi.remotetarget.SrISCSIRemoteTargetsRowSelectionListener;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.components.SrClientLabel;
import com.talbenor.swing.LookAndFill;
import com.talbenor.swing.SrPropertyPanel;

import java.awt.Color;

public class SrISCSIRemoteTargetDetailsPanel extends SrPropertyPanel implements SrISCSIRemoteTargetsRowSelectionListener,
																				SrISCSIRemoteTargetsListener {
	
	private SrISCSIRemoteTargetsTablePanel m_remoteTargetsTablePanel;
	/**
	 * Last node passed to updateComponentsValues; null before any selection and after the display
	 * is cleared.
	 */
	private SrISCSIRemoteTargetNode m_currRemoteTargetDisplayed;
	private VSwitchNode m_vswitchNode;
	
	public SrISCSIRemoteTargetDetailsPanel(String parentName, VSwitchNode vswitchNode, SrISCSIRemoteTargetsTablePanel remoteTargetsTablePanel) {
		super(parentName, false, true, false);
		m_vswitchNode = vswitchNode;
		m_remoteTargetsTablePanel = remoteTargetsTablePanel;
		m_remoteTargetsTablePanel.addISCSIRemoteTargetSelectionListener(this);
		
		initPanelComponents();
	}
	
	public void addListeners() {
		// Pair each call with removeListeners so manager events stop reaching this panel.
		SrISCSIRemoteTargetsManager.getInstance().addISCSIRemoteTargetsListener(this);
	}
	
	public void removeListeners() {
		SrISCSIRemoteTargetsManager.getInstance().removeISCSIRemoteTargetsListener(this);
	}

	private void initPanelComponents() {
		Color whiteBackground = LookAndFill.TABLE_BACKGROUND;
		setBackground(whiteBackground);

		// Each row pairs a key label holding a bundle string with an empty value label;
		// updateComponentsValues later finds the value label by that same bundle string, so both
		// places must use the same keys.
		SrClientLabel keylf = initLabelField(whiteBackground, 
				ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_REMOTE_TARGET_DETAILS_PANEL_ALIAS));
		SrClientLabel valuelf = initLabelField(whiteBackground, "");
		addProperty(keylf, valuelf);
		
		keylf = initLabelField(whiteBackground, 
				ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_REMOTE_TARGET_DETAILS_PANEL_DISCOVERED));
		valuelf = initLabelField(whiteBackground, "");
		addProperty(keylf, valuelf);
		
		keylf = initLabelField(whiteBackground, 
				ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_REMOTE_TARGET_DETAILS_PANEL_CONFIGURED));
		valuelf = initLabelField(whiteBackground, "");
		addProperty(keylf, valuelf);
		
		keylf = initLabelField(whiteBackground, 
				ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_REMOTE_TARGET_DETAILS_PANEL_FAILURE_TYPE));
		valuelf = initLabelField(whiteBackground, "");
		addProperty(keylf, valuelf);
	}
	

	private SrClientLabel initLabelField(Color backgroundColor, String text) {
		SrClientLabel lf = new SrClientLabel();
		lf.setBackground(backgroundColor);
		lf.setText(text);
		return lf;
	}
	
	private void updateComponentsValues(SrISCSIRemoteTargetNode remoteTargetNode) {
		// A null node blanks every value label; otherwise each label shows the node's value
		// through toString, so those getters must return non-null for a non-null node.
		boolean isNullNode = (remoteTargetNode == null) ? true : false;
		SrClientLabel tf = (SrClientLabel) getProperty(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_REMOTE_TARGET_DETAILS_PANEL_ALIAS));
		tf.setValue(isNullNode ? "" : remoteTargetNode.getAlias());
		tf = (SrClientLabel) getProperty(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_REMOTE_TARGET_DETAILS_PANEL_DISCOVERED));
		tf.setValue(isNullNode ? "" : remoteTargetNode.getIsDiscovered().toString());
		tf = (SrClientLabel) getProperty(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_REMOTE_TARGET_DETAILS_PANEL_CONFIGURED));
		tf.setValue(isNullNode ? "" : remoteTargetNode.getIsConfigured().toString());
		tf = (SrClientLabel) getProperty(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_REMOTE_TARGET_DETAILS_PANEL_FAILURE_TYPE));
		// The failure type depends on the switch node given at construction, which is passed to
		// getFailureType.
		tf.setValue(isNullNode ? "" : remoteTargetNode.getFailureType(m_vswitchNode).toString());

		// update the last displayed target node
		m_currRemoteTargetDisplayed = remoteTargetNode;
	}
	

	// +++++++++++++++++++++++++++++++
	// Event handling
	// +++++++++++++++++++++++++++++++

	
	public void iscsiRemoteTargetRowSelected(SrISCSIRemoteTargetsRowSelectionEvent event) {
		// A null node from the event blanks the labels rather than failing.
		updateComponentsValues(event.getRemoteTargetNode());
	}

	public void iscsiRemoteTargetCreated(SrISCSIRemoteTargetEvent e) {
	}

	public void iscsiRemoteTargetRemoved(SrISCSIRemoteTargetEvent e) {
		SrISCSIRemoteTargetNode iscsiRemoteTargetNode = e.getISCSIRemoteTargetNode();
		// Matching uses equals on the removed node, so a display that is already cleared
		// (m_currRemoteTargetDisplayed null) is left as it is.
		if (iscsiRemoteTargetNode.equals(m_currRemoteTargetDisplayed)) {
			updateComponentsValues(null);
		}
	}

	public void iscsiRemoteTargetChanged(SrISCSIRemoteTargetEvent e) {
		SrISCSIRemoteTargetNode iscsiRemoteTargetNode = e.getISCSIRemoteTargetNode();
		// Connection is checked against the first initiator of the switch node only; a target that
		// is still connected is refreshed only if it is the one shown, and other targets are
		// ignored.
		if (iscsiRemoteTargetNode.isConnectedToInitiator(m_vswitchNode.getISCSIInitiators()[0].getName())) {
			if (iscsiRemoteTargetNode.equals(m_currRemoteTargetDisplayed)) {
				updateComponentsValues(iscsiRemoteTargetNode);
			}
		}
		else {
			// no longer connected to this initiator: clear the details if it is the one displayed
			iscsiRemoteTargetRemoved(e);
		}
	}
}
