package com.talbenor.nms.server.mgr;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.CommKeyUtil;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.ParameterCodes;
import com.talbenor.nms.server.util.SnmpCommKey;
import com.talbenor.nms.server.util.types.SrInteger;
import com.talbenor.nms.server.util.types.SrIpAddress;
import com.talbenor.nms.server.util.types.SrOidType;
import com.talbenor.nms.server.util.types.constants.ISCSIRemotePortalDiscoveryFailureTypeConstant;
import com.talbenor.nms.server.util.types.constants.ISCSIRemotePortalDiscoveryStateConstant;

import java.util.HashMap;
import java.util.StringTokenizer;

/**
 * Configurator for the iSCSI remote portal discovery table.
 */
public class ISCSIRemotePortalDiscoveryConfigurator extends ElementConfigurator
{
	private static SrLogger theLogger = SrLogger.getLogger();
	/**
	 * Read only in postCreateOperation, where a null value means no period is sent.
	 */
	private SrInteger m_period = null;
	/**
	 * A period equal to this value is not sent after creation.
	 */
	private final SrInteger PERIOD_DEFAULT_VALUE = new SrInteger(120);

	/**
	 * CTOR
	 */
	public ISCSIRemotePortalDiscoveryConfigurator()
	{
		// The table name and the row-status and last-changed items passed here tie this
		// configurator to one table.
		super(ClassID.ISCSI_REMOTE_DISCOVERY_PORTAL, "srRemotePortalDiscoveryTable", MibItem.REMOTE_PORTAL_DISC_ROW_STATUS, MibItem.REMOTE_PORTAL_DISC_LAST_CHANGED);
	}

	/**
	 * gets the parameters with their default values
	 * @return HashMap<ParameterCodes, Object>
	 */
	@Override
	public HashMap<ParameterCodes, Object> getListOfParams()
	{
		// Only the keys matter here; every value starts as null.
		HashMap<ParameterCodes, Object> paramList = new HashMap<ParameterCodes, Object>();
        paramList.put(ParameterCode.REMOTE_PORTAL_DISC_PERIOD,null);
        paramList.put(ParameterCode.REMOTE_PORTAL_DISC_LAST_FAILURE,null);
        paramList.put(ParameterCode.REMOTE_PORTAL_DISC_LAST_DISCOVERY_SUCCESS_TIME,null);
        paramList.put(ParameterCode.REMOTE_PORTAL_DISC_NEXT_PLANNED_DISCOVERY,null);
        paramList.put(ParameterCode.REMOTE_PORTAL_DISC_STATE,null);
        
		return paramList;
	}
	/**
	 * create the element using the element that get as a parameter
	 * building index before creating the element
	 * @param aElement
	 *            - the element data
	 * @throws SrCommException
	 *             if fails to create
	 */
    @Override
    public void internalCreate(ConfigElementData aElement) throws SrCommException
    {

        // These three are removed rather than read, so they no longer sit in the element handed to
        // super.internalCreate; they travel only inside the row index.
        CommKeyClassId scsiInitiatorId = (CommKeyClassId) aElement.removeParameter(ParameterCode.SCSI_INITIATOR_ID);
        SrIpAddress ipAddress = (SrIpAddress) aElement.removeParameter(ParameterCode.REMOTE_PORTAL_DISC_ADDRESS);
        SrInteger port = (SrInteger) aElement.removeParameter(ParameterCode.REMOTE_PORTAL_DISC_PORT);
        // The initiator port and address type are fixed, so every row created here uses the same
        // values in these two index positions.
        String initiatorPort = "0";
        String addressType = "1";

        StringBuffer remoteDiscoveryPortalIndex = new StringBuffer();
        remoteDiscoveryPortalIndex.append(CommKeyUtil.getSnmpCommKey(scsiInitiatorId).getKey());
        remoteDiscoveryPortalIndex.append(".");
        remoteDiscoveryPortalIndex.append(initiatorPort);
        remoteDiscoveryPortalIndex.append(".");
        remoteDiscoveryPortalIndex.append(addressType);
        remoteDiscoveryPortalIndex.append(".");
        remoteDiscoveryPortalIndex.append(ipAddress.toDisplayString());
        remoteDiscoveryPortalIndex.append(".");
        remoteDiscoveryPortalIndex.append(port.toDisplayString());

        SnmpCommKey snmpCommKey = new SnmpCommKey(remoteDiscoveryPortalIndex.toString(), aElement.getSnmpAgentFromParameter());
        // The key must be set before super.internalCreate, which creates the row under it.
        aElement.setCommKey(snmpCommKey);

        super.internalCreate(aElement);
    }
    
    @Override
    public void postCreateOperation(ConfigElementData aElement) throws SrCommException
    {
        // The change element carries the new row's key and class ID, so the period update goes to
        // the row just created.
        ConfigElementData changeElement = new ConfigElementData(aElement.getCommKeyClassId());
        
        //update refresh time of ISCSI remote portal discovery server
        if(m_period != null && (!m_period.equals(PERIOD_DEFAULT_VALUE)) )  
        {
            changeElement.setValue(ParameterCode.REMOTE_PORTAL_DISC_PERIOD, m_period);
            internalChange(changeElement);
        }
    }
    
