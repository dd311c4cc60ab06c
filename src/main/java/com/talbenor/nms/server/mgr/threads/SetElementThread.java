package com.talbenor.nms.server.mgr.threads;

import com.talbenor.log.Log;
import com.talbenor.log.LogMgr;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.mgr.ConfigElementDataList;

import java.util.Iterator;

/**
 * Base class for threads that run an operation on each element of a list.
 */
public abstract class SetElementThread extends SrThread {

	    
	  protected ConfigElementDataList m_elementList;
	  protected static Log logger = LogMgr.getServerLog();
	  /**
	     * Constructor
	     * 
	     * @param title
	     * @param type
	     */
	    public SetElementThread(String title,ThreadType type) {
	        super(title,type);
	    }

		/**
		 * Constructor 
		 * @param elementList
		 * @param title
		 * @param type
		 */
	    public SetElementThread(ConfigElementDataList elementList,String title,ThreadType type){
	     super(title,type);
	     m_elementList=elementList;
	    }
	    
		/**
		 * Sets the elementList.
		 * @param elementList The elementList to set
		 */
		protected void setElementList(ConfigElementDataList elementList) {
			m_elementList = elementList;
		}

		
		/**
		 * Runs the operation on every element of the list
		 */
		public void run() {
			 // The first element becomes m_Element so the SrThread helpers, such as
			 // sendTimeOutEvent, have an element to work with.
			 ConfigElementData element = (ConfigElementData)m_elementList.getConfigElementDataAt(0);
			 m_Element = element;
			 setOperationProcessStarted();
			 // Any Throwable from an element stops the rest of the list but is caught, so
			 // setOperationProcessDone still runs.
			 try{
				 	Iterator i = m_elementList.iterator();
					
					while (i.hasNext()){
					    element = (ConfigElementData) i.next();
					    runElement(element);
					}
			 }
			 catch (Throwable th){
				 logger.error(th);
			 }
			setOperationProcessDone();
		
		}
		
		/**
		 * running the current element 
		 * @param element
		 */
		protected abstract void runElement(ConfigElementData element);
		
		/**
		 * set operation process to be started
		 */
		protected abstract void setOperationProcessStarted();
		
		protected abstract void setOperationProcessDone();
		/**
		 * return correct agent index 
		 */
		protected char getAgentIndex(){
			// Uses the list's first element instead of m_Element. Returns INITIAL_AGENT_INDEX for
			// a null or empty list or when both lookups throw.
			char agentIndex = INITIAL_AGENT_INDEX; 
			if (m_elementList != null && !m_elementList.isEmpty()){
				ConfigElementData element = (ConfigElementData)m_elementList.getConfigElementDataAt(0);
				try{
					agentIndex = element.getMyFirstSnmpAgentIndex();
				}
				catch (Exception e){
				    try{
						agentIndex = element.getSnmpAgentFromParameter();
					}
					catch (Exception ex){					    
					}
				}
			}
			return agentIndex;
		}
	    

}
