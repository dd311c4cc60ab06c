package com.talbenor.nms.server.mgr.polling;

import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.comm.snmp.SrOid;
import com.talbenor.nms.server.comm.snmp.SrSnmpVarBind;
import com.talbenor.nms.server.mgr.ConfigElementData;

import java.util.HashMap;
import java.util.Vector;

/**
 * This class handling polling operations 
 */
public class PollingMgr {

	/**
	 * These are passed as the operateStart flag of handlePollingProcess.
	 */
	public static final boolean START_POLLING	= true;
	public static final boolean STOP_POLLING	= false;
	
	private static PollingMgr m_theInstance = new PollingMgr();
	/**
	 * The map is static. Keys are Character agent indexes, values are AgentPollingElement objects,
	 * and all users of the singleton share it.
	 */
	private static HashMap m_agentPollingElementsList = new HashMap();



	/**
	 * Give me the mgr.
	 * @return PollingMgr Instance.
	 */
	public static PollingMgr getInstance() {
		return m_theInstance;
	}


	/**
	 * Add an agent to the polling agent list.
	 * @param element - agent profile.
	 */
	public void addAgent (ConfigElementData element) {

		char agentIndex = element.getSnmpAgentFromParameter();
	
		// This is done only in the first time the agent profile is added.
		// Creates an agent element for each group that should be handled in polling operation.

		Character agentIndexChar = new Character(agentIndex);

		// An agent that is already known keeps its old element. A changed profile, such as new
		// intervals, is not applied when the agent is added again.
		if (!isAgentExisted(agentIndexChar)){

			// Group types without a polling class are dropped by AgentPollingElement. Only the
			// first five are reached by ALL_GROUP_TYPE and by the reset.
			PollingGroupType[] groups = new PollingGroupType[] {
				PollingGroupType.GENERAL_GROUP_TYPE,
				PollingGroupType.VIRTUALIZATION_GROUP_TYPE,
				PollingGroupType.ACL_GROUP_TYPE,
				PollingGroupType.NETWORKING_AND_INTERFACE_GROUP_TYPE,
				PollingGroupType.ISCSI_GROUP_TYPE,
				 
				PollingGroupType.INTERFACE_GROUP_TYPE,
				PollingGroupType.IP_GROUP_TYPE,
				PollingGroupType.ICMP_GROUP_TYPE,
				PollingGroupType.TCP_GROUP_TYPE,
				PollingGroupType.UDP_GROUP_TYPE,

				PollingGroupType.ISCSI_REMOTE_INITIATOR_STATISTICS_GROUP_TYPE,
				PollingGroupType.ISCSI_SESSIONS_STATISTICS_GROUP_TYPE,
				PollingGroupType.SCSI_TARGET_PORT_STATISTICS_GROUP_TYPE,
				PollingGroupType.SCSI_INITIATOR_PORT_STATISTICS_GROUP_TYPE
				
				};
	
			// If a group cannot be built, the exception propagates and nothing is put in the map.
			AgentPollingElement newAgentPollingElement = new AgentPollingElement(groups,element,agentIndex);

			// add it to the hash as key:agent index value:agent polling element
			m_agentPollingElementsList.put(new Character(agentIndex), newAgentPollingElement);
		}
		// else - already exists, we do not need to create a polling element
		//   for it, "we should already have" one created

	}

	/**
	 * Remove agent element from m_agentPollingElementsList.
	 * @param element - agent profile.
	 */
	public void removeAgent (ConfigElementData element) {

		char agentIndex = element.getSnmpAgentFromParameter();

		// Polling stops and resets before the element leaves the map, while its groups can still
		// be reached. Only the five aggregate groups are stopped.
		stopPollingProcess(agentIndex, PollingGroupType.ALL_GROUP_TYPE, true);
		m_agentPollingElementsList.remove(new Character(agentIndex));
	}