    /**
     * change the element using the element that get as a parameter
     * @param aElement - the element data
     * @throws SrCommException if fails to change
     */

    @Override
    public void internalChange(ConfigElementData aElement) throws SrCommException
    {
        // Only the activate value triggers the wait, re-read and refresh; without it the other
        // parameters in aElement are sent as they are.
        ISCSIRemotePortalDiscoveryStateConstant operation = (ISCSIRemotePortalDiscoveryStateConstant)aElement.getValue(ParameterCode.REMOTE_PORTAL_DISC_ACTIVATE);
        if(operation != null)
        {
            //send the requested operation as its integer value
            aElement.setValue(ParameterCode.REMOTE_PORTAL_DISC_ACTIVATE, new SrInteger(operation.intValue()));
            
            super.internalChange(aElement);
        
            
            try
            {
                // Waits one second between the set and the re-read. An interrupt is only logged,
                // and the re-read still runs.
                Thread.sleep(1000);
            }
            catch (InterruptedException ie)
            {
                theLogger.logAndAssert(SrLogCategories.EXCEPTION, ie);
            }

            //re-read the element and refresh the remote targets after the operation
            aElement.removeAll();
            // aElement is cleared and filled again from the agent, so the caller gets the values
            // after the operation.
            internalRead(aElement);
            SCSIRemoteTargetConfigurator cfg = new SCSIRemoteTargetConfigurator();
            cfg.refreshRemoteTargetsForDependantOnOperations(aElement.getSnmpAgentFromParameter());
        }
        else
        {
            super.internalChange(aElement);
        }
    }

    
    /**
     * @param aElement
     * @param aVarBindList
     * @throws SrCommException 
     */
    @Override
    protected void readDiscoverPostOperation(ConfigElementData aElement, CommVarBindList aVarBindList) throws SrCommException
    {
        // Address type, address and port are rebuilt from the row index, not taken from the read
        // columns.
        SnmpCommKey elementIndex = aElement.getSnmpKey();
        // The walk of refreshTableFields also gives the table's last-change scalar, read with the
        // columns, as a row of its own (index 0): it holds no portal.
        if (elementIndex.toString().equals("0"))
        {
            return;
        }
        String[] ipPortValues = retreiveIPPortFromIndex(elementIndex);
        aElement.setValue(ParameterCode.REMOTE_PORTAL_DISC_ADDRESS_TYPE, new SrInteger(ipPortValues[0]));
        aElement.setValue(ParameterCode.REMOTE_PORTAL_DISC_ADDRESS, new SrIpAddress(ipPortValues[1]));
        aElement.setValue(ParameterCode.REMOTE_PORTAL_DISC_PORT, new SrInteger(ipPortValues[2]));
        
        //change the last failure to enum 
        SrOidType portalDiscoveryLastFailureTypeOid = (SrOidType)aElement.getValue(ParameterCode.REMOTE_PORTAL_DISC_LAST_FAILURE);
        // The last failure arrives as an OID and is replaced by its enum constant before the base
        // class sees the element.
        ISCSIRemotePortalDiscoveryFailureTypeConstant portalDiscoveryFailureTypeConst = ISCSIRemotePortalDiscoveryFailureTypeConstant.valueOf(portalDiscoveryLastFailureTypeOid);
        aElement.setValue(ParameterCode.REMOTE_PORTAL_DISC_LAST_FAILURE,portalDiscoveryFailureTypeConst);
        // Called last, so the base class sees the decoded values.
        super.readDiscoverPostOperation(aElement,aVarBindList);
    }
    
    private String[] retreiveIPPortFromIndex(SnmpCommKey aSnmpKey){
        String[] values = new String[9];
        int index = 0;
        String snmpKeyStr = aSnmpKey.toString();
        StringTokenizer st = new StringTokenizer(snmpKeyStr, ".");
        while (st.hasMoreTokens())
        {
            values[index++] = st.nextToken();
        }
        String addressType = values[3];
        StringBuffer sb = new StringBuffer();
        sb.append(values[4]);
        sb.append(".");
        sb.append(values[5]);
        sb.append(".");
        sb.append(values[6]);
        sb.append(".");
        sb.append(values[7]);
        String ipAddress = sb.toString();
        String port = values[8];
        values = new String[3];
        values[0] = addressType;
        values[1] = ipAddress;
        values[2] = port;
        
        return values;
    }
    
    @Override
    protected CommKeyClassId recalculateNextIndex(ConfigElementData aElement) throws SrCommException
    {
        // The row index is built from the element's own data in internalCreate, so the element's
        // current key is returned as is.
        return aElement.getCommKeyClassId();
    }
    
}
