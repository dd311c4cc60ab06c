/*
 * A shared map holding the general DR alarm entries from its parent, plus NEED_SYNC, which the
 * parent lacks, set to FALSE.
 */
package com.talbenor.nms.server.logic.validation.dr;

import com.talbenor.nms.server.alarm.AlarmType;

public class DRPlanedFailOverValidator extends DRGeneralValidation
{
    protected DRPlanedFailOverValidator() {
        super();
        put(AlarmType.NEED_SYNC, Boolean.FALSE);
    }
    
    public static final DRPlanedFailOverValidator PLANED_FAIL_OVER_VALIDATOR =  new DRPlanedFailOverValidator();
}
