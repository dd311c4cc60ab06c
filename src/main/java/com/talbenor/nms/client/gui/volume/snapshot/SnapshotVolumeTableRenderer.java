/*
 * Renders snapshot volume table cells with shared colours and font. Each call configures this
 * label first; volume nodes are then passed to one reused RendererPanel, which is returned in its
 * place, while utilization cells get a percentage or localized unknown text.
 */
package com.talbenor.nms.client.gui.volume.snapshot;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.data.volume.snapshot.SnapshotsTableHeader;
import com.talbenor.nms.client.gui.RendererPanel;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.swing.LookAndFill;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class SnapshotVolumeTableRenderer extends DefaultTableCellRenderer {

    /**
     * One panel is reused for every volume-node cell.
     */
    private RendererPanel m_rendererPanel = new RendererPanel();

    public SnapshotVolumeTableRenderer() {
        setFont(LookAndFill.GENERAL_FONT);
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

        // Value must not be null; its string is taken before any type check.
        setText(value.toString());

        if (hasFocus) {
            setBorder(noFocusBorder);
        }

        if (isSelected) {
            setBackground(LookAndFill.TABLE_SELECTION_BACKGROUND);
            setForeground(LookAndFill.TABLE_SELECTION_FOREGROUND);
        } else {
            setBackground(LookAndFill.TABLE_BACKGROUND);
            setForeground(LookAndFill.TABLE_FOREGROUND);
        }

        if (value instanceof VolumeTreeNode) {
            setIcon(((VolumeTreeNode) value).getNodeIcon());

            // Runs after this label's text, colours and icon are set, since the panel receives the
            // label.
            m_rendererPanel.restorePanel(this, (SrTreeNode) value);

            if (isSelected) {
                m_rendererPanel.setBackground(LookAndFill.TABLE_SELECTION_BACKGROUND);
            } else {
                m_rendererPanel.setBackground(Color.white);
            }

            return m_rendererPanel;
        }

        // The model must contain a utilization column, or getColumnIndex throws; its values must
        // be Integers.
        if (column == table.getColumnModel().getColumnIndex(SnapshotsTableHeader.UTILIZATION)) {
            int util = (Integer) value;
            // 42 shows as "42 %"; any negative shows the unknown-value text.
            if (util >= 0) {
                setText(util + " %");
            } else {
                setText(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_DIALOG_UNKNOWN_VALUE));
            }
        }

        return this;
    }
}
