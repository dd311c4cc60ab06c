/*
 * Checked exception that carries the logic object it was raised for, so a catcher can get that
 * element back.
 */
package com.talbenor.nms.server.logic;

public class AlreadyKnownByVSwitch extends Exception {
	
	/**
	 * Holds whatever reference the constructor was given, and getElement returns that reference
	 * unchanged, null included.
	 */
	private LogicObjectImpl	element;
	
	public AlreadyKnownByVSwitch(LogicObjectImpl element) {
		this.element = element;
		
	}
	
	public LogicObjectImpl getElement() {
		return element;
	}
}
