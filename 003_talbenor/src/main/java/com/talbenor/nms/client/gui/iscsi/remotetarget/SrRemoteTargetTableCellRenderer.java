package com.talbenor.nms.client.gui.iscsi.remotetarget;

import com.talbenor.nms.client.gui.GenericTableCellRenderer;

/**
 * Renders the cells of the ISCSI remote targets table: the remote target node with its icon, and
 * the other columns as text, in the table colours.
 */
public class SrRemoteTargetTableCellRenderer extends GenericTableCellRenderer {
}
