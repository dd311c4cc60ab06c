package com.talbenor.nms.client.gui.iscsi.session.statistics;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.iscsi.session.statistics.ISCSISessionsStatisticsManager;
import com.talbenor.nms.client.data.iscsi.session.statistics.SrISCSISessionsStatisticsClusterViewTableModel;
import com.talbenor.nms.client.data.iscsi.session.statistics.SrISCSISessionsStatisticsTableModel;
import com.talbenor.nms.client.data.iscsi.session.statistics.SrISCSISessionsStatisticsTargetViewTableModel;
import com.talbenor.nms.client.data.iscsi.session.statistics.SrISCSISessionsStatisticsVswitchViewTableModel;
import com.talbenor.nms.client.data.statistics.StatisticsManager;
import com.talbenor.nms.client.data.target.TargetNode;
import com.talbenor.nms.client.data.vswitch.VSwitchManager;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.event.iscsi.session.ISCSISessionsStatisticsListener;
import com.talbenor.nms.client.event.statistics.StatisticsEvent;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrStatisticsDialog;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.SrTablePanel;
import com.talbenor.util.concurrent.SrFuture;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import javax.swing.JFrame;

import org.jfree.chart.ChartPanel;

/**
 * Dialog in which the user can view ISCSISession statistics.
 * 
 *
 */
public class ISCSISessionsStatisticsDialog extends SrStatisticsDialog<ClusterNode> implements ISCSISessionsStatisticsListener
{
	/**
	 * The logger of this class.
	 */
	public static final SrLogger theLogger = SrLogger.getLogger();

