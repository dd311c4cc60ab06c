/*
 * Decides which snapshot-volume alarms to open and which open ones to close for one vSwitch,
 * appending to the lists that the inherited volume checks return. When opening, it tries full, out
 * of sync, over threshold and active roll-back in that order, and raises only the first that
 * holds. The modified alarm is checked on its own. When closing, it retests each open alarm of
 * these types against the volume's current state. Messages are built in the inherited msg field,
 * which the single shared instance reuses on every call.
 */
package com.talbenor.nms.server.alarm.volume;

import com.talbenor.nms.server.alarm.AlarmImpl;
import com.talbenor.nms.server.alarm.AlarmType;
import com.talbenor.nms.server.logic.GeneralLogicObject;
import com.talbenor.nms.server.logic.volume.SnapshotVolumeImpl;
import com.talbenor.nms.server.logic.volume.VolumeNode;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;

import java.rmi.RemoteException;
import java.util.List;

public class SnapshotAlarmGenerator extends VirtualVolumeAlarmGenerator {
	
	/**
	 * Created once when the class loads; the private constructor means getInstance is the only way
	 * to obtain a generator from outside.
	 */
	private static SnapshotAlarmGenerator theInstance = new SnapshotAlarmGenerator();

	private SnapshotAlarmGenerator() {
	}

	public static SnapshotAlarmGenerator getInstance() {
		return theInstance;
	}

	public List<AlarmImpl> checkForAlarmsToOpen(GeneralLogicObject source, VSwitchImpl vSwitch) throws RemoteException {
		SnapshotVolumeImpl volume = (SnapshotVolumeImpl) source;
		// The superclass list already holds the generic volume alarms, and the snapshot alarms
		// below are appended to it.
		List<AlarmImpl> openAlarms = super.checkForAlarmsToOpen(source, vSwitch);
		
		if (volume.isFull(vSwitch)) {						
			VolumeNode snapSource = volume.getSourceVolume();
			msg = getDefaultMessage(source, vSwitch);
			msg.append(" is not synchronized with its source ");
			msg.append(snapSource.getClassId());
			msg.append(" ");
			msg.append(snapSource.getAlias());
			msg.append(" because it is full"); 
			addAlarm(openAlarms, AlarmType.SNAPSHOT_IS_FULL, source, vSwitch, msg.toString());
		}
		else if (volume.isOutOfSync()) {						
			VolumeNode snapSource = volume.getSourceVolume();
			msg = getDefaultMessage(source, vSwitch);
			msg.append(" is not synchronized with its source ");
			msg.append(snapSource.getClassId());
			msg.append(" ");
			msg.append(snapSource.getAlias());
			addAlarm(openAlarms, AlarmType.SNAPSHOT_VOLUME_OUT_OF_SYNC, source, vSwitch, msg.toString());
		}
		else if (volume.isOverUsed(vSwitch)) {				
			// With a threshold of 80, the message ends " has exceeded its threshold [80%]".
			int thresh = volume.getPercentageThreshold(vSwitch);
			msg = getDefaultMessage(source, vSwitch);
			msg.append(" has exceeded its threshold [");
			msg.append(thresh);
			msg.append("%]");
			addAlarm(openAlarms, AlarmType.OVER_USED_SNAPSHOT, source, vSwitch, msg.toString());
		}
		else if(volume.getCluster().getCopyOperManager().isInvolvedInActiveRestoreOperation(volume)){
			// Roll back of this snapshot is in progress
			msg = getDefaultMessage(vSwitch);	    	         
	        
			// This text starts from the vSwitch-only default message, so the volume's class id and
			// alias are appended here explicitly.
			msg.append("Roll back operation for ");
	    	msg.append(volume.getClassId());
	    	msg.append(" ");
	    	msg.append(volume.getAlias(vSwitch));
	    	msg.append(" in progress.");;
	        addAlarm(openAlarms, AlarmType.VOLUME_OPER, volume, vSwitch, msg.toString());
		}						
		
		// Checked outside the chain above, so a modified alarm can accompany whichever one of
		// those was raised.
		if(volume.isModified(vSwitch)) {
			msg = getDefaultMessage(source, vSwitch);
			msg.append(" has been modified"); 
			addAlarm(openAlarms, AlarmType.SNAPSHOT_VOLUME_MODIFIED, source, vSwitch, msg.toString());
		}
		return (openAlarms);		
	}
	
	
	public List<AlarmImpl> checkForAlarmsToClose(GeneralLogicObject source, VSwitchImpl vSwitch, List<AlarmImpl> openAlarms) throws RemoteException {
		SnapshotVolumeImpl volume = (SnapshotVolumeImpl) source;
		List<AlarmImpl> closeAlarms = super.checkForAlarmsToClose(source, vSwitch, openAlarms);

		for (final AlarmImpl alarm : openAlarms) {
			// An over-used alarm closes once usage drops or the snapshot turns full, because
			// opening prefers the full alarm; the empty branch keeps it open.
			if (alarm.getType().equals(AlarmType.OVER_USED_SNAPSHOT)) {
				// Keep open only while over used and not full
				if(volume.isOverUsed(vSwitch) && (!volume.isFull(vSwitch))) {					
				}
				else {				
					closeAlarms.add(alarm);
				}
			} 
			else if (alarm.getType().equals(AlarmType.SNAPSHOT_VOLUME_OUT_OF_SYNC)) {	
				// Likewise, a full snapshot closes its out-of-sync alarm and leaves the full alarm
				// to report the state.
				if(volume.isOutOfSync(vSwitch) && (!volume.isFull(vSwitch))) {					
				}
				else {				
					closeAlarms.add(alarm);
				}									
			}
			else if(alarm.getType().equals(AlarmType.SNAPSHOT_VOLUME_MODIFIED)) {				
				if(!volume.isModified(vSwitch)) {		
					closeAlarms.add(alarm);							
				}
			}	
			else if (alarm.getType().equals(AlarmType.SNAPSHOT_IS_FULL)) {					
				if(!volume.isFull(vSwitch)) {				
					closeAlarms.add(alarm);
				} 			
			}	
			else if (alarm.getType().equals(AlarmType.VOLUME_OPER)){
				if(!volume.getCluster().getCopyOperManager().isInvolvedInActiveRestoreOperation(volume)){
            		closeAlarms.add(alarm);
            	}
	        }
		}
		return (closeAlarms);		
	}

}
