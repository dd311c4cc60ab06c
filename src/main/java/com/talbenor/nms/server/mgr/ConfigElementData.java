/*
 * ElementData for configuration requests. It adds the pending configuration operation, a flag
 * marking the element as used for configuration, and an optional key of the element that invoked
 * the operation. The operation is never null: the field starts as NO_OPERATION and
 * setConfigurationType maps null to NO_OPERATION. Helpers pick an SNMP agent index either from the
 * element's keys or from its VSWITCH_ID parameter. Equality adds the operation to the ElementData
 * comparison.
 */
package com.talbenor.nms.server.mgr;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.CommKeyUtil;
import com.talbenor.nms.server.util.ConfigOperation;
import com.talbenor.nms.server.util.Parameter;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.ParameterCodes;
import com.talbenor.nms.server.util.types.ElementData;

import java.util.HashMap;

public class ConfigElementData extends ElementData
{
	private ConfigOperation myConfigOperation = ConfigOperation.NO_OPERATION;
	private boolean myIsUsedForConfiguration =  false;
	private static SrLogger theLogger = SrLogger.getLogger();
	/**
	 * Null unless a constructor or setOperationInvoker sets it; clone carries it over.
	 */
	private CommKeyClassId operationInvoker = null;
	
	public ConfigElementData(CommKey     key, ClassID classId)                       {this(key,classId, ConfigOperation.NO_OPERATION);  }
	public ConfigElementData(CommKey     key, ClassID classId, ConfigOperation aConfigType)       {super(key,classId);setConfigurationType(aConfigType);}
	
	public ConfigElementData(CommKeyClassId data)                                    {this(data, ConfigOperation.NO_OPERATION);}
	public ConfigElementData(CommKeyClassId data, ConfigOperation aConfigType)       {super(data);setConfigurationType(aConfigType);}
	
	public ConfigElementData(ConfigElementData element)                                    {super(element);}
	public ConfigElementData(CommKey[]   key, ClassID classId)                       {this(key,classId, ConfigOperation.NO_OPERATION);   }
	public ConfigElementData(CommKey[]   key, ClassID classId, ConfigOperation aConfigType) {super(key,classId);setConfigurationType(aConfigType);}
	public ConfigElementData(CommKey     key, ClassID classId, HashMap<ParameterCodes,Object> parameters) {
		super(key,classId, parameters);
	}
	public ConfigElementData(CommKey[]   key, ClassID classId, HashMap<ParameterCodes,Object> parameters){
		super(key,classId, parameters);
	}
	
	public ConfigElementData(CommKey[]   key, ClassID classId, HashMap<ParameterCodes,Object> parameters,CommKeyClassId operInvoker){
		super(key,classId, parameters);
		this.operationInvoker = operInvoker;
	}
	
	public ConfigElementData(ClassID classId) {
		this(classId,ConfigOperation.NO_OPERATION);
	}
	
	public ConfigElementData(ClassID classId, ConfigOperation aConfigType) {
		// Casting null to CommKey[] selects the array constructor, since a bare null would be
		// ambiguous between the key overloads.
		this((CommKey[])null, classId, aConfigType);
	}
	
	private void setConfigurationType(ConfigOperation aConfigType)
	{
		myConfigOperation = aConfigType != null ? aConfigType : ConfigOperation.NO_OPERATION;
	}

	public ConfigOperation getConfigOperation() {return myConfigOperation;}
	public void setUsedForConfiguration(boolean aIsUsedForConfiguration) { this.myIsUsedForConfiguration = aIsUsedForConfiguration; }
	
	public boolean isUsedForConfiguration()
	{
		// CREATE with at least one key counts as used whatever the flag says. CREATE with one key
		// gives true even if the flag is false, while CREATE with null or empty keys falls back to
		// the flag.
		if ( ConfigOperation.CREATE.equals(myConfigOperation)  &&  (this.getCommKey() !=null) && (this.getCommKey().length > 0))
		{
			return true;
		}
		else
		{
			return myIsUsedForConfiguration;
		}
	}
	
	public void setOperationInvoker(CommKeyClassId invoker)
	{
		this.operationInvoker = invoker;
	}
	
	public CommKeyClassId getOperationInvoker()
	{
		return operationInvoker;
	}
	public Object clone()	{
		// The clone keeps keys, class, parameters, invoker and operation. myIsUsedForConfiguration
		// is not passed on, so it starts as false.
		ConfigElementData newElement = new ConfigElementData(getCommKey(),getClassId(),getParametersList(),this.operationInvoker);
		newElement.setConfigurationType(this.getConfigOperation());	
		return newElement;
	}
	
	public char getMyFirstSnmpAgentIndex(){
		CommKey[] keys = this.getCommKey();
		// Null keys or more than one SNMP key only log an error; the call still goes on to read
		// the index from getSnmpCommKey.
		if(keys == null  ||  CommKeyUtil.getSnmpCommKeys(keys).length > 1){
			theLogger.error(SrLogCategories.ERROR, new IllegalStateException("SHOULDN'T BE HERE: calling getMyFirstSnmpAgentIndex() where there is more then 1 index (yet no exception was thrown), CED: "+this), new Object[0]);
		}

		return CommKeyUtil.getSnmpCommKey(this.getCommKey()).getSnmpAgentIndex();
	}
	
	public char getSnmpAgentFromParameter(){
		Object vsObj = this.getValue(ParameterCode.VSWITCH_ID);
		CommKeyClassId vSwitch = null;
		// VSWITCH_ID may be an array, whose first entry is used, or a single key. Any other value,
		// including absence, throws IllegalStateException, and an empty array throws
		// ArrayIndexOutOfBoundsException.
		if(vsObj instanceof CommKeyClassId[])	{
			CommKeyClassId[] vSwitchArr = (CommKeyClassId[])vsObj;
			vSwitch = vSwitchArr[0];
		}
		else if(vsObj instanceof CommKeyClassId)	{
			vSwitch = (CommKeyClassId)vsObj;
		}
		else{
			throw new IllegalStateException("There is no VS ID in the current CED: "+this);
		}

		return CommKeyUtil.getSnmpCommKey(vSwitch).getSnmpAgentIndex();	
	}
	
	public void addParameter(Parameter param){
		addParameter(param.getCode(), param.getValue());
	}
	
	public void addParameter(ParameterCodes code, Object value){
		// Adding an existing code replaces its previous value.
		this.put(code, value);
	}
	
	public void addParameter(Parameter[] params){
		// Walks from last to first, so among duplicate codes the earliest entry wins, e.g. [A=1,
		// A=2] leaves A=1.
		for(int i = params.length - 1; i >= 0; i--){
			addParameter(params[i]);
		}
	}

	
	public boolean equals(Object obj)
	{
		if(obj instanceof ConfigElementData)
		{
			ConfigElementData other = (ConfigElementData)obj;
			// Two elements are equal only when ElementData equality holds and their operations
			// match.
			return (super.equals(other) && myConfigOperation.equals(other.myConfigOperation));
		}
		else
		{
			return false;
		}
	}

}
