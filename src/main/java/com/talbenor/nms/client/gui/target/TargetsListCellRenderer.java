/*
 * Renders each target-list cell as a RendererPanel built around this label. The label gets the
 * value's text, the target icon and selection-dependent colours. One panel instance is reused for
 * every cell.
 */
package com.talbenor.nms.client.gui.target;

import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.gui.ClientImageObject;
import com.talbenor.nms.client.gui.RendererPanel;
import com.talbenor.swing.LookAndFill;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class TargetsListCellRenderer extends DefaultTableCellRenderer {

    private RendererPanel m_rendererPanel = new RendererPanel();

    public TargetsListCellRenderer() {
        setFont(LookAndFill.GENERAL_FONT);
    }


    @Override
    public Component getTableCellRendererComponent(JTable table, Object value,
                                                   boolean isSelected, boolean hasFocus,
                                                   int row, int column) {

        // The value must be non-null. It must also be an SrTreeNode, because the cast below throws
        // ClassCastException for any other type.
        setText(value.toString());
        if (isSelected) {
            setBackground(LookAndFill.TABLE_SELECTION_BACKGROUND);
            setForeground(LookAndFill.TABLE_SELECTION_FOREGROUND);
        } else {
            setBackground(LookAndFill.TABLE_BACKGROUND);
            setForeground(LookAndFill.TABLE_FOREGROUND);
        }

        setIcon(ClientImageObject.TARGET.getImageIcon());

        m_rendererPanel.restorePanel(this, (SrTreeNode) value);

        // An unselected panel is painted plain white, not with the TABLE_BACKGROUND colour the
        // label uses.
        if (isSelected)
            m_rendererPanel.setBackground(LookAndFill.TABLE_SELECTION_BACKGROUND);
        else
            m_rendererPanel.setBackground(Color.white);

        return m_rendererPanel;
    }

}
