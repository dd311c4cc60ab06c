/*
 * Renders a table cell as a shared panel with an alarm label on the west and this renderer's own
 * label (trimmed text plus node icon) in the centre. Because the panel and alarm label fields are
 * reused for every cell, each call resets the icon, the backgrounds and the panel contents before
 * returning the panel. The private getIcon maps volume and storage node classes to icons.
 */
package com.talbenor.nms.client.gui.dr.wizards;

import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.storage.DirectAccessDeviceNode;
import com.talbenor.nms.client.data.storage.SequentialAccessDeviceNode;
import com.talbenor.nms.client.data.storage.StorageDeviceNode;
import com.talbenor.nms.client.data.storage.SubDirectAccessDeviceNode;
import com.talbenor.nms.client.data.volume.ConcatinationVolumeNode;
import com.talbenor.nms.client.data.volume.CubeVolumeNode;
import com.talbenor.nms.client.data.volume.MirrorVolumeNode;
import com.talbenor.nms.client.data.volume.SnapshotVolumeNode;
import com.talbenor.nms.client.data.volume.StripeVolumeNode;
import com.talbenor.nms.client.data.volume.TransparentVolumeNode;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.gui.ClientImageObject;
import com.talbenor.nms.client.gui.components.SrClientLabel;
import com.talbenor.swing.LookAndFill;
import com.talbenor.swing.SrPanel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.tree.DefaultMutableTreeNode;

public class ResourceTableCellRenderer extends DefaultTableCellRenderer
{
    private Color m_bgSelectionColor = LookAndFill.TABLE_SELECTION_BACKGROUND;
    private Color m_bgTableBg = LookAndFill.TABLE_BACKGROUND;
    private SrPanel m_innerPanel = new SrPanel(new BorderLayout());
    private SrClientLabel m_alarmLbl;

    public ResourceTableCellRenderer()
    {
        m_innerPanel.setBackground(Color.white);
        m_alarmLbl = new SrClientLabel();
    }


    public Component getTableCellRendererComponent(JTable table,
            Object value, boolean isSelected, boolean hasFocus,
            int row, int column)
    {
        // A null value becomes an empty string so toString works; it is not an SrTreeNode, so the
        // cell gets no icon.
        if (value == null)
            value = "";

        String val = value.toString();
        int ind = -1;
        // Text from the first "[" on is dropped: "vol1[primary]" shows as "vol1", while text with
        // no "[" (indexOf gives -1) is kept whole.
        if ( (ind = val.indexOf("[")) >= 0)
            val = val.substring(0, ind);
        // The default renderer is given the trimmed string, so it sets the label text; the calls
        // below then override its icon, border and background.
        super.getTableCellRendererComponent(table, val, isSelected,
                                            hasFocus, row, column);
        ImageIcon icon = null;
        // Non-node values leave icon null, which clears any icon kept on this reused label from an
        // earlier cell.
        if (value instanceof SrTreeNode)
            icon = ( (SrTreeNode) value).getNodeIcon();

        setIcon(icon);

        // A focused cell gets the no-focus border, so focus draws no outline.
        if (hasFocus)
            setBorder(noFocusBorder);

        // Both the label and the panel are painted, since the returned panel is what the table
        // displays.
        if (isSelected)
        {
            setBackground(m_bgSelectionColor);
            m_innerPanel.setBackground(m_bgSelectionColor);
        }
        else
        {
            setBackground(m_bgTableBg);
            m_innerPanel.setBackground(m_bgTableBg);
        }
        // Only volume nodes set the alarm icon. For other values the shared alarm label is
        // cleared.
        m_alarmLbl.setIcon(null);
        if (value instanceof VolumeTreeNode)
        {
            VolumeTreeNode node = (VolumeTreeNode) value;
            m_alarmLbl.setIcon(node.getAlarmIcon());
        }

        // Clearing first makes each call rebuild the shared panel from empty, with one alarm label
        // and one text label.
        m_innerPanel.removeAll();
        m_innerPanel.add(m_alarmLbl, BorderLayout.WEST);
        m_innerPanel.add(this, BorderLayout.CENTER);
        return m_innerPanel;
    }

    /**
     * Chooses an icon by testing the value against node classes in order; the first match wins, so
     * SubDirectAccessDeviceNode is tested before DirectAccessDeviceNode. Values that are not
     * DefaultMutableTreeNode, or match no class, yield null.
     */
    private ImageIcon getIcon(Object value)
    {
        ClientImageObject icon = null;

        if (value instanceof DefaultMutableTreeNode)
        {
            if (value instanceof CubeVolumeNode)
            {
                icon = ClientImageObject.CUBE_VOLUME;
            }
            else if (value instanceof ConcatinationVolumeNode)
            {
                icon = ClientImageObject.CONCATINATION_VOLUME;
            }
            else if (value instanceof MirrorVolumeNode)
            {
                icon = ClientImageObject.MIRROR_VOLUME;
            }
            else if (value instanceof StripeVolumeNode)
            {
                icon = ClientImageObject.STRIPE_VOLUME;
            }
            else if (value instanceof TransparentVolumeNode)
            {
                icon = ClientImageObject.TRANSPARENT_VOLUME;
            }
            else if (value instanceof SubDirectAccessDeviceNode)
            {
                icon = ClientImageObject.SUB_DISK;
            }
            else if (value instanceof DirectAccessDeviceNode)
            {
                icon = ClientImageObject.DISK;
            }
            else if (value instanceof SequentialAccessDeviceNode)
            {
                icon = ClientImageObject.TAPE;
            }
            else if (value instanceof StorageDeviceNode)
            {
                icon = ClientImageObject.GENERAL_SCSI_DEVICE;
            }
            else if (value instanceof SnapshotVolumeNode)
            {
                icon = ClientImageObject.SNAPSHOT;
            }
        }
        if (icon != null)
            return icon.getImageIcon();
        else
            return null;
    }
}
