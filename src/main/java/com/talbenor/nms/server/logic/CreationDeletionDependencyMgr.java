package com.talbenor.nms.server.logic;

import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.lu.LUImpl;
import com.talbenor.nms.server.logic.target.ISCSITargetImpl;
import com.talbenor.nms.server.logic.target.TargetImpl;
import com.talbenor.nms.server.logic.volume.SnapshotVolumeImpl;
import com.talbenor.nms.server.logic.volume.VolumeNodeImpl;
import com.talbenor.nms.server.util.ClassID;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Manages elements publishing of the logic layer. An instance of this class can be used to postponed
 * publishing of elements until all their dependencies are fulfilled. The consistency of elements
 * according to their dependent elements is defined in ConsistencyValidator class and its inner classes.
 * 
 */
public class CreationDeletionDependencyMgr {
    private static SrLogger theLogger = SrLogger.getLogger();
    private final ConsistencyValidator myDefaultValidator = new ConsistencyValidator();
    private ClusterImpl myCluster;
    private HashMap<ClassID, ConsistencyValidator> myConsistencyValidatorMap = new HashMap<ClassID, ConsistencyValidator>();
    /**
     * Created elements held back because a dependency was not yet published or a mandatory link
     * was missing.
     */
    private final HashSet<LogicObjectImpl> myInconsistentCreatedElements = new HashSet<LogicObjectImpl>();
    /**
     * Elements whose deletion is held back until all elements depending on them are deleted.
     */
    private final HashSet<LogicObjectImpl> myInconsistentDeletedElements = new HashSet<LogicObjectImpl>();
    
    public CreationDeletionDependencyMgr(ClusterImpl aCluster) {
        // Only three class ids get specific validators. Every other class uses the default, which
        // always accepts creation and deletion.
        if (aCluster == null)
            throw new IllegalArgumentException("Cluster cannot be null");
        myCluster = aCluster;
        myConsistencyValidatorMap.put(ClassID.SNAPSHOT_VOLUME, new SnapshotConsistencyValidator());
        myConsistencyValidatorMap.put(ClassID.ISCSI_TARGET, new TargetConsistencyValidator());
        myConsistencyValidatorMap.put(ClassID.LUN, new LuConsistencyValidator());
    }
    

    /**
     * Clears the manager collections.
     */
    public void clear(){
        // Drops postponed elements without publishing them.
        myInconsistentCreatedElements.clear();
        myInconsistentDeletedElements.clear();
    }
    

    /**
     * Given an element object after creation, if its consistent according to the manager's
     * ConsistencyValidator, it publishes it and all postponed elements that depend on the input element
     * otherwise it adds the input element to the inconsistent list to be checked in the future.
     * @return <code>true</code> if the input element is consitent
     * @throws RemoteException
     */
    public boolean publishCreatedElementOrPostpone(LogicObjectImpl aElement) throws RemoteException {
        ConsistencyValidator validator = getConsistencyValidator(aElement.getClassId());
        if (validator.isElementCreationOK(aElement)){
            myInconsistentCreatedElements.remove(aElement);
            ElementEvent elementEvent = new ElementEventImpl(aElement, aElement);
            LogicMgrAOImpl.getInstance().__elementCreated(elementEvent );
            // Publishing this element can make postponed dependants valid. For example, publishing
            // a target lets a waiting LU that also has its volume be published.
            List<LogicObjectImpl> parentElements = validator.getParentElements(aElement);
            for (LogicObjectImpl parentElement : parentElements) {
                boolean isParentInInconsistencyList = myInconsistentCreatedElements.contains(parentElement);
                ConsistencyValidator parentValidator = getConsistencyValidator(parentElement.getClassId());
                boolean isParentValid = parentValidator.isElementCreationOK(parentElement);
                // Only elements already waiting are published, so a dependant is never published
                // twice. It is taken off the list before recursing, and the recursive call puts it
                // back if it still fails.
                if (isParentInInconsistencyList && isParentValid) {
                    myInconsistentCreatedElements.remove(parentElement);
                    publishCreatedElementOrPostpone(parentElement);
                }
            }
            return true;
        } 
        // Held in a set, so postponing the same element again keeps one entry.
        myInconsistentCreatedElements.add(aElement);
        return false;
    }

