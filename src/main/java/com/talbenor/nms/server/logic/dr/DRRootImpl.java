package com.talbenor.nms.server.logic.dr;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.RemoteObjectImpl;
import com.talbenor.nms.server.alarm.AlarmSeverity;
import com.talbenor.nms.server.alarm.DrAlarmMgrImpl;
import com.talbenor.nms.server.event.SrEvent;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.DataMgrAdapter;
import com.talbenor.nms.server.logic.ElementEvent;
import com.talbenor.nms.server.logic.ElementEventImpl;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.LogicMgrAOImpl;
import com.talbenor.nms.server.logic.LogicObjectImpl;
import com.talbenor.nms.server.logic.SiteImpl;
import com.talbenor.nms.server.logic.SystemRootImpl;
import com.talbenor.nms.server.logic.cluster.Cluster;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.cluster.dr.DRClusterAbstractConsistencyGroup;
import com.talbenor.nms.server.logic.cluster.dr.DRClusterAbstractConsistencyGroupImpl;
import com.talbenor.nms.server.logic.cluster.dr.DRClusterAsyncPair;
import com.talbenor.nms.server.logic.cluster.dr.DRClusterAsyncPairImpl;
import com.talbenor.nms.server.logic.cluster.dr.DRClusterConsistencyGroup;
import com.talbenor.nms.server.logic.cluster.dr.DRClusterConsistencyGroupImpl;
import com.talbenor.nms.server.logic.cluster.dr.DRClusterExtendedPair;
import com.talbenor.nms.server.logic.cluster.dr.DRClusterExtendedPairImpl;
import com.talbenor.nms.server.logic.cluster.dr.DRClusterLogicObjectImpl;
import com.talbenor.nms.server.logic.cluster.dr.DRClusterManager;
import com.talbenor.nms.server.logic.cluster.dr.DRClusterPair;
import com.talbenor.nms.server.logic.cluster.dr.DRClusterPairImpl;
import com.talbenor.nms.server.logic.cluster.dr.DRClusterSyncPair;
import com.talbenor.nms.server.logic.cluster.dr.DRClusterSyncPairImpl;
import com.talbenor.nms.server.logic.lu.LU;
import com.talbenor.nms.server.logic.lu.LUImpl;
import com.talbenor.nms.server.logic.physstorage.GeneralSCSIDevice;
import com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl;
import com.talbenor.nms.server.logic.policies.PoliciesManager;
import com.talbenor.nms.server.logic.storage.StorageImpl;
import com.talbenor.nms.server.logic.target.Target;
import com.talbenor.nms.server.logic.target.TargetImpl;
import com.talbenor.nms.server.logic.volume.JournalVolume;
import com.talbenor.nms.server.logic.volume.JournalVolumeImpl;
import com.talbenor.nms.server.logic.volume.SnapshotVolumeImpl;
import com.talbenor.nms.server.logic.volume.VolumeNode;
import com.talbenor.nms.server.logic.volume.VolumeNodeImpl;
import com.talbenor.nms.server.logic.vswitch.PortalTableRowImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.MasterParameterCode;
import com.talbenor.nms.server.util.Parameter;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.nms.server.util.types.SrDateAndTime;
import com.talbenor.nms.server.util.types.SrEntityNameFormat;
import com.talbenor.nms.server.util.types.SrGauge;
import com.talbenor.nms.server.util.types.SrInteger;
import com.talbenor.nms.server.util.types.SrLunFormat;
import com.talbenor.nms.server.util.types.SrString;
import com.talbenor.nms.server.util.types.SrType;
import com.talbenor.nms.server.util.types.constants.DRInitialSyncStateConstant;
import com.talbenor.nms.server.util.types.constants.DRModeConstant;
import com.talbenor.nms.server.util.types.constants.DRPairInitialSyncTypeConstant;
import com.talbenor.nms.server.util.types.constants.DRReplicationStateConstant;
import com.talbenor.nms.server.util.types.constants.DRRoleConstant;
import com.talbenor.nms.server.util.types.constants.PhysicalStorageTypeConstant;
import com.talbenor.nms.server.util.types.constants.PolicyTypeConstant;
import com.talbenor.nms.server.util.types.constants.SDTakeOverStateConstant;
import com.talbenor.nms.server.util.types.constants.SrBITSConstant;
import com.talbenor.util.Util;
import com.talbenor.util.concurrent.DefaultFutureListener;
import com.talbenor.util.concurrent.ErrorAssertingListener;
import com.talbenor.util.concurrent.SrFuture;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

//TODO: There are two problems with event mechanism (for discussion)
// If I want to refresh the group in DR from a cluster event - all it's pairs should refresh as well. Currently I am not 
//refreshing member pairs. An option to solve this would be to add the pairs to the DR state dependent object list
// I don't know how to access the cluster event mechanism. The elements that we get in the call to elementChanged in the
// DR event are the ones from the logic manager - so they will not allow me to get the related cluster group. Find DR 
//element using... will not do since it will run me into an endless loop.
/**
 * The <code> DRRootImpl </code> class is the class that all cluster element 
 * handlers know. Each cluster element event is posted on this ambassador and 
 * this ambassador defines the logical DR layer. The elements in each state matrix
 * of the <code> DRPair </code>s are static references of the Cluster elements that
 * have been discovered. When a re-discover begins all the elements are 
 * <B> not nullified! </b>.<br>
 * The object references are mapped by the client hashKeys for client commands and remote access in order
 * not to continuously transform list of LogicObjectImpl to list of DRLogicObjectImpl.
 */
public class DRRootImpl  extends RemoteObjectImpl implements DRRoot
{
    /**
     * Static singleton.
     * No synchronization required. the singleton is created at the getInstance
     * method.
     */
    private static DRRootImpl m_theInstance = null;

    /**
     * the Logger for this class.
     */
    private static SrLogger theLogger = SrLogger.getLogger();

    /**
     * <code> ArrayList </code> of all the <code> DRSyncPair </code>s
     * recognized by the DR layer.
     */
    private DRArrayList m_syncPairs = new DRArrayList();

    /**
     * <code> ArrayList </code> of all the <code> DRConsistencyGroup </code>s
     * recognized by the DR layer.
     */
    private DRArrayList m_consistencyGroups = new DRArrayList();

    /**
     * <code> ArrayList </code> of all the <code> DRExtendedPair </code>s
     * recognized by the DR layer.
     */
    private DRArrayList m_extendedPairs = new DRArrayList();

    /**
     * <code> HashMap </code> containing all the <code> DRLogicObjectImpl </code>s of
     * the DR layer, each keyed using it's hashcode.<br>
     * Currently it is modified only upon creation and deletion of DR layer
     * objects.
     */
    private HashMap m_stubToRefMap = new HashMap();

    /**
     * counter of clusters that are discovered in DR
     */
    private int m_isDRDiscoveryCompletedCounter = 0;

    /**
     * indicates whether the DR was discovered 
     */
    private boolean m_isDRDiscoveryCompleted = false;

    /**
     * Hashset to store all discovered clusters
     */
    private HashSet m_clustersDiscoveredInDR = new HashSet();

    /**
     * Default constructor.
     *
     * @exception RemoteException upon communication error.
     */
    private DRRootImpl() throws RemoteException
    {
        super();
    }

    private void setStubToRefMapping(String hashKey, DRLogicObjectImpl object)
    {
        synchronized(m_stubToRefMap)
        {
            // A second object with the same key replaces the first.
            m_stubToRefMap.put(hashKey, object);
        }
    }
    
    private void removeStubToRefMapping(String hashKey)
    {               
        synchronized(m_stubToRefMap)
        {
            m_stubToRefMap.remove(hashKey);
        }
    }    

    public DRPairImpl getPairUsingVolume( VolumeNodeImpl vol )
    {

        // Snapshots go to the snapshot overload, which matches them through their source volume.
        if (vol.getClassId().equals(ClassID.SNAPSHOT_VOLUME))
        {
            return getPairUsingVolume((SnapshotVolumeImpl)vol);
        }

        // The first pair whose local or remote element has the volume as primary or secondary
        // wins. A partial pair is checked only on the side it has.
        ArrayList pairs = getAllPairs();

        // Iterates on the pairs
        for (int i = 0; i < pairs.size(); i++)
        {
            // Checks the local and the remote element of the pair
            DRPairImpl pair =  (DRPairImpl)pairs.get(i);
            if (
                    (((pair.getLocalElement() != null) &&
                              ((vol.equals(((DRClusterPairImpl)pair.getLocalElement()).getPrimaryVolume())) ||
                                      (vol.equals(((DRClusterPairImpl)pair.getLocalElement()).getSecondaryVolume())))) ||
                            ((pair.getRemoteElement() != null) &&
                                      ((vol.equals(((DRClusterPairImpl)pair.getRemoteElement()).getPrimaryVolume())) ||
                                               (vol.equals(((DRClusterPairImpl)pair.getRemoteElement()).getSecondaryVolume()))))))
            {
                return pair;
            }
        }

        return null;
    }
    /**
     * Looks all pairs and return true if they use the given
     * vol (as primary or secondary) anywhere as member vol of one of their elements.
     * @param vol
     * @return
     */
    public boolean isUsedByPair(VolumeNodeImpl vol)
    {
        return getPairUsingVolume( vol) != null;
    }
    
    /**
     * Returns the async pair of the snapshot's source volume in case the given
     * snapshot is the local or remote snapshot of that pair, otherwise null.
     * @param sn
     * @return
     */
    public DRPairImpl getPairUsingVolume(SnapshotVolumeImpl sn)
    {
        VolumeNodeImpl vol = sn.getSourceVolume();
        // The source volume goes through the general overload, so a source that is itself a
        // snapshot is resolved further.
        DRPairImpl pair = getPairUsingVolume(vol);
        // Only async pairs qualify. Sync pairs using the source volume give null.
        if (pair != null && pair instanceof DRAsyncPairImpl)
        {
            DRAsyncPairImpl asyncPair = (DRAsyncPairImpl) pair;
            if (sn.equals(asyncPair.getLocalSnapshot()) || sn.equals(asyncPair.getRemoteSnapshot()))
            {
                return pair;
            }
        }
        else // The vol is not used in any async pair.
        {
            return null;
        }
        
        return null;
    }
    
    /**
     * iterates over all async pairs and returns the one which as a local copy
     * to pair with the given volume or null if no such pair exists
     * @param vol
     * @return
     */
    public DRPairImpl getPairUsingLocalCopy(VolumeNodeImpl vol)
    {
        ArrayList pairs = getAsyncPairList();
        for (int i=0; i < pairs.size(); ++i)
        {
            // When findLocalCopyToPair returns null, equals is false.
            if (vol.equals(((DRAsyncPairImpl) pairs.get(i)).findLocalCopyToPair()))
                return (DRPairImpl) pairs.get(i);
        }
        return null;
    }

    /**
     * Returns the reference of the <code> DRLogicObjectImpl </code> referenced by
     * the given <code> stub </code>.
     *
     * @param hashKey the <code> String </code> hashcode of the object reference
     * 				  sought.
     * @return the <code> DRLogicObjectImpl </code> referenced by the given 
     * <code> stub </code>.
     */
    public DRLogicObjectImpl getRefByStub(String hashKey)
    {
        // Reads lock the map like the writes, so they see completed puts and removes.
        synchronized(m_stubToRefMap)
        {
            return (DRLogicObjectImpl)m_stubToRefMap.get(hashKey);
        }
    }

    /**
     * The method clears all object from all consistency groups and extended pairs
     * and removes all groups and pairs that are fully according to the given cluster.
     * This method is mainly used to 'redo' re-discovery for clusters which are involved in DR.
     * @param cluster
     * @throws RemoteException
     */
    private void clearCluster(ClusterImpl cluster, boolean fireEvent) throws RemoteException
    {
        // The lists are copied because elementRemoved reaches drElementRemoved, which removes
        // objects from m_consistencyGroups, m_extendedPairs and m_syncPairs while these loops run.
        // Walking the live lists would skip entries or fail with ConcurrentModificationException.
        ArrayList drObjectList = new ArrayList(m_consistencyGroups);
        
        // Cleaning consistency groups
        int i = drObjectList.size();
        while ( i--> 0 )
        {
            clearClusterFromConsistencyGroup((DRConsistencyGroupImpl) drObjectList.get(i), cluster, fireEvent);
        }
        
        // A fresh copy again, since the removals above may already have changed m_extendedPairs.
        drObjectList = new ArrayList(m_extendedPairs);
        
        // Cleaning extended pairs
        i = drObjectList.size();
        while ( i--> 0 )
        {
            clearClusterFromConsistencyGroup((DRExtendedPairImpl) drObjectList.get(i), cluster, fireEvent);
        }
        
        // Sync pairs are walked with an iterator in clearClusterFromElements, so this copy keeps
        // that iterator away from the list being shrunk.
        drObjectList = new ArrayList(m_syncPairs);
        
        // Cleaning sync pairs
        clearClusterFromElements(drObjectList, cluster, fireEvent);
    }
    
    /**
     * The method goes over the given <code>list</code> and removes from DR every
     * element of it that is associated with (belongs to) the given <code>cluster</code>.
     * @param list
     * @param cluster
     * @throws RemoteException
     */
    private void clearClusterFromElements(ArrayList list, ClusterImpl cluster, boolean fireEvent) throws RemoteException
    {
        if ((list != null) && (cluster != null))
        {            
            Iterator i =list.iterator();
            DRLogicObjectImpl currObject;
            DRClusterLogicObjectImpl clusterObject;
            
            //iterating the DR elements
            while (i.hasNext())
            {
                currObject = (DRLogicObjectImpl) i.next();
                // An object with no element from this cluster is left alone.
                clusterObject = currObject.getClusterElement(cluster);                
                // If the cluster has this object, then need to remove it
                if (clusterObject != null)
                {
                    elementRemoved(clusterObject);
                }
            }
        }
        else if (cluster == null)
        {
            // Reached only when the cluster is null. A null list is ignored silently.
            theLogger.warn(SrLogCategories.LEGACY, "attempt to clear ", list, " list from ", cluster, " cluster elements");
        }
    }
    
    /**
     * The method clears the cluster elements which associated with the given cluster
     * from the given consistency group. After this method, there should have no elements
     * in the given consistency group which are associated with the given cluster.
     * @param cg
     * @param cluster - the cluster that needs to be cleared from the consistency group
     * @throws RemoteException
     */
    private void clearClusterFromConsistencyGroup(DRAbstractConsistencyGroupImpl cg, ClusterImpl cluster, boolean fireEvent)
                    throws RemoteException
    {                
        //getting the cluster element which associates the given cg to the given cluster.
        DRClusterAbstractConsistencyGroupImpl clusterGroup = (DRClusterAbstractConsistencyGroupImpl) cg.getClusterElement(cluster);
                
        if (clusterGroup != null)
        {
            //need to remove the given clusterGroup from the cluster group list.
            // If this is partial, then the DR element removed will also remove the cg
            if (!cg.isPartial())
            {
                // A complete group has this cluster's element detached before its pairs are
                // cleared, so the pair removals below see the group without it. A partial group
                // keeps its element, because elementRemoved on that element removes the whole
                // group.
                cg.removeElement(clusterGroup);
            }
            
            // Cleaning pairs if exist
            if (cg.getPairsCount() > 0)
            {
                DRAsyncPair[] pairs = cg.getPairs();
                int i = pairs.length;
                DRAsyncPairImpl currentPair;
                DRClusterAsyncPairImpl clusterPairObject;

                //iterating the pairs
                while (i-- > 0)
                {
                    currentPair = (DRAsyncPairImpl) pairs[i];
                    // Getting current cluster pair
                    clusterPairObject = (DRClusterAsyncPairImpl) currentPair.getClusterElement(cluster);
                    // If we found a cluster pair, the pair should be removed
                    if (clusterPairObject != null)
                    {
                        elementRemoved(clusterPairObject);
                    }
                }
            }
            
            // If this is not partial CG, the cluster element is set back so that its removal finds it
            if (!cg.isPartial())
            {
                // The element is put back so that elementRemoved below can still find this group
                // through findDRObjectWithIdenticalElement. elementRemoved then detaches the
                // element for good, or drops the group if it is partial.
                cg.setElement(clusterGroup);
            }
            // This runs removeDRClusterConsistencyGroup. That method clears this cluster's PiTs
            // and removes either the whole group or only this element, so it must come after the
            // pairs are cleared.
            elementRemoved(clusterGroup);
        }
    }
    
    /**
     * The method is activated in order to read a given cluster's DR tables and update the DR instance referenced
     * by this accordingly.
     * @param cluster
     * @throws RemoteException
     */
    private void readCluster(ClusterImpl cluster) throws RemoteException
    {
        DRClusterManager drClusterManager = cluster.getDRManager();
        
        DRClusterConsistencyGroup[] consistencyGroups = drClusterManager.getConsistencyGroups();
        DRClusterExtendedPair[] extendedPairs = drClusterManager.getExtendedPairs();
        DRClusterSyncPair[] syncPairs = drClusterManager.getSyncPairs();
        
        // Groups are read before sync pairs, and each group's pairs right after the group, because
        // newAsyncPair needs the pair's group to be in DR already.
        readGroups(consistencyGroups);
        readGroups(extendedPairs);
        readPairs(syncPairs);
    }
    
    private void checkAlarms() throws RemoteException
    {
        // Alarms are raised only after DR discovery. Before that this does nothing.
        if (isDiscoverCompleted())
        {
            ArrayList list = getDRObjects();
            for (int i = 0; i < list.size(); i++)
            {
                checkAlarms(((DRLogicObjectImpl) list.get(i)), SrEvent.CREATE_ELEMENT_EVENT);
            }
        }
    }

    /**
     * Adds the given cluster groups and their pairs to DR.
     * @param groups
     * @throws RemoteException
     */
    private void readGroups(DRClusterAbstractConsistencyGroup[] groups) throws RemoteException
    {
        DRClusterAbstractConsistencyGroupImpl currGroup;
        DRClusterAsyncPair[] pairs;
        
        if (groups != null)
        {
            // Iterating consistency groups
            for (int i = 0; i < groups.length; i++)
            {
                currGroup = (DRClusterAbstractConsistencyGroupImpl) groups[i];

                // A group already in DR is not created again, but its pairs are still read.
                elementCreated(currGroup);
                
                pairs = ((DRClusterAbstractConsistencyGroupImpl) groups[i]).getPairs();
                readPairs(pairs);
            }
        }
    }
    
    /**
     * Adds the given cluster pairs to DR.
     * @param pairs
     * @throws RemoteException
     */
    private void readPairs(DRClusterPair[] pairs) throws RemoteException
    {        
        try
        {
            DRClusterPairImpl currPair;
            //Iterating all cluster pairs
            if (pairs != null)
            {
                for (int j = 0; j < pairs.length; j++)
                {
                    currPair = (DRClusterPairImpl) pairs[j];
                    elementCreated(currPair);
                }
            }
        }
        catch (IllegalStateException ise)
        {
            // A pair whose group is missing is logged and asserted. Since the loop is inside the
            // try, the rest of this array is skipped.
            theLogger.logAndAssert(SrLogCategories.EXCEPTION, ise);
        }
    }
    
    /** 
     * Adds the given cluster element to DR according to its class id.
     *
     * @param element the cluster element that has been created.
     * @exception RemoteException upon communication error between the calling RemoteObjectImpl
     * 							  and the logic manager.
     */
    private void elementCreated(LogicObjectImpl element) throws RemoteException
    {       
        try
        {
            ClassID classId = element.getClassId();            
            DRLogicObjectImpl drObject = null;

            // The element creation is for CG
            if (classId.isDRGroup())
            {
            	newConsistencyGroup((DRClusterAbstractConsistencyGroupImpl) element);
            }
            else if (classId.equals(ClassID.ASYNC_PAIR))
            {
                newAsyncPair((DRClusterAsyncPairImpl) element);
            }
            else if (classId.equals(ClassID.SYNC_PAIR))
            {
                newSyncPair((DRClusterSyncPairImpl) element);
            }
            else if (classId.equals(ClassID.DR_ASYNC_PAIR_PIT) || classId.equals(ClassID.DR_CONSISTENCY_GROUP_PIT) )
            {
                newDRPiT((DRPiTImpl) element);
            }
            // If the event is about a different type we should not do anything
        }
        catch (IllegalValueException ive)
        {
            // Value and state errors are logged and asserted, not propagated. RemoteException
            // still propagates.
            theLogger.logAndAssert(SrLogCategories.EXCEPTION, ive);
        }
        catch (IllegalStateException ise)
        {
            theLogger.logAndAssert(SrLogCategories.EXCEPTION, ise);
        }                         
    }
    
    private void elementChanged(DREvent drEvent) throws RemoteException, IllegalValueException
    {
        HashMap changedElements = drEvent.getParameterList();
        LogicObjectImpl element = drEvent.getElement();
        
        // An event without changed parameters is dropped.
        if ((changedElements == null) || (changedElements.isEmpty()))
        {
            return;
        }
        
        if (element instanceof DRClusterLogicObjectImpl)
        {
            DRClusterLogicObjectImpl clusterDRObject = (DRClusterLogicObjectImpl) element;
            // A cluster DR element's change goes to the DR object that holds it. If none holds it,
            // the change is dropped.
            DRLogicObjectImpl matchingDRObject = findDRObjectWithIdenticalElement(clusterDRObject);
            if (matchingDRObject != null)
            {
                drElementChanged(matchingDRObject, clusterDRObject, changedElements);
                boolean isActivateChanged = changedElements.containsKey(matchingDRObject.getParameterCode(
                        MasterParameterCode.DR_ACTIVATE));
                if(DRRoleConstant.REMOTE.equals(clusterDRObject.getRole()) && isActivateChanged )
                {
                }
            }
        }
        else
        {
            //updates the volumes LU parent field from the source volume.
            ElementEventImpl elementEvent = new ElementEventImpl(this, element);
            // Other elements are posted to the logic manager again with this root as the source
            // and the same changed parameters.
            elementEvent.setParameterList(drEvent.getParameterList());            
            LogicMgrAOImpl.getInstance().__elementChanged(elementEvent);
        }        
    }
    
