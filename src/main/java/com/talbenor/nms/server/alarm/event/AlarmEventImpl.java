/*
 * Builds a remote event for one alarm and, at construction, copies the alarm's fields into a
 * parameter map keyed by client parameter codes. getSourceObject casts the event source to a logic
 * object, while the alarm itself is held in its own field. The map is filled only once, so later
 * changes to the alarm are not reflected in it.
 */
package com.talbenor.nms.server.alarm.event;

import com.talbenor.log.SrLogCategories;
import com.talbenor.nms.server.EventType;
import com.talbenor.nms.server.RemoteEventImpl;
import com.talbenor.nms.server.RemoteObjectImpl;
import com.talbenor.nms.server.alarm.Alarm;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.GeneralLogicObject;
import com.talbenor.nms.server.logic.LogicObjectImpl;
import com.talbenor.nms.server.util.CommKeyClassId;

import java.rmi.RemoteException;
import java.util.HashMap;

/**
 * Implementation of the alarm event interface
 * @see com.talbenor.nms.server.alarm.event.AlarmEvent
 */

public class AlarmEventImpl extends RemoteEventImpl implements AlarmEvent {
	private Alarm alarm;
	private HashMap parameterList;

	public AlarmEventImpl(Object source, Alarm alarm) throws RemoteException{
		super(source);
		this.alarm = alarm;
		// Must follow the assignment above, since filling the map reads every value from the
		// alarm.
		setParameterList();
	}

	private void setParameterList () throws RemoteException {
		// setup parameterList
		parameterList = new HashMap();
		// The acknowledged flag and the primitive timestamps are boxed so they can be stored in
		// the map.
		parameterList.put(ClientParameterCode.ALARM_ACKNOWLEDGED, new Boolean(alarm.isAcknowledged()));
		parameterList.put(ClientParameterCode.ALARM_DATE_AND_TIME, new Long(alarm.getDateAndTime()));
		parameterList.put(ClientParameterCode.ALARM_MESSAGE, alarm.getMessage());
		parameterList.put(ClientParameterCode.ALARM_SEVERITY, alarm.getSeverity());
		parameterList.put(ClientParameterCode.ALARM_SOURCE, alarm.getSource());
		parameterList.put(ClientParameterCode.ALARM_TYPE, alarm.getType());
		parameterList.put(ClientParameterCode.ALARM_VSWITCH, alarm.getVSwitch());
		parameterList.put(ClientParameterCode.ALARM_ACKNOWLEDGED_AT, new Long(alarm.getAckDateAndTime()));
		parameterList.put(ClientParameterCode.ALARM_ACKNOWLEDGED_BY, alarm.getAcknowledgedBy());
    }
        
	public GeneralLogicObject getSourceObject () throws RemoteException {
		return (GeneralLogicObject)getSource();        
	}
	public Alarm getAlarm () throws RemoteException {
		return alarm;        
	}
	/**
	 * Returns the event's own map, not a copy, so a caller's changes are seen by every later
	 * reader.
	 */
	public HashMap getParameterList () throws RemoteException {
		return parameterList;    
	}
        
        public String toString(){
            try{
            String elemStr = "Alarm source ";
        
            EventType eventType = getType();
            Object source = getSource();        
            // A non-null source that is not a LogicObjectImpl is cast to RemoteObjectImpl, so any
            // other type raises ClassCastException.
            if (source instanceof LogicObjectImpl) {
				CommKeyClassId elemCKCI = ((LogicObjectImpl)source).getCommKeyClassId();
				elemStr += "CKCI = " + elemCKCI;            
            }            
            else if (source != null) {
                elemStr += "Hashkey = " + ((RemoteObjectImpl)source).hashKey();
            }
            else
                elemStr += " source is null";
                  
            return "Alarm Event  [" + myIdKey + "] : Alarm hashkey = " + alarm.hashKey() +
             "; Type = " + eventType +
             "; " + elemStr +
             "; Parameter list = " + parameterList;
             
            }
            catch(RemoteException exp){
                // A remote failure while building the text is logged, and the inherited toString
                // result is returned instead.
                theLogger.error(SrLogCategories.EXCEPTION,exp, new Object [] {"A remote exception has occurred inside a server context."});
                return super.toString();
            }
        }
}
