/*
 * A time-series chart of three per-second IP rates (received, delivered and out requests) that
 * feeds itself. The constructor creates the three series and registers with IPStatisticsManager.
 * Each change event adds points, and removeListeners unregisters the chart.
 */
package com.talbenor.nms.client.gui.vswitch.statistics.ip;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.vswitch.statistics.ip.IPStatisticsManager;
import com.talbenor.nms.client.event.statistics.StatisticsEvent;
import com.talbenor.nms.client.event.vswitch.statistics.ip.IPStatisticsListener;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrStatisticChart;
import com.talbenor.nms.server.logic.ClientParameterCode;

import java.util.Date;
import java.util.HashMap;

public class SrIPStatisticChart extends SrStatisticChart implements IPStatisticsListener
{
    private static final String SERIES_IN_RECEIVED = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_IP_STATISTICS_CHART_IN_RECEIVED);
    private static final String SERIES_IN_DELIVERS = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_IP_STATISTICS_CHART_IN_DELIVERS);
    private static final String SERIES_OUT_REQUESTS = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_IP_STATISTICS_CHART_OUT_REQUESTS);

    public SrIPStatisticChart(int aPollingInterval)
    {
        // The poll interval is passed to the base chart.
        super(aPollingInterval);
        addSeries(SERIES_IN_RECEIVED);
        addSeries(SERIES_IN_DELIVERS);
        addSeries(SERIES_OUT_REQUESTS);
        // Because the chart registers here, it receives events as soon as it is built, until
        // removeListeners is called.
        IPStatisticsManager.getInstance().addIPStatisticsListener(this);
    }

    public void removeListeners()
    {
        IPStatisticsManager.getInstance().removeIPStatisticsListener(this);
    }

    public void statisticsElementChanged(StatisticsEvent e)
    {
        HashMap values = e.getValuesMap();

        // The values must be Long; a key missing from the map gives null, and that series is
        // skipped.
        Long inReceived = (Long)values.get(ClientParameterCode.IP_STATISTICS_IN_RECEIVES_PER_SEC);
        Long inDelivers = (Long)values.get(ClientParameterCode.IP_STATISTICS_IN_DELIVERS_PER_SEC);
        Long outRequests = (Long)values.get(ClientParameterCode.IP_STATISTICS_OUT_REQUESTS_PER_SEC);
        // A single arrival time is shared by all three points so they line up on the time axis.
        Date time = new Date();

        // For example, a map holding only an in-receives value of 120 adds one point of 120 to the
        // received series and leaves the other two series unchanged.
        if(inReceived != null)
        {
            setSeriesValue(SERIES_IN_RECEIVED, time, inReceived);
        }
        if(inDelivers != null)
        {
            setSeriesValue(SERIES_IN_DELIVERS, time, inDelivers);
        }
        if(outRequests != null)
        {
            setSeriesValue(SERIES_OUT_REQUESTS, time, outRequests);
        }
    }
}
