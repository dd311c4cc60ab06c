/*
 * Configurator for the alarm-type class, where only change and the bulk read do any work; create,
 * read and remove are empty. A change keys the element by its alarm type name, converts its
 * parameters to var-binds and hands them to the 'z' CommMgr instance. getAll fetches every alarm
 * type record, builds one element per record keyed the same way, and reports the whole list to the
 * event manager.
 */
package com.talbenor.nms.server.mgr;

import com.talbenor.nms.server.comm.CommMgr;
import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.exception.MissingValueException;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.DataBaseCommKey;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.nms.server.util.types.SrString;

public class AlarmTypeConfigurator extends ElementConfigurator{
	
	public AlarmTypeConfigurator(){
		// Passes an empty table name and no row-status or last-update MIB items.
		super(ClassID.ALARM_TYPE,"",null,null);
	}

	@Override
	public void internalCreate(ConfigElementData element) throws SrCommException,MissingValueException {
	}

	@Override
	public void internalChange(ConfigElementData element)
			throws SrCommException {
		
		// The cast expects ALARM_TYPE_NAME to hold an SrString; if the parameter is absent,
		// typeName is null and the toString call below throws NullPointerException.
		SrString typeName = (SrString)element.getValue(ParameterCode.ALARM_TYPE_NAME);
		element.setCommKey(new DataBaseCommKey(typeName.toString()));
		CommVarBindList varBindList = new CommVarBindList();
		convertParamsToVarBinds(element, varBindList);
		CommMgr.getInstance('z').setAlarmTypeData(varBindList);
	}


	@Override
	public void internalRead(ConfigElementData element)
			throws SrCommException {
		
	}

	@Override
	public void internalRemove(ConfigElementData element)
			throws SrCommException {
	}

	public ConfigElementDataList getAll() throws SrCommException{
		
		CommVarBindList[] alarmTypesList= commGetAllAlarmTypesData('z');
		ConfigElementDataList elementList = new ConfigElementDataList();
		// A null result returns an empty list and sends no event, while an empty array still sends
		// an empty list to the event manager.
		if (alarmTypesList != null){
			for(int i = 0 ; i < alarmTypesList.length ;i++){
				ConfigElementData element= createDbCedFromVarbindList(alarmTypesList[i]);
				SrString key = (SrString)element.getValue(ParameterCode.ALARM_TYPE_NAME);
				// The database key is the alarm type name, the same key internalChange sets.
				element.setCommKey(new DataBaseCommKey(key.toString()));
				elementList.add(element);
			}
			sendDiscoveredElementsToEventMgr(elementList,null);
		}
		return elementList;
	}

	protected CommKeyClassId recalculateNextIndex(ConfigElementData aElement)
	{
		// Always throws, so callers must never ask this configurator for a next index.
		throw new IllegalStateException( this.getClass() + "doesn't supply an index-next");
	}


}
