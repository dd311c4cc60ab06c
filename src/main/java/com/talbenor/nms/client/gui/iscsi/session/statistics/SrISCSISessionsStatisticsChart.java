/*
 * Plots the per-second command and response PDU rates of one iSCSI session at a time, while
 * keeping a history of samples for every session it hears about. Updates from the statistics
 * manager singleton are added to a per-node list in the inherited item-to-rates map. An update for
 * the shown session is also plotted at once. A row selection from the table panel switches the
 * shown session and replays its stored list. A removal drops that session's history and then
 * either moves to the first row or empties the chart.
 */
package com.talbenor.nms.client.gui.iscsi.session.statistics;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.iscsi.session.statistics.ISCSISessionStatisticsNode;
import com.talbenor.nms.client.data.iscsi.session.statistics.ISCSISessionsStatisticsManager;
import com.talbenor.nms.client.data.iscsi.session.statistics.SrISCSISessionsStatisticsTableModel;
import com.talbenor.nms.client.event.iscsi.session.ISCSISessionsStatisticsListener;
import com.talbenor.nms.client.event.iscsi.session.ISCSISessionsStatisticsRowSelectionEvent;
import com.talbenor.nms.client.event.iscsi.session.ISCSISessionsStatisticsRowSelectionListener;
import com.talbenor.nms.client.event.statistics.StatisticsEvent;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrStatisticChart;
import com.talbenor.nms.server.logic.ClientParameterCode;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

public class SrISCSISessionsStatisticsChart extends	SrStatisticChart implements ISCSISessionsStatisticsListener, ISCSISessionsStatisticsRowSelectionListener {

