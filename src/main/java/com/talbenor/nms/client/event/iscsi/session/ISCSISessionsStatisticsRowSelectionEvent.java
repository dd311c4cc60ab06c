/*
 * Passes the statistics node of a selected session statistics row to listeners.
 */
package com.talbenor.nms.client.event.iscsi.session;

import com.talbenor.nms.client.data.iscsi.session.statistics.ISCSISessionStatisticsNode;

import java.util.EventObject;

public class ISCSISessionsStatisticsRowSelectionEvent extends EventObject {
    private ISCSISessionStatisticsNode m_ISCSISessionStatisticsNode;

    /**
     * EventObject throws IllegalArgumentException on a null source; the node is stored without any
     * check.
     */
    public ISCSISessionsStatisticsRowSelectionEvent(Object source, ISCSISessionStatisticsNode iSCSISessionStatisticsNode) {
        super(source);
        m_ISCSISessionStatisticsNode = iSCSISessionStatisticsNode;
    }

    public ISCSISessionStatisticsNode getISCSISessionStatisticsNode() {
        return m_ISCSISessionStatisticsNode;
    }
}
