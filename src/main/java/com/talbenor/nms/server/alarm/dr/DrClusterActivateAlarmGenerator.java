/*
 * Pass-through singleton that hands both open and close straight to DrClusterAlarmGenerator and
 * returns its list unchanged.
 */
package com.talbenor.nms.server.alarm.dr;

import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.alarm.AlarmImpl;
import com.talbenor.nms.server.logic.GeneralLogicObject;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;

import java.rmi.RemoteException;
import java.util.List;

public class DrClusterActivateAlarmGenerator extends AlarmGenerator {

	private static DrClusterActivateAlarmGenerator theInstance = new DrClusterActivateAlarmGenerator();
	
	
	/**
	 * Protected, so only this package and subclasses can get the instance.
	 */
	protected static DrClusterActivateAlarmGenerator getInstance() { return theInstance; };
	
	protected DrClusterActivateAlarmGenerator() {
		super();
	}
	
	@Override
	public List<AlarmImpl> checkForAlarmsToOpen(GeneralLogicObject source,
			VSwitchImpl vSwitch) throws RemoteException {
		
		// The result is a new empty list, as DrClusterAlarmGenerator opens nothing.
		return DrClusterAlarmGenerator.getInstance().checkForAlarmsToOpen(source, vSwitch);
	}

	@Override    
	public List<AlarmImpl> checkForAlarmsToClose(GeneralLogicObject source,
			VSwitchImpl vSwitch, List<AlarmImpl> openAlarms)
			throws RemoteException {
		// The closing decision rests entirely on DrClusterAlarmGenerator's CF_FAIL Validator
		// check.
		return DrClusterAlarmGenerator.getInstance().checkForAlarmsToClose(source, vSwitch, openAlarms);
	}


}
