/*
 * Singleton generator for synchronous pairs that joins the pair checks from DRPairAlarmGenerator
 * with those of an inner DRActivateAlarmGenerator helper. Both open and close run the inherited
 * pair checks first, unless m_father equals DRPairAlarmGenerator.class, and then append the
 * helper's results.
 */
package com.talbenor.nms.server.alarm.dr;

import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.alarm.AlarmImpl;
import com.talbenor.nms.server.logic.GeneralLogicObject;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class DRSyncPairAlarmGenerator extends DRPairAlarmGenerator {
	
	/**
	 * Eager singleton, built through the no-arg constructors, so its m_father stays null and the
	 * inherited pair checks run.
	 */
	private static DRSyncPairAlarmGenerator  theInstance = new DRSyncPairAlarmGenerator();
	public static AlarmGenerator getInstance() { return theInstance; } 
	
	/**
	 * The helper receives this generator's runtime class as its father.
	 */
	private DrActivateSyncPairAlarmGenerator activateSyncPair = new DrActivateSyncPairAlarmGenerator(this.getClass());
	
	protected DRSyncPairAlarmGenerator() 
	{ 
	}

	/**
	 * Non-static inner subclass that only forwards the father class to the
	 * DRActivateAlarmGenerator constructor.
	 */
	public class DrActivateSyncPairAlarmGenerator extends DRActivateAlarmGenerator {
		public DrActivateSyncPairAlarmGenerator(Class father) {
			super(father);
		}
	};
	
	public List<AlarmImpl> checkForAlarmsToOpen(GeneralLogicObject source, VSwitchImpl vSwitch) throws RemoteException {
		List<AlarmImpl> openAlarms = new ArrayList<AlarmImpl>();
		
		if (m_father != DRPairAlarmGenerator.class)
			openAlarms = super.checkForAlarmsToOpen(source, vSwitch);
		
		// The helper's alarms go after the pair alarms in the returned list.
		openAlarms.addAll(activateSyncPair.checkForAlarmsToOpen(source, vSwitch));

		return openAlarms;
	}
	
	public List<AlarmImpl> checkForAlarmsToClose(
			GeneralLogicObject source, VSwitchImpl vSwitch, List<AlarmImpl> openAlarms) throws RemoteException 
	{
		List<AlarmImpl> closeAlarms = new ArrayList<AlarmImpl>();
		
		if (m_father != DRPairAlarmGenerator.class)
			closeAlarms = super.checkForAlarmsToClose(source, vSwitch,openAlarms);
		
		// The helper is given the same openAlarms list as the inherited checks.
		closeAlarms.addAll(activateSyncPair.checkForAlarmsToClose(source, vSwitch,openAlarms));
		

		
		return closeAlarms;
	}

}
