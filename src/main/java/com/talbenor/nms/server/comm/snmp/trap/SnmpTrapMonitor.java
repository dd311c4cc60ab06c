/*
 * Receives SNMP traps on one UDP port and turns each trap from a registered agent into an SrTrap
 * handed to TrapListeners. The SNMP session calls handleTrap, which only time-stamps, numbers and
 * queues the trap. The monitor's own TrapsInvoker thread takes the queued traps in turn and runs
 * convertTrap. convertTrap maps the sender's IP to an agent index through myAgents, resolves the
 * trap type and varbinds, and fires a TrapEvent. Agents must be registered with addAgentIndex
 * before their traps pass, and terminateMonitorOperation ends both the session and the thread.
 */
package com.talbenor.nms.server.comm.snmp.trap;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.comm.snmp.DsnmpUtil;
import com.talbenor.nms.server.comm.snmp.SrSnmpVarBindList;
import com.talbenor.nms.server.comm.snmp.exception.SrSnmpConversionException;
import com.talbenor.nms.server.util.types.SrDateAndTime;
import com.talbenor.nms.server.util.types.SrIpAddress;
import com.talbenor.util.Queue;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import monfox.toolkit.snmp.SnmpException;
import monfox.toolkit.snmp.SnmpOid;
import monfox.toolkit.snmp.SnmpVarBindList;
import monfox.toolkit.snmp.engine.TransportEntity;
import monfox.toolkit.snmp.engine.UdpEntity;
import monfox.toolkit.snmp.mgr.SnmpSession;
import monfox.toolkit.snmp.mgr.SnmpTrap;
import monfox.toolkit.snmp.mgr.SnmpTrapListener;

public class SnmpTrapMonitor implements SnmpTrapListener
{

	private SnmpSession trapSession = null;
	private int port;
	/**
	 * Maps an agent's IP text, in the form getHostAddress gives it, to its agent index;
	 * convertTrap reads it on the invoker thread while other threads may add or remove agents, and
	 * Hashtable synchronizes each single call.
	 */
	private Hashtable<String, Character> myAgents;
	/**
	 * Copied on each (rare) change, so dispatch iterates a snapshot without a lock.
	 */
	private final CopyOnWriteArrayList<TrapListener> myListeners = new CopyOnWriteArrayList<TrapListener>();
	/**
	 * Static, so trap ids are unique across every monitor in the process; after 2147483647,
	 * getAndIncrement wraps to negative values.
	 */
	private static final AtomicInteger trapCounter = new AtomicInteger();
	private static com.talbenor.log.SrLogger theTrapLogger = SrLogger.getTrapLogger();
	private static com.talbenor.log.SrLogger theLogger = SrLogger.getLogger();

	static class TrapWrap
	{
		public long time;
		public SnmpTrap trap;
		public int trapIndex;

		TrapWrap( SnmpTrap theTrap, long recieveTime, int trapId )
		{
			time = recieveTime;
			trap = theTrap;
			trapIndex = trapId;
		}

		public String toString()
		{
			StringBuffer buffer = new StringBuffer( "--- Id: " );
			buffer.append( trapIndex );
			buffer.append( " Trap Data: " );
			buffer.append( trap.toString() );
			return buffer.toString();
		}

		public static final TrapWrap LAST_ONE = new TrapWrap( null, 0, 0 );
	}


	class TrapsInvoker extends Thread
	{

		private boolean doRun = true;
		private Queue trapsQueue;

		public TrapsInvoker()
		{
			super( "Traps Invoker" );
			trapsQueue = new Queue();
		}


		public void addElement( TrapWrap aTrap )
		{
			trapsQueue.addElement( aTrap );
		}

		/**
		 * Synchronized with doRun() on the same thread object, so the cleared flag is visible to
		 * the invoker thread; the sentinel put at the head also ends the loop when run next takes
		 * an entry.
		 */
		public synchronized void stopThread()
		{
			doRun = false;
			trapsQueue.addElementToHead( TrapWrap.LAST_ONE );
		}

		private synchronized boolean  doRun()
		{
			return doRun;
		}

