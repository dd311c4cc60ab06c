/*
 * Shows a replication group node as a form. It has read-only fields for sites, pair count, initial
 * sync, state and mode. It has an editable alias only when the node is a ConsistencyGroupNode. It
 * also has three nested bordered panels for replication, transfer and merge policy. The
 * constructor builds all widgets first and then fills them from the node, and updateFields can be
 * called again to refresh them. Getters read the transfer run-every, transfer start-at and alias
 * back from the widgets, but return policy types straight from the node.
 */
package com.talbenor.nms.client.gui.dr;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.dr.ConsistencyGroupNode;
import com.talbenor.nms.client.data.dr.DRASyncPairNode;
import com.talbenor.nms.client.data.dr.ExtendedElementNode;
import com.talbenor.nms.client.data.dr.MergePolicyNode;
import com.talbenor.nms.client.data.dr.TransferPolicyNode;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.dr.wizards.SrPolicyParamsPanel;
import com.talbenor.nms.server.util.types.constants.PolicyTypeConstant;
import com.talbenor.swing.SrPropertyPanel;
import com.talbenor.swing.components.SrEnterTimeField;
import com.talbenor.swing.components.SrTextField;
import com.talbenor.swing.components.SrWidget;

import java.awt.GridBagConstraints;

import javax.swing.BorderFactory;