    /**
     * check and generates alarms in case this is relevant
     * @param element
     * @param vswitch
     * @param eventType
     * @throws RemoteException
     */
    private void checkAlarms(final DRLogicObjectImpl element, final VSwitchImpl vswitch,
            final int eventType) throws RemoteException
    {
        if (!isDiscoverCompleted())
        {
            return;
        }
        
        // The deletion is marked complete before the check below.
        if (SrEvent.REMOVE_ELEMENT_EVENT == eventType)
        {
            element.setDeletionProcessCompleted();
        }
        
        // While an element is being deleted, only the deletion itself raises alarms.
        if  (!element.isInDeletionProcess() || (SrEvent.REMOVE_ELEMENT_EVENT == eventType))
        {
            DrAlarmMgrImpl.getInstance().generateAlarms(eventType, element, vswitch);
        }        
    }
    
    /**
     * check and generates alarms in case this is relevant
     * for each connected vswitch of the element
     * @param element
     * @param eventType
     * @throws RemoteException
     */
    private void checkAlarms(final DRLogicObjectImpl element, final int eventType) throws RemoteException
    {
        // One check per connected vswitch. An element with none raises nothing.
        VSwitchImpl[] vswitches = element.getConnectedVSwitches();
        for (int i = 0; i < vswitches.length; i++)
        {
            checkAlarms(element, vswitches[i], eventType);
        }
    }
    
    /**
     * Handles an element removal from DR.
     */
    private void elementRemoved(LogicObjectImpl element) throws RemoteException
    {
        try
        {
            ClassID classId = element.getClassId();

            if (element instanceof DRClusterLogicObjectImpl)
            {
                // A cluster DR element that no DR object holds is ignored: the method returns
                // before any removal.
                DRLogicObjectImpl tmp = findDRObjectWithIdenticalElement((DRClusterLogicObjectImpl) element);
                if (tmp == null)
                {
                    return;
                }                

                VSwitchImpl[] vswitches = element.getConnectedVSwitches();
                for (int i = vswitches.length; i-- > 0; )
                {
                    // PRECONDITION: connected vswitched after removal
                    checkAlarms(findDRObjectWithIdenticalElement((DRClusterLogicObjectImpl) element), vswitches[i], SrEvent.REMOVE_ELEMENT_EVENT);
                }                
            }
            
            // The element deletion is for CG
            if (classId.isDRGroup())
            {
                removeDRClusterConsistencyGroup((DRClusterAbstractConsistencyGroupImpl) element);
            }
            // The element deletion is for Pair
            else if (classId.equals(ClassID.ASYNC_PAIR))
            {
                removeDRClusterAsyncPair((DRClusterAsyncPairImpl) element, false);
            }
            // The element deletion is for Pair
            else if (classId.equals(ClassID.SYNC_PAIR))
            {
                removeDRClusterSyncPair((DRClusterSyncPairImpl) element);
            }
            // Removing the ACL of the related volumes primary/secondary
            else if (classId.equals(ClassID.VSWITCH))
            {
                VSwitch vswitch = (VSwitch) element;
                // The ACL update runs asynchronously. Its future is only handed to
                // ErrorAssertingListener.
                ErrorAssertingListener.listenTo(removeInitiatorNameFromTargetsACL(vswitch));
            }
            // removing whole cluster elements from DR
            else if (classId.equals(ClassID.CLUSTER))
            {
                // Cleans all elements related to the given cluster 
                clearCluster((ClusterImpl) element, true);
                // After clearing, the cluster leaves the discovered set, so synchronize() and the
                // completion check no longer count it.
                m_clustersDiscoveredInDR.remove(element);
            }
            // removing whole site elements from DR
            else if (classId.equals(ClassID.SITE))
            {
                SiteImpl site = (SiteImpl) element;
                // getting all site clusters
                ArrayList clusters = site.getClusters();
                    
                // Going over all clusters and cleaning them (the same procedure is done for a cluster removal)
                int i = clusters.size(); 
                // Each cluster of the site is handled like a removed cluster, from the last to the
                // first.
                while (i-- > 0)
                {
                    clearCluster((ClusterImpl) clusters.get(i), true);
                    m_clustersDiscoveredInDR.remove(clusters.get(i));
                }
            }
            // Removing the DR Point in Time from the parent object
            else if (classId.equals(ClassID.DR_ASYNC_PAIR_PIT) || classId.equals(ClassID.DR_CONSISTENCY_GROUP_PIT))
            {
                // The PiT leaves its DR parent and its removal is posted.
                removeDRPiT((DRPiTImpl) element);
            }
            
            // If the event is about a different type we should not do anything
        }
        catch (IllegalValueException ive)
        {
            theLogger.logAndAssert(SrLogCategories.EXCEPTION, ive);
        }
        catch (IllegalStateException ise)
        {
            theLogger.logAndAssert(SrLogCategories.EXCEPTION, ise);
        }        
    }
    
    /**
     * collects all DR related vswitches from all clusters (no duplication)
     * @return ArrayList of VSwitch 
     */
    public ArrayList getVSwitches() throws RemoteException
    {
        ArrayList vSwitches = new ArrayList();
        ClusterImpl currCluster;
        VSwitch[] currVSwitches;
        
        Cluster[] clusters = SystemRootImpl.getInstance().getAllClusters();
        if (clusters != null)
        {
            for (int i = 0; i < clusters.length; i++)
            {
                currCluster = (ClusterImpl) clusters[i];
                // if the current cluster is involved in DR, then we refer its vswitches
                if (currCluster.isDRInvolved())
                {
                    currVSwitches = currCluster.getConnectedVSwitches();
                    for (int j=0; j< currVSwitches.length; j++)
                    {
                        // contains() uses equals, so a vswitch shared by several DR clusters is
                        // listed once.
                        if (!vSwitches.contains(currVSwitches[j]))
                        {
                            vSwitches.add(currVSwitches[j]);
                        }
                    }
                    
                }
            }
        }
        return vSwitches;
    }
    
    private void runEvent(DREvent drEvent) throws RemoteException
    {
        //getting the element from the current event
        Object tmpElem = drEvent.getElement();
        // An element that is not a LogicObjectImpl is logged as fatal and rejected.
        if (!(tmpElem instanceof LogicObjectImpl))
        {
            theLogger.fatal(SrLogCategories.ERROR, "The object inside the "
                    + "dr event " + drEvent + " should be an instance of "
                    + "LogicObjectImpl but it is an instance of " +
                    tmpElem.getClass().toString());
            throw new IllegalArgumentException("The object inside the "
                    + "dr event " + drEvent + " should be an instance of "
                    + "LogicObjectImpl but it is an instance of " +
                    tmpElem.getClass().toString());
        }
        LogicObjectImpl element = (LogicObjectImpl) tmpElem;
        int eventType = drEvent.getType();
        
        // Codes without a case are ignored.
        switch (eventType)
        {
            // element added
            case SrEvent.CREATE_ELEMENT_EVENT:
                elementCreated(element);
                break;
            // element changed
            case SrEvent.CHANGE_ELEMENT_EVENT:
                try
                {
                    // A failed change is logged and asserted, so it does not stop further events.
                    elementChanged(drEvent);
                }
                catch (IllegalValueException e)
                {
                    theLogger.logAndAssert(SrLogCategories.EXCEPTION,e);
                }
                break;
            // element deleted
            case SrEvent.REMOVE_ELEMENT_EVENT:
                elementRemoved(element);
                break;
            // cluster discovery completed
            case SrEvent.CLUSTER_DISCOVERY_COMPLETED_EVENT:
                // need to update the DR elements from the cluster elements
                handleClusterDiscoveryCompleteEvent((ClusterImpl) element);
                break;
            // cluster discovery started
            case SrEvent.CLUSTER_DISCOVERY_START_EVENT:
            	handleClusterDiscoveryStartEvent((ClusterImpl) element);
            	break;
            default:
                break;
        }
    }
		
	private void handleClusterDiscoveryStartEvent(ClusterImpl cluster) throws RemoteException
	{
        try 
        {
    		// taking the objects from the alarm queue 
    		if (isDiscoverCompleted())
            {
    		    // Pending alarms are taken only if DR had been fully discovered before this
    		    // restart.
    		    DrAlarmMgrImpl.getInstance().takePendingAlarms();
            }
        } 
        catch (IllegalValueException ive) 
        {            
            theLogger.logAndAssert(SrLogCategories.EXCEPTION, ive);
        }
        
        // discovery is started, we should set site's counter
        m_isDRDiscoveryCompleted = false;
        // The counter goes up on every start and down on every completion. Whether DR is
        // discovered is decided by m_isDRDiscoveryCompleted and m_clustersDiscoveredInDR.
        m_isDRDiscoveryCompletedCounter++;
        
        // removing the just now restarted cluster from the clusters discovered in the DR
        m_clustersDiscoveredInDR.remove(cluster);
        
        // sending an event in order to update in jsw
        LogicMgrAOImpl.getInstance().__drDiscoveryStarted(new ElementEventImpl(this, this));
        
        // The cluster's elements leave DR now, and completion rebuilds them by reading the cluster
        // again. Since the flag was reset above, checkAlarms returns early during this clearing,
        // so these removals raise no alarms.
        clearCluster(cluster, false);
	}
	
	private void handleClusterDiscoveryCompleteEvent(ClusterImpl cluster) throws RemoteException
	{
	    // Updating this DR instance from the cluster that has been just discovered.
	    readCluster(cluster);
        
	    //Updating the CommKeyClassId of all DR related objects
        Iterator i = getDRObjects().iterator();
        // CommKeyClassIds are refreshed for all DR objects, not only this cluster's.
        while (i.hasNext())
        {
            ((DRLogicObjectImpl) i.next()).updateCommKeyClassIDs();
        }

	    // discovery is finished, we should set site's counter
	    m_isDRDiscoveryCompletedCounter--;
	        
	    // discovery is finished, we should also add the cluster to the list
	    m_clustersDiscoveredInDR.add(cluster);
	        
	    // sending an event in order to update in jsw
	    LogicMgrAOImpl.getInstance().__drDiscoveryCompleted(new ElementEventImpl(this, this));
	        
	    // DR discovery counts as complete only when the system discovery is complete and every
	    // cluster from getClustersRecursively has finished its DR read. For example, with three
	    // clusters and one still rediscovering, the flag stays false and checkAlarms raises
	    // nothing.
	    if (SystemRootImpl.getInstance().isDiscoverCompleted() && 
	            m_clustersDiscoveredInDR.containsAll(SystemRootImpl.getInstance().getClustersRecursively()))
	    {
	        // Alarms are generated and the pending alarms cleared directly here, before the flag
	        // is set.
	        DrAlarmMgrImpl.getInstance().generateAlarms(null);
	        DrAlarmMgrImpl.getInstance().clearPendingAlarms(null);
	        SystemRootImpl.getInstance().notifyDRDiscoveryCompleted();
	        
	        // From here isDiscoverCompleted returns true. This enables checkAlarms, the
	        // replication-state checks in drElementChanged and the ACL and portal updates.
	        m_isDRDiscoveryCompleted = true;
	        try
	        {	
	            // This must follow the flag being set, because setClusterCoupleWithItsPair and the
	            // per-pair ACL update store or send nothing while isDiscoverCompleted is false.
	            // The returned future is not awaited; it is handed to ErrorAssertingListener.
	            ErrorAssertingListener.listenTo(updateTargetsACLWithRemoteInitiatorIdentities());	            
	        }
	        catch (IllegalValueException ive)
	        {
	            theLogger.logAndAssert(SrLogCategories.EXCEPTION, ive);
	        }
	    }
	}
	
    /**
     * <code> getInstance </code> method returns the singleton instance.
     *
     * @return the singleton instance of this class. 
     */
    public static synchronized DRRootImpl getInstance()
    {
        // The method is synchronized, so only one instance is made. If the constructor throws, the
        // error is logged, null is returned, and the next call tries again.
        if (m_theInstance == null)
        {
            try
            {
                m_theInstance = new DRRootImpl();                
            }
            catch (RemoteException re)
            {
                theLogger.error(SrLogCategories.EXCEPTION, re, new Object[] {"Couldn't initialize DRRootImpl because ", re.getMessage()});
            }
        }
        return m_theInstance;
    }

    /** 
     * returns all DR Consistency Group objects in DR.
     *
     * @return all DR Consistency Group objects in DR.
     */    
    public DRConsistencyGroup[] getConsistencyGroups()
    {
        // toArray into a sized array returns a copy, so later list changes do not affect the
        // caller's array.
        DRConsistencyGroup[] groups = new DRConsistencyGroup[m_consistencyGroups.size()];
        return (DRConsistencyGroup[])m_consistencyGroups.toArray(groups);
    }

    /** 
     * return all DR Extended Pair objects in DR.
     *
     * @return all DR Extended Pair objects in DR.
     */
    public DRExtendedPair [] getExtendedPairs() throws RemoteException
    {
        DRExtendedPair[] pairs = new DRExtendedPair[m_extendedPairs.size()];
        return (DRExtendedPair[])m_extendedPairs.toArray(pairs);
    }

    
    /**
     * Creates a new <code>DRConsistencyGroup</code> based on a 
     * <code>DRClusterConsistencyGroup</code>.
     * If the new group already exists, then the <code>null</code> value 
     * is returned.
     * A new event is generated in order to notify the <code>LogicManager</code>
     * and the Java Server about the new group.
     *
     * @param group the <code>DRClusterConsistencyGroup</code> on which the new
     *              <code>DRConsistencyGroup</code> is built.
     * @return the new <code>DRConsistencyGroup</code> that has been created,
     *         <code>null</code> in case the new group already exists.
     * @throws RemoteException
     * @throws IllegalArgumentException if the given <code>DRClusterConsistencyGroup</code>
     *         is of unknown class id.
     */
    private DRAbstractConsistencyGroupImpl newConsistencyGroup(DRClusterAbstractConsistencyGroup group)
                                throws RemoteException
    {
        ClassID classId = group.getClassId();
        
        // A DR group already holding this cluster group means nothing is created, and null is
        // returned. Equivalent groups of the two clusters start as separate DR groups;
        // newAsyncPair merges them.
        if (findDRObjectContainingElement(
                getDRLogicObjectList(group.getClassId()), (DRClusterLogicObjectImpl) group) != null)
        {
            return null;
        }

        DRAbstractConsistencyGroupImpl newGroup;
        if (classId.equals(ClassID.CONSISTENCY_GROUP))
        {
            newGroup = new DRConsistencyGroupImpl((DRClusterConsistencyGroupImpl) group);
        }
        else if (classId.equals(ClassID.EXTENDED_PAIR))
        {
            newGroup = new DRExtendedPairImpl((DRClusterExtendedPairImpl) group);
        }
        else
        {
            throw new IllegalArgumentException();
        }
        
        // This maps the hash key, posts the creation and adds the group to its list.
        drElementCreated(newGroup);
        return newGroup;
    }
    
    
    /**
     * removes the given <code>DRClusterConsistencyGroup</code> from this DR instance.
     * Before the removal process, trying to find a <code>DRConsistencyGroup</code>
     * that contains this given <code>DRClusterConsistencyGroup</code>.
     * In case the <code>DRConsistencyGroup</code> is partial, the group is removed 
     * entirely from DR, otherwise only the given element is removed from it.
     * @param group
     * @return the removed DR group in case it was removed entirely, otherwise null.
     * @throws RemoteException
     */
    private DRAbstractConsistencyGroupImpl
                removeDRClusterConsistencyGroup(DRClusterAbstractConsistencyGroupImpl group)
                                throws RemoteException, IllegalValueException
    {
        DRAbstractConsistencyGroupImpl removedElement = null;
        ArrayList groupList = getDRLogicObjectList(group.getClassId());
        DRAbstractConsistencyGroupImpl matchingGroup = (DRAbstractConsistencyGroupImpl)
                findDRObjectContainingElement(groupList, group);
        if ((matchingGroup != null) && (matchingGroup.hasElement(group)))
        {
            // This cluster's PiTs are cleared and a removal is posted for each, whether the group
            // stays or goes.
            DRPiT[] removedPits = matchingGroup.clearClusterPiTs(group.getCluster());                        
            int i = removedPits.length;
            while(i-- > 0)
            {
                ElementEventImpl elementEvent = new ElementEventImpl(this, (DRPiTImpl) removedPits[i]);
                LogicMgrAOImpl.getInstance().__elementRemoved(elementEvent);
            }
            // A partial group leaves DR entirely. For an extended pair, its async pair goes with
            // it, since the group's removal does not remove the pair.
            if (matchingGroup.isPartial())
            {
                removedElement = matchingGroup;
                drElementRemoved(matchingGroup);

                if(matchingGroup.getClassId().equals(ClassID.EXTENDED_PAIR))
                {
                    DRAsyncPairImpl matchingPair = (DRAsyncPairImpl) ((DRExtendedPairImpl) matchingGroup).getPair();
                    if (matchingPair != null)
                    {
                        drElementRemoved(matchingPair);
                    }
                }                
            }
            else // this is splitting a Non Partial CG (that will stay non partial - with single element)
            {                
                if(matchingGroup.getClassId().equals(ClassID.EXTENDED_PAIR))
                {
                    DRAsyncPairImpl matchingPair = (DRAsyncPairImpl) ((DRExtendedPairImpl) matchingGroup).getPair();
                    if (matchingPair != null)
                    {
                        // For a complete extended pair, the pair loses only the element of this
                        // group's role. The pair's change is posted before the group's.
                        matchingPair.removeElement(group.getRole());
                        drElementChanged(matchingPair);
                    }
                }
    
                matchingGroup.removeElement(group);
                drElementChanged(matchingGroup);
            }
        }
        else
        {
            theLogger.trace(SrLogCategories.LEGACY, "attempt to remove non existing ", 
                    group.getClassId(), ": ",  group);
        }
        return removedElement;
    }
    
    
    /**
     * Removes the given cluster pair from DR - with boolean isMergeDeletion that will prevent removing the
     * cg in case we are in middle of or final stage of deleting a local pair as a result of merge. 
     * @param clusterPair
     * @param isMergeDeletion
     * @return
     * @throws RemoteException
     */
    private DRAsyncPairImpl removeDRClusterAsyncPair(DRClusterAsyncPairImpl clusterPair, boolean isMergeDeletion) throws RemoteException
    {
        DRAsyncPairImpl removeElement = null;
        // The pair is looked up among the groups of the class named by its group id.
        ArrayList groupList = getDRLogicObjectList(clusterPair.getGroupId().getClassID());
        DRAsyncPairImpl matchingPair = findPairContainingClusterPair(groupList, clusterPair);
        DRPiT[] removedPits = matchingPair.clearClusterPiTs(clusterPair.getCluster());
        int i = removedPits.length;
        while (i-- > 0)
        {
            ElementEventImpl elementEvent = new ElementEventImpl(this, (DRPiTImpl) removedPits[i]);
            LogicMgrAOImpl.getInstance().__elementRemoved(elementEvent);
        }
          
        // the root group is bound by the given pair
        DRAbstractConsistencyGroupImpl matchingGroup = matchingPair.getParentGroup();

        if ((matchingPair != null) && (matchingPair.hasElement(clusterPair)))
        {
            // removing the pair as a dependent of the journal volume related to the
            // cluster pair's role
            JournalVolume journalVolume = matchingPair.getJournalVolume(clusterPair.getRole());
            // A missing journal is skipped.
            if (journalVolume != null)
            {
                ((JournalVolumeImpl) journalVolume).removeConnectedPair(matchingPair);
            }
            theLogger.logAndAssert(SrLogCategories.ERROR, matchingGroup != null,
                		new Object[]{"The pair " + matchingPair + " has no CG."}); 
                                    
            // In case the matching pair is partial, then it is entirely removed from DR. 
            if (matchingPair.isPartial())
            {
                // the pair is removed from it's root consistency group
                drElementRemoved(matchingPair);
                removeElement = matchingPair;
                // The removal event was posted while the pair was still in its group. Only now
                // does the group drop it.
                matchingGroup.removePair(matchingPair);

                // If the parent consistency group has no pairs more, then it should not be handled as well in the future.
                // Unless the pair was deleted due to local copy merge, in which case we need to inform the JSW.
                if (((matchingGroup.getPairs() == null) || (matchingGroup.getPairs().length == 0))
                        && (!isMergeDeletion))
                {
                    drElementRemoved(matchingGroup);
                }
                else
                {
                    drElementChanged(matchingGroup);
                }
            }
            // In this case, the matching pair is not partial, since it contains both the local and the remote cluster pairs.
            else
            {
                // ...Removing only the pair element that is specified in the event
                // Changing pair will also distribute the change in the upward hierarchy.
                matchingPair.removeElement(clusterPair);
                drElementChanged(matchingPair);
                
                
                ClassID classId = matchingGroup.getClassId();
                
                // Special behavior a normal consistency group and extended groups
                if (classId.equals(ClassID.CONSISTENCY_GROUP) || isMergeDeletion)
                {
                    // after the removal we have a single pair left in the group
                    if ((matchingGroup.getPairsCount() == 1))
                    {
                        splitGroup(matchingGroup, clusterPair.getRole().equals(DRRoleConstant.LOCAL));
                    }
                }
                else if(classId.equals(ClassID.EXTENDED_PAIR))
                {
                    matchingGroup.removeElement(clusterPair.getRole());
                    drElementChanged(matchingGroup);
                }
            }
        }
        return removeElement;
    }
    