		public void run()
		{
			TrapWrap headTrap;
			// The flag is checked before each take, so once stopThread has run, traps still in the
			// queue are never converted.
			while ( doRun() && (( headTrap = ( TrapWrap ) trapsQueue.removeHead()) != TrapWrap.LAST_ONE ))
			{
				try
				{
					convertTrap( headTrap );
				}
				catch ( Exception e )
				{
					// Any Exception from conversion, including one thrown by a listener, is logged
					// here and the loop goes on with the next trap; listeners after a throwing one
					// miss that trap.
					theLogger.info( SrLogCategories.LEGACY, e, "Error Converting Trap! ", headTrap.trap );
				}
			}
		}
	}

	/**
	 * Built with the monitor but started only at the end of the constructor, so if SnmpSession
	 * throws, no thread is left running.
	 */
	TrapsInvoker trapsInvoker = new TrapsInvoker();

	/**
	 * Constructor for SnmpTrapMonitor.
	 * @throws SnmpException
	 */
	public SnmpTrapMonitor( int port ) throws SnmpException
	{
		myAgents = new Hashtable<String, Character>();

		trapSession = new SnmpSession( port );
		trapSession.addTrapListener( this );
		this.port = port;
		trapsInvoker.start();
	}

	/**
	 * @see java.lang.Object#finalize()
	 */
	protected void finalize() throws Throwable
	{
		theLogger.trace( SrLogCategories.LEGACY, " **********  Trap Monitor deleted for port: ", port );
		super.finalize();
	}
	/**
	 * 
	 * Stop a Trap Listener with the given port.
	 */
	public void terminateMonitorOperation()
	{
		trapSession.removeTrapListener( this );
		trapSession.shutdown();
		// After this the session reference is null, so the method is meant for one call; a second
		// call fails on the null session.
		trapSession = null;
		trapsInvoker.stopThread();
	}

	/**
	 * 
	 * Add a new trap listener to running Trap monitor
	 */
	public void addTrapListener( TrapListener listener )
	{
		// A listener already present, by equals, is not added a second time: addIfAbsent is the
		// contains check followed by the add, done atomically.
		myListeners.addIfAbsent( listener );
	}

	/**
	 * 
	 * Add a collection of trap listeners to running trap monitor.
	 */
	public void addTrapListeners( List<TrapListener> trapListeners )
	{
		for ( TrapListener listener : trapListeners )
		{
			addTrapListener( listener );
		}
	}

	/**
	 * 
	 * Remove all trap listeners in the monitor
	 */
	public void removeAllTrapListeners()
	{
		myListeners.clear();
	}

	/**
	 * 
	 * Remove the given trap listeners from the monitor
	 */
	public void removeTrapListener( TrapListener listener )
	{
		myListeners.remove( listener );
	}

	/**
	 * @see monfox.toolkit.snmp.mgr.SnmpTrapListener#handleTrap(SnmpTrap)
	 */
	public void handleTrap( SnmpTrap trap )
	{
		if ( trap != null )
		{
			theTrapLogger.info( SrLogCategories.TRAP, "Received trap: ", trap );
		}

		long receivedTime = System.currentTimeMillis();
		// The receive time is taken here, when the session delivers the trap, so the SrTrap time
		// leaves out any wait in the queue.
		TrapWrap trapW = new TrapWrap( trap, receivedTime, trapCounter.getAndIncrement());
		trapsInvoker.addElement( trapW );
	}

