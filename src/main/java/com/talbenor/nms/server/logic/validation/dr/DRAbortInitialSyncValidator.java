/*
 * Builds one shared alarm-type-to-Boolean map holding the general DR entries from the parent
 * constructor, plus NEED_SYNC set to FALSE.
 */
package com.talbenor.nms.server.logic.validation.dr;

import com.talbenor.nms.server.alarm.AlarmType;

public class DRAbortInitialSyncValidator extends DRGeneralValidation
{
    protected DRAbortInitialSyncValidator() {
        super();
        put(AlarmType.NEED_SYNC, Boolean.FALSE);
    }
    
    public static final DRAbortInitialSyncValidator ABORT_INITIAL_SYNC_VALIDATOR =  new DRAbortInitialSyncValidator();
}
