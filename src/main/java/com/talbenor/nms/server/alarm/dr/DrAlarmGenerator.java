/*
 * Base alarm generator for DR objects. Opening takes the AlarmGenerator result and appends, in
 * order: cluster alarms for the local and remote elements on the vSwitch's cluster, NON_FUNCTIONAL
 * and DR_STATE_ERROR from the Validator, and CF_WAIT and CF_FAIL from the active element. Closing
 * takes the inherited and cluster results and then returns each open alarm whose Validator answer
 * is FALSE or whose CF condition has ended. Subclasses read m_father, set through the Class
 * constructor, to skip checks that a parent generator already runs.
 */
package com.talbenor.nms.server.alarm.dr;

import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.alarm.AlarmImpl;
import com.talbenor.nms.server.alarm.AlarmType;
import com.talbenor.nms.server.logic.GeneralLogicObject;
import com.talbenor.nms.server.logic.GeneralLogicObjectImpl;
import com.talbenor.nms.server.logic.dr.DRLogicObjectImpl;
import com.talbenor.nms.server.logic.validation.Validator;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class DrAlarmGenerator extends AlarmGenerator {
	
	// ancestor of the generator this one was created for, null when standalone
	protected Class m_father = null;
	
	protected DrAlarmGenerator() {
	}
	
	/**
	 * Returns null here, while DrAliasAlarmGenerator returns AlarmGenerator.class.
	 */
	protected Class returnFatherIfAlias() { return null; }		
	
	public List<AlarmImpl> checkForAlarmsToOpen(
			GeneralLogicObject source, VSwitchImpl vSwitch) throws RemoteException {
		
		// The empty list is replaced right away by the inherited result, which the following steps
		// append to.
		List<AlarmImpl> openAlarms = new ArrayList<AlarmImpl>();
		
		openAlarms = super.checkForAlarmsToOpen(source, vSwitch);
		
		// The cast requires the source to be a DRLogicObjectImpl, and the cluster results are
		// appended to the same list.
		checkForAlarmsToOpenInClusters((DRLogicObjectImpl)source, vSwitch,openAlarms);
		
		if (Boolean.TRUE.equals(Validator.getInstance().validAccordingToParameter((GeneralLogicObjectImpl)source, AlarmType.NON_FUNCTIONAL, vSwitch)))
			addAlarmAndMsg(source, vSwitch, openAlarms, "is not functional ", AlarmType.NON_FUNCTIONAL);
			
		if (Boolean.TRUE.equals(Validator.getInstance().validAccordingToParameter((GeneralLogicObjectImpl)source, AlarmType.DR_STATE_ERROR, vSwitch)))
			addAlarmAndMsg(source, vSwitch, openAlarms, " has error ", AlarmType.DR_STATE_ERROR);
		
		// The null check on the active element guards both the isCfWaiting and the getCfAction
		// calls.
		if (((DRLogicObjectImpl)source).getActiveElement() != null && ((DRLogicObjectImpl)source).getActiveElement().isCfWaiting(vSwitch))
			addAlarmAndMsg(source, vSwitch, openAlarms, " action:" + ((DRLogicObjectImpl)source).getActiveElement().getCfAction(vSwitch) + 
							" in process ", AlarmType.CF_WAIT);
		
		// CF_WAIT and CF_FAIL are checked separately, so both can open in one pass.
		if (((DRLogicObjectImpl)source).getActiveElement() != null && ((DRLogicObjectImpl)source).getActiveElement().isCfFail(vSwitch)) {
			addAlarmAndMsg(source, vSwitch, openAlarms, " action: " + ((DRLogicObjectImpl)source).getActiveElement().getCfAction(vSwitch) + " was failed because of " + 
						  ((DRLogicObjectImpl)source).getActiveElement().getErrorReason(vSwitch), AlarmType.CF_FAIL);
		}
		
		return openAlarms;
	}
	
	public List<AlarmImpl> checkForAlarmsToClose(
			GeneralLogicObject source, VSwitchImpl vSwitch, List<AlarmImpl> openAlarms) throws RemoteException 
	{
		List<AlarmImpl> closeAlarms = new ArrayList<AlarmImpl>();
		
			closeAlarms = super.checkForAlarmsToClose(source, vSwitch, openAlarms);
			
			closeAlarms.addAll(checkForAlarmsToCloseInClusters((DRLogicObjectImpl)source, vSwitch, openAlarms));
			
			for (AlarmImpl alarm : openAlarms) 
			{
				// Only an explicit FALSE closes an alarm, and this applies to every type, cluster
				// alarms included; a null answer leaves it open.
				if (Boolean.FALSE.equals(Validator.getInstance().validAccordingToParameter((GeneralLogicObjectImpl)source, alarm.getType(), vSwitch)))
				{
					closeAlarms.add(alarm);
					continue;
				}
				
				// CF_WAIT closes when the active element is gone or is no longer waiting.
				if (  AlarmType.CF_WAIT.equals(alarm.getType())  &&   (  ((DRLogicObjectImpl)source).getActiveElement() == null ||  
					!((DRLogicObjectImpl)source).getActiveElement().isCfWaiting(vSwitch)	)) {
					closeAlarms.add(alarm);
					continue;
				}
				
				// CF_FAIL closes on the same rule, using isCfFail.
				if (  AlarmType.CF_FAIL.equals(alarm.getType())  &&   (  ((DRLogicObjectImpl)source).getActiveElement() == null ||  
					!((DRLogicObjectImpl)source).getActiveElement().isCfFail(vSwitch)	)	) {
					closeAlarms.add(alarm);
					continue;
				}
				
							
			}
		return closeAlarms;
	}
	
	/**
	 * Runs the cluster generator only for elements on the vSwitch's own cluster, and runs nothing
	 * when vSwitch is null. Appends to the list passed in.
	 */
	private void checkForAlarmsToOpenInClusters( 
			DRLogicObjectImpl source, VSwitchImpl vSwitch, List<AlarmImpl> openAlarms) throws RemoteException {
		
		
		// The local and remote elements are tested separately, so when both are on the vSwitch's
		// cluster the cluster generator runs twice and both results are appended.
		if (source.getLocalElement() != null  && vSwitch != null && vSwitch.getCluster().equals(source.getLocalElement().getCluster())) {
			ArrayList<AlarmImpl> openAlarmsLocal;
			
			// The result is copied into a new ArrayList before it is added to openAlarms.
			openAlarmsLocal = new ArrayList<AlarmImpl>( source.getClusterAlarmGenerator().checkForAlarmsToOpen(source.getLocalElement(), vSwitch));
			
			openAlarms.addAll(openAlarmsLocal);
		}
		
		if (source.getRemoteElement() != null  && vSwitch != null &&  vSwitch.getCluster().equals(source.getRemoteElement().getCluster())) {
		
			ArrayList<AlarmImpl> openAlarmsRemote;

			openAlarmsRemote = new ArrayList<AlarmImpl>(source.getClusterAlarmGenerator().checkForAlarmsToOpen(source.getRemoteElement(), vSwitch));
			
			openAlarms.addAll(openAlarmsRemote);
		}
		
	}

	/**
	 * Mirrors the open-side cluster check, but hands the full openAlarms list to each call, so the
	 * local and remote calls look at the same alarms.
	 */
	private List<AlarmImpl> checkForAlarmsToCloseInClusters(
			DRLogicObjectImpl source, VSwitchImpl vSwitch, List<AlarmImpl> openAlarms) throws RemoteException
	{
		List<AlarmImpl> closeAlarms = new ArrayList<AlarmImpl>();
		if (source.getLocalElement() != null   && vSwitch != null && vSwitch.getCluster().equals(source.getLocalElement().getCluster())) {
			ArrayList<AlarmImpl> closeAlarmsLocal;
			
			closeAlarmsLocal = new ArrayList<AlarmImpl>( source.getClusterAlarmGenerator().checkForAlarmsToClose(source.getLocalElement(), vSwitch, openAlarms));
			
			closeAlarms.addAll(closeAlarmsLocal);
		}
		if (source.getRemoteElement() != null   && vSwitch != null && vSwitch.getCluster().equals(source.getRemoteElement().getCluster())) {
		
			ArrayList<AlarmImpl> closeAlarmsRemote;

			closeAlarmsRemote = new ArrayList<AlarmImpl>(source.getClusterAlarmGenerator().checkForAlarmsToClose(source.getRemoteElement(), vSwitch, openAlarms));
			
			closeAlarms.addAll(closeAlarmsRemote);
			
			} 
			
		return closeAlarms;
		
	}
	
	
	/**
	 * Used by the inner helper generators to record where they sit in the hierarchy.
	 */
	protected DrAlarmGenerator(Class father) {
		setFather(father);
	}

	private void setFather(Class father) {
		// Stores whatever calculateAnacestor returns for the given class, and that value is what
		// subclasses compare m_father against.
		m_father = calculateAnacestor(father);		
	}
	
}
