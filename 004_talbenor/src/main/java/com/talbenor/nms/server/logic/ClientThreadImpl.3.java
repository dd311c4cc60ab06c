package com.talbenor.nms.server.logic;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.alarm.event.AlarmEvent;
import com.talbenor.nms.server.alarm.event.PropagatedStateEvent;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.util.concurrent.DefaultFutureListener;
import com.talbenor.util.concurrent.SrActiveObject;
import com.talbenor.util.concurrent.SrFuture;
import java.rmi.RemoteException;
import java.util.HashMap;

/**
 * Implementation of the remote interface that is used by client to communicate with the server.
 * It contains all the methods that can be called by the client.
 */
public class ClientThreadImpl extends ClientThread_AG implements ServerEventsListener {
    
    /**
     * One static logger is shared by every client thread instance.
     */
    private static SrLogger theLogger = SrLogger.getLogger();
	/**
	 * The implementation of this remote object is used for firing events to the client.
	 */
    private ServerEventsListener myListener = null;
    
    /**
     * This method is responsible of firing an event to the client informing him that a vswitch with the 
     * same info already exists in the server.
     * @param aEvent An event containing information about the vswitch that was not added.
     */
	protected Void __alreadyKnownByVSwitch(ElementEvent aEvent) {
        // Every exit path ends with traceExiting, which keeps entry and exit traces paired. Any
        // new early return must do the same.
        theLogger.traceEntering("", aEvent);
        if (aEvent == null) {
            // An explicit return follows logAndAssert, so a null event is never forwarded, whether
            // or not the assertion stops execution.
            theLogger.logAndAssert(SrLogCategories.ERROR,"The given event should not be null");
            theLogger.traceExiting("Exiting because the given parameter is null","NULL");
            return null;
        }
        theLogger.trace(SrLogCategories.INFORMATIVE,getLogEventPreSendingString(aEvent));
        try {
            //	Calling the client remote implementation
            if (myListener != null) {
                // When no listener is set, the event is dropped without error. Both the pre- and
                // post-sending traces are still written, so the log alone does not prove the
                // client received anything.
                myListener.alreadyKnownByVSwitch(aEvent);
            }
        } // End try
        catch (RemoteException exp) {
            theLogger.error(SrLogCategories.INFORMATIVE,exp,"A remote exception occured " +
                    "while firing an event to the client: ", myListener);
            // A failed remote call ends this client's thread, but the method does not rethrow. It
            // falls through to the post-sending trace and returns null as on success, so the
            // caller cannot tell from the result that the event was lost.
            terminateClientThread();
        } // End catch
        theLogger.trace(SrLogCategories.INFORMATIVE,getLogEventPostSendingString(aEvent));
        theLogger.traceExiting("Normal exit","Null");
        // The return type is Void, so null is the only value returned, on success, failure and a
        // rejected null event alike.
        return null;
    }
    
    /**
     * This method is responsible for firing an event to the client informing it that an element was
     * removed from a vswitch. 
     * @param aEvent An event of type ElementEvent describing the removed element.
     */	
    protected Void __fireElementRemoveFromVSwitch(ElementEvent aEvent) {
        theLogger.traceEntering("", aEvent);
        if (aEvent == null) {
            // The null guard comes before the pre-sending trace, so no send is logged for a null
            // event.
            theLogger.logAndAssert(SrLogCategories.ERROR,"The given event should not be null");
            theLogger.traceExiting("Exiting because the given parameter is null","NULL");
            return null;
        }
        theLogger.trace(SrLogCategories.INFORMATIVE,getLogEventPreSendingString(aEvent));
        try {
            //	Calling the client remote implementation
            if (myListener != null) {
                myListener.fireElementRemoveFromVSwitch(aEvent);
            }
        } // End try
        catch (RemoteException exp) {
            theLogger.error(SrLogCategories.INFORMATIVE,exp,"A remote exception occured " +
                    "while firing an event to the client: ", myListener);
            terminateClientThread();
        } // End catch
        theLogger.trace(SrLogCategories.INFORMATIVE,getLogEventPostSendingString(aEvent));
        theLogger.traceExiting("Normal exit","Null");
        return null;
    }
    
