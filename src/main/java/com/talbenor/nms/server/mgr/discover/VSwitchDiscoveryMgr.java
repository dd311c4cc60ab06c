/*
 * Declares what a per-vSwitch discovery manager offers: virtualization discovery, vSwitch
 * discovery and clearing its structures.
 */
package com.talbenor.nms.server.mgr.discover;

import com.talbenor.nms.server.comm.exception.SrCommunicationException;

public interface VSwitchDiscoveryMgr {

	public abstract void virtualizationDiscovery()throws SrCommunicationException;


	public abstract void vSwitchDiscovery();

	public abstract void clearStructures();

}
