/*
 * Represents one SCSI initiator port as a statistics element. The constructor registers the
 * accepted codes and the counters that get per-second client codes, then validates the config
 * data. Port role, name, ISID and the out-commands, read and written MB counters are read through
 * the parent vswitch, while the transport type is read from stored values. The owning initiator is
 * not held as a field. Each call resolves it from the stored initiator id through the cluster's id
 * translation and reference map, and toString uses it to append the initiator's alias.
 */
package com.talbenor.nms.server.logic.initiator;

import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.statistics.StatisticsImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.mgr.polling.PollingGroupType;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.constants.SCSIPortRoleConstant;
import com.talbenor.nms.server.util.types.constants.SCSITransportType;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class SCSIInitiatorPortImpl extends StatisticsImpl implements SCSIInitiatorPort {

	private static Map<ParameterCode, ParameterCode.Flags> theParameterCodeFlagsMap;
	static {
		Map<ParameterCode, ParameterCode.Flags> parameterCodeFlagsMap = new HashMap<ParameterCode, ParameterCode.Flags>();

		parameterCodeFlagsMap.put(ParameterCode.ISCSI_INITIATOR_ID, new ParameterCode.Flags(true, false));
		parameterCodeFlagsMap.put(ParameterCode.SCSI_PORT_ROLE, new ParameterCode.Flags(true, false));
		parameterCodeFlagsMap.put(ParameterCode.SCSI_INITIATOR_PORT_NAME, new ParameterCode.Flags(true, false));
		parameterCodeFlagsMap.put(ParameterCode.SCSI_INITIATOR_PORT_ISID, new ParameterCode.Flags(true, false));
		parameterCodeFlagsMap.put(ParameterCode.SCSI_INITIATOR_PORT_OUT_COMMANDS, new ParameterCode.Flags(true, false));
		parameterCodeFlagsMap.put(ParameterCode.SCSI_INITIATOR_PORT_READ_MB, new ParameterCode.Flags(true, false));
		parameterCodeFlagsMap.put(ParameterCode.SCSI_INITIATOR_PORT_WRITTEN_MB, new ParameterCode.Flags(true, false));

		theParameterCodeFlagsMap = Collections.unmodifiableMap(parameterCodeFlagsMap);
	}

	private static HashMap<ParameterCode, ClientParameterCode> s_parametersToCalculateMap;
	static {
		s_parametersToCalculateMap = new HashMap<ParameterCode, ClientParameterCode>();
		// Only the three cumulative counters get per-second client codes; the initiator id, role,
		// name and ISID are reported unchanged.
		s_parametersToCalculateMap.put(ParameterCode.SCSI_INITIATOR_PORT_OUT_COMMANDS, ClientParameterCode.SCSI_INITIATOR_PORT_OUT_COMMANDS_PER_SEC);
		s_parametersToCalculateMap.put(ParameterCode.SCSI_INITIATOR_PORT_READ_MB, ClientParameterCode.SCSI_INITIATOR_PORT_READ_MB_PER_SEC);
		s_parametersToCalculateMap.put(ParameterCode.SCSI_INITIATOR_PORT_WRITTEN_MB, ClientParameterCode.SCSI_INITIATOR_PORT_WRITTEN_MB_PER_SEC);
	}

	public SCSIInitiatorPortImpl(ClusterImpl cluster, ConfigElementData aCED) throws RemoteException, IllegalValueException, InvalidElementException	{
		super(cluster, ClassID.SCSI_INITIATOR_PORT, aCED, s_parametersToCalculateMap);
		validateAndInit(aCED, theParameterCodeFlagsMap);
	}

	@Override
	public String toString()
	{
		// Starts from the class id's text, then appends two spaces, "- Initiator " and the alias
		// when the initiator resolves. A RemoteException is swallowed, so toString still returns
		// at least the class-id prefix.
		StringBuffer sb = new StringBuffer(ClassID.SCSI_INITIATOR_PORT.toString());
		try {
			ISCSIInitiatorImpl initiator = getInitiatorImpl();

			if (initiator != null)
			{
				sb.append(" ");

				sb.append(" - Initiator ");

				sb.append(initiator.getAlias());
			}
		}
		catch (RemoteException e)
		{

		}

		return sb.toString();
	}

	private ISCSIInitiatorImpl getInitiatorImpl() throws RemoteException
	{

		// The stored value is a SCSI-level id that getISCSIId translates to the iSCSI initiator's
		// key before the reference-map lookup. Either step returning null yields null, and the
		// cast assumes the key maps to an ISCSIInitiatorImpl.
		CommKeyClassId scsiInitiatorCommKeyClassId = (CommKeyClassId) getSrValueOf(ParameterCode.ISCSI_INITIATOR_ID);

		if (scsiInitiatorCommKeyClassId != null) {

			CommKeyClassId iscsiInitiatorCommKeyClassId = getCluster().getISCSIId(scsiInitiatorCommKeyClassId);

			if (iscsiInitiatorCommKeyClassId != null) {
				return (ISCSIInitiatorImpl) cluster.getCommKeyRefMap().getRefByCommKeyClassID(iscsiInitiatorCommKeyClassId);
			}
		}

		return null;
	}

	@Override
	protected PollingGroupType getGroupType() {
		return PollingGroupType.SCSI_INITIATOR_PORT_STATISTICS_GROUP_TYPE;
	}

	public SCSIPortRoleConstant getRole() {

		return (SCSIPortRoleConstant) getValueOf(getParentVSwitch(), ParameterCode.SCSI_PORT_ROLE);
	}

 	public SCSITransportType getTransportType() throws RemoteException {

		// Unlike the other getters, this reads the stored value directly rather than through the
		// parent vswitch.
		return (SCSITransportType)getSrValueOf( ParameterCode.SCSI_PORT_TRANSPORT_TYPE);
	}


	public String getName() throws RemoteException {

		return (String) getValueOf(getParentVSwitch(), ParameterCode.SCSI_INITIATOR_PORT_NAME);
	}


	public BigInteger getReadMB() throws java.rmi.RemoteException {
		return (BigInteger) getValueOf(getParentVSwitch(), ParameterCode.SCSI_INITIATOR_PORT_READ_MB);
	}

	public BigInteger getWrittenMB() throws java.rmi.RemoteException {
		return (BigInteger) getValueOf(getParentVSwitch(), ParameterCode.SCSI_INITIATOR_PORT_WRITTEN_MB);
	}

	public Integer getISID() throws RemoteException {
		// The ISID is stored as an Integer, not a BigInteger counter, so it has no entry in the
		// rate map.
		return (Integer) getValueOf(getParentVSwitch(), ParameterCode.SCSI_INITIATOR_PORT_ISID);
	}

	public BigInteger getOutCommands() throws java.rmi.RemoteException {
		return (BigInteger) getValueOf(getParentVSwitch(), ParameterCode.SCSI_INITIATOR_PORT_OUT_COMMANDS);
	}

	public ISCSIInitiator getInitiator() throws java.rmi.RemoteException {
		// Resolves again on every call, so the result follows the current initiator id and may be
		// null.
		return getInitiatorImpl();
	}



}
