/*
 * Holds iSCSI targets in an insertion-ordered list and answers lookups over them by alias, name,
 * CHAP credential and exposing vswitch, and over the volumes reached through each target's LUs.
 * Most methods are linear scans of myList that return the first match or build a fresh result
 * list. readExposedOn issues one read per target for the default expose-on parameter and hands
 * back a future tied to those reads. synchronize and updateVswitch push state outward: the first
 * merges per-target results and errors, the second reports a target count to the vswitch's cluster
 * as a change event.
 */
package com.talbenor.nms.server.logic.target;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.event.SrChangeElementEvent;
import com.talbenor.nms.server.logic.DataMgrAdapter;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.LogicMgrAOImpl;
import com.talbenor.nms.server.logic.identity.CHAPCredentialsImpl;
import com.talbenor.nms.server.logic.lu.LUImpl;
import com.talbenor.nms.server.logic.volume.VolumeImpl;
import com.talbenor.nms.server.logic.volume.VolumeNodeImpl;
import com.talbenor.nms.server.logic.volume.VolumeTreeImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.Parameter;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.nms.server.util.types.ElementData;
import com.talbenor.nms.server.util.types.SrInteger;
import com.talbenor.util.concurrent.DefaultFutureListener;
import com.talbenor.util.concurrent.SrFuture;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

/**
 * TargetList contains a list of iSCSI Targets and implements methods for accessing the content of the list.
 *
 */
public class TargetList {
    /**
     * Backing list in insertion order; addTarget does not reject duplicates, and the lookups below
     * return the first match.
     */
    private ArrayList<ISCSITargetImpl> myList = new ArrayList();
    private static SrLogger theLogger = SrLogger.getLogger();

    public TargetList() {

    }

    public void addTarget(ISCSITargetImpl target) {
        myList.add(target);
    }

    public void removeAll() {
        myList.clear();
    }
    
    /**
     * Does not consult myList: the LU is removed through its own parent target, and the result is
     * whatever that target's removeLU returns.
     */
    public VolumeNodeImpl removeLU(LUImpl lu) {
    	TargetImpl target = lu.getParentTarget();
    	return target.removeLU(lu);
    }

    /** Exact string match on each target's exposed vswitch name. */
    public List<ISCSITargetImpl> getTargetsExposedOnVSwitch(String vSwitchName) {
    	ArrayList<ISCSITargetImpl> targets = new ArrayList<ISCSITargetImpl>();
    	for (ISCSITargetImpl target : myList) {
    			// equals is called on the target's value, so every scanned target must report a
    			// non-null vswitch name here, unlike the overload below, which skips nulls.
    			if (target.getExposedOnVSwitch().equals(vSwitchName)) {
    				targets.add(target);
    			}
    	}
    	return targets;
    }
    
    /**
     * Asks each target for its expose-on name relative to the given vswitch object and keeps those
     * matching vSwitchName; a target returning null for that vswitch is skipped.
     */
    public List<ISCSITargetImpl> getTargetsExposedOnVSwitch(VSwitchImpl vSwitch, String vSwitchName) {
    	ArrayList<ISCSITargetImpl> targets = new ArrayList<ISCSITargetImpl>();
    	for (ISCSITargetImpl target : myList) { 
			String exposedOnVSwitch = target.getExposedOnVSwitch(vSwitch);
			if(exposedOnVSwitch != null && exposedOnVSwitch.equals(vSwitchName)) {
				targets.add(target);
			}
    	}
    	return targets;
    }

    public boolean removeTarget(Target target) {
        // Removal is by equals and drops only the first occurrence; false means the target was not
        // listed.
        return myList.remove(target);
    }

    public Vector<ISCSITargetImpl> getAll() {
        // A new Vector copy, so callers may add or remove entries without changing myList, though
        // the target objects themselves are shared.
        return new Vector(myList);
    }

    public ISCSITargetImpl getTargetByAlias(String alias) {
        for (ISCSITargetImpl target : myList) {
            // equals is called on each target's alias, so aliases must be non-null; the first
            // match wins, and null means no target has this alias.
            if (target.getAlias().equals(alias)) {
                return target;
            }
        }
        return null;
    }

    public ISCSITargetImpl getTargetByName(String name) {
        for (ISCSITargetImpl target : myList) {
            if (target.getName().equals(name)) {
                return target;
            }
        }
        return null;
    }

    public Target getTargetByChapCredential(CHAPCredentialsImpl chap) {
        for (ISCSITargetImpl target : myList) {
            // The credential's device is cast to TargetImpl and compared by equals with each
            // listed target; the result is that device if it is in the list, else null.
            if (((TargetImpl)chap.getISCSIDevice()).equals(target)) {
                return target;
            }
        }
        return null;
    }

