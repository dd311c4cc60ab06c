/*
 * Holds client-wide static state: a connection flag whose listeners hear about a lost connection,
 * and two weak maps that link each tree node to its remote stub and to its id. setConnected arms
 * the flag, and onConnectionError fires only while it is armed and then disarms it, so a burst of
 * errors before the next setConnected yields one event. putRefToMapping writes both maps together
 * and removeStubAndId clears both, so a node normally has either both entries or neither. Because
 * the maps are WeakHashMaps, an entry also disappears once its tree node is no longer strongly
 * reachable elsewhere.
 */
package com.talbenor.nms.client.data;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.event.ConnectionErrorEvent;
import com.talbenor.nms.client.event.ConnectionErrorListener;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.alarm.AlarmSeverity;
import com.talbenor.swing.EventDispatcherTask;
import com.talbenor.util.SrEventListenerManager;

import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

public class Manager
{
	private static final SrLogger theLogger = SrLogger.getLogger();

    /**
     * Static, so every part of the client shares one set of connection-error listeners.
     */
    private static SrEventListenerManager theConnectionListeners = new SrEventListenerManager();
    //Flag to know this is first time a fatal error happened
    private static boolean theIsConnected = false;

    protected SrEventListenerManager m_listeners = new com.talbenor.util.SrEventListenerManager();

    public static final int MAX_VSWITCHES_NUMBER = 2;

    /**
     * Keyed weakly by tree node; the same node is the key in myRefToId, and putRefToMapping and
     * removeStubAndId keep the two maps in step.
     */
    private static WeakHashMap<SrTreeNode, RemoteObject> myRefToStub = new WeakHashMap<SrTreeNode, RemoteObject>();
    private static WeakHashMap<SrTreeNode, Object> myRefToId = new WeakHashMap<SrTreeNode, Object>();


    protected Manager()
    {
    }

    public static void addErrorConnectionListener( ConnectionErrorListener theListener )
    {
        theConnectionListeners.add( theListener );
    }

    public static void removeErrorConnectionListener( ConnectionErrorListener theListener )
    {
        theConnectionListeners.remove( theListener );
    }

    public static void onConnectionError( final String message )
    {
    	// Testing and clearing the flag before submitting makes only the first error after a
    	// setConnected produce an event.
    	if(!theIsConnected) return;//already got error
    	theIsConnected = false;

        EventDispatcherTask.submit(
                new Runnable() {
                    public void run() {
                        ConnectionErrorEvent event = new ConnectionErrorEvent( Manager.class,
                                (message == null ? "Failed to connect to Server." : message) );
                        // The informer below calls onConnectionError on each registered listener
                        // with this one event.
                        theConnectionListeners.fireEvent(ConnectionErrorListener.class, event, onConnectionErrorInformer);
                    }
                }
        );
    }

    public static void onConnectionError() 
    {
        onConnectionError( null );
    }


    public static boolean isConnected() {
		return theIsConnected;
	}

	public static void setConnected() {
		theIsConnected = true;
	}

    /**
     * This function is responsible to remove stub mapped by SrTree from memory 
     * @return removed object if exist
     */
	public synchronized static RemoteObject removeStubAndId(Object ref)
	{
		// Both maps share the same key, so removing from each keeps them consistent; the returned
		// value comes from the stub map only.
		myRefToId.remove(ref);
		return myRefToStub.remove(ref);
	}
	
	public synchronized static RemoteObject removeStubAndId(RemoteObject  element)
	{
		// Finds the tree node that owns the stub, then delegates to the key-based overload.
		Object node = SystemRootNode.getInstance().getRefByStub(element);
		return removeStubAndId(node);		
	}

	

	public synchronized static RemoteObject getStubByRef(SrTreeNode ref)
	{
		return myRefToStub.get(ref);
	}
	
	private static boolean validateNoReplacement(SrTreeNode ref, WeakHashMap<SrTreeNode, ?> map)
	{
		return (!map.containsKey(ref));
	}

	public synchronized static SrTreeNode getRefById(Object id)
	{ 
		// Linear scan over every node key; the first node whose id equals the argument is
		// returned, and null means no node holds that id.
		Set refSet = myRefToId.keySet();
		Iterator iter = refSet.iterator();
		SrTreeNode ref;
		while(iter.hasNext())
		{
			ref = (SrTreeNode) iter.next();
			if(myRefToId.get(ref).equals(id))
			{
				return ref;
			}
		}
		return null;
	}


	public synchronized static Object getIdByRef(Object ref)
	{
		return myRefToId.get(ref);
	}

	public synchronized static void putRefToMapping(SrTreeNode ref, Object id, RemoteObject stub)
	{
		// Asserts that the node has no id yet, so a node is not silently given a second id.
		theLogger.logAndAssert(SrLogCategories.ERROR, validateNoReplacement(ref, myRefToId), "Tree node replaces other ID, ", ref);
		// If another node already holds this id, its entries in both maps are dropped below, so
		// each id ends up owned by one node.
		SrTreeNode prevRef = Manager.getRefById(id);
		if(prevRef!= null)
		{
			theLogger.warn(SrLogCategories.DEBUG, "Suspicion to memory leak of ", prevRef.type()," ", prevRef);
		}
		myRefToId.remove(prevRef);
		myRefToId.put(ref, id);
		// Same assertion for the stub map, checked before the stub is written.
		theLogger.logAndAssert(SrLogCategories.ERROR, validateNoReplacement(ref, myRefToStub), "Tree node replaces other Stub, ", ref);
		myRefToStub.remove(prevRef);
		myRefToStub.put(ref, stub);
	}


    /**
     * CRITICAL maps to FATAL, MAJOR to ERROR, MINOR to WARNING, WARNING to INFO and OK to OK; any
     * other severity yields OK, and a null severity yields null.
     */
    public static ObjectStatus getSeverity(AlarmSeverity severity){
        if (severity != null) {
            if (severity.equals(AlarmSeverity.CRITICAL))
                return ObjectStatus.FATAL;
            else if(severity.equals(AlarmSeverity.MAJOR))
                return ObjectStatus.ERROR;
            else if(severity.equals(AlarmSeverity.MINOR))
                return ObjectStatus.WARNING;
            else if(severity.equals(AlarmSeverity.WARNING))
                return ObjectStatus.INFO;
            else if(severity.equals(AlarmSeverity.OK))
                return ObjectStatus.OK;
            else
                return ObjectStatus.OK;
        }
        else
            return null;
    }

    
    /**
     * Adapter that lets the generic listener manager call the typed onConnectionError method.
     */
    private static final SrEventListenerManager.Informer onConnectionErrorInformer = new SrEventListenerManager.Informer<ConnectionErrorListener, ConnectionErrorEvent>()
    {
        public void inform( ConnectionErrorListener theListener, ConnectionErrorEvent theEvent )
        {
            theListener.onConnectionError( theEvent );
        }
    };
}
