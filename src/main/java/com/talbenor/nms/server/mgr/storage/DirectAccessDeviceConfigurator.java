/*
 * Configures direct-access disks held in srPhysDiskTable on top of the physical-storage
 * configurator. Discovery reads all rows of the table for one VSwitch agent and merges them into
 * the caller's list. Each row becomes an element keyed by its index and tagged with its VSwitch. A
 * row whose row status is destroy yields null instead of an element. The reported parameters add
 * the extension columns to the parent's set, and the element's tables list this table after the
 * parent's. A block size below 1 is normalised once a row has been read.
 */
package com.talbenor.nms.server.mgr.storage;

import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.comm.CommVarBind;
import com.talbenor.nms.server.comm.CommVarBindKey;
import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.comm.snmp.SrOid;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.CommKeyUtil;
import com.talbenor.nms.server.util.Parameter;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.ParameterCodes;
import com.talbenor.nms.server.util.SnmpCommKey;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.nms.server.util.types.SrInteger;
import com.talbenor.nms.server.util.types.constants.BlockSizeConstant;
import com.talbenor.nms.server.util.types.constants.RowStatusConstants;

import java.util.HashMap;
import java.util.Iterator;

public class DirectAccessDeviceConfigurator extends PhysicalStorageConfigurator 
{
private static SrLogger theLogger = SrLogger.getLogger();
/**
 * Only these four codes are returned as changeable; the write-protect code and the plain WCE state
 * code reported by getListOfParams are not among them.
 */
private static final ParameterCode[] m_codesForChange = {
	ParameterCode.DIRECT_ACCESS_DEVICE_BLOCK_NUM, 
	ParameterCode.DIRECT_ACCESS_DEVICE_BLOCK_SIZE, 
	ParameterCode.DIRECT_ACCESS_DEVICE_WCE_STATE_ENABLE, 
	ParameterCode.DIRECT_ACCESS_DEVICE_ALLOCABLE };
public DirectAccessDeviceConfigurator()
{
	super(ClassID.DIRECT_ACCESS_DEVICE, "srPhysDiskTable", 
		MibItem.DIRECT_ACCESS_DEVICE_RS);
}
public void discover(ConfigElementDataList elementsList, CommKeyClassId vSwitchData) throws SrCommException
{
	// Rows are read from the agent of the VSwitch's first agent index and then merged into the
	// list the caller passed in.
	ConfigElementDataList diskList = getAll(vSwitchData.getMyFirstSnmpAgentIndex(), null, null);

	mergeElementLists(elementsList,diskList,false);
}
public HashMap<ParameterCodes,Object> getListOfParams()
{
	// The parent's map is extended with the extension-table codes, each mapped to null.
	HashMap<ParameterCodes,Object> paramList = super.getListOfParams();
	// add extention table params
	paramList.put(ParameterCode.DIRECT_ACCESS_DEVICE_BLOCK_NUM, null);
	paramList.put(ParameterCode.DIRECT_ACCESS_DEVICE_BLOCK_SIZE, null);
	paramList.put(ParameterCode.DIRECT_ACCESS_DEVICE_WCE_STATE, null);
	paramList.put(ParameterCode.DIRECT_ACCESS_DEVICE_WP, null);
	paramList.put(ParameterCode.DIRECT_ACCESS_DEVICE_ALLOCABLE, null);

	return paramList;
}
public ParameterCode[] getChangeParams()
{
	return m_codesForChange;
}
protected String [] getTablesOfElement(ConfigElementData element)
{
	String[] superTableList = super.getTablesOfElement(element);

	// The result is one slot longer than the parent's list; for example, a parent list of two
	// tables gives three, with this class's table in the last slot.
	String[] tableName = new String [superTableList.length + 1];
	System.arraycopy(superTableList, 0, tableName, 0, superTableList.length);
	tableName[superTableList.length] = myTableName;
	return tableName;
}
protected void readDiscoverPostOperation(ConfigElementData element,CommVarBindList vbList) throws SrCommException
{
	// a block size below 1 is replaced by the block size of its matching constant
	SrInteger blockSize = (SrInteger) element.getValue(ParameterCode.DIRECT_ACCESS_DEVICE_BLOCK_SIZE);
	if (blockSize != null)
	{
		BlockSizeConstant bSize = BlockSizeConstant.getType(blockSize);
		// Both conditions must hold: a size of 0 with no matching constant is left as read, and a
		// size of 1 or more is never replaced.
		if (blockSize.intValue() < 1 && bSize != null)
		{
			// getType is called again with the same value, so this is the same constant as bSize.
			SrInteger newSize = new SrInteger (BlockSizeConstant.getType(blockSize).getBlockSize());
			element.setValue(ParameterCode.DIRECT_ACCESS_DEVICE_BLOCK_SIZE, newSize);
		}
	}
}
protected void internalReadExtentionTable(ConfigElementData aElement, ConfigElementDataList aElements)
	throws SrCommException
{
	// nothing to do here
}
/* (non-Javadoc)
 * @see com.talbenor.nms.server.mgr.ElementConfigurator#createConfigElementFromTableRow(com.talbenor.nms.server.comm.CommVarBindList, char)
 */
protected ConfigElementData createConfigElementFromTableRow(CommVarBindList rowList, char agentIndex) throws SrCommException
{
	// The key comes from the first varbind alone, so rowList must hold at least one varbind.
	String key = rowList.elementAt(0).getIndexForCommKey();

	SnmpCommKey commKey = new SnmpCommKey(key, agentIndex); //indexForCommKey, snmpAgent
	ConfigElementData element = new ConfigElementData(commKey, myClassId);

	for (Iterator rowItr=rowList.iterator();rowItr.hasNext();)
	{
		CommVarBind varBind = (CommVarBind)rowItr.next();
		CommVarBindKey vbKey = varBind.getVarBindKey();
		// Only varbinds keyed by an SrOid are checked against the row-status item.
		if (vbKey instanceof SrOid)
		{
			String strKey = ((SrOid)vbKey).getOid();
			// In case of RowStatus is DESTROY Exclude this Disk from discovery
			if ( strKey.equals(myRowStatusMib.toString()) && varBind.getValue().equals(RowStatusConstants.ROW_STATUS_DESTROY))
				return null;						
				
		}
		// A varbind that converts to a parameter moves onto the element; one that does not stays
		// in rowList.
		Parameter param = convertVarBindToParam(varBind); 
		if (param != null) 
			{
			element.addParameter(param);
			// Removing through the iterator lets the loop shrink rowList while walking it, so the
			// list handed to the post-operation holds only the varbinds that produced no
			// parameter.
			rowItr.remove();			
			}
	}

	// Set VSwitch-ID from VSwitch index
	CommKeyClassId vSwitch = CommKeyUtil.getVSwitchData(agentIndex);
	// The VSwitch id is derived from the agent index the row was read from, not from any column of
	// the row.
	element.setValue(ParameterCode.VSWITCH_ID, vSwitch);

	// The remaining list is tagged with the agent index before the post-operation sees it.
	rowList.setSnmpAgentIndex(agentIndex);
	readDiscoverPostOperation(element,rowList);

	return element;
}

}
