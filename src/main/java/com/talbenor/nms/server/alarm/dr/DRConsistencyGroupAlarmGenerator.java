/*
 * Singleton for DR consistency groups that combines the inherited group checks with alias checks
 * from a nested DrAliasAlarmGenerator subclass. Its constructor sets m_father to
 * AlarmGenerator.class, which none of the chained tests compare against, so every inherited open
 * and close check runs. Alias alarms are appended after the inherited ones on opening; closing
 * uses only the inherited logic.
 */
package com.talbenor.nms.server.alarm.dr;

import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.alarm.AlarmImpl;
import com.talbenor.nms.server.logic.GeneralLogicObject;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class DRConsistencyGroupAlarmGenerator extends DRAbstractConsistencyGroupAlarmGenerator
{
    private static DRConsistencyGroupAlarmGenerator theInstance = new DRConsistencyGroupAlarmGenerator();

    public class DrAliasConsistencyGroupAlarmGenerator extends DrAliasAlarmGenerator
    {
        public DrAliasConsistencyGroupAlarmGenerator()
        {
            // Hands DRConsistencyGroupAlarmGenerator.class to the alias generator as its father
            // class.
            super( DRConsistencyGroupAlarmGenerator.class );
        }
    }
    private DrAliasConsistencyGroupAlarmGenerator cg_alias;



    protected DRConsistencyGroupAlarmGenerator()
    {
        // Assigned after the superclass constructors run, so it replaces any value they set.
        m_father = AlarmGenerator.class;
    }

    /**
     * @return the instance of cg alarm generator
     */
    public static DRConsistencyGroupAlarmGenerator getInstance()
    {
        return theInstance;
    }

    @Override
    public List<AlarmImpl> checkForAlarmsToOpen(GeneralLogicObject source, VSwitchImpl vSwitch)
                                            throws RemoteException
    {

        List<AlarmImpl> openAlarms = new ArrayList<AlarmImpl>();
        if( m_father != DRAbstractConsistencyGroupAlarmGenerator.class )
        {
            openAlarms = super.checkForAlarmsToOpen(source,vSwitch);
        }

        // A new alias generator is built on every call and overwrites cg_alias; as an inner class
        // it is bound to this instance.
        cg_alias = new DrAliasConsistencyGroupAlarmGenerator();
        openAlarms.addAll( cg_alias.checkForAlarmsToOpen( source, vSwitch ) );

        return openAlarms;
    }

    @Override
    public List<AlarmImpl> checkForAlarmsToClose(GeneralLogicObject source, VSwitchImpl vSwitch, List<AlarmImpl> openAlarms)
                                            throws RemoteException
    {
        List<AlarmImpl> closeAlarms = new ArrayList<AlarmImpl>();
        if( m_father != DRActivateAlarmGenerator.class )
        {
            closeAlarms = super.checkForAlarmsToClose(source,vSwitch,openAlarms);
        }
        return closeAlarms;
    }

}
