/*
 * Notification event that passes its source, stub and StorageNotificationNode straight to
 * ElementEvent and adds only a fixed serialVersionUID.
 */
package com.talbenor.nms.client.event.storage.notification;

import com.talbenor.nms.client.data.storage.traps.StorageNotificationNode;
import com.talbenor.nms.client.event.ElementEvent;
import com.talbenor.nms.server.RemoteObject;

public class StorageNotificationEvent extends ElementEvent {

	/**
	 * Keeps serialized instances compatible across recompiles as long as this value stays
	 * unchanged.
	 */
	private static final long serialVersionUID = 1162407940618348536L;
	
	public  StorageNotificationEvent(Object source, RemoteObject stub, StorageNotificationNode value){
		super(source,stub,value);
	}

}
