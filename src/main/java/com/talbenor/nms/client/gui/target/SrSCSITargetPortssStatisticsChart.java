/*
 * Plots per-second rates for one SCSI target port as three time series (in-commands, read MB and
 * written MB) on a SrStatisticChart built with the given polling interval. The constructor
 * registers the chart as a port statistics listener and creates the series. setPortDisplay selects
 * the port, and it must be called before the first event because the handler compares stubs with
 * it. Each matching change event adds one point to each series whose value is present, stamped
 * with the time of receipt.
 */
package com.talbenor.nms.client.gui.target;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.target.SCSITargetPortNode;
import com.talbenor.nms.client.data.target.SCSITargetsPortsManager;
import com.talbenor.nms.client.event.statistics.StatisticsEvent;
import com.talbenor.nms.client.event.target.SCSITargetsPortsStatisticsListener;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrStatisticChart;
import com.talbenor.nms.server.logic.ClientParameterCode;

import java.util.Date;
import java.util.HashMap;

public class SrSCSITargetPortssStatisticsChart extends SrStatisticChart
	implements SCSITargetsPortsStatisticsListener
{
	/**
	 * These bundle strings are both the series titles and the keys passed to setSeriesValue, so
	 * each key must match its addSeries name exactly.
	 */
	private static final String SERIES_IN_COMMANDS = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_SCSI_TARGET_PORTS_CHART_IN_COMMANDS);
	private static final String SERIES_READ_MB = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_SCSI_TARGET_PORTS_CHART_READ_MB);
	private static final String SERIES_WRITTEN_MB = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_SCSI_TARGET_PORTS_CHART_WRITTEN_MB);
		
	private SCSITargetPortNode m_targetPort;
		
	public SrSCSITargetPortssStatisticsChart(int aPollingInterval)
	{
		super(aPollingInterval);
		
		SCSITargetsPortsManager.getInstance().addSCSITargetsPortsStatisticsListener(this);
		
		addSeries(SERIES_IN_COMMANDS);
		addSeries(SERIES_READ_MB);
		addSeries(SERIES_WRITTEN_MB);		
	}
	
	public void setPortDisplay(SCSITargetPortNode portNode)
	{
		m_targetPort = portNode;
	}	
	
	public void removeListeners()
	{
		SCSITargetsPortsManager.getInstance().removeSCSITargetsPortsStatisticsListener(this);
	}
	
	public void iscsiSessionStatisticsCreated(StatisticsEvent e) {
	}

	public void iscsiSessionStatisticsRemoved(StatisticsEvent e) {
	}

	public void statisticsElementChanged(StatisticsEvent e) 
	{
		SCSITargetPortNode statisticsNode = (SCSITargetPortNode)e.getStatisticsNode();
		// Events for every port reach this listener, so only those whose stub equals the displayed
		// port's stub are plotted.
		if (m_targetPort.getStub().equals(statisticsNode.getStub()))
		{
			HashMap changedValsMap = statisticsNode.getChangedValues();
			
			// These codes are the per-second rates, not the cumulative counters shown by the
			// details panel, and they are cast to Long. A missing code gives null, and that series
			// gets no point for this event.
			Long inCommands = (Long) changedValsMap.get(ClientParameterCode.SCSI_TARGET_PORT_IN_COMMANDS_PER_SEC);
			Long readMBs = (Long) changedValsMap.get(ClientParameterCode.SCSI_TARGET_PORT_READ_MB_PER_SEC);
			Long writtenMBs = (Long) changedValsMap.get(ClientParameterCode.SCSI_TARGET_PORT_WRITTEN_MB_PER_SEC);
			
			// A single Date is shared, so the points added from one event line up at the same x
			// position.
			Date time = new Date();
			
			if (inCommands != null)
				setSeriesValue(SERIES_IN_COMMANDS, time, inCommands);
			
			if (readMBs != null)
				setSeriesValue(SERIES_READ_MB, time, readMBs);
			
			if (writtenMBs != null)
				setSeriesValue(SERIES_WRITTEN_MB, time, writtenMBs);
		}
	}
	
}
