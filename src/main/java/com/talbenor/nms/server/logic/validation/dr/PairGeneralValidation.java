/*
 * A shared map holding a single entry, ILLEAGAL_VOL_PAIR mapped to FALSE, built directly on
 * HashMap.
 */
package com.talbenor.nms.server.logic.validation.dr;

import com.talbenor.nms.server.alarm.AlarmType;

import java.util.HashMap;

public class PairGeneralValidation extends HashMap {
	String m_errMsg;

	protected PairGeneralValidation() {
		super();
		put(AlarmType.ILLEAGAL_VOL_PAIR, Boolean.FALSE);
	}

	public static PairGeneralValidation pairValidator = new PairGeneralValidation();
}
