/*
 * Replaces the standard header UI with one that splits the header height into a group band on top
 * and column headers below. Groups are kept in the order they were added, and for each column only
 * the first group holding it counts, both for the band height and for painting. The band height is
 * the tallest preferred height of the group values drawn by the default renderer, and the
 * preferred size adds it to the base header height. Painting walks the columns left to right:
 * ungrouped columns get the full height, and each run of adjacent columns in one group shares a
 * single group cell above them.
 */
package com.talbenor.swing.table;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.plaf.basic.BasicTableHeaderUI;

/**
 * A table header whose columns may be put in named groups. The header of a group is painted once
 * in a band above the headers of its adjacent columns; columns outside any group keep the full
 * header height.
 */
public class GroupableTableHeader extends JTableHeader
{
    private List myColumnGroups = new ArrayList();

    public GroupableTableHeader(TableColumnModel aModel)
    {
        super(aModel);
    }

    @Override
    public void updateUI()
    {
        super.updateUI();
        // JTableHeader's constructor calls updateUI, so the grouped UI replaces the default one
        // right away, and again after any look-and-feel change.
        setUI(new GroupableTableHeaderUI());
    }

    public void addColumnGroup(ColumnGroup aGroup)
    {
        myColumnGroups.add(aGroup);
        // Adding a group can add or raise the band, so the preferred height must be worked out
        // again.
        resizeAndRepaint();
    }

    /**
     * Returns the group whose header value equals aName, or null.
     */
    public ColumnGroup getGroupByName(String aName)
    {
        for (int i = 0; i < myColumnGroups.size(); i++)
        {
            ColumnGroup group = (ColumnGroup) myColumnGroups.get(i);
            if (aName != null && aName.equals(group.getHeaderValue()))
            {
                return group;
            }
        }
        return null;
    }

    /**
     * Returns the groups that hold aColumn, in the order they were added (empty if none).
     */
    public List getColumnGroups(TableColumn aColumn)
    {
        List groups = new ArrayList();
        for (int i = 0; i < myColumnGroups.size(); i++)
        {
            ColumnGroup group = (ColumnGroup) myColumnGroups.get(i);
            if (group.contains(aColumn))
            {
                groups.add(group);
            }
        }
        return groups;
    }

    /**
     * Paints the group band above the grouped columns.
     */
    private static class GroupableTableHeaderUI extends BasicTableHeaderUI
    {
        private GroupableTableHeader getHeader()
        {
            return (GroupableTableHeader) header;
        }

        private Component getRendererComponent(TableCellRenderer aRenderer, Object aValue, int aColumn)
        {
            // Row -1 marks a header cell, drawn with no selection and no focus.
            return aRenderer.getTableCellRendererComponent(header.getTable(), aValue, false, false, -1, aColumn);
        }

        /** Height of the group band: the tallest group header. */
        private int getGroupHeight()
        {
            int height = 0;
            TableColumnModel cm = header.getColumnModel();
            for (int i = 0; i < cm.getColumnCount(); i++)
            {
                List groups = getHeader().getColumnGroups(cm.getColumn(i));
                if (!groups.isEmpty())
                {
                    // Only the first group is measured, the same one that paint draws.
                    Object value = ((ColumnGroup) groups.get(0)).getHeaderValue();
                    Component c = getRendererComponent(header.getDefaultRenderer(), value, i);
                    height = Math.max(height, c.getPreferredSize().height);
                }
            }
            return height;
        }

        @Override
        public Dimension getPreferredSize(JComponent c)
        {
            Dimension size = super.getPreferredSize(c);
            // With a base height of 20 and a tallest group value of 18, this gives 38. With no
            // grouped column the band is 0 and the size is unchanged.
            size.height += getGroupHeight();
            return size;
        }

        @Override
        public void paint(Graphics g, JComponent c)
        {
            TableColumnModel cm = header.getColumnModel();
            // Takes the actual height, not the preferred one, so the column headers fill whatever
            // space the layout gives.
            int height = header.getHeight();
            int groupHeight = getGroupHeight();
            int x = 0;
            int i = 0;
            while (i < cm.getColumnCount())
            {
                List groups = getHeader().getColumnGroups(cm.getColumn(i));
                if (groups.isEmpty())
                {
                    int width = cm.getColumn(i).getWidth();
                    paintColumnHeader(g, i, new Rectangle(x, 0, width, height));
                    x += width;
                    i++;
                    continue;
                }
                // The first group of the column spans it and the adjacent columns of the same
                // group.
                ColumnGroup group = (ColumnGroup) groups.get(0);
                int groupX = x;
                int first = i;
                // A run ends at the first column outside the group, so a group with non-adjacent
                // columns is drawn as separate runs, each with its own group cell. Column i is
                // always in the group, so each pass moves i forward. With widths 50 and 60 for A
                // and B in the group and 40 for ungrouped C, A sits at x 0, B at 50, the group
                // cell spans 0 to 110, and C at 110 has the full height.
                while (i < cm.getColumnCount() && group.contains(cm.getColumn(i)))
                {
                    int width = cm.getColumn(i).getWidth();
                    paintColumnHeader(g, i, new Rectangle(x, groupHeight, width, height - groupHeight));
                    x += width;
                    i++;
                }
                Component groupComp = getRendererComponent(header.getDefaultRenderer(), group.getHeaderValue(), first);
                rendererPane.paintComponent(g, groupComp, header, groupX, 0, x - groupX, groupHeight, true);
            }
            // Clears the renderer components left in the renderer pane once painting is done.
            rendererPane.removeAll();
        }

        private void paintColumnHeader(Graphics g, int aColumn, Rectangle aRect)
        {
            TableColumn column = header.getColumnModel().getColumn(aColumn);
            TableCellRenderer renderer = column.getHeaderRenderer();
            // Columns without a renderer of their own use the header's default renderer.
            if (renderer == null)
            {
                renderer = header.getDefaultRenderer();
            }
            Component comp = getRendererComponent(renderer, column.getHeaderValue(), aColumn);
            rendererPane.paintComponent(g, comp, header, aRect.x, aRect.y, aRect.width, aRect.height, true);
        }
    }
}