public class SrConsistencyGrouprPropertiesPanel extends SrPropertyPanel
{
	public static final String	KEY_CONSISTENCY_GROUP_PANEL_NAME				= ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_CONSISTENCY_GROUP_PROPERTIES_PANEL_NAME);
	public static final String	KEY_CONSISTENCY_GROUP_ALIAS_KEY					= ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_CONSISTENCY_GROUP_PROPERTIES_ALIAS_KEY);
	public static final String	KEY_CONSISTENCY_GROUP_PRIMARY_SITE_KEY			= ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_CONSISTENCY_GROUP_PROPERTIES_PRIMARY_SITE_KEY);
	public static final String	KEY_CONSISTENCY_GROUP_SECONDARY_SITE_KEY		= ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_CONSISTENCY_GROUP_PROPERTIES_SECONDARY_SITE_KEY);
	public static final String	KEY_CONSISTENCY_GROUP_NUM_OF_PAIR_KEY			= ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_CONSISTENCY_GROUP_PROPERTIES_NUM_OF_PAIR_KEY);
	public static final String	KEY_CONSISTENCY_GROUP_INITIAL_SYNC_KEY			= ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_CONSISTENCY_GROUP_PROPERTIES_NITIAL_SYNC_KEY);
	public static final String	KEY_CONSISTENCY_GROUP_GROUP_STATE_KEY			= ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_CONSISTENCY_GROUP_PROPERTIES_GROUP_STATE_KEY);
	public static final String	KEY_CONSISTENCY_GROUP_GROUP_MODE_KEY			= ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_CONSISTENCY_GROUP_PROPERTIES_GROUP_MODE_KEY);
	/**
	 * Node being shown; set once in the constructor and read by every refresh and by most getters.
	 */
	private ExtendedElementNode												m_cgNode;
	/**
	 * Kept as a field so updateFields and the replication getters can delegate to it.
	 */
	private SrReplicationPropertiesPanel									replicationPanel;
	private SrPropertyPanel													transferPanel;
	private static final String	LABEL_TRANFER_PANEL								= ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_CONSISTENCY_GROUP_PROPERTIES_TRANSFER_TITLE_KEY);
	private static final String	LABEL_TRANFER_POLICY							= ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_EXTENDED_PAIR_PROPERTIES_REPLICATION_POLICY_KEY);
	/**
	 * Transfer fields are added to transferPanel under their bare labels, but this panel reaches
	 * them through keys that join the sub-panel title and the label with "__".
	 */
	private static final String	KEY_TRANFER_POLICY								= LABEL_TRANFER_PANEL + "__" + LABEL_TRANFER_POLICY;
	private static final String	LABEL_TRANFER_RUNEVERY							= ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_EXTENDED_PAIR_PROPERTIES_REPLICATION_PERIOD_KEY);
	private static final String	KEY_TRANFER_RUNEVERY							= LABEL_TRANFER_PANEL + "__" + LABEL_TRANFER_RUNEVERY;
	private static final String	LABEL_TRANFER_STARTAT_DATE_KEY					= ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_EXTENDED_PAIR_PROPERTIES_REPLICATION_STARTING_REPLICATION_AT_KEY);
	private static final String	KEY_TRANFER_STARTAT_DATE_KEY					= LABEL_TRANFER_PANEL + "__" + LABEL_TRANFER_STARTAT_DATE_KEY;
	private static final String	LABEL_MERGE_PANEL								= ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_CONSISTENCY_GROUP_PROPERTIES_MERGE_TITLE_KEY);
	private static final String	LABEL_MERGE_TYPE								= ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_EXTENDED_PAIR_PROPERTIES_REPLICATION_TYPE_KEY);
	/**
	 * Same "__" joining for the merge sub-panel's single field.
	 */
	private static final String	KEY_MERGE_TYPE									= LABEL_MERGE_PANEL + "__" + LABEL_MERGE_TYPE;

	public SrConsistencyGrouprPropertiesPanel(ExtendedElementNode cgNode)
	{
		super(KEY_CONSISTENCY_GROUP_PANEL_NAME);
		m_cgNode = cgNode;
		// Order matters: updateFields writes into widgets and calls replicationPanel, and both
		// exist only after initComponents has run.
		initComponents();
		updateFields();
	}

	private void initComponents()
	{
		// Only a ConsistencyGroupNode gets an alias row, and it is the one editable widget among
		// the top-level fields; other ExtendedElementNode types skip it.
		if (m_cgNode instanceof ConsistencyGroupNode) {
			addProperty(KEY_CONSISTENCY_GROUP_ALIAS_KEY, new SrWidget(KEY_CONSISTENCY_GROUP_ALIAS_KEY, new SrTextField(((ConsistencyGroupNode) m_cgNode).getAlias()), true, false, true, true, null));
		}	
		
		addProperty(KEY_CONSISTENCY_GROUP_PRIMARY_SITE_KEY, SrWidget.getReadOnlyWidget(KEY_CONSISTENCY_GROUP_PRIMARY_SITE_KEY, new SrTextField()));
		addProperty(KEY_CONSISTENCY_GROUP_SECONDARY_SITE_KEY, SrWidget.getReadOnlyWidget(KEY_CONSISTENCY_GROUP_SECONDARY_SITE_KEY, new SrTextField()));
		addProperty(KEY_CONSISTENCY_GROUP_NUM_OF_PAIR_KEY, SrWidget.getReadOnlyWidget(	KEY_CONSISTENCY_GROUP_NUM_OF_PAIR_KEY, new SrTextField()));
		addProperty(KEY_CONSISTENCY_GROUP_INITIAL_SYNC_KEY, SrWidget.getReadOnlyWidget(	KEY_CONSISTENCY_GROUP_INITIAL_SYNC_KEY, new SrTextField()));
		addProperty(KEY_CONSISTENCY_GROUP_GROUP_STATE_KEY, SrWidget.getReadOnlyWidget(	KEY_CONSISTENCY_GROUP_GROUP_STATE_KEY, new SrTextField()));
		addProperty(KEY_CONSISTENCY_GROUP_GROUP_MODE_KEY, SrWidget.getReadOnlyWidget(KEY_CONSISTENCY_GROUP_GROUP_MODE_KEY, new SrTextField()));

		// One constraints object is reused for all three sub-panels. Replication sits at column 0,
		// row 7, spanning three columns and two rows. Transfer at row 7 and merge at row 8 each
		// take one cell in column 3, stacked beside it.
		GridBagConstraints panelsConstraints = new GridBagConstraints();
		panelsConstraints.gridx = 0;
		panelsConstraints.gridy = 7;
		panelsConstraints.gridwidth = 3;
		panelsConstraints.gridheight = 2;

		replicationPanel = new SrReplicationPropertiesPanel();
		replicationPanel.setBorder(BorderFactory.createTitledBorder(SrASyncPairPropertiesPanel.KEY_REPLICATION));
		addPropertyPanel(replicationPanel, true, panelsConstraints);

		panelsConstraints.gridx = 3;
		panelsConstraints.gridy = 7;
		panelsConstraints.gridwidth = 1;
		panelsConstraints.gridheight = 1;

		// transfer tab
		transferPanel = new SrPropertyPanel(LABEL_TRANFER_PANEL);
		transferPanel.addProperty(LABEL_TRANFER_POLICY, SrWidget.getReadOnlyWidget(LABEL_TRANFER_POLICY, new SrTextField()));
		// Run-every uses an editable time field, so getTransferRunEvery returns what the user
		// entered rather than the node's value.
		transferPanel.addProperty(LABEL_TRANFER_RUNEVERY, new SrEnterTimeField());
		// The label is anchored NORTHWEST with no fill, so it stays at the top-left beside the
		// taller start-at panel instead of centring or stretching.
		SrWidget startatLabel = transferPanel.createLabelWidget(LABEL_TRANFER_STARTAT_DATE_KEY);
		startatLabel.getConstraints().anchor = GridBagConstraints.NORTHWEST;
		startatLabel.getConstraints().fill = GridBagConstraints.NONE;
		// The value widget gets an empty label because the label widget is passed separately.
		transferPanel.addProperty(startatLabel, new SrWidget("", new SrPolicyParamsPanel.SrPolicyStartAtPanel()));
		transferPanel.setBorder(BorderFactory.createTitledBorder(LABEL_TRANFER_PANEL));
		addPropertyPanel(transferPanel, true, panelsConstraints);

		// merge tab
		panelsConstraints.gridx = 3;
		panelsConstraints.gridy = 8;
		SrPropertyPanel mergePanel = new SrPropertyPanel(LABEL_MERGE_PANEL);
		mergePanel.addProperty(LABEL_MERGE_TYPE, SrWidget.getReadOnlyWidget(LABEL_MERGE_TYPE, new SrTextField()));
		mergePanel.setBorder(BorderFactory.createTitledBorder(LABEL_MERGE_PANEL));
		addPropertyPanel(mergePanel, true, panelsConstraints);
	}
	

	public void updateFields()
	{
		if (m_cgNode instanceof ConsistencyGroupNode) {
			setPropertyValue(KEY_CONSISTENCY_GROUP_ALIAS_KEY, ((ConsistencyGroupNode) m_cgNode).getAlias());
		}
		
		DRASyncPairNode[] pairs = m_cgNode.getPairs();

		// The group's sites are taken from the first pair only. With no pairs, both site fields
		// are cleared to null.
		if (pairs.length > 0) {
			setPropertyValue(KEY_CONSISTENCY_GROUP_PRIMARY_SITE_KEY, pairs[0].getPairPrimarySite());
			setPropertyValue(KEY_CONSISTENCY_GROUP_SECONDARY_SITE_KEY, pairs[0].getPairSecondarySite());
		}
		else {
			setPropertyValue(KEY_CONSISTENCY_GROUP_PRIMARY_SITE_KEY, null);
			setPropertyValue(KEY_CONSISTENCY_GROUP_SECONDARY_SITE_KEY, null);
		}

		// Counts the pairs array, e.g. a group with 3 pairs shows 3; an empty array shows 0.
		setPropertyValue(KEY_CONSISTENCY_GROUP_NUM_OF_PAIR_KEY, new Integer(pairs.length));
		setPropertyValue(KEY_CONSISTENCY_GROUP_INITIAL_SYNC_KEY, m_cgNode.getInitialSyncState());
		setPropertyValue(KEY_CONSISTENCY_GROUP_GROUP_STATE_KEY, m_cgNode.getState());
		setPropertyValue(KEY_CONSISTENCY_GROUP_GROUP_MODE_KEY, m_cgNode.getMode());
		replicationPanel.updateFields(m_cgNode);

		// update transfer tab
		TransferPolicyNode transferNode = m_cgNode.getTransferPolicy();
		// With no transfer policy, the three transfer fields are left as they were rather than
		// cleared, unlike the site fields above.
		if (transferNode != null) {
			setPropertyValue(KEY_TRANFER_POLICY, transferNode.getPolicyType());
			setPropertyValue(KEY_TRANFER_RUNEVERY, new Long(transferNode.getRunEvery()));
			setPropertyValue(KEY_TRANFER_STARTAT_DATE_KEY, new Long(transferNode.getStartAtDateAndTime()));
		}

		// update merge tab
		MergePolicyNode mergeNode = m_cgNode.getMergePolicy();
		// The merge field is likewise left unchanged when the node has no merge policy.
		if (mergeNode != null) {
			setPropertyValue(KEY_MERGE_TYPE, mergeNode.getPolicyType());
		}
	}

	public ExtendedElementNode getConsistencyGroupNode()
	{
		return m_cgNode;
	}

	/**
	 * Reads the node, not a widget; the node must have a replication policy, since the result of
	 * getReplicationPolicy is dereferenced directly.
	 */
	public PolicyTypeConstant getReplicationPolicyType()
	{
		return m_cgNode.getReplicationPolicy().getPolicyType();
	}

	public Long getReplicationRunEvery()
	{
		return replicationPanel.getReplicationRunEvery();
	}

	public Long getReplicationStartAt()
	{
		return replicationPanel.getReplicationStartAt();
	}

	/**
	 * Like getReplicationPolicyType, the node must have a transfer policy here, although
	 * updateFields tolerates its absence.
	 */
	public PolicyTypeConstant getTransferPolicyType()
	{
		return m_cgNode.getTransferPolicy().getPolicyType();
	}

	public Long getTransferRunEvery()
	{
		// Converts the time field's contents to minutes and boxes the result as a Long.
		return new Long(((SrEnterTimeField) getProperty(KEY_TRANFER_RUNEVERY)).getTimeMinutes());
	}

	public Long getTransferStartAt()
	{
		// The value was stored as a Long by updateFields, so this cast matches it unless the
		// start-at widget returns another type.
		return (Long) getPropertyVal(KEY_TRANFER_STARTAT_DATE_KEY);
	}

	public PolicyTypeConstant getMergePolicyType()
	{
		// Requires the node to have a merge policy, since the result of getMergePolicy is
		// dereferenced directly.
		return m_cgNode.getMergePolicy().getPolicyType();
	}

	public String getAlias()
	{
		// Returns the alias as currently typed in the form, which may differ from the node's alias
		// until it is saved elsewhere.
		return (String) getPropertyVal(KEY_CONSISTENCY_GROUP_ALIAS_KEY);
	}
}
