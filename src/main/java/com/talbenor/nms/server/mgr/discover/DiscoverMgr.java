/*
 * Keeps one DefaultVSwitchDiscoveryMgr per vSwitch, in an array slot chosen by the vSwitch's first
 * SNMP agent index. It routes volume, physical-storage and logical-unit bookkeeping calls to the
 * manager in that slot. The system, site and cluster discovery methods each start a background
 * thread and return at once. The cluster thread registers a manager for each newly listed vSwitch,
 * passes that vSwitch to CommKeyUtil and PollingMgr, and then fetches alarm types and email
 * contacts. Every public method and the registration check synchronise on the one shared instance,
 * so registration from a background thread is serialised with lookups.
 */
package com.talbenor.nms.server.mgr.discover;

import com.talbenor.log.LogMgr;
import com.talbenor.nms.server.comm.exception.SrCommunicationException;
import com.talbenor.nms.server.event.SrEventHandler;
import com.talbenor.nms.server.exception.InitializationException;
import com.talbenor.nms.server.mgr.AlarmTypeConfigurator;
import com.talbenor.nms.server.mgr.ClusterConfigurator;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.mgr.ConfigElementDataList;
import com.talbenor.nms.server.mgr.EmailContactConfigurator;
import com.talbenor.nms.server.mgr.SiteConfigurator;
import com.talbenor.nms.server.mgr.VSwitchConfigurator;
import com.talbenor.nms.server.mgr.polling.PollingMgr;
import com.talbenor.nms.server.mgr.threads.SrThread;
import com.talbenor.nms.server.mgr.threads.ThreadType;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.CommKeyUtil;

import java.util.Vector;

public class DiscoverMgr
{


	// Indexed by the first SNMP agent index of each vSwitch
	private DefaultVSwitchDiscoveryMgr[] discoverMgrs = new DefaultVSwitchDiscoveryMgr[0];

	/**
	 * Created eagerly when the class loads; the private constructor leaves getInstance as the only
	 * way to reach it.
	 */
	private static DiscoverMgr theInstance = new DiscoverMgr();

	/**
	 * Rejects a second registration for an occupied slot with InitializationException; otherwise
	 * it stores a new manager built from the vSwitch's comm keys.
	 */
	public synchronized void addDiscoverMgr(CommKeyClassId vSwitchData)
			throws InitializationException
	{
		int indexToAdd = vSwitchData.getMyFirstSnmpAgentIndex();
		// An index past the end grows the array to exactly index + 1 slots: with length 2 and
		// index 5, a length-6 array is made, old slots 0 and 1 are copied, and slots 2 to 4 stay
		// null.
		if (indexToAdd <= (discoverMgrs.length - 1))
		{
			// A null slot inside the range, such as one cleared by removeDiscoverMgr, may be
			// filled again.
			if (discoverMgrs[indexToAdd] != null)
			{
				throw new InitializationException(
						"The index of the Snmp Agent is invalid");
			}

		} else
		{
			DefaultVSwitchDiscoveryMgr[] newArray = new DefaultVSwitchDiscoveryMgr[indexToAdd + 1];

			System.arraycopy(discoverMgrs, 0, newArray, 0,
					discoverMgrs.length);

			discoverMgrs = newArray;
		}

		discoverMgrs[indexToAdd] = new DefaultVSwitchDiscoveryMgr(vSwitchData);

	}

	/**
	 * Reads the slot directly, so the index must be below the array length, and the result is null
	 * for an unregistered slot; every delegating method below relies on this lookup.
	 */
	public synchronized DefaultVSwitchDiscoveryMgr getDiscoveryMgr(
			char snmpAgentIndex)
	{
		return discoverMgrs[snmpAgentIndex];
	}

	/**
	 * Only clears the slot; the array keeps its length, and a later addDiscoverMgr for the same
	 * index succeeds.
	 */
	public synchronized void removeDiscoverMgr(char SnmpAgentIndex)
	{
		discoverMgrs[SnmpAgentIndex] = null;
	}

	private DiscoverMgr()
	{

	}

	/**
	 * The length test runs first, so an index beyond the array yields false instead of reading
	 * past its end.
	 */
	private synchronized boolean isDiscoverMgrRegistered(char snmpAgentIndex)
	{
		return snmpAgentIndex < discoverMgrs.length
				&& discoverMgrs[snmpAgentIndex] != null;
	}

	public static DiscoverMgr getInstance()
	{
		return theInstance;
	}

	public synchronized CommKeyClassId getPhysStorOfVolId(String volId,
			char snmpAgentIndex)
	{
		return getDiscoveryMgr(snmpAgentIndex).getPhysStorOfVolId(volId);
	}

