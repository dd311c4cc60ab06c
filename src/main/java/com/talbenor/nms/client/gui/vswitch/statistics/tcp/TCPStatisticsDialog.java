/*
 * Dialog for one vswitch's TCP statistics. On construction it asks StatisticsManager to switch on
 * collection for the node's TCP statistics, and on cancel it sends the matching switch-off request
 * and clears the node's entries in TCPStatisticsManager. Its factory methods give the superclass a
 * details panel, a connections table and a chart; the plain table slot is null. As a listener it
 * only records when the last update arrived, because the panels and chart each listen for their
 * own data.
 */
package com.talbenor.nms.client.gui.vswitch.statistics.tcp;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.statistics.StatisticsManager;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.data.vswitch.statistics.tcp.TCPStatisticsManager;
import com.talbenor.nms.client.event.statistics.StatisticsEvent;
import com.talbenor.nms.client.event.vswitch.statistics.tcp.TCPStatisticsListener;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrStatisticsDialog;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.SrTablePanel;
import com.talbenor.swing.actions.SrAction;

import java.util.Collections;
import java.util.GregorianCalendar;

import javax.swing.JFrame;

import org.jfree.chart.ChartPanel;

public class TCPStatisticsDialog extends SrStatisticsDialog implements TCPStatisticsListener {

	private static final String DIALOG_SPECIFIC_TITLE = ClientLoader.BUNDLE
	.getString( SrClientBundleKeys.CLIENT_GUI_TCP_STATISTICS_DIALOG_SPECIFIC_TITLE );
	

	public TCPStatisticsDialog( JFrame owner, VSwitchNode vswitchNode ) {
		super( owner, ClientLoader.VSWITCH_DISPLAY_STRING + " " + vswitchNode.getName() + ": " + DIALOG_SPECIFIC_TITLE,
				vswitchNode );
		
		// Collection is switched on as soon as the dialog is constructed; doOnCancel issues the
		// same request with false to switch it off again.
		SrAction.waitAndInvokeController( Collections.singleton( StatisticsManager.activateDeactivateStatistics( getVswitchNode().getTCPStatistics(), true ) ), this );
		setSize( 650, 650 );
	}

	public void doOnCancel() {
		SrAction.waitAndInvokeController( Collections.singleton(StatisticsManager.activateDeactivateStatistics( getVswitchNode().getTCPStatistics(), false ) ),
				this );
		// The node's cached statistic parameters are cleared after the deactivation request has
		// been issued.
		TCPStatisticsManager.getInstance().clearStatisticNodeParamsList( getVswitchNode() );
	}

	protected void initDialogPanels() {
	}

	private SrTCPStatisticsDetailsPanel createTCPStatisticsDetailsPanel(){
		return new SrTCPStatisticsDetailsPanel();
	}

	protected SrPanel getStatisticsDetailsPanel() {
		return createTCPStatisticsDetailsPanel();
	}

	protected SrTablePanel getStatisticsExtendedTablePanel() {
		return new SrTCPStatisticsConnectionsTablePanel( m_vswitchNode );
	}

	protected SrTablePanel getStatisticsTablePanel() {
		return null;
	}

	protected ChartPanel getStatisticsChartPanel() {
		// Each call builds a new chart, which registers itself with TCPStatisticsManager in its
		// constructor; the chart is stored in the inherited m_statisticChart field.
		m_statisticChart = new SrTCPStatisticChart( m_vswitchNode.getStatisticsPollInterval() );
		return m_statisticChart.packChartToPanel();
	}

	public void statisticsElementChanged( StatisticsEvent e ) {
		// Only the timestamp is refreshed here; the counter values are shown by the details panel
		// and the chart, which receive the same events.
		setLastUpdateTime( new GregorianCalendar() );
	}

	/**
	 * Registration happens here rather than in the constructor, so the dialog gets no updates
	 * until this method is called.
	 */
	public void addListeners(){
		TCPStatisticsManager.getInstance().addTCPStatisticsListener( this );
	}
	
	public void removeListeners(){
		// The superclass detaches its own listeners first, and then the dialog's own registration
		// with the manager is removed.
		super.removeListeners();
		TCPStatisticsManager.getInstance().removeTCPStatisticsListener( this );
	}
}
