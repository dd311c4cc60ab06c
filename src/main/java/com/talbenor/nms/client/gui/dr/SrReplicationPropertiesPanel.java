package com.talbenor.nms.client.gui.dr;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.dr.ExtendedElementNode;
import com.talbenor.nms.client.data.dr.ReplicationPolicyNode;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.dr.wizards.SrPolicyParamsPanel;
import com.talbenor.swing.SrPropertyPanel;
import com.talbenor.swing.components.SrEnterTimeField;
import com.talbenor.swing.components.SrTextField;
import com.talbenor.swing.components.SrWidget;

import java.awt.GridBagConstraints;

/**
 * The replication policy of a consistency group or an extended pair: the read-only policy type,
 * and the editable run-every period and start time. The panel is named after the pair
 * properties replication title, so its keys read "<replication title>__<label>" from a parent
 * panel.
 */
public class SrReplicationPropertiesPanel extends SrPropertyPanel
{
	private static final String	LABEL_REPLICATION_POLICY			= ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_EXTENDED_PAIR_PROPERTIES_REPLICATION_POLICY_KEY);
	public static final String	KEY_REPLICATION_RUNEVERY			= ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_EXTENDED_PAIR_PROPERTIES_REPLICATION_PERIOD_KEY);
	public static final String	KEY_REPLICATION_STARTAT_DATE_KEY	= ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_EXTENDED_PAIR_PROPERTIES_REPLICATION_STARTING_REPLICATION_AT_KEY);

	public SrReplicationPropertiesPanel()
	{
		super(SrASyncPairPropertiesPanel.KEY_REPLICATION);
		initComponents();
	}

	private void initComponents()
	{
		addProperty(LABEL_REPLICATION_POLICY, SrWidget.getReadOnlyWidget(LABEL_REPLICATION_POLICY, new SrTextField()));
		addProperty(KEY_REPLICATION_RUNEVERY, new SrEnterTimeField());
		SrWidget startatLabel = createLabelWidget(KEY_REPLICATION_STARTAT_DATE_KEY);
		// Keeps the label at the top left beside the taller start-at panel instead of being
		// centred or stretched.
		startatLabel.getConstraints().anchor = GridBagConstraints.NORTHWEST;
		startatLabel.getConstraints().fill = GridBagConstraints.NONE;
		addProperty(startatLabel, new SrWidget("", new SrPolicyParamsPanel.SrPolicyStartAtPanel()));
	}

	/**
	 * Without a replication policy the fields keep whatever they showed before.
	 */
	public void updateFields(ExtendedElementNode node)
	{
		ReplicationPolicyNode policy = node.getReplicationPolicy();
		if (policy != null) {
			setPropertyValue(LABEL_REPLICATION_POLICY, policy.getPolicyType());
			setPropertyValue(KEY_REPLICATION_RUNEVERY, new Long(policy.getRunEvery()));
			setPropertyValue(KEY_REPLICATION_STARTAT_DATE_KEY, new Long(policy.getStartAtDateAndTime()));
		}
	}

	/**
	 * Reads the value the user typed into the run-every field, as minutes, not the value on the
	 * node.
	 */
	public Long getReplicationRunEvery()
	{
		return new Long(((SrEnterTimeField) getProperty(KEY_REPLICATION_RUNEVERY)).getTimeMinutes());
	}

	public Long getReplicationStartAt()
	{
		return (Long) getPropertyVal(KEY_REPLICATION_STARTAT_DATE_KEY);
	}
}
