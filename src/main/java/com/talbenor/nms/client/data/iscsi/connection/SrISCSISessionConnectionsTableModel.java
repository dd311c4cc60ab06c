package com.talbenor.nms.client.data.iscsi.connection;

import com.talbenor.nms.client.data.iscsi.session.show.ISCSISessionNode;
import com.talbenor.nms.client.event.iscsi.connection.ISCSIConnectionEvent;
import com.talbenor.nms.client.gui.iscsi.connection.ISCSIConnectionsTableHeader;

import java.util.Vector;

/**
 * Connections table limited to one session. Its column headers depend on the session's direction,
 * and its rows come only from that session's connections.
 */
public class SrISCSISessionConnectionsTableModel extends SrISCSIConnectionsTableModel
{
    private ISCSISessionNode m_sessionNode;

    //CTOR//
    public SrISCSISessionConnectionsTableModel()
    {
        this(null);
    }

    public SrISCSISessionConnectionsTableModel(ISCSISessionNode node)
    {
        // The column set is built from the node argument because super must run before the field
        // is assigned. A null node gives headers with no prefix.
        super(new SrSessionConnectionsTableColumns(ISCSIConnectionsTableHeader.getColumnNames(), node));
        m_sessionNode = node;

        initModel();
    }

    public ISCSISessionNode getSessionNode()
    {
        return m_sessionNode;
    }

    ///////////////////////////////////////////////////
    //////////////   PRIVATE API    ///////////////////
    ///////////////////////////////////////////////////
    private void initModel()
    {
        // A null session node leaves the table empty, and no insert event is fired.
        removeAllRows();

        // init the model details
        if (m_sessionNode != null)
        {
            ////get all connections related to the current session and add them to the connections table
            Vector sessionConnections = m_sessionNode.getConnections();

            // iterate all connection
            for (int i = 0; i < sessionConnections.size(); i++)
            {
                ISCSIConnectionNode connectionNode = (ISCSIConnectionNode) sessionConnections.get(i);
                addConnectionNodeToTable(connectionNode, m_sessionNode);
            }

            // One insert event covers every row added in the loop, from row 0 to the last index.
            fireTableRowsInserted(0, getLastRowIndex());
        }
    }

    ///////////////////////////////////////////////////
    ////////////// CONNECTION EVENTS //////////////////
    ///////////////////////////////////////////////////
    /**
     * will remove the given connection from the Connections table.
     * Called when a connection is removed from the ISCSIConnectionsManager
     *
     * @param e
     */
    @Override
    public void iscsiConnectionRemoved(ISCSIConnectionEvent e)
    {
        // Events for connections outside this session are ignored. Only rows already in this model
        // are removed or refreshed.
        if (isConnectionExistedInModel(e.getISCSIConnectionNode()))
        {
            super.iscsiConnectionRemoved(e);
        }
    }

    /**
     * will update the data in the row related to the given connection.
     *
     * @param e
     */
    @Override
    public void iscsiConnectionChanged(ISCSIConnectionEvent e)
    {
        if (isConnectionExistedInModel(e.getISCSIConnectionNode()))
        {
            refreshTableWithConnectionData(e.getISCSIConnectionNode(), e.getValuesMap());
        }
    }
}
