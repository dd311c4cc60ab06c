/*
 * Singleton table model of current alarms that listens to AlarmsManager and keeps one row per
 * visible alarm. Rows are built by addAlarm in CurrentAlarmsTableHeader column order and always
 * inserted at row 0, so the newest alarms sit at the top. Listener callbacks add, update, or
 * remove rows in place. addListeners must be called to receive them. Subclasses can override
 * initModel and the callbacks to filter which alarms appear.
 */
package com.talbenor.nms.client.data.alarm;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.event.alarm.AlarmsEvent;
import com.talbenor.nms.client.event.alarm.AlarmsManagerListener;
import com.talbenor.nms.client.gui.alarm.CurrentAlarmsTableHeader;
import com.talbenor.nms.server.alarm.Alarm;
import com.talbenor.nms.server.license.LicenseManager;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.nms.server.logic.dr.DRLogicObject;
import com.talbenor.swing.SrTableColumns;
import com.talbenor.swing.SrTableModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

public class SrAlarmsTableModel extends SrTableModel implements AlarmsManagerListener {

	protected static SrLogger theLogger = SrLogger.getLogger();

	/**
	 * Lazily created by getInstance; subclasses such as the filtered model are separate instances
	 * built through the protected constructor.
	 */
	private static SrAlarmsTableModel m_instance = null;
	/**
	 * 
	 * @return	{@link SrAlarmsTableModel}
	 */
	public static synchronized SrAlarmsTableModel getInstance() {
		
		if (m_instance == null) {
			
			m_instance = new SrAlarmsTableModel(new SrAlarmsTableColumns());
		}
		return m_instance;
	}	

	protected SrAlarmsTableModel(SrTableColumns cols) {
		
		super(cols);
		initModel();
	}
	
	protected void initModel() {
		
		// Alarms come back grouped: each Hashtable value that is a List holds AlarmNodes, and any
		// value of another type is skipped.
		Hashtable alarms = AlarmsManager.getInstance().getAllAlarmsFromServer(false);
		
		Enumeration elements = alarms.elements();
		while (elements.hasMoreElements()) {
			Object next = elements.nextElement();
			if (next instanceof List) {
				List alarmsKey = (List) next;
				for (int i=0; i<alarmsKey.size(); i++) {
					AlarmNode node = (AlarmNode) alarmsKey.get(i);
					addAlarm(node);
				}
			}
		}
		
		fireTableRowsInserted(0, getLastRowIndex());
	}
	protected void addAlarm(AlarmNode alarm) {
		
		// Alarms whose type is not licensed for the alarm's cluster capability are dropped
		// silently; a null cluster passes a null capability to the check.
		SrLicenseTreePath path = new SrLicenseTreePath(
				SrLicenseTreePath.ALARMS_PATH, alarm.getAlarmType());
		ClusterNode cluster = alarm.getCluster();
		if (!LicenseManager.getInstance().isVisible(path, 
				cluster == null ? null : cluster.getCapability())) {

			return;
		}
		
		List rowData = new ArrayList();
		
		rowData.add(alarm.getSeverity());
		// The AlarmNode itself fills the name column; its toString gives the displayed name, and
		// getSelectedAlarm and the callbacks read the node back from this cell.
		rowData.add(alarm);
		
		String clusterPath = alarm.getClusterPath();
		
		SrTreeNode source = alarm.getSource();
		// For DR sources the cluster path is taken from the parent of the alarm's VSwitch node;
		// "----" is used when that node or its parent cannot be found.
		if (source.getStub() instanceof DRLogicObject) {
			
			VSwitchNode vsNode = (VSwitchNode) 
				SystemRootNode.getInstance().getRefByStub(alarm.getVSwitch());
			if (vsNode != null && vsNode.getParent() != null) {

				clusterPath = vsNode.getParent().toString();
			} else {
				clusterPath = "----";
			}
		}
		rowData.add(clusterPath);
		rowData.add(alarm.getSource());
		rowData.add(alarm.getText());
		rowData.add(alarm.openedAt());
		rowData.add(new Boolean(alarm.isAcknowledged()));
		rowData.add(alarm.getAcknowledgedBy());
		Date ackAt = alarm.getAcknowledgedAt();
		if (ackAt == null) {
			
			// An empty string stands in for a missing acknowledge time so the cell is never null.
			rowData.add("");
		} else {
			rowData.add(ackAt);				
		}
		addAlarmRowQuetly(rowData);
	}
	
	protected void addAlarmRowQuetly(List rowData) {
		
		// Inserts at row 0 without firing an event; callers fire one event for the whole batch
		// afterwards.
		addRowQuetly(rowData.toArray(), 0);
	}
	
	public AlarmNode getSelectedAlarm(int index) {
		
		AlarmNode alarm = null;
		int col = getColumnIndex(CurrentAlarmsTableHeader.NAME.getColumnName());
		List rowData = getRow(index);
		// Returns null for a missing or empty row instead of throwing.
		if (rowData != null && !rowData.isEmpty()) {
			alarm = (AlarmNode) rowData.get(col);
		}
		return alarm;
	}	
	