    /**
     * Given an element object to be deleted, if its consistent according to the manager's
     * ConsistencyValidator, it publishes its deletion and that of postponed dependencies that can now be deleted.
     * otherwise it adds the input element to the inconsistent deletion list to publish its deletion in the future.
     * @return <code>true</code> if the input element is consistent
     * @throws RemoteException
     */
    public boolean publishDeletedElementOrPostpone(LogicObjectImpl aElement) throws RemoteException {
        ConsistencyValidator validator = getConsistencyValidator(aElement.getClassId());
        if (validator.isElementDeletionOK(aElement)){
            ElementEvent elementEvent = new ElementEventImpl(aElement, aElement);
            LogicMgrAOImpl.getInstance().__elementRemoved(elementEvent);
            // Deleting this element can free postponed dependencies. They pass only once their own
            // dependant list is empty.
            List<LogicObjectImpl> childElements = validator.getDependencyElements(aElement);
            for (LogicObjectImpl childElement : childElements) {
                boolean isChildInInconsistencyList = myInconsistentDeletedElements.contains(childElement);
                ConsistencyValidator childValidator = getConsistencyValidator(childElement.getClassId());
                boolean isChildValid = childValidator.isElementDeletionOK(childElement);  
                if (isChildInInconsistencyList && isChildValid) {
                    myInconsistentDeletedElements.remove(childElement);
                    publishDeletedElementOrPostpone(childElement);
                }
            }
            return true;
        }
        myInconsistentDeletedElements.add(aElement);
        return false;
    }
    
    private ConsistencyValidator getConsistencyValidator(ClassID aClassId) {
        ConsistencyValidator ret = myConsistencyValidatorMap.get(aClassId);
        // Falls back to the validator with no dependencies.
        return ret != null ? ret : myDefaultValidator;
    }
    
    /**
     * This class implements the definitions of consistency according to logic objects dependency configuration
     */
    private class ConsistencyValidator {
        /**
         * @return a list of elements that the input element depends,
         * i.e. they must be created before creating the input element.
         * NOTE: by default there is no dependency, and this method returns an empty list 
         */
        List<LogicObjectImpl> getDependencyElements(LogicObjectImpl aElement) {
            return new ArrayList<LogicObjectImpl>();
        }

        /**
         * @return a list of elements which depend on the input element,
         * i.e. they must be deleted before deleting the input element.
         * NOTE: by default there is no dependency, and this method returns an empty list
         */
        List<LogicObjectImpl> getParentElements(LogicObjectImpl aElement) {
            return new ArrayList<LogicObjectImpl>();
        }

        /**
         * This method examines that all dependency elements exists, i.e. that checks all mandatory attributes
         * wasn't left uninitialed yet.
         * NOTE: by default there is no dependency, and this method returns <code>true</code> 
         */
        boolean areAllDependencyElementsExist(LogicObjectImpl aElement) {
            return true;
        }
        
        /**
         * @return <code>true</code> if all dependent children are publish and <code>false</code> otherwise
         */
        final boolean isElementCreationOK(LogicObjectImpl aElement){ 
            // Recursion follows dependencies transitively, so the dependency graph must be acyclic
            // or this never returns. A dependency still waiting to be published also blocks
            // creation.
            List<LogicObjectImpl> dependencyElements = getDependencyElements(aElement);    
            for( LogicObjectImpl dependencyElement : dependencyElements){
                ConsistencyValidator validator = getConsistencyValidator(dependencyElement.getClassId());
                if (!validator.isElementCreationOK(dependencyElement)
                        || myInconsistentCreatedElements.contains(dependencyElement))
                    return false;
            }
            // Checked last because the dependency list skips null links. An LU with a target but
            // no volume lists only the target, which passes, but is still rejected here.
            return areAllDependencyElementsExist(aElement);
        }

