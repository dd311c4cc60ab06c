package com.talbenor.nms.server.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

/**
* ParameterList is used to contain a list of parameters.
*/
public class ParameterList {
    private MasterParameter[] m_params = null;

    /**
     * Create a parameter list from a vector which contains only parameters.
     * @param vec The vector containing the parameters.
    */
    public ParameterList(Vector vec){
	m_params = new MasterParameter[vec.size()];
	// Every element is checked before copying. Only the exact class Parameter passes, not
	// subclasses, and a null element throws NullPointerException here.
	for (int i=0; i<vec.size(); i++) {
	    if ( ! vec.get(i).getClass().equals(Parameter.class) ) {
		throw new IllegalArgumentException (
			 "Value (" + vec.get(i).getClass() +  ") should be of type " + Parameter.class ) ;
	    }
	}
	vec.copyInto(m_params);
    }

    /**
     * Create a parameter list from a hashmap.<br>
     * The parameter codes are the keys of the map.
     *
     * @param hash The hashmap with keys as the parameter codes.
    */
    public ParameterList(HashMap hash){
	m_params = new MasterParameter[hash.size()];
	int index=0;
	// Order follows the map's iteration order, not insertion order. Each key must be a
	// ParameterCode, or the cast throws ClassCastException.
	for(Iterator i=hash.keySet().iterator(); i.hasNext(); ){
	    ParameterCode code = (ParameterCode)i.next();
	    MasterParameter param = new MasterParameter(code, hash.get(code));
	    m_params[index] = param;
	    index++;
	}
    }

    /**
     * Create a parameter list from an array.
     * @param array The array.
    */
    public ParameterList(MasterParameter[] array){
	// The array is kept as given, so later writes to it show in this list.
	m_params = array;
    }
    public ParameterList(ParameterCodes[] array){
	int length = array.length;
		m_params = new MasterParameter[length];
		for (int i = 0 ; i < length; i++)
		{
			// Each code gets a null value.
			m_params[i] = new MasterParameter(array[i], null);
		}
	}
	/**
     * Returns true if both ParameterLists are equal
     */
    public boolean equals(Object obj){
	// The argument must be a ParameterList, or the cast throws. Lists of different length are
	// unequal. Comparison runs position by position over this list's length.
	ParameterList params = (ParameterList)obj;
	if (params.getLength() != m_params.length) {
	    return false;
	}

	for (int i=0; i<m_params.length; i++) {
	    if (!m_params[i].equals (params.getParameter(i))) {
		return false;
	    }
	}

	return true;
    }
    /**
     * Create a parameter list out from another argument list.
     * @param list The other argument list.
    */
    public ParameterList(ParameterList list){
	m_params = new MasterParameter[list.m_params.length];
	// Makes a new array but shares the MasterParameter objects. setParameter on the copy leaves
	// the original unchanged.
	System.arraycopy( list.m_params, 0, m_params, 0, list.m_params.length );
    }
    /**
     * Create a parameter list holding a single parameter.
     * @param param The parameter.
    */
    public ParameterList(MasterParameter param){
	m_params = new MasterParameter[1];
	m_params[0] = param;
    }
    /**
     * Create a parameter list holding a single parameter built from a code and a value.
     * @param code The parameter code.
     * @param value The parameter value.
    */
    public ParameterList(ParameterCodes code, Object value){
	MasterParameter param = new MasterParameter(code, value);
	m_params = new MasterParameter[1];
	m_params[0] = param;
    }
    /**
     * Returns a Parameter using the passed index.
     * @return A Parameter
    */
    public Parameters getParameter(int index){
	return m_params[index];
    }

    /**
     * Sets the value of some specific parameter.
     * @return This instance
    */
    public ParameterList setParameter(int index, MasterParameter param){
	m_params[index] = param;
	return this;
    }

    /**
     * Get the length of the parameter array
    */
    public int getLength(){
	return m_params.length;
    }

    /**
     * Compute hashcode from parameter list
     */
    public int hashCode() {
	int accumaltor = 0;
	for (int i=0; i<m_params.length; i++) {
	    // The sum does not depend on order and wraps on int overflow. Every element must be
	    // non-null.
	    accumaltor += m_params[i].hashCode();
	}
	return accumaltor;
    }

    public String toString() {
	StringBuffer buffer = new StringBuffer();
	for (int i=0; i< m_params.length; i++) {
	    buffer.append(m_params[i]);
	    buffer.append("; ");
	}
	return buffer.toString();
    }

	public HashMap <ParameterCodes,Object> getParamerListToHashMap()
	{
		HashMap <ParameterCodes,Object> hash = new HashMap<ParameterCodes,Object>();
		for (int i=0; i<m_params.length; i++) {
			// When a code appears twice, the later value replaces the earlier one, and position
			// order is lost.
			hash.put(m_params[i].getCode(),m_params[i].getValue());
		}
		return hash;
	}
}
