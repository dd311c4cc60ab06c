/*
 * Callbacks for a QoS group being created, deleted or changed, each given a QosGroupEvent.
 */
package com.talbenor.nms.client.event.target.qos;

import java.util.EventListener;

public interface QosGroupListener extends EventListener {
	
	public void qosGroupCreated(QosGroupEvent anEvent);
	public void qosGroupDeleted(QosGroupEvent anEvent);
	public void qosGroupChanged(QosGroupEvent anEvent);
}
