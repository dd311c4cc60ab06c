/*
 * Supplies empty bodies for every TargetListener callback. Because the class is abstract, a
 * handler must subclass it and overrides only the target events it needs.
 */
package com.talbenor.nms.client.event.target;

public abstract class TargetAdapter implements TargetListener{

	public void newTargetCreate(TargetEvent e) {
		
	}

	public void targetAliasChanged(TargetEvent e) {
		
	}

	public void targetNameChanged(TargetEvent e) {
		
	}

	public void targetRemove(TargetEvent e) {
		
	}

	public void targetStatusCanged(TargetEvent e) {
		
	}

	public void targetUserNameChanged(TargetEvent e) {
		
	}
	
	public void targetVSwitchNameChanged(TargetEvent e) {
	}	
}
