package com.talbenor.nms.client.data.volume;

import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.event.DirectAccessDeviceEvent;
import com.talbenor.nms.client.event.volume.VolumeEvent;
import com.talbenor.nms.client.gui.volume.UnExposedVolumesTableHeader;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.swing.SrDefaultTableColumns;
import com.talbenor.util.StorageSize;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

/**
 * Table of top-level volumes that are not exposed. Each row holds the volume, its accessible space
 * and its allocated space.
 */
public class SrUnExposedVolumesTableModel extends SrVolumesTableModel
{
	public SrUnExposedVolumesTableModel()
	{
		super(new SrDefaultTableColumns(UnExposedVolumesTableHeader.getColumnNames()));
	}

	/**
	 *
	 * @param node VolumeTreeNode - parent not exposed volume
	 */
	public void addVolumeNode(VolumeTreeNode node, boolean isExposed)
	{
		//sub not allowed
		if (node.getParent() instanceof VolumeTreeNode)
		{
			return;
		}
		//is exposed ?
		if (!isExposed)
		{
			// Unlike the tree model, this checks the isExposed argument rather than the node's
			// state. The row is appended, so its index is the last row index.
			addRow(node);
			fireTableRowsInserted(getLastRowIndex(), getLastRowIndex());
		}
	}


	/**
	 * Cell order matters because getVolume reads the node from column 0. The sizes are formatted
	 * strings taken when the row is added; updateRow refreshes them.
	 */
	protected void addRow(VolumeTreeNode node)
	{
		Vector rowData = new Vector();
		rowData.add(node);
		rowData.add(StorageSize.getSizeAsString(node.getAccessibleSpace()));
		rowData.add(StorageSize.getSizeAsString(node.getAllocatedSpace()));
		// adding the row quietly; the caller fires the insert event.
		addRowQuetly(rowData.toArray(), -1);
	}

	/** renaming is not handled by this table
	 * @param  stub RemoteObject
	 * @param  newAlias String
	 */
	public void rename(RemoteObject stub, String newAlias)
	{
	}

	/**
	 * Removes only the first row whose name cell equals the node. Nothing changes if no row
	 * matches, which includes a stub that maps to no node.
	 */
	protected void removeVolume(VolumeTreeNode volumeNode)
	{
		int rowsCount = getRowCount();
		int volNameCol = getColumnIndex(UnExposedVolumesTableHeader.VOLUME_NAME.
		                                getColumnName());
		for (int i = 0; i < rowsCount; i++)
		{
			Object volume = getValueAt(i, volNameCol);
			if (volume.equals(volumeNode))
			{
				removeRow(i);
				return;
			}
		}
	}

	/**
	 * Adds only when the node itself is not exposed. Nested volumes are still filtered out by
	 * addVolumeNode.
	 */
	protected void addVolume(VolumeTreeNode volumeNode)
	{
		if (volumeNode.isExposed() == false)
		{
			addVolumeNode(volumeNode, volumeNode.isExposed());
		}

	}

	public void directAccessDeviceCreated(DirectAccessDeviceEvent event)
	{

	}

	/** remove volume node
	 * @param e VolumeEvent
	 */

	public void volumeExposed(VolumeEvent e)
	{
		Object volumeNode = SystemRootNode.getInstance().getRefByStub(e.getStub());
		removeVolume((VolumeTreeNode) volumeNode);
	}

	/** add volume node
	 * @param e VolumeEvent
	 */
	public void volumeDeExposed(VolumeEvent e)
	{
		Object volumeNode = SystemRootNode.getInstance().getRefByStub(e.getStub());
		addVolume((VolumeTreeNode) volumeNode);
	}

	/** add volume node
	 * @param e VolumeEvent
	 */
	public void volumeCreate(VolumeEvent e)
	{
		Object volumeNode = SystemRootNode.getInstance().getRefByStub(e.getStub());
		addVolume((VolumeTreeNode)volumeNode);
	}

	/** remove volume node
	 * @param e VolumeEvent
	 */
	public void volumeRemove(VolumeEvent e)
	{
		Object volumeNode = SystemRootNode.getInstance().getRefByStub(e.getStub());
		removeVolume((VolumeTreeNode)volumeNode);
	}

