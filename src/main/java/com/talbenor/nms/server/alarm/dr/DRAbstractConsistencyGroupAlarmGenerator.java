/*
 * Adds DR consistency-group alarms to the role check inherited from DRActivateAlarmGenerator.
 * Opening raises nothing for a group with no pairs; otherwise, with both local and remote elements
 * present, it flags equal pairs on the two sites and replication policies that differ, and it
 * flags inconsistent pair modes when the validator reports CG_DR_UNKNOWN. Closing starts from the
 * superclass result, then rechecks three alarm types against the current elements. Both methods
 * chain to the superclass only as m_father allows, and a subclass can change that field.
 */
package com.talbenor.nms.server.alarm.dr;

import com.talbenor.nms.server.alarm.AlarmImpl;
import com.talbenor.nms.server.alarm.AlarmType;
import com.talbenor.nms.server.logic.GeneralLogicObject;
import com.talbenor.nms.server.logic.GeneralLogicObjectImpl;
import com.talbenor.nms.server.logic.cluster.dr.DRClusterAbstractConsistencyGroupImpl;
import com.talbenor.nms.server.logic.dr.DRAbstractConsistencyGroupImpl;
import com.talbenor.nms.server.logic.dr.DRLogicObjectImpl;
import com.talbenor.nms.server.logic.validation.Validator;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class DRAbstractConsistencyGroupAlarmGenerator  extends DRActivateAlarmGenerator
{
    protected DRAbstractConsistencyGroupAlarmGenerator()
    {
        super();
    }

    @Override
    public List<AlarmImpl> checkForAlarmsToOpen(GeneralLogicObject source, VSwitchImpl vSwitch)
                                        throws RemoteException
    {
        List<AlarmImpl> openAlarms = new ArrayList<AlarmImpl>();

        // A group with no pairs returns an empty list before the superclass chain runs, so no
        // alarm of any kind is raised.
        if( ((DRAbstractConsistencyGroupImpl)source).getPairsCount()==0 )
        {
            return openAlarms;
        }
        // The superclass checks are chained unless m_father is DRActivateAlarmGenerator.class.
        if( m_father != DRActivateAlarmGenerator.class )
        {
            openAlarms = (super.checkForAlarmsToOpen(source,vSwitch));
        }
        //-------------------------- ILLEAGAL_PAIR_CG --------------------------
        if( ((DRLogicObjectImpl)source).getLocalElement() != null && ((DRLogicObjectImpl)source).getRemoteElement() != null )
        {
            // The casts assume both elements are DRClusterAbstractConsistencyGroupImpl; equal
            // pairs on the two sites open ILLEAGAL_PAIR_CG.
            if( ((DRClusterAbstractConsistencyGroupImpl)((DRAbstractConsistencyGroupImpl)source).getLocalElement()).isPairEquals
                        (((DRClusterAbstractConsistencyGroupImpl)((DRLogicObjectImpl)source).getRemoteElement())) )
            {
                addAlarmAndMsg( source, vSwitch, openAlarms," Is illegal ", AlarmType.ILLEAGAL_PAIR_CG );
            }
        }
        //-------------------------- CG_DR_UNKNOWN --------------------------
        if( Boolean.TRUE.equals( Validator.getInstance().validAccordingToParameter
                                     ( (GeneralLogicObjectImpl)source, AlarmType.CG_DR_UNKNOWN, vSwitch ) ) )
        {
            // Boolean.TRUE.equals treats a null validator answer as false, so no alarm opens then.
            addAlarmAndMsg( source, vSwitch, openAlarms, " Pairs are working in inconsistent mode within the group ", AlarmType.CG_DR_UNKNOWN );
        }
        //-------------------------- INCONS_REPLICATION --------------------------
        if( ((DRAbstractConsistencyGroupImpl)source).getLocalElement() != null && ((DRAbstractConsistencyGroupImpl)source).getRemoteElement() != null )
        {
            // A false comparison of the two sites' policies opens INCONS_REPLICATION.
            if( ((DRAbstractConsistencyGroupImpl)source).comparePolicies()==false  )
            {
                addAlarmAndMsg( source, vSwitch, openAlarms, " replication policy is inconsistent between sites ", AlarmType.INCONS_REPLICATION );
            }
        }

        return openAlarms;
    }

    @Override
    public List<AlarmImpl> checkForAlarmsToClose(GeneralLogicObject source, VSwitchImpl vSwitch, List<AlarmImpl> openAlarms)
                                        throws RemoteException
    {
        // Stays empty unless the superclass close check is chained.
        List<AlarmImpl> closeAlarms = new ArrayList<AlarmImpl>();

        if( m_father != DRActivateAlarmGenerator.class )
        {
            closeAlarms = (super.checkForAlarmsToClose(source,vSwitch,openAlarms));
        }

        // Each open alarm that the superclass did not close is matched against its own opening
        // condition, which needs both elements, and closed once that condition no longer holds.
        for( AlarmImpl alarm : openAlarms )
        {
            // Without this check an alarm the superclass already closed could be added to the list
            // a second time.
            if( closeAlarms.contains(alarm) )
            {
                continue;
            }
            if( ((DRAbstractConsistencyGroupImpl)source).getLocalElement() != null && ((DRAbstractConsistencyGroupImpl)source).getRemoteElement() != null )
            {
                // INCONS_REPLICATION closes once policies match, ILLEAGAL_PAIR_CG once the pairs
                // differ, INVERT_ROLE once the two roles differ; alarms of other types are not
                // closed here.
                if( ( alarm.getType().equals(AlarmType.INCONS_REPLICATION) && ((DRAbstractConsistencyGroupImpl)source).comparePolicies()==true )
                        || ( alarm.getType().equals(AlarmType.ILLEAGAL_PAIR_CG) && !((DRClusterAbstractConsistencyGroupImpl)((DRAbstractConsistencyGroupImpl)source).getLocalElement()).isPairEquals
                        (((DRClusterAbstractConsistencyGroupImpl)((DRLogicObjectImpl)source).getRemoteElement())) )
                        || ( alarm.getType().equals(AlarmType.INVERT_ROLE) && !((DRLogicObjectImpl)source).getLocalElement().getRole().equals
                        (((DRLogicObjectImpl)source).getRemoteElement().getRole()) ) )
                {
                    closeAlarms.add(alarm);
                }
            }
        }
        return closeAlarms;
    }
}
