/*
 * Shows the counters of one interface row chosen in the statistics table as "in/out" text pairs in
 * a two-column grid of caption and value labels. The constructor registers the panel with the
 * table panel for row selections and with the statistics manager singleton for counter changes,
 * and removeListeners undoes both. A selection stores the row node and fills the labels from the
 * node's full value set. A change event updates the labels only when its node equals the stored
 * one, and then uses just the changed values. Octets are shown as megabits and unicast packets
 * divided by StorageSize.MEGA, and some rows show "NA/NA" for parallel SCSI or FC interface types.
 */
package com.talbenor.nms.client.gui.vswitch.statistics.interfaces;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.AliasObject;
import com.talbenor.nms.client.data.vswitch.statistics.interfaces.InterfacesStatisticsManager;
import com.talbenor.nms.client.data.vswitch.statistics.interfaces.InterfacesStatisticsNode;
import com.talbenor.nms.client.data.vswitch.statistics.interfaces.SrInterfacesStatisticsTableModel;
import com.talbenor.nms.client.event.statistics.StatisticsEvent;
import com.talbenor.nms.client.event.vswitch.statistics.interfaces.InterfaceStatisticsRowSelectionEvent;
import com.talbenor.nms.client.event.vswitch.statistics.interfaces.InterfaceStatisticsRowSelectionListener;
import com.talbenor.nms.client.event.vswitch.statistics.interfaces.InterfacesStatisticsListener;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.components.SrClientLabel;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.vswitch.InterfaceTableRow;
import com.talbenor.nms.server.util.types.constants.IANAifTypeConstant;
import com.talbenor.swing.LookAndFill;
import com.talbenor.swing.SrDefaultUIBundleKeys;
import com.talbenor.swing.SrPanel;
import com.talbenor.util.SrResourceBundle;
import com.talbenor.util.StorageSize;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Vector;

/**
 * This panel is showing the statistics details for one row selected in the interfaces table.
 */
public class SrInterfacesStatisticsDetailsPanel extends SrPanel implements InterfaceStatisticsRowSelectionListener, InterfacesStatisticsListener
{
	/**
	 * Text for a pair with neither value; rebuildGuiVals compares the current label text with it
	 * (and with "NA") to decide whether the text can be split at '/', so a changed placeholder
	 * must still match that check.
	 */
	private String NO_VALUES = "NA/NA";

	/**
	 * Source of selection events, and of the table and model read by initFirst and
	 * statisticsElementChanged.
	 */
	private SrInterfacesStatisticsTablePanel m_interfacesStatisticsTablePanel;

