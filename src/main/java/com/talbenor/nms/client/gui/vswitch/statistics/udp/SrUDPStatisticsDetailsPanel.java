package com.talbenor.nms.client.gui.vswitch.statistics.udp;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.vswitch.statistics.udp.UDPStatisticsManager;
import com.talbenor.nms.client.event.statistics.StatisticsEvent;
import com.talbenor.nms.client.event.vswitch.statistics.udp.UDPStatisticsListener;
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
 * This panel is used to present the UDP Statistics Details panel in the statistics display dialog.
 */
public class SrUDPStatisticsDetailsPanel extends SrPanel implements UDPStatisticsListener {

    private SrClientLabel m_datagramsReceivedLabel = 
        new SrClientLabel(
            ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_UDP_STATISTICS_DETAILES_DATAGRAMS_RECEIVED));
    private SrClientLabel m_datagramsReceivedValueLabel = new SrClientLabel("0");


    private SrClientLabel m_datagramsSentLabel = 
        new SrClientLabel(
            ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_UDP_STATISTICS_DETAILES_DATAGRAMS_SENT));
    private SrClientLabel m_datagramsSentValueLabel = new SrClientLabel("0");


    private SrClientLabel m_errorsDatagramsLabel = 
        new SrClientLabel(
            ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_UDP_STATISTICS_DETAILES_ERRORS_DATAGRAMS));
    /**
     * Each value label shows "0" until an event carries its code.
     */
    private SrClientLabel m_errorsDatagramsValueLabel = new SrClientLabel("0");
    
    
    private SrClientLabel m_wrongPortDatagramsLabel = 
        new SrClientLabel(
            ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_UDP_STATISTICS_DETAILES_WRONG_PORT_DATAGRAMS));
    private SrClientLabel m_wrongPortDatagramsValueLabel = new SrClientLabel("0");
    
	
	/**
	 * Constructor for creating the SrUDPStatisticsDetailsPanel.
	 */
	public SrUDPStatisticsDetailsPanel() {
		super();
		// The listener is registered before the layout is built. The value labels exist from field
		// initialisation, so an early event only sets their text.
		UDPStatisticsManager.getInstance().addUDPStatisticsListener(this);
		initPanelComponents();
	}
	
	
	/**
	 * Removes this panel from the UDP statistics listeners.
	 */
	public void removeListeners() {
		UDPStatisticsManager.getInstance().removeUDPStatisticsListener(this);
	}

	/**
	 * Initializes all panel's components. 
	 */
	private void initPanelComponents() {
        Dimension usedDim = setSizesOfComponents();
        buildAllPanels(usedDim);
	}
	
	/**
	 * Set all used components sizes.
	 * 
	 * @return the used dimension.
	 */
	private Dimension setSizesOfComponents() {
	    
        // The wrong-port label sets the shared width for all four name labels, plus 20 pixels of
        // padding. This keeps the value column aligned.
        Dimension dim = m_wrongPortDatagramsLabel.getPreferredSize();
        dim.width += 20;
        m_datagramsReceivedLabel.setPreferredSize(dim);
        m_wrongPortDatagramsLabel.setPreferredSize(dim);
        m_errorsDatagramsLabel.setPreferredSize(dim);
        m_datagramsSentLabel.setPreferredSize(dim);
        
        return dim;
	}
	
	/**
	 * Build all panels.
	 * 
	 * @param usedDim - the used dimension.
	 */
	private void buildAllPanels(Dimension usedDim) {
        SrPanel panel = buildCountersPanel(usedDim);
        
        setLayout(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        c.anchor = GridBagConstraints.FIRST_LINE_START;
        c.fill = GridBagConstraints.BOTH;
        
        c.gridx = 0;
        // Row 1 with weighty 0 keeps the counters panel at its preferred height at the top, with
        // 10 pixel margins on the top and sides.
        c.gridy = 1;
        c.weighty = 0;
        c.weightx = 1;
        c.insets = new Insets(10, 10, 0, 10);
        add(panel, c); 

	}
	
	/**
	 * Add Detail row
	 * @param panelAll - The Panel to add the panel to.
	 * @param label - The Label to be included in the panel.
	 * @param backColor - Back color of the Panel.
	 * @param c - Grid Bag Constraints
	 * @param gridx  - grid x value
	 * @param gridy  - grid y value
	 * @param insets - insets value.
	 */
	private void addDetailRow(SrPanel panelAll, SrClientLabel label, Color backColor, GridBagConstraints c, int gridx, int gridy, Insets insets) {
	    // Each label is wrapped in its own panel so the row background can be painted under it.
	    SrPanel panel = new SrPanel(new BorderLayout(0,0));
	    panel.setBackground(backColor);
	    c.gridx = gridx;
	    c.gridy = gridy;
	    // The constraints object is shared between calls. Null insets reuse whatever insets the
	    // previous call left in c, so the call order in buildCountersPanel matters.
	    if (insets != null) {
	        c.insets = insets;
	    }
	    panel.add(label);
	    // A null target adds the row straight to this panel.
	    if (panelAll == null) {
	        add(panel, c); 
	    } else {
	        panelAll.add(panel, c);
	    }
	}
	
	
	/**
	 * Build Counters Panel.
	 * @param usedDim - the Maximum Dimension for each label in the dialog.
	 * @return the built panel.
	 */
	private SrPanel buildCountersPanel(Dimension usedDim) {
	    SrPanel panel = new SrPanel(new GridBagLayout());
	    
	    Color whiteBackground = LookAndFill.TABLE_BACKGROUND;
	    
	    panel.setBackground(whiteBackground);
	    
	    GridBagConstraints c = new GridBagConstraints();
	    
	    c.weighty = 0.1;
	    c.weightx = 0.3;
	    c.anchor = GridBagConstraints.FIRST_LINE_START;
        c.fill = GridBagConstraints.BOTH;
	    
        
	    // Top row: 5 pixels above and below. The name column gets a 10 pixel left margin and the
	    // value column a 10 pixel right margin.
	    addDetailRow(panel, m_datagramsReceivedLabel, whiteBackground, c, 0, 0, new Insets(5, 10, 5, 0));
	    addDetailRow(panel, m_datagramsReceivedValueLabel, whiteBackground, c, 1, 0, new Insets(5, 0, 5, 10));
	
	    addDetailRow(panel, m_datagramsSentLabel, whiteBackground, c, 0, 1, new Insets(0, 10, 5, 0));
        // Null insets here carry over (0, 10, 5, 0) from the sent row. Moving these calls after a
        // value-column call would give them that column's insets.
        addDetailRow(panel, m_errorsDatagramsLabel, whiteBackground, c, 0, 2, null);
        addDetailRow(panel, m_wrongPortDatagramsLabel, whiteBackground, c, 0, 3, null);
        
        addDetailRow(panel, m_datagramsSentValueLabel, whiteBackground, c, 1, 1, new Insets(0, 0, 5, 10));
        // These inherit (0, 0, 5, 10) from the sent value row just above.
        addDetailRow(panel, m_errorsDatagramsValueLabel, whiteBackground, c, 1, 2, null);
        addDetailRow(panel, m_wrongPortDatagramsValueLabel, whiteBackground, c, 1, 3, null);
               
	    return panel;
	}
	
    
	/**
	 * Updates a label in the dialog with a value extracted from the statistic values received.
	 * @param statisticsValues - the statistic values.
	 * @param code - the code for the field.
	 * @param label - the label to be updated.
	 */
	private void updateLabelFieldWithVal(HashMap statisticsValues, ClientParameterCode code, SrClientLabel label) {
	    Object objVal = statisticsValues.get(code);
	    // A code absent from this event keeps the label's previous text.
	    if (objVal != null) {
	        // Totals here must be BigInteger, unlike the chart's Long rates. Any other type throws
	        // ClassCastException.
	        String text = ((BigInteger)objVal).toString();
	        label.setText(text); 
	    }
	}
	
	
	
	/**
	 * @see com.talbenor.nms.client.event.statistics.StatisticsListener#statisticsElementChanged
	 * (com.talbenor.nms.client.event.statistics.StatisticsEvent)
	 */
	public void statisticsElementChanged(StatisticsEvent e) {
	    	       
        HashMap statisticsValues = e.getValuesMap();
               
        updateLabelFieldWithVal(statisticsValues, ClientParameterCode.UDP_STATISTICS_DATAGRAMS_RECEIVED, m_datagramsReceivedValueLabel);
        updateLabelFieldWithVal(statisticsValues, ClientParameterCode.UDP_STATISTICS_DATAGRAMS_SENT, m_datagramsSentValueLabel);
        updateLabelFieldWithVal(statisticsValues, ClientParameterCode.UDP_STATISTICS_ERRORS_DATAGRAMS, m_errorsDatagramsValueLabel);
        updateLabelFieldWithVal(statisticsValues, ClientParameterCode.UDP_STATISTICS_WRONG_PORT_DATAGRAMS, m_wrongPortDatagramsValueLabel);

	}
	
	
	

}
