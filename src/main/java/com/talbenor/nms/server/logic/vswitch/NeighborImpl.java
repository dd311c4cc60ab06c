/*
 * Implements a vswitch neighbor row that reads each value through the parent vswitch, with
 * construction validated against seven neighbor parameter codes. Status queries go through one
 * helper that maps a missing status to unknown. The keep-alive getter first asks the data manager
 * to refresh that single field. The cached display address serves as both the row's string form
 * and the equality key. The row can register with its cluster for propagated state changes and
 * supplies the shared neighbor alarm generator.
 */
package com.talbenor.nms.server.logic.vswitch;

import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.alarm.vswitch.NeighborAlarmGenerator;
import com.talbenor.nms.server.logic.DataMgrAdapter;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.Parameter;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.SrInteger;
import com.talbenor.nms.server.util.types.constants.SDNeighborStatusConstant;
import com.talbenor.util.concurrent.ErrorAssertingListener;

import java.rmi.RemoteException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class NeighborImpl extends TableRowImpl implements Neighbor{
	  /**
	   * Seven neighbor codes, all with Flags(true, false); the map is unmodifiable and shared by
	   * every instance.
	   */
	  private static Map<ParameterCode, ParameterCode.Flags> theParameterCodeFlagsMap ;
	  
	  /**
	   * Set by changeParameterList; equals compares neighbors by it.
	   */
	  private String ip = null;

	  static{
		  Map<ParameterCode, ParameterCode.Flags> parameterCodeFlagsMap = new HashMap<ParameterCode, ParameterCode.Flags>();
		  parameterCodeFlagsMap.put(ParameterCode.NEIGHBOR_IP_ADDRESS, 		new ParameterCode.Flags(true, false));
		  parameterCodeFlagsMap.put(ParameterCode.NEIGHBOR_NAME, 				new ParameterCode.Flags(true, false));
		  parameterCodeFlagsMap.put(ParameterCode.NEIGHBOR_LAST_KEEPALIVE, 	new ParameterCode.Flags(true, false));
		  parameterCodeFlagsMap.put(ParameterCode.NEIGHBOR_PORT, 				new ParameterCode.Flags(true, false));
		  parameterCodeFlagsMap.put(ParameterCode.NEIGHBOR_RETRIES, 			new ParameterCode.Flags(true, false));
		  parameterCodeFlagsMap.put(ParameterCode.NEIGHBOR_STATUS, 			new ParameterCode.Flags(true, false));
		  parameterCodeFlagsMap.put(ParameterCode.NEIGHBOR_TIMEOUT, 			new ParameterCode.Flags(true, false));
		  
		
		  theParameterCodeFlagsMap = Collections.unmodifiableMap(parameterCodeFlagsMap);
	  
	}
	public NeighborImpl(ClusterImpl cluster, ConfigElementData aCED)
	throws RemoteException, IllegalValueException, InvalidElementException{
		super(cluster, ClassID.NEIGHBORE,aCED);

		validateAndInit(aCED, theParameterCodeFlagsMap);

	}
	
	public HashMap changeParameterList(ConfigElementData aCED)
	throws RemoteException, IllegalValueException, InvalidElementException{
		HashMap changedValues = super.changeParameterList(aCED);
		ip = getIPAddress();
	
		toStringValue = ip ;

		return changedValues ;
	}
	
	 protected String canBeDeleted()
	 {
		// Returns null, whereas interface and manager rows throw from this method.
		return null;
	 }

	protected String isValid(HashMap parameterList)
	{
		// Every call throws, unlike interface and manager rows, which check and rewrap client
		// values here.
		throw new UnsupportedOperationException();
	}
	
	public String getName(){
		return (String)getValueOf(getParentVSwitch(),ParameterCode.NEIGHBOR_NAME);
	}
	
	public String getIPAddress()
	{
		return getDisplayStringOf(getParentVSwitch(),ParameterCode.NEIGHBOR_IP_ADDRESS);
	}
	
	public Long getLastKeepAliveReceived(){
		// Builds a request for only NEIGHBOR_LAST_KEEPALIVE on this row's comm keys and class,
		// hands the refresh result to ErrorAssertingListener, then reads the stored value through
		// the parent vswitch.
		ConfigElementData element = new ConfigElementData(getCommKeys(),getClassId());
		element.addParameter(new Parameter(ParameterCode.NEIGHBOR_LAST_KEEPALIVE));
		ErrorAssertingListener.listenTo(DataMgrAdapter.getInstance().refreshTableFields(element));
		return (Long)getValueOf(getParentVSwitch(),ParameterCode.NEIGHBOR_LAST_KEEPALIVE);
	}
	
	private SDNeighborStatusConstant getStatusConst(){
		// A missing status maps to UNKNOWN, so isUnknown is true both for an explicit unknown
		// status and for no value.
		if((SDNeighborStatusConstant) 
				getSrValueOf(getParentVSwitch(), ParameterCode.NEIGHBOR_STATUS) == null){
			return SDNeighborStatusConstant.SD_NEIGHBOR_STATUS_UNKNOWN;
		} else{
			return (SDNeighborStatusConstant)getSrValueOf(getParentVSwitch(),ParameterCode.NEIGHBOR_STATUS);
		}
	}

	
	private boolean isInStatus(SDNeighborStatusConstant status){
		return getStatusConst().equals(status);
	}
	
	public boolean isDead(){
		return isInStatus(SDNeighborStatusConstant.SD_NEIGHBOR_STATUS_DEAD);
	}
	public boolean isAlive(){
		return isInStatus(SDNeighborStatusConstant.SD_NEIGHBOR_STATUS_ALIVE);
	}
	
	/**
	 * Always false; no status value is checked for this.
	 */
	public boolean isMissConfigured(){
		return false;
	}
	
	public boolean isSuspicious(){
		return isInStatus(SDNeighborStatusConstant.SD_NEIGHBOR_STATUS_SUSPICIOUS);
	}
	public boolean isUnknown(){
		return isInStatus(SDNeighborStatusConstant.SD_NEIGHBOR_STATUS_UNKNOWN);
	}
	
	public String getStatus() throws RemoteException{
		return getStatusConst().toString();
	}
	public long getTimeout () throws RemoteException{
		int timeout = ((SrInteger)getSrValueOf(getParentVSwitch(),ParameterCode.NEIGHBOR_TIMEOUT)).intValue();
		// Widens the int through its decimal string; for example, 30 becomes "30" and then 30L.
		return Long.parseLong(Integer.toString(timeout));
	}
	public int getNumberOfRetries() throws RemoteException{
		return ((SrInteger)getSrValueOf(getParentVSwitch(),ParameterCode.NEIGHBOR_RETRIES)).intValue();
	}
	
	public int getSnmpPort() throws RemoteException{
		return ((SrInteger)getSrValueOf(getParentVSwitch(),ParameterCode.NEIGHBOR_PORT)).intValue();
	}
	 public void registerToPropagatedStateChange(){
		 cluster.addPropagationStateDependentObjectAndListener(this);
	 }
	 
	 public boolean equals(Object obj){
		 if(obj instanceof Neighbor){
			 // Compares the cached addresses of the two rows.
			 return ((NeighborImpl)obj).ip.equals(ip);
		 } else{
			 return false;
		 }
	}
	
	public AlarmGenerator getAlarmGenerator(){
		// Every neighbor returns the same generator obtained from getInstance.
		return NeighborAlarmGenerator.getInstance();
	}
}
