package com.talbenor.nms.server.comm;

import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.ParameterCode;

/**
 * This is the parent class for all communication variable bind key. <BR>
 * Each new communication with a protocol will inherit from this class. <BR>
 *
 */
public interface CommVarBindKey
{
	/**
	 * CommVarBindList.getValue(CommItem) matches this key by prefix against the item's name.
	 */
	public String getKey();
	public String getVarBindName();
	public CommKey getCommKey();
	public ParameterCode getParameterCode();
	public String getIndex();
}
