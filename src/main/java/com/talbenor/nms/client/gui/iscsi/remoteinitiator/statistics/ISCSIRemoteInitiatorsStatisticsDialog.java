package com.talbenor.nms.client.gui.iscsi.remoteinitiator.statistics;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.iscsi.remoteinitiator.statistics.ISCSIRemoteInitiatorsStatisticsManager;
import com.talbenor.nms.client.data.iscsi.remoteinitiator.statistics.SrISCSIRemoteInitiatorsStatisticsClusterViewTableModel;
import com.talbenor.nms.client.data.iscsi.remoteinitiator.statistics.SrISCSIRemoteInitiatorsStatisticsTableModel;
import com.talbenor.nms.client.data.iscsi.remoteinitiator.statistics.SrISCSIRemoteInitiatorsStatisticsTargetViewTableModel;
import com.talbenor.nms.client.data.iscsi.remoteinitiator.statistics.SrISCSIRemoteInitiatorsStatisticsVswitchViewTableModel;
import com.talbenor.nms.client.data.statistics.StatisticsManager;
import com.talbenor.nms.client.data.target.TargetNode;
import com.talbenor.nms.client.data.vswitch.VSwitchManager;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.event.iscsi.remoteinitiator.ISCSIRemoteInitiatorsStatisticsListener;
import com.talbenor.nms.client.event.statistics.StatisticsEvent;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrStatisticsDialog;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.SrTablePanel;
import com.talbenor.swing.actions.SrAction;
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
 * The dialog is presented in case the user
 * wants to request statistics of remote initiators/targets of VSs from various
 * points in the Nms - cluster point of view, virtual switch point of view and
 * target point of view. It sets the dialog specific elements of the statistics
 * dialog, such as the table panel and the chart panel
 */
