/*
 * Models a virtual volume as a node in a volume tree. It keeps a local list of child nodes and
 * reads its alias, block size and block counts from parameter values stored per vSwitch.
 * changeParameterList feeds new parameter lists in. When the children parameter is present,
 * setChildren rebuilds the local list, links each child back to this volume and hands dropped
 * children back. synchronize walks the children first; then synchronizeMe either asks the subclass
 * to create the volume on another vSwitch or sends an add-child operation so vSwitches whose
 * children lists differ converge. Add, remove and delete requests are built as ConfigElementData
 * and sent through DataMgrAdapter, which returns futures.
 */
package com.talbenor.nms.server.logic.volume;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.DataMgrAdapter;
import com.talbenor.nms.server.logic.ErrorMessage;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.LogicObjectImpl;
import com.talbenor.nms.server.logic.SynchronizeEvent;
import com.talbenor.nms.server.logic.SynchronizeListener;
import com.talbenor.nms.server.logic.SystemRootImpl;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.physstorage.Storageable;
import com.talbenor.nms.server.logic.storage.StorageImpl;
import com.talbenor.nms.server.logic.volume.validators.CreateVolumeValidator;
import com.talbenor.nms.server.logic.volume.validators.RemovChildValidator;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.CommKeyUtil;
import com.talbenor.nms.server.util.Parameter;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.nms.server.util.types.SrInteger;
import com.talbenor.nms.server.util.types.SrString;
import com.talbenor.nms.server.util.types.SrType;
import com.talbenor.nms.server.util.types.constants.VolumeOperationType;
import com.talbenor.nms.server.util.types.constants.VolumeStateConstant;
import com.talbenor.util.Util;
import com.talbenor.util.concurrent.CompleteFuture;
import com.talbenor.util.concurrent.ErrorAssertingListener;
import com.talbenor.util.concurrent.SrFuture;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Abstract base for virtual volumes. Subclasses must supply createMeOnOtherVswitch. As a
 * SynchronizeListener it is registered on each child in setChild, so a child's finished
 * synchronization reaches synchronizingCompleted here.
 */
