/*
 * Supplies the alarm checks shared by the volume generators: for a volume on one vSwitch it
 * appends alarms to the inherited open list, and when closing it retests each open alarm's
 * condition. Need-sync, sub-disk mismatch, non-validated, non-functional and illegal states each
 * raise their own alarm. An exposed snapshot source also gets one inconsistency alarm for each
 * snapshot exposed on another vSwitch, carrying that snapshot, plus a roll-back alarm while a
 * restore is active. getSnapshotsExposedElsewhere serves both opening and closing, so the same
 * mismatch rule decides both.
 */
package com.talbenor.nms.server.alarm.volume;

import com.talbenor.nms.server.alarm.AlarmImpl;
import com.talbenor.nms.server.alarm.AlarmType;
import com.talbenor.nms.server.alarm.AliasObjectAlarmGenerator;
import com.talbenor.nms.server.logic.GeneralLogicObject;
import com.talbenor.nms.server.logic.volume.SnapshotVolumeImpl;
import com.talbenor.nms.server.logic.volume.VolumeImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.util.ClassID;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public abstract class VolumeAlarmGenerator extends AliasObjectAlarmGenerator
{
	protected VolumeAlarmGenerator()
	{
	}	
	
	/**
	 * Each check below is independent, so one call can add several alarms for the same volume.
	 */
	public List<AlarmImpl> checkForAlarmsToOpen(GeneralLogicObject source, VSwitchImpl vSwitch) throws RemoteException
	{
	    VolumeImpl volume = (VolumeImpl) source;
	    List<AlarmImpl> openAlarms = super.checkForAlarmsToOpen(source, vSwitch);

	    // Volume needs to be sync with sibling
	    
	    if(volume.isNeedSync(vSwitch)) {
	    	
	    	StringBuffer msg = new StringBuffer(vSwitch.getClassId().toString());
	    	msg.append(" ");
	    	msg.append(vSwitch.getName()); 
	    	msg.append(". Mirror child ");
	    	msg.append(source.getClassId()); 
	    	msg.append(" ");
	    	msg.append(source.toString());
	    	msg = getDefaultMessage(source, vSwitch);
	    	msg.append(" needs to be synchronized with one of its siblings.");
	    	addAlarm(openAlarms, AlarmType.VOLUME_NEED_SYNC, source, vSwitch, msg.toString());
	    }
	    
	    // Volume sub disk is mismatch
	    
	    if(volume.isMismatch(vSwitch)) {
	    	
	    	StringBuffer msg = new StringBuffer(vSwitch.getClassId().toString());
	    	msg.append(" ");
	    	msg.append(vSwitch.getName()); 
	    	msg.append(source.getClassId()); 
	    	msg.append(" ");
	    	msg.append(source.toString());
	    	msg = getDefaultMessage(source, vSwitch);
	    	msg.append(" is mismatch .");
	    	addAlarm(openAlarms, AlarmType.SUBDISK_MISMATCH, source, vSwitch, msg.toString());
	    }

	    // Non-validated sub disk
	    
	    if(volume.isNonValidate(vSwitch)) {
	    	
	    	StringBuffer msg = new StringBuffer(vSwitch.getClassId().toString());
	    	msg.append(" ");
	    	msg.append(vSwitch.getName()); 
	    	msg.append(source.getClassId()); 
	    	msg.append(" ");
	    	msg.append(source.toString());
	    	msg = getDefaultMessage(source, vSwitch);
	    	msg.append(" is non validated .");
	    	addAlarm(openAlarms, AlarmType.NON_VALIDATE, source, vSwitch, msg.toString());
	    }
	    	
	    // Volume is non functional
	    // do not generate volume non-functional alarm when this is a DR offline local copy
	    // volume
	    if(volume.isNonFunctional(vSwitch) && (!volume.isDROfflineLocalCopy())) {			
			// Closing applies the same exemption, so an open non-functional alarm is closed once
			// the volume is a DR offline local copy.
			this.msg = getDefaultMessage(source, vSwitch);
			this.msg.append(" is not functioning");
            addAlarm(openAlarms, AlarmType.VOLUME_NON_FUNC, source, vSwitch, msg.toString());
        }
	    
	    if(volume.isIllegal())
		{
			this.msg = getDefaultMessage(source, vSwitch);
	    	this.msg.append(" is configured inconsistently in the cluster");
	    	// This addAlarm call passes no vSwitch, unlike the other alarms raised here.
	    	addAlarm(openAlarms, AlarmType.VOLUME_ILLEGAL, source, this.msg.toString());
		}
	  
	    if(volume.isSnapshotSource() && (volume.isExposed())) {	    	
	    	
	    	// Snapshots exposed on a different vswitch than their source
	    	VSwitch exposedOnVSwitch = volume.getExposedOnVSwitch();
	    	// With no exposing vSwitch the name is null, which StringBuffer.append writes into the
	    	// message as the text null.
	    	String exposedOn = (exposedOnVSwitch != null) ? exposedOnVSwitch.getName() : null;
			// Example: a source exposed on A with snapshots exposed on A and B yields one alarm,
			// for the snapshot on B.
			for(SnapshotVolumeImpl snapshot:getSnapshotsExposedElsewhere(volume)) {
				// The filter already read this vSwitch's name for every snapshot it returned.
				String snapshotExposedOn = snapshot.getExposedOnVSwitch().getName();
				this.msg = getDefaultMessage(volume, vSwitch);								
				this.msg.append(" is exposed on a different ");
				this.msg.append(ClassID.VSWITCH);
				this.msg.append(" than its ");
				this.msg.append(snapshot.getClassId());
				this.msg.append(" ");
				this.msg.append(snapshot);
				this.msg.append(" (");
				this.msg.append(exposedOn); 
				this.msg.append(", ");
				this.msg.append(snapshotExposedOn);
				this.msg.append(")");
				// The snapshot is passed as the alarm's extra key, which the close check compares
				// against getAdditionalKeyObject.
				addAlarm(openAlarms, AlarmType.SNAPSHOT_EXPOSED_INCONSISTENT, source, msg.toString(), snapshot);
			}
			
			// Roll back of this volume is in progress
			if(volume.getCluster().getCopyOperManager().isInvolvedInActiveRestoreOperation(volume)){
				msg = getDefaultMessage(vSwitch);	    	         
		        
				msg.append("Roll back operation for ");
		    	msg.append(volume.getClassId());
		    	msg.append(" ");
		    	msg.append(volume.getAlias(vSwitch));
		    	msg.append(" in progress.");;
		        addAlarm(openAlarms, AlarmType.VOLUME_OPER, volume, vSwitch, msg.toString());
			}
	    }
	    
	    return (openAlarms);		
	}


	/**
	 * The returned list is the superclass result with this class's closings appended; openAlarms
	 * itself is only read.
	 */
	public List<AlarmImpl> checkForAlarmsToClose(GeneralLogicObject source, VSwitchImpl vSwitch, List<AlarmImpl> openAlarms) throws RemoteException
	{
	    VolumeImpl volume = (VolumeImpl) source;
		List<AlarmImpl> closeAlarms = super.checkForAlarmsToClose(source, vSwitch, openAlarms);

        // Each open alarm is tested against the current state of its own condition. Types not
        // listed here keep whatever the superclass decided.
        // The snapshot scan is read at most once per pass, and only when such an alarm is open.
        List<SnapshotVolumeImpl> mismatched = null;
        for (final AlarmImpl alarm : openAlarms) {
        	if (alarm.getType().equals(AlarmType.VOLUME_NEED_SYNC)) {	
        		if(!volume.isNeedSync(vSwitch)) {
        			closeAlarms.add(alarm);																	
        		}	
            }
        	else if (alarm.getType().equals(AlarmType.SUBDISK_MISMATCH)) {						
        		if(!volume.isMismatch(vSwitch)) {
        			closeAlarms.add(alarm);
        		}	
            }
        	else if (alarm.getType().equals(AlarmType.NON_VALIDATE)) {    		
        		if(!volume.isNonValidate(vSwitch)) {
        			closeAlarms.add(alarm);
        		}	
            }
        	else if(alarm.getType().equals(AlarmType.VOLUME_NON_FUNC)) {    
        	
        		// Volume non-functional
           		if(!volume.isNonFunctional(vSwitch) || volume.isDROfflineLocalCopy()) {
           			closeAlarms.add(alarm);
           		}	
        	}
        	else if(alarm.getType().equals(AlarmType.VOLUME_ILLEGAL)){
        		if(!volume.isIllegal()) {
           		closeAlarms.add(alarm);
           		}	
			}
        	else if(alarm.getType().equals(AlarmType.VOLUME_INCONSISTENT)){
        		if(!volume.isInconsistent()) {
           		closeAlarms.add(alarm);
           		}	
			}
        	else if(alarm.getType().equals(AlarmType.SNAPSHOT_EXPOSED_INCONSISTENT)) {
        		if(mismatched == null) {
        			mismatched = getSnapshotsExposedElsewhere(volume);
        		}
        		boolean stillMismatched = false;
        		for(SnapshotVolumeImpl snapshot:mismatched) {
        			// An alarm stays open only while its key snapshot is still in the current
        			// mismatched list; a snapshot re-exposed on the source's vSwitch drops out,
        			// and its alarm closes.
        			if(snapshot.equals(alarm.getAdditionalKeyObject())) {
        				stillMismatched = true;
        			}
        		}
        		if(!stillMismatched) {
        			closeAlarms.add(alarm);
        		}
        	}
        	else if (alarm.getType().equals(AlarmType.VOLUME_OPER)){
            	// Closing ignores whether the volume is still an exposed snapshot source; only the
            	// restore state decides.
            	if(!volume.getCluster().getCopyOperManager().isInvolvedInActiveRestoreOperation(volume)){
            		closeAlarms.add(alarm);
            	}
	        }
        }
        
        return (closeAlarms);		
	}	

	/**
	 * The exposed snapshots of an exposed snapshot source that sit on a different vswitch than
	 * the source. Empty when the volume is not an exposed snapshot source. If the source has no
	 * exposing vSwitch, every exposed snapshot counts as mismatched.
	 */
	private static List<SnapshotVolumeImpl> getSnapshotsExposedElsewhere(VolumeImpl volume) throws RemoteException
	{
		// A fresh list is built on every call, so the close loop can keep it for the whole pass.
		List<SnapshotVolumeImpl> result = new ArrayList<SnapshotVolumeImpl>();
		if(!volume.isSnapshotSource() || !volume.isExposed()) {
			return result;
		}
		VSwitch exposedOnVSwitch = volume.getExposedOnVSwitch();
		String exposedOn = (exposedOnVSwitch != null) ? exposedOnVSwitch.getName() : null;
		for(SnapshotVolumeImpl snapshot:volume.getSnapshotsIfSource()) {
			// vSwitches are compared by name, not as objects, so a snapshot exposed on a vSwitch
			// with the source's name is left out.
			if(snapshot.isExposed() && !snapshot.getExposedOnVSwitch().getName().equals(exposedOn)) {
				result.add(snapshot);
			}
		}
		return result;
	}
}