	/**
	 * Arrange that polling agent will be exists only once in m_agentPollingElementsList.
	 * @param agentIndexChar - the key of the agent in the HashMap.
	 * @return Boolean - true if agent exists in m_agentPollingElementsList table, false otherwise.
	 */
	private boolean isAgentExisted(Character agentIndexChar){

		// Character compares by value, so a newly boxed key finds the stored entry.
		Object obj = m_agentPollingElementsList.get(agentIndexChar);

		return (obj != null) ;
	}

	/**
	 * Add configuration elements list (Profile) to polling.
	 * @param elementList - configuration elements.
	 */
	public void addListOfAgents (Vector elementList) {

		// The first agent that fails stops the loop. Agents added before it stay in the map.
		for (int index = 0; index< elementList.size(); index++){
			ConfigElementData element = (ConfigElementData)elementList.get(index);
			addAgent(element);
		}
	}

	/**
	 * Get specific polling agent element (as specified by agentIndex param in the table m_agentPollingElementsList).
	 * @param agentIndex - the key of the agent in the HashMap.
	 * @return agentPollingElement - the specific agent element in polling table.
	 */
	public AgentPollingElement getAgentPollingElement(char agentIndex) {

		Character c = new Character(agentIndex);
		AgentPollingElement agentPollingElement =  (AgentPollingElement)m_agentPollingElementsList.get(c);

		return agentPollingElement;
	}


	/**
	 * Start the polling process.
	 * @param agentIndex - the key of the agent in the HashMap.
	 * @param groupType - see {@link #PollingGroupType}.
	 * @param pollingGroupInterval - delay passed to the polling groups.
	 */
	public void startPollingProcess (char agentIndex, PollingGroupType groupType, long pollingGroupInterval) {

		AgentPollingElement pollingElement = getAgentPollingElement(agentIndex);
		// An unknown agent is ignored without notice. The reset flag true has no effect on start.
		if (pollingElement != null) pollingElement.handlePollingProcess(groupType, START_POLLING,pollingGroupInterval,true);
	}


	/**
	 * Stop the polling process.
	 * @param agentIndex - the key of the agent in the HashMap.
	 * @param pollingGroupType - see {@link #PollingGroupType}.
	 * @param resetVariables - indicate whether to reset the group to its initial state.
	 */
	public void stopPollingProcess (char agentIndex, PollingGroupType pollingGroupType, boolean resetVariables) {

		AgentPollingElement pollingElement = getAgentPollingElement(agentIndex);
		// The interval 0 is not used when stopping.
		if (pollingElement != null) pollingElement.handlePollingProcess (pollingGroupType,STOP_POLLING,0,resetVariables);
	}


	/**
	 * Convert list of Mib items to VariableBindingList [oid, null value].
	 * @param mibItemsList - list of Mib item.
	 * @return list of Mib Items converted to VariableBindingList [oid, null value].
	 */
	public synchronized static CommVarBindList convertMibItemsListToVarBindList (Vector mibItemsList) {

		// An empty vector gives an empty list.
		CommVarBindList vbList = new CommVarBindList();
		for (int index = 0; index < mibItemsList.size(); index++){
			MibItem mibItem =(MibItem) mibItemsList.get(index);
			
			// Every item is treated as a scalar, so the instance suffix is always "0".
			SrOid oid = new SrOid(mibItem.toString(), "0");
			SrSnmpVarBind vb = new SrSnmpVarBind (oid, null);
			vbList.add(vb);
		}

		return vbList;

	}


	/**
	 * Convert list of Mib items to VariableBindingList [oid, null value].
	 * @param mibItemsList - list of Mib item.
	 * @return list of Mib Items converted to VariableBindingList [oid, null value].
	 */
	public synchronized static CommVarBindList convertMibItemsListToVarBindList (MibItem[] mibItemsList) {

		CommVarBindList vbList = new CommVarBindList();
		for (int index=0; index<mibItemsList.length; index++){
			
			SrOid oid = new SrOid(mibItemsList[index].toString(), "0");
			SrSnmpVarBind vb = new SrSnmpVarBind(oid, null);
			vbList.add(vb);
		}

		return vbList;

	}

	/**
	 * Currently does nothing.
	 * @param messageType
	 */
	public synchronized void agentPollintElementState(int messageType){}
}
