/*
 * Delivers server events to one remote listener on a thread of its own. Callers hand events to
 * addToQueue, and the thread started by the constructor takes them from the head of the queue and
 * passes each to fireEvent. fireEvent picks the listener callback from the event type and logs
 * before and after the call. If the listener cannot be reached, it asks the EventServiceImpl
 * singleton to drop that listener; other RMI errors are only logged.
 */
package com.talbenor.nms.server.logic;

import com.talbenor.log.Log;
import com.talbenor.log.LogMgr;
import com.talbenor.nms.server.EventType;
import com.talbenor.nms.server.RemoteEvent;
import com.talbenor.nms.server.RemoteEventImpl;
import com.talbenor.nms.server.alarm.event.AlarmEvent;
import com.talbenor.nms.server.alarm.event.PropagatedStateEvent;
import com.talbenor.util.Queue;

import java.rmi.ConnectException;
import java.rmi.RemoteException;

/**
* Represents a client to receive events from <code>EventServiceImpl</code>.
*/
class ClientThread extends Thread {
	private ElementListener client = null;
	/**
	 * Filled by addToQueue on callers' threads and drained by run on this thread; it is the only
	 * state the two sides share.
	 */
	private Queue eventQueue = new Queue();	
	
	/**
	 * Static, so every client thread writes to the same server log.
	 */
	protected static Log logger = LogMgr.getServerLog();  
	
	/**
	 * Create a new client to associate with client passed to constructor.
	 * @param listener an ElementListener object to associate with new client.
	 */
	public ClientThread(ElementListener listener, String elementName) {
		// For element "x" the thread is named "Client x", which ties this thread to its element in
		// logs and thread dumps.
		super("Client "+elementName);	
		client = listener;		
		// Started last, so the listener is already assigned when run first calls fireEvent.
		start();
	}
	
