/*
 * Reads the digest and timeout error counters of iSCSI sessions from their own table.
 * IScsiSessionStatisticConfigurator merges these rows into its statistics list, and the session
 * configurator reads them as an extension of each session.
 */
package com.talbenor.nms.server.mgr;

import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.ParameterCodes;

import java.util.HashMap;

/**
 * retrive error counters for sessions.
 * used as an extension of the session statistics.
 *
 */
public class IScsiSessionErrorConfigurator extends ElementConfigurator{
	
	public IScsiSessionErrorConfigurator(){
		// The statistics class ID is used instead of a separate one, so these rows carry the same
		// class as the statistics rows they are merged with.
		super(ClassID.ISCSI_SESSION_STATISTICS, "iscsiSessionCxnErrorStatsTable", null, null);
	}

	@Override
	public HashMap<ParameterCodes, Object> getListOfParams() {
		HashMap<ParameterCodes, Object> paramList = new HashMap<ParameterCodes, Object>();
		paramList.put(ParameterCode.ISCSI_SESSION_DIGEST_ERRORS		,null);
		paramList.put(ParameterCode.ISCSI_SESSION_TIMEOUT_ERRORS	,null);
		return paramList;
	}
	
	@Override
	protected CommKeyClassId recalculateNextIndex(ConfigElementData aElement){
		throw new IllegalStateException(getClass()+"doesn't supply an index-next");
	}
	
}
