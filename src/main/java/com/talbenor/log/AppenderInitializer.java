package com.talbenor.log;

import java.util.Hashtable;

/**
 * All SmartApp appenders instances MUST implement this interface
 * in order to be initialized from properties which are kept in 
 * the root logger
 * 
 * @see com.talbenor.log.LogMgr
 * @see com.talbenor.log.LogMessage
 */
public interface AppenderInitializer
{
	/** 
	 * @param parameters Properties Hashtable for key-value
	 * retrieve of the parameters' list,
	 */
	public void setParameters(Hashtable parameters);
}
