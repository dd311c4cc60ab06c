/*
 * Tracks the open alarms of each vSwitch group and serves them to remote clients, filtered against
 * a shared map of silenced alarms. Two tables keyed by group id hold the live AlarmList and a
 * PendingAlarmList snapshot of it. During regeneration the snapshot is taken and the live list
 * cleared, each logic object's AlarmGenerator decides what to open and close, and the snapshot is
 * then reconciled against the rebuilt list. Element events from the data manager update alarm
 * types and email contact settings, and client edits to those settings are written back through
 * DataMgrAdapter. Subclasses supply the default-group list accessors declared abstract at the end.
 */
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

public abstract class GeneralAlarmMgrImpl
    extends RemoteObjectImpl
    implements AlarmMgr, AllEventsListener
{
    /**
     * Live open alarms per vSwitch group id, created lazily by createAlarmList; Hashtable makes
     * each single get or put synchronized and forbids null keys, which is why a null group id is
     * mapped to the DR group id before any lookup.
     */
    protected Hashtable<Integer, AlarmList>         alarmLists        = new Hashtable<Integer, AlarmList>();
    /**
     * Snapshots of a group's alarm list taken before regeneration; entries are dropped by
     * closePendingAlarms(VSwitchGroup), vSwitchGroupWasRemoved, or all at once by
     * verifyEmptyPendingAlarmsAndClear.
     */
    protected Hashtable<Integer, PendingAlarmList>  pendingAlarmLists = new Hashtable<Integer, PendingAlarmList>();
    /**
     * One mutable holder for the email contact settings, filled from data manager events or
     * setEmailContactParameters and read back by getEmailContactParameters and
     * saveEmailContactConfiguration.
     */
    protected AlarmsNotificationData         alarmsNotificationData = new AlarmsNotificationData();


    /**
     * Constructor.
     * @throws java.rmi.RemoteException
     */
    protected GeneralAlarmMgrImpl()
        throws RemoteException
    {
        // Registration happens in this constructor, so the manager is subscribed to events before
        // any subclass constructor body has run; handleElementEvent is the entry point for those
        // events.
        LogicMgrAOImpl.getInstance().addAllEventsListener(this);
    }


    /*****************************************
     * Silenced Alarms manipulation facilites.
     *****************************************/
    private static HashMap<GeneralLogicObjectImpl, List<AlarmImpl> >   theAlarmSourceToSilencedAlarms = new HashMap<GeneralLogicObjectImpl, List<AlarmImpl> >();
    private static SrLogger theLogger = SrLogger.getLogger();


    /**
     * This function adds an alarm and its sourc to a non-visible alarms list.
     *
     * @param aAlarm Alarm to add.
     * @param aSource Alarm source.
     */
    public void addAlarmToSilencedList(AlarmImpl aAlarm, GeneralLogicObjectImpl aSource)
    {
        // Both arguments are required; the source is the key under which the alarm is later found
        // by isAlarmExistsInTheSilencedList.
        if ((aAlarm == null) || (aSource == null))
        {
            throw new IllegalArgumentException("The given parameters should not be null. aAlarm = " +
                                               aAlarm + "; aSource = " + aSource);
        }

        List<AlarmImpl> alarmList = theAlarmSourceToSilencedAlarms.get(aSource);

        // First silenced alarm of a source creates its list, so a source with no silenced alarms
        // never has an empty entry from this method.
        if (alarmList == null)
        {
            alarmList = new ArrayList<AlarmImpl>();

            theAlarmSourceToSilencedAlarms.put(aSource, alarmList);
        }

        // No duplicate check: silencing the same alarm twice stores it twice, which contains() in
        // isAlarmExistsInTheSilencedList still answers correctly.
        alarmList.add(aAlarm);
    }


    /**
     * This function adds an alarm to a non-visible alarms list.
     *
     * @param aAlarm Alarm to add.
     */
    public void addAlarmToSilencedList(AlarmImpl aAlarm)
    {
        if (aAlarm == null)
        {
            throw new IllegalArgumentException("The given alarms list should not be null.");
        }

        try
        {
            // The key is the alarm's own source; if reading it throws RemoteException the error is
            // logged and the alarm is not silenced.
            addAlarmToSilencedList(aAlarm, aAlarm.getSource());
        }
        catch (RemoteException exp)
        {
            theLogger.error(SrLogCategories.EXCEPTION, exp, "A remote exception has occured inside a server context.");
        }
    }


    /**
     * This function adds a list of alarms to a non-visible alarms list.
     *
     * @param aAlarmList Alarms list to add.
     */
    public void addAlarmsToSilencedList(Collection<AlarmImpl> aAlarmList)
    {
        if (aAlarmList == null)
        {
            throw new IllegalArgumentException("The given alarms list should not be null.");
        }

        //Loop through the given alarms and add them to the silenced list.
        for (AlarmImpl curAlarm : aAlarmList)
        {
            // A null element reaches the single-alarm overload and throws, leaving the alarms
            // before it already silenced.
            addAlarmToSilencedList(curAlarm);
        }
    }


    /**
     * This function checks whether a given alarm is a part of the non-visible alarms list.
     *
     * @param aAlarm Alarm to check.
     *
     * @return true in case the given alarm is in the non-visible alarms list, false otherwise.
     */
    public boolean isAlarmExistsInTheSilencedList(AlarmImpl aAlarm)
    {
        if (aAlarm == null)
        {
            throw new IllegalArgumentException("The given alarm should not be null.");
        }

        List<AlarmImpl> allAlarms = null;

        try
        {
            // Lookup uses the alarm's current source, so an alarm silenced under a different
            // source object through the two-argument overload is not found here.
            allAlarms =  theAlarmSourceToSilencedAlarms.get(aAlarm.getSource());
        }
        catch (RemoteException exp)
        {
            theLogger.error(SrLogCategories.EXCEPTION, exp, "A remote exception has occured inside a server context.");
        }

        // Covers both a source with no silenced alarms and a failed getSource call, so either case
        // counts as not silenced.
        if (allAlarms == null)
        {
            return false;
        }

        // Membership is decided by AlarmImpl equality within that source's list.
        return allAlarms.contains(aAlarm);
    }


    /**
     * This function removes alarms from the silenced alarms list, specified by the source.
     *
     * @param aSource Alarm source.
     */
    public void removeAlarmsFromSilencedList(GeneralLogicObjectImpl aSource)
    {
        if (aSource == null)
        {
            throw new IllegalArgumentException("The given source should not be null.");
        }

        // Drops every silenced alarm of the source at once; a source with none is a no-op.
        theAlarmSourceToSilencedAlarms.remove(aSource);
    }


    /**
     * This function removes all the silenced alarms of a cluster.
     * @param aCluster Cluster to remove his silenced alarms.
     */
    public void removeClustersSilencedAlarms(ClusterImpl aCluster)
    {
        if (aCluster == null)
        {
            throw new IllegalArgumentException("The given cluster should not be null.");
        }

        // Every object referenced by the cluster is treated as a possible alarm source, so all
        // their silenced entries go.
        List refs = aCluster.getCommKeyRefMap().getAllRefs();

        if (refs != null)
        {
            for (Object curObj : refs)
            {
                if (curObj != null)
                {
                    // Each non-null reference is cast to LogicObjectImpl; a reference of another
                    // type would throw ClassCastException.
                    removeAlarmsFromSilencedList((LogicObjectImpl)curObj);
                }
            }
        }
    }


    /**
     * This function returns the non-silenced alarms.
     *
     * @param aAlarmsList Alarms list to filter.
     *
     * @return The non-silenced alarms.
     */
    public List<AlarmImpl> getNonSilencedAlarms(Iterable<AlarmImpl> aAlarmsList)
    {
        if (aAlarmsList == null)
        {
            throw new IllegalArgumentException("The given alarms list should not be null.");
        }

        // Order of the input is kept; an empty input gives an empty list.
        List<AlarmImpl> retList = new ArrayList<AlarmImpl>();

        //Loop through the alarms and filter the silenced alarms.
        for (AlarmImpl curAlarm : aAlarmsList)
        {
            if (!isAlarmExistsInTheSilencedList(curAlarm))
            {
                retList.add(curAlarm);
            }
        }

        return retList;
    }


    /**
     * This function returns the non-silenced alarms.
     *
     * @param aAlarmsMap Alarms map to filter.
     *
     * @return The non-silenced alarms.
     */
    public Map<GeneralLogicObject, List<Alarm>> getNonSilencedAlarms(Map<GeneralLogicObject, List<Alarm>> aAlarmsMap)
    {
        if (aAlarmsMap == null)
        {
            throw new IllegalArgumentException("The given alarms map should not be null.");
        }

        // Hashtable rejects null keys and null values, so the input map must have neither.
        Map<GeneralLogicObject, List<Alarm>> retMap = new Hashtable<GeneralLogicObject, List<Alarm>>();

        //Loop through the entries of the map and filter the silenced alarms.
        for (Map.Entry<GeneralLogicObject, List<Alarm>> curEntry : aAlarmsMap.entrySet())
        {
            ArrayList<AlarmImpl> alarms = new ArrayList<AlarmImpl>();

            for (Alarm curAlarm : curEntry.getValue())
            {
                // Each Alarm is downcast because the list overload works on AlarmImpl; an Alarm of
                // another implementation would throw ClassCastException.
                alarms.add((AlarmImpl) curAlarm);
            }

            // Copied into a list of Alarm because a List<AlarmImpl> cannot be stored where
            // List<Alarm> is expected.
            ArrayList<Alarm> alarmsVec = new ArrayList<Alarm>(getNonSilencedAlarms(alarms));

            // A source whose alarms are all silenced still appears in the result with an empty
            // list.
            retMap.put(curEntry.getKey(), alarmsVec);
        }

        return retMap;
    }



    ///////////////////////////////////////////////////////////////////////////////////
    // This function creates a new partition alarm list if none exists for the group.
    ///////////////////////////////////////////////////////////////////////////////////
    protected AlarmList createAlarmList(Integer vSwitchGroupId)
    throws RemoteException, IllegalValueException
    {
        if (vSwitchGroupId == null)
        {
            // A null id stands for the DR group, e.g. createAlarmList(null) stores or returns the
            // list under DR_VSWITCH_GROUP_ID.
            vSwitchGroupId = DrSiteConstant.DR_VSWITCH_GROUP_ID.getValue();
        }

        AlarmList alarmList = null;

        alarmList = alarmLists.get(vSwitchGroupId);

        // Get-or-create: an existing list is returned untouched, so calling this twice for the
        // same id yields the same list.
        if (alarmList == null)
        {
            theLogger.info(SrLogCategories.INFORMATIVE,
                           "Added an empty alarm list for group id ",
                           vSwitchGroupId);

            alarmList = new AlarmList();

            alarmLists.put(vSwitchGroupId, alarmList);
        }

        return alarmList;
    }


    ///////////////////////////////////////////////////////////////////////////////////
    // This function creates a new pending alarm list from the current partition
    // alarm list.
    ///////////////////////////////////////////////////////////////////////////////////
    protected PendingAlarmList createPendingAlarmList(Integer vSwitchGroupId)
    throws RemoteException
    {
        PendingAlarmList pendingAlarmList = pendingAlarmLists.get(vSwitchGroupId);
        
        // A non-empty snapshot is kept as is; a missing or empty one is replaced by a new snapshot
        // of the group's current list, which getAlarmList creates if needed. Example: group 5 with
        // a pending list of 3 alarms gets that list back; with 0 alarms it gets a fresh one built
        // from group 5's live list.
        if (pendingAlarmList == null || pendingAlarmList.isListEmpty())
        {
            pendingAlarmList = new PendingAlarmList(getAlarmList(vSwitchGroupId), vSwitchGroupId);

            pendingAlarmLists.put(vSwitchGroupId, pendingAlarmList);
        }

        return pendingAlarmList;
    }


    // Does nothing by default.
    protected void updateSourceOfAlarms(AlarmList alarmList)
    throws RemoteException
    {
    }


    ////////////////////////////////////////////////////////////////////////////////////
    // This methods removes the partition alarm list of the given group.
    ////////////////////////////////////////////////////////////////////////////////////
    public void removeAlarmList(VSwitchGroupImpl vSwitchGroup)
    throws RemoteException, IllegalValueException
    {
        // The list is detached from the table first, then the group's own entry is dropped from
        // the detached list with the same removeAlarm(source) call closeAlarmsOnRemovedElement
        // uses for a source.
        AlarmList alarmList = alarmLists.remove(vSwitchGroup.getVSwitchGroupId());
        
        if (alarmList != null)
        {
            alarmList.removeAlarm(vSwitchGroup);
        }
    }


    ////////////////////////////////////////////////////////////////////////////////////
    // This methods returns the current alarm list for the given group.
    ////////////////////////////////////////////////////////////////////////////////////
    protected AlarmList getAlarmList(Integer vSwitchGroupId)
    throws RemoteException
    {
        AlarmList alarmList = null;

        // A null id skips the lookup and goes straight to createAlarmList, which maps null to the
        // DR group id.
        if (vSwitchGroupId != null)
        {
            alarmList = alarmLists.get(vSwitchGroupId);
        }

        // Creation failures are only printed, so the result is null if createAlarmList throws.
        if (alarmList == null || alarmLists == null)
        {
            try
            {
                alarmList = createAlarmList(vSwitchGroupId);
            }
            catch (RemoteException e)
            {
                e.printStackTrace();
            }
            catch (IllegalValueException e)
            {
                e.printStackTrace();
            }
        }

        return alarmList;
    }


    protected PendingAlarmList getPendingAlarmList(Integer vSwitchGroupId)
    throws RemoteException
    {
        // Only creates when no entry exists; an existing empty pending list is returned as is
        // here, whereas createPendingAlarmList would replace it.
        PendingAlarmList pendingAlarmList = pendingAlarmLists.get(vSwitchGroupId);

        if (pendingAlarmList == null)
        {
            pendingAlarmList = createPendingAlarmList(vSwitchGroupId);
        }

        return pendingAlarmList;
    }


    protected AlarmList getAlarmList(VSwitchGroup vSwitchGroup)
    throws RemoteException
    {
        // A null group means the subclass's default list from the abstract getAlarmList().
        if (vSwitchGroup == null)
        {
            try
            {
                return getAlarmList();
            }
            catch (RemoteException e)
            {
                e.printStackTrace();
            }
            catch (IllegalValueException e)
            {
                e.printStackTrace();
            }
        }
        
        
        // Non-null groups are looked up by id, creating the list if absent; a ClusterImpl passed
        // here is handled through its VSwitchGroup id.
        return getAlarmList(vSwitchGroup.getVSwitchGroupId());
    }


    public void takePendingAlarmList(ClusterImpl cluster)
    throws RemoteException
    {
        // Order matters: the pending list is built from the live list before that list is cleared,
        // so it reflects the alarms that were open before regeneration.
        createPendingAlarmList(getVswitchGroupId(cluster));

        clear(cluster);
    }

    
    public void clear(ClusterImpl cluster)
    throws RemoteException
    {
        // A null cluster resolves to the DR group list through getVswitchGroupId.
        AlarmList alarmList = getAlarmList(getVswitchGroupId(cluster));
        
        //This clears the alarm list of the partition.
        alarmList.clear();
    }


    public Integer getVswitchGroupId(ClusterImpl cluster)
    {
        // Null cluster means the DR site, the same default createAlarmList and getAllAlarms use.
        if (cluster == null)
        {
            return DrSiteConstant.DR_VSWITCH_GROUP_ID.getValue();
        }
        return cluster.getVSwitchGroupId();
    }


    public void takePendingAlarms()
    throws RemoteException, IllegalValueException
    {
        // Default-group counterpart of takePendingAlarmList: the live list is fetched and the
        // snapshot made before the live list is cleared.
        AlarmList           alarmList           = getAlarmList();

        createPendingAlarmList();

        //This clears the alarm list of the partition.
        alarmList.clear();
    }


    protected void closePendingAlarms(VSwitchGroup vSwitchGroup)
    throws RemoteException
    {
        // The system status is marked busy for the reconciliation and set back to ready once it
        // finishes.
        SystemRootImpl.setStatusInProcess("Check closing pending alarms for " + vSwitchGroup + "...");

        theLogger.trace(SrLogCategories.LEGACY, "Check closing for pending alarms");

        // getPendingAlarmList creates a snapshot if none exists, so reconciliation always has a
        // list to work on.
        PendingAlarmList pendingAlarmList = getPendingAlarmList(vSwitchGroup.getVSwitchGroupId());
        AlarmList        alarmList        = getAlarmList(vSwitchGroup);

        if (pendingAlarmList != null)
        {
            // The pending list is reconciled against the rebuilt live list, then emptied and
            // removed from the table so the next takePendingAlarmList starts from a fresh
            // snapshot.
            pendingAlarmList.removePendingAlarms(alarmList);
            
            //remove the pending list 
            pendingAlarmList.clear();
            
            pendingAlarmLists.remove(vSwitchGroup.getVSwitchGroupId());
        }

        SystemRootImpl.setStatusReady();

        theLogger.trace(SrLogCategories.LEGACY, "Done closing pending alarms");
    }


    /**
     * Default-group variant; unlike the group variant it leaves the pending list in place after
     * reconciling.
     */
    protected void closePendingAlarms()
    throws RemoteException, IllegalValueException
    {
        SystemRootImpl.setStatusInProcess("Check closing for pending alarms...");

        theLogger.trace(SrLogCategories.LEGACY, "Check closing for pending alarms");

        PendingAlarmList pendingAlarmList = getPendingAlarmList();
        AlarmList        alarmList        = getAlarmList();

        if (pendingAlarmList != null)
        {
            // Hands the regenerated default list to the pending list, with no clear or removal
            // afterwards.
            pendingAlarmList.removePendingAlarms(alarmList);
        }

        SystemRootImpl.setStatusReady();

        theLogger.trace(SrLogCategories.LEGACY, "Done closing pending alarms");
    }

    
    /**
     * This function verifies and clears a non empty pending alarms list for
     * each of the VSwitch groups.
     * 
     * We expect all the pending alarms lists to be empty, this is tested
     * and the elements are moved to the history. 
     */
    public void verifyEmptyPendingAlarmsAndClear()
    {

        if (pendingAlarmLists == null)
        {
            return;
        }

        // Every group's pending list is expected to be empty by now; any leftover alarms are moved
        // to history and removed from the DataWarehouse.
        Set<Map.Entry<Integer, PendingAlarmList>> entries = pendingAlarmLists.entrySet();

        //Go through all the map entries.
        for (Map.Entry<Integer, PendingAlarmList> curEntry : entries)
        {
            try
            {
                Hashtable<GeneralLogicObject, List<Alarm>> curAlarmsMap = curEntry.getValue().getAllAlarms();

                //Create an alarm list of all the remaining alarms.
                ArrayList<Alarm> alarmsToHist = new ArrayList<Alarm>();

                // Flattens all sources into one list. Example: group 3 holding source A with 2
                // alarms and source B with 1 yields a list of 3 alarms to archive.
                for (List<Alarm> curAlarmVec : curAlarmsMap.values())
                {
                    alarmsToHist.addAll(curAlarmVec);
                }
                
                //Log the warning that the alarms list is not empty!
                theLogger.warn(SrLogCategories.ERROR,
                               "The pending alarm list should be empty but it ",
                               "contains the following alarms for VS group id ",
                               curEntry.getKey(),
                               ": ",
                               alarmsToHist,
                               " This is not a major problem since we are manually ",
                               "cleaning it up in the 'verifyEmptyPendingAlarmsAndClear' method");

                //Put all the alarms in the history list.
                curEntry.getValue().addToHistory(alarmsToHist, true);
                // The same flattened alarms are dropped from the DataWarehouse after going to
                // history.
                DataWarehouse.getInstance().removeAlarms(alarmsToHist);
                
            }
            catch (RemoteException exp)
            {
                // A failure on one group is logged and the loop continues with the next group.
                theLogger.error(SrLogCategories.EXCEPTION, exp, "A remote exception has occured inside a server context.");
            }
        }

        // The whole table is emptied even for groups whose archiving failed.
        pendingAlarmLists.clear();
    }


    protected void setAlarmsIfNeed(GeneralLogicObjectImpl source, PendingAlarmList pendingAlarmList)
    throws  RemoteException
    {
        // Overloads funnel into the three-argument form, passing null for the vSwitch or pending
        // list they lack.
        setAlarmsIfNeed( source, null, pendingAlarmList );
    }


    protected void setAlarmsIfNeed(GeneralLogicObjectImpl source)
            throws RemoteException
    {
        // The cast picks the PendingAlarmList overload; a bare null would be ambiguous against the
        // VSwitchImpl overload.
        setAlarmsIfNeed( source, (PendingAlarmList)null );
    }


    protected void setAlarmsIfNeed(GeneralLogicObjectImpl source, VSwitchImpl vSwitch)
    throws  RemoteException
    {
        setAlarmsIfNeed( source, vSwitch, null );
    }

    
    /**
     * This functions set the alarms on all the vswitches of the given source. 
     * @param source
     * @throws RemoteException
     */
    public void setAlarmsOnAllVSwitchesIfNeed(GeneralLogicObjectImpl source)
    throws RemoteException
    {
        // One recalculation per connected vSwitch without a pending list; an empty array does
        // nothing.
        VSwitchImpl vSwitches[] = source.getConnectedVSwitches();
        
        for (int i = 0; i < vSwitches.length; i++)
        {
            setAlarmsIfNeed( source, vSwitches[i]);
        }
    }
    
    /**
     * This function opens alarms for the given source and close them if needed.
     * @param source The source element.
     * @param vSwitch May be null in which case it means all vswitches. otherwise
     *        it determines the view of the alarm.
     * @param pendingAlarmList An optional pending alarm list, passed to the
     *        alarm generator when checking for alarms to open.
     * @throws RemoteException
     */
    protected void setAlarmsIfNeed( GeneralLogicObjectImpl   source,
                                    VSwitchImpl        vSwitch,
                                    PendingAlarmList   pendingAlarmList )
    throws  RemoteException
    {
        // A null source is ignored.
        if (source == null)
        {
            return;
        }

        AlarmGenerator alarmGenerator = source.getAlarmGenerator();

        // Sources without a generator are skipped entirely, so their existing alarms are neither
        // opened nor closed here.
        if (alarmGenerator != null)
        {
            // From here on the vSwitch replaces the hardware object as source, both for the
            // generator calls and for choosing and querying the alarm list.
            if (source.getClassId().equals(ClassID.HARDWARE))
            {
                //Hardware alarms are attributed to the vswitch.
                source = vSwitch;
            }

            // The pending list, possibly null, is passed so the generator can consult the snapshot
            // when deciding what to open.
            List<AlarmImpl> openAlarms = alarmGenerator.checkForAlarmsToOpen(source, vSwitch, pendingAlarmList);

            //Get the alarm list.
            AlarmList alarmList = getAlarmList(source.getCluster());
            // Alarms recorded for this source on this vSwitch are merged with those recorded under
            // a null vSwitch, so the generator sees both when deciding what to close.
            List<Alarm> currentOpenAlarmsOnVSwitch = alarmList.getAlarms( source, vSwitch );
            List<Alarm> currentOpenAlarms = alarmList.getAlarms( source, null );
            
            currentOpenAlarmsOnVSwitch.addAll( currentOpenAlarms );

            // Copied and downcast because checkForAlarmsToClose takes AlarmImpl elements.
            List<AlarmImpl> tmpList = new ArrayList<AlarmImpl>();
            for (Alarm alarm : currentOpenAlarmsOnVSwitch)
            {
                tmpList.add( (AlarmImpl ) alarm );
            }
            // Removals are applied before additions, so the list first loses what the generator
            // closed and then gains what it opened.
            List<AlarmImpl> closeAlarmsList = alarmGenerator.checkForAlarmsToClose( source, vSwitch, tmpList );
            ArrayList<Alarm> closeAlarms = new ArrayList<Alarm>(closeAlarmsList);

            //This removes close alarms.
            alarmList.removeAlarm(closeAlarms);
            // The raw ArrayList copy turns the AlarmImpl list into a list the Alarm-typed method
            // accepts.
            alarmList.addAlarmIfNotExists(source, new ArrayList(openAlarms));
        }
    }



    /***********************
     * Facilities for CLI.
     ***********************/

    ///////////////////////////////////////////////////////////////////////////
    // The following functions implement the CLI interface.
    //
    // They return all alarms of a group, the alarms pertaining to a given
    // source or commKeys, and the alarms of a source as seen by a vswitch.
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public Hashtable<GeneralLogicObject, List<Alarm>> getAllAlarms(Integer vSwitchGroupId ) throws RemoteException
    {
        // Null means the DR group.
        if (vSwitchGroupId == null )
        {
            vSwitchGroupId = DrSiteConstant.DR_VSWITCH_GROUP_ID.getValue();
        }

        AlarmList alarmList = getAlarmList(vSwitchGroupId);

        // Silenced alarms are stripped before returning, and the result is a new Hashtable rather
        // than the list's own map.
        return new Hashtable<GeneralLogicObject, List<Alarm>>(getNonSilencedAlarms(alarmList.getAllAlarms()));
    }

    public Hashtable<GeneralLogicObject, List<Alarm>> getAllAlarms(VSwitchGroup vSwitchGroup) 
    throws RemoteException, IllegalValueException
    {
        // The id overload already filters, so the second filtering pass returns the same contents.
        return new Hashtable<GeneralLogicObject, List<Alarm>>(getNonSilencedAlarms(getAllAlarms(vSwitchGroup.getVSwitchGroupId())));
    }


    @Override
    public Hashtable<GeneralLogicObject, List<Alarm>> getAllAlarms() throws RemoteException
    {
        //In case we have many alarm lists (cluster / groups) we need to aggregate all of them.
        Hashtable<GeneralLogicObject, List<Alarm>> allAlarms = new Hashtable<GeneralLogicObject, List<Alarm>>();
        // Aggregates all groups; putAll means that if one source appears in two groups, the list
        // from whichever group Hashtable iteration reaches later replaces the earlier one.
        for (Iterator<Integer> i = alarmLists.keySet().iterator(); i.hasNext();)
        {
            Integer key = i.next();
            AlarmList alarmList = alarmLists.get(key);
            allAlarms.putAll(alarmList.getAllAlarms());
        }
        
        // Silenced alarms are removed from the merged map before it is returned.
        return new Hashtable<GeneralLogicObject, List<Alarm>>(getNonSilencedAlarms(allAlarms));
    }


    @Override
    public List<Alarm> getAlarms(CommKey[] commKeys, ClassID classId)
    throws RemoteException, IllegalValueException
    {
        // The source is resolved from its comm keys and class, then cast to LogicObjectImpl.
        LogicObjectImpl source = (LogicObjectImpl )SystemRootImpl.getInstance().getRefByStub(commKeys, classId);

        return getAlarms(source);
    }

    public List<Alarm> getAlarms(GeneralLogicObjectImpl source)
    {
        // Null source, and any RemoteException, both return null, so callers must handle a null
        // list.
        if (source == null)
        {
            return null;
        }

        try
        {
            AlarmList alarmList = getAlarmList(source.getCluster());

            return alarmList.getAlarms(source);
        }
        catch (RemoteException e)
        {
            theLogger.error(SrLogCategories.EXCEPTION, e);
        }

        return null;
    }

    public List<Alarm> getAlarms(GeneralLogicObjectImpl source, VSwitch vSwitch)
    throws RemoteException, IllegalValueException
    {

        // Unlike the single-argument form there is no null check, and a null cluster selects the
        // subclass default list.
        AlarmList alarmList = getAlarmList(source.getCluster());

        return alarmList.getAlarms(source, vSwitch);
    }


    @Override
    public List<Alarm> getAlarms(CommKey[] commKeys, ClassID classId, VSwitch vSwitch )
    throws IllegalValueException, RemoteException
    {
        LogicObjectImpl source = (LogicObjectImpl )SystemRootImpl.getInstance().getRefByStub(commKeys, classId);

        return getAlarms(source, vSwitch);
    }

    
    //The user performed a 'silent alarms' call from the GUI.
    @Override
    public void silentAlarms(List<Alarm> alarms)
    throws RemoteException
    {
        // Applies to every group because the caller gives no group; if no group lists exist,
        // nothing is removed and nothing is silenced.
        for (Iterator<Integer> i = alarmLists.keySet().iterator(); i.hasNext();)
        {
            AlarmList alarmList = alarmLists.get(i.next());
            
            // The alarms are removed from each group list, tagged with "User" and the true flag,
            // before being silenced.
            alarmList.removeAlarms(alarms, "User", true);
            
            //Add to silence list.
            List<AlarmImpl> allAlarms = new ArrayList<AlarmImpl>();

            for (Alarm curAlarm : alarms)
            {
                allAlarms.add((AlarmImpl)curAlarm);
            }
            
            // The same alarms are silenced once per group, so with three groups each alarm is
            // stored three times in its source's silenced list; contains checks are unaffected.
            addAlarmsToSilencedList(allAlarms);
        }
    }
    

    ///////////////////////////////////////////////////////////////////////////
    // These methods implement the CLI interface.
    //
    // The function returns an alarm history iterator.
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public AlarmHistoryIterator getAlarmHistoryIterator() throws RemoteException
    {
        // History is a process-wide singleton, independent of the group tables.
        return AlarmHistoryList.getInstance().getAlarmHistoryIterator();
    }


    /**
     * This function returns the current alarm history list count.
     * 
     * @return The alarm history list count.
     * @throws RemoteException
     */
    @Override
    public int getHistoryAlarmCount() 
    	throws RemoteException
    {
    	// Delegates to the same history singleton as getAlarmHistoryIterator.
    	return AlarmHistoryList.getInstance().getHistoryAlarmCount();
    }


    /////////////////////////////////////
    // This function closes the alarms of a removed element.
    public void closeAlarmsOnRemovedElement(GeneralLogicObjectImpl source, VSwitch vSwitch)
    throws RemoteException
    {
        // getAlarmList creates the list when absent, so the null case covers only a failed
        // creation.
        AlarmList alarmList = getAlarmList(source.getCluster());

        if (alarmList == null)
        {
            //There are no alarms to remove.
            return;
        }

        // Copied so the loop below iterates a snapshot while the list itself is modified
        // afterwards.
        ArrayList<Alarm> sourceAlarms = new ArrayList<Alarm>();
        if (alarmList.getAlarms(source) != null)
        	sourceAlarms.addAll(alarmList.getAlarms(source));
        
        //Close all alarms source where is on all the VSwitches! 
        for (Alarm curAlarm : sourceAlarms)
        {
            // Only alarms truly owned by the removed element are announced as closed through an
            // alarm event; mismatches are logged as bugs and not announced.
            if (curAlarm.getSource().equals(source))
            {
                LogicMgrAOImpl.getInstance().__alarmClosed(new AlarmEventImpl(curAlarm.getSource(), curAlarm));
            }
            else
            {
                theLogger.error(SrLogCategories.BUG, "The alarm ", curAlarm, " has the source ", curAlarm.getSource().getClassId(), " ", curAlarm.getSource(), " but it is listed in the alarms for source ", source.getClassId(), " ", source);
            }
        }

        //After marking old alarms, remove record alarm from map of vswitch as source was removed 
        alarmList.removeAlarm(source, vSwitch);
        
        // Also remove all the alarms as source was removed from Cluster
        if ((source.getConnectedVSwitchCounter()==0) || (vSwitch == null))
        {
        	// With no connected vSwitches left, or no vSwitch given, every alarm of the source is
        	// removed along with its entry; otherwise only the entry for that vSwitch goes.
        	alarmList.removeAlarm(alarmList.getAlarms(source));
        	
        	// Remove also the source itself from the map
        	alarmList.removeAlarm(source);
        }
    }

    public void generateAlarms( ClusterImpl cluster, int eventType, GeneralLogicObjectImpl source, VSwitchImpl vSwitch )
    {
        // Passes this manager to LogicMgrAOImpl along with the event details.
        LogicMgrAOImpl.getInstance().generateAlarms(this, cluster, eventType, source, vSwitch);
    }
    ////////////////////////////////////////////
    // This function generates class dependent
    // alarms without traverse the GUI tree.
    ////////////////////////////////////////////
    public void generateAlarmsInner( ClusterImpl cluster, int eventType, GeneralLogicObjectImpl source, VSwitchImpl vSwitch )
    throws RemoteException
    {
        // Null source is ignored.
        if (source == null)
        {
            return;
        }


        // A merged logic object is treated like a removed one, so its alarms are closed too.
        if ( (eventType == SrEvent.REMOVE_ELEMENT_EVENT) ||
             ((source instanceof LogicObjectImpl) && ((LogicObjectImpl)source).isMerged() ))
        {
            closeAlarmsOnRemovedElement(source, vSwitch);

            // Without a vSwitch only the closing is done; no recalculation on other vSwitches or
            // on dependent objects follows.
            if (vSwitch == null)
            {
            	theLogger.trace(SrLogCategories.LEGACY, "remove alarms element ", source, "the cluster is ", cluster, " ", eventType);
            	
            	return;
            }
            
            if ( source.getClassId().equals( ClassID.VSWITCH ) )
            {
            	// A removed vSwitch closes its alarms in the cluster's list, then the cluster
            	// itself is re-evaluated, and processing ends here.
            	AlarmList alarmList = getAlarmList(cluster);
            	alarmList.closeAlarmsOnVSwitch(vSwitch);
            	
            	setAlarmsIfNeed(cluster);
            	return;            	
            }
            else if ( source.getClassId().equals( ClassID.LUN ) )
                setAlarmsIfNeed(cluster);

            //Recalculate the alarms on another connected vswitch.
            if ( (source.getConnectedVSwitchCounter() > 0) && (vSwitch != null))
            {
                // The removed vSwitch is excluded, and alarms are recalculated on the first other
                // vSwitch of the cluster that the source is still connected to.
                ArrayList<VSwitchImpl> removedVSwitch = new ArrayList<VSwitchImpl>();
                removedVSwitch.add(vSwitch);

                if (cluster != null)
                {
                    List<VSwitchImpl> connectedVSwitch = cluster.getOtherVSwitches(removedVSwitch);
                    
                    if (!connectedVSwitch.isEmpty() && (vSwitch != null))
                        setAlarmsIfNeed( source, connectedVSwitch.get(0) );
                }
            }
        }
        else
        {
            // Create and change events simply recalculate the source on the given vSwitch.
            setAlarmsIfNeed(source, vSwitch);
        }

        // Dependent objects whose alarms derive from this source are recalculated too, whichever
        // branch ran above.
        ClassID classId = source.getClassId();
        
        if (classId.equals(ClassID.LUN))
        {
            // A LUN refreshes its parent target and, if present, its volume child.
            setAlarmsIfNeed((TargetImpl)((LU)source).getParentTarget(), vSwitch);
            VolumeNodeImpl volume = (VolumeNodeImpl)((LU)source).getVolumeChild();

            if (volume != null)
            {
                setAlarmsIfNeed(volume, vSwitch);
            }
        }
        else if (classId.equals(ClassID.IDENTITY_NAME))
        {
            // Identity names roll up to their identity.
            setAlarmsIfNeed(((IdentityNameImpl)source).getIdentityParent(), vSwitch);
        }
        else if (classId.equals(ClassID.CHAP_CREDENTIALS) || classId.equals(ClassID.SRP_CREDENTIALS))
        {
            // Both credential kinds roll up to their identity when one exists.
            IdentityImpl identity = (IdentityImpl)((Credentials)source).getIdentityParent();

            if (identity != null)
            {
                setAlarmsIfNeed(identity, vSwitch);
            }
        }
        else if (classId.equals(ClassID.VSWITCH))
        {
            // A vSwitch change re-evaluates the whole cluster's alarms.
            setAlarmsIfNeed(cluster);
        }
        else if (classId.equals(ClassID.NEIGHBORE))
        {
            setAlarmsIfNeed(cluster);
        }
        else if (classId.equals(ClassID.ACL_ENTRY))
        {
            // The ACL and its target are refreshed only while the target is not being deleted.
            AclImpl acl = (AclImpl)((AclEntry) source).getAclParent();
            TargetImpl target = acl.getTargetParent();
            // refresh first ACL alarms and after that Target alarms.
            if (!target.isDeletionProcessStarted())
            {
                setAlarmsIfNeed(acl);
                setAlarmsIfNeed(target, vSwitch);
            }
        }
        else if (source instanceof VolumeNode)
        {
            // A volume refreshes the target of its parent LU when the volume belongs to one.
            LU lu = ((VolumeNode)source).getParentLU();

            if (lu != null)
            {
                setAlarmsIfNeed((TargetImpl)lu.getParentTarget(), vSwitch);
            }

            VolumeNode parent = ((VolumeNode)source).getParentVolume();
            
            //A mirror volume parent known by the vswitch gets its alarms recalculated as well.
            if ( (parent != null) && (parent.getClassId().equals(ClassID.MIRROR_VOLUME)) && (((LogicObjectImpl)parent).isKnownByVSwitch(vSwitch)))
            {
                setAlarmsIfNeed((VolumeNodeImpl)parent, vSwitch);
            }

            // Recursion with the same event type, so a removal cascades down the whole volume
            // tree.
            List volChildren = ((VolumeNode)source).getChildren();
            if (volChildren != null)
            {
                Iterator i = volChildren.iterator();

                while (i.hasNext())
                {
                    generateAlarmsInner(cluster, eventType, (GeneralLogicObjectImpl)i.next(), vSwitch);
                    
                }
            }
        }
    }

    public void generateAlarms(ClusterImpl cluster)
    throws RemoteException
    {
        // Passes this manager and the cluster to LogicMgrAOImpl.
        LogicMgrAOImpl.getInstance().generateAlarms(this, cluster);
    }

    ////////////////////////////////////
    // This function generates all the
    // class dependent alarms.
    ////////////////////////////////////
    public void generateAlarmsInner(ClusterImpl cluster)
    throws RemoteException
    {
        Integer vswitchGroupId = null;
        List objects = null;

        //For DR only
        if (cluster == null)
        {
            vswitchGroupId = DrSiteConstant.DR_VSWITCH_GROUP_ID.getValue();
            objects = new ArrayList(DRRootImpl.getInstance().getDRObjects());

        }
        else
        {
            SystemRootImpl.setStatusInProcess("Generate alarms...");
            theLogger.trace(SrLogCategories.LEGACY, "Generate alarms");
            vswitchGroupId = cluster.getVSwitchGroupId();
            objects = cluster.getCommKeyRefMap().getAllRefs();
        }

        // The group's snapshot, created from the live list if missing, is passed to every
        // generator call below.
        PendingAlarmList pendingAlarmList = getPendingAlarmList(vswitchGroupId);

        // Traverse all the system objects and create an alarm for each of them
        for (Object curObj : objects)
        {
            GeneralLogicObjectImpl obj = (GeneralLogicObjectImpl) curObj;

            VSwitchImpl[] vSwitches = obj.getConnectedVSwitches();

            // Every object is evaluated once per connected vSwitch; objects with none are skipped
            // here.
            for (int i = 0; i < vSwitches.length; i++)
            {
                setAlarmsIfNeed(obj, vSwitches[i], pendingAlarmList);
            }
        }

        try
        {
            // Reconciles the default group's snapshot; an IllegalValueException is logged at trace
            // level and ignored.
            closePendingAlarms();
        }
        catch (IllegalValueException e)
        {
            theLogger.trace(SrLogCategories.LEGACY, e);
        }

        if (cluster != null)
        {
            // vSwitches and the cluster itself are evaluated without a vSwitch, after the objects,
            // and then the cluster's snapshot is reconciled and dropped.
            for (VSwitchImpl vSwitch : cluster.getVSwitches())
            {
                setAlarmsIfNeed(vSwitch, pendingAlarmList);
            }

            setAlarmsIfNeed(cluster, pendingAlarmList);

            closePendingAlarms(cluster);
        }
    }

    public void saveCachedClosedAlarms()
    {
        // Delegates to the history singleton.
        AlarmHistoryList.getInstance().saveCachedClosedAlarms();
    }


    //////////////////////////////////////////////////////
    // This function marks the alarm as acknowledged.
    /////////////////////////////////////////////////////
    @Override
    public void acknowledgeAlarms(List<Alarm> alarms, long period, String userName) throws RemoteException
    {
        // The caller gives no group, so every group list is asked to acknowledge the given alarms
        // for the user.
        for (Iterator<Integer> i = alarmLists.keySet().iterator(); i.hasNext();)
        {
            AlarmList alarmList = alarmLists.get(i.next());
            alarmList.acknowledgeAlarms(alarms, userName);
        }
    }


    //////////////////////////////////////////////////////
    // This function marks the alarm as unacknowledged.
    /////////////////////////////////////////////////////
    @Override
    public void unacknowledgeAlarms(List<Alarm> alarms) throws RemoteException
    {
        // Same fan-out as acknowledgeAlarms, across every group list.
        for (Iterator<Integer> i = alarmLists.keySet().iterator(); i.hasNext();)
        {
            AlarmList alarmList = alarmLists.get(i.next());
            alarmList.unacknowledgeAlarms(alarms);
        }
    }


    //////////////////////////////////////////////////////
    // These methods / functions are related to email alarm
    // support.
    //////////////////////////////////////////////////////
    private void setAlarmType(ClusterImpl cluster, HashMap parameterList)
    {
        // The name selects the alarm type; every other parameter is optional and only the ones
        // present are applied.
        String                name      = (String) ((SrString)parameterList.get(ParameterCode.ALARM_TYPE_NAME)).value();
        AlarmType            alarmType = AlarmType.getAlarmTypeByName(name);

        if (alarmType != null)
        {
            Object emailParam = parameterList.get(ParameterCode.ALARM_TYPE_EMAIL);
            if (emailParam != null)
            {
                Boolean        email = (Boolean)((SrBoolean)emailParam).value();
                alarmType.setMailEnabled(email);
            }
            
            Object categoryParam = parameterList.get(ParameterCode.ALARM_TYPE_CATEGORY);
            if (categoryParam != null)
            {
                String      category = (String)((SrString)categoryParam).value();
                alarmType.setCategory(category);
            }

            Object severityParam = parameterList.get(ParameterCode.ALARM_TYPE_SEVERITY);
            if (severityParam != null)
            {
                String         severity = (String)((SrString)severityParam).value();
                alarmType.setAlarmSeverity(severity);
            }

            Object troubleshooting = parameterList.get(ParameterCode.ALARM_TYPE_TROUBLESHOOTING);
            // An absent troubleshooting parameter leaves the current text unchanged.
            if (troubleshooting != null && !troubleshooting.equals(""))
            {
                String         troubleshoot = (String)((SrString)troubleshooting).value();
                
                alarmType.setTroubleShooting(troubleshoot);
            }
            
            
            Object silent = parameterList.get(ParameterCode.ALARM_TYPE_SILENT);
            if (silent != null)
            {    
                String         silentStr = (String)((SrString)silent).value();
                
                alarmType.setSilent(silentStr);
            }
            
            // Logged once the alarm type has all its supplied parameters applied.
            theLogger.trace(SrLogCategories.LEGACY, "AlarmType: ", alarmType, " is set.");
        }
        else if (cluster != null) // Local element
        {
            // skip error for DRP...
            theLogger.warn(SrLogCategories.LEGACY, "AlarmType: ", name, " not found");
        }
    }


    ////////////////////////////////////////////////////////////////////
    // This function sets the email header contact data
    // obtained from the data manager, to the alarms notification module.
    ////////////////////////////////////////////////////////////////////
    private void setEmailContactData(ClusterImpl cluster, HashMap parameterList)
    {
        // All five fields are read and applied unconditionally, unlike setEmailContactParameters
        // which skips missing ones.
        String fromAddress = (String)((SrString)parameterList.get(ParameterCode.EMAIL_CONTACT_FROM_ADDRESS)).value();
        String toAddress   = (String)((SrString)parameterList.get(ParameterCode.EMAIL_CONTACT_TO_ADDRESS)).value();
        String smtpHost    = (String)((SrString)parameterList.get(ParameterCode.EMAIL_CONTACT_SMTP_HOST)).value();
        String smtpUser    = (String)((SrString)parameterList.get(ParameterCode.EMAIL_CONTACT_SMTP_USER)).value();
        String smtpPassword    = (String)((SrString)parameterList.get(ParameterCode.EMAIL_CONTACT_SMTP_PASSWORD)).value();

        alarmsNotificationData.setContactFromAddress(fromAddress);
        alarmsNotificationData.setContactToAddressList(toAddress);
        alarmsNotificationData.setContactSMTPHost(smtpHost);
        alarmsNotificationData.setContactSMTPPassword(smtpPassword);
        alarmsNotificationData.setContactSMTPUser(smtpUser);

        // Only the addresses and host are logged.
        theLogger.trace(SrLogCategories.LEGACY, "from address: ", fromAddress, " is set.");
        theLogger.trace(SrLogCategories.LEGACY, "to address: ", toAddress, " is set.");
        theLogger.trace(SrLogCategories.LEGACY, "smtp server: ", smtpHost, " is set.");
    }


    ///////////////////////////////////////////////////////////////////////
    // This function returns the alarm data needed for alarms notification
    // via mail.
    ///////////////////////////////////////////////////////////////////////
    public AlarmsNotificationData getAlarmsNotificationData()
    {
        // Returns the shared holder itself, so changes made through it affect this manager.
        return alarmsNotificationData;
    }


    ///////////////////////////////////////////////////////////////////////////
    // This function returns the enabled types for email alarms notification.
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public List getEmailEnabledAlarmTypes() throws RemoteException
    {
        List                types             = AlarmType.getAllAlarmTypes();
        ArrayList        emailEnabledTypes = new ArrayList();

        // Keeps the order of AlarmType.getAllAlarmTypes, filtering to mail-enabled types.
        for (int i = 0; i < types.size(); i++)
        {
            AlarmType    type = (AlarmType)types.get(i);
            if (type.isMailEnabled())
            {
                emailEnabledTypes.add(type);
            }
        }

        return emailEnabledTypes;
    }

    ///////////////////////////////////////////////////////////////////////////
    // This function returns all alarm types.
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public List<AlarmType> getAllAlarmTypes() throws RemoteException
    {
        return AlarmType.getAllAlarmTypes();
    }

    @Override
    public HashMap<String, String> getTroubleShootingMap()
    {
        HashMap<String, String> map = new HashMap<String, String>();

        List<AlarmType> alarmTypes = AlarmType.getAllAlarmTypes();
        
        // Maps each alarm id to its troubleshooting text; if two types share an id, the later one
        // wins.
        for (Object curObj : alarmTypes)
        {
            AlarmType type = (AlarmType) curObj;
            
            map.put(type.getAlarmId(), type.getTroubleShooting());
        }
        
        return map;
    }

    ///////////////////////////////////////////////////////////////////////////
    // This function returns the contact email header parameters.
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public HashMap getEmailContactParameters() throws RemoteException
    {
        HashMap         parameters = new HashMap();

        // Keys use ClientParameterCode, distinct from the ParameterCode keys used toward the data
        // manager.
        parameters.put(ClientParameterCode.EMAIL_CONTACT_FROM_ADDRESS, alarmsNotificationData.getContactFromAddress());
        parameters.put(ClientParameterCode.EMAIL_CONTACT_TO_ADDRESS,   alarmsNotificationData.getContactToAddressList());
        parameters.put(ClientParameterCode.EMAIL_CONTACT_SMTP_HOST,    alarmsNotificationData.getContactSMTPHost());
        parameters.put(ClientParameterCode.EMAIL_CONTACT_SMTP_USER,     alarmsNotificationData.getContactSMTPUser());
        parameters.put(ClientParameterCode.EMAIL_CONTACT_SMTP_PASSWORD , alarmsNotificationData.getContactSMTPPassword());

        return parameters;
    }

    ///////////////////////////////////////////////////////////////////////////
    // This function sets the contact email header.
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public void setEmailContactParameters(HashMap parameters) throws RemoteException
    {
        Object        fromAddress      = parameters.get(ClientParameterCode.EMAIL_CONTACT_FROM_ADDRESS);
        Object        toAddress        = parameters.get(ClientParameterCode.EMAIL_CONTACT_TO_ADDRESS);
        Object        smtpHost         = parameters.get(ClientParameterCode.EMAIL_CONTACT_SMTP_HOST);
        Object        smtpUser         = parameters.get(ClientParameterCode.EMAIL_CONTACT_SMTP_USER);
        Object        smtpPassword     = parameters.get(ClientParameterCode.EMAIL_CONTACT_SMTP_PASSWORD);

        // Only supplied fields replace the current values; missing keys leave them unchanged.
        if (fromAddress != null)
        {
            alarmsNotificationData.setContactFromAddress((String)fromAddress);
        }

        if (toAddress != null)
        {
            alarmsNotificationData.setContactToAddressList((String)toAddress);
        }

        if (smtpHost != null)
        {
            alarmsNotificationData.setContactSMTPHost((String)smtpHost);
        }
        
        if (smtpUser != null)
        {
            alarmsNotificationData.setContactSMTPUser((String)smtpUser);
        }
        
        if (smtpPassword != null)
        {
            alarmsNotificationData.setContactSMTPPassword((String)smtpPassword);
        }

        //Now save to data manager.
        saveEmailContactConfiguration();
    }


    private void saveEmailContactConfiguration() throws RemoteException
    {
        // One EMAIL_CONTACT element carrying each field that is non-null.
        ConfigElementData element = new ConfigElementData(ClassID.EMAIL_CONTACT);
        String             from    = alarmsNotificationData.getContactFromAddress();
        String            to      = alarmsNotificationData.getContactToAddressList();
        String            host    = alarmsNotificationData.getContactSMTPHost();
        String            smtpUser = alarmsNotificationData.getContactSMTPUser();
        String            smtpPassword = alarmsNotificationData.getContactSMTPPassword(); 

        if (from != null)
        {
            element.addParameter(new Parameter(ParameterCode.EMAIL_CONTACT_FROM_ADDRESS, new SrString(from)));
        }

        if (to != null)
        {
            element.addParameter(new Parameter(ParameterCode.EMAIL_CONTACT_TO_ADDRESS, new SrString(to)));
        }

        if (host != null)
        {
            element.addParameter(new Parameter(ParameterCode.EMAIL_CONTACT_SMTP_HOST, new SrString(host)));
        }

        if (smtpUser != null)
        {
            element.addParameter(new Parameter(ParameterCode.EMAIL_CONTACT_SMTP_USER, new SrString(smtpUser)));
        }
        
        if (smtpPassword != null)
        {
            element.addParameter(new Parameter(ParameterCode.EMAIL_CONTACT_SMTP_PASSWORD, new SrString(smtpPassword)));
        }

        // Sent as a change through the data manager adapter.
        DataMgrAdapter.getInstance().changeElement(element);
    }


    //////////////////////////////////////////////////////////////////////////
    // This function sets the relevant email alarms types to be enabled for
    // notification. It is executed by a client associated with the server.
    // In case configuration parameters should be updated inform data manager.
    //////////////////////////////////////////////////////////////////////////
    @Override
    public void setEmailEnabledAlarmTypes(List enabledAlarmTypes, List disabledAlarmTypes)
    throws RemoteException, IllegalValueException
    {
        List types = new ArrayList(enabledAlarmTypes.size()+disabledAlarmTypes.size());

        //Set the mail email enabled flag of all those alarm types.

        //First set to true those who are enabled
        for (int i = 0; i < enabledAlarmTypes.size(); i++)
        {
            AlarmType     clientAlarmType    = (AlarmType)enabledAlarmTypes.get(i);
            // The client's instance is only used for its name; the flag is set on the type
            // returned by AlarmType.getAlarmType.
            AlarmType     alarmType        = AlarmType.getAlarmType(clientAlarmType.toString());

            alarmType.setMailEnabled(true);
            types.add(alarmType);
        }

        //Then set to false those who are disabled...
        for (int i = 0; i < disabledAlarmTypes.size(); i++)
        {
            // Disabled types are applied after enabled ones, so a type listed in both ends up
            // disabled.
            AlarmType     clientAlarmType    = (AlarmType)disabledAlarmTypes.get(i);
            AlarmType     alarmType        = AlarmType.getAlarmType(clientAlarmType.toString());

            alarmType.setMailEnabled(false);
            types.add(alarmType);
        }

        //Now save to data manager.
        saveAlarmConfiguration(types);
    }

    private void saveAlarmConfiguration(List alarmTypes) throws RemoteException, IllegalValueException
    {
        ConfigElementDataList    elementList = new ConfigElementDataList();

        for (int i = 0; i < alarmTypes.size(); i++)
        {
            AlarmType                     type = (AlarmType)alarmTypes.get(i);
            // Each element carries only the name and the email flag, so other alarm type fields
            // are not written here.
            ConfigElementData        element = new ConfigElementData(ClassID.ALARM_TYPE);

            element.addParameter(new Parameter(ParameterCode.ALARM_TYPE_NAME,        new SrString(type.getName())));
            element.addParameter(new Parameter(ParameterCode.ALARM_TYPE_EMAIL,        new SrBoolean(type.isMailEnabled())));

            elementList.add(element);
        }

        // Elements are sent one at a time, each as its own change.
        for (Object curElement : elementList)
        {
            ElementData element = (ElementData) curElement;
            DataMgrAdapter.getInstance().changeElement((ConfigElementData)element);
        }
    }


    //////////////////////////////////////////////////////////////
    // Handles the element events sent out from the data manager.
    //////////////////////////////////////////////////////////////
    @Override
    public SrFuture<Void> handleElementEvent(SrEvent event)
    {
        int                 eventType       = event.getType();

        // The following code modifies relevant parameters on each add or
        // modify event sent out from the data manager.
        // Modify here configuration parameters which are relevant ONLY for alarms
        // like Email alarm support.
        if ((eventType == SrEvent.CREATE_ELEMENT_EVENT) || (eventType == SrEvent.CHANGE_ELEMENT_EVENT))
        {
            // Stays null, so setAlarmType and setEmailContactData always see no cluster from here.
            ClusterImpl            relevantCluster = null;
            SrElementEvent                eventElement     = (SrElementEvent) event;
            ConfigElementDataList    cedList            = eventElement.getElements();
                
                
            for (ElementData ced : cedList)
            {
                if (ced.getClassId().equals(ClassID.ALARM_TYPE))
                {
                    setAlarmType(relevantCluster, ced.getParametersList());
                }
                else if (ced.getClassId().equals(ClassID.EMAIL_CONTACT))
                {
                    setEmailContactData(relevantCluster, ced.getParametersList());
                }
            }
        }
        // All handling happens synchronously before this future is returned.
        return new CompleteFuture<Void>("GeneralAlarmMgrImpl.handleElementEvent");
    }


    public void clearPendingAlarms(ClusterImpl cluster) throws RemoteException
    {
        // Creates a snapshot first if none exists, then clears it.
        getPendingAlarmList(getVswitchGroupId(cluster)).clear();
    }


    public void vSwitchGroupWasRemoved(VSwitchGroup vSwitchGroup) throws RemoteException
    {
        // Both tables drop the group's entries; the static silenced-alarm map is left unchanged.
        alarmLists.remove(vSwitchGroup.getVSwitchGroupId());
        pendingAlarmLists.remove(vSwitchGroup.getVSwitchGroupId());
    }

    /**
     * Subclasses define the default group's snapshot, used by takePendingAlarms and
     * closePendingAlarms().
     */
    protected abstract PendingAlarmList createPendingAlarmList() throws IllegalValueException, RemoteException;

    /**
     * Subclasses define the default live list, used when no group is given.
     */
    protected abstract AlarmList getAlarmList() throws RemoteException, IllegalValueException;

    /**
     * Subclasses define how the default group's pending list is fetched.
     */
    protected abstract PendingAlarmList getPendingAlarmList() throws IllegalValueException, RemoteException;

    public static void removeAlarmFromMgrs( Alarm aAlarm )
    {
        if (aAlarm == null)
        {
            throw new IllegalArgumentException("The given argument should not be null");
        }

        // A one-element list because removeAlarm and removeAlarms take collections.
        ArrayList<Alarm> alarmsToRemove = new ArrayList<Alarm>();

        alarmsToRemove.add(aAlarm);
        
        try
        {
        	// Both managers are searched under the alarm's own group id, and getAlarmList creates
        	// the list when absent.
        	Integer vsGroupId = aAlarm.getVSwitchGroupId();
        	AlarmList vsList = DrAlarmMgrImpl.getInstance().getAlarmList(vsGroupId);
        	
        	if (vsList != null)
        	{
	            // Removal is done in both the DR manager and the regular manager, with a
	            // DataWarehouse removal after each list.
	            vsList.removeAlarm(alarmsToRemove);
	            DataWarehouse.getInstance().removeAlarms(alarmsToRemove);
	        }
	        
        	vsList = AlarmMgrImpl.getInstance().getAlarmList(vsGroupId);

        	if (vsList != null)
        	{
	            vsList.removeAlarm(alarmsToRemove);
	            DataWarehouse.getInstance().removeAlarms(alarmsToRemove);
	        }
        }
        catch (RemoteException exp)
        {
            // A RemoteException is logged and the remaining removals are skipped.
            theLogger.error(SrLogCategories.EXCEPTION, exp, "A remote exception has occured inside a server context.");
        }
    }
}
