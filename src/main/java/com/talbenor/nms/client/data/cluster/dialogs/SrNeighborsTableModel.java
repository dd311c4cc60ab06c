/*
 * Table model that lists cluster neighbors in a dialog, one row per Neighbor, with the columns
 * built from NeighborsTableHeader names. init fills the rows from a vector and then raises one
 * insert event. addListeners and removeListeners attach and detach this model as a
 * NeighborListener on the shared NeighborManager.
 */
package com.talbenor.nms.client.data.cluster.dialogs;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.data.vswitch.Neighbor;
import com.talbenor.nms.client.data.vswitch.NeighborManager;
import com.talbenor.nms.client.event.vswitch.NeighborEvent;
import com.talbenor.nms.client.event.vswitch.NeighborListener;
import com.talbenor.nms.client.gui.cluster.dialogs.NeighborsTableHeader;
import com.talbenor.swing.SrDefaultTableColumns;
import com.talbenor.swing.SrTableModel;

import java.util.Date;
import java.util.Vector;

public class SrNeighborsTableModel extends SrTableModel implements NeighborListener 
{
	
	protected static SrLogger theLogger = SrLogger.getLogger();

	public SrNeighborsTableModel() 
	{
		super(new SrDefaultTableColumns(NeighborsTableHeader.getColumnNames()));
	}

	public void removeListeners() 
	{
		NeighborManager.getInstance().removeNeighborListener(this);
	}

	public void addListeners() 
	{
		NeighborManager.getInstance().addNeighborListener(this);
	}

	/**
	 * Rows are added quietly and announced together by one fireTableRowsInserted after the loop,
	 * so listeners get a single event for the whole batch instead of one per neighbor.
	 */
	public void init(Vector aNeighborsVector)
	{
		for (int i = 0; i < aNeighborsVector.size(); i++)
		{
			Neighbor nbr = (Neighbor) aNeighborsVector.get(i);
			
			// A null entry is only traced and skipped, so the table can end up with fewer rows
			// than the vector has entries.
			if(nbr != null)
			{
				// Each row holds the Neighbor itself, its IP address, the last keep-alive time
				// turned from epoch milliseconds into a Date, and its status.
				Vector rowData = new Vector();
		        rowData.addElement(nbr);
				rowData.addElement(nbr.getIPAddress());
				Long lastKeepAliveRecieved = nbr.getLastKeepAliveReceived();
				Date lkaRecieved = new Date(lastKeepAliveRecieved.longValue());
				rowData.addElement(lkaRecieved);
				rowData.addElement(nbr.getNeighborStatus());
				addRowQuetly(rowData.toArray(), -1);
			}
			else
				theLogger.trace(SrLogCategories.LEGACY, "There is inconsistency: client Neighbor is null !"); 
		}
		fireTableRowsInserted(0, getLastRowIndex());	
	}
	
    public void neighborRemoved(NeighborEvent e) {
		
    }

    public void neighborCreated(NeighborEvent e) {
		
    }

}
