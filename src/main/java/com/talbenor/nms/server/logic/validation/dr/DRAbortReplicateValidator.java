/*
 * Holds one shared map with exactly two entries, INVERT_ROLE and NOT_SYMTRIC_DR, both FALSE; it
 * extends HashMap directly, so no general DR entries are inherited.
 */
package com.talbenor.nms.server.logic.validation.dr;

import com.talbenor.nms.server.alarm.AlarmType;

import java.util.HashMap;

public class DRAbortReplicateValidator extends HashMap
{
    protected DRAbortReplicateValidator() {
        super();
        put(AlarmType.INVERT_ROLE, Boolean.FALSE);
        put(AlarmType.NOT_SYMTRIC_DR, Boolean.FALSE);
    }
    
    public static DRAbortReplicateValidator ABORT_REPLICATE_VALIDATOR =  new DRAbortReplicateValidator();
}
