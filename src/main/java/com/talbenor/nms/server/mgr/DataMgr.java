/*
 * Serves as the single entry point through which server callers act on configuration elements,
 * discovery, polling and traps. Element requests are split into one copy per vSwitch by
 * splitElementAccordingToAgentIndices, which picks the matching SNMP comm key for each copy, drops
 * copies whose nested references have no counterpart on that vSwitch, and splits nested child
 * elements the same way. Each copy, or each per-vSwitch group, is then handed to its own worker
 * thread, so most public methods return before the work is done. Discovery, polling, file storage
 * and trap handling are handed on to DiscoverMgr, PollingMgr, CommMgr and TrapHandler. One eagerly
 * built instance registers itself as a trap listener when the class loads.
 */
package com.talbenor.nms.server.mgr;

import com.talbenor.log.LogMgr;
import com.talbenor.nms.server.comm.CommMgr;
import com.talbenor.nms.server.comm.exception.SrCommunicationException;
import com.talbenor.nms.server.comm.snmp.trap.SrTrap;
import com.talbenor.nms.server.comm.snmp.trap.TrapEvent;
import com.talbenor.nms.server.comm.snmp.trap.TrapListener;
import com.talbenor.nms.server.event.ErrorListener;
import com.talbenor.nms.server.event.SrEventHandler;
import com.talbenor.nms.server.exception.MissingValueException;
import com.talbenor.nms.server.exception.SrElementOperationException;
import com.talbenor.nms.server.mgr.acl.TargetAuthorizationConfigurator;
import com.talbenor.nms.server.mgr.discover.DiscoverMgr;
import com.talbenor.nms.server.mgr.dr.AsyncPairConfigurator;
import com.talbenor.nms.server.mgr.dr.AsyncPairPiTConfigurator;
import com.talbenor.nms.server.mgr.dr.ConsistencyGroupConfigurator;
import com.talbenor.nms.server.mgr.dr.ConsistencyGroupPiTConfigurator;
import com.talbenor.nms.server.mgr.dr.ExtendedPairConfigurator;
import com.talbenor.nms.server.mgr.dr.PairConfigurator;
import com.talbenor.nms.server.mgr.dr.SyncPairConfigurator;
import com.talbenor.nms.server.mgr.dr.cf.AsyncPairControlFunctionsConfigurator;
import com.talbenor.nms.server.mgr.dr.cf.CGControlFunctionsConfigurator;
import com.talbenor.nms.server.mgr.dr.cf.SyncPairControlFunctionsConfigurator;
import com.talbenor.nms.server.mgr.identity.CHAPCredentialsConfigurator;
import com.talbenor.nms.server.mgr.identity.IdentityConfigurator;
import com.talbenor.nms.server.mgr.identity.IdentityNameConfigurator;
import com.talbenor.nms.server.mgr.identity.SRPCredentialsConfigurator;
import com.talbenor.nms.server.mgr.lu.SCSILunConfigurator;
import com.talbenor.nms.server.mgr.operation.ElementOperation;
import com.talbenor.nms.server.mgr.operation.ElementOperationList;
import com.talbenor.nms.server.mgr.policy.PolicyConfigurator;
import com.talbenor.nms.server.mgr.policy.PolicyParamConfigurator;
import com.talbenor.nms.server.mgr.polling.PollingGroupType;
import com.talbenor.nms.server.mgr.polling.PollingMgr;
import com.talbenor.nms.server.mgr.srv.isns.ISNSServerConfigurator;
import com.talbenor.nms.server.mgr.srv.radius.RadiusServerConfigurator;
import com.talbenor.nms.server.mgr.storage.DirectAccessDeviceConfigurator;
import com.talbenor.nms.server.mgr.storage.LUIdentifierConfigurator;
import com.talbenor.nms.server.mgr.storage.PhysicalStorageConfigurator;
import com.talbenor.nms.server.mgr.storage.SubDirectAccessDeviceConfigurator;
import com.talbenor.nms.server.mgr.target.IscsiPortalConfigurator;
import com.talbenor.nms.server.mgr.target.IscsiTargetConfigurator;
import com.talbenor.nms.server.mgr.threads.ChangeElementThread;
import com.talbenor.nms.server.mgr.threads.CreateElementThread;
import com.talbenor.nms.server.mgr.threads.MultiOperationsThread;
import com.talbenor.nms.server.mgr.threads.ReadElementThread;
import com.talbenor.nms.server.mgr.threads.ReadFieldsThread;
import com.talbenor.nms.server.mgr.threads.RefreshFieldsThread;
import com.talbenor.nms.server.mgr.threads.RemoveElementThread;
import com.talbenor.nms.server.mgr.threads.SrThreadCreationException;
import com.talbenor.nms.server.mgr.threads.VolumeOperationThread;
import com.talbenor.nms.server.mgr.volume.ConcatVolumeConfigurator;
import com.talbenor.nms.server.mgr.volume.CubeVolumeConfigurator;
import com.talbenor.nms.server.mgr.volume.JournalVolumeConfigurator;
import com.talbenor.nms.server.mgr.volume.MirrorVolumeConfigurator;
import com.talbenor.nms.server.mgr.volume.MirrorVolumeSyncConfigurator;
import com.talbenor.nms.server.mgr.volume.SimpleVolumeConfigurator;
import com.talbenor.nms.server.mgr.volume.SnapshotVolumeConfigurator;
import com.talbenor.nms.server.mgr.volume.StripeVolumeConfigurator;
import com.talbenor.nms.server.mgr.volume.TransparentVolumeConfigurator;
import com.talbenor.nms.server.mgr.volume.VolumeConfigurator;
import com.talbenor.nms.server.mgr.volume.VolumeOperationConfigurator;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.CommKeyUtil;
import com.talbenor.nms.server.util.DataBaseCommKey;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.SnmpCommKey;
import com.talbenor.nms.server.util.types.constants.VolumeOperationType;

import java.io.InvalidClassException;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

/**
 * This class is the access point to the Data and to the Server Data Handling mechanisms
 * on a particular vSwitch or all vSwitches.
 * It is asynchronic in certain actions which meant to trigger the server to do the action in the best
 * way available
 */
public class DataMgr implements TrapListener
{
	/**
	 * Static fields initialise in textual order, so the discovery manager and the trap store
	 * already exist when theInstance is built and registered for traps.
	 */
	private static DiscoverMgr discoverMgr = DiscoverMgr.getInstance();
	private static TrapHandler trapsHandler = TrapHandler.getInstance();
	private static DataMgr theInstance = new DataMgr();

