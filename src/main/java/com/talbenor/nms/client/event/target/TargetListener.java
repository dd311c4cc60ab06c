/*
 * Callbacks for a target's creation and removal and for changes to its alias, name, vSwitch name,
 * status and user name, each given a TargetEvent.
 */
package com.talbenor.nms.client.event.target;

import java.util.EventListener;

public interface TargetListener extends EventListener{

	public void newTargetCreate(TargetEvent e);
	
	public void targetRemove(TargetEvent e);
	
	public void targetAliasChanged(TargetEvent e);
	
	public void targetNameChanged(TargetEvent e);

	public void targetVSwitchNameChanged(TargetEvent e);

	public void targetStatusCanged(TargetEvent e);
	
	public void targetUserNameChanged(TargetEvent e);	
}
