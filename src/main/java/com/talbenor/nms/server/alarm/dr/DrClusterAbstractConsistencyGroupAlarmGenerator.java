/*
 * Singleton generator for cluster consistency groups that sends both directions through
 * DrClusterActivateAlarmGenerator and then DrClusterAlarmGenerator. Since that chain opens
 * nothing, this generator opens no alarms. On closing, it also returns every INCONS_REPLICATION
 * alarm for which comparePolicies is false.
 */
package com.talbenor.nms.server.alarm.dr;

import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.alarm.AlarmImpl;
import com.talbenor.nms.server.alarm.AlarmType;
import com.talbenor.nms.server.logic.GeneralLogicObject;
import com.talbenor.nms.server.logic.cluster.dr.DRClusterAbstractConsistencyGroupImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;

import java.rmi.RemoteException;
import java.util.List;

public class DrClusterAbstractConsistencyGroupAlarmGenerator extends
		AlarmGenerator {

	
	
	private static DrClusterAbstractConsistencyGroupAlarmGenerator theInstance = new DrClusterAbstractConsistencyGroupAlarmGenerator();
	
	public static DrClusterAbstractConsistencyGroupAlarmGenerator getInstance() { return theInstance; };
	
	protected DrClusterAbstractConsistencyGroupAlarmGenerator() {
		super();
	}

	@Override
	public List<AlarmImpl> checkForAlarmsToOpen(GeneralLogicObject source,
			VSwitchImpl vSwitch) throws RemoteException {
		// The delegation chain ends in DrClusterAlarmGenerator, which returns a new empty list.
		return DrClusterActivateAlarmGenerator.getInstance().checkForAlarmsToOpen(source, vSwitch);
	}

	@Override    
	public List<AlarmImpl> checkForAlarmsToClose(GeneralLogicObject source,
			VSwitchImpl vSwitch, List<AlarmImpl> openAlarms)
			throws RemoteException {
		// The chain returns a new ArrayList, so adding to it leaves the caller's openAlarms
		// unchanged.
		List<AlarmImpl> closeAlarms = DrClusterActivateAlarmGenerator.getInstance().checkForAlarmsToClose(source, vSwitch, openAlarms);
		for (AlarmImpl alarm : openAlarms) 
		{
			// The cast requires the source to be a DRClusterAbstractConsistencyGroupImpl; other
			// alarm types are left to the delegated check.
			if (alarm.getType().equals(AlarmType.INCONS_REPLICATION) 
					&& ! ((DRClusterAbstractConsistencyGroupImpl)source).comparePolicies())
				closeAlarms.add(alarm);    
		}
		
		return closeAlarms;
	}


}
