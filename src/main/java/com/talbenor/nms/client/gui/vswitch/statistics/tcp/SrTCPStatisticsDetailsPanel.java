/*
 * Shows ten TCP counters as caption/value label pairs in a two-column grid and refreshes the
 * values from TCPStatisticsManager events. The constructor registers the panel as a listener and
 * then builds the layout: every caption gets the same preferred size, and a grid holding all
 * twenty labels is placed inside this panel. Each event rewrites only the value labels whose codes
 * appear in its map; the rest keep their last text, which starts as "0". removeListeners detaches
 * the panel from the manager singleton.
 */
package com.talbenor.nms.client.gui.vswitch.statistics.tcp;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.vswitch.statistics.tcp.TCPStatisticsManager;
import com.talbenor.nms.client.event.statistics.StatisticsEvent;
import com.talbenor.nms.client.event.vswitch.statistics.tcp.TCPStatisticsListener;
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
 * The SrTCPStatisticsDetailsPanel class responsible for presentation of tcp details statistic panel.
 */
public class SrTCPStatisticsDetailsPanel extends SrPanel implements TCPStatisticsListener {

	/**
	 * Each counter has a caption label holding localized text and a matching value label; the
	 * value labels show "0" until an event supplies a number.
	 */
	private SrClientLabel m_numOfCurrentConnectionsLabel 		= new SrClientLabel( ClientLoader.BUNDLE.getString( SrClientBundleKeys.CLIENT_GUI_TCP_STATISTICS_DETAILES_NUMBER_OF_CURRENT_CONNECTIONS ) );
	private SrClientLabel m_numOfCurrentConnectionsValueLabel 	= new SrClientLabel( "0" );
	private SrClientLabel m_activeOpenLabel 					= new SrClientLabel( ClientLoader.BUNDLE.getString( SrClientBundleKeys.CLIENT_GUI_TCP_STATISTICS_DETAILES_ACTIVE_OPEN ) );
	private SrClientLabel m_activeOpenValueLabel 				= new SrClientLabel( "0" );
	private SrClientLabel m_passiveOpenLabel 					= new SrClientLabel( ClientLoader.BUNDLE.getString( SrClientBundleKeys.CLIENT_GUI_TCP_STATISTICS_DETAILES_PASSIVE_OPEN ) );
	private SrClientLabel m_passiveOpenValueLabel 				= new SrClientLabel( "0" );
	private SrClientLabel m_attemptFailureLabel 				= new SrClientLabel( ClientLoader.BUNDLE.getString( SrClientBundleKeys.CLIENT_GUI_TCP_STATISTICS_DETAILES_ATTEMPT_FAILURE ) );
	private SrClientLabel m_attemptFailureValueLabel 			= new SrClientLabel( "0" );
	private SrClientLabel m_resetEstablishmentsLabel 			= new SrClientLabel( ClientLoader.BUNDLE.getString( SrClientBundleKeys.CLIENT_GUI_TCP_STATISTICS_DETAILES_RESET_ESTABLISHMENTS ) );
	private SrClientLabel m_resetEstablishmentsValueLabel 		= new SrClientLabel( "0" );
	private SrClientLabel m_segmentsReceivedLabel 				= new SrClientLabel( ClientLoader.BUNDLE.getString( SrClientBundleKeys.CLIENT_GUI_TCP_STATISTICS_DETAILES_SEGMENTS_RECEIVED ) );
	private SrClientLabel m_segmentsReceivedValueLabel 			= new SrClientLabel( "0" );
	private SrClientLabel m_segmentsSentLabel 					= new SrClientLabel( ClientLoader.BUNDLE.getString( SrClientBundleKeys.CLIENT_GUI_TCP_STATISTICS_DETAILES_SEGMENTS_SENT ) );
	private SrClientLabel m_segmentsSentValueLabel 				= new SrClientLabel( "0" );
	private SrClientLabel m_segmentsRetransmittedLabel 			= new SrClientLabel( ClientLoader.BUNDLE.getString( SrClientBundleKeys.CLIENT_GUI_TCP_STATISTICS_DETAILES_SEGMENTS_RETRANSMITTED ) );
	private SrClientLabel m_segmentsRetransmittedValueLabel 	= new SrClientLabel( "0" );
	private SrClientLabel m_errorsReceivedLabel 				= new SrClientLabel( ClientLoader.BUNDLE.getString( SrClientBundleKeys.CLIENT_GUI_TCP_STATISTICS_DETAILES_ERRORS_RECEIVED) );
	private SrClientLabel m_errorsReceivedValueLabel 			= new SrClientLabel( "0" );
	private SrClientLabel m_resetSentLabel 						= new SrClientLabel( ClientLoader.BUNDLE.getString( SrClientBundleKeys.CLIENT_GUI_TCP_STATISTICS_DETAILES_RESET_SENT ) );
	private SrClientLabel m_resetSentValueLabel 				= new SrClientLabel( "0" );

