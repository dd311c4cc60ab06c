/*
 * Holds no data beyond its source, so listeners learn only who fired it.
 */
package com.talbenor.nms.client.event;

import java.util.EventObject;

public class VolumeCreationSelectionEvent extends EventObject {
	/**
	 * The constructor.
	 */
	public VolumeCreationSelectionEvent(Object source) {
		super(source);
	}
}
