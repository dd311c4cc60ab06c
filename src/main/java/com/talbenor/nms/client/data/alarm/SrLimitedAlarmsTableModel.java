/*
 * Keeps one shared table model, reached through getInstance, that shows at most LIMIT
 * unacknowledged alarms, with the latest insertion on top. Rows beyond the limit stay in m_data
 * but are hidden by getRowCount.
 */
package com.talbenor.nms.client.data.alarm;

import com.talbenor.nms.client.event.alarm.AlarmsEvent;
import com.talbenor.nms.client.gui.alarm.CurrentAlarmsTableHeader;
import com.talbenor.nms.server.alarm.Alarm;

import java.util.List;

public class SrLimitedAlarmsTableModel extends SrAlarmsTableModel
{
	/** A Singleton instance */
	private static SrLimitedAlarmsTableModel m_instance;
	/** The default limit of table */
	public static final int LIMIT = 10;

	public static synchronized SrAlarmsTableModel getInstance()
	{
		if(m_instance == null)
		{
			m_instance = new SrLimitedAlarmsTableModel();
		}
		return m_instance;
	}

	private SrLimitedAlarmsTableModel()
	{
		super(new SrAlarmsTableColumns());
	}

	public int getRowCount()
	{
		// With 15 stored rows the table reports 10; hidden rows move into view as rows above them
		// are removed.
		return Math.min(LIMIT, super.getRowCount());
	}

	public Object getValueAt(int row, int col)
	{
		// Reads beyond the stored rows return null instead of throwing.
		if(m_data.size() > row)
			return m_data.get(row).get(col);
		return null;
	}

	public void removeRow(int row)
	{
		m_data.remove(row);
		fireTableRowsDeleted(row, row);
	}

	public void removeRowQuetly(int row)
	{
		m_data.remove(row);
	}

    @Override
    protected void addAlarmRowQuetly(List rowData)
    {
        int nameCol = getColumnIndex(CurrentAlarmsTableHeader.NAME.getColumnName());
        AlarmNode alarm = (AlarmNode) rowData.get(nameCol);
        // Acknowledged alarms are dropped; the others are inserted at row 0, pushing older rows
        // down toward or past the limit.
        if(!alarm.isAcknowledged())
        {
            addRowQuetly(rowData.toArray(), 0);
        }
    }

    @Override
    public void alarmChanged(AlarmsEvent event)
    {
		Alarm stub = (Alarm)event.getStub();
        Object alarm = AlarmsManager.getInstance().getAlarmByStub(stub);
        if(alarm == null)
            return;
        boolean ack = ((AlarmNode) alarm).isAcknowledged();
        // The acknowledged flag alone decides the route; an alarm not resolved from its stub is
        // ignored.
        if(ack)
            alarmClosed(event);
        else
            alarmOpened(event);
    }
}