    public int size() {
        return myList.size();
    }

    public void addLU(LUImpl lu) throws RemoteException {
    	// Like removeLU, the LU is attached through its own parent target rather than by looking
    	// the target up in myList.
    	TargetImpl target = lu.getParentTarget();
    	target.addLU(lu);
    }

    public Vector<VolumeTreeImpl> getVolumeTrees() throws RemoteException {
        Vector<VolumeTreeImpl> volumeTrees = new Vector();
        for (ISCSITargetImpl target : myList) {
            for (LUImpl lu : target.getLUs()) {
            	VolumeNodeImpl volume = lu.getVolumeChild();
                // One new tree per LU, rooted at the LU's volume child, so a volume behind two LUs
                // yields two trees.
                VolumeTreeImpl tree = new VolumeTreeImpl(volume);
                volumeTrees.addElement(tree);
            }
        }
        return volumeTrees;
    }

    public boolean isAliasExist(String alias) {
        for (ISCSITargetImpl target : myList) {
            if (target.getAlias().equals(alias)) {
                return true;
            }
        }
        return false;
    }

    public boolean isNameExist(String name) {
        for (ISCSITargetImpl target : myList) {
            if (target.getName().equals(name)) {
                return true;
            }
        }
        return false;
    }

    public boolean isVolumeAliasExist(String alias) {
        for (ISCSITargetImpl target : myList) {
            for (LUImpl lu : target.getLUs()) {
            	VolumeNodeImpl volume = lu.getVolumeChild();
                // Only children that are VolumeImpl are checked; other VolumeNodeImpl kinds are
                // skipped, and the alias test itself is delegated to VolumeImpl.isAliasExist.
                if (volume instanceof VolumeImpl) {
                	if (((VolumeImpl)volume).isAliasExist(alias))
                		return true;
                }
            }
        }
        return false;
    }

    public VolumeImpl getVolumeByAlias(String alias) {
        for (ISCSITargetImpl target : myList) {
            for (LUImpl lu : target.getLUs()) {
                VolumeNodeImpl volume = lu.getVolumeChild();
                if (volume instanceof VolumeImpl) {
                	// Same walk as isVolumeAliasExist, but the first matching volume in
                	// target-then-LU order is returned, or null.
                	if (((VolumeImpl)volume).isAliasExist(alias))
                        return (VolumeImpl)volume;
                }
            }
        }
        return null;
    }

    public SrFuture<Void> readExposedOn() throws RemoteException {
    	final SrFuture<Void> retFuture = new SrFuture<Void>(TargetList.class.getSimpleName() + ".readExposedOn");
    	final List<SrFuture<Void>> midFutures = new ArrayList<SrFuture<Void>>();

    	if (myList.size() > 0) {
    		ConfigElementDataList cedList = new ConfigElementDataList();
    		for (ISCSITargetImpl target : myList) {
    				// Each element is keyed by the target's comm keys and class id and requests
    				// only ISCSI_TARGET_DEFAULT_EXPOSE_ON; each is then sent as a separate
    				// readElement whose future is collected.
    				ConfigElementData element = new ConfigElementData(target.getCommKeys(), target.getClassId());
    				element.addParameter(new Parameter(ParameterCode.ISCSI_TARGET_DEFAULT_EXPOSE_ON));
    				cedList.add(element);
    		}

    		for (ElementData curElementData : cedList) {
    			midFutures.add(DataMgrAdapter.getInstance().readElement((ConfigElementData) curElementData));
    		}
    	}

		// With an empty list no reads are issued and midFutures stays empty, yet the runnable is
		// still registered over it; the runnable passes midFutures and retFuture to
		// updateFutureByGivenFutures to settle the returned future.
		final Runnable toRun = new Runnable() {
			public void run() {
				LogicMgrAOImpl.getInstance().updateFutureByGivenFutures(midFutures, retFuture);
			}
		};
		DefaultFutureListener.listenTo(toRun, midFutures);

		return retFuture;
    }

    public BigInteger getAccessibleSpace() {
    	// Starts at ZERO, so an empty list yields zero; BigInteger keeps the sum exact however
    	// many targets there are.
    	BigInteger accessibleSpace = BigInteger.ZERO;
        for (ISCSITargetImpl target : myList) {
        	accessibleSpace = accessibleSpace.add(target.getAccessibleSpace());
        }
        return accessibleSpace;
    }

