/*
 * Single callback for a session statistics row being selected.
 */
package com.talbenor.nms.client.event.iscsi.session;

import java.util.EventListener;

public interface ISCSISessionsStatisticsRowSelectionListener extends EventListener {
    public void sessionStatisticsRowSelected(ISCSISessionsStatisticsRowSelectionEvent evt);
}
