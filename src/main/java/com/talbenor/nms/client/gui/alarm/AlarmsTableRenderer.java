/*
 * Renders alarm table cells, choosing icon, text and alignment from the type of the cell value and
 * colouring the cell from LookAndFill by selection state. One renderer instance draws every cell,
 * so each call resets its own state before applying the value.
 */
package com.talbenor.nms.client.gui.alarm;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.data.AliasObject;
import com.talbenor.nms.client.data.ObjectStatus;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.gui.util.Utility;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.swing.LookAndFill;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

public class AlarmsTableRenderer extends DefaultTableCellRenderer {

	private static SrLogger theLogger = SrLogger.getLogger();
	
	public AlarmsTableRenderer (){
		super();
		setFont(LookAndFill.GENERAL_FONT);
	}
	
	public Component getTableCellRendererComponent(JTable table, Object value,
				boolean isSelected, boolean hasFocus, int row, int column) {
		
		// Alignment and icon are reset first because the same component is reused for every cell;
		// otherwise an icon or centring from the previous cell would carry over.
		setHorizontalAlignment(SwingConstants.LEFT);
		setIcon(null);
		// A value whose toString returns null is logged together with its class and rendered as an
		// empty value.
		if (value != null && value.toString() == null) {
			theLogger.error(SrLogCategories.LEGACY, new Exception("Method toString() returned null from class " + value.getClass()));
			setValue(null);
		}
		else {
			setValue(value);
		}
		// These type checks are not exclusive: a later match overrides the icon set by an earlier
		// one, and an ObjectStatus also replaces the text with its alias.
		if (value instanceof SrTreeNode){
				setIcon(((SrTreeNode)value).getNodeIcon());
		}
		if (value instanceof ObjectStatus){
			Icon icon = Utility.getInstance().getSeverityIcon(value);
			setIcon(icon);
			setText(((ObjectStatus)value).getAlias());
			setHorizontalAlignment(SwingConstants.CENTER);
		}
		if (value instanceof AliasObject) {
			Object secondary = ((AliasObject)value).getAdditionalValue();
			
			if (secondary instanceof ClassID){
				setIcon(Utility.getInstance().getIcon(((ClassID)secondary)));
			}
		}
		
		if (isSelected) {
			setBackground(LookAndFill.TABLE_SELECTION_BACKGROUND);
			setForeground(LookAndFill.TABLE_SELECTION_FOREGROUND);
		} else {
			setBackground(LookAndFill.TABLE_BACKGROUND);
			setForeground(LookAndFill.TABLE_FOREGROUND);
		}

		return this;
	}
}
