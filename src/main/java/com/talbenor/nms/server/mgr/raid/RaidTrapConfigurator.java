/*
 * Turns incoming storage traps into storage notification events. After the base class builds an
 * element from a trap, the post-operation renames vendor-specific parameters (IBM and Nexsan) to
 * the general RAID trap codes. It then replaces the event time with the controller uptime when the
 * trap carries one, and hands the element and trap to the event manager. The static map is the
 * single table of renamings and is only read after class load.
 */
package com.talbenor.nms.server.mgr.raid;

import com.talbenor.nms.server.comm.CommItem;
import com.talbenor.nms.server.comm.CommVarBind;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.comm.snmp.SrSnmpVarBindList;
import com.talbenor.nms.server.comm.snmp.raid.IbmRaidMibItem;
import com.talbenor.nms.server.comm.snmp.trap.SrTrap;
import com.talbenor.nms.server.event.EventMgr;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.mgr.ElementConfigurator;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.ParameterCodes;
import com.talbenor.nms.server.util.types.SrString;
import com.talbenor.nms.server.util.types.SrTimeTicks;
import com.talbenor.nms.server.util.types.SrType;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class RaidTrapConfigurator extends ElementConfigurator
{
	/**
	 * Keys are vendor trap codes and values the general codes. Several vendor codes can share a
	 * target, so IBM and Nexsan host names both become RAID_TRAP_DEVICE_HOST_NAME.
	 */
	private static Map<ParameterCode,ParameterCode> theSpecificRaidToGeneralRaidParameterMap;
	static
	{
		theSpecificRaidToGeneralRaidParameterMap = new HashMap<ParameterCode,ParameterCode>();
		
		// IBM Raid trap parameters to (General) Raid trap parameters
		theSpecificRaidToGeneralRaidParameterMap.put(ParameterCode.IBM_RAID_TRAP_DEVICE_HOST_NAME, ParameterCode.RAID_TRAP_DEVICE_HOST_NAME); 
		theSpecificRaidToGeneralRaidParameterMap.put(ParameterCode.IBM_RAID_TRAP_DEVICE_HOST_IP, ParameterCode.RAID_TRAP_DEVICE_HOST_IP);
		theSpecificRaidToGeneralRaidParameterMap.put(ParameterCode.IBM_RAID_TRAP_DEVICE_ERROR_CODE, ParameterCode.RAID_TRAP_DEVICE_ERROR_CODE);
		theSpecificRaidToGeneralRaidParameterMap.put(ParameterCode.IBM_RAID_TRAP_DESCRIPTION, ParameterCode.RAID_TRAP_DESCRIPTION);
        theSpecificRaidToGeneralRaidParameterMap.put(ParameterCode.IBM_RAID_TRAP_EVENT_TIME, ParameterCode.RAID_TRAP_EVENT_TIME);
        theSpecificRaidToGeneralRaidParameterMap.put(ParameterCode.IBM_RAID_TRAP_COMPONENT_TYPE, ParameterCode.RAID_TRAP_COMPONENT_TYPE);
        theSpecificRaidToGeneralRaidParameterMap.put(ParameterCode.IBM_RAID_TRAP_COMPONENT_LOCATION, ParameterCode.RAID_TRAP_COMPONENT_LOCATION);		
        theSpecificRaidToGeneralRaidParameterMap.put(ParameterCode.IBM_RAID_TRAP_DEVICE_USER_LABEL, ParameterCode.RAID_TRAP_DEVICE_USER_LABEL);
        
        // Nexsan Raid trap parameters to (General) Raid trap parameters
        theSpecificRaidToGeneralRaidParameterMap.put(ParameterCode.NEXSAN_RAID_TRAP_DEVICE_HOST_NAME, ParameterCode.RAID_TRAP_DEVICE_HOST_NAME); 
        theSpecificRaidToGeneralRaidParameterMap.put(ParameterCode.NEXSAN_RAID_TRAP_DEVICE_HOST_IP, ParameterCode.RAID_TRAP_DEVICE_HOST_IP);
        theSpecificRaidToGeneralRaidParameterMap.put(ParameterCode.NEXSAN_RAID_TRAP_EVENT_TIME, ParameterCode.RAID_TRAP_EVENT_TIME);
        theSpecificRaidToGeneralRaidParameterMap.put(ParameterCode.NEXSAN_RAID_TRAP_DESCRIPTION, ParameterCode.RAID_TRAP_DESCRIPTION);
	}
	public RaidTrapConfigurator()
    {
        // No table name, row status or last update item is given, because this configurator only
        // handles traps.
        super(ClassID.STORAGE_NOTIFICATION, null, null, null);
    }
    
    protected void trapProccessingPostOperation(ConfigElementData element, SrTrap trap) throws SrCommException
    {
    	// The conversion runs before the send so that the event sees the general codes.
    	convertSpecificRaidToGeneralRaidParameters(element, trap);
        EventMgr.getInstance().sendStorageNotificationEvent(element, trap);
    }
    
    protected CommItem getCommItemForTrapCommKey(SrTrap aTrap)
    {
    	// The trap's comm key is taken from the IBM device user label item for every trap,
    	// whatever the vendor.
    	return IbmRaidMibItem.DEVICE_USER_LABEL;
    }
    
	/**
	 * There is no table, so there is no next index to compute.
	 */
	protected CommKeyClassId recalculateNextIndex(ConfigElementData aElement) throws SrCommException 	{ return null; }

	private static void convertSpecificRaidToGeneralRaidParameters(ConfigElementData aCED, SrTrap trap)
	{
		// The loop removes and adds parameters on aCED, so the keys are taken from a copy.
		HashMap<ParameterCodes,Object> codeToObjMap = new HashMap<ParameterCodes,Object>(aCED.getParametersList());
		
		Set<ParameterCodes> keys = codeToObjMap.keySet();
		for (ParameterCodes code:keys)
		{
			if (theSpecificRaidToGeneralRaidParameterMap.containsKey(code))
			{
				// The vendor key is dropped and its value is stored under the general code. An IBM
				// description value ends up under RAID_TRAP_DESCRIPTION only.
				Object removedValue = aCED.removeParameter((ParameterCode)code);
				aCED.setValue(theSpecificRaidToGeneralRaidParameterMap.get(code), (SrType)removedValue);
			}
		}
		
		SrSnmpVarBindList vbList = trap.getVarBindList();
		if (vbList != null)
		{
			// When present with a value, the uptime overwrites any event time mapped above, and
			// the result is stored as the text "Controller UpTime: " followed by the formatted
			// ticks.
			CommVarBind vb = vbList.getVarBind(MibItem.VSWITCH_SYS_UP_TIME);
			if (vb != null)
			{
				SrTimeTicks eventTime = (SrTimeTicks)vb.getValue();
				if (eventTime != null)
				{
					String textToSet = "Controller UpTime: "+eventTime.toFormattedString();
					aCED.setValue(ParameterCode.RAID_TRAP_EVENT_TIME, new SrString(textToSet));
				}
			}
		}
		
	}

}
