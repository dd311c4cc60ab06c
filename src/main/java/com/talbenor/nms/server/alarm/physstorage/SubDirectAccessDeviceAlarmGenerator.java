/*
 * Decides which alarms to open and close for a sub direct access device as seen from one vSwitch.
 * checkForAlarmsToOpen starts from the superclass's list and appends an alarm for each condition
 * that currently holds: need-sync, non-functional (unless a DR offline local copy), active
 * restore, mismatch and non-validated. checkForAlarmsToClose walks the open alarms and adds to the
 * superclass's close list each one whose condition no longer holds, using the same device
 * predicates so opening and closing mirror each other. Both methods cast the source to
 * SubDirectAccessDeviceImpl, so any other source type fails with a ClassCastException.
 */
package com.talbenor.nms.server.alarm.physstorage;

import com.talbenor.nms.server.alarm.AlarmImpl;
import com.talbenor.nms.server.alarm.AlarmType;
import com.talbenor.nms.server.alarm.AliasObjectAlarmGenerator;
import com.talbenor.nms.server.logic.GeneralLogicObject;
import com.talbenor.nms.server.logic.physstorage.SubDirectAccessDeviceImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;

import java.rmi.RemoteException;
import java.util.List;

/**
 * This is a Singleton Class
 */
public class SubDirectAccessDeviceAlarmGenerator extends AliasObjectAlarmGenerator
{
	/**
	 * Created eagerly when the class loads, so getInstance never returns null.
	 */
	private static SubDirectAccessDeviceAlarmGenerator theInstance
		= new SubDirectAccessDeviceAlarmGenerator();

	/**
	 * Private so that theInstance stays the only instance.
	 */
	private SubDirectAccessDeviceAlarmGenerator()
	{
	}

	public static SubDirectAccessDeviceAlarmGenerator getInstance()
	{
		return theInstance;
	}

	/**
	 * @param source
	 * @return list of new alarms <code>List<Alram></code>
	 */
	@Override
	public List<AlarmImpl> checkForAlarmsToOpen(GeneralLogicObject source,
													 VSwitchImpl vSwitch)
			throws RemoteException
	{
		SubDirectAccessDeviceImpl subDirectAccessDevice =
			(SubDirectAccessDeviceImpl)source;
		// Device-specific alarms are appended to the list the superclass returns, so its alarms
		// come first.
		List<AlarmImpl> openAlarms = super.checkForAlarmsToOpen(source, vSwitch);

		if (subDirectAccessDevice.isNeedSync(vSwitch))
		{
			// msg is an inherited field, so each branch rebuilds it from getDefaultMessage before
			// appending its own suffix.
			msg = getDefaultMessage(source, vSwitch);
			msg.append(" needs to be synchronized");
			addAlarm(openAlarms,
					 AlarmType.VOLUME_NEED_SYNC,
					 source,
					 vSwitch,
					 msg.toString());
		}

		// A non-functional device raises no alarm while isDROfflineLocalCopy() is true.
		if (   (subDirectAccessDevice.isNonFunctional(vSwitch))
			 &&(!subDirectAccessDevice.isDROfflineLocalCopy()))
		{
			msg = getDefaultMessage(source, vSwitch);
			msg.append(" is not functioning");
			addAlarm(openAlarms,
					 AlarmType.VOLUME_NON_FUNC,
					 source,
					 vSwitch,
					 msg.toString());
		}

		// The restore check goes through the device's cluster copy operation manager, not through
		// the device itself.
		if (((SubDirectAccessDeviceImpl)source).
				getCluster().
				getCopyOperManager().
				isInvolvedInActiveRestoreOperation((SubDirectAccessDeviceImpl)source))
		{
			// This overload takes only the vSwitch, so the device is named explicitly: class id, a
			// space, then its alias on this vSwitch, giving e.g. "...Roll back operation on
			// <classId> <alias> in progress".
			msg = getDefaultMessage(vSwitch);
			msg.append("Roll back operation on ");
			msg.append(subDirectAccessDevice.getClassId());
			msg.append(" ");
			msg.append(subDirectAccessDevice.getAlias(vSwitch));
			msg.append(" in progress");
			// Unlike the other branches, this alarm is attached through the cast device reference,
			// which is the same object as source.
			addAlarm(openAlarms,
					 AlarmType.VOLUME_OPER,
					 subDirectAccessDevice,
					 vSwitch,
					 msg.toString());
		}

		if (subDirectAccessDevice.isMismatch(vSwitch))
		{
			StringBuffer msg = new StringBuffer(vSwitch.getClassId().toString());
			msg.append(" ");
			msg.append(vSwitch.getName());
			msg.append(source.getClassId());
			msg.append(" ");
			msg.append(source.toString());

			msg = getDefaultMessage(source, vSwitch);
			msg.append(" is mismatch");
			addAlarm(openAlarms,
					 AlarmType.SUBDISK_MISMATCH,
					 source,
					 vSwitch,
					 msg.toString());
		}
		
		if (subDirectAccessDevice.isNonValidate(vSwitch))
		{
			StringBuffer msg = new StringBuffer(vSwitch.getClassId().toString());
			msg.append(" ");
			msg.append(vSwitch.getName());
			msg.append(source.getClassId());
			msg.append(" ");
			msg.append(source.toString());

			msg = getDefaultMessage(source, vSwitch);
			msg.append(" is non validated");
			addAlarm(openAlarms,
					 AlarmType.NON_VALIDATE,
					 source,
					 vSwitch,
					 msg.toString());
		}
		return openAlarms;
	}