	/** 
	 *  The dialog title, taken from the client resource bundle.
	 **/
    private static final String DIALOG_SPECIFIC_TITLE = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_SESSIONS_STATISTICS_DIALOG_SPECIFIC_TITLE);	

	/**
	 * Creates a instance of this class in 'CLUSTER_MODE' (panel mode).
	 * 
	 * @param owner
	 * @param aCluster
	 */
	public ISCSISessionsStatisticsDialog(JFrame owner, ClusterNode aCluster)
	{
		// Only this constructor adds the cluster context box, and it does
		// so after the shared constructor has built the dialog and started statistics for
		// aCluster.
		this(owner, aCluster, CLUSTER_MODE);
		String comboLabel = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_SESSIONS_STATISTICS_DIALOG_CONTEXT_BOX_LABEL);
		addTopContextBox(comboLabel, SystemRootNode.getInstance(), ClusterNode.class);
		setTopContextBoxSelection(aCluster);	
	}

	/**
	 * Creates a instance of this class in 'Vswitch_mode' (panel mode).
	 * 
	 * @param owner
	 * @param aVswitch
	 */
	public ISCSISessionsStatisticsDialog(JFrame owner, VSwitchNode aVswitch)
	{
		this(owner, aVswitch, VSWITCH_MODE);
	}


	/**
	 * Creates a instance of this class in 'Target_mode' (panel mode).
	 * 
	 * @param owner
	 * @param aTarget
	 */
	public ISCSISessionsStatisticsDialog(JFrame owner, TargetNode aTarget)
	{
		this(owner, aTarget, TARGET_MODE);
	}
	
	/**
	 * A constructor to be privately used only.
	 * Activates the statistics collecting for the given node and mode
	 * (1 - cluster, 2 - vswitch, 3 - target).
	 * 
	 * @param owner
	 * @param aTreeNode
	 * @param aMode
	 */
	private ISCSISessionsStatisticsDialog(JFrame owner, SrTreeNode aTreeNode, int aMode)
	{
		super(owner, DIALOG_SPECIFIC_TITLE, null, aTreeNode, aMode);
		
		// The chart area keeps its width and loses 50 pixels of height.
		m_scrollChartPanel.setPreferredSize(new Dimension(m_scrollChartPanel.getPreferredSize().width,
			m_scrollChartPanel.getPreferredSize().height - 50));
		
		// This runs after super has stored the node, because activateDeactivateStatisticsUpdate
		// chooses its requests by the type of myTreeNode.
		SrClientAction.blockActions(activateDeactivateStatisticsUpdate(true), this);
		
		// Packing comes after the size change so the reduced preferred size is used.
		pack();
	}
	
	/**
	 * No additional panels are needed in this dialog.
	 */
	protected void initDialogPanels()
	{
	
	}	
	
	/**
	 * Deactivates the statistics of the previously selected cluster and
	 * activates the statistics of the newly selected one.
	 */
	protected void systemNodeSelected(ClusterNode aSysNode)
	{
		// from now on ignore statistics from the previously selected cluster.
		SrClientAction.blockActions(activateDeactivateStatisticsUpdate(false), this); 
		
		// The order matters: deactivation reads myTreeNode, so it has to run before setCluster
		// replaces the node. Swapping the steps would deactivate the new cluster and leave the old
		// one collecting.
		setCluster(aSysNode);
		
		SrClientAction.blockActions(activateDeactivateStatisticsUpdate(true), this);
	}	
	
	public void addListeners()
	{
		ISCSISessionsStatisticsManager.getInstance().addISCSISessionsStatisticsListener(this);
	}
	
	/**
	 * Sets the cluster shown by the dialog; only supported in cluster mode.
	 * 
	 * @param aCluster
	 */
	private void setCluster(ClusterNode aCluster)
	{
	    // Only cluster mode can change its cluster. Vswitch and target dialogs are fixed to
	    // one node, and any other mode throws.
	    if (myMode == CLUSTER_MODE)
	    {
            // myTreeNode is updated before the model so the activation that follows sends requests
            // for the new cluster.
            myTreeNode = aCluster;
	        ((SrISCSISessionsStatisticsClusterViewTableModel)m_statisticsTablePanel.getModel()).initModel(aCluster);
	    }
	    else
	    {
	        throw new UnsupportedOperationException("Cannot set cluster" + aCluster + ", "
                    + "the mode is not CLUSTER_MODE, mode = " + myMode);   
	    }
	}
	
	public void removeListeners()
	{
		super.removeListeners();
		
		ISCSISessionsStatisticsManager.getInstance().removeISCSISessionsStatisticsListener(this);	
		if (m_statisticsTablePanel != null)
		{
			SrISCSISessionsStatisticsTableModel model = (SrISCSISessionsStatisticsTableModel)((SrISCSISessionsStatisticsTablePanel)m_statisticsTablePanel).getModel();
			model.removeAllRows();
			model.removeListeners();
		}
		
		if (m_statisticChart != null)
		{
			((SrISCSISessionsStatisticsChart)m_statisticChart).removeListeners();
		}		
	}
	
    /**
     * Deactivates the statistics collecting when the dialog is cancelled.
     */
    public void doOnCancel()
    {
        // Cancelling only sends the deactivation requests. The returned futures are not waited on
        // here.
        activateDeactivateStatisticsUpdate(false);
    }
    
	
	/**
	 * Activates/Deactivates the statistics collecting, either 
	 * for a cluster mode (all group nodes in the cluster), a vswitch mode
	 * (the single group node the dialog was created for) or a target mode.
	 * 
	 * @param mode 
	 * @return Collection of the pending requests
	 */
	private Collection<SrFuture<Void>> activateDeactivateStatisticsUpdate(boolean mode)
	{
	    // The choice depends on the runtime type of myTreeNode, not on myMode.
	    if (myTreeNode instanceof ClusterNode)
	    {
	        return activateISCSISessionStatisticsInAllGroupNodes(mode);
	    }
	    else if (myTreeNode instanceof VSwitchNode)
	    {
	        // A vswitch dialog has exactly one group node, so there is a single pending request.
	        Set<SrFuture<Void>> retVal = Collections.singleton(StatisticsManager.activateDeactivateStatistics(
        		((VSwitchNode)myTreeNode).getISCSISessionsGroupNode(), mode));
	        
	        // if the statistics are being deactivated, clear the node params because
	        // at this point they will no longer be valid
	        if(mode == false)
	        {
	            ISCSISessionsStatisticsManager.getInstance().clearISCSISessionStatisticNodeParamsList((VSwitchNode)myTreeNode);
	        }
	        return retVal;
	    }
	    else if (myTreeNode instanceof TargetNode)
	    {
	    	// Any node other than a cluster, vswitch or target gets an empty collection and no
	    	// requests are sent.
	    	return activateISCSISessionStatisticsInTargetGroupNodes(mode);	
	    }
	    // any other node - we are not interested in its statistics,
	    // so don't do anything
	    return Collections.emptyList();
	}	
	
	/**
	 * @return Collection - Activates/Deactivates the statistics collecting in 'target mode' - 
	 * in the group node (of the cluster selected) in which the target "defined in" Vswitch belongs (using the VSwitch aName).
	 *  
	 * @param mode
	 */
	private Collection<SrFuture<Void>>  activateISCSISessionStatisticsInTargetGroupNodes(boolean mode)
	{
		// The vswitches searched are those of the current cluster in SystemRootNode, not a cluster
		// taken from the target.
		ClusterNode clusterNode = SystemRootNode.getInstance().getCurrentClusterNode();
		
		// retrieve the array of groups out of the cluster
		// for all group nodes of the cluster
		Vector clusterVswitches = VSwitchManager.getInstance().getAvailableVSwitches(clusterNode);
		int index;
		VSwitchNode vswitchNode;
		
        Collection<SrFuture<Void>> retVal = new ArrayList<SrFuture<Void>>();
		for(index=0; index<clusterVswitches.size(); index++)
		{
			// for the group node the target is exposed on, activate/deactivate
			// the ISCSI-session statistics
			vswitchNode = (VSwitchNode)clusterVswitches.elementAt(index);
			String vswitchNameExposedOn = ((TargetNode)myTreeNode).getExposedOnVSwitchName();
			String vswitchName = vswitchNode.getName();
			// Names are compared ignoring case. If no vswitch matches, the result is empty.
			if (vswitchNameExposedOn.equalsIgnoreCase(vswitchName))
			{
		         retVal.add(StatisticsManager.activateDeactivateStatistics(
	        		 vswitchNode.getISCSISessionsGroupNode(), mode));
		        
		        // if the statistics are being deactivated, clear the node params because
		        // at this point they will no longer be valid
		        if(mode == false)
		        {
		            ISCSISessionsStatisticsManager.getInstance().clearISCSISessionStatisticNodeParamsList(vswitchNode);
		        }
		        // Only the first matching vswitch is handled.
		        break;
			}
		}
        return retVal;
	}	
	
	/**
	 * @return Collection - Activates/Deactivates the statistics collecting in all of the group 
	 * nodes of the selected cluster.
	 *  
	 * @param mode
	 */
	private Collection<SrFuture<Void>>  activateISCSISessionStatisticsInAllGroupNodes(boolean mode)
	{
		// retrieve the array of groups out of the cluster
		// for all group nodes of the cluster
		Vector clusterVswitches = VSwitchManager.getInstance().getAvailableVSwitches((ClusterNode)myTreeNode);
		int index;
		VSwitchNode vswitchNode;
		
		Collection<SrFuture<Void>> retVal = new ArrayList<>();
		// One request is sent per vswitch. A cluster with no vswitches yields an empty list.
		for(index=0; index<clusterVswitches.size(); index++)
		{
			// for each group node activate/deactivate the ISCSI-session statistics
			vswitchNode = (VSwitchNode)clusterVswitches.elementAt(index);
			retVal.add(StatisticsManager.activateDeactivateStatistics(
        		vswitchNode.getISCSISessionsGroupNode(), mode));
		
		
		    // if the statistics are being deactivated, clear the node params because
		    // at this point they will no longer be valid
		    if(mode == false)
		    {
	            // Parameters are cleared for each vswitch right after its deactivation request is
	            // queued.
	            ISCSISessionsStatisticsManager.getInstance().clearISCSISessionStatisticNodeParamsList(vswitchNode);
		    }
        }
        return retVal;
	}

	/**
	 * The mode decides the panel and model pair. Each model casts myTreeNode, so the node type
	 * must match the mode.
	 */
	private SrTablePanel createISCSISessionsStatisticsTablePanel()
	{
		// cluster mode
		if (myMode == CLUSTER_MODE)
		{
			return new SrISCSISessionsStatisticsClusterViewTablePanel(
            		new SrISCSISessionsStatisticsClusterViewTableModel((ClusterNode)myTreeNode));
		}
		// vswitch mode
		else if (myMode == VSWITCH_MODE)
		{
			return new SrISCSISessionsStatisticsVswitchViewTablePanel(
					new SrISCSISessionsStatisticsVswitchViewTableModel((VSwitchNode)myTreeNode));
		}
		// target mode
		else if (myMode == TARGET_MODE)
		{
			return new SrISCSISessionsStatisticsTargetViewTablePanel(
					new SrISCSISessionsStatisticsTargetViewTableModel((TargetNode)myTreeNode));
		}
		else
		{
			// An unknown mode is logged and asserted, and the method then returns null.
			theLogger.logAndAssert(SrLogCategories.ERROR, 
					new Object[] {"Unsupported type for ISCSI session statistics dialog"});
		}
		
		return null;
	}
	
	/**
	 * @return this dialog's statistics chart.
	 */
	protected ChartPanel getStatisticsChartPanel()
	{
		// This value is overwritten on both branches below.
		int interval = 60;
		// With no vswitch node set, the interval is taken from the first vswitch of the first
		// cluster that has any.
		if(m_vswitchNode == null)
		{
			List<ClusterNode> clusters = SystemRootNode.getInstance().getClusterNodes();
			
			if(clusters.isEmpty())
			{
				// Both an empty cluster list and clusters without vswitches stop chart creation
				// with IllegalStateException.
				throw new IllegalStateException("Statistics were requested but there are no clusters in the system");
			}
			
			VSwitchNode curVs = null;
			for(ClusterNode curCluster : clusters)
			{
				VSwitchNode[] vsArr = curCluster.getVSwitches();
				
				// Clusters with a null or empty vswitch array are skipped.
				if(vsArr != null && vsArr.length > 0)
				{
					// arbitrarily select first vs from first cluster node found
					// so we can get the polling interval
					curVs = vsArr[0];
					break;
				}
			}
			
			if(curVs == null)
			{
				throw new IllegalStateException("Statistics were requested but there are no VSs in the system");
			}
			
			interval = curVs.getStatisticsPollInterval();
		}
		else
		{
			interval = m_vswitchNode.getStatisticsPollInterval();
		}

		// The chart is fed by the table panel, which must be a SrISCSISessionsStatisticsTablePanel
		// for this cast.
		m_statisticChart = new SrISCSISessionsStatisticsChart((SrISCSISessionsStatisticsTablePanel)m_statisticsTablePanel, interval);
		
		return m_statisticChart.packChartToPanel();
	}
	
	/**
	 * @return this dialogs statistics details panel.
	 */
	protected SrPanel getStatisticsDetailsPanel()
	{
		return null;
	}
	
	/**
	 * @return this dialogs statistics extended table
	 */
	protected SrTablePanel getStatisticsExtendedTablePanel()
	{
		return null;
	}

	/**
	 * @return this dialog's main statistics table panel.
	 */
	protected SrTablePanel getStatisticsTablePanel()
	{	
		SrTablePanel table = createISCSISessionsStatisticsTablePanel();
		Dimension dim = table.getPreferredSize();
		// The width is fixed at 750 and the height is halved; a preferred height of 400 becomes
		// 200.
		table.setPreferredSize(new Dimension(750, dim.height / 2));
		
		return table;		
	}

	public void statisticsElementChanged(StatisticsEvent e)
	{
		// Any statistics change stamps the current time as the last update.
		setLastUpdateTime(new GregorianCalendar());
	}

	/**
	 * Updates which is the cluster that this dialog belongs to.
	 */
	protected void setClusterTitle()
	{
		// no need for that in the ISCSISessions statistics dialog
	}

	// no need for these events in the ISCSISessions statistics dialog
	public void iscsiSessionStatisticsCreated(StatisticsEvent e)
	{
	}
	
	public void iscsiSessionStatisticsRemoved(StatisticsEvent e)
	{
	}
}
