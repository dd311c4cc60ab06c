/*
 * Wraps a table of RaidSystem rows for the attach-RAID dialog, backed by an AttachRaidTableModel.
 * The constructor fixes the selection behaviour, gives every column a renderer that shows each
 * RAID's full description, and turns sorting off. The add, remove and replace methods go through
 * the model, which drops null entries and GDR unmanaged entries. The selection helpers turn
 * selected or unselected row indices back into RaidSystem objects through the model's
 * getRaidSystem. Listeners are attached directly to the JTable's selection model, so they see
 * every selection change, including those made by selectRaid and clearSelection.
 */
package com.talbenor.nms.client.gui.vswitch.dialogs;

import com.talbenor.nms.client.data.raid.RaidSystem;
import com.talbenor.nms.client.gui.GenericTableCellRenderer;
import com.talbenor.nms.client.gui.SrClientTablePanel;

import java.awt.Component;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableColumn;

/**
 * AttachRaidTablePanel A panel of the properties table in the attach raid properties
 * dialog.
 */
public class AttachRaidTablePanel extends SrClientTablePanel {

	private static final long serialVersionUID = -7261320177524015693L;

	/**
	 * These two values are used only as the preferred size, 30 wide by 200 high. AttachRaidPanel
	 * places this panel in BorderLayout.CENTER, which ignores preferred size and gives it the
	 * remaining space.
	 */
	private static final int MAX_HEIGHT = 200;
	private static final int MAX_WIDTH = 30;

    /**
     * Instantiates a new attach raid table panel.
     */
    public AttachRaidTablePanel() {
        super(new AttachRaidTableModel());
        // The table selects whole rows; column selection and cell selection are both switched off.
        setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		getTable().setColumnSelectionAllowed(false);
		getTable().setCellSelectionEnabled(false);
		getTable().setRowSelectionAllowed(true);
		updateTableProperties();
		
		setPreferredSize(new Dimension(MAX_WIDTH, MAX_HEIGHT));
		enableSort(false);
    }
    
	/**
	 * Each column gets its own RaidCellRenderer instance. This relies on the columns already
	 * existing after the super constructor builds them from the model.
	 */
	private void updateTableProperties () {		
		int cols = getTable().getColumnCount();
		for (int i = 0; i < cols; i++) {
			TableColumn tableColumn = getTable().getColumnModel().getColumn(i);
			tableColumn.setCellRenderer(new RaidCellRenderer());
		}
	}    

	/* (non-Javadoc)
     * @see com.talbenor.nms.client.gui.SrClientTablePanel#getTableHeaderClass()
     */
    @Override
    protected Class<AttachRaidTableHeader> getTableHeaderClass() {
        return AttachRaidTableHeader.class;
    }
    
    /**
     * A null argument is ignored here. The model also refuses GDR unmanaged RAIDs, so adding one
     * of those leaves the table unchanged.
     */
    public void addRaidToTable(RaidSystem aRaid) {
    	if (aRaid == null) {
    		return;
    	}
    	((AttachRaidTableModel) getModel()).addRaidEntry(aRaid);
    	updateDisabledRows();
    }
    
    /**
     * The null guard matters because removeRaidEntry calls aRaid.equals, which would throw on null
     * once the table has rows.
     */
    public void removeRaidFromTable(RaidSystem aRaid) {
    	if (aRaid == null) {
    		return;
    	}
    	((AttachRaidTableModel) getModel()).removeRaidEntry(aRaid);
    	updateDisabledRows();
    }    

    /**
     * Passing null removes every row and adds nothing back.
     */
    public void clearAndSetTable(List<RaidSystem> aRaids) {
    	((AttachRaidTableModel) getModel()).clearAndSetNewRaids(aRaids);
    	updateDisabledRows();
    }
    
    /**
     * Adds the RAID's row to the current selection. A RAID that findRow does not locate (negative
     * result) is skipped silently.
     */
    public void selectRaid(RaidSystem aRaid) {
    	AttachRaidTableModel curModel = (AttachRaidTableModel) getTable().getModel();
    	int raidRow = curModel.findRow(aRaid);

    	if (raidRow >= 0) {
    		getTable().getSelectionModel().addSelectionInterval(raidRow, raidRow);
    	}
    }
    
    public void clearSelection() {
    	getTable().clearSelection();    	
    }
    
    
    /**
     * Each index from getSelectedRows is read back through the model, so the list follows the
     * order of those indices and is empty when nothing is selected.
     */
    public List<RaidSystem> getSelectedRaids()
    {
    	AttachRaidTableModel model=(AttachRaidTableModel)getModel();
    	int[] selectedRows = getSelectedRows();
    	ArrayList<RaidSystem> selectedRaids = new ArrayList<RaidSystem>();
        for(int i = 0; i < selectedRows.length; i++)
        {
	        selectedRaids.add (model.getRaidSystem (selectedRows[i]));
        }
        return selectedRaids;
    }

    public List<RaidSystem> getUnselectedRaids()
    {
    	AttachRaidTableModel model=(AttachRaidTableModel)getModel();
    	int[] unselectedRows = getUnselectedRows();
    	ArrayList<RaidSystem> unselectedRaids = new ArrayList<RaidSystem>();
        for(int i = 0; i < unselectedRows.length; i++)
        {
	        unselectedRaids.add (model.getRaidSystem (unselectedRows[i]));
        }
        return unselectedRaids;
    }
    
    /**
     * The superclass call sets up the label for the cell's selection and focus state. Only the
     * text is then replaced with getFullDescription, and only for RaidSystem values; any other
     * value keeps the superclass text.
     */
    private static class RaidCellRenderer extends GenericTableCellRenderer {

		private static final long serialVersionUID = 8369224578364144857L;

		@Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
    		super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
    		if (value instanceof RaidSystem) {
    	    	RaidSystem raidSys =(RaidSystem) value;
    	    	setText(raidSys.getFullDescription());
    		}
    		return this;
		}    	
    }    

    // Hook for refreshing disabled rows; currently does nothing.
    private void updateDisabledRows() {
	}
    
    /**
     * Rows not found in the model are ignored. GDR unmanaged rows are always disabled, and every
     * other row takes aEnable.
     */
    public void setEnableRaid(RaidSystem aRaid, boolean aEnable) {
    	AttachRaidTableModel curModel = (AttachRaidTableModel) getTable().getModel();
    	int raidRow = curModel.findRow(aRaid);

    	if (raidRow >= 0) {
    		//disable gdr rows
    		if (aRaid.getType() == RaidSystem.Type.GDR_UNMANAGED_RAID) {
    			setEnabledRow(raidRow, false);
    		} else {
    			setEnabledRow(raidRow, aEnable);
    		}
    	}    	
    }
    
    public void addListSelectionListener(ListSelectionListener aListener) {
    	getTable().getSelectionModel().addListSelectionListener(aListener);
    }
    
    public void removeListSelectionListener(ListSelectionListener aListener) {
    	getTable().getSelectionModel().removeListSelectionListener(aListener);
    }
    
}
