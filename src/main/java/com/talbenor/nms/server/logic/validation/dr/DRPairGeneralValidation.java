package com.talbenor.nms.server.logic.validation.dr;

import com.talbenor.nms.server.alarm.AlarmType;

import java.util.HashMap;

/**
 * Pair-level subset holding only the first two general entries, because it extends HashMap
 * directly.
 */
public class DRPairGeneralValidation extends HashMap
{
    protected DRPairGeneralValidation() {
        super();
        put(AlarmType.UNEQUIVALENT_PAIR, Boolean.FALSE);    //Pair either Much other Pair that exists or does not exists on the failOver site
        put(AlarmType.INVERTED_PAIR, Boolean.FALSE);    //Invert volume between the vas (for disaster only)
    }
    
    public static DRPairGeneralValidation pairGeneralValidation =  new DRPairGeneralValidation();
}
