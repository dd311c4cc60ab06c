/*
 * Cluster-level generator that opens no alarms. It decides closing with one Validator query on
 * CF_FAIL for the source: an explicit FALSE returns every open alarm, whatever its type, and any
 * other answer returns none.
 */
package com.talbenor.nms.server.alarm.dr;

import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.alarm.AlarmImpl;
import com.talbenor.nms.server.alarm.AlarmType;
import com.talbenor.nms.server.logic.GeneralLogicObject;
import com.talbenor.nms.server.logic.GeneralLogicObjectImpl;
import com.talbenor.nms.server.logic.validation.Validator;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class DrClusterAlarmGenerator extends AlarmGenerator {
	
	private static DrClusterAlarmGenerator theInstance = new DrClusterAlarmGenerator();
	
	protected static DrClusterAlarmGenerator getInstance() { return theInstance; };
	
	protected DrClusterAlarmGenerator() {
		super();

	}
	
	@Override
	public List<AlarmImpl> checkForAlarmsToOpen(GeneralLogicObject source,
			VSwitchImpl vSwitch) throws RemoteException {
		
		// A new list on each call, so callers can append to it.
		return new ArrayList<>();
	}

	@Override    
	public List<AlarmImpl> checkForAlarmsToClose(GeneralLogicObject source,
			VSwitchImpl vSwitch, List<AlarmImpl> openAlarms)
			throws RemoteException {
		List<AlarmImpl> closeAlarms = new ArrayList<>();

		
		
		for (AlarmImpl alarm : openAlarms) 
		{
			// The query does not depend on the alarm being looped over. For example, with 3 open
			// alarms, FALSE closes all 3, while TRUE or null closes none.
			if (Boolean.FALSE.equals(Validator.getInstance().validAccordingToParameter((GeneralLogicObjectImpl)source, AlarmType.CF_FAIL, vSwitch)))
				closeAlarms.add(alarm);  
		}
		
		return closeAlarms;
	}


}
