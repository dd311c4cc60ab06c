/*
 * Carries an ISCSIInstanceInfo row, and optionally a values map, to ISCSIInstancesListener
 * callbacks. Only the source is passed up to ElementEvent, and the row and map are held in private
 * fields.
 */
package com.talbenor.nms.client.event.iscsi.instance;

import com.talbenor.nms.client.data.iscsi.instance.ISCSIInstanceInfo;
import com.talbenor.nms.client.event.ElementEvent;

import java.util.HashMap;

public class ISCSIInstanceEvent extends ElementEvent
{
    /**
     * Leaves m_values null, so getValuesMap returns null unless the three-argument constructor was
     * used.
     */
    public ISCSIInstanceEvent(Object source, ISCSIInstanceInfo iscsiInstanceTableRow)
    {
        super(source);
        m_iscsiInstanceTableRow = iscsiInstanceTableRow;
    }

    public ISCSIInstanceEvent(Object source, ISCSIInstanceInfo iscsiInstanceTableRow, HashMap values)
    {
        super(source);
        m_iscsiInstanceTableRow = iscsiInstanceTableRow;
        m_values = values;
    }

    public ISCSIInstanceInfo getISCSIInstanceTableRow()
    {
        return m_iscsiInstanceTableRow;
    }

    public HashMap getValuesMap()
    {
        return m_values;
    }

    private ISCSIInstanceInfo m_iscsiInstanceTableRow;
    private HashMap m_values;
}
