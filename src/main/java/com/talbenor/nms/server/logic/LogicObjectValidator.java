/*
 * Base class for validators that decide whether an operation may go ahead and keep a message
 * explaining why it may not. Subclasses implement isValid and call setErrorMsg when a check fails.
 * getLegalVSwitchesForOperation uses isValid to decide whether to pass the requested vSwitches
 * through. Two helpers work out vSwitch sets: the vSwitches that every non-redundant element is
 * connected to, and the overlap between the requested vSwitches and a legal set.
 */
package com.talbenor.nms.server.logic;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.logic.cluster.Cluster;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public abstract class LogicObjectValidator
{
	/** Holds value of property theLogger. */
	private static SrLogger theLogger = SrLogger.getLogger();

	/**
	 * Not assigned anywhere in this class, so it stays null unless a subclass sets it.
	 */
	protected ClusterImpl cluster = null;

	private String errorMsg = null;


	protected LogicObjectValidator()
	{
	}


	/**
	 * Called by getLegalVSwitchesForOperation; an implementation that returns false should first
	 * record the reason through setErrorMsg.
	 */
	protected abstract boolean isValid() throws RemoteException;

	protected void setErrorMsg(String errorMsg)
	{
		// The stored message gets a trailing period but the trace log gets the text without it; a
		// null argument is stored as "null.".
		this.errorMsg = errorMsg + ".";
		theLogger.trace(SrLogCategories.LEGACY, errorMsg);
	}

	public String getErrorMsg()
	{
		return errorMsg;
	}


	/**
	 * With a List, the result is the cluster's vSwitches narrowed to those every non-redundant
	 * element is connected to, for example cluster {A,B,C}, child1 {A,B}, child2 {B,C} gives {B}.
	 * An empty list, or one with only redundant elements, leaves all the cluster's vSwitches. Any
	 * other object is cast to AliasObjectImpl and its own connected vSwitches are returned without
	 * the redundancy check or cluster filter.
	 */
	protected CommKeyClassId[] getVSwitchesAllElementsExistIn(Object elements, Cluster cluster) throws IllegalValueException
	{
		try
		{
			// Works on a new list so that the iterator removals below do not touch the list
			// returned by the cluster.
			ArrayList<VSwitch> vSwitchesToSet = new ArrayList<VSwitch>(cluster.getVSwitches());
			if (elements instanceof List)
			{
				// set the legal vSwitches according to ALL volumes
				for (Iterator itr = ((List) elements).iterator(); itr.hasNext(); )
				{
					AliasObjectImpl child = (AliasObjectImpl) itr.next();

					// Redundant elements place no limit on the shared vSwitch set.
					if (child.isRedundant())
					{
						continue;
					}

					VSwitch[] childVSwitch = child.getConnectedVSwitches();

					// Drops each remaining vSwitch that does not appear in this child's connected
					// array, using equals.
					for (Iterator vSwitches = vSwitchesToSet.iterator(); vSwitches.hasNext(); )
					{
						boolean wasFound = false;
						VSwitch vSwitch = (VSwitch) vSwitches.next();
						for (int i = 0; i < childVSwitch.length; i++)
						{
							if (childVSwitch[i].equals(vSwitch))
							{
								wasFound = true;
								break;
							}
						}
						if (!wasFound)
						{
							// remove the vSwitch
							vSwitches.remove();
						}
					}
				}

				// Also thrown when the cluster itself has no vSwitches.
				if (vSwitchesToSet.size() == 0)
				{
					throw new IllegalValueException("Children volumes do not exist in the same VSwitches.");
				}
				CommKeyClassId[] retVal = new CommKeyClassId[vSwitchesToSet.size()];
				for (int i = 0; i < vSwitchesToSet.size(); i++)
				{
					retVal[i] = vSwitchesToSet.get(i).getCommKeyClassId();
				}
				return retVal;
			}
			else
			{
				VSwitch[] connectedVSwitches = ((AliasObjectImpl) elements).getConnectedVSwitches();
				CommKeyClassId[] retVal = new CommKeyClassId[connectedVSwitches.length];
				for (int i = 0; i < connectedVSwitches.length; i++)
				{
					retVal[i] = connectedVSwitches[i].getCommKeyClassId();
				}
				return retVal;
			}
		}
		catch (RemoteException re)
		{
			// A remote failure is logged, not rethrown, so the caller gets the empty array below
			// and cannot tell it apart from "no vSwitches".
			theLogger.error(SrLogCategories.LEGACY, re, new Object[0]);
		}
		return new CommKeyClassId[0];
	}


	/**
	 * Keeps the requested entries that equal some legal entry, in request order, for example
	 * requested {A,B} and legal {B,C} gives {B}. A request entry that matches several legal
	 * entries is added once per match.
	 */
	protected CommKeyClassId[] getVSwitchesToSet(CommKeyClassId[] vSwitchToSetOn, CommKeyClassId[] legalVSwitchesToSetOn) throws IllegalValueException
	{
		Vector listToSet = new Vector();
		for (int i = 0; i < vSwitchToSetOn.length; i++)
		{
			for (int j = 0; j < legalVSwitchesToSetOn.length; j++)
			{
				if (vSwitchToSetOn[i].equals(legalVSwitchesToSetOn[j]))
				{
					listToSet.add(vSwitchToSetOn[i]);
				}
			}
		}

		// Thrown when nothing overlaps, including when either array is empty.
		if (listToSet.size() == 0)
		{
			throw new IllegalValueException("Operation canot be set to any of the " + ClassID.VSWITCH + " in the cluster");
		}

		CommKeyClassId[] retVal = new CommKeyClassId[listToSet.size()];
		listToSet.toArray(retVal);
		return retVal;
	}


	/**
	 * Returns the given vSwitches if this object is valid, otherwise an empty array.
	 */
	public CommKeyClassId[] getLegalVSwitchesForOperation(CommKeyClassId[] vSwitchToSet) throws RemoteException, IllegalValueException
	{
		// Returns the request unchanged and does not narrow it to any legal set.
		if (!isValid())
		{
			return new CommKeyClassId[0];
		}

		return vSwitchToSet;
	}
}
