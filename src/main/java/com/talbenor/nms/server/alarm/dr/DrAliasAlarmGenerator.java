/*
 * Generator for DR alias objects: it runs the AliasObjectAlarmGenerator checks and then the DR
 * checks through a private DrAlarmGenerator subclass on the same source, joining both lists. The
 * inherited list is appended to in both directions, so it must be mutable.
 */
package com.talbenor.nms.server.alarm.dr;

import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.alarm.AlarmImpl;
import com.talbenor.nms.server.alarm.AliasObjectAlarmGenerator;
import com.talbenor.nms.server.logic.GeneralLogicObject;
import com.talbenor.nms.server.logic.GeneralLogicObjectImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;

import java.rmi.RemoteException;
import java.util.List;

public class DrAliasAlarmGenerator extends AliasObjectAlarmGenerator {

	
	/**
	 * Built with DrAliasAlarmGenerator.class as the father, so its m_father comes from
	 * calculateAnacestor for this class.
	 */
	private DrAliasObjectAlarmGenerator dr_alias = new DrAliasObjectAlarmGenerator(DrAliasAlarmGenerator.class);
	
	protected DrAliasAlarmGenerator() {
	}
	
	/**
	 * Returns AlarmGenerator.class, where DrAlarmGenerator returns null.
	 */
	protected Class returnFatherIfAlias() { return AlarmGenerator.class; }		

	/**
	 * The father argument is ignored, and the instance is set up just as with the no-arg
	 * constructor.
	 */
	protected DrAliasAlarmGenerator(Class father) {
	}
	
	/**
	 * Exists only so this class can call the protected DrAlarmGenerator(Class) constructor.
	 */
	private class DrAliasObjectAlarmGenerator extends DrAlarmGenerator {

		public DrAliasObjectAlarmGenerator(Class father) {
			super(father);
		}

	};
	
	public List<AlarmImpl> checkForAlarmsToOpen(GeneralLogicObject source,
			VSwitchImpl vSwitch) throws RemoteException {
		List<AlarmImpl> openAlarms = super.checkForAlarmsToOpen(source, vSwitch);
		
		// The DR alarms go after the alias alarms.
		openAlarms.addAll(dr_alias.checkForAlarmsToOpen(source, vSwitch));
		
		return openAlarms;
	}
	
	public List<AlarmImpl> checkForAlarmsToClose(GeneralLogicObjectImpl source,
				VSwitchImpl vSwitch, List<AlarmImpl> openAlarms) throws RemoteException {
			List<AlarmImpl> closeAlarms = super.checkForAlarmsToClose(source, vSwitch, openAlarms);
			
			// The DR helper sees the same openAlarms list as the alias checks.
			closeAlarms.addAll(dr_alias.checkForAlarmsToClose(source, vSwitch, openAlarms));
			
			return closeAlarms;
			
		}
	
	

}