    /**
     * Removes the given <code>DRClusterSyncPairImpl</code> from the 
     * <code>DRRootImpl</code> tree.
     * 
     * @param pair the <code>DRClusterSyncPairImpl</code> to remove.
     * @throws RemoteException
     */
    private DRSyncPairImpl removeDRClusterSyncPair(DRClusterSyncPairImpl pair)
                                                    throws RemoteException
    {
        DRSyncPairImpl removeElement = null;
        // finding the DR pair of the given cluster pair
        DRSyncPairImpl matchingPair = (DRSyncPairImpl)
                findDRObjectContainingElement(m_syncPairs, pair);

        // Only a DR pair that holds this exact element is changed. Anything else is logged.
        if ((matchingPair != null) && (matchingPair.hasElement(pair)))
        {
        	// In case the matching pair is partial, then it is entirely removed from 
        	// DR.
        	if (matchingPair.isPartial())
        	{
        		removeElement = matchingPair; 
        		drElementRemoved(matchingPair);
        	}
        	// In this case, the pair is not partial, since it contains both the local and
        	// the remote cluster pairs.
            else
            {
            	// ...Removing only the pair element that is specified in the event
                matchingPair.removeElement(pair);
                // Changing pair will also distribute the change in the upward hierarchy.
                drElementChanged(matchingPair);
            }
        }
        else
        {
             theLogger.warn(SrLogCategories.LEGACY, "attempt to remove a non-existing Sync pair element ",
                                          pair, " from DR");
        }
        return removeElement;
    }
    
    private void removeDRPiT(DRPiTImpl pit) throws RemoteException
    {
        // The parent is looked up among the DR objects of its cluster parent's class.
        DRClusterLogicObjectImpl clusterParent = pit.getClusterObjectParent();
        
        ArrayList drObjectList = getDRLogicObjectList(clusterParent.getClassId());
        DRLogicObjectImpl parent = findDRObjectContainingElement(drObjectList, clusterParent);
        ((DRPiTContainer) parent).removePiT(pit);
        
        // The removal is posted after the PiT leaves its parent.
        ElementEventImpl elementEvent = new ElementEventImpl(this, pit);
        LogicMgrAOImpl.getInstance().__elementRemoved(elementEvent);
    }

    /**
     * Splits a single center consistency group from its pair; currently does nothing.
     * @param group
     * @throws RemoteException
     */
    private void splitGroup(DRAbstractConsistencyGroupImpl group, boolean isLocal) throws RemoteException
    {
    }

    
    /**
     * Adds the given cluster async pair to DR: either sets it as an element of an
     * equivalent existing pair or creates a new DR pair in the group of the pair,
     * merging groups when needed.
     * @param clusterPair
     * @throws IllegalStateException if the group of the pair is not in DR.
     * @throws RemoteException
     * @throws IllegalValueException
     */
    private DRAsyncPairImpl newAsyncPair(DRClusterAsyncPair clusterPair)
            throws IllegalStateException, RemoteException, IllegalValueException
    {
        DRClusterAsyncPairImpl pair = (DRClusterAsyncPairImpl) clusterPair;

        ArrayList drObjectList = getDRLogicObjectList(pair.getClassId());
        // A pair already held by a DR pair is not added again.
        if (findDRObjectContainingElement(drObjectList, pair) != null)
        {
            theLogger.warn(SrLogCategories.LEGACY, pair.getClassId(), " ",
                                                        pair, " has already exist in DR pair");
            return null;
        }        
        
        // the group of the given pair (according to the pair's group id)
        DRAbstractConsistencyGroupImpl groupIDMatchingGroup = null;
        // the group of a pair which is equivalent to the given cluster pair
        DRAbstractConsistencyGroupImpl pairMatchingGroup = null;
        // a matching pair - if found one - is an equivalent pair to the given cluster pair
        DRAsyncPairImpl matchingPair = null;
        
        // a group list according to the group class id of the pair.
        // Looking for the group that this pair is associated with.
        ArrayList allGroups = getDRLogicObjectList(pair.getGroupId().getClassID());

        CommKeyClassId clusterGroupKey = pair.getGroupId();
        
        // Searching for the pairs group and for an equivalent pair.
        int i = allGroups.size();
        // A single pass over all groups of the pair's group class finds both the group whose
        // cluster group has the pair's group id and a group holding an equivalent pair. The list
        // is walked from the end. For example, if groups 0 and 2 both hold an equivalent pair,
        // group 2's pair is taken, and the group-id match ends up as the lowest matching index.
        while (i-- > 0)
        {
            DRAbstractConsistencyGroupImpl group = (DRAbstractConsistencyGroupImpl)allGroups.get(i);    
            if (group.containsDRClusterGroup(clusterGroupKey))
            {
                groupIDMatchingGroup = group;
            }
            if (matchingPair == null)
            {
                matchingPair = (DRAsyncPairImpl)
                        findEquivalentMatchingPair(group.getPairs(), pair);
                if (matchingPair != null)
                {
                    pairMatchingGroup = group;                    
                }
            }
        }
            
        // The group that this pair refers to was found in DR. 
        if (groupIDMatchingGroup != null)
        {
            // group that will be the parent of the new/updated pair.
            DRAbstractConsistencyGroupImpl pairParentGroup = groupIDMatchingGroup;
            boolean parentGroupChanged = false;
            
            // In case the given pair does not belong to the group of the matching 
            // pair - we have to change the target group to be the group that
            // the matching pair belongs to.
            // We also have to merge into it all pairs from the group that the
            // given pair points to.
            if ((pairMatchingGroup != null) &&
                        (groupIDMatchingGroup != pairMatchingGroup))
            {   
                // removing the group from DR, distributing the change so that jmx will be able to know 
                // the group was removed.
                drElementRemoved(groupIDMatchingGroup);
                mergeGroups(pairMatchingGroup, groupIDMatchingGroup);
                parentGroupChanged = true;
                
                // notifying the pairs of the deprecated group
                DRAsyncPair[] pairsOfDepracatedGroups = groupIDMatchingGroup.getPairs();
                if (pairsOfDepracatedGroups != null)
                {
                    i = pairsOfDepracatedGroups.length;
                    while (i-- > 0)
                    {
                        // changing the parent group of related pairs
                        drElementChanged((DRAsyncPairImpl) pairsOfDepracatedGroups[i]);
                    }
                }
                
                // Since the target group of the pair is the other group,
                // we will change the other group to be the target group.
                pairParentGroup = pairMatchingGroup;
            }
            
            // finding out the pair role in the group
            DRRoleConstant role =
                    pairParentGroup.getDRClusterGroup(clusterGroupKey).getRole();
                        
            // The matching pair of the given pair is not null, thus the given pair 
            // should be considered as an element of the matching pair
            if (matchingPair != null)
            {
                // An equivalent pair exists, so the cluster pair joins it as the element of that
                // role. The existing pair is returned here, while the new-pair branch below
                // returns null.
                matchingPair.setElement(pair, role);
                JournalVolume journalVolume = matchingPair.getJournalVolume(role);
                //when a pair is already on DR, journal should contains it
                ((JournalVolumeImpl) journalVolume).addConnectedPair(matchingPair);

                //distributing changes of the pair
                drElementChanged(matchingPair);
                
                return matchingPair;
            }
            else // Creating a new pair
            {
                // a new pair owned by the parent group of this new pair.
                DRAsyncPairImpl newPair = new DRAsyncPairImpl(pair, role, pairParentGroup);
                pairParentGroup.addPair(newPair);
                // parentGroupChanged is always true from here on, so the parent group's change is
                // always posted after the new pair.
                parentGroupChanged = true;

                // Adding the element as a dependent element of it's related journal volume.
                // Each journal can holds multiple pairs.
                JournalVolume journalVolume = newPair.getJournalVolume(role);
                
                ((JournalVolumeImpl) journalVolume).addConnectedPair(newPair);

                // The pair is distributed in order to notify DR JMX subsystem.
                drElementCreated(newPair);               
                
                // Distribute the change of the parent group
                if (parentGroupChanged)
                {
                    drElementChanged(pairParentGroup);
                }
                return null;
            }
        }
        else
        {
            // readPairs and elementCreated catch this. It is why readCluster reads each group
            // before its pairs.
            throw new IllegalStateException("DR Async pair " + pair +
                                                " has no group in DRRootImpl!");
        }
    }
    
    /**
     * Creates a new DR pair from the cluster element, or sets the element of an
     * equivalent existing pair.
     * 
     * @return the new created element, <code>null</code> is returned if the pair
     * already existed
     */
    private DRSyncPairImpl newSyncPair(DRClusterSyncPairImpl pair)
            														throws RemoteException
    {
        ArrayList drObjectList = getDRLogicObjectList(pair.getClassId());
        if (findDRObjectContainingElement(drObjectList, pair) != null)
        {
            theLogger.warn(SrLogCategories.LEGACY, pair.getClassId(), " ",
                                                        pair, " has already exist in DR pair");
            return null;
        }
        
        // A match among all sync pairs by equivalence takes this element as its other side. Here
        // an existing pair returns null, and a new one is returned.
        DRSyncPair[] syncPairs = new DRSyncPair[m_syncPairs.size()];
        m_syncPairs.toArray(syncPairs);
        DRSyncPairImpl matchingPair = (DRSyncPairImpl)
                    findEquivalentMatchingPair(syncPairs, pair);
        if (matchingPair != null)
        {
            matchingPair.setElement(pair);
            
            drElementChanged(matchingPair);
            
            return null;
        }
        else
        {
            matchingPair = new DRSyncPairImpl(pair);
            
            drElementCreated(matchingPair);

            return matchingPair;
        }
    }
    

    /**
     * Adds the given PiT to its DR parent object. 
     * 
     * @param pit - The given PiT. 
     */
    private void newDRPiT(DRPiTImpl pit) throws RemoteException
    {
        DRClusterLogicObjectImpl clusterParent = pit.getClusterObjectParent();
        
        ArrayList drObjectList = getDRLogicObjectList(clusterParent.getClassId());
        // The parent DR object must already exist and implement DRPiTContainer, so PiTs must
        // arrive after their parent pair or group.
        DRLogicObjectImpl parent = findDRObjectContainingElement(drObjectList, clusterParent);
        ((DRPiTContainer) parent).addPiT(pit);
        // The PiT gets its DR parent only after it has joined the parent's PiT list.
        pit.setDRObjectParent(parent);
        
        ElementEventImpl elementEvent = new ElementEventImpl(this, pit);
        // The creation event carries the PiT's client parameters.
        elementEvent.setParameterList(pit.getClientParameterList());
        LogicMgrAOImpl.getInstance().__elementCreated(elementEvent);
    }

    /**
     * Sends the element configuration to the cluster side.
     *
     * @param ced the config element data that must be applied to the cluster.
     * @param volume - a VolumeNodeImpl part of the element, the vs's to be activated on are gotten from it.
     * @exception RemoteException upon communication error.
     */
    public SrFuture<Void> createInCluster(ConfigElementData ced, VolumeNodeImpl volume) throws RemoteException
    {
        // Only the volume's connected vswitches get the element, not every vswitch of its cluster.
        ArrayList<VSwitchImpl> vSwitches = new ArrayList<VSwitchImpl>(Arrays.asList(volume.getConnectedVSwitches()));
        
        ClusterImpl cluster = volume.getCluster();
        return cluster.createElement(ced, "", vSwitches);
    }
    
    
    /**
     * Sends the element configuration to the cluster side.
     * list of vswitches to be activated on will be gotten from the cluster
     * @param ced the config element data that must be applied to the cluster.
     * @param cluster - the cluster the element is created in.
     * @exception RemoteException upon communication error.
     * @exception IllegalArgumentException if the given <code>cluster</code> is 
     * <code>null</code>.
     * @return SrFuture<Void> according to the given ced elements. 
     */
    public SrFuture<Void> createInCluster(ConfigElementData ced, ClusterImpl cluster)
                                                                 throws RemoteException
    {
        if (cluster == null)
        {
            throw new IllegalArgumentException("The given cluster should not be null");
        }
        ClusterImpl clusterImpl = cluster;       
        // Every vswitch of the cluster gets the element.
        ArrayList<VSwitchImpl> vSwitches = new ArrayList<VSwitchImpl>(clusterImpl.getVSwitches()); 
        return createInCluster(ced, vSwitches, cluster);
    }
    
    /**
     * Sends the element configuration to the cluster side on the given vswitches.
     * @param ced the config element data that must be applied to the cluster.
     * @param aVswitches - the vswitches that are added to the operation.
     * @param aCluster - the cluster the element is created in.
     * @exception RemoteException upon communication error.
     * @exception IllegalArgumentException if the given <code>aCluster</code> is 
     * <code>null</code>.
     */
    public SrFuture<Void> createInCluster(ConfigElementData ced, List<VSwitchImpl> aVswitches,
                    Cluster aCluster) throws RemoteException
    {
        if (aCluster == null)
        {
            throw new IllegalArgumentException("The given cluster should not be null");
        }
        return ((ClusterImpl) aCluster).createElement(ced, "", aVswitches);
    }
    
    /**
     * send the element configuration to the cluster side.
     * @param cedList the list of config element data that must be applied to the
     *					cluster.
     * @exception RemoteException upon communication error.
     */
    public SrFuture<Void> createInCluster(ConfigElementDataList cedList, Cluster cluster)
                        throws RemoteException
    {
        if (cluster == null)
        {
            throw new IllegalArgumentException("The given cluster should not be null");
        }
        List<VSwitchImpl> vs = Util.convertListType(cluster.getVSwitches());
        return ((ClusterImpl) cluster).createElement(cedList, "", new ArrayList(vs));
    }
    
    private GeneralSCSIDeviceImpl getISCSIDisk(Cluster remoteCluster, String targetName, LU lun)
        throws RemoteException
    {
        // The first lookup matches target name, LUN and the LU's serial number.
        GeneralSCSIDeviceImpl iSCSIDisk = (GeneralSCSIDeviceImpl) ((ClusterImpl) remoteCluster).getStoragePool().getSCSIDeviceByEntityNameLunAndSerialNumber(targetName, lun.getLUN().toString(), lun.getSerialNumber(), PhysicalStorageTypeConstant.PHYS_STOR_TYPE_DIRECT_ACCESS_DEVICE);
        theLogger.info(SrLogCategories.INFORMATIVE, "The ISCSI disk that was found for the parameters: "
                + "targetName=", targetName, "; lun = ", lun.getLUN().toString(), "; serial number = ", 
                lun.getSerialNumber(), "; type = ", PhysicalStorageTypeConstant.PHYS_STOR_TYPE_DIRECT_ACCESS_DEVICE,
                " is: ", iSCSIDisk);
        if(iSCSIDisk != null)
        {
            return iSCSIDisk;
        } 
        else
        {
            // If nothing matched, the lookup is repeated with a null serial number. The result may
            // still be null.
            iSCSIDisk = (GeneralSCSIDeviceImpl) ((ClusterImpl) remoteCluster).getStoragePool().getSCSIDeviceByEntityNameLunAndSerialNumber(
                    targetName, lun.getLUN().toString(), null, PhysicalStorageTypeConstant.PHYS_STOR_TYPE_DIRECT_ACCESS_DEVICE);
            theLogger.info(SrLogCategories.INFORMATIVE, "The ISCSI disk that was found for the parameters: "
                    + "targetName=", targetName, "; lun = ", lun.getLUN().toString(), "; serial number = null; type = ", 
                    PhysicalStorageTypeConstant.PHYS_STOR_TYPE_DIRECT_ACCESS_DEVICE, " is: ", iSCSIDisk);
            return iSCSIDisk;
        }
    }
      
    /** 
     * Creates an asynchronous pair on the secondary and primary 
     * SEs, added to the given consistency group.
     * if the targetName/lun equal to null, we get the data from the primary/secondary
     * if both target name and lun are not null they are actual data and we will
     * attempt finding a fitting disk - in other case the use the entity name and lun format.
     **/
    public SrFuture<Void> createAsyncPair(DRPairInitialSyncTypeConstant initialSyncType,
                                    CommKeyClassId primaryId, CommKeyClassId secondaryId,
                                    String localTarget, Integer localLun, String remoteTarget,
                                    Integer remoteLun, CommKeyClassId primarySnapshotId,
                                    CommKeyClassId secondarySnapshotId, HashMap secondarySnapshotParams,
                                    CommKeyClassId primaryJournalId, CommKeyClassId secondaryJournalId,
                                    DRConsistencyGroup cg) throws RemoteException, IllegalValueException
    {
        // With no alias and a given group, the pair joins that group.
        return createAsyncPair(ClassID.ASYNC_PAIR, initialSyncType, primaryId, secondaryId, localTarget,
                            localLun, remoteTarget, remoteLun, primarySnapshotId, secondarySnapshotId,
                            secondarySnapshotParams, primaryJournalId, secondaryJournalId, null, cg, null, null, null);
    }


    /**
     * Creates an asynchronous pair together with a new consistency group of the given alias.
     */
    public SrFuture<Void> createAsyncPair(DRPairInitialSyncTypeConstant initialSyncType,
            CommKeyClassId primaryId, CommKeyClassId secondaryId,
            String localTarget, Integer localLun, String remoteTarget,
            Integer remoteLun, CommKeyClassId primarySnapshotId, CommKeyClassId secondarySnapshotId,
            HashMap secondarySnapshotParams, CommKeyClassId primaryJournalId,
            CommKeyClassId secondaryJournalId, String cgAlias, HashMap pitPolicy, HashMap transferPolicy, HashMap mergePolicy) throws RemoteException, IllegalValueException
    {
        // With an alias and no group, a new consistency group of that alias is requested with the
        // pair.
        return createAsyncPair(ClassID.CONSISTENCY_GROUP, initialSyncType, primaryId, secondaryId, localTarget,
                localLun, remoteTarget, remoteLun, primarySnapshotId, secondarySnapshotId, secondarySnapshotParams,
                primaryJournalId, secondaryJournalId, cgAlias, null, pitPolicy, transferPolicy, mergePolicy);
    }
    
    /**
     * Creates an extended pair.
     */
    public SrFuture<Void> createAsyncPair(DRPairInitialSyncTypeConstant initialSyncType,
                   CommKeyClassId primaryId, CommKeyClassId secondaryId,
                    String localTarget, Integer localLun, String remoteTarget,
                    Integer remoteLun, CommKeyClassId primarySnapshotId, CommKeyClassId secondarySnapshotId,
                    HashMap secondarySnapshotParams, CommKeyClassId primaryJournalId,
                    CommKeyClassId secondaryJournalId, HashMap pitPolicy, HashMap transferPolicy, HashMap mergePolicy)
                    throws RemoteException, IllegalValueException
    {
        // With neither alias nor group, the policies are set on the extended pair's own element.
        return createAsyncPair(ClassID.EXTENDED_PAIR, initialSyncType, primaryId, secondaryId, localTarget,
                localLun, remoteTarget, remoteLun, primarySnapshotId, secondarySnapshotId, secondarySnapshotParams,
                primaryJournalId, secondaryJournalId, null, null, pitPolicy, transferPolicy, mergePolicy);
    }
 
