package com.talbenor.nms.server.event;

import java.io.PrintStream;

/** An Event takes place when an element is succeeded in performing a task or
 * operation.
 */
public abstract class SrEvent extends SrEventObject {

    /** an element has been created
     */
    public static final int CREATE_ELEMENT_EVENT = 1;
    
    /** an element has been changed
     */
    public static final int CHANGE_ELEMENT_EVENT = 2;
    
    /** an element has been removed
     */
    public static final int REMOVE_ELEMENT_EVENT = 3;
    
    /** an element has been read 
     */
    public static final int READ_ELEMENT_EVENT = 4;
    
    /** discovering all clusters is completed
     */
    public static final int CLUSTER_DISCOVERY_COMPLETED_EVENT = 5;
    
    /** discovering the vSwitches is completed
     */
    public static final int VSWITCH_DISCOVERY_COMPLETED_EVENT = 6;

    /** virtualization discovery is completed
     */
    public static final int VIRTUALIZATION_DISCOVERY_COMPLETED_EVENT = 7;

    /** an element was not succeeded in performing create operation
     */
    public static final int CREATE_ELEMENT_ERROR_EVENT = 8;
    
    /** an element was not succeeded in performing change operation
     */
    public static final int CHANGE_ELEMENT_ERROR_EVENT = 9;
    
    /** an element was not succeeded in performing create operation
     */
    public static final int CREATE_ELEMENT_FAILED_EVENT = 10;
    
    /** an element was not succeeded in performing change operation
     */
    public static final int CHANGE_ELEMENT_FAILED_EVENT = 11;
    
    /** an element was not succeeded in performing remove operation
     */
    public static final int REMOVE_ELEMENT_FAILED_EVENT = 12;
    
    /** an element was not succeeded in performing read operation
     */
    public static final int READ_ELEMENT_FAILED_EVENT = 13;
    
    /** discovering the whole system is completed
     */
    public static final int SYSTEM_DISCOVERY_COMPLETED_EVENT = 14;
    
    /** the last volume operation that was performed failed
     */
    public static final int VOLUME_OPERATION_FAILED_EVENT = 15;
    
    /** the element lists have to be checked
     */
    public static final int CHECK_ELEMENT_LIST_EVENT = 16;
    
    /** a vSwitch has been reset
     */
    public static final int VSWITCH_RESET_EVENT = 17;
    
    /** the elements have to be refreshed
     */
    public static final int REFRESH_ELEMENT_EVENT = 18;
    
    /**
     * Listeners tell events apart by getType(), so each constant must stay distinct from the
     * others.
     */
    public static final int SESSIONS_DISCOVERY_COMPLETED_EVENT = 19;

    /** discovering all Sites is completed
     */
    public static final int SITE_DISCOVERY_COMPLETED_EVENT = 20;
    
    /** loading the clusters starts
     */
    public static final int CLUSTER_DISCOVERY_START_EVENT = 21;
	
    /** reading the clusters database is completed
     */
    public static final int CLUSTERS_DB_READ_COMPLETE_EVENT = 23;

    /** a storage notification (trap) has arrived
     */
    public static final int STORAGE_NOTIFICATION_EVENT = 24;
    
	/** A string that represents the name of this event type
	 */
	protected String myTypeName = "";

	/** An integer that represents the type of this event
	 */
	private int myEventType;

    /**
     * Never thrown. It only records the call stack at the point where the event was built.
     */
    private Exception stackTrace;
	
	/** A constructor.
	 *
	 * @param source - The object on which the Event initially occurred.
     *          Cannot be null.
	 * @param type - the type of the event. Must be one of the types supported
	 * in this class
	 * @param typeName - a name of the type
	 */
    public SrEvent(Object source, int type, String typeName) {

        // EventObject throws IllegalArgumentException for a null source.
        super(source);
        
        myEventType = type;
		myTypeName = typeName;
        // Built here, so the trace shows the subclass constructor chain and the code that created
        // the event, not the listener that handles it.
        stackTrace = new Exception("Event " + typeName + " creation trace");
    }


	/** Returns the type of this event
	 *
	 * @return The type of this event as an integer (to be set by derived
	 * classes)
	 */
	public int getType() {
		return myEventType;
	}

	/** Returns the name of this event type.
	 *
	 * @return The name of this event type
	 */
	public String getEventTypeName() {
		return myTypeName;
	}
	
	public void printStackTrace(PrintStream out) {
	    stackTrace.printStackTrace(out);
	}
	
	/**
	 * Returns the creation trace, so a listener can log which code raised the event.
	 */
	public Throwable getStackTrace() {
        return stackTrace;
    }

	/** This function is called by the listener to get additional
	 *  info in order to process the event.
	 *
	 * @return A string representing event detailed data.
	 */
	protected abstract String getDetailsString();

	/** A debug string of the event
	 *
	 */
	public final String toString() {
	    
	    // toString is final, so every event prints "typeName from source, Details: ...".
	    // Subclasses vary only getDetailsString. This replaces SrEventObject's format.
	    StringBuilder sb = new StringBuilder();
	    
		sb.append(myTypeName).append(" from ");
		sb.append(getSource());
		sb.append(", Details: ").append(getDetailsString());
				
		return sb.toString();
	}
}
