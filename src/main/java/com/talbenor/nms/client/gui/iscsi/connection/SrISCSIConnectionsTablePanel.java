/*
 * Base table panel for the connections views. On construction it groups the initiator IP and port
 * columns, and likewise the target pair, under headings. It also hides the stub columns and makes
 * the initiator name column uneditable. Subclasses change the layout by overriding the two init
 * hooks.
 */
package com.talbenor.nms.client.gui.iscsi.connection;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.iscsi.connection.SrISCSIConnectionsTableModel;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.swing.SrTableModel;
import com.talbenor.swing.SrTablePanel;

public abstract class SrISCSIConnectionsTablePanel extends SrTablePanel {

    protected String INITIATOR_HEADER_GROUP_TITLE = ClientLoader.BUNDLE.getString(
                                                                    SrClientBundleKeys.CLIENT_GUI_ISCSI_CONNECTIONS_INITIATOR_LABEL);
    protected String TARGET_HEADER_GROUP_TITLE = ClientLoader.BUNDLE.getString(
                                                                    SrClientBundleKeys.CLIENT_GUI_ISCSI_CONNECTIONS_TARGET_LABEL);

    /**
     * Both hooks are called from this constructor, so a subclass override runs before the
     * subclass's own fields are assigned.
     */
    public SrISCSIConnectionsTablePanel(SrISCSIConnectionsTableModel model) {
        super(model);
        initTableColumnsGroups();
        initTableColumnsInvisible();

        setColumnUnEditable(ISCSIConnectionsTableHeader.INITIATOR_NAME);
    }

    protected void initTableColumnsGroups() {
        SrTableModel model = getModel();

        // Column indexes are looked up by the plain header names, so a model whose columns carry
        // other names needs its own override.
        int[] initiatorAddressGroup = { model.getColumnIndex(ISCSIConnectionsTableHeader.INITIATOR_IP.getColumnName()),
                                         model.getColumnIndex(ISCSIConnectionsTableHeader.INITIATOR_PORT.getColumnName())};
        addNewColumnGroup(INITIATOR_HEADER_GROUP_TITLE, initiatorAddressGroup);

        int[] targetAddressGroup = { model.getColumnIndex(ISCSIConnectionsTableHeader.TARGET_IP.getColumnName()),
                                     model.getColumnIndex(ISCSIConnectionsTableHeader.TARGET_PORT.getColumnName())};
        addNewColumnGroup(TARGET_HEADER_GROUP_TITLE, targetAddressGroup);
    }

    protected void initTableColumnsInvisible() {
        hideTableColumn(ISCSIConnectionsTableHeader.CONNECTION_STUB.getColumnName());
        hideTableColumn(ISCSIConnectionsTableHeader.SESSION_STUB.getColumnName());
        hideTableColumn(ISCSIConnectionsTableHeader.VSWITCH_STUB.getColumnName());
    }
}
