/*
 * Carries an SrInitiatorNode, and optionally a map of values, to SrInitiatorsListener callbacks.
 * Which constructor is used decides whether the map is present.
 */
package com.talbenor.nms.client.event.initiator;

import com.talbenor.nms.client.data.initiator.SrInitiatorNode;
import com.talbenor.nms.client.event.ElementEvent;

import java.util.HashMap;

public class SrInitiatorEvent extends ElementEvent
{
    public SrInitiatorEvent(Object source, SrInitiatorNode iSCSIPortNode, HashMap values)
    {
        super(source);
        m_initiatorNode = iSCSIPortNode;
        m_values = values;
    }

    /**
     * With this constructor m_values stays null, so getValuesMap returns null and listeners need
     * to check it before use.
     */
    public SrInitiatorEvent(Object source, SrInitiatorNode iSCSIPortNode)
    {
        super(source);
        m_initiatorNode = iSCSIPortNode;
    }

    public SrInitiatorNode getInitiatorNode()
    {
        return m_initiatorNode;
    }

    public HashMap getValuesMap()
    {
        return m_values;
    }

    private SrInitiatorNode m_initiatorNode;
    private HashMap m_values;
}