	public synchronized void removePhysStorOfVolId(String volId,
			char snmpAgentIndex)
	{
		getDiscoveryMgr(snmpAgentIndex).removePhysStorOfVolId(volId);

	}

	/**
	 * Here the target manager comes from physStorData's own first SNMP agent index, not from an
	 * index passed by the caller.
	 */
	public synchronized void addEntryToVolPhysStorMap(String volId,
			CommKeyClassId physStorData)
	{
		getDiscoveryMgr(physStorData.getMyFirstSnmpAgentIndex())
				.addEntryToVolPhysStorMap(volId, physStorData);
	}

	public synchronized String getVolIdForPhysStor(CommKeyClassId physStor)
	{
		return getDiscoveryMgr(physStor.getMyFirstSnmpAgentIndex())
				.getVolIdForPhysStor(physStor);

	}

	/**
	 * Same lookup as the one-argument form, except that the caller picks the manager instead of
	 * taking it from physStor's first index.
	 */
	public synchronized String getVolIdForPhysStor(CommKeyClassId physStor,
			char snmpAgentIndex)
	{
		return getDiscoveryMgr(snmpAgentIndex).getVolIdForPhysStor(physStor);
	}

	public synchronized CommKeyClassId getAndRemovePhysStorData(String volId,
			char snmpAgentIndex)
	{
		return getDiscoveryMgr(snmpAgentIndex).getAndRemovePhysStorData(volId);
	}

	public synchronized ConfigElementData getOneVolumeData(String volumeId,
			char snmpAgentIndex) throws SrCommunicationException
	{
		return getDiscoveryMgr(snmpAgentIndex).getOneVolumeData(volumeId);
	}

	/**
	 * Runs the registered manager's virtualization discovery on the calling thread while holding
	 * this object's lock.
	 */
	public synchronized void discover(CommKeyClassId vSwitch)
	{
		char snmpAgentIndex = vSwitch.getMyFirstSnmpAgentIndex();
		
		getDiscoveryMgr(snmpAgentIndex).virtualizationDiscovery();

	}
	/**
	 * Starts a plain thread that fetches all sites; a communication failure is only logged at
	 * debug level, and the end-of-system-discovery event is sent in both cases.
	 */
	public synchronized void systemDiscovery(){
		final Thread systemDiscovery = new Thread(
		"SystemDiscovery-" + getClass()) {
			public void run() {
				try{
					SiteConfigurator site=new SiteConfigurator();
					site.getAll();
					
				}catch (SrCommunicationException e)
				{
					LogMgr.getServerLog().debug(e);
				}
				SrEventHandler.getEventMgr().sendEndOfSystemDiscovery();
				}
				};
				systemDiscovery.start();
	}
	/**
	 * Passes a null cluster id through to the cluster thread's VSwitchConfigurator.getAll call.
	 */
	public synchronized void clusterDiscovevry(){
		clusterDiscovevry(null);
	}
	public synchronized void siteDiscovevry(final Integer siteId){
		SrThread siteDiscovery = new SrThread("SiteDiscovery", 
				ThreadType.VSWITCH_DISCOVER_THREAD_TYPE) {
					public void run() {
						try
						{

							ClusterConfigurator cluster=new ClusterConfigurator();
							cluster.getAll();
							// clusterDiscovevry only starts another thread and returns, so the
							// end-of-site event below can be sent before that cluster discovery
							// finishes.
							clusterDiscovevry(null);
							
						} catch (SrCommunicationException e)
						{
							LogMgr.getServerLog().debug(e);
						}
						SrEventHandler.getEventMgr().sendEndOfSiteDiscovery();
					}
				};
		siteDiscovery.start();
	}
/**
 * The thread fetches the vSwitches, registers each one not yet seen, loads alarm types and email
 * contacts, and ends by sending the end-of-cluster event.
 */
public synchronized void clusterDiscovevry(final Integer clusterId)
{
	SrThread clusterDiscovery = new SrThread("ClusterDiscovery", 
			ThreadType.VSWITCH_DISCOVER_THREAD_TYPE) {
				public void run() {
					try
					{
						
						VSwitchConfigurator vSwitch=new VSwitchConfigurator();
						ConfigElementDataList allvSwitches=vSwitch.getAll(clusterId,null,null);
						for(int i=0; i<allvSwitches.size(); i++){
							ConfigElementData element=(ConfigElementData)allvSwitches.elementAt(i);
							CommKeyClassId vSwtichData = new CommKeyClassId(element
									.getCommKey(), ClassID.VSWITCH);
							// A vSwitch whose index is already registered is skipped, so the
							// remaining vSwitches and the alarm-type and email-contact fetches
							// still run.
							if (isDiscoverMgrRegistered(vSwtichData.getMyFirstSnmpAgentIndex()))
							{
								continue;
							}
							// Registration runs before CommKeyUtil and PollingMgr, so a vSwitch
							// whose addDiscoverMgr throws is added to neither; that
							// InitializationException also ends the loop and skips the alarm-type
							// and email-contact fetches.
							addDiscoverMgr(vSwtichData);
							CommKeyUtil.addVSwitch(vSwtichData);
							
							PollingMgr.getInstance().addAgent(element);
						}
						AlarmTypeConfigurator alramTypesConfig=new AlarmTypeConfigurator();
						alramTypesConfig.getAll();
						
						EmailContactConfigurator emailContactConfig=new EmailContactConfigurator();
						emailContactConfig.getAll();
					} catch (SrCommunicationException e)
					{
						LogMgr.getServerLog().debug(e);
					} catch (InitializationException e) {
						LogMgr.getServerLog().debug(e);
					}
					// This sits outside the try, so it is sent after success and after either
					// caught exception.
					SrEventHandler.getEventMgr().sendEndOfClusterDiscovery();
				}
			};
	clusterDiscovery.start();
}

/**
 * Unlike discover, which calls virtualizationDiscovery, this triggers the manager's
 * vSwitchDiscovery; both choose the manager by the vSwitch's first SNMP agent index.
 */
public synchronized void vSwitchDiscovery(CommKeyClassId vSwitch){
	getDiscoveryMgr(vSwitch.getMyFirstSnmpAgentIndex()).vSwitchDiscovery();
}

