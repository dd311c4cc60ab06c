/*
 * Maps remote-target failure OIDs to named failure types. Each constant keeps a code, a
 * description and its SrOidType as the user value. The constructor indexes each constant by the
 * OID's display string in a shared map. getFailureType reads that map, so lookups compare OID
 * text, not OID objects. toString shows the description name.
 */
package com.talbenor.nms.server.util.types.constants;

import com.talbenor.nms.server.util.types.SrOidType;

import java.util.HashMap;

/**
 * remote target failure fields
 *
 */
public class RemoteTargetFailureTypeConstant extends MibItemConstant	
{
	/**
	 * The six OIDs share one prefix and differ only in the last component, 1 to 6, which matches
	 * each constant's code.
	 */
	private static final long[] LOGIN_ACCEPT_OID = new long[]{1,3,6,1,3,9999,1,9,2,1,1};
	private static final long[] OTHER_FAIL_OID = new long[]{1,3,6,1,3,9999,1,9,2,1,2};
	private static final long[] REDIRECT_RESPONSE_OID = new long[]{1,3,6,1,3,9999,1,9,2,1,3};
	private static final long[] AUTH_FAIL_RESPONSE_OID = new long[]{1,3,6,1,3,9999,1,9,2,1,4};
	private static final long[] AUTHENTICATION_FAIL_OID = new long[]{1,3,6,1,3,9999,1,9,2,1,5};
	private static final long[] NEGOTIATE_FAIL_OID = new long[]{1,3,6,1,3,9999,1,9,2,1,6};
	
	/**
	 * Has no initializer, so it starts null and the first constructor call creates it. An
	 * initializer placed after the constants would wipe the entries they add.
	 */
	private static HashMap s_valuesList;
	
	public static final RemoteTargetFailureTypeConstant LOGIN_ACCEPT = new RemoteTargetFailureTypeConstant(1,"Login Accepted", new SrOidType(LOGIN_ACCEPT_OID));
	public static final RemoteTargetFailureTypeConstant OTHER_FAIL = new RemoteTargetFailureTypeConstant(2, "Other Failure", new SrOidType(OTHER_FAIL_OID));
	public static final RemoteTargetFailureTypeConstant REDIRECT_RESPONSE = new RemoteTargetFailureTypeConstant(3,"Login Redirected", new SrOidType(REDIRECT_RESPONSE_OID));
	public static final RemoteTargetFailureTypeConstant AUTH_FAIL_RESPONSE = new RemoteTargetFailureTypeConstant(4,"Authentication Failed", new SrOidType(AUTH_FAIL_RESPONSE_OID));
	public static final RemoteTargetFailureTypeConstant AUTHENTICATION_FAIL = new RemoteTargetFailureTypeConstant(5,"Bouble Authentication Failed", new SrOidType(AUTHENTICATION_FAIL_OID));
	public static final RemoteTargetFailureTypeConstant NEGOTIATE_FAIL = new RemoteTargetFailureTypeConstant(6,"Negotiation Failed", new SrOidType(NEGOTIATE_FAIL_OID));
	
	private RemoteTargetFailureTypeConstant(int value, String descriptionName, Object userVal)
	{
		super(value, descriptionName, userVal);
		
		if (s_valuesList == null)
			s_valuesList = new HashMap();
		
		// The user value must be an SrOidType, or the cast throws. Two constants whose OIDs
		// display alike would leave only the later one in the map.
		s_valuesList.put( ((SrOidType)userVal).toDisplayString(), this);
	}

	/**
	 * Returns null for an OID that matches no constant, since the map has no entry for its text.
	 */
	public static RemoteTargetFailureTypeConstant getFailureType(SrOidType failureCounterOid)
	{
		return (RemoteTargetFailureTypeConstant) s_valuesList.get(failureCounterOid.toDisplayString());
	}
	
	public String toString()
	{
		return getDescriptionName();
	}
}
