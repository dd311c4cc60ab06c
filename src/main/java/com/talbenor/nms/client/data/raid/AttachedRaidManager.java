package com.talbenor.nms.client.data.raid;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.comm.CommunicationEvent;
import com.talbenor.nms.client.data.ElementManager;
import com.talbenor.nms.client.data.Manager;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.event.raid.RaidEvent;
import com.talbenor.nms.client.event.raid.RaidEventFactory;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.raid.AttachedRaid;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.types.SrEntityNameFormat;
import com.talbenor.util.Util;

import java.net.InetAddress;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Singleton holding, per cluster, the attached RAID nodes reported by the server. Each node is
 * also registered in SystemRootNode's ref-by-stub map, so events that carry only a stub can find
 * it.
 */
public class AttachedRaidManager extends ElementManager {

	private static final AttachedRaidManager theInstance = new AttachedRaidManager();
	
	private static SrLogger theLogger = SrLogger.getLogger();
	
	/** For each cluster, the attached RAIDs associated 
	 * with the given cluster.
	 */
	private HashMap<ClusterNode, ArrayList<AttachedRaidNode>> myClusterToRaidsMap;
	
	public static AttachedRaidManager getInstance() {
		return theInstance;
	}
	
	
	private AttachedRaidManager() {
		myClusterToRaidsMap = new HashMap<ClusterNode, ArrayList<AttachedRaidNode>>();
	}


	/**
	 * Indicates whether the given {@link AttachedRaidNode} 
	 * exists for a given {@link ClusterNode} cluster. 
	 * 
	 * @param aCluster
	 * @param raid
	 * @return true - if the raid exists, false otherwise.
	 */
	private boolean isAttachedRaidExists(ClusterNode aCluster, AttachedRaidNode raid) {
		Util.validateInputNotNull(aCluster, "Cluster Node");
		// getAttachedRaids returns an empty copy for an unmapped cluster, so no null check is
		// needed here.
		List<AttachedRaidNode> raids = this.getAttachedRaids(aCluster);
		if (raids.contains(raid)) {
			return true;
		}
		return false;
	}
	
	
	/**
	 * Private function to add attached raid.
	 * 
	 * @param aCluster
	 * @param aAttachedRaidNode
	 * @throws IllegalArgumentException if the attached raid already exists
	 * in the given cluster mapping.
	 */
	private void addAttachedRaid(ClusterNode aCluster, AttachedRaidNode aAttachedRaidNode) {
		Util.validateInputNotNull(aCluster, "Cluster node");
		Util.validateInputNotNull(aAttachedRaidNode, "Attached Raid Node");
		// The duplicate check covers this cluster's list only, using AttachedRaidNode equality.
		if (isAttachedRaidExists(aCluster, aAttachedRaidNode)) {
			throw new IllegalArgumentException("Attached RAID " + aAttachedRaidNode +
			" already exists in cluster " + aCluster);
		}
		ArrayList<AttachedRaidNode> raids = myClusterToRaidsMap.get(aCluster);
		// A cluster gets a list only when its first RAID arrives, and removeAttachedRaid drops the
		// entry once it empties, so the map never holds empty lists.
		if (raids == null) {
			raids = new ArrayList<AttachedRaidNode>();
			myClusterToRaidsMap.put(aCluster, raids);
		}
		// put the attached-RAID in the ref-by-stub map of SystemRootNode.
		SystemRootNode.getInstance().putRefAndStub(aAttachedRaidNode.getStub(), aAttachedRaidNode);
		raids.add(aAttachedRaidNode);
	}

	
	@Override
	public void elementRemove(CommunicationEvent e) {
		super.elementRemove(e);
		AttachedRaid attahcedRaidStub = (AttachedRaid) e.getElement();
		AttachedRaidNode attachedRaidNode = (AttachedRaidNode) 
		SystemRootNode.getInstance().getRefByStub(attahcedRaidStub);
		theLogger.trace(SrLogCategories.INFORMATIVE, 
				new Object[]{
			"AttachedRaidManager: attached RAID removed - ",
			attachedRaidNode});
		// A stub that was never created, or was already removed, is ignored. The trace above runs
		// first, so it may log null.
		if (attachedRaidNode == null) {
			return;
		}
		// The cluster must be read before removal, because afterwards the node is in no list and
		// this lookup would return null.
		ClusterNode cluster = getAttachedRaidCluster(attachedRaidNode);
		removeAttachedRaid(attachedRaidNode);
		fireAttachedRaidRemoved(attachedRaidNode, cluster);
	}


