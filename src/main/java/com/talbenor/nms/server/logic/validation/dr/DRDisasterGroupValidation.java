/*
 * A shared map with a single entry, INVERT_ROLE mapped to FALSE, built on plain HashMap rather
 * than the general DR entries.
 */
package com.talbenor.nms.server.logic.validation.dr;

import com.talbenor.nms.server.alarm.AlarmType;

import java.util.HashMap;

public class DRDisasterGroupValidation extends HashMap
{
    protected DRDisasterGroupValidation() {
        super();
        put(AlarmType.INVERT_ROLE, Boolean.FALSE);
    }
    public static DRDisasterGroupValidation DISASTER_VALIDATOR =  new DRDisasterGroupValidation();
}
