/*
 * Puts the initiator ports table model in a table panel and hides the two stub columns, which stay
 * in the model but are not shown.
 */
package com.talbenor.nms.client.gui.initiator;

import com.talbenor.nms.client.data.initiator.SrSCSIInitiatorPortsTableModel;
import com.talbenor.swing.SrTablePanel;

import javax.swing.JFrame;

public class SrISCSIInitiatorPortsTablePanel extends SrTablePanel{

    public SrISCSIInitiatorPortsTablePanel( JFrame frameOwner, SrSCSIInitiatorPortsTableModel model ){
        super( model );
        initTableColumnsInvisible();
    }

    /**
     * Finds the columns by their localized header names.
     */
    protected void initTableColumnsInvisible(){
        hideTableColumn( SrISCSIInitiatorPortsTableHeader.INITIATOR_STUB.getColumnName() );
        hideTableColumn( SrISCSIInitiatorPortsTableHeader.INITIATOR_PORT_STUB.getColumnName() );
    }

}