	// components
	private SrClientLabel m_detailPanelTitleLabel = new SrClientLabel(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_INTERFACES_STATISTICS_DETAILES));

	private SrClientLabel m_interfaceAliasLabel = new SrClientLabel(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_INTERFACES_STATISTICS_DETAILES_ALIAS));
	private SrClientLabel m_interfaceAliasValueLabel = new SrClientLabel("---");

	private SrClientLabel m_discontinuityLabel = new SrClientLabel(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_INTERFACES_STATISTICS_DETAILES_DISCONTINUITY));
	private SrClientLabel m_discontinuityValueLabel = new SrClientLabel("NA");

	private SrClientLabel m_octetsInOutLabel = new SrClientLabel(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_INTERFACES_STATISTICS_DETAILES_OCTETS_IN_OUT));
	private SrClientLabel m_octetsInOutValueLabel = new SrClientLabel(NO_VALUES);
	private SrClientLabel m_unicastPacketsInOutLabel = new SrClientLabel(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_INTERFACES_STATISTICS_DETAILES_UNICAST_PKTS_IN_OUT));
	private SrClientLabel m_unicastPacketsInOutValueLabel = new SrClientLabel(NO_VALUES);
	private SrClientLabel m_discardsInOutLabel = new SrClientLabel(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_INTERFACES_STATISTICS_DETAILES_DISCARDS_IN_OUT));
	private SrClientLabel m_discardsInOutValueLabel = new SrClientLabel(NO_VALUES);
	private SrClientLabel m_errorsInOutLabel = new SrClientLabel(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_INTERFACES_STATISTICS_DETAILES_ERRORS_IN_OUT));
	private SrClientLabel m_errorsInOutValueLabel = new SrClientLabel(NO_VALUES);
	private SrClientLabel m_multicastPacketsInOutLabel = new SrClientLabel(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_INTERFACES_STATISTICS_DETAILES_MULTICAST_PKTS_IN_OUT));
	private SrClientLabel m_multicastPacketsInOutValueLabel = new SrClientLabel(NO_VALUES);
	private SrClientLabel m_broadcastPacketsInOutLabel = new SrClientLabel(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_INTERFACES_STATISTICS_DETAILES_BROADCAST_PKTS_IN_OUT));
	private SrClientLabel m_broadcastPacketsInOutValueLabel = new SrClientLabel(NO_VALUES);
	/**
	 * Its preferred width sets the width of every caption label in setSizesOfComponents;
	 * buildCountersPanel does not place it in the grid.
	 */
	private SrClientLabel m_unknownProtocolsInOutLabel = new SrClientLabel(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_INTERFACES_STATISTICS_DETAILES_UNKNOWN_PROTOS_IN_OUT));

	// node of currently displayed interface row 
	private InterfacesStatisticsNode m_currDisplayedInterfaceRow;

	// represents the first interface statistic event change - needed in order to show the first interface details
	private boolean m_firstStatisticChangeEvent = true;

	/**
	 * @param interfacesStatisticsTablePanel
	 */
	public SrInterfacesStatisticsDetailsPanel(SrInterfacesStatisticsTablePanel interfacesStatisticsTablePanel)
	{
		m_interfacesStatisticsTablePanel = interfacesStatisticsTablePanel;
		// Both registrations are undone in removeListeners, which callers are expected to invoke
		// when the panel is discarded.
		m_interfacesStatisticsTablePanel.addInterfaceSelectionListener(this);
		InterfacesStatisticsManager.getInstance().addInterfacesStatisticsListener(this);
		initPanelComponents();
	}

	/**
	 * Selects the first table row and writes its alias straight into the alias label; the counter
	 * labels are filled when a selection or the first statistics event for that row arrives. The
	 * alias column must hold an AliasObject whose value is a String, or the casts throw
	 * ClassCastException.
	 */
	public void initFirst()
	{
		// panel first initialization
		if(m_interfacesStatisticsTablePanel.getTable().getRowCount()>0)
		{
			m_interfacesStatisticsTablePanel.getTable().changeSelection(0, 1, false, true);
			SrInterfacesStatisticsTableModel model = (SrInterfacesStatisticsTableModel)m_interfacesStatisticsTablePanel.getTable().getModel();
			int aliasCol = model.getColumnIndex(InterfacesStatisticsTableHeader.ALIAS.getColumnName());
			AliasObject alias = (AliasObject)model.getValueAt(0, aliasCol);
			m_interfaceAliasValueLabel.setText((String)alias.getValue());
		}
	}
	/**
	 * Undoes the two listener registrations made in the constructor.
	 */
	@Override
	public void removeListeners()
	{
		m_interfacesStatisticsTablePanel.removeInterfaceSelectionListener(this);
		InterfacesStatisticsManager.getInstance().removeInterfacesStatisticsListener(this);
	}
	//--------------------------------------------------
	//	private methods
	//--------------------------------------------------
	/**
	 * Panel initial.
	 */
	private void initPanelComponents()
	{
		// Sizing runs first because buildAllPanels receives the caption dimension it returns.
		Dimension usedDim = setSizesOfComponents();
		setLookAndFillOfComponents();
		buildAllPanels(usedDim);
	}

	/**
	 * Gives all caption labels the width of the widest one plus a margin.
	 * @return the size used for the caption labels
	 */
	private Dimension setSizesOfComponents()
	{
		// The unknown-protocols caption sets the reference width; for example a preferred width of
		// 140 becomes 160, and all nine captions get that size so the value column lines up.
		Dimension dim = m_unknownProtocolsInOutLabel.getPreferredSize();
		dim.width+=20;

		m_interfaceAliasLabel.setPreferredSize(dim);
		m_discontinuityLabel.setPreferredSize(dim);
		m_octetsInOutLabel.setPreferredSize(dim);
		m_unicastPacketsInOutLabel.setPreferredSize(dim);
		m_discardsInOutLabel.setPreferredSize(dim);
		m_errorsInOutLabel.setPreferredSize(dim);
		m_multicastPacketsInOutLabel.setPreferredSize(dim);
		m_broadcastPacketsInOutLabel.setPreferredSize(dim);
		m_unknownProtocolsInOutLabel.setPreferredSize(dim);
		return dim;
	}

	/**
	 * Sets the title label font.
	 */
	private void setLookAndFillOfComponents()
	{
		// The font string is read from the default UI bundle with Locale.US, so the title font
		// does not depend on the client locale; Font.decode parses a name-style-size description.
		Font titleFont = Font.decode(SrResourceBundle.getInstance(SrResourceBundle.DEFAULT_UI_BUNDLE_NAME, Locale.US).getString(SrDefaultUIBundleKeys.PANEL_TITLE_LABEL_FONT));
		m_detailPanelTitleLabel.setFont(titleFont);
	}

	/**
	 * Builds the panel.
	 */
	private void buildAllPanels(Dimension usedDim)
	{
		// Two rows: the title at (0,0) on the dialog colour and the counters panel at (0,1). The
		// same constraints object is reused, so row 1 must overwrite gridx, gridy, weights and
		// insets set for the title.
		setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.weighty = 0.1;
		c.weightx = 0.3;
		c.anchor = GridBagConstraints.FIRST_LINE_START;
		c.fill = GridBagConstraints.BOTH;
		Color dialogBackground = LookAndFill.DIALOG_COLOR;
		addDetailRow(null, m_detailPanelTitleLabel, dialogBackground, c, 0, 0, new Insets(10,10,0,0));
		SrPanel panel = buildCountersPanel(usedDim);
		c.gridx = 0;
		c.gridy = 1;
		c.weighty = 0.0;
		c.weightx = 1.0;
		// Left inset 10 matches the title's left inset so the counters panel starts under the
		// title text.
		c.insets = new Insets(0,10,0,10);
		add(panel, c);
	}

	/**
	 * @param panelAll
	 * @param label
	 * @param backColor
	 * @param c
	 * @param gridx
	 * @param gridy
	 * @param insets
	 */
	private void addDetailRow(SrPanel panelAll, SrClientLabel label, Color backColor, GridBagConstraints c, int gridx, int gridy, Insets insets)
	{
		// Mutates the shared constraints passed in; this is harmless because GridBagLayout keeps
		// its own copy at add time, but a null insets keeps whatever insets the previous call left
		// on c.
		label.setBackground(backColor);
		c.gridx = gridx;
		c.gridy = gridy;
		if(insets != null)
		{
			c.insets = insets;
		}

		// A null panel means the label goes into this panel itself, which is how the title is
		// placed.
		if(panelAll == null)
		{
			add(label, c);
		}
		else
		{
			panelAll.add(label, c);
		}
	}

	/**
	 * @param usedDim 
	 * Builds all the labels panels and builds the counters panel.
	 */
	private SrPanel buildCountersPanel(Dimension usedDim)
	{
		// Column 0 holds captions and column 1 values, with rows 0 to 7 for alias, discontinuity,
		// octets, unicast, discards, errors, multicast and broadcast; add order does not matter
		// because each cell is fixed by gridx and gridy.
		SrPanel panel = new SrPanel(new GridBagLayout());
		Color whiteBackground = LookAndFill.TABLE_BACKGROUND;
		panel.setBackground(whiteBackground);

		GridBagConstraints c = new GridBagConstraints();
		c.weighty = 0.1;
		c.weightx = 0.3;
		c.anchor = GridBagConstraints.FIRST_LINE_START;
		c.fill = GridBagConstraints.BOTH;
		Insets inserts = new Insets(2,2,2,2);

		addDetailRow(panel, m_interfaceAliasLabel, whiteBackground, c, 0, 0, inserts);
		addDetailRow(panel, m_interfaceAliasValueLabel, whiteBackground, c, 1, 0, inserts);
		addDetailRow(panel, m_discontinuityLabel, whiteBackground, c, 0, 1, inserts);
		addDetailRow(panel, m_octetsInOutLabel, whiteBackground, c, 0, 2, inserts);
		addDetailRow(panel, m_unicastPacketsInOutLabel, whiteBackground, c, 0, 3, inserts);
		addDetailRow(panel, m_discardsInOutLabel, whiteBackground, c, 0, 4, inserts);
		addDetailRow(panel, m_errorsInOutLabel, whiteBackground, c, 0, 5, inserts);
		addDetailRow(panel, m_multicastPacketsInOutLabel, whiteBackground, c, 0, 6, inserts);
		addDetailRow(panel, m_broadcastPacketsInOutLabel, whiteBackground, c, 0, 7, inserts);
		addDetailRow(panel, m_discontinuityValueLabel, whiteBackground, c, 1, 1, inserts);
		addDetailRow(panel, m_octetsInOutValueLabel, whiteBackground, c, 1, 2, inserts);
		addDetailRow(panel, m_unicastPacketsInOutValueLabel, whiteBackground, c, 1, 3, inserts);
		addDetailRow(panel, m_discardsInOutValueLabel, whiteBackground, c, 1, 4, inserts);
		addDetailRow(panel, m_errorsInOutValueLabel, whiteBackground, c, 1, 5, inserts);
		addDetailRow(panel, m_multicastPacketsInOutValueLabel, whiteBackground, c, 1, 6, inserts);
		addDetailRow(panel, m_broadcastPacketsInOutValueLabel, whiteBackground, c, 1, 7, inserts);
		return panel;
	}

	/**
	 * The node is stored before filling so that later change events for the same node pass the
	 * equality test in statisticsElementChanged; the alias argument is not read here.
	 */
	public void interfaceStatisticsRowSelected(InterfacesStatisticsNode interfaceStatisticsTableRowNode, AliasObject selectedAlias)
	{
		// keep the current displayed interface row
		m_currDisplayedInterfaceRow = interfaceStatisticsTableRowNode;		
		initInterfaceStatistics(interfaceStatisticsTableRowNode);
	}

	/**
	 * Passes the node's full value set, so every label is rewritten, unlike change events, which
	 * pass null and so only update changed counters.
	 */
	@SuppressWarnings("unchecked")
	public synchronized void initInterfaceStatistics(InterfacesStatisticsNode interfaceStatisticsTableRowNode)
	{

		showInterfaceStatistics(interfaceStatisticsTableRowNode, interfaceStatisticsTableRowNode.getAllSetOfValuesForInterface());

	}

	/**
	 * @param interfaceStatisticsTableRowNode
	 * @param values - values to show, or null to show the node's changed values
	 */
	@SuppressWarnings("unchecked")
	public synchronized void showInterfaceStatistics(InterfacesStatisticsNode interfaceStatisticsTableRowNode, HashMap values)
	{
		// set the interface alias in GUI
		setAliasValueLabel(interfaceStatisticsTableRowNode.interfaceAlias());

		// A null map selects the node's changed values, so only the counters present in it are
		// redrawn and the others keep their text.
		HashMap statisticsValues = null;
		if(values == null)
		{		
			statisticsValues = interfaceStatisticsTableRowNode.getChangedValues();
		}

		else
		{
			statisticsValues = values;
		}

		// Parallel SCSI shows "NA/NA" for all six counter pairs; FC keeps octets and errors but
		// shows "NA/NA" for unicast, discards, multicast and broadcast; every other type shows all
		// pairs.
		String type = interfaceStatisticsTableRowNode.getInterfaceType();
		boolean isPSCSIInterface = type.equals(IANAifTypeConstant.IANA_IF_TYPE_PARALLEL_SCSI.getDescriptionName());
		boolean isFCInterface = type.equals(IANAifTypeConstant.IANA_IF_TYPE_FC.getDescriptionName());	
		//--- check which values has been changed ---
		Long discontinuityValue = (Long)statisticsValues.get(ClientParameterCode.IFC_STATISTICS_DISCONTINUITY_TIME);
		// The discontinuity time is epoch milliseconds shown through Date.toString; when absent
		// the previous text stays.
		if(discontinuityValue != null)
		{
			m_discontinuityValueLabel.setText(new Date(discontinuityValue.longValue()).toString());
		}
		if(!isPSCSIInterface)
		{
			// Octets go through the megabit conversion, while errors are shown as raw counts.
			rebuildGuiValsInMbit((BigInteger) statisticsValues.get(ClientParameterCode.IFC_STATISTICS_IN_OCTETS), 
					(BigInteger)statisticsValues.get(ClientParameterCode.IFC_STATISTICS_OUT_OCTETS), m_octetsInOutValueLabel);
			rebuildGuiVals((BigInteger) statisticsValues.get(ClientParameterCode.IFC_STATISTICS_IN_ERRORS), 
					(BigInteger)statisticsValues.get(ClientParameterCode.IFC_STATISTICS_OUT_ERRORS), m_errorsInOutValueLabel);			
		}
		else
		{
			// Resetting to the placeholder also makes the next rebuildGuiVals call on this label
			// take its no-value branch instead of splitting old text.
			m_octetsInOutValueLabel.setText(NO_VALUES);
			m_errorsInOutValueLabel.setText(NO_VALUES);
		}

		if(!isPSCSIInterface && !isFCInterface)
		{
			// Unicast packets are divided by StorageSize.MEGA; discards, multicast and broadcast
			// are shown as raw counts.
			rebuildGuiValsInM((BigInteger) statisticsValues.get(ClientParameterCode.IFC_STATISTICS_IN_UNICAST_PACKETS), 
					(BigInteger)statisticsValues.get(ClientParameterCode.IFC_STATISTICS_OUT_UNICAST_PACKETS), 
					m_unicastPacketsInOutValueLabel);
			rebuildGuiVals((BigInteger)statisticsValues.get(ClientParameterCode.IFC_STATISTICS_IN_DISCARDS), 
					(BigInteger)statisticsValues.get(ClientParameterCode.IFC_STATISTICS_OUT_DISCARDS), 
					m_discardsInOutValueLabel);			
			rebuildGuiVals((BigInteger)statisticsValues.get(ClientParameterCode.IFC_STATISTICS_IN_MULTICAST_PACKETS), 
					(BigInteger)statisticsValues.get(ClientParameterCode.IFC_STATISTICS_OUT_MULTICAST_PACKETS), 
					m_multicastPacketsInOutValueLabel);
			rebuildGuiVals((BigInteger)statisticsValues.get(ClientParameterCode.IFC_STATISTICS_IN_BROADCAST_PACKETS), 
					(BigInteger)statisticsValues.get(ClientParameterCode.IFC_STATISTICS_OUT_BROADCAST_PACKETS), 
					m_broadcastPacketsInOutValueLabel);
		}
		else
		{
			m_unicastPacketsInOutValueLabel.setText(NO_VALUES);
			m_discardsInOutValueLabel.setText(NO_VALUES);
			m_multicastPacketsInOutValueLabel.setText(NO_VALUES);
			m_broadcastPacketsInOutValueLabel.setText(NO_VALUES);
		}
	}

	/* (non-Javadoc)
	 * @see com.talbenor.nms.client.event.vswitch.statistics.interfaces.InterfacesStatisticsListener#statisticsElementChanged(com.talbenor.nms.client.event.statistics.StatisticsEvent)
	 */
	@Override
	public void statisticsElementChanged(StatisticsEvent e)
	{

		// The first event after a row is selected in the table has to locate the matching node,
		// because initFirst selects a row without storing its node.
		InterfacesStatisticsNode statisticsNode = (InterfacesStatisticsNode)e.getStatisticsNode();

		// The matching row is the one whose changed values carry an INTERFACE_ID equal to the
		// selected alias's additional value; rows with no changed values are skipped. The flag is
		// cleared only on a match, so the search repeats on later events until one succeeds.
		if(m_firstStatisticChangeEvent && m_interfacesStatisticsTablePanel.getSelectedRow() >= 0)
		{
			int aliasCol = m_interfacesStatisticsTablePanel.getModel().getColumnIndex(InterfacesStatisticsTableHeader.ALIAS.getColumnName());
			AliasObject alias = (AliasObject)m_interfacesStatisticsTablePanel.getModel().getValueAt(m_interfacesStatisticsTablePanel.getSelectedRow(), aliasCol);
			Vector interfacesStatisticsTableNodes = ((SrInterfacesStatisticsTableModel)m_interfacesStatisticsTablePanel.getModel()).getInterfacesStatisticsTableNodes();
			for(int index = 0; index < interfacesStatisticsTableNodes.size(); index++)
			{
				InterfacesStatisticsNode row = (InterfacesStatisticsNode)interfacesStatisticsTableNodes.elementAt(index);
				HashMap parmList = row.getChangedValues();
				if(parmList != null &&
						alias.getAdditionalValue().equals((InterfaceTableRow)parmList.get(ClientParameterCode.INTERFACE_ID)))
				{
					m_currDisplayedInterfaceRow = row;
					m_firstStatisticChangeEvent = false;
					break;
				} 
			}
		}

		// Events for any node other than the displayed one are ignored.
		if(m_currDisplayedInterfaceRow == null || !m_currDisplayedInterfaceRow.equals(statisticsNode))
		{
			return;
		}
		else
		{
			showInterfaceStatistics(statisticsNode, null);
		}
	}

	private void rebuildGuiValsInMbit(BigInteger numberIn, BigInteger numberOut, SrClientLabel label)
	{
		// When either side is missing, both values go to rebuildGuiVals unscaled, so a present
		// value is shown as its raw octet count.
		if(numberIn == null || numberOut == null)
		{
			rebuildGuiVals(numberIn, numberOut, label);
		}
		else
		{
			// Octets times 8 give bits, e.g. 250 octets become 2000, and the bit count is then
			// divided by StorageSize.MEGA.
			BigInteger eight = new BigInteger("8");
			BigInteger newIn = numberIn.multiply(eight);
			BigInteger newOut = numberOut.multiply(eight);
			rebuildGuiValsInM(newIn, newOut, label);
		}
	}
	/*
	 * Rebuilds gui values in Meg format. The conversion is done only when both new values are not null.
	 * @param numberIn - incoming value
	 * @param numberOut - outgoing value
	 * @param label - label to be changed
	 */
	private void rebuildGuiValsInM(BigInteger numberIn, BigInteger numberOut, SrClientLabel label)
	{
		if(numberIn == null || numberOut == null)
		{
			rebuildGuiVals(numberIn, numberOut, label);
		}
		else
		{
			// Each side is divided by StorageSize.MEGA and rounded to 3 decimals, so any count
			// below half of one thousandth of MEGA shows as 0.000.
			BigDecimal mega = new BigDecimal(StorageSize.MEGA.getValue());

			BigDecimal inMb = new BigDecimal(numberIn);
			// ROUND_HALF_EVEN rounds a tie to the even digit: 0.0025 becomes 0.002 and 0.0035
			// becomes 0.004.
			inMb = inMb.divide(mega, 3, BigDecimal.ROUND_HALF_EVEN);

			BigDecimal outMb = new BigDecimal(numberOut);
			outMb = outMb.divide(mega, 3, BigDecimal.ROUND_HALF_EVEN);		
			rebuildGuiVals(inMb, outMb, label);
		}	
	}

	/**
	 * Shows the values as "in/out"; a null value keeps the one already shown.
	 * @param numberIn
	 * @param numberOut
	 * @param label
	 */
	private void rebuildGuiVals(Number numberIn, Number numberOut, SrClientLabel label)
	{
		// Merges new values into the label's current "in/out" text: with "5/7" shown, in=9 and
		// out=null give "9/7"; with "NA/NA" shown, in=3 and out=null give "3/NA"; with both null
		// the label is left unchanged.
		boolean currentIsNoVal = false;
		String currentGuiVal = label.getValue().toString();
		String currentIn = null;
		String currentOut = null;

		if(currentGuiVal.equals(NO_VALUES) || currentGuiVal.equals("NA"))
		{
			currentIsNoVal = true;
		}
		else
		{
			// The current text is split at its first '/', so the in part is everything before it
			// and the out part everything after.
			currentIn = currentGuiVal != null? currentGuiVal.substring(0, currentGuiVal.indexOf('/')) : "";
			currentOut = currentGuiVal != null? currentGuiVal.substring(currentGuiVal.indexOf('/') + 1) : "";		
		}

		if(numberIn != null || numberOut != null)
		{
			String newInVal = null;
			String newOutVal = null;
			if(currentIsNoVal)
			{
				newInVal = numberIn == null? "NA" : numberIn.toString();
				newOutVal = numberOut == null? "NA" : numberOut.toString();
			}
			else
			{
				newInVal = numberIn == null? currentIn : numberIn.toString();
				newOutVal = numberOut == null? currentOut : numberOut.toString();
			}
			// The in and out parts are joined with '/', which the next call relies on when it
			// splits the text.
			currentGuiVal = newInVal + '/' + newOutVal;
			label.setText(currentGuiVal);
		}
	}
	//--------------------------------------------------
	//		getters & setters
	//--------------------------------------------------
	public void setAliasValueLabel(String alias)
	{
		// Used both when a row is shown and when its alias is renamed.
		m_interfaceAliasValueLabel.setText(alias);
	}

	/* (non-Javadoc)
	 * @see com.talbenor.nms.client.event.vswitch.statistics.interfaces.InterfaceStatisticsRowSelectionListener#interfaceStatisticsRowSelected(com.talbenor.nms.client.event.vswitch.statistics.interfaces.InterfaceStatisticsRowSelectionEvent)
	 */
	@Override
	public void interfaceStatisticsRowSelected(InterfaceStatisticsRowSelectionEvent event)
	{
		// Unwraps the event and routes it to the node-based overload, which stores the node and
		// fills the labels.
		this.interfaceStatisticsRowSelected(event.getInterfaceStatisticsTableRow(), event.getSelectedAlias());
	}

	@Override
	public void aliasChanged(InterfaceStatisticsRowSelectionEvent event)
	{
		// A rename updates only the alias label; the counter labels keep their text.
		this.setAliasValueLabel(event.getSelectedAlias().toString());
	}
}
