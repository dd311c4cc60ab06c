package com.talbenor.nms.server.mgr.threads;

import com.talbenor.log.LogMgr;
import com.talbenor.nms.server.comm.snmp.exception.SrSnmpTimeoutException;
import com.talbenor.nms.server.event.ErrorEvent;
import com.talbenor.nms.server.event.SnmpErrorEvent;
import com.talbenor.nms.server.event.SrEventHandler;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.CommKeyUtil;

/*************************************************************************************************
 *
 * Description  : All threads which run against agents extends this class
 *
 *************************************************************************************************/
public abstract class SrThread extends Thread {
    /**
     * Sentinel meaning no agent was resolved. getAgentThreadMgr skips the lookup when the index
     * equals it.
     */
    protected char INITIAL_AGENT_INDEX = (char) 'N';
    protected ConfigElementData m_Element = null;
    /**
     * Shared counter that suffixes titled thread names. For example, the first such thread created
     * gets suffix 0, as in "ReadFieldsThread0".
     */
    private static int s_threadIndex = 0;
	private ThreadType m_Type=null;

    /**
     * Constructor
     * @param element
     * @param title
     * @param Type
     * @throws SrThreadCreationException
     */
    public SrThread(ConfigElementData element, String title, ThreadType Type) throws SrThreadCreationException {
		super(title + (s_threadIndex++));
		m_Element = element;
		m_Type = Type;
		LogMgr.getServerLog().debug("Thread type " + Type + " " + title +
		                            " for element " + element + " was created");
    }

	/**
	 * Constructor
	 * @param title
	 * @param type
	 */
	public SrThread(String title, ThreadType type) {
		super(title + (s_threadIndex++));
		m_Type = type;
	}

	/**
	 * Constructor
	 * @param type
	 */
	public SrThread(ThreadType type) {
		// Keeps the default Thread name and does not advance the counter. m_Element stays null.
		super();
		m_Type=type;
	}

	/**
	 * create an event for SNMP timeout exception and send it through the SnmpErrorMgr
	 * @param source - the object from which exception was thrown
	 * @param e - SrSnmpTimeoutException
	 */
	protected void sendTimeOutEvent(Object source, SrSnmpTimeoutException e){
	    // The event reports the given source and this thread's m_Element.
	    SnmpErrorEvent event = new SnmpErrorEvent(source,e.getMessage(),e.getVSwitchData(),m_Element,ErrorEvent.SNMP_TIMEOUT);
	    SrEventHandler.getSnmpErrorMgr().sendSnmpTimeOutEvent(event);
	}
	
	/**
	 * get the type of the thread
	 * @return
	 */
	public ThreadType getType(){
		return m_Type;
	}
	/**
	 * get the thread's element data
	 * @return
	 */
	public ConfigElementData getCfgElementData(){
		return m_Element;
	}
	
	/**
	 * ThreadMgr.addThread records Thread.currentThread(), so this must be called from run, and the
	 * done call must come from the same thread.
	 */
	protected final void operationThreadManageSupportFromThreadMgr()
	{
		operationThreadManageSupportFromThreadMgr(m_Element);
		ThreadMgr.getInstance().addThread(CommKeyUtil.getVSwitchData(getAgentIndex()));
	}
	
		/**
		 * Informs the AgentThreadMgr that a new Operation Thread is created and the elements class ID
		 * @param element
		 */
		protected final void operationThreadManageSupportFromThreadMgr(ConfigElementData element)
		{
		    // Null when no agent index resolves or no manager is registered for it, in which case
		    // nothing is reported.
		    AgentThreadMgr atm = getAgentThreadMgr();
			if (atm != null)
			{
			    atm.manageOperationThread(element.getClassId());
			}
		}
		
		protected void operationThreadDoneSupportFromThreadMgr(){
			operationThreadDoneSupportFromThreadMgr(m_Element);
			ThreadMgr.getInstance().removeThread(CommKeyUtil.getVSwitchData(getAgentIndex()));
		}

		/**
		 * Informs the AgentThreadMgr that a Operation Thread is done running and the elements class ID
		 * @param element
		 */
		protected void operationThreadDoneSupportFromThreadMgr(ConfigElementData element)
		{
			AgentThreadMgr atm = getAgentThreadMgr();
			if (atm != null)
			{
				atm.operationThreadDoneProcess(element.getClassId());
			}
		}
		/**
		 * return correct agent index 
		 */
		protected char getAgentIndex(){
			// Any exception, including one from a null m_Element, moves on to the next lookup. If
			// both fail, INITIAL_AGENT_INDEX is kept.
			char agentIndex = INITIAL_AGENT_INDEX; 
			try{
				agentIndex = m_Element.getMyFirstSnmpAgentIndex();
			}
			catch (Exception e){
				try{
					agentIndex = m_Element.getSnmpAgentFromParameter();
				}
				catch (Exception ex){
				}
			
			}
			return agentIndex;
		}
		
		/**
		 * get the matching agent argument even if the thread is running against root element
		 * @return
		 */
		protected AgentThreadMgr getAgentThreadMgr(){
			AgentThreadMgr atm = null; 
			char index = getAgentIndex();
			if (index != INITIAL_AGENT_INDEX){
				 atm = ThreadMgr.getInstance().getAgentThreadMgr(index);
				 if(atm == null){
					LogMgr.getServerLog().warning(m_Element.getClassId()+" - AgentThreadMgr is null for agaent "+CommKeyUtil.getVSwitchData(getAgentIndex()));
				 }
			}
			return atm;
		}

}