public abstract class VolumeImpl extends VolumeNodeImpl implements Volume, 
                                                                  SynchronizeListener,
                                                                  VolumeParentable {
    /**
     * Built once in the static block and handed to validateAndInit by every constructor call; it
     * lists the five parameter codes this class validates, each with the same Flags(true, false).
     */
    private static Map<ParameterCode,ParameterCode.Flags> theParameterCodeFlagsMap ;
    /**
     * Local children of this volume. insert puts new entries at index 0, so the newest child comes
     * first. Nearly every method here reads or changes this one list.
     */
    private final Vector<VolumeNodeImpl> childrenVec = new Vector<VolumeNodeImpl>();
    private static SrLogger theLogger = SrLogger.getLogger();
    /**
     * Map key under which getChildrenListByVSwitch stores the children found on all connected
     * vSwitches. It is an Integer, not a VSwitchImpl, so callers iterating that map tell it apart
     * with instanceof VSwitchImpl.
     */
    public static final Integer BELONG_TO_ALL_VSWITCHES = new Integer(100);

    static {
        Map<ParameterCode,ParameterCode.Flags> parameterCodeFlagsMap = 
            new HashMap<ParameterCode,ParameterCode.Flags>();
        
        parameterCodeFlagsMap.put(ParameterCode.VOLUME_ALIAS,new ParameterCode.Flags(true, false)); 
        parameterCodeFlagsMap.put(ParameterCode.VOLUME_CHILDREN,
                                  new ParameterCode.Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.VIRTUAL_VOLUME_ACTUAL_NUM_OF_BLOCKS,
                                  new ParameterCode.Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.VIRTUAL_VOLUME_BLOCK_SIZE,
                                  new ParameterCode.Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.VIRTUAL_VOLUME_POTENTIAL_NUM_OF_BLOCKS,
                            new ParameterCode.Flags(true, false));
        
        // Wrapped as unmodifiable so the shared static map cannot be changed after class
        // initialization.
        theParameterCodeFlagsMap = 
            Collections.unmodifiableMap(parameterCodeFlagsMap);
    }
    
    protected VolumeImpl(ClusterImpl cluster, 
                         ClassID classId,
                         ConfigElementData aCED) throws RemoteException,
                                                        IllegalValueException,
                                                        InvalidElementException {
        super(cluster, classId, aCED);        
        // Runs after the superclass constructor, so the cluster and class id are already set when
        // aCED is checked against this class's parameter flags.
        validateAndInit(aCED, theParameterCodeFlagsMap);   
    }

    @Override
    public String getAlias() {
        // A null vSwitch asks for the volume-wide value rather than one vSwitch's value.
        return getAlias(null);
    }
    
    @Override
	public String getAlias(VSwitchImpl vSwitch) {
    	// The third argument is true exactly when no vSwitch was given; the same pattern is used
    	// by every per-vSwitch getter in this class.
    	return (String)getValueOf(
    				vSwitch,
                    ParameterCode.VOLUME_ALIAS,
                    vSwitch == null);
	}
    
    /*
     * (non-Javadoc)
     * @see com.talbenor.nms.server.logic.volume.VolumeNode#getBlockSize()
     */
    public int getBlockSize(VSwitchImpl vSwitch) {
    	SrInteger blockSize = (SrInteger)getSrValueOf(
    			vSwitch,
    			ParameterCode.VIRTUAL_VOLUME_BLOCK_SIZE,
    			vSwitch == null);
    
    	// -1 marks a block size that has no stored value, so callers must not treat the result as
    	// a real size without checking it.
    	return blockSize == null ? -1 : blockSize.intValue();
	}
    
    /**
     * Get capacity in blocks.
     * @return capacity in blocks
     */
    public double getBlockNum(VSwitchImpl vSwitch) {
    	// Calls doubleValue directly on the block count, so a stored count must be present for
    	// this to return.
    	return getNumberOfBlocks(vSwitch).doubleValue();
    }
    
    /**
     * Get capacity in blocks.
     * @return capacity in blocks
     */
    public double getBlockNum() {
    	return getBlockNum(null);
    }

    public BigInteger getNumberOfBlocks() {
    	return getNumberOfBlocks(null);
    }
    
    public BigInteger getNumberOfBlocks(VSwitchImpl vSwitch) {
    	// The actual block count may be stored either as a decimal String or as a BigInteger. For
    	// example, the string "2048" becomes BigInteger 2048. Any other type fails the cast below
    	// with ClassCastException.
    	Object blockNumber = getValueOf(
	                          		vSwitch,
	                          		ParameterCode.VIRTUAL_VOLUME_ACTUAL_NUM_OF_BLOCKS,
	                          		vSwitch == null);
    	if (blockNumber instanceof String) {
    		return new BigInteger((String)blockNumber);
    	}
    	return (BigInteger)blockNumber;
    }
    
    
    /* (non-Javadoc)
     * @see com.talbenor.nms.server.logic.volume.VolumeNode#getCapacityInBlocks()
     */
    public BigInteger getCapacityInBlocks() throws RemoteException {
        return getNumberOfBlocks();
    }    
    
    public BigInteger getPotentialCapacity() throws RemoteException {
    	return getPotentialCapacity(null);
    }
    
    public BigInteger getPotentialCapacity(VSwitchImpl vSwitch) {
    	 // Unlike getNumberOfBlocks, only a BigInteger is accepted here; a String value would fail
    	 // this cast.
    	 BigInteger numOfBlocks = (BigInteger)getValueOf(
    			 						vSwitch,
    			                       	ParameterCode.VIRTUAL_VOLUME_POTENTIAL_NUM_OF_BLOCKS,
    			                       	vSwitch == null);
    	 
    	 // The potential block count is turned into bytes with this vSwitch's block size, which
    	 // may be -1 when no block size is stored.
    	 return Util.blocksToBytes(numOfBlocks, getBlockSize(vSwitch));
     }

    public BigInteger getCapacityInBytes() throws RemoteException {
        // The int block size is turned into a BigInteger through its decimal string. For example,
        // a block size of 512 and 2048 blocks gives 1,048,576 bytes.
        BigInteger blockSize = new BigInteger(Integer.toString(getBlockSize()));
        return blockSize.multiply(getNumberOfBlocks());
    }

    /**
     * Applies the free flag to each storage leaf that getLeafs finds, that is, only to leaves
     * reached through children whose parent volume is this volume.
     */
    public void setLeafsFree(boolean free) {
        ArrayList<VolumeNodeImpl> storageDevices = new ArrayList<VolumeNodeImpl>();
        getLeafs(storageDevices);
        for (VolumeNodeImpl storageDevice: storageDevices) {
        	storageDevice.setFree(free);
        }
    }
    
    /**
     * Recursive, depth-first collection into the caller's list. Storageable children are leaves.
     * VolumeImpl children are descended. A child of any other kind adds nothing.
     */
    private void getLeafs(List<VolumeNodeImpl> leafs) {
        Enumeration e = children();
        while (e.hasMoreElements()) {
            Object node = e.nextElement();
            // A node listed here but parented to another volume is skipped together with its whole
            // subtree, so a shared child is counted only under its owning parent.
            if (!this.equals(((VolumeNodeImpl)node).getParentVolume())) {
                continue;
            }
            if (node instanceof Storageable) {
                leafs.add((VolumeNodeImpl)node);
            } else if (node instanceof VolumeImpl) {
                ((VolumeImpl)node).getLeafs(leafs);
            }
        }
    }
    
    /**
     * Short-circuits on the first node needing sync, checking this volume before its children.
     * Each child answers through its own override, so the check recurses to the bottom of the
     * tree.
     */
    public boolean isOneOfTheVolumesInHierarchyNeedSync() throws RemoteException {
    	if (isNeedSync()) {
    		return true;
    	}
    	for (VolumeNode child : getChildren()) {
    		if (((VolumeNodeImpl)child).isOneOfTheVolumesInHierarchyNeedSync()) {
    			return true;
    		}
    	}
    	return false;
    }
    
    /**
     * Returns a new raw Vector that holds VolumeNodeImpl leaves in the same depth-first order
     * getLeafs(List) produces.
     */
    public Vector getLeafs() {
        Vector leafs = new Vector();
        getLeafs(leafs);
        return leafs;
    }
    
    protected CommKeyClassId[] getChildrenCommKeyClassId() {
    	return getChildrenCommKeyClassId(null);
    }
    
    protected CommKeyClassId[] getChildrenCommKeyClassId(VSwitchImpl aVSwitch) {
        // The stored children key array for that vSwitch, or the volume-wide array when aVSwitch
        // is null; the result may be null when nothing is stored.
        return (CommKeyClassId[])getSrArrayValueOf(aVSwitch,
                ParameterCode.VOLUME_CHILDREN,
                aVSwitch == null);    	
    }
    
    public List<VolumeNodeImpl> getChildren(){
    	// Returns the live childrenVec itself, so any change a caller makes to this list changes
    	// this volume's children.
    	return childrenVec;
    }
    
    /**
     * Builds a fresh vector with one lookup result per stored child key, in stored key order. Each
     * result goes in as the map returns it. A null key array gives an empty vector.
     */
    public Vector getChildren(VSwitchImpl vSwitch) {
        CommKeyClassId[] childrenCommKeyClassId = getChildrenCommKeyClassId(vSwitch);
        Vector childrenInParamList = new Vector();
        for (int i = 0; 
             childrenCommKeyClassId != null && i < childrenCommKeyClassId.length; 
             i++) {
            Object child = cluster.getCommKeyRefMap().getRefByCommKeyClassID(childrenCommKeyClassId[i]);
            childrenInParamList.add(child);
        }    	
    	return childrenInParamList;
    }
    private Enumeration children() {
        return childrenVec.elements();
    }
    
    public int getChildCount()
    {
        return childrenVec.size();
    }

    public boolean isLeaf() {
        return ( getChildCount() == 0 );
    }

    /**
     * A child already present (by equals) is ignored; otherwise it goes to the front. Inserting a,
     * b, c in that order leaves childrenVec as c, b, a.
     */
    public void insert(VolumeNodeImpl child) throws RemoteException {
        //TODO: maybe check that it doesn't cause a cycle
    	
    	if (!childrenVec.contains(child)) {
    		childrenVec.insertElementAt(child, 0);
    	}    	
        
    }
    
    //Utility functions
    //Should be called after volume children determined
    public void updateChild(VolumeNodeImpl child) throws RemoteException {
        if (child == null) {
            return;
        }        
        addPropagationStateDependentObjectAndListener(child);
        child.setParent(this, 0);
        child.setFree(false);
        child.setParentLU(null);        
    }
    
    /**
     * Removes only the first entry equal to volume and unregisters its propagation link; if no
     * entry matches, nothing changes. Matching uses equals, which for volumes is the overridden
     * equals below.
     */
    public void removeChild(VolumeNodeImpl volume) {
        Iterator<VolumeNodeImpl> iter = childrenVec.iterator();
        while (iter.hasNext()) {
            if (volume.equals(iter.next())) {
                iter.remove();
                removePropagationStateDependentObjectAndListener(volume);
                return;
            }
        }
    }
    
    public boolean isVolumeChild(VolumeNode volume) {
        // Vector.contains uses equals, so a different volume object of the same class with the
        // same children also counts as a child.
        return childrenVec.contains(volume);
    }
    
    public boolean isVolumeChild(VSwitchImpl vSwitch, VolumeNode volume) throws RemoteException {
    	Vector children = getChildren(vSwitch);
    	return children.contains(volume);
    }
    
    /**
     * Return true if parameter volume is a child of this volume or
     * one of it's children child etc.
     * @param volume
     * @return true if volume is a child of descendant this volume
     */
    public boolean isVolumeDescendant(VirtualVolume volume) {
    	// A direct match is checked before recursing. Only VolumeImpl children are descended;
    	// leaves have no children to search.
    	if (isVolumeChild((VolumeNode)volume)) {
    		return true;
    	}
    	for (VolumeNodeImpl child : childrenVec) {
    		if (child instanceof VolumeImpl) {
    			VolumeImpl v = (VolumeImpl)child;
    			if (v.isVolumeDescendant(volume)) {
    				return true;
    			}
    		}
    	}
    	return false;
    }
    
    /**
     * Returns this volume or the direct child that equals the given volume.
     * @param volume
     * @return the descendant volume if descendant exist, otherwise null
     */
    public VolumeImpl getDescendantVolume(VolumeImpl volume) {
    	// Only this volume and its direct children are checked, not deeper descendants. Each child
    	// is cast to VolumeImpl, so every child must be a volume for this to run.
    	if (volume.equals(this)) {
    		return this;
    	}
    	for (VolumeNodeImpl child : childrenVec) {
    		VolumeImpl v = (VolumeImpl)child;
    		if (v.equals(volume)) {
				return v;
			}
    	}
    	return null;
    }

    /**
     * Order matters here. The orphan check reads the child's parent before updateChild sets it, so
     * the child is taken out of the volume forest only if it had neither a parent volume nor a
     * parent LU. After insert and updateChild, this volume listens for the child's synchronization
     * and the child gets this volume's exposure.
     */
    protected final void setChild(VolumeNodeImpl childNode) throws RemoteException {        
        if (childNode != null) {
            if (childNode.getParentVolume() == null && childNode.getParentLU() == null){
                cluster.getVolumeMgr().removeVolumeFromForest(childNode);
            }
            insert(childNode);
            updateChild(childNode);
            childNode.addSynchronizeListener(this);
            
            //the child inherits this volume's exposure
            childNode.setExposed(isExposed());            
        }
    }
    
    protected void setChildrenByCommKeyClassId(CommKeyClassId childrenCommKeyClassId) throws RemoteException {
        // Resolves the key to a live node through the cluster's reference map. Only a resolved
        // node is attached through setChild.
        VolumeNodeImpl child =(VolumeNodeImpl)cluster.getCommKeyRefMap()
        .getRefByCommKeyClassID(childrenCommKeyClassId);
        if (child != null) {
            setChild(child);
        }
        else {
        	ConfigElementData rebuildElement = 
    			new ConfigElementData(ClassID.GENERAL_VOLUME);
        	rebuildElement.setValue(
    			ParameterCode.VSWITCH_ID,
    			CommKeyUtil.getVSwitchData(childrenCommKeyClassId));
        }
    }
    
    /**
     * Makes childrenVec match the children stored for vSwitch. It returns true in every path that
     * completes.
     */
    protected boolean setChildren(VSwitchImpl vSwitch,
    					    	  Vector childrenOldListbyVSwitch) throws RemoteException {
        Vector childrenInParamList = getChildren(vSwitch);
        // Snapshot taken before any clearing, so children dropped by the rebuild can be found
        // afterwards.
        Vector<VolumeNodeImpl> oldChildren = (Vector<VolumeNodeImpl>)childrenVec.clone();
        
        // The two containsAll checks compare as sets, ignoring order and duplicates. For example,
        // a local [a, b] against a stored [b, a] needs no rebuild, so the local order is kept.
        if (!childrenVec.containsAll(childrenInParamList) || 
                !childrenInParamList.containsAll(childrenVec)) {
            childrenVec.clear();
            CommKeyClassId[] childrenCommKeyClassId = getChildrenCommKeyClassId(vSwitch);
            for (int i = 0; i < childrenCommKeyClassId.length; i++) {
                setChildrenByCommKeyClassId(childrenCommKeyClassId[i]);
            }
            // Once the whole new list is in place, updateChild runs again for each stored key.
            // Keys that resolve to null are skipped by updateChild's null check.
            for (int i = 0; i < childrenCommKeyClassId.length; i++) {
                VolumeNodeImpl childRef = (VolumeNodeImpl)cluster.getCommKeyRefMap()
                         .getRefByCommKeyClassID(childrenCommKeyClassId[i]);
                updateChild(childRef);
            }
            for (VolumeNodeImpl node : oldChildren) {
                if (!childrenVec.contains(node)) {
                    // A dropped child still parented to this volume goes back to the storage
                    // forest. One already parented elsewhere only loses this volume's propagation
                    // link.
                    if (node.getParentVolume().equals(this)) {
                        cluster.getStorage().returnVolumeToForest(node);
                    } else {
                        removePropagationStateDependentObjectAndListener(node);
                    }
                }
            }
        }
        
        if (childrenOldListbyVSwitch != null && 
	        !childrenOldListbyVSwitch.isEmpty()) {
        	for (VolumeNodeImpl node : childrenVec) {
        		if (!childrenOldListbyVSwitch.contains(node)) {
        		}
        	}
        }
        return true;
    }
    @Override
    public HashMap changeParameterList(ConfigElementData aCED) throws RemoteException, IllegalValueException, InvalidElementException {
    	VSwitchImpl vSwitch = getVSwitch(aCED);
        // Read before super.changeParameterList, because the superclass applies the new values and
        // the old children list would be lost afterwards.
        Vector childrenOldList = getChildren(vSwitch);
        HashMap changedValues = super.changeParameterList(aCED);
        // The cached display string is refreshed to the alias after each change.
        toStringValue = getAlias();
        
        // Children are rebuilt whenever the incoming list names the children parameter, even if
        // its value did not change.
        boolean childrenWasSet = aCED.getParametersList().containsKey(ParameterCode.VOLUME_CHILDREN);

        if (childrenWasSet) {
            setChildren(getVSwitch(aCED),
            			childrenOldList);
        }
        if (changedValues.containsKey(ParameterCode.VIRTUAL_VOLUME_ACTUAL_NUM_OF_BLOCKS) ||
            changedValues.containsKey(ParameterCode.VIRTUAL_VOLUME_POTENTIAL_NUM_OF_BLOCKS) ||
            childrenWasSet) {
            // VOLUME_SPACE is added with a null value so callers of this method see a space change
            // whenever either block count or the children changed.
            changedValues.put(ParameterCode.VOLUME_SPACE, null);
        }
        
        return changedValues;
    }
    
    /**
     * Sends a delete request for this volume carrying its current local children. Their keys are
     * listed in childrenVec order, and deleteElement(ced) does the rest.
     */
    public SrFuture<Void> deleteElement() throws RemoteException, IllegalValueException {
        ConfigElementData ced = new ConfigElementData(getCommKeys(), getClassId());
        CommKeyClassId[] childrenCommKeyClassId = new CommKeyClassId[childrenVec.size()];
        for (int i = 0; i < childrenVec.size(); i++) {
            VolumeNodeImpl child = childrenVec.elementAt(i);
            childrenCommKeyClassId[i] = new CommKeyClassId(child.getCommKeys(), child.getClassId());
        }
        Parameter childrenParameter = new Parameter(ParameterCode.VOLUME_CHILDREN, childrenCommKeyClassId);
        ced.addParameter(childrenParameter);
        
    	return deleteElement(ced);
    }
    
    
    /**
     * Searches this volume and every VolumeImpl below it through the local children. The alias
     * argument must not be null, since equals is called on it.
     */
    public boolean isAliasExist(String alias){
        if (alias.equals(getAlias())){
            return true;
        }
        for (VolumeNodeImpl child: getChildren()){
            if (child instanceof VolumeImpl && ((VolumeImpl)child).isAliasExist(alias)){
                return true;
            }
        }
        return false;
    }
    
    protected boolean isChildOfVolume(VolumeNode child){
        // Same test as isVolumeChild(VolumeNode), done with an explicit iterator over the live
        // children list; it relies on equals in the same way.
        Iterator iterator = getChildren().iterator();
        while (iterator.hasNext()){
            VolumeNode volChild = (VolumeNodeImpl)iterator.next();
            if (volChild.equals(child)){
                return true;
            }
        }
        return false;
    }
    
    /**
     * sets whether volume (and its children) are exposed to the user
     * 
     * @param exposed
     */
    @Override
    public void setExposed(boolean exposed) {
        //set the children whose parent is this volume
        for (VolumeNodeImpl child : childrenVec) {
            if (this.equals(child.getParentVolume())) {
                child.setExposed(exposed);
            }
        }
        super.setExposed(exposed);
    }

    /**
     * return this Volume capacity
     * 
     * @return BigInteger
     */
    public BigInteger getAccessibleSpace() {
    	return getAccessibleSpace(null);
    }
    
    /**
     * return this Volume capacity
     * 
     * @return BigInteger
     */
    public BigInteger getAccessibleSpace(VSwitchImpl vSwitch) {
    	 // Accessible space is the actual block count turned into bytes. Unlike getNumberOfBlocks,
    	 // the stored value must already be a BigInteger.
    	 BigInteger numOfBlocks = 
             (BigInteger)getValueOf(vSwitch,
                                    ParameterCode.VIRTUAL_VOLUME_ACTUAL_NUM_OF_BLOCKS,
                                    vSwitch == null);
    	 
    	 return Util.blocksToBytes(numOfBlocks, getBlockSize(vSwitch));
     }

    /**
     * @see VolumeNode#getAllocatedSpace
     */
    public BigInteger getAllocatedSpace() throws RemoteException {
        // Sums the allocated space of each direct child and skips children reporting null; with no
        // children the result is zero. For example, children reporting 100, null and 50 give 150.
        BigInteger allocatedSpace = BigInteger.ZERO;
        Enumeration e = children();
        while(e.hasMoreElements()){
            VolumeNode child = (VolumeNode)e.nextElement();
            if (child.getAllocatedSpace() != null){
                allocatedSpace = allocatedSpace.add(child.getAllocatedSpace());
            }
        }
        return allocatedSpace;
    }
    
    /**
     * Returns an error message, or null when the alias is acceptable or absent. As a side effect,
     * an accepted alias is written back into parameterList as an SrString.
     */
    protected String isValid(HashMap parameterList) {
        String alias = (String)parameterList.get(ClientParameterCode.VOLUME_ALIAS);
        String errorMsg = null;
        if (alias != null) {
            errorMsg = isAliasValid(alias);
            if (errorMsg != null) {
                return errorMsg;
            }
            // An empty alias first passes isAliasValid and is then replaced by the default alias,
            // which is itself checked for uniqueness below.
            if (alias.equals("")){
                alias = CreateVolumeValidator.getDefaultAlias();
            }
            // The alias must be unused both among volumes and among storage pools; either clash
            // returns the same already-in-use message.
            if (cluster.getVolumeMgr().isAliasExist(alias)) {
                return ErrorMessage.ALIAS_ALREADY_IN_USE.getMessage(alias);
            }
            if (cluster.getStoragePool().isAliasExist(alias)) {
                return ErrorMessage.ALIAS_ALREADY_IN_USE.getMessage(alias);
            }
            parameterList.put(ClientParameterCode.VOLUME_ALIAS, 
                              new SrString(alias));
        }
        return null;
    }
    
    /**
     * Detaches this volume from its parent with position -1 and empties the local children before
     * the superclass clears the rest.
     */
    public void clear() throws RemoteException {
        setParent(null , -1);
        childrenVec.clear();
        super.clear();
    }
    
    /**
     * Counts the descendants that implement Volume: each Volume child counts one, plus whatever
     * that child reports for its own subtree. For example, a child volume whose own count is 2
     * adds 3.
     */
    public int getChildrenOfVirtualVolumeTypeCount() {
    	int childrenCount = 0;
        Enumeration e = children();
        while (e.hasMoreElements()) {
        	VolumeNodeImpl child = (VolumeNodeImpl)e.nextElement();
        	if (child instanceof Volume) {
        		childrenCount++;
        	}
            childrenCount += child.getChildrenOfVirtualVolumeTypeCount();
        }
        return childrenCount;
    }
    
	/**
	 * Two volumes are equal when they have the same class id and the same children, ignoring
	 * order; otherwise the superclass decides. With no children on either side the loop is empty,
	 * so two distinct childless volumes of the same class compare equal. A RemoteException is
	 * logged and gives false.
	 */
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj instanceof Volume) {
			try {
				Volume otherVolume = (Volume)obj;
				List<? extends VolumeNode> otherChildren = ((Volume)obj).getChildren();
				List<VolumeNodeImpl> children = getChildren();
				if (otherVolume.getClassId().equals(this.getClassId()) && 
					otherChildren.size() == children.size()) {
					boolean equal = false;
					for (VolumeNode curObj: otherChildren) {
						// Membership uses the children's own equals, so the comparison recurses
						// down both trees.
						equal = children.contains(curObj);
						if (!equal) {
							return super.equals(obj);
						}
					}
					return true;
				}
				return super.equals(obj);
			} catch (RemoteException re) {
				theLogger.logAndAssert(SrLogCategories.EXCEPTION,
				                       re, 
				                       new Object[]{"got a remote exception in the server."});
				return false;
			}
		}
		return false;
	}
    
    /**
     * Synchronized per volume. The pending flag keeps a second call from walking the children
     * while a run is still open. Children are synchronized first, then this volume through
     * synchronizeMe.
     */
    public synchronized int synchronize() throws RemoteException,
                                                 IllegalValueException{
    	theLogger.trace(SrLogCategories.LEGACY, "Start Sync volume ", getAlias());
        // A call made while a synchronization is already pending returns at once, without
        // touching the children.
        if (isSynchronizePending()) {
	        theLogger.trace(SrLogCategories.LEGACY, "Already synchronizing ", getClassId(), " ", toString());
            return SYNC_STATUS_ALREADY_SYNCHING;
        }
        theLogger.trace(SrLogCategories.LEGACY, "Start to synchronize ", getClassId(), " ", toString());
        setSynchronizePending(true);

        // Keeps the numerically largest status returned by any child, starting from 0.
        int syncChildrenRetVal = 0;
        StringBuffer errMsg = new StringBuffer();
        boolean errOccured = false;
        //sync underlying tree first
        Enumeration e = children();
        while (e.hasMoreElements()) {
            try {
                VolumeNodeImpl child = (VolumeNodeImpl)e.nextElement();
                int childRetVal = child.synchronize();
                theLogger.trace(SrLogCategories.LEGACY, "Sync of volume ", getAlias(), " Child", child.getAlias(), " status ", childRetVal);
                if (childRetVal > syncChildrenRetVal) {
                    syncChildrenRetVal = childRetVal;
                }
            } catch (IllegalValueException ive) {
                theLogger.warn(SrLogCategories.LEGACY, ive);
                // The messages of all failing children are joined with a space and a line break,
                // so one exception reports all of them.
                errMsg.append(" \n");
                errMsg.append(ive.getMessage());
                errOccured = true;
            }
        }
        if (errOccured) {
            // Pending is cleared before throwing, so a later call is not turned away as already
            // synchronizing.
            setSynchronizePending(false);
            throw new IllegalValueException(errMsg.toString());
        }

        // While a child is still busy, the pending flag stays set and this volume reports waiting.
        // A child error clears the flag and is passed up.
        switch (syncChildrenRetVal) {
            case SYNC_STATUS_ALREADY_SYNCHING:
            case SYNC_STATUS_WAITING_TO_SNMP_COMPLETION:
                return SYNC_STATUS_WAITING_TO_SNMP_COMPLETION;
            case SYNC_STATUS_ERROR:
                setSynchronizePending(false);
                return SYNC_STATUS_ERROR;

        }
        // Nothing is left to do for this volume itself, so the run ends here with OK and pending
        // cleared.
        if (!isNeedToSynchronize()) {
            setSynchronizePending(false);
            return SYNC_STATUS_END_OK;
        }
        int retVal;
        // synchronizeMe clears the pending flag itself on error paths; on other paths it stays as
        // synchronizeMe leaves it.
        retVal = synchronizeMe();
        theLogger.trace(SrLogCategories.LEGACY, "Sync of volume ", getAlias(), " SyncMe status ", retVal);
        return retVal;
    }
    
    /**
     * return true if this object needs synchronization, or if its children lists
     * differ between vswitches while all vswitches are connected
     * @return
     * @throws RemoteException
     */
    public synchronized boolean isNeedToSynchronize() throws RemoteException {
    	// The volume needs synchronizing when its own flag is set, or when its children counts
    	// differ between vSwitches. The second case counts only if every vSwitch in the cluster is
    	// connected; one disconnected vSwitch makes the answer false.
    	if (super.isNeedToSynchronize()) {
    		return true;
    	}
    	if (isInconsistent()) {
    		for (VSwitchImpl curVS : cluster.getVSwitches()) {
    			if (!curVS.isConnected()) {
    				return false;
    			}
            }
            return true;
        }
    	return false;
    }

    /**
     * override this method to create this volume on the other switch that is connected 
     * (assuming this volume is connected to one switch only)
     * @return
     */
    protected abstract int createMeOnOtherVswitch() throws RemoteException, IllegalValueException;
    
    /**
     * Runs once the children are settled. A non-null answer from canBeSynchronized means a child
     * is still pending, so this returns waiting. If this volume's own flag is set and it is not
     * already in synchronizing mode, the subclass creates it on the other vSwitch. Otherwise the
     * first vSwitch found with children of its own has one of them added on the other vSwitches.
     * An IllegalValueException clears pending and is rethrown.
     */
    protected synchronized int synchronizeMe() throws RemoteException, IllegalValueException {
        try {
            if (canBeSynchronized() != null) {
                return SYNC_STATUS_WAITING_TO_SNMP_COMPLETION;
            }
            
            if (super.isNeedToSynchronize() && !isInSynchronizingMode()) {
                // Set before createMeOnOtherVswitch, so a repeated call skips the creation branch
                // and goes on to the children comparison.
                setSynchronizingMode(true);
                int retVal = createMeOnOtherVswitch();
                // Already synching is folded into waiting, and an error clears the pending flag;
                // any other code is returned as it is.
                switch (retVal){
                    case SYNC_STATUS_ALREADY_SYNCHING:
                    case SYNC_STATUS_WAITING_TO_SNMP_COMPLETION:
                        retVal = SYNC_STATUS_WAITING_TO_SNMP_COMPLETION;
                        break;
                    case SYNC_STATUS_ERROR:
                        setSynchronizePending(false);
                        break;       
                }
                return retVal;
            }
            //find other vswitch
            HashMap childrenByVswitch = getChildrenListByVSwitch();
            
            // The all-vSwitches key is skipped by the instanceof test. Because the map is a
            // HashMap, which vSwitch is handled first is not fixed, and at most one child is acted
            // on per call.
            Iterator iter = childrenByVswitch.keySet().iterator();
            while(iter.hasNext()) {
                Object key = iter.next();
                if (key instanceof VSwitchImpl) {
                    VolumeNodeImpl[] existOnThis = (VolumeNodeImpl[])childrenByVswitch.get(key);
                    if (existOnThis.length == 0 ) {
                        continue;
                    }
                    CommKeyClassId thisVswitchData = ((VSwitchImpl)key).getCommKeyClassId();
                    // The targets are the volume's vSwitches other than the one that has the
                    // child.
                    List<VSwitchImpl> vSwitches = getVSwitches();
                    ArrayList vSwitchesToSync = new ArrayList();
                    for (int i = 0; i < vSwitches.size(); i++) {
                        CommKeyClassId current = vSwitches.get(i).getCommKeyClassId();
                        if (!thisVswitchData.equals(current)) {
                            vSwitchesToSync.add(current);
                        }
                    } 
                    CommKeyClassId[] vSwitchesToSyncData = new CommKeyClassId[vSwitchesToSync.size()];
                    vSwitchesToSync.toArray(vSwitchesToSyncData);
                    // Picks the exclusive child with the lowest position in its parent on that
                    // vSwitch. Only positions below this starting value can be chosen.
                    int lowestPosition = 100;
                    VolumeNodeImpl childToSync = null;
                    
                    for (int i = 0; i < existOnThis.length; i++) {
                        int currPosition = existOnThis[i].getPositionInParent((VSwitchImpl)key);
                        if (currPosition < lowestPosition) {
                            lowestPosition = currPosition;
                            childToSync = existOnThis[i];
                        }
                    }
                    if (vSwitchesToSyncData.length > 0) {
                        // The add is sent without waiting. The returned future is handed to
                        // ErrorAssertingListener, and this returns waiting right away.
                        ErrorAssertingListener.listenTo(addChild(childToSync,
                                                                 VolumeOperationType.VOL_OPER_ADD_CHILD,   
                                                                 vSwitchesToSyncData, 
                                                                 getCommKeyClassId()));
                        return SYNC_STATUS_WAITING_TO_SNMP_COMPLETION;
                    }
                    else {
                        // With no other vSwitch to copy to, the result is still waiting rather
                        // than OK.
                        return SYNC_STATUS_WAITING_TO_SNMP_COMPLETION;
                    }
                }
            }
            //nothing to synchronize
            return SYNC_STATUS_END_OK;
        } catch (IllegalValueException ive) {
            theLogger.warn(SrLogCategories.LEGACY, ive.getMessage());
            setSynchronizePending(false);
            throw ive;
        }
    }
    
    /**
     * Looks at the children in local order and stops at the first one needing sync. If that child
     * is already pending, this returns a message, which tells synchronizeMe to wait. If it is not
     * pending, this throws. Null means no child blocks synchronization.
     */
    protected String canBeSynchronized() throws RemoteException, IllegalValueException {
        Enumeration e = children();
        while (e.hasMoreElements()) {
            VolumeNodeImpl child = (VolumeNodeImpl)e.nextElement();
            if (child.isNeedToSynchronize()) {
                if (child.isSynchronizePending()) {
                    return child.getClassId() + " " + child + " is not synchronized yet";
                } else {
                    StringBuffer msg = new StringBuffer("Volume ");
                    msg.append(getAlias());
                    msg.append(" cannot be synchronized. ");
                    msg.append(child.getClassId());
                    msg.append(" ");
                    msg.append(child);
                    msg.append("is not synchronized yet");
                    throw new IllegalValueException(msg.toString());
                }
            }
        }
        return null;
    }

    /**
     * Called when a child finishes synchronizing. Exceptions from syncDataWasChanged are logged
     * and asserted here instead of being passed to the notifier.
     */
    public synchronized void synchronizingCompleted(SynchronizeEvent event) {
        try {
	        syncDataWasChanged();
	    } catch (RemoteException re) {
	        theLogger.logAndAssert(SrLogCategories.EXCEPTION,
	                               re, 
	                               new Object[]{"got a remote exception in the server."});
	    } catch (IllegalValueException ive) {
	        theLogger.logAndAssert(SrLogCategories.EXCEPTION,
	                               ive, 
	                               new Object[]{"got an illegal value exception."});
	    }
    }
    
    public void registerToPropagatedStateChange() {
        
        // Registers only the children present at call time; children added later are registered
        // through updateChild.
        for (Iterator iterator = getChildren().iterator(); iterator.hasNext();)
        {
            LogicObjectImpl child = (VolumeNodeImpl)iterator.next();
            addPropagationStateDependentObjectAndListener(child);
        }
    }
    
    /**
     * Registers obj on this volume and on each leaf owned through this volume's subtree, as found
     * by getLeafs at call time.
     */
    public void registerToPropagatedStateListenerForAllLeafs(
			LogicObjectImpl obj) throws RemoteException {
		obj.addPropagationStateDependentObjectAndListener(this);
		Vector leafs = getLeafs();
		Enumeration e = leafs.elements();
		while (e.hasMoreElements()) {
			obj.addPropagationStateDependentObjectAndListener((LogicObjectImpl)e.nextElement());
		}
	}
    /**
	 * unregister the corresponding resource attached to each leaf
	 * 
	 * @param obj
	 */
    public void unRegisterToPropagatedStateListenerForAllLeafs(LogicObjectImpl obj) {
    	// The leaf set is computed again at call time, so if the tree changed since registration,
    	// the leaves unregistered here may differ from those registered.
    	obj.removePropagationStateDependentObjectAndListener(this);
    	Vector leafs = getLeafs();
    	Enumeration e = leafs.elements();
    	while (e.hasMoreElements()) {
    		obj.removePropagationStateDependentObjectAndListener((LogicObjectImpl)e.nextElement());
    	}
    } 

    /**
     * 
     * @param newChild
     * @param cubeVolAlias
     * @return an already completed future
     * @throws RemoteException
     * @throws IllegalValueException
     */
    public SrFuture<Void> resize(CommKeyClassId newChild,
    		String cubeVolAlias) throws RemoteException, IllegalValueException {
        // Makes no change and returns a future that is already complete.
        return new CompleteFuture<>("VolumeImpl.resize");
    }
    
    /**
     * Compares only the number of children per connected vSwitch, not which children, and only for
     * a redundant volume connected to more than one vSwitch. For example, three child keys on one
     * vSwitch and two on another make it inconsistent.
     */
    public boolean isInconsistent() {
    	if (isRedundant() && (getConnectedVSwitchCounter() > 1)) {
            VSwitchImpl[] vSwitches = getConnectedVSwitches();
            ArrayList<CommKeyClassId[]> allChildren = new ArrayList<CommKeyClassId[]>();
            for (int i = 0; i < vSwitches.length; i++) {
                allChildren.add(getChildrenCommKeyClassId(vSwitches[i]));
            }
            int childrenCount = allChildren.get(0).length;
            for (int i = 1; i < allChildren.size(); i++) {
                if ( childrenCount != allChildren.get(i).length ) {
                    theLogger.debug(SrLogCategories.DEBUG, 
                                    this, " has ",
                                    Integer.valueOf(childrenCount), " children in VS ", 
                                    vSwitches[0], "(", allChildren.get(0), ") and ", 
                                    Integer.valueOf(allChildren.get(i).length), 
                                    " in VS ", 
                                    vSwitches[i], "(", allChildren.get(i), ")");
                    return true;
                }
            }
    	}
    	return false;
    }
    
    /**
     * A child that is redundant and connected to more than one vSwitch makes this volume illegal
     * if, on any of those vSwitches, its parent volume is a different volume by equals. A missing
     * parent is only traced.
     */
    public boolean isIllegal() {
    	for (VolumeNodeImpl child : getChildren()) {
    		if (child.isRedundant() && (child.getConnectedVSwitchCounter() > 1)) {
    			VSwitchImpl[] vSwitches = child.getConnectedVSwitches();
    			VolumeImpl[] parents = new VolumeImpl[vSwitches.length];
    			for (int i = 0; i < vSwitches.length; i++) {
    				parents[i] = child.getParentVolume(vSwitches[i]);
    			}
    			for (int i = 0; i < parents.length; i++) {
    				if (parents[i] != null && !parents[i].equals(this)) {
    					return true;
    				}
    				if (parents[i] == null) {
    					theLogger.trace(SrLogCategories.LEGACY, 
		    					child.getClassId(), " ", child, 
		                        " has a null parent volume in ", 
		                        ClassID.VSWITCH, " ", vSwitches[i]); 
    				}
    			}
    		}
    	}
    	return false;
    }
    
    /**
     * Returns if exists at least one of then children is in non functional state
     * @return true if exists at least one of then children is in non functional state
     * @throws RemoteException
     */
    public boolean isExistOneChildNonFunctional(VSwitchImpl vSwitch) 
    							throws RemoteException {
    	// Checks direct children only, on the given vSwitch.
    	Enumeration iter = children();
    	while (iter.hasMoreElements()) {
    		VolumeNodeImpl child = (VolumeNodeImpl)iter.nextElement();
    		if (child.isInState(vSwitch, VolumeStateConstant.VOLUME_STATE_NONFUNCTIONAL)) {
    			return true;
    		}
    	}
    	return false;
    }    
    
    /**
     * 
     * @param childToAdd ... the child to add
     * @param oper ... operation type
     * @param vSwitchesToSet ... which vSwitch to set 
     * @return the sr futures
     * @throws RemoteException
     * @throws IllegalValueException
     */
    public SrFuture<Void> addChild(VolumeNodeImpl childToAdd, 
    							   VolumeOperationType oper,
    							   CommKeyClassId[] vSwitchesToSet,
    							   CommKeyClassId operationInvoker) 
								  	  throws RemoteException, IllegalValueException {
    	// Builds an add-child operation for the data manager. With exactly one target vSwitch, the
    	// children list sent is the one stored for that vSwitch. With null, zero or several
    	// targets, the local childrenVec is sent instead. Nothing here changes childrenVec.
    	CommKeyClassId newchild = childToAdd.getCommKeyClassId();    	
        ConfigElementData vol = new ConfigElementData(getCommKeys(), getClassId());
        CommKeyClassId[] childrenData = null;
        if (vSwitchesToSet != null && vSwitchesToSet.length == 1) {
            VSwitchImpl vs = (VSwitchImpl)SystemRootImpl.getInstance().getRefByStub(vSwitchesToSet[0]);
            childrenData = getChildrenCommKeyClassId(vs);
        }
        else {
            List<VolumeNodeImpl> volChildren = getChildren();
            childrenData = new CommKeyClassId[volChildren.size()];
            for (int i = 0; i < volChildren.size(); i++) {
                childrenData[i] = volChildren.get(i).getCommKeyClassId();
            }
        }

        vol.addParameter(new Parameter(ParameterCode.VOLUME_CHILDREN, childrenData));
        //add the new child
        vol.setValue(ParameterCode.VOLUME_OPERATION_DST, newchild);
        vol.setValues(ParameterCode.VSWITCH_ID, vSwitchesToSet);
        // The invoker is passed through unchanged; synchronizeMe passes this volume's own key.
        vol.setOperationInvoker(operationInvoker);
        return DataMgrAdapter.getInstance().operate(vol, oper);
    }
    
    
    public SrFuture<Void> removeChildren(CommKeyClassId[] childrenToRemove,
    							VolumeOperationType operType) 
    					throws RemoteException, IllegalValueException {
        // Each key is resolved through the system root; the resulting nodes are given to the
        // validator.
        VolumeNodeImpl[] children = 
            new VolumeNodeImpl[childrenToRemove.length];
        for (int i = 0; i < children.length; i++) {
            children[i] = 
                (VolumeNodeImpl)SystemRootImpl.getInstance().getRefByStub(childrenToRemove[i]);
        }
        StorageImpl storage = cluster.getStorage();
        RemovChildValidator validator = new RemovChildValidator(cluster,
                this,  
                getAlias(), 
                getChildren(), 
                storage.getVolumeMgr(),
                children);
        // Alias and non-functional checks are turned off for removal, so the validator checks only
        // the remaining rules.
        validator.turnOffAliasValidation();
        validator.turnOffNonFunctionalValidation();
        

        	//get valid vsswitches to remove
            VSwitchImpl[] vSwitchToSet = validator.forWhichVswitchIsValid();

        
        // A null or empty list of valid vSwitches stops the removal with the validator's error
        // message.
        if (vSwitchToSet != null && vSwitchToSet.length != 0) {
            CommKeyClassId[] newListToRemove = childrenToRemove;
            VSwitchImpl[] connectedVSwitches = 
            	getConnectedVSwitches();
            // By default, all requested children are removed on all connected vSwitches.
            VSwitchImpl[] vSwitchToRemove = connectedVSwitches;
            ArrayList<CommKeyClassId[]> allChildren = new ArrayList<CommKeyClassId[]>();
            //get the data of all children in each part of the partial volume 
            for (int i = 0; i < connectedVSwitches.length; i++) {
                allChildren.add(getChildrenCommKeyClassId(connectedVSwitches[i]));
            }
            //for each child to remove, check if it exist on all vswitches
            for (int i = 0; i < childrenToRemove.length; i++) {
                ArrayList<VSwitchImpl> existInVSwitch = new ArrayList<VSwitchImpl>();
                //for each part of the volume check if the current child exists on it
                for (int j = 0; j < allChildren.size(); j++) {
                    CommKeyClassId[] oneVSchildrenList = allChildren.get(j);
                    for (int k = 0; k < oneVSchildrenList.length; k++) {
                        if (oneVSchildrenList[k].equals(childrenToRemove[i])) {
                            existInVSwitch.add(connectedVSwitches[j]);
                            break;
                        }
                    }
                }
                //if the child doesn't exist on all vswitches
                if (existInVSwitch.size() < connectedVSwitches.length) {
                    newListToRemove = new CommKeyClassId[1];
                    newListToRemove[0] = childrenToRemove[i];
                    vSwitchToRemove = new VSwitchImpl[existInVSwitch.size()];
                    existInVSwitch.toArray(vSwitchToRemove);
                    break;
                }
            }
            ConfigElementData element = new ConfigElementData(getCommKeys(), getClassId());
            element.addParameter(new Parameter(ParameterCode.VOLUME_OPERATION_DST, newListToRemove));
            element.setValue(ParameterCode.VOLUME_OPERATION_SRC, getCommKeyClassId());
            CommKeyClassId[] vSwitchList = new CommKeyClassId[vSwitchToRemove.length];
            for (int i = 0; i < vSwitchToRemove.length; i++) {
                vSwitchList[i] = vSwitchToRemove[i].getCommKeyClassId();
            }
            element.addParameter(new Parameter(ParameterCode.VSWITCH_ID, vSwitchList));
            List<VolumeNodeImpl> myChildren = getChildren();
            CommKeyClassId[] myChildrenList = new CommKeyClassId[myChildren.size()];
            for (int i = 0; i < myChildren.size(); i++) {
                myChildrenList[i] = myChildren.get(i).getCommKeyClassId();
            }
            // The request also carries the full local children list, and either the parent volume
            // with its children or the parent LU key.
            element.addParameter(new Parameter(ParameterCode.VOLUME_CHILDREN, myChildrenList));
            if (getParentVolume() != null) {
                VolumeNode parent = getParentVolume();
                element.setValue(ParameterCode.VIRTUAL_VOLUME_PARENT, parent.getCommKeyClassId());
                List<? extends VolumeNode> myParentChildren = parent.getChildren();
                CommKeyClassId[] childrenData = new CommKeyClassId[myParentChildren.size()];
                for (int i = 0; i < myParentChildren.size(); i++) {
                    childrenData[i] = myParentChildren.get(i).getCommKeyClassId();
                }
                element.addParameter(new Parameter(
                		ParameterCode.VIRTUAL_VOLUME_MY_PARENTS_CHILDREN, 
						childrenData));                
            } 
            else if (getParentLU() != null) {
                element.setValue(ParameterCode.VIRTUAL_VOLUME_LU, getParentLU().getCommKeyClassId());
            }
            return DataMgrAdapter.getInstance().operate(element, operType);
        }
        throw new IllegalValueException(validator.getErrorMsg());
    }
    
    /**
     * Same map as getChildrenListByVSwitch with each node replaced by its key, including the
     * all-vSwitches entry.
     */
    public HashMap<Object, CommKeyClassId[]> getChildrenCommKeyClassIdListByVSwitch() throws RemoteException {
        HashMap<Object, VolumeNodeImpl[]> listByNodes = getChildrenListByVSwitch();
        HashMap<Object, CommKeyClassId[]> listByCommKeyClassId = new HashMap<Object, CommKeyClassId[]>();
        Iterator keys = listByNodes.keySet().iterator();
        while(keys.hasNext()){
            Object key = keys.next();
            VolumeNodeImpl[] keyList = listByNodes.get(key);
            CommKeyClassId[] commKeyClassIdList = new CommKeyClassId[keyList.length];
            for (int i = 0; i < keyList.length; i++) {
                commKeyClassIdList[i] = keyList[i].getCommKeyClassId();
            }
            listByCommKeyClassId.put(key, commKeyClassIdList);
        }
        return listByCommKeyClassId;
    }
    
    /**
     * Groups children by where they exist. Each connected vSwitch maps to its resolved children
     * that are missing from at least one other connected vSwitch. BELONG_TO_ALL_VSWITCHES maps to
     * children of the first vSwitch found on every other. For example, A with [x, y] and B with
     * [x, z] give A:[y], B:[z], all:[x]. Keys that do not resolve are skipped.
     */
    protected HashMap<Object, VolumeNodeImpl[]> getChildrenListByVSwitch() {
        VSwitchImpl[] vSwitches = getConnectedVSwitches();
        ArrayList<CommKeyClassId[]> allChildren = new ArrayList<CommKeyClassId[]>();
        for (int i = 0; i < vSwitches.length; i++) {
            allChildren.add(getChildrenCommKeyClassId(vSwitches[i]));
        }
        HashMap<Object, VolumeNodeImpl[]> listByVSwitch = new HashMap<Object, VolumeNodeImpl[]>();
        Vector<VolumeNodeImpl> existInAll = new Vector<VolumeNodeImpl>();
        for (int i = 0; i < allChildren.size(); i++) {
            Vector<VolumeNodeImpl> existOnlyInThis = new Vector<VolumeNodeImpl>();
            CommKeyClassId[] oneVSchildrenList = allChildren.get(i);
            for (int k = 0; k < oneVSchildrenList.length; k++) {
                VolumeNodeImpl child = (VolumeNodeImpl)SystemRootImpl.getInstance().
                    getRefByStub(oneVSchildrenList[k]);
                if (child != null) {
                    boolean childExist = true;
                    // With only one connected vSwitch this loop never tests another list, so all
                    // of its children count as present everywhere and its own list stays empty.
                    for (int j = 0; j < allChildren.size(); j++) {
                        if (j != i) {
                            childExist = false;
                            CommKeyClassId[] otherVSchildrenList = allChildren.get(j);
                            for (int p = 0; p < otherVSchildrenList.length; p++) {
                                VolumeNodeImpl otherChild = (VolumeNodeImpl)SystemRootImpl.getInstance().
                                getRefByStub(otherVSchildrenList[p]);
                                if (child.equals(otherChild)) {
                                    childExist = true;
                                    break;
                                }
                            }
                            if (!childExist) {
                                existOnlyInThis.add(child);
                                break;
                            }
                        }
                    }
                    // The all-vSwitches list is filled only while scanning the first vSwitch, so
                    // each shared child appears once.
                    if (childExist && i == 0) {
                        existInAll.add(child);
                    }
                }
            }
            VolumeNodeImpl[] exitInThisList = new VolumeNodeImpl[existOnlyInThis.size()];
            existOnlyInThis.toArray(exitInThisList);
            listByVSwitch.put(vSwitches[i], exitInThisList);
        }
        VolumeNodeImpl[] existInAllList = new VolumeNodeImpl[existInAll.size()];
        existInAll.toArray(existInAllList);
        listByVSwitch.put(BELONG_TO_ALL_VSWITCHES, existInAllList);
        return listByVSwitch;
    }    

    public void childVolumeStateWasChanged() throws RemoteException {
        
    }

    public void childCapacityWasChanged() throws RemoteException {
        // A child's capacity change starts a re-read of this volume's block counts without
        // waiting; the future goes to ErrorAssertingListener.
        ErrorAssertingListener.listenTo(reReadVolumeCapacity());
    }
    
    public SrFuture<Void> reReadVolumeCapacity() {
    	// Without comm keys there is nothing to address, so an already completed future is
    	// returned instead.
    	if (getCommKeys() != null) {
			ConfigElementData element = new ConfigElementData(
				getCommKeyClassId());
			// Both block-count parameters are named with null values, and the element is passed to
			// refreshFields.
			element.setValue(
				ParameterCode.VIRTUAL_VOLUME_ACTUAL_NUM_OF_BLOCKS,
				(SrType) null);
			element.setValue(
				ParameterCode.VIRTUAL_VOLUME_POTENTIAL_NUM_OF_BLOCKS,
				(SrType) null);

			return refreshFields(element);
		}
    	return new CompleteFuture<Void>("VolumeImpl.reReadVolumeCapacity");
    }

    public boolean isIllegalDownHierarchy() {
    	// True if any child's subtree is illegal, checked before this volume's own isIllegal.
    	Enumeration iter = children();
		while (iter.hasMoreElements()) {
            VolumeNodeImpl node = (VolumeNodeImpl)iter.nextElement();
            if (node.isIllegalDownHierarchy()) {
               return true;
            }
        }
		return isIllegal();
    }

    public boolean isIllegalUpHierarchy() {
    	// Looks upward first through the superclass, then at this volume's own children.
    	if (super.isIllegalUpHierarchy()) {
    		return true;
    	}
		return isIllegal();
    }
    
    public boolean isDiskMissingDownHierarchy(VSwitchImpl vswitch) {
    	// Looks only through the children's subtrees; it returns false when there are no children.
    	Enumeration iter = children();
		while (iter.hasMoreElements()) {
            VolumeNodeImpl node = (VolumeNodeImpl)iter.nextElement();
            if (node.isDiskMissingDownHierarchy(vswitch)) {
               return true;
            }
        }
		return false;
    }

	/**
	 * @param vSwitch
	 * @return a list of children that are not functional (atomic or virtual) on a given vswitch set.
	 */
	protected List<VolumeNodeImpl> getNonFunctionalChildren(VSwitchImpl vSwitch)
	{
		// Direct children only; the test is each child's isNonFunctional on that vSwitch.
		ArrayList<VolumeNodeImpl> nonFuncChildren = new ArrayList<VolumeNodeImpl>();
        for (VolumeNodeImpl child : getChildren()) {
            if (child.isNonFunctional(vSwitch)) {
            	nonFuncChildren.add(child);
            }
        }
        return nonFuncChildren;
	}
	
    /**
     * Children in the subclass's special state are skipped. As soon as any remaining child is not
     * connected to vSwitchToSync, the result is null. Otherwise all remaining children are
     * returned, in local order.
     */
    protected Vector<VolumeNodeImpl> getChildrenListForClusterSync(VSwitchImpl vSwitchToSync){
    	Vector<VolumeNodeImpl> childrenForAutoSync = new Vector<VolumeNodeImpl>();
    	VolumeStateConstant specialState = getMyTypeSpecialStateAfterAddChild();
    	for (VolumeNodeImpl child : getChildren() ) {
            if (specialState != null && child.isInState(specialState)) {
                continue;
            }
            VSwitchImpl[] vSwitchesChildExistOn = child.getConnectedVSwitches();
            boolean existOnVSToSync = false;
            for (int i = 0; i < vSwitchesChildExistOn.length; i++) {
                if (vSwitchesChildExistOn[i].equals(vSwitchToSync)) {
                    existOnVSToSync = true;
                }
            }
            if (!existOnVSToSync) {
                return null;
            } else {
                childrenForAutoSync.add(child);
            }
    	}
    	return childrenForAutoSync;
    }
    
    protected VolumeStateConstant getMyTypeSpecialStateAfterAddChild()
    {
    	// Default: no special state, so getChildrenListForClusterSync skips no child. Subclasses
    	// may return one.
    	return null;
    }
    
    public void updateElementWithCreationParameters(ConfigElementData element, ClusterImpl remoteCluster) 
    throws RemoteException, IllegalValueException {
        
        super.updateElementWithCreationParameters(element, remoteCluster);
    }
    
    protected boolean isAliasAlreadyExsist(ClusterImpl remoteCluster, String alias) throws RemoteException {
        // The alias is looked up in the remote cluster's storage, not in this cluster.
        return remoteCluster.getStorage().getVolumeByAlias(alias) != null;
    } 
    
    
    /**
     * Puts this volume's element into the list before its children's, then adds each child's
     * result with addAll. This volume's vSwitch ids are prepared after the children are done.
     */
    public ConfigElementDataList buildCedListForRemoveVolumeTree(Vector subdisks, ConfigElementDataList elementList) throws RemoteException {
    	List<VolumeNodeImpl> children = getChildren();
        ConfigElementData element = new ConfigElementData(getCommKeyClassId());
        elementList.add(element);
        for (Iterator iter = children.iterator(); iter.hasNext();) {
            VolumeNodeImpl child = (VolumeNodeImpl)iter.next();
            elementList.addAll(child.buildCedListForRemoveVolumeTree(subdisks, elementList));
        }
        getCluster().prepareVSwitchIDs(element, "prepare element for remove volume tree", getConnectedVSwitchesAsList());
        return elementList;
    }
    
    public boolean isProvisioned(){
		// Reads the first device of this volume, so there must be at least one device.
		return getDevicesOfVolume().get(0).isProvisioned();
	}

    public boolean isMismatch(VSwitchImpl vSwitch){
		return isInState(vSwitch, VolumeStateConstant.VOLUME_STATE_MISMATCH);
	}
    
    
    public boolean isNonValidate(VSwitchImpl vswitch){
		return isInState(vswitch, VolumeStateConstant.VOLUME_STATE_NON_VALIDATE);
	}
    
    protected ArrayList<ParameterCode> getParamsForCreation(){
        // A new list on each call, naming alias then children as the creation parameters.
        ArrayList<ParameterCode> params = new ArrayList<ParameterCode>();
        params.add(ParameterCode.VOLUME_ALIAS);
        params.add(ParameterCode.VOLUME_CHILDREN);
        return params;
    }
    
    @Override
    protected List<LogicObjectImpl> getChildElementsForDeletion() {
    	ArrayList<VolumeNodeImpl> children = new ArrayList<VolumeNodeImpl>();
    	for (VolumeNodeImpl child : getChildren()) {
    		// Children of class DIRECT_ACCESS_DEVICE are left out of deletion; all other children
    		// are kept in local order.
    		if (!ClassID.DIRECT_ACCESS_DEVICE.equals(child.getClassId())) {
    			children.add(child);
    		}
    	}
		return Util.convertListType(children);
	}
}