	/**
	 * Fires event to the client.
	 * @param event the <code>RemoteEvent</code> to send to the client.
	 * @throws RemoteException if some RMI error occured.
	 */
	private void fireEvent(RemoteEvent event) throws RemoteException {
		
		// Declared outside the try so the catch blocks can put the type and source into their log
		// lines.
		Object element = null;
		EventType type = null;
		try{
			type = event.getType();
			// Logged before dispatch, so a record exists even if the callback then fails.
			StringBuffer debugMsg = new StringBuffer("Event ");
			debugMsg.append(type);
		    debugMsg.append(" (serial# ");
            debugMsg.append(event.getSerialNumber());
		    debugMsg.append(") on source ");
		    debugMsg.append(event.getSource().getClass());
		    debugMsg.append(" ");
		    debugMsg.append(event.getSource());
		    debugMsg.append(" is going to be fired to ");
		    debugMsg.append(client);
		    logger.debug(debugMsg.toString());
			element = event.getSource();
            
            // Built alongside dispatch and logged only after the callback returns normally.
            debugMsg = new StringBuffer("Fire ");
		    debugMsg.append(type);
            debugMsg.append(" (serial# ");
            debugMsg.append(event.getSerialNumber());
            debugMsg.append(") event for ");
		    
            // Only sources of this type get their class id in the message, e.g. "Fire ALARM_OPENED
            // (serial# 7) event for <class id> <element> (<alarm>)  to <listener>".
            if (element instanceof GeneralLogicObject) {
                debugMsg.append(((GeneralLogicObject)element).getClassId());
                debugMsg.append(" ");
            }
            debugMsg.append(element);			
			// The type picks both the callback and the cast; the event must be of the cast class,
			// or a ClassCastException escapes fireEvent and run and ends this thread.
			if (type.equals(EventType.ELEMENT_CREATED))
				// //Element Event
				client.elementCreate((ElementEvent)event);
			else if (type.equals(EventType.ELEMENT_CHANGED))
				// //Element Event
				client.elementChanged((ElementEvent)event);
			else if (type.equals(EventType.ELEMENT_REMOVED))
				// //Element Event
				client.elementRemove((ElementEvent)event);
			else if (type.equals(EventType.ALARM_OPENED)) {
				// //Alarm Event
				client.alarmOpened((AlarmEvent)event);
                debugMsg.append(" (");
                debugMsg.append(((AlarmEvent)event).getAlarm());
                debugMsg.append(") ");
            }
			else if (type.equals(EventType.ALARM_CLOSED)) {
				// //Alarm Event
				client.alarmClosed((AlarmEvent)event);
                debugMsg.append(" (");
                debugMsg.append(((AlarmEvent)event).getAlarm());
                debugMsg.append(") ");
            }
			else if (type.equals(EventType.ALARM_CHANGED)) {
				// //Alarm Event
				client.alarmChanged((AlarmEvent)event);
                debugMsg.append(" (");
                debugMsg.append(((AlarmEvent)event).getAlarm());
                debugMsg.append(") ");
            }
			else if (type.equals(EventType.PROP_STATE_CHANGED)) {
				// //Propagated State Event
				client.propagatedStateChanged((PropagatedStateEvent)event);
                debugMsg.append(" (");
                debugMsg.append(((PropagatedStateEvent)event).getState());
                debugMsg.append(") ");
            }
			else if (type.equals(EventType.START_MANUAL_DISCOVERING))
				// //Handeling Event
				client.startManualDiscovering((ElementEvent)event);
			else if (type.equals(EventType.START_DISCOVERING))
				// //Handeling Event
				client.startDiscovering((ElementEvent)event);
			else if (type.equals(EventType.DISCOVER_COMPLETED))
				// //Handeling Event
				client.discoverCompleted((ElementEvent)event);
			else if (type.equals(EventType.START_RESET))  
				// //Handeling Event
				client.startReset((ElementEvent)event);			
			else if (type.equals(EventType.LOGIN_SUCCEED))
				// //Handeling Event
				client.loginSucceed((ElementEvent)event);	
            else if (type.equals(EventType.SNMP_ERROR))
                // //Handeling Event
                client.snmpError((ElementEvent)event);
            else if (type.equals(EventType.CONFIGURATION_ERROR))
                // //Handeling Event
                client.configurationError((ElementEvent)event);
            else if (type.equals(EventType.FATAL_CONFIGURATION_ERROR))
                // //Handeling Event
                client.fatalConfigurationError((ElementEvent)event); 
            else if (type.equals(EventType.SERVER_SHUTDOWN))
                // //Handeling Event
                client.serverWasShutdown((ElementEvent)event);             
			else if (type.equals(EventType.DR_DISCOVER_STARTED))
				// //Handeling Event
				client.drDiscoveryStarted((ElementEvent)event);
			else if (type.equals(EventType.DR_DISCOVER_COMPLETED))					
				// //Handeling Event
				client.drDiscoveryCompleted((ElementEvent)event);
			else if (type.equals(EventType.SYSTEM_DISCOVER_COMPLETED))
				// //Handeling Event
				client.systemDiscoveryCompleted((ElementEvent)event);
			else {
                // An unmatched type gets an error log and an early return, so no "to listener"
                // debug line is written.
                logger.error("Event type "+type+" not found in fireEvent()");
				return;
			}
            debugMsg.append(" to ");    
            debugMsg.append(client);
            logger.debug(debugMsg.toString());                		
		}
		catch (ConnectException re) {
	        
			// This handler must come before the RemoteException one, since Java rejects a catch of
			// a subclass placed after its superclass.
			logger.debug(re.getMessage() + " when trying to fire event (serial# "
									+event.getSerialNumber()+") "
                                    +type+" on "+element+" "
                                    +element.getClass());									
			// An unreachable listener is removed from the event service; the next handler keeps
			// the listener registered.
			EventServiceImpl.getInstance().removeElementListener(client);
		}
		catch (RemoteException re) {
			// Other RMI failures are logged twice, with event details and with the stack trace;
			// the event is not retried.
			logger.debug(re.getMessage() + " when trying to fire event (serial# "
                                    +event.getSerialNumber()+") "
                                    +type+" on "+element+" "
                                    +element.getClass());
			logger.error(re.getMessage(), re);
		}
	}
	
	/**
	 * Returns <code>ElementListener</code> to which this object associated.
	 * @return client the ElementListener to which this object associated.
	 */
	public ElementListener getListener() {
		return client;
	}
	
	/**
	 * Takes events from the queue and fires them to the client.
	 */
	public void run() {
		// Compared with this so the loop runs only when run executes on this thread; a direct call
		// from another thread finds them unequal and returns at once.
		Thread thisThread = Thread.currentThread();
		// The condition never changes on this thread, so the loop ends only if an exception other
		// than RemoteException escapes.
		while (this == thisThread) {
			// addToQueue accepts any RemoteEvent, but this cast requires a RemoteEventImpl;
			// anything else throws ClassCastException and ends the thread.
			RemoteEventImpl eventQueueElement = (RemoteEventImpl)eventQueue.removeHead();
		    try {
				// Events are fired one at a time, so the next waits until this callback returns.
				fireEvent(eventQueueElement);
			} catch (RemoteException re) {
				logger.error(re);
			}
		}
	}
	
	/**
	 * Called from other threads; it only appends, and delivery happens later on this thread.
	 */
	public void addToQueue(RemoteEvent event){
		eventQueue.addElement(event);
	}
}
