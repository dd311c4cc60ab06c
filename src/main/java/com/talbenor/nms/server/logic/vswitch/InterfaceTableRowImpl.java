/*
 * Represents one interface row of a virtual switch's interface table inside a cluster.
 * Construction validates the incoming configuration against a fixed set of interface parameter
 * codes, and every getter reads its value through the parent virtual switch rather than from a
 * local copy. Client edits pass through isValid, which checks alias rules and reset eligibility
 * and rewraps raw values into server types. changeParameterList then refreshes the cached display
 * string and name. Type checks such as isEthernet share one helper that compares the typed IF_TYPE
 * value, and both reset permission and the management-interface check are built on these lookups.
 */
package com.talbenor.nms.server.logic.vswitch;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.Server;
import com.talbenor.nms.server.SrServerBundleKeys;
import com.talbenor.nms.server.logic.AliasObjectValidator;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.ErrorMessage;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.Parameter;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.SrInteger;
import com.talbenor.nms.server.util.types.SrString;
import com.talbenor.nms.server.util.types.constants.IANAifTypeConstant;
import com.talbenor.nms.server.util.types.constants.IfJumboMtuConstant;
import com.talbenor.nms.server.util.types.constants.IfOperStatConstant;
import com.talbenor.nms.server.util.types.constants.IfResetConstant;
import com.talbenor.util.SrConstantsBundleKeys;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class InterfaceTableRowImpl extends TableRowImpl implements InterfaceTableRow
{
	  /**
	   * Eight interface parameter codes, each with the same Flags(true, false), which both
	   * constructors pass to validateAndInit; it is wrapped unmodifiable, so the shared static map
	   * cannot change after class initialization.
	   */
	  private static Map<ParameterCode, ParameterCode.Flags> theParameterCodeFlagsMap ;
	  /**
	   * Message pattern for a refused reset; isValid formats it with the alias and the display
	   * type as arguments 0 and 1.
	   */
	  private static String theCannotResetInterfaceType = Server.BUNDLE.getString(SrServerBundleKeys.CANNOT_RESET_INTERFACE_BECAUSE_TYPE);
	  /**
	   * Compared by equals only after the superclass equality fails; while it is null, only
	   * super.equals can make two rows equal.
	   */
	  private String equalsValue = null;
	  private static SrLogger theLogger ;
	  /**
	   * Name cached by changeParameterList; while it is null, getName falls back to the parent
	   * vswitch.
	   */
	  private String name = null;
  
	static{
	 Map<ParameterCode, ParameterCode.Flags> parameterCodeFlagsMap = new HashMap<ParameterCode, ParameterCode.Flags>();
	 parameterCodeFlagsMap.put(ParameterCode.IF_ALIAS, 			new ParameterCode.Flags(true, false));
	
	 parameterCodeFlagsMap.put(ParameterCode.IF_DESCRIPTION, 	new ParameterCode.Flags(true, false));
	
	 parameterCodeFlagsMap.put(ParameterCode.IF_HIGH_SPEED, 	new ParameterCode.Flags(true, false));
	
	 parameterCodeFlagsMap.put(ParameterCode.IF_NAME, 			new ParameterCode.Flags(true, false));
	
	 parameterCodeFlagsMap.put(ParameterCode.IF_OPER_STAT, 		new ParameterCode.Flags(true, false));
	
	 parameterCodeFlagsMap.put(ParameterCode.IF_TYPE, 			new ParameterCode.Flags(true, false));
	
	 parameterCodeFlagsMap.put(ParameterCode.IF_PHYSICAL_ADDRESS, new ParameterCode.Flags(true, false));
	
	 parameterCodeFlagsMap.put(ParameterCode.IF_JUMBO_MTU, 		new ParameterCode.Flags(true, false));
	
	 theParameterCodeFlagsMap = Collections.unmodifiableMap(parameterCodeFlagsMap);
	 
	 theLogger =  SrLogger.getLogger() ;

}
	public InterfaceTableRowImpl(ClusterImpl cluster,
			ConfigElementData aCED)
	throws RemoteException, IllegalValueException, InvalidElementException
	{
		super(cluster, ClassID.INTERFACE,aCED);
		validateAndInit(aCED, theParameterCodeFlagsMap);
		
	}
	/**
	 * Lets subclasses supply their own class id while keeping the same interface parameter codes
	 * as the public constructor.
	 */
	protected InterfaceTableRowImpl(ClusterImpl cluster,ClassID classId,
								 ConfigElementData aCED) 
	throws RemoteException, IllegalValueException, InvalidElementException
	{
			super(cluster, classId,aCED);
			validateAndInit(aCED,theParameterCodeFlagsMap);
	}
	
	public HashMap changeParameterList(
		ConfigElementData aCED
		) throws RemoteException, IllegalValueException, InvalidElementException
	{
		// Called first, so the alias and name read below come after the superclass has processed
		// aCED.
		HashMap changedValues = super.changeParameterList(aCED) ;

		toStringValue = getAlias() ;
		// Cache IF_NAME as reported by the parent virtual switch
		Object nameValue = getValueOf(getParentVSwitch(), ParameterCode.IF_NAME);
		// A null name leaves the previously cached name in place.
		if(nameValue != null){
			name = nameValue.toString();
		}
		
		return changedValues ;
	}


	/**
	 * Interface cannot be deleted.
	 */
	protected String canBeDeleted()
	{
		throw new UnsupportedOperationException();
	}

	/**
	 * Returns null when the change is acceptable and an error message otherwise; accepted entries
	 * are rewritten in place from client types into server types.
	 */
	protected String isValid(HashMap parameterList)
	{
		
		//Validate Interface alias
		String alias =(String)parameterList.get(ClientParameterCode.INTERFACE_ALIAS);
		if (alias!=null)
		{
			String errorMsg = AliasObjectValidator.isAliasValid(alias) ;
			if(errorMsg != null)
			{
				return errorMsg ;
			}

			
			// Uniqueness is checked only among the interfaces of the parent vswitch.
			VSwitchImpl vSwitch = getParentVSwitch() ;
			if(vSwitch.isInterfaceAliasExist(alias))
			{
				return ErrorMessage.ALIAS_ALREADY_IN_USE.getMessage(alias);
			}
		
		// Replaced only after both checks pass, so a rejected alias leaves the map untouched.
		parameterList.put(ClientParameterCode.INTERFACE_ALIAS,new SrString(alias));

		}
		
		IfJumboMtuConstant ifJumboMtu =(IfJumboMtuConstant) parameterList.get(ClientParameterCode.INTERFACE_JUMBO_MTU);
		if (ifJumboMtu!=null)
			parameterList.put(ClientParameterCode.INTERFACE_JUMBO_MTU, new SrInteger(ifJumboMtu.intValue()));
		
		// By the time a reset is refused, the alias and MTU entries above have already been
		// rewrapped in the map.
		Integer resetVal = (Integer)parameterList.get(ClientParameterCode.INTERFACE_RESET);
		if(resetVal != null)
		{
			// Example: an RS232 interface fails all three checks and gets the formatted refusal;
			// an Ethernet interface passes, and its Integer is replaced by the matching
			// IfResetConstant.
			if (!(this.isEthernet() || this.isFC() || this.isPSCSI()))  //only Eth, FC & P-SCSI interface is resetable
			{
				Object[] msgArgs = { getAlias(), getType() };
				return MessageFormat.format(theCannotResetInterfaceType, msgArgs);
			}

			parameterList.put(ClientParameterCode.INTERFACE_RESET,IfResetConstant.getIfResetStat(resetVal));
		}	
		return null;
	}
  
   public String getAlias()
	{
		return (String)getValueOf(getParentVSwitch(), ParameterCode.IF_ALIAS);
	}
	
	public String getAlias(VSwitch vSwitch) throws RemoteException
	{
		return (String)getValueOf(vSwitch, ParameterCode.IF_ALIAS);
	}
	//Returned as a formated String
   public String getPhysicalAddress()
	{
		return getDisplayStringOf(getParentVSwitch(), ParameterCode.IF_PHYSICAL_ADDRESS);
	}
	
	
   public String getDescriptor()
	{
		Object value = getValueOf(getParentVSwitch(), ParameterCode.IF_DESCRIPTION);
		return value == null? null : value.toString();
	}
	
   public IfJumboMtuConstant getJumboMtu()
	{
		// A missing value returns null without logging. A stored integer with no matching constant
		// makes the asserted condition false, so a message naming the value and the interface is
		// logged.
		Integer val = (Integer)getValueOf(getParentVSwitch(), ParameterCode.IF_JUMBO_MTU) ;
		if(val == null)
			return null;
		IfJumboMtuConstant retVal = IfJumboMtuConstant.valueOf( val.intValue() );
		theLogger.logAndAssert(SrLogCategories.ILLEGAL_STATE,retVal != null,new Object[]{"The MTU value ",val.intValue()," for interface ",getName()," is not valid"});
		return retVal;
	}

   public String getName()
	{
		// When no name is cached, the parent vswitch value is returned without being stored, so
		// each call repeats the lookup until changeParameterList caches one.
		if(this.name == null){
			Object nameVal = getValueOf(getParentVSwitch(), ParameterCode.IF_NAME);
			if (nameVal != null)
				return nameVal.toString();
		}
		return name;
	}
	
   public java.math.BigInteger getHighSpeedMbits() {
	      return (java.math.BigInteger) getValueOf(getParentVSwitch(), ParameterCode.IF_HIGH_SPEED);
	   }

	/**
	 * Uses the typed Sr value so the comparison is against IANAifTypeConstant instances; a missing
	 * IF_TYPE makes every type check false, including isUnknown.
	 */
	private boolean isOfType(IANAifTypeConstant aType) {
		IANAifTypeConstant type =
			(IANAifTypeConstant) getSrValueOf(getParentVSwitch(), ParameterCode.IF_TYPE);
		return (type != null) && type.equals(aType);
	}

	public boolean isFC()
	{
		return isOfType(IANAifTypeConstant.IANA_IF_TYPE_FC);
	}
	public boolean isPSCSI()
	{
		return isOfType(IANAifTypeConstant.IANA_IF_TYPE_PARALLEL_SCSI);
	}
	public boolean isRS232()
	{
		return isOfType(IANAifTypeConstant.IANA_IF_TYPE_RS232);
	}
	public boolean isUnknown()
	{
		return isOfType(IANAifTypeConstant.IANA_IF_TYPE_UNKNOWN);
	}

public boolean isEthernet() {
	   return isOfType(IANAifTypeConstant.IANA_IF_TYPE_ETHERNET);
	}

	public String getType(){
		return getDisplayStringOf(getParentVSwitch(), ParameterCode.IF_TYPE);
	}
	
	public String getOperationalStatus() throws RemoteException{
		return getDisplayStringOf(getParentVSwitch(), ParameterCode.IF_OPER_STAT);
	}
	
	public boolean isLinkDown(){
		IfOperStatConstant status = (IfOperStatConstant) 
			getSrValueOf(getParentVSwitch(), ParameterCode.IF_OPER_STAT);
		// Only an explicit DOWN status counts; a null status is treated as not down.
		return (status != null) && status.equals(IfOperStatConstant.IF_OPER_STAT_DOWN);		
	}
	
    public boolean equals(Object obj){
    	
    	if(super.equals(obj)){
    		return true;
    	} 
    	if(obj instanceof InterfaceTableRow && equalsValue != null){
    		
    		return equalsValue.equals(((InterfaceTableRowImpl)obj).equalsValue);
    	} else{
    		return false;
    	}
    	
    }
    
    
    public String[] checkAliasConsistencyBetweenVSwitches() throws RemoteException{
		// Returns null without consulting any vswitch.
		return null;
	}
    
    public boolean isManagementInterface ()
    {
    	// The management port name comes from the constants bundle; the row matches only when its
    	// name equals it exactly.
    	String mgmtName = Server.CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.MGMT_INTERFACE_PORT_NAME);
    	return getName().equals(mgmtName);
    }

    protected void setVswitchesToPerformOperation(ConfigElementData element, HashMap parameterList) throws IllegalValueException {
		// Targets every connected vswitch by adding their comm keys as a single VSWITCH_ID
		// parameter.
		CommKeyClassId[] vswitches = getConnectedVswitchesData();
		element.addParameter(new Parameter(ParameterCode.VSWITCH_ID, vswitches));
	}
}
