/*
 * Describes a change to an iSCSI session for listeners, holding either a session node or a session
 * statistics node, plus an optional values map. Each constructor fills exactly one of the two node
 * fields, so the getter for the other one always returns null. Listeners must check which getter
 * is non-null to know the kind of event.
 */
package com.talbenor.nms.client.event.iscsi.session;

import com.talbenor.nms.client.data.iscsi.session.show.ISCSISessionNode;
import com.talbenor.nms.client.data.iscsi.session.statistics.ISCSISessionStatisticsNode;
import com.talbenor.nms.client.event.ElementEvent;

import java.util.HashMap;

public class ISCSISessionEvent extends ElementEvent {

    private ISCSISessionNode m_iscsiSessionNode;
    private ISCSISessionStatisticsNode m_sessionStatisticsNode;
    private HashMap m_values;

    public ISCSISessionEvent(Object src, ISCSISessionNode iscsiSessionNode) {
        super(src);
        m_iscsiSessionNode = iscsiSessionNode;
    }

    /**
     * Session variant with values; getISCSISessionStatisticsNode returns null for events built
     * here.
     */
    public ISCSISessionEvent(Object src, ISCSISessionNode iscsiSessionNode, HashMap values) {
        super(src);
        m_iscsiSessionNode = iscsiSessionNode;
        m_values = values;
    }

    /**
     * Statistics variant without values, so both getISCSISessionNode and getValuesMap return null.
     */
    public ISCSISessionEvent(Object src, ISCSISessionStatisticsNode iscsiSessionStatisticsNode) {
        super(src);
        m_sessionStatisticsNode = iscsiSessionStatisticsNode;
    }

    public ISCSISessionEvent(Object src, ISCSISessionStatisticsNode iscsiSessionStatisticsNode, HashMap values) {
        super(src);
        m_sessionStatisticsNode = iscsiSessionStatisticsNode;
        m_values = values;
    }

    public ISCSISessionNode getISCSISessionNode() {
        return m_iscsiSessionNode;
    }

    public ISCSISessionStatisticsNode getISCSISessionStatisticsNode() {
        return m_sessionStatisticsNode;
    }

    /**
     * Null unless one of the two three-argument constructors was used.
     */
    public HashMap getValuesMap() {
        return m_values;
    }
}