    /**
     * Outline:
     * <OL>
     * <LI> Creates a pair on each cluster
     *      <UL>
     *          <LI> Extract ISCSI Device IDs (Volume + Journal)
     *      </UL>
     * <LI> Combine the pair creation commands
     * <LI> createInCluster
     * </OL>
     *
     */
    private SrFuture<Void> createAsyncPair(ClassID classId,
        DRPairInitialSyncTypeConstant initialSyncType,
        CommKeyClassId primaryId, CommKeyClassId secondaryId,
        String localTarget, Integer localLun, String remoteTarget,
        Integer remoteLun, CommKeyClassId primarySnapshotId, CommKeyClassId secondarySnapshotId,
        HashMap secondarySnapshotParams, CommKeyClassId primaryJournalId,
        CommKeyClassId secondaryJournalId, String cgAlias,
        DRConsistencyGroup cg, HashMap pitPolicy, HashMap transferPolicy, HashMap mergePolicy)
            throws RemoteException, IllegalValueException
    {
        final SrFuture<Void> retFuture = new SrFuture<Void>("DRRootImpl.createAsyncPair");
        final List<SrFuture<Void>> midFutures = new ArrayList<SrFuture<Void>>();

        // Validation runs on the arguments as given, before the target, LUN and journal defaults
        // below are filled in.
        validatePairCreation(primaryId, secondaryId, localTarget, localLun, remoteTarget, remoteLun,
                primaryJournalId, secondaryJournalId);

        // Getting the primary and secondary volumes according to their commKeys
        VolumeNodeImpl primaryVolume = (VolumeNodeImpl)
            SystemRootImpl.getInstance().getRefByStub(primaryId);
        VolumeNodeImpl secondaryVolume = (VolumeNodeImpl)
            SystemRootImpl.getInstance().getRefByStub(secondaryId);
        
        // If the active vswitches amount and the amount of snapshot c.key
        // array elements don't match, we just let it be. any redundant info
        // will be ignored.
        if ((primarySnapshotId != null) &&
                        ((primaryVolume.getCluster().getConnectedVSwitchCounter()) >
                                (primarySnapshotId.getCommKeys().length)) 
                )
        {
            theLogger.trace(SrLogCategories.LEGACY, "Primary Snapshot ID for pair <",
                primaryVolume, ",", secondaryVolume, "> creation is not redundant:",
                primarySnapshotId);
        }
        
        // If the active vswitches amount and the amount of snapshot c.key
        // array elements don't match, we just let it be. any redundant info
        // will be ignored.
        if ((secondarySnapshotId != null) &&
                    ((secondaryVolume.getCluster().getConnectedVSwitchCounter()) >
                        (secondarySnapshotId.getCommKeys().length))
                )
        {
            theLogger.trace(SrLogCategories.LEGACY, "Secondary Snapshot ID for pair <",
                    primaryVolume, ",", secondaryVolume, "> creation is not redundant:",
                    secondarySnapshotId);
        }
        
        // Getting the target's LUN and NAME - if the target is null
        // then we take them from the volume's parent LU
        LU lu;
        // The target name and LUN are filled together from the parent LU only when the target is
        // null. A given target with a null LUN keeps the null LUN.
        if (localTarget == null)
        {
            lu = (LU) primaryVolume.getParentLU();
            localLun = lu.getLUN();
            localTarget = lu.getParentTarget().getName();
        }

        // Getting the target's LUN and NAME - if the target is null
        // then we take them from the volume's parent LU
        if (remoteTarget == null)
        {
            lu = (LU) secondaryVolume.getParentLU();
            remoteLun = lu.getLUN();
            remoteTarget = lu.getParentTarget().getName();
        }

        // if no primary journal volume has been specified,
        // we try to find a journal residing on the same
        // Vswitch as the target of the primary volume.
        if (primaryJournalId == null)
        {
            // The first journal whose active vswitch name equals the target's exposed vswitch is
            // used. If none matches, the journal id stays null.
            LUImpl lu2 = primaryVolume.getParentLU();
            String exposedOnVSwitch = lu2.getParentTarget().getExposedOnVSwitch();
            
            ClusterImpl cluster = primaryVolume.getCluster();
            List<? extends VolumeNodeImpl> journals =  (List<? extends VolumeNodeImpl>)cluster.getStorage().getInteranlVolumesByType(ClassID.JOURNAL_VOLUME);
            
            Iterator iter = journals.iterator();
            while (iter.hasNext())
            {
                JournalVolumeImpl journal = (JournalVolumeImpl) iter.next();
                if (journal.getActiveOnVSwitch().getName().equals(exposedOnVSwitch))
                {
                    primaryJournalId = journal.getCommKeyClassId();
                    break;
                }
            }
        }

        // if no secondary journal volume has been specified,
        // we try to find a journal residing on the same
        // Vswitch as the target of the secondary volume.
        if (secondaryJournalId == null)
        {
            LUImpl lu2 = secondaryVolume.getParentLU();
            String exposedOnVSwitch = lu2.getParentTarget().getExposedOnVSwitch();
            
            ClusterImpl cluster = secondaryVolume.getCluster();
            List<? extends VolumeNodeImpl> journals =  (List<? extends VolumeNodeImpl>)cluster.getStorage().getInteranlVolumesByType(ClassID.JOURNAL_VOLUME);

            Iterator iter = journals.iterator();
            while (iter.hasNext())
            {
                JournalVolume journal = (JournalVolume) iter.next();
                if (journal.getActiveOnVSwitch().getName().equals(exposedOnVSwitch))
                {
                    secondaryJournalId = journal.getCommKeyClassId();
                    break;
                }
            }
        }
        
        // The local and remote elements are sent independently; neither waits for the other.
        SrFuture midFuture = createLocalAsyncPair(classId, initialSyncType,
                primaryId, secondaryId, remoteTarget, remoteLun, primarySnapshotId,
                primaryJournalId, cgAlias, cg, pitPolicy, transferPolicy, mergePolicy);
        midFutures.add(midFuture);

        midFuture = createRemoteAsyncPair(classId, initialSyncType,
                primaryId, secondaryId, localTarget, localLun, remoteTarget,
                remoteLun, secondarySnapshotId, secondarySnapshotParams,
                secondaryJournalId, cgAlias, cg, pitPolicy, transferPolicy, mergePolicy);
        midFutures.add(midFuture);
        
        final Runnable toRun = new Runnable()
        {
            public void run()
            {
                LogicMgrAOImpl.getInstance().
                updateFutureByGivenFutures(midFutures, retFuture);
            }
        };
        
        // retFuture is updated from both mid futures once they complete.
        DefaultFutureListener.listenTo(toRun, midFutures);
        
        return retFuture;
    }
    
    /**
     * generates a suitable remote snapshot configuration element
     * and adds it to the remote element
     * @param element (i.e. remote element)
     * @param params
     * @param remoteCluster
     * @throws RemoteException
     * @throws IllegalValueException
     */
    private void createRemoteSnapshot(ConfigElementData element, HashMap params,
            ClusterImpl remoteCluster) throws RemoteException, IllegalValueException
    {
        // Only the first commKey of VOLUME_CHILDREN names the snapshot child.
        CommKeyClassId[] commKeyArray = (CommKeyClassId[]) params.get(ClientParameterCode.VOLUME_CHILDREN);
        VolumeNodeImpl snapshotChild = (VolumeNodeImpl) 
                SystemRootImpl.getInstance().getRefByStub(commKeyArray[0]);
        
        // A child that already has a parent volume is rejected.
        if (snapshotChild.getParentVolume() == null)
        {
            // prepare snapshot element to be created
            ConfigElementData snapshotElement = new ConfigElementData(ClassID.SNAPSHOT_VOLUME);
            // transforming parameters from ClientParameterCode to ParameterCode
            params = ClientParameterCode.transformToParameterCode(params);
            // The alias and threshold are wrapped in the Sr types the element expects. The
            // threshold must arrive as an Integer.
            params.put(ParameterCode.VOLUME_ALIAS, new SrString((String) params.get(ParameterCode.VOLUME_ALIAS)));
            params.put(ParameterCode.SNAPSHOT_VOLUME_PERCENT_THRESH, new SrInteger((Integer)
                            params.get(ParameterCode.SNAPSHOT_VOLUME_PERCENT_THRESH)));
            
            snapshotElement.addParameter(params);
            
            // prepare VSwitch ID
            remoteCluster.prepareVSwitchIDs(snapshotElement, "", remoteCluster.getVSwitches());
            // add remote secondary as the source of this snapshot.
            snapshotElement.addParameter(new Parameter(ParameterCode.SNAPSHOT_VOLUME_SOURCE,
                    element.getValue(ParameterCode.DR_PAIR_SECONDARY_ID)));
            
            element.setValue(ParameterCode.DR_ASYNC_PAIR_SNAPSHOT_ID, snapshotElement);
        }
        else
        {
            throw new IllegalValueException("Snapshot volume child " + snapshotChild +
                    " is already used by " + snapshotChild.getParentVolume());
        }
    }

    /**
     * Creates a local cluster element configuration. 
     * Before creating an element, it verifies that the requested
     * element can indeed be created.
     * 
     * @param classId - the class id of the pair requested.
     * @param initialSyncType  The kind of initial sync required
     * @param primaryId     The primary volume of the pair
     * @param secondaryId   The secondary volume of the pair
     * @param remoteTarget  The iSCSI device's entity name
     * @param remoteLun     The iSCSI device's lun
     * @param primarySnapshotId  A snapshot device on the primary
     * @param primaryJournalId   The journal id volume on the primary
     * @param cgAlias       The group name if such a group is
     *                      requested.
     * @param cg            The DR consistency group to be
     *                      associated with.
     * @return      a future of the pair creation in the cluster
     */
    public SrFuture<Void> createLocalAsyncPair(ClassID classId, 
                DRPairInitialSyncTypeConstant initialSyncType, CommKeyClassId primaryId,
                CommKeyClassId secondaryId, String remoteTarget, Integer remoteLun,
                CommKeyClassId primarySnapshotId, CommKeyClassId primaryJournalId, String cgAlias,
                DRConsistencyGroup cg, HashMap pitPolicy, HashMap transferPolicy, HashMap mergePolicy)
                throws RemoteException, IllegalValueException
    {
        // verifies that there shall be no other groups with the same alias
        isCGAliasExsist(cgAlias);
        
        // verifies that the cg is not in replication state;
        // otherwise - we should not allow to add pairs to it.
        isCGInReplicationState(cg);

        // getting the primary and secondary volumes according to their commKeys
        VolumeNodeImpl localPrimary = (VolumeNodeImpl) SystemRootImpl.
                                            getInstance().getRefByStub(primaryId);
        VolumeNodeImpl remoteSecondary = (VolumeNodeImpl) SystemRootImpl.
                                            getInstance().getRefByStub(secondaryId);

        // verifies that the volume state is suitable for creating a pair
        isVolumeAndClusterValidForPair(localPrimary);
        
        // An initial sync requires a snapshot on the primary
        if (!(DRPairInitialSyncTypeConstant.NONE.equals(initialSyncType)) &&
                (primarySnapshotId == null))
        {
            throw new IllegalValueException("cannot create pair, there is" +
                    " no snapshot on the primary volume");
        }
        
        ConfigElementData localCED = new ConfigElementData(classId);
        
        // The journal id may still be null here, if no journal matched the target's vswitch.
        localCED.setValue(ParameterCode.DR_ASYNC_PAIR_JOURNAL_ID, primaryJournalId);
        localCED.setValue(ParameterCode.DR_PAIR_INITIAL_SYNC_TYPE, initialSyncType);
        
        preparePrimaryElementVolumes(localCED, localPrimary, remoteSecondary,
                remoteTarget, remoteLun);
        
        if (primarySnapshotId != null)
        {
            localCED.setValue(ParameterCode.DR_ASYNC_PAIR_SNAPSHOT_ID,
                    primarySnapshotId);
        }
        
        
        localCED.setValue(ParameterCode.DR_CONSISTENCY_GROUP_ROLE, 
                           DRRoleConstant.LOCAL);
        
        // creating a local pair, it will either be connected to a cg,
        // or asked to create a new group if a group name is given
        if (cgAlias != null)
        {
            return createAsyncPairAndCG(cgAlias, DRRoleConstant.LOCAL, pitPolicy,
                    transferPolicy, mergePolicy, localCED, localPrimary);
        }
        else
        {
            prepareAsyncOrExtendedPair(cg, pitPolicy, transferPolicy, mergePolicy, localCED, localPrimary, DRRoleConstant.LOCAL);
            return createInCluster(localCED, localPrimary);
        }        
    }
    
    /**
     * prepares the element for creation on the side indicated by the role.
     * @param aCg
     * @param aPitPolicy
     * @param aTransferPolicy
     * @param aMergePolicy
     * @param aCreatePairCed
     * @param aPairVolume
     * @param aRole
     * @throws RemoteException
     */
    private void prepareAsyncOrExtendedPair(DRConsistencyGroup aCg,
            HashMap aPitPolicy, HashMap aTransferPolicy, HashMap aMergePolicy,
            ConfigElementData aCreatePairCed, VolumeNodeImpl aPairVolume, DRRoleConstant aRole)
            throws RemoteException
    {
        if (aCg != null)
        {
            CommKeyClassId groupId = null;
            // Each side's element points to its own cluster's group: the remote element of the DR
            // group for REMOTE, and the local element for LOCAL.
            if (DRRoleConstant.REMOTE.equals(aRole))
            {
                groupId = ((DRAbstractConsistencyGroupImpl) getRefByStub(aCg.hashKey())).
                            getRemoteElement().getCommKeyClassId();                
            }
            else if (DRRoleConstant.LOCAL.equals(aRole))
            {
                groupId = ((DRAbstractConsistencyGroupImpl) getRefByStub(aCg.hashKey())).
                    getLocalElement().getCommKeyClassId();                
            }
            else
            {
                throw new IllegalArgumentException("The given role is " +
                        aRole + " but it either should be remote or local");
            }
            aCreatePairCed.setValue(ParameterCode.DR_ASYNC_PAIR_GROUP_ID, groupId);
        }
        else
        {
            //adding the policies to the element (which is created as the parent)
            prepareElementPolicies(aCreatePairCed, aPitPolicy, aTransferPolicy,
                    aMergePolicy, aPairVolume.getCluster());
        }        
    }
    
    /**
     * Create Consistency Group and Pair
     * utilizing <code>SrFuture</code> sending the message to all vswitches
     * and returning a future to be added to the previous futures 
     * @param aCgAlias
     * @param aRole
     * @return
     * @throws RemoteException
     * @throws IllegalValueException
     */
    private SrFuture<Void> createAsyncPairAndCG(String aCgAlias, DRRoleConstant aRole,
            HashMap pitPolicy, HashMap transferPolicy, HashMap mergePolicy,
            ConfigElementData aCreatePairCed, VolumeNodeImpl pairVolume) throws RemoteException, IllegalValueException
    {
        if ((aRole == null) || (aCreatePairCed == null) || (pairVolume == null))
        {
            throw new IllegalArgumentException("The following parameters should not be null. "
                    + "aRole = " + aRole + "; aCreatePairCed = " + aCreatePairCed + "; pairVolume = " + pairVolume);
        }
        
        // check if there is an empty DR CG with the same alias 
        ClusterImpl cluster = pairVolume.getCluster();
        // An empty cluster group with the same alias is reused only if it has the requested role.
        // Otherwise a new group with the alias is requested.
        DRClusterConsistencyGroupImpl existCG = cluster.getDRManager().getEmptyCG(
                         aCgAlias);
        if ((existCG != null) && (aRole.equals(existCG.getRole())))
        {
            CommKeyClassId existCGId = existCG.getCommKeyClassId();
            final List<SrFuture<Void>> midFutures = new ArrayList<SrFuture<Void>>();
            final SrFuture<Void> retFuture = new SrFuture<Void>("DRRootImpl.createAsyncPairAndCG");
            
            //sending the message to all vswitches.
            VSwitchImpl[] vswitches = pairVolume.getConnectedVSwitches();
    	    for (VSwitchImpl vs : vswitches)
            {
    	        // each vswitch gets its own copy of the element
    	        ConfigElementData clonedCed = new ConfigElementData(aCreatePairCed);
    	        // checking if the cg is already known by the current vswitch
    	        if (!existCG.isKnownByVSwitch(vs))
    	        {
                	    // applying cg parameters since a new group should be created
    	            clonedCed.setValue(ParameterCode.DR_VIRT_GROUP_ALIAS, new SrString(aCgAlias));

    	            prepareElementPolicies(clonedCed, pitPolicy, transferPolicy, mergePolicy, pairVolume.getCluster());
    	            
                        // defining the vswitch array to the purpose of operation creation.
                        ArrayList<VSwitchImpl> vsVec = new ArrayList<VSwitchImpl>();
                        vsVec.add(vs);
                        SrFuture<Void> createFuture = createInCluster(clonedCed, vsVec, cluster);
                        midFutures.add(createFuture);
    	        }
    	        else
    	        {
    	            HashMap<ClientParameterCode, HashMap> changeParameters = new HashMap<ClientParameterCode, HashMap>();

                	changeParameters.put(ClientParameterCode.DR_CONSISTENCY_GROUP_REPLICATION_POLICY, pitPolicy);
                	changeParameters.put(ClientParameterCode.DR_CONSISTENCY_GROUP_TRANSFER_POLICY, transferPolicy);
                	changeParameters.put(ClientParameterCode.DR_CONSISTENCY_GROUP_MERGE_POLICY, mergePolicy);

    	            // applying the received policies to the existing empty CG.
    	            SrFuture<Void> changeFuture = existCG.changeElement(changeParameters);
    	            
    	            //we want to put the createPairFuture instead of the changeFuture
    	            final SrFuture<Void> createPairFuture =
    	                new SrFuture<Void>("DRRootImpl.createAsyncPairOnExistingEmptyCG");
    	            // A placeholder future is added now and completed later from the create
    	            // future. retFuture therefore waits for the pair creation, not only for the
    	            // policy change.
    	            midFutures.add(createPairFuture);
    	            
    	            // the group parameters are changed first, then the pair is created
                	// within the group.
                        clonedCed.setValue(ParameterCode.DR_ASYNC_PAIR_GROUP_ID, existCGId);
                        // With the class changed to ASYNC_PAIR and the group id set, the element
                        // creates only the pair inside the existing group.
                        clonedCed.setClassId(ClassID.ASYNC_PAIR);                        
                        
                        // The pair creation starts only once changeFuture completes, so the group
                        // has its new policies first.
                        DefaultFutureListener.listenTo(new Runnable()
                        {
                            public void run() 
                            {
                                
                                try 
                                {
                                    // Only the current vswitch gets the pair creation.
                                    ArrayList<VSwitchImpl> pairVsVec = new ArrayList<VSwitchImpl>();
                                    pairVsVec.add(vs);
                                    SrFuture<Void> future = createInCluster(clonedCed, pairVsVec, cluster);
                                    
                                    final List<SrFuture<Void>> createFuturesList = new ArrayList<SrFuture<Void>>();
                                    createFuturesList.add(future);
                                    final Runnable runUpdateCreateFuture = new Runnable()
                                    {
                                        public void run()
                                        {
                                            LogicMgrAOImpl.getInstance().
                                                updateFutureByGivenFutures(createFuturesList, createPairFuture);
                                        }
                                    };
                                    DefaultFutureListener.listenTo(runUpdateCreateFuture, future);                            
                                }
                                catch(RemoteException e)
                                {
                                    theLogger.error(SrLogCategories.EXCEPTION, 
                                    "A remote exception has been thrown " +
                                    "inside a server context.", e);
                                }
                                
                            }
                        }, changeFuture);
                        
    	        }
            }
    	    
    	    final Runnable toRun = new Runnable()
            {
                public void run()
                {
                    LogicMgrAOImpl.getInstance().
                    updateFutureByGivenFutures(midFutures, retFuture);
                }
            };            
            DefaultFutureListener.listenTo(toRun, midFutures);
    	    
    	    return retFuture;
        }

        // there was no empty CG in DR or its role is not the given one
	    aCreatePairCed.setValue(ParameterCode.DR_VIRT_GROUP_ALIAS, new SrString(aCgAlias));
	    // With no reusable empty group, the alias and policies go onto the pair element, and the
	    // cluster creates the group along with the pair.
	    prepareElementPolicies(aCreatePairCed, pitPolicy, transferPolicy,
	            mergePolicy, pairVolume.getCluster());
        return createInCluster(aCreatePairCed, pairVolume);
    }

    /**
     * verifies that the volume state is suitable for creating a pair
     */
    private void isVolumeAndClusterValidForPair(VolumeNodeImpl volume) throws IllegalValueException
    {
        SDTakeOverStateConstant takeOverState = volume.getCluster().getTakeoverState();
        // A null takeover state is taken as an unreachable cluster.
        if (takeOverState == null)
        {
            throw new IllegalValueException("The cluster " + volume.getCluster().getAlias()
                    + "is not reachable. Connect its " + VSwitch.VSWITCHES_DISPLAY_STRING +
                    " and try again");
        }
        if (takeOverState.equals(SDTakeOverStateConstant.SD_TAKE_OVER_STATE_UNDER_TAKE_OVER))
        {
            throw new IllegalValueException("The cluster is under take over, you cannot create pair");
        }

        // journal volumes are not checked
        if (!volume.getClassId().equals(ClassID.JOURNAL_VOLUME))
        {
            isVolumeValidForPair(volume);
        }
    }
    

    /**
     * verifies that there is no volume copy and that the volume without parent 
     */
    private void isVolumeValidForPair(VolumeNodeImpl volume)
            throws IllegalValueException
    {
        final boolean isInvolvedInActiveCopy = volume.isInvolvedInActiveCopy(
                volume.getActiveVswitch());
        if (isInvolvedInActiveCopy)
        {
            throw new IllegalValueException("The volume is under copy operation,"
                    + " you cannot create pair");
        }
        if (volume.getParentVolume() != null)
        {
            throw new IllegalValueException("The volume has father, you cannot create pair");
        }
        // The vswitch the volume is exposed on must have a journal.
        if (!volume.getExposedOnVSwitch().hasJournal())
        {
            throw new IllegalValueException("The volume is not exposed on the active "
                    + ClassID.VSWITCH + ", you cannot create pair");
        }
    }
    
