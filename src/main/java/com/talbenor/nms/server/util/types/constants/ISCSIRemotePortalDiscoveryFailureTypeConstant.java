package com.talbenor.nms.server.util.types.constants;

import com.talbenor.nms.server.util.types.SrOidType;

import java.util.ArrayList;
import java.util.Iterator;

/**
 *	Remote Portal Discovery Failure constants
 */
public class ISCSIRemotePortalDiscoveryFailureTypeConstant extends SrOidType
{
	/** Internal arraylist of values. **/
	private static final ArrayList values = new ArrayList();

	/** String representation of value **/
	private String m_displayString;
	
	/**
	 * values is declared above these constants so it already exists when their constructors run;
	 * moved below them, it would still be null during construction.
	 */
	public static final ISCSIRemotePortalDiscoveryFailureTypeConstant NULL = new ISCSIRemotePortalDiscoveryFailureTypeConstant("0.0", "No Failure");
	public static final ISCSIRemotePortalDiscoveryFailureTypeConstant TCP_IN_ERROR = new ISCSIRemotePortalDiscoveryFailureTypeConstant("1.3.6.1.2.1.6", "TCP in Error");
	public static final ISCSIRemotePortalDiscoveryFailureTypeConstant OTHER_FAIL = new ISCSIRemotePortalDiscoveryFailureTypeConstant("1.3.6.1.3.9999.1.9.2.1.2", "Other Failure");
	public static final ISCSIRemotePortalDiscoveryFailureTypeConstant REDIRECT_RESPONSE = new ISCSIRemotePortalDiscoveryFailureTypeConstant("1.3.6.1.3.9999.1.9.2.1.3", "Login Redirected");
	public static final ISCSIRemotePortalDiscoveryFailureTypeConstant AUTH_FAIL_RESPONSE = new ISCSIRemotePortalDiscoveryFailureTypeConstant("1.3.6.1.3.9999.1.9.2.1.4", "Authentication Failed");
	public static final ISCSIRemotePortalDiscoveryFailureTypeConstant AUTHENTICATION_FAIL = new ISCSIRemotePortalDiscoveryFailureTypeConstant("1.3.6.1.3.9999.1.9.2.1.5", "Double Authentication Failed");
	public static final ISCSIRemotePortalDiscoveryFailureTypeConstant NEGOTIATE_FAIL = new ISCSIRemotePortalDiscoveryFailureTypeConstant("1.3.6.1.3.9999.1.9.2.1.6", "Negotiation Failed");

	private ISCSIRemotePortalDiscoveryFailureTypeConstant(final String oidStr, final String displayString)
	{
		super(oidStr);

		// Each constant adds itself here in declaration order; valueOf and getConstantByName
		// search only this list.
		values.add(this);
		
		m_displayString = displayString;
	}

	/**
	 * Gets the constant that matches the given OID.
	 * 
	 * @param mibValue
	 * 		value of OID to match.
	 * 
	 * @return
	 * 		constant that matches the given OID,
	 *		<br><b>null</b> - if constant with given value does not exist.
	 */
	public static ISCSIRemotePortalDiscoveryFailureTypeConstant valueOf(final SrOidType mibValue)
	{
		// Scans from the last registered constant to the first, so if two constants ever compared
		// equal the later one would win; no match returns null.
		int i = values.size();

		while(i-- > 0)
		{
			ISCSIRemotePortalDiscoveryFailureTypeConstant failureType = (ISCSIRemotePortalDiscoveryFailureTypeConstant) values.get(i);
			if(failureType.equals(mibValue))
			{
				return failureType;
			}
		}

		return null;
	}
	
	/**
	 * Retrieves a constant by its string name.
	 * 
	 * @param displayName Name to search 
	 * @return Constant instance represented by input value
	 */
	public static ISCSIRemotePortalDiscoveryFailureTypeConstant getConstantByName(String displayName){
		ISCSIRemotePortalDiscoveryFailureTypeConstant returnConst = null;
		
		Iterator iter = values.iterator(); 
		while(iter.hasNext()){
			ISCSIRemotePortalDiscoveryFailureTypeConstant constant = (ISCSIRemotePortalDiscoveryFailureTypeConstant)iter.next(); 
			// Exact, case-sensitive match on the display string, e.g. "TCP in Error"; a null name
			// matches nothing and yields null.
			if (constant.toString().equals(displayName)){
				returnConst = constant;
				break;
			}
		}
		
		return returnConst;
	}

	/**
	 * @see Object#toString()
	 */
	public String toString(){
		return m_displayString;
	}
	
	/**
	 *  Returns whether this object represents the absence of an error  
	 *  @return whether this object represents the absence of an error
	 */
	public boolean isNoFailure(){
		// True only for a value equal to the "0.0" entry.
		return this.equals(NULL);
	}

}
