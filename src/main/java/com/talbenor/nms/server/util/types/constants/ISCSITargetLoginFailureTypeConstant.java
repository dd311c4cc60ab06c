package com.talbenor.nms.server.util.types.constants;

import com.talbenor.nms.server.util.types.SrOidType;

import java.util.HashMap;

/**
 * iSCSI target login failure types, keyed by their OID.
 */
public class ISCSITargetLoginFailureTypeConstant extends MibItemConstant {
	
	/**
	 * These arrays sit above the constants because static fields initialize in textual order and
	 * the constants read them while being built.
	 */
	private static final long[] NULL_OID					= { 0, 0 };
	private static final long[] LOGIN_ACCEPT_OID			= { 1, 3, 6, 1, 3, 9999, 1, 7, 2, 1, 1 };
	private static final long[] OTHER_FAIL_OID				= { 1, 3, 6, 1, 3, 9999, 1, 7, 2, 1, 2 };
	private static final long[] REDIRECT_RESPONSE_OID		= { 1, 3, 6, 1, 3, 9999, 1, 7, 2, 1, 3 };
	private static final long[] AUTH_FAIL_RESPONSE_OID		= { 1, 3, 6, 1, 3, 9999, 1, 7, 2, 1, 4 };
	private static final long[] AUTHENTICATION_FAIL_OID		= { 1, 3, 6, 1, 3, 9999, 1, 7, 2, 1, 5 };
	private static final long[] NEGOTIATE_FAIL_OID			= { 1, 3, 6, 1, 3, 9999, 1, 7, 2, 1, 6 };
	
	/**
	 * Maps an OID display string to its constant; it stays null until the first constructor
	 * creates it.
	 */
	private static HashMap s_valuesList;
	
	/**
	 * The int values equal the last arc of each OID, e.g. LOGIN_ACCEPT is 1 and its OID ends in
	 * .1; NA pairs 0 with the 0.0 OID.
	 */
	public static final ISCSITargetLoginFailureTypeConstant NA					= new ISCSITargetLoginFailureTypeConstant(0, "N/A", new SrOidType(NULL_OID));
	public static final ISCSITargetLoginFailureTypeConstant LOGIN_ACCEPT		= new ISCSITargetLoginFailureTypeConstant(1, "Login Accepted", new SrOidType(LOGIN_ACCEPT_OID));
	public static final ISCSITargetLoginFailureTypeConstant OTHER_FAIL			= new ISCSITargetLoginFailureTypeConstant(2, "Other Failure", new SrOidType(OTHER_FAIL_OID));
	public static final ISCSITargetLoginFailureTypeConstant REDIRECT_RESPONSE	= new ISCSITargetLoginFailureTypeConstant(3, "Login Redirected", new SrOidType(REDIRECT_RESPONSE_OID));
	public static final ISCSITargetLoginFailureTypeConstant AUTH_FAIL_RESPONSE	= new ISCSITargetLoginFailureTypeConstant(4, "Authentication Failed", new SrOidType(AUTH_FAIL_RESPONSE_OID));
	public static final ISCSITargetLoginFailureTypeConstant AUTHENTICATION_FAIL	= new ISCSITargetLoginFailureTypeConstant(5, "Double Authentication Failed", new SrOidType(AUTHENTICATION_FAIL_OID));
	public static final ISCSITargetLoginFailureTypeConstant NEGOTIATE_FAIL 		= new ISCSITargetLoginFailureTypeConstant(6, "Negotiation Failed", new SrOidType(NEGOTIATE_FAIL_OID));
	
	/**
	 * Private ctor to avoid external object creation.
	 * 
	 * @param anIntVal
	 * 		value of this object.
	 * @param aBitName
	 * 		description of this object.
	 * @param aDispEnvName
	 * 		OID of this failure type.
	 */
	private ISCSITargetLoginFailureTypeConstant(final int anIntVal, final String aBitName, final Object aDispEnvName)
	{
		super(anIntVal, aBitName, aDispEnvName);
		
		if (s_valuesList == null)
		{
			s_valuesList = new HashMap();
		}
		
		// The third argument must be an SrOidType or this cast throws ClassCastException; a second
		// constant with the same OID string would replace the first in the map.
		s_valuesList.put(((SrOidType)aDispEnvName).toDisplayString(),this);
	}

	/**
	 * Gets the login failure type constant that matches the given OID.
	 * 
	 * @param failureCounterOid
	 * 		OID of the failure counter MIB object.
	 * 
	 * @return
	 * 		the matching constant,
	 *		<br><b>null</b> - if constant with given value does not exist.
	 */
	public static ISCSITargetLoginFailureTypeConstant getFailureType(final SrOidType failureCounterOid)
	{
		// Matches on the display string only; a null argument throws NullPointerException and an
		// unknown OID returns null.
		return (ISCSITargetLoginFailureTypeConstant) s_valuesList.get(failureCounterOid.toDisplayString());
	}

	/**
	 * TO String method.
	 * 
	 * @return
	 * 		Description string.
	 */	
	public String toString()
	{
	    return this.getDescriptionName();
	}
}
