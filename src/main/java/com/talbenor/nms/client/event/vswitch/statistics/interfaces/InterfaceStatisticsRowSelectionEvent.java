/*
 * Holds an interface statistics row and a selected alias together, passing both from a source to
 * InterfaceStatisticsRowSelectionListener handlers. Both values are fixed at construction and may
 * be null, since the constructor stores them without checking.
 */
package com.talbenor.nms.client.event.vswitch.statistics.interfaces;

import com.talbenor.nms.client.data.AliasObject;
import com.talbenor.nms.client.data.vswitch.statistics.interfaces.InterfacesStatisticsNode;

import java.util.EventObject;

/**
 * <p>Description:
 *      event sent from statistics dialog to statistics panel informing about current interface selected
 * </p>
 */
public class InterfaceStatisticsRowSelectionEvent extends EventObject
{
    private InterfacesStatisticsNode m_interfaceStatisticsTableRow;
    private AliasObject m_selectedAlias;

    public InterfaceStatisticsRowSelectionEvent(Object source, InterfacesStatisticsNode interfaceStatisticsTableRow, AliasObject selectedAlias)
    {
        // java.util.EventObject throws IllegalArgumentException when source is null, so the event
        // cannot be built without a source.
        super(source);
        m_interfaceStatisticsTableRow = interfaceStatisticsTableRow;
        m_selectedAlias = selectedAlias;
    }

    public InterfacesStatisticsNode getInterfaceStatisticsTableRow()
    {
        return m_interfaceStatisticsTableRow;
    }

    public AliasObject getSelectedAlias() {return m_selectedAlias;}
}
