/*
 * A shared map holding the general DR alarm entries from its parent plus ATTRIBUTE_INCONS set to
 * FALSE, an entry the parent does not define.
 */
package com.talbenor.nms.server.logic.validation.dr;

import com.talbenor.nms.server.alarm.AlarmType;

public class DRPairStartReplicateValidator extends DRGeneralValidation
{
    protected DRPairStartReplicateValidator() {
        super();
        put(AlarmType.ATTRIBUTE_INCONS, Boolean.FALSE);
    }
    
    public static final DRPairStartReplicateValidator startReplicateValidator =  new DRPairStartReplicateValidator();
}
