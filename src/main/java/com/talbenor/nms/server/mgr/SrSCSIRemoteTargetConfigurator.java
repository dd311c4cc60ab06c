/*
 * Configures iSCSI remote target elements read from the srRemoteTgtTable table. After discovery
 * reads a row, readDiscoverPostOperation turns its raw values into references: an initiator key
 * cut from the row's own SNMP key, an identity key cut from an OID value, and a failure type
 * constant. mergeElementLists joins a main table list with an extension table list in place. It
 * keeps only the main entries that match an extension entry, plus extension entries that had no
 * match. Index-next recalculation is not supported and throws.
 */
package com.talbenor.nms.server.mgr;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.CommKeyUtil;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.ParameterCodes;
import com.talbenor.nms.server.util.SnmpCommKey;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.nms.server.util.types.ElementData;
import com.talbenor.nms.server.util.types.SrOidType;
import com.talbenor.nms.server.util.types.constants.RemoteTargetFailureTypeConstant;

import java.util.HashMap;

public class SrSCSIRemoteTargetConfigurator extends ElementConfigurator
{
    public SrSCSIRemoteTargetConfigurator()
    {
        super(ClassID.ISCSI_REMOTE_TARGET, "srRemoteTgtTable", null, null);
    }

	@Override
	public HashMap<ParameterCodes,Object> getListOfParams()
	{
		// Only the keys carry meaning here; every value is null.
		HashMap<ParameterCodes,Object> paramList = new HashMap<ParameterCodes,Object>();
		paramList.put(ParameterCode.SCSI_REMOTE_TARGET_ALIAS,null);
		paramList.put(ParameterCode.SCSI_REMOTE_TARGET_LOGIN_STATUS,null);
		paramList.put(ParameterCode.ISCSI_REMOTE_TARGET_NUM_OF_PORTALS,null);
		paramList.put(ParameterCode.IDENTITY_ID,null);
        paramList.put(ParameterCode.SCSI_REMOTE_TARGET_FAILURE_TYPE,null);
		return paramList;
	}
	/**
	 * Prefix removed, together with the dot after it, from identity OID values to leave the
	 * identity row key.
	 */
	private static final String IDENTITY_INDEX_OID = "1.3.6.1.4.1.10059.1.11.4.1.3.1.1.1"; 
    private static SrLogger theLogger = SrLogger.getLogger();