	/**
	 * 
	 * It is a operation which converts a notification from is original SNMP representation to TalbeNor format.
	 */
	private void convertTrap( TrapWrap trapW )
	{
		SnmpTrap trap = trapW.trap;
		long receivedTime = trapW.time;
		TransportEntity trans = trap.getSource();
		String host = "";
		// Only a UDP source yields an address; for any other transport, host stays empty and is
		// looked up as it is.
		if ( trans instanceof UdpEntity )
		{
			host = (( UdpEntity ) trans ).getAddress().getHostAddress();
		}

		theLogger.trace( SrLogCategories.LEGACY, "New Trap From: ", host, trapW );

		Character c = myAgents.get( host );
		// Traps from hosts not registered through addAgentIndex are dropped with only a trace
		// entry.
		if ( c == null )
		{
			theLogger.trace( SrLogCategories.LEGACY, "Monitor  - ", this, " Got trap from unknown host ", host );
			return;
		}
		char agentIndex = c.charValue();
		SnmpOid trapOid = trap.getTrapOid();
		SrTrapType trapType = DsnmpUtil.convertDSnmpTrapTypeToSrTrapType( trapOid );
		// No trap type matches this OID, so the trap is dropped with a warning.
		if ( trapType == null )
		{
		    theLogger.warn( SrLogCategories.LEGACY, "Unknown Trap ", trapOid, " ", trap.getMessage());
			return;
		}

		// Varbind list:
		SnmpVarBindList vbList = trap.getVarBindList();
		SrSnmpVarBindList srList = null;
		try
		{
			srList = DsnmpUtil.convertDSnmpVarBindListToSrSnmpVarBindList( vbList );
		}
		catch ( SrSnmpConversionException sse )
		{
			theLogger.warn( SrLogCategories.LEGACY, sse, "Cannot convert Trap data. Type format mismatch." );
			return;
		}
		catch ( Exception ex )
		{
		    theLogger.warn( SrLogCategories.LEGACY, ex, "Cannot convert Trap data." );
			return;
		}
		SrDateAndTime time = new SrDateAndTime( new Long( receivedTime ));

		SrTrap srTrap = new SrTrap( trapType, srList, time, agentIndex, host );

		fireTrapCreatedEvent( srTrap );

	}

	private void fireTrapCreatedEvent( SrTrap trap )
	{
		TrapEvent event = new TrapEvent( this, trap );
		// Listeners run in the order they were added, on the invoker thread. Their returned
		// futures are ignored. The iteration runs over a snapshot, so a listener added or removed
		// meanwhile does not break it.
		for ( TrapListener listener : myListeners )
		{
			listener.trapReceived( event );
		}
	}

	public int getTrapPort()
	{
		return port;
	}

	public void addAgentIndex( char index, SrIpAddress ip )
	{
		// Matching in convertTrap relies on SrIpAddress.toString giving the same text as
		// InetAddress.getHostAddress.
		addAgentIndex( index, ip.toString());
	}

	public void addAgentIndex( char index, String ip )
	{
		// A later call with the same IP replaces its index, and one index may be stored for
		// several IPs; a null IP makes Hashtable throw NullPointerException.
		myAgents.put( ip, new Character( index ));
		theLogger.trace( SrLogCategories.LEGACY, "Add IP to Trap Monitor. ", ip, " Agent: ", ( int ) index );
	}

	public boolean removeAgentIndex( char index )
	{
		Object value = new Character( index );
		Enumeration keys = myAgents.keys();
		while ( keys.hasMoreElements())
		{
			Object key = keys.nextElement();
			// Compares stored values to the index; the first matching key in enumeration order is
			// the one removed.
			if ( myAgents.get( key ).equals( value ))
			{
				theLogger.trace( SrLogCategories.LEGACY, "Remove IP from Trap Monitor. ", key, " Agent: ", ( int ) index );
				myAgents.remove( key );
				// Returns right after the removal, so the enumeration is not used over the changed
				// table; other IPs stored with the same index stay.
				return myAgents.isEmpty();
			}
		}
		// True whenever no agents remain, also when nothing matched.
		return myAgents.isEmpty();
	}

	public boolean holdsIndex( char index )
	{
		// Hashtable.contains searches values, not keys, so this asks whether any IP is mapped to
		// the index.
		return myAgents.contains( new Character( index ));
	}

    @Override
    public String toString()
    {
        // For port 162 this yields "[port - 162]".
        return "[port - " + port + "]";
    }

	public String getAgentIp(char index)
	{
		Object value = new Character( index );
		Enumeration keys = myAgents.keys();
		while(keys.hasMoreElements())
		{
			Object key = keys.nextElement();
			if ( myAgents.get( key ).equals( value ))
			{
				return (String)key;
			}
		}
		// Null when no IP maps to the index; when several do, the first in enumeration order is
		// returned.
		return null;
	}
}