	private DataMgr()
	{
		// Registers this instance as a trap listener through CommMgr, so newTrap is called for
		// incoming traps. This runs once, since the private constructor is only called by the
		// static field above.
		CommMgr.addTrapListenerToAllMonitors(this);
	}

	/**
	 * Returns the Discover Manager instance
	 * @return DiscoverMgr - reference to the instance
	 */
	public static DiscoverMgr getDiscoverMgr()
	{
		return discoverMgr;
	}
	/**
	* Returns the Data Manager instance
	* @return DataMgr - reference to the instance
	*/
	public static DataMgr  getInstance()
	{
		return theInstance;
	}

	/**
	 * Only removal is offered here. The listener is taken off the shared error manager obtained
	 * from SrEventHandler, which affects every user of that manager, not only this class.
	 */
	public void removeErrorDataMgrListener(ErrorListener listener)
	{
		SrEventHandler.getErrorMgr().removeListener(listener);
	}

	/**
	 * Changes the information of elements on the containers their CommKeyClassId specify.
	 * The Method is done in parallel on all CommKeyClassIds in the containers.
	 * @param elementsList	- Data element list containing the elements specified with the containers CommKeyClassIds
	 */
	public void changeElementAsync(ConfigElementDataList elementsList)
	{
		// Each element goes through changeElement, which starts its own threads. Nothing waits for
		// them, so the call returns while the changes may still be running.
		Iterator elementIter = elementsList.iterator();
		while(elementIter.hasNext())
			changeElement((ConfigElementData) elementIter.next());
	}

	/**
	 * Changes the information of an element on the container(s) specify.
	 * The information is changed first on the container specified, for each container the element
	 * the change information is adapted to it.
	 *
	 * If there are more than one container specified it is split to operate on them simultaneously
	 * as soon as possible.
	 * @param element	- DataElement containing information to change
	 */
	public void changeElement(ConfigElementData element)
	{
		ClassID classId = element.getClassId();
		// Cluster, site, alarm-type and e-mail-contact elements are changed as a whole by one
		// thread, without the per-vSwitch split. Every other class is cloned per vSwitch below.
		if(classId.equals(ClassID.CLUSTER) || classId.equals(ClassID.SITE) 
			|| classId.equals(ClassID.ALARM_TYPE) || classId.equals(ClassID.EMAIL_CONTACT))
		{
			try
			{
	       		ChangeElementThread thread = new ChangeElementThread(element);
	        	thread.start();
			}
		    catch (SrThreadCreationException e )
		    {
		        LogMgr.getServerLog().error(e);
		    }
		}
		else
		{
			// One thread is started per vSwitch copy. If creating one thread fails, the error is
			// logged and the remaining copies are still started.
			ConfigElementDataList elementsAccordingToAgents = splitElementAccordingToAgentIndices(element);
			for(int i = 0; i < elementsAccordingToAgents.size(); i ++)
			{
				try
				{
		       		ChangeElementThread thread = new ChangeElementThread((ConfigElementData) elementsAccordingToAgents.elementAt(i));
		        	thread.start();
				}
			    catch (SrThreadCreationException e )
			    {
			        LogMgr.getServerLog().error(e);
			    }
			}
		}
	}

	/**
	 * Changes the information of all elements in the container Data Element List the container Comm Key Class Id specify.
	 * The information is changed first on the container specified, for each container the element
	 * in the change information is adapted to it.
	 *  If there are more than one container specified it is split to operate on them simultaneously
	 * as soon as possible.
	 * @param elementList - Data Element List containing information to change
	 */
	public void changeElement(ConfigElementDataList elementList)
	{
		// Elements are grouped by vSwitch, so each thread receives every element bound for one
		// vSwitch. An element that names two vSwitches may contribute a copy to both groups.
		ConfigElementDataList[] elementsAccordingToAgents = splitElementAccordingToAgentIndices(elementList);
		for(int i = 0; i < elementsAccordingToAgents.length; i ++)
		{
       		ChangeElementThread thread = new ChangeElementThread(elementsAccordingToAgents[i]);
        	thread.start();
		}
	}

	/**
	 * Creates the Elements on their containers in a asynchronic way.
	 * @param elementsList - Data Element List containing elements to create
	 */
	public void createElementAsync(ConfigElementDataList elementsList)
	{
		Iterator elementIter = elementsList.iterator();
		while(elementIter.hasNext())
			createElement((ConfigElementData) elementIter.next());
	}

	/**
	 * Creates the element the container specify. The Creation is done on each container the element has.
	 * If there are more than one container (multiple Comm Keys) specified, the element will be replaced with an
	 * element to create for each container ("v").
	 * The operation is done in parallel on all containers.
	 * @param element - Data Element containing information to create
	 */
	public void createElement(ConfigElementData element)
	{
		// An element of a class that may lack both vSwitch ids and comm keys is created once, as
		// given.
		ConfigElementDataList elementsAccordingToAgents = splitElementOrWhole(element);
		for(int i = 0; i < elementsAccordingToAgents.size(); i ++)
		{
       		CreateElementThread thread = new CreateElementThread((ConfigElementData) elementsAccordingToAgents.elementAt(i));
        	thread.start();
		}
	}

	/**
	 * Creates the elements on their containers, one thread per container.
	 * @param elementList - Data Element List containing elements to create
	 */
	public void createElement(ConfigElementDataList elementList)
	{
		// Uses the same grouping as the list overload of changeElement. The groups are started in
		// HashMap iteration order, which is not defined.
		ConfigElementDataList[] elementsAccordingToAgents = splitElementAccordingToAgentIndices(elementList);
		for(int i = 0; i < elementsAccordingToAgents.length; i ++)
		{
       		CreateElementThread thread = new CreateElementThread(elementsAccordingToAgents[i]);
        	thread.start();
		}
	}

