/*
 * Draws every cell of the copy operation table as text, colored by selection state. Cells that
 * hold an SrTreeNode or a CopyOperationNode are instead shown with an icon inside a shared
 * RendererPanel. One renderer instance and its panel are reused across cells, so each call sets
 * text and colors before choosing what to return.
 */
package com.talbenor.nms.client.gui.volume.copy;

import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.data.volume.copy.CopyOperationNode;
import com.talbenor.nms.client.gui.RendererPanel;
import com.talbenor.swing.LookAndFill;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Renderer for various TreeNode objects
 */
public class CopyOperationTableRenderer extends DefaultTableCellRenderer {

    /**
     * One panel per renderer, reused for every node cell; on each call its contents are restored
     * from this label and the node.
     */
    private RendererPanel m_rendererPanel = new RendererPanel();

    public CopyOperationTableRenderer() {
        super();
        setFont(LookAndFill.GENERAL_FONT);
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {

        // A null cell shows as empty text instead of failing on toString.
        if (value == null) {
            setText("");
        } else {
            setText(value.toString());
        } // end if ..else

        if (isSelected) {
            setBackground(LookAndFill.TABLE_SELECTION_BACKGROUND);
            setForeground(LookAndFill.TABLE_SELECTION_FOREGROUND);
        } else {
            setBackground(LookAndFill.TABLE_BACKGROUND);
            setForeground(LookAndFill.TABLE_FOREGROUND);
        }

        // Volume nodes replace the toString text with their alias, and every SrTreeNode shows its
        // own icon inside the panel.
        if (value instanceof SrTreeNode) {
            if (value instanceof VolumeTreeNode) {
                setText(((VolumeTreeNode) value).getAlias());
            }
            setIcon(((SrTreeNode) value).getNodeIcon());
            m_rendererPanel.restorePanel(this,(SrTreeNode)value);

            // adding selection color to the RendererPanel:
            if (isSelected) {
                m_rendererPanel.setBackground(LookAndFill.TABLE_SELECTION_BACKGROUND);
            } else {
                // Unselected node cells use plain white rather than TABLE_BACKGROUND.
                m_rendererPanel.setBackground(Color.white);
            }

            return m_rendererPanel;
        }else if(value instanceof CopyOperationNode){
            CopyOperationNode copyNode = (CopyOperationNode)value;
            VolumeTreeNode src = copyNode.getSource();
            setIcon(src.getNodeIcon());
            m_rendererPanel.restorePanel(this,(SrTreeNode)value);
            if (isSelected) {
                m_rendererPanel.setBackground(LookAndFill.TABLE_SELECTION_BACKGROUND);
            } else {
                m_rendererPanel.setBackground(Color.white);
            }

            return m_rendererPanel;
        }

        // Any other value is drawn by this label itself, with the text and colors set above.
        return this;
    } // end getTableCellRendererComponent


}
