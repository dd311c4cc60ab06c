package com.talbenor.nms.server.logic.volume;

import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.Synchronizeable;
import com.talbenor.nms.server.logic.lu.LU;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.types.constants.SrBITSConstant;
import com.talbenor.util.concurrent.SrFuture;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.List;

/**
 * Interface that represents both volume and lu per node in data structure tree. There for it is used to enable uniformity
 * of tree paths and therefore more easy synchronizing and normalizing of the tree, as well as other features.
 * provides additional notion for reach interface - block size!
 * definition of the tree:
 * node tree:<br>
 * 1. contains parts of volume \ lu of its father volume \ lu    <br>
 * 2. contains: block size <br>
 */
public interface VolumeNode extends Synchronizeable 
{
    	
    /**
     * Every method can throw RemoteException, so even plain getters must be handled as remote
     * calls.
     */
    public void setExposed(boolean exposedState) throws RemoteException;
    public boolean isFree() throws RemoteException;
    public void setFree(boolean free) throws RemoteException;
    public List<? extends VolumeNode> getChildren() throws RemoteException;
    public int getBlockSize() throws RemoteException;
    /**
     * volIndex places this node among the parent's children. It pairs with getPositionInParent.
     */
    public void setParent(VolumeNode parent, int volIndex) throws RemoteException;
    public BigInteger getAccessibleSpace() throws RemoteException;
    public BigInteger getAllocatedSpace() throws RemoteException;
    public int getChildrenOfVirtualVolumeTypeCount() throws RemoteException;
    /**
     * A node reports its parent either as a volume or as an LU, through separate getters.
     */
    public Volume getParentVolume() throws RemoteException;
    public LU getParentLU() throws RemoteException;
    public boolean isNonFunctional() throws RemoteException;
    public boolean isOneOfTheVolumesInHierarchyNeedSync() throws RemoteException;
    public boolean isExposed() throws RemoteException;
    public boolean isChildOfMirror() throws RemoteException;
    /**
     * These operations return an SrFuture instead of a result, so completion and failure must be
     * observed through the returned future.
     */
    public SrFuture<Void> mirrorSync() throws RemoteException, IllegalValueException;
    public SrFuture<Void> offlineCopy(CommKeyClassId destinationDevice) throws RemoteException, IllegalValueException;
    public SrFuture<Void> replace(CommKeyClassId destinationDevice) throws RemoteException, IllegalValueException;
    public SrFuture<Void> addMirror(CommKeyClassId chosenMirrorSource, String newName, boolean partitionVG) throws RemoteException, IllegalValueException ;
    public SrFuture<Void> resize(CommKeyClassId deviceCommKeyClassId, String newSize) throws RemoteException, IllegalValueException;
    /**
     * Returns a boxed Integer, so callers that unbox it must allow for null.
     */
    public Integer getPositionInParent() throws RemoteException;
    public boolean isSnapshotSource() throws RemoteException;
    public SrBITSConstant getVolumeState() throws RemoteException;
    public boolean isProvisioned() throws RemoteException;
	
    
	

}
