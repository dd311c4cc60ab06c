/*
 * Lists virtual switch states numbered 1 to 5 as MIB item constants whose descriptions hold the
 * readable name and whose user value is null, with a lookup by number.
 */
package com.talbenor.nms.server.util.types.constants;

public class VSwitchStatusConstant extends MibItemConstant {

	/**
	 * Not operative
	 * 
	 */
	public static final VSwitchStatusConstant NOT_OPERATIVE = new VSwitchStatusConstant(1,
			"Not operative", null);

	/**
	 * Boot
	 * 
	 */
	public static final VSwitchStatusConstant BOOT = new VSwitchStatusConstant(2,
			"Boot", null);

	/**
	 * Faulty
	 * 
	 */
	public static final VSwitchStatusConstant FAULTY = new VSwitchStatusConstant(3,
			"Faulty", null);

	/**
	 * OK
	 * 
	 */
	public static final VSwitchStatusConstant OK = new VSwitchStatusConstant(4,
			"OK", null);

	/**
	 * Low memory
	 * 
	 */
	public static final VSwitchStatusConstant LOW_MEMORY = new VSwitchStatusConstant(5,
			"Low memory", null);

	private VSwitchStatusConstant(int value, String description,
			Object userVal) {
		super(value, description, userVal);
	}

	/**
	 * Passes this class so the inherited lookup searches these constants for the number.
	 */
	public static VSwitchStatusConstant valueOf(int intVal) {
		return valueOf(VSwitchStatusConstant.class, intVal);
	}
}
