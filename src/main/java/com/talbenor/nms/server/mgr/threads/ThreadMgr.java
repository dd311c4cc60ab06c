/*
 * Process-wide singleton that tracks one AgentThreadMgr per agent index and, per vSwitch key, the
 * set of threads working on it. Operation threads call addThread before work and removeThread
 * after, from the same thread, because entries are keyed by Thread.currentThread(). When a
 * vSwitch's set empties, removeThread wakes every VSwitchConfigurator registered through
 * addVswitchBusyNotifier and drops those registrations. isVswitchBusy reports whether any thread
 * is still recorded for the key.
 */
package com.talbenor.nms.server.mgr.threads;

import com.talbenor.nms.server.mgr.VSwitchConfigurator;
import com.talbenor.nms.server.util.CommKeyClassId;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Vector;

/*************************************************************************************************
 *
 * Description  : Thread Manager
 *
 *************************************************************************************************/
public class ThreadMgr {

    private static ThreadMgr m_theInstance = new ThreadMgr();
    private static Vector m_agentThreadMgrs = new Vector();
    /**
     * Maps vSwitch data to a HashSet of threads; a key exists only while its set is non-empty.
     */
    private HashMap currentThreads = new HashMap(); // holds the currently working threads per vSwitch
    /**
     * Maps vSwitch data to the VSwitchConfigurators waiting for that vSwitch to become idle.
     */
    private HashMap threadNotifiers = new HashMap();
    
    /**
     * Default null Constructor
     */
    private ThreadMgr() {
    }

    /**
     * get the singleton instance
     * @return ThreadMgr
     */
    public static ThreadMgr getInstance() {
        return m_theInstance;
    }

    /**
     * add an AgentThreadMgr per agent
     * @param agentIndex
     */
    public void addAgentThreadMgr(char agentIndex) {
        // There is no duplicate check; adding the same index twice leaves two entries, and
        // getAgentThreadMgr returns the earlier one.
        AgentThreadMgr agentThreadMgr = new AgentThreadMgr(agentIndex);
        m_agentThreadMgrs.add(agentThreadMgr);
    }

    /**
     * remove the AgentThreadMgr handling the given agent
     * @param agentIndex
     */
    public void removeAgentThreadMgr(char agentIndex) {
        AgentThreadMgr agentThreadMgr = getAgentThreadMgr(agentIndex);
        // When no manager matches, null is passed and nothing is removed.
        m_agentThreadMgrs.remove(agentThreadMgr);
    }

    /**
     * get the AgentThreadMgr who was assigned to this agent
     * @param agentIndex
     * @return
     */
    public AgentThreadMgr getAgentThreadMgr(char agentIndex) {
        for (int index = 0; index < m_agentThreadMgrs.size(); index++) {
            AgentThreadMgr agentThreadMgr = (AgentThreadMgr) m_agentThreadMgrs.elementAt(index);
            if (agentThreadMgr.getAgentIndex() == agentIndex) {
                return agentThreadMgr;
            }
        }
        return null;
    }
    
    public synchronized void addThread(CommKeyClassId vswitchData){
    	if (vswitchData != null){
	    	HashSet threads=(HashSet)currentThreads.get(vswitchData);
	    	if (threads==null){
	    		threads=new HashSet();
	    		currentThreads.put(vswitchData, threads);
	    	}
    		// A thread is held once per key, so adding it twice needs only one removeThread to
    		// clear it.
    		threads.add(Thread.currentThread());
    	}
    }
    public synchronized void removeThread(CommKeyClassId vswitchData){
		if (vswitchData != null){
			boolean notify=false;
			HashSet threads=(HashSet)currentThreads.get(vswitchData);
			// With no recorded set, the vSwitch is treated as idle and the waiting notifiers still
			// fire.
			if (threads==null)
				notify=true;
			else{
				threads.remove(Thread.currentThread());
				if (threads.isEmpty()){
					currentThreads.remove(vswitchData);
			    	notify=true;
			    }
		    }
			if (notify){
				// Removing the entry means each registered configurator is notified once and must
				// register again to hear the next idle point.
				HashSet vsConfList=(HashSet)threadNotifiers.remove(vswitchData);
				if (vsConfList!=null){
					for (Iterator i=vsConfList.iterator(); i.hasNext();){
						VSwitchConfigurator vsConfigurator=(VSwitchConfigurator)i.next();
						vsConfigurator.notifyVswitchNotBusy();
					}
					
				}
			}
    	}
    }
    public synchronized boolean isVswitchBusy(CommKeyClassId vswitchData){
    	// A null key is never stored by addThread, so it always reports not busy.
    	return currentThreads.get(vswitchData)!=null;
    }
    
    /**
     * Registering does not check whether the vSwitch is already idle; the notifier fires on the
     * next removeThread for this key.
     */
    public synchronized void addVswitchBusyNotifier(CommKeyClassId vswitchData, VSwitchConfigurator conf){
    	if (vswitchData != null){
	    	HashSet vsConfList=(HashSet)threadNotifiers.get(vswitchData);
	    	if (vsConfList==null){
	    		vsConfList=new HashSet();
    		    threadNotifiers.put(vswitchData, vsConfList);
	    	}
    		vsConfList.add(conf);
    	}
    }
 }
