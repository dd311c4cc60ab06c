/*
 * Shows thirteen ICMP counter pairs, such as errors in/out and echos in/out, as text in a
 * two-column grid with names on the left and values on the right. Every value label starts at
 * "0/0" and is rewritten from BigInteger entries in each ICMP statistics event. The constructor
 * registers with ICMPStatisticsManager, then sizes the name labels, then builds the counter grid
 * and adds it to this panel. An event that carries only one side of a pair keeps the other side's
 * previous number.
 */
package com.talbenor.nms.client.gui.vswitch.statistics.icmp;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.vswitch.statistics.icmp.ICMPStatisticsManager;
import com.talbenor.nms.client.event.statistics.StatisticsEvent;
import com.talbenor.nms.client.event.vswitch.statistics.icmp.ICMPStatisticsListener;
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

public class SrICMPStatisticsDetailsPanel extends SrPanel implements ICMPStatisticsListener
{
	/**
	 * updateLabelFieldWithVal splits a value label's text at '/', so each value label must always
	 * contain a slash; this start text gives two zeros.
	 */
	private static final String START_GUI_STR = "0/0";
	/**
	 * Fields come in pairs: a name label placed in grid column 0 and its value label placed in
	 * column 1 on the same row.
	 */
	private SrClientLabel m_messagesReceivedSentLabel = new SrClientLabel(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ICMP_STATISTICS_DETAILES_MESSAGES_RECEIVED_SENT));	
	private SrClientLabel m_messagesReceivedSentValueLabel = new SrClientLabel(START_GUI_STR);
	private SrClientLabel m_errorsInOutLabel = new SrClientLabel(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ICMP_STATISTICS_DETAILES_ERRORS_IN_OUT));	
	private SrClientLabel m_errorsInOutValueLabel = new SrClientLabel(START_GUI_STR);
	private SrClientLabel m_destUnreachedInOutLabel = new SrClientLabel(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ICMP_STATISTICS_DETAILES_DEST_UNREACHED_IN_OUT));	
	private SrClientLabel m_destUnreachedInOutValueLabel = new SrClientLabel(START_GUI_STR);
	private SrClientLabel m_timeExcdsInOutLabel = new SrClientLabel(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ICMP_STATISTICS_DETAILES_TIME_EXCDS_IN_OUT));	
	private SrClientLabel m_timeExcdsInOutValueLabel = new SrClientLabel(START_GUI_STR);
	private SrClientLabel m_paramProblemsInOutLabel = new SrClientLabel(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ICMP_STATISTICS_DETAILES_PARAM_PROBLEMS_IN_OUT));	
	private SrClientLabel m_paramProblemsInOutValueLabel = new SrClientLabel(START_GUI_STR);
	private SrClientLabel m_srcQuenchInOutLabel = new SrClientLabel(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ICMP_STATISTICS_DETAILES_SRC_QUENCH_IN_OUT));	
	private SrClientLabel m_srcQuenchInOutValueLabel = new SrClientLabel(START_GUI_STR);
	private SrClientLabel m_redirectInOutLabel = new SrClientLabel(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ICMP_STATISTICS_DETAILES_REDIRECT_IN_OUT));	
	private SrClientLabel m_redirectInOutValueLabel = new SrClientLabel(START_GUI_STR);
	private SrClientLabel m_echosInOutLabel = new SrClientLabel(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ICMP_STATISTICS_DETAILES_ECHOS_IN_OUT));	
	private SrClientLabel m_echosInOutValueLabel = new SrClientLabel(START_GUI_STR);
	private SrClientLabel m_echoReplyInOutLabel = new SrClientLabel(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ICMP_STATISTICS_DETAILES_ECHO_REPLY_IN_OUT));	
	private SrClientLabel m_echoReplyInOutValueLabel = new SrClientLabel(START_GUI_STR);
	private SrClientLabel m_timestampsReceivedSentLabel = new SrClientLabel(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ICMP_STATISTICS_DETAILES_TIMESTAMPS_RECEIVED_SENT));
	private SrClientLabel m_timestampsReceivedSentValueLabel = new SrClientLabel(START_GUI_STR);
	private SrClientLabel m_timestampsReplyReceivedSentLabel = new SrClientLabel(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ICMP_STATISTICS_DETAILES_TIMESTAMPS_REPLY_RECEIVED_SENT));
	private SrClientLabel m_timestampsReplyReceivedSentValueLabel = new SrClientLabel(START_GUI_STR);
	private SrClientLabel m_addressMasksReceivedSentLabel = new SrClientLabel(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ICMP_STATISTICS_DETAILES_ADDRESS_MASKS_RECEIVED_SENT));
	private SrClientLabel m_addressMasksReceivedSentValueLabel = new SrClientLabel(START_GUI_STR);
	private SrClientLabel m_addressMasksReplyReceivedSentLabel = new SrClientLabel(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ICMP_STATISTICS_DETAILES_ADDRESS_MASKS_REPLY_RECEIVED_SENT));
	private SrClientLabel m_addressMasksReplyReceivedSentValueLabel = new SrClientLabel(START_GUI_STR);

	public SrICMPStatisticsDetailsPanel()
	{
		// The panel is registered before its components are laid out and stays registered until
		// removeListeners is called.
		ICMPStatisticsManager.getInstance().addICMPStatisticsListener(this);
		initPanelComponents();
	}
	
	public void removeListeners()
	{
		ICMPStatisticsManager.getInstance().removeICMPStatisticsListener(this);
	}
	
	private void initPanelComponents()
	{
		Dimension usedDim = setSizesOfComponents();
        buildAllPanels(usedDim);
	}

	private Dimension setSizesOfComponents()
	{
		// Uses the address-mask-reply name label's preferred size, widened by 20 pixels, as the
		// common size for all thirteen name labels. For example, a preferred width of 180 becomes
		// 200, so the value column lines up.
		Dimension dim = m_addressMasksReplyReceivedSentLabel.getPreferredSize();
		dim.width += 20;
		
        m_messagesReceivedSentLabel.setPreferredSize(dim);
        m_errorsInOutLabel.setPreferredSize(dim);
        m_destUnreachedInOutLabel.setPreferredSize(dim);
        m_timeExcdsInOutLabel.setPreferredSize(dim);
        m_paramProblemsInOutLabel.setPreferredSize(dim);
        m_srcQuenchInOutLabel.setPreferredSize(dim);
        m_redirectInOutLabel.setPreferredSize(dim);
        m_echosInOutLabel.setPreferredSize(dim);
        m_echoReplyInOutLabel.setPreferredSize(dim);
        m_timestampsReceivedSentLabel.setPreferredSize(dim);
        m_timestampsReplyReceivedSentLabel.setPreferredSize(dim);
        m_addressMasksReceivedSentLabel.setPreferredSize(dim);
        m_addressMasksReplyReceivedSentLabel.setPreferredSize(dim);
        
        return dim;
	}
	
	private void buildAllPanels(Dimension usedDim)
	{
		SrPanel panel = buildCountersPanel(usedDim);
		// The counters grid is this panel's only child. weightx 1 with fill BOTH stretches it
		// across the width, weighty 0 gives it no extra height, and the insets leave 10 pixels on
		// the top, left and right.
		setLayout(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        c.anchor = GridBagConstraints.FIRST_LINE_START;
        c.fill = GridBagConstraints.BOTH;
        
        c.gridx = 0;
        c.gridy = 1;
        c.weighty = 0;
        c.weightx = 1;
        c.insets = new Insets(10, 10, 0, 10);
        add(panel, c);
	}

	/**
	 * Wraps one label in its own BorderLayout panel so the cell shows backColor, then places it at
	 * (gridx, gridy). The constraints object c is shared and changed in place: grid position is
	 * always overwritten, but insets only change when a non-null value is given. A null value
	 * keeps whatever insets the previous call left. A null panelAll adds the cell to this panel
	 * instead.
	 */
	private void addDetailRow(SrPanel panelAll, SrClientLabel label, Color backColor, GridBagConstraints c, int gridx, int gridy, Insets insets)
	{
		SrPanel panel = new SrPanel(new BorderLayout(0, 0));
		panel.setBackground(backColor);
        c.gridx = gridx;
        c.gridy = gridy;
        if(insets != null)
        	c.insets = insets;
        panel.add(label);
        if(panelAll == null)
        	this.add(panel, c);
        else
        	panelAll.add(panel, c);
	}

	private SrPanel buildCountersPanel(Dimension usedDim)
	{
		SrPanel panel = new SrPanel(new GridBagLayout());
		Color whiteBackground = LookAndFill.TABLE_BACKGROUND;
		panel.setBackground(whiteBackground);
		GridBagConstraints c = new GridBagConstraints();
        // Every cell shares these weights and the fill, so spare space is split evenly among the
        // rows and columns.
        c.weighty = 0.1;
        c.weightx = 0.3;
        c.anchor = GridBagConstraints.FIRST_LINE_START;
        c.fill = GridBagConstraints.BOTH;

        // Row 0 gets 5 pixels above and below. The row-1 name label then sets insets (0,10,5,0),
        // which rows 2 to 12 in column 0 inherit because they pass null. All name labels must be
        // added before the value labels, or the two columns would mix their insets.
        addDetailRow(panel, m_messagesReceivedSentLabel, whiteBackground, c, 0, 0, new Insets(5, 10, 5, 0));
        addDetailRow(panel, m_messagesReceivedSentValueLabel, whiteBackground, c, 1, 0, new Insets(5, 0, 5, 10));
        addDetailRow(panel, m_errorsInOutLabel, whiteBackground, c, 0, 1, new Insets(0, 10, 5, 0));
        addDetailRow(panel, m_destUnreachedInOutLabel, whiteBackground, c, 0, 2, null);
        addDetailRow(panel, m_timeExcdsInOutLabel, whiteBackground, c, 0, 3, null);
        addDetailRow(panel, m_paramProblemsInOutLabel, whiteBackground, c, 0, 4, null);
        addDetailRow(panel, m_srcQuenchInOutLabel, whiteBackground, c, 0, 5, null);
        addDetailRow(panel, m_redirectInOutLabel, whiteBackground, c, 0, 6, null);
        addDetailRow(panel, m_echosInOutLabel, whiteBackground, c, 0, 7, null);
        addDetailRow(panel, m_echoReplyInOutLabel, whiteBackground, c, 0, 8, null);
        addDetailRow(panel, m_timestampsReceivedSentLabel, whiteBackground, c, 0, 9, null);
        addDetailRow(panel, m_timestampsReplyReceivedSentLabel, whiteBackground, c, 0, 10, null);
        addDetailRow(panel, m_addressMasksReceivedSentLabel, whiteBackground, c, 0, 11, null);
        addDetailRow(panel, m_addressMasksReplyReceivedSentLabel, whiteBackground, c, 0, 12, null);
        
        // Switches the shared insets to (0,0,5,10), which the value labels for rows 2 to 12
        // inherit through null. This puts the 10-pixel margin on the right of the value column
        // instead of the left of the name column.
        addDetailRow(panel, m_errorsInOutValueLabel, whiteBackground, c, 1, 1, new Insets(0, 0, 5, 10));
        addDetailRow(panel, m_destUnreachedInOutValueLabel, whiteBackground, c, 1, 2, null);
        addDetailRow(panel, m_timeExcdsInOutValueLabel, whiteBackground, c, 1, 3, null);
        addDetailRow(panel, m_paramProblemsInOutValueLabel, whiteBackground, c, 1, 4, null);
        addDetailRow(panel, m_srcQuenchInOutValueLabel, whiteBackground, c, 1, 5, null);
        addDetailRow(panel, m_redirectInOutValueLabel, whiteBackground, c, 1, 6, null);
        addDetailRow(panel, m_echosInOutValueLabel, whiteBackground, c, 1, 7, null);
        addDetailRow(panel, m_echoReplyInOutValueLabel, whiteBackground, c, 1, 8, null);
        addDetailRow(panel, m_timestampsReceivedSentValueLabel, whiteBackground, c, 1, 9, null);
        addDetailRow(panel, m_timestampsReplyReceivedSentValueLabel, whiteBackground, c, 1, 10, null);
        addDetailRow(panel, m_addressMasksReceivedSentValueLabel, whiteBackground, c, 1, 11, null);
        addDetailRow(panel, m_addressMasksReplyReceivedSentValueLabel, whiteBackground, c, 1, 12, null);

        return panel;
	}
	
	
	/**
	 * Rewrites one "first/second" label from two optional counters. For example, with the label at
	 * "12/7", code1 mapped to 15 and code2 absent, the result is "15/7". If both codes are absent,
	 * the label is left untouched. Present values must be BigInteger, or the cast throws
	 * ClassCastException.
	 */
	private void updateLabelFieldWithVal(HashMap statisticsValues, ClientParameterCode code1, ClientParameterCode code2, SrClientLabel label)
	{
		Object objVal1 = statisticsValues.get(code1);
		Object objVal2 = statisticsValues.get(code2);
		if(objVal1 != null || objVal2 != null)
		{
			// The current text is read back from the label instead of being kept in a field, so
			// the label itself holds the last known value of each side.
			String currentLabelText = label.getValue().toString();
			// Everything before the first '/' is the first number and everything after it is the
			// second. If the text had no '/', indexOf would return -1 and substring(0, -1) would
			// throw StringIndexOutOfBoundsException.
			String currentVal1 = currentLabelText.substring(0, currentLabelText.indexOf('/'));
			String currentVal2 = currentLabelText.substring(currentLabelText.indexOf('/') + 1);
			String newVal1 = objVal1 != null ? ((BigInteger)objVal1).toString() : currentVal1;
			String newVal2 = objVal2 != null ? ((BigInteger)objVal2).toString() : currentVal2;
			String newLabelText = newVal1 + "/" + newVal2;
			label.setText(newLabelText);
		}
	}
	
	/* (non-Javadoc)
	 * @see com.talbenor.nms.client.event.vswitch.statistics.icmp.ICMPStatisticsListener#statisticsElementChanged(com.talbenor.nms.client.event.statistics.StatisticsEvent)
	 */
	public void statisticsElementChanged(StatisticsEvent e)
	{
		// The event map may hold any subset of codes, and each of the thirteen pairs is updated on
		// its own. These codes differ from the per-second codes the chart reads as Long; here the
		// values are read as BigInteger.
		HashMap statisticsValues = e.getValuesMap();

		updateLabelFieldWithVal(statisticsValues, ClientParameterCode.ICMP_STATISTICS_RECEIVED_MESSEGES, ClientParameterCode.ICMP_STATISTICS_SENT_MESSEGES, m_messagesReceivedSentValueLabel);
		updateLabelFieldWithVal(statisticsValues, ClientParameterCode.ICMP_STATISTICS_IN_ERRORS, ClientParameterCode.ICMP_STATISTICS_OUT_ERRORS, m_errorsInOutValueLabel);
		updateLabelFieldWithVal(statisticsValues, ClientParameterCode.ICMP_STATISTICS_IN_DESTINATION_UNREACHED, ClientParameterCode.ICMP_STATISTICS_OUT_DESTINATION_UNREACHED, m_destUnreachedInOutValueLabel);
		updateLabelFieldWithVal(statisticsValues, ClientParameterCode.ICMP_STATISTICS_IN_TIME_EXCEEDED, ClientParameterCode.ICMP_STATISTICS_OUT_TIME_EXCEEDED, m_timeExcdsInOutValueLabel);
		updateLabelFieldWithVal(statisticsValues, ClientParameterCode.ICMP_STATISTICS_IN_PARAMETER_PROBLEMS, ClientParameterCode.ICMP_STATISTICS_OUT_PARAMETER_PROBLEMS, m_paramProblemsInOutValueLabel);
		updateLabelFieldWithVal(statisticsValues, ClientParameterCode.ICMP_STATISTICS_IN_SOURCE_QUENCH, ClientParameterCode.ICMP_STATISTICS_OUT_SOURCE_QUENCH, m_srcQuenchInOutValueLabel);
		updateLabelFieldWithVal(statisticsValues, ClientParameterCode.ICMP_STATISTICS_IN_REDIRECT, ClientParameterCode.ICMP_STATISTICS_OUT_REDIRECT, m_redirectInOutValueLabel);
		updateLabelFieldWithVal(statisticsValues, ClientParameterCode.ICMP_STATISTICS_IN_ECHOS, ClientParameterCode.ICMP_STATISTICS_OUT_ECHOS, m_echosInOutValueLabel);
		updateLabelFieldWithVal(statisticsValues, ClientParameterCode.ICMP_STATISTICS_IN_ECHOS_REPLY, ClientParameterCode.ICMP_STATISTICS_OUT_ECHOS_REPLY, m_echoReplyInOutValueLabel);
		updateLabelFieldWithVal(statisticsValues, ClientParameterCode.ICMP_STATISTICS_RECEIVED_TIMESTAMPS, ClientParameterCode.ICMP_STATISTICS_SENT_TIMESTAMPS, m_timestampsReceivedSentValueLabel);
		updateLabelFieldWithVal(statisticsValues, ClientParameterCode.ICMP_STATISTICS_RECEIVED_TIMESTAMPS_REPLY, ClientParameterCode.ICMP_STATISTICS_SENT_TIMESTAMPS_REPLY, m_timestampsReplyReceivedSentValueLabel);
		updateLabelFieldWithVal(statisticsValues, ClientParameterCode.ICMP_STATISTICS_RECEIVED_ADDRESS_MASKS, ClientParameterCode.ICMP_STATISTICS_SENT_ADDRESS_MASKS, m_addressMasksReceivedSentValueLabel);
		updateLabelFieldWithVal(statisticsValues, ClientParameterCode.ICMP_STATISTICS_RECEIVED_ADDRESS_MASKS_REPLY, ClientParameterCode.ICMP_STATISTICS_SENT_ADDRESS_MASKS_REPLY, m_addressMasksReplyReceivedSentValueLabel);
	}
}
