/*
 * Shows the connections of whichever row is selected in a sessions table panel, and registers
 * itself as that panel's selection listener. On each selection it fetches the session's model from
 * the models manager and swaps it in. It then renames the two address column groups so that
 * initiator and target addresses are labelled local or remote by the session's direction. The
 * current group titles are kept in fields because a rename has to find a group by its old title.
 * An empty selection replaces the table model with an empty placeholder built from the full header
 * list.
 */
package com.talbenor.nms.client.gui.iscsi.connection;

import com.talbenor.nms.client.data.iscsi.connection.SrISCSISessionConnectionsModelsManager;
import com.talbenor.nms.client.data.iscsi.connection.SrISCSISessionConnectionsTableModel;
import com.talbenor.nms.client.data.iscsi.session.show.ISCSISessionNode;
import com.talbenor.nms.client.event.iscsi.session.ISCSISessionRowSelectionEvent;
import com.talbenor.nms.client.event.iscsi.session.ISCSISessionRowSelectionListener;
import com.talbenor.nms.client.gui.iscsi.session.show.SrISCSISessionsTablePanel;
import com.talbenor.nms.server.util.types.constants.SessionDirectionConstant;
import com.talbenor.swing.SrDefaultTableColumns;
import com.talbenor.swing.SrTableModel;