	/**
	 * The SrTCPStatisticsDetailsPanel Constructor.
	 */
	public SrTCPStatisticsDetailsPanel(){
		super();
		// The listener is registered before the layout is built, but field initializers have
		// already run by this point, so every value label exists even if an event arrives early.
		TCPStatisticsManager.getInstance().addTCPStatisticsListener( this );
		initPanelComponents();
	}

	@Override
	public void removeListeners(){
		TCPStatisticsManager.getInstance().removeTCPStatisticsListener( this );
	}

	private void initPanelComponents(){
		Dimension usedDim = setSizesOfComponents();
		buildAllPanels( usedDim );
	}

	private Dimension setSizesOfComponents(){
		// The retransmitted caption's preferred size becomes the size shared by all ten captions,
		// widened by 20; for example, a 140-pixel-wide caption gives every caption a preferred
		// width of 160, so the value column starts at the same x on every row.
		Dimension dim = m_segmentsRetransmittedLabel.getPreferredSize();
		dim.width += 20;
		m_numOfCurrentConnectionsLabel.setPreferredSize( dim );
		m_activeOpenLabel.setPreferredSize( dim );
		m_passiveOpenLabel.setPreferredSize( dim );
		m_attemptFailureLabel.setPreferredSize( dim );
		m_resetEstablishmentsLabel.setPreferredSize( dim );
		m_segmentsReceivedLabel.setPreferredSize( dim );
		m_segmentsSentLabel.setPreferredSize( dim );
		m_segmentsRetransmittedLabel.setPreferredSize( dim );
		m_errorsReceivedLabel.setPreferredSize( dim );
		m_resetSentLabel.setPreferredSize( dim );
		return dim;
	}


	private void buildAllPanels( Dimension usedDim ){
		SrPanel panel = buildCountersPanel( usedDim );
		// The counters grid is the only child of this panel; weightx 1.0 gives it all extra width,
		// weighty 0 gives it no share of extra height, and the insets leave 10 pixels above it and
		// on both sides but none below.
		setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.FIRST_LINE_START;
		c.fill = GridBagConstraints.BOTH;
		c.gridx = 0;
		c.gridy = 1;
		c.weighty = 0;
		c.weightx = 1.0;
		c.insets = new Insets(10, 10, 0, 10);
		add( panel, c);
	}

	/**
	 * Wraps one label in a BorderLayout panel painted backColor and places it at (gridx, gridy).
	 * The constraints object is shared and mutated across calls: a null insets argument keeps
	 * whatever insets the previous call set. If panelAll is null, the cell is added to this panel
	 * instead of to panelAll.
	 */
	private void addDetailRow( SrPanel panelAll, SrClientLabel label,
			Color backColor, GridBagConstraints c,	int gridx, int gridy, Insets insets ){
		SrPanel panel = new SrPanel( new BorderLayout(0, 0) );
		panel.setBackground( backColor );
		c.gridx = gridx;
		c.gridy = gridy;
		if( insets != null )
			c.insets = insets;
		panel.add( label );
		if( panelAll == null )
			add( panel, c );
		else
			panelAll.add( panel, c );
	}