	/**
	 * @param aAttachedRaid the attached raid to remove. 
	 */
	private void removeAttachedRaid(AttachedRaidNode aAttachedRaid) {
		Util.validateInputNotNull(aAttachedRaid, "Attached RAID");
		// remove it from the ref-by-stub map of SystemRootNode.
		SystemRootNode.getInstance().removeRefAndIdByStub(aAttachedRaid.getStub());
		
		// remove from global id/stub collections.
		Manager.removeStubAndId(aAttachedRaid);
		
		// Removal stops at the first cluster whose list contains the node.
		for (ClusterNode cluster : myClusterToRaidsMap.keySet()) {
			ArrayList<AttachedRaidNode> attachedRaids = myClusterToRaidsMap.get(cluster);
			if (attachedRaids == null) {
				throw new IllegalStateException(
						"The cluster " + cluster + " does not have a list of" +
						" RAIDs as a value in the map: " + myClusterToRaidsMap
				);
			}
			boolean isRemoved = attachedRaids.remove(aAttachedRaid);
			if (isRemoved) {
				if (attachedRaids.isEmpty()) {
					// Changing the map inside the keySet loop works only because the method
					// returns right after, before iteration continues.
					myClusterToRaidsMap.remove(cluster);
				}
				return;
			}
		}
	}


	/**
	 * Gets the cluster for a {@link AttachedRaidNode} if it can be found.
	 * @param aAttachedRaidNode
	 * @return A not-null cluster or null. 
	 */
	private ClusterNode getAttachedRaidCluster(AttachedRaidNode aAttachedRaidNode) {
		Util.validateInputNotNull(aAttachedRaidNode, "Attached RAID Node");
		// Linear scan that returns the first cluster whose list contains the node, or null if none
		// does.
		for (ClusterNode cluster : myClusterToRaidsMap.keySet()) {
			ArrayList<AttachedRaidNode> raids = myClusterToRaidsMap.get(cluster);
			if (raids == null) {
				throw new IllegalStateException("The mapping contains null for cluster: " + cluster);
			}
			if (raids.contains(aAttachedRaidNode)) {
				return cluster;
			}
		}
		return null;
	}


	/**
	 * Returns a new list, so callers may change it without touching the map. The list is empty if
	 * the cluster is unknown.
	 */
	public List<AttachedRaidNode> getAttachedRaids(ClusterNode aCluster) {
		Util.validateInputNotNull(aCluster, "Cluster Node");
		ArrayList<AttachedRaidNode> retRaids = new ArrayList<AttachedRaidNode>();
		ArrayList<AttachedRaidNode> raids = myClusterToRaidsMap.get(aCluster);
		if (raids != null) {
			retRaids.addAll(raids);
		}
		return retRaids;
	}


	/**
	 * Gets the {@link AttachedRaidNode} associated with this
	 * {@link VSwitchNode}.
	 * 
	 * @param aVSwitch
	 * @return Non-null list of nodes.
	 */
	public List<AttachedRaidNode> getAttachedRaids(VSwitchNode aVSwitch) {
		Util.validateInputNotNull(aVSwitch, "V-Switch Node");
		ClusterNode cluster = aVSwitch.getParentCluster();
		List<AttachedRaidNode> clusterAttachedRaids = getAttachedRaids(cluster);
		ArrayList<AttachedRaidNode> vswitchAttchedRaids = new ArrayList<AttachedRaidNode>();
		if (clusterAttachedRaids != null) {
			for (AttachedRaidNode attachedRaid : clusterAttachedRaids) {
				// A node whose v-switch id no longer resolves has a null getVswitch and is never
				// matched.
				if (aVSwitch.equals(attachedRaid.getVswitch())) {
					vswitchAttchedRaids.add(attachedRaid);
				}
			}
		}
		return vswitchAttchedRaids;
	}


