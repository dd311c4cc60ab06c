package com.talbenor.nms.server.alarm;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.RemoteObjectImpl;
import com.talbenor.nms.server.alarm.event.AlarmEventImpl;
import com.talbenor.nms.server.event.AllEventsListener;
import com.talbenor.nms.server.event.SrElementEvent;
import com.talbenor.nms.server.event.SrEvent;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.DataMgrAdapter;
import com.talbenor.nms.server.logic.DataWarehouse;
import com.talbenor.nms.server.logic.GeneralLogicObject;
import com.talbenor.nms.server.logic.GeneralLogicObjectImpl;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.LogicMgrAOImpl;
import com.talbenor.nms.server.logic.LogicObjectImpl;
import com.talbenor.nms.server.logic.SystemRootImpl;
import com.talbenor.nms.server.logic.VSwitchGroup;
import com.talbenor.nms.server.logic.VSwitchGroupImpl;
import com.talbenor.nms.server.logic.acl.AclEntry;
import com.talbenor.nms.server.logic.acl.AclImpl;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.dr.DRRootImpl;
import com.talbenor.nms.server.logic.identity.Credentials;
import com.talbenor.nms.server.logic.identity.IdentityImpl;
import com.talbenor.nms.server.logic.identity.IdentityNameImpl;
import com.talbenor.nms.server.logic.lu.LU;
import com.talbenor.nms.server.logic.target.TargetImpl;
import com.talbenor.nms.server.logic.volume.VolumeNode;
import com.talbenor.nms.server.logic.volume.VolumeNodeImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.Parameter;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.nms.server.util.types.ElementData;
import com.talbenor.nms.server.util.types.SrBoolean;
import com.talbenor.nms.server.util.types.SrString;
import com.talbenor.nms.server.util.types.constants.DrSiteConstant;
import com.talbenor.util.concurrent.CompleteFuture;
import com.talbenor.util.concurrent.SrFuture;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The General implementation of the Alarm mgr.
  * This class was added to be the common implementation of
  * the DR alarm mgr and the general alarm mgr (each one implements different methods
  * of this implementation)
  */
