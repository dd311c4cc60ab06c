/*
 * A shared HashMap instance left empty by its constructor, so every alarm lookup returns null.
 */
package com.talbenor.nms.server.logic.validation.dr;

import java.util.HashMap;

public class DRISyncTypeValidation extends HashMap {
	protected DRISyncTypeValidation() {
		super();
	}

	public static DRISyncTypeValidation ISYNC_TYPE_VALIDATOR = new DRISyncTypeValidation();
}
