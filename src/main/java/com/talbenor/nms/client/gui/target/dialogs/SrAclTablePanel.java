package com.talbenor.nms.client.gui.target.dialogs;

import com.talbenor.nms.client.data.acl.SrAclTableModel;
import com.talbenor.nms.client.gui.SrClientTablePanel;
import com.talbenor.nms.client.gui.acl.AclTableHeader;
import com.talbenor.nms.client.gui.acl.AclTableRenderer;

import javax.swing.ListSelectionModel;
import javax.swing.table.TableColumn;

/**
 * ACL table that allows whole-row selection only. Sorting is off, so a view row index is also the
 * entry's position in the model.
 */
public class SrAclTablePanel extends SrClientTablePanel {
	
    public SrAclTablePanel(SrAclTableModel model) {
		super(model,false);
		setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);	
		getTable().setColumnSelectionAllowed(false);
		getTable().setCellSelectionEnabled(false);
		getTable().setRowSelectionAllowed(true);
		enableSort(false);
		for (int i=0; i<getTable().getColumnCount(); i++) {
			TableColumn col = getTable().getColumnModel().getColumn(i);
			col.setCellRenderer(new AclTableRenderer());
			col.setPreferredWidth(75);
		}
	}
	
	/** Moves up one position the selected entry.
	 * 
	 */
	public void moveUpSelectedEntry() {
		// After the move, the selection follows the entry to its new row.
		int row = getSelectedRow();
		((SrAclTableModel)getModel()).moveSelectedEntry(row, -1);
		selectRow(row - 1);
	}
	
	/** Marks the specified row as select in the table, and scroll if necessary.
	 * 
	 * @param row	Row number to select.
	 */
	private void selectRow(int row) {
		this.setRowSelectionSet(row, row);
		scrollToRow(row);
	}
	
	/** Moves down one position the selected entry.
	 * 
	 */
	public void moveDownSelectedEntry() {
		int row = getSelectedRow();
		((SrAclTableModel) getModel()).moveSelectedEntry(row, 1);
		selectRow(row + 1);
	}
	
	@Override
	protected Class getTableHeaderClass() {
		return AclTableHeader.class;
	}
}