	/**
	 * Execute a list of operations on a series of entities, grouped per SNMP agent
	 * @param operationsList - sequential list of operation to execute
	 */
	public void executeOperations(ElementOperationList operationsList)
	{
		// Maps an SNMP agent index, boxed as a Character, to the ordered list of operations that
		// agent must run.
		Hashtable lists = new Hashtable();

		// The first operation seeds the table: each of its per-agent copies starts a fresh list
		// under its agent's index.
		ElementOperation elementOperation =  (ElementOperation) operationsList.get(0);
		ConfigElementData element = elementOperation.getElement();
		ConfigElementDataList elementsAccordingToAgents = splitElementAccordingToAgentIndices(element);

		for (int j = 0; j < elementsAccordingToAgents.size(); j++) 
		{
			ConfigElementData configElementData = (ConfigElementData)elementsAccordingToAgents.get(j);
			ElementOperationList opList = new ElementOperationList();
			ElementOperation operation = elementOperation.clone(configElementData);
			opList.addElement(operation);
			char key = configElementData.getSnmpAgentFromParameter();
			lists.put(new Character(key), opList);
		}		
		
		// Later operations are cloned per agent and appended to that agent's list, or open a new
		// list. Each agent therefore sees its operations in their original order. Example: A on
		// agents a and b, then B on b only, gives a: [A] and b: [A, B].
		for(int i = 1; i <  operationsList.size(); i++)
		{
			ElementOperation op = (ElementOperation) operationsList.get(i);
			ConfigElementData dataElement = op.getElement();
			elementsAccordingToAgents = splitElementAccordingToAgentIndices(dataElement);
			
			for(int j = 0; j < elementsAccordingToAgents.size(); j++)
			{
				ConfigElementData ced = (ConfigElementData) elementsAccordingToAgents.get(j);
				ElementOperation operation = op.clone(ced);
				Character keyChar = new Character(ced.getSnmpAgentFromParameter());
				
				if(lists.containsKey(keyChar))
					((ElementOperationList) lists.get(keyChar)).addElement(operation);
				else 
				{
					ElementOperationList eol = new ElementOperationList();
					eol.addElement(operation);
					lists.put(keyChar, eol);
				}
			}
		}	
		
		// One MultiOperationsThread is started per agent, so agents run in parallel while each
		// agent's list runs as one unit. Hashtable enumeration order is undefined. A
		// thread-creation failure drops only that agent's list.
		Enumeration values = lists.elements();
		while(values.hasMoreElements())
		{
			try
			{
	    		MultiOperationsThread multiOperationsThread = new MultiOperationsThread((ElementOperationList) values.nextElement());
	    		multiOperationsThread.start();
			}
		    catch (SrThreadCreationException e )
		    {
		        LogMgr.getServerLog().error(e);
		    }
		}
	}
	/**
	 * Removes the elements on their containers in a asynchronic way.
	 * @param elementsList - Data Element List containing elements to remove
	 */
	public void removeElementAsync(ConfigElementDataList elementsList)
	{
		Iterator elementIter = elementsList.iterator();
		while(elementIter.hasNext())
			removeElement((ConfigElementData) elementIter.next());
	}

	/**
	 * Removes the element from the containers the element specify.
	 * The removal is done in parallel on each container the element has.
	 * @param element - Data Element containing information about the element to be removed
	 */
	public void removeElement(ConfigElementData element)
	{
		// Only cluster and site elements bypass the split for removal. Alarm types and e-mail
		// contacts go through splitElementOrWhole below.
		if(element.getClassId().equals(ClassID.CLUSTER) || element.getClassId().equals(ClassID.SITE))
		{
			try
			{
	        	RemoveElementThread thread = new RemoveElementThread(element);
	        	thread.start();
			}
		    catch (SrThreadCreationException e )
		    {
		        LogMgr.getServerLog().error(e);
		    }
		}
		else
		{
			// Here vSwitch, site, cluster and alarm-type elements that have neither vSwitch ids
			// nor comm keys stay whole. Any other class lacking both makes the split throw
			// MissingValueException.
			ConfigElementDataList elementsAccordingToAgents = splitElementOrWhole(element);
			for(int i = 0; i < elementsAccordingToAgents.size(); i ++)
			{
				try
				{
		        	RemoveElementThread thread = new RemoveElementThread((ConfigElementData) elementsAccordingToAgents.elementAt(i));
		        	thread.start();
				}
			    catch (SrThreadCreationException e )
			    {
			        LogMgr.getServerLog().error(e);
			    }
			}
		}
	}


	/**
	 * Removes the elements from their containing containers, one thread per container.
	 * @param elementList - Data Element List containing elements to remove
	 */
	public void removeElement(ConfigElementDataList elementList)
	{
		ConfigElementDataList[] elementsAccordingToAgents = splitElementAccordingToAgentIndices(elementList);
		for(int i = 0; i < elementsAccordingToAgents.length; i ++)
		{
        	RemoveElementThread thread = new RemoveElementThread(elementsAccordingToAgents[i]);
        	thread.start();
		}
	}

	/**
	 * Reads each element in turn through the single-element overload. Those calls start threads
	 * and return without waiting for the reads.
	 */
	public void readElement(ConfigElementDataList elementsList)
	{
		Iterator elementIter = elementsList.iterator();
		while(elementIter.hasNext())
			readElement((ConfigElementData)elementIter.next());
	}

	/**
	 * Starts one ReadElementThread per vSwitch copy of the element, or one for the whole element
	 * when the split gives no copies. Thread-creation failures are logged and skipped.
	 */
	public void readElement(ConfigElementData element)
	{
		ConfigElementDataList elementsAccordingToAgents = splitElementOrWhole(element);
		for(int i = 0; i < elementsAccordingToAgents.size(); i ++)
		{
			try
			{
	        	ReadElementThread thread = new ReadElementThread((ConfigElementData) elementsAccordingToAgents.elementAt(i));
	        	thread.start();
			}
		    catch (SrThreadCreationException e )
		    {
		        LogMgr.getServerLog().error(e);
		    }
		}
	}

	/**
	 * Field-reading counterpart of readElement(ConfigElementDataList). Threads are started per
	 * element and are not awaited.
	 */
	public void readElementFields(ConfigElementDataList elementsList)
	{
		Iterator elementIter = elementsList.iterator();
		while(elementIter.hasNext())
			readElementFields((ConfigElementData)elementIter.next());
	}

	/**
	 * Starts one ReadFieldsThread per vSwitch copy, splitting by the same rules as readElement.
	 */
	public void readElementFields(ConfigElementData element)
	{
		ConfigElementDataList elementsAccordingToAgents = splitElementOrWhole(element);
		for(int i = 0; i < elementsAccordingToAgents.size(); i ++)
		{
			try
			{
	        	ReadFieldsThread thread = new ReadFieldsThread((ConfigElementData) elementsAccordingToAgents.elementAt(i));
	        	thread.start();
			}
		    catch (SrThreadCreationException e )
		    {
		        LogMgr.getServerLog().error(e);
		    }
		}
	}

