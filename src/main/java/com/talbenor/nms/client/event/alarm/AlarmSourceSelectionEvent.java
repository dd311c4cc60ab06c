/*
 * Pairs the selected tree node with the alarm it was chosen from, so each
 * AlarmSourceSelectionListener callback gets both along with the event source.
 */
package com.talbenor.nms.client.event.alarm;

import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.alarm.AlarmNode;

import java.util.EventObject;

/**
 * Event used to notify listeners on selected components 
 * by <code>AlarmDetailsPanel</code>.
 */
public class AlarmSourceSelectionEvent extends EventObject
{

	private SrTreeNode node;
	private AlarmNode m_selectedAlarm = null;

	/**
	 * Either the alarm or the node may be null, because no check is made.
	 */
	public AlarmSourceSelectionEvent(Object source, AlarmNode selectedAlarm, SrTreeNode node)
	{
		super(source);
		this.node = node;

		m_selectedAlarm = selectedAlarm;
	}

	public SrTreeNode getNode()
	{
		return node;
	}

	public AlarmNode getSelectedAlarm()
	{
		return m_selectedAlarm;
	}
}
