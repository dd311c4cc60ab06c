/*
 * Shows a two-column grid of IP traffic counters, each pairing a localized name label with a value
 * label that starts at "0", and keeps the values current from statistics events. The constructor
 * creates every label, registers this panel with the IPStatisticsManager singleton and then builds
 * the layout: setSizesOfComponents gives all name labels one shared preferred size,
 * buildCountersPanel places each label in its own coloured cell, and buildAllPanels puts that grid
 * into this panel. statisticsElementChanged looks up each counter's ClientParameterCode in the
 * event's map and rewrites the matching value label. The registration lasts until removeListeners
 * is called.
 */
package com.talbenor.nms.client.gui.vswitch.statistics.ip;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.vswitch.statistics.ip.IPStatisticsManager;
import com.talbenor.nms.client.event.statistics.StatisticsEvent;
import com.talbenor.nms.client.event.vswitch.statistics.ip.IPStatisticsListener;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.components.SrClientLabel;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.swing.LookAndFill;
import com.talbenor.swing.SrPanel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.math.BigInteger;
import java.util.HashMap;

/**
 * Acts both as the on-screen counter grid and as the listener that receives IP statistics events
 * for it.
 */
public class SrIPStatisticsDetailsPanel extends SrPanel implements IPStatisticsListener {

	/**
	 * Each counter is held as a pair: the first label shows its name from the resource bundle, the
	 * second, ending in ValueLabel, shows the current count and is the only one updated by events.
	 */
	private SrClientLabel m_inReceivesLabel;
	private SrClientLabel m_inReceivesValueLabel;

	private SrClientLabel m_inHeaderErrorsLabel;
	private SrClientLabel m_inHeaderErrorsValueLabel;

	private SrClientLabel m_inAddressErrorsLabel;
	private SrClientLabel m_inAddressErrorsValueLabel;

	private SrClientLabel m_inUnknownProtosLabel;
	private SrClientLabel m_inUnknownProtosValueLabel;

	private SrClientLabel m_inDiscardsLabel;
	private SrClientLabel m_inDiscardsValueLabel;

	private SrClientLabel m_inDeliversLabel;
	private SrClientLabel m_inDeliversValueLabel;

	private SrClientLabel m_outRequestsLabel;
	private SrClientLabel m_outRequestsValueLabel;

	private SrClientLabel m_outDiscardsLabel;
	private SrClientLabel m_outDiscardsValueLabel;

	private SrClientLabel m_outNoRoutesLabel;
	private SrClientLabel m_outNoRoutesValueLabel;

	private SrClientLabel m_reasmFragmentsReceivedLabel;
	private SrClientLabel m_reasmFragmentsReceivedValueLabel;

	private SrClientLabel m_reasmFragmentsOkLabel;
	private SrClientLabel m_reasmFragmentsOkValueLabel;

	private SrClientLabel m_reasmFragmentsLabel;
	private SrClientLabel m_reasmFragmentsValueLabel;

	private SrClientLabel m_fragmentsOkLabel;
	private SrClientLabel m_fragmentsOkValueLabel;

	private SrClientLabel m_failedToFragmentsLabel;
	private SrClientLabel m_failedToFragmentsValueLabel;

	private SrClientLabel m_numberGeneratedFragmentsLabel;
	private SrClientLabel m_numberGeneratedFragmentsValueLabel;

	private SrClientLabel m_routingDiscardsLabel;
	private SrClientLabel m_routingDiscardsValueLabel;

	/**
	 * Creates an SrIPStatisticsDetailsPanel object.
	 */
	public SrIPStatisticsDetailsPanel() {
		// Every value label starts as "0" and keeps that text until an event carries a value for
		// its counter.
		m_inReceivesLabel = new SrClientLabel(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_IP_STATISTICS_DETAILES_IN_RECEIVES));
		m_inReceivesValueLabel = new SrClientLabel("0");