    /**
     * check if creating GDR pair is valid 
     */
    private void validatePairCreation(
            CommKeyClassId primaryId, CommKeyClassId secondaryId,
            String localTarget, Integer localLun, 
            String remoteTarget, Integer remoteLun,
            CommKeyClassId inPrimaryJournalId, CommKeyClassId inSecondaryJournalId) 
                throws RemoteException, IllegalValueException    
    {
        //get the pair objects
        VolumeNodeImpl primaryVolume = (VolumeNodeImpl) SystemRootImpl.
        								getInstance().getRefByStub(primaryId);
        VolumeNodeImpl secondaryVolume = (VolumeNodeImpl) SystemRootImpl.
        								getInstance().getRefByStub(secondaryId);

        ClusterImpl localCluster = primaryVolume.getCluster();
        ClusterImpl remoteCluster = secondaryVolume.getCluster();
        LU localLU = (LU) primaryVolume.getParentLU();
        LU remoteLU = (LU) secondaryVolume.getParentLU();
        
        // checking if the pair creation message is according to the lun and target the relevant ISCSI disk 
        // has in case one already exists.
        String localISCSIDiskMsg = validateISCSIDisk(localCluster, remoteTarget,
                remoteLU); 
        if (localISCSIDiskMsg != null)
        {
            throw new IllegalValueException(localISCSIDiskMsg);
        }
        String remoteISCSIDiskMsg = validateISCSIDisk(remoteCluster, localTarget, localLU);
        if (remoteISCSIDiskMsg != null)
        {
            throw new IllegalValueException(remoteISCSIDiskMsg);
        }
        
        GeneralSCSIDeviceImpl localSecondaryDisk = getISCSIDisk(localCluster,
                remoteTarget, remoteLU);
        GeneralSCSIDeviceImpl remotePrimaryDisk = getISCSIDisk(remoteCluster,
                localTarget, localLU);
        
        
        // check if primary is connected to ISCSI disk in the same site
        if (primaryVolume.equals(localSecondaryDisk)) 
        {
            StringBuffer msg = new StringBuffer();
            msg.append("The pair cannot be created: the iSCSI ");
            msg.append(primaryVolume.getClassId());
            msg.append(' ');
            msg.append(primaryVolume);
            msg.append(" in the local site is connected to ");
            msg.append(secondaryVolume.getClassId());
            msg.append(' ');
            msg.append(secondaryVolume);
            msg.append(" in the remote site");
        	throw new IllegalValueException(msg.toString());
        }
        
        // check if secondary is connected to ISCSI disk in the same site
        if (secondaryVolume.equals(remotePrimaryDisk)) 
        {
            StringBuffer msg = new StringBuffer();
            msg.append("The pair cannot be created: the iSCSI ");
            msg.append(secondaryVolume.getClassId());
            msg.append(' ');
            msg.append(secondaryVolume);
            msg.append(" in the remote site is connected to ");
            msg.append(primaryVolume.getClassId());
            msg.append(' ');
            msg.append(primaryVolume);
            msg.append(" in the local site");
        	throw new IllegalValueException(msg.toString());
        }

        
        // check that secondary is not exposed        
        if ((localSecondaryDisk != null) && (localSecondaryDisk.isExposed()))
        {
            StringBuffer msg = new StringBuffer();
            msg.append("The pair cannot be created: the secondary ");
            msg.append(localSecondaryDisk.getClassId());
            msg.append(' ');
            msg.append(localSecondaryDisk);
            msg.append(" in the local site is exposed on target ");
            msg.append(((LU)(localSecondaryDisk.getParentLU())));
        	throw new IllegalValueException(msg.toString());
        }
        
        // check that primary is not exposed        
        if ((remotePrimaryDisk != null) && (remotePrimaryDisk.isExposed()))
        {
            StringBuffer msg = new StringBuffer();
            msg.append("The pair cannot be created: the primary ");
            msg.append(remotePrimaryDisk.getClassId());
            msg.append(' ');
            msg.append(remotePrimaryDisk);
            msg.append(" in the remote site is exposed on target ");
            msg.append(((LU)(remotePrimaryDisk.getParentLU())));
        	throw new IllegalValueException(msg.toString());
        }
        
        // check that local is root device 
        if ((localSecondaryDisk != null) &&
            (!localSecondaryDisk.getRootVolume().equals(localSecondaryDisk)))
        {
            StringBuffer msg = new StringBuffer();
            msg.append("The pair cannot be created: the primary ");
            msg.append(localSecondaryDisk);
            msg.append(" is not root volume ");
        	throw new IllegalValueException(msg.toString());
        }
        
        // check that remote is root device 
        if ((remotePrimaryDisk != null) && 
            (!remotePrimaryDisk.getRootVolume().equals(remotePrimaryDisk)))
        {
            StringBuffer msg = new StringBuffer();
            msg.append("The pair cannot be created: the secondary ");
            msg.append(remotePrimaryDisk);
            msg.append(" is part of the hierarchy of "
                    + remotePrimaryDisk.getRootVolume().getClassId() + " "
                            + remotePrimaryDisk.getRootVolume());
        	throw new IllegalValueException(msg.toString());
        }
             
        
        // local: check that the specified primary journal and target is exposed on the same vswitch
        if (inPrimaryJournalId != null)
        {
            // get the local target
            TargetImpl ltarget = primaryVolume.getCluster().getTargetListMgr().getTargetByName(localTarget);
            
            String msg = checkIfJournalAndTargetAreExposedOnTheSameVswitch(inPrimaryJournalId,ltarget);        
            if (msg != null)
            {
                throw new IllegalValueException(msg);
            }            
        }
       
        // remote: check that the specified secondary journal and target is exposed on the same vswitch
        if (inSecondaryJournalId != null)
        {
            TargetImpl rtarget = secondaryVolume.getCluster().getTargetListMgr().getTargetByName(remoteTarget);
            
            String msg = checkIfJournalAndTargetAreExposedOnTheSameVswitch(inSecondaryJournalId,rtarget);        
            if (msg != null)
            {
                throw new IllegalValueException(msg);
            }            
        }
           
    }

    private String checkIfJournalAndTargetAreExposedOnTheSameVswitch(CommKeyClassId inJournalId, TargetImpl target) 
        throws RemoteException
    {
        String msg = null;
        JournalVolumeImpl journal = (JournalVolumeImpl) SystemRootImpl.getInstance().getRefByStub(inJournalId);
        String vswitchName = target.getExposedOnVSwitch(); 
        // Vswitches are compared by name. null means they match.
        if (!(vswitchName.equals(journal.getActiveOnVSwitch().getName())))
        {                 
            msg = ClassID.JOURNAL_VOLUME + " " + journal
                + " is  active on  " + ClassID.VSWITCH + " "
                + journal.getActiveOnVSwitch().getName() 
                + " and " + target.getClassId() + " " + target
                + " exposed on " + ClassID.VSWITCH 
                + " " + vswitchName; 
        }
        return msg;
    }
    
    /**
     * Checking if the pair creation message is according to the lun and target the relevant ISCSI disk 
     * has in case one already exists.
     * @param localCluster
     * @param remoteTarget
     * @param remoteLun
     * @return
     * @throws RemoteException
     * @throws IllegalValueException
     */
    private String validateISCSIDisk(ClusterImpl localCluster, String remoteTarget,
            LU remoteLun) throws RemoteException,
            IllegalValueException
    {
        String lunStr = remoteLun.getLUN().toString();
        GeneralSCSIDevice matchingDisk = getISCSIDisk(localCluster, 
                remoteTarget, remoteLun);
        GeneralSCSIDevice anyDisk = localCluster.getStoragePool().
            getSCSIDeviceByEntityNameAndLun(remoteTarget, 
                    lunStr, PhysicalStorageTypeConstant.
                        PHYS_STOR_TYPE_DIRECT_ACCESS_DEVICE);
        // An error text is returned only when some disk has this target name and LUN but
        // getISCSIDisk found none. null lets the creation go on.
        if ((matchingDisk == null) && (anyDisk != null))
        {
            StringBuffer msg = new StringBuffer();
            
        	msg.append("Cannot create the element since it uses the target name ");
        	msg.append(remoteTarget);
        	msg.append(" and lun ");
        	msg.append(lunStr);
        	msg.append(" but diffrent serial number with the ");
        	msg.append(anyDisk.getClassId());
        	msg.append(' ');
        	msg.append(anyDisk);
        	msg.append(", please remove ");
        	msg.append(anyDisk);
        	msg.append(" in order to create the GDR pair."); 
            
        	return msg.toString();
        }
        return null;
    }

    /**
     * verifies that the there is no other groups with the same alias 
     * @throws RemoteException
     * @throws IllegalValueException
     */
    private void isCGAliasExsist(String cgAlias) throws RemoteException, IllegalValueException
    {
        if (cgAlias == null)
        {
            return;
        }

        // Only consistency groups are searched, not extended pairs.
        for (int i = 0; i < m_consistencyGroups.size(); ++i)
        {
            if (cgAlias.equals
                    (((DRConsistencyGroupImpl) m_consistencyGroups.get(i)).
                            getAlias()))
            {
                throw new IllegalValueException
                ("There is another cg with the same group name");
            }
        }
    }
    
    /**
     *  verifies that the cg is not in replication state;
     *  otherwise - we should not allow to add pairs to it.
     * @param cg
     * @throws RemoteException
     * @throws IllegalValueException
     */
    private void isCGInReplicationState(DRConsistencyGroup cg) throws RemoteException, IllegalValueException
    {
        if (cg == null)
        {
            return;
        }
        DRConsistencyGroupImpl cgImpl = (DRConsistencyGroupImpl) getRefByStub(cg.hashKey());
        // Pairs may be added only when both the active and the inactive element report replication
        // state INACTIVE, each on its own active vswitch. An inactive element must therefore
        // exist.
        if (!((cgImpl.getActiveElement().isParameterEqual(
                new Parameter(ParameterCode.DR_CONSISTENCY_GROUP_REPLICATION_STATE,
                        DRReplicationStateConstant.INACTIVE),
                        cgImpl.getActiveElement().getActiveVswitch())) &&
                        (cgImpl.getInactiveElement().isParameterEqual(new Parameter(ParameterCode.DR_CONSISTENCY_GROUP_REPLICATION_STATE,
                                DRReplicationStateConstant.INACTIVE), cgImpl.getInactiveElement().getActiveVswitch()))))
        {
            throw new IllegalValueException("The cg is in replication state you cannot add pair to it");
        }
    }
    
    /**
     * Creates the remote cluster element configuration of the pair. In case the secondary
     * volume is not in the remote cluster, a volume duplication configuration element of
     * the given secondary volume is generated.
     * 
     * @param classId
     * @param initialSyncType
     * @param primaryId
     * @param secondaryId
     * @param localTarget
     * @param localLun
     * @param remoteTarget
     * @param remoteLun
     * @param secondarySnapshotId
     * @param secondarySnapshotParams
     * @param secondaryJournalId
     * @param cgAlias
     * @param cg
     * @param pitPolicy
     * @param transferPolicy
     * @param mergePolicy
     * @throws RemoteException
     * @throws IllegalValueException
     */
    public SrFuture<Void> createRemoteAsyncPair(ClassID classId, DRPairInitialSyncTypeConstant initialSyncType,
                    CommKeyClassId primaryId, CommKeyClassId secondaryId, String localTarget, Integer localLun,
                    String remoteTarget, Integer remoteLun, CommKeyClassId secondarySnapshotId, HashMap secondarySnapshotParams,
                    CommKeyClassId secondaryJournalId, String cgAlias, DRConsistencyGroup cg, HashMap pitPolicy, HashMap transferPolicy, HashMap mergePolicy)
                    throws RemoteException, IllegalValueException
    {
        VolumeNodeImpl localPrimary = (VolumeNodeImpl) SystemRootImpl.getInstance().getRefByStub(primaryId);
        VolumeNodeImpl journal =
            (VolumeNodeImpl) SystemRootImpl.getInstance().getRefByStub(secondaryJournalId);
        VolumeNodeImpl remoteSecondary = (VolumeNodeImpl) SystemRootImpl.getInstance().getRefByStub(secondaryId);
        // The remote cluster is the secondary journal's cluster, so secondaryJournalId must be set
        // by now; createAsyncPair fills a default first. If the secondary volume lives in another
        // cluster, a duplicate of it is built in the journal's cluster.
        ClusterImpl remoteCluster = journal.getCluster(); //getting the cluster from the journal
        if (remoteSecondary.getCluster().equals(remoteCluster))
        {//verifies that the volume state is suitable for creating a pair, as on the local element.
            isVolumeAndClusterValidForPair(remoteSecondary);
        }
        else
        {//get from the journal object
            isVolumeAndClusterValidForPair(journal);
        }

        ConfigElementData remoteCED = new ConfigElementData(classId);        
        remoteCED.setValue(ParameterCode.DR_ASYNC_PAIR_JOURNAL_ID, secondaryJournalId);
        
        ConfigElementData elementVolume = null;
        // adding the primary volume (or its iSCSI disk on the remote cluster) to remote element
        prepareSecondaryElementVolumes(remoteCED, localTarget, localLun, remoteCluster, localPrimary);
        // add the rest of the parameters to the remote element
        remoteCED.setValue(ParameterCode.DR_PAIR_INITIAL_SYNC_TYPE, initialSyncType);
        remoteCED.setValue(ParameterCode.DR_CONSISTENCY_GROUP_ROLE, DRRoleConstant.REMOTE);
        
        // if secondary and remote cluster are not the same
        if (!remoteCluster.equals(remoteSecondary.getCluster()))
        {            
            // Checking all secondary's disks to be suitable for local copy
            localCopyAllowed(new HashSet(), remoteSecondary, remoteCluster);
            // The duplication element takes the place of the secondary id.
            elementVolume = remoteSecondary.getDuplicationConfigElementData( new HashMap(), remoteCluster);
            remoteCED.setValue(ParameterCode.DR_PAIR_SECONDARY_ID, elementVolume);
            
            //generates a suitable remote snapshot configuration element and adds it to the remote element
            if ((secondarySnapshotParams != null) && (!secondarySnapshotParams.isEmpty()))
            {
                // This must follow the DR_PAIR_SECONDARY_ID value set above, because the
                // snapshot's source is read from it.
                createRemoteSnapshot(remoteCED, secondarySnapshotParams, remoteCluster);
            }
                                    
            // if elementVolume exists on remote cluster but LU doesn't we should add LU element
            ConfigElementDataList list = new ConfigElementDataList();
            // When an LU element is needed, it goes into the list ahead of the pair element.
            ConfigElementData luElement = createLunElement(remoteTarget, remoteLun, elementVolume, remoteCluster);
            if (luElement != null)
            {
                list.add(luElement);
            }
            list.add(remoteCED);
                        
            theLogger.trace(SrLogCategories.LEGACY, "ready to send package ", list);
            
            // creating a remote pair, it will either be connected to a cg,
            // or asked to create a new group if a group name is given
            if (cgAlias != null)
            {
                // The group is requested together with the pair in the journal's cluster.
                remoteCED.setValue(ParameterCode.DR_VIRT_GROUP_ALIAS, new SrString(cgAlias));
                prepareElementPolicies(remoteCED, pitPolicy, transferPolicy, mergePolicy, remoteCluster);
                return createInCluster(list, remoteCluster);
            }
            else
            {
                //adding the policies to the remote element (which is created as the parent)
                prepareAsyncOrExtendedPair(cg, pitPolicy, transferPolicy, mergePolicy, remoteCED, remoteSecondary, DRRoleConstant.REMOTE);

                return createInCluster(list, remoteCluster);
            }
        }
        else // secondary is in the remote cluster
        {
            // The secondary already lives in the journal's cluster, so its own id is used.
            remoteCED.setValue(ParameterCode.DR_PAIR_SECONDARY_ID, secondaryId);

            if (secondarySnapshotId != null)
            {
                remoteCED.setValue(ParameterCode.DR_ASYNC_PAIR_SNAPSHOT_ID, secondarySnapshotId);
            }

            // creating a remote pair, it will either be connected to a cg,
            // or asked to create a new group if a group name is given
            if (cgAlias != null)
            {
            	return createAsyncPairAndCG(cgAlias, DRRoleConstant.REMOTE, pitPolicy, transferPolicy,
            	        mergePolicy, remoteCED, remoteSecondary);
            }
            else
            {
                //adding the policies to the remote element (which is created as the parent)
                prepareAsyncOrExtendedPair(cg, pitPolicy, transferPolicy, mergePolicy, remoteCED, remoteSecondary, DRRoleConstant.REMOTE);
                return createInCluster(remoteCED, remoteSecondary);
            }
        }
    }

    /**
     * Creates the LU element exposing the given volume element, or null if the volume
     * is already exposed on the given lun.
     * @param remoteTarget
     * @param remoteLun
     * @param elementVolume
     * @param cluster
     * @return
     * @throws RemoteException
     * @throws IllegalValueException
     */
    private ConfigElementData createLunElement(String remoteTarget, Integer remoteLun,
            ConfigElementData elementVolume, Cluster cluster) throws RemoteException, IllegalValueException 
    {
        // check if per chance the given volume is already exposed
        if (elementVolume.getCommKey() != null)
        {
            VolumeNode vol = (VolumeNode) cluster.getCommKeyRefMap().getRefByCommKeyClassID(elementVolume.getCommKeyClassId());            
            LU parentLU = vol.getParentLU();
            if (parentLU != null)
            {            
                // Already exposed on the same LUN needs no LU element. A different LUN is
                // rejected.
                if (parentLU.getLUN().equals(remoteLun))
                {
                    // the volume is already exposed on the given lun
                    return null;
                }
                else
                {
                    throw new IllegalValueException("Volume " + vol + " is already exposed on LUN " + parentLU);
                }
            }
        }
        ConfigElementData elementLu = new ConfigElementData(ClassID.LUN);
        // The LU is placed under the target named by remoteTarget in this cluster.
        elementLu.setValue(ParameterCode.LU_LUN_NUMBER, new SrGauge(remoteLun));
        elementLu.setValue(ParameterCode.LU_PARENT,((StorageImpl)(cluster.getStorage())).getTargetListMgr().
                                                        getTargetByName(remoteTarget).getCommKeyClassId());
        elementLu.setValue(ParameterCode.LU_VOLUME_ID, elementVolume);
        return elementLu;
    }

    /**
     * prepareElementPolicies - Prepare the policies and add them as parameters of the element.
     * 
     * @param element the CED where the policies arguments should be updated
     * @param pitPolicy the requested pit policy (a map keyed by ClientParameterCode)
     * @param transferPolicy the requested transfer policy (a map keyed by ClientParameterCode)
     * @param mergePolicy the requested merge policy (a map keyed by ClientParameterCode)
     */
    public void prepareElementPolicies(ConfigElementData element,
            HashMap pitPolicy, HashMap transferPolicy, HashMap mergePolicy, ClusterImpl cluster)
    {
        // extracting the parameters from the pitPolicy
        if (pitPolicy != null)
        {
            // The map is keyed by ClientParameterCode. Method, start time and run-every must all
            // be present, since the Long values are unboxed below.
            PolicyTypeConstant pitType = (PolicyTypeConstant) 
                            pitPolicy.get(ClientParameterCode.DR_POLICY_METHOD);
            Long pitStartat = (Long) 
                            pitPolicy.get(ClientParameterCode.DR_POLICY_START_AT_DATE_AND_TIME);
            Long pitRunEvery = (Long) 
                            pitPolicy.get(ClientParameterCode.DR_POLICY_RUN_EVERY);
            
            // Setting the replication policy parameters of the new CG. 
            element.setValue(ParameterCode.DR_CONSISTENCY_GROUP_PIT_POLICY_TYPE, pitType);
            element.setValue(ParameterCode.DR_CONSISTENCY_GROUP_PIT_POLICY_START_AT, 
                    new SrDateAndTime(pitStartat));
            // Run-every is sent as a 32-bit SrInteger built from the Long value.
            element.setValue(ParameterCode.DR_CONSISTENCY_GROUP_PIT_POLICY_RUN_EVERY, 
                    new SrInteger(pitRunEvery.intValue()));
            
            // The policy ids are taken from PoliciesManager for this cluster and schedule.
            HashMap pitIndicesParams = 
                PoliciesManager.getInstance().getPolicyKeysParameterList(cluster,
                		pitStartat, pitType, pitRunEvery);

            // Setting the policy keys of the new CG.
            element.setValue(ParameterCode.DR_CONSISTENCY_GROUP_PIT_POLICY_ID,
                (CommKeyClassId) 
                pitIndicesParams.get(ParameterCode.POLICY_ID));
            element.setValue(ParameterCode.DR_CONSISTENCY_GROUP_PIT_POLICY_PARAM_ID,
                (CommKeyClassId) 
                pitIndicesParams.get(ParameterCode.POLICY_PARAM_ID));

        }
        
        if (transferPolicy != null)
        {            
            // extracting the parameters from the transferPolicy
            PolicyTypeConstant transType = (PolicyTypeConstant) 
                             transferPolicy.get(ClientParameterCode.DR_POLICY_METHOD);
            Long transStartat = (Long) 
                             transferPolicy.get(ClientParameterCode.DR_POLICY_START_AT_DATE_AND_TIME);
            Long transRunevery = (Long)
                            transferPolicy.get(ClientParameterCode.DR_POLICY_RUN_EVERY);

            // Setting the transfer policy parameters of the new CG. 
            element.setValue(ParameterCode.DR_CONSISTENCY_GROUP_TRANS_POLICY_TYPE, transType);
            element.setValue(ParameterCode.DR_CONSISTENCY_GROUP_TRANS_POLICY_START_AT, new SrDateAndTime(transStartat));
            element.setValue(ParameterCode.DR_CONSISTENCY_GROUP_TRANS_POLICY_RUN_EVERY, 
                            new SrInteger(transRunevery.intValue()));
            
            HashMap transIndicesParams = 
                PoliciesManager.getInstance().getPolicyKeysParameterList(cluster,
                		transStartat, transType, transRunevery);
            
            // Setting the policy keys of the new CG.
            element.setValue(ParameterCode.DR_CONSISTENCY_GROUP_TRANS_POLICY_ID,
                (CommKeyClassId) 
                transIndicesParams.get(ParameterCode.POLICY_ID));
            element.setValue(ParameterCode.DR_CONSISTENCY_GROUP_TRANS_POLICY_PARAM_ID,
                (CommKeyClassId) 
                transIndicesParams.get(ParameterCode.POLICY_PARAM_ID));
        }
        
        if (mergePolicy != null)
        {      
            // extracting the parameters from the mergePolicy
            PolicyTypeConstant mergeType = (PolicyTypeConstant) 
                             mergePolicy.get(ClientParameterCode.DR_POLICY_METHOD);


            // Setting the merge policy parameters of the new CG. 
            element.setValue(ParameterCode.DR_CONSISTENCY_GROUP_MERGE_POLICY_TYPE, mergeType);

            // A merge policy has no schedule, so the start time and interval are passed as 0.
            HashMap mergeIndicesParams = 
                PoliciesManager.getInstance().getPolicyKeysParameterList(cluster,
                		new Long(0l), mergeType, new Long(0l));
            
            // Setting the policy keys of the new CG.
            element.setValue(ParameterCode.DR_CONSISTENCY_GROUP_MERGE_POLICY_ID,
                (CommKeyClassId) 
                mergeIndicesParams.get(ParameterCode.POLICY_ID));
            element.setValue(ParameterCode.DR_CONSISTENCY_GROUP_MERGE_POLICY_PARAM_ID,
                (CommKeyClassId) 
                mergeIndicesParams.get(ParameterCode.POLICY_PARAM_ID));
        }
    }

