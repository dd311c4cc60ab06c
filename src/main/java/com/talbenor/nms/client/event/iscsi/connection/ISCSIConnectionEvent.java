/*
 * Carries an ISCSIConnectionNode to ISCSIConnectionsListener callbacks, with an optional session
 * node and an optional values map. Each of the three constructors fills a different set of fields,
 * and any field it leaves unset stays null.
 */
package com.talbenor.nms.client.event.iscsi.connection;

import com.talbenor.nms.client.data.iscsi.connection.ISCSIConnectionNode;
import com.talbenor.nms.client.data.iscsi.session.show.ISCSISessionNode;
import com.talbenor.nms.client.event.ElementEvent;

import java.util.HashMap;

public class ISCSIConnectionEvent extends ElementEvent
{
    /**
     * Leaves m_sessionNode null, so getConnectionSessionNode returns null for events built here.
     */
    public ISCSIConnectionEvent(Object source, ISCSIConnectionNode iscsiConnectionNode, HashMap values)
    {
        super(source);
        m_iscsiConnectionNode = iscsiConnectionNode;
        m_values = values;
    }

    /**
     * Leaves m_values null, so getValuesMap returns null for events built here.
     */
    public ISCSIConnectionEvent(Object source, ISCSIConnectionNode iscsiConnectionNode, ISCSISessionNode connectionSessionNode)
    {
        super(source);
        m_iscsiConnectionNode = iscsiConnectionNode;
        m_sessionNode = connectionSessionNode;
    }

    /**
     * The only constructor that sets the connection node, the session node and the values map
     * together.
     */
    public ISCSIConnectionEvent(Object source, ISCSIConnectionNode iscsiConnectionNode, ISCSISessionNode connectionSessionNode, HashMap values)
    {
        super(source);
        m_iscsiConnectionNode = iscsiConnectionNode;
        m_sessionNode = connectionSessionNode;
        m_values = values;
    }

    public ISCSIConnectionNode getISCSIConnectionNode()
    {
        return m_iscsiConnectionNode;
    }

    public HashMap getValuesMap()
    {
        return m_values;
    }

    public ISCSISessionNode getConnectionSessionNode()
    {
        return m_sessionNode;
    }

    private ISCSISessionNode m_sessionNode;
    private ISCSIConnectionNode m_iscsiConnectionNode;
    private HashMap m_values;
}
