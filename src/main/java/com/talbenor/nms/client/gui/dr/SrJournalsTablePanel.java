package com.talbenor.nms.client.gui.dr;

import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.dr.JournalTableHeader;
import com.talbenor.nms.client.data.dr.SrJournalsTableModel;
import com.talbenor.nms.client.event.dr.SrJournalSelectionEvent;
import com.talbenor.nms.client.event.dr.SrJournalSelectionListener;
import com.talbenor.nms.client.gui.SrClientTablePanel;
import com.talbenor.util.SrEventListenerManager;

import javax.swing.ListSelectionModel;

/**
 * Table of the journals of all clusters, backed by the shared SrJournalsTableModel. Selecting a
 * row tells the journal selection listeners which journal is selected.
 */
public class SrJournalsTablePanel extends SrClientTablePanel {

    /**
     * Calls onJournalSelection on each registered SrJournalSelectionListener.
     */
    private static final SrEventListenerManager.Informer<SrJournalSelectionListener, SrJournalSelectionEvent> theJournalSelectionInformer =
            new SrEventListenerManager.Informer<SrJournalSelectionListener, SrJournalSelectionEvent>() {
        public void inform(SrJournalSelectionListener listener, SrJournalSelectionEvent event) {
            listener.onJournalSelection(event);
        }
    };

    public SrJournalsTablePanel() {
        super(SrJournalsTableModel.getInstance());
        // The stub column is the row key only and is never shown.
        hideTableColumn(JournalTableHeader.STUB.getColumnName());
        // The details tree shows one journal at a time.
        getTable().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        setTablePanelCellRenderer(new JournalVolumeTableCellRenderer());
    }

    public void addJournalSelectionListener(SrJournalSelectionListener listener) {
        m_listeners.add(listener);
    }

    public void removeJournalSelectionListener(SrJournalSelectionListener listener) {
        m_listeners.remove(listener);
    }

    /**
     * The event source is the journal node of the first selected row. With no selection the
     * source is this panel, which the listeners treat as no journal.
     */
    protected void rowSelectionChanged(int[] rowIndices) {
        Object selected = this;
        if (rowIndices != null && rowIndices.length > 0) {
            int aliasCol = getModel().getColumnIndex(JournalTableHeader.ALIAS.getColumnName());
            selected = getRow(rowIndices[0]).get(aliasCol);
        }
        m_listeners.fireEvent(SrJournalSelectionListener.class, new SrJournalSelectionEvent(selected),
                theJournalSelectionInformer);
    }

    protected Class getTableHeaderClass() {
        return JournalTableHeader.class;
    }

    protected ClusterNode getClusterNode() {
        return null;
    }
}
