/*
 * A single-selection table of interface statistics that hides the discontinuity column and turns a
 * row selection into events for the listeners registered through the add and remove methods. When
 * a row is selected, the alias cell of that row is read, and the model's statistics nodes are
 * scanned in order. The first node whose changed-values map holds an interface id equal to the
 * alias's additional value fires interfaceStatisticsRowSelected and ends the scan. Each node with
 * no changed-values map that comes before it fires aliasChanged.
 */
package com.talbenor.nms.client.gui.vswitch.statistics.interfaces;

import com.talbenor.nms.client.data.AliasObject;
import com.talbenor.nms.client.data.vswitch.statistics.interfaces.InterfacesStatisticsNode;
import com.talbenor.nms.client.data.vswitch.statistics.interfaces.SrInterfacesStatisticsTableModel;
import com.talbenor.nms.client.event.vswitch.statistics.interfaces.InterfaceStatisticsRowSelectionEvent;
import com.talbenor.nms.client.event.vswitch.statistics.interfaces.InterfaceStatisticsRowSelectionListener;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.vswitch.InterfaceTableRow;
import com.talbenor.swing.SrTablePanel;
import com.talbenor.util.SrEventListenerManager;

import java.util.HashMap;
import java.util.Vector;

import javax.swing.ListSelectionModel;

public class SrInterfacesStatisticsTablePanel extends SrTablePanel
{
    /**
     * Lets the generic fireEvent call interfaceStatisticsRowSelected on each registered listener.
     */
    SrEventListenerManager.Informer<InterfaceStatisticsRowSelectionListener, InterfaceStatisticsRowSelectionEvent> interfaceStatisticsRowSelectedInformer = new SrEventListenerManager.Informer<InterfaceStatisticsRowSelectionListener, InterfaceStatisticsRowSelectionEvent>()
    {
        public void inform(InterfaceStatisticsRowSelectionListener listener, InterfaceStatisticsRowSelectionEvent event)
        {
            listener.interfaceStatisticsRowSelected(event);
        }
    };

    /**
     * Same adapter as above, but it calls aliasChanged on each listener.
     */
    SrEventListenerManager.Informer<InterfaceStatisticsRowSelectionListener, InterfaceStatisticsRowSelectionEvent> aliasChangedInformer = new SrEventListenerManager.Informer<InterfaceStatisticsRowSelectionListener, InterfaceStatisticsRowSelectionEvent>()
    {
        public void inform(InterfaceStatisticsRowSelectionListener listener, InterfaceStatisticsRowSelectionEvent event)
        {
            listener.aliasChanged(event);
        }
    };

    public SrInterfacesStatisticsTablePanel(SrInterfacesStatisticsTableModel model)
    {
        super(model);
        // Only one row can be selected, so rowSelectionChanged looks only at the first index.
        setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        // The column is found by its header name, not by a fixed index, so reordering the model's
        // columns does not break this.
        hideTableColumn(model.getColumnIndex(InterfacesStatisticsTableHeader.DISCONTINUITY.getColumnName()));
    }

    public void addInterfaceSelectionListener(InterfaceStatisticsRowSelectionListener listener)
    {
        m_listeners.add(listener);
    }

    public void removeInterfaceSelectionListener(InterfaceStatisticsRowSelectionListener listener)
    {
        m_listeners.remove(listener);
    }

    protected void rowSelectionChanged(int[] rowIndices)
    {
        // A null or empty selection array fires nothing.
        if ((rowIndices != null) && (rowIndices.length > 0))
        {
            int selectedRow = rowIndices[0];

            // A negative index means no row is selected, and it is ignored.
            if (selectedRow >= 0)
            {
                SrInterfacesStatisticsTableModel model = (SrInterfacesStatisticsTableModel)getModel();
                int aliasCol = model.getColumnIndex(InterfacesStatisticsTableHeader.ALIAS.getColumnName());
                // The cast requires the alias column to hold AliasObject values.
                AliasObject selectedInterfaceAlias = (AliasObject)getModel().getValueAt(selectedRow, aliasCol);

                Vector interfacesStatisticsTableNodes = model.getInterfacesStatisticsTableNodes();
                for(int index = 0; index < interfacesStatisticsTableNodes.size(); index++)
                {
                    InterfacesStatisticsNode row = (InterfacesStatisticsNode)interfacesStatisticsTableNodes.elementAt(index);

                    HashMap parmList = row.getChangedValues();
                    // The null check runs first, so get is never called on a missing map.
                    if((parmList != null) && selectedInterfaceAlias.getAdditionalValue().equals((InterfaceTableRow)parmList.get(ClientParameterCode.INTERFACE_ID)))
                    {
                        InterfaceStatisticsRowSelectionEvent event = new InterfaceStatisticsRowSelectionEvent(this, row, selectedInterfaceAlias);
                        m_listeners.fireEvent(InterfaceStatisticsRowSelectionListener.class, event, interfaceStatisticsRowSelectedInformer);
                        // Ends the scan, so each selection fires at most one row-selected event.
                        break;
                    }
                    else if(parmList == null)
                    {
                        // The scan continues after this event, so several alias-changed events can
                        // fire. For example, nodes [no map, no map, matching id] give two
                        // aliasChanged events and then one row-selected event.
                        InterfaceStatisticsRowSelectionEvent event = new InterfaceStatisticsRowSelectionEvent(this, row, selectedInterfaceAlias);
                        m_listeners.fireEvent(InterfaceStatisticsRowSelectionListener.class, event, aliasChangedInformer);
                    }
                }
            }
        }
    }
}
