package com.talbenor.nms.client.data.storage;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.data.AliasObject;
import com.talbenor.nms.client.data.LUManager;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.volume.VolumeManager;
import com.talbenor.nms.client.data.volume.VolumeNode;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.event.DirectAccessDeviceListener;
import com.talbenor.nms.client.event.SubDirectAccessDeviceEvent;
import com.talbenor.nms.client.event.SubDirectAccessDeviceListener;
import com.talbenor.nms.client.event.lu.LUListener;
import com.talbenor.nms.client.event.storage.StorageManagerListener;
import com.talbenor.nms.client.event.volume.VolumeEvent;
import com.talbenor.nms.client.event.volume.VolumeListener;
import com.talbenor.nms.client.event.volume.copy.CopyOperationEvent;
import com.talbenor.nms.client.event.volume.copy.CopyOperationListener;
import com.talbenor.nms.client.gui.storage.VolOperStorageTableHeader;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.logic.physstorage.DirectAccessDevice;
import com.talbenor.nms.server.logic.physstorage.SubDirectAccessDevice;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * SR Standard Storage Table Model.
 * handles all storage device models:
 * DirectAccessDevice
 * SubDirectAccesssDevice
 * TapeDevice
 * Processor
 */
public class SrVolOperStorageTableModel 
extends SrStorageTableModel 
implements StorageManagerListener, 
		   SubDirectAccessDeviceListener,
		   VolumeListener, 
		   DirectAccessDeviceListener,
		   CopyOperationListener,
		   LUListener {

	/**
	 * Cluster whose storage this model shows. When it is null, init leaves the table empty.
	 */
	private ClusterNode m_workingCluster;
	private static SrLogger theLogger = SrLogger.getLogger();
	
	/**
	 * Constructor.
	 * Creates a table model with default data sources for a standard view
	 *
	 */
	private SrVolOperStorageTableModel () {
		// Only sets up the columns. The public constructor must assign the cluster before init
		// reads it.
		super (new SrVolOperStorageTableColumns());
	}

	/**
	 * Parametric Constructor.
	 * Creates a table model with default data sources for a standard view
	 * for the given working cluster
	 */
	public SrVolOperStorageTableModel (ClusterNode workingCluster) {
		// Columns must exist before init adds rows, and m_workingCluster must be set before init,
		// so this order is fixed.
		this ();
		m_workingCluster = workingCluster;
		init();
	}

	/**
	 * Initializes the model with data.
	 * gets all the storage nodes of the working cluster, and adds them
	 * using addStorageData.
	 */
	private void init () {
		if (m_workingCluster==null) return;
		List<StorageDeviceNode> storages = StorageManager.getInstance().getStorages(m_workingCluster);
		for (StorageDeviceNode data : storages) {
			// A disk row is added before its subdisk rows, so each disk is followed by its own
			// splits.
			addStorageData(data);
			SubDirectAccessDeviceNode[] subDisks = null;
			if (data instanceof DirectAccessDeviceNode) {
				subDisks = StorageManager.getInstance().getSubdisksNodes (((DirectAccessDeviceNode)data).getSplits(), (DirectAccessDeviceNode)data);
			}
			if (subDisks != null) {	// extract all the SubDirect - Devices from this 
				// StorageDeviceManager data device
				for (int j=0; j < subDisks.length; j++) {
					addStorageData(subDisks[j]);
		}
	}
		}
		// One insert event covers every row added above, instead of one event per row.
		fireTableRowsInserted (0, getLastRowIndex() );
	}
        
        /**
         * Adding listeners to volume, storage, subdirect and direct access
         * devices and LUs.
         */
        public void addListeners() {
            VolumeManager.getInstance().addVolumeListener(this);
            StorageManager.getInstance().addStorageManagerListener(this);
            SubDirectAccessDeviceManager.getInstance().addSubDirectDeviceListener(this);
            DirectAccessDeviceManager.getInstance().addDirectAccessDeviceListener(this);
            LUManager.getInstance().addLUListener(this);
        }
        
        /**
         * Removes the listeners added by addListeners.
         */
        public void removeListeners(){
            VolumeManager.getInstance().removeVolumeListener(this);
            StorageManager.getInstance().removeStorageManagerListener(this);
            SubDirectAccessDeviceManager.getInstance().removeSubDirectDeviceListener(this);
            DirectAccessDeviceManager.getInstance().removeDirectAccessDeviceListener(this);
            LUManager.getInstance().removeLUListener(this);
        }
	
	/**
	 * Adds a row for the given storage device.
	 * @param data
	 */
	public void addStorageData (StorageDeviceNode data) {
		Vector rowData = new Vector();
		Object diskAlias = null;
		Object subDisk = null;
		Object totalSpace = null;
		Object freeSpace = null;
		Object blockSize = data.getBlockSize();
		if (data instanceof SubDirectAccessDeviceNode) {
			DirectAccessDeviceNode parent = ((SubDirectAccessDeviceNode)data).getDirectAccessDeviceParent();
			// Value and additional value are both the node. getAlias reads the value and the
			// alias-changed handler matches on the additional value.
			diskAlias = new AliasObject (parent,parent);
			subDisk = new AliasObject (data,data);
                            totalSpace = new StorageDeviceSpace (((DirectAccessDeviceNode)
				data).getTotalSpace());
			// Subdisk rows show no free space. They carry the parent alias in the disk column and
			// their own alias in the subdisk column.
			freeSpace = null;
		}
		else if (data instanceof DirectAccessDeviceNode) {
                            totalSpace = new StorageDeviceSpace (((DirectAccessDeviceNode)
				data).getTotalSpace());
			diskAlias = new AliasObject (data,data);
			subDisk = null;
                            freeSpace = new StorageDeviceSpace (((DirectAccessDeviceNode)data).
				getNonAllocatedSpace());
			((StorageDeviceSpace)freeSpace).setPercentageOf((StorageDeviceSpace)totalSpace);
		}
		else {
			// Devices that are neither disks nor subdisks get placeholders for every size column.
			diskAlias = new AliasObject (data,data);
			subDisk = null;
			freeSpace = NO_DATA;
			totalSpace = NO_DATA;
			blockSize = NO_DATA;
		}
		rowData.addElement (diskAlias);
		rowData.addElement (subDisk);
		rowData.addElement (totalSpace);
		rowData.addElement (freeSpace);
		rowData.addElement (blockSize);
		if (diskAlias != null) {
			addRow (rowData.toArray () );
		}
	}
	
	/**
	 * Determines whether a cell should be edited or not.
	 * The sub disk alias is editable only in sub disk rows,
	 * the disk alias only in rows that are not sub disk rows.
	 */
	public boolean isCellEditable (int nRow, int nCol) {
		// the code below is to avoid the feature of editing the "Dev Alias" (or 'sub disk"
		// when a row is a disk and not a subdisk
		// check if we have just subdisk in this row
		int subdiskAliasCol = getColumnIndex(VolOperStorageTableHeader.SUBDISK_ALIAS.getColumnName());
		// Only subdisk rows hold an AliasObject in the subdisk column. Every other row holds null
		// there.
		boolean isSubdiskRow = getValueAt(nRow,subdiskAliasCol) instanceof AliasObject;
		// if we try to do any actions which causes a col edit is called on Dev Aliast
		// and it is subdisk row let it be
		// on the other side, it we wont to do any action (even edit) on this col - 
		// and it is not a subdisk cell - its not allowed
		if (nCol == subdiskAliasCol) {
			// The subdisk alias is editable only on subdisk rows, and the disk alias only on the
			// other rows.
			if (isSubdiskRow) return true;
			else return false;
		}
		// in the next lines we will do the same for Disk Alias column:
		int diskAliasCol = getColumnIndex(VolOperStorageTableHeader.DISK_ALIAS.getColumnName());
		if (nCol == diskAliasCol) {
			if (isSubdiskRow) return false;
			else return true;
		}
		// Columns other than the two alias columns follow the base rule.
		return super.isCellEditable (nRow, nCol);
	}
	
	/**
	 * a volume was created in the selected cluster
	 * refresh the row which represents the disk used by it.
	 */
	public void volumeCreate (VolumeEvent e) {
		// in some cases a disk may used by more than one volume
		// so we will update from all children
		Vector children = e.getChildrenStubs();
		Iterator iter = children.iterator();
		while (iter.hasNext()) {
			// updateRow ignores any stub that does not resolve to a DirectAccessDeviceNode.
			updateRow ( (RemoteObject)iter.next());
		}
	}
	
	
	/**
	 * A subdirect access device was created in current selected cluster.
	 * add a row which represents it.
	 */
	public void subDirecetAccessDeviceCreated (SubDirectAccessDeviceEvent event) {
		ClusterNode cluster = event.getClusterNode();
		// Events for other clusters are ignored.
		if (cluster.equals(m_workingCluster)) {
			addStorageData ( (DirectAccessDeviceNode)SystemRootNode.getInstance().
				getRefByStub ( event.getStub() ) );
			fireStorageElementsInserted (0, getRowCount() - 1);
                        super.subDirecetAccessDeviceCreated(event);
		}
	}
	
	/**
	 * A subdirect access device alias was changed.
	 * Refresh the sub disk alias cell.
	 */
	public void subDirecetAccessDeviceAliasChanged (SubDirectAccessDeviceEvent event) {
		SubDirectAccessDeviceNode subdiskNode = (SubDirectAccessDeviceNode) 
			SystemRootNode.getInstance().getRefByStub ( event.getStub() );
		// Finds the row whose subdisk alias wraps the renamed node and repaints only that cell.
		int size = getRowCount();
		int col = getColumnIndex(VolOperStorageTableHeader.SUBDISK_ALIAS.getColumnName());
		List rowData = null;
		for (int i=0; i<size; i+=1) {
			rowData = getRow (i);
			Object obj = rowData.get(col);
			// addStorageData puts either null or an AliasObject in this column, so the cast below
			// holds for every non-null cell.
			if (obj != null) {
				AliasObject aliasObj = (AliasObject)obj;
				if ( aliasObj.getAdditionalValue().equals( subdiskNode )) {
					fireTableCellUpdated (i, col);
					// A subdisk has a single row, so the search stops at the first match.
					return;
				}
			}
		}
	}
	
	
	/**
	 * A subdirect access device was exposed to current selected cluster.
	 */
	public void subDirectAccessDeviceExposed (SubDirectAccessDeviceEvent event) {
		// not implemented
	}
	
	
	/**
	 * A subdirect access device was de-exposed from current selected cluster.
	 */
	public void subDirectAccessDeviceDeExposed (SubDirectAccessDeviceEvent event) {
		// not implemented
	}

	
	
	public void subDirecetAccessDeviceStatusChanged (SubDirectAccessDeviceEvent event) {
		// not implemented
	}
	
	
	public void subDirecetAccessDeviceInfoChanged (SubDirectAccessDeviceEvent event) {
		// not implemented
	}
	
	
	/**
	 * a sub direct access device has been removed from the current selected cluster.
	 * remove it from the table model
	 */
	public void subDirecetAccessDeviceRemoved (SubDirectAccessDeviceEvent event) {
            int subdiskRow = getStorageRow (event.getStub());
            // A stub with no row here gives -1. In that case nothing is removed and the base
            // handler is not called.
            if (subdiskRow >= 0) {
		removeRow (subdiskRow);
                super.subDirecetAccessDeviceRemoved(event);
            }
	}

	/**
	 * retrieves the row which represent a storage device.
	 * @param storage
	 * @return the row index, or -1 if not found
	 */
	private int getStorageRow (RemoteObject storage) {
		Object node = SystemRootNode.getInstance().getRefByStub(storage);
		for (int i=0; i< getRowCount(); i++) {
			// getDisk returns the subdisk node for subdisk rows, so this matches both disk and
			// subdisk rows.
			if (node.equals (getDisk(i))) {
				return i;
			}
		}
		return -1;
	}
	
	
	/**
	 * Updates a row where it's free space and alias maybe changed.
	 * Like creation of a volume , or deletion , etc.
	 * @param diskStub - the storage whose refresh is a must.
	 */
	protected void updateRow (RemoteObject diskStub) {
		Object node = SystemRootNode.getInstance().getRefByStub(diskStub);
		if (node instanceof DirectAccessDeviceNode) {
			int nonAllCol = getColumnIndex (VolOperStorageTableHeader.
				NON_ALLOCATED_SPACE.getColumnName() );
			int deviceCol = getColumnIndex (VolOperStorageTableHeader.DISK_ALIAS.getColumnName() );
			int subDiskCol = getColumnIndex (VolOperStorageTableHeader.SUBDISK_ALIAS.
				getColumnName() );
			updateRow ( diskStub, nonAllCol, deviceCol, subDiskCol);
		}
	}
	
    
    /**
     * Returns an array of integers with all the sizes corresponding to the sub - direct - device
     * children of the direct-access-device represented by the row parameter.
     * @param row
     * @return the sizes, or null if there are no sub devices
     */
    public int[] getSelectedSubdiskSizes (int row) {
    	// Returns null when the disk has no subdevices or the first remote call fails. A failure
    	// partway through the loop returns the array with the remaining entries still 0.
    	int [] sizes = null;
    	try {
			int col = getColumnIndex(VolOperStorageTableHeader.DISK_ALIAS.getColumnName());
			AliasObject obj = (AliasObject)getValueAt(row,col);
			DirectAccessDevice device = (DirectAccessDevice) obj.getAdditionalValue();
			Vector subDevices = device.getSubDirectAccessDevices();
			int len = subDevices.size();
			if (len == 0) return null;
			sizes = new int[len];
			for (int i=0; i<len; i+=1) {
				SubDirectAccessDevice subDevice = (SubDirectAccessDevice)subDevices.get(i);
				sizes[i] = subDevice.getSize().intValue();
			}
    	}
    	catch (RemoteException re) {
                theLogger.error(SrLogCategories.LEGACY, re);
    	}
    	return sizes;
    }
	
	
	/**
	 * Returns whether a volume is contained in this row
	 * i.e. this row has a Direct access device that has a volume as a parent.
	 */
	public boolean hasVolumeOn (int row) {
		// every disk with volume ( directAccessDevice) is seen as exposed
		int col = getColumnIndex(VolOperStorageTableHeader.DISK_ALIAS.getColumnName());
		List rowData = getRow (row);
		AliasObject node = (AliasObject) rowData.get(col);
		DirectAccessDeviceNode deviceNode = (DirectAccessDeviceNode) node.getValue();
		Object parent = deviceNode.getParent();
		// A disk under a volume counts as in use even when it is not exposed.
		if (parent instanceof VolumeNode) return true;
		return deviceNode.isExposed();
	}
	
	/**
	 * The subdisk's own node for subdisk rows, otherwise the node in the disk column.
	 */
	public StorageDeviceNode getDisk (int row) {
		return (StorageDeviceNode) getAlias(row).getValue();
	}
	
	public AliasObject getAlias (int row) {
		int diskCol = getColumnIndex(VolOperStorageTableHeader.DISK_ALIAS.getColumnName());
		int subdiskCol = getColumnIndex(VolOperStorageTableHeader.SUBDISK_ALIAS.getColumnName());
		Object alias = getValueAt (row, subdiskCol);
		// Falls back to the disk column whenever the subdisk cell holds no alias.
		if (alias == null || ! (alias instanceof AliasObject ) ) {
			alias = (AliasObject) getValueAt(row,diskCol);
		}
		return (AliasObject) alias;
	}
	
	/**
	 * Only volumeCreate refreshes rows. The remaining volume callbacks leave the table unchanged.
	 */
	public void volumeStateChanged (VolumeEvent e) {}
	public void volumeParametersChanged (VolumeEvent e) {}
	public void snapshotSourceChanged (VolumeEvent e) {}
	public void volumeCapacityChanged (VolumeEvent e) {}
	public void addVolumeNodeToParent (VolumeEvent event, 
		VolumeTreeNode parentNode,VolumeTreeNode childNode) {}
	public void removeVolumeNodeFromParent (VolumeEvent event,
		VolumeTreeNode childNode) {}
	public void snapshotVolActiveStateChanged(VolumeEvent event){}
	public void journalVolActivateOnVSwitchChanged(VolumeEvent event){}
	public void journalVolActivityStateChanged(VolumeEvent event){}
	public void journalVolDateAndTimeChanged(VolumeEvent event){}
	public void journalVolPercentageThresholdChanged(VolumeEvent event){}
	public void journalVolPercentageUtilizationChanged(VolumeEvent event){}

	/**
	 * the comparison sorts the storage models which can be either 
	 * subdisks , disks or processors
	 */
	public int compare (Object o1, Object o2) {
		if (o1 == null && m_sortOrder == 0 ) return order (-1);
		else if (o2 == null  ) return order (1);
        
		List vect1 = (List) o1;
		List vect2 = (List) o2;
		Object obj1 = vect1.get (m_sortColumn);
		Object obj2 = vect2.get (m_sortColumn);
		
		boolean isTableSortByTotalSpace = (m_sortColumn==VolOperStorageTableHeader.getIndexOfColumnName(VolOperStorageTableHeader.TOTAL_SPACE));
		boolean isTableSortByNonAllocatedSpace =  (m_sortColumn ==VolOperStorageTableHeader.getIndexOfColumnName(VolOperStorageTableHeader.NON_ALLOCATED_SPACE));
		boolean isTableSortByBlockSize =  (m_sortColumn==VolOperStorageTableHeader.getIndexOfColumnName(VolOperStorageTableHeader.BLOCK_SIZE));
		//There are some StorageDeviceSpaces that are strings and not objects.
		if((isTableSortByTotalSpace) ||(isTableSortByNonAllocatedSpace))
		{
			//If the objs are String we chaneg them to a StorageDeviceSpace
			//so it will be on the bottom of the table if sorted descending and on
			//the top if sorted ascending (top and bottom will be sorted in respect to the other
			//column/columns in the table and not based on the sorting of the current column
			if(obj1 != null)
			{
				// Placeholder text in the space columns becomes size -1, and in the block size
				// column Integer.MIN_VALUE, so those cells sort below every real value.
				if (obj1 instanceof java.lang.String)
				{
					obj1 = new StorageDeviceSpace(BigInteger.valueOf(-1));
				}
			}
			if(obj2 != null)
			{
				if (obj2 instanceof java.lang.String)
				{
					obj2 = new StorageDeviceSpace(BigInteger.valueOf(-1));

				}
			}
		}
		else if(isTableSortByBlockSize){
			if(obj1 != null)
			{
				if (obj1 instanceof java.lang.String)
				{
					obj1 = new Integer(Integer.MIN_VALUE);
				}
			}
			if(obj2 != null)
			{
				if (obj2 instanceof java.lang.String)
				{
					obj2 = new Integer(Integer.MIN_VALUE);
				}
			}
		}
		//the object may sometimes be null - compare only when cast to Comparable is valid
		Comparable col1 = null;
		// Cells that are not Comparable fall back to comparing their toString text.
		try {
			col1 = (Comparable) obj1;
		}
		catch (ClassCastException cce) {
			if (obj1 != null) col1 = obj1.toString();
		}
		Comparable col2 = null;
		try {
			col2 = (Comparable) obj2;
		}
		catch (ClassCastException cce) {
			if (obj2 != null) col2 = obj2.toString();
		}
		// A null cell sorts before any non-null cell, before the direction is applied by order().
		if (col1 == null) return order (-1);
		else if (col2 == null) return order (1);
		
		int result = order (col1.compareTo(col2));		
		// Each m_sortColVec entry is {column, order}. For example, with total space then block
		// size, two rows with equal totals are compared by block size. Each tied column goes one
		// recursion level deeper.
		if (result == 0 && m_sortColVec.size() > m_runningIndex +1) {
			m_runningIndex += 1;
			int saveSortCol = m_sortColumn;
			int saveSortOrder = m_sortOrder;
			m_sortColumn = ((int[])m_sortColVec.get(m_runningIndex))[0];
			m_sortOrder = ((int[])m_sortColVec.get(m_runningIndex))[1];
			result = compare (o1, o2);
			// Sort column, order and running index are restored, so the caller's comparison state
			// is unchanged after the recursion.
			m_sortColumn = saveSortCol;
			m_sortOrder = saveSortOrder;
			m_runningIndex -= 1;
		}
		return result;
		
	}

    public void copyOperationCreate(CopyOperationEvent aE) {
        // Every copy-operation event repaints all rows instead of finding the affected ones.
        fireAllRowsUpdated();
    }

    public void copyOperationRemove(CopyOperationEvent aE) {
        fireAllRowsUpdated();
    }

    public void copyOperationChange(CopyOperationEvent aE) {
        fireAllRowsUpdated();
    }

    public void getAllCopyOperations(CopyOperationEvent aE) {
        fireAllRowsUpdated();
    }
}
