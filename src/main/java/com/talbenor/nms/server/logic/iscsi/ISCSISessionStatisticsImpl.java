/*
 * Models the statistics of one iSCSI session. A fixed set of counters is registered in static
 * maps, handed to the base statistics class at construction, and then read back through typed
 * getters. Each counter getter asks the base class for the value tied to the parent vSwitch and
 * casts it to BigInteger. The owning session is found indirectly: the session id parameter is
 * looked up in the cluster's comm-key reference map. toString uses that session to build a
 * readable label.
 */
package com.talbenor.nms.server.logic.iscsi;

import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.statistics.StatisticsImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.mgr.polling.PollingGroupType;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.constants.SessionDirectionConstant;
import com.talbenor.nms.server.util.types.constants.SessionTypeConstant;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ISCSISessionStatisticsImpl  extends StatisticsImpl  implements ISCSISessionStatistics 
{
    /**
     * Flags for each of the seven parameters this object accepts. Every entry is built with the
     * same Flags(true,false) pair, and the map is made unmodifiable once filled.
     */
    private	static Map<ParameterCode, ParameterCode.Flags> theParameterCodeFlagsMap;
	/**
	 * Maps the command and response PDU counters to their per-second client parameter codes. It is
	 * passed to the base constructor and, unlike the flags map, is not wrapped as unmodifiable.
	 */
	private static HashMap<ParameterCode, ClientParameterCode> 		s_parametersToCalculateMap;

	static
	{	
		Map <ParameterCode, ParameterCode.Flags> parameterCodeFlagsMap = new HashMap<ParameterCode, ParameterCode.Flags>();
		
		parameterCodeFlagsMap.put(ParameterCode.ISCSI_SESSION_ID,			new ParameterCode.Flags(true,false));
		parameterCodeFlagsMap.put(ParameterCode.ISCSI_SESSION_CMD_PDUS,			new ParameterCode.Flags(true,false));
		parameterCodeFlagsMap.put(ParameterCode.ISCSI_SESSION_RSP_PDUS,			new ParameterCode.Flags(true,false));
		parameterCodeFlagsMap.put(ParameterCode.ISCSI_SESSION_TX_DATA_OCTETS,	new ParameterCode.Flags(true,false));
		parameterCodeFlagsMap.put(ParameterCode.ISCSI_SESSION_RX_DATA_OCTETS,	new ParameterCode.Flags(true,false));
		parameterCodeFlagsMap.put(ParameterCode.ISCSI_SESSION_DIGEST_ERRORS,	new ParameterCode.Flags(true,false));
		parameterCodeFlagsMap.put(ParameterCode.ISCSI_SESSION_TIMEOUT_ERRORS,	new ParameterCode.Flags(true,false));

		theParameterCodeFlagsMap = Collections.unmodifiableMap (parameterCodeFlagsMap );
		
		s_parametersToCalculateMap  =  new HashMap<ParameterCode, ClientParameterCode>();
		
		s_parametersToCalculateMap.put(ParameterCode.ISCSI_SESSION_CMD_PDUS, ClientParameterCode.ISCSI_SESSION_STATISTICS_CMD_PDUS_PER_SEC);
		s_parametersToCalculateMap.put(ParameterCode.ISCSI_SESSION_RSP_PDUS, ClientParameterCode.ISCSI_SESSION_STATISTICS_RSP_PDUS_PER_SEC);
		
	}
	
	public ISCSISessionStatisticsImpl (ClusterImpl cluster, ConfigElementData aCED) 
				throws RemoteException, IllegalValueException, InvalidElementException
	{
		// The calculation map goes to the base constructor first. validateAndInit then receives
		// the same element data together with the flags map.
		super(cluster, ClassID.ISCSI_SESSION_STATISTICS, aCED, s_parametersToCalculateMap);
		validateAndInit(aCED,theParameterCodeFlagsMap);
	}
  
    @Override
    protected PollingGroupType getGroupType(){
        return PollingGroupType.ISCSI_SESSIONS_STATISTICS_GROUP_TYPE;
    }

    private ISCSISessionImpl getSessionShowImpl() throws RemoteException
    {
        ISCSISessionImpl session = null;
        // The session id parameter holds a CommKeyClassId. When it is unset, the method returns
        // null without touching the cluster.
        CommKeyClassId sessionCommKeyClassId = (CommKeyClassId) getSrValueOf(ParameterCode.ISCSI_SESSION_ID);
        if ( sessionCommKeyClassId != null )
        {
    		// The reference found by key is cast to ISCSISessionImpl, so the key must point at a
    		// session object.
    		session = (ISCSISessionImpl)cluster.getCommKeyRefMap().getRefByCommKeyClassID(sessionCommKeyClassId);
        }   
        return session;
    }

    
    public VSwitch getVSwitchStub() throws RemoteException 
	{
		return getParentVSwitch();
	}
  
	public BigInteger getCmdPDUs() throws RemoteException 
	{
		// Each counter getter reads its value in the context of the parent vSwitch and casts the
		// result to BigInteger.
		return (BigInteger)this.getValueOf(getParentVSwitch(), ParameterCode.ISCSI_SESSION_CMD_PDUS);
	}

	public BigInteger getRspPDUs() throws RemoteException 
	{
		return (BigInteger)this.getValueOf(getParentVSwitch(), ParameterCode.ISCSI_SESSION_RSP_PDUS);	
	}

	public BigInteger getTxBytes() throws RemoteException 
	{
		return (BigInteger) this.getValueOf(getParentVSwitch(), ParameterCode.ISCSI_SESSION_TX_DATA_OCTETS);	
	}

	public BigInteger getRxBytes() throws RemoteException 
	{
		return (BigInteger)this.getValueOf(getParentVSwitch(),ParameterCode.ISCSI_SESSION_RX_DATA_OCTETS);	
	}

	public BigInteger getDigestsErr() throws RemoteException
	{
		return (BigInteger) getValueOf(getParentVSwitch(), ParameterCode.ISCSI_SESSION_DIGEST_ERRORS);	
	}

	public BigInteger getTimeoutErr() throws RemoteException
	{
		return (BigInteger) getValueOf(getParentVSwitch(), ParameterCode.ISCSI_SESSION_TIMEOUT_ERRORS);
	}

	public ISCSISession getSessionStub() throws RemoteException
	{
		// May return null when no session id has been stored.
		return getSessionShowImpl();
	}

	@Override
	public HashMap changeParameterList(ConfigElementData aCED)
			throws RemoteException, IllegalValueException,
			InvalidElementException {
		// The changed-values map comes from the base class and is returned unchanged.
		HashMap changedValues = super.changeParameterList(aCED);

		StringBuffer sb = new StringBuffer("PolicyTableEntry");
		sb.append(this.getValueOf(ParameterCode.POLICY_PARAM_ID));
		toStringValue = sb.toString();
		
		return changedValues;    
	}


	@Override
	public String toString()
	{
		try
        {
            // Label example: an inbound discovery session gives the IN_BOUND text, a space, the
            // DISCOVER text, a space, then the class id text.
            ISCSISessionImpl session = getSessionShowImpl();
            if(session != null)
            {
            	StringBuffer sb = new StringBuffer(session.isInBound()? SessionDirectionConstant.IN_BOUND.toString() : SessionDirectionConstant.OUT_BOUND.toString());
            	sb.append(" ");
            	sb.append(session.isDiscovery()? SessionTypeConstant.DISCOVER.toString() : SessionTypeConstant.NORMAL.toString());
            	sb.append(" ");
            	sb.append(ClassID.ISCSI_SESSION_STATISTICS.toString());
            	return sb.toString();
            }
        }
        catch (RemoteException e)
        {
        }
        catch (NullPointerException npe)
        {
        }
		
		// Reached when no session is found, or when the lookup throws a RemoteException or
		// NullPointerException; the label then falls back to the class id alone.
		return ClassID.ISCSI_SESSION_STATISTICS.toString();
	}

}