	/**
	 * Uses the same per-vSwitch fan-out as readElementFields, with RefreshFieldsThread doing the
	 * work. The method returns as soon as the threads are started.
	 */
	public void refreshTableFields(ConfigElementData element)
	{
		ConfigElementDataList elementsAccordingToAgents = splitElementOrWhole(element);
		for(int i = 0; i < elementsAccordingToAgents.size(); i ++)
		{
			try
			{
	        	RefreshFieldsThread thread = new RefreshFieldsThread((ConfigElementData) elementsAccordingToAgents.elementAt(i));
	        	thread.start();
			}
		    catch (SrThreadCreationException e )
		    {
		        LogMgr.getServerLog().error(e);
		    }
		}
	}
	/**
	 * Unlike the other element methods, this runs the volume operation on one vSwitch copy at a
	 * time. It blocks until every thread it started has finished.
	 */
	public void operate(ConfigElementData element, VolumeOperationType operType)
	{
		ConfigElementDataList elementsAccordingToAgents = splitElementAccordingToAgentIndices(element);
		for(int i = 0; i < elementsAccordingToAgents.size(); i ++)
		{
			VolumeOperationThread thread = null;
			try
			{
	        	thread = new VolumeOperationThread((ConfigElementData) elementsAccordingToAgents.elementAt(i), operType);
	        	thread.start();
			}
		    catch (SrThreadCreationException e )
		    {
		        LogMgr.getServerLog().error(e);
		        // Without a thread there is nothing to join, so this copy is skipped.
		        continue;
		    }
			try 
			{
				// Joining before the next iteration keeps the copies strictly sequential. An
				// interrupt is logged and ends the wait for that copy only; the loop then goes on.
				thread.join();
			}
			catch(InterruptedException ie)
			{
				LogMgr.getServerLog().error(ie);
			}		    
		}
	}

	/**
	 * Run discovery the specified vSwitch
	 * @param vSwitch
	 */
	public void discoverConfiguration(CommKeyClassId vSwitch)
	{
		discoverMgr.discover(vSwitch);
	}

	/**
	 * Run discovery the specified vSwitches
	 * @param vSwitch
	 */
	public void discoverConfiguration(CommKeyClassId[] vSwitch)
	{
		for (int i = 0; i < vSwitch.length; i++) 
		{
			discoverMgr.discover(vSwitch[i]);
		}
	}
	
	/**
	 * Run discovery on the Whole system
	 */
	public void systemDiscovery()
	{
		discoverMgr.systemDiscovery();
	}

	/**
	 * Passes null as the site id to the same DiscoverMgr call that the Integer overload uses.
	 */
	public void siteDiscovery()
	{
		discoverMgr.siteDiscovevry(null);
	}

	public void siteDiscovery(Integer siteId)
	{
		discoverMgr.siteDiscovevry(siteId);
	}

	/**
	 * Calls the Integer overload with a null cluster id, matching siteDiscovery().
	 */
	public void clusterDiscovery()
	{
		clusterDiscovery(null);
	}

	public void clusterDiscovery(Integer clusterId)
	{
		discoverMgr.clusterDiscovevry(clusterId);
	}

	public void vSwitchDiscovery(CommKeyClassId vSwitch)
	{
		discoverMgr.vSwitchDiscovery(vSwitch);
	}

