/*
 * Renders identity table cells. Text values are flattened to one line and colored by selection
 * state, while identity nodes are drawn through a renderer panel with the identities icon. One
 * renderer panel instance is reused for every identity cell the table paints.
 */
package com.talbenor.nms.client.gui.identity;

import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.identity.IdentityNode;
import com.talbenor.nms.client.gui.ClientImageObject;
import com.talbenor.nms.client.gui.RendererPanel;
import com.talbenor.swing.LookAndFill;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class IdentitiesTableRenderer extends DefaultTableCellRenderer {

	private RendererPanel m_rendererPanel = new RendererPanel();

	public IdentitiesTableRenderer() {
		super();
		setFont(LookAndFill.GENERAL_FONT);
	}

	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column)
	{
		// Null becomes an empty string, which prints as a blank cell and never matches the
		// identity check below.
		if (value==null) {
			value="";
		}
			String newVal=value.toString();
			// Flattens multi-line text so a cell shows it on one row; for example, "a\nb" becomes
			// "a b".
			newVal=newVal.replaceAll("\n", " ");
			setText(newVal);
			

		if (isSelected) {
			setBackground(LookAndFill.TABLE_SELECTION_BACKGROUND);
			setForeground(LookAndFill.TABLE_SELECTION_FOREGROUND);
		} else {
			setBackground(LookAndFill.TABLE_BACKGROUND);
			setForeground(LookAndFill.TABLE_FOREGROUND);
		}

		if (value instanceof IdentityNode) {
			setIcon(ClientImageObject.IDENTITIES.getImageIcon());
			// Restores the shared panel from this label and the node before recoloring it, since
			// the same panel serves every identity row.
			m_rendererPanel.restorePanel(this, (SrTreeNode) value);
            if (isSelected){
                m_rendererPanel.setBackground(LookAndFill.TABLE_SELECTION_BACKGROUND);
            }
            else{
                // Unselected identity cells get a plain white background rather than the table
                // background color.
                m_rendererPanel.setBackground(Color.white);
            }
			return m_rendererPanel;
		}
		return this;
	}
}
