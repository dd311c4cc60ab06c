/*
 * Adds an alias-inconsistency alarm to the base alarm checks for sources that are cast to
 * GeneralAliasObject, so any other source throws ClassCastException. Opening appends an
 * ALIAS_INCONS alarm to the base list when checkAliasConsistencyBetweenVSwitches returns non-null.
 * Closing adds each open ALIAS_INCONS alarm once that check returns null.
 */
package com.talbenor.nms.server.alarm;

import com.talbenor.nms.server.logic.GeneralAliasObject;
import com.talbenor.nms.server.logic.GeneralLogicObject;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;

import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;

/**
 * Class <code>AliasObjectAlarmGenerator</code> is responsible to handle alarm generation for all alias
 * aware objects.
 *
 */

public abstract class AliasObjectAlarmGenerator extends AlarmGenerator {

	protected AliasObjectAlarmGenerator() {
		super();
	}

	public List<AlarmImpl> checkForAlarmsToOpen(GeneralLogicObject source, VSwitchImpl vSwitch) throws RemoteException {
		GeneralAliasObject aliasObject = (GeneralAliasObject) source;
		List<AlarmImpl> openAlarms = super.checkForAlarmsToOpen(source, vSwitch);
		// A non-null result means an inconsistency, and its first element is read without a check.
		String[] aliases = aliasObject.checkAliasConsistencyBetweenVSwitches();
		if (aliases != null) {
			//create alias inconsistency alarm.
			StringBuffer msg = new StringBuffer("The ");
			msg.append(source.getClassId());
			msg.append(" ");
			msg.append(source.toString());
			msg.append(" has two different aliases (");
			msg.append(aliases[0]);
			msg.append(", ");
			// A null second alias still leaves the separator, giving for example "(a, )".
			if (aliases[1] != null) {
				msg.append(aliases[1]);
			}
			msg.append(")");
			addAlarm(openAlarms, AlarmType.ALIAS_INCONS, source, msg.toString());
		}
		return openAlarms;
	}

	public List<AlarmImpl> checkForAlarmsToClose(GeneralLogicObject source, VSwitchImpl vSwitch, List<AlarmImpl> openAlarms) throws RemoteException {
		GeneralAliasObject aliasObject = (GeneralAliasObject) source;
		List<AlarmImpl> closeAlarms = super.checkForAlarmsToClose(source, vSwitch, openAlarms);
		Iterator<AlarmImpl> iterator = openAlarms.iterator();
		while (iterator.hasNext()) {
			AlarmImpl alarm = iterator.next();
			// The consistency check is repeated for each ALIAS_INCONS alarm. Other alarm types are
			// left to the base close list.
			if (alarm.getType().equals(AlarmType.ALIAS_INCONS) && aliasObject.checkAliasConsistencyBetweenVSwitches() == null) {
				closeAlarms.add(alarm); 
			}
		}
		return closeAlarms;
	}
}