	/**
	 * Series names come from the client resource bundle. The same constants are used when a series
	 * is added and when its values are set, so the two uses must stay the same.
	 */
	private static final String SERIES_CMD_PDUS = ClientLoader.BUNDLE
			.getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_SESSIONS_CHART_CMD_PDUS);
	private static final String SERIES_RSP_PDUS = ClientLoader.BUNDLE
			.getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_SESSIONS_CHART_RSP_PDUS);
	
	
	/** The table from which the currently selected iSCSI Session Statistics Node is received */
	private SrISCSISessionsStatisticsTablePanel m_statTable;
	
	/**
	 * Node whose data is on screen, or null when no row is selected. It is matched against
	 * incoming nodes by stub, not by object.
	 */
	private ISCSISessionStatisticsNode m_currentSession;
	
	public SrISCSISessionsStatisticsChart(SrISCSISessionsStatisticsTablePanel statTable, int aPollingInterval) {
		super(aPollingInterval);
		addSeries(SERIES_CMD_PDUS);
		addSeries(SERIES_RSP_PDUS);
		ISCSISessionsStatisticsManager.getInstance().addISCSISessionsStatisticsListener(this);
		
		m_statTable = statTable;
		// The chart registers with two sources here; removeListeners detaches it from both when
		// the chart is discarded.
		m_statTable.addSessionsSelectionListener(this);
	}
	
	/**
	 * Every update is recorded, for any session, before the code decides whether to plot it. This
	 * lets a later switch to that session show its past samples.
	 */
	public void statisticsElementChanged(StatisticsEvent e) {
		ISCSISessionStatisticsNode statisticsNode = (ISCSISessionStatisticsNode) e.getStatisticsNode();
		HashMap values = statisticsNode.getChangedValues();
		List sessionValues = null;
		
        // The history map is keyed by the node object, and a node's first update creates its empty
        // list.
        if (!getItem2RatesMap().containsKey(statisticsNode)) {
        	sessionValues = new ArrayList();
        	getItem2RatesMap().put(statisticsNode, sessionValues);
        } else {
        	sessionValues = (List) getItem2RatesMap().get(statisticsNode);
        }
        
        // The map is stored by reference, so the PointInTime entry added below also appears in the
        // stored sample that is replayed later.
        sessionValues.add(values);

        Date time = new Date();

        // add the point in time to the values map
        values.put("PointInTime", time);
		
        //update the chart if the node belongs to the current session
        if( m_currentSession != null && statisticsNode.getStub().equals(m_currentSession.getStub())) {
			updateStatisticsChart(values);
			
		}
	}
	
	/**
	 * Works only when the model holds at least one node, since index 0 of an empty array throws;
	 * that is why the caller checks the row count first. The selection handler is called directly,
	 * so the table's other listeners are not told.
	 */
	private void selectFirstRowStatistics() {
		//get first Session from list
		SrISCSISessionsStatisticsTableModel tableModel = (SrISCSISessionsStatisticsTableModel) m_statTable.getModel();
		ISCSISessionStatisticsNode[] sessionsNodes = tableModel.getSessionStatisticsNodes();
		sessionStatisticsRowSelected(new ISCSISessionsStatisticsRowSelectionEvent(this,sessionsNodes[0]));
	}
	
	public void iscsiSessionStatisticsCreated(StatisticsEvent e) {
		//Do Nothing
	}

	public void iscsiSessionStatisticsRemoved(StatisticsEvent e) {
		ISCSISessionStatisticsNode statisticsNode = (ISCSISessionStatisticsNode) e.getStatisticsNode();
        if (getItem2RatesMap().containsKey(statisticsNode)) {
        	getItem2RatesMap().remove(statisticsNode);
        }
        
		//check if removed session node is the currently selected
        if( m_currentSession != null && statisticsNode.getStub().equals(m_currentSession.getStub())) {
			// If rows remain, the first row's node becomes the shown session. Otherwise the title
			// is blanked and each series is emptied in turn.
			if( m_statTable.getTable().getRowCount() > 0 ) {
				//select first in list of Sessions
				selectFirstRowStatistics();
			} else {
				// reset title as no row is selected
				getChartPanel().getChart().setTitle("");
				//remove data from current chart
				for( int i=0 ; i < m_dataset.getSeriesCount() ; i++ ) {
					m_dataset.getSeries(i).clear();
				}
			}
		}
		
	}
	
	public void removeListeners() {
		ISCSISessionsStatisticsManager.getInstance().removeISCSISessionsStatisticsListener(this);
		m_statTable.removeSessionsSelectionListener(this);
	}
	 // ////////////////////////////////////////////////////////////////////////////
	 // Synchronization with table selection
	 // ////////////////////////////////////////////////////////////////////////////

	public void sessionStatisticsRowSelected( ISCSISessionsStatisticsRowSelectionEvent event ) {
		  
		m_currentSession = event.getISCSISessionStatisticsNode();
		
		// update the chart's title with the current session name
		if(m_currentSession!=null) {
			String chartTitle = createChartTitle(m_currentSession);
			getChartPanel().getChart().setTitle(chartTitle);
			
			List data = null;
			// get the session's statistics list
			if (getItem2RatesMap().containsKey(m_currentSession)) {
				//set the current chart with the new Statistics list
				data = (List) getItem2RatesMap().get(m_currentSession);
			} else {
				// A session with no stored samples yet is given an empty list rather than null.
				data = new Vector(0);
			}
			switchItemChartDisplay(data);
		} else {
			getChartPanel().getChart().setTitle("");
			clearData();
		}		
	}
	
	/**
	 * For example, initiator name a, ISID 1, target name b and TSIH 7 give the title a,1 <-> b,7.
	 */
	private String createChartTitle( ISCSISessionStatisticsNode session ) {
		StringBuffer sb = new StringBuffer();
		//Format is: <initName>,<ISID> <-> <tgtName>,<TSIH>
		sb.append(session.getInitiatorName());
		sb.append(",");
		sb.append(session.getISID());
		sb.append(" <-> ");
		sb.append(session.getTargetName());
		sb.append(",");
		sb.append(session.getTSIH());
		return sb.toString();
	}
	
	 // ////////////////////////////////////////////////////////////////////////////
	 // Chart content update
	 // ////////////////////////////////////////////////////////////////////////////
	
	protected void updateStatisticsChart(HashMap newItem) {
		//get value
        Date time = (Date) newItem.get("PointInTime");
        
        Long cmdPdus =  (Long)newItem.get(ClientParameterCode.ISCSI_SESSION_STATISTICS_CMD_PDUS_PER_SEC);
        Long rspPdus =  (Long)newItem.get(ClientParameterCode.ISCSI_SESSION_STATISTICS_RSP_PDUS_PER_SEC);
        
		// Each series is updated on its own, so a sample that carries only one of the two rates
		// moves only that series.
		if (cmdPdus != null) {
			// add value to chart
			setSeriesValue(SERIES_CMD_PDUS, time, cmdPdus);
		}
		if (rspPdus != null) {
			// add value to chart
			setSeriesValue(SERIES_RSP_PDUS, time, rspPdus);
		}
	}

}
