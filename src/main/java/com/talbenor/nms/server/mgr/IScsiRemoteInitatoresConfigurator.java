package com.talbenor.nms.server.mgr;

import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.ParameterCodes;
import com.talbenor.nms.server.util.SnmpCommKey;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.nms.server.util.types.SrTimeTicks;

import java.util.HashMap;

/**
 * The class represents adapter to the SRCP mib item ISCSI_REMOTE_INITIATOR.
 */
public class IScsiRemoteInitatoresConfigurator extends ElementConfigurator
{
    /**
     * Constructs the configurator.
     */
    public IScsiRemoteInitatoresConfigurator()
    {
        super(ClassID.ISCSI_REMOTE_INITIATOR,
              "scsiAuthorizedIntrTable",
              null,
              null);
    }

    /**
     * gets the parameters with their default values
     * @return HashMap<ParameterCodes, Object>
     */
    @Override
    public HashMap<ParameterCodes, Object> getListOfParams()
    {
    	HashMap<ParameterCodes, Object> paramList = new HashMap<ParameterCodes, Object>();

        paramList.put(ParameterCode.ISCSI_REMOTE_INITIATOR_NAME,null);

    	return paramList;
    }

	/**
	 * gets all the element's of the remote initiatior 
	 * statistics of the initiatior objects
	 * @param aSnmpAgentIndex the snmpAgentIndex
	 * @param aLastUpdate the last update time (not used)
	 * @param aCheckListElement
	 * @return array list of ElementData (all elements in the list)
	 * @throws SrCommException if fails to get remote initiator object elemtns
	 */
	@Override
	public ConfigElementDataList getAllExtended(char aSnmpAgentIndex, SrTimeTicks aLastUpdate, CheckListConfigElementData aCheckListElement)
			throws SrCommException
	{
        // aLastUpdate is ignored, so the initiator table is always read in full.
        SrTimeTicks noLastUpdateValuePerTable = null;
        ConfigElementDataList remoteInitiatorList = getAll(aSnmpAgentIndex, noLastUpdateValuePerTable , aCheckListElement);
        // Statistics are fetched only when at least one initiator exists. They are appended to the
        // same list, so the result mixes initiator and statistics elements.
        if (remoteInitiatorList.size() > 0) {
            IscsiRemoteInitatoresStatisticsConfigurator iscsiRInitStatConfig = new IscsiRemoteInitatoresStatisticsConfigurator();
            // No check list is kept for the statistics rows.
            ConfigElementDataList remoteInitiatorsStatisticsList = iscsiRInitStatConfig.getAllExtended(aSnmpAgentIndex, noLastUpdateValuePerTable, CheckListConfigElementData.NO_CHECK_LIST_NEEDED);
            remoteInitiatorList.addAll(remoteInitiatorsStatisticsList);
        }
        return remoteInitiatorList;
	}

    /**
     *
     * @param aElement
     * @param aVarBindList
     */
    @Override
    protected void readDiscoverPostOperation(ConfigElementData aElement,
                                          CommVarBindList aVarBindList) throws SrCommException
    {
        // The base class runs first, and the target ID is added afterwards.
        super.readDiscoverPostOperation(aElement, aVarBindList);

        //obtaining the targetID of this element
        String elementKey = aElement.getSnmpKey().getKey();
        //the target key is the element key without its last two parts
        String remoteInitiatorPortKey = elementKey.substring(0,elementKey.lastIndexOf("."));
        String localTargetKey = elementKey.substring(0,remoteInitiatorPortKey.lastIndexOf("."));
        CommKeyClassId targetCommKeyClassId = new CommKeyClassId(new SnmpCommKey(localTargetKey , aElement.getMyFirstSnmpAgentIndex()), ClassID.SCSI_TARGET);
        aElement.setValue(ParameterCode.SCSI_TARGET_ID, targetCommKeyClassId);
    }


    @Override
    protected CommKeyClassId recalculateNextIndex(ConfigElementData aElement)
    {
        // Any path that asks this table for a next index fails with IllegalStateException.
        throw new IllegalStateException(getClass() + "doesn't supply an index-next");
    }
}
