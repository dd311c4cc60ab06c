/*
 * Mirror sync copy operation: it reuses all the behavior of CopyOperationImpl and fills in only
 * the two operation types, aborting with VOL_OPER_ABORT_MIRROR_SYNC and restarting with
 * VOL_OPER_MIRROR_SYNC.
 */
package com.talbenor.nms.server.logic.volume.copy;

import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.constants.VolumeOperationType;

import java.rmi.RemoteException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class MirrorSyncOperationImpl extends CopyOperationImpl implements
		MirrorSyncOperation {
	/*************************************************************************************
	 ********************************* CLASS CONST DEFINITION ****************************
	 *************************************************************************************/
	private static Map<ParameterCode, ParameterCode.Flags> theParameterCodeFlagsMap;

	static {
		// The map stays empty because a mirror sync adds no parameter codes beyond the five the
		// base class validates.
		Map<ParameterCode, ParameterCode.Flags> parameterCodeFlagsMap = new HashMap<ParameterCode, ParameterCode.Flags>();


		theParameterCodeFlagsMap = Collections
				.unmodifiableMap(parameterCodeFlagsMap);
	}

	/*************************************************************************************
	 ************************************** CONSTRUCTOR **********************************
	 *************************************************************************************/
	public MirrorSyncOperationImpl(ClusterImpl cluster, ConfigElementData aCED)
			throws RemoteException, IllegalValueException,InvalidElementException  {
		super(cluster, aCED);
		// Runs after the base constructor has validated the shared copy parameters, this time with
		// this class's empty map.
		validateAndInit(aCED, theParameterCodeFlagsMap);
	}
	
	/**
	 * Static so the types are available without an instance; the instance methods below return the
	 * same values.
	 */
	public static VolumeOperationType getStaticAbortType() {
		return VolumeOperationType.VOL_OPER_ABORT_MIRROR_SYNC;
	}
	
	public static VolumeOperationType getStaticRestartType() {
		return VolumeOperationType.VOL_OPER_MIRROR_SYNC;
	}

	/*************************************************************************************
	 ****************************************** METHOD ***********************************
	 *************************************************************************************/
	public VolumeOperationType getAbortType() {
		return getStaticAbortType();
	}
	
	/**
	 * restartOperation passes this type when it recreates the copy on the other vSwitch.
	 */
	public VolumeOperationType getRestartType() {
		return getStaticRestartType();
	}

}
