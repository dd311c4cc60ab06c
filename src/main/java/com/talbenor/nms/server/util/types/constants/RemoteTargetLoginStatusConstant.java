/*
 * Defines the four login states of a remote target. Each constructor call adds the new constant to
 * a shared list created on first use. getLoginStatus resolves a code by scanning that list.
 * toString shows the user value, the human-readable label.
 */
package com.talbenor.nms.server.util.types.constants;

import java.util.ArrayList;
import java.util.Iterator;

public class RemoteTargetLoginStatusConstant extends MibItemConstant
{
	/**
	 * Starts null; the first constructor call creates it, and each later one appends to it.
	 */
	private static ArrayList s_valuesList;
	
	public static final RemoteTargetLoginStatusConstant CONFIGURED 	= new RemoteTargetLoginStatusConstant(1,"CONFIGURED", "Configured Only");
	public static final RemoteTargetLoginStatusConstant CONNECTED 	= new RemoteTargetLoginStatusConstant(2,"CONNECTED", "Connected");
	public static final RemoteTargetLoginStatusConstant LOGIN_FAIL 	= new RemoteTargetLoginStatusConstant(3,"LOGIN FAIL", "Login Fail");
	public static final RemoteTargetLoginStatusConstant LOGOUT 		= new RemoteTargetLoginStatusConstant(4,"LOGOUT", "Logout"); 

	private RemoteTargetLoginStatusConstant(int value, String descriptionName, Object userVal)
	{
		super(value, descriptionName, userVal);
		
		if (s_valuesList == null)
			s_valuesList = new ArrayList();
		
		s_valuesList.add(this);
	}
	
	/**
	 * Scans in declaration order and returns the first constant whose code equals intVal. It
	 * returns null when none matches.
	 */
	public static RemoteTargetLoginStatusConstant getLoginStatus(Integer intVal) {
		Iterator valIter = s_valuesList.iterator();
		RemoteTargetLoginStatusConstant currnt;
		
		while(valIter.hasNext()) {
			currnt = (RemoteTargetLoginStatusConstant)valIter.next();
			if(currnt.intValue().equals(intVal))
				return currnt;
		}
		
		return null;
	}

	/**
	 * Boxes the code and reuses the Integer overload.
	 */
	public static RemoteTargetLoginStatusConstant getLoginStatus(int intVal) {
		return getLoginStatus(new Integer(intVal));
	}
	
	/**
	 * Every constant here passes a String user value, so the cast holds. CONFIGURED, for example,
	 * prints as "Configured Only".
	 */
	public String toString()
	{
		return (String)userVal();				
	}

}