	/**
	 * @param source
	 * @return list of alarms to close <code>List<Alram></code>
	 */
	@Override
	public List<AlarmImpl> checkForAlarmsToClose(GeneralLogicObject source,
													VSwitchImpl vSwitch,
													List<AlarmImpl> openAlarms)
			throws RemoteException 
	{
		SubDirectAccessDeviceImpl subDirectAccessDevice =
			(SubDirectAccessDeviceImpl)source;
		List<AlarmImpl> closeAlarms =
			super.checkForAlarmsToClose(source, vSwitch, openAlarms);
		// Open alarms of other types are not touched here; they stay only if the superclass did
		// not close them.
		for (AlarmImpl alarm : openAlarms)
		{
			if (alarm.getType().equals(AlarmType.VOLUME_NEED_SYNC))
			{
				if (!subDirectAccessDevice.isNeedSync(vSwitch))
				{
					closeAlarms.add(alarm);
				}
			}
			else if (alarm.getType().equals(AlarmType.SUBDISK_MISMATCH))
			{
				if (!subDirectAccessDevice.isMismatch(vSwitch))
				{
					closeAlarms.add(alarm);
				}
			}
			else if (alarm.getType().equals(AlarmType.NON_VALIDATE))
			{
				if (!subDirectAccessDevice.isNonValidate(vSwitch))
				{
					closeAlarms.add(alarm);
				}
			}
			else if (alarm.getType().equals(AlarmType.VOLUME_NON_FUNC))
			{
				// Negation of the open condition (non-functional and not DR offline local copy): a
				// device that is still non-functional but has become a DR offline local copy also
				// has its alarm closed.
				if (!subDirectAccessDevice.isNonFunctional(vSwitch) || subDirectAccessDevice.isDROfflineLocalCopy())
				{
					closeAlarms.add(alarm);
				}
			}
			else if (alarm.getType().equals(AlarmType.VOLUME_OPER))
			{
				// Same cluster-level restore check as on open; the alarm closes as soon as no
				// active restore involves this device.
				if (!(subDirectAccessDevice.
						getCluster().
						getCopyOperManager().
						isInvolvedInActiveRestoreOperation(subDirectAccessDevice)))
				{
					closeAlarms.add(alarm);
				}
			}
		}

		return closeAlarms;
	}
}
