package com.talbenor.nms.server.logic.cluster;

/**
 * When events are queued (for later analysis) they are wrapped in this class.
 *  
 */
public class EventQueueElement {

	/** The element that's queued */
	private Object queueElement;

	/**
	 * The -1 default is always replaced, because the only constructor assigns type.
	 */
	private int type = -1;

	private String eventTypeName = "";

	public EventQueueElement(Object queueElement, int type, String typeName) {
		this.queueElement = queueElement;
		this.type = type;
		this.eventTypeName = typeName;
	}

	/**
	 * Get the queued object.
	 * 
	 * @return the queued object
	 */
	public Object getQueueElement() {
		return queueElement;
	}

	/**
	 * Get the type of the event being queued.
	 * 
	 * @return the type of event.
	 */
	public int getType() {
		return type;
	}

	@Override
	public String toString() {
		// queueElement must be non-null here. A null element makes toString throw
		// NullPointerException.
		return eventTypeName + " " + queueElement.toString();
	}

}
