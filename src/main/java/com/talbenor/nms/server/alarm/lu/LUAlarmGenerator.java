/*
 * Gives LU objects one shared alarm generator whose open and close checks defer wholly to
 * AlarmGenerator.
 */
package com.talbenor.nms.server.alarm.lu;

import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.alarm.AlarmImpl;
import com.talbenor.nms.server.logic.GeneralLogicObject;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;

import java.rmi.RemoteException;
import java.util.List;

/**
 * Singleton that adds nothing to the base checks. Both methods return the inherited results
 * unchanged.
 */
public class LUAlarmGenerator extends AlarmGenerator{
    
    /**
     * Created eagerly when the class loads, so getInstance never returns null and needs no
     * locking.
     */
    private static LUAlarmGenerator theInstance = new LUAlarmGenerator();
    
    
    /**
     * Private so theInstance stays the only instance.
     */
    private LUAlarmGenerator() { }
    
    public static LUAlarmGenerator getInstance() {
        return theInstance;
    }
    
    public List<AlarmImpl> checkForAlarmsToOpen(GeneralLogicObject source, VSwitchImpl vSwitch) throws RemoteException {
        return super.checkForAlarmsToOpen(source, vSwitch);
    }
    
    /**
     * openAlarms is passed on unchanged, and the returned list is whatever the base class builds.
     */
    public List<AlarmImpl> checkForAlarmsToClose(GeneralLogicObject source, VSwitchImpl vSwitch, List<AlarmImpl> openAlarms) throws RemoteException {
        return super.checkForAlarmsToClose(source, vSwitch, openAlarms);
    }
    
}
