/*
 * Models a SCSI target port as a statistics-bearing cluster element whose values are mostly read
 * through the vswitches it is connected to. Static setup fixes which parameter codes the element
 * accepts and which counters get per-second rates, and the constructor hands both tables to the
 * superclass and to validation. The owning iSCSI target is found by walking the connected
 * vswitches, reading a SCSI target id, translating it to an iSCSI key and resolving that key in
 * the cluster's reference map. getDominantVswitch builds on that lookup to prefer the target's
 * active vswitch.
 */
package com.talbenor.nms.server.logic.target;

import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.statistics.StatisticsImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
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

public class SCSITargetPortImpl
	extends StatisticsImpl
	implements SCSITargetPort
{
	// a map with the list of all the fields of this element,
	// indicating whether each field is configurable, and
	// whether it is searchable.
	private static Map<ParameterCode, ParameterCode.Flags> theParameterCodeFlagsMap;
	
	static {
		Map<ParameterCode, ParameterCode.Flags> map = new HashMap<ParameterCode, ParameterCode.Flags>();
		
		// All seven codes get the same flag pair, so every field of this element is treated alike
		// for configurability and searchability.
		map.put( ParameterCode.ISCSI_TARGET_ID,
				new ParameterCode.Flags(true, false));
		
		map.put( ParameterCode.SCSI_PORT_ROLE,
				new ParameterCode.Flags(true, false));

		map.put( ParameterCode.SCSI_PORT_TRANSPORT_TYPE,
				new ParameterCode.Flags(true, false));

		map.put( ParameterCode.SCSI_TARGET_PORT_NAME,
				new ParameterCode.Flags(true, false));

		map.put( ParameterCode.SCSI_TARGET_PORT_IN_COMMANDS,
				new ParameterCode.Flags(true, false));

		map.put( ParameterCode.SCSI_TARGET_PORT_READ_MB,
				new ParameterCode.Flags(true, false));

		map.put( ParameterCode.SCSI_TARGET_PORT_WRITTEN_MB,
				new ParameterCode.Flags(true, false));

		// The unmodifiable view keeps the shared static table from being altered after class
		// initialization.
		theParameterCodeFlagsMap = Collections.unmodifiableMap(map);
	}
	
	// ParameterCodes whose rates are calculated during polling,
	// mapped to the client parameter holding the calculated rate.
	private static HashMap<ParameterCode,ClientParameterCode> 
		s_parametersToCalculateMap;
	
	static {
		s_parametersToCalculateMap  = new HashMap<ParameterCode,ClientParameterCode>();
		// Only the three cumulative counters are listed here; role, transport type and name get no
		// calculated rate.
		s_parametersToCalculateMap.put(
				ParameterCode.SCSI_TARGET_PORT_IN_COMMANDS, 
				ClientParameterCode.SCSI_TARGET_PORT_IN_COMMANDS_PER_SEC);
		s_parametersToCalculateMap.put(
				ParameterCode.SCSI_TARGET_PORT_READ_MB, 
				ClientParameterCode.SCSI_TARGET_PORT_READ_MB_PER_SEC);
		s_parametersToCalculateMap.put(
				ParameterCode.SCSI_TARGET_PORT_WRITTEN_MB, 
				ClientParameterCode.SCSI_TARGET_PORT_WRITTEN_MB_PER_SEC);
	}
	
	public SCSITargetPortImpl(ClusterImpl aCluster, ConfigElementData aCED)
	throws RemoteException, IllegalValueException, InvalidElementException
	{
		// The rate table goes to the superclass in the constructor call, and aCED is then checked
		// against the table of accepted parameter codes.
		super(aCluster, ClassID.SCSI_TARGET_PORT, aCED, s_parametersToCalculateMap);
		// check arguments for validity 
		validateAndInit(aCED, theParameterCodeFlagsMap);
	}
	
	public HashMap changeParameterList(ConfigElementData aCED)
		throws RemoteException,IllegalValueException,InvalidElementException
	{
		// The superclass applies aCED first, so the name read afterwards is the new
		// SCSI_TARGET_PORT_NAME and toStringValue follows a rename.
		HashMap changedValues = super.changeParameterList(aCED);

		toStringValue = getName();
		
		return changedValues;
	}
	
	private ISCSITargetImpl getTargetImpl()
	{
		// Vswitches are checked in order and the first one yielding a resolvable target wins, so a
		// port connected to several vswitches returns the earliest match.
		for(int i=0 ; i < this.getConnectedVSwitchCounter(); i++)
		{
			VSwitch vswitch = this.getConnectedVSwitches()[i];
			if (vswitch != null)
			{
				// The vswitch reports a SCSI-level target id, which is not yet the key under which
				// the iSCSI target is stored.
				CommKeyClassId scsiTargetCommKeyClassId = (CommKeyClassId)getSrValueOf(vswitch,
						ParameterCode.ISCSI_TARGET_ID);
				
				if (scsiTargetCommKeyClassId != null)
				{
					// The id is translated to the iSCSI key before the reference-map lookup; a
					// null from that lookup moves the search on to the next vswitch.
					CommKeyClassId iscsiTargetCommKeyClassId = getCluster().getISCSIId(scsiTargetCommKeyClassId);
					ISCSITargetImpl targetImpl = (ISCSITargetImpl) cluster.getCommKeyRefMap().getRefByCommKeyClassID(iscsiTargetCommKeyClassId);
		
					if (targetImpl != null)
					{
						return targetImpl;						
					}
				}
			}
		}
		// Reached when no connected vswitch reports a target id that resolves, including when the
		// connected counter is zero.
		return null;	
	}
	
	public VSwitchImpl getDominantVswitch()
	{
		ISCSITargetImpl target = getTargetImpl();
		if (target != null)
		{
			// The target's active vswitch is preferred, but only if this port is known by it.
			VSwitchImpl targetVS = target.getActiveVswitch();
			if (isKnownByVSwitch(targetVS))
			{
				return targetVS;
			}			
		}
		
		// Reached when no target resolves or when the target's active vswitch does not know this
		// port.
		return super.getDominantVswitch();
	}	
	
	/**
	 * This method determines the type of the group in which the
	 * engine collects polling data on this element.
	 * @return PollingGroupType, the enumerated type assigned to
	 * the polling information group of this element
	 */
	@Override
	protected PollingGroupType getGroupType()
	{
		return PollingGroupType.SCSI_TARGET_PORT_STATISTICS_GROUP_TYPE;
	}

	public SCSIPortRoleConstant getRole() 
	{
		// Role, name and the counters are read as seen from the parent vswitch, unlike
		// getTransportType, which reads without naming a vswitch.
		return (SCSIPortRoleConstant)getValueOf(getParentVSwitch(), ParameterCode.SCSI_PORT_ROLE);
	}

	public SCSITransportType getTransportType()
	{
		return (SCSITransportType)getSrValueOf(ParameterCode.SCSI_PORT_TRANSPORT_TYPE);
	}

	public String getName()
	{
		return (String)getValueOf(getParentVSwitch(), ParameterCode.SCSI_TARGET_PORT_NAME);
	}

	public BigInteger getReadMB()
	{
		return (BigInteger) getValueOf(getParentVSwitch(), ParameterCode.SCSI_TARGET_PORT_READ_MB);
	}

	public BigInteger getWrittenMB()
	{
		return (BigInteger) getValueOf(getParentVSwitch(), ParameterCode.SCSI_TARGET_PORT_WRITTEN_MB);
	}

	public BigInteger getInCommands()
	{
		return (BigInteger) getValueOf(getParentVSwitch(), ParameterCode.SCSI_TARGET_PORT_IN_COMMANDS);
	}
	
	/**
	 * @return the iSCSI target this port belongs to, or null if none is found
	 */
	public ISCSITargetImpl getTarget()
	{
		// The return type narrows the interface's ISCSITarget to ISCSITargetImpl and drops
		// RemoteException, both of which Java allows for an overriding method.
		return getTargetImpl();
	}

}
