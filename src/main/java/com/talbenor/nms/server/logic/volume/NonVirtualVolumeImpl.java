/*
 * Base class for non-virtual volumes that adds no parameters of its own. The constructor hands the
 * cluster, class ID and config element to VolumeImpl, then validates the element against this
 * class's parameter-code map, which the static block leaves empty.
 */
package com.talbenor.nms.server.logic.volume;

import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.ParameterCode;

import java.rmi.RemoteException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class NonVirtualVolumeImpl extends VolumeImpl implements NonVirtualVolume
{	
	/** 
	 * Map containing the NonVirtualVolumeImpl related parameter codes
	 */
	private static Map<ParameterCode, ParameterCode.Flags> theParameterCodeFlagsMap; 

	/** 
	 * We populate the Map in this static block. 
	 */
	static
	{
		// Filled only here and then wrapped; no parameter codes are put in it, so this level of
		// the hierarchy registers none.
		Map<ParameterCode, ParameterCode.Flags> parameterCodeFlagsMap = new HashMap<ParameterCode, ParameterCode.Flags>();
		
		// The local HashMap reference is dropped after this line, so the read-only view is the
		// only way to reach the map.
		theParameterCodeFlagsMap = Collections.unmodifiableMap (parameterCodeFlagsMap);
	}

	protected NonVirtualVolumeImpl(ClusterImpl cluster, ClassID classId, ConfigElementData aCED)
	throws RemoteException, IllegalValueException, InvalidElementException 
	{
		super(cluster, classId, aCED);
		// Runs after VolumeImpl has been set up, and checks the element only against the codes
		// this class owns.
		validateAndInit (aCED, theParameterCodeFlagsMap);
	}

}