    /**
     * Sets the primary volume and the secondary iSCSI disk (or its entity name and lun)
     * of the local element.
     * @param element
     * @param localPrimary
     * @param remoteSecondary
     * @param remoteTarget
     * @param remoteLunNumber
     * @throws RemoteException
     */
    public void preparePrimaryElementVolumes(ConfigElementData element,
            VolumeNodeImpl localPrimary, VolumeNodeImpl remoteSecondary, String remoteTarget,
            Integer remoteLunNumber) throws RemoteException 
    {
        LU remoteLun = (LU) remoteSecondary.getParentLU();
        // if there already exist an ISCSI device of the remoteSecondary, 
        // it is used as the secondary.
        // If not, then we will create it using the entity name and LUN
        element.setValue(ParameterCode.DR_PAIR_PRIMARY_ID, localPrimary.getCommKeyClassId());
        
        // getting the iSCSIDiskDevice if such exist
        theLogger.info(SrLogCategories.INFORMATIVE, "Looking for the ISCSI disk in the local site.");
        // The primary's cluster is searched for an existing disk of the remote target and LU.
        GeneralSCSIDeviceImpl iSCSIDisk = getISCSIDisk(localPrimary.getCluster(), remoteTarget, remoteLun);
        theLogger.info(SrLogCategories.INFORMATIVE, "The ISCSI disk that was found: ", iSCSIDisk);
        if(iSCSIDisk == null)
        {
            // a secondary SE configured Disk was not found
            // creating a new Disk identified by entity name and LUN.
            SrEntityNameFormat remoteTargetNameFormat = new SrEntityNameFormat(remoteTarget);
            // No disk exists, so the element carries entity name and LUN, and the cluster creates
            // the disk.
            element.setValue(ParameterCode.PHYSICAL_STORAGE_ENTITY_NAME, remoteTargetNameFormat);
            SrLunFormat lun = GeneralSCSIDeviceImpl.parseSCSIDeviceLUN(remoteLunNumber);
            element.setValue(ParameterCode.PHYSICAL_STORAGE_LUN, lun);
        }
        else
        {
            // The secondary SE Disk has been found, then this element is inserted as the secondary volume
            CommKeyClassId configuredDiskID = iSCSIDisk.getCommKeyClassId();
            // An existing disk serves as both the secondary and the local secondary.
            element.setValue(ParameterCode.DR_PAIR_SECONDARY_ID, configuredDiskID);
            element.setValue(ParameterCode.DR_PAIR_LOCAL_SECONDARY_ID, configuredDiskID);
        }
        // Block size and count come from the remote secondary, so a created disk matches it.
        element.setValue(ParameterCode.DIRECT_ACCESS_DEVICE_BLOCK_SIZE, new SrInteger(remoteSecondary.getBlockSize()));
        
        element.setValue(ParameterCode.DIRECT_ACCESS_DEVICE_BLOCK_NUM, 
            new SrLunFormat(remoteSecondary.getNumberOfBlocks(null)));  
    }

    /**
     * Sets the primary iSCSI disk (or its entity name and lun) of the remote element.
     * @param element
     * @param localTarget
     * @param localLunNumber
     * @param remoteCluster
     * @param localPrimary
     */
    public void prepareSecondaryElementVolumes(ConfigElementData element,
            String localTarget, Integer localLunNumber, Cluster remoteCluster, VolumeNodeImpl localPrimary) throws RemoteException 
    {
        LU localLun = localPrimary.getParentLU();

        // getting the iSCSIDiskDevice if such exist
        GeneralSCSIDeviceImpl iSCSIDisk = getISCSIDisk((ClusterImpl) remoteCluster, localTarget, localLun);
        if(iSCSIDisk == null)
        {
            // a primary SE configured Disk was not found
            // creating a new Disk identified by entity name and LUN.
            SrEntityNameFormat localTargetNameFormat = new SrEntityNameFormat(localTarget);
            element.setValue(ParameterCode.PHYSICAL_STORAGE_ENTITY_NAME, localTargetNameFormat);
            SrLunFormat lun = GeneralSCSIDeviceImpl.parseSCSIDeviceLUN(localLunNumber);
            element.setValue(ParameterCode.PHYSICAL_STORAGE_LUN, lun);
        }
        else
        {
            // The primary SE Disk has been found, then this element is inserted as the primary volume
            CommKeyClassId configuredDiskID = iSCSIDisk.getCommKeyClassId();
            // An existing disk serves as both the primary and the remote primary.
            element.setValue(ParameterCode.DR_PAIR_PRIMARY_ID, configuredDiskID);
            element.setValue(ParameterCode.DR_PAIR_REMOTE_PRIMARY_ID, configuredDiskID);
        }
                
        // Block size and count come from the local primary.
        element.setValue(ParameterCode.DIRECT_ACCESS_DEVICE_BLOCK_SIZE, new SrInteger(localPrimary.getBlockSize()));
        element.setValue(ParameterCode.DIRECT_ACCESS_DEVICE_BLOCK_NUM, new SrLunFormat(localPrimary.getNumberOfBlocks(null)));
    }

    /**
     * Manages a synchronous pair creation according to the given
     * two volumes, given as their related CommKeys.
     *
     * @param initialSyncType  The kind of initial sync required
     * @param primaryId     The primary volume of the pair
     * @param secondaryId   The secondary volume of the pair
     * @param remoteTarget  The iSCSI device's entity name
     * @param remoteLun     The iSCSI device's lun
     * @throws RemoteException
     */
    public SrFuture<Void>  createSyncPair(DRPairInitialSyncTypeConstant initialSyncType,
                                            CommKeyClassId primaryId, CommKeyClassId secondaryId,
                                            String localTarget, Integer localLun,
                                            String remoteTarget, Integer remoteLun)
                                throws RemoteException, IllegalValueException
    {
        final List<SrFuture<Void>> midFutures = new ArrayList<SrFuture<Void>>();
        final SrFuture<Void> retFuture = new SrFuture<Void>("DRRootImpl.createSyncPair");
        
        // Sync pairs pass no journals, so the journal checks are skipped.
        validatePairCreation(primaryId, secondaryId, localTarget, localLun,
                remoteTarget, remoteLun, null, null);
        LU lu;
        // Getting the target's LUN and NAME - if the target is null
        // then we take them from the volume's parent LU
        if (localTarget == null)
        {
            VolumeNodeImpl primaryVolume = (VolumeNodeImpl) SystemRootImpl.
                                                getInstance().getRefByStub(primaryId);
            lu = (LU) primaryVolume.getParentLU();
            localLun = lu.getLUN();
            localTarget = lu.getParentTarget().getName();
        }

        // Getting the target's LUN and NAME - if the target is null
        // then we take them from the volume's parent LU
        if (remoteTarget == null)
        {
            VolumeNodeImpl secondaryVolume = (VolumeNodeImpl) SystemRootImpl.
                                                getInstance().getRefByStub(secondaryId);
            lu = (LU) secondaryVolume.getParentLU();
            remoteLun = lu.getLUN();
            remoteTarget = lu.getParentTarget().getName();
        }

        VolumeNodeImpl localPrimary =  (VolumeNodeImpl)
            SystemRootImpl.getInstance().getRefByStub(primaryId);
        VolumeNodeImpl remoteSecondary = (VolumeNodeImpl)
            SystemRootImpl.getInstance().getRefByStub(secondaryId);

        // The local and remote elements are sent independently, and retFuture follows both.
        SrFuture<Void> midFuture = createLocalSyncPair(initialSyncType, primaryId,
                remoteTarget, remoteLun, remoteSecondary);
        midFutures.add(midFuture);
        
        midFuture = createRemoteSyncPair(initialSyncType, secondaryId, localTarget,
                localLun, localPrimary);
        midFutures.add(midFuture);
        
        final Runnable toRun = new Runnable()
        {
            public void run()
            {
                LogicMgrAOImpl.getInstance().
                updateFutureByGivenFutures(midFutures, retFuture);
            }
        };
        
        DefaultFutureListener.listenTo(toRun, midFutures);
        return retFuture;
    }
    
    /**
     * Prepares the local sync pair element of the given primary and remote secondary
     * and creates it in the primary's cluster.
     * @param initialSyncType
     * @param primaryId
     * @param remoteTarget
     * @param remoteLun
     * @param remoteSecondary
     * @throws RemoteException
     * @throws IllegalValueException
     */
    public SrFuture<Void> createLocalSyncPair(DRPairInitialSyncTypeConstant initialSyncType, CommKeyClassId primaryId,
                                            String remoteTarget, Integer remoteLun,
                                            VolumeNodeImpl remoteSecondary)
                                     throws RemoteException, IllegalValueException
    {
        VolumeNodeImpl localPrimary = (VolumeNodeImpl)
            SystemRootImpl.getInstance().getRefByStub(primaryId);
        
        isVolumeAndClusterValidForPair(localPrimary);
        
        ConfigElementData _localCED  = new ConfigElementData(ClassID.SYNC_PAIR);
        
        // add the rest of the parameters to the local element
        _localCED.setValue(ParameterCode.DR_SYNC_PAIR_ROLE, 
                          DRRoleConstant.LOCAL);
        _localCED.setValue(ParameterCode.DR_PAIR_INITIAL_SYNC_TYPE, initialSyncType);
        
        preparePrimaryElementVolumes(_localCED, localPrimary, remoteSecondary, 
                remoteTarget, remoteLun);  
        
        return createInCluster(_localCED, localPrimary);
    }
    
    /**
     * Prepares the remote sync pair element of the given secondary and local primary
     * and creates it in the secondary's cluster.
     * @param initialSyncType
     * @param secondaryId
     * @param localTarget
     * @param localLun
     * @param localPrimary
     * @throws RemoteException
     * @throws IllegalValueException
     */
    protected SrFuture<Void> createRemoteSyncPair(DRPairInitialSyncTypeConstant initialSyncType,
            CommKeyClassId secondaryId, String localTarget,
                                Integer localLun, VolumeNodeImpl localPrimary)
                                      throws RemoteException, IllegalValueException
    {
        VolumeNodeImpl remoteSecondary = (VolumeNodeImpl) SystemRootImpl.getInstance().getRefByStub(secondaryId);
        isVolumeAndClusterValidForPair(remoteSecondary);
        
        ConfigElementData _remoteCED  = new ConfigElementData(ClassID.SYNC_PAIR);
        // add default parameters
        _remoteCED.setValue(ParameterCode.DR_SYNC_PAIR_ROLE, 
                        DRRoleConstant.REMOTE);
        _remoteCED.setValue(ParameterCode.DR_PAIR_INITIAL_SYNC_TYPE, 
                        initialSyncType);
        _remoteCED.setValue(ParameterCode.DR_PAIR_SECONDARY_ID, 
                remoteSecondary.getCommKeyClassId());        
        
        prepareSecondaryElementVolumes(_remoteCED, 
                localTarget, localLun, remoteSecondary.getCluster(), localPrimary);        
        
        return createInCluster(_remoteCED, remoteSecondary);
    }
    
    
    /**
     * Method will request synchronizing all the clusters which are discovered in this DR.
     * @return a future of the synchronization of all the clusters discovered in the DR.
     * @throws RemoteException
     */
    public SrFuture<Void> clusterSync() throws RemoteException, IllegalValueException
    {
        return synchronize();
    }
    
    
    /**
     * check local copy is allowed or not
     * according to secondary duplication request
     */
    public void localCopyAllowed(HashSet set, VolumeNodeImpl remoteSecondary, ClusterImpl remoteCluster) throws IllegalValueException
    {
        // getting included physical devices from the requested volume
        GeneralSCSIDevice[] disks = remoteSecondary.getDisksOfVolume();
        theLogger.info(SrLogCategories.LEGACY, "checking if local copy allowed on ", disks);
        for (int i = 0; i < disks.length; i++)
        {
            // The same set is passed to every disk check. One unsuitable disk rejects the pair.
            if (!(((GeneralSCSIDeviceImpl) disks[i]).isDeviceSuitableForLocalCopy(set, remoteSecondary, remoteCluster)))
            {
                throw new IllegalValueException("cannot create this pair since the local copy is not suitable");
            }
        }
    }
    
    /********************************************************************
     * Private Methods
     ********************************************************************/

    /**
     * Searches the given <code>ArrayList</code> and returns the first 
     * DRClusterGroup that matches the given DRClusterGroup  according to their equivalency.
     *
     * @param list <code>ArrayList</code> the list for searching in.
     * @param group <code>DRClusterAbstractConsistencyGroup</code> the object to search for.
     * @return the first <code>DRAbstractConsistencyGroup</code> that matched the criteria.
     *         In case no match was found, the method returns <code>null</code>.
     */
    private DRAbstractConsistencyGroupImpl findMatchingGroup(ArrayList list,
                            DRClusterAbstractConsistencyGroupImpl group) 
                                                throws RemoteException
    {
        for (Iterator i=list.iterator(); i.hasNext(); ) 
        { 
            DRAbstractConsistencyGroupImpl currGroup = (DRAbstractConsistencyGroupImpl) i.next();
            // Groups are matched by equivalence, not identity. The first match is returned.
            if (currGroup.hasEquivalentElement(group))
            {
                return currGroup;
            }
        }        
        return null;
    }
    

    /**Finds the <code>DRLogicObjectImpl</code> of the given list that contains the given
     * <code>DRClusterLogicObjectImpl</code>.
     * @param element
     * @return the containing DR object, or null if none was found.
     */
    private DRLogicObjectImpl findDRObjectContainingElement(ArrayList<DRLogicObjectImpl> list,
                            DRClusterLogicObjectImpl element)
    {
        for (DRLogicObjectImpl currObject : list)
        {
            // The first object that holds the element is returned, or null if none does.
            if (currObject.hasElement(element))
            {
                return currObject;
            }
        }
        return null; 
    }
    
    /**
     * finds the <code>DRLogicObjectImpl</code> in this DR that contains the given
     * <code>DRClusterLogicObjectImpl</code>.
     * <br>The search is different for each class. Pairs are looked for only in their
     * respective group list.
     * @param element
     * @return
     */
    public DRLogicObjectImpl findDRObjectWithIdenticalElement(DRClusterLogicObjectImpl element)
                     throws RemoteException
    {
        ClassID classId = element.getClassId();
        if (classId.equals(ClassID.CONSISTENCY_GROUP))
        {
            return findDRObjectContainingElement(m_consistencyGroups, element);
        }
        else if (classId.equals(ClassID.EXTENDED_PAIR))
        {
            return findDRObjectContainingElement(m_extendedPairs, element);
        }
        else if (classId.equals(ClassID.SYNC_PAIR))
        {
            return findDRObjectContainingElement(m_syncPairs, element);
        }
        else if (classId.equals(ClassID.ASYNC_PAIR))
        {
            // looking for the pair inside it's relevant group.
            DRClusterAsyncPairImpl clusterPair = (DRClusterAsyncPairImpl) element;
            return findPairContainingClusterPair(getDRLogicObjectList(clusterPair.getGroupId().getClassID()),
                    clusterPair);
        }
        return null;
    }

    /**
     * The following two methods are utility methods which allow finding the group that 
     * has identical element. This one gets the group list according to the
     * <code>groupId</code> of the given pair and searches it.
     * @param pair
     */
    private DRAbstractConsistencyGroupImpl findGroupWithIdenticalPair(DRClusterAsyncPairImpl pair)
                        throws RemoteException
    {
        // a group list according to the group class id of the pair
        ArrayList groupList = getDRLogicObjectList(pair.getGroupId().getClassID());
                
        DRAbstractConsistencyGroupImpl 
                    cgWithIdenticalPair = findGroupWithIdenticalPair(groupList, pair);
        
        return (cgWithIdenticalPair);
    }
    
    private DRAbstractConsistencyGroupImpl findGroupWithIdenticalPair(ArrayList drGroupList, DRClusterAsyncPairImpl pair) 
                throws RemoteException
    {
        if ((drGroupList != null) && (pair != null))
        {       
            // Looking for the group that this pair is associated with.
            for (int i = 0; i < drGroupList.size(); i++)
            {
                DRAbstractConsistencyGroupImpl currGroup =
                                         (DRAbstractConsistencyGroupImpl) drGroupList.get(i);

                DRAsyncPair[] currPairs = currGroup.getPairs();
                // the current group has pairs
                if (currPairs != null)
                {
                    // looking for the pair in the current group
                    ArrayList pairList = new ArrayList(Arrays.asList(currPairs));
                    DRPairImpl identicalPair = (DRPairImpl) findDRObjectContainingElement(pairList, pair);
                    
                    if (identicalPair != null)
                    {
                        return currGroup;
                    }                            
                }
            }
        }
        return null;
    }
    
    /**
     * Find exactly the requested pair in the groups of the given
     * <code>ArrayList</code>.
     */
    private DRAsyncPairImpl findPairContainingClusterPair(ArrayList drGroupList, DRClusterAsyncPairImpl pair)
        throws RemoteException
    {
        if ((drGroupList != null) && (pair != null))
        {
            // Looking for the group that this pair is associated with.
            for (int i = 0; i < drGroupList.size(); i++)
            {
                DRAbstractConsistencyGroupImpl currGroup =
                                         (DRAbstractConsistencyGroupImpl) drGroupList.get(i);

                DRAsyncPair[] currPairs = currGroup.getPairs();
                // the current group has pairs
                if (currPairs != null)
                {
                    // looking for the pair in the current group
                   ArrayList pairList = new ArrayList(Arrays.asList(currPairs));
                   DRAsyncPairImpl identicalPair = (DRAsyncPairImpl) findDRObjectContainingElement(pairList, pair);

                   if (identicalPair != null)
                   {
                       return identicalPair;
                   }
                }
            }
        }
        return null;
    }

    /**
     * Find any pair in the given pairs which has an element equivalent
     * to the given cluster pair. 
     */
    private DRPairImpl findEquivalentMatchingPair(DRPair[] pairs, 
                DRClusterPairImpl pair) throws RemoteException
    {
        if (pairs != null)
        {
            for (int i = 0; i < pairs.length; i++)
            {
                DRPairImpl currPair = (DRPairImpl) pairs[i];   
                
                if(currPair.hasEquivalentElement(pair))
                {
                    return currPair;
                }
            }       
        }
        return null;  
    }
    
    /**
     * Returns the <code>ArrayList</code> that contains the elements for 
     * the given class id.
     *
     * @param classId the <code>ClassId</code> of the requested elements list.<br>
     * @return the <code>ArrayList</code> containing elements with the given class id. 
     *         <code>Null</code> is returned in case the given classId does not 
     *         belong to a DR class. 
     */
    private ArrayList getDRLogicObjectList(ClassID classId) throws RemoteException
    {
        if (classId.equals(ClassID.CONSISTENCY_GROUP))
        {
            return m_consistencyGroups;
        }
        else if (classId.equals(ClassID.EXTENDED_PAIR))
        {
            return m_extendedPairs;
        }
        else if (classId.equals(ClassID.SYNC_PAIR))
        {
            return m_syncPairs;
        }
        else if (classId.equals(ClassID.ASYNC_PAIR))
        {
            // Async pairs have no list of their own: a new list is built from the pairs of all
            // groups. Adding to or removing from the returned list has no effect on DR. This is
            // why drElementCreated and drElementRemoved skip the list step for ASYNC_PAIR.
            return getAsyncPairList();
        }
        
        // Any class other than the four DR classes gets null, so callers must pass a DR class id.
        return null;
    }

    /**
     * returns a new array list that holds all pairs that belong to existing consistency group objects
     * @return ArrayList contains all async pair objects
     */
    private ArrayList getAsyncPairList()
    {
        ArrayList asyncPairList = new ArrayList();
        ArrayList extendedElementList = new ArrayList();
        extendedElementList.addAll(m_consistencyGroups);
        extendedElementList.addAll(m_extendedPairs);
        
        int size = extendedElementList.size();
       for (int i = 0; i < size; i++)
       {
           DRAbstractConsistencyGroupImpl group = (DRAbstractConsistencyGroupImpl) extendedElementList.get(i);
           DRAsyncPair[] pairs = group.getPairs();
           if (pairs != null)
           {
               for (int j = 0; j < pairs.length; j++)
               {
                   asyncPairList.add(pairs[j]);
               }
           }
       }
       return asyncPairList;
    }
    
    /**
     * Creates a new  <code>DRAbstractConsistencyGroupImpl</code>, that is
     * owned by this DR root, and adds it to the related list.
     */
    private DRAbstractConsistencyGroupImpl createNewGroup(DRClusterAbstractConsistencyGroup group)
            				throws RemoteException
    {
        ArrayList list = getDRLogicObjectList(group.getClassId());

        ClassID classId = group.getClassId();
        DRAbstractConsistencyGroupImpl newGroup;
        
        if (classId.equals(ClassID.CONSISTENCY_GROUP))
        {
            newGroup = new DRConsistencyGroupImpl((DRClusterConsistencyGroupImpl) group);
        }
        else if (classId.equals(ClassID.EXTENDED_PAIR))
        {
            newGroup = new DRExtendedPairImpl((DRClusterExtendedPairImpl) group);
        }
        else
        {
            throw new IllegalArgumentException();
        }
          
        // The group is added to its list without events or hash key mapping.
        list.add(newGroup);
        return newGroup;        
    }

