/*
 * Represents the group-wide totals for iSCSI sessions on one vSwitch. It registers no parameter
 * flags and no per-second calculations, so both maps passed on are empty, and it reports the same
 * polling group type as the per-session statistics.
 */
package com.talbenor.nms.server.logic.iscsi;

import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.statistics.StatisticsImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.mgr.polling.PollingGroupType;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.ParameterCode;

import java.rmi.RemoteException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * This class represents a iSCSI sessions group total statistics object as seen by the server.
 * 
 */
public class ISCSISessionsGroupStatisticsImpl  extends StatisticsImpl  implements ISCSISessionsGroupStatistics 
{
	private	static Map<ParameterCode, ParameterCode.Flags> theParameterCodeFlagsMap = Collections.unmodifiableMap(new HashMap<ParameterCode, ParameterCode.Flags>());
	private static HashMap<ParameterCode, ClientParameterCode> 		s_emptyHashMap = new HashMap<ParameterCode, ClientParameterCode>();

	public ISCSISessionsGroupStatisticsImpl(VSwitchImpl vswitch, ConfigElementData aCED) throws RemoteException, IllegalValueException, InvalidElementException {
		// The cluster is taken from the vSwitch, and the parent vSwitch is set only after
		// validateAndInit has run.
		super(vswitch, vswitch.getCluster(), ClassID.SESSIONS_STATISTICS_GROUP, aCED, s_emptyHashMap);
		validateAndInit(aCED, theParameterCodeFlagsMap);
		setParentVSwitch(vswitch);		
	}

	@Override
	protected PollingGroupType getGroupType() {
		// Shares its polling group type with ISCSISessionStatisticsImpl.
		return PollingGroupType.ISCSI_SESSIONS_STATISTICS_GROUP_TYPE;
	}
}
