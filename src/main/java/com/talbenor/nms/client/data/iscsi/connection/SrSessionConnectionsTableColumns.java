/*
 * Builds the column definitions for a connections table bound to one iSCSI session: one read-only
 * label widget per given column name, in the same order. When a session is supplied, the initiator
 * and target address columns get a prefix naming the local or remote side, chosen from the
 * session's direction. Without a session the names are used unchanged. The finished list is passed
 * to setColumns, so the columns are fixed when construction ends.
 */
package com.talbenor.nms.client.data.iscsi.connection;

import com.talbenor.nms.client.data.iscsi.session.show.ISCSISessionNode;
import com.talbenor.nms.client.gui.components.SrClientLabel;
import com.talbenor.nms.client.gui.iscsi.connection.ISCSIConnectionsTableHeader;
import com.talbenor.nms.server.util.types.constants.SessionDirectionConstant;
import com.talbenor.swing.SrTableColumns;
import com.talbenor.swing.components.SrWidget;

import java.util.Vector;

public class SrSessionConnectionsTableColumns extends SrTableColumns
{

    /**
     * A null sessionNode, as passed by the table model's no-argument constructor, selects the
     * plain headers instead of the direction-based ones.
     */
    public SrSessionConnectionsTableColumns(Vector colNames, ISCSISessionNode sessionNode)
    {
        Vector colDefs;

        if (sessionNode != null)
        {
            // set columns according to direction
            colDefs = getColDefsBySessionDirection(colNames, sessionNode);
        }
        else
        {
            colDefs = getDefaultColDefs(colNames);
        }

        setColumns(colDefs);
    }

    /**
     * Every widget is a read-only SrClientLabel titled exactly as its column name.
     */
    private Vector getDefaultColDefs(Vector colNames)
    {
        Vector colDefs = new Vector(colNames.size());

        for (int i = 0; i < colNames.size(); i++)
        {
            String colName = (String) colNames.get(i);
            SrWidget widget = new SrWidget(colName, new SrClientLabel());
            widget.setReadOnly(true);
            colDefs.add(widget);
        }
        return colDefs;
    }

    private Vector getColDefsBySessionDirection(Vector colNames, ISCSISessionNode sessionNode)
    {
        // The session direction must be non-null, since equals is called on it; any direction
        // other than IN_BOUND takes the outbound prefixes.
        boolean isSessionInbound = sessionNode.getDirection().equals(SessionDirectionConstant.IN_BOUND);

        // For an inbound session the initiator is the remote peer and the target is this side, so
        // the initiator IP column becomes the remote group title, a space, then the original name;
        // an outbound session swaps the two prefixes.
        String initiatorAddressGroupPrefix =
            isSessionInbound ? ISCSIConnectionsTableHeader.REMOTE_HEADER_GROUP_TITLE : ISCSIConnectionsTableHeader.LOCAL_HEADER_GROUP_TITLE;
        String targetAddressGroupPrefix =
            isSessionInbound ? ISCSIConnectionsTableHeader.LOCAL_HEADER_GROUP_TITLE : ISCSIConnectionsTableHeader.REMOTE_HEADER_GROUP_TITLE;


        Vector colDefs = new Vector(colNames.size());
        for (int i = 0; i < colNames.size(); i++)
        {
            String colName = (String) colNames.get(i);

            if (colName.equals(ISCSIConnectionsTableHeader.INITIATOR_IP.getColumnName()) ||
                colName.equals(ISCSIConnectionsTableHeader.INITIATOR_PORT.getColumnName()))
            {
                colName = initiatorAddressGroupPrefix + " " + colName;
            }
            else if (colName.equals(ISCSIConnectionsTableHeader.TARGET_IP.getColumnName()) ||
                     colName.equals(ISCSIConnectionsTableHeader.TARGET_PORT.getColumnName()))
            {
                colName = targetAddressGroupPrefix + " " + colName;
            }

            // Columns other than the four address columns keep their names, and every widget is
            // read-only as in getDefaultColDefs.
            SrWidget widget = new SrWidget(colName, new SrClientLabel());
            widget.setReadOnly(true);
            colDefs.add(widget);
        }
        return colDefs;
    }
}