    /**
     * Merges the deprecated group into the destination group. The parent of each pair and PiT
     * of the deprecated group is updated to the destination group, and the cluster elements
     * of the deprecated group are merged into the destination group.
     */
    private void mergeGroups(DRAbstractConsistencyGroupImpl mergeDestinationGroup,
                            DRAbstractConsistencyGroupImpl depracatedGroup)
                                        throws IllegalStateException, RemoteException, IllegalValueException
    {
        DRAsyncPair[] newPairs = depracatedGroup.getPairs();
        
        // taking all deprecated group's pairs and adding them to the destination group
        if (newPairs != null)
        {
            for (int i=0; i < newPairs.length; i++)
            {
                // Each moved pair gets the destination as its consistency group.
                mergeDestinationGroup.addPair((DRAsyncPairImpl) newPairs[i]);
                ((DRAsyncPairImpl) newPairs[i]).setConsistencyGroup(mergeDestinationGroup);
            }
        }

        // take all the pits from the deprecated group and add them to the merged group like the pairs
        DRPiT[] pits = depracatedGroup.getPiTs();
        // PiTs move with their parent changed, like the pairs.
        for (int i = 0; i < pits.length; i++)
        {
            mergeDestinationGroup.addPiT((DRPiTImpl) pits[i]);
            ((DRPiTImpl) pits[i]).setDRObjectParent(mergeDestinationGroup);
        }

        // When both groups are partial, the destination takes the deprecated group's single
        // element.
        if (depracatedGroup.isPartial() && mergeDestinationGroup.isPartial())
        {
            mergeDestinationGroup.setElement(depracatedGroup.getPartialElement());
        }
        else
        {
            // taking the deprecated elements and merging them to the local cluster element of the parent dest group
            DRClusterLogicObjectImpl destLocalElement = mergeDestinationGroup.getLocalElement();
            DRClusterLogicObjectImpl depracatedLocalElement = depracatedGroup.getLocalElement();
            // Per side: the elements are merged when both exist and canMerge allows it, and taken
            // over when the destination lacks that side. If both exist and cannot merge, the
            // deprecated element is not carried over.
            if (destLocalElement != null && depracatedLocalElement != null
                            && destLocalElement.canMerge(depracatedLocalElement))
            {
                destLocalElement.merge(depracatedLocalElement);
            }
            else if (destLocalElement == null && depracatedLocalElement != null)
            {
                mergeDestinationGroup.setElement(depracatedLocalElement);
            }
            // taking the deprecated elements and merging them to the remote cluster element of the parent dest group
            DRClusterLogicObjectImpl destRemoteElement = mergeDestinationGroup.getRemoteElement();
            DRClusterLogicObjectImpl depracatedRemoteElement = depracatedGroup.getRemoteElement();
            if (destRemoteElement != null && depracatedRemoteElement != null
                            && destRemoteElement.canMerge(depracatedRemoteElement))
            {
                destRemoteElement.merge(depracatedRemoteElement);
            }
            else if (destRemoteElement == null && depracatedRemoteElement != null)
            {
                mergeDestinationGroup.setElement(depracatedRemoteElement);
            }
        }
    }

    /**
     * The method gets a <code>RemoteObjectImpl</code> and an eventType, the method 
     * generates a <code>DREvent</code> and runs it.
     * @param element
     * @throws RemoteException
     */
    public void processEvent(RemoteObjectImpl element, int eventType) throws RemoteException
    {
        DRBlockingEvent event;
        
        // Both kinds of event are run synchronously on the caller's thread.
        if (element instanceof LogicObjectImpl)
        {
            event = new DRBlockingEvent(this, (LogicObjectImpl) element, eventType);   
        }
        else if (element instanceof ElementEventImpl)
        {
            event = new DRBlockingEvent(this, (ElementEventImpl) element, eventType);
        }
        else
        {
            throw new IllegalStateException("Undefined type for event arriving to DRRoot");
        }

        runEvent(event);
    }
    
    /** 
     * Returns all the sync pairs from the current DR site.
     *
     * @return the <code>DRSyncPair</code>s.
     * @exception RemoteException upon communication error.
     */
    public DRSyncPair[] getSyncPairs() throws RemoteException
    {
        DRSyncPair[] syncPairs = new DRSyncPair[m_syncPairs.size()];
        m_syncPairs.toArray(syncPairs);
        return syncPairs;
    }

    /**
     * Changes all the targets ACLs in the DR zone so that they contain all the remote initiator names. 
     * this works only after the the discover has been completed in the DR.
     * The writing to the cluster is performed through a single complete pair
     * of each cluster couple.
     * @throws RemoteException
     * @throws IllegalValueException 
     */
    private SrFuture<Void> updateTargetsACLWithRemoteInitiatorIdentities()
                                 throws RemoteException, IllegalValueException
    { 
        HashMap map = collectSinglePairForEachClusterCouple();
        return updateClusterCouplesWithDRIdentityAndNames(map);
    }
    
    private HashMap collectSinglePairForEachClusterCouple() throws RemoteException, IllegalValueException
    {
        HashMap map = new HashMap();
        int index = 0;
        
        DRSyncPair[] synchPairs = getSyncPairs();
        for (index = 0; index < synchPairs.length; index++)
        {
            DRSyncPairImpl syncPairImpl = (DRSyncPairImpl) synchPairs[index];
            setClusterCoupleWithItsPair(map, syncPairImpl);            
        }
        
        DRExtendedPair[] extendedPairs = getExtendedPairs();
        for (index = 0; index < extendedPairs.length; index++)
        {
            DRExtendedPairImpl extendedPairImpl = (DRExtendedPairImpl) extendedPairs[index];
            setClusterCoupleWithItsPair(map, (DRAsyncPairImpl) extendedPairImpl.getPair());
        }
        
        DRConsistencyGroup[] consistencyGroup = getConsistencyGroups();        
        for (index = 0; index < consistencyGroup.length; index++)
        {
            DRConsistencyGroupImpl consistencyGroupImpl = (DRConsistencyGroupImpl) consistencyGroup[index];
            DRAsyncPair[] asyncPairs = consistencyGroupImpl.getPairs();
            for (int index1 = 0; index1 < asyncPairs.length; index1++)
            {
                setClusterCoupleWithItsPair(map, (DRAsyncPairImpl) asyncPairs[index1]);    
            }
        }
        
        return map;
    }
    
    /*
    * Stores in a <code>HashMap</code> the given pair keyed by its cluster couple (an array of ClusterImpl elements),
    * in case the discover is completed and the pair is complete.
    * @param pairElement
    */
    private void setClusterCoupleWithItsPair(HashMap map, DRPairImpl pairElement) 
                                throws RemoteException, IllegalValueException
    {
        // Only complete pairs are stored, and only after DR discovery.
        if (this.isDiscoverCompleted() && pairElement.isComplete())
        {
            DRClusterPairImpl localClusterPairElement = (DRClusterPairImpl) pairElement.getLocalElement();
            ClusterImpl localCluster = localClusterPairElement.getCluster();
            DRClusterPairImpl remoteClusterPairElement = (DRClusterPairImpl) pairElement.getRemoteElement();
            ClusterImpl remoteCluster = remoteClusterPairElement.getCluster();
            ClusterImpl[] keyMap  = {localCluster, remoteCluster};
            map.put(keyMap, pairElement);
        }
    }
    
    private SrFuture<Void> updateClusterCouplesWithDRIdentityAndNames(HashMap map) throws RemoteException, 
        IllegalValueException
    {
        final SrFuture<Void> retFuture = new SrFuture<Void>("DRRootImpl.updateClusterCouplesWithDRIdentityAndNames");
        final List<SrFuture<Void>> midFutures = new ArrayList<SrFuture<Void>>();

        Set key = map.keySet();
        // One accumulator is shared by all pairs, so each initiator name is sent to a given
        // cluster's targets at most once in this pass. For example, if cluster B has initiators
        // [x, y], the first pair with local cluster A sends x and y to A. A later pair with local
        // A gets an empty list and sends nothing.
        HashMap accumalator = new HashMap();
        Iterator i = key.iterator();
        while(i.hasNext())
        {
            DRPairImpl pairElement = (DRPairImpl) map.get(i.next());
            midFutures.add(updateTargetsACLWithRemoteInitiatorIdentitiesByPair(pairElement, accumalator));
        }
        
        final Runnable toRun = new Runnable()
        {
            public void run()
            {
                LogicMgrAOImpl.getInstance().
                updateFutureByGivenFutures(midFutures, retFuture);
            }
        };
        
        DefaultFutureListener.listenTo(toRun, midFutures);
        
        return retFuture;
    }

    private SrFuture<Void> updateTargetsACLWithRemoteInitiatorIdentitiesByPair(DRPairImpl pairElement,
                    HashMap<ClusterImpl,ArrayList<String>> accumaltor)
                    throws RemoteException, IllegalValueException
    {
        final SrFuture<Void> retFuture = new SrFuture<Void>("DRRootImpl.updateTargetsACLWithRemoteInitiatorIdentitiesByPair");
        final List<SrFuture<Void>> midFutures = new ArrayList<SrFuture<Void>>();
        
        if (this.isDiscoverCompleted() && pairElement.isComplete())
        {
            DRClusterPairImpl localClusterPairElement = (DRClusterPairImpl) pairElement.getLocalElement();
            ClusterImpl localCluster = localClusterPairElement.getCluster();
            
            DRClusterPairImpl remoteClusterPairElement = (DRClusterPairImpl) pairElement.getRemoteElement();
            ClusterImpl remoteCluster = remoteClusterPairElement.getCluster();
            
            
            DRPrimaryVolume primaryVolume = pairElement.getPrimaryVolume();
            VolumeNode primaryVolumeNode = primaryVolume.getLocalVolume();
            LU primaryVolumeParentLU = primaryVolumeNode.getParentLU();
            Target primaryVolumeExsposedOnTarget = primaryVolumeParentLU.getParentTarget();
            
            ArrayList<String> initiatorNamesOnRemoteCluster = remoteCluster.getLocalInitiatorNames();
            // The accumulator is keyed by the cluster whose targets receive the names, here the
            // local cluster. The remote cluster's initiators are added to the primary's target.
            initiatorNamesOnRemoteCluster = addInitiatorNamesForAccumaltor(
                    localCluster, initiatorNamesOnRemoteCluster, accumaltor);
            // With nothing new to add, no ACL update is sent. The future list may then be empty.
            if (null != initiatorNamesOnRemoteCluster && !initiatorNamesOnRemoteCluster.isEmpty())
            {
                midFutures.add(localCluster.updateTargetACLWithRemoteInitiatorNames(
                        primaryVolumeExsposedOnTarget,initiatorNamesOnRemoteCluster, initiatorNamesOnRemoteCluster));
            }            
            
            DRSecondaryVolume secondaryVolume = pairElement.getSecondaryVolume();
            VolumeNode secondaryVolumeNode = secondaryVolume.getRemoteVolume();
            LU secondaryVolumeParentLU = secondaryVolumeNode.getParentLU();
            Target secondaryVolumeExsposedOnTarget = secondaryVolumeParentLU.getParentTarget();
            
            ArrayList<String> initiatorNamesOnLocalCluster = localCluster.getLocalInitiatorNames();
            // The mirror step: the local cluster's initiators go to the secondary's target on the
            // remote cluster, keyed by the remote cluster.
            initiatorNamesOnLocalCluster = addInitiatorNamesForAccumaltor(
                    remoteCluster, initiatorNamesOnLocalCluster, accumaltor);
            if (null != initiatorNamesOnLocalCluster && !initiatorNamesOnLocalCluster.isEmpty())
            {
                midFutures.add(remoteCluster.updateTargetACLWithRemoteInitiatorNames(
                        secondaryVolumeExsposedOnTarget,
                         initiatorNamesOnLocalCluster, initiatorNamesOnLocalCluster));
            }            
        }       
        
        final Runnable toRun = new Runnable()
        {
            public void run()
            {
                LogicMgrAOImpl.getInstance().
                updateFutureByGivenFutures(midFutures, retFuture);
            }
        };
        
        DefaultFutureListener.listenTo(toRun, midFutures);
        
        return retFuture;
    }  

    
    private ArrayList<String> addInitiatorNamesForAccumaltor(ClusterImpl cluster, ArrayList<String> initiatorNames,
                    HashMap<ClusterImpl,ArrayList<String>> accumaltor)
    {        
        ArrayList<String> existInitiatores = accumaltor.get(cluster);
        if (existInitiatores == null)
        {
            // The first call for a cluster stores the caller's list object itself and returns it.
            // Later calls for that cluster append new names to that same object.
            accumaltor.put(cluster, initiatorNames);
            return initiatorNames;
        }
        else
        {
            // Only names missing from the accumulator are returned and appended. For example, with
            // stored [a] and incoming [a, b], [b] is returned and the entry becomes [a, b].
            ArrayList<String> newInitiatorsNames = new ArrayList<String>();
            Iterator iter = initiatorNames.iterator();
            while (iter.hasNext())
            {
                String name = (String) iter.next();
                if (!existInitiatores.contains(name))
                {
                    newInitiatorsNames.add(name);
                }
            }
            existInitiatores.addAll(newInitiatorsNames);
            return newInitiatorsNames;
        }
    }

    
    
    /**
     * Synchronizes the target portals of the two clusters of the given pair with each other.
     * this works only after the the discover has been completed in the DR.
     * @throws RemoteException
     * @throws IllegalValueException 
     */
    private SrFuture<Void> updateTargetsPortalsBetweenSites(DRPairImpl pairElement)
                                 throws RemoteException, IllegalValueException
    {      
        final SrFuture<Void> retFuture = new SrFuture<Void>("DRRootImpl.updateTargetsPortalsBetweenSites");
        final List<SrFuture<Void>> midFutures = new ArrayList<SrFuture<Void>>();
        
        // Before DR discovery nothing is sent, and the future list stays empty.
        if (this.isDiscoverCompleted())
        {
            DRClusterPairImpl localClusterPairElement = (DRClusterPairImpl) pairElement.getLocalElement();
            ClusterImpl localCluster = localClusterPairElement.getCluster();
         
            
            DRClusterPairImpl remoteClusterPairElement = (DRClusterPairImpl) pairElement.getRemoteElement();
            ClusterImpl remoteCluster = remoteClusterPairElement.getCluster();
            
            // Portals are synchronized in both directions between the two clusters.
            midFutures.add(updateTargetsPortalsBetweenClusters(localCluster, remoteCluster));
            midFutures.add(updateTargetsPortalsBetweenClusters(remoteCluster, localCluster));
        }     
        
        final Runnable toRun = new Runnable()
        {
            public void run()
            {
                LogicMgrAOImpl.getInstance().
                updateFutureByGivenFutures(midFutures, retFuture);
            }
        };
        
        DefaultFutureListener.listenTo(toRun, midFutures);
        
        return retFuture;
    }

    private SrFuture<Void> updateTargetsPortalsBetweenClusters(ClusterImpl fromCluster, ClusterImpl toCluster)
                                            throws RemoteException, IllegalValueException
    {        
        final SrFuture<Void> retFuture = new SrFuture<Void>("DRRootImpl.updateTargetsPortalsBetweenClusters");
        final List<SrFuture<Void>> midFutures = new ArrayList<SrFuture<Void>>();
        
        ArrayList<PortalTableRowImpl> fromClusterPortals = fromCluster.getAllClusterTargetPortals();
        
        for (int index = 0; index < fromClusterPortals.size(); index++)
        {
            PortalTableRowImpl portal = fromClusterPortals.get(index);
            midFutures.add(portal.synchronizeNewElementOnRemoteCluster(toCluster));        
        }
        
        final Runnable toRun = new Runnable()
        {
            public void run()
            {
                LogicMgrAOImpl.getInstance().
                updateFutureByGivenFutures(midFutures, retFuture);
            }
        };
        
        DefaultFutureListener.listenTo(toRun, midFutures);
        
        return retFuture;  
    }
    
    
    /**
     * Removes the given vswitch's initiator name from the targets ACLs of the pairs in DR.
     * @throws RemoteException, IllegalValueException
     */
    private SrFuture<Void> removeInitiatorNameFromTargetsACL(VSwitch vswitch)
                                                 throws RemoteException, IllegalValueException
    {        
        final SrFuture<Void> retFuture = new SrFuture<Void>("DRRootImpl.removeInitiatorNameFromTargetsACL");
        final List<SrFuture<Void>> midFutures = new ArrayList<SrFuture<Void>>();
        
        ArrayList removedInitiatorNames = new ArrayList(1);
        // Only the vswitch's first iSCSI initiator name is removed.
        removedInitiatorNames.add(vswitch.getISCSIInitiators()[0].getName());
        ClusterImpl vswitchCluster = (ClusterImpl) vswitch.getCluster();
        
        int index = 0;
        DRSyncPair[] synchPairs = getSyncPairs();
        for (index = 0; index < synchPairs.length; index++)
        {
            DRSyncPairImpl syncPairImpl = (DRSyncPairImpl) synchPairs[index];
            midFutures.add(removeInitiatorNamesFromPairTargetsACL(
                    syncPairImpl, vswitchCluster, removedInitiatorNames));
        }
        
        DRExtendedPair[] extendedPairs = getExtendedPairs();
        for (index = 0; index < extendedPairs.length; index++)
        {
            DRExtendedPairImpl extendedPairImpl = (DRExtendedPairImpl) extendedPairs[index];
            midFutures.add(removeInitiatorNamesFromPairTargetsACL(
                    (DRAsyncPairImpl)extendedPairImpl.getPair(), 
                    vswitchCluster, removedInitiatorNames));
        }
        
        DRConsistencyGroup[] consistencyGroup = getConsistencyGroups();        
        for (index = 0; index < consistencyGroup.length; index++)
        {
            DRConsistencyGroupImpl consistencyGroupImpl = (DRConsistencyGroupImpl) consistencyGroup[index];
            DRAsyncPair[] asyncPairs = consistencyGroupImpl.getPairs();
            for (int index1 = 0; index1 < asyncPairs.length; index1++)
            {
                midFutures.add(removeInitiatorNamesFromPairTargetsACL(
                        (DRAsyncPairImpl) asyncPairs[index1],
                        vswitchCluster, removedInitiatorNames));
            }            
        }
        
        final Runnable toRun = new Runnable()
        {
            public void run()
            {
                LogicMgrAOImpl.getInstance().
                updateFutureByGivenFutures(midFutures, retFuture);
            }
        };
        
        DefaultFutureListener.listenTo(toRun, midFutures);
        
        return retFuture;
    }
    
    private SrFuture<Void> removeInitiatorNamesFromPairTargetsACL(DRPairImpl pairElement,
                          ClusterImpl changedCluster, ArrayList initiatorNames)
                                            throws RemoteException, IllegalValueException
    {        
        final SrFuture<Void> retFuture = new SrFuture<Void>("DRRootImpl.removeInitiatorNamesFromPairTargetsACL");
        final List<SrFuture<Void>> midFutures = new ArrayList<SrFuture<Void>>();
        
        DRClusterPairImpl localClusterPairElement = (DRClusterPairImpl) pairElement.getLocalElement();
        ClusterImpl localCluster = localClusterPairElement.getCluster();
        DRClusterPairImpl remoteClusterPairElement = (DRClusterPairImpl) pairElement.getRemoteElement();
        ClusterImpl remoteCluster = remoteClusterPairElement.getCluster();
        
        
        DRPrimaryVolume primaryVolume = pairElement.getPrimaryVolume();
        VolumeNode primaryVolumeNode = primaryVolume.getLocalVolume();
        LU primaryVolumeParentLU = primaryVolumeNode.getParentLU();
        Target primaryVolumeExsposedOnTarget = primaryVolumeParentLU.getParentTarget();
        
        DRSecondaryVolume secondaryVolume = pairElement.getSecondaryVolume();
        VolumeNode secondaryVolumeNode = secondaryVolume.getRemoteVolume();
        LU secondaryVolumeParentLU = secondaryVolumeNode.getParentLU();
        Target secondaryVolumeExsposedOnTarget = secondaryVolumeParentLU.getParentTarget();
                
        // A change in the local cluster updates the remote secondary's target, and the reverse. If
        // both sides are in one cluster, both targets are updated.
        if (changedCluster.equals(localCluster))
        {
            midFutures.add(remoteCluster.removeInitiatorNamesFromTargetACL(
                    secondaryVolumeExsposedOnTarget,
                 initiatorNames));
        }         
        if (changedCluster.equals(remoteCluster))
        {
            midFutures.add(localCluster.removeInitiatorNamesFromTargetACL(
                    primaryVolumeExsposedOnTarget,
                    initiatorNames));   
        }
        
        final Runnable toRun = new Runnable()
        {
            public void run()
            {
                LogicMgrAOImpl.getInstance().
                updateFutureByGivenFutures(midFutures, retFuture);
            }
        };
        
        DefaultFutureListener.listenTo(toRun, midFutures);
        
        return retFuture;  
    }
    
    /**
     * Returns an <code>ArrayList</code> of <code>DRLogicObjectImpl</code>s.<br>
     * The list contains all the <code>DRSyncPair</code>s, <code>DRConsistencyGroup</code>s,
     * <code>DRExtendedPair</code>s and their related <code>DRAsyncPairImpl</code>s.
     * 
     * @return an <code>ArrayList</code> of <code>DRLogicObjectImpl</code>s which implements 
     *         <code>DRPair</code>s, <code>DRConsistencyGroup</code>s and
     *         <code>DRExtendedPair</code>s.
     */    
    public ArrayList getDRObjects()
    {
        ArrayList drObjects = new ArrayList();
        
        // Adding the async pairs of all groups
        if (!m_consistencyGroups.isEmpty())
        {
            // Async pairs come first, then groups, then sync pairs. checkAlarms() visits them in
            // this order.
            drObjects.addAll(getPairsOfAllGroupsInList(m_consistencyGroups));
        }
        if (!m_extendedPairs.isEmpty())
        {
            drObjects.addAll(getPairsOfAllGroupsInList(m_extendedPairs));
        }
        
        drObjects.addAll(m_consistencyGroups);
        drObjects.addAll(m_extendedPairs);
        drObjects.addAll(m_syncPairs);
        
        return drObjects;
    }

