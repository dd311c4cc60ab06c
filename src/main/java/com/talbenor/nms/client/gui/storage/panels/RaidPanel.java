/*
 * Form with a name field and two controller IP fields on a two-column grid, used to read, fill and
 * check one RAID system's details. The getters turn empty text into null, and validateParameters
 * and isEmpty build on those null results. updateFieldsFromRaid clears the form first, so a value
 * from an earlier RAID never remains when the new one lacks an IP.
 */
package com.talbenor.nms.client.gui.storage.panels;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.raid.RaidSystem;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.components.SrIPTextField;
import com.talbenor.swing.components.SrLabelField;
import com.talbenor.swing.components.SrTextField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.event.DocumentListener;

public class RaidPanel extends SrPanel {
	private static final long serialVersionUID = -6311128290233961062L;

	/**
	 * One constraints object is changed in place between add calls; GridBagLayout copies it on
	 * each add, so later gridx/gridy changes do not move components already added.
	 */
	GridBagConstraints myConstraints = new GridBagConstraints();

	private static final String theRaidNameLabel = ClientLoader.BUNDLE
			.getString(SrClientBundleKeys.CLIENT_GUI_NEW_VSWITCH_DLG_RAID_NAME_LABEL);

	private static final String theRaidFirstIpLabel = ClientLoader.BUNDLE
			.getString(SrClientBundleKeys.CLIENT_GUI_NEW_VSWITCH_DLG_RAID_FIRST_IP_LABEL);

	private static final String theRaidSecondIpLabel = ClientLoader.BUNDLE
			.getString(SrClientBundleKeys.CLIENT_GUI_NEW_VSWITCH_DLG_RAID_SECOND_IP_LABEL);

	private SrLabelField myRaidNameLabel = new SrLabelField(theRaidNameLabel);

	private SrLabelField myRaidFirstIPLabel = new SrLabelField(theRaidFirstIpLabel);

	private SrLabelField myRaidSecondIPLabel = new SrLabelField(theRaidSecondIpLabel);

	private SrTextField myRaidNameField = new SrTextField(15);

	private SrIPTextField myRaidFirstIPField = new SrIPTextField();

	private SrIPTextField myRaidSecondIPField = new SrIPTextField();

	/**
	 * Top 0, left 15, bottom 5, right 10, applied to every label and field.
	 */
	private Insets myFieldInsets = new Insets(0, 15, 5, 10);

	public RaidPanel(String aTitle) {
		super(new GridBagLayout());

		setBorder(BorderFactory.createTitledBorder(aTitle));
		myConstraints.anchor = GridBagConstraints.NORTHWEST;
		myConstraints.insets = myFieldInsets;
		// Anchor keeps each component in the top-left of its cell, and the equal weight shares
		// extra width between the two columns.
		myConstraints.weightx = 1.0;

		myConstraints.gridx = 0;
		myConstraints.gridy = 0;
		add(myRaidNameLabel, myConstraints);
		myConstraints.gridy++;
		add(myRaidFirstIPLabel, myConstraints);
		myConstraints.gridy++;
		add(myRaidSecondIPLabel, myConstraints);

		// Fields go in column 1 on rows 0 to 2, beside the matching labels in column 0.
		myConstraints.gridx = 1;
		myConstraints.gridy = 0;
		add(myRaidNameField, myConstraints);
		myConstraints.gridy++;
		add(myRaidFirstIPField, myConstraints);
		myConstraints.gridy++;
		add(myRaidSecondIPField, myConstraints);
	}

	/**
	 * Empty text becomes null, for example "" gives null; text is not trimmed, so "  " is returned
	 * as it is.
	 */
	public String getRaidName() {
		String name = myRaidNameField.getText();
		if (name.isEmpty())
			return null;
		else
			return name;
	}

	private String getIpFromField(SrIPTextField aIpField) {
		String ip = aIpField.getText();
		if (ip.isEmpty())
			return null;
		else {
			return ip;
		}
	}

	public String getRaidFirstIP() {
		return getIpFromField(myRaidFirstIPField);
	}

	public String getRaidSecondIP() {
		return getIpFromField(myRaidSecondIPField);
	}

	private void setRaidName(String aName) {
		myRaidNameField.setText(aName);
	}

	private void setRaidFirstIP(String aIP) {
		myRaidFirstIPField.setText(aIP);
	}

	private void setRaidSecondIP(String aIP) {
		myRaidSecondIPField.setText(aIP);
	}

	// fields = name, first ip, second ip
	public void clearAllFields() {
		setRaidName("");
		setRaidFirstIP("");
		setRaidSecondIP("");
	}

	/**
	 * aRaid must not be null; a null IP leaves that field at the empty string set by
	 * clearAllFields.
	 */
	public void updateFieldsFromRaid(RaidSystem aRaid) {
		clearAllFields();

		setRaidName(aRaid.getDisplayName());

		String ip1 = aRaid.getCtrlIp1();
		if (ip1 != null) {
			setRaidFirstIP(ip1);
		}

		String ip2 = aRaid.getCtrlIp2();
		if (ip2 != null) {
			setRaidSecondIP(ip2);
		}
	}

	public void setAllFieldsEnabled(boolean enabled) {
		myRaidNameField.setEnabled(enabled);
		myRaidFirstIPField.setEnabled(enabled);
		myRaidSecondIPField.setEnabled(enabled);
	}

	/**
	 * The name field takes the listener on its Document, while each IP field registers it through
	 * its own addDocumentListener.
	 */
	public void addDocumentListener(DocumentListener aDocumentListener) {
		myRaidNameField.getDocument().addDocumentListener(aDocumentListener);
		myRaidFirstIPField.addDocumentListener(aDocumentListener);
		myRaidSecondIPField.addDocumentListener(aDocumentListener);
	}

	public boolean validateParameters() {

		// name must be valid if given, and at least one valid IP is required
		if (getRaidName() != null && !myRaidNameField.isComponentValid())
			return false;

		// Example: empty name with a valid first IP and an empty second IP skips the name check,
		// counts 1 and returns true; two invalid IPs count 0 and return false.
		int ipCount = 0;
		// An IP counts only when it is non-empty, the component reports valid and its text is set
		// correctly.
		if (getRaidFirstIP() != null && myRaidFirstIPField.isComponentValid() && myRaidFirstIPField.isTextSetCorrectly()) {
			ipCount++;
		}
		if (getRaidSecondIP() != null && myRaidSecondIPField.isComponentValid() && myRaidSecondIPField.isTextSetCorrectly()) {
			ipCount++;
		}
		if (ipCount == 0)
			return false;

		return true;
	}

	/**
	 * True only when all three fields have empty text.
	 */
	public boolean isEmpty() {
		return (getRaidName() == null && getRaidFirstIP() == null && getRaidSecondIP() == null);
	}

}