public class ISCSIRemoteInitiatorsStatisticsDialog extends SrStatisticsDialog implements
        ISCSIRemoteInitiatorsStatisticsListener
{
    /**
     * Logger class
     */
    private static final SrLogger theLogger = SrLogger.getLogger();

    /**
     * Static fields of the dialog
     */
    private static final String DIALOG_SPECIFIC_TITLE = ClientLoader.BUNDLE
            .getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_REMOTE_INITIATORS_STATISTICS_DIALOG_SPECIFIC_TITLE);

    /**
     * Constructor of the class
     *
     * @param parent
     *          The parent frame of the dialog.
     * @param aTreeNode -
     *            the tree node the statistics are shown for
     */
    public ISCSIRemoteInitiatorsStatisticsDialog(JFrame parent, SrTreeNode aTreeNode)
    {
        // The title passed up is empty and replaced at once, because setDialogTitle builds it from
        // myTreeNode, which exists only after the superclass constructor has run.
        super(parent, "", null, aTreeNode);
        setDialogTitle(myTreeNode, DIALOG_SPECIFIC_TITLE);

        // Takes 50 pixels off the chart area's preferred height, e.g. 400 becomes 350.
        m_scrollChartPanel.setPreferredSize(new Dimension(m_scrollChartPanel.getPreferredSize().width,
                m_scrollChartPanel.getPreferredSize().height - 50));
        
        //Request statistics from the System controller
        SrClientAction.waitAndInvokeController(activateDeactivateStatisticsUpdate(true), this);

        setSize(650, 700);    
    }

    /**
     * Add the listeners to the dialog model
     */
    public void addListeners()
    {
        ISCSIRemoteInitiatorsStatisticsManager.getInstance()
                .addISCSIRemoteInitiatorsStatisticsListener(this);
    }

    /**
     * Remove the listeners of the model
     */
    public void removeListeners()
    {
        // Unregisters from the manager first, so no new event reaches the dialog while the table
        // and chart are being released.
        ISCSIRemoteInitiatorsStatisticsManager.getInstance().removeISCSIRemoteInitiatorsStatisticsListener(this);
        
        // The table panel and chart may never have been created, so each is checked for null
        // before its rows and listeners are dropped.
        if(m_statisticsTablePanel != null)
        {
            SrISCSIRemoteInitiatorsStatisticsTableModel model = (SrISCSIRemoteInitiatorsStatisticsTableModel)((SrISCSIRemoteInitiatorsStatisticsTablePanel)m_statisticsTablePanel).getModel();
            model.removeAllRows();
            model.removeListeners();
        }

        if(m_statisticChart != null)
        {
            ((SrISCSIRemoteInitiatorsStatisticChart)m_statisticChart).removeListeners();
        }
    }

    /**
     * True starts polling for the node's remote initiator groups. False stops polling and clears
     * each affected switch's stored statistic node parameters. The caller waits on the returned
     * futures. An unsupported node type is logged and yields an empty list, so nothing is waited
     * for.
     */
    private Collection<SrFuture<Void>> activateDeactivateStatisticsUpdate(boolean mode)
    {
        if (myTreeNode instanceof ClusterNode)
        {
            return activateStatisticsInAllRemoteInitiatorsGroupNodes(mode);
        }
        else if (myTreeNode instanceof VSwitchNode)
        {
            // Activate the statistics update for the iscsi remote Initiator dialog.
            Set<SrFuture<Void>> retVal = Collections.singleton(StatisticsManager.activateDeactivateStatistics(((VSwitchNode) myTreeNode).getISCSIRemoteInitiatorsGroupNode(), mode));
            // In case the statistics dialog is closed, need to clear the statistic node params from the
            //  iscsi remote Initiator manager.
            if (!mode)
            {
                ISCSIRemoteInitiatorsStatisticsManager.getInstance().clearStatisticNodeParamsList(((VSwitchNode) myTreeNode));
            }
            return retVal;
        }
        else if (myTreeNode instanceof TargetNode)
        {
            return activateStatisticsInTargetRemoteInitiatorsGroupNodes(mode);
        }
        else
        {
            theLogger.logAndAssert(SrLogCategories.ERROR,
                    new Object[] { "Unsupported type for ISCSI remote initiators statistics dialog" });
            return Collections.emptyList();
        }
    }

    /**
     * Gives one future per switch in the cluster; a cluster with no switches gives an empty
     * collection.
     */
    private Collection<SrFuture<Void>> activateStatisticsInAllRemoteInitiatorsGroupNodes(boolean mode)
    {
        // Retrieve the VS's under this cluster
        Vector clusterVswitches = VSwitchManager.getInstance().getAvailableVSwitches((ClusterNode)myTreeNode);
        // Activate the statistics poll node for all the iSCSI remote initiators under each VS
        Collection<SrFuture<Void>> retVal = new ArrayList<SrFuture<Void>>(clusterVswitches.size());
        for (int index = 0; index < clusterVswitches.size(); index++) 
        {
            VSwitchNode vswitchNode = (VSwitchNode)clusterVswitches.elementAt(index);

            //iscsi remote Initiators statistics
            retVal.add(StatisticsManager.activateDeactivateStatistics(
                vswitchNode.getISCSIRemoteInitiatorsGroupNode(), mode));
                
            if (!mode)
            {
                ISCSIRemoteInitiatorsStatisticsManager.getInstance().clearStatisticNodeParamsList(vswitchNode);
            }
        }
        
        return retVal;
    }

    /**
     * Searches the current cluster, not a cluster taken from the target. Only the first switch
     * whose name matches the target's exposed-on switch name, ignoring case, is handled. With no
     * match the collection stays empty.
     */
    private Collection<SrFuture<Void>> activateStatisticsInTargetRemoteInitiatorsGroupNodes(boolean mode)
    {
        ClusterNode clusterNode = SystemRootNode.getInstance().getCurrentClusterNode();
        // Retrieve the VS's under this cluster
        Vector clusterVswitches = VSwitchManager.getInstance().getAvailableVSwitches(clusterNode);
        // Activate the statistics poll node of the iSCSI remote initiators under the VS the target is exposed on
        Collection<SrFuture<Void>> retVal = new ArrayList<SrFuture<Void>>(clusterVswitches.size());
        for (int index = 0; index < clusterVswitches.size(); index++)
        {
            VSwitchNode vswitchNode = (VSwitchNode) clusterVswitches.elementAt(index);
            // The exposed-on name must not be null, since equalsIgnoreCase is called on it.
            String
            vswitchNameExposedOn = ((TargetNode) myTreeNode).getExposedOnVSwitchName();
            String vswitchName = vswitchNode.getName();
            if (vswitchNameExposedOn.equalsIgnoreCase(vswitchName))
            {
                //iscsi remote Initiators statistics
                retVal.add(StatisticsManager.activateDeactivateStatistics(vswitchNode
                        .getISCSIRemoteInitiatorsGroupNode(), mode));

                if (!mode)
                {
                    ISCSIRemoteInitiatorsStatisticsManager.getInstance().clearStatisticNodeParamsList(
                            vswitchNode);
                }
                break;
            }
        }

        return retVal;
    }    
    /**
     * Method to be called when the dialog is closed
     */
    public void doOnCancel()
    {
        // Closing stops the polling started in the constructor and clears the stored parameters,
        // waiting for the controller's answer.
        SrAction.waitAndInvokeController(activateDeactivateStatisticsUpdate(false), this);
    }

    /**
     * No dialog specific panels to initialize
     */
    protected void initDialogPanels()
    {
    }

    /**
     * Create table panel by model of the table panel
     *
     * @return a SrTablePanel
     */
    private SrTablePanel createISCSIRemoteInitiatorsStatisticsTablePanel()
    {
        // Returns null after logging when the node is not a cluster, a switch or a target.
        SrTablePanel ret;
        // Create the panel by the respective type of parent node
        if (myTreeNode instanceof ClusterNode)
        {
            ret = new SrISCSIRemoteInitiatorsStatisticsClusterViewTablePanel(
                    new SrISCSIRemoteInitiatorsStatisticsClusterViewTableModel(
                            (ClusterNode) myTreeNode));
        }
        else if (myTreeNode instanceof VSwitchNode)
        {
            ret = new SrISCSIRemoteInitiatorsStatisticsVswitchViewTablePanel(
                    new SrISCSIRemoteInitiatorsStatisticsVswitchViewTableModel(
                            (VSwitchNode) myTreeNode));
        }
        else if (myTreeNode instanceof TargetNode)
        {
            ret = new SrISCSIRemoteInitiatorsStatisticsTargetViewTablePanel(
                    new SrISCSIRemoteInitiatorsStatisticsTargetViewTableModel(
                            (TargetNode) myTreeNode));
        }
        else
        {
            theLogger.logAndAssert(SrLogCategories.ERROR,
                    new Object[] { "Unsupported type for ISCSI remote initiators statistics dialog" });
            ret = null;
        }
        return ret;
    }

    /**
     * @return the panel of the statistics chart
     */
    protected ChartPanel getStatisticsChartPanel()
    {
		// 60 is only a starting value; both branches below overwrite it.
		int interval = 60;
		
		// With no switch set, the chart uses the poll interval of the first switch of the first
		// cluster that has any. It throws IllegalStateException when there are no clusters or no
		// switches at all.
		if (m_vswitchNode == null) 
		{
			List<ClusterNode> clusters = SystemRootNode.getInstance().getClusterNodes();
			
			if (clusters.isEmpty())
			{
				throw new IllegalStateException("Statistics were requested but there are no clusters in the system");	
			}
			
			VSwitchNode curVs = null;
			
			for (ClusterNode curCluster : clusters)
			{
				VSwitchNode[] vsArr = curCluster.getVSwitches();
				
				if ((vsArr != null) && (vsArr.length > 0))
				{
					curVs = vsArr[0];
					break;
				}
			}
			
			if (curVs == null)
			{
				throw new IllegalStateException("Statistics were requested but there are no VSs in the system");
			}
			
			interval = curVs.getStatisticsPollInterval();
		}
		else
		{
			interval = m_vswitchNode.getStatisticsPollInterval();
		}
		
        // The chart is built on the table panel, so m_statisticsTablePanel must already be set
        // when this method runs.
        m_statisticChart =  new SrISCSIRemoteInitiatorsStatisticChart(
                (SrISCSIRemoteInitiatorsStatisticsTablePanel) m_statisticsTablePanel,interval);

        return m_statisticChart.packChartToPanel();
    }

    /**
     * @return null, the dialog has no details panel
     */
    protected SrPanel getStatisticsDetailsPanel()
    {
        return null;
    }

    /**
     * @return null, the dialog has no extended table panel
     */
    protected SrTablePanel getStatisticsExtendedTablePanel()
    {
        return null;
    }

    /**
     * @return the statistics table panel
     */
    protected SrTablePanel getStatisticsTablePanel()
    {
        SrTablePanel table = createISCSIRemoteInitiatorsStatisticsTablePanel();
        Dimension dim = table.getPreferredSize();
        // The width is fixed at 700 and the preferred height is halved, e.g. 400x300 becomes
        // 700x150.
        table.setPreferredSize(new Dimension(700, dim.height/2));
        return table;
    }

    /**
     * @param e -
     *            the statistics event
     */
    public void statisticsElementChanged(StatisticsEvent e)
    {
        // Any statistics change stamps the last update time with the current local time; the
        // event's content is not used.
        setLastUpdateTime(new GregorianCalendar());
    }

    /**
     * Method is called when remote Initiator statistics is created in the model.
     *
     * @param e -
     *            the remote Initiator event.
     */
    public void iscsiRemoteInitiatorStatisticsCreated(StatisticsEvent e)
    {
        
    }

    /**
     * Method is called when remote Initiator statistics is removed in the model.
     *
     * @param e -
     *            the remote Initiator event.
     */
    public void iscsiRemoteInitiatorStatisticsRemoved(StatisticsEvent e)
    {
        
    }
}
