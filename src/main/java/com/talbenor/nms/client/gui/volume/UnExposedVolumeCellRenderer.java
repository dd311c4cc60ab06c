/*
 * Table cell renderer that shows a value's text in LookAndFill table colors. For volume nodes it
 * sets the node's icon and returns a shared RendererPanel restored with this label and the node.
 */
package com.talbenor.nms.client.gui.volume;

import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.gui.RendererPanel;
import com.talbenor.nms.client.gui.VolumeCellRenderer;
import com.talbenor.swing.LookAndFill;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;

public class UnExposedVolumeCellRenderer extends VolumeCellRenderer
{
	/**
	 * One panel per renderer instance, reused for every volume cell this renderer paints.
	 */
	private RendererPanel m_rendererPanel = new RendererPanel();

	public UnExposedVolumeCellRenderer()
	{
		super();
		setFont(LookAndFill.GENERAL_FONT);
	}


	public Component getTableCellRendererComponent(JTable table, Object value,
		boolean isSelected, boolean hasFocus, int row, int column)
	{

		// Always call super in order for the forground to be set properly
		super.getTableCellRendererComponent(table, value, isSelected,
			hasFocus, row, column);

		// Focused cells get the no-focus border, so focus draws no outline.
		if (hasFocus)
		{
			setBorder(noFocusBorder);

		}

		// A null value is shown as empty text instead of failing in toString.
		if (value == null)
		{
			value = "";
		}
		setText(value.toString());
		if (isSelected)
		{
			setBackground(LookAndFill.TABLE_SELECTION_BACKGROUND);
			setForeground(LookAndFill.TABLE_SELECTION_FOREGROUND);
		} else
		{
			setBackground(LookAndFill.TABLE_BACKGROUND);
			setForeground(LookAndFill.TABLE_FOREGROUND);
		}

		if (value instanceof VolumeTreeNode)
		{
			setIcon(((VolumeTreeNode) value).getNodeIcon());
			m_rendererPanel.restorePanel(this, (SrTreeNode) value);
			// When the row is not selected, the panel uses plain white rather than the LookAndFill
			// table background set on the label.
			if (isSelected)
			{
				m_rendererPanel.setBackground(LookAndFill.TABLE_SELECTION_BACKGROUND);
			}
			else
			{
				m_rendererPanel.setBackground(Color.white);
			}
			return m_rendererPanel;
		}

		return this;
	}

}
