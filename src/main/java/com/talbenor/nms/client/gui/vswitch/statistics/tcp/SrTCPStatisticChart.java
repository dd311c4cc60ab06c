/*
 * Plots four per-second TCP counters as live time series fed by TCPStatisticsManager events. The
 * constructor creates the series and registers the chart as a listener on the manager singleton.
 * Each event then adds a point, stamped with the arrival time, to every series whose counter is
 * present. removeListeners detaches the chart from the manager. packChartToPanel lets the
 * superclass build the panel, then recolors one series.
 */
package com.talbenor.nms.client.gui.vswitch.statistics.tcp;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.vswitch.statistics.tcp.TCPStatisticsManager;
import com.talbenor.nms.client.event.statistics.StatisticsEvent;
import com.talbenor.nms.client.event.vswitch.statistics.tcp.TCPStatisticsListener;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrStatisticChart;
import com.talbenor.nms.server.logic.ClientParameterCode;

import java.util.Date;
import java.util.HashMap;

import org.jfree.chart.ChartColor;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.XYItemRenderer;

/**
 * The SrTCPStatisticChart class responsible for presentation of statistic graphical chart based on data from TCPStatisticsManager.
 */
public class SrTCPStatisticChart extends SrStatisticChart implements TCPStatisticsListener {
	/**
	 * These localized strings are the series names given to addSeries, and they are also the keys
	 * passed to setSeriesValue to choose which series receives a point.
	 */
	private static final String SERIES_SEGMENTS_RECEIVED = ClientLoader.BUNDLE
			.getString(SrClientBundleKeys.CLIENT_GUI_TCP_STATISTICS_CHART_SEGMENTS_RECEIVED);
	private static final String SERIES_SEGMENTS_SENT = ClientLoader.BUNDLE
			.getString(SrClientBundleKeys.CLIENT_GUI_TCP_STATISTICS_CHART_SEGMENTS_SENT);
	private static final String SERIES_ERRORS_RECEIVED = ClientLoader.BUNDLE
			.getString(SrClientBundleKeys.CLIENT_GUI_TCP_STATISTICS_CHART_ERRORS_RECEIVED);
	private static final String SERIES_SEGMENTS_RETRANSMITTED = ClientLoader.BUNDLE
			.getString(SrClientBundleKeys.CLIENT_GUI_TCP_STATISTICS_CHART_SEGMENTS_RETRANSMITTED);

	/**
	 * The constructor of this class.
	 * @param pollInterval the poll interval.
	 */
	public SrTCPStatisticChart( int pollInterval ) {
		super( pollInterval );
		// The order of these calls matters, because packChartToPanel recolors series index 3, the
		// fourth one added here (errors received); reordering them changes which line is drawn
		// light red.
		addSeries( SERIES_SEGMENTS_RECEIVED );
		addSeries( SERIES_SEGMENTS_RETRANSMITTED );
		addSeries( SERIES_SEGMENTS_SENT );
		addSeries( SERIES_ERRORS_RECEIVED );
		// From this point the manager can deliver events to the chart until removeListeners is
		// called.
		TCPStatisticsManager.getInstance().addTCPStatisticsListener( this );
	}

	@Override
	public void statisticsElementChanged( StatisticsEvent e ) {
		// The raw map is expected to hold Long values under these codes; a value of another type
		// makes the cast throw ClassCastException, and a missing code yields null.
		HashMap values = e.getValuesMap();
		// get the values
		Long segReceived = (Long)values.get( ClientParameterCode.TCP_STATISTICS_SEGMENTS_RECEIVED_PER_SEC );
		Long segSent = (Long)values.get( ClientParameterCode.TCP_STATISTICS_SEGMENTS_SENT_PER_SEC );
		Long segRetransmitted = (Long)values.get( ClientParameterCode.TCP_STATISTICS_SEGMENTS_RETRANSMITTED_PER_SEC );
		Long errorRecived = (Long)values.get( ClientParameterCode.TCP_STATISTICS_ERRORS_RECEIVED_PER_SEC );
		// create new Date
		Date time = new Date();
		// set them in their right series
		if (segReceived != null) setSeriesValue( SERIES_SEGMENTS_RECEIVED, time, segReceived );
		// A counter missing from the event is skipped, so its series gets no point for this tick
		// rather than a zero; every point added here carries the same timestamp, taken when the
		// event was handled.
		if (segRetransmitted != null) setSeriesValue( SERIES_SEGMENTS_RETRANSMITTED, time, segRetransmitted );
		if (segSent != null) setSeriesValue( SERIES_SEGMENTS_SENT, time, segSent );
		if (errorRecived != null) setSeriesValue( SERIES_ERRORS_RECEIVED, time, errorRecived );
	}

	@Override
	public void removeListeners() {
		// Without this call the singleton manager keeps a reference to the chart and keeps feeding
		// it events after it is no longer shown.
		TCPStatisticsManager.getInstance().removeTCPStatisticsListener( this );
	}

	@Override
	public ChartPanel packChartToPanel() {
		ChartPanel panel = super.packChartToPanel();
		//Change errors received color
		XYPlot plot = panel.getChart().getXYPlot();
		XYItemRenderer renderer = plot.getRenderer();
		// Index 3 is the errors-received series, by the order of the addSeries calls in the
		// constructor.
		renderer.setSeriesPaint( 3,ChartColor.LIGHT_RED );
		return panel;
	}
}