public abstract class GeneralAlarmMgrImpl extends RemoteObjectImpl implements
        AlarmMgr, AllEventsListener {

    /**  alarmList is a set of lists
    *    Key is the vSwitchGroupId
    *    Value is the alarmList object
    */
    protected Hashtable<Integer, AlarmList> alarmLists = new Hashtable<Integer, AlarmList>();

    /**  pendingAlarmList is a set of lists
    *    Key is the vSwitchGroupId
    *    Value is the pendingAlarmList object
    */
    protected Hashtable<Integer, PendingAlarmList> pendingAlarmLists = new Hashtable<Integer, PendingAlarmList>();

    protected AlarmsNotificationData alarmsNotificationData = new AlarmsNotificationData();

    /** Constructor.
     * @throws RemoteException will be thrown in case of RMI problem
     * */
    protected GeneralAlarmMgrImpl() throws RemoteException {
        super();

        // Registering as an all-events listener is what routes configuration events to
        // handleElementEvent.
        LogicMgrAOImpl.getInstance().addAllEventsListener(this);
    }

    /** Holds all the alarms that should be silence.<p>The alarms should be
     *  sorted by their source objects.
     */
    private static HashMap<GeneralLogicObjectImpl, List<AlarmImpl>> theAlarmSourceToSilencedAlarms =
        new HashMap<GeneralLogicObjectImpl, List<AlarmImpl>>();

    /** The logger instance. */
    private static SrLogger theLogger = SrLogger.getLogger();
    
    /** Adds the given alarm to the silenced alarms list. The given source
     * will be used as a key for the alarm.
     * @param aAlarm The alarm to be added to the silenced alarms list
     * @param aSource The alarm source
     */
    public void addAlarmToSilencedList(AlarmImpl aAlarm, 
                                       GeneralLogicObjectImpl aSource) {
        
        // We need a valid alarm and a valid source
        if ((aAlarm == null) || (aSource == null)) {
            throw new IllegalArgumentException("The given parameters should not "
                    + "be null. aAlarm = " + aAlarm + "; aSource = " 
                    + aSource);
        }
        
        // The silenced map is static, so it is shared by every manager instance (DR and cluster).
        // It is a HashMap keyed by source, so lookups depend on the source's equals and hashCode.
        List<AlarmImpl> alarmList = theAlarmSourceToSilencedAlarms.get(
                aSource);
        
        if (alarmList == null) {
            
            // A list is created the first time a source is seen. add does not check for
            // duplicates, so the same alarm can be listed more than once.
            alarmList = new ArrayList<AlarmImpl>();
            theAlarmSourceToSilencedAlarms.put(aSource, alarmList);    
        }
        
        alarmList.add(aAlarm);  
    }
    
    /** Adds the given alarm to the silenced alarms list. The source for the 
     * alarm will be taken from the method {@link AlarmImpl#getSource()}.
     * @param aAlarm The alarm to be added to the silenced alarms list
     */
    public void addAlarmToSilencedList(AlarmImpl aAlarm) {
        
        // Sanity checks
        if (aAlarm == null) {
            throw new IllegalArgumentException("The given alarms list should "
                    + "not be null.");
        }
        
        // Add the alarm, using the alarm source
        try {
            
            // If getSource throws, the alarm is not added. The failure is only logged.
            addAlarmToSilencedList(aAlarm, aAlarm.getSource());   
        } catch (RemoteException exp) {
            
            theLogger.error(SrLogCategories.EXCEPTION, exp, 
                    "A remote exception has occured inside a server context.");
        }
    }    
    
    /** Adds all the given alarms to the silenced alarms table. This 
     * <code>aAlarmList</code> table should be keyed by the source object. 
     * Each key should point to the list of source alarms.
     * @param aAlarmList The alarms to add to the silenced alarms table
     */
    public void addAlarmsToSilencedList(Collection<AlarmImpl> aAlarmList) {
        
        // Sanity checks
        if (aAlarmList == null) {
            throw new IllegalArgumentException("The given alarms list should "
                    + "not be null.");
        }
        
        // Add all the alarms
        for (AlarmImpl curAlarm : aAlarmList) {
            
            // Each alarm is keyed by its own source, so the collection may mix sources. A null
            // element throws only after the earlier elements have already been added.
            addAlarmToSilencedList(curAlarm);
        }
    }
    
    /** Checks if the given alarm exists in the silenced alarms list.
     * @param aAlarm The alarm to check existence for.
     * @return <code>true</code> if the given alarm exists in the silenced 
     * alarms list, <code>false</code> otherwise.
     */
    public boolean isAlarmExistsInTheSilencedList(AlarmImpl aAlarm) {
        
        // Sanity checks
        if (aAlarm == null) {
            throw new IllegalArgumentException("The given alarm should not be "
                    + "null.");
        }
        
        List<AlarmImpl> allAlarms = null;
        try {
            // After a RemoteException allAlarms stays null, and the alarm is reported as not
            // silenced.
            allAlarms = theAlarmSourceToSilencedAlarms.get(aAlarm.getSource());
        } catch (RemoteException exp) {
            
            theLogger.error(SrLogCategories.EXCEPTION, exp, 
                    "A remote exception has occured inside a server context.");
        }
        
        if (allAlarms == null) {
            
            return false;
        }
        
        // Membership is decided by AlarmImpl.equals.
        return allAlarms.contains(aAlarm);
    }
    
    /** Removes all silenced alarms for the given source.
     * @param aSource The source we wish to remove alarms for
     */
    public void removeAlarmsFromSilencedList(GeneralLogicObjectImpl aSource) {
        
        // Sanity checks
        if (aSource == null) {
            throw new IllegalArgumentException("The given source should not be "
                    + "null.");
        }
        
        // This drops every silenced alarm of the source at once. A source with none is a no-op.
        theAlarmSourceToSilencedAlarms.remove(aSource);     
    }
    
    /** Removes alarms for all the given cluster elements.
     * @param aCluster The cluster to remove the alarms for
     */
    public void removeClustersSilencedAlarms(ClusterImpl aCluster) {
        
        // Sanity checks
        if (aCluster == null) {
            throw new IllegalArgumentException("The given cluster should not "
                    + "be null.");
        }
        
        // Every object referenced by the cluster is cleared. Null refs are skipped, and a ref that
        // is not a LogicObjectImpl throws ClassCastException.
        List refs = aCluster.getCommKeyRefMap().getAllRefs();
        if (refs != null) {
            
            for (Object curObj : refs) {
                
                if (curObj != null) {
                    
                    removeAlarmsFromSilencedList((LogicObjectImpl)curObj);
                }
            }
        }     
    }
    
    /** Filters out all the silenced alarms from the given list of alarms.
     * @param aAlarmsList The list of alarms
     * @return a list with all the non silenced alarms from the given list
     */
    public List<AlarmImpl> getNonSilencedAlarms(Iterable<AlarmImpl> aAlarmsList) {
        
        // Sanity checks
        if (aAlarmsList == null) {
            throw new IllegalArgumentException("The given alarms list should "
                    + "not be null.");
        }
        
        // The result is a new list in input order. The input is not modified.
        List<AlarmImpl> retList = new ArrayList<AlarmImpl>();
        
        // Add all alarms that are not in the silenced alarms table, i.e. 
        // all alarms that are not silenced
        for (AlarmImpl curAlarm : aAlarmsList) {
            
            if (!isAlarmExistsInTheSilencedList(curAlarm)) {
                
                retList.add(curAlarm);
            }
        }
        
        return retList;
    }
    
    /** Filters out all the silenced alarms from the given alarms map. This 
     * map holds a key to source object and a list of alarms that belong to
     * this source.
     * @param aAlarmsMap The alarms map
     * @return a map with all the non silenced alarms from the given map
     */
    public Map<GeneralLogicObject, List<Alarm>> getNonSilencedAlarms(Map<GeneralLogicObject, List<Alarm>> aAlarmsMap) {
        
        // Sanity checks
        if (aAlarmsMap == null) {
            throw new IllegalArgumentException("The given alarms map should "
                    + "not be null.");
        }
        
        // The result is a Hashtable, which rejects nulls, so a null key or a null alarm list in
        // the input throws. A source whose alarms are all silenced stays in the result with an
        // empty list.
        Map<GeneralLogicObject, List<Alarm>> retMap = new Hashtable<GeneralLogicObject, List<Alarm>>();
        
        // Add only non silenced alarm to the returned map
        for (Map.Entry<GeneralLogicObject, List<Alarm>> curEntry : 
             aAlarmsMap.entrySet()) {
            
            // This is a cast :(
            ArrayList<AlarmImpl> alarms = new ArrayList<AlarmImpl>();
            // Every element must be an AlarmImpl, or a ClassCastException is thrown.
            for (Alarm curAlarm : curEntry.getValue())
                alarms.add((AlarmImpl)curAlarm);
            
            // This is another casts :(
            ArrayList<Alarm> alarmsVec = 
                new ArrayList<Alarm>(getNonSilencedAlarms(alarms));
            
            retMap.put(curEntry.getKey(), alarmsVec);
        }
        
        return retMap;
    }
    
    /**
     * create and retrieve alarmList for vSwitchGroupId
     * @param vSwitchGroupId vsGroup id may be null
     * @return AlarmList
     * @throws RemoteException will be thrown in case of RMI problem
     * @throws IllegalValueException this excpetion should never be thrown
     */
    protected AlarmList createAlarmList(Integer vSwitchGroupId)
            throws RemoteException, IllegalValueException {

        //if the vsGroupId is null it works on DataWarehouse
        if (vSwitchGroupId == null)
            vSwitchGroupId = DrSiteConstant.DR_VSWITCH_GROUP_ID.getValue();

        AlarmList alarmList = null;

        // This is get-or-create, so later callers share the same AlarmList instance for a group
        // id.
        alarmList = alarmLists.get(vSwitchGroupId);
        if (alarmList == null) {
            theLogger.info(SrLogCategories.INFORMATIVE, "Added an empty alarm list for group id ", vSwitchGroupId);
            alarmList = new AlarmList();
            alarmLists.put(vSwitchGroupId, alarmList);
        }

        return alarmList;
    }

    protected PendingAlarmList createPendingAlarmList(Integer vSwitchGroupId)
            throws RemoteException {

        // Hashtable rejects null keys, so the id must not be null here, unlike in createAlarmList.
        PendingAlarmList pendingAlarmList = pendingAlarmLists.get(vSwitchGroupId);

        // An existing pending list is replaced only when it is empty, so repeated calls never
        // discard alarms that are still pending. A new list is built over the group's alarm list,
        // and getAlarmList creates that list if needed.
        if (pendingAlarmList == null || pendingAlarmList.isListEmpty()) {
            pendingAlarmList = new PendingAlarmList(getAlarmList(vSwitchGroupId), vSwitchGroupId);
            pendingAlarmLists.put(vSwitchGroupId, pendingAlarmList);

        }
        return pendingAlarmList;
    }

    /**
     * update the source of the alarms
     * @param alarmList alarmlist
     * @throws RemoteException will be thrown in case of RMI problem
     */
    protected void updateSourceOfAlarms(AlarmList alarmList) throws RemoteException {

    }

    /**
     * remove alarmList of vsGroup
     * @param vSwitchGroup vSwitchGroup
     * @throws RemoteException will be thrown in case of RMI problem
     * @throws IllegalValueException this excpetion should never be thrown
     */
    public void removeAlarmList(VSwitchGroupImpl vSwitchGroup)
            throws RemoteException, IllegalValueException {
        // The group's entry is dropped from the map first. The detached list then removes the
        // alarms raised on the group object. An unknown id does nothing.
        AlarmList alarmList = alarmLists.remove(vSwitchGroup.getVSwitchGroupId());
        if (alarmList != null) {
            alarmList.removeAlarm(vSwitchGroup);
        }

    }

    /**
     * retrieve alarmList for vSwitchGroupId
     * @param vSwitchGroupId vsGroup id may be null
     * @return AlarmList
     * @throws RemoteException will be thrown in case of RMI problem
     */
    protected AlarmList getAlarmList(Integer vSwitchGroupId) throws RemoteException {

        AlarmList alarmList = null;

        // A null id skips the lookup. createAlarmList then maps it to the DR group. Creation
        // failures are only printed, and null is returned.
        if (vSwitchGroupId != null)
            alarmList = alarmLists.get(vSwitchGroupId);

        if (alarmList == null || alarmLists == null) {
            try {
                alarmList = createAlarmList(vSwitchGroupId);
            } catch (RemoteException e) {
                e.printStackTrace();
            } catch (IllegalValueException e) {
                e.printStackTrace();
            }
        }

        return alarmList;
    }

    protected PendingAlarmList getPendingAlarmList(Integer vSwitchGroupId)
            throws RemoteException {
        // The id must not be null, because Hashtable.get throws on a null key. A missing list is
        // created and registered.
        PendingAlarmList pendingAlarmList = pendingAlarmLists.get(vSwitchGroupId);
        if (pendingAlarmList == null) {
            pendingAlarmList = createPendingAlarmList(vSwitchGroupId);
        }
        return pendingAlarmList;
    }

    /**
     * retrieve alarmList for vSwitchGroup
     * @param vSwitchGroup vsGroup
     * @return AlarmList
     * @throws RemoteException will be thrown in case of RMI problem
     */
    protected AlarmList getAlarmList(VSwitchGroup vSwitchGroup)
            throws RemoteException {
        
        // A null group means the subclass's default list, from the abstract getAlarmList().
        if (vSwitchGroup == null) {
            try {
                return getAlarmList();
            } catch (RemoteException e) {
                e.printStackTrace();
            } catch (IllegalValueException e) {
                e.printStackTrace();
            }
        }
        return getAlarmList(vSwitchGroup.getVSwitchGroupId());
    }

    /**
     * create a pending alarmList and clear alarm list of cluster
     * @param cluster cluster
     * @throws RemoteException will be thrown in case of RMI problem
     */
    public void takePendingAlarmList(ClusterImpl cluster)
            throws RemoteException {
        // The pending list is created while the cluster's alarm list still holds the current
        // alarms. Clearing comes only afterwards. createPendingAlarmList keeps an existing list
        // that is not empty.
        createPendingAlarmList(getVswitchGroupId(cluster));
        clear(cluster);
    }

    /**
     * clear alarm list of cluster
     * @param cluster cluster
     * @throws RemoteException will be thrown in case of RMI problem
     */
    public void clear(ClusterImpl cluster)
            throws RemoteException {
        AlarmList alarmList = getAlarmList(getVswitchGroupId(cluster));
        alarmList.clear();
    }

    /**
     * retrieve vsGroupId
     * @param cluster cluster can be null
     * @return vsGroupId
     */
    public Integer getVswitchGroupId(ClusterImpl cluster) {
        //if the cluster is null it works on DataWarehouse
        if (cluster == null)
            return DrSiteConstant.DR_VSWITCH_GROUP_ID.getValue();
        return cluster.getVSwitchGroupId();
    }

    /**
     * create a pending alarmList and clear alarm list of DataWarehouse
     * @throws RemoteException will be thrown in case of RMI problem
     * @throws IllegalValueException this excpetion should never be thrown
     */
    public void takePendingAlarms() throws RemoteException, IllegalValueException {
        // Same order as takePendingAlarmList: take the list, create the pending list from the
        // alarms that are current, then clear.
        AlarmList alarmList = getAlarmList();
        createPendingAlarmList();
        alarmList.clear();
    }

    /**
     * close pending alarm that are not include in DataWarehouse alarmList
     * for one cluster
     * @param vSwitchGroup vsGroup
     * @throws RemoteException will be thrown in case of RMI problem
     */
    protected void closePendingAlarms(VSwitchGroup vSwitchGroup) throws RemoteException {
        SystemRootImpl.setStatusInProcess("Check closing pending alarms for " + vSwitchGroup + "...");

        theLogger.trace(SrLogCategories.LEGACY, "Check closing for pending alarms");

        // The group's pending alarms are reconciled against its current alarm list. The pending
        // list is then emptied and dropped, so the next lookup builds a fresh one.
        PendingAlarmList pendingAlarmList = getPendingAlarmList(vSwitchGroup.getVSwitchGroupId());
        AlarmList alarmList = getAlarmList(vSwitchGroup);
        if (pendingAlarmList != null) {
            pendingAlarmList.removePendingAlarms(alarmList);            
            pendingAlarmList.clear();
            pendingAlarmLists.remove(vSwitchGroup.getVSwitchGroupId());
        }
        SystemRootImpl.setStatusReady();
        theLogger.trace(SrLogCategories.LEGACY, "Done closing pending alarms");
    }

    /**
     * close pending alarm that are not include in DataWarehouse alarmList
     * @see #closePendingAlarms(VSwitchGroup)
     * @throws RemoteException will be thrown in case of RMI problem
     * @throws IllegalValueException this excpetion should never be thrown
     */
    protected void closePendingAlarms() throws RemoteException, IllegalValueException {
        SystemRootImpl.setStatusInProcess("Check closing for pending alarms...");
        theLogger.trace(SrLogCategories.LEGACY, "Check closing for pending alarms");
        PendingAlarmList pendingAlarmList = getPendingAlarmList();
        AlarmList alarmList = getAlarmList();
        // Unlike the group variant, this keeps the pending list registered and does not clear it.
        if (pendingAlarmList != null) {
            pendingAlarmList.removePendingAlarms(alarmList);
        }

        SystemRootImpl.setStatusReady();
        theLogger.trace(SrLogCategories.LEGACY, "Done closing pending alarms");
    }

    /**
     * Verifies that after all the pending alarms calculations, there are no
     * more pending alarms left in the pendingAlarmList..
     * If this method is invoked and there are still pending alarms in the static field,
     * then an error should be displayed.
     */
    public void verifyEmptyPendingAlarmsAndClear() {
        if(pendingAlarmLists == null)
            return;
        
        // Each leftover pending entry is logged, written to history with the close flag true, and
        // removed from the DataWarehouse. A RemoteException skips only that entry's history and
        // removal.
        Set<Map.Entry<Integer, PendingAlarmList>> entries = pendingAlarmLists.entrySet();
        for (Map.Entry<Integer, PendingAlarmList> curEntry : entries) {
            try {
                Hashtable<GeneralLogicObject, List<Alarm>> curAlarmsMap = curEntry.getValue().getAllAlarms();

                ArrayList<Alarm> alarmsToHist = new ArrayList<Alarm>();
                for (List<Alarm> curAlarmVec : curAlarmsMap.values())
                    alarmsToHist.addAll(curAlarmVec);

                theLogger.warn(SrLogCategories.ERROR, "The pending alarm list should be empty but it ", "contains the following alarms for VS group id ", curEntry.getKey(), ": ", alarmsToHist, " This is not a major problem since we are manually ", "cleaning it up in the 'verifyEmptyPendingAlarmsAndClear' method");

                //We add the pending alarms to the history since we are manually closing them.
                curEntry.getValue().addToHistory(alarmsToHist, true);

                DataWarehouse.getInstance().removeAlarms(alarmsToHist);
            } catch (RemoteException exp) {
                theLogger.error(SrLogCategories.EXCEPTION, exp, "A remote exception has occured inside a server context.");
            }
        }

        //Finally we clear the list..
        pendingAlarmLists.clear();
    }

    /**
     * set alarms on all element (include virtual switch) of the specific node in this vsGroups
     * @throws RemoteException will be thrown in case of RMI problem
     * @param source logic object
     * @param pendingAlarmList if not null the new alarms will be put in the pending alarm
     */
    protected void setAlarmsIfNeed(GeneralLogicObjectImpl source, PendingAlarmList pendingAlarmList)
            throws RemoteException {
        setAlarmsIfNeed(source, null, pendingAlarmList);
    }

    protected void setAlarmsIfNeed(GeneralLogicObjectImpl source)
            throws RemoteException {
        // The cast selects the three-argument path with a null pending list. A plain null would be
        // ambiguous with the (source, VSwitchImpl) overload.
        setAlarmsIfNeed(source, (PendingAlarmList) null);
    }    
    
    protected void setAlarmsIfNeed(GeneralLogicObjectImpl source, VSwitchImpl vSwitch)
            throws RemoteException {

        setAlarmsIfNeed(source, vSwitch, null);
    }

    public void setAlarmsOnAllVSwitchesIfNeed(GeneralLogicObjectImpl source)
            throws RemoteException {
        // Each connected vSwitch is evaluated separately. An empty array does nothing.
        VSwitchImpl[] vSwitches = source.getConnectedVSwitches();
        for (int i = 0; i < vSwitches.length; i++) {
            setAlarmsIfNeed(source, vSwitches[i]);
        }

    }

    /**
     * set alarms on all element (include virtual switch) of the specific node in this vsGroups
     * @param source logic object
     * @param vSwitch vSwitch
     * @param pendingAlarmList if not null the new alarms will be put in the pending alarm
     * @throws RemoteException will be thrown in case of RMI problem
     */
    protected void setAlarmsIfNeed(GeneralLogicObjectImpl source,
                                   VSwitchImpl vSwitch,
                                   PendingAlarmList pendingAlarmList)
            throws RemoteException {

        if (source == null)
            return;

        AlarmGenerator alarmGenerator = source.getAlarmGenerator();
        if (alarmGenerator != null) {
            /*Hardware alarms are raised on the virtual switch itself.*/
            if (source.getClassId().equals(ClassID.HARDWARE)) {
                // Hardware alarms belong to the virtual switch, so from here on the vSwitch stands
                // in as the source for the cluster lookup, the open and close checks, and
                // registration. The generator is still the one taken from the hardware object.
                source = vSwitch;
            }

            // Alarms to open are computed first, from the state before any closing. When a pending
            // list is given, the generator receives it, as the setAlarmsIfNeed documentation says.
            List<AlarmImpl> openAlarms = alarmGenerator.checkForAlarmsToOpen(source, vSwitch, pendingAlarmList);
            
            //Also closing alarms that are no longer relevant.
            AlarmList alarmList = getAlarmList(source.getCluster());
            List<Alarm> currentOpenAlarmsOnVSwitch = 
                alarmList.getAlarms(source, vSwitch);
            
            List<Alarm> currentOpenAlarms =
                alarmList.getAlarms(source, null);
            
            // The close check has to see both kinds of alarm for this source: those tied to this
            // vSwitch and those stored with no vSwitch (the null key).
            currentOpenAlarmsOnVSwitch.addAll(currentOpenAlarms);

            List<AlarmImpl> tmpList = new ArrayList<AlarmImpl>();
            for (Alarm alarm : currentOpenAlarmsOnVSwitch)
                tmpList.add((AlarmImpl)alarm);

            List<AlarmImpl> closeAlarmsList = 
                alarmGenerator.checkForAlarmsToClose(source, vSwitch, 
                        tmpList);
            
            // This is a cast :(
            ArrayList<Alarm> closeAlarms = 
                new ArrayList<Alarm>(closeAlarmsList);
            
            alarmList.removeAlarm(closeAlarms);

            // This is an unsafe casts - based on generic somehow :(
            alarmList.addAlarmIfNotExists(source, new ArrayList(openAlarms));
        }
    }

    /** Get all the alarms for all 'vSwitchGroupId' which is not silent mode/silent alarms.
     * @return A hash table with array of alarms, key is the GeneralLogicObjectImpl
     * @throws RemoteException will be thrown in case of RMI problem
     */
    @Override
    public Hashtable<GeneralLogicObject, List<Alarm>> getAllAlarms(Integer vSwitchGroupId)
            throws RemoteException {
        // A null id selects the DR group, the same rule createAlarmList applies.
        if (vSwitchGroupId == null)
            vSwitchGroupId = DrSiteConstant.DR_VSWITCH_GROUP_ID.getValue();
        AlarmList alarmList = getAlarmList(vSwitchGroupId);
        return new Hashtable<GeneralLogicObject,List<Alarm>>(getNonSilencedAlarms(alarmList.getAllAlarms()));
    }

    /** Get all the alarms for 'vSwitchGroup' which is not silent mode
     * @return A hash table with array of alarms, key is the GeneralLogicObjectImpl
     * @param vSwitchGroup vswitchgroup to work on
     * @throws RemoteException will be thrown in case of RMI problem
     * @throws IllegalValueException this excpetion should never be thrown
     */
    public Hashtable<GeneralLogicObject, List<Alarm>> getAllAlarms(VSwitchGroup vSwitchGroup)
            throws RemoteException, IllegalValueException {
        return new Hashtable<GeneralLogicObject,List<Alarm>>(getNonSilencedAlarms(getAllAlarms(vSwitchGroup.getVSwitchGroupId())));
    }

    /** Get all the alarms which is not silent mode/silent alarms.
     * @return A hash table with array of alarms, key is the GeneralLogicObjectImpl
     * @throws RemoteException will be thrown in case of RMI problem
     */
    @Override
    public Hashtable<GeneralLogicObject, List<Alarm>> getAllAlarms()
            throws RemoteException {
        Hashtable<GeneralLogicObject, List<Alarm>> allAlarms = new Hashtable<GeneralLogicObject, List<Alarm>>();
        // Lists from all groups are merged with putAll. A source key that appears in several
        // groups keeps only the list from the group iterated last, and Hashtable iteration order
        // is not specified.
        Iterator<Integer> i = alarmLists.keySet().iterator();
        while (i.hasNext()) {
            Integer key = i.next();
            AlarmList alarmList = alarmLists.get(key);
            allAlarms.putAll(alarmList.getAllAlarms());
        }       
        return new Hashtable<GeneralLogicObject,List<Alarm>>(getNonSilencedAlarms(allAlarms));
    }

    /**
     * Get all the alarms for this object in all vswitches, include alarms that are silent
     * @param commKeys identification of the source object
     * @param classId class Id of the object
     * @return All the alarms for this object in all vswitches
     * @throws RemoteException will be thrown in case of RMI problem
     * @throws IllegalValueException this excpetion should never be thrown
     */
    @Override
    public List<Alarm> getAlarms(CommKey[] commKeys, ClassID classId)
            throws RemoteException, IllegalValueException {

        // getRefByStub may resolve to nothing. getAlarms then returns null.
        LogicObjectImpl source = (LogicObjectImpl)
                SystemRootImpl.getInstance().getRefByStub(commKeys, classId);

        return getAlarms(source);
    }

    /**
     * Get all the alarms for this object in all vswitches, include alarms that are silent
     * @param source logic object
     * @return All the alarms for this object in all vswitches
     */
    public List<Alarm> getAlarms(GeneralLogicObjectImpl source) {
        // A null source, or a RemoteException while looking up the list, gives null rather than an
        // empty list.
        if (source == null)
            return null;

        try {
            AlarmList alarmList = getAlarmList(source.getCluster());
            return alarmList.getAlarms(source);
        } catch (RemoteException e) {
            theLogger.error(SrLogCategories.EXCEPTION, e);
            return null;
        }
    }

    /**
     * Get all the alarms for this object in specific vswitch, include alarms that are silent
     * @param source logic object
     * @param vSwitch vSwitch
     * @return All the alarms for this object in all vswitches
     * @throws RemoteException will be thrown in case of RMI problem
     * @throws IllegalValueException this excpetion should never be thrown
     */
    public List<Alarm> getAlarms(GeneralLogicObjectImpl source, VSwitch vSwitch)
            throws RemoteException, IllegalValueException {
        // Unlike getAlarms(source), this does not check for null, so source must not be null.
        AlarmList alarmList = getAlarmList(source.getCluster());
        return alarmList.getAlarms(source, vSwitch);
    }

    /**
     * Get all the alarms for this object in all vswitches, include alarms that are silent
     * @param commKeys identification of the source object
     * @param classId class Id of the object
     * @param vSwitch vSwitch
     * @return All the alarms for this object in all vswitches
     * @throws IllegalValueException this excpetion should never be thrown
     * @throws RemoteException will be thrown in case of RMI problem
     */
    @Override
    public List<Alarm> getAlarms(CommKey[] commKeys, ClassID classId,
                                 VSwitch vSwitch) throws IllegalValueException,
            RemoteException {

        LogicObjectImpl source = (LogicObjectImpl)
                SystemRootImpl.getInstance().getRefByStub(commKeys, classId);

        return getAlarms(source, vSwitch);
    }

    /** Silent all the alarms in the list
     * @param alarms The alarms which need to be move to silent mode
     * @throws RemoteException will be thrown in case of RMI problem
     * */
    @Override
    public void silentAlarms(List<Alarm> alarms) throws RemoteException {
        // The caller gives no group, so the alarms are removed from every group's list as user
        // "User" and are then silenced. With no alarm lists the loop body never runs.
        Iterator<Integer> i = alarmLists.keySet().iterator();

        // Remove all the alarms for all the available alarm lists
        while (i.hasNext()) {
            AlarmList alarmList = alarmLists.get(i.next());

            alarmList.removeAlarms(alarms, "User", true);

            List<AlarmImpl> allAlarms = new ArrayList<AlarmImpl>();
            for (Alarm curAlarm : alarms)
                allAlarms.add((AlarmImpl)curAlarm);

            addAlarmsToSilencedList(allAlarms);
        }
    }

    /**
     * get alarm history interator
     * @return AlarmHistoryIterator
     * @throws RemoteException will be thrown in case of RMI problem
     */
    @Override
    public AlarmHistoryIterator getAlarmHistoryIterator()
            throws RemoteException {
        return AlarmHistoryList.getInstance().getAlarmHistoryIterator();
    }

    /**
     * get alarm history count
     * @return history count
     * @throws RemoteException will be thrown in case of RMI problem
     */
    @Override
    public int getHistoryAlarmCount() throws RemoteException {
        return AlarmHistoryList.getInstance().getHistoryAlarmCount();
    }

    /** Close all the alarms for the given source.
     * This source should be removed from the given virtual switch or was
     * removed from the cluster.
     * @param source The sorce to remove the alarms for
     * @param vSwitch The vSwitch that the source was removed from or null if the source was removed from the cluster
     * @throws RemoteException will be thrown in case of RMI problem
     */
    public void closeAlarmsOnRemovedElement(GeneralLogicObjectImpl source,
                                            VSwitch vSwitch)
            throws RemoteException {
        AlarmList alarmList = getAlarmList(source.getCluster());

        // getAlarmList can return null when creating a list fails. In that case nothing is closed.
        if (alarmList == null)
            return;

        List<Alarm> sourceAlarms = new ArrayList<Alarm>();

        // Need to check if there are alarms for the given source - there is no
        // clean way to iterate over alarm list.
        if ( alarmList.getAlarms(source) != null )
            sourceAlarms.addAll( alarmList.getAlarms(source) );

        // We need to report to the client that the alarm has been closed - this will cause the alarm to be removed from
        // the client's list and the next 'getAllAlarms' won't hold a pointer to the current alarm - this allows
        // the client (and not only the client) to never point to the closed alarms
        for (Alarm curAlarm : sourceAlarms) {
            // Clients are told an alarm is closed before it is removed, so later getAllAlarms
            // results hold no reference to it. An alarm listed under a different source is only
            // logged as a BUG and gets no notification.
            if ( curAlarm.getSource().equals(source) ) {
                LogicMgrAOImpl.getInstance().__alarmClosed( new AlarmEventImpl( curAlarm.getSource(), curAlarm ) );
            } else {
                theLogger.error(SrLogCategories.BUG, "The alarm ", curAlarm, " has the source ", curAlarm.getSource().getClassId(), " ", curAlarm.getSource(), " but it is listed in the alarms for source ", source.getClassId(), " ", source);
            }
        }
        
        // First only the alarms on this vSwitch are removed. When the source is attached to no
        // vSwitch, or the whole element was removed (vSwitch null), every remaining alarm and the
        // source's own entry go as well.
        alarmList.removeAlarm(source, vSwitch);

        if (source.getConnectedVSwitchCounter() == 0 || vSwitch == null) {
            alarmList.removeAlarm(alarmList.getAlarms(source));
            alarmList.removeAlarm(source);
        }
    }

    /**
     * generate alarms when element added or removed
     * @param cluster cluster
     * @param eventType eventType
     * @param source source
     * @param vSwitch vSwitch
     */
    public void generateAlarms(ClusterImpl cluster, int eventType,
                               GeneralLogicObjectImpl source,
                               VSwitchImpl vSwitch) {
       // The work is handed to LogicMgrAOImpl together with this manager. generateAlarmsInner
       // holds the direct calculation.
       LogicMgrAOImpl.getInstance().generateAlarms(this, cluster, eventType, source, vSwitch);
    }

    /**
     * generate alarms when element added or removed
     * @param cluster cluster
     * @param eventType eventType
     * @param source source
     * @param vSwitch vSwitch
     * @throws RemoteException will be thrown in case of RMI problem
     */
    public void generateAlarmsInner(ClusterImpl cluster, int eventType,
                               GeneralLogicObjectImpl source,
                               VSwitchImpl vSwitch)
            throws RemoteException {

        if (source == null)
            return;

        // Merged objects are handled as removed as well
        if (eventType != SrEvent.REMOVE_ELEMENT_EVENT &&
            !(source instanceof LogicObjectImpl && ((LogicObjectImpl)source).isMerged() )) {
            setAlarmsIfNeed(source, vSwitch);
        } else {
            closeAlarmsOnRemovedElement(source, vSwitch);

            //If the object has been removed, and we were not notified about it, then obviously the
            //alarms should be deleted.
            if (vSwitch == null) {
                theLogger.trace(SrLogCategories.LEGACY, "remove alarms element ", source,
                        "the cluster is ", cluster, " ",
                        eventType);
                return;
            }

            // When a vSwitch is removed, all alarms on that node close, the cluster-level alarms
            // are recalculated, and the method returns before the per-class follow-up below. The
            // VSWITCH branch further down is therefore reached only for non-removal events.
            if (source.getClassId().equals(ClassID.VSWITCH)) {
                AlarmList alarmList = getAlarmList(cluster);

                /*When a virtual switch is deleted all alarms of this node should be closed.*/
                alarmList.closeAlarmsOnVSwitch(vSwitch);                                

                /*When a virtual switch is deleted, the cluster level alarms are recalculated.*/
                setAlarmsIfNeed(cluster);
                return;
            }
            else if(source.getClassId().equals(ClassID.LUN))
            {
                /*When a LU is removed, the cluster level alarms are recalculated as well.*/
                setAlarmsIfNeed(cluster);
            }
            
            // If the element is still attached elsewhere, its alarms are recalculated on the first
            // other vSwitch of the cluster only, not on every remaining one.
            if (source.getConnectedVSwitchCounter() > 0) {
                if (vSwitch != null) {


                    ArrayList<VSwitchImpl> removedVSwitch = new ArrayList<VSwitchImpl>();
                    removedVSwitch.add(vSwitch);

                    if (cluster != null) {
                        List<VSwitchImpl> connectedVSwitch = cluster.getOtherVSwitches(removedVSwitch);

                        if (!connectedVSwitch.isEmpty() && vSwitch != null)
                            setAlarmsIfNeed(source, connectedVSwitch.get(0));
                    }
                }
            }
        }

        // Dependents are recalculated in both the add and the removal paths, because the alarms of
        // a parent or a related object can depend on this element.
        ClassID classId = source.getClassId();
        if (classId.equals(ClassID.LUN)) {

            setAlarmsIfNeed((TargetImpl) ((LU) source).getParentTarget(), vSwitch);
            VolumeNodeImpl volume = (VolumeNodeImpl) (((LU) source).getVolumeChild());
            if (volume != null)
                setAlarmsIfNeed(volume, vSwitch);

        } else if (classId.equals(ClassID.IDENTITY_NAME)) {

            setAlarmsIfNeed(((IdentityNameImpl) source).getIdentityParent(), vSwitch);

        } else if (classId.equals(ClassID.CHAP_CREDENTIALS) ||
                   classId.equals(ClassID.SRP_CREDENTIALS)) {
            
            if (((Credentials) source).getIdentityParent() != null)
                setAlarmsIfNeed((IdentityImpl) ((Credentials) source).getIdentityParent(), vSwitch);

        } else if (classId.equals(ClassID.VSWITCH) ||
                classId.equals(ClassID.NEIGHBORE)) {
            setAlarmsIfNeed(cluster);
        }
        else if(classId.equals(ClassID.ACL_ENTRY)) {          

            AclImpl acl = (AclImpl) ((AclEntry) source).getAclParent();

            TargetImpl target = acl.getTargetParent();
            // While the target is being deleted, neither the ACL nor the target is recalculated.
            if(!target.isDeletionProcessStarted()) {

                setAlarmsIfNeed(acl);
                setAlarmsIfNeed(target, vSwitch);
            }

        } else if (source instanceof VolumeNode) {

            LU lu = ((VolumeNode) source).getParentLU();
            if (lu != null)
                setAlarmsIfNeed((TargetImpl) lu.getParentTarget(), vSwitch);

            //The generator for the mirroring volume, includes also the mirror group and the slave volumes.
            //Thus if one of the slave volumes has been removed, then the generator needs to be re-run, since
            //it might need to generate a new GRP_NO_SYNC alarm!
            VolumeNode parent = ((VolumeNode) source).getParentVolume();
            // The mirror parent is rerun only when the given vSwitch knows it. A null vSwitch is
            // passed on to isKnownByVSwitch as it stands.
            if(parent != null && parent.getClassId().equals(ClassID.MIRROR_VOLUME) &&
                    ((LogicObjectImpl)parent).isKnownByVSwitch(vSwitch)) {

                setAlarmsIfNeed((VolumeNodeImpl) parent,vSwitch);
            }

            List volChildren = ((VolumeNode) source).getChildren();

            if (volChildren != null) {
                // This recurses into every child volume with the same event type and vSwitch, so
                // the depth of the recursion follows the depth of the volume tree.
                for (Iterator i = volChildren.iterator(); i.hasNext();)
                    generateAlarmsInner(cluster, eventType, (GeneralLogicObjectImpl) i.next(), vSwitch);
            }
        }
    }

    /**
     * generate alarms on cluster level
     * @param cluster cluster
     * @throws RemoteException will be thrown in case of RMI problem
     */
    public void generateAlarms(ClusterImpl cluster) throws RemoteException {
        LogicMgrAOImpl.getInstance().generateAlarms(this, cluster);
    }

    /**
     * generate alarms on cluster level
     * @param cluster cluster
     * @throws RemoteException will be thrown in case of RMI problem
     */
    public void generateAlarmsInner(ClusterImpl cluster) throws RemoteException {

        Integer vswitchGroupId = null;
        List objects = null;
        if (cluster == null) {
            vswitchGroupId = DrSiteConstant.DR_VSWITCH_GROUP_ID.getValue();

            // DR objects are copied into a new list before iterating.
            objects = new ArrayList (DRRootImpl.getInstance().getDRObjects());
        }
        else {
            // The in-process status is set only for a cluster. closePendingAlarms sets it back to
            // ready.
            SystemRootImpl.setStatusInProcess("Generate alarms...");
            theLogger.trace(SrLogCategories.LEGACY, "Generate alarms");

            vswitchGroupId = cluster.getVSwitchGroupId();
            objects = cluster.getCommKeyRefMap().getAllRefs();
        }

        // Looking up the group's pending list creates it if it is absent. Every alarm generated
        // below is checked against this one list.
        PendingAlarmList pendingAlarmList = getPendingAlarmList(vswitchGroupId);
        for (Object curObj : objects) {
            GeneralLogicObjectImpl obj = (GeneralLogicObjectImpl) curObj;
            VSwitchImpl[] vSwitches = obj.getConnectedVSwitches();
            for (int i = 0; i < vSwitches.length; i++) {
                setAlarmsIfNeed(obj, vSwitches[i], pendingAlarmList);
            }
        }

        try {
            // The no-argument variant works on the subclass's default pending list. It does not
            // clear that list or drop it.
            closePendingAlarms();
        } catch (IllegalValueException e) {
            // An IllegalValueException from closing is only traced, and generation continues.
            theLogger.trace(SrLogCategories.LEGACY, new Object[]{e});
        }

        //We want to calculate once more alarms, but also those that are relevant for the
        //whole group, and not necessarily for a specific logic object!
        //By doing this we are checking if some of the alarms are pending, and thus if we
        //should close some of them.
        if(cluster != null) {
            for (VSwitchImpl vSwitch : cluster.getVSwitches()) {
                setAlarmsIfNeed(vSwitch, pendingAlarmList);
            }
            setAlarmsIfNeed(cluster, pendingAlarmList);

            //We must perform calculation of the pending alarms for this cluster only.
            closePendingAlarms(cluster);
        }
    }

    /**
     * save Cached Closed Alarms after reload
     */
    public void saveCachedClosedAlarms() {
        AlarmHistoryList.getInstance().saveCachedClosedAlarms();
    }

    /** Ack alarm with given ack number, and store ack user.
     * the ack will replace the old ack value and user.
     * If the ack method is not available, historylist.ackAlarm should not be called.
     * If the ack method is allowed, make sure that the alarm to ack is in HistoryList.
     * if the alarm is not in history list register it first.
     * History list will handle all issues to check if the current ack is less than previous.
     * @param alarms The alarms which the system acknowledge them
     * @param period The period for the ack action
     * @param userName ack user acknowledged the alarms
     * @throws RemoteException will be thrown in case of RMI problem
     * */
    @Override
    public void acknowledgeAlarms(List<Alarm> alarms, long period, String userName) throws RemoteException {
         // Acknowledgement is applied to every group's list, because the alarms carry no group
         // here.
         Iterator<Integer> i = alarmLists.keySet().iterator();
        while (i.hasNext()) {
            AlarmList alarmList = alarmLists.get(i.next());
            alarmList.acknowledgeAlarms(alarms, userName);
        }
    }
    
    /**
     * Clear acknowledgement time. not remove it from the list but makes
     * the ack obsolete(0)
     * @param alarms List of alarms we want to unack
     * @throws RemoteException will be thrown in case of RMI problem
     */
    @Override
    public void unacknowledgeAlarms(List<Alarm> alarms) throws RemoteException {
         // As with acknowledgement, this is applied across every group's list.
         Iterator<Integer> i = alarmLists.keySet().iterator();
        while (i.hasNext()) {
            AlarmList alarmList = alarmLists.get(i.next());
            alarmList.unacknowledgeAlarms(alarms);
        }
    }
    
     /**
     * set AlarmsType per cluster
     * @param cluster cluster
     * @param parameterList parameterList
     */
    private void setAlarmType(ClusterImpl cluster,
                             HashMap parameterList) {

        // The type name is required, and a missing one throws NullPointerException. Every other
        // parameter is optional, and when it is absent the current setting is left unchanged.
        String name = (String)((SrString)parameterList.get(ParameterCode.ALARM_TYPE_NAME)).value();

        AlarmType alarmType = AlarmType.getAlarmTypeByName(name);

        if (alarmType != null) {

            Object emailParam = parameterList.get(ParameterCode.ALARM_TYPE_EMAIL);
            if (emailParam != null) {
                Boolean email = (Boolean)((SrBoolean)emailParam).value();
                alarmType.setMailEnabled(email);

            }

            Object categoryParam = parameterList.get(ParameterCode.ALARM_TYPE_CATEGORY);
            if (categoryParam != null) {
                String category = (String)((SrString)categoryParam).value();
                alarmType.setCategory(category);
            }

            Object severityParam = parameterList.get(ParameterCode.ALARM_TYPE_SEVERITY);
            if (severityParam != null) {
                String severity = (String)((SrString)severityParam).value();
                alarmType.setAlarmSeverity(severity);
            }

            Object troubleshooting = parameterList.get(ParameterCode.ALARM_TYPE_TROUBLESHOOTING);
            if (troubleshooting != null && !troubleshooting.equals("")) {
                String troubleshoot = (String)((SrString)troubleshooting).value();
                alarmType.setTroubleShooting(troubleshoot);
            }            

            Object silent = parameterList.get(ParameterCode.ALARM_TYPE_SILENT);
            if (silent != null) {
                String silentStr = (String)((SrString)silent).value();
                alarmType.setSilent(silentStr);
            }

            theLogger.trace(SrLogCategories.LEGACY, "AlarmType: ", alarmType, " is set.");

        }
        else if (cluster != null) {
            theLogger.warn(SrLogCategories.LEGACY, "AlarmType: ", name, " not found");
        }
    }

    /**
     * set EmailContactData
     * @param cluster cluster
     * @param parameterList parameterList
     */
    private void setEmailContactData(ClusterImpl cluster, HashMap parameterList) {

        // All five email parameters are required. A missing one throws NullPointerException before
        // any field is set.
        String fromAddress = (String) ((SrString) parameterList.
                                       get(ParameterCode.
                                           EMAIL_CONTACT_FROM_ADDRESS)).value();

            String toAddress = (String) ((SrString) parameterList.
                                         get(ParameterCode.
                                             EMAIL_CONTACT_TO_ADDRESS)).
                               value();

        String smtpHost = (String) ((SrString) parameterList.
                                    get(ParameterCode.
                                        EMAIL_CONTACT_SMTP_HOST)).
                          value();
        String smtpUser = (String) ((SrString) parameterList.
                                    get(ParameterCode.
                                        EMAIL_CONTACT_SMTP_USER)).
                          value();
        String smtpPassword = (String) ((SrString) parameterList.
                                     get(ParameterCode.
                                         EMAIL_CONTACT_SMTP_PASSWORD)).
                       value();

        alarmsNotificationData.setContactFromAddress(fromAddress);
        alarmsNotificationData.setContactToAddressList(toAddress);
        alarmsNotificationData.setContactSMTPHost(smtpHost);
        alarmsNotificationData.setContactSMTPPassword(smtpPassword);
        alarmsNotificationData.setContactSMTPUser(smtpUser);

        // Only the addresses and the host are traced. The SMTP user and password are left out of
        // the log.
        theLogger.trace(SrLogCategories.LEGACY, "from address: ", fromAddress, " is set.");
        theLogger.trace(SrLogCategories.LEGACY, "to address: ", toAddress, " is set.");
        theLogger.trace(SrLogCategories.LEGACY, "smtp server: ", smtpHost, " is set.");
    }

    /**
     * returns AlarmsNotificationData
     * @return AlarmsNotificationData
     */
    public AlarmsNotificationData getAlarmsNotificationData() {
        return alarmsNotificationData;
    }

    /**
     * @return ArrayList of the E mail enabled AlarmTypes
     * @throws RemoteException RemoteException
     */
    @Override
    public List getEmailEnabledAlarmTypes() throws RemoteException {
        // The result is a new list that keeps the order of getAllAlarmTypes.
        List types = AlarmType.getAllAlarmTypes();
        ArrayList emailEnabledTypes = new ArrayList();
        for (int i = 0; i < types.size(); i++) {
            AlarmType type = (AlarmType) types.get(i);
            if (type.isMailEnabled()) {
                emailEnabledTypes.add(type);
            }
        }

        return emailEnabledTypes;
    }

    @Override
    public List<AlarmType> getAllAlarmTypes() throws RemoteException {
        return AlarmType.getAllAlarmTypes();
    }

    /**
     * creates a map with AlarmID which is the map key, and TroubleShooting of the AlarmID
     * @return HashMap<String, String> with AlarmID, AlarmID Troubleshootig
     */
    @Override
    public HashMap<String, String> getTroubleShootingMap() {
        HashMap<String, String> map = new HashMap<String, String> ();
        List<AlarmType> alarmTypes = AlarmType.getAllAlarmTypes();
       
        for (AlarmType type : alarmTypes) {
            // If two types share an alarm id, the one listed later wins.
            map.put(type.getAlarmId(), type.getTroubleShooting());
        }
        return map;
    }

    /**
     * @return Map of the email data settings
     * @throws RemoteException RemoteException
     */
    @Override
    public HashMap getEmailContactParameters() throws RemoteException {
        // The keys are ClientParameterCode values. Unset fields are stored as null, which HashMap
        // allows.
        HashMap parameters = new HashMap();

        parameters.put(ClientParameterCode.EMAIL_CONTACT_FROM_ADDRESS,
                       alarmsNotificationData.getContactFromAddress());
        parameters.put(ClientParameterCode.EMAIL_CONTACT_TO_ADDRESS,
                       alarmsNotificationData.getContactToAddressList());
        parameters.put(ClientParameterCode.EMAIL_CONTACT_SMTP_HOST,
                       alarmsNotificationData.getContactSMTPHost());
        parameters.put(ClientParameterCode.EMAIL_CONTACT_SMTP_USER,
                       alarmsNotificationData.getContactSMTPUser());
        parameters.put(ClientParameterCode.EMAIL_CONTACT_SMTP_PASSWORD,
                       alarmsNotificationData.getContactSMTPPassword());
        return parameters;
    }

    /**
     * @param parameters parameters
     * @throws RemoteException RemoteException
     */
    @Override
    public void setEmailContactParameters(HashMap parameters) throws
            RemoteException {

        Object fromAddress = parameters.get(ClientParameterCode.
                                            EMAIL_CONTACT_FROM_ADDRESS);
        Object toAddress = parameters.get(ClientParameterCode.EMAIL_CONTACT_TO_ADDRESS);
        Object smtpHost = parameters.get(ClientParameterCode.EMAIL_CONTACT_SMTP_HOST);
        Object smtpUser = parameters.get(ClientParameterCode.EMAIL_CONTACT_SMTP_USER);
        Object smtpPassword = parameters.get(ClientParameterCode.
                                             EMAIL_CONTACT_SMTP_PASSWORD);

        // Only the values supplied change. The whole current contact state is then written back,
        // not just the changed fields.
        if (fromAddress != null)
            alarmsNotificationData.setContactFromAddress( (String) fromAddress);
        if (toAddress != null)
            alarmsNotificationData.setContactToAddressList( (String) toAddress);
        if (smtpHost != null)
            alarmsNotificationData.setContactSMTPHost( (String) smtpHost);
        if (smtpUser != null)
            alarmsNotificationData.setContactSMTPUser( (String) smtpUser);
        if (smtpPassword != null)
            alarmsNotificationData.setContactSMTPPassword( (String)
                                         smtpPassword);

        saveEmailContactConfiguration();
    }

    /**
     * Write the contact configuration into the database in a configurator
     * @throws RemoteException RemoteException
     */
    private void saveEmailContactConfiguration()
            throws RemoteException {

        ConfigElementData element = new ConfigElementData(ClassID.
                EMAIL_CONTACT);

        String from = alarmsNotificationData.getContactFromAddress();
        String to = alarmsNotificationData.getContactToAddressList();
        String host = alarmsNotificationData.getContactSMTPHost();
        String smtpUser = alarmsNotificationData.getContactSMTPUser();
        String smtpPassword = alarmsNotificationData.getContactSMTPPassword();

        // Null fields are left out of the stored element. A single changeElement writes the rest.
        if (from != null)
            element.addParameter(new Parameter(ParameterCode.
                                               EMAIL_CONTACT_FROM_ADDRESS, new SrString(from)));
        if (to != null)
            element.addParameter(new Parameter(ParameterCode.
                                               EMAIL_CONTACT_TO_ADDRESS, new SrString(to)));
        if (host != null)
            element.addParameter(new Parameter(ParameterCode.
                                               EMAIL_CONTACT_SMTP_HOST, new SrString(host)));
        if (smtpUser != null)
            element.addParameter(new Parameter(ParameterCode.
                                               EMAIL_CONTACT_SMTP_USER, new SrString(smtpUser)));
        if (smtpPassword != null)
            element.addParameter(new Parameter(ParameterCode.
                                               EMAIL_CONTACT_SMTP_PASSWORD, new SrString(smtpPassword)));

        DataMgrAdapter.getInstance().changeElement(element);
    }

    /**
     * @param enabledAlarmTypes An ArrayList with the names of the new
     *   E-Mail Enabled AlarmTypes
     * @param disabledAlarmTypes An ArrayList with the names of the new
     *   E-Mail Disable AlarmTypes
     * @throws RemoteException RemoteException
     * @throws IllegalValueException IllegalValueException
     */
    @Override
    public void setEmailEnabledAlarmTypes(List enabledAlarmTypes,
                                          List disabledAlarmTypes) throws
            RemoteException,
            IllegalValueException {

        List types = new ArrayList(enabledAlarmTypes.size() +
                                   disabledAlarmTypes.size());

        for (int i = 0; i < enabledAlarmTypes.size(); i++) {
            AlarmType clientAlarmType = (AlarmType) enabledAlarmTypes.get(i);
            // The client copy is resolved to the server's instance by its toString, so changes
            // apply to the shared type.
            AlarmType alarmType = AlarmType.getAlarmType(clientAlarmType.
                    toString());

            alarmType.setMailEnabled(true);
            types.add(alarmType);
        }
        // Disabled types are handled after enabled ones. A type named in both lists ends up
        // disabled, and both of its saved elements carry false because they read the same
        // instance.
        for (int i = 0; i < disabledAlarmTypes.size(); i++) {
            AlarmType clientAlarmType = (AlarmType) disabledAlarmTypes.get(i);

            AlarmType alarmType = AlarmType.getAlarmType(clientAlarmType.
                    toString());
            alarmType.setMailEnabled(false);
            types.add(alarmType);
        }
        saveAlarmConfiguration(types);
    }

    /**
     * Writes AlarmTypes list into a configurator
     * @param alarmTypes alarmTypes
     * @throws RemoteException RemoteException
     * @throws IllegalValueException IllegalValueException
     */
    private void saveAlarmConfiguration(List alarmTypes)
            throws RemoteException, IllegalValueException {
        ConfigElementDataList elementList = new ConfigElementDataList();

        for (int i = 0; i < alarmTypes.size(); i++) {
            AlarmType type = (AlarmType) alarmTypes.get(i);

            ConfigElementData element = new ConfigElementData(ClassID.
                    ALARM_TYPE);
            element.addParameter(new Parameter(ParameterCode.ALARM_TYPE_NAME,
                                               new SrString(type.getName())));
            element.addParameter(new Parameter(ParameterCode.ALARM_TYPE_EMAIL,
                                               new SrBoolean(type.
                    isMailEnabled())));
            elementList.add(element);
        }

        // Each element is written with its own changeElement call. A failure partway leaves the
        // earlier writes in place.
        Iterator elementIterator = elementList.iterator();
        while (elementIterator.hasNext()) {
            ElementData element = (ElementData) elementIterator.next();
            DataMgrAdapter.getInstance().changeElement((
                    ConfigElementData) element);
        }
    }

    public SrFuture<Void> handleElementEvent(SrEvent event) {
        int eventType = event.getType();

        // Only create and change events carry configuration. Any other type returns at once.
        if ((eventType == SrEvent.CREATE_ELEMENT_EVENT) ||
            (eventType == SrEvent.CHANGE_ELEMENT_EVENT)) {

            ClusterImpl relevantCluster = null;

            SrElementEvent eventElement = (SrElementEvent) event;
            ConfigElementDataList cedList = eventElement.getElements();
            for (ElementData ced : cedList) {

                // Only ALARM_TYPE and EMAIL_CONTACT elements are applied. Other class ids are
                // ignored.
                if (ced.getClassId().equals(ClassID.ALARM_TYPE)) {


                    setAlarmType(relevantCluster, ced.getParametersList());

                } else if (ced.getClassId().equals(ClassID.EMAIL_CONTACT)) {

                    setEmailContactData(relevantCluster,
                                        ced.getParametersList());
                }
            }
        }
    // The work is done synchronously, so the future returned is already complete.
    return (SrFuture) new CompleteFuture("GeneralAlarmMgrImpl.handleElementEvent");
    }

    public void clearPendingAlarms(ClusterImpl cluster) throws RemoteException {
        // If the pending list is missing, it is created and then emptied.
        getPendingAlarmList(getVswitchGroupId(cluster)).clear();
    }

    /**
     * a vSwitchGroup was removed from the system
     * @param vSwitchGroup vSwitchGroup
     * @throws RemoteException will be thrown in case of RMI problem
     */
    public void vSwitchGroupWasRemoved(VSwitchGroup vSwitchGroup) throws RemoteException {
        // Also remove the alarms list from the hash table
        alarmLists.remove(vSwitchGroup.getVSwitchGroupId());
        // Silenced alarms are kept in a static map keyed by source, so removing a group does not
        // touch them.
        pendingAlarmLists.remove(vSwitchGroup.getVSwitchGroupId());

    }

    /**
     * The subclass supplies its default list through these three hooks.
     */
    protected abstract PendingAlarmList createPendingAlarmList() throws IllegalValueException, RemoteException;

    protected abstract AlarmList getAlarmList() throws RemoteException, IllegalValueException;

    protected abstract PendingAlarmList getPendingAlarmList() throws IllegalValueException, RemoteException;
    
    /** Removes the given alarm from the cluster alarms and the DR alarms
     * of the cluster.
     * <p>The removal method will take into consideration the given alarm 
     * vSwitch group ID. In this manner we are able to support alarms that
     * are linked with no specific cluster. i.e. the programmer can invoke
     * this method, create an alarm with no cluster->get id and vSwitch group
     * ID = 0. The alarm will then be removed from the cluster and the DR
     * alarms.
     * 
     * <p><b>Please pay attention!!</b> This method will not update the clients
     * in any manner. This task should be handled by the programmer.
     * 
     * @param aAlarm The alarm to be removed from the system|
     */
    public static void removeAlarmFromMgrs(Alarm aAlarm) {
        
        // We need a valid alarm
        if (aAlarm == null) {
            
            throw new IllegalArgumentException("The given argument should not "
                    + "be null");
        }
        
        ArrayList<Alarm> alarmsToRemove = new ArrayList<Alarm>();
        alarmsToRemove.add(aAlarm);
        
        // DR alarms - remove using the id
        try {
            
            Integer vsGroupId = aAlarm.getVSwitchGroupId();
            
            
            // DR Alarm Mgr
            AlarmList vsList = DrAlarmMgrImpl.getInstance().getAlarmList(vsGroupId);
            if (vsList != null){
                
                vsList.removeAlarm(alarmsToRemove);
                // The DataWarehouse removal can run once for each manager that returned a list.
                DataWarehouse.getInstance().removeAlarms( alarmsToRemove );
            }
            
            // Cluster Alarm Mgr
            vsList = AlarmMgrImpl.getInstance().getAlarmList(vsGroupId);
            if (vsList != null) {
            
                vsList.removeAlarm(alarmsToRemove);
                DataWarehouse.getInstance().removeAlarms( alarmsToRemove );
            }
            
        } catch (RemoteException exp) {
            
            theLogger.error(SrLogCategories.EXCEPTION, exp, "A remote exception has occured inside a server context.");
        }
    }
    
}
