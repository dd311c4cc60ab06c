package com.talbenor.nms.client.gui.volume;

import com.talbenor.nms.client.data.LUNode;
import com.talbenor.swing.SrTableCellRenderer;

import java.awt.Component;

import javax.swing.JTable;

/**
 * This class represents a renderer for the LU cells of Targets&LUs lists, which renders the LUN of
 * the LU node of the row (an empty cell when the row has no LU).
 * @see com.talbenor.swing.SrTableCellRenderer
 */
@SuppressWarnings("serial")
public class LUTableCellRenderer extends SrTableCellRenderer{

	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		Object lun = value instanceof LUNode ? ((LUNode)value).getLUN() : value;
		super.getTableCellRendererComponent(table, lun == null ? "" : lun, isSelected, hasFocus, row, column);
		return this;
	}

}
