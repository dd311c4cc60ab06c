/*
 * Decides which cluster alarms to open and which to close, on top of the base generator's results.
 * The open check adds alarms for a removed inconsistent neighbor, a redundant cluster whose
 * vSwitches are not neighbors, a volume exposed by more than one target, and each database element
 * reported corrupt. The close check walks the open alarms and re-queries the same cluster state to
 * close those whose condition has cleared. Target-volume and database alarms carry a key, the
 * volume or the element's CommKeyClassId, which closing looks up again.
 */
package com.talbenor.nms.server.alarm.cluster;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.Server;
import com.talbenor.nms.server.SrServerBundleKeys;
import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.alarm.AlarmImpl;
import com.talbenor.nms.server.alarm.AlarmType;
import com.talbenor.nms.server.logic.GeneralLogicObject;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.target.ISCSITargetImpl;
import com.talbenor.nms.server.logic.volume.VolumeNode;
import com.talbenor.nms.server.logic.volume.VolumeNodeImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.MasterParameterCode;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.ElementData;
import com.talbenor.nms.server.util.types.SrIpAddress;
import com.talbenor.nms.server.util.types.SrString;
import com.talbenor.util.SrDebugLogObject;

import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ClusterAlarmGenerator extends AlarmGenerator
{
    //logger
    private static SrLogger theLogger                   = SrLogger.getLogger();

    //instance of cluster alarm generator
    private static ClusterAlarmGenerator theInstance    = new ClusterAlarmGenerator();

    /**
     * @return the instance of cluster alarm generator
     */
    public static ClusterAlarmGenerator getInstance()
    {
        return theInstance;
    }

    /**
     * class constructor
     */
    private ClusterAlarmGenerator()
    {
        super();
    }

    /**
     * checks for all alarms that can be opened
     * for the given logic object
     *
     * @param source logic object that owns the alarm
     * @param vSwitch the vSwitch
     * @return List of all the open alarms
     * @throws RemoteException on failure
     */
    @Override
    public List<AlarmImpl> checkForAlarmsToOpen(GeneralLogicObject source, VSwitchImpl vSwitch)
                                            throws RemoteException
    {
        // The cast assumes source is a ClusterImpl. The base generator's alarms come first, and
        // each block below appends to that list.
        ClusterImpl cluster = (ClusterImpl)source;

        //list of the alarms to be opened
        List<AlarmImpl> openAlarms = super.checkForAlarmsToOpen(source, vSwitch);

        //-------------------------- INCONSISTENT_NEIGHBOR_REMOVED --------------------------
        String removedNeighborName = cluster.getRemovedInconsistentNeighborName();

        // A null name means no inconsistent neighbor has been removed; otherwise the bundle
        // message gets two arguments, the removed neighbor's name and then the cluster alias.
        if(removedNeighborName != null)
        {
            String msg = Server.BUNDLE.getString(SrServerBundleKeys.INCONSISTENT_NEIGHBOR_REMOVED_ALARM_MSG,
                                                 new String[] {removedNeighborName, cluster.getAlias()});

            addAlarm(openAlarms, AlarmType.INCONSISTENT_NEIGHBOR_REMOVED, source, msg);
        }

        //-------------------------- VSWITCHES_NOT_NEIGHBORS --------------------------
        if(cluster.isRedundant() && !cluster.areVSwitchesNeighbors())
        {
            // Raised only for redundant clusters whose vSwitches are not neighbors. Two or more
            // names give a text naming the first two; zero or one name gives a generic text, so
            // the alarm is raised either way.
            StringBuffer msgBuffer;
            String[] names = cluster.getVSwitchesNamesAndIPs();

            if(names.length > 1)
            {
                // For names A and B this reads: the vSwitch class id, A, "and", the class id
                // again, B, then the failover note.
                msgBuffer = new StringBuffer(ClassID.VSWITCH.toString());
                msgBuffer.append(" ");
                msgBuffer.append(names[0]);
                msgBuffer.append(" and ");
                msgBuffer.append(ClassID.VSWITCH);
                msgBuffer.append(" ");
                msgBuffer.append(names[1]);
                msgBuffer.append(" are not neighbors.  Failover is not supported");
            }
            else
            {
                msgBuffer = new StringBuffer("Only neighboring ");
                msgBuffer.append(VSwitch.VSWITCHES_DISPLAY_STRING);
                msgBuffer.append(" can support failover.  To support failover, ");
                msgBuffer.append(VSwitch.VSWITCHES_DISPLAY_STRING);
                msgBuffer.append(" must be neighbors");
            }

            addAlarm(openAlarms, AlarmType.VSWITCHES_NOT_NEIGHBORS, source, msgBuffer.toString());
        }

        //-------------------------- TARGET_VOLUME_INCONS --------------------------
        HashMap<VolumeNodeImpl, List<ISCSITargetImpl>> targets = cluster.getTargetListMgr().getTargetsWithSameVolume();
        // The target manager's map is keyed by volume, each value listing the targets that expose
        // it; at most one alarm is raised per volume.
        VolumeNode volume;
        Iterator i = targets.keySet().iterator();
        List<ISCSITargetImpl> badTargets;
        StringBuffer msg;
        ISCSITargetImpl target1;
        ISCSITargetImpl target2;

        while(i.hasNext())
        {
            volume = (VolumeNode)i.next();
            badTargets = targets.get(volume);
            // A single target is no conflict. With two or more, only the first two are compared
            // and named, so three targets on one volume still give one alarm naming two of them.
            if(badTargets.size() > 1)
            {
                target1 = badTargets.get(0);
                target2 = badTargets.get(1);

                if(!target1.equals(target2))
                {
                    msg = new StringBuffer(target1.getClassId().toString());
                    msg.append(" ");
                    msg.append(target1);
                    msg.append(" and ");
                    msg.append(target2.getClassId());
                    msg.append(" ");
                    msg.append(target2);
                    msg.append(" both expose ");
                    msg.append(volume.getClassId());
                    msg.append(" ");
                    msg.append(volume);

                    // The volume becomes the alarm's additional key, which the close check looks
                    // up in a freshly built map.
                    addAlarm(openAlarms, AlarmType.TARGET_VOLUME_INCONS, cluster, msg.toString(), volume);
                }
            }
        }

        //-------------------------- DB_INCONSISTENT --------------------------
        Set<Map.Entry<ElementData, Set<CommKeyClassId>>> inconsistentEDs = cluster.getCorruptionMgr().getCorruptedElementsForAlarms();

        // Each entry pairs a corrupted element with the set of CommKeyClassIds it depends on; a
        // null member of that set marks failed self validation.
        for( Map.Entry<ElementData, Set<CommKeyClassId>> entry : inconsistentEDs )
        {
            ElementData ed = entry.getKey();

            CommKeyClassId vsID = ed.getVswitchId();
            // Resolved through the cluster's reference map; the result may be null, which the next
            // two branches handle.
            VSwitchImpl vs = (VSwitchImpl) cluster.getCommKeyRefMap().getRefByCommKeyClassID( vsID );

            String vsName = null;
            // an ED of VSwitch type may have no associated vs,
            // because the ED itself is of VSwitch type
            if( !ed.getClassId().equals( ClassID.VSWITCH ) && vs == null )
            {
                // Only non-VSwitch elements with no resolved vSwitch reach here; they are logged
                // as errors and skipped, so no alarm is raised for them.
                String assertMsg = "The inconsistent element has no " + VSwitch.VSWITCH_DISPLAY_STRING +
                    " associated with it. If we got here, then it's a bug, because a DB can be found only in a " +
                    VSwitch.VSWITCH_DISPLAY_STRING + ", hence there must be a " +
                    VSwitch.VSWITCH_DISPLAY_STRING + " parameter in the CED. ";
                theLogger.error( SrLogCategories.ERROR, Boolean.valueOf(false),
                                new SrDebugLogObject( assertMsg, ed ) );
                continue;
            }
            if( vs == null )
            {
                // vs is null here only when the element itself is of VSwitch type, so the name
                // comes from the element's own VSWITCH_IP_ADDRESS value, which the cast expects to
                // be an SrIpAddress.
                vsName = ((SrIpAddress) ed.getValue( ParameterCode.VSWITCH_IP_ADDRESS )).toDisplayString();
            }
            else
            {
                vsName = vs.getName();
            }

            Set<CommKeyClassId> ckcidSet = entry.getValue();
            // Shared prefix for both messages: the vSwitch display string and name, the element
            // class id, its quoted alias when present, and the element's comm key array as printed
            // by Arrays.toString.
            StringBuffer tmpMsg = new StringBuffer( VSwitch.VSWITCH_DISPLAY_STRING + " " + vsName +
                                " has unexpected problem with the database: The element " + ed.getClassId() );
            // The alias parameter code is looked up against this element's own parameter list
            // before its value is read; a null value leaves the alias out.
            ParameterCode aliasPC = MasterParameterCode.ALIAS.getParameterCode( ed.getParametersList() );
            SrString edAlias = (SrString)ed.getValue( aliasPC );
            if( edAlias != null )
            {
                tmpMsg.append( "'" + edAlias.value() + "' ");
            }
            tmpMsg.append( " " + Arrays.toString( ed.getCommKey() ) );

            // The prefix is copied twice because the texts diverge: the alarm lists each
            // dependency as class id plus comm keys, while the error log uses each id's own
            // toString.
            StringBuffer alarmMsg = new StringBuffer( tmpMsg );
            StringBuffer errorMsg = new StringBuffer( tmpMsg );

            Iterator<CommKeyClassId> itr = ckcidSet.iterator();
            // The first dependency carries the lead-in phrase, and a null first id yields the
            // self-validation wording instead. With an empty set both messages stay as the bare
            // prefix.
            if( itr.hasNext() )
            {
                CommKeyClassId id = itr.next();
                String idStr;
                String classIdStr;
                if( id == null )
                {
                    idStr = " is inconsistent (self validation).";
                    classIdStr = " is problematic.";

                }
                else
                {
                    idStr = ", depends on missing elements: " + id;
                    classIdStr = ", depends on missing elements: " +
                                 id.getClassID() + " " + Arrays.toString( id.getCommKeys() );
                }
                alarmMsg.append( classIdStr );
                errorMsg.append( idStr );

            }
            // Later dependencies follow comma separated: for ids A and B the alarm text ends with
            // A's class and keys, a comma, then B's.
            while( itr.hasNext() )
            {
                CommKeyClassId id = itr.next();
                alarmMsg.append( ", " + id.getClassID() + " " + Arrays.toString( id.getCommKeys() ) );
                errorMsg.append( ", " + id );
            }

            theLogger.error( SrLogCategories.ERROR,
                                    new SrDebugLogObject( errorMsg.toString(), ed ) );
            // The element's CommKeyClassId becomes the alarm's additional key, which the close
            // check compares with the currently corrupted elements.
            addAlarm( openAlarms, AlarmType.DB_INCONSISTENT, cluster, alarmMsg.toString(), ed.getCommKeyClassId() );
        }

        return openAlarms;
    }

    /**
     * checks for all the alarms that can be closed of the given logic objects
     *
     * @param source the logic object that owns the alarms
     * @param vSwitch the vSwitch
     * @param openAlarms a list of the open alarms
     * @return the list of the close alarms
     * @throws RemoteException on failure
     */
    @Override
    public List<AlarmImpl> checkForAlarmsToClose(GeneralLogicObject source, VSwitchImpl vSwitch, List<AlarmImpl> openAlarms)
                                        throws RemoteException
    {
        // Same cast as the open check; the superclass's closures seed the list.
        ClusterImpl cluster = (ClusterImpl)source;
        AlarmType type;

        //list of close alarms
        List<AlarmImpl> closeAlarms = super.checkForAlarmsToClose(source, vSwitch, openAlarms);

        //go over the open alarms
        for( AlarmImpl alarm : openAlarms )
        {
            // Each open alarm is dispatched on its type and closed once the condition that opened
            // it no longer holds; a type not listed below goes to logAndAssert and is not closed.
            type = alarm.getType();

            //-------------------------- INCONSISTENT_NEIGHBOR_REMOVED --------------------------
            if(AlarmType.INCONSISTENT_NEIGHBOR_REMOVED.equals(type))
            {
                if(cluster.getRemovedInconsistentNeighborName() == null)
                {
                    closeAlarms.add(alarm);
                }
            }

            //-------------------------- VSWITCHES_NOT_NEIGHBORS ----------------------------
            else if( type.equals( AlarmType.VSWITCHES_NOT_NEIGHBORS ) )
            {
                // Only the neighbor condition is rechecked here, not redundancy, so the alarm
                // stays open while the vSwitches remain non-neighbors.
                if(cluster.areVSwitchesNeighbors())
                {
                    closeAlarms.add( alarm );
                }
            }

            //-------------------------- TARGET_VOLUME_INCONS ----------------------------
            else if(type.equals(AlarmType.TARGET_VOLUME_INCONS))
            {
                // The map is rebuilt for each alarm of this type, and the lookup key is the volume
                // stored when the alarm was opened.
                HashMap targets = cluster.getTargetListMgr().getTargetsWithSameVolume();

                //if the volume is no longer found in the map
                //then the alarm must be closed
                if(targets.get(alarm.getAdditionalKeyObject()) == null)
                {
                    closeAlarms.add(alarm);
                }
            }
            // ------------------------- DB_INCONSISTENT ----------------------------
            else if( type.equals( AlarmType.DB_INCONSISTENT ) )
            {
                Set<Map.Entry<ElementData, Set<CommKeyClassId>>> inconsistentEDs = cluster.getCorruptionMgr().getCorruptedElementsForAlarms();

                // Starts true so the alarm closes unless a match is found, including when no
                // elements are corrupted at all.
                boolean isShouldBeClosed = true;

                // iterate over the inconsistent elements - check if any of them corresponds to the alarm
                for( Map.Entry<ElementData, Set<CommKeyClassId>> entry : inconsistentEDs )
                {
                    CommKeyClassId ckcid = entry.getKey().getCommKeyClassId();
                    // A match on the element's CommKeyClassId, the key stored when the alarm was
                    // opened, keeps the alarm open and stops the search.
                    if( ckcid.equals( alarm.getAdditionalKeyObject() ) )
                    {
                        isShouldBeClosed = false;
                        break;
                    }
                }

                if( isShouldBeClosed )
                {
                    closeAlarms.add( alarm );
                }
            }
            else
            {
                theLogger.logAndAssert( SrLogCategories.ERROR, false,
                                        new Object[] {"all possible alarms should be handled here. type: " + type} );
            }
        }

        return closeAlarms;
    }

    /**
     * checks if this logic object supports redundancy
     *
     * @return always true
     */
    @Override
    protected boolean isRedundant(GeneralLogicObject source) throws RemoteException
    {
        // Returns true for any source without inspecting it.
        return true;
    }
}
