package com.talbenor.nms.server.logic;

import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.ParameterCode;

import java.rmi.RemoteException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * This class is the basic abstract super class for all the basic logic object implementation
 * classes.
 */
public abstract class BasicLogicObjectImpl extends LogicObjectImpl implements BasicLogicObject 
{

	/**
	 * The basic parameter code flags map for all object of this class.
	 * 
	 * This map is empty. 
	 */
	private static Map<ParameterCode, ParameterCode.Flags> theParameterCodeFlagsMap;

	static {
		// Left empty, so basic objects add no parameter code flags of their own.
		Map<ParameterCode, ParameterCode.Flags> parameterCodeFlagsMap = 
			new HashMap<ParameterCode, ParameterCode.Flags>();
		
       // Every instance validates against this one shared map, so it is wrapped read-only and
       // validateAndInit cannot add entries that would leak into all other objects.
       theParameterCodeFlagsMap = Collections.unmodifiableMap(parameterCodeFlagsMap);		
        
	}
	
	/**
	 * Constructs a new instance on Logic Object using the given Configuration Object Data
	 * to initialize itself.
	 * 
	 * @param inCluster the cluster in which this LogicObject "lives"
	 * @param inClassId the class ID of the calling LogicObjectImpl method "child"
	 * @param aCED the ConfigElementData describing the object to construct
	 * 
	 * @throws RemoteException
	 */
	protected BasicLogicObjectImpl(ClusterImpl inCluster, ClassID inClassId, ConfigElementData aCED) throws RemoteException, InvalidElementException, IllegalValueException {

		super(inCluster, inClassId, aCED);		
		// The cluster and cluster-less constructors both check the data against the same shared
		// map, so both ways of building an object are validated alike.
		validateAndInit(aCED, theParameterCodeFlagsMap);
	}	

	/**
	 * Constructs a new instance on Logic Object using the given Configuration Object Data
	 * to initialize itself.
	 * 
	 * @param inClassId the class ID of the calling LogicObjectImpl method "child"
	 * @param aCED the ConfigElementData describing the object to construct
	 * 
	 * @throws RemoteException
	 */
	public BasicLogicObjectImpl(ClassID inClassId, ConfigElementData aCED) throws RemoteException, InvalidElementException, IllegalValueException {

		super(inClassId, aCED);		
		validateAndInit(aCED, theParameterCodeFlagsMap);
	}
	
}