	/**
	 * Gets the {@link RaidSystem} associated with this
	 * {@link VSwitchNode}.
	 * 
	 * @param aVSwitch
	 * @return Non-null list of nodes.
	 */
	public List<RaidSystem> getAttachedRaidSystems(VSwitchNode aVSwitch) {
		Util.validateInputNotNull(aVSwitch, "V-Switch Node");
		ArrayList<RaidSystem> attachedRaidSystems = new ArrayList<RaidSystem>();
		for (AttachedRaidNode attachedRaidNode : getAttachedRaids(aVSwitch)){
			// Attached RAIDs with no matching RaidSystem in RaidManager are skipped.
			RaidSystem raidSys = findEquivalent(attachedRaidNode);
			if (raidSys != null) {
				attachedRaidSystems.add(raidSys);
			}
		}
		return attachedRaidSystems;
	}


	/**
	 * Nodes come only from server events and readDataFromServer, never from discovery.
	 */
	@Override
	protected Object discoverElement() {
		// Not supported.
		return null;
	}
	
	
	@Override
	public void elementChanged(CommunicationEvent e) {
		AttachedRaid stub = (AttachedRaid) e.getElement();
		AttachedRaidNode raid = 
			(AttachedRaidNode) SystemRootNode.getInstance().getRefByStub(stub);
		if (raid == null) {
			return;
		}
		HashMap params = getParameterList(e);
		String name = (String) params.get(ClientParameterCode.ATTACHED_RAID_NAME);
		byte[] wwnBytes = (byte[]) params.get(ClientParameterCode.ATTACHED_RAID_UNIQUE_NAME);
		SrEntityNameFormat wwn = null;
		if (wwnBytes != null) {
			wwn = new SrEntityNameFormat(wwnBytes);
		}
		
		InetAddress ctrlAddr1 = (InetAddress) params.get(ClientParameterCode.ATTACHED_RAID_CTRL_IP1);
		InetAddress ctrlAddr2 = (InetAddress) params.get(ClientParameterCode.ATTACHED_RAID_CTRL_IP2);
		String ctrlIp1 = (ctrlAddr1 == null) ? null : ctrlAddr1.getHostAddress();
		String ctrlIp2 = (ctrlAddr2 == null) ? null : ctrlAddr2.getHostAddress();
		
		// Name and WWN are applied only when present, so a missing key keeps the old value.
		if (name != null) {
			raid.setName(name);
		}
		
		if (wwn != null) {
			raid.setWwn(wwn);
		}
		
		// The controller IPs use containsKey, so a key mapped to null clears the stored IP.
		if (params.containsKey(ClientParameterCode.ATTACHED_RAID_CTRL_IP1)) {
			raid.setCtrlIp1(ctrlIp1);
		}
		
		if (params.containsKey(ClientParameterCode.ATTACHED_RAID_CTRL_IP2)) {
			raid.setCtrlIp2(ctrlIp2);
		}
		ClusterNode cluster = e.getClusterNode();
		fireAttachedRaidChanged(raid, cluster);
	}

	
	@Override
	public void elementCreate(CommunicationEvent e) {
		AttachedRaid stub = (AttachedRaid) e.getElement();
		HashMap params = getParameterList(e);
		AttachedRaidNode attachedRaidNode;
		try {
			// On a RemoteException the event is logged and dropped, and nothing is added.
			attachedRaidNode = createAttachedRaidNode(stub, params);
		} catch (RemoteException e1) {
			theLogger.error(SrLogCategories.CLIENT_SERVER_INTERFACE, e1);
			return;
		}
		ClusterNode cluster = e.getClusterNode();
		// The node is null when params lack the v-switch id, or lack both name and WWN. Such
		// events are dropped.
		if ((attachedRaidNode != null) && (cluster != null)) {
			// The node is added before the event fires, so listeners can already see it through
			// isAttached and findEquivalent.
			this.addAttachedRaid(cluster, attachedRaidNode);
			this.fireAttachedRaidCreated(attachedRaidNode, cluster);
		}
	}


	/**
	 * Creates & fires an {@link RaidEvent} indicating that the 
	 * given attached raid have been attached to the given raid.
	 *  
	 * @param aAttachedRaid The attached RAID node.
	 * @param aCluster The cluster that the {@link AttachedRaid} belongs to.
	 */
	private void fireAttachedRaidCreated(AttachedRaidNode aAttachedRaid, ClusterNode aCluster) {
		Util.validateInputNotNull(aCluster, "Cluster node");
		Util.validateInputNotNull(aAttachedRaid, "Attached Raid Node");
		
		// The RaidSystem is matched by WWN and both controller IPs within the cluster. On create a
		// missing match throws after the node has been added, while removal just skips the event.
		RaidSystem raidSys = RaidManager.getInstance().findRaid(aCluster, aAttachedRaid.getWwn(),
				aAttachedRaid.getCtrlIp1(), aAttachedRaid.getCtrlIp2());
		if (raidSys != null) {
			RaidEvent event = RaidEventFactory.createEventForRaidAttached(this, raidSys);
			RaidManager.getInstance().notifyListenersOfNewEvent(event);
		} else {
			throw new IllegalStateException("Failed to find RaidSystem " +
			"for Attached Raid [" + aAttachedRaid + "]");
		}
	}
	

