/*
 * Maps a fixed set of policy OIDs to readable names. Every constructor call adds the new constant
 * to a shared static list. valueOf looks a constant up by OID and getConstantByName by display
 * name. Both scan that list under the class lock.
 */
package com.talbenor.nms.server.util.types.constants;

import com.talbenor.nms.server.util.types.SrOidType;

import java.util.ArrayList;
import java.util.Iterator;

public class PolicyTypeConstant extends SrOidType
{
	/**
	 * Must be declared before the constants: static initializers run in text order, and the
	 * constructors add to this list.
	 */
	private static final ArrayList values = new ArrayList();
	
	public static final PolicyTypeConstant NO_POLICY = 
		new PolicyTypeConstant("1.3.6.1.4.1.10059.1.14.1.1", "No policy");
	public static final PolicyTypeConstant REPLICATE_NO_REPLICATE = 
		new PolicyTypeConstant("1.3.6.1.4.1.10059.1.14.1.2", "No replicate"); 
	public static final PolicyTypeConstant REPLICATE_PERIODIC =
		new PolicyTypeConstant("1.3.6.1.4.1.10059.1.14.1.3", "Periodic");
	public static final PolicyTypeConstant REPLICATE_DATA_CHANGE =
		new PolicyTypeConstant("1.3.6.1.4.1.10059.1.14.1.4", "Data change");
	public static final PolicyTypeConstant REPLICATE_BEST_EFFORT =
		new PolicyTypeConstant("1.3.6.1.4.1.10059.1.14.1.5", "Best effort");
	public static final PolicyTypeConstant MERGE_NO_MERGE =
		new PolicyTypeConstant("1.3.6.1.4.1.10059.1.14.1.6", "No merge");
	public static final PolicyTypeConstant MERGE_ONLY_CURRENT =
		new PolicyTypeConstant("1.3.6.1.4.1.10059.1.14.1.7", "Only current");
	
	private String displayString; 
	
	/**
	 * Registers each instance in the list as it is built, so the list holds exactly the seven
	 * constants declared above.
	 */
	private PolicyTypeConstant(String oidStr, String displayString) {
		super(oidStr);
		values.add(this);
		this.displayString = displayString;
	}
	
	/**
	 * Compares with the equals inherited from SrOidType. Unlike getConstantByName, an OID that
	 * matches no constant raises IllegalArgumentException instead of returning null.
	 */
	public static synchronized PolicyTypeConstant valueOf(SrOidType mibValue)
	{
		// Counts down, so with seven constants i runs from 6 to 0 and the last-declared constant
		// is checked first.
		for (int i = values.size(); i-- > 0;) {
			PolicyTypeConstant policyType = (PolicyTypeConstant) values.get(i);
			if (policyType.equals(mibValue))
				return policyType;
		}
		
		
		throw new IllegalArgumentException("passed an invalid policy type OID: " + mibValue);
	}
	
	/**
	 * Matches the exact, case-sensitive display string returned by toString. The first constant in
	 * declaration order wins, and null is returned when none matches.
	 */
	public static synchronized PolicyTypeConstant getConstantByName(String displayName)
	{
		PolicyTypeConstant returnConst=null;
		Iterator iter = values.iterator();
		while(iter.hasNext())
		{
			PolicyTypeConstant constant = (PolicyTypeConstant)iter.next();
			if(constant.toString().equals(displayName))
			{
				returnConst=constant;
				break;
			}
		}
		return returnConst;
	}
	
	public String toString()
	{
		return this.displayString;
	}
	
}