	/**
	 * Maps a class id to a new configurator through an ordered chain of equals tests. The first
	 * test that matches decides, and each call returns a fresh instance. Several ids share a
	 * configurator type: for example, ISCSI_SESSION_STATISTICS gives IScsiSessionConfigurator and
	 * ETHERNET_INTERFACE gives IfConfigurator. An id with no match throws
	 * UnsupportedClassVersionError, which is an Error, so callers that catch only Exception will
	 * not stop it.
	 */
	public static ElementConfigurator getElementConfigFromClassID(ClassID classId)
	{
		if(classId.equals(ClassID.DIRECT_ACCESS_DEVICE))
			return new DirectAccessDeviceConfigurator();
		else if(classId.equals(ClassID.SUB_DIRECT_ACCESS_DEVICE))
			return new SubDirectAccessDeviceConfigurator();
		else if(classId.equals(ClassID.SIMPLE_VOLUME))
			return new SimpleVolumeConfigurator();
		else if(classId.equals(ClassID.TRANSPARENT_VOLUME))
			return new TransparentVolumeConfigurator();
		else if(classId.equals(ClassID.MIRROR_VOLUME))
			return new MirrorVolumeConfigurator();
		else if(classId.equals(ClassID.CONCAT_VOLUME))
			return new ConcatVolumeConfigurator();
		else if(classId.equals(ClassID.CUBE_VOLUME))
			return new CubeVolumeConfigurator();
		else if(classId.equals(ClassID.STRIPE_VOLUME))
			return new StripeVolumeConfigurator();
		else if(classId.equals(ClassID.JOURNAL_VOLUME))
			return new JournalVolumeConfigurator();
		else if(classId.equals(ClassID.GENERAL_VOLUME))
			return new VolumeConfigurator();
		else if(classId.equals(ClassID.DIRECT_ACCESS_DEVICE))
			return new PhysicalStorageConfigurator();
		else if(classId.equals(ClassID.ISCSI_TARGET))
			return new IscsiTargetConfigurator();
		else if(classId.equals(ClassID.LUN))
			return new LUNConfigurator();
		else if(classId.equals(ClassID.SCSI_LUN))
			return new SCSILunConfigurator();
		else if(classId.equals(ClassID.VSWITCH))
			return new VSwitchConfigurator();
		else if(classId.equals(ClassID.CLUSTER))
			return new ClusterConfigurator();
		else if(classId.equals(ClassID.SITE))
			return new SiteConfigurator();
		else if(classId.equals(ClassID.INTERFACE))
			return new IfConfigurator();
		else if(classId.equals(ClassID.FC_INTERFACE))
			return new FCIfConfigurator();
		else if(classId.equals(ClassID.PSCSI_INTERFACE))
			return new PScsiIfConfigurator();
		else if(classId.equals(ClassID.NETWORK_CONFIGURATION))
			return new NetConfigConfigurator();
		else if(classId.equals(ClassID.PORTAL))
			return new IscsiPortalConfigurator();
		else if(classId.equals(ClassID.IP_ROUTE))
			return new IpRouteConfigurator();
		else if(classId.equals(ClassID.STORAGE_DOMAIN))
			return new StorageDomainConfigurator();
		else if(classId.equals(ClassID.NEIGHBORE))
			return new SnmpTargetAddressConfigurator();
		else if(classId.equals(ClassID.SNMP_MANAGER))
			return new SnmpManagerConfigurator();
		else if(classId.equals(ClassID.IDENTITY))
			return new IdentityConfigurator();
		else if(classId.equals(ClassID.SRP_CREDENTIALS))
			return new SRPCredentialsConfigurator();
		else if(classId.equals(ClassID.CHAP_CREDENTIALS))
			return new CHAPCredentialsConfigurator();
		else if(classId.equals(ClassID.VOLUME_OPERATION))
			return new VolumeOperationConfigurator();
		else if(classId.equals(ClassID.MIRROR_SYNC))
			return new MirrorVolumeSyncConfigurator();
		else if(classId.equals(ClassID.COPY_OPERATION))
			return new VolumeOperationConfigurator();
		else if(classId.equals(ClassID.IDENTITY_NAME))
			return new IdentityNameConfigurator();
		else if(classId.equals(ClassID.ACL_ENTRY))
			return new TargetAuthorizationConfigurator();
		else if(classId.equals(ClassID.ALARM_TYPE))
			return new AlarmTypeConfigurator();
		else if(classId.equals(ClassID.EMAIL_CONTACT)) 
			return new EmailContactConfigurator();
		else if(classId.equals(ClassID.LU_IDENTIFIER))
			return new LUIdentifierConfigurator();
		else if(classId.equals(ClassID.RADIUS_SERVER))
			return new RadiusServerConfigurator();
		else if(classId.equals(ClassID.ISNS_SERVER))
			return new ISNSServerConfigurator();
		else if(classId.equals(ClassID.SEQUENTIAL_ACCESS_DEVICE) ||
				classId.equals(ClassID.GENERAL_SCSI_DEVICE) ||
				classId.equals(ClassID.GENERAL_PHYSICAL_STORAGE))
			return new PhysicalStorageConfigurator();
		else if (classId.equals(ClassID.SNAPSHOT_VOLUME))
			return new SnapshotVolumeConfigurator();
		else if (classId.equals(ClassID.FC_NODE))
			return new FCNodeConfigurator();
		else if (classId.equals(ClassID.HARDWARE))
			return new HardwareConfigurator();
		else if(classId.equals(ClassID.STATISTIC_INTERFACE))
			return new IfStatisticConfigurator();
		else if(classId.equals(ClassID.ISCSI_CONNECTION))
			return new IScsiConnectionConfigurator();
		else if(classId.equals(ClassID.ISCSI_INSTANCE))
			return new IScsiInstanceConfigurator();
		else if(classId.equals(ClassID.ISCSI_SESSION))
			return new IScsiSessionConfigurator();
		else if(classId.equals(ClassID.ISCSI_REMOTE_INITIATOR))
			return new IScsiRemoteInitatoresConfigurator();
		else if(classId.equals(ClassID.ISCSI_REMOTE_INITIATOR_STATISTICS))
			return new IScsiRemoteInitatoresConfigurator();
		else if(classId.equals(ClassID.ISCSI_SESSION_STATISTICS))
			return new IScsiSessionConfigurator();
		else if(classId.equals(ClassID.STATISTIC_TCP_CONNECTION))
			return new TcpConnectionConfigurator();
		else if(classId.equals(ClassID.STATISTIC_UDP_LISTENER))
			return new UDPListenerConfigurator();
		else if(classId.equals(ClassID.SCSI_DEVICE))
			return new ScsiDeviceConfigurator();
		else if(classId.equals(ClassID.SCSI_INITIATOR))
			return new ScsiInitiatorDeviceConfigurator();
		else if(classId.equals(ClassID.SCSI_PORT))
			return new ScsiPortConfigurator();
		else if(classId.equals(ClassID.ISCSI_REMOTE_TARGET))
			return new SCSIRemoteTargetConfigurator();
		else if(classId.equals(ClassID.ISCSI_REMOTE_TARGET_PORTAL))
			return new SCSIRemoteTargetPortalConfigurator();
		else if(classId.equals(ClassID.ISCSI_REMOTE_DISCOVERY_PORTAL))
			return new ISCSIRemotePortalDiscoveryConfigurator();
		else if(classId.equals(ClassID.CONSISTENCY_GROUP))
			return new ConsistencyGroupConfigurator(); 
		else if(classId.equals(ClassID.DR_CONSISTENCY_GROUP_PIT))
			return new ConsistencyGroupPiTConfigurator(); 
		else if(classId.equals(ClassID.GENERAL_PAIR))
			return new PairConfigurator(); 
		else if(classId.equals(ClassID.SYNC_PAIR))
			return new SyncPairConfigurator(); 
		else if(classId.equals(ClassID.ASYNC_PAIR))
			return new AsyncPairConfigurator(); 
		else if(classId.equals(ClassID.DR_ASYNC_PAIR_PIT))
			return new AsyncPairPiTConfigurator(); 
		else if(classId.equals(ClassID.POLICY_START))
			return new PolicyConfigurator();
		else if(classId.equals(ClassID.POLICY_PARAMS))
			return new PolicyParamConfigurator(); 
		else if(classId.equals(ClassID.EXTENDED_PAIR))
			return new ExtendedPairConfigurator(); 
		else if(classId.equals(ClassID.SYNC_PAIR))
			return new SyncPairControlFunctionsConfigurator(); 
		else if(classId.equals(ClassID.ASYNC_PAIR))
			return new AsyncPairControlFunctionsConfigurator(); 
		else if(classId.equals(ClassID.CONSISTENCY_GROUP))
			return new CGControlFunctionsConfigurator(); 		
		else if(classId.equals(ClassID.ETHERNET_INTERFACE))
			return new IfConfigurator();
		else
			throw new UnsupportedClassVersionError("Unknown ClassID " + classId.toString());
	}
    /**
     * Looks up the configurator for the element's class id through getElementConfigFromClassID,
     * with the same Error for an unknown id.
     */
    public static ElementConfigurator getElementConfigFromElementData(ConfigElementData element)
	{
		ClassID classId = element.getClassId();
		return getElementConfigFromClassID(classId);
	}

    /**
     * Split elementList into small lists according to the vswitch cuid param.
     *
     */
    private ConfigElementDataList[] splitElementAccordingToAgentIndices(ConfigElementDataList elementList)
    {
		// Keyed by the vSwitch id of each copy, so grouping relies on CommKeyClassId equality and
		// hashing. Within a group, copies keep their input order.
		HashMap map = new HashMap();

		Iterator iter = elementList.iterator();
		while (iter.hasNext())
		{
			ConfigElementData element = (ConfigElementData) iter.next();
			// Each element is split first, so one element may land in several groups.
			ConfigElementDataList list = splitElementOrWhole(element);
			Iterator i = list.iterator();
			while (i.hasNext())
			{
				ConfigElementData vswitchElement = (ConfigElementData) i.next();
				CommKeyClassId vswitchId = (CommKeyClassId)vswitchElement.getVswitchId();
				ConfigElementDataList vswitchList = (ConfigElementDataList) map.get(vswitchId);
				if(vswitchList == null)
				{
					vswitchList = new ConfigElementDataList();
					map.put(vswitchId, vswitchList);
				}
				vswitchList.addElement(vswitchElement);
			}
		}
		// Group order follows HashMap iteration and is not defined. Example: E1 on v1 and v2, plus
		// E2 on v2, gives two lists: [E1 copy] for v1 and [E1 copy, E2 copy] for v2.
		return (ConfigElementDataList[]) map.values().toArray(new ConfigElementDataList[map.size()]);
    }

