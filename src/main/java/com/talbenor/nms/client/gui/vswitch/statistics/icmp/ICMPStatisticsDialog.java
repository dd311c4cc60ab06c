/*
 * Shows ICMP statistics for one vswitch node in a dialog that holds a chart and a details panel.
 * The constructor asks the server to activate the node's ICMP statistics, and doOnCancel asks it
 * to deactivate them. The chart and the details panel each register with ICMPStatisticsManager and
 * update their own values. The dialog listens to the same manager only to refresh its last-update
 * time. The table getters return null, so only the details and chart components are supplied.
 */
package com.talbenor.nms.client.gui.vswitch.statistics.icmp;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.activeobject.ClientAOImpl;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.data.vswitch.statistics.icmp.ICMPStatisticsManager;
import com.talbenor.nms.client.event.statistics.StatisticsEvent;
import com.talbenor.nms.client.event.vswitch.statistics.icmp.ICMPStatisticsListener;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrStatisticsDialog;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.SrTablePanel;

import java.util.Collections;
import java.util.GregorianCalendar;

import javax.swing.JFrame;

import org.jfree.chart.ChartPanel;

public class ICMPStatisticsDialog extends SrStatisticsDialog implements ICMPStatisticsListener
{
	private static final String DIALOG_SPECIFIC_TITLE = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ICMP_STATISTICS_DIALOG_SPECIFIC_TITLE);

	public ICMPStatisticsDialog(JFrame owner, VSwitchNode vswitchNode)
	{
		// The title joins the vswitch display string, the node name and the bundle text: a node
		// named "sw1" gives the display string, then " sw1: ", then the dialog title.
		super(owner, ClientLoader.VSWITCH_DISPLAY_STRING + " " + vswitchNode.getName() + ": " + DIALOG_SPECIFIC_TITLE, vswitchNode);
		
		// Requests activation using both the ICMP statistics identifier and the node identifier,
		// wrapped in a one-element set for waitAndInvokeController. doOnCancel sends the matching
		// deactivation with the same two identifiers.
		SrClientAction.waitAndInvokeController(Collections.singleton(ClientAOImpl.getInstance().activateStatistics(getVswitchNode().getICMPStatistics().getIdentifier(), getVswitchNode().getIdentifier())), this);
		setSize(770, 550);
	}

	public void doOnCancel()
	{
		// Mirrors the constructor's activation call with the same statistics and node identifiers.
		SrClientAction.waitAndInvokeController(Collections.singleton(ClientAOImpl.getInstance().deactivateStatistics(getVswitchNode().getICMPStatistics().getIdentifier(), getVswitchNode().getIdentifier())), this);
		ICMPStatisticsManager.getInstance().clearStatisticNodeParamsList(getVswitchNode());//this method performed here to clear params for inactive vswitch node
	}
	
	protected void initDialogPanels()
	{
		
	}	
	
	private SrICMPStatisticsDetailsPanel createICMPStatisticsDetailsPanel()
	{
		return new SrICMPStatisticsDetailsPanel();
	}
	
	/**
	 * @return the statisticsDetailsPanel
	 */
	protected SrPanel getStatisticsDetailsPanel()
	{
		// Each call builds a new details panel, and that panel registers itself with the manager
		// in its constructor, so every call adds another listener.
		return createICMPStatisticsDetailsPanel();
	}

	/**
	 * @return the statisticsExtendedTablePanel
	 */
	protected SrTablePanel getStatisticsExtendedTablePanel()
	{
		return null;
	}

	/**
	 * @return the statisticsTablePanel
	 */
	protected SrTablePanel getStatisticsTablePanel()
	{
		return null;
	}

	/**
	 * @return the statisticsChartPanel
	 */
	protected ChartPanel getStatisticsChartPanel()
	{
		// Creates a new chart on each call, using the node's poll interval, and stores it in
		// m_statisticChart, replacing any earlier chart.
		m_statisticChart = new SrICMPStatisticsChart(m_vswitchNode.getStatisticsPollInterval());
		
		return m_statisticChart.packChartToPanel();
	}

	public void statisticsElementChanged(StatisticsEvent e)
	{
		// Only the time of arrival is recorded here; the chart and the details panel show the
		// event's values.
		setLastUpdateTime(new GregorianCalendar());
	}
	
	public void addListeners()
	{
		ICMPStatisticsManager.getInstance().addICMPStatisticsListener(this);
	}
	
	public void removeListeners()
	{
		// Runs the superclass cleanup first, then unregisters this dialog, the only listener that
		// addListeners registers.
		super.removeListeners();
		ICMPStatisticsManager.getInstance().removeICMPStatisticsListener(this);
	}
}
