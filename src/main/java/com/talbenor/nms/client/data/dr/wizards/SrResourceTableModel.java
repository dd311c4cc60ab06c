package com.talbenor.nms.client.data.dr.wizards;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.alarm.AlarmsManager;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.dr.DRASyncPairManager;
import com.talbenor.nms.client.data.dr.DRPairManager;
import com.talbenor.nms.client.data.storage.DirectAccessDeviceNode;
import com.talbenor.nms.client.data.storage.StorageDeviceNode;
import com.talbenor.nms.client.data.storage.StorageManager;
import com.talbenor.nms.client.data.storage.SubDirectAccessDeviceNode;
import com.talbenor.nms.client.data.volume.ExposedVolumesTableModelCollection;
import com.talbenor.nms.client.data.volume.JournalVolumeNode;
import com.talbenor.nms.client.data.volume.NotExposedVolumeTreeModelCollection;
import com.talbenor.nms.client.data.volume.SnapshotVolumeNode;
import com.talbenor.nms.client.data.volume.SrExposedVolumesTableModel;
import com.talbenor.nms.client.data.volume.SrNotExposedVolumeTreeModel;
import com.talbenor.nms.client.data.volume.TransparentVolumeNode;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.dr.wizards.DRWizardValidation;
import com.talbenor.nms.client.gui.volume.ExposedVolumesTableHeader;
import com.talbenor.nms.server.util.types.constants.PhysStorTransportTypeConstant;
import com.talbenor.swing.SrDefaultTableColumns;
import com.talbenor.swing.SrTableModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Single-column table of the storage units and volumes of the current cluster that may be chosen
 * as a DR source. Subclasses add their own rule through isVolumeValid.
 */
public class SrResourceTableModel extends SrTableModel {

    private static final SrLogger theLogger = SrLogger.getLogger();

    /**
     * Helper class that allows generation of a debug message in case a storage was filtered.
     */
    public static class StorageFilterDebugMgs 
    {
        SrTreeNode          mySrTreeNode ;
        String				myReason;
        
        /**
         * @param aSrTreeNode the filtered node
         * @param aReason the reason the node was filtered
         */
        public StorageFilterDebugMgs(SrTreeNode aSrTreeNode , String aReason)
        {
            if(aSrTreeNode==null)
        		theLogger.logAndAssert(SrLogCategories.ERROR , new Object[]{"The given SrTreeNode should not be null"});

            if( aReason==null )
        		theLogger.logAndAssert(SrLogCategories.ERROR , new Object[]{"The given reason should not be null"});
        	
            mySrTreeNode = aSrTreeNode ;
            myReason     = aReason ;
        }
        
        
        public String toString()
        {
            StringBuilder sb = new StringBuilder() ;
            
            sb.append("The "); sb.append(mySrTreeNode.type()); sb.append(' ');
            sb.append('"');  sb.append(mySrTreeNode); sb.append('"');
            sb.append(" was filtered from DR wizard selection dialog box because ");
            sb.append(myReason);
            
            return sb.toString();
        }
    }
    
    
    /**
     * Shared instance built with no cluster, so initModel returns at once and the table has no
     * rows unless a cluster is set on it.
     */
    private static SrResourceTableModel emptyModel = new SrResourceTableModel();
    
    protected static final String ISCSI_TRANS_TYPE = PhysStorTransportTypeConstant.PHYS_STOR_TRANS_TYPE_ISCSI.toString();

