package com.talbenor.nms.server.mgr.lu;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.mgr.ElementConfigurator;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.CommKeyUtil;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.ParameterCodes;
import com.talbenor.nms.server.util.SnmpCommKey;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.nms.server.util.types.SrGauge;
import com.talbenor.nms.server.util.types.SrScsiLUNFormat;
import com.talbenor.nms.server.util.types.SrString;
import com.talbenor.nms.server.util.types.constants.SCSILunStateConstant;

import java.util.HashMap;

/**
 * Configurator for "scsiLuTable", which has no RowStatus and no last-update counter. Creating an
 * element here adds no row: it takes over the key of an existing row with the requested LUN
 * number.
 */
public class SCSILunConfigurator extends ElementConfigurator
{
	private static SrLogger theLogger = SrLogger.getLogger();
	
	/**
	 * Keys are the parameters this configurator handles; the values are always null.
	 */
	private static HashMap<ParameterCodes, Object> parameterList = new HashMap<ParameterCodes, Object>();

	static 
	{
		parameterList.put(ParameterCode.SCSI_LUN_LU_NUMBER,	null);
		parameterList.put(ParameterCode.SCSI_LUN_REVISION_ID, null);
		parameterList.put(ParameterCode.SCSI_LUN_STATE, null);
		parameterList.put(ParameterCode.SCSI_LUN_STATUS, null);
	}
	
	public SCSILunConfigurator()
	{
		super(ClassID.SCSI_LUN, "scsiLuTable", null /* no RowStatus */,
				null); /* no LastUpdate Counter */
	}
	
	/**
	 * @return the parameterList
	 */
	@Override
	public HashMap<ParameterCodes, Object> getListOfParams() {
		return parameterList;
	}

	/** 
	 * set the SCSI_DEVICE id and convert the LUN state
	 * 
	 * @param list ignored
	 */
	@Override
	public void readDiscoverPostOperation(ConfigElementData element, CommVarBindList list)
	{
		// set the SCSI_DEVICE id
		char agent = element.getMyFirstSnmpAgentIndex();
		String rowIndex = element.getSnmpKey().toString();
		// the target key is the row index without its last component
		int cutFrom = 0;
		// The target key is everything before the last '.', so "3.7.2" gives "3.7". A key with no
		// '.' makes lastIndexOf return -1, and substring then throws
		// StringIndexOutOfBoundsException.
		int cutTo = rowIndex.lastIndexOf('.');
		SnmpCommKey key = new SnmpCommKey(rowIndex.substring(cutFrom, cutTo), agent);
		element.setValue(ParameterCode.SCSI_DEVICE_ID, new CommKeyClassId(key, ClassID.SCSI_TARGET));
		
		// convert to SCSILunStateConstant
		SrString state = (SrString)element.getValue(ParameterCode.SCSI_LUN_STATE);
		// The state may be absent. Only a present SrString is replaced, and afterwards the value
		// is a SCSILunStateConstant rather than an SrString.
		if (state != null)
			element.setValue(ParameterCode.SCSI_LUN_STATE, SCSILunStateConstant.valueOf (state.toString()));
	}

	/**
	 * Looks up the existing LUN row with the requested LUN number and takes over its key.
	 * 
	 * @param element
	 * @throws SrCommException
	 */
	@Override
	public void internalCreate(ConfigElementData element) throws SrCommException
	{
		// get the ref to the Target we have to add the LUN to
		CommKeyClassId scsiTargetID = (CommKeyClassId) element.removeParameter(ParameterCode.SCSI_DEVICE_ID);
		if (scsiTargetID != null)
		{
			char agentIndex = element.getSnmpAgentFromParameter();
			// A LUN number must come with a target id, or this throws NullPointerException. It is
			// removed so that it does not stay on the element.
			long lun = ((SrGauge) element.removeParameter(ParameterCode.LU_LUN_NUMBER)).longValue();
			// get the SNMP key of the target on this agent
			SnmpCommKey scsiTargetKey = CommKeyUtil.getSpecificSnmpKey(scsiTargetID, agentIndex);
			// If the target has no key on this agent, or no row matches below, no key is taken
			// over here, and readAfterCreate then skips the read.
			if (scsiTargetKey != null)
			{
				// first get all the LUNs
				ConfigElementDataList scsiLuns = getAll(myTableName, agentIndex, null, null);
				int i = scsiLuns.size();
				// The scan runs from last to first and stops at the first match, so if numbers
				// repeat, the highest-positioned row wins.
				while (i-- > 0)
				{
					ConfigElementData scsiLine = (ConfigElementData) scsiLuns.getElementDataAt(i);
					// only rows of the requested target are considered
					if (!scsiLine.getSnmpKey().toString().startsWith(scsiTargetKey.toString() + "."))
						continue;
					SrScsiLUNFormat scsiLunFormat = (SrScsiLUNFormat) scsiLine.getValue(ParameterCode.SCSI_LUN_LU_NUMBER);
					// A row without a LUN number is logged and skipped, so the rest of the table
					// is still searched.
					if (scsiLunFormat == null)
					{
						theLogger.error(SrLogCategories.LEGACY, new NullPointerException("BUG 5158 recreated - Please look at the MIB browser and call NMS team!!!\n" + 
								scsiLine.toString()), new Object[0]);
						continue;
					}
					int scsiLunNumber = scsiLunFormat.toInt();
					if (lun == scsiLunNumber)
					{
						// there should be 1 and only 1; take over its index
						element.removeAll();
						element.setCommKeyClassId(scsiLine.getCommKeyClassId());
						break;
					}
				}
			}
		}
	}
	
	/**
	 * Override, so that the refresh is not done if the creation was aborted
	 * (when the element does not have a CommKey)
	 */
	@Override
	public boolean readAfterCreate(ConfigElementData element) throws SrCommException
	{
		// With no key there is no row to read back, so this reports true without reading.
		if (element.getCommKey() != null)
		{
			return super.readAfterCreate(element);
		}
		else
			return true;
	}

	/**
	 * @see com.talbenor.nms.server.mgr.ElementConfigurator#recalculateNextIndex(com.talbenor.nms.server.mgr.ConfigElementData)
	 */
	@Override
	protected CommKeyClassId recalculateNextIndex(ConfigElementData aElement) throws SrCommException
	{
		// No new index is allocated, because this table is never added to. The index is the key
		// taken over in internalCreate.
		return aElement.getCommKeyClassId();
		
	}
	
}