	/**
	 * Creates & fires an {@link RaidEvent} indicating that the 
	 * given attached raid have been been removed from the given raid.
	 *  
	 * @param aAttachedRaid The attached RAID node.
	 * @param aCluster The cluster that the {@link AttachedRaid} belongs to.
	 */
	private void fireAttachedRaidRemoved(AttachedRaidNode aAttachedRaid, ClusterNode aCluster) {
		Util.validateInputNotNull(aCluster, "Cluster node");
		Util.validateInputNotNull(aAttachedRaid, "Attached Raid Node");
		
		RaidSystem raidSys = RaidManager.getInstance().findRaid(aCluster, aAttachedRaid.getWwn(),
				aAttachedRaid.getCtrlIp1(), aAttachedRaid.getCtrlIp2());
		if (raidSys != null) {
			RaidEvent event = RaidEventFactory.createEventForRaidDetached(this, raidSys);
			RaidManager.getInstance().notifyListenersOfNewEvent(event);
		}
	}
	
	/** Currently does nothing. */
	private void fireAttachedRaidChanged(AttachedRaidNode aAttachedRaid, ClusterNode aCluster) {}


	/**
	 * @param aStub Attached RAID stub
	 * @param aParams Attached RAID params.
	 * @return the new node, or null if the params are missing elements.
	 */
	private AttachedRaidNode createAttachedRaidNode(AttachedRaid aStub, HashMap aParams) 
	throws RemoteException {
		String name = (String) aParams.get(ClientParameterCode.ATTACHED_RAID_NAME);
		byte[] wwnBytes = (byte[]) aParams.get(ClientParameterCode.ATTACHED_RAID_UNIQUE_NAME);
		SrEntityNameFormat wwn = null;
		if (wwnBytes != null) {
			wwn = new SrEntityNameFormat(wwnBytes);
		}
		InetAddress ctrlIp1 = (InetAddress) aParams.get(ClientParameterCode.ATTACHED_RAID_CTRL_IP1);
		InetAddress ctrlIp2 = (InetAddress) aParams.get(ClientParameterCode.ATTACHED_RAID_CTRL_IP2);
		CommKeyClassId vswitchId = (CommKeyClassId) aParams.get(ClientParameterCode.VSWITCH_ID);
		
		// A node needs the v-switch id plus at least one of name or WWN. For example, WWN alone
		// with no name is accepted.
		if ((vswitchId == null) || 
				(name == null && wwn == null)) {
			theLogger.error(SrLogCategories.ILLEGAL_ARGUMENT, new IllegalArgumentException(),
					"The attached RAID stub = ", aStub, " with params ",
					aParams, " Received is empty or missing elements.");
			return null;
		}
		
		// Controller addresses are stored as host-address strings, and an absent address stays
		// null.
		String ctrlIpStr1 = null, ctrlIpStr2 = null;
		if (ctrlIp1 != null) {
			ctrlIpStr1 = ctrlIp1.getHostAddress();
		}
		
		if (ctrlIp2 != null) {
			ctrlIpStr2 = ctrlIp2.getHostAddress();
		}
		
		return new AttachedRaidNode(aStub, aStub.getCommKeyClassId(),
				name, wwn, ctrlIpStr1, ctrlIpStr2, vswitchId);
	}


	/**
	 * Loads nodes without firing events. A remote or IllegalValueException stops this cluster's
	 * loop, and RAIDs added before the failure stay.
	 */
	public void readDataFromServer(ClusterNode aCluster) {
		try {
			for (AttachedRaid raidStub : aCluster.getStub().getAttachedRaids()) {
				HashMap params = 
					raidStub.getClientParameterList();
				AttachedRaidNode raidNode = createAttachedRaidNode(raidStub, params);
				if (raidNode != null) {
					addAttachedRaid(aCluster, raidNode);
				}
			}
		} catch (RemoteException e) {
			theLogger.error(SrLogCategories.CLIENT_SERVER_INTERFACE, e.getMessage());
		} catch (IllegalValueException e) {
			theLogger.error(SrLogCategories.CLIENT_SERVER_INTERFACE, e.getMessage());
		}
	}