public class SrISCSISessionConnectionsTablePanel extends SrISCSIConnectionsTablePanel
                                                          implements ISCSISessionRowSelectionListener {

    /**
     * Still null while the base constructor runs its init hooks.
     */
    private SrISCSISessionConnectionsModelsManager m_modelManager;
    private SrISCSISessionsTablePanel m_sessionTablePanel;

    /**
     * Current titles of the initiator and target address groups. They stay null until
     * initTableColumnsGroups(SessionDirectionConstant) runs.
     */
    private String m_lastInitiatorGroupName;
    private String m_lastTargetGroupName;

    public SrISCSISessionConnectionsTablePanel(SrISCSISessionConnectionsModelsManager modelsManager,
                                               SrISCSISessionsTablePanel sessionTablePanel) {
        // The manager's first model is the one shown initially.
        super(modelsManager.getModelAt(0));
        m_modelManager = modelsManager;
        m_sessionTablePanel = sessionTablePanel;
        m_sessionTablePanel.addISCSISessionSelectionListener(this);

        // Repeats the grouping now that m_modelManager is set. The call the base constructor made
        // was skipped by the null check.
        initTableColumnsGroups();
    }

    /**
     * Builds the column groups for the given direction before hiding columns.
     */
    protected void initiColumns(SessionDirectionConstant sessionDirection) {
        initTableColumnsGroups(sessionDirection);
        initTableColumnsInvisible();
    }

    protected void initTableColumnsGroups() {
        // The super constructor calls this before m_modelManager is set
        if (m_modelManager != null) {
            SrISCSISessionConnectionsTableModel model = m_modelManager.getModelAt(0);
            model.removeListeners();
            ISCSISessionNode sessionNode = model.getSessionNode();
            if (sessionNode != null) {
                SessionDirectionConstant sessionDirection = model.getSessionNode().getDirection();
                // Address columns of a session model carry direction prefixes, so the
                // direction-aware grouping is needed.
                initTableColumnsGroups(sessionDirection);
            } else {
                // With no session node, the plain-name grouping is used and the group-name fields
                // stay unset.
                super.initTableColumnsGroups();
            }
        }
    }

    protected void initTableColumnsGroups(SessionDirectionConstant sessionDirection) {
        SrTableModel model = getModel();

        // Any direction other than IN_BOUND counts as outbound. For an inbound session the
        // initiator pair gets REMOTE_HEADER_GROUP_TITLE and the target pair gets
        // LOCAL_HEADER_GROUP_TITLE; an outbound session swaps them.
        boolean isSessionInbound = sessionDirection.equals(SessionDirectionConstant.IN_BOUND);
        String initiatorAddressGroupPrefix = isSessionInbound?ISCSIConnectionsTableHeader.REMOTE_HEADER_GROUP_TITLE:
                                                              ISCSIConnectionsTableHeader.LOCAL_HEADER_GROUP_TITLE;
        String targetAddressGroupPrefix = isSessionInbound?ISCSIConnectionsTableHeader.LOCAL_HEADER_GROUP_TITLE:
                                                           ISCSIConnectionsTableHeader.REMOTE_HEADER_GROUP_TITLE;

        // Columns are found by prefix, a space, then the header name. For example, an inbound
        // initiator IP column is REMOTE_HEADER_GROUP_TITLE + " " + INITIATOR_IP's name.
        int[] initiatorAddressGroup = {
                model.getColumnIndex(initiatorAddressGroupPrefix + " " + ISCSIConnectionsTableHeader.INITIATOR_IP.getColumnName()),
                model.getColumnIndex(initiatorAddressGroupPrefix + " " + ISCSIConnectionsTableHeader.INITIATOR_PORT.getColumnName())
        };
        // Remembered so updateTableView can find this group and rename it.
        m_lastInitiatorGroupName = initiatorAddressGroupPrefix + " " + INITIATOR_HEADER_GROUP_TITLE;
        addNewColumnGroup(m_lastInitiatorGroupName, initiatorAddressGroup);

        int[] targetAddressGroup = {
                model.getColumnIndex(targetAddressGroupPrefix + " " + ISCSIConnectionsTableHeader.TARGET_IP.getColumnName()),
                model.getColumnIndex(targetAddressGroupPrefix + " " + ISCSIConnectionsTableHeader.TARGET_PORT.getColumnName())
        };
        m_lastTargetGroupName = targetAddressGroupPrefix + " " + TARGET_HEADER_GROUP_TITLE;
        addNewColumnGroup(m_lastTargetGroupName, targetAddressGroup);
    }


    /**
     * Among the shared header names, only STATE and the four IP/port names are left out of this
     * hidden set.
     */
    protected void initTableColumnsInvisible() {
        super.initTableColumnsInvisible();

        hideTableColumn(ISCSIConnectionsTableHeader.VSWITCH.getColumnName());
        hideTableColumn(ISCSIConnectionsTableHeader.INITIATOR_ALIAS.getColumnName());
        hideTableColumn(ISCSIConnectionsTableHeader.INITIATOR_NAME.getColumnName());
        hideTableColumn(ISCSIConnectionsTableHeader.ISID.getColumnName());
        hideTableColumn(ISCSIConnectionsTableHeader.TARGET_ALIAS.getColumnName());
        hideTableColumn(ISCSIConnectionsTableHeader.TARGET_NAME.getColumnName());
        hideTableColumn(ISCSIConnectionsTableHeader.TSIH.getColumnName());
        hideTableColumn(ISCSIConnectionsTableHeader.CID.getColumnName());
        hideTableColumn(ISCSIConnectionsTableHeader.MAX_RECEIVED_PDU_LENGTH.getColumnName());
        hideTableColumn(ISCSIConnectionsTableHeader.MAX_TRANSMITTED_PDU_LENGTH.getColumnName());
        hideTableColumn(ISCSIConnectionsTableHeader.HEADER_INTEGRITY.getColumnName());
        hideTableColumn(ISCSIConnectionsTableHeader.DATA_INTEGRITY.getColumnName());
    }

    /**
     * Called by the sessions panel when a row is selected; it shows the connections model for that
     * session.
     */
    public void iscsiSessionRowSelected (ISCSISessionRowSelectionEvent event) {
        SrISCSISessionConnectionsTableModel model = getSelectedSessionConnectionsModel(event.getIscsiSessionNode());
        updateTableView(model);
    }

    /**
     * With a null session node nothing changes, and the previous model stays shown. Otherwise the
     * group names are derived the same way initTableColumnsGroups does.
     */
    public void updateTableView(SrISCSISessionConnectionsTableModel model) {
        ISCSISessionNode sessionNode = model.getSessionNode();
        if (sessionNode != null) {
            SessionDirectionConstant sessionDirection = model.getSessionNode().getDirection();

            boolean isSessionInbound = sessionDirection.equals(SessionDirectionConstant.IN_BOUND);
            String initiatorAddressGroupPrefix = isSessionInbound?ISCSIConnectionsTableHeader.REMOTE_HEADER_GROUP_TITLE:
                                                              ISCSIConnectionsTableHeader.LOCAL_HEADER_GROUP_TITLE;
            String targetAddressGroupPrefix = isSessionInbound?ISCSIConnectionsTableHeader.LOCAL_HEADER_GROUP_TITLE:
                                                               ISCSIConnectionsTableHeader.REMOTE_HEADER_GROUP_TITLE;
            String newInitiatorAddressGroupName = initiatorAddressGroupPrefix + " " + INITIATOR_HEADER_GROUP_TITLE;
            String newTargetAddressGroupName = targetAddressGroupPrefix + " " + TARGET_HEADER_GROUP_TITLE;

            // The model is swapped before the groups are renamed.
            setModel(model);
            // The rename locates each group by the title saved from the last grouping or
            // selection.
            changeGroupHeaderName(m_lastInitiatorGroupName, newInitiatorAddressGroupName);
            changeGroupHeaderName(m_lastTargetGroupName, newTargetAddressGroupName);

            // Updated only after renaming, so the next selection looks groups up by their current
            // titles.
            m_lastInitiatorGroupName = newInitiatorAddressGroupName;
            m_lastTargetGroupName = newTargetAddressGroupName;
        }
    }

    public void iscsiSessionRowEmptySelection() {
        // Puts a placeholder model holding every header name and no-op listener methods on the
        // table itself. It bypasses the panel's setModel, and the group-name fields stay as they
        // were.
        getTable().setModel(new SrTableModel(new SrDefaultTableColumns(ISCSIConnectionsTableHeader.getColumnNames())) {
            public void removeListeners() {}
            public void addListeners() {}
        });
    }

    /**
     * The models manager decides which model belongs to the given session node.
     */
    private SrISCSISessionConnectionsTableModel getSelectedSessionConnectionsModel(ISCSISessionNode iscsiSessionNode) {
        return m_modelManager.getSelectedSessionConnectionsModel(iscsiSessionNode);
    }
}