    /**
     * Returns an <code>ArrayList</code> of <code>DRLogicObjectImpl</code>s, with no
     * <code>DRAsyncPair</code>s included.<br>
     * 
     * The list contains all the <code>DRSyncPair</code>s, <code>DRConsistencyGroup</code>s and
     * <code>DRExtendedPair</code>s, but not the async pairs.<br>
     * Basically, the difference between this method and <code>getDRObjects()</code>
     * is that in this one the <code>DRAsyncPairImpl</code>object are not considered,
     * as only object levels that are activated by the client are taken into consideration.
     * 
     * @return an <code>ArrayList</code> of <code>DRLogicObjectImpl</code>s implementing 
     *         <code>DRSyncPair</code>, <code>DRConsistencyGroup</code>s and
     *         <code>DRExtendedPair</code>.
     */    
    public ArrayList getActivateDRObjects() throws RemoteException
    {
        ArrayList drObjects = new ArrayList();
        drObjects.addAll(m_consistencyGroups);
        drObjects.addAll(m_extendedPairs);
        drObjects.addAll(m_syncPairs);
        return drObjects;
    }
    
    private ArrayList getAllPairs()
    {
        ArrayList pairs = new ArrayList();
        pairs.addAll(getPairsOfAllGroupsInList(m_consistencyGroups));
        pairs.addAll(getPairsOfAllGroupsInList(m_extendedPairs));
        pairs.addAll(m_syncPairs);
        return pairs;
    }

    /**
     * Gets an <code>ArrayList</code> of <code>DRAbstractConsistencyGroup</code> and
     * returns and <code>ArrayList</code> containing all the pairs of all the 
     * given groups.<br>
     * In case the given <code>groupList</code> is <code>null</code>, the returned list is
     * empty.
     * 
     * @param groupList the <code>ArrayList</code> of groups for the pairs are taken.
     * @return an <code>ArrayList</code> containing the pairs of all the given groups.
     */
    private ArrayList getPairsOfAllGroupsInList(ArrayList groupList)
    {
        ArrayList pairs = new ArrayList();
        if (groupList != null)
        {
           for (int i=0; i<groupList.size(); i++)
           {
              DRAbstractConsistencyGroupImpl currGroup = 
                (DRAbstractConsistencyGroupImpl) groupList.get(i);
              ArrayList currPairs = getPairsOf(currGroup);
              if (currPairs != null)
              {
                  pairs.addAll(currPairs);                    
              }
           }
        }
        return pairs;
    }
    
    /**
     * getPairsOf gets a <code>DRAbstractConsistencyGroup</code> and returns a
     *  list of it's pairs.
     *  
     *  @param group the <code>DRAbstractConsistencyGroup</code> to be further processed.
     *  @return an <code>ArrayList</code> with all the pair of the given <code>group</code>.
     *          If the given <code>group</code> has no pairs array, then <code>null</code>
     *          is returned. 
     */
    private ArrayList getPairsOf(DRAbstractConsistencyGroupImpl group)
    {
       DRAsyncPair[] pairs = group.getPairs(); 
       
       if (pairs != null)
       {
          return new ArrayList(Arrays.asList(pairs));
       }   
       return null;
    }
    
    public synchronized AlarmSeverity getPropagatedState()
    {
        AlarmSeverity alarmSeverity = AlarmSeverity.OK;
        for (int i = 0; i < getDRObjects().size(); i++)
        {
            // The most severe state is kept. An empty DR gives OK.
            if (!alarmSeverity.isMoreSevereThan(
                    (((DRLogicObjectImpl) getDRObjects().get(i)).getPropagatedState())))
            {
                alarmSeverity = ((DRLogicObjectImpl)
                                    getDRObjects().get(i)).getPropagatedState();
            }
        }
        return alarmSeverity;
    }
        
    private void drElementRemoved(DRLogicObjectImpl element) throws RemoteException
    {
        // Alarms go once per connected
        // vswitch and once with a null vswitch, before the mapping and the list entry are removed.
        checkAlarms(element, SrEvent.REMOVE_ELEMENT_EVENT);
        checkAlarms(element, null, SrEvent.REMOVE_ELEMENT_EVENT);
        
        ClassID classId = element.getClassId();
                    
        // Removing the DRObject's mapping for it's hash key
        removeStubToRefMapping(element.hashKey());
 
        ElementEvent elementEvent = new ElementEventImpl(this, element);
        // The removal is posted before the object leaves its list, so listeners can still look it
        // up.
        LogicMgrAOImpl.getInstance().__elementRemoved(elementEvent);

        // Async pairs are not in any list; their group drops them through removePair.
        if(!classId.equals(ClassID.ASYNC_PAIR))
        {
            getDRLogicObjectList(element.getClassId()).remove(element);
            SystemRootImpl.getInstance().removePropagationStateDependentObjectAndListener(element);
        }
    }
    
    private void drElementCreated(DRLogicObjectImpl element) throws RemoteException
    {
        // setting the SrObject reference to the stub of the object
        setStubToRefMapping(element.hashKey(), element);
        
        // The hash key is mapped before the event is posted, so a client that resolves the key on
        // receipt finds the object.
        ElementEventImpl elementEvent = new ElementEventImpl(this, element);
        
        try
        {
            // If the parameters cannot be read, the failure is logged and asserted and the event
            // is still posted without them.
            elementEvent.setParameterList(element.getClientParameterList());
        }
        catch (IllegalValueException ive)
        {
            theLogger.logAndAssert(SrLogCategories.EXCEPTION, ive);
        }
        LogicMgrAOImpl.getInstance().__elementCreated(elementEvent);
        element.registerToPropagatedStateChange();
        
        ClassID classId = element.getClassId();
        if(!classId.equals(ClassID.ASYNC_PAIR))
        {
            getDRLogicObjectList(element.getClassId()).add(element);
            SystemRootImpl.getInstance().addPropagationStateDependentObjectAndListener(element);
        }
        // Alarms are checked last, after the object is in its list.
        checkAlarms(element, SrEvent.CREATE_ELEMENT_EVENT);
        
    }
    
    private void drElementChanged(DRLogicObjectImpl element) throws RemoteException
    {
        try
        {
            // With no cluster element and no changed values, the change is always posted and
            // alarms are always checked.
            drElementChanged(element,null,null);
        }
        catch (IllegalValueException e)
        {
            theLogger.logAndAssert(SrLogCategories.EXCEPTION,e);
        }
    }
    
    /**
     * Handles a change of the given DR element: for an async pair under initial sync
     * starts the offline copy of its local snapshot, updates the portals and ACLs of
     * complete pairs, distributes the change event and checks the alarms.
     * 
     * @param element
     * @param clusterDRObject the cluster element the change came from, may be null
     * @param changedValues the changed parameters, may be null
     * @throws RemoteException
     * @throws IllegalValueException
     */
    private void drElementChanged(DRLogicObjectImpl element, 
            DRClusterLogicObjectImpl clusterDRObject,
            HashMap changedValues) throws RemoteException, IllegalValueException
    {
        ClassID classId = element.getClassId();
        DRClusterLogicObjectImpl activeElement = element.getActiveElement();

        if(!ClassID.ASYNC_PAIR.equals(classId))
        {            
            if (activeElement != null && isDiscoverCompleted())
            {
                // The replication state is a bit set, so several states can hold at once and are
                // tested with contains.
                SrBITSConstant replicationState =(SrBITSConstant) activeElement.getSrValueOf(
                        MasterParameterCode.DR_REPLICATION_STATE);
                if(replicationState.contains(DRReplicationStateConstant.PLANNED_FAILOVER) ||
                        replicationState.contains(DRReplicationStateConstant.FALLBACK))
                {
                    DRInitialSyncStateConstant isyncState = (DRInitialSyncStateConstant)
                        activeElement.getSrValueOf(MasterParameterCode.DR_INITIAL_SYNC_STATE);
                    
                    if (element instanceof DRAbstractConsistencyGroupImpl)
                    {                                               
                        long activePendingPiTs = ((DRClusterAbstractConsistencyGroupImpl) activeElement).getPendingPiTs(); 
                        DRClusterAbstractConsistencyGroupImpl inactiveElement =
                            (DRClusterAbstractConsistencyGroupImpl) element.getInactiveElement();
                        
                        if ((activePendingPiTs == 0) &&
                                (inactiveElement == null || inactiveElement.getPendingPiTs() == 0) && 
                                DRInitialSyncStateConstant.OK.equals(isyncState))
                        {
                        }
                    }
                    else if (ClassID.SYNC_PAIR.equals(classId))
                    {
                        if(DRInitialSyncStateConstant.OK.equals(isyncState))
                        {
                        }            
                    }
                }
            }
        }
        /* when the initial sync of an async pair is in progress and a local copy exists,
         * the local snapshot is copied offline to it
         */
        else
        {
            // Only an async pair with a local element is considered. The offline copy of its local
            // snapshot starts while its initial sync is IN_PROGRESS and a local copy to pair
            // exists.
            if (element.getLocalElement() != null)
            {
                DRInitialSyncStateConstant isyncState =(DRInitialSyncStateConstant)
                     element.getLocalElement().getSrValueOf(MasterParameterCode.DR_INITIAL_SYNC_STATE);
                if(DRInitialSyncStateConstant.IN_PROGRESS.equals(isyncState))
                {
                    if(((DRAsyncPairImpl)element).findLocalCopyToPair() != null)
                    {
                        ErrorAssertingListener.listenTo(
                                ((DRAsyncPairImpl) element).getLocalSnapshot().offlineCopy(
                                    ((DRAsyncPairImpl)element).findLocalCopyToPair().getCommKeyClassId()));
                    }
                }
            }
        }
        // for each complete pair we write the other pair data in order to cache it there.
        if((classId.isDRPairClassId()) && (!element.isPartial()))
        {
            ErrorAssertingListener.listenTo(updateTargetsPortalsBetweenSites((DRPairImpl) element));
            ErrorAssertingListener.listenTo(updateTargetsACLWithRemoteInitiatorIdentitiesByPair((DRPairImpl) element,
                    new HashMap()));
        }
        
        // Elements in their deletion process get no change event.
        if(!element.isInDeletionProcess())
        {
            // Sending the new active element
            ElementEventImpl elementEvent = new ElementEventImpl(this, element);
            elementEvent.setParameterList(element.getClientParameterList());
            
            // If the change came from the inactive element and not only inactive side values
            // have changed, the event is sent only when the mode has changed
            if(clusterDRObject != null && !clusterDRObject.equals(activeElement)
                    && activeElement != null && ((activeElement == clusterDRObject)
                    || !isInactiveSideValues(changedValues)))
            {
                ClientParameterCode modeCode = ClientParameterCode.
                getClientParameterCode(clusterDRObject.getParameterCode(MasterParameterCode.DR_MODE));
                DRModeConstant changedMode = (DRModeConstant) changedValues.get(modeCode);
                if((changedValues != null) && (changedMode != null))
                {
                    LogicMgrAOImpl.getInstance().__elementChanged(elementEvent,true);
                }
            }
            else
            {
                LogicMgrAOImpl.getInstance().__elementChanged(elementEvent,true);
            }
            
        }
        // the alarms are not checked when only the online initial sync transferred data has changed
        if (changedValues == null || 
                !(changedValues.size() <= 1) || 
                !(changedValues.containsKey(ClientParameterCode.DR_PAIR_ONLINE_INIT_SYNC_DATA_TRANSFFERED)))
        {
            checkAlarms(element, SrEvent.CHANGE_ELEMENT_EVENT);
            
            // generates alarm for cg due to pair at once
            if (ClassID.ASYNC_PAIR.equals(classId))
            {
                DRAsyncPairImpl asyncPair = (DRAsyncPairImpl) element;
                DRAbstractConsistencyGroupImpl cg = asyncPair.getCg();
                // The parent group's alarms are checked right after the pair's, with the same
                // change type.
                checkAlarms(cg, SrEvent.CHANGE_ELEMENT_EVENT);
            }
        }
    }
    
    private boolean isInactiveSideValues(HashMap parameterList)
    {
        return parameterList.containsKey(ClientParameterCode.DR_CONSISTENCY_GROUP_LAST_PIT_MERGE) ||
           parameterList.containsKey(ClientParameterCode.DR_ASYNC_PAIR_LAST_PIT_MERGE) ||
           parameterList.containsKey(ClientParameterCode.DR_ASYNC_PAIR_SNAPSHOT_VOLUME);
    }
    
    
    /**
     * Receives a cluster volume and returns the <code>DRPairImpl</code> that contains
     * this volume as an iSCSI disk.
     *
     * @param volume The volume that belongs to one of the pairs in DR.
     * @return the pair that contains the volume.
     *          <code>null</code> in case no pair is found. 
     */
    public DRPairImpl getPairContainsISCSIDisk(VolumeNode volume)
    {
        ArrayList pairs = getAllPairs();
        int size = pairs.size();
       
        if ((pairs != null) && (size > 0)) 
        {
            for(int i=0; i< size; i++)
            {
                DRPairImpl currPair = (DRPairImpl) pairs.get(i);
                // The first pair that holds the volume as an iSCSI disk is returned.
                if(currPair.containsISCSIDisk(volume))
                {
                    return currPair;
                }
            }
        }
        return null;
    }
    
    private Object m_replacingVolumeLock = new Object();

    /**
     * Replaces the given old volume by the given new volume in all the DR pairs.
     * In case the pair of the new volume is partial and an equivalent partial pair
     * exists, the element of the equivalent pair is re-added to DR.
     * @param oldVolume the volume to be replaced.
     * @param newVolume the volume that replaces the old volume.
     * @exception RemoteException
     * @throws InvalidElementException 
     */
    public void notifyVolumeReplaced(VolumeNodeImpl oldVolume, VolumeNodeImpl newVolume)
                    throws RemoteException, InvalidElementException
    {
        // making sure that no other volume replacements are applied in the meantime.
        synchronized (m_replacingVolumeLock)
        {
            // The pairs are read once, before any replacement. The same snapshot is used for the
            // equivalence search below.
            ArrayList allPairs = getAllPairs();
            
            // Replacing the volume in all pairs.
            Iterator i = allPairs.iterator();
            while(i.hasNext())
            {
                DRPairImpl pair = (DRPairImpl) i.next();
                boolean isVolumeReplaced = pair.notifyVolumeReplaced(oldVolume, newVolume);
                if (isVolumeReplaced)
                {
                    drElementChanged(pair);
                }
            }
            // The pair is looked up again by the new volume after the replacement, and its change
            // is always posted at the end.
            DRPairImpl drPair = getPairUsingVolume(newVolume);
            if(drPair != null)
            {
                //check inconsistency with equivalency of another pair
                if(drPair.isPartial()) // if this is a partial pair
                {
                    DRClusterPairImpl elementInPair = (DRClusterPairImpl) drPair.getPartialElement();
                    DRPair[] allPairsArray = (DRPair[]) allPairs.toArray(new DRPair[allPairs.size()]);
                    DRPairImpl equPair = findEquivalentMatchingPair(allPairsArray, elementInPair);
                    
                    // If an equivalent partial pair lacks this pair's role, its element is taken
                    // out and created again. Re-creation then finds drPair as the equivalent pair
                    // and joins it.
                    if ((equPair != null) && (equPair.isPartial())
                                && (equPair.getElement(elementInPair.getRole()) == null))
                    {
                        DRClusterPairImpl elementInEquPair = 
                            (DRClusterPairImpl) equPair.getPartialElement();
                        if (elementInEquPair.getClassId().equals(ClassID.ASYNC_PAIR))
                        {
                            // isMergeDeletion true keeps the group that this removal may empty.
                            // The group is needed when elementCreated re-adds the element just
                            // below.
                            removeDRClusterAsyncPair((DRClusterAsyncPairImpl) elementInEquPair, true);                            
                        }
                        else
                        {
                            elementRemoved(elementInEquPair);
                        }
                        elementCreated(elementInEquPair);
                    }
                }
                drElementChanged(drPair);
            }
        }
    }

	public boolean isDiscoverCompleted() throws RemoteException 
	{
		return m_isDRDiscoveryCompleted;
	}
    
    /** 
     * Looks for a DR consistency group with the given alias.
     * @param alias
     * @return true if a consistency group with the given alias exists, otherwise false.
     */
	public boolean isAliasExist(String alias)
	{
	    DRConsistencyGroup[] groups = getConsistencyGroups();
	    for (int i=0; i<groups.length; i++)
	    {
	        String currAlias = ((DRConsistencyGroupImpl) groups[i]).getAlias(); 
    		// A null alias gives false. Each group must have a non-null alias.
    		if (currAlias.equals(alias))
    		{
    			return true;
    		}
	    }
		return false;
	}
	
	/* 
	 * Finds the DR object of the given element by its hash key.
	 */
	public DRLogicObjectImpl getDRObject(DRLogicObject element)
			throws RemoteException 
	{
		if (element != null)
		{
			return getRefByStub(element.hashKey());
		}
		return null;
	}
	
	
    /**
     * The method requests to synchronize the DR elements of each of the discovered clusters.
     * @return SrFuture<Void> that will indicate upon all the clusters synchronizations are complete.
     * @throws RemoteException
     */
	public synchronized SrFuture<Void> synchronize() throws RemoteException, IllegalValueException
	{
	    final SrFuture<Void> retFuture = new SrFuture<Void>("DRRootImpl.synchronize");
        final List<SrFuture<Void>> midFutures = new ArrayList<SrFuture<Void>>();
        
        // Only clusters whose DR read has completed are synchronized. An empty set gives an empty
        // future list.
        Iterator<ClusterImpl> iter = m_clustersDiscoveredInDR.iterator();
        while (iter.hasNext())
        {
            ClusterImpl cluster = iter.next();
            midFutures.add(cluster.getDRManager().synchronize());
        }
        
        final Runnable toRun = new Runnable()
        {
            public void run()
            {
                LogicMgrAOImpl.getInstance().
                             updateFutureByGivenFutures(midFutures, retFuture);
            }
        };
        
        DefaultFutureListener.listenTo(toRun, midFutures);
        
        return retFuture;  
	}
	
	/**
     * <code>ArrayList</code> whose <code>remove(Object)</code> compares
     * the elements by identity.
     */
    private static class DRArrayList extends ArrayList 
    {
        /**
         * Overrides ArrayList.remove(Object) to compare by identity (==) instead of equals(), so
         * removing one DR object never takes out a different object that only equals it. Only the
         * first identical entry is removed, and false is returned when there is none. A null
         * argument removes the first null entry.
         */
        public boolean remove(Object obj) 
        {
            Iterator e = iterator();
            if (obj == null) 
            {
                while (e.hasNext()) 
                {
                    if (e.next() == null) 
                    {
                        e.remove();
                        return true;
                    }
                }
            } 
            else 
            {
                while (e.hasNext()) 
                {
                    if (obj == e.next()) 
                    {
                        e.remove();
                        return true;
                    }
                }
            }
            return false;
        }
    }
  /**
   * requests each connected vswitch to refresh the pending PiTs and pending data
   * fields of the given class id.
   */
    public SrFuture<Void> refreshPendingPits(ClassID aClassId) throws RemoteException
    {
        final SrFuture<Void> retFuture =
            new SrFuture<Void>("DRAbstractConsistencyGroupImpl.refreshPiTs");
        final List<SrFuture<Void>> midFutures = new ArrayList<SrFuture<Void>>();
        
        // The vswitches of all clusters are used, not only those involved in DR.
        List<VSwitch> vswitches = getAllActiveVSwitches();
        
        for (VSwitch vs : vswitches)
        {	
            ConfigElementData ced = new ConfigElementData(aClassId);
            ced.setValue(ParameterCode.VSWITCH_ID, vs.getCommKeyClassId());
            
            // The fields are set to null to ask for them to be read again.
            if (ClassID.CONSISTENCY_GROUP.equals(aClassId) || ClassID.EXTENDED_PAIR.equals(aClassId))
            {
                ced.setValue(ParameterCode.DR_CONSISTENCY_GROUP_PENDING_PITS, 
                                (SrType) null);
                ced.setValue(ParameterCode.DR_CONSISTENCY_GROUP_PENDING_DATA, 
                                (SrType) null);
            }
            else if (ClassID.ASYNC_PAIR.equals(aClassId))
            {
                ced.setValue(ParameterCode.DR_ASYNC_PAIR_PENDING_PITS, 
                                (SrType)null);
                ced.setValue(ParameterCode.DR_ASYNC_PAIR_PENDING_DATA, 
                                (SrType)null);
            }
            else
            {
                // Other classes are rejected, but only when at least one vswitch exists.
                throw new IllegalArgumentException("ClassID " + aClassId + " is not applicable");
            }
            
            midFutures.add(DataMgrAdapter.getInstance().refreshTableFields(ced));            
        }
        final Runnable toRun = new Runnable()
        {
            public void run()
            {
                LogicMgrAOImpl.getInstance().
                             updateFutureByGivenFutures(midFutures, retFuture);
            }
        };
        
        DefaultFutureListener.listenTo(toRun, midFutures);
        
        return retFuture;
    }
    
    private List<VSwitch> getAllActiveVSwitches() throws RemoteException
    {
        List<VSwitch> retList = new ArrayList<VSwitch>();
        ArrayList clusters = SystemRootImpl.getInstance().getClustersRecursively();
        for (Object clusterObj : clusters)
        {
            VSwitch[] vswitches =  ((ClusterImpl) clusterObj).getConnectedVSwitches();
            for (VSwitch vs : vswitches)
            {
                // A vswitch listed by several clusters is added once per cluster.
                retList.add(vs);
            }
        }
        
        return retList;
    }
}