	/**
	 * Resolves the initiator, identity and failure type references of a discovered remote target.
	 */
	@Override
	protected void readDiscoverPostOperation(ConfigElementData element,
			CommVarBindList list) throws SrCommException
	{
		String elementKey = element.getSnmpKey().getKey();
		// For a row key "7.3.5" this gives "7.3". The next line finds the last dot in that shorter
		// string but cuts the full key, which starts with the same text, so the result is "7". A
		// key with fewer than two dots makes substring throw StringIndexOutOfBoundsException.
		String remoteTargetPortKey = elementKey.substring(0,elementKey.lastIndexOf("."));
		String localInitiatorKey = elementKey.substring(0,remoteTargetPortKey.lastIndexOf("."));
		CommKeyClassId initiatorCommKeyClassId = new CommKeyClassId(new SnmpCommKey(localInitiatorKey,element.getMyFirstSnmpAgentIndex()),ClassID.SCSI_INITIATOR);
		element.setValue(ParameterCode.SCSI_INITIATOR_ID,initiatorCommKeyClassId);
        
		// IDENTITY_ID must still hold the raw SrOidType here. It is overwritten below with a
		// CommKeyClassId, so a second call on the same element would fail this cast.
		SrOidType remoteTargetIdentityOid = (SrOidType)element.getValue(ParameterCode.IDENTITY_ID);
        // Assumes the display string starts with IDENTITY_INDEX_OID and a dot, and takes what
        // follows as the identity key. This is not checked, and a shorter string throws.
        String identityKey = remoteTargetIdentityOid.toDisplayString().substring(IDENTITY_INDEX_OID.length() + 1);
        CommKeyClassId identityCommKeyClassId = new CommKeyClassId(new SnmpCommKey(identityKey,element.getMyFirstSnmpAgentIndex()),ClassID.IDENTITY);
        element.setValue(ParameterCode.IDENTITY_ID,identityCommKeyClassId);

		// Same pattern: the raw OID value is replaced by the matching
		// RemoteTargetFailureTypeConstant.
		SrOidType remoteTargetFailureTypeOid = (SrOidType)element.getValue(ParameterCode.SCSI_REMOTE_TARGET_FAILURE_TYPE);
		RemoteTargetFailureTypeConstant remoteTargetFailureTypeConst = RemoteTargetFailureTypeConstant.getFailureType(remoteTargetFailureTypeOid);
        element.setValue(ParameterCode.SCSI_REMOTE_TARGET_FAILURE_TYPE,remoteTargetFailureTypeConst);
	}
	
	
	/**
	 * iSCSI Remote routines - merges entities to the table, after reading both tables 
	 * from iSCSI Agent.
	 * @param remoteTargetList
	 * @param srRemoteTargetList
	 */
	@Override
	protected void mergeElementLists(ConfigElementDataList remoteTargetList,ConfigElementDataList srRemoteTargetList,boolean setClassId)
	{
		// Each extension entry appends at most one entry to the main list, so main size plus
		// extension size bounds every index written below. A slot left null marks a main entry to
		// drop.
		Integer[] indexNotToRemove = new Integer[remoteTargetList.size() + srRemoteTargetList.size()];
		try
		{
			for (ElementData secondElem : srRemoteTargetList)
			{
				CommKey[] secondElemKey = secondElem.getCommKey();
				int index2 = 0;
				ConfigElementData mainElem = null;
				// Linear search for the main entry with an equal key, with index2 tracking its
				// position. With no match it stops at the last index, and an empty main list skips
				// the loop, so mainElem stays null in both cases.
				for (ElementData currentMainElem : remoteTargetList)
				{
					CommKey[] mainElemKey = currentMainElem.getCommKey();
					if (CommKey.compare(secondElemKey,mainElemKey))
					{
						mainElem = (ConfigElementData)currentMainElem;
						break; // We found the entry!!
					}
					if (index2 == remoteTargetList.size()-1)
					{
						break;// We can't find the matching entry (Protection from Agent failure.)
					}
					index2++;
				}
				ConfigElementData tmp = null;
				if (mainElem == null)
				{	// PROTECTION - extension entry without a main table entry
					// This situation might occur...if the Agent is buggy or is taking a snapshot in these 
					// 2 calls 
					theLogger.logAndAssert(SrLogCategories.ERROR,new Object[]{"Extension entry without a main table entry. Ext: "+ secondElem + "; mainList: " +remoteTargetList});
					// Inserts a new object built from the extension entry.
					tmp = new ConfigElementData((ConfigElementData)secondElem);
					// The copy is appended, so its index is the list size before the add.
					index2 = remoteTargetList.size();
					remoteTargetList.add(tmp);
					indexNotToRemove[index2] = null;
				}
				else
				{
					// The extension's parameters are added onto the main entry, so the merged
					// object is the one already held in remoteTargetList.
					mainElem.addParameter(secondElem.getParametersList());
					tmp = mainElem;
				}
				if(setClassId)
				{
					tmp.setClassId(myClassId);
				}
				// Marks the matched or appended entry to keep. For example, main [A,B,C] and
				// extension [B',D'] merge B' into B at 1 and append D' at 3. The slots then read
				// [null,1,null,3,null], and the result is [B,D'].
				indexNotToRemove[index2] = new Integer(index2); 
			}
			ConfigElementDataList leftList = removeNonISCSIRemoteTargets(remoteTargetList,indexNotToRemove);
			// The result is written back into the caller's list object rather than returned.
			remoteTargetList.clear();
			remoteTargetList.addAll(leftList);
		}
		catch (RuntimeException e)
		{
			// Logs the key of the first main entry as context, then rethrows the same exception.
			String msg = "Merge Failed at: "+CommKeyUtil.getKeyForMessage(((ConfigElementData)remoteTargetList.get(0)).getCommKey());
			theLogger.error(SrLogCategories.EXCEPTION,e,new Object[]{msg});
			throw e;
		}
	}
	/**
	 * Keeps the entries whose slot is non-null, in their original list order. Slots past the
	 * list's end are never set, so get is only called with valid indices.
	 */
	private ConfigElementDataList removeNonISCSIRemoteTargets(ConfigElementDataList remoteTargetList,Integer[] indexNotToRemove)
	{
		ConfigElementDataList retList = new ConfigElementDataList();
		for (int index  = 0; index < indexNotToRemove.length; index++)
		{
			if (indexNotToRemove[index] != null)
			{
				retList.add(remoteTargetList.get(index));
			}
		}		
		return retList;
	}
	
	@Override
	protected CommKeyClassId recalculateNextIndex(ConfigElementData aElement)
	{
		throw new IllegalStateException(this.getClass()+"doesn't supply an index-next");
	}	
}
