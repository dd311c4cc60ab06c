/*
 * Singleton alarm generator for identities. It skips alarm checks entirely for remote,
 * initiator-related and remote-target identities, and for local-target identities it drops the
 * non-redundancy alarm from the inherited results.
 */
package com.talbenor.nms.server.alarm.identity;

import com.talbenor.nms.server.alarm.Alarm;
import com.talbenor.nms.server.alarm.AlarmImpl;
import com.talbenor.nms.server.alarm.AlarmType;
import com.talbenor.nms.server.alarm.AliasObjectAlarmGenerator;
import com.talbenor.nms.server.logic.GeneralLogicObject;
import com.talbenor.nms.server.logic.identity.IdentityImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class IdentityAlarmGenerator extends AliasObjectAlarmGenerator {
    
    private static IdentityAlarmGenerator instance = new IdentityAlarmGenerator();
    
    private IdentityAlarmGenerator() {}
    
    public static IdentityAlarmGenerator getInstance() {
        return instance;
    }
    
    public List<AlarmImpl> checkForAlarmsToOpen(GeneralLogicObject source, VSwitchImpl vSwitch) throws RemoteException {
        IdentityImpl identity = (IdentityImpl)source;
        // Any one of these conditions returns a new empty list without running the inherited
        // checks, so such identities never open alarms here.
        if (identity.getAlias().startsWith("RemoteInitiator") || identity.isOfLocalInitiator() || identity.isOfRemoteInitiatorDR() || identity.isOfRemoteTarget() || identity.getAlias().startsWith("REMOTE_TARGET")) {
            return new ArrayList<AlarmImpl>();
        } 
        List<AlarmImpl> alarms = super.checkForAlarmsToOpen(source, vSwitch);
        if (identity.isOfLocalTarget()) {
            Iterator iter = alarms.iterator();
            // Removal goes through the iterator, since removing from the list while iterating it
            // would throw ConcurrentModificationException.
            while (iter.hasNext()) {
                Alarm alarm = (Alarm) iter.next();
                AlarmType alarmType = alarm.getType();
                if (alarmType.equals(AlarmType.OBJ_NOT_REDUNDANT)) {
                    //Do not add this alarm into alarmList
                    iter.remove();
                }
            }
        }
        // For identities that are not local targets, the inherited list is returned unchanged.
        return alarms;
    }
    
}
