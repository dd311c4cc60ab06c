package com.talbenor.nms.server.logic.validation.dr;

import com.talbenor.nms.server.alarm.AlarmType;

import java.util.HashMap;

/**
 * Base alarm map shared by the DR validators, with every entry mapped to FALSE.
 */
public class DRGeneralValidation extends HashMap
{
    
    /**
     * Subclass constructors run after this one, so a put there replaces any key set here.
     */
    protected DRGeneralValidation() {
        super();
        put(AlarmType.UNEQUIVALENT_PAIR, Boolean.FALSE);    //CG either Much other CG that exists or does not exists on the failOver site
        put(AlarmType.INVERTED_PAIR, Boolean.FALSE);    //Invert volume between the vas (for disaster only)
        put(AlarmType.ILLEAGAL_PAIR_CG, Boolean.FALSE); //Problematic pair in the CG
        put(AlarmType.ILLEAGAL_VOL_PAIR, Boolean.FALSE);
        put(AlarmType.DR_STATE_ERROR, Boolean.FALSE); //DR State in the other site it's not suit the local dr state
        put(AlarmType.CG_DR_UNKNOWN, Boolean.FALSE);    //CG doesnot conotaion pair, the CG in the same state and the pairs in another
        put(AlarmType.NON_FUNCTIONAL, Boolean.FALSE);
        put(AlarmType.DIFF_SIZE, Boolean.FALSE);    //vols has unequal size
        put(AlarmType.INVERT_ROLE, Boolean.FALSE);
        put(AlarmType.NOT_SYMTRIC_DR, Boolean.FALSE);
        put(AlarmType.CF_WAIT, Boolean.FALSE);
    }
    
    public static final DRGeneralValidation GENERAL_VALIDATION = new DRGeneralValidation();
}