	/**
	 * 
	 *  Returns the alarm object column index according to the model implementation.
	 *  By default returns 
	 *  getColumnIndex(CurrentAlarmsTableHeader.NAME.getColumnName())
	 *  if necessary it should be overridden by sub-classes 
	 */
	protected int getAlarmObjectColumnIndex() {

		return getColumnIndex(CurrentAlarmsTableHeader.NAME.getColumnName());
	}
	
	
	// AlarmsManagerListener implementation

	public void alarmClosed(AlarmsEvent event)  {
   	
		Object alarmStub = event.getStub();
		
		//find the row with this alarm
		Object alarm;
		AlarmNode alarmNode;
		int nameCol = getAlarmObjectColumnIndex();
		
		// Scans rows by the stub of each AlarmNode and removes only the first match; an unknown
		// stub leaves the table unchanged.
		for (int i=0; i<m_data.size(); i++) {
		
			alarm = getValueAt(i, nameCol); 		
			if (alarm != null) {
		
				alarmNode = (AlarmNode) alarm; 
				Object alarmNodeStub = alarmNode.getStub();
				//remove this row
				if (alarmNodeStub != null && alarmNodeStub.equals(alarmStub)) {
		
					removeRow(i);
					return;						
				}
			}
		}
	}
	
	public void alarmChanged(AlarmsEvent event)  {
		
		 Alarm stub = (Alarm) event.getStub();

		 //get the current node from the alarms manager, not from the event
		 Object alarm = AlarmsManager.getInstance().getAlarmByStub(stub);
		 if (alarm == null) {
			 return;
		 }

		int ackCol = getColumnIndex(CurrentAlarmsTableHeader.ACK.getColumnName());
		
		int alarmCol = getColumnIndex(CurrentAlarmsTableHeader.NAME.getColumnName());
		boolean ack = ((AlarmNode)alarm).isAcknowledged();
		
		//find the alarms table row with this alarm
		for (int i=0; i<getRowCount(); i++) {

			Object alarmValue = getValueAt(i, alarmCol);

			// Matches by AlarmNode equality against the manager's node, so the row must hold that
			// same node for the update to apply.
			if (alarmValue != null && alarmValue.equals(alarm)) {

				//uppdate ack field in the table
				setValueAt(new Boolean(ack), i, ackCol);
				
				//update acknowledged by value
				int ackByCol = getColumnIndex(CurrentAlarmsTableHeader.ACK_BY.getColumnName());
				String ackBy = ((AlarmNode)alarm).getAcknowledgedBy();
				setValueAt(ackBy, i, ackByCol);
				
				//update ack_At data
				int ackAtCol = getColumnIndex(CurrentAlarmsTableHeader.ACK_AT.getColumnName());
				
				// When the alarm is no longer acknowledged the time cell is reset to "" rather
				// than keeping the old date.
				if (ack) {
					
					Date ackAt = ((AlarmNode)alarm).getAcknowledgedAt();				
					setValueAt(ackAt, i, ackAtCol);
				} else {
					setValueAt("", i, ackAtCol);
				}
				
				break;
			}
		}
	}
		
	public void alarmsDeleted(AlarmsEvent event) {
		
		removeAllRows();
	} 			 
	
	
	public void alarmsReadFromServer(AlarmsEvent event) {
	
		Hashtable alarms = AlarmsManager.getInstance().getAllAlarms(event.getClusterNode()); 
		// Because new rows go in at the top, the inserted range starts at 0. For example, 5 rows
		// before and 8 after fires rows 0 to 2. No event is fired when every alarm was filtered
		// out.
		int before = m_data.size();
		Iterator iter = alarms.values().iterator();
		while(iter.hasNext()) {
			
			Object obj = iter.next();
			if (obj instanceof List) {
			
				List alms = (List)obj;
				for(int i=0; i<alms.size(); i++) {
					addAlarm((AlarmNode)alms.get(i));
				}		
			}
		}
		if (m_data.size() > before) {
			fireTableRowsInserted(0, m_data.size() - before - 1);
		}
	}
	 
	
	public void alarmOpened(AlarmsEvent event)  {
			 
		theLogger.trace(SrLogCategories.LEGACY,
				new Object[]{"Current Alarms Table Model: alarm opened."});
			
		AlarmNode alarm = (AlarmNode) 
			AlarmsManager.getInstance().getAlarmByStub((Alarm)event.getStub()); 
			
		if (alarm != null) {
				
			// Compares sizes because addAlarm may drop the alarm on the license check; a single
			// top-row insert is fired only when a row was really added.
			int before = m_data.size();
			addAlarm(alarm);	    	   	
			if (m_data.size() > before) {
				fireTableRowsInserted(0,0);			
			}
		}	
	}

	public void removeListeners() {

		AlarmsManager.getInstance().removeAlarmListener(this);
	}
	
	public void addListeners() {
		
		AlarmsManager.getInstance().addAlarmListener(this);
	}
}