    /**
     * This event is called if an alarm opened on an element of this client.  
     * @param aEvent The Alarm event fired.
     */
    protected Void __alarmOpened(AlarmEvent aEvent) {
        theLogger.traceEntering("", aEvent);
        if (aEvent == null) {
            theLogger.logAndAssert(SrLogCategories.ERROR,"The given event should not be null");
            theLogger.traceExiting("Exiting because the given parameter is null","NULL");
            return null;
        }
        theLogger.trace(SrLogCategories.INFORMATIVE,getLogEventPreSendingString(aEvent));
        try {
            //	Calling the client remote implementation
            if (myListener != null) {
                myListener.alarmOpened(aEvent);
            }
        } // End try
        catch (RemoteException exp) {
            theLogger.error(SrLogCategories.INFORMATIVE,exp,"A remote exception occured " +
                    "while firing an event to the client: ", myListener);
            terminateClientThread();
        } // End catch
        
        // Logging after sending the event.
        try {
            // getAlarm is declared to throw RemoteException, so this trace needs its own try
            // block. It is read only after the send attempt, so it still runs after
            // terminateClientThread has been called above.
            theLogger.trace(SrLogCategories.INFORMATIVE,getLogEventPostSendingString(aEvent),
                    " (" + aEvent.getAlarm() + ") ");
        }
        catch (RemoteException exp) {
        	// A remote exception can never occur.
            theLogger.logAndAssert(SrLogCategories.ERROR,exp,"A remote exception has been thrown " +
                    "inside a server context.");
        }
        theLogger.traceExiting("Normal exit","Null");
        return null;
    }
    
    /**
     * This event is called if an alarm was closed on an element of this client.  
     * @param aEvent The Alarm event fired.
     */
    protected Void __alarmClosed(AlarmEvent aEvent) {
        theLogger.traceEntering("", aEvent);
        if (aEvent == null) {
            theLogger.logAndAssert(SrLogCategories.ERROR,"The given event should not be null");
            theLogger.traceExiting("Exiting because the given parameter is null","NULL");
            return null;
        }
        theLogger.trace(SrLogCategories.INFORMATIVE,getLogEventPreSendingString(aEvent));
        try {
            //	Calling the client remote implementation
            if (myListener != null) {
                myListener.alarmClosed(aEvent);
            }
        } // End try
        catch (RemoteException exp) {
            theLogger.error(SrLogCategories.INFORMATIVE,exp,"A remote exception occured " +
                    "while firing an event to the client: ", myListener);
            terminateClientThread();
        } // End catch
        // Logging after sending the event.
        try {
            // Same pattern as alarmOpened. The post-sending trace runs whether or not the send
            // succeeded, and a RemoteException from getAlarm is only logged, never passed to the
            // caller.
            theLogger.trace(SrLogCategories.INFORMATIVE,getLogEventPostSendingString(aEvent),
                    " (" + aEvent.getAlarm() + ") ");
        }
        catch (RemoteException exp) {
        	// A remote exception can never occur.
            theLogger.logAndAssert(SrLogCategories.ERROR,exp,"A remote exception has been thrown " +
                    "inside a server context.");
        }
        theLogger.traceExiting("Normal exit","Null");
        return null;
    }

