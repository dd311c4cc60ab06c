package com.talbenor.nms.server.logic.target;

import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.logic.AlreadyKnownByVSwitch;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.SrString;
import com.talbenor.util.Util;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the QoS groups of one cluster. A group is unique by alias together with its active
 * vswitch.
 */
public class TargetQosMgr {

	/**
	 * a single instance of the logger
	 */	

	private static SrLogger theLogger = SrLogger.getLogger();
	private ClusterImpl myCluster = null;
	private ArrayList<TargetQosGroupImpl> myQosGroups = new ArrayList<TargetQosGroupImpl>();
	

	public TargetQosMgr(ClusterImpl aCluster) {
		super();
		// The cluster is required up front because lookups and new groups both depend on it.
		if(aCluster == null){
			throw new IllegalArgumentException("Cluster should no be null");
		}
		myCluster = aCluster;
	}
	
	public void clear() {
		myQosGroups.clear();
	}
	
	/** Finds and returns a {@link TargetQosGroupImpl} specified by given {@link ConfigElementData} or
	 * null if no such qos group is known. <br>
	 * A qos group is identified by the {@link ParameterCode#TARGET_QOS_GROUP_ALIAS} field and its active vswitch. 
	 * @param aCED - represents the {@link TargetQosGroupImpl}
	 * @return the {@link TargetQosGroupImpl} or null if the given qos group does not exist.
	 */
	private TargetQosGroupImpl findQosGroup(ConfigElementData aCED) {
		TargetQosGroupImpl qosGroup = null;
		// look for a qos group with the given alias on the same vswitch
		SrString cedAlias = (SrString)aCED.getValue(ParameterCode.TARGET_QOS_GROUP_ALIAS);
		VSwitchImpl cedVs = myCluster.getVSwitch(aCED);
		int mySize = myQosGroups.size();
		for (int i = 0; i < mySize; i++){
			qosGroup = myQosGroups.get(i);
			// Both comparisons tolerate null, so an element with no alias matches a group with a
			// null alias on the same vswitch.
			if (Util.equalsWithNull(qosGroup.getAlias(), cedAlias)) {
				if (Util.equalsWithNull(qosGroup.getActiveVswitch(), cedVs))
				return qosGroup;
			}
		}
		return null;
	}	
	
	public List<TargetQosGroupImpl> getGroups() {
		// A copy, so callers cannot change the managed list.
		return new ArrayList<TargetQosGroupImpl>(myQosGroups);
	}
	
	
	/**
	 * Creates new {@link TargetQosGroupImpl}.
	 */
	public TargetQosGroupImpl newISCSITargetQosGroup(ConfigElementData aCED) throws IllegalValueException, RemoteException, InvalidElementException, AlreadyKnownByVSwitch{
		TargetQosGroupImpl alreadyExistGroup = findQosGroup(aCED);
		// A duplicate alias on the same vswitch is rejected before anything is built or added.
		if (alreadyExistGroup != null) {
			throw new AlreadyKnownByVSwitch(alreadyExistGroup); 
		}
		TargetQosGroupImpl group = new TargetQosGroupImpl(myCluster, aCED);
		// Parameters are applied before the group is added, so the list never holds a
		// half-configured group.
		group.changeParameterList(aCED);
		myQosGroups.add(group);
		return group; 		
	}
	
	public void removeISCSITargetQosGroup(TargetQosGroupImpl aQosGroup){
		// No effect if the group is not held.
		myQosGroups.remove(aQosGroup);
	}
	
}
