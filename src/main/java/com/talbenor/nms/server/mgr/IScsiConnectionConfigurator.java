package com.talbenor.nms.server.mgr;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.Parameter;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.ParameterCodes;
import com.talbenor.nms.server.util.SnmpCommKey;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.nms.server.util.types.ElementData;
import com.talbenor.nms.server.util.types.SrInteger;
import com.talbenor.nms.server.util.types.SrTimeTicks;
import com.talbenor.nms.server.util.types.constants.ConnectionStateConstant;

import java.util.HashMap;
import java.util.Iterator;

/**
 * The class represents adapter to the SRCP mib item ISCSI_CONNECTION.
 */
public class IScsiConnectionConfigurator extends ElementConfigurator
{
    /**
     * Invalid connection key; connections with this key are not reported
     */
    private String NULL_CONNECTION_KEY = "0.0.0.0";

    private static SrLogger theLogger = SrLogger.getLogger();

    /**
     * Constructs the configurator.
     */
    public IScsiConnectionConfigurator()
    {
        // No row-status or last-changed item is given for this table.
        super(ClassID.ISCSI_CONNECTION, "iscsiConnectionAttributesTable", null, null);
    }

    /**
     * gets the parameters with their default values
     * 
     * @return HashMap<ParameterCodes, Object>
     */
    @Override
    public HashMap<ParameterCodes, Object> getListOfParams()
    {
        HashMap<ParameterCodes, Object> paramList = new HashMap<ParameterCodes, Object>();

        paramList.put(ParameterCode.ISCSI_CONNECTION_CID, null);
        paramList.put(ParameterCode.ISCSI_CONNECTION_DATA_INTEGRITY, null);
        paramList.put(ParameterCode.ISCSI_CONNECTION_HEADER_INTEGRITY, null);
        paramList.put(ParameterCode.ISCSI_CONNECTION_LOCAL_ADDRESS, null);
        paramList.put(ParameterCode.ISCSI_CONNECTION_LOCAL_ADDRESS_TYPE, null);
        paramList.put(ParameterCode.ISCSI_CONNECTION_LOCAL_PORT, null);
        paramList.put(ParameterCode.ISCSI_CONNECTION_MAX_RECEIVED_PDU_LENGTH, null);
        paramList.put(ParameterCode.ISCSI_CONNECTION_MAX_TRANSMIT_PDU_LENGTH, null);
        paramList.put(ParameterCode.ISCSI_CONNECTION_REMOTE_ADDRESS, null);
        paramList.put(ParameterCode.ISCSI_CONNECTION_REMOTE_ADDRESS_TYPE, null);
        paramList.put(ParameterCode.ISCSI_CONNECTION_REMOTE_PORT, null);
        paramList.put(ParameterCode.ISCSI_CONNECTION_STATE, null);
        paramList.put(ParameterCode.ISCSI_CONNECTION_LAST_CHANGE, null);
        return paramList;
    }

    /**
     * Invoked after the element was read
     * 
     * @param aElement
     *            the element that was read
     * @param aVarBindList
     *            the comm var bind list
     */
    @Override
    protected void readDiscoverPostOperation(ConfigElementData aElement, CommVarBindList aVarBindList) throws SrCommException
    {
        // retrieve iSCSI session ID from the key -
        // the session key is the connection key without its last part
        String elementkey = aElement.getSnmpKey().getKey();
        String sessionKey = elementkey.substring(0, elementkey.lastIndexOf("."));

        // The session key is tied to the same agent as the connection.
        SnmpCommKey sessionCommKey = new SnmpCommKey(sessionKey, aElement.getMyFirstSnmpAgentIndex());

        CommKeyClassId sessionCommKeyClassId = new CommKeyClassId(sessionCommKey, ClassID.ISCSI_SESSION);
        aElement.addParameter(new Parameter(ParameterCode.ISCSI_SESSION_ID, sessionCommKeyClassId));

        // The state is converted to its constant only when it was read; otherwise the parameter is
        // left as it is.
        SrInteger connectionTypeInteger = (SrInteger) aElement.getValue(ParameterCode.ISCSI_CONNECTION_STATE);
        if (connectionTypeInteger != null)
        {
            ConnectionStateConstant connectionType = ConnectionStateConstant.getConnectionTypeStat(connectionTypeInteger.intValue());
            aElement.setValue(ParameterCode.ISCSI_CONNECTION_STATE, connectionType);
        }
    }

    @Override
    public void discover(CommKeyClassId aVSwitchID) throws SrCommException
    {
        // Only the first agent index of the switch is queried.
        char vSnmpAgentIndex = aVSwitchID.getMyFirstSnmpAgentIndex();

        //get all ISCSI connections
        ConfigElementDataList connectionsList = getAllExtended(vSnmpAgentIndex, null, null);

        //add each connection it's switch ID
        Iterator i = connectionsList.iterator();
        // Every connection is tagged with the switch ID before it is sent.
        while (i.hasNext())
        {
            ConfigElementData vElement = (ConfigElementData) i.next();
            vElement.addParameter(new Parameter(ParameterCode.VSWITCH_ID, aVSwitchID));
        }
        // No event is sent when no connections were found.
        if (connectionsList.size() > 0)
        {
            sendDiscoveredElementsToEventMgr(connectionsList, aVSwitchID);
        }
    }

    // drops the connections that have the invalid key
    private void removeInvalidConnections(ConfigElementDataList connectionsList)
    {
        // create a tmp list for elements
        ConfigElementDataList tmpList = new ConfigElementDataList();
        // Filtering into a separate list leaves the iterated list unchanged while it is walked.
        // The original list is then refilled, so the caller's reference sees the result.
        Iterator connectionElementIterator = connectionsList.iterator();
        while (connectionElementIterator.hasNext())
        {
            ElementData connectionElement = (ElementData) connectionElementIterator.next();
            String connectionKey = connectionElement.getSnmpKey().getKey();
            // If the connection key is invalid
            if (connectionKey.equals(NULL_CONNECTION_KEY))
            {
                theLogger.warn(SrLogCategories.LEGACY, "NULL_CONNECTION_KEY");
                // do not add it to tmpList - i.e., ignore it
            }
            else
            {
                // the key is valid. add the connection to tmpList.
                tmpList.add(connectionElement);
            }
        }
        // The list is refilled in place with the original order kept.
        connectionsList.clear();
        connectionsList.addAll(tmpList);
    }

    /**
     * 
     * @param aSnmpAgentId
     * @param aLastUpdate
     * @param aCheckListElement
     * @return ConfigElementDataList
     * @throws SrCommException
     */
    @Override
    public ConfigElementDataList getAllExtended(char aSnmpAgentId, SrTimeTicks aLastUpdate, CheckListConfigElementData aCheckListElement) throws SrCommException
    {
        ConfigElementDataList connectionsList = super.getAllExtended(aSnmpAgentId, aLastUpdate, aCheckListElement);

        // Filtering happens here, so discover and every other caller of getAllExtended get only
        // connections with a valid key.
        removeInvalidConnections(connectionsList);

        return connectionsList;
    }

    @Override
    protected CommKeyClassId recalculateNextIndex(ConfigElementData aElement)
    {
        // Any path that asks this table for a next index fails with IllegalStateException.
        throw new IllegalStateException(getClass() + "doesn't supply an index-next");
    }

}
