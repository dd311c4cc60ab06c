package com.talbenor.nms.server.logic;

import java.util.EventObject;

/**
 *This class is the object used in the Observer pattern to notify remote clients that
 *a connection using a remote port has been closed.
 */
public class ClientStateEvent extends EventObject {
	/**
	 * Count captured when the event was built; later connects or disconnects do not change it.
	 */
	private int m_numberOfCurrentRemoteClients;
	
	public ClientStateEvent(Object source,int numberOfCurrentRemoteClients) {
		// EventObject throws IllegalArgumentException on a null source.
		super(source);
		m_numberOfCurrentRemoteClients = numberOfCurrentRemoteClients;
	}

	/**
	 * Returns the number of current clients using remote ports.
	 * @return int
	 */
	public int getNumberOfCurrentRemoteClients() {
		return m_numberOfCurrentRemoteClients;
	}

}
