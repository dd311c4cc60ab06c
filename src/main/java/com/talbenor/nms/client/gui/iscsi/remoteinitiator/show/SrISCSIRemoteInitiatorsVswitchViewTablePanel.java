package com.talbenor.nms.client.gui.iscsi.remoteinitiator.show;

import com.talbenor.nms.client.data.iscsi.remoteinitiator.show.SrISCSIRemoteInitiatorsVswitchViewTableModel;

/**
 * Table panel of the iscsi remote initiators as seen from a virtual switch
 */
public class SrISCSIRemoteInitiatorsVswitchViewTablePanel extends SrISCSIRemoteInitiatorsTablePanel
{
    /**
     * Constructor of the class
     *
     * @param model -
     *            the model of the panel
     */
    public SrISCSIRemoteInitiatorsVswitchViewTablePanel(SrISCSIRemoteInitiatorsVswitchViewTableModel model)
    {
        // The caller must pass a switch-view model; the type is fixed by the parameter.
        super(model);
    }

    /**
     * Initialize of table columns to be invisible
     */
    protected void initTableColumnsInvisible()
    {
        super.initTableColumnsInvisible();

        // Every row here is seen from one virtual switch, so the switch column is hidden on top of
        // the columns the base panel already hides.
        hideTableColumn(ISCSIRemoteInitiatorsTableHeader.VSWITCH.getColumnName());
    }

    /**
     * Create column groups and add them to the table
     */
    protected void initTableColumnsGroups()
    {
        // Columns are found by their header identifier, not by position, so the lookup still works
        // after columns are hidden or moved. An identifier missing from the column model makes
        // Swing throw IllegalArgumentException.
        int initiatorAliasIndex = getTable().getColumnModel().getColumnIndex(
                ISCSIRemoteInitiatorsTableHeader.INITIATOR_ALIAS);
        int initiatorNameIndex = getTable().getColumnModel().getColumnIndex(
                ISCSIRemoteInitiatorsTableHeader.INITIATOR_NAME);
        addNewColumnGroup(INITIATOR_HEADER_GROUP_TITLE, new int[] { initiatorAliasIndex, initiatorNameIndex });

        int targetAliasIndex = getTable().getColumnModel().getColumnIndex(
                ISCSIRemoteInitiatorsTableHeader.TARGET_ALIAS);
        int targetNameIndex = getTable().getColumnModel().getColumnIndex(
                ISCSIRemoteInitiatorsTableHeader.TARGET_NAME);
        addNewColumnGroup(TARGET_HEADER_GROUP_TITLE, new int[] { targetAliasIndex, targetNameIndex });
    }
}
