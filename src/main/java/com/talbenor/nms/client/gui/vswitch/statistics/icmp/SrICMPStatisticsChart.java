/*
 * Plots four ICMP per-second rates as time series: messages received, messages sent, in errors and
 * out errors. Values come from ICMP statistics events sent by ICMPStatisticsManager. The
 * constructor adds the series in a fixed order and registers the chart with the manager. Each
 * event adds one point per rate that is present, all stamped with the same local time. The chart
 * stays registered until removeListeners is called.
 */
package com.talbenor.nms.client.gui.vswitch.statistics.icmp;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.vswitch.statistics.icmp.ICMPStatisticsManager;
import com.talbenor.nms.client.event.statistics.StatisticsEvent;
import com.talbenor.nms.client.event.vswitch.statistics.icmp.ICMPStatisticsListener;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrStatisticChart;
import com.talbenor.nms.server.logic.ClientParameterCode;

import java.util.Date;
import java.util.HashMap;

import org.jfree.chart.ChartColor;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.XYItemRenderer;

public class SrICMPStatisticsChart extends SrStatisticChart implements ICMPStatisticsListener
{
	private static final String SERIES_MESSAGES_RECEIVED = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ICMP_STATISTICS_CHART_MESSAGES_RECEIVED);
	private static final String SERIES_MESSAGES_SENT = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ICMP_STATISTICS_CHART_MESSAGES_SENT);
	private static final String SERIES_IN_ERRORS = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ICMP_STATISTICS_CHART_IN_ERRORS);
	private static final String SERIES_OUT_ERRORS = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ICMP_STATISTICS_CHART_OUT_ERRORS);

	public SrICMPStatisticsChart(int aPollingInterval)
	{
		super(aPollingInterval);
		
		// packChartToPanel recolours series by position (indexes 2 and 3), so reordering these
		// four calls changes which lines get the red paints.
		addSeries(SERIES_MESSAGES_RECEIVED);
		addSeries(SERIES_MESSAGES_SENT);
		addSeries(SERIES_IN_ERRORS);
		addSeries(SERIES_OUT_ERRORS);
		
		// Registration happens here in the constructor, so every new chart is a new listener until
		// removeListeners runs.
		ICMPStatisticsManager.getInstance().addICMPStatisticsListener(this);
	}

	/* (non-Javadoc)
	 * @see com.talbenor.nms.client.event.vswitch.statistics.icmp.ICMPStatisticsListener#statisticsElementChanged(com.talbenor.nms.client.event.statistics.StatisticsEvent)
	 */
	public void statisticsElementChanged(StatisticsEvent e)
	{
		// Each rate is read as a Long under its per-second parameter code. A missing key gives
		// null and leaves that series without a point for this event. A value of any other type
		// throws ClassCastException at the cast.
		HashMap values = e.getValuesMap();
		Long msgReceived = (Long)values.get(ClientParameterCode.ICMP_STATISTICS_RECEIVED_MESSEGES_PER_SEC);
		Long msgSent = (Long)values.get(ClientParameterCode.ICMP_STATISTICS_SENT_MESSEGES_PER_SEC);
		Long inError = (Long)values.get(ClientParameterCode.ICMP_STATISTICS_IN_ERRORS_PER_SEC);
		Long outError = (Long)values.get(ClientParameterCode.ICMP_STATISTICS_OUT_ERRORS_PER_SEC);
		// The timestamp is the client clock when the event is handled, not a time carried by the
		// event. All points from one event share it.
		Date time = new Date();

		if(msgReceived != null)
			setSeriesValue(SERIES_MESSAGES_RECEIVED, time, msgReceived);
		if(msgSent != null)
			setSeriesValue(SERIES_MESSAGES_SENT, time, msgSent);
		if(inError != null)
			setSeriesValue(SERIES_IN_ERRORS, time, inError);
		if(outError != null)
			setSeriesValue(SERIES_OUT_ERRORS, time, outError);
	}

	public void removeListeners()
	{
		ICMPStatisticsManager.getInstance().removeICMPStatisticsListener(this);
	}
	
	public ChartPanel packChartToPanel()
	{
		ChartPanel panel = super.packChartToPanel();
		XYPlot plot = panel.getChart().getXYPlot();
		XYItemRenderer renderer = plot.getRenderer();

		// Indexes 2 and 3 follow the addSeries order in the constructor, which makes them the
		// in-error and out-error series; series 0 and 1 keep the renderer's default paints.
		renderer.setSeriesPaint(2, ChartColor.LIGHT_RED);
		renderer.setSeriesPaint(3, ChartColor.VERY_DARK_RED);
		
		return panel;
	}
}
