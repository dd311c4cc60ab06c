/*
 * Receives LUEvent callbacks when an LU is removed, created, changes status or otherwise changes.
 */
package com.talbenor.nms.client.event.lu;

import java.util.EventListener;

public interface LUListener 
	extends EventListener {

	public void luRemoved  (LUEvent e);
	public void luCreated  (LUEvent e);
	public void luStatusChanged (LUEvent e);
	public void luChanged (LUEvent e);
}
