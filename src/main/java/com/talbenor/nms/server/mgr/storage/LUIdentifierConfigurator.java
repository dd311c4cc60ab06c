/*
 * Reads srPhysStorLunIdTable, which has no row-status item, and records for each discovered row
 * which physical storage its LU-Identifier belongs to in LUIdentifierMgr. Computing a next index
 * is not supported: it throws IllegalStateException.
 */
package com.talbenor.nms.server.mgr.storage;

import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.mgr.ElementConfigurator;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;

public class LUIdentifierConfigurator extends ElementConfigurator{

	public LUIdentifierConfigurator(){
				
		super(ClassID.LU_IDENTIFIER, "srPhysStorLunIdTable",null, 
					MibItem.PHYSICAL_STORAGE_DSC_LAST_UPDATE);
	}
	
	/**
	 * In discover, configure a mapping from LU-Identifier to this 
	 * physical storage.
	 */
	protected void readDiscoverPostOperation(ConfigElementData element,
		CommVarBindList rowList) throws SrCommException 
	{
		// The physical storage keys are derived from the LU-Identifier's own key.
		CommKey[] diskKeys = PhysicalStorageConfigurator.getDeviceKeyFromMyKey(
										element.getCommKey());
		
		CommKeyClassId luIdCommKeyClassId = new CommKeyClassId(
					element.getCommKey(), element.getClassId());
		
		CommKeyClassId physStorCommKeyClassId = new CommKeyClassId(
							diskKeys, ClassID.GENERAL_PHYSICAL_STORAGE);

		// addVswitch must already have been called for this agent index; the manager does not
		// create a per-VSwitch entry on demand.
		LUIdentifierMgr.getInstance().addEntryToLUIdPhysStorMap(
			physStorCommKeyClassId, luIdCommKeyClassId);
	}

	protected CommKeyClassId recalculateNextIndex(ConfigElementData aElement)
	{
		throw new IllegalStateException(getClass() + "doesn't supply an index-next");
	}

}
