/*
 * Defines the three CF state MIB constants, waiting, returned OK and fail, with codes 1 to 3.
 * valueOf resolves a code through MibItemConstant.valueOf with this class, and the private
 * constructor keeps the set to these three.
 */
package com.talbenor.nms.server.util.types.constants;

/**
 * Mib Constant class for the CF state values.
 */
public class CFStateConstant extends MibItemConstant {
	public static final CFStateConstant CF_WAIT = new CFStateConstant(1, "Waiting", "Waiting");
	public static final CFStateConstant CF_OK = new CFStateConstant(2, "returnedOK", "returned OK");
	public static final CFStateConstant CF_FAIL = new CFStateConstant(3, "returnedError", "Fail");

	private CFStateConstant(int value, String description, Object userVal) {
		super(value, description, userVal);
	}

	public static CFStateConstant valueOf(int intVal) {
        return valueOf(CFStateConstant.class, intVal);
	}
}