    /**
     * This event is called if an alarm was changed on an element of this client.  
     * @param aEvent The Alarm event fired.
     */
	protected Void __alarmChanged(AlarmEvent aEvent) {
        theLogger.traceEntering("", aEvent);
        if (aEvent == null) {
            theLogger.logAndAssert(SrLogCategories.ERROR,"The given event should not be null");
            theLogger.traceExiting("Exiting because the given parameter is null","NULL");
            return null;
        }
        theLogger.trace(SrLogCategories.INFORMATIVE,getLogEventPreSendingString(aEvent));
        try {
            //	Calling the client remote implementation
            if (myListener != null) {
                myListener.alarmChanged(aEvent);
            }
        } // End try
        catch (RemoteException exp) {
            theLogger.error(SrLogCategories.INFORMATIVE,exp,"A remote exception occured " +
                    "while firing an event to the client: ", myListener);
            terminateClientThread();
        } // End catch
        // Logging after sending the event.
        try {
            // Same pattern as alarmOpened. The alarm is appended to the trace after the send, not
            // before it, so a failure reading it cannot block delivery.
            theLogger.trace(SrLogCategories.INFORMATIVE,getLogEventPostSendingString(aEvent),
                    " (" + aEvent.getAlarm() + ") ");
        }
        catch (RemoteException exp) {
        	// A remote exception can never occur.
            theLogger.logAndAssert(SrLogCategories.ERROR,exp,"A remote exception has been thrown " +
                    "inside a server context.");
        }
        theLogger.traceExiting("Normal exit","Null");
    	return null;
    }

    /**
     * This event is called if the propagated state of an element of this client was changed.  
     * @param aEvent The propagated state event fired.
     */
    protected Void __propagatedStateChanged(PropagatedStateEvent aEvent) {
        theLogger.traceEntering("", aEvent);
        if (aEvent == null) {
            theLogger.logAndAssert(SrLogCategories.ERROR,"The given event should not be null");
            theLogger.traceExiting("Exiting because the given parameter is null","NULL");
            return null;
        }
        theLogger.trace(SrLogCategories.INFORMATIVE,getLogEventPreSendingString(aEvent));
        try {
            //	Calling the client remote implementation
            if (myListener != null) {
                myListener.propagatedStateChanged(aEvent);
            }
        } // End try
        catch (RemoteException exp) {
            theLogger.error(SrLogCategories.INFORMATIVE,exp,"A remote exception occured " +
                    "while firing an event to the client: ", myListener);
            terminateClientThread();
        } // End catch
        // Logging after sending the event.
        try {
            // This mirrors the alarm handlers but logs getState instead of getAlarm. It also runs
            // after a failed send that has already ended the client thread.
            theLogger.trace(SrLogCategories.INFORMATIVE,getLogEventPostSendingString(aEvent),
                    " (" + aEvent.getState() + ") ");
        }
        catch (RemoteException exp) {
        	// A remote exception can never occur.
            theLogger.logAndAssert(SrLogCategories.ERROR,exp,"A remote exception has been thrown " +
                    "inside a server context.");
        }
        theLogger.traceExiting("Normal exit","Null");
    	return null;
    }
    
    /**
     * This event is called when the snmp agent of an element is no longer responding (timeout).  
     * @param aEvent the event that indicates which element is not responding to the snmp requests.
     */
    protected Void __snmpError(ElementEvent aEvent) {
        theLogger.traceEntering("", aEvent);
        if (aEvent == null) {
            theLogger.logAndAssert(SrLogCategories.ERROR,"The given event should not be null");
            theLogger.traceExiting("Exiting because the given parameter is null","NULL");
            return null;
        }
        theLogger.trace(SrLogCategories.INFORMATIVE,getLogEventPreSendingString(aEvent));
        try {
            //	Calling the client remote implementation
            if (myListener != null) {
                myListener.snmpError(aEvent);
            }
        } // End try
        catch (RemoteException exp) {
            theLogger.error(SrLogCategories.INFORMATIVE,exp,"A remote exception occured " +
                    "while firing an event to the client: ", myListener);
            terminateClientThread();
        } // End catch
        theLogger.trace(SrLogCategories.INFORMATIVE,getLogEventPostSendingString(aEvent));
        theLogger.traceExiting("Normal exit","Null");
    	return null;
    }

    
    /** 
     * This method delegates to the LogicMgr the server check connectivity method.  
     */
    protected void __checkConnectivity(final SrFuture<Void> aFuture) {
        
        // Invoking the logic to check the connectivity.
        final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().checkConnectivity();
        
        // Making sure that when the job finishes the specified method is called.
        DefaultFutureListener.listenTo(new Runnable() {
            public void run() {
                try {
                    // This runs only when fromLogicFuture finishes, not on the caller's stack, so
                    // aFuture stays unresolved until then. The catch exists because
                    // checkConnectivityFinished is declared to throw RemoteException, even though
                    // both sides are inside this server.
                    checkConnectivityFinished(aFuture, fromLogicFuture);
                }
                catch (RemoteException exp) {
                	// A remote exception can never occur.
                    theLogger.logAndAssert(SrLogCategories.ERROR,exp,"A remote exception has been thrown " +
                            "inside a server context.");
                }
            }
        },fromLogicFuture);
        return;
    }
    
