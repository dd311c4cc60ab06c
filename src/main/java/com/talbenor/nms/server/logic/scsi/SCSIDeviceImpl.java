/*
 * Abstract base for a SCSI device element. It registers the role and port-count parameter codes at
 * construction and reads role, port count and device id per vSwitch through the inherited value
 * lookups. It also keeps an in-memory list of SCSIPort objects that callers attach and detach.
 * Synchronization, validation, deletion checks and alarm support are all no-ops here, and alias
 * and name lookups are left to subclasses.
 */
package com.talbenor.nms.server.logic.scsi;

import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.SynchronizeableImpl;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.ParameterCode.Flags;
import com.talbenor.nms.server.util.types.constants.SCSIDeviceRoleConstant;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class SCSIDeviceImpl extends SynchronizeableImpl implements SCSIDevice {

	public static final int MAX_WWWI_LEN = 0xdf;
	/**
	 * Ports attached through addSCSIPort, kept in insertion order with duplicates allowed; emptied
	 * by clear().
	 */
	private ArrayList m_scsiPorts = new ArrayList();

	private static Map<ParameterCode, Flags> theParameterCodeFlagsMap;

	static {
		Map<ParameterCode, Flags> parameterCodeFlagsMap = new HashMap<ParameterCode, Flags>();

		parameterCodeFlagsMap.put(ParameterCode.SCSI_DEVICE_ROLE, new Flags(true, false));
		parameterCodeFlagsMap.put(ParameterCode.SCSI_DEVICE_NUM_OF_PORTS, new Flags(true, false));

		theParameterCodeFlagsMap = Collections.unmodifiableMap(parameterCodeFlagsMap);
	}

	protected SCSIDeviceImpl(ClusterImpl cluster, ClassID classId, ConfigElementData aCED) throws RemoteException,
		IllegalValueException, InvalidElementException {
		super(cluster, classId, aCED);
		validateAndInit(aCED, theParameterCodeFlagsMap);
	}

	/**
	 * The device contributes nothing extra during synchronization. It reports success and has no
	 * side effects.
	 */
	protected int synchronizeMe() throws RemoteException, IllegalValueException {
		return SYNC_STATUS_END_OK;
	}

	protected String canBeDeleted() {
		return null;
	}

	/**
	 * Null means no validation error, so every parameter list is accepted.
	 */
	protected String isValid(HashMap parameterList) {
		return null;
	}

	public void registerToPropagatedStateChange() {
	}

	/**
	 * Callers get no alarm generator for a device.
	 */
	public AlarmGenerator getAlarmGenerator() {
		return null;
	}

	public CommKeyClassId getSCSIDeviceId() throws RemoteException {
		return getSCSIDeviceId(null);
	}

	/**
	 * Reads through getSrValueOf with the same null-vSwitch flag as the other getters;
	 * SCSI_DEVICE_ID is not among the codes registered in the static block.
	 */
	public CommKeyClassId getSCSIDeviceId(VSwitch vSwitch) throws RemoteException {
		return (CommKeyClassId) getSrValueOf(vSwitch, ParameterCode.SCSI_DEVICE_ID,
			vSwitch == null);
	}

	public abstract String getAlias();

	public abstract String getAlias(VSwitchImpl vSwitch);

	public abstract String getName() throws RemoteException;

	public abstract String getName(VSwitchImpl vSwitch);

	public SCSIDeviceRoleConstant getRole() {
		return getRole(null);
	}

	public SCSIDeviceRoleConstant getRole(VSwitchImpl vSwitch) {
		return (SCSIDeviceRoleConstant) getValueOf(vSwitch, ParameterCode.SCSI_DEVICE_ROLE, vSwitch == null);
	}

	public Integer getNumberOfPorts() throws RemoteException {
		return getNumberOfPorts(null);
	}

	public Integer getNumberOfPorts(VSwitchImpl vSwitch) {
		return (Integer) getValueOf(vSwitch, ParameterCode.SCSI_DEVICE_NUM_OF_PORTS, vSwitch == null);
	}

	/**
	 * Copies the list into a new array sized to the current port count, so callers cannot change
	 * the device's list through it; a device with no ports yields a zero-length array.
	 */
	public SCSIPort[] getPorts() throws RemoteException {
		SCSIPort[] array = new SCSIPort[m_scsiPorts.size()];
		return (SCSIPort[]) m_scsiPorts.toArray(array);
	}

	public void addSCSIPort(SCSIPort port) {
		m_scsiPorts.add(port);
	}

	/**
	 * Removes only the first port equal to the argument; an absent port is ignored.
	 */
	public void removeSCSIPort(SCSIPort port) {
		m_scsiPorts.remove(port);
	}

	/**
	 * Drops the port references, then delegates to the superclass's clear().
	 */
	public void clear() throws RemoteException {
		m_scsiPorts.clear();

		super.clear();
	}

}
