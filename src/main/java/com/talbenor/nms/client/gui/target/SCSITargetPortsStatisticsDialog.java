package com.talbenor.nms.client.gui.target;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.statistics.StatisticsManager;
import com.talbenor.nms.client.data.target.SCSITargetPortNode;
import com.talbenor.nms.client.data.target.SCSITargetsPortsManager;
import com.talbenor.nms.client.data.target.TargetNode;
import com.talbenor.nms.client.data.vswitch.VSwitchManager;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.event.statistics.StatisticsEvent;
import com.talbenor.nms.client.event.target.SCSITargetsPortsStatisticsListener;
import com.talbenor.nms.client.event.vswitch.VSwitchEvent;
import com.talbenor.nms.client.event.vswitch.VSwitchListener;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrStatisticsDialog;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.util.types.constants.SDTakeOverStateConstant;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.SrTablePanel;
import com.talbenor.util.concurrent.SrFuture;

import java.util.Collection;
import java.util.Collections;
import java.util.GregorianCalendar;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.jfree.chart.ChartPanel;

/**
 * A dialog for presenting statistics on a SCSI target port node.
 */
public class SCSITargetPortsStatisticsDialog extends SrStatisticsDialog implements SCSITargetsPortsStatisticsListener, VSwitchListener {
	private static final String DIALOG_SPECIFIC_TITLE =
		ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_SCSI_TARGET_PORT_DIALOG_SPECIFIC_TITLE);
	
	private TargetNode m_targetNode;
	private SCSITargetPortNode m_targetPortStatistics; 
	

	/**
	 * Returns the VS the target is exposed on if it is connected, otherwise
	 * the other connected VS of its cluster, or null if there is none.
	 */
	private static VSwitchNode getExposedNotDisconnectedVS(TargetNode aTarget) {
		// An unexposed target throws IllegalStateException, so the dialog cannot be built for it.
		VSwitchNode retVal = aTarget.getExposedOnVSwitchNode();
		if(null == retVal) {
			throw new IllegalStateException("The target " + aTarget + " has no exposed on VS.");
		}
		
		if(retVal.isConnected()) {
			return retVal;
		}
		
		// If the exposing VS is disconnected, this falls back to the other VS of the same cluster.
		retVal = retVal.getParentCluster().getOtherVSwitchInCluster(retVal);
		if(null != retVal && retVal.isConnected()) {
			return retVal;
		}
		
		// Returns null when neither VS of the cluster is connected.
		return null;
	}
	
	/**
	 * Create a new dialog for presenting statistics on a SCSI target node.
	 * @param owner Reference to the owner of this dialog.
	 * @param targetNode The target node that statistics are presented.
	 */
	public SCSITargetPortsStatisticsDialog(JFrame owner, TargetNode targetNode) {
		// The VS is chosen by a static call because no instance field can be read before super
		// returns. The fields of this class are unset until then, so the port is handed to the
		// panels only after super.
		super(owner, "",getExposedNotDisconnectedVS(targetNode),null,TARGET_MODE);
		m_targetNode = targetNode;
		m_targetPortStatistics = m_targetNode.getSCSIPort();
		setDialogTitle();
		((SrSCSITargetPortsStatisticsDetailsPanel) m_statisticsDetailsPanel).
			initValues(m_targetPortStatistics);
		((SrSCSITargetPortssStatisticsChart) m_statisticChart).
			setPortDisplay(m_targetPortStatistics);
		setLocation(100, 100);
		setSize(650, 550);
		
		// Statistics are activated for the port here; doOnCancel issues the matching deactivation.
		// The futures are passed to blockActions together with this dialog.
		SrClientAction.blockActions(
				activateDeactivateStatisticsUpdate(true),	this);
	}
	
	@Override
	public void addListeners() {
		SCSITargetsPortsManager.getInstance().
			addSCSITargetsPortsStatisticsListener	(this);
		VSwitchManager.getInstance().addVSwitchListener(this);
	}
	
	/**
	 * Release the listeners from the sub-panels that were added too. 
	 */
	public void removeListeners() {
		// The sub-panels registered their own listeners, so each is released here as well as this
		// dialog's own.
		super.removeListeners();
		
		SCSITargetsPortsManager.getInstance().
			removeSCSITargetsPortsStatisticsListener(this);
		VSwitchManager.getInstance().removeVSwitchListener(this);
		
		if (m_statisticsDetailsPanel != null) {
			((SrSCSITargetPortsStatisticsDetailsPanel) m_statisticsDetailsPanel).
				removeListeners();
		}
		if (m_statisticChart != null) {
			((SrSCSITargetPortssStatisticsChart) m_statisticChart).
				removeListeners();
		}		
	}
	
	/**
	 * @see com.talbenor.nms.client.gui.SrStatisticsDialog#doOnCancel()
	 */
	@Override 
	public void doOnCancel() {
		SrClientAction.blockActions(
				activateDeactivateStatisticsUpdate(false), this);
	}	
	
	/**
	 * Set the title of this dialog.
	 */
	private void setDialogTitle() {
		String titlePrefix = "Target " + m_targetNode;
		this.setTitle(titlePrefix + " - " + DIALOG_SPECIFIC_TITLE);
		setClusterTitle();
	}
	
	/**
	 * Activate or de-activate statistics update for this dialog. Returns a
	 * collection of SrFuture's of all operations that were issued.
	 * @param mode if true updates are activated, other wise updates are
	 * de-activated.
	 * @return a collection of SrFuture's of all operations that were issued.
	 */
	private Collection<SrFuture<Void>> activateDeactivateStatisticsUpdate(
			boolean mode) {
		// Exactly one operation is issued, keyed by the port identifier and the identifier of its
		// parent.
		return Collections.singleton(StatisticsManager.
				activateDeactivateStatistics(
						m_targetPortStatistics.getIdentifier(),
						mode, 
						m_targetPortStatistics.getParent().getIdentifier()));
	}
	
	/**
	 * No table panel for target ports, so return null.
	 */
	 protected SrTablePanel getStatisticsTablePanel () {
		 return null;
	 }	
	
	/**
	 * Create the details panel specific for the SCSI target port statistics. 
	 * @see com.talbenor.nms.client.gui.SrStatisticsDialog#getStatisticsDetailsPanel()
	 */
	protected SrPanel getStatisticsDetailsPanel () {	
		return new SrSCSITargetPortsStatisticsDetailsPanel();
	}
		
	protected SrTablePanel getStatisticsExtendedTablePanel (){
		return null;
	}	
	
	/**
	 * Get the chart panel for the dialog.
	 * @return the chart panel for the dialog.
	 */
	protected ChartPanel getStatisticsChartPanel() {
		// The chart uses the poll interval of the VS chosen in the constructor.
		m_statisticChart =  new SrSCSITargetPortssStatisticsChart(
				m_vswitchNode.getStatisticsPollInterval());
		return m_statisticChart.packChartToPanel();
	}

	protected void initDialogPanels() {
	}
		
	public void statisticsElementChanged(StatisticsEvent e) {
		// Any statistics event stamps the current time, whichever element changed.
		setLastUpdateTime (new GregorianCalendar ());
	}
	
	@Override
	public void vSwitchCreated(VSwitchEvent e) {
		
	}

	@Override
	public void vSwitchRemoved(VSwitchEvent e) {
		
	}

	@Override
	public void vSwitchRediscovered(VSwitchEvent e) {

	}

	@Override
	public void vSwitchPropertiesChanged(VSwitchEvent e) {
		VSwitch vswitchStub = (VSwitch)e.getStub();
		VSwitchNode vSwitchNode = 
			(VSwitchNode)SystemRootNode.getInstance().getRefByStub(vswitchStub);
		
		ClusterNode clusterNode = 
			SystemRootNode.getInstance().getClusterNodeOfSource(vSwitchNode);
		if (!clusterNode.equals(
				SystemRootNode.getInstance().getClusterNodeOfSource(m_vswitchNode))) {
			return;
		}
		
		// While the cluster is under takeover, the dialog closes if the changed VS has no takeover
		// state. It also closes if that VS is under takeover and is not the port's parent. Outside
		// takeover, it closes only when every available VS is disconnected.
		if (clusterNode.isUnderTakeover()) {
			SDTakeOverStateConstant state = vSwitchNode.getTakeoverState();
			if (state == null || 
					(state.equals(SDTakeOverStateConstant.
							SD_TAKE_OVER_STATE_UNDER_TAKE_OVER) && 
							!m_targetPortStatistics.getParentStub().equals(
									vSwitchNode.getStub()))) {
					
				closeDialog(clusterNode);
			}
		} else if (clusterNode.allAvailableVSwitchesDisconnected()) {
			closeDialog(clusterNode);
		}
	}
	
	private void showCloseDialogAlert(ClusterNode clusterNode) {
		JOptionPane.showMessageDialog(this,
				"The cluster " + clusterNode.getAlias() + 
					" is under takeover or has no " +
					ClientLoader.VSWITCHES_DISPLAY_STRING  + " connected.\n" +
					"The window will be closed due to update process.", 
					"Alert", 
					JOptionPane.WARNING_MESSAGE);
	}

	@Override
	public void resetVSwitchStarted(VSwitchEvent e) {
		
	}
	
	/**
	 * The alert is shown before statistics are deactivated and the dialog is disposed.
	 */
	private void closeDialog(ClusterNode clusterNode) {
		showCloseDialogAlert(clusterNode);
		doOnCancel();
		this.dispose();
		
	}
	
}
