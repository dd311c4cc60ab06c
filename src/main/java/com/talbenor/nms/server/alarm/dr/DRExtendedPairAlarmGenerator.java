/*
 * Eagerly created singleton for extended DR pairs with no conditions of its own: each method
 * returns the consistency-group generator's result, or an empty list when m_father is
 * DRAbstractConsistencyGroupAlarmGenerator.class.
 */
package com.talbenor.nms.server.alarm.dr;

import com.talbenor.nms.server.alarm.AlarmImpl;
import com.talbenor.nms.server.logic.LogicObject;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class DRExtendedPairAlarmGenerator extends DRAbstractConsistencyGroupAlarmGenerator
{
    //creates an instance
    private static DRExtendedPairAlarmGenerator theInstance = new DRExtendedPairAlarmGenerator();


    protected DRExtendedPairAlarmGenerator()
    {
         super();
    }

    public static DRExtendedPairAlarmGenerator getInstance()
    {
        return theInstance;
    }

    /**
     * Takes LogicObject rather than the inherited GeneralLogicObject parameter, so this overloads
     * rather than overrides; a call whose argument is statically typed GeneralLogicObject runs the
     * inherited method instead.
     */
    public List<AlarmImpl> checkForAlarmsToOpen(LogicObject source, VSwitchImpl vSwitch)
                                        throws RemoteException
    {
        List<AlarmImpl> openAlarms = new ArrayList<AlarmImpl>();
        if( m_father != DRAbstractConsistencyGroupAlarmGenerator.class )
        {
            openAlarms = super.checkForAlarmsToOpen(source,vSwitch);
        }
        return openAlarms;
    }

    /**
     * Also an overload, under the same rule as the open check.
     */
    public List<AlarmImpl> checkForAlarmsToClose(LogicObject source, VSwitchImpl vSwitch, List<AlarmImpl> openAlarms)
                                        throws RemoteException
    {
        List<AlarmImpl> closeAlarms = new ArrayList<AlarmImpl>();
        if( m_father != DRAbstractConsistencyGroupAlarmGenerator.class )
        {
             closeAlarms = super.checkForAlarmsToClose(source,vSwitch,openAlarms);
        }

        return closeAlarms;
    }

}
