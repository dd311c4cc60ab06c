/*
 * A shared map holding the general DR alarm entries plus NEED_SYNC set to TRUE, where the
 * abort-initial-sync and planned-failover validators set it FALSE.
 */
package com.talbenor.nms.server.logic.validation.dr;

import com.talbenor.nms.server.alarm.AlarmType;

public class DRStartInitialSyncValidator extends DRGeneralValidation
{
    protected DRStartInitialSyncValidator() {
        super();
        put(AlarmType.NEED_SYNC, Boolean.TRUE);
    }
    
    public static final DRStartInitialSyncValidator START_INITIAL_SYNC_VALIDATOR =  new DRStartInitialSyncValidator();
}
