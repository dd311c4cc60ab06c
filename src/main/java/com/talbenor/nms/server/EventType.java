package com.talbenor.nms.server;

import java.io.Serializable;

/**
 * Type-safe enumeration of server events; the private constructor limits instances to the
 * constants below. Because equality is by name, every constant needs a distinct name.
 */
public class
	EventType
implements
	Serializable
{

	// ------------------------------------------------------------------------
    // SystemRoot
	// ------------------------------------------------------------------------
	public static final EventType LOG_CONFIG_CHANGED = new EventType("LogConfigChange", true);

	// ------------------------------------------------------------------------
    // Element + Discovery
	// ------------------------------------------------------------------------

	public static final EventType ELEMENT_CREATED = new EventType("ElementCreated", true);
	public static final EventType ELEMENT_CHANGED = new EventType("ElementChanged", true);
	public static final EventType ELEMENT_REMOVED = new EventType("ElementRemoved", true);

	public static final EventType ALARM_OPENED = new EventType("AlarmOpened", true);
	public static final EventType ALARM_CLOSED = new EventType("AlarmClosed", true);
	public static final EventType ALARM_CHANGED = new EventType("AlarmChanged", true);

	public static final EventType PROP_STATE_CHANGED = new EventType("PropagationStateChanged", true);

	/**
	 * When discovering only some of the <CODE>VSwitch</CODE>s, the server
	 * fires this event on every <CODE>ElementListener</CODE> that watches
	 * a <CODE>VSwitch</CODE> that was not discovered from the request of the
	 * user.
	 */
	@Deprecated
	public static final EventType START_MANUAL_DISCOVERING = new EventType("StartManualDiscovering", false);

	/**
     * This <CODE>EventType</CODE> is fired to tell the client that a
     * discovery is starting.
     *
	 */
	public static final EventType START_DISCOVERING = new EventType("StartDiscovering", false);
	/**
     * Fired as soon as all the elements were discovered
     * when discovering VSwitches/Clusters.
     */
	public static final EventType DISCOVER_COMPLETED = new EventType("DiscoverCompleted", false);

	public static final EventType START_RESET = new EventType("StartReset", false);
	@Deprecated
	public static final EventType SNMP_ERROR = new EventType("SnmpError", false);
	@Deprecated
	public static final EventType FATAL_CONFIGURATION_ERROR = new EventType("FatalConfigurationError", false);
	public static final EventType CONFIGURATION_ERROR = new EventType("ConfigurationError", false);

	// ------------------------------------------------------------------------
    // Server
	// ------------------------------------------------------------------------

    public static final EventType SERVER_SHUTDOWN = new EventType("ServerShutdown", false);

    // ------------------------------------------------------------------------
    // DR
    // ------------------------------------------------------------------------

    public static final EventType DR_DISCOVER_COMPLETED = new EventType("DRDiscoveryCompleted", false);
    public static final EventType DR_DISCOVER_STARTED = new EventType("DRDiscoveryStarted", false);
    public static final EventType SYSTEM_DISCOVER_COMPLETED = new EventType("SystemDiscoveryCompleted", false);

    // ------------------------------------------------------------------------
    // Attention: The following should be 'last' in the EventType list
    // ------------------------------------------------------------------------

	public static final EventType LAST_EVENT = new EventType("Last event, no event should follow", false);



	// ------------------------------------------------------------------------
	// Internal fields
	// ------------------------------------------------------------------------
	private String myName;
	@Deprecated
	private boolean myIsConfigurrationEvent;



	// ------------------------------------------------------------------------
	// Constructors
	// ------------------------------------------------------------------------
	private
	EventType(String inName, boolean inConfigurationEvent)
	{
		// inConfigurationEvent is true only for the log, element, alarm and propagated-state
		// events, and false for discovery, reset, error, server and DR events.
		myName = inName;
		myIsConfigurrationEvent = inConfigurationEvent;
	}



	// ------------------------------------------------------------------------
	// Methods
	// ------------------------------------------------------------------------
	/**
	 * Compares an object to this
	 * @param inObj Object
	 * @return boolean
	 */
	@Override
	public boolean equals(Object inObj)
	{
		// Compares names rather than identity, because deserializing yields new instances that are
		// not == to these constants. Callers must use equals, not ==.
		if (inObj instanceof EventType)
			return ((EventType)inObj).myName.equals(myName);
		else
			return false;

	}

	/**
	 * returns a string representation of this
	 * @return String
	 */
	@Override
	public String toString()
	{
		return myName;
	}

	@Deprecated
	public boolean isConfigurationEvent() { return myIsConfigurrationEvent; }
}
