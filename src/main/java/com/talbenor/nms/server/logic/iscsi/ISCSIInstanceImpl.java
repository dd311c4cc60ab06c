/*
 * Implements the iSCSI instance as a table row of a vswitch, with values loaded through
 * validateAndInit against the static parameter map. Each getter reads one parameter through the
 * parent vswitch and casts it to the interface's return type. changeParameterList also rebuilds
 * the inherited toStringValue from the parent vswitch's name, so the display text follows the
 * latest update. Deletion and validation are not supported and throw
 * UnsupportedOperationException.
 */
package com.talbenor.nms.server.logic.iscsi;

import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.vswitch.TableRowImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.constants.SessionFailureTypeConstant;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ISCSIInstanceImpl extends TableRowImpl implements ISCSIInstance {

    /**
	 * @param cluster
	 * @param classId
	 * @param element
	 * @throws RemoteException
	 * @throws IllegalValueException
	 * @throws InvalidElementException
	 */
	public ISCSIInstanceImpl(ClusterImpl cluster, ClassID classId, ConfigElementData element) throws RemoteException,
			IllegalValueException, InvalidElementException {
		
		// The superclass must be constructed first, because validateAndInit runs on the
		// initialised row and uses the map set up in the static block.
		super(cluster, classId, element);

		this.validateAndInit(element, ISCSIInstanceImpl.theParameterCodeFlagsMap);
	}
	
	

	/** 
	 * @see com.talbenor.nms.server.logic.LogicObject#changeParameterList(com.talbenor.nms.server.mgr.ConfigElementData)
	 */
	public HashMap changeParameterList(ConfigElementData element) throws RemoteException,
			IllegalValueException, InvalidElementException {

		// The superclass applies the new values before the display text is rebuilt, so the text
		// uses the current parent vswitch.
		HashMap changedValues = super.changeParameterList(element);

		StringBuffer sb = new StringBuffer(this.getInstanceVswitch().getName());
		sb.append(" ISCSI Instance");
		// For example, a parent vswitch named sw1 yields the text "sw1 ISCSI Instance". The result
		// is stored in the inherited toStringValue field.
		toStringValue = sb.toString();
		return changedValues;
	}

	/**
	 * Obtains the VSwitch of which this iSCSI instance is a row.
	 * @return VSwitch								the parent vswitch
	 * @throws RemoteException 
	 */

	public VSwitch getInstanceVswitch() throws RemoteException {
		// Only delegates to getParentVSwitch and adds no lookup of its own.
		return this.getParentVSwitch();
	}

	/** 
	 * @see com.talbenor.nms.server.logic.iscsi.ISCSIInstance#getMinVersionSupported()
	 */
	public Integer getMinVersionSupported() throws RemoteException {
		// The minimum and maximum supported versions are read as two separate parameters as
		// Integer values. The code does not check that the minimum is at most the maximum.
		return (Integer) this.getValueOf(this.getParentVSwitch(), ParameterCode.ISCSI_INSTANCE_VERSION_MIN);
	}

	/** 
	 * @see com.talbenor.nms.server.logic.iscsi.ISCSIInstance#getMaxVersionSupported()
	 */
	public Integer getMaxVersionSupported() throws RemoteException {
		return (Integer) this.getValueOf(this.getParentVSwitch(), ParameterCode.ISCSI_INSTANCE_VERSION_MAX);
	}

	/** 
	 * @see com.talbenor.nms.server.logic.iscsi.ISCSIInstance#getVendorId()
	 */
	public String getVendorId() throws RemoteException {
		return (String) this.getValueOf(this.getParentVSwitch(), ParameterCode.ISCSI_INSTANCE_VENDOR_ID);
	}

	/** 
	 * @see com.talbenor.nms.server.logic.iscsi.ISCSIInstance#getVendorVersion()
	 */
	public String getVendorVersion() throws RemoteException {
		return (String) this.getValueOf(this.getParentVSwitch(), ParameterCode.ISCSI_INSTANCE_VENDOR_VERSION);
	}

	/** 
	 * @see com.talbenor.nms.server.logic.iscsi.ISCSIInstance#getNumOfPortals()
	 */
	public BigInteger getNumOfPortals() throws RemoteException {
		// The four counters (portals, nodes, sessions and session failures) are read as BigInteger
		// values.
		return (BigInteger) this.getValueOf(this.getParentVSwitch(), ParameterCode.ISCSI_INSTANCE_NUM_OF_PORTALS);
	}

	/** 
	 * @see com.talbenor.nms.server.logic.iscsi.ISCSIInstance#getNumOfNodes()
	 */
	public BigInteger getNumOfNodes() throws RemoteException {
		return (BigInteger) this.getValueOf(this.getParentVSwitch(), ParameterCode.ISCSI_INSTANCE_NUM_OF_NODES);
	}

	/** 
	 * @see com.talbenor.nms.server.logic.iscsi.ISCSIInstance#getNumOfSessions()
	 */
	public BigInteger getNumOfSessions() throws RemoteException {
		return (BigInteger) this.getValueOf(this.getParentVSwitch(), ParameterCode.ISCSI_INSTANCE_NUM_OF_SESSIONS);
	}

	/** 
	 * @see com.talbenor.nms.server.logic.iscsi.ISCSIInstance#getNumOfSessionFailures()
	 */
	public BigInteger getNumOfSessionFailures() throws RemoteException {
		return (BigInteger) this.getValueOf(this.getParentVSwitch(), ParameterCode.ISCSI_INSTANCE_NUM_OF_SESSION_FAILURE);
	}

	/** 
	 * @see com.talbenor.nms.server.logic.iscsi.ISCSIInstance#getLastFailureType()
	 */
	public SessionFailureTypeConstant getLastFailureType() throws RemoteException {
		// This is the only getter here that uses getSrValueOf, since the value is a typed failure
		// constant.
		return (SessionFailureTypeConstant) this.getSrValueOf(this.getParentVSwitch(), ParameterCode.ISCSI_INSTANCE_LAST_FAILURE_TYPE);
	}

	/**
	 * @see com.talbenor.nms.server.logic.iscsi.ISCSIInstance#getLastRemoteNodeName()
	 */
	public String getLastRemoteNodeName() throws RemoteException {
		// Reads the remote node name stored with the last failure, under the
		// LAST_FAILURE_REMOTE_NODE_NAME parameter.
		return (String) this.getValueOf(this.getParentVSwitch(), ParameterCode.ISCSI_INSTANCE_LAST_FAILURE_REMOTE_NODE_NAME);
	}

	/* (non-Javadoc)
	 * @see com.talbenor.nms.server.logic.LogicObjectImpl#canBeDeleted()
	 */
	protected String canBeDeleted() {
		// Any call fails with UnsupportedOperationException instead of returning a reason string
		// or null.
		throw new UnsupportedOperationException();
	}

	/* (non-Javadoc)
	 * @see com.talbenor.nms.server.logic.LogicObjectImpl#isValid(java.util.HashMap)
	 */
	protected String isValid(HashMap parameterList) {
		// Any validation request fails with UnsupportedOperationException rather than returning a
		// result.
		throw new UnsupportedOperationException();
	}

	/**
	 * Lists the parameter codes an instance row accepts, each with Flags(true, false). The
	 * constructor passes it to validateAndInit.
	 */
	private static Map<ParameterCode, ParameterCode.Flags> theParameterCodeFlagsMap;
	
	static {
	
		Map<ParameterCode, ParameterCode.Flags> parameterCodeFlagsMap = new HashMap<ParameterCode, ParameterCode.Flags>();

		// Unlike the connection map, this map includes the vswitch id alongside the iSCSI instance
		// fields.
		parameterCodeFlagsMap.put(ParameterCode.VSWITCH_ID,
				new ParameterCode.Flags(true, false));
		
		parameterCodeFlagsMap.put(ParameterCode.ISCSI_INSTANCE_VERSION_MIN,
				new ParameterCode.Flags(true, false));

		parameterCodeFlagsMap.put(ParameterCode.ISCSI_INSTANCE_VERSION_MAX,
				new ParameterCode.Flags(true, false));

		parameterCodeFlagsMap.put(ParameterCode.ISCSI_INSTANCE_VENDOR_ID,
				new ParameterCode.Flags(true, false));

		parameterCodeFlagsMap.put(ParameterCode.ISCSI_INSTANCE_VENDOR_VERSION,
				new ParameterCode.Flags(true, false));

		parameterCodeFlagsMap.put(ParameterCode.ISCSI_INSTANCE_NUM_OF_PORTALS,
				new ParameterCode.Flags(true, false));

		parameterCodeFlagsMap.put(ParameterCode.ISCSI_INSTANCE_NUM_OF_NODES,
				new ParameterCode.Flags(true, false));

		parameterCodeFlagsMap.put(ParameterCode.ISCSI_INSTANCE_NUM_OF_SESSIONS,
				new ParameterCode.Flags(true, false));

		parameterCodeFlagsMap.put(ParameterCode.ISCSI_INSTANCE_NUM_OF_SESSION_FAILURE,
				new ParameterCode.Flags(true, false));

		parameterCodeFlagsMap.put(ParameterCode.ISCSI_INSTANCE_LAST_FAILURE_TYPE,
				new ParameterCode.Flags(true, false));
		
		parameterCodeFlagsMap.put(ParameterCode.ISCSI_INSTANCE_LAST_FAILURE_REMOTE_NODE_NAME,
				new ParameterCode.Flags(true, false));

		// The map is made unmodifiable because every instance shares this single copy.
		ISCSIInstanceImpl.theParameterCodeFlagsMap = Collections.unmodifiableMap(parameterCodeFlagsMap);

	}
	
}
