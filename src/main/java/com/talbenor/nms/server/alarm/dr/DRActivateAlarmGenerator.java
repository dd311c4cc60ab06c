/*
 * Raises the role-inversion alarm for DR objects on top of DrAlarmGenerator: when local and remote
 * elements both exist and report the same role, INVERT_ROLE opens. The close check adds no rule of
 * its own and only returns the superclass result. Both methods chain to the superclass only when
 * m_father is not DrAlarmGenerator.class, otherwise starting from an empty list.
 */
package com.talbenor.nms.server.alarm.dr;

import com.talbenor.nms.server.alarm.AlarmImpl;
import com.talbenor.nms.server.alarm.AlarmType;
import com.talbenor.nms.server.logic.GeneralLogicObject;
import com.talbenor.nms.server.logic.cluster.dr.DRClusterLogicObjectImpl;
import com.talbenor.nms.server.logic.dr.DRLogicObjectImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class DRActivateAlarmGenerator extends DrAlarmGenerator
{
    protected DRActivateAlarmGenerator()
    {
         super();
    }

    /**
     * Passes the given class to DrAlarmGenerator's constructor, unlike the protected no-argument
     * form.
     */
    public DRActivateAlarmGenerator( Class father )
    {
        super( father );
    }
    @Override
    public List<AlarmImpl> checkForAlarmsToOpen(GeneralLogicObject source, VSwitchImpl vSwitch)
                                            throws RemoteException
    {

        List<AlarmImpl> openAlarms = new ArrayList<AlarmImpl>();
        if( m_father != DrAlarmGenerator.class )
        {
            openAlarms = (super.checkForAlarmsToOpen(source,vSwitch));
        }
        //-------------------------- INVERT_ROLE --------------------------
        if( ((DRLogicObjectImpl)source).getLocalElement() != null && ((DRLogicObjectImpl)source).getRemoteElement() != null )
        {
            // Both elements must be present before their roles are read; roles that compare equal
            // open the alarm.
            if( ((DRLogicObjectImpl)source).getLocalElement().getRole().equals
                    (((DRLogicObjectImpl)source).getRemoteElement().getRole())  )
            {
                // The text includes both roles, which are equal at this point.
                addAlarmAndMsg( source, vSwitch, openAlarms," has the same role in both sites" +
                                ((DRLogicObjectImpl)source).getLocalElement().getRole()+ "," +
                                ((DRLogicObjectImpl)source).getRemoteElement().getRole() + " in the both site. ",
                                AlarmType.INVERT_ROLE );
            }
        }
        DRClusterLogicObjectImpl activeElement   = ((DRLogicObjectImpl)source).getActiveElement();
        if( activeElement == null )
        {
            activeElement   = ((DRLogicObjectImpl)source).getInactiveElement();
        }
        return openAlarms;
    }

    /**
     * The INVERT_ROLE close rule is in DRAbstractConsistencyGroupAlarmGenerator, not here.
     */
    @Override
    public List<AlarmImpl> checkForAlarmsToClose(GeneralLogicObject source, VSwitchImpl vSwitch, List<AlarmImpl> openAlarms)
                                            throws RemoteException
    {
        List<AlarmImpl> closeAlarms = new ArrayList<AlarmImpl>();
        if( m_father != DrAlarmGenerator.class )
        {
            closeAlarms = (super.checkForAlarmsToClose(source,vSwitch,openAlarms));
        }
        return closeAlarms;
    }

}
