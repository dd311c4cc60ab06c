package com.talbenor.nms.server.logic.validation.dr;

import com.talbenor.nms.server.alarm.AlarmType;

import java.util.HashMap;

/**
 * Holds three of the general alarm entries, each mapped to FALSE, with no INVERT_ROLE entry.
 */
public class GeneralValidation extends HashMap {
	protected GeneralValidation() {
		super();
		put(AlarmType.NON_FUNCTIONAL, Boolean.FALSE);
		put(AlarmType.CG_DR_UNKNOWN, Boolean.FALSE);    //CG does not connotation pair, the CG in the same state and the pairs in another
		put(AlarmType.ILLEAGAL_PAIR_CG, Boolean.FALSE);
	}

	public static GeneralValidation DisasterValidator = new GeneralValidation();
}
