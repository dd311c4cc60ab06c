/*
 * Draws each sub-disk list cell by letting the default list renderer set text and colours, adding
 * the sub-disk icon for SubDirectAccessDeviceNode values, then handing the label to a
 * RendererPanel and returning that panel. One label and one panel serve every cell of the list.
 */
package com.talbenor.nms.client.gui.storage.dialogs;

import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.storage.SubDirectAccessDeviceNode;
import com.talbenor.nms.client.gui.ClientImageObject;
import com.talbenor.nms.client.gui.RendererPanel;
import com.talbenor.swing.LookAndFill;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.Icon;
import javax.swing.JList;

public class SubDirectAccessDeviceListRenderer extends DefaultListCellRenderer
{
    /**
     * Loaded once per renderer instance and reused for every cell.
     */
    private Icon subDiskIcon  = ClientImageObject.SUB_DISK.getImageIcon();
    private RendererPanel m_rendererPanel = new RendererPanel();


    public SubDirectAccessDeviceListRenderer()
    {
        super();
    }

    @Override
    public Component getListCellRendererComponent(JList list,
                                                  Object value,
                                                  int index,
                                                  boolean isSelected,
                                                  boolean cellHasFocus)
    {
        // Lets the default renderer set text and colours first, so the settings below override
        // them.
        super.getListCellRendererComponent(list, value, index, isSelected,cellHasFocus);

        // Null values are drawn as the plain label, without the panel.
        if (value == null)
        {
            return this;            
        }

        if(value instanceof SubDirectAccessDeviceNode)
        {
            setIcon(subDiskIcon);
            
        }

        // Every non-null value is cast to SrTreeNode, so any other value type throws
        // ClassCastException.
        m_rendererPanel.restorePanel(this, (SrTreeNode) value);

        // Selection colours come from LookAndFill instead of the list's own colours.
        if (isSelected)
        {
            setBackground(LookAndFill.LIST_SELECTION_BACKGROUND_COLOR );
            setForeground(LookAndFill.LIST_SELECTION_FORGROUND_COLOR );
        }
        else
        {
            setBackground(LookAndFill.LIST_BACKGROUND_COLOR);
            setForeground(LookAndFill.LIST_FORGROUND_COLOR);
        }

        // The same panel is returned for every cell, so each call must fully reset it.
        return m_rendererPanel;
    }
}
