/*
 * Abstract layer that validates a logic object's element data against its own flags map after the
 * parent constructor has run. The map is built empty and made unmodifiable once in a static block,
 * so this level accepts no codes of its own, and subclasses add their codes through their own
 * validateAndInit calls.
 */
package com.talbenor.nms.server.logic.cluster.dr;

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

public abstract class DRClusterActivateImpl extends DRClusterLogicObjectImpl implements DRClusterActivate {
	private static Map<ParameterCode, ParameterCode.Flags> theParameterCodeFlagsMap;

	static {
                Map<ParameterCode, ParameterCode.Flags> parameterCodeFlagsMap = new HashMap<ParameterCode, ParameterCode.Flags>();

		// Make it immutable
		theParameterCodeFlagsMap = Collections.unmodifiableMap(parameterCodeFlagsMap);
	}

	protected DRClusterActivateImpl(ClusterImpl cluster, ClassID classId, ConfigElementData aCED) throws RemoteException,
			IllegalValueException, InvalidElementException {
		super(cluster, classId, aCED);
		validateAndInit(aCED, theParameterCodeFlagsMap);
	}
}