	/** change proper volume row in the table
	 * @param e VolumeEvent
	 */
	public void volumeAliasChanged(VolumeEvent e)
	{
		// Every row is marked updated instead of locating the changed volume, so views repaint the
		// whole table.
		fireTableRowsUpdated(0, getLastRowIndex());
	}

	/** change proper volume row in the table
	 * @param e VolumeEvent
	 */
	public void volumeStatusChanged(VolumeEvent e)
	{
		fireTableRowsUpdated(0, getLastRowIndex());
	}
	
	/** change proper volume row in the table
	 * @param e VolumeEvent
	 */
	public void volumeConfigChanged(VolumeEvent e)
	{
		fireTableRowsUpdated(0, getLastRowIndex());
	}

	/** not in use
	 * @param event VolumeEvent
	 */
	public void addVolumeNodeToParent(VolumeEvent event, VolumeTreeNode parentNode, VolumeTreeNode childNode)
	{
	}

	/** not in use
	 * @param event VolumeEvent
	 */
	public void snapshotVolActiveStateChanged(VolumeEvent event)
	{
	}

	/** not in use
	 * @param event VolumeEvent
	 */
	public void journalVolActivateOnVSwitchChanged(VolumeEvent event)
	{
	}

	/** not in use
	 * @param event VolumeEvent
	 */
	public void journalVolActivityStateChanged(VolumeEvent event)
	{
	}

	/** not in use
	 * @param event VolumeEvent
	 */
	public void journalVolDateAndTimeChanged(VolumeEvent event)
	{
	}

	/** not in use
	 * @param event VolumeEvent
	 */
	public void journalVolPercentageThresholdChanged(VolumeEvent event)
	{
	}

	/** not in use
	 * @param event VolumeEvent
	 */
	public void journalVolPercentageUtilizationChanged(VolumeEvent event)
	{
	}

	/** not in use
	 * @param event VolumeEvent
	 */
	public void removeVolumeNodeFromParent(VolumeEvent event, VolumeTreeNode childNode)
	{
	}

	/**
	 * remove event listeners
	 */
	public void removeListeners()
	{
	}

	/**
	 * add event listeners
	 */
	public void addListeners()
	{
	}
	
	 /** change proper volume row in the table
		 * @param e VolumeEvent
		 */
		public void volumeStateChanged(VolumeEvent e)
		{
			fireTableRowsUpdated(0, getLastRowIndex());
		}
		
		 /** change proper volume row in the table
		 * @param e VolumeEvent	 
		 */
		public void volumeParametersChanged(VolumeEvent e)
		{
			fireTableRowsUpdated(0, getLastRowIndex());
		}	
	
		/** change proper volume row in the table
		 * @param e VolumeEvent
		 */
		public void snapshotSourceChanged(VolumeEvent e)
		{
			fireTableRowsUpdated(0, getLastRowIndex());
		}
		
		protected void updateRow(VolumeTreeNode volume)
		{
			// Columns are looked up by header name, so a change in column order needs no change
			// here.
			int col = getColumnIndex(UnExposedVolumesTableHeader.VOLUME_NAME.getColumnName());
			int accCol = getColumnIndex(UnExposedVolumesTableHeader.ACCESSIBLE_SPACE.getColumnName());
			int allocCol = getColumnIndex(UnExposedVolumesTableHeader.ALLOCATED_SPACE.getColumnName());
			updateRow(volume, col, accCol, allocCol);
		}
		
		 /**
		  * Reads the stored rows directly. Each row is cast to ArrayList, and its column 0 must
		  * hold the node. Rows whose first cell is not a volume node are printed to standard
		  * output and skipped. Returns null when no alias matches.
		  */
		 public VolumeTreeNode getVolume(String aAlias)
		{
			Collection data = super.m_data;
			Iterator rowIterator = data.iterator();
			while (rowIterator.hasNext())
			{
				ArrayList<Object> row = (ArrayList)rowIterator.next();
				Object vol = row.get(0);
				if (vol instanceof VolumeTreeNode)
				{
					if (((VolumeTreeNode)vol).getAlias().equals(aAlias))
					{
						return (VolumeTreeNode)vol;
					}	
				}
				else
				{
					System.out.println("vol is instance of "+vol.getClass());
				}
			}

			return null;
		}
}
