/*
 * Eagerly created singleton whose open check reports no alarms at all, returning a new empty list
 * without consulting the base generator.
 */
package com.talbenor.nms.server.alarm.acl;

import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.alarm.AlarmImpl;
import com.talbenor.nms.server.logic.GeneralLogicObject;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class AclAlarmGenerator extends AlarmGenerator
{
    //creates an instance
    private static AclAlarmGenerator instance = new AclAlarmGenerator();

    /**
     * @return the only instance
     */
    public static AclAlarmGenerator getInstance()
    {
        return instance;
    }

    /**
     * Each call returns a fresh mutable list, so a caller appending to it touches no shared state;
     * the superclass check is not chained.
     */
    @Override
    public List<AlarmImpl> checkForAlarmsToOpen(GeneralLogicObject source, VSwitchImpl vSwitch)
                                            throws RemoteException
    {
        // no alarms are raised for this object
        return new ArrayList<AlarmImpl>();
    }
}
