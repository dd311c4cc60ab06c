/*
 * Fixed message texts about checking and changing device aliases, shaped for joining with method
 * names, parameters and counts.
 */
package com.talbenor.nms.server.logic;

public class AliasSynchronizerMsg {
	/**
	 * The trailing space lets a method name be appended directly.
	 */
	public static final String ENTERING = "Enter method ";
	public static final String EXITING = "Exiting method ";
	
	public static final String NULL_DEVICE = "Given device should not be null.";
	public static final String EXP_CONSIS_CHECK = "Could not check alias consistency";
	public static final String NO_INCONSIS ="No inconsistencies found.";
	public static final String ILLEGAL_PARAM_VALUE =
		"Parameter value should be of type SrType.";
	public static final String INCONSIS_FOUND = "Inconsistencies found.";
	public static final String CHANGE_ELEMENT_FAIL = "Could not change the alias value.";
	
	/**
	 * The leading space lets these follow other text without an added separator.
	 */
	public static final String PARAM = " Parameters: ";
	public static final String RETURN = " return value: ";
	
	/**
	 * Each ends in ": ", so an appended value reads naturally, e.g. MAX_PART_NUM + 4 gives "The
	 * maxPartNum is: 4".
	 */
	public static final String USER_ALIAS_FOUND = "The user alias found is: ";
	public static final String ALIAS_LIST = "The number of aliases in the list is: ";
	public static final String MAX_PART_NUM = "The maxPartNum is: ";
	public static final String MAX_STOR_NUM = "The maxStorNum is: ";
	public static final String NUMBER_USER_ALIAS_FOUND =
		"The number of user aliases found is: ";
}
