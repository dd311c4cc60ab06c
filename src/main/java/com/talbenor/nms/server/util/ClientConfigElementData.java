package com.talbenor.nms.server.util;

import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.util.Util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Class where client use for giving input to the NMS server request "Config Element".
 */
public class ClientConfigElementData implements Serializable{
	
	/**
	 * Default until the constructor runs; setConfigOperation keeps it non-null afterwards.
	 */
	private ConfigOperation myConfigOperation = ConfigOperation.NO_OPERATION;

	private static final long serialVersionUID = -8491527507010422448L;
	
	private ClassID myClassId;
	private CommKeyClassId myId;
	private CommKeyClassId myClusterId;
	private ClientConfigElementData[] myPreConfigurationElements = null; 
	private ClientConfigElementData[] myPostConfigurationElements = null; 
	
	/**
	 * Every value lives in myParams. A code is in at most one of the two nested collections, and
	 * the put methods keep them apart. getValues, isNested and getNestedConfigOperation rely on
	 * this.
	 */
	private HashMap<ClientParameterCode, ConfigOperation> myNestedArraysCodeToOperation = new HashMap<ClientParameterCode, ConfigOperation>();
	private HashSet<ClientParameterCode> myNestedCedCodeList = new HashSet<ClientParameterCode>();
	private HashMap<ClientParameterCode, Object> myParams = new HashMap<ClientParameterCode, Object>();
	
	/**
	 * Standard constructor which should be used when an element is to be created and thus it has no CKCI
	 * 
	 * @param aClassId ClassID of this element which is to be created.
	 * @param aClusterId The Cluster in which this element shall be created.
	 * @param aConfigOper The Configuration Operation these data are designated for (null means NO_OPERATION).<br>
	 * Use with {@link ClientConfigElementData#getConfigOperation()} to retrieve it.
	 */
	public ClientConfigElementData(ClassID aClassId, CommKeyClassId aClusterId, ConfigOperation aConfigOper){
		Util.validateInputNotNull(aClassId, "Class ID");
		Util.validateInputNotNull(aClusterId, "Cluster ID");
		myClassId = aClassId;
		myClusterId = aClusterId;
		setConfigOperation(aConfigOper);
	}
	
	/**
	 * Standard constructor which should be used when an element which ALREADY EXISTS in the system is to be modified,
	 * Thus it has a valid CKCI (the class ID is taken from it).
	 * 
	 * @param aId CommKeyClassId of this element
	 * @param aClusterId The Cluster in which this element exists.
	 * @param aConfigOper The Configuration Operation these data are designated for (null means NO_OPERATION).
	 * Use with getConfigOperation to retrieve it.
	 */
	public ClientConfigElementData(CommKeyClassId aId, CommKeyClassId aClusterId, ConfigOperation aConfigOper){
		// A null aId throws NullPointerException here, before the null checks of the other
		// constructor run. The class ID always comes from aId.
		this(aId.getClassID(), aClusterId, aConfigOper);
		myId = aId;
	}
	
	
	//PUT DATA FUNCTIONS -
	
	/**
	 * Use this function to add a value which is another element CED
	 * @param aCode The code of the element in the parent CED
	 * @param aSubElement The SubElement (disk for a CVG, VL for a VLG, etc).
	 */
	public void putNestedElementData(ClientParameterCode aCode, ClientConfigElementData aSubElement){
		
		// A sub-element marked CREATE must not have a CKCI yet. The check reads its state at the
		// time of this call only. A null sub-element throws NullPointerException here.
		if(ConfigOperation.CREATE.equals(aSubElement.getConfigOperation()) && aSubElement.isCreated()){
			throw new IllegalArgumentException("Nested CED is designated for creation but it is already created, use putValue(ClientParameterCode,Object) " +
					"with the CKCI of the SubElement which already exists.");
		}
		
		myParams.put(aCode, aSubElement);
		myNestedCedCodeList.add(aCode);
		// Clearing the array marker keeps the code in only the single-CED category.
		myNestedArraysCodeToOperation.remove(aCode);
	}
	
	/**
	 * Adds an array of nested CEDs under the given code.
	 * @param aCode The code of the element in the parent CED
	 * @param aSubElementArray The array of ClientConfigElementData which are updated.
	 * @param aConfigOperation - the configuration operation for all of the elements in the inner array, that is, if one CED is designated for 
	 * use existing all others are designated as well.
	 */	
	public void putNestedElementDataArray(ClientParameterCode aCode, ClientConfigElementData[] aSubElementArray, ConfigOperation aConfigOperation){
		// The array is stored by reference, so later changes to its slots show through this
		// element.
		myParams.put(aCode, aSubElementArray);
		// This one operation covers the whole array, and getNestedConfigOperation returns it for
		// this code.
		myNestedArraysCodeToOperation.put(aCode, aConfigOperation);
		myNestedCedCodeList.remove(aCode);
	}
	
