/*
 * Groups several concrete ParameterCode values under one constant, such as the alias code of each
 * storage object kind, so callers can ask for one logical field without knowing which concrete
 * code a record carries. Each constant keeps its codes in the order given; getParameterCode walks
 * that order against a parameter map and returns the first code found as a key. equals and
 * isMatching let a group compare equal to any one of its members, and hashCode does not depend on
 * member order.
 */
package com.talbenor.nms.server.util;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class MasterParameterCode implements ParameterCodes, Serializable
{
	/**
	 * The order inside each constant decides which code getParameterCode returns when a map holds
	 * more than one member; for example CF tries ASYNC_PAIR_CF first while CF_DATE_AND_TIME tries
	 * the sync-pair code first.
	 */
	public static final MasterParameterCode DR_ROLE = 
		new MasterParameterCode(ParameterCode.DR_SYNC_PAIR_ROLE ,
								ParameterCode.DR_CONSISTENCY_GROUP_ROLE);
	public static final MasterParameterCode DR_ACTIVATE = 
		new MasterParameterCode(ParameterCode.DR_ASYNC_PAIR_ACTIVATE,
								ParameterCode.DR_SYNC_PAIR_ACTIVATE,
								ParameterCode.DR_CONSISTENCY_GROUP_ACTIVATE);
	public static final MasterParameterCode DR_REPLICATION_STATE = 
		new MasterParameterCode(ParameterCode.DR_SYNC_PAIR_REPLICATION_STATE,
							 	ParameterCode.DR_CONSISTENCY_GROUP_REPLICATION_STATE,
							 	ParameterCode.DR_ASYNC_PAIR_REPLICATION_STATE);
	public static final MasterParameterCode DR_INITIAL_SYNC_STATE = 
		new MasterParameterCode(ParameterCode.DR_PAIR_INITIAL_SYNC_STATE,
								ParameterCode.DR_CONSISTENCY_GROUP_INITIAL_SYNC_STATE);
	public static final MasterParameterCode DR_MODE = 
		new MasterParameterCode(ParameterCode.DR_PAIR_MODE,
								ParameterCode.DR_CONSISTENCY_GROUP_MODE);
	public static final MasterParameterCode CF = 
		new MasterParameterCode(ParameterCode.ASYNC_PAIR_CF,
								ParameterCode.SYNC_PAIR_CF,
								ParameterCode.CONSISTENCY_GROUP_CF);
	public static final MasterParameterCode CF_ACTION =
		new MasterParameterCode(ParameterCode.ASYNC_PAIR_CF_ACTION,
								ParameterCode.SYNC_PAIR_CF_ACTION,
								ParameterCode.CONSISTENCY_GROUP_CF_ACTION);
	public static final MasterParameterCode CF_VALUE =
		new MasterParameterCode(ParameterCode.ASYNC_PAIR_CF_FIELD_INT_VALUE,
								ParameterCode.SYNC_PAIR_CF_FIELD_INT_VALUE,
								ParameterCode.CONSISTENCY_GROUP_CF_FIELD_INT_VALUE);
	public static final MasterParameterCode CF_OID =
		new MasterParameterCode(ParameterCode.ASYNC_PAIR_CF_OID,
								ParameterCode.SYNC_PAIR_CF_OID,
								ParameterCode.CONSISTENCY_GROUP_CF_OID);
	public static final MasterParameterCode CF_REASON =
		new MasterParameterCode(ParameterCode.ASYNC_PAIR_CF_RETURNED_ERROR,
								ParameterCode.SYNC_PAIR_CF_RETURNED_ERROR,
								ParameterCode.CONSISTENCY_GROUP_CF_RETURNED_ERROR);
	public static final MasterParameterCode CF_STATE =
		new MasterParameterCode(ParameterCode.ASYNC_PAIR_CF_STATE,
								ParameterCode.SYNC_PAIR_CF_STATE,
								ParameterCode.CONSISTENCY_GROUP_CF_STATE);
	public static final MasterParameterCode DR_STATE =
		new MasterParameterCode(ParameterCode.DR_PAIR_STATE,
								ParameterCode.DR_VIRT_GROUP_STATE);
	public static final MasterParameterCode ALIAS =
		new MasterParameterCode(ParameterCode.VOLUME_ALIAS,
								ParameterCode.SCSI_DEVICE_ALIAS,
								ParameterCode.SUB_DIRECT_ACCESS_DEVICE_ALIAS,
								ParameterCode.PHYSICAL_STORAGE_ALIAS);

	public static final MasterParameterCode CF_DATE_AND_TIME =
		new MasterParameterCode(ParameterCode.SYNC_PAIR_CF_DATE_AND_TIME,
		 						ParameterCode.ASYNC_PAIR_CF_DATE_AND_TIME,
		 						ParameterCode.CONSISTENCY_GROUP_CF_DATE_AND_TIME);

	public static final MasterParameterCode PARENT =
		new MasterParameterCode(ParameterCode.PARENT_SITE_ID,
								ParameterCode.VIRTUAL_VOLUME_PARENT, 
								ParameterCode.LU_PARENT,
								ParameterCode.CREDENTIALS_PARENT,
								ParameterCode.IDENTITY_NAME_PARENT, 
								ParameterCode.ACL_ENTRY_TARGET_PARENT,
								ParameterCode.DR_PIT_PARENT_ID);

	private List<ParameterCode> myParameterCodes = null;

	private MasterParameterCode(ParameterCode ... parameterCodes)
	{
		// Arrays.asList keeps the argument order, which equals and getParameterCode rely on, and
		// gives a fixed-size list.
		myParameterCodes = Arrays.asList(parameterCodes);
	}
	
	/**
	 * Each member is followed by a separator, so two codes A and B give "MasterPC[A, B, ]".
	 */
	public String toString()
	{
		StringBuffer stringBuffer = new StringBuffer("MasterPC[");
		for(ParameterCode parameterCode : myParameterCodes)
		{
			stringBuffer.append(parameterCode.toString() + ", ");
		}
		stringBuffer.append("]");
		return stringBuffer.toString();
	}
	
	/**
	 * True when the given code equals one of this group's members, compared by the argument's
	 * equals against each member.
	 */
	public boolean isMatching(ParameterCodes aParameterCodes)
	{
		return myParameterCodes.contains(aParameterCodes);
	}
	/**
	 * Compares to ParameterCodes. The following mapping is used:
	 * <ul>
	 * <li><code>MasterParameterCode</code>: equal if both hold the same list of parameter codes</li>
	 * <li>any other <code>ParameterCodes</code>: Use <code>isMatching()</code></li>
	 * </ul>
	 * */
	public boolean equals(Object obj)
	{
		// Anything that is not a ParameterCodes, including null, is unequal.
		if (!(obj instanceof ParameterCodes))
		{
			return false;
		}
		if (obj instanceof MasterParameterCode)
		{
			// Group against group: equal only when both lists hold the same codes in the same
			// order.
			return myParameterCodes.equals(((MasterParameterCode)obj).myParameterCodes);
		}
		else if(obj instanceof ParameterCodes)
		{
			// A single code equals the group when it is one of its members, e.g. LU_PARENT equals
			// PARENT.
			if (!this.isMatching((ParameterCodes)obj))
			{
				return false;
			}
			
			return true;
		}
		throw new IllegalArgumentException("Unknown ParameterCodes subclass: " + obj.getClass() + "; obj: " + obj);
	}

	public ParameterCode getParameterCode(Map listOfParams)
	{
		// Returns the first member, in declared order, that is a key of the map, or null when none
		// is; e.g. for PARENT and a map keyed by LU_PARENT and DR_PIT_PARENT_ID this yields
		// LU_PARENT.
		for (ParameterCode parameterCode : myParameterCodes)
        {
			if (listOfParams.containsKey(parameterCode))
			{
				return parameterCode;
			}
        }
		return null;
	}

	@Override
 	public int hashCode()
	{
		// XOR of member hashes ignores order, so groups with equal lists always hash alike; the
		// result is then negated.
		int hashCode = 0;
		for (ParameterCode parameterCode : myParameterCodes)
		{
			hashCode ^= parameterCode.hashCode();
		}
		return hashCode * (-1) ;
	}
	
}