		m_inHeaderErrorsLabel = new SrClientLabel(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_IP_STATISTICS_DETAILES_IN_HEADER_ERRORS));
		m_inHeaderErrorsValueLabel = new SrClientLabel("0");

		m_inAddressErrorsLabel = new SrClientLabel(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_IP_STATISTICS_DETAILES_IN_ADDRESS_ERRORS));
		m_inAddressErrorsValueLabel = new SrClientLabel("0");

		m_inUnknownProtosLabel = new SrClientLabel(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_IP_STATISTICS_DETAILES_IN_UNKNOWN_PROTOS));
		m_inUnknownProtosValueLabel = new SrClientLabel("0");

		m_inDiscardsLabel = new SrClientLabel(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_IP_STATISTICS_DETAILES_IN_DISCARDS));
		m_inDiscardsValueLabel = new SrClientLabel("0");

		m_inDeliversLabel = new SrClientLabel(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_IP_STATISTICS_DETAILES_IN_DELIVERS));
		m_inDeliversValueLabel = new SrClientLabel("0");

		m_outRequestsLabel = new SrClientLabel(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_IP_STATISTICS_DETAILES_OUT_REQUESTS));
		m_outRequestsValueLabel = new SrClientLabel("0");

		m_outDiscardsLabel = new SrClientLabel(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_IP_STATISTICS_DETAILES_OUT_DISCARDS));
		m_outDiscardsValueLabel = new SrClientLabel("0");

		m_outNoRoutesLabel = new SrClientLabel(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_IP_STATISTICS_DETAILES_OUT_NO_ROUTES));
		m_outNoRoutesValueLabel = new SrClientLabel("0");

		m_reasmFragmentsReceivedLabel = new SrClientLabel(ClientLoader
				.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_IP_STATISTICS_DETAILES_REASM_FRAGMENTS_RECEIVED));
		m_reasmFragmentsReceivedValueLabel = new SrClientLabel("0");

		m_reasmFragmentsOkLabel = new SrClientLabel(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_IP_STATISTICS_DETAILES_REASM_FRAGMENTS_OK));
		m_reasmFragmentsOkValueLabel = new SrClientLabel("0");

		m_reasmFragmentsLabel = new SrClientLabel(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_IP_STATISTICS_DETAILES_REASM_FRAGMENTS));
		m_reasmFragmentsValueLabel = new SrClientLabel("0");

		m_fragmentsOkLabel = new SrClientLabel(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_IP_STATISTICS_DETAILES_FRAGMENTS_OK));
		m_fragmentsOkValueLabel = new SrClientLabel("0");

		m_failedToFragmentsLabel = new SrClientLabel(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_IP_STATISTICS_DETAILES_FAILED_TO_FRAGMENTS));
		m_failedToFragmentsValueLabel = new SrClientLabel("0");

		m_numberGeneratedFragmentsLabel = new SrClientLabel(ClientLoader.BUNDLE
				.getString(SrClientBundleKeys.CLIENT_GUI_IP_STATISTICS_DETAILES_NUMBER_GENERATED_FRAGMENTS));
		m_numberGeneratedFragmentsValueLabel = new SrClientLabel("0");

		m_routingDiscardsLabel = new SrClientLabel(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_IP_STATISTICS_DETAILES_ROUTING_DISCRADS));
		m_routingDiscardsValueLabel = new SrClientLabel("0");

		// Registration comes after all value labels exist, because statisticsElementChanged writes
		// to them and a null field would fail if an event arrived first.
		IPStatisticsManager.getInstance().addIPStatisticsListener(this);

		initPanelComponents();
	}

	@Override
	public void removeListeners() {
		IPStatisticsManager.getInstance().removeIPStatisticsListener(this);
	}

	private void initPanelComponents() {
		Dimension usedDim = setSizesOfComponents();
		buildAllPanels(usedDim);
	}

	/**
	 * Uses the preferred size of the generated-fragments name label plus 20 pixels as the size for
	 * every name label, so the name column has one uniform width; for example, a preferred width
	 * of 180 becomes 200. The value labels keep their own preferred sizes.
	 */
	private Dimension setSizesOfComponents() {
		Dimension dim = this.m_numberGeneratedFragmentsLabel.getPreferredSize();
		dim.width += 20;

		m_inReceivesLabel.setPreferredSize(dim);
		m_inHeaderErrorsLabel.setPreferredSize(dim);
		m_inAddressErrorsLabel.setPreferredSize(dim);
		m_inUnknownProtosLabel.setPreferredSize(dim);
		m_inDiscardsLabel.setPreferredSize(dim);
		m_inDeliversLabel.setPreferredSize(dim);
		m_outRequestsLabel.setPreferredSize(dim);
		m_outDiscardsLabel.setPreferredSize(dim);
		m_outNoRoutesLabel.setPreferredSize(dim);
		m_reasmFragmentsReceivedLabel.setPreferredSize(dim);
		m_reasmFragmentsOkLabel.setPreferredSize(dim);
		m_reasmFragmentsLabel.setPreferredSize(dim);
		m_fragmentsOkLabel.setPreferredSize(dim);
		m_failedToFragmentsLabel.setPreferredSize(dim);
		m_numberGeneratedFragmentsLabel.setPreferredSize(dim);
		m_routingDiscardsLabel.setPreferredSize(dim);

		return dim;
	}

	/**
	 * Wraps the counters grid in this panel's own GridBagLayout as its single component.
	 */
	private void buildAllPanels(Dimension usedDim) {

		SrPanel panel = buildCountersPanel(usedDim);

		setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.FIRST_LINE_START;
		c.fill = GridBagConstraints.BOTH;
		c.gridx = 0;
		c.gridy = 1;
		// A vertical weight of 0 keeps the grid at its preferred height, while a horizontal weight
		// of 1 lets it take all extra width; insets leave 10 pixels at the top, left and right and
		// none at the bottom.
		c.weighty = 0.0;
		c.weightx = 1;
		c.insets = new Insets(10, 10, 0, 10);

		add(panel, c);
	}

	/**
	 * Wraps one label in a BorderLayout cell panel with the given background and places it at
	 * (gridx, gridy) using the shared constraints c, which this method changes. A null insets
	 * argument leaves whatever insets c already holds, so each cell inherits the insets of the
	 * most recent call that passed non-null. A null panelAll adds the cell to this panel itself
	 * instead of to a sub-panel.
	 */
	private void addDetailRow(SrPanel panelAll,SrClientLabel label, Color backColor, GridBagConstraints c, int gridx, int gridy,
			Insets insets) {

		SrPanel panel = new SrPanel(new BorderLayout(0, 0));
		panel.setBackground(backColor);

		c.gridx = gridx;
		c.gridy = gridy;
		if(insets != null){
			c.insets = insets;
		}

		// Added without a constraint, the label goes to the BorderLayout centre and fills the cell
		// panel.
		panel.add(label);
		if(panelAll == null){
			// GridBagLayout stores a copy of the constraints when a component is added, so the
			// changes that later calls make to c don't move cells already placed.
			add(panel, c);
		}else{
			panelAll.add(panel, c);
		}
	}

	/**
	 * Builds the counter grid: column 0 holds the name labels and column 1 the value labels, with
	 * rows 0 to 15 in the same order on both sides. Equal weights for every cell and fill BOTH let
	 * the cells stretch evenly as the panel grows.
	 */
	private SrPanel buildCountersPanel(Dimension usedDim) {
		SrPanel panel = new SrPanel(new GridBagLayout());
		// The grid and every cell use the table background colour, so the cell panels don't show
		// as separate blocks.
		Color whiteBackground = LookAndFill.TABLE_BACKGROUND;
		panel.setBackground(whiteBackground);
		
		GridBagConstraints c = new GridBagConstraints();
		
		c.weighty = 0.1;
		c.weightx = 0.3;
		c.anchor = GridBagConstraints.FIRST_LINE_START;
		c.fill = GridBagConstraints.BOTH;
		
		// Row 0 gets 5 pixels above and below; the name cell is indented 10 pixels from the left
		// and the value cell 10 pixels from the right.
		addDetailRow(panel,m_inReceivesLabel, whiteBackground, c, 0, 0, new Insets(5, 10, 5, 0));
		addDetailRow(panel,m_inReceivesValueLabel, whiteBackground, c, 1, 0, new Insets(5, 0, 5, 10));

		// Row 1 sets a top inset of 0 and a bottom inset of 5; rows 2 to 15 pass null and inherit
		// these insets through c, so all name labels must be added before the value row below
		// changes them.
		addDetailRow(panel,m_inHeaderErrorsLabel, whiteBackground, c, 0, 1, new Insets(0, 10, 5, 0));
		addDetailRow(panel,m_inAddressErrorsLabel, whiteBackground, c, 0, 2, null);
		addDetailRow(panel,m_inUnknownProtosLabel, whiteBackground, c, 0, 3, null);
		addDetailRow(panel,m_inDiscardsLabel, whiteBackground, c, 0, 4, null);
		addDetailRow(panel,m_inDeliversLabel, whiteBackground, c, 0, 5, null);
		addDetailRow(panel,m_outRequestsLabel, whiteBackground, c, 0, 6, null);
		addDetailRow(panel,m_outDiscardsLabel, whiteBackground, c, 0, 7, null);
		addDetailRow(panel,m_outNoRoutesLabel, whiteBackground, c, 0, 8, null);
		addDetailRow(panel,m_reasmFragmentsReceivedLabel, whiteBackground, c, 0, 9, null);
		addDetailRow(panel,m_reasmFragmentsOkLabel, whiteBackground, c, 0, 10, null);
		addDetailRow(panel,m_reasmFragmentsLabel, whiteBackground, c, 0, 11, null);
		addDetailRow(panel,m_fragmentsOkLabel, whiteBackground, c, 0, 12, null);
		addDetailRow(panel,m_failedToFragmentsLabel, whiteBackground, c, 0, 13, null);
		addDetailRow(panel,m_numberGeneratedFragmentsLabel, whiteBackground, c, 0, 14, null);
		addDetailRow(panel,m_routingDiscardsLabel, whiteBackground, c, 0, 15, null);


		// Switches c to right-side insets for the value column; rows 2 to 15 of column 1 inherit
		// them, mirroring the name column.
		addDetailRow(panel,m_inHeaderErrorsValueLabel, whiteBackground, c, 1, 1, new Insets(0, 0, 5, 10));
		addDetailRow(panel,m_inAddressErrorsValueLabel, whiteBackground, c, 1, 2, null);
		addDetailRow(panel,m_inUnknownProtosValueLabel, whiteBackground, c, 1, 3, null);
		addDetailRow(panel,m_inDiscardsValueLabel, whiteBackground, c, 1, 4, null);
		addDetailRow(panel,m_inDeliversValueLabel, whiteBackground, c, 1, 5, null);
		addDetailRow(panel,m_outRequestsValueLabel, whiteBackground, c, 1, 6, null);
		addDetailRow(panel,m_outDiscardsValueLabel, whiteBackground, c, 1, 7, null);
		addDetailRow(panel,m_outNoRoutesValueLabel, whiteBackground, c, 1, 8, null);
		addDetailRow(panel,m_reasmFragmentsReceivedValueLabel, whiteBackground, c, 1, 9, null);
		addDetailRow(panel,m_reasmFragmentsOkValueLabel, whiteBackground, c, 1, 10, null);
		addDetailRow(panel,m_reasmFragmentsValueLabel, whiteBackground, c, 1, 11, null);
		addDetailRow(panel,m_fragmentsOkValueLabel, whiteBackground, c, 1, 12, null);
		addDetailRow(panel,m_failedToFragmentsValueLabel, whiteBackground, c, 1, 13, null);
		addDetailRow(panel,m_numberGeneratedFragmentsValueLabel, whiteBackground, c, 1, 14, null);
		addDetailRow(panel,m_routingDiscardsValueLabel, whiteBackground, c, 1, 15, null);

		return panel;
	}


	/**
	 * Leaves the label untouched when the map has no entry, or a null entry, for the code, so an
	 * event that carries only some counters updates only those rows. Each value present must be a
	 * BigInteger; its decimal text is shown, for example 12345 becomes "12345".
	 */
	private void updateLabelFieldWithVal(HashMap statisticsValues, ClientParameterCode code, SrClientLabel label) {
		Object objVal = statisticsValues.get(code);
		if(objVal != null){
			String text = ((BigInteger)objVal).toString();
			label.setText(text);
		}
	}
	
	@Override
	public void statisticsElementChanged(StatisticsEvent e) {
		// The map is keyed by ClientParameterCode, and each call below pairs one code with the
		// value label in the same grid row.
		HashMap statisticsValues = e.getValuesMap();

		updateLabelFieldWithVal(statisticsValues, ClientParameterCode.IP_STATISTICS_IN_RECEIVED, m_inReceivesValueLabel);
		updateLabelFieldWithVal(statisticsValues, ClientParameterCode.IP_STATISTICS_IN_HEADER_ERRORS, m_inHeaderErrorsValueLabel);
		updateLabelFieldWithVal(statisticsValues, ClientParameterCode.IP_STATISTICS_IN_ADDRESS_ERRORS, m_inAddressErrorsValueLabel);
		updateLabelFieldWithVal(statisticsValues, ClientParameterCode.IP_STATISTICS_IN_UNKNOWN_PROTOCOLS, m_inUnknownProtosValueLabel);
		updateLabelFieldWithVal(statisticsValues, ClientParameterCode.IP_STATISTICS_IN_DISCARDS, m_inDiscardsValueLabel);
		updateLabelFieldWithVal(statisticsValues, ClientParameterCode.IP_STATISTICS_IN_DELIVERS, m_inDeliversValueLabel);

		updateLabelFieldWithVal(statisticsValues, ClientParameterCode.IP_STATISTICS_OUT_REQUESTS, m_outRequestsValueLabel);
		updateLabelFieldWithVal(statisticsValues, ClientParameterCode.IP_STATISTICS_OUT_DISCARDS, m_outDiscardsValueLabel);
		updateLabelFieldWithVal(statisticsValues, ClientParameterCode.IP_STATISTICS_OUT_NO_ROUTES, m_outNoRoutesValueLabel);

		// The three reassembly counters fill rows 9 to 11 of the grid.
		updateLabelFieldWithVal(statisticsValues, ClientParameterCode.IP_STATISTICS_REASSEMBLED_FRAGMENTS_RECEIVED, m_reasmFragmentsReceivedValueLabel);
		updateLabelFieldWithVal(statisticsValues, ClientParameterCode.IP_STATISTICS_REASSEMBLED_FRAGMENTS_OK, m_reasmFragmentsOkValueLabel);
		updateLabelFieldWithVal(statisticsValues, ClientParameterCode.IP_STATISTICS_REASSEMBLED_FRAGMENTS, m_reasmFragmentsValueLabel);

		// The fragmentation counters fill rows 12 to 14, followed by routing discards in the last
		// row, 15.
		updateLabelFieldWithVal(statisticsValues, ClientParameterCode.IP_STATISTICS_FRAGMENTS_OK, m_fragmentsOkValueLabel);
		updateLabelFieldWithVal(statisticsValues, ClientParameterCode.IP_STATISTICS_FAILED_TO_FRAGMENT, m_failedToFragmentsValueLabel);
		updateLabelFieldWithVal(statisticsValues, ClientParameterCode.IP_STATISTICS_FRAGMENTS_GENERATED, m_numberGeneratedFragmentsValueLabel);

		updateLabelFieldWithVal(statisticsValues, ClientParameterCode.IP_STATISTICS_ROUTING_DISCARDS, m_routingDiscardsValueLabel);
	}
}