    /**
     * Split an element into one copy per vswitch, according to its vswitch cuid param or its comm keys.
     *
     */
    private ConfigElementDataList splitElementAccordingToAgentIndices(ConfigElementData element)
    {
    	ConfigElementDataList elementsList = new ConfigElementDataList();

		// The vSwitch parameter may hold a list of earlier copies, an array of vSwitch ids, a
		// single id, or nothing.
		Object vswitchDataObject = element.getValue(ParameterCode.VSWITCH_ID);
		// A list here was stored by an earlier split of this same element. Those copies are
		// returned again rather than cloned anew.
		if(vswitchDataObject instanceof ConfigElementDataList)
			return (ConfigElementDataList)vswitchDataObject;
    	CommKeyClassId[] vSwitchesData = null;
    	// A single id is wrapped in an array so both shapes go through the same loop.
    	if(vswitchDataObject != null)
    	{
	    	if(vswitchDataObject instanceof CommKeyClassId[])
	    		vSwitchesData = (CommKeyClassId[]) vswitchDataObject;
	    	else
	    		vSwitchesData = new CommKeyClassId[]{(CommKeyClassId) vswitchDataObject};
    	}
		CommKey[] elementKeys = element.getCommKey();
		SnmpCommKey[] snmpKeys = null;
		DataBaseCommKey[] dbKey = null;
		// SNMP keys are chosen per copy, while the database keys are copied into every copy.
		if(elementKeys != null)
		{
			snmpKeys = CommKeyUtil.getSnmpCommKeys(element.getCommKey());
			dbKey = CommKeyUtil.geDbCommKeys(element.getCommKey());
		}
		if(vSwitchesData != null && vSwitchesData.length > 0)
		{
			for(int i = 0; i < vSwitchesData.length; i++)
			{
				// Null vSwitch entries are skipped, except for vSwitch-class elements, which are
				// cloned even for a null entry.
				if(vSwitchesData[i] != null || element.getClassId().equals(ClassID.VSWITCH))
				{
					ConfigElementData newElement = (ConfigElementData) element.clone();
					// Each copy keeps the database keys plus only the SNMP key whose agent index
					// matches the vSwitch's first SNMP agent index.
					if(elementKeys != null && vSwitchesData[i] != null)
					{
						SnmpCommKey snmpKey = CommKeyUtil.getSpecificSnmpKey(snmpKeys, vSwitchesData[i].getMyFirstSnmpAgentIndex());
						CommKey[] newElementKeys = CommKeyUtil.createOneCommKeyList(dbKey, snmpKey);
						newElement.setCommKeys(newElementKeys);
					}
					// A copy is kept only when every comm-key reference inside it resolves on that
					// vSwitch; a null entry skips this check. Each kept copy has its nested
					// children split to the same vSwitch.
					if(vSwitchesData[i] == null || containsSpecificCommKeys(newElement, vSwitchesData[i]))
					{
						newElement.setValue(ParameterCode.VSWITCH_ID, vSwitchesData[i]);
						elementsList.add(newElement);
						splitChildrenCedForIndices(newElement);
					}
				}
			}
			// Overwrites the original element's vSwitch parameter with the list of copies, which
			// may be empty. This changes the caller's element, and a later split of it returns
			// this list at the early exit above.
			element.setValue(ParameterCode.VSWITCH_ID, elementsList);
		}
		else if(element.getCommKey() == null)
		{
			// With neither vSwitch ids nor comm keys, these four classes return null, which
			// splitElementOrWhole turns into the whole element. Any other class throws
			// MissingValueException.
			if(element.getClassId().equals(ClassID.VSWITCH))
				return null;
			else if (element.getClassId().equals(ClassID.SITE))    //If site is not found 
				return null;
			else if (element.getClassId().equals(ClassID.CLUSTER))    //If cluster is not found 
				return null;
			else if (element.getClassId().equals(ClassID.ALARM_TYPE))
				return null;
			else
				throw new MissingValueException("Missing VSwitch Id and CommKeys for element");
		}
		else
		{
			// With only comm keys, one copy is made per SNMP key. Each copy holds the database
			// keys plus that single key, and the vSwitch looked up from the key's agent index.
			// Example: one database key and SNMP keys for two agents give two copies, each bound
			// to its own vSwitch. This branch does not write the copies back into the original
			// element.
			for(int i = 0; i < snmpKeys.length; i++)
			{
    			ConfigElementData newElement = (ConfigElementData) element.clone();
				CommKey[] newElementKeys = CommKeyUtil.createOneCommKeyList(dbKey, snmpKeys[i]);
				char snmpAgentIndex = snmpKeys[i].getSnmpAgentIndex();
				CommKeyClassId vswitchData = CommKeyUtil.getVSwitchData(snmpAgentIndex);
				newElement.setValue(ParameterCode.VSWITCH_ID, vswitchData);
				newElement.setCommKeys(newElementKeys);
				if(containsSpecificCommKeys(newElement, vswitchData))
				{
					elementsList.add(newElement);
					splitChildrenCedForIndices(newElement);
				}
			}
		}

		return elementsList;
    }

    /**
     * Splits the element per agent, or gives a list holding only the element itself when the
     * split finds neither vSwitch id nor comm keys.
     */
    private ConfigElementDataList splitElementOrWhole(ConfigElementData element)
    {
    	// Callers that accept whole elements use this instead of calling the split directly. A
    	// null result becomes a one-element list holding the original, unsplit element.
    	ConfigElementDataList list = splitElementAccordingToAgentIndices(element);
    	if(list == null)
    	{
    		list = new ConfigElementDataList();
    		list.addElement(element);
    	}
    	return list;
    }