	public void readDataFromServer() {
		for (ClusterNode cluster : SystemRootNode.getInstance().getClusterNodes()) {
			readDataFromServer(cluster);
		}
	}


	/**
	 * Removes all attached RAIDs of the given cluster.
	 * 
	 * @param aCluster
	 */
	public void removeAttachedRaids(ClusterNode aCluster) {
		Util.validateInputNotNull(aCluster, "Cluster Node");
		// The mapping is dropped first, so removeAttachedRaid finds no list for these nodes and
		// only clears the SystemRootNode and Manager registrations. No detach events are fired.
		ArrayList<AttachedRaidNode> attahcedRaids = myClusterToRaidsMap.remove(aCluster);
		
		// No mapping
		if (attahcedRaids == null) {
			return;
		}
		
		for(AttachedRaidNode node : attahcedRaids) {
			this.removeAttachedRaid(node);
		}
	}


	/**
	 * Indicates whether the {@link RaidSystem} is attached 
	 * (is an {@link AttachedRaidNode}).
	 * 
	 * @param aRaidSys
	 * @return true - if the {@link RaidSystem} is attached
	 * to some v-switch, false - other wise.
	 */
	public boolean isAttached(RaidSystem aRaidSys) {
		return isAttached(aRaidSys, null);
	}
	
	
	/**
	 * Indicates whether the {@link RaidSystem} is attached 
	 * (is an {@link AttachedRaidNode}) to a specific {@link VSwitchNode}.
	 * 
	 * @param aRaidSys
	 * @param aVswitch if null -> any vswitch.
	 * @return true - if the {@link RaidSystem} is attached and
	 * to the given v-switch, false - other wise.
	 */
	public boolean isAttached(RaidSystem aRaidSys, VSwitchNode aVswitch) {
		// With a null v-switch, any attachment counts.
		AttachedRaidNode attachedRaid = findEquivalent(aRaidSys);
		if (attachedRaid != null && aVswitch != null) {
			return aVswitch.equals(attachedRaid.getVswitch());
		}
		return (attachedRaid != null);
	}

	
	/**
	 * Finds an {@link AttachedRaidNode} which represents 
	 * the {@link RaidSystem} provided.
	 * 
	 * @param aRaidSys
	 * @return If such exists, the {@link AttachedRaidNode}
	 * node that represents the given {@link RaidSystem}, 
	 * otherwise null. 
	 */
	public AttachedRaidNode findEquivalent(RaidSystem aRaidSys) {
		Util.validateInputNotNull(aRaidSys, "RAID System");
		// Only clusters the RaidSystem belongs to are searched. A node matches when the
		// RaidManager lookup by its WWN and IPs returns an equal system.
		for (ClusterNode cluster : aRaidSys.getClusters()) {
			List<AttachedRaidNode> attachedRaids = getAttachedRaids(cluster);
			for (AttachedRaidNode attachedRaid : attachedRaids) {
				RaidSystem equivalentRaidSys = 
					RaidManager.getInstance().findRaid(cluster, attachedRaid.getWwn(),
						attachedRaid.getCtrlIp1(), attachedRaid.getCtrlIp2()
					);
				if (aRaidSys.equals(equivalentRaidSys)) {
					return attachedRaid;
				}
			}
		}
		return null;
	}


	/**
	 * @param aAttachedRaid
	 * @return null if not found.
	 */
	private RaidSystem findEquivalent(AttachedRaidNode aAttachedRaid) {
		Util.validateInputNotNull(aAttachedRaid, "Attached RAID node");
		VSwitchNode vs = aAttachedRaid.getVswitch();
		// The lookup uses the v-switch's parent cluster. A node whose v-switch id no longer
		// resolves throws.
		if (vs != null) {
			return RaidManager.getInstance().findRaid(vs.getParentCluster(), 
					aAttachedRaid.getWwn(),
					aAttachedRaid.getCtrlIp1(), aAttachedRaid.getCtrlIp2());
		}
		throw new IllegalStateException(aAttachedRaid + " has no V-Switch Node");
	}

}