	private SrPanel buildCountersPanel( Dimension usedDim ){
		SrPanel panel = new SrPanel( new GridBagLayout() );
		// The same table background color is used for the grid and for every cell wrapper, so the
		// grid reads as one uniform block.
		Color whiteBackground = LookAndFill.TABLE_BACKGROUND;
		panel.setBackground( whiteBackground );
		GridBagConstraints c = new GridBagConstraints();
		// All cells share weightx 0.3, so extra width is split evenly between the caption and
		// value columns, and weighty 0.1 spreads extra height evenly across the ten rows.
		c.weighty = 0.1;
		c.weightx = 0.3;
		c.anchor = GridBagConstraints.FIRST_LINE_START;
		c.fill = GridBagConstraints.BOTH;
		// Insets carry over through the shared constraints object. Row 0's caption uses
		// (5,10,5,0). Row 1's caption sets (0,10,5,0), and captions on rows 2 through 9 pass null
		// and inherit it. This is why every caption is added before the value cells for rows 1
		// through 9.
		addDetailRow( panel, m_numOfCurrentConnectionsLabel,
				whiteBackground, c, 0, 0, new Insets( 5,10,5,0 ) );
		addDetailRow( panel, m_numOfCurrentConnectionsValueLabel,
				whiteBackground, c, 1, 0, new Insets( 5,0,5,10 ) );
		addDetailRow( panel, m_activeOpenLabel,
				whiteBackground, c, 0, 1, new Insets( 0,10,5,0 ) );
		addDetailRow( panel, m_passiveOpenLabel,
				whiteBackground, c, 0, 2, null );
		addDetailRow( panel, m_attemptFailureLabel,
				whiteBackground, c, 0, 3, null );
		addDetailRow( panel, m_resetEstablishmentsLabel,
				whiteBackground, c, 0, 4, null );
		addDetailRow( panel, m_segmentsReceivedLabel,
				whiteBackground, c, 0, 5, null );
		addDetailRow( panel, m_segmentsSentLabel,
				whiteBackground, c, 0, 6, null );
		addDetailRow( panel, m_segmentsRetransmittedLabel,
				whiteBackground, c, 0, 7, null );
		addDetailRow( panel, m_errorsReceivedLabel,
				whiteBackground, c, 0, 8, null );
		addDetailRow( panel, m_resetSentLabel,
				whiteBackground, c, 0, 9, null );
		// This call resets the insets to (0,0,5,10), which the value cells on rows 2 through 9
		// inherit; without it they would get the caption insets, with a 10-pixel left gap and no
		// right gap.
		addDetailRow( panel, m_activeOpenValueLabel,
				whiteBackground, c, 1, 1, new Insets( 0,0,5,10 ) );
		addDetailRow( panel, m_passiveOpenValueLabel,
				whiteBackground, c, 1, 2, null );
		addDetailRow( panel, m_attemptFailureValueLabel,
				whiteBackground, c, 1, 3, null );
		addDetailRow( panel, m_resetEstablishmentsValueLabel,
				whiteBackground, c, 1, 4, null );
		addDetailRow( panel, m_segmentsReceivedValueLabel,
				whiteBackground, c, 1, 5, null );
		addDetailRow( panel, m_segmentsSentValueLabel,
				whiteBackground, c, 1, 6, null );
		addDetailRow( panel, m_segmentsRetransmittedValueLabel,
				whiteBackground, c, 1, 7, null );
		addDetailRow( panel, m_errorsReceivedValueLabel,
				whiteBackground, c, 1, 8, null );
		addDetailRow( panel, m_resetSentValueLabel,
				whiteBackground, c, 1, 9, null );
		return panel;
	}


	/**
	 * Unlike the chart, which casts to Long, this method expects BigInteger values, and any other
	 * type throws ClassCastException. A missing code leaves the label's current text unchanged.
	 */
	private void updateLabelFieldWithVal( HashMap statisticsValues, ClientParameterCode code, SrClientLabel label ){
		Object objVal = statisticsValues.get( code );
        if ( objVal != null ){
	        String text = ((BigInteger)objVal).toString();
    	    label.setText( text );
        }
	}
	
	@Override
	public void statisticsElementChanged( StatisticsEvent e ) {
		// Each of the ten fixed code/label pairs is updated independently, so a partial event
		// refreshes only the counters it carries.
		HashMap statisticsValues = e.getValuesMap();
        updateLabelFieldWithVal( statisticsValues,
        		ClientParameterCode.TCP_STATISTICS_NUM_OF_CONNECTIONS, m_numOfCurrentConnectionsValueLabel );
	    updateLabelFieldWithVal(statisticsValues,
	    		ClientParameterCode.TCP_STATISTICS_ACTIVE_OPEN, m_activeOpenValueLabel );
        updateLabelFieldWithVal(statisticsValues,
        		ClientParameterCode.TCP_STATISTICS_PASSIVE_OPEN, m_passiveOpenValueLabel );
        updateLabelFieldWithVal(statisticsValues,
        		ClientParameterCode.TCP_STATISTICS_ATTEMPT_FAILURE, m_attemptFailureValueLabel );
        updateLabelFieldWithVal(statisticsValues,
        		ClientParameterCode.TCP_STATISTICS_RESET_ESTABLISHMENTS, m_resetEstablishmentsValueLabel );
        updateLabelFieldWithVal(statisticsValues,
        		ClientParameterCode.TCP_STATISTICS_SEGMENTS_RECEIVED, m_segmentsReceivedValueLabel );
        updateLabelFieldWithVal(statisticsValues,
        		ClientParameterCode.TCP_STATISTICS_SEGMENTS_SENT, m_segmentsSentValueLabel );
        updateLabelFieldWithVal(statisticsValues,
        		ClientParameterCode.TCP_STATISTICS_SEGMENTS_RETRANSMITTED, m_segmentsRetransmittedValueLabel );
        updateLabelFieldWithVal(statisticsValues,
        		ClientParameterCode.TCP_STATISTICS_ERRORS_RECEIVED, m_errorsReceivedValueLabel );
        updateLabelFieldWithVal(statisticsValues,
        		ClientParameterCode.TCP_STATISTICS_RESET_SENT, m_resetSentValueLabel );
	}

}