    /**
     * Checks recursively that every comm-key reference inside the element has a counterpart on
     * vsData, as resolved by CommKeyUtil.getSpecificCommKeyClassId; policy-class references are
     * exempt. It stops at the first failure and returns true when nothing fails, including for an
     * element with no parameters.
     */
    private boolean containsSpecificCommKeys(ConfigElementData element, CommKeyClassId vsData)
    {
    	Iterator keyIter = element.getParametersList().keySet().iterator();

		while(keyIter.hasNext())
		{
    		ParameterCode code = (ParameterCode) keyIter.next();
    		Object value = element.getParametersList().get(code);
    		if(value instanceof ConfigElementData)
    		{
    			if(!containsSpecificCommKeys((ConfigElementData) value, vsData))
    			{
    				return false;
    			}
    		}
    		else if(value instanceof ConfigElementDataList && !code.equals(ParameterCode.VSWITCH_ID))
    		{
    			// The vSwitch parameter is excluded from this branch because it may hold the list
    			// of per-vSwitch copies rather than child elements.
    			ConfigElementDataList list = (ConfigElementDataList) value;
    			// Members are checked from last to first; the order does not change the result.
    			for(int index = list.size(); index-- > 0;)
    			{
    				if(!containsSpecificCommKeys(list.getConfigElementDataAt(index), vsData))
    				{
    					return false;
    				}
				}
    		}
    		else if (value instanceof CommKeyClassId)
    		{
    			CommKeyClassId key = (CommKeyClassId) value;
    			if (!key.getClassID().isPolicyClassId())
    			{
					// A missing counterpart is reported on standard output, not in the server log,
					// and rejects the whole copy.
					if(CommKeyUtil.getSpecificCommKeyClassId(key, vsData) == null)
					{
						System.out.println("[WARNING!] - In element " + element.getClassId() + " the code " + code + " is not redundant for Switch " + vsData);
						return false;
					}
    			}
    		}
		}
    	return true;
    }

    /**
     * Replaces each nested child of an already split copy with the child's copy for the same
     * vSwitch, so the parent and its children target one agent.
     */
    private void splitChildrenCedForIndices(ConfigElementData element)
    {
		CommKeyClassId vswitch = element.getVswitchId();
		Iterator codes = element.getParametersList().keySet().iterator();
		while (codes.hasNext())
		{
			ParameterCode code = (ParameterCode) codes.next();
			Object value = element.getValue(code);
			if (value instanceof ConfigElementData)
			{
				// A child element is split on its own, and the copy whose vSwitch matches replaces
				// it. If no copy matches, the original child stays in place.
				ConfigElementDataList list = splitElementAccordingToAgentIndices((ConfigElementData) value);

				Iterator iter = list.iterator();
				while (iter.hasNext())
				{
					ConfigElementData elem = (ConfigElementData) iter.next();
					if(elem.getValue(ParameterCode.VSWITCH_ID).equals(vswitch))
					{
						elem.setValue(ParameterCode.VSWITCH_ID, vswitch);
						element.setValue(code, elem);
					}
				}
			}
			// For a child list, the copies for this vSwitch are collected into a new list that
			// replaces the old one. Members with no matching copy are dropped, so the list can
			// shrink or become empty.
			if (value instanceof ConfigElementDataList)
			{
				ConfigElementDataList elementList = new ConfigElementDataList();
				Iterator listIter = ((ConfigElementDataList) value).iterator();
				while (listIter.hasNext())
				{
					ConfigElementDataList list = splitElementAccordingToAgentIndices((ConfigElementData) listIter.next());
					Iterator iter = list.iterator();
					while (iter.hasNext())
					{
						ConfigElementData elem = (ConfigElementData) iter.next();
						if(elem.getValue(ParameterCode.VSWITCH_ID).equals(vswitch))
							elementList.addElement(elem);
					}
				}
				element.setValue(code, elementList);
			}
		}
	}
	/**
 	* Serialize an object and saves it to the file name specified.
 	* @param fileName - Which file to save to
 	* @param obj - The object to save
 	* @throws SrCommunicationException
 	*/
	public void setToFile(String fileName, Serializable obj)throws SrCommunicationException
	{
		// Both file methods go through the same CommMgr instance, picked by a fixed agent key
		// rather than by any vSwitch.
		CommMgr.getInstance('z').setToFile(fileName, obj);
	}

	/**
	 * DeSerialize an object from a file
	 * @param fileName - Name of the file to read from
	 * @return An object of serializable class.
	 * @throws SrCommunicationException
	 * @throws InvalidClassException
	 */
 	public Object loadFromFile(String fileName) throws SrCommunicationException, InvalidClassException
	{
       return CommMgr.getInstance('z').loadFromFile(fileName);
    }

	/**
	 * Catches new traps and stores them in the TrapHandler
	 */
	public void newTrap(TrapEvent event)
	{
		// Every trap goes into the shared TrapHandler. blockTraps and unBlockTraps below only
		// forward to that same handler.
		SrTrap trap = event.getTrap();
		trapsHandler.addTrap(trap);
	}

	public void unBlockTraps()
	{
		trapsHandler.unBlockTraps();
	}

	public void blockTraps()
	{
		trapsHandler.blockTraps();
	}

	/**
	 * Returns the SNMP manager IP address
	 * @return the manager IP address of the vSwitch's SNMP agent
	 */
	public static String getSnmpManagerIPAddress(CommKey[] vSwitchCommKeys)
	{
		// The agent index taken from the keys selects both the CommMgr instance and the agent
		// queried on it.
		char snmpAgentIndex = CommKeyUtil.getSnmpAgentIndex(vSwitchCommKeys);
		return CommMgr.getInstance(snmpAgentIndex).getManagerIpAddress(snmpAgentIndex);
	}

	public void startPollingProcess(CommKeyClassId vSwitchToPoll)
	{
		// Polling is keyed by the vSwitch's first SNMP agent index, and this overload covers all
		// group types.
		PollingMgr.getInstance().startPollingProcess(vSwitchToPoll.getMyFirstSnmpAgentIndex(), PollingGroupType.ALL_GROUP_TYPE, 0);
	}

	public void startPollingProcess(CommKeyClassId vSwitchToPoll, PollingGroupType groupType)
	{
		PollingMgr.getInstance().startPollingProcess(vSwitchToPoll.getMyFirstSnmpAgentIndex(), groupType, 0);
	}

	public void stopPollingProcess(CommKeyClassId vSwitchToPoll, PollingGroupType groupType)
	{
		// Stops only the given group type, on the vSwitch's first SNMP agent.
		PollingMgr.getInstance().stopPollingProcess(vSwitchToPoll.getMyFirstSnmpAgentIndex(), groupType, true);
	}

	/**
	 * Starts polling of all group types for each vSwitch in turn.
	 */
	public void startPollingProcess(CommKeyClassId[] vSwitchToPoll)
	{
		for(int i = 0; i < vSwitchToPoll.length; i++)
			startPollingProcess(vSwitchToPoll[i]);
	}