	public synchronized int synchronize() throws RemoteException, IllegalValueException {
		StringBuffer errMsg = new StringBuffer();
		boolean errOccured = false;
		int retVal = 0;
		// Every target is synchronized even after one fails: each IllegalValueException is logged
		// and its message appended on a new line, and one combined exception is thrown after the
		// loop. Otherwise the result is the largest value any target returned, floored at 0;
		// returns of 0, 2 and 1 give 2.
		for (ISCSITargetImpl target : myList) {
			try {
				int targetRetVal = target.synchronize();
				if (targetRetVal > retVal) {
					retVal = targetRetVal;
				}
			} catch (IllegalValueException ive) {
				errMsg.append("\n").append(ive.getMessage());
				errOccured = true;
				theLogger.warn(SrLogCategories.LEGACY, ive, " when trying to synchronize ", target.getClassId(), " ", target);
			}
		}

		if (errOccured) {
			throw new IllegalValueException(errMsg.toString());
		}
		return retVal;
	}
	
	public int getTotalVolumeCount() throws RemoteException {
		int totalVolumeCount = 0;
		for (ISCSITargetImpl target : myList) { 
			// Sum of each target's own count; an empty list gives 0.
			totalVolumeCount += target.getTotalVolumeCount();	
		}
		return totalVolumeCount;
	}
	
	public List<ISCSITargetImpl> getTargetsOfVolume(VolumeNodeImpl volume) {
		List<ISCSITargetImpl> targets = new ArrayList<ISCSITargetImpl>();
		// A target is added once per LU whose volume child equals the given volume, so a target
		// with two such LUs appears twice; volume must be non-null since equals is called on it.
		for (ISCSITargetImpl target : getAll()) {
			 for (LUImpl lu : target.getLUs()) {
				 VolumeNodeImpl volumeChild = lu.getVolumeChild();
				 if (volume.equals(volumeChild)) {
					 targets.add(target);
				 }
             }
		}
		return targets;
	}
	
	/**
	 * Maps each volume found under some target's LU to the other targets exposing it; volumes
	 * behind a single target are absent. Example: targets A and B both expose V; visiting A stores
	 * [B], visiting B appends [A], so V maps to [B, A].
	 */
	public HashMap<VolumeNodeImpl, List<ISCSITargetImpl>> getTargetsWithSameVolume() {
		 HashMap<VolumeNodeImpl, List<ISCSITargetImpl>> targets = new HashMap<VolumeNodeImpl, List<ISCSITargetImpl>>();
		 for (ISCSITargetImpl target : getAll()) {
			 for (LUImpl lu : target.getLUs()) { 
				 VolumeNodeImpl volume = lu.getVolumeChild();
				 List<ISCSITargetImpl> targetParents = getTargetsOfVolume(volume);
				 // Removes only the first occurrence of the current target, leaving the other
				 // targets that share this volume.
				 targetParents.remove(target);
				 
				 if (!targetParents.isEmpty()) {
					 List<ISCSITargetImpl> currentTargetParents = targets.get(volume);
					 if (currentTargetParents != null){
						 currentTargetParents.addAll(targetParents);
					 }
					 else{
						 // The fresh list from getTargetsOfVolume is stored as is, so later visits
						 // for the same volume append into it.
						 targets.put(volume, targetParents);
					 }
				 }
			 }
		 }
		 return targets;
	}
	
	public List<VolumeNodeImpl> getAllVolumeRoots(){
		ArrayList<VolumeNodeImpl> roots = new ArrayList<VolumeNodeImpl>();
		for (ISCSITargetImpl target : myList) {
			List<VolumeNodeImpl> volumes = target.getAllVolumeRoots();
			// Roots are concatenated in target order with no de-duplication.
			roots.addAll(volumes);
		}
		return roots;
	}
	
	public void updateVswitch(VSwitchImpl vswitch) throws InvalidElementException 
	{
		// A null vswitch only logs a warning. Otherwise the count of targets whose exposed name
		// equals this vswitch's name is written as VSWITCH_TARGETS_COUNT in a change element keyed
		// by the vswitch, and the event, sourced from this list, goes to the vswitch's cluster.
		if (vswitch != null) {
			ConfigElementData vsChangeElement = new ConfigElementData(vswitch.getCommKeyClassId());
			String vsName = vswitch.getName();
			// Only the targets exposed on this vswitch are counted.
			int targetCount = this.getTargetsExposedOnVSwitch(vsName).size();
			vsChangeElement.setValue(ParameterCode.VSWITCH_TARGETS_COUNT, new SrInteger(targetCount));
			SrChangeElementEvent vswitchChangeEvent = new SrChangeElementEvent(this, vsChangeElement);
			vswitch.getCluster().elementEvent(vswitchChangeEvent);
		}
		else
			theLogger.warn(SrLogCategories.INFORMATIVE, "could not update vswitch with ParameterCode.VSWITCH_TARGETS_COUNT since the given vswitch is null");		
	}
}
