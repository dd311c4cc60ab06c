package com.talbenor.nms.client.gui.vswitch.statistics.udp;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.statistics.StatisticsManager;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.data.vswitch.statistics.udp.UDPStatisticsManager;
import com.talbenor.nms.client.event.statistics.StatisticsEvent;
import com.talbenor.nms.client.event.vswitch.statistics.udp.UDPStatisticsListener;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrStatisticsDialog;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.SrTablePanel;
import com.talbenor.swing.actions.SrAction;

import java.util.Collections;
import java.util.GregorianCalendar;

import javax.swing.JFrame;

import org.jfree.chart.ChartPanel;

/**
 * This Dialog shows the UDP Statistics Parameters of a specific VSwitch.
 */
public class UDPStatisticsDialog extends SrStatisticsDialog implements UDPStatisticsListener {
  
    private static final String DIALOG_SPECIFIC_TITLE =
        ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_UDP_STATISTICS_DIALOG_SPECIFIC_TITLE);
             
    


	/**
	 * Constructor for UDPStatisticsDialog.
	 * @param owner - the parent frame of the dialog.
	 * @param vswitchNode - the vswitch node represented by the clicked vswitch node row.
	 */
	public UDPStatisticsDialog(JFrame owner, VSwitchNode vswitchNode) {
		// The node handed to super is read back through getVswitchNode() below.
		super(owner, 
		      ClientLoader.VSWITCH_DISPLAY_STRING + " " + vswitchNode.getName() + ": " + DIALOG_SPECIFIC_TITLE,
		      vswitchNode);
		
			
		//We send a request to turn on the activate statistics param.
		SrAction.waitAndInvokeController(Collections.singleton(
		    StatisticsManager.activateDeactivateStatistics(getVswitchNode().getUDPStatistics(), true)), this);		
		
		// We set this dialog size.
		setSize(650, 650);
			
	}
	
	


	/**
     * @see com.talbenor.nms.client.gui.SrStatisticsDialog#doOnCancel()
     */
    public void doOnCancel() {
        // When the dialog is canceled all the corresponding statistic params are deactivated.
        SrAction.waitAndInvokeController(Collections.singleton(
            StatisticsManager.activateDeactivateStatistics(getVswitchNode().getUDPStatistics(), false)), this);
        // This runs after the deactivation request, so the node's parameter list is cleared once
        // polling has been asked to stop.
        UDPStatisticsManager.getInstance().clearStatisticNodeParamsList(getVswitchNode());
    }
    
    
    protected void initDialogPanels() {
    }
	
	
	
	/**
     * Creates a UDP Statistics Details Panel. 
     * @return the panel created.
     */
    private SrUDPStatisticsDetailsPanel createUDPStatisticsDetailsPanel() {
        return new SrUDPStatisticsDetailsPanel();
    }
	
	
	
	
	/**
     * @see com.talbenor.nms.client.gui.SrStatisticsDialog#getStatisticsExtendedTablePanel()
     */
    protected SrTablePanel getStatisticsExtendedTablePanel() {
        return new SrUPDListenerTablePanel(m_vswitchNode);
    }
    
    


    /**
     * @see com.talbenor.nms.client.gui.SrStatisticsDialog#getStatisticsDetailsPanel()
     */
    protected SrPanel getStatisticsDetailsPanel() {
        
        return createUDPStatisticsDetailsPanel();
    }
    
    
	/**
     * @see com.talbenor.nms.client.gui.SrStatisticsDialog#getStatisticsTablePanel()
     */
    protected SrTablePanel getStatisticsTablePanel() {
        return null; // We don't need the regular display panel since we have an Extended Table Panel.
    }
    
    
    /**
     * @see com.talbenor.nms.client.gui.SrStatisticsDialog#getStatisticsChartPanel()
     */
    protected ChartPanel getStatisticsChartPanel() {
        
        // Each call builds a new chart that registers itself with the manager. The chart is also
        // kept in m_statisticChart, and its removeListeners ends that registration.
        m_statisticChart = new SrUDPStatisticChart(m_vswitchNode.getStatisticsPollInterval());
        return m_statisticChart.packChartToPanel();
        
    }
	
	
    /**
     * @see com.talbenor.nms.client.event.statistics.StatisticsListener#statisticsElementChanged
     * (com.talbenor.nms.client.event.statistics.StatisticsEvent)
     */
    public void statisticsElementChanged(StatisticsEvent e) {
        
        // Every UDP event stamps the update time, whatever values it carries. The chart and
        // details panel register separately and read the values themselves.
        setLastUpdateTime(new GregorianCalendar());
        
    }
	
	
	
	/**
     * @see com.talbenor.nms.client.gui.SrStatisticsDialog#addListeners()
     */
    public void addListeners() {
        UDPStatisticsManager.getInstance().addUDPStatisticsListener(this);
    }
    
    
	/**
     * @see com.talbenor.nms.client.gui.SrStatisticsDialog#removeListeners()
     */
    public void removeListeners() {
        super.removeListeners();
        UDPStatisticsManager.getInstance().removeUDPStatisticsListener(this);
    }
}
