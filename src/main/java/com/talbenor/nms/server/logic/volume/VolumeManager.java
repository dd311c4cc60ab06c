/*
 * Finds volumes in two stores: a forest of volume trees that are not attached to a target, and the
 * target list, whose LUs hold exposed volumes. Lookups check the forest first and then the target
 * list. Alias checks also scan the cluster's storage pool and copy operations. The class also
 * removes volume trees and requests a refresh of the snapshot volume table. clear empties the
 * forest, the target list and the snapshot manager together.
 */
package com.talbenor.nms.server.logic.volume;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.logic.DataMgrAdapter;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.lu.LUImpl;
import com.talbenor.nms.server.logic.physstorage.DirectAccessDeviceImpl;
import com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl;
import com.talbenor.nms.server.logic.physstorage.SubDirectAccessDeviceImpl;
import com.talbenor.nms.server.logic.target.ISCSITargetImpl;
import com.talbenor.nms.server.logic.target.TargetList;
import com.talbenor.nms.server.logic.volume.copy.CopyOperationImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.Parameter;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.SrType;
import com.talbenor.util.concurrent.CompleteFuture;
import com.talbenor.util.concurrent.SrFuture;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class VolumeManager
{
	private static SrLogger theLogger = SrLogger.getLogger();

    private VolumeForest volumeForest; // Private volumes (not connected to iSCSI target).
    private TargetList targetList; // Target List.
    private ClusterImpl cluster;
    
    /**
     * Created per manager instance; clear empties it together with the forest and the target list.
     */
    private SnapshotManager snapshotManger = new SnapshotManager();

    /**
     * Keeps the given references, so changes made through this manager also show in every other
     * holder of the same forest and target list.
     */
    public VolumeManager (TargetList targetList, VolumeForest volumeForest, ClusterImpl cluster)
    {
        this.volumeForest = volumeForest;
        this.targetList = targetList;
        this.cluster = cluster;
    }
    
    public SnapshotManager getSnapshotManager()
	{
		return snapshotManger;
	}
    
    public void clear()
    {
        this.volumeForest.removeAll();
        this.targetList.removeAll();
        this.snapshotManger.removeAll();
    }
    
    /**
     * Example: an alias found in both stores returns the forest's volume, because the target list
     * is searched only when the forest returns null. A null or empty alias is logged, asserted,
     * and returns null.
     */
    public VolumeImpl getVolumeByAlias(String aAlias)
    {                      
        if(aAlias != null && !aAlias.equals(""))
        {                  
	        VolumeImpl retVal = null;
	        
	        retVal = this.volumeForest.getVolumeByAlias(aAlias);
	     
	       	if(retVal != null)
	           	return retVal;
	        else
	        {
	        	retVal = this.targetList.getVolumeByAlias(aAlias);
	        	if(retVal != null)
	        		return retVal;
	        }
	        return null;
        }
        else
        {
        	theLogger.logAndAssert(SrLogCategories.ERROR, new Object[]{"The given alias is invalid. aAlias = ",aAlias});
        	return null;
        }
    }

	/**
	 * aType is only null-checked. Matching nodes are cast to T without a runtime check, so a
	 * mismatched type fails only when the caller reads an element.
	 */
	public <T> List<T> getRootVolumeByType(  Class<T> aType, ClassID aClassId)
    {
        if ((aType != null) && (aClassId != null))
        {
            List<T> retVal = new ArrayList<T>();
            
            // check the forest
            for (VolumeTreeImpl curVol : this.volumeForest.getAll())
            {
                VolumeNodeImpl curVolNode = curVol.getRoot();
                // Only each tree's root is compared, so volumes deeper in a tree are never
                // returned.
                if (aClassId.equals(curVolNode.getClassId()))
                    retVal.add((T)curVolNode);
            }
            
                        
            // check target list
            for (ISCSITargetImpl targetIter : this.targetList.getAll())
            {
                for (LUImpl luIter : targetIter.getLUs())
                {
                	// Each LU contributes one volume, its direct volume child.
                	VolumeNodeImpl volume = luIter.getVolumeChild();
                    if (aClassId.equals(volume.getClassId()))
                        retVal.add((T)volume);
                }
            }
            
            return retVal;
        }
        else
        {
            throw new IllegalArgumentException("The given arguments should not be null. aType = " + aType + "; aClassId = " + aClassId);
        }
    }


	/**
	 * An alias counts as taken if it is in the forest, in the target list, or names a pool device
	 * or sub-device that has a parent LU, a parent volume or an active copy operation. An
	 * unattached device with the same alias does not count.
	 */
	public boolean isAliasExist(String alias) {

		if (this.volumeForest.isAliasExist(alias))
			return true;

		if (this.targetList.isVolumeAliasExist(alias))
			return true;

		for (GeneralSCSIDeviceImpl device : this.cluster.getStoragePool().getAll()) {

			if (device instanceof DirectAccessDeviceImpl) {

				// Only direct access devices are searched for a sub-device with this alias. The
				// whole device is still checked below.
				SubDirectAccessDeviceImpl subDisk = ((DirectAccessDeviceImpl) device).getSubDirectAccessDevice(alias);
				if (subDisk != null) {
					
					CopyOperationImpl copyOper = this.cluster.getCopyOperManager().getCopyForNode(subDisk.getCommKeyClassId());

					if (subDisk.getParentLU() != null || subDisk.getParentVolume() != null || copyOper != null)
						return true;
				}
			}
			// The copy lookup runs for every device before the alias comparison, not only for
			// devices whose alias matches.
			CopyOperationImpl copyOper = this.cluster.getCopyOperManager().getCopyForNode(device.getCommKeyClassId());
			
			if (device.getAlias().equals(alias)
					&& (device.getParentLU() != null || device.getParentVolume() != null || copyOper != null))
				return true;
		}

		return false;
	}
    
    /**
     * Uses the passed target list, not the manager's own field, so the total can combine this
     * forest with a different list.
     */
    public int getTotalVolumeCount(TargetList targetList ) throws RemoteException
	{
    	return this.volumeForest.getTotalVolumeCount() + targetList.getTotalVolumeCount();
	}


 /**
 * Removes the given volume tree.
 * @see VolumeForest
 * @param volume is the root of the tree to remove
 * @return true if the volume tree is removed successfully.
 */
 public boolean removeVolumeFromForest(VolumeNodeImpl volume)
 {

 	// VolumeForest.removeVolumeTree looks up the tree with getTreeOf, so it removes the whole tree
 	// that contains this volume, even when the volume is not its root.
 	if(volume instanceof Volume)
 	{
 		((VolumeImpl)volume).unRegisterToPropagatedStateListenerForAllLeafs(this.cluster);	
 		return this.volumeForest.removeVolumeTree((Volume)volume);
 	}
 	else
 	{
 		// not a volume: only detach it from state propagation
 		this.cluster.removePropagationStateDependentObjectAndListener(volume);
 		// Non-volume nodes are only removed from propagation tracking and always report false.
 		return false;
 	}
 	
 }
	
	/**
     * read table of Snapshot Volumes.
     * 
     * @throws RemoteException
     */

    public SrFuture<Void> readSnapshotVolumes() throws RemoteException {
        
        ConfigElementData element;
        // The check uses all vswitches but the parameter uses only connected ones, so the vswitch
        // array may be empty.
        if (!this.cluster.getVSwitches().isEmpty()) {

            element = new ConfigElementData(ClassID.SNAPSHOT_VOLUME);
            // The percent-load parameter is included with no value.
            element.setValue(ParameterCode.SNAPSHOT_VOLUME_PERCENT_LOAD, (SrType)null);
            
            // vswitch_id 
            List<VSwitchImpl> vSwitches = this.cluster.getConnectedVSwitchesAsList();
            // Builds one entry per connected vswitch from its comm keys and class id.
            CommKeyClassId[] vSwitchesData = new CommKeyClassId[vSwitches.size()];
            for (int i=0;i<vSwitches.size();i++) {
            	vSwitchesData[i] = new CommKeyClassId(vSwitches.get(i).getCommKeys(),vSwitches.get(i).getClassId());
            }
            element.addParameter(new Parameter(ParameterCode.VSWITCH_ID,vSwitchesData));                    
            
            return DataMgrAdapter.getInstance().refreshTableFields(element);
        }
        else
        {
        	// Returns an already completed future when there are no vswitches, so callers handle
        	// both cases the same way.
        	return new CompleteFuture<Void>("VolumeManager.readSnapshotVolumes");
        }
        
    }

    /**
     * Preorder walk: the node's alias comes first, then each child subtree in order. Example: root
     * A with children B (which has child C) and D gives [A, B, C, D].
     */
    private List<String> getAllVolumeAliases(VolumeNodeImpl aVolume)
    {
    	ArrayList<String> aliases = new ArrayList<String>();
    	aliases.add(aVolume.getAlias());
    	List<VolumeNodeImpl> children = aVolume.getChildren();
    	if (children != null)
		{
	    	for (VolumeNodeImpl child : children)
			{
	    		aliases.addAll(getAllVolumeAliases(child));
			}
		}
		return aliases;
    }

	public List<String> getAllVolumesAliases()
	{
		ArrayList<String> allAliasesList = new ArrayList<String>();
		
		// Exposed volumes from the target list come first, then forest roots. Duplicate aliases
		// are kept, not merged.
		for (VolumeNodeImpl exposedVolume : this.targetList.getAllVolumeRoots())
		{	
			allAliasesList.addAll(getAllVolumeAliases(exposedVolume));
		}
		
		for (VolumeTreeImpl volumeTree : this.volumeForest.getAll())
		{
			allAliasesList.addAll(getAllVolumeAliases(volumeTree.getRoot()));
		}
		
		
		
		return allAliasesList;
	}

}
