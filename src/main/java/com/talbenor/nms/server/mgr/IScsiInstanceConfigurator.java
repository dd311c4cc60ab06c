package com.talbenor.nms.server.mgr;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.comm.CommItem;
import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.comm.snmp.trap.SrTrap;
import com.talbenor.nms.server.comm.snmp.trap.SrTrapType;
import com.talbenor.nms.server.event.SrEventHandler;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.Parameter;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.ParameterCodes;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.nms.server.util.types.SrOidType;
import com.talbenor.nms.server.util.types.constants.SessionFailureTypeConstant;

import java.util.HashMap;
import java.util.Iterator;

/**
 * The class represents adapter to the SRCP mib item ISCSI_Instance.
 */
public class IScsiInstanceConfigurator extends ElementConfigurator
{
    private static SrLogger theLogger = SrLogger.getLogger();

    /**
     * Constructs the configurator.
     */
    public IScsiInstanceConfigurator()
    {
        super(ClassID.ISCSI_INSTANCE,
              "iscsiInstanceAttributesTable",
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

    	paramList.put(ParameterCode.ISCSI_INSTANCE_DESCRIPTION,null);
    	paramList.put(ParameterCode.ISCSI_INSTANCE_LAST_FAILURE_REMOTE_NODE_NAME,null);
    	paramList.put(ParameterCode.ISCSI_INSTANCE_LAST_FAILURE_TYPE,null);
    	paramList.put(ParameterCode.ISCSI_INSTANCE_NUM_OF_NODES,null);
    	paramList.put(ParameterCode.ISCSI_INSTANCE_NUM_OF_PORTALS,null);
    	paramList.put(ParameterCode.ISCSI_INSTANCE_NUM_OF_SESSION_FAILURE,null);
    	paramList.put(ParameterCode.ISCSI_INSTANCE_NUM_OF_SESSIONS,null);
    	paramList.put(ParameterCode.ISCSI_INSTANCE_VENDOR_ID,null);
    	paramList.put(ParameterCode.ISCSI_INSTANCE_VENDOR_VERSION,null);
    	paramList.put(ParameterCode.ISCSI_INSTANCE_VERSION_MAX,null);
    	paramList.put(ParameterCode.ISCSI_INSTANCE_VERSION_MIN,null);
    	return paramList;
    }


    /**
     *  Invoked after the element was read
     * @param aElement the element that was read
     * @param aVarBindList the comm var bind list
     * @throws SrCommException 
     */
    @Override
    protected void readDiscoverPostOperation(ConfigElementData aElement,
                                          CommVarBindList aVarBindList) throws SrCommException
    {
        // The last failure type arrives as an OID and is mapped through its index to a constant.
        // When it is absent, it is left untouched.
        SrOidType identOid = (SrOidType)aElement.getValue(ParameterCode.ISCSI_INSTANCE_LAST_FAILURE_TYPE);
        if (identOid != null) {
            SessionFailureTypeConstant failType = SessionFailureTypeConstant.getFailerType(SessionFailureTypeConstant.getFailerTypeIndex(identOid));
            aElement.setValue(ParameterCode.ISCSI_INSTANCE_LAST_FAILURE_TYPE, failType);
        }

    }

    @Override
    public void discover(CommKeyClassId aVSwitchID) throws SrCommException
    {
        // Only the first agent index of the switch is queried.
        char vSnmpAgentIndex = aVSwitchID.getMyFirstSnmpAgentIndex();

        //get all ISCSI instances
        ConfigElementDataList elements = getAllExtended(vSnmpAgentIndex, null,
                                                         null);

        //add each instance it's switch ID
        Iterator i = elements.iterator();
        // Every instance is tagged with the switch ID before it is sent.
        while (i.hasNext())
        {
            ConfigElementData vElement = (ConfigElementData)i.next();
            vElement.addParameter(new Parameter(ParameterCode.VSWITCH_ID, aVSwitchID));
        }
        // No event is sent when no instances were found.
        if (elements.size() > 0)
        {
            sendDiscoveredElementsToEventMgr(elements, aVSwitchID);
        }
    }
    
    /**
     * Returns the comm item that is used for obtaing the trap comm key.
     * @param aTrap the sent trap
     * @return the comm item
     */
    @Override
    protected CommItem getCommItemForTrapCommKey(SrTrap aTrap)
    {
        // Session-failure traps resolve their key through the session-failure counter item. Every
        // other trap uses the default item. The trap IDs handled here must match those in
        // trapProccessingPostOperation.
        switch (aTrap.getTrapType().getTrapId())
        {
            // session failure trap
            case SrTrapType.ISCSI_SESSION_FAILURE_ID:
                return MibItem.ISCSI_INSTANCE_NUM_OF_SESSION_FAILURE;
            default:
                return super.getCommItemForTrapCommKey(aTrap);
        }
    }

    /**
     * Invoked after the trap element processing.
     * @param aElement the element the trap refers to
     * @param aTrap the received trap
     * @throws SrCommException 
     */
    @Override
    protected void trapProccessingPostOperation(ConfigElementData aElement,
            SrTrap aTrap) throws SrCommException
    {
        // session failure trap
        if (aTrap.getTrapType().getTrapId() == SrTrapType.ISCSI_SESSION_FAILURE_ID)
        {
            theLogger.trace(SrLogCategories.LEGACY,
                            "IScsiInstanceConfigurator: session failure!");
            IScsiSessionConfigurator sessionsConfigurator =
                    new IScsiSessionConfigurator();
            //we dont know how the list was changed so we take the entire list.
            CheckListConfigElementData checkList = new CheckListConfigElementData(ClassID.ISCSI_SESSION);
            // The whole session table is re-read with a fresh check list, with no last-update
            // time, because the trap does not say which sessions changed.
            ConfigElementDataList dataList =
                    sessionsConfigurator.refreshTable(aElement.getSnmpAgentFromParameter(),
                                                      null,
                                                      checkList);
            //need to inform that the element has changed
            SrEventHandler.getEventMgr().sendChangeElementEvent(aElement,
                    aTrap);
            // The change event for the instance is always sent first. The refresh and check-list
            // events follow only when refreshTable returned a list.
            if (dataList != null)
            {
                SrEventHandler.getEventMgr().
                        sendRefreshElementEvent(dataList, aTrap);
                SrEventHandler.getEventMgr().sendCheckListEvent(checkList, aTrap);
            }
            return;
        }
        // Any trap other than session failure throws UnsupportedOperationException.
        throw new UnsupportedOperationException("Operation not supported for trap " + aTrap.toString());
    }

    @Override
    protected CommKeyClassId recalculateNextIndex(ConfigElementData aElement)
    {
        throw new IllegalStateException(getClass() + "doesn't supply an index-next");
    }
    
}
