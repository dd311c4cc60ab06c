/*
 * Read-only table panel for the global ACL model. It turns off all row, column and cell selection
 * and draws every column with AclGlobalTableRenderer.
 */
package com.talbenor.nms.client.gui.acl;

import com.talbenor.nms.client.data.acl.SrAclGlobalTableModel;
import com.talbenor.nms.client.gui.SrClientTablePanel;

public class SrAclGlobalTablePanel extends SrClientTablePanel
{
    public SrAclGlobalTablePanel(SrAclGlobalTableModel model)
    {
        super(model);

        getTable().setColumnSelectionAllowed(false);
        getTable().setCellSelectionEnabled(false);
        getTable().setRowSelectionAllowed(false);

        // The renderer goes only on columns present at construction time. Columns added later keep
        // the default renderer.
        int cols = getTable().getColumnCount();
        for (int i = 0; i < cols; i++)
        {
            getTable().getColumnModel().getColumn(i).setCellRenderer(new AclGlobalTableRenderer());
        }
    }
    /**
     * Reports AclGlobalTableHeader as this panel's header class, in place of whatever the base
     * class would use.
     */
    protected Class getTableHeaderClass()
    {
        return AclGlobalTableHeader.class;
    }
}