    protected Void __checkConnectivityFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
        // Argument order matters. The logic future is the source and the client's future is the
        // one updated, so swapping them would never resolve the client's future.
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        return null;
    }
    
    /**
     * This method is responsible for firing an event to the client informing him that the server 
     * was shutdown.
     * @param aEvent An event about the event itself.
     */
    protected Void __serverWasShutdown(ElementEvent aEvent) {
        theLogger.traceEntering("", aEvent);
        if (aEvent == null) {
            theLogger.logAndAssert(SrLogCategories.ERROR,"The given event should not be null");
            theLogger.traceExiting("Exiting because the given parameter is null","NULL");
            return null;
        }
        theLogger.trace(SrLogCategories.INFORMATIVE,getLogEventPreSendingString(aEvent));
        try {
            //	Calling the client remote implementation
            if (myListener != null) {
                myListener.serverWasShutdown(aEvent);
            }
        } // End try
        catch (RemoteException exp) {
            theLogger.error(SrLogCategories.INFORMATIVE,exp,"A remote exception occured " +
                    "while firing an event to the client: ", myListener);
            // A shutdown notice that fails to send also ends this client thread. The post-sending
            // trace is still written after it.
            terminateClientThread();
        } // End catch
        theLogger.trace(SrLogCategories.INFORMATIVE,getLogEventPostSendingString(aEvent));
        theLogger.traceExiting("Normal exit","Null");
        return null;
    }


    /**
     * This event is called when the server starts discovering resources of an element 
     * under it's logical structure.  
     * @param aEvent The discovery started event fired.
     */
    protected Void __drDiscoveryStarted(ElementEvent aEvent) {
        theLogger.traceEntering("", aEvent);
        if (aEvent == null) {
            theLogger.logAndAssert(SrLogCategories.ERROR,"The given event should not be null");
            theLogger.traceExiting("Exiting because the given parameter is null","NULL");
            return null;
        }
        theLogger.trace(SrLogCategories.INFORMATIVE,getLogEventPreSendingString(aEvent));
        try {
            //	Calling the client remote implementation
            if (myListener != null) {
                myListener.drDiscoveryStarted(aEvent);
            }
        } // End try
        catch (RemoteException exp) {
            theLogger.error(SrLogCategories.INFORMATIVE,exp,"A remote exception occured " +
                    "while firing an event to the client: ", myListener);
            terminateClientThread();
        } // End catch
        theLogger.trace(SrLogCategories.INFORMATIVE,getLogEventPostSendingString(aEvent));
        theLogger.traceExiting("Normal exit","Null");
    	return null;
    }
    
    /**
     * This event is called when the server finishes the discovery of the resources of an element 
     * under it's logical structure.  
     * @param aEvent The discovery completed event fired.
     */
    protected Void __drDiscoveryCompleted(ElementEvent aEvent) {
        theLogger.traceEntering("", aEvent);
        if (aEvent == null) {
            theLogger.logAndAssert(SrLogCategories.ERROR,"The given event should not be null");
            theLogger.traceExiting("Exiting because the given parameter is null","NULL");
            return null;
        }
        theLogger.trace(SrLogCategories.INFORMATIVE,getLogEventPreSendingString(aEvent));
        try {
            //	Calling the client remote implementation
            if (myListener != null) {
                myListener.drDiscoveryCompleted(aEvent);
            }
        } // End try
        catch (RemoteException exp) {
            theLogger.error(SrLogCategories.INFORMATIVE,exp,"A remote exception occured " +
                    "while firing an event to the client: ", myListener);
            terminateClientThread();
        } // End catch
        theLogger.trace(SrLogCategories.INFORMATIVE,getLogEventPostSendingString(aEvent));
        theLogger.traceExiting("Normal exit","Null");
    	return null;
    }

    /**
     * This event is called when the server finishes the system discovery.  
     * @param aEvent The discovery completed event fired.
     */
    protected Void __systemDiscoveryCompleted(ElementEvent aEvent) {
        theLogger.traceEntering("", aEvent);
        if (aEvent == null) {
            theLogger.logAndAssert(SrLogCategories.ERROR,"The given event should not be null");
            theLogger.traceExiting("Exiting because the given parameter is null","NULL");
            return null;
        }
        theLogger.trace(SrLogCategories.INFORMATIVE,getLogEventPreSendingString(aEvent));
        try {
            //	Calling the client remote implementation
            if (myListener != null) {
                myListener.systemDiscoveryCompleted(aEvent);
            }
        } // End try
        catch (RemoteException exp) {
            theLogger.error(SrLogCategories.INFORMATIVE,exp,"A remote exception occured " +
                    "while firing an event to the client: ", myListener);
            // The failure handling is the same as for the other events: the thread is ended and
            // the method returns normally.
            terminateClientThread();
        } // End catch
        theLogger.trace(SrLogCategories.INFORMATIVE,getLogEventPostSendingString(aEvent));
        theLogger.traceExiting("Normal exit","Null");
    	return null;
    }

    /**
     * This method is used to check if a listener is registered to the active client.
     * @param aListener the listener to be checked if it is registered to this client.
     */
    protected void __isRegisterAsListener(final SrFuture<Boolean> aFuture, ElementListener aListener) {
        // Invoking the logic to get the needed information.
        final SrFuture<Boolean> fromLogicFuture = LogicMgrAOImpl.getInstance().isRegisterAsListener(aListener);
       	
        // Making sure that when the job finishes the specified method is called.
        DefaultFutureListener.listenTo(new Runnable() {
            public void run() {
                try {
		            // The Boolean answer reaches aFuture only after the logic job completes. Until
		            // then, a caller waiting on aFuture stays blocked or pending.
		            isRegisterAsListenerFinished(aFuture, fromLogicFuture);
                }
                catch (RemoteException exp) {
                	// A remote exception can never occur.
                    theLogger.logAndAssert(SrLogCategories.ERROR,exp,"A remote exception has been thrown " +
                            "inside a server context.");
                }
            }
        },fromLogicFuture);
        
        return;
    }
    
    protected Void __isRegisterAsListenerFinished(SrFuture<Boolean> aFutureToUpdate, SrFuture<Boolean> aFromLogicFuture) {
        // This copies the logic's Boolean outcome, including any failure it carries, into the
        // future held by the client.
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        return null;
    }
    
    /** 
     * Method for file download. 
     */
    protected void __downloadFile(final SrFuture<byte[]> aFuture, String aFileName) throws IllegalArgumentException {

        // Invoking the logic to get the needed information.
        final SrFuture<byte[]> fromLogicFuture = LogicMgrAOImpl.getInstance().downloadFile(aFileName);
	       	
        // Making sure that when the job finishes the specified method is called.
        DefaultFutureListener.listenTo(new Runnable() {
            public void run() {
                try {
                    // The file contents arrive through fromLogicFuture. An
                    // IllegalArgumentException here can come only from the synchronous
                    // downloadFile call above, never from this callback.
                    downloadFileFinished(aFuture, fromLogicFuture);
                }
                catch (RemoteException exp) {
                	// A remote exception can never occur.
                    theLogger.logAndAssert(SrLogCategories.ERROR,exp,"A remote exception has been thrown " +
                            "inside a server context.");
                }
            }
        },fromLogicFuture);
    }

    protected Void __downloadFileFinished(SrFuture<byte[]> aFutureToUpdate, SrFuture<byte[]> aFromLogicFuture) {
        // The byte array from the logic future is handed over as is; this method makes no copy of
        // it.
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        return null;
    }

    /** 
     * Method for file upload.
     * @throws IllegalArgumentException in case there is a problem with one/more of the arguments.  
     */
    protected void __uploadFile(final SrFuture<Void> aFuture, byte[] aFiledata) throws IllegalArgumentException {
        // Invoking the logic to get the needed information.
        final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().uploadFile(aFiledata);
	       	
        // Making sure that when the job finishes the specified method is called.
        DefaultFutureListener.listenTo(new Runnable() {
            public void run() {
                try {
                    // Completion of the upload is reported only through aFuture. This method
                    // itself returns before the upload finishes.
                    uploadFileFinished(aFuture, fromLogicFuture);
                }
                catch (RemoteException exp) {
                	// A remote exception can never occur.
                    theLogger.logAndAssert(SrLogCategories.ERROR,exp,"A remote exception has been thrown " +
                            "inside a server context.");
                }
            }
        },fromLogicFuture);
    }

    protected Void __uploadFileFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
        // This copies the Void outcome, so only success or failure reaches the client.
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        return null;
    }
    
    /**
     * This method is used for deleting an existing element.
     * 
     * @param aObject the key of the element to be deleted.
     * @throws IllegalArgumentException in case there is a problem with one/more of the arguments.
     * @throws IllegalValueException in case that the value specified is not found.
     */
	protected void __deleteElement(final SrFuture<Void> aFuture, CommKeyClassId aObject) throws IllegalArgumentException, IllegalValueException {
	    // The removal is logged before the logic is invoked. The record therefore exists even when
	    // deleteElement throws IllegalArgumentException or IllegalValueException, or the job fails
	    // later.
	    logUserRemove(aObject);
	    
        // Invoking the logic to get the needed information.
        final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().deleteElement(aObject);
	       	
        // Making sure that when the job finishes the specified method is called.
        DefaultFutureListener.listenTo(new Runnable() {
            public void run() {
                try {
                    // Both key forms of deleteElement complete through the same
                    // deleteElementFinished, because only the key type differs and the result is
                    // Void in both.
                    deleteElementFinished(aFuture, fromLogicFuture);
                }
                catch (RemoteException exp) {
                	// A remote exception can never occur.
                    theLogger.logAndAssert(SrLogCategories.ERROR,exp,"A remote exception has been thrown " +
                            "inside a server context.");
                }
            }
        },fromLogicFuture);
	}

	protected void __deleteElement(final SrFuture<Void> aFuture, String aObject) throws IllegalArgumentException, IllegalValueException {
	    // This overload takes the key as a String and is otherwise identical to the CommKeyClassId
	    // form above, so a change to one should be mirrored in the other.
	    logUserRemove(aObject);

	    // Invoking the logic to get the needed information.
        final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().deleteElement(aObject);
	       	
        // Making sure that when the job finishes the specified method is called.
        DefaultFutureListener.listenTo(new Runnable() {
            public void run() {
                try {
                    deleteElementFinished(aFuture, fromLogicFuture);
                }
                catch (RemoteException exp) {
                	// A remote exception can never occur.
                    theLogger.logAndAssert(SrLogCategories.ERROR,exp,"A remote exception has been thrown " +
                            "inside a server context.");
                }
            }
        },fromLogicFuture);
	}

    protected Void __deleteElementFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        return null;
    }


    /**
     * This method is used for changing an existing element.
     * 
     * @param aObject the key of the element to be changed.
     * @param aCode the parameter to be changed on this element.
     * @param aValue the new value of the parameter.
     * @throws IllegalArgumentException in case there is a problem with one/more of the arguments.
     * @throws IllegalValueException in case that the value specified is not found.
     */
	protected void __changeElement(final SrFuture<Void> aFuture, CommKeyClassId aObject, ClientParameterCode aCode, Object aValue) throws IllegalArgumentException, IllegalValueException {
        // The change is logged with its code and value before it is attempted, so a change the
        // logic rejects still appears in the log.
        logUserChange(aObject, "Code", aCode, "Value", aValue);
        
        // Invoking the logic to get the needed information.
        final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().changeElement(aObject, aCode, aValue);
	       	
        // Making sure that when the job finishes the specified method is called.
        DefaultFutureListener.listenTo(new Runnable() {
            public void run() {
                try {
                    changeElementFinished(aFuture, fromLogicFuture);
                }
                catch (RemoteException exp) {
                	// A remote exception can never occur.
                    theLogger.logAndAssert(SrLogCategories.ERROR,exp,"A remote exception has been thrown " +
                            "inside a server context.");
                }
            }
        },fromLogicFuture);
	}

	protected void __changeElement(final SrFuture<Void> aFuture, String aObject, ClientParameterCode aCode, Object aValue) throws IllegalArgumentException, IllegalValueException {
        // This is the String-keyed twin of the CommKeyClassId form above. It has the same logging
        // order and the same completion path through changeElementFinished.
        logUserChange(aObject, "Code", aCode, "Value", aValue);

        // Invoking the logic to get the needed information.
        final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().changeElement(aObject, aCode, aValue);
	       	
        // Making sure that when the job finishes the specified method is called.
        DefaultFutureListener.listenTo(new Runnable() {
            public void run() {
                try {
                    changeElementFinished(aFuture, fromLogicFuture);
                }
                catch (RemoteException exp) {
                	// A remote exception can never occur.
                    theLogger.logAndAssert(SrLogCategories.ERROR,exp,"A remote exception has been thrown " +
                            "inside a server context.");
                }
            }
        },fromLogicFuture);
	}
	
    /**
     * This method is used for changing a number of parameters of an existing element
     *    
     * @param aObject the key of the element to be changed.
     * @param aParameterList a map of ParameterString and new parameter Value
     * @throws IllegalArgumentException in case there is a problem with one/more of the arguments.
     * @throws IllegalValueException in case that the value specified is not found.
     */  
	protected void __changeElement(final SrFuture<Void> aFuture, CommKeyClassId aObject, HashMap aParameterList) throws IllegalArgumentException, IllegalValueException
	{
        // The raw HashMap is logged and handed to the logic as received. No copy is made in this
        // method, and no check is made on its key or value types.
        logUserChange(aObject, "ParameterList", aParameterList);

        // Invoking the logic to get the needed information.
        final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().changeElement(aObject, aParameterList);
	       	
        // Making sure that when the job finishes the specified method is called.
        DefaultFutureListener.listenTo(new Runnable() {
            public void run() {
                try {
                    // All four changeElement overloads resolve the caller's future through the
                    // same changeElementFinished, so any change to that completion step affects
                    // every form.
                    changeElementFinished(aFuture, fromLogicFuture);
                }
                catch (RemoteException exp) {
                	// A remote exception can never occur.
                    theLogger.logAndAssert(SrLogCategories.ERROR,exp,"A remote exception has been thrown " +
                            "inside a server context.");
                }
            }
        },fromLogicFuture);
	}
	
    protected void __changeElement(final SrFuture<Void> aFuture, String aObject, HashMap aParameterList) throws IllegalArgumentException, IllegalValueException
	{
        // This is the String-keyed twin of the map form above. It logs first and then delegates
        // the whole map in a single call.
        logUserChange(aObject, "ParameterList", aParameterList);

        // Invoking the logic to get the needed information.
        final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().changeElement(aObject, aParameterList);
	       	
        // Making sure that when the job finishes the specified method is called.
        DefaultFutureListener.listenTo(new Runnable() {
            public void run() {
                try {
                    changeElementFinished(aFuture, fromLogicFuture);
                }
                catch (RemoteException exp) {
                	// A remote exception can never occur.
                    theLogger.logAndAssert(SrLogCategories.ERROR,exp,"A remote exception has been thrown " +
                            "inside a server context.");
                }
            }
        },fromLogicFuture);
	}
}
