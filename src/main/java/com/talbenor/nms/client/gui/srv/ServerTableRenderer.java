/*
 * Table cell renderer for server tables that applies the shared font and the selection colors. For
 * an ExternalServerNode value it adds the server icon and returns a shared RendererPanel, filled
 * from this label, instead of the label itself.
 */
package com.talbenor.nms.client.gui.srv;

import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.srv.ExternalServerNode;
import com.talbenor.nms.client.gui.ClientImageObject;
import com.talbenor.nms.client.gui.RendererPanel;
import com.talbenor.swing.LookAndFill;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class ServerTableRenderer extends DefaultTableCellRenderer {

	private RendererPanel m_rendererPanel = new RendererPanel();

	public ServerTableRenderer() {
		super();
		this.setFont(LookAndFill.GENERAL_FONT);
	}

	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		// Run first so the default renderer's state is set; the text and colors below then
		// override it.
		super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

		// Requires a non-null value.
		setText(value.toString());

		if (hasFocus) {
			this.setBorder(null);
		}

		if (isSelected) {
			this.setBackground(LookAndFill.TABLE_SELECTION_BACKGROUND);
			this.setForeground(LookAndFill.TABLE_SELECTION_FOREGROUND);
		} else {
			this.setBackground(LookAndFill.TABLE_BACKGROUND);
			this.setForeground(LookAndFill.TABLE_FOREGROUND);
		}

		if (value instanceof ExternalServerNode) {
			setIcon(ClientImageObject.EXTERNAL_SERVER.getImageIcon());
			
			// One panel instance is reused for every such cell, because Swing paints each returned
			// component before it asks for the next one.
			m_rendererPanel.restorePanel(this, (SrTreeNode) value);
			if (isSelected) {
				m_rendererPanel.setBackground(LookAndFill.TABLE_SELECTION_BACKGROUND);
			} else {
				// Unselected server rows get plain white, not TABLE_BACKGROUND.
				m_rendererPanel.setBackground(Color.white);
			}
			return m_rendererPanel;
		} else {
			return this;
		}
	}
}
