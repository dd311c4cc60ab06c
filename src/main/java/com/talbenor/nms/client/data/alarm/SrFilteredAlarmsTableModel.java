/*
 * Alarms table model limited to alarms whose source is one of a given set of tree nodes. Rows come
 * from AlarmsManager per node after addNodes. The opened and read-from-server callbacks are
 * narrowed to those nodes and skip alarms already in the table. Closing, changing and deleting use
 * the parent model's handling unchanged.
 */
package com.talbenor.nms.client.data.alarm;

import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.event.alarm.AlarmsEvent;
import com.talbenor.nms.client.gui.alarm.CurrentAlarmsTableHeader;
import com.talbenor.nms.server.alarm.Alarm;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

public class SrFilteredAlarmsTableModel extends SrAlarmsTableModel {
	
	/**
	 * The filter nodes; null until addNodes is called.
	 */
	private SrTreeNode[] m_nodes;
	
	public SrFilteredAlarmsTableModel() {
		
		// The parent constructor calls initModel, which here returns at once because m_nodes is
		// still null, so the table starts empty.
		super(new SrAlarmsTableColumns());
	}
	
	public void addNodes(SrTreeNode[] nodes) {
		
		m_nodes = nodes;
		// Rows already present are kept; initModel adds only alarms for these nodes that are not
		// yet shown.
		initModel();
	}
	
	protected void initModel() {
	
		if (m_nodes == null) {
			return;
		}
		
		for (int i=0; i<m_nodes.length; i++) {

			List alarms = AlarmsManager.getInstance().getAllAlarmsForNode(m_nodes[i]); 
			if (alarms == null) {
				continue;
			}
			for (Iterator iter = alarms.iterator(); iter.hasNext(); ) {
				
				AlarmNode alarm = (AlarmNode)iter.next();
				
				// skip alarms already shown in the table
				if (!alreadyInTable(alarm)) {	
				
					addAlarm(alarm);
				}
			}
		}
		fireTableRowsInserted(0, getLastRowIndex());
	}
	
	private boolean belongsToFilter(Object sourceStub) {
		
		for (int i=0; i<m_nodes.length; i++) {
			
			// Matches by stub equality, so a filter node with a null stub never matches.
			if (m_nodes[i].getStub() != null && 
					((Object) m_nodes[i].getStub()).equals(sourceStub)) {
				return true;
			}
		}
		
		return false;
	}
		
	protected boolean alreadyInTable(AlarmNode alarm) {
		
		int size = getRowCount();
		int col = getColumnIndex(CurrentAlarmsTableHeader.NAME.getColumnName());
		for (int i=0; i<size; i++) {
			
			Object alarmObject = getValueAt(i, col);
			// Calls equals on each cell, so every row must hold an AlarmNode in the name column.
			if (alarmObject.equals(alarm)) {
				
				return true;
			}
		}
		
		return false;
	}

	//	overridden methods from SrAlarmsTableModel
	
	public void alarmOpened(AlarmsEvent event) {
		
		Object source = event.getSourceStub();
		
		// The event's source stub decides filtering; the duplicate check then stops the parent
		// from adding a second row.
		if (belongsToFilter(source)) {
			
			Object alarmObj = AlarmsManager.getInstance().getAlarmByStub((Alarm)event.getStub());
			
			if (alarmObj != null) {
				
				if (!alreadyInTable((AlarmNode)alarmObj)) {
				
					super.alarmOpened(event);
				}
			}
			
		}
	}

	public void alarmsReadFromServer(AlarmsEvent event) {
		
		// Reads alarms across all clusters rather than the cluster named in the event; the filter
		// below narrows them.
		Hashtable alarms = AlarmsManager.getInstance().getAllAlarms();
		
		int before = m_data.size();
		Enumeration vals = alarms.elements();
		while (vals.hasMoreElements()) {
			
			Object obj = vals.nextElement();
			
			try {
				List alms = (List)obj;
				
				for(int i=0; i<alms.size(); i++) {
					
					AlarmNode alarm = (AlarmNode)alms.get(i);
								
					Object stub = alarm.getSource().getStub();
					if (belongsToFilter(stub)) {
						
						if (!alreadyInTable(alarm)) {
							addAlarm(alarm);
						}
					}			
				}
			} catch (ClassCastException cce) {
				// ignore		
			}
		}
		if (m_data.size() > before) {
			// Same top-of-table range as the parent: n new rows fire rows 0 to n-1.
			fireTableRowsInserted(0, m_data.size() - before - 1);
		}
	}
}
