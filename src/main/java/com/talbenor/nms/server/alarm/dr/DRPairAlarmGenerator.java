/*
 * Adds checks for replication pairs to the DR checks in DrAlarmGenerator, treating the source as a
 * DRPairImpl. Opening runs the inherited checks, unless m_father equals DrAlarmGenerator.class,
 * and then appends INVERTED_PAIR, NEED_SYNC, UNEQUIVALENT_PAIR and DIFF_SIZE alarms. Closing
 * returns the INVERTED_PAIR, UNEQUIVALENT_PAIR and DIFF_SIZE alarms whose condition no longer
 * holds. NEED_SYNC has no close rule here, so it is closed only by the inherited Validator check.
 */
package com.talbenor.nms.server.alarm.dr;

import com.talbenor.nms.server.alarm.AlarmImpl;
import com.talbenor.nms.server.alarm.AlarmType;
import com.talbenor.nms.server.logic.GeneralLogicObject;
import com.talbenor.nms.server.logic.GeneralLogicObjectImpl;
import com.talbenor.nms.server.logic.dr.DRAsyncPairImpl;
import com.talbenor.nms.server.logic.dr.DRPairImpl;
import com.talbenor.nms.server.logic.validation.Validator;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public abstract class DRPairAlarmGenerator extends DrAlarmGenerator {

	protected DRPairAlarmGenerator() {
	}
	
	/**
	 * The returned list starts as the inherited result and is appended to, so it must be a mutable
	 * list.
	 */
	public List<AlarmImpl> checkForAlarmsToOpen(
			GeneralLogicObject source, VSwitchImpl vSwitch) throws RemoteException {
		List<AlarmImpl> openAlarms = new ArrayList<>();
		
		// the inherited checks are skipped when the owning generator already runs them
		if (m_father != DrAlarmGenerator.class)
			openAlarms = super.checkForAlarmsToOpen(source, vSwitch);
		
		// The cast fails with ClassCastException for any source that is not a DRPairImpl.
		if (((DRPairImpl)source).isInvertedPair())
			addAlarmAndMsg(source, vSwitch, openAlarms, " Inverted Pair ", AlarmType.INVERTED_PAIR);  
		
		// Boolean.TRUE.equals treats a null Validator answer the same as FALSE, so neither opens
		// the alarm.
		if (Boolean.TRUE.equals(Validator.getInstance().validAccordingToParameter((GeneralLogicObjectImpl)source, AlarmType.NEED_SYNC, vSwitch)))
			addAlarmAndMsg(source, vSwitch, openAlarms, " is not synchronized ", AlarmType.NEED_SYNC);
		
		if (((DRPairImpl)source).isUnequivelentPair()) 
			addAlarmAndMsg(source, vSwitch, openAlarms, " Inconsistent  Pair ", AlarmType.UNEQUIVALENT_PAIR); 
		
		// If either volume is missing, no size comparison is made and DIFF_SIZE is not opened.
		if (((DRPairImpl)source).getPrimaryVolume().getLocalVolume() != null  && 
				((DRPairImpl)source).getSecondaryVolume().getRemoteVolume() != null)   {
		
				// Accessible space is compared with equals, and block size is compared by value; a
				// mismatch in either one leads to the size check below.
				if (	! ((DRPairImpl)source).getPrimaryVolume().getLocalVolume().getAccessibleSpace().equals(((DRPairImpl)source).getSecondaryVolume().getRemoteVolume().getAccessibleSpace()) ||
						((DRPairImpl)source).getPrimaryVolume().getLocalVolume().getBlockSize() != ((DRPairImpl)source).getSecondaryVolume().getRemoteVolume().getBlockSize())   { 
						// an async pair with a known local copy size is compared against that size instead
						if (source instanceof DRAsyncPairImpl && ((DRAsyncPairImpl)source).getVolumeLocalCopySize() != null) {
							// This branch ignores block size. For example, primary 100, secondary
							// 80 and local copy size 100 opens no alarm, while a local copy size
							// of 90 opens DIFF_SIZE.
							if (! ((DRPairImpl)source).getPrimaryVolume().getLocalVolume().getAccessibleSpace().equals(((DRAsyncPairImpl)source).getVolumeLocalCopySize()))
								addAlarmAndMsg(source, vSwitch, openAlarms, " Primary has a different size or block size than Secondary", AlarmType.DIFF_SIZE);
						}
						else
							addAlarmAndMsg(source, vSwitch, openAlarms, " Primary has a different size or block size than Secondary", AlarmType.DIFF_SIZE);
		
				}
		}
		
		return openAlarms;
	}
	
	public List<AlarmImpl> checkForAlarmsToClose(
			GeneralLogicObject source, VSwitchImpl vSwitch, List<AlarmImpl> openAlarms) throws RemoteException 
	{
		List<AlarmImpl> closeAlarms = new ArrayList<AlarmImpl>();
		
		if (m_father != DrAlarmGenerator.class)
			closeAlarms = super.checkForAlarmsToClose(source, vSwitch,openAlarms);
		
		// The continue statements keep each alarm from being added by more than one rule in this
		// loop.
		for (AlarmImpl alarm : openAlarms) 
		{
			// INVERTED_PAIR closes as soon as isInvertedPair turns false.
			if (alarm.getType().equals(AlarmType.INVERTED_PAIR) && ! ((DRPairImpl)source).isInvertedPair())
			{
				closeAlarms.add(alarm);
				continue;
			}
			
			// UNEQUIVALENT_PAIR closes on the same pattern, using isUnequivelentPair.
			if (alarm.getType().equals(AlarmType.UNEQUIVALENT_PAIR) && ! ((DRPairImpl)source).isUnequivelentPair())
			{
				closeAlarms.add(alarm);
				continue;
			}
			
			// Closing an async pair with a known local copy size compares accessible space only;
			// otherwise block size is compared as well. If either volume is missing,
			// the DIFF_SIZE alarm stays open.
			if (alarm.getType().equals(AlarmType.DIFF_SIZE)  && ((DRPairImpl)source).getPrimaryVolume().getLocalVolume() != null  && 
					((DRPairImpl)source).getSecondaryVolume().getRemoteVolume() != null )   {
				if (source instanceof DRAsyncPairImpl && ((DRAsyncPairImpl)source).getVolumeLocalCopySize() != null) {
					if (((DRPairImpl)source).getPrimaryVolume().getLocalVolume().getAccessibleSpace().equals(((DRAsyncPairImpl)source).getVolumeLocalCopySize()))
						closeAlarms.add(alarm);
				}
				else
					if (((DRPairImpl)source).getPrimaryVolume().getLocalVolume().getAccessibleSpace().equals(((DRPairImpl)source).getSecondaryVolume().getRemoteVolume().getAccessibleSpace()) &&
							((DRPairImpl)source).getPrimaryVolume().getLocalVolume().getBlockSize() == ((DRPairImpl)source).getSecondaryVolume().getRemoteVolume().getBlockSize())
						closeAlarms.add(alarm);
			}
				
				
		}
		
		return closeAlarms;    
	}

}
