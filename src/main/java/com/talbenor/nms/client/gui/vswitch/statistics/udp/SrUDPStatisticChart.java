/*
 * Plots three per-second UDP datagram rates (received, sent, errors) on a time chart. The
 * constructor registers three named series and then subscribes to the singleton UDP statistics
 * manager. Each statistics event reads up to three Long values and passes each present one to
 * setSeriesValue under one shared timestamp. removeListeners undoes the subscription, and
 * packChartToPanel recolors series index 2, which depends on the order the constructor adds the
 * series.
 */
package com.talbenor.nms.client.gui.vswitch.statistics.udp;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.vswitch.statistics.udp.UDPStatisticsManager;
import com.talbenor.nms.client.event.statistics.StatisticsEvent;
import com.talbenor.nms.client.event.vswitch.statistics.udp.UDPStatisticsListener;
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
 * This class is used for displaying current udp statistic params on charts.
 */
public class SrUDPStatisticChart extends SrStatisticChart implements UDPStatisticsListener {

    /**
     * These localized strings name the series and are also the keys passed to setSeriesValue when
     * events arrive.
     */
    private static final String SERIES_DATAGRAMS_RECEIVED = 
        ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_UDP_STATISTICS_CHART_DATAGRAMS_RECEIVED);    
    private static final String SERIES_DATAGRAMS_SENT = 
        ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_UDP_STATISTICS_CHART_DATAGRAMS_SENT);    
    private static final String SERIES_ERRORS_DATAGRAMS = 
        ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_UDP_STATISTICS_CHART_ERRORS_DATAGRAMS);
    
    /**
     * Constructor.
     * 
     * @param aPollingInterval - Statistics Poll Interval.   
     */
    public SrUDPStatisticChart(int aPollingInterval) {
        super(aPollingInterval);
        // The order of these calls fixes the series indices (received 0, sent 1, errors 2) that
        // packChartToPanel relies on.
        addSeries(SERIES_DATAGRAMS_RECEIVED);
        addSeries(SERIES_DATAGRAMS_SENT);
        addSeries(SERIES_ERRORS_DATAGRAMS);
        // removeListeners is the matching call that unsubscribes this chart from the manager.
        UDPStatisticsManager.getInstance().addUDPStatisticsListener(this);
    }
    
    /**
     * @see com.talbenor.nms.client.event.statistics.StatisticsListener#statisticsElementChanged(
     *      com.talbenor.nms.client.event.statistics.StatisticsEvent)
     */
    public void statisticsElementChanged(StatisticsEvent e) {
        HashMap values = e.getValuesMap();
        // A missing code yields null, and a value of any type other than Long would throw
        // ClassCastException on this cast.
        Long dataReceived = (Long) values.get(ClientParameterCode.UDP_STATISTICS_DATAGRAMS_RECEIVED_PER_SEC);
        Long dataSent = (Long) values.get(ClientParameterCode.UDP_STATISTICS_DATAGRAMS_SENT_PER_SEC);
        Long errorData = (Long) values.get(ClientParameterCode.UDP_STATISTICS_ERRORS_DATAGRAMS_PER_SEC);
        // The timestamp is taken once, so all series updated by one event share the same x value.
        Date time = new Date();
        // Absent codes skip their series, so an event carrying only some rates updates only those
        // series.
        if (dataReceived != null) {
            setSeriesValue(SERIES_DATAGRAMS_RECEIVED, time, dataReceived);
        }
        if (dataSent != null) {
            setSeriesValue(SERIES_DATAGRAMS_SENT, time, dataSent);
        }
        if (errorData != null) {
            setSeriesValue(SERIES_ERRORS_DATAGRAMS, time, errorData);
        }
    }
    
    /**
     * @see com.talbenor.nms.client.gui.SrStatisticChart#removeListeners()
     */
    public void removeListeners() {
        UDPStatisticsManager.getInstance().removeUDPStatisticsListener(this);
    }
    
    
    public ChartPanel packChartToPanel() {
        
        ChartPanel panel = super.packChartToPanel();
        //Setting User defined colors
        XYPlot plot = (panel.getChart().getXYPlot());
        XYItemRenderer renderer = plot.getRenderer();
        // Index 2 is the errors series because of the constructor's order, while indices 0 and 1
        // keep the renderer's default paints.
        renderer.setSeriesPaint(2, ChartColor.LIGHT_RED); // Defining errors datagram color to be red.
        return panel;
    }
    
    
}
