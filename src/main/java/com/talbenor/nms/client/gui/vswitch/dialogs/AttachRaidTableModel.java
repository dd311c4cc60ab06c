package com.talbenor.nms.client.gui.vswitch.dialogs;

import com.talbenor.nms.client.data.raid.RaidSystem;
import com.talbenor.swing.SrDefaultTableColumns;
import com.talbenor.swing.SrTableModel;

import java.util.List;

/**
 * AttachRaidTableModel The model of the table in the attach raid properties dialog.
 */
public class AttachRaidTableModel extends SrTableModel {

	private static final long serialVersionUID = -6753165105731107446L;

    /**
     * Instantiates a new attach raid table model.
     */
    public AttachRaidTableModel() {
        super(new SrDefaultTableColumns(AttachRaidTableHeader.getColumnNames()));
    }
    
    /**
     * Instantiates a new attach raid table model.
     *
     * @param aRaids the a list of RAID systems
     */
    public AttachRaidTableModel(List<RaidSystem> aRaids) {
    	this();
        initModel(aRaids);        
    }
    
    private void initModel(List<RaidSystem > aRaids) {
    	clearAndSetNewRaids(aRaids);
    }

    /**
     * Method clearAndSetNewRaids.
     * @param aRaids List<RaidSystem> 
     */
	public void clearAndSetNewRaids(List<RaidSystem> aRaids) {
    	// Rows are removed even for a null list, so null leaves an empty table.
    	removeAllRows();
    	
    	//if no RAIDs
    	if (aRaids == null) {
    		return;
    	}
    	
    	for (RaidSystem raidSys : aRaids) {
    		addRaidEntry(raidSys);
    	}
	}

    /**
     * Method addRaidEntry.
     * @param aRaid RaidSystem
     */
    public void addRaidEntry(RaidSystem aRaid){
    	//raid null or Gdr RAID
    	if (aRaid == null 
    		|| (RaidSystem.Type.GDR_UNMANAGED_RAID.equals(aRaid.getType()))) { 
    		// Null and GDR unmanaged RAIDs never get a row, so they can never be selected or
    		// attached from this table.
    		return;
    	}
    	
		// The cell holds the RaidSystem object itself. RaidCellRenderer turns it into text, and
		// getRaidSystem casts it back.
		Object[] row = { aRaid };
		addRow(row);
    }


    /**
     * Method removeRaidEntry.
     * @param aRaid RaidSystem
     */
    public void removeRaidEntry(RaidSystem aRaid){
    	// aRaid must be non-null, and matching uses equals.
    	for (int row = 0; row < getRowCount(); row++) {
    		if (aRaid.equals(getRaidSystem(row))) {
    			removeRow(row);
    		}
    	}
    }

    /* (non-Javadoc)
     * @see com.talbenor.swing.SrTableModel#addListeners()
     */
    @Override
    public void addListeners() {    	
    }

    /* (non-Javadoc)
     * @see com.talbenor.swing.SrTableModel#removeListeners()
     */
    @Override
    public void removeListeners() {    	
    }
    
	/**
	 * Method getRaidSystem.
	 * @param aRow int
	 * @return RaidSystem 
	 */
	public RaidSystem getRaidSystem(int aRow) {
		// The cast requires every row to hold a RaidSystem in the RAID_NAME column.
		return (RaidSystem) getValueAt(aRow, AttachRaidTableHeader.RAID_NAME.getIndexInModel());
	}
}
