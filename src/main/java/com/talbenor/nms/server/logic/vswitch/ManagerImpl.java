/*
 * Implements an SNMP manager row whose values are held by the parent vswitch and read back through
 * it on every getter call. Construction validates the configuration against five manager parameter
 * codes. isValid only rewraps client values into server types and never rejects a change. After
 * each change the display address is cached; it serves as the row's string form and as the key for
 * equals. isEqualTo matches a manager against a list of addresses and an optional trap port.
 */
package com.talbenor.nms.server.logic.vswitch;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.SrBoolean;
import com.talbenor.nms.server.util.types.SrInteger;
import com.talbenor.nms.server.util.types.SrString;

import java.rmi.RemoteException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ManagerImpl extends TableRowImpl implements Manager
{
	  /**
	   * Five manager codes, all with Flags(true, false); the map is unmodifiable and shared by
	   * every instance.
	   */
	  private static Map<ParameterCode, ParameterCode.Flags> theParameterCodeFlagsMap ;
	  
	  private static SrLogger theLogger ;
	  /**
	   * Display address cached by changeParameterList; equals compares rows by it.
	   */
	  private String ip = null;

	  static{
		  Map<ParameterCode, ParameterCode.Flags> parameterCodeFlagsMap = new HashMap<ParameterCode, ParameterCode.Flags>();
		  parameterCodeFlagsMap.put(ParameterCode.MANAGER_IP_ADDRESS, 		new ParameterCode.Flags(true, false));
		  parameterCodeFlagsMap.put(ParameterCode.MANAGER_READ_COMMUNITY, 	new ParameterCode.Flags(true, false));
		  parameterCodeFlagsMap.put(ParameterCode.MANAGER_TRAP_ENABLE, 		new ParameterCode.Flags(true, false));
		  parameterCodeFlagsMap.put(ParameterCode.MANAGER_TRAP_PORT, 		new ParameterCode.Flags(true, false));
		  parameterCodeFlagsMap.put(ParameterCode.MANAGER_WRITE_COMMUNITY, 	new ParameterCode.Flags(true, false));
		
		  theParameterCodeFlagsMap = Collections.unmodifiableMap(parameterCodeFlagsMap);
	  
		  theLogger =  SrLogger.getLogger() ;

	}
	public ManagerImpl(ClusterImpl cluster,
			ConfigElementData aCED)
	throws RemoteException, IllegalValueException, InvalidElementException
	{
		super(cluster, ClassID.SNMP_MANAGER,aCED);

		validateAndInit(aCED, theParameterCodeFlagsMap);

	}
	
	public HashMap changeParameterList(
		ConfigElementData aCED
		) throws RemoteException, IllegalValueException, InvalidElementException
	{
		// Called before reading the address, so the cached value follows the processed change.
		HashMap changedValues = super.changeParameterList(aCED);
		ip = getIPAddress();
	
		toStringValue = ip ;

		return changedValues ;
	}

	protected String isValid(HashMap parameterList)
	{

		// Each client value that is present is replaced by its server wrapper, and absent keys
		// stay absent; for example, trap port 162 becomes new SrInteger(162).
		Integer trapPort =(Integer)parameterList.get(ClientParameterCode.MANAGER_TRAP_PORT);

		if (trapPort!=null)
			parameterList.put(ClientParameterCode.MANAGER_TRAP_PORT,new SrInteger(trapPort));

		Boolean trapEnable=(Boolean)parameterList.get(ClientParameterCode.MANAGER_TRAP_ENABLE);
		if (trapEnable!=null)
			parameterList.put(ClientParameterCode.MANAGER_TRAP_ENABLE,new SrBoolean(trapEnable.booleanValue()));
		
		String readCommunity=(String)parameterList.get(ClientParameterCode.MANAGER_READ_COMMUNITY);
		if (readCommunity!=null)
			parameterList.put( ClientParameterCode.MANAGER_READ_COMMUNITY,new SrString(readCommunity));
		
		String writeCommunity = (String)parameterList.get(ClientParameterCode.MANAGER_WRITE_COMMUNITY) ;
		if (writeCommunity!=null )
			parameterList.put( ClientParameterCode.MANAGER_WRITE_COMMUNITY,new SrString(writeCommunity));
		
	
		// No manager field is rejected here, so this method always returns null, the no-error
		// result.
		return null;
	}
	 
	 /**
	  * Manager cannot be deleted.
	  */
	 protected String canBeDeleted()
	 {
			throw new UnsupportedOperationException();
	 }
	 
	 public String getIPAddress()
	{
		return getDisplayStringOf(getParentVSwitch(),ParameterCode.MANAGER_IP_ADDRESS);
	}

	public String getReadCommunity()
		{
			String readCommunity = (String)getValueOf(getParentVSwitch(), ParameterCode.MANAGER_READ_COMMUNITY);
			// A missing or empty community is logged at trace and warn level, with a stack dump to
			// standard error, but the value is still returned unchanged.
			if (readCommunity == null || readCommunity.equals("")) {
				String debugMsg = "Read Community (2) of "+this+" is empty ("+readCommunity+") !!!! (class: "+getClass()+")" ;
				theLogger.trace(SrLogCategories.LEGACY, debugMsg) ;
				theLogger.warn(SrLogCategories.LEGACY, debugMsg) ;
				Thread.dumpStack() ;
			}
			return readCommunity ;
		}
		
	public String getWriteCommunity()
	{
		String writeCommunity = (String)getValueOf(getParentVSwitch(), ParameterCode.MANAGER_WRITE_COMMUNITY);
		// Same reporting as for the read community.
		if (writeCommunity == null || writeCommunity.equals("")) {
			String debugMsg = "Write Community (2) of "+this+" is empty ("+writeCommunity+") !!!! (class: "+getClass()+")" ;
			theLogger.trace(SrLogCategories.LEGACY, debugMsg) ;
			theLogger.warn( SrLogCategories.LEGACY, debugMsg) ;
			Thread.dumpStack() ;
		}
		return writeCommunity ;
	}
	
	public Integer getTrapPort(){
		return (Integer)getValueOf(getParentVSwitch(),ParameterCode.MANAGER_TRAP_PORT);
	}
	
	public Boolean isTrapEnable(){
		// The flag is stored as an Integer and reads as true only when it equals SrBoolean.TRUE.
		boolean result = ((Integer)getValueOf(getParentVSwitch(),ParameterCode.MANAGER_TRAP_ENABLE)).intValue() == SrBoolean.TRUE;
		return new Boolean(result);
	}
	
	 public boolean equals(Object obj){
		 if(obj instanceof ManagerImpl){
			 // Equal when both references are the same object or the cached addresses match; a row
			 // whose address was never cached equals only itself.
			 return obj == this || (ip != null && ip.equals(((ManagerImpl)obj).ip));
		 } else{
			 return false;
		 }
	}
	 
	public boolean isEqualTo(String[] ips,Integer trapPort){
		boolean res = false;
	
		Integer managerTrapPort = getTrapPort();
		String managerIp = getIPAddress();
		// The trap port matches when either side has none or both are equal; only then can an
		// exact address match in ips return true. Example: ips {A, B}, manager at B on port 162; a
		// trapPort of 162 or null gives true, while 161 gives false.
		if( managerTrapPort == null || trapPort == null ||
				trapPort.compareTo(managerTrapPort) == 0){
			for (int i = 0; i < ips.length; i++) {
				if(ips[i].equals(managerIp)){
					return true;
				}
			}
		}
		
		return res;
	}
	
}
