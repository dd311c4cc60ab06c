/*
 * Base for server objects reachable over RMI. Each construction takes the next value of a shared
 * counter under a lock and then exports the object, and hashKey returns that number as decimal
 * text. equals treats two instances as equal when their keys match.
 */
package com.talbenor.nms.server;

import com.talbenor.log.SrLogger;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

public
abstract
class RemoteObjectImpl
implements  RemoteObject
{
	protected static SrLogger theLogger = SrLogger.getLogger();

	private static Object m_idLock = new Object();
	protected static int idKey = Integer.MIN_VALUE;
	protected int        myIdKey;


	// ------------------------------------------------------------------------
	// Constructors
	// ------------------------------------------------------------------------
	protected
    RemoteObjectImpl()
	        throws RemoteException
	{
		super();
		synchronized (m_idLock) {
			// The counter starts at Integer.MIN_VALUE, so the first object gets key -2147483648
			// and the second -2147483647. The lock stops concurrent constructors from reading the
			// same value.
			myIdKey = idKey ++;
		}
		UnicastRemoteObject.exportObject(this);
	}


	@Override
	public String
	hashKey()
	{
		return Integer.toString(myIdKey);
	}

	@Override
	public boolean
	equals(Object obj)
	{
		// Identity equality is checked first. Otherwise two RemoteObjectImpl instances are equal
		// when their hashKey strings match, and any other type is never equal.
		if (super.equals(obj))
			return true;
		else if (obj instanceof RemoteObjectImpl)
			return this.hashKey().equals(((RemoteObjectImpl)obj).hashKey());
		else
			return false;
	}

}
