/*
 * Manages alarms for the DR site as a lazily created singleton, keeping its DR alarm list and
 * pending list under the single key DrSiteConstant.DR_VSWITCH_GROUP_ID in the inherited tables.
 * The overridden hooks send list creation, lookup and closing to that key. After alarms are
 * loaded, updateSourceOfAlarms replaces each alarm's source with the live object held by
 * DRRootImpl. clear removes the alarms tied to a given vswitch group's local or remote element and
 * drops those sources from the list.
 */
package com.talbenor.nms.server.alarm;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.event.DataMgrListener;
import com.talbenor.nms.server.logic.GeneralLogicObject;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.VSwitchGroupImpl;
import com.talbenor.nms.server.logic.cluster.dr.DRClusterLogicObjectImpl;
import com.talbenor.nms.server.logic.dr.DRLogicObjectImpl;
import com.talbenor.nms.server.logic.dr.DRRootImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.util.types.constants.DrSiteConstant;

import java.rmi.RemoteException;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

public class DrAlarmMgrImpl extends GeneralAlarmMgrImpl implements AlarmMgr, DataMgrListener, DrAlarmMgr {

	private static final SrLogger theLogger = SrLogger.getLogger();

	
	protected DrAlarmMgrImpl() throws RemoteException{
		
	}
	
	// Singleton
	private static DrAlarmMgrImpl theInstance = null;

	/**
	 * Synchronized so that concurrent first calls build only one instance; if the constructor
	 * throws, the error is logged, null is returned, and the next call tries again.
	 */
	public static synchronized DrAlarmMgrImpl getInstance() {
		if (theInstance == null ) {
			try {
				theInstance = new DrAlarmMgrImpl();
			} catch (RemoteException e) {
				theLogger.error(SrLogCategories.EXCEPTION, "Failed to instantiate DrAlarmMgrImpl", e);
			}
			

		}
		return theInstance;
	}
	@Override
	protected PendingAlarmList createPendingAlarmList() throws IllegalValueException, RemoteException {
		return createPendingAlarmList(DrSiteConstant.DR_VSWITCH_GROUP_ID.getValue());
	}
	@Override
	protected AlarmList getAlarmList() throws IllegalValueException, RemoteException {
		return super.getAlarmList(DrSiteConstant.DR_VSWITCH_GROUP_ID.getValue());
	}
	@Override
	protected PendingAlarmList getPendingAlarmList() throws IllegalValueException, RemoteException {
		// Wraps the whole pendingAlarmLists table rather than only the DR entry.
		return new PendingAlarmList(pendingAlarmLists);
	}
	@Override
	protected void closePendingAlarms() throws RemoteException, IllegalValueException {
		// Closing only drops the DR entry; the null check skips removal when no pending list
		// exists.
		if (pendingAlarmLists.get(DrSiteConstant.DR_VSWITCH_GROUP_ID.getValue()) != null)
			pendingAlarmLists.remove(DrSiteConstant.DR_VSWITCH_GROUP_ID.getValue());
	}
	@Override
	protected void updateSourceOfAlarms(AlarmList alarmList) throws RemoteException{
    	Hashtable<GeneralLogicObject, List<Alarm>> alarms = alarmList.getAllAlarms();
    	Iterator<GeneralLogicObject> iter = alarms.keySet().iterator();
    	while (iter.hasNext()){
    		// Every key is cast to DRLogicObjectImpl, so a key of any other type throws
    		// ClassCastException.
    		DRLogicObjectImpl drElement = (DRLogicObjectImpl)iter.next();
    		List<Alarm> elementAlarms = alarms.get(drElement);
    		// loading real Logic Object from memory
    		drElement = DRRootImpl.getInstance().getRefByStub(drElement.hashKey());
    		// When DRRootImpl has no object for the hashKey, the alarms keep their previous
    		// source.
    		if (drElement != null)
    			for (Alarm alarm : elementAlarms)
    				((AlarmImpl)alarm).setSource(drElement);
    	}
	}
	
	public void generateAlarms(int eventType , DRLogicObjectImpl drObj, VSwitchImpl activateVswitch){
		// Passes null as the first argument of the four-argument overload.
		generateAlarms(null,eventType , drObj, activateVswitch);
	}
	@Override
	public void removeAlarmList (VSwitchGroupImpl vSwitchGroup) throws RemoteException, IllegalValueException {
		clear(vSwitchGroup);
	}
	public void clear(VSwitchGroupImpl vSwitchGroup) throws RemoteException  {
		
		AlarmList drAlarmList = this.alarmLists.get(DrSiteConstant.DR_VSWITCH_GROUP_ID.getValue());
		// A fresh pending list for the DR key is created before the existing alarm list is
		// scanned.
		createPendingAlarmList(DrSiteConstant.DR_VSWITCH_GROUP_ID.getValue());
		
		if (drAlarmList != null){
			Hashtable<GeneralLogicObject,List<Alarm>> alarmList = drAlarmList.getAllAlarms();
			Iterator<GeneralLogicObject> iter = alarmList.keySet().iterator();
			while (iter.hasNext()){
				DRLogicObjectImpl source = (DRLogicObjectImpl)iter.next();
				DRClusterLogicObjectImpl localElement = source.getLocalElement();
				DRClusterLogicObjectImpl remoteElement = source.getRemoteElement();
				// The local element is tested first, so an object whose two elements both belong
				// to the group is handled only by this branch.
				if ((localElement != null)&&(localElement.getCluster().equals(vSwitchGroup))){
					for (int i=0; i< source.getLocalElement().getConnectedVSwitchCounter(); i++){
						// One removal per connected vswitch: a counter of 2 removes alarms for
						// entries [0] and [1].
						drAlarmList.removeAlarm(source, source.getLocalElement().getConnectedVSwitches()[i]);
					}
					// Removing through the iterator drops the source key without a
					// ConcurrentModificationException.
					iter.remove();
				}
				else if ((remoteElement != null)&&(remoteElement.getCluster().equals(vSwitchGroup))){
					for (int i=0; i< source.getRemoteElement().getConnectedVSwitchCounter(); i++){
						drAlarmList.removeAlarm(source, source.getRemoteElement().getConnectedVSwitches()[i]);
					}
					iter.remove();
				}
			}
		}
	}
}