        /**
         * @return TRUE if all parent elements are removed and FALSE otherwise.
         */
        final boolean isElementDeletionOK(LogicObjectImpl aElement){  
            // Deletion is allowed only when nothing still depends on the element: no parent LU for
            // a snapshot, no LUs for a target.
            return getParentElements(aElement).isEmpty();
        }
    }

    /**
     * The SnapshotVolume consistency is defined like that: 
     * It depends on the source volume and its children; its parent LU must be deleted before it.   
     */
    private class SnapshotConsistencyValidator extends ConsistencyValidator {
        @Override
        List<LogicObjectImpl> getDependencyElements(LogicObjectImpl aElement) {
            ArrayList<LogicObjectImpl> dependencyElements = new ArrayList<LogicObjectImpl>();
            // This validator is registered only for SNAPSHOT_VOLUME, so the cast holds.
            SnapshotVolumeImpl snapshot = (SnapshotVolumeImpl) aElement;
            VolumeNodeImpl sourceVol = snapshot.getSourceVolume();
            // A missing source is skipped here and rejected in areAllDependencyElementsExist.
            if (sourceVol != null)
                dependencyElements.add(sourceVol);
            dependencyElements.addAll(snapshot.getChildren());
            return dependencyElements;
        }
        
        @Override
        boolean areAllDependencyElementsExist(LogicObjectImpl aElement) {
            SnapshotVolumeImpl snapshot = (SnapshotVolumeImpl)aElement;
            // A snapshot needs a source volume and at least one child before it can be published.
            return snapshot.getSourceVolume() != null && !snapshot.getChildren().isEmpty();
        }
        
        @Override
        List<LogicObjectImpl> getParentElements(LogicObjectImpl aElement) {
            SnapshotVolumeImpl snapshot = (SnapshotVolumeImpl)aElement;
            ArrayList<LogicObjectImpl> parentElements = new ArrayList<LogicObjectImpl>();
            // The parent LU depends on this snapshot and must be deleted first. Creating the
            // snapshot re-checks that LU.
            LUImpl lu = snapshot.getParentLU();
            if (lu != null)
                parentElements.add(lu);
            return parentElements;
        }
    }

    /**
     * The Target consistency is defined like that: 
     * It can be deleted only after all its LUs are deleted.   
     */
    private class TargetConsistencyValidator extends ConsistencyValidator {
        @Override
        List<LogicObjectImpl> getParentElements(LogicObjectImpl aElement) {
            ISCSITargetImpl target = (ISCSITargetImpl)aElement;
            ArrayList<LogicObjectImpl> parentElements = new ArrayList<LogicObjectImpl>();
            // Every LU of the target blocks its deletion. Creating the target re-checks postponed
            // LUs.
            parentElements.addAll(target.getLUs());
            return parentElements;
        }
    }

    /**
     * The LU consistency is defined like that: 
     * LU is reported to LM only if both its target and its volume exist.   
     */
    private class LuConsistencyValidator extends ConsistencyValidator {
        @Override
        List<LogicObjectImpl> getDependencyElements(LogicObjectImpl aElement) {
            LUImpl lu = (LUImpl)aElement;
            ArrayList<LogicObjectImpl> childElements = new ArrayList<LogicObjectImpl>();
            // Both the parent target and the volume must be published before the LU.
            TargetImpl target = lu.getParentTarget();
            if (target != null)
                childElements.add(target);
            VolumeNodeImpl vol = lu.getVolumeChild();
            if (vol != null)
                childElements.add(vol);
                
            return childElements;
        }
        
        @Override
        boolean areAllDependencyElementsExist(LogicObjectImpl aElement) {
            LUImpl lu = (LUImpl)aElement;
            return lu.getParentTarget() != null && lu.getVolumeChild() != null;
            }
    }

}
