package com.talbenor.nms.client.event.vswitch.statistics.interfaces;

import java.util.EventListener;

public interface InterfaceStatisticsRowSelectionListener extends EventListener
{
    /**
     * Invoked when right-click is performed in the interfaces table in the statistics panel.
     *
     * @param isrse the <code>InterfaceStatisticsRowSelectionEvent</code>
     */
    public void interfaceStatisticsRowSelected(InterfaceStatisticsRowSelectionEvent isrse);

    /**
     * This uses the same event type as row selection, so implementors can read both the row and
     * the alias from it.
     */
    public void aliasChanged(InterfaceStatisticsRowSelectionEvent isrse);
}
