/*
 * Carries an SrSCSIInitiatorPortNode, and optionally a map of values, to port listeners. Only the
 * source is passed up to ElementEvent.
 */
package com.talbenor.nms.client.event.initiator;

import com.talbenor.nms.client.data.initiator.SrSCSIInitiatorPortNode;
import com.talbenor.nms.client.event.ElementEvent;

import java.util.HashMap;

public class SrSCSIInitiatorPortEvent extends ElementEvent
{
    public SrSCSIInitiatorPortEvent(Object source, SrSCSIInitiatorPortNode scsiInitiatorPortNode, HashMap values)
    {
        super(source);
        m_portNode = scsiInitiatorPortNode;
        m_values = values;
    }

    /**
     * With this constructor m_values stays null, so getValuesMap returns null for such events.
     */
    public SrSCSIInitiatorPortEvent(Object source, SrSCSIInitiatorPortNode scsiIniatorPortNode)
    {
        super(source);
        m_portNode = scsiIniatorPortNode;
    }

    public SrSCSIInitiatorPortNode getSCSIInitiatorPortNode()
    {
        return m_portNode;
    }

    public HashMap getValuesMap()
    {
        return m_values;
    }

    private SrSCSIInitiatorPortNode m_portNode;
    private HashMap m_values;
}
