package com.talbenor.nms.client.gui.storage.trap;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.data.AliasObject;
import com.talbenor.nms.client.data.ObjectStatus;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.storage.traps.SrStorageNotificationTableHeader;
import com.talbenor.nms.client.gui.util.Utility;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.swing.LookAndFill;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

public class StorageTrapsTableRenderer extends DefaultTableCellRenderer {

	private static final long serialVersionUID = 4077133988325693457L;
	private static SrLogger theLogger = SrLogger.getLogger();
	private static final String INVALID_IP = "0.0.0.0";

	public StorageTrapsTableRenderer() {
		setFont(LookAndFill.GENERAL_FONT);
	}

	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {

		// Alignment is reset on every call because one component is reused for all cells and the
		// status branch centres it.
		setHorizontalAlignment(SwingConstants.LEFT);

		// If toString returns null, the value's class is logged with a stack trace and the cell is
		// rendered empty.
		if (value != null && value.toString() == null) {
			theLogger.error(SrLogCategories.LEGACY, new Exception("Method toString() returned null from class " + value.getClass()));
			setValue(null);
		} else {
			setValue(value);
		}

		// current value as SrTreeNode
		if (value instanceof SrTreeNode) {
			setIcon(((SrTreeNode) value).getNodeIcon());
		}

		// Status type/column
		if (value instanceof ObjectStatus) { // indicates status_type column
			setIcon(Utility.getInstance().getSeverityIcon(value));
			setText(((ObjectStatus) value).getAlias());
			setHorizontalAlignment(SwingConstants.CENTER);
		}

		// Device type/column
		if (value instanceof AliasObject) { // indicates Device type/column
			Object cid = ((AliasObject) value).getAdditionalValue();
			if (cid instanceof ClassID) {
				setIcon(Utility.getInstance().getIcon((ClassID) cid));
			}
		}

		// Colours are set on every call so a selected row's colours never carry over to the next
		// cell painted.
		if (isSelected) {
			setBackground(LookAndFill.TABLE_SELECTION_BACKGROUND);
			setForeground(LookAndFill.TABLE_SELECTION_FOREGROUND);
		} else {
			setBackground(LookAndFill.TABLE_BACKGROUND);
			setForeground(LookAndFill.TABLE_FOREGROUND);
		}

		if (SrStorageNotificationTableHeader.DEVICE_HOST_IP.getIndexInModel() == column) {
			if (INVALID_IP.equals(value)) {
				setText("");
			}
		}

		return this;
	}
}
