/*
 * Singleton generator for asynchronous cluster pairs that runs the DrClusterPairAlarmGenerator
 * checks and appends DrClusterAlarmGenerator's results. Opening gains nothing from that step,
 * since the cluster generator returns an empty list. Closing gains every open alarm when the
 * CF_FAIL Validator answer is FALSE.
 */
package com.talbenor.nms.server.alarm.dr;

import com.talbenor.nms.server.alarm.AlarmImpl;
import com.talbenor.nms.server.logic.GeneralLogicObject;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;

import java.rmi.RemoteException;
import java.util.List;

public class DrClusterAsyncPairAlarmGenerator extends DrClusterPairAlarmGenerator {

	/**
	 * Eager singleton, created through the implicit no-arg constructor.
	 */
	private static DrClusterAsyncPairAlarmGenerator  theInstance = new DrClusterAsyncPairAlarmGenerator();
	public static DrClusterAsyncPairAlarmGenerator getInstance() { return theInstance; } 
	
	@Override
	public List<AlarmImpl> checkForAlarmsToOpen(GeneralLogicObject source, VSwitchImpl vSwitch) throws RemoteException {
		
		// The inherited list is appended to, so it must be mutable.
		List<AlarmImpl> openAlarms = super.checkForAlarmsToOpen(source,vSwitch);
		
		// This step adds nothing, since the cluster generator's open check returns an empty list.
		openAlarms.addAll(DrClusterAlarmGenerator.getInstance().checkForAlarmsToOpen( source, vSwitch));
		
		return openAlarms;
	} 
	
	@Override
	public List<AlarmImpl> checkForAlarmsToClose(GeneralLogicObject source, VSwitchImpl vSwitch, List<AlarmImpl> openAlarms) throws RemoteException 
	{
		List<AlarmImpl> closeAlarms = super.checkForAlarmsToClose(source, vSwitch,openAlarms);
		
		// When the CF_FAIL answer is FALSE, this adds every open alarm, including any already
		// returned by the inherited check.
		closeAlarms.addAll(DrClusterAlarmGenerator.getInstance().checkForAlarmsToClose(source, vSwitch, openAlarms));
		
		return closeAlarms;
	} 

}
