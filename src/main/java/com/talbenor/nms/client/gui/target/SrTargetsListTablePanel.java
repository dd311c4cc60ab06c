package com.talbenor.nms.client.gui.target;

import com.talbenor.nms.client.data.target.SrTargetsListModel;
import com.talbenor.nms.client.gui.SrClientTablePanel;

import javax.swing.JFrame;
import javax.swing.ListSelectionModel;

/**
 * Lists targets, with an alias-specific renderer.
 */
public class SrTargetsListTablePanel extends SrClientTablePanel
{
    private JFrame m_owner;
    
    public SrTargetsListTablePanel(JFrame owner, SrTargetsListModel model)
    {
        super(model);
        m_owner = owner;
        // With column selection off and row selection on, clicks select whole rows, and several
        // separate row ranges can be chosen.
        getTable().setColumnSelectionAllowed(false);
        getTable().setRowSelectionAllowed(true);
        setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        
        int aliasCol = model.getColumnIndex(TargetsListHeader.ALIAS.getColumnName());
        getTable().getColumnModel().getColumn(aliasCol).setCellRenderer(new TargetsListCellRenderer());
        
    }

    protected Class getTableHeaderClass()
    {
        return TargetsListHeader.class;
    }
    

}
