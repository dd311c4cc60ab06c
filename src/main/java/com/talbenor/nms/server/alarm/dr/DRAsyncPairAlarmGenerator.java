/*
 * Eagerly created singleton for async DR pairs that adds no alarm conditions: each check returns
 * the DRPairAlarmGenerator result, or an empty list when m_father is DRPairAlarmGenerator.class.
 */
package com.talbenor.nms.server.alarm.dr;

import com.talbenor.nms.server.alarm.AlarmImpl;
import com.talbenor.nms.server.logic.GeneralLogicObject;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class DRAsyncPairAlarmGenerator extends DRPairAlarmGenerator
{
    //instance of async pair alarm generator
    private static DRAsyncPairAlarmGenerator theInstance = new DRAsyncPairAlarmGenerator();

    /**
     * @return the instance of async pair alarm generator
     */
    public static DRAsyncPairAlarmGenerator getInstance()
    {
        return theInstance;
    }

    @Override
    public List<AlarmImpl> checkForAlarmsToOpen(GeneralLogicObject source, VSwitchImpl vSwitch)
                                        throws RemoteException
    {
        // With chaining skipped the new empty list is returned as is, so no pair alarm opens for
        // this object.
        List<AlarmImpl> openAlarms = new ArrayList<AlarmImpl>();
        if( m_father != DRPairAlarmGenerator.class )
        {
            openAlarms = (super.checkForAlarmsToOpen(source,vSwitch));
        }
        return openAlarms;
    }

    @Override
    public List<AlarmImpl> checkForAlarmsToClose(GeneralLogicObject source, VSwitchImpl vSwitch, List<AlarmImpl> openAlarms)
                                        throws RemoteException
    {
        // Same chaining rule on the close side; an empty result closes nothing.
        List<AlarmImpl> closeAlarms = new ArrayList<AlarmImpl>();
        if( m_father != DRPairAlarmGenerator.class )
        {
            closeAlarms = (super.checkForAlarmsToClose(source,vSwitch,openAlarms));
        }
        return closeAlarms;
    }

}
