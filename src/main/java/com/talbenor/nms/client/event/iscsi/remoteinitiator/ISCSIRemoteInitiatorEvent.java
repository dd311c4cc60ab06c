/*
 * Carries an ISCSIRemoteInitiatorNode, and optionally a values map, to
 * ISCSIRemoteInitiatorsListener callbacks. The node is always stored, while the map is set only by
 * the three-argument constructor.
 */
package com.talbenor.nms.client.event.iscsi.remoteinitiator;

import com.talbenor.nms.client.data.iscsi.remoteinitiator.show.ISCSIRemoteInitiatorNode;
import com.talbenor.nms.client.event.ElementEvent;

import java.util.HashMap;

public class ISCSIRemoteInitiatorEvent extends ElementEvent
{
    public ISCSIRemoteInitiatorEvent(Object source, ISCSIRemoteInitiatorNode iscsiRemoteInitiatorNode, HashMap values)
    {
        super(source);
        m_iscsiRemoteInitiatorNode = iscsiRemoteInitiatorNode;
        m_values = values;
    }

    /**
     * Leaves m_values null, so getValuesMap returns null for events built this way.
     */
    public ISCSIRemoteInitiatorEvent(Object source, ISCSIRemoteInitiatorNode iscsiRemoteInitiatorNode)
    {
        super(source);
        m_iscsiRemoteInitiatorNode = iscsiRemoteInitiatorNode;
    }

    public ISCSIRemoteInitiatorNode getISCSIRemoteInitiatorNode()
    {
        return m_iscsiRemoteInitiatorNode;
    }

    public HashMap getValuesMap()
    {
        return m_values;
    }

    private ISCSIRemoteInitiatorNode m_iscsiRemoteInitiatorNode;
    private HashMap m_values;
}