	/**
	 * The logical-unit map methods choose the manager by the physical storage key's first SNMP
	 * agent index.
	 */
	public synchronized void addEntryToLUIdPhysStorMap(
			CommKeyClassId physStorCommKey, CommKeyClassId luId)
	{
		getDiscoveryMgr(physStorCommKey.getMyFirstSnmpAgentIndex())
				.addEntryToLUIdPhysStorMap(physStorCommKey, luId);
	}

	public synchronized Vector getEntryFromLUIdPhysStorMap(
			CommKeyClassId physStorCommKey)
	{
		return getDiscoveryMgr(physStorCommKey.getMyFirstSnmpAgentIndex())
				.getEntryFromLUIdPhysStorMap(physStorCommKey);
	}

	public synchronized void clearLUIdPhysStorMap(CommKeyClassId physStorCommKey)
	{
		getDiscoveryMgr(physStorCommKey.getMyFirstSnmpAgentIndex())
				.clearLUIdPhysStorMap(physStorCommKey);
	}

	public synchronized void addVolumeToInvolvedList(String volId,
			char snmpAgentIndex)
	{
		getDiscoveryMgr(snmpAgentIndex).addVolumeToInvolvedList(volId);
	}

	public synchronized void addVolumeToInvolvedList(CommKeyClassId volId,
			char snmpAgentIndex)
	{
		getDiscoveryMgr(snmpAgentIndex).addVolumeToInvolvedList(volId);
	}

	/**
	 * The check is made only against the involved list of the manager in this slot.
	 */
	public synchronized boolean isVolInvolvedInOtherOper( String volId,
			char snmpAgentIndex)
	{
		return getDiscoveryMgr(snmpAgentIndex).isVolInvolvedInOtherOper(volId);
	}

	public synchronized void removeVolumeFromInvolvedList(String volId,
			char snmpAgentIndex)
	{
		getDiscoveryMgr(snmpAgentIndex).removeVolumeFromInvolvedList(volId);
	}

	public synchronized void removeVolumeFromInvolvedList(
			CommKeyClassId volId, char snmpAgentIndex)
	{
		getDiscoveryMgr(snmpAgentIndex).removeVolumeFromInvolvedList(volId);
	}
	/**
	 * Replaces oldVol with newVol in the involved list of the manager in slot agentIndex; the
	 * overload below does the same for comm keys.
	 */
	public synchronized void replaceVolInInvolvedList(
			String oldVol, String newVol,char agentIndex){
		getDiscoveryMgr(agentIndex).replaceVolInInvolvedList(oldVol, newVol);
	}
	
	public synchronized void replaceVolInInvolvedList(
			CommKeyClassId oldVol, CommKeyClassId newVol,char agentIndex){
		getDiscoveryMgr(agentIndex).replaceVolInInvolvedList(oldVol, newVol);
	}
}
