package com.talbenor.nms.server.logic;

import java.util.EventListener;

/**
 * This class is the interface class used in the Observer pattern
 *to notify remote clients that a connection using a remote port
 *has been closed.
 */
public interface ClientStateListener extends EventListener {
	/**
	 * Receives the event carrying the count of clients still using remote ports.
	 */
	void remoteClientClosed(ClientStateEvent se);

}