	/**
	 * Generic method to add ClientParameterCode-Data Strings into the object.
	 * @param aCode the code of the element.
	 * @param aValue the value which will be stored internally.
	 */
	public void putValue(ClientParameterCode aCode, Object aValue){
		// Clearing both markers turns a code that was nested into a plain value, so getValues
		// reports it from now on.
		myParams.put(aCode, aValue);
		myNestedCedCodeList.remove(aCode);
		myNestedArraysCodeToOperation.remove(aCode);
	}
	
	//GET DATA FUNCTIONS
	
	/**
	 * Use with {@link ClientConfigElementData#keySet()} to retrieve the values, this is generic to maximize flexiblity.
	 * @param aCode The element code to retrieve.
	 * @return The value which is stored in the object, may be null, 
	 * @throws possible ClassCastException if type is improper
	 */
	@SuppressWarnings("unchecked")
	public <V> V getValue(ClientParameterCode aCode){
		// The cast to V is erased at runtime, so a wrong type fails with ClassCastException where
		// the caller assigns the result, not here.
		return (V)myParams.get(aCode);
	}
	
	/**
	 * @param aCode The element code to retrieve
	 * @return The value which is removed from this object, may be null
	 * @throws possible ClassCastException if type is improper
	 */
	@SuppressWarnings("unchecked")
	public <V> V removeValue(ClientParameterCode aCode){
		V value = (V)myParams.remove(aCode);
		myNestedCedCodeList.remove(aCode);
		myNestedArraysCodeToOperation.remove(aCode);
		
		return value;
	}
	
	/**
	 * @return the ID of this class.
	 */
	public ClassID getClassId() {
		return myClassId;
	}

	/**
	 * This will return null if this object was constructed without a CKCI (designated for creation).
	 * @return the ID of this element.
	 */
	public CommKeyClassId getCommKeyClassId() {
		return myId;
	}

	/**
	 * @return the cluster in which this configuration is performed.
	 */
	public CommKeyClassId getClusterId() {
		return myClusterId;
	}

	/**
	 * 
	 * @return A copy map of the values which are explicitly set, represents a snapshot state of THIS element.
	 * Nested CEDs and nested CED arrays are not included.
	 */
	public Map<ClientParameterCode,Object> getValues(){		
		// The map is new, but the values in it are the same objects held by this element.
		HashMap<ClientParameterCode, Object> values = new HashMap<ClientParameterCode, Object>();
		for (ClientParameterCode key : myParams.keySet()) {
			Object value = myParams.get(key);
			// Codes in either nested category are left out, so only plain values remain.
			if(!myNestedCedCodeList.contains(key) && !myNestedArraysCodeToOperation.containsKey(key)){
				values.put(key, value);
			}
		}
		
		return values;
	}
	
	/**
	 * 	Will return ONLY nested CEDs, but not CEDs as array values - getAllNestedClientCedArrays.
	 * and is not recursive, only this level data is retrieved from this object.
	 * @return The map of ClientParameterCode - nested CED client data.
	 */
	public Map<ClientParameterCode, ClientConfigElementData> getAllNestedClientCeds(){
		HashMap<ClientParameterCode, ClientConfigElementData> nestedCeds = new HashMap<ClientParameterCode, ClientConfigElementData>();
		for (ClientParameterCode key : myNestedCedCodeList) {
			Object value = myParams.get(key);
			// The cast holds because only putNestedElementData adds codes to this set.
			nestedCeds.put(key,(ClientConfigElementData)value);
		}
		
		return nestedCeds;
	}
	
	/**
	 * Will return ONLY nested CED ARRAYS but not CEDs as plain values - getAllNestedClientCeds.
	 * and is not recursive, only this level data is retrieved from this object.
	 * 
	 * @return The map of ClientParameterCode - nested CED array client data.
	 */
	public Map<ClientParameterCode, ClientConfigElementData[]> getAllNestedClientCedArrays(){
		HashMap<ClientParameterCode, ClientConfigElementData[]> nestedCeds = new HashMap<ClientParameterCode, ClientConfigElementData[]>();
		for (ClientParameterCode key : myNestedArraysCodeToOperation.keySet()) {
			Object value = myParams.get(key);
			nestedCeds.put(key, (ClientConfigElementData[])value);
		}
		
		return nestedCeds;
	}

	/**
	 * @param aCode The code of the client data element which holds the value of the nested object.
	 * @return The client configuration operation set for this nested CED.
	 * null return value means that aCode does not represent a nested element
	 */
	public ConfigOperation getNestedConfigOperation(ClientParameterCode aCode) {
		// For arrays the operation stored with the array is returned. For a single CED the child's
		// own current operation is read.
		if(myNestedArraysCodeToOperation.containsKey(aCode)){
			return myNestedArraysCodeToOperation.get(aCode);
		}else if(myNestedCedCodeList.contains(aCode)){
			ClientConfigElementData ced = (ClientConfigElementData)myParams.get(aCode);
			return ced.getConfigOperation();
		}else{
			return null;
		}
	}

	/**
	 * Indicates that these configuration operations should be performed right after this configuration.<br>
	 * e.g. create a logical volume and then take internal snapshot of it (snapshot is post configuration operation for the lv)
	 * @param aPostConfigElements post configuration elements
	 */
	public void setPostConfigurationElement(ClientConfigElementData... aPostConfigElements) {
		// Stored by reference. Calling with no arguments stores an empty array, unlike the List
		// overload, which ignores an empty list.
		myPostConfigurationElements = aPostConfigElements;
	}
	
