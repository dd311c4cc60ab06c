/*
 * Table model listing the SCSI ports of one initiator node, one row per port, kept current by
 * listening to the initiator and port managers. The constructor fills the rows from the
 * initiator's current ports. addListeners must be called to receive updates, and removeListeners
 * detaches the model from both managers. Port change events rewrite the counters in that port's
 * row, and change events for this initiator rewrite the alias column in every row. The event
 * handlers only change cell values; they add and remove no rows.
 */
package com.talbenor.nms.client.data.initiator;

import com.talbenor.nms.client.data.scsi.SrSCSIPortNode;
import com.talbenor.nms.client.event.initiator.SrInitiatorEvent;
import com.talbenor.nms.client.event.initiator.SrInitiatorsListener;
import com.talbenor.nms.client.event.initiator.SrSCSIInitiatorPortEvent;
import com.talbenor.nms.client.event.initiator.SrSCSIInitiatorPortsListener;
import com.talbenor.nms.client.gui.initiator.SrISCSIInitiatorPortsTableHeader;
import com.talbenor.nms.server.logic.initiator.SCSIInitiatorPort;
import com.talbenor.swing.SrDefaultTableColumns;
import com.talbenor.swing.SrTableModel;

import java.util.Vector;

public class SrSCSIInitiatorPortsTableModel extends SrTableModel implements
        SrInitiatorsListener,
        SrSCSIInitiatorPortsListener
{
    /**
     * The initiator whose ports are shown; it also filters incoming initiator events.
     */
    protected SrInitiatorNode m_initiatorNode;

    public SrSCSIInitiatorPortsTableModel(SrInitiatorNode initiatorNode)
    {
        // init table columns model
        super(new SrDefaultTableColumns(
        SrISCSIInitiatorPortsTableHeader.getColumnNames()));
        // Must be set before initModel, which reads the ports from it.
        m_initiatorNode = initiatorNode;

        // init table's content
        initModel();
    }

    public void addListeners()
    {
        SrInitiatorManager.getInstance().addInitiatorsListener(this);
        SrSCSIInitiatorPortsManager.getInstance().addInitiatorPortsListener(this);
    }

    public void removeListeners()
    {
        SrInitiatorManager.getInstance().removeInitiatorsListener(this);
        SrSCSIInitiatorPortsManager.getInstance().removeInitiatorPortsListener(this);
    }

    protected void initModel()
    {
        SrSCSIPortNode[] portNodes = m_initiatorNode.getSCSIPorts();
        for (int k = 0; k < portNodes.length; k++)
        {
            // The cast assumes every SCSI port of an initiator node is an initiator port node.
            SrSCSIInitiatorPortNode portNode = (SrSCSIInitiatorPortNode)portNodes[k];
            addInitiatorPortEntryToTable(portNode);
        }
    }

    protected void addInitiatorPortEntryToTable(SrSCSIInitiatorPortNode portNode)
    {
        // Element order must match the header's column order; the port stub in the first column is
        // the key that updateInitiatorPortEntry searches on.
        Vector rowData = new Vector();

        rowData.addElement(portNode.getStub());
        rowData.addElement(portNode.getParentStub());
        rowData.addElement(portNode.getInitiatorAlias());
        rowData.addElement(portNode.getISID());
        rowData.addElement(portNode.getOutCommands());
        rowData.addElement(portNode.getWrittenMBs());
        rowData.addElement(portNode.getReadMBs());

        addRowQuetly(rowData.toArray(), -1);
    }

    private void updateInitiatorPortEntry(SrSCSIInitiatorPortNode portNode)
    {
        // Holds the row count, so the loop below visits each row.
        int columnCount = getRowCount();

        // linear search for row by port stub
        int portStubCol = getColumnIndex(SrISCSIInitiatorPortsTableHeader.INITIATOR_PORT_STUB.getColumnName());
        int portISIDCol = getColumnIndex(SrISCSIInitiatorPortsTableHeader.PORT_ISID.getColumnName());
        int portOutCommandsCol = getColumnIndex(SrISCSIInitiatorPortsTableHeader.PORT_OUT_COMMANDS.getColumnName());
        int portWrittenMBsCol = getColumnIndex(SrISCSIInitiatorPortsTableHeader.PORT_WRITTEN_MBS.getColumnName());
        int portReadMBsCol = getColumnIndex(SrISCSIInitiatorPortsTableHeader.PORT_READ_MBS.getColumnName());

        // Linear scan that stops at the first row whose stub equals the port's stub; ports
        // belonging to other initiators find no row and are ignored.
        for (int i = 0; i < columnCount; i++)
        {
            SCSIInitiatorPort portStub = (SCSIInitiatorPort)getValueAt(i, portStubCol);
            if (portNode.getStub().equals(portStub))
            {
                // Only the four counter cells are rewritten; the stub, parent and alias cells stay
                // as they are.
                setValueAt(portNode.getISID(), i, portISIDCol);
                setValueAt(portNode.getOutCommands(), i, portOutCommandsCol);
                setValueAt(portNode.getWrittenMBs(), i, portWrittenMBsCol);
                setValueAt(portNode.getReadMBs(), i, portReadMBsCol);
                break;
            }
        }
    }

    private void updateInitiatorPortEntryWithInitiatorAlias(SrInitiatorNode initiatorNode)
    {
        int rowCount = getRowCount();

        int initiatorAliasCol = getColumnIndex(SrISCSIInitiatorPortsTableHeader.PORT_INITIATOR_ALIAS.getColumnName());

        for (int i = 0; i < rowCount; i++)
        {
            // Every row gets the same alias because all rows belong to m_initiatorNode.
            setValueAt(initiatorNode.getAlias(), i, initiatorAliasCol);
        }
    }

    /**
     * @param e SrInitiatorEvent
     * a change in initiator node induces a change in its matching ports
     */
    public void iscsiInitiatorChanged(SrInitiatorEvent e)
    {
        SrInitiatorNode initiatorNode = e.getInitiatorNode();
        // Events for other initiators leave the table unchanged.
        if (!m_initiatorNode.equals(initiatorNode))
        {
            return;
        }
        updateInitiatorPortEntryWithInitiatorAlias(initiatorNode);
    }

    /**
     * Removal of an initiator is not reflected in this table.
     */
    public void iscsiInitiatorRemoved(SrInitiatorEvent e)
    {
    }

    /**
     * Creation of an initiator does not affect this table.
     */
    public void iscsiInitiatorCreated(SrInitiatorEvent e)
    {}

    public void scsiInitiatorPortChanged(SrSCSIInitiatorPortEvent e)
    {
        SrSCSIInitiatorPortNode portNode = e.getSCSIInitiatorPortNode();
        // No initiator check is needed here, since the stub match only updates ports already in
        // this table.
        updateInitiatorPortEntry(portNode);
    }
}
