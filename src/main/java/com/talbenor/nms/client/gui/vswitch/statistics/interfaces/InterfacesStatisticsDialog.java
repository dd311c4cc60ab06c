package com.talbenor.nms.client.gui.vswitch.statistics.interfaces;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.statistics.StatisticsManager;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.data.vswitch.statistics.interfaces.InterfacesStatisticsManager;
import com.talbenor.nms.client.data.vswitch.statistics.interfaces.SrInterfacesStatisticsTableModel;
import com.talbenor.nms.client.event.statistics.StatisticsEvent;
import com.talbenor.nms.client.event.vswitch.statistics.interfaces.InterfacesStatisticsListener;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrStatisticsDialog;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.SrTablePanel;

import java.util.Collections;
import java.util.GregorianCalendar;

import javax.swing.JFrame;

import org.jfree.chart.ChartPanel;

/**
 * Statistics dialog for vswitch interfaces statistics group
 */
public class InterfacesStatisticsDialog extends SrStatisticsDialog
	implements InterfacesStatisticsListener {

	/** Dialog specific title */
	private static final String DIALOG_SPECIFIC_TITLE =
		ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_INTERFACES_STATISTICS_DIALOG_SPECIFIC_TITLE);
	
	/**
	 * Constructor
	 * @param owner the parent
	 * @param vswitchNode VSwitch associated with this interfaces statistics dialog
	 */
	public InterfacesStatisticsDialog(JFrame owner, VSwitchNode vswitchNode) {
		// Title reads "<VSWITCH_DISPLAY_STRING> <switch name>: <specific title>"; vswitchNode must
		// not be null because its name is read before super runs.
		super(owner, ClientLoader.VSWITCH_DISPLAY_STRING + " " + vswitchNode.getName()
			+ ": " + DIALOG_SPECIFIC_TITLE, vswitchNode);
		// Turns on the interfaces statistics group on the switch and waits for the controller
		// before the dialog continues. doOnCancel holds the matching deactivation.
		SrClientAction.waitAndInvokeController(Collections.singleton(
			StatisticsManager.activateDeactivateStatistics(getVswitchNode().getInterfacesStatisticsGroupNode(), true)), this);
		setSize(870, 570);
	}
	
	/**
	 * Override cancel: deactivates the interfaces statistics and clears the collected parameters
	 */
	public void doOnCancel() {
		// Undoes the activation made in the constructor. Skipping it would leave the group
		// activated after the dialog closes.
		SrClientAction.waitAndInvokeController(Collections.singleton(
			StatisticsManager.activateDeactivateStatistics(getVswitchNode().getInterfacesStatisticsGroupNode(), false)), this);
		// Drops the parameters collected for this switch, so a later dialog does not start with
		// stale values.
		InterfacesStatisticsManager.getInstance().clearStatisticNodeParamsList(getVswitchNode());
	}
	
	/**
	 * Nothing to set up here; this dialog supplies its panels through the get...Panel methods.
	 */
	protected void initDialogPanels() {
	}
	
	/**
	 * @return interfaces statistics table
	 */
	private SrTablePanel createInterfacesStatisticsTablePanel() {
		SrInterfacesStatisticsTableModel tableModel = new SrInterfacesStatisticsTableModel(getVswitchNode());
		return new SrInterfacesStatisticsTablePanel(tableModel);
	}
	
	/**
	 * @return the details panel
	 */
	private SrInterfacesStatisticsDetailsPanel createInterfacesStatisticsDetailsPanel() {
		// The cast requires m_statisticsTablePanel to already hold the
		// SrInterfacesStatisticsTablePanel built by getStatisticsTablePanel.
		SrInterfacesStatisticsDetailsPanel panel = new SrInterfacesStatisticsDetailsPanel((SrInterfacesStatisticsTablePanel) m_statisticsTablePanel);
		panel.initFirst();
		return panel;
	}
	
	/**
	 * @return the statistics details panel
	 */
	protected SrPanel getStatisticsDetailsPanel() {
		return createInterfacesStatisticsDetailsPanel();
	}

	/**
	 * @return the extended statistics table panel
	 */
	protected SrTablePanel getStatisticsExtendedTablePanel() {
		// Interfaces statistics have no extended table.
		return null;
	}
	
	/**
	 * @return the statistics table panel
	 */
	protected SrTablePanel getStatisticsTablePanel() {
		return createInterfacesStatisticsTablePanel();
	}
	
	/**
	 * @return the chart panel
	 */
	protected ChartPanel getStatisticsChartPanel() {
		// Needs m_statisticsTablePanel already built. The chart registers itself for statistics
		// and row-selection events, so removeListeners on the chart must be called to detach it.
		m_statisticChart =
			new SrInterfacesStatisticsChart((SrInterfacesStatisticsTablePanel)
				m_statisticsTablePanel, m_vswitchNode.getStatisticsPollInterval());
		return m_statisticChart.packChartToPanel();
	}
	
	/**
	 * a statistics element has changed event
	 * @param e event
	 */
	public void statisticsElementChanged(StatisticsEvent e) {
		// This only stamps the update time. The chart listens on its own and does the plotting.
		setLastUpdateTime(new GregorianCalendar());
	}
	
	/**
	 * add interface listeners
	 */ 
	public void addListeners() {
		InterfacesStatisticsManager.getInstance().addInterfacesStatisticsListener(this);
	}
	
	/**
	 * remove interface listeners
	 */ 
	public void removeListeners() {
		super.removeListeners();
		InterfacesStatisticsManager.getInstance().removeInterfacesStatisticsListener(this);
	}
	
}