	/**
	 * Indicates that these configuration operations should be performed right after this configuration.<br>
	 * e.g. create a logical volume and then take internal snapshot of it (snapshot is post configuration operation for the lv)
	 * An empty list leaves the current elements unchanged.
	 * @param aPostConfigElements list of client config elements
	 */
	public void setPostConfigurationElement(List<ClientConfigElementData> aPostConfigElements) {
		// An empty list leaves the previous elements in place. A null list throws
		// NullPointerException.
		if(aPostConfigElements.isEmpty()){
			return;
		}
		
		// Copied into a new array, so later changes to the caller's list do not reach this
		// element.
		myPostConfigurationElements  = aPostConfigElements.toArray(new ClientConfigElementData[aPostConfigElements.size()]);
	}

	/**
	 * Indicates that these configuration operations should be performed right before the actual configuration operation.<br>
	 * e.g. create a volume and then create a CVG where the created disk is part of it.
	 * @param aPreConfigElements pre configuration elements
	 */
	public void setPreConfigurationElement(
			ClientConfigElementData... aPreConfigElements) {
		// Stored by reference, and calling with no arguments stores an empty array, as in the post
		// setter.
		myPreConfigurationElements  = aPreConfigElements;
	}
	
	/**
	 * Indicates that these configuration operations should be performed right before the actual configuration operation.<br>
	 * e.g. create a volume and then create a CVG where the created disk is part of it.
	 * An empty list leaves the current elements unchanged.
	 * @param aPreConfigElements list of pre configuration elements
	 */
	public void setPreConfigurationElement(List<ClientConfigElementData> aPreConfigElements) {
		if(aPreConfigElements.isEmpty()){
			return;
		}
	
		myPreConfigurationElements  = aPreConfigElements.toArray(new ClientConfigElementData[aPreConfigElements.size()]);
	}
	
	
	/**
	 * !!!WARNING!!!<br>
	 * Changing the contained CEDs changes the original CEDs.
	 * @return A shallow COPY of the post configuration elements for this client element. (NEVER null)
	 */
	public List<ClientConfigElementData> getPostConfigurationElements(){
		if(myPostConfigurationElements != null){
			// A new list each time, so adding to or removing from it does not change this element.
			return new ArrayList<ClientConfigElementData>(Arrays.asList(myPostConfigurationElements));
		}else{
			// Collections.emptyList is immutable, so adding to this result throws
			// UnsupportedOperationException. The pre-configuration getter returns a mutable list
			// instead.
			return Collections.emptyList();
		}
		
	}

	/**
	 * !!!WARNING!!!<br>
	 * Changing the contained CEDs changes the original CEDs.
	 * @return A shallow COPY of the pre configuration elements for this client element. (NEVER null)
	 */
	public List<ClientConfigElementData> getPreConfigurationElements() {
		if(myPreConfigurationElements != null){
			return new ArrayList<ClientConfigElementData>(Arrays.asList(myPreConfigurationElements));
		}else{
			return new ArrayList<ClientConfigElementData>();
		}
	}
	
	//UTILITY METHODS
	
	private void setConfigOperation(ConfigOperation aConfigOper) {
		// Maps null to NO_OPERATION, so getConfigOperation never returns null.
		myConfigOperation = (aConfigOper != null) ? aConfigOper : ConfigOperation.NO_OPERATION;
	}

	/**
	 * @return The operation which is done on this client element. 
	 * NEVER null, default is NO_OPERATION
	 */
	public ConfigOperation getConfigOperation(){
		return myConfigOperation;
	}
	
	/**
	 * @param aCode
	 * @return True only if this element is nested.
	 */
	public boolean isNested(ClientParameterCode aCode){
		return myNestedArraysCodeToOperation.containsKey(aCode) ||
			   myNestedCedCodeList.contains(aCode);
	}

	/**
	 * 
	 * @return True only if this element has a CKCI, i.e. it already exists.
	 */
	public boolean isCreated() {
		// Only the CKCI constructor sets myId, so this reflects which constructor was used.
		return getCommKeyClassId() != null;
	}
	
	/**
	 * @return A SET of the keys
	 */
	public Set<ClientParameterCode> keySet(){
		// This is the live key set of the internal map. Removing a key through it removes that
		// value from this element.
		return myParams.keySet();
	}
	
	/**
	 * @param aCode The code of the element.
	 * @return true if data string exist in the client element.
	 */
	public boolean containsKey(ClientParameterCode aCode) {
		return myParams.containsKey(aCode);
	}
	
	@Override
	public String toString(){
		StringBuilder sb = new StringBuilder();
		sb.append(this.getClass().getSimpleName());
		sb.append('-');
		sb.append(getConfigOperation());
		sb.append(':');
		sb.append(getClassId());
		sb.append('[');
		// Nested CEDs print through their own toString. Nested arrays print as array identities,
		// not their contents.
		sb.append(myParams);		
		sb.append(']');
		
		return sb.toString();
	}
}
