/*
 * Abstract base for virtual volumes. Its constructor passes the cluster, class id and
 * configuration data to VolumeImpl, then runs validateAndInit with its own flags map. That map is
 * empty and read-only, so no parameter flags specific to this level are added.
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

public abstract class VirtualVolumeImpl
		extends VolumeImpl implements VirtualVolume
{
	private static Map<ParameterCode,ParameterCode.Flags> theParameterCodeFlagsMap;

	static
	{
		Map<ParameterCode,ParameterCode.Flags> parameterCodeFlagsMap = new HashMap<ParameterCode,ParameterCode.Flags>();
		theParameterCodeFlagsMap = Collections.unmodifiableMap(parameterCodeFlagsMap);
	}


	protected VirtualVolumeImpl(ClusterImpl cluster, ClassID classId, ConfigElementData aCED)
			throws RemoteException, IllegalValueException, InvalidElementException
	{
		super (cluster, classId, aCED);

		validateAndInit(aCED, theParameterCodeFlagsMap);
	}

}
