package com.talbenor.nms.client.event.dr;

import java.util.EventListener;

/**
 * Events may be built from a PiT or from its container alone, so getDRPiTNode can return null.
 */
public interface DRPiTListener extends EventListener
{
	/**
	 * A PiT has been created.
	 */
	public void drPiTCreated(DRPiTEvent pitEvent);
	/**
	 * At least one property of a specific PiT has changed.
	 */
	public void drPiTChanged(DRPiTEvent pitEvent);
	/**
	 * A PiT has been removed.
	 */
	public void drPiTRemoved(DRPiTEvent pitEvent);
	/**
	 * A PiT's parent has been discovered/updated
	 */
	public void drPiTsParentUpdated(DRPiTEvent pitEvent);	
}
