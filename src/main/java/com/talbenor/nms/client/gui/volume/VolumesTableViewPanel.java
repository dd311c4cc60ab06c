/*
 * Abstract table view of volumes whose subclasses provide the model for the current cluster. On a
 * cluster change it swaps in that model, announces a full table change and restores the selection
 * that the model keeps.
 */
package com.talbenor.nms.client.gui.volume;

import com.talbenor.nms.client.data.volume.SrVolumesTableModel;
import com.talbenor.swing.SrTablePanel;
import com.talbenor.swing.TableViewPanel;

import javax.swing.JFrame;
import javax.swing.event.TableModelEvent;

/**
 * VolumesTableViewPanel - represents the table used to present the various volumes.
 */
public abstract class VolumesTableViewPanel extends TableViewPanel
{
    public VolumesTableViewPanel(JFrame owner, String title, SrTablePanel tablePanel)
    {
        super(title, tablePanel);
    }

	public void clear()
	{
		m_tablePanel.removeAllRows();
	}
	
	public void refresh()
	{
		m_tablePanel.getTable().clearSelection();
	}

	public void newClusterHasBeenSelected() 
	{
		SrVolumesTableModel model = getCurrentModel();

		// Clears the selection before swapping models, so stale row indices from the old model are
		// not carried over.
		m_tablePanel.getTable().clearSelection();		
		m_tablePanel.setModel(model);

        TableModelEvent event = new TableModelEvent(model);
		model.fireTableChanged(event);		
		
		setRowSelection();
	}

	private void setRowSelection()
	{
		// Reads the indices the model stored; with stored rows 2, 5 and 7 the span from 2 to 7 is
		// passed on and the table scrolls to row 2.
		Integer[] selectedRows = ((SrVolumesTableModel)m_tablePanel.getModel()).getSelectedRowIndices();

		if(selectedRows != null && selectedRows.length > 0)
		{
			m_tablePanel.setRowSelectionSet(selectedRows[0], selectedRows[selectedRows.length - 1]);
			m_tablePanel.scrollToRow(selectedRows[0]);
		}
		else
		{
			getTable().clearSelection();
		}		
	}
	
	protected abstract SrVolumesTableModel getCurrentModel();
}
