/*
 * Eagerly created singleton that declares no alarm checks of its own, so every check it runs comes
 * from the base generator.
 */
package com.talbenor.nms.server.alarm.acl;

import com.talbenor.nms.server.alarm.AlarmGenerator;

public class AclEntryAlarmGenerator extends AlarmGenerator
{
    //creates an instance
    private static AclEntryAlarmGenerator instance = new AclEntryAlarmGenerator();

    /**
     * Private, leaving getInstance as the only access.
     */
    private AclEntryAlarmGenerator()
    {
        super();
    }

    /**
     * @return the only instance
     */
    public static AclEntryAlarmGenerator getInstance()
    {
        return instance;
    }
}