    private static final String COLUMN_NAME  = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_WIZ_SELECT_RESOURCE_TABLE_COLUMN);
    
    private ClusterNode m_currentCluster;
    
    protected void setCluster(ClusterNode aCluster) {
        this.m_currentCluster = aCluster;
    }

    protected SrResourceTableModel(ClusterNode cluster) {
        this();
        this.m_currentCluster = cluster;
    }
    
    private SrResourceTableModel() {
        super(new SrDefaultTableColumns(COLUMN_NAME));
    }
    
    public static SrResourceTableModel getEmptyModel() {
        return emptyModel;
    }

    public void initModel() {
        // Returning before removeAllRows means a model without a cluster keeps whatever rows it
        // already had.
        if (m_currentCluster==null) { return; }        
        // Clearing first lets initModel be called again without listing resources twice.
        removeAllRows();
        
        //First create a filtered list of storage units of the current cluster.
        List<StorageDeviceNode> storageNodes = getStorageResources();
        
        //then create a list of exposed and unexposed volume nodes of the current cluster.
        List exposedAndUnExposedNodes = getExposedAndUnExposedResources();
        //remove any storage units that also appear among the volumes.
        storageNodes.removeAll(exposedAndUnExposedNodes);
        //filter out unacceptable nodes from the list.
        ArrayList resources = filter(storageNodes, exposedAndUnExposedNodes);
        //iterate through and add each resource into the table of available resources.
        for (int i = 0; i < resources.size(); i++)
        {
            Object[] row = new Object[]{resources.get(i)};
            addRow(row);
        }
    }

	/**
	 * Get all storage units of the current cluster which are
     * 1. Not in needSync state
     * 2. Functional disks or subdisks
     * 3. Subdisks without a volume parent and not part of a DR pair, or
     *    disks without subdisks that pass <code>isDiskValidForSource</code>.
	 *
	 * NOTE: this method is only called from the <code>initModel</code> method above     
	 * 
	 * @return the list of valid storage units
	 */
	private List<StorageDeviceNode> getStorageResources(){
		ArrayList<StorageDeviceNode> validStorages = new ArrayList<StorageDeviceNode>() ;
        // Reassigned for each disk; the value only matters within one loop pass.
        SubDirectAccessDeviceNode[] splits = null;
        
		//first get all the storage units, i.e. disks and subdisks.
        for (StorageDeviceNode currStor : StorageManager.getInstance().getStorages(m_currentCluster)) 
		{
            // needSync is tested before the type checks, so any node in that state is dropped and
            // logged, whatever its kind.
            if(currStor.isNeedSync()){
    	    			    	// The node is in needSync state 
                                theLogger.info(SrLogCategories.INFORMATIVE, 
                                		new Object[]{ new StorageFilterDebugMgs(currStor, "it is in needSync state.")}
                                ); 
                                continue ;
    	    } 
            
			/*only test if we are dealing with a disk*/
			if (isStorageValidForSource(currStor) && currStor instanceof DirectAccessDeviceNode)
            {		
				splits = StorageManager.getInstance().getSubdisksNodes(((DirectAccessDeviceNode)currStor).getSplits(), (DirectAccessDeviceNode)currStor);
				// A disk with subdisks gives only its valid subdisks and never itself. Only a disk
				// without subdisks is tested as a whole.
				if(splits != null && splits.length > 0)
				{
					for(int i =0; i<splits.length; i++)
					{
						if(isSubDiskValidForSource(splits[i]))
							validStorages.add(splits[i]) ;
					}
					
				}else if(isDiskValidForSource((DirectAccessDeviceNode)currStor))
					validStorages.add(currStor) ;			
			} 
		}
		return validStorages ;
	}
    

    /**
     * Tests if the given storage node is valid as a source.
     * 
     * @param stor the storage node to test
     * 
     * @return 
     * True if the node is a <code>SubDirectAccessDeviceNode</code> whose parent disk is functional,
     * or a functional <code>DirectAccessDeviceNode</code>; false otherwise.
     */
    public static boolean isStorageValidForSource(StorageDeviceNode stor) {
    	  // A subdisk is judged by its parent disk's functional state. Storage that is neither a
    	  // disk nor a subdisk falls through to false and is not logged.
    	  if (stor instanceof SubDirectAccessDeviceNode && 
    		  ((SubDirectAccessDeviceNode) stor).getDirectAccessDeviceParent().isNonFunctional() ){
        	  DirectAccessDeviceNode disk = ((SubDirectAccessDeviceNode) stor).getDirectAccessDeviceParent();
		      theLogger.info(SrLogCategories.INFORMATIVE, 
		    		  		new Object[]{ new StorageFilterDebugMgs(stor, "the disk parent " + disk + " is not functional.")});  
		      return false;
    	  }	      
    	  else if (stor instanceof DirectAccessDeviceNode && ((DirectAccessDeviceNode)stor).isNonFunctional()){
		      theLogger.info(SrLogCategories.INFORMATIVE, 
		    		  		new Object[]{ new StorageFilterDebugMgs(stor, "it is not functional.")});  
			  return false;
		  }	      
		  else if( stor instanceof SubDirectAccessDeviceNode || stor instanceof DirectAccessDeviceNode){
	  		  return true ;
		  } 
		  
    	  return false;
    }

    /**
     * Tests if the given <code>SubDirectAccessDeviceNode</code> is valid as a source.
     * 
     * @param subdisk
     * @return true if the node does not have a volume parent and if it is not part of a DR pair.
     */
    public static boolean isSubDiskValidForSource(SubDirectAccessDeviceNode subdisk) {
		// Subdisks are checked against DRPairManager, while disks use DRASyncPairManager in
		// isDiskValidForSource.
		if( subdisk.hasVolumeParent() ){
	      theLogger.info(SrLogCategories.INFORMATIVE, 
	    		  		new Object[]{ new StorageFilterDebugMgs(subdisk, "it has a parent volume.")});  
	      return false;
		}		
		else if(DRPairManager.getPairContainingVolume(subdisk) != null){
               theLogger.info(SrLogCategories.INFORMATIVE, 
            		   		  new Object[]{ new StorageFilterDebugMgs(subdisk, "it is part of a GDR pair.")} 
               );

			   return false ;
		}
		
		return true;
    }
    
    /**
     * Tests is the given <code>DirectAccessDeviceNode</code> is valid as a source.
     * 
     * @param disk
     * @return true if NOT removable, does not have a volume parent, is not part of
     * a DRA pair and is a disk or subdisk.
     */
    public static boolean isDiskValidForSource(DirectAccessDeviceNode disk) { 
     	// Checks run in order and the first failure is the only reason logged.
     	if (AlarmsManager.getInstance().isRemovableDisk(disk)){
            theLogger.info(SrLogCategories.INFORMATIVE, 
     		   new Object[]{ new StorageFilterDebugMgs(disk, "it is missing or invalid or configured.")} 
             );
		    
			return false;
		}
		else if( disk.hasVolumeParent() ){
	      theLogger.info(SrLogCategories.INFORMATIVE, 
	    		  		new Object[]{ new StorageFilterDebugMgs(disk, "it has a parent volume.")});  
	      return false;
		} 
		else if(DRASyncPairManager.getInstance().getPairContainingVolume(disk) != null){
           theLogger.info(SrLogCategories.INFORMATIVE, 
     		   		  new Object[]{ new StorageFilterDebugMgs(disk, "it is part of a GDR pair.")} 
            );

  		   return false ;
		}
		else if(!disk.isDisk() && !disk.isSubDisk()) {
		      theLogger.info(SrLogCategories.INFORMATIVE, 
		    		  		new Object[]{ new StorageFilterDebugMgs(disk, "it is not a disk nor subdisk.")});  
		      return false;
		}
		
		return true;
    }

 
    
    /**
     * Get all exposed and unexposed volumes in a single array list.
     * @return single array of exposed and unexposed volume nodes.
     */
    private ArrayList getExposedAndUnExposedResources(){
        // Both collections are keyed by the cluster stub. The not-exposed volumes come first, then
        // one entry per exposed-table row.
        SrNotExposedVolumeTreeModel notExposedVolumes = (SrNotExposedVolumeTreeModel) NotExposedVolumeTreeModelCollection.getInstance().getModel(m_currentCluster.getStub());
        ArrayList list = new ArrayList(notExposedVolumes.getAllVolumes());
        SrExposedVolumesTableModel exposedVolumes = (SrExposedVolumesTableModel) ExposedVolumesTableModelCollection.getInstance().getModel(m_currentCluster.getStub());
        int volColIndex = exposedVolumes.getColumnIndex(ExposedVolumesTableHeader.VOLUME_NAME.getColumnName());
        for(int i=0; i< exposedVolumes.getRowCount(); i++){
            // The cell in the volume-name column is added as it is. filter casts it to
            // VolumeTreeNode, so it must be one, or null.
            list.add(exposedVolumes.getValueAt(i, volColIndex));
        }
        return list;
    }

    /**
     * Filter the list of <code>VolumeNode</code>s to produce a list that does not contain any nodes that shouldn't be used.
     * @param storageResources the list of storage units.
     * @param exposedAndUnExposedResources the list of exposed and unexposed volume nodes.
     * @return the combined list of the nodes that passed <code>generalVolumeCheck</code>.
     */
    private ArrayList filter(List storageResources, List exposedAndUnExposedResources){
        ArrayList resourceList = new ArrayList();
        //first, add all the storage units and all the volume nodes
        resourceList.addAll(storageResources);
        resourceList.addAll(exposedAndUnExposedResources);
        //iterate through each resource and test if it is valid or not. delete it if the test fails.
        for(Iterator i = resourceList.iterator(); i.hasNext(); ){
            // Every element of both lists must be a VolumeTreeNode, or a ClassCastException ends
            // the whole filter. Null entries are removed, because validateVolume rejects them.
            VolumeTreeNode vol = (VolumeTreeNode)i.next();
            if(!generalVolumeCheck(vol)){
                i.remove();
            }
        }
        return resourceList;
    }

    /** 
     * This method invoke a number of checks on the given volume argument.
     * @param vol the volume to check.
     * @return <code>true</code> if the volume is valid, <code>false</code> otherwise.
     */
	protected boolean generalVolumeCheck(VolumeTreeNode vol) {
		// Short-circuit: the subclass hook only runs for nodes that pass the built-in checks.
		return validateVolume(vol) && isVolumeValid(vol);
	}
    
    /**
     * Subclass need to override this method and implement any extra desired 
     * checks on the given volume.
     * This implementation simply returns <code>true</code>.
     * @param vol
     * @return <code>true</code>
     */
	protected boolean isVolumeValid(VolumeTreeNode vol) {
		return true;
	}

	/**
     * Checks a given <code>VolumeTreeNode</code> is valid to become source for the DR wizard.
     * @param vol the VolumeTreeNode to be checked.
     * @return <code>true</code> if the volume tree node is valid, <code>false</code> otherwise.
     */
	private boolean validateVolume(VolumeTreeNode vol){
	    
        // The redundancy check comes first, so a node that is both non-redundant and configured is
        // logged only as non-redundant.
        if (vol == null) { return false; }
		if( !DRWizardValidation.isRedundant(vol) ){
			theLogger.info(SrLogCategories.INFORMATIVE,new Object[]{new StorageFilterDebugMgs(vol  , "it is not redundant.")});
			return false;
		}	
        	
		if (vol.isConfigured()) {
		    theLogger.info(SrLogCategories.INFORMATIVE, new Object[]{new StorageFilterDebugMgs(vol  , "it is configured.")});
		    return false;
        }
		
        else if( vol instanceof TransparentVolumeNode              ||
           		 vol instanceof SnapshotVolumeNode                 ||
           		 vol instanceof JournalVolumeNode
        ){
		 theLogger.info(SrLogCategories.INFORMATIVE, new Object[]{new StorageFilterDebugMgs(vol  , "it is a Transparent/Snapshot/Journal volume.")});
		 return false;
        }
		// check the validity test for storage 
		else if(vol instanceof StorageDeviceNode && !isStorageValidForSource((StorageDeviceNode)vol)){
			return false ;
		}
		// check validity of subdisk
		else if(vol instanceof SubDirectAccessDeviceNode && !isSubDiskValidForSource((SubDirectAccessDeviceNode)vol)){
			return false;
		}
		// check validity of disk, @see isDiskValidForSource(DirectAccessDeviceNode)
		else if (vol instanceof DirectAccessDeviceNode){
			DirectAccessDeviceNode disk = (DirectAccessDeviceNode)vol;
			
			// This matches getStorageResources, which lists a disk's subdisks instead of a disk
			// that has them.
			if (disk.hasSubdisks()){
				theLogger.info(SrLogCategories.INFORMATIVE, new Object[]{new StorageFilterDebugMgs(vol  , "it has subdisks.")});	
				return false;
			}	      		
			else if(!isDiskValidForSource(disk)){
				return false ;
			}
		}
		//check whether a primitive device has parent (e.g. disk -> volume etc)		
		if(vol.isChildOfAnotherVolume()){ 
			theLogger.info(SrLogCategories.INFORMATIVE, new Object[]{new StorageFilterDebugMgs(vol  , "it is a Child Of Another Volume.")});
		    return false;
		}
		if(vol.isNeedSync()){
	    	// The node is in needSync state 
            theLogger.info(SrLogCategories.INFORMATIVE, new Object[]{ new StorageFilterDebugMgs(vol  , "it is in needSync state.")}); 
            return false;  
		}
		else if(DRPairManager.getPairContainingVolume(vol) != null){
              theLogger.info(SrLogCategories.INFORMATIVE, new Object[]{ new StorageFilterDebugMgs(vol  , "it is part of a GDR pair.")} );
			  return false;
		}
		
    	return true;
	    
	}
	
    
	/**
	 * Notify the model that something in a storage unit had been changed, and as a result it must responsed.
	 * @param volume the changed volume node.
	 */
	public void notifyVolumeChanged(VolumeTreeNode volume) {
        // Expects the volume to resolve to a cluster, because equals is called on the result.
        ClusterNode cluster = SystemRootNode.getInstance().getClusterNodeOfSource(volume);
        // Events for volumes of other clusters leave this table untouched.
        if(cluster.equals(m_currentCluster)){
            boolean isValid = generalVolumeCheck(volume);
            int row = indexOfVolume(volume);
            // A volume that is absent and invalid needs no change, so it falls through all three
            // branches.
            if(row>=0 && !isValid){
                //already in model and remove from model if it is no longer valid.
                removeRow(row);
            }else if(row<0 && isValid){
                //add to model if it is valid... and not already in model
                addRow(new Object[]{volume});
            }else if(row>=0 && isValid){
                //already exists and valid, update the name in case of a name change
                int col = getColumnIndex(COLUMN_NAME);
                // The row keeps the same node object, so only a repaint notice is needed to show a
                // renamed volume.
                fireTableCellUpdated(row, col);
            }
        }
    }
	
    /**
     * Notify the model that a new volume has been created, and process accordingly.
     * @param volume the new volume node.
     */
    public void notifyVolumeCreated(VolumeTreeNode volume){
        ClusterNode cluster = SystemRootNode.getInstance().getClusterNodeOfSource(volume);
        if(cluster.equals(m_currentCluster)){
            // Nothing checks for an existing row, so a repeated create event for a listed volume
            // adds a second row.
            if( generalVolumeCheck(volume)){
                addRow(new Object[]{volume});
            }
        }
    }
    
    /**
     * Notify the model that an existing volume has been removed, and process accordingly.
     * @param volume
     */
    public void notifyVolumeRemoved(VolumeTreeNode volume){
        ClusterNode cluster = SystemRootNode.getInstance().getClusterNodeOfSource(volume);
        if(cluster.equals(m_currentCluster)){
            int row = indexOfVolume(volume);
            if(row>=0){
                removeRow(row);
            }
        }
    }
    
    /**
     * Searches from the last row up, matching by equals. Returns -1 when the volume is not listed.
     */
    private int indexOfVolume(VolumeTreeNode volume){
        int col = getColumnIndex(COLUMN_NAME);
        int i = getRowCount();
        while (i-- > 0) {
            Object vol = getValueAt(i, col);
            if(volume.equals(vol)){
                return i;
            }
        }
        return -1;
    }

	/**
	 * Nothing is registered here; rows change only through initModel and the notify methods.
	 */
	@Override
	public void removeListeners() {
	}

	@Override
	public void addListeners() {
	}
    
}