	/**
	 * Returns the keys from commKeysElements that the check list does not contain, compared with
	 * equals. When a super check list is present, only keys that start with one of its entries are
	 * considered.
	 */
	public static Vector getElementsToRemoveByCheckList(
		Vector commKeysElements, CheckListConfigElementData checkListelement)
	{
		Vector checkList = checkListelement.getCheckList();
		Vector superCheckList = checkListelement.getSuperTblCheckList();
		Vector commKeysToRemove = new Vector();
		
		// A key that starts with two super entries is added once per entry, so the result may hold
		// duplicates.
		if(superCheckList != null)
		{
			for(int index1 = 0; index1 < superCheckList.size(); index1++) 
			{
				CommKeyClassId currSuperCheckListCommKey = (CommKeyClassId)superCheckList.elementAt(index1);
				for(int index2 = 0; index2 < commKeysElements.size(); index2++)
				{
					CommKeyClassId currExistedCommKey = (CommKeyClassId)commKeysElements.elementAt(index2);
					
					if(currExistedCommKey.startsWith(currSuperCheckListCommKey) && !checkList.contains(currExistedCommKey))
					{
						commKeysToRemove.add(currExistedCommKey);
					}
				}
			}
		}
		else
		{
			for(int index = 0; index < commKeysElements.size(); index++)
			{
				CommKeyClassId currExistedCommKey = (CommKeyClassId)commKeysElements.elementAt(index);
				
				// An empty check list removes every existing key; otherwise a key survives only if
				// it is listed. Example: existing keys k1, k2, k3 with check list [k2] give [k1,
				// k3].
				if(checkList.size() == 0 || !checkList.contains(currExistedCommKey))
				{
					commKeysToRemove.add(currExistedCommKey);
				}
			}
		}
		
		return commKeysToRemove;
	}
	
	public void waitForDataUpdatesInVSwitches(long millisec)
	{
		try
		{
			// A plain fixed delay. An interrupt ends it early and is swallowed, which leaves the
			// thread's interrupt flag cleared.
			Thread.sleep(millisec);
		}
		catch (InterruptedException ie)
		{
		}
	}
	
	/**
	 * Refreshes sessions on the vSwitch's first SNMP agent. A communication failure is logged with
	 * its message only and is not rethrown.
	 */
	public void rediscoverISCSISessionsAndConnections(CommKeyClassId vswitchToReadFrom)
	{
		IScsiSessionConfigurator sessionCfg = new IScsiSessionConfigurator();		
		try
		{
			sessionCfg.refreshSessions(vswitchToReadFrom.getMyFirstSnmpAgentIndex());
		}
		catch (SrCommunicationException ce)
		{
			LogMgr.getServerLog().error(ce.getMessage());
		}
	}
	
	/**
	 * vSwitches are refreshed one after another on the calling thread.
	 */
	public void refreshLocalSCSIDevices(CommKeyClassId[] vSwitchesToReadFrom)
	{
	for(int index = 0; index < vSwitchesToReadFrom.length; index++)
		{
			refreshLocalSCSIDevices(vSwitchesToReadFrom[index]);
		}
	}
	
	public void refreshLocalSCSIDevices(CommKeyClassId vswitchToReadFrom)
	{
		ScsiDeviceConfigurator scsiDeviceCfg = new ScsiDeviceConfigurator();
		try
		{
			// The table is read and published five times in a row, each round sending a refresh
			// event with that round's devices. The try sits outside the loop, so a communication
			// failure skips the remaining rounds.
			for(int index = 0; index < 5; index++)
			{
				ConfigElementDataList devices = scsiDeviceCfg.refreshTable(vswitchToReadFrom.getMyFirstSnmpAgentIndex(), null, null);
				SrEventHandler.getEventMgr().sendRefreshElementEvent(devices);
			}
		}
		catch (SrCommunicationException ce)
		{
			LogMgr.getServerLog().error(ce.getMessage());
		}
	}
	
	/**
	 * Attaches each per-vSwitch copy of the identity to the target's ACL, synchronously and from
	 * the last copy to the first. The split may store its copies back into identityElement.
	 */
	public void attachIdentityToTargetACL(ConfigElementData identityElement, CommKeyClassId targetId)
	{
		TargetAuthorizationConfigurator aclEntriesConfigurator = new TargetAuthorizationConfigurator();
		
		ConfigElementDataList identityList = splitElementAccordingToAgentIndices(identityElement);
		
		for(int index = identityList.size(); index --> 0;)
		{
			aclEntriesConfigurator.attachIdentityToTargetACL(identityList.getConfigElementDataAt(index), targetId);
		}
	}
	
	/**
	 * The only synchronized method here, so concurrent calls on the singleton run one at a time.
	 * It waits three seconds, then refreshes the SCSI device table, the iSCSI sessions and the
	 * journal volumes for the agent, in that order. Failures from the device or journal refresh
	 * propagate to the caller, while session failures are only logged.
	 */
	public synchronized void postPairCreationRefreshOperation(char snmpAgent) throws SrCommunicationException
	{
		waitForDataUpdatesInVSwitches(3000L);
		
		ScsiDeviceConfigurator scsiDeviceCfg = new ScsiDeviceConfigurator();
		scsiDeviceCfg.refreshTableForPolling(snmpAgent);
		
		rediscoverISCSISessionsAndConnections(CommKeyUtil.getVSwitchData(snmpAgent));
				
		JournalVolumeConfigurator journalVolumesConfigurator = new JournalVolumeConfigurator();
		journalVolumesConfigurator.refreshJournalVolumesTable(snmpAgent);
	}
	
    /**
     * Synchronous counterpart of createElement: each copy is created on the calling thread through
     * its configurator instead of by a CreateElementThread.
     */
    public void internalCreate(ConfigElementData element)
    {
		ConfigElementDataList elementsAccordingToAgents = splitElementOrWhole(element);
		for(int i = 0; i < elementsAccordingToAgents.size(); i++)
		{
			ConfigElementData elem = (ConfigElementData)elementsAccordingToAgents.get(i);
			ElementConfigurator conf = getElementConfigFromClassID(elem.getClassId());
			// A failure in any step skips the rest of that copy's steps and is logged, and the
			// next copy is still processed. The configurator lookup above sits outside the try, so
			// an unknown class id stops the loop.
			try
       		{
				conf.internalCreate(elem);
				// readAfterCreate reports whether it already sent the element by event. An add
				// event is sent here only if it did not, and postSendCreateEvent runs in either
				// case.
				boolean isElementSentByEvent = conf.readAfterCreate(elem);
				if(!isElementSentByEvent)
					SrEventHandler.getEventMgr().sendAddElementEvent(elem);
				conf.postSendCreateEvent(elem);
			}
		    catch (SrCommunicationException e )
		    {
		        LogMgr.getServerLog().error(e);
		    }
			catch (SrElementOperationException e )
		    {
		        LogMgr.getServerLog().error(e);
		    }
		}
    } 
}
