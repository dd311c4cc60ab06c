/*
 * Client-side tree node that wraps a server Alarm stub and carries what the alarm tables show:
 * source node, severity, text, open and close data, and acknowledgement state that callers update
 * through setters. Name, category, probable cause and alarm id all come from the AlarmType. When
 * it is null they fall back to "<not defined>" for history alarms and to an empty string
 * otherwise. The cluster is known two ways: a stored object whose text gives the cluster path, and
 * a ClusterNode looked up on demand from the VSwitch through SystemRootNode.
 */
package com.talbenor.nms.client.data.alarm;

import com.talbenor.nms.client.data.ObjectStatus;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.server.alarm.Alarm;
import com.talbenor.nms.server.alarm.AlarmType;
import com.talbenor.nms.server.logic.vswitch.VSwitch;

import java.rmi.RemoteException;
import java.util.Date;

public class AlarmNode extends SrTreeNode<Alarm, String> {

	
	private SrTreeNode source;
	private ObjectStatus severity;
	private String text;
	private Date openedAt;
	private Date closedAt;
	private String closedBy;
	
	private boolean ack = false;
	private String ackBy = "";
	private Date ackAt = null;
	private String openedBy;
	private VSwitch vSwitch;
	private Object sourceType;
	/**
	 * Only its toString() is used, by getClusterPath; the lookup in getCluster does not read it.
	 */
	private Object cluster = null;
	private AlarmType alarmType;
	private boolean isHistoryAlarm = false;
	
	public AlarmNode(Alarm alarm, String name, AlarmType alarmType, SrTreeNode source, Date openedAt, 
			ObjectStatus severity, String text, VSwitch vSwitch) 
			throws RemoteException {
		
		super(alarm, name);
		this.alarmType = alarmType;
		this.source = source;
		this.openedAt = openedAt;
		this.severity = severity;
		this.text = text;
		this.vSwitch = vSwitch;
		// Any non-null source passes this check, so a null source leaves cluster null and skips
		// the SystemRootNode lookup.
		if (source instanceof SrTreeNode) {
			
			cluster = SystemRootNode.getInstance().getClusterNodeOfSource(source);
		}
	}

	public AlarmNode(Alarm alarm, String name, AlarmType alarmType, Object sourceType, 
			SrTreeNode source, Date openedAt, 
			Date closedAt, String closedBy, ObjectStatus severity, String text, 
			VSwitch vSwitch, Object cluster) 
			throws RemoteException {
		
		// Runs the basic constructor first, so the cluster it looks up from the source is then
		// replaced by the caller's cluster argument, even when that argument is null.
		this(alarm, name, alarmType, source, openedAt, severity, text, vSwitch);
		this.closedAt = closedAt;
		this.closedBy = closedBy;
		this.sourceType = sourceType;
		this.cluster = cluster;
	}
	/**
	 * The name of an alarm is the alarm type 
	 */
	public String getName() {
		// For example, a null alarmType gives "" for a live alarm and "<not defined>" when
		// isHistoryAlarm is set; getCategory, getProbableCause and getAlarmId use the same
		// fallback.
		return (alarmType != null) ? alarmType.toString() : 
				((isHistoryAlarm) ? "<not defined>" : "");
	}	
	
	public Object getSourceType() {
		return sourceType;
	}	
	public SrTreeNode getSource() {
		return source;
	}	
	public ObjectStatus getSeverity() {
		return severity;
	}	
	public String getText() {
		return text;
	}	
	public String openedBy() {
		return openedBy;
	}	
	public Date openedAt() {
		return openedAt;
	}	
	public Date closedAt() {
		return closedAt;
	}
	public String getClosedBy() {
		return closedBy;
	}
	
	public boolean isAcknowledged() {
		return ack;
	}	
	
	public void setAcknowledged(boolean ack) {
		this.ack = ack;
	}
	
	public Date getAcknowledgedAt() {
		return ackAt;
	}
	
	public void setAcknowledgedAt(Date date) {
		ackAt = date;
	}
	
	public String getAcknowledgedBy() {
		return ackBy;
	}
	
	public void setAcknowledgedBy(String name) {
		this.ackBy = name;
	}
	public String getCategory() {

		return alarmType != null ? alarmType.getCategory() : 
			((isHistoryAlarm) ? "<not defined>" : "");
	}
	
	public String getProbableCause() {

		return alarmType != null ? alarmType.getProbableCause() : 
			((isHistoryAlarm) ? "<not defined>" : "");
	}
	
	public VSwitch getVSwitch() {
		return vSwitch;
	}
	
	public String getAlarmId() {
		
		return alarmType != null ? alarmType.getAlarmId() : 
			((isHistoryAlarm) ? "<not defined>" : "");
	}
	
	public AlarmType getAlarmType() {
		
		return alarmType;
	}

	public String toString() {
		
		return getName();
	}
	
	public String logString() {
		StringBuffer sb = new StringBuffer("ALARM: ");
	
		sb.append("[name - ");
		sb.append(getName());
		sb.append("][Category-");
		sb.append(getCategory());
		sb.append("][severity - ");
		sb.append((severity == null) ? "<not defined>" : severity.toString());
		sb.append("][opened At - ");
		// Appends the epoch milliseconds rather than a formatted date, so openedAt must be set
		// before logging.
		sb.append(openedAt.getTime());
		sb.append("]");
		
		return sb.toString();
	}
	public String type() {

		return "Alarm";
	}
	
	public String getClusterPath() {
		
		// Returns "" when there is no cluster, so the cluster column of a table row is never null.
		return (cluster != null) ? cluster.toString() : "";
	}
	
	public ClusterNode getCluster() {
		// Resolves the client node for the VSwitch stub and then its cluster; SrAlarmsTableModel
		// uses the result to check license visibility.
		VSwitchNode vs = (VSwitchNode)SystemRootNode.getInstance().getRefByStub(vSwitch);
		return SystemRootNode.getInstance().getClusterNodeOfSource(vs);
	}

}
