package com.talbenor.nms.server.comm.snmp.raid;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.comm.snmp.AbstractSnmpMgr;
import com.talbenor.nms.server.comm.snmp.DsnmpUtil;
import com.talbenor.nms.server.comm.snmp.SnmpAgentParams;
import com.talbenor.nms.server.comm.snmp.SnmpVersion;
import com.talbenor.nms.server.comm.snmp.SrSnmpVarBind;
import com.talbenor.nms.server.comm.snmp.SrSnmpVarBindList;
import com.talbenor.nms.server.comm.snmp.exception.SrSnmpConversionException;
import com.talbenor.nms.server.comm.snmp.exception.SrSnmpException;
import com.talbenor.nms.server.comm.snmp.trap.SrTrap;
import com.talbenor.nms.server.comm.snmp.trap.SrTrapType;
import com.talbenor.nms.server.comm.snmp.trap.TrapEvent;
import com.talbenor.nms.server.comm.snmp.trap.TrapListener;
import com.talbenor.nms.server.util.CommKeyUtil;
import com.talbenor.nms.server.util.types.SrDateAndTime;
import com.talbenor.nms.server.util.types.SrIpAddress;
import com.talbenor.nms.server.util.types.SrString;
import com.talbenor.util.NetUtil;
import com.talbenor.util.Util;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import monfox.toolkit.snmp.SnmpException;
import monfox.toolkit.snmp.SnmpOid;
import monfox.toolkit.snmp.SnmpVarBindList;
import monfox.toolkit.snmp.metadata.SnmpMetadata;
import monfox.toolkit.snmp.mgr.SnmpSession;
import monfox.toolkit.snmp.mgr.SnmpTrap;
import monfox.toolkit.snmp.mgr.SnmpTrapListener;

/**
 * Receives SNMP traps from the managed RAID subsystems (on port 162 when it is free)
 * and dispatches them to the trap listeners registered for the owning agent.
 */
public class RaidSnmpMgr extends AbstractSnmpMgr
{
	private static SrLogger theLogger = SrLogger.getLogger();
	
	private static RaidSnmpMgr theInstance = null;
	
	private static SnmpMetadata RAID_MIB_METADATA;
	
	/**
	 * The default SNMP TRAP port used to send/receive SNMP traps 
	 */
	private static final int DEFAULT_SNMP_TRAP_PORT = 162;

	private static final String ERROR_INITIALIZATION_MSG = "Failed to initialize RAID Manager"; 

	private static RaidMgmtInitializationException theInitializationException = null;

	/**
	 * Metadata must be loaded before the instance is built, because the constructor opens the
	 * session with it. On any failure theInstance stays null and the stored exception is rethrown
	 * by getInstance and by every public method.
	 */
	static
	{
		try
		{
			URL mibMetadataUrl = new Util().getURL(
					"mibs/raid-mibs.xml");
			InputStream mibStream = mibMetadataUrl.openStream();
			try
			{
				RAID_MIB_METADATA = SnmpMetadata.loadXML(
						mibStream, null);
			}
			finally
			{
				mibStream.close();
			}
			// UnknownHostException from the constructor is an IOException, so it is caught by the
			// first handler.
			theInstance = new RaidSnmpMgr();
		}
		catch (IOException e)
		{
			setInitializationException(
					new RaidMgmtInitializationException(ERROR_INITIALIZATION_MSG, e));			
		}
		catch (SnmpException e)
		{
			setInitializationException(
					new RaidMgmtInitializationException(ERROR_INITIALIZATION_MSG, e));
		}
		catch (RaidConfigurationException e)
		{
			setInitializationException(
					new RaidMgmtInitializationException(ERROR_INITIALIZATION_MSG, e));
		}
	}
	
	private SnmpSession mySnmpSession;
    
	private HashMap<String, TrapRegistration> myRaidIdToTrapRegistrationMap = 
        new HashMap<String, TrapRegistration>();
    
    private HashMap<Character, TrapRegistration> myAgentToTrapRegistrationMap = 
        new HashMap<Character, TrapRegistration>();
	

	private RaidSnmpMgr() throws UnknownHostException, RaidConfigurationException
	{
		// The manager registers itself with RAIDs by this host's address. Agent index '\0' means
		// it belongs to no single agent.
		super(new SnmpAgentParams(
				new SrIpAddress(InetAddress.getLocalHost().getHostAddress())), 
				'\0');
		initSession(DEFAULT_SNMP_TRAP_PORT);
	}

	public static RaidSnmpMgr getInstance() throws RaidMgmtInitializationException
	{
		if (theInitializationException != null)
		{
			throw theInitializationException;
		}
		
		return theInstance;
	}
	
	private static void setInitializationException(
			RaidMgmtInitializationException aRaidException)
	{
		theInitializationException = aRaidException;
	}

    /**
     * Adds a RAID subsystem to this manager. In order to configure the RAID for sending the 
     * SNMP traps to this manager, the config manager uses one of the RAID's IP addresses 
     */
    public void setOrReplaceManagedRaid(char aAgentIndex, SrString aRaidVendorName, 
    		SrString aRaidName, SrIpAddress... aRaidIPs)
    	throws RaidConfigurationException, RaidMgmtInitializationException
    {
        Util.validateInputNotNull(aRaidVendorName, "RAID's vendor name");
        Util.validateInputNotNull(aRaidIPs, "IP addresses");
        checkInitializationStatus();
        
        RaidController raidCtrlr = RaidControllerMgr.getRaidControllerByVsType(aRaidVendorName.toString());
        if(raidCtrlr == null)
        {
        	String vsIp = CommKeyUtil.getIpFromIndex(aAgentIndex);
        	throw new IllegalArgumentException("Failed to find controller for RAID " + aRaidName + 
        			" of the vendor " + aRaidVendorName + " on system " + vsIp);
        }
        
        // Validation runs before the controller is changed, so a conflicting IP leaves the RAID
        // and trap maps untouched.
        validateManagedRaid(aAgentIndex, aRaidName, aRaidIPs);
        RaidSubsystem raidSys = raidCtrlr.addOrReplaceRaid(aAgentIndex, aRaidName, aRaidIPs);
        raidCtrlr.registerSnmpManager(mgrParams.getIpAddress(), raidSys, aAgentIndex);
        updateTrapRegistration(aAgentIndex, aRaidVendorName.toString(), raidSys);
    }
    
    /**
     * Update both registration maps according to a new RAID subsystem configuration
     */
    private synchronized void updateTrapRegistration(char aAgentIndex, 
    		String aVendorName, RaidSubsystem aRaid)
    {
    	// Keeps both maps consistent. Every RAID ID in myRaidIdToTrapRegistrationMap points to its
    	// agent's registration. The replaced RAID's ID is removed before the new one is put, so a
    	// stale ID no longer routes traps, and an unchanged ID ends up mapped again.
    	TrapRegistration existingReg = myAgentToTrapRegistrationMap.get(aAgentIndex);
        if (existingReg != null)
        {
            RaidSubsystem oldRaid = existingReg.addOrReplaceRaid(aRaid);
            if (oldRaid != null)
            {
                myRaidIdToTrapRegistrationMap.remove(oldRaid.getRaidSysID());
            }
            myRaidIdToTrapRegistrationMap.put(aRaid.getRaidSysID(), existingReg);
        }
        else
        {
            TrapRegistration reg = new TrapRegistration(aVendorName, aAgentIndex);
            reg.addOrReplaceRaid(aRaid);
            myRaidIdToTrapRegistrationMap.put(aRaid.getRaidSysID(), reg);
            myAgentToTrapRegistrationMap.put(aAgentIndex, reg);
        }
    }
    
    /**
     * Check if there is already a configuration with the same RAID & agent index
     * or RAID IP settings has been registered for another agent
     * 
     * @param aAgentIndex
     * @param aRaidName
     * @param aRaidIPs
     * @throws RaidConfigurationException
     */
    private void validateManagedRaid(char aAgentIndex, SrString aRaidName, 
    		SrIpAddress... aRaidIPs) throws RaidConfigurationException
    {
    	// Check for an existing trap registration of the same agent index
    	if(aRaidName != null)
    	{
            TrapRegistration existRegInNameMap = myAgentToTrapRegistrationMap.get(aAgentIndex);
            
            if(existRegInNameMap != null && 
            		existRegInNameMap.getAgentIndex() != aAgentIndex)
            {
                String msg = "Trying to register agent " + (int) aAgentIndex +
	            	": The TRAP registration is already exists, " + existRegInNameMap;
	            throw new RaidConfigurationException(aAgentIndex, msg);
            }
    	}
        
        // Check for registration with similar IP address
    	for (char agentIndex : myAgentToTrapRegistrationMap.keySet())
    	{
    		if(agentIndex != aAgentIndex)
    		{
	    		TrapRegistration reg = myAgentToTrapRegistrationMap.get(agentIndex);
	            RaidSubsystem raid = reg.getRaid(Util.convertToList(aRaidIPs));
	            if (raid != null)
	            {
	            	List<SrIpAddress> raidIpAddresses = raid.getIPAddresses();
		            for (int i = 0; i < aRaidIPs.length; i++)
		            {
		                // Null entries in aRaidIPs never match.
		                if (aRaidIPs[i] != null && raidIpAddresses.contains(aRaidIPs[i]))
		                {
		                	String msg = "Trying to register agent " + (int) aAgentIndex +
			                	" to RAID IP " + aRaidIPs[i] +
			                	": The TRAP registration is already exists, " + reg;
		                    throw new RaidConfigurationException(aAgentIndex, msg);
		                }
		            }
	            }
    		}
    	}
    }

    /**
     * Remove the configuration for a virtual storage
     * 
     * @param aAgentIndex The virtual storage agent index
     * @param aRaidIp1 One of the RAID's IP addresses (for reverse lookup)
     * @param aRaidIp2 Another of the RAID's IP addresses (for reverse lookup)
     */
    public void removeManagedRaid(char aAgentIndex, SrIpAddress aRaidIp1, SrIpAddress aRaidIp2) throws RaidMgmtInitializationException, RaidConfigurationException
    {
    	checkInitializationStatus();
    	
        // Unknown agent or unmatched IPs are ignored. The agent's registration and its listeners
        // stay even when its last RAID is removed. Only the map updates hold the lock; the
        // controller calls run outside it, as in setOrReplaceManagedRaid.
        RaidSubsystem raidSys;
        String vendorName;
        synchronized (this)
        {
            TrapRegistration reg = myAgentToTrapRegistrationMap.get(aAgentIndex);
            raidSys = (reg == null) ? null : reg.getRaid(Util.convertToList(aRaidIp1, aRaidIp2));
            if (raidSys == null)
            {
                return;
            }
            myRaidIdToTrapRegistrationMap.remove(raidSys.getRaidSysID());
            reg.myRaids.remove(raidSys);
            vendorName = reg.getVendorName();
        }
        
        RaidController raidCtr = RaidControllerMgr.getRaidControllerByVsType(vendorName);
        raidCtr.unregisterSnmpManager(mgrParams.getIpAddress(), raidSys, aAgentIndex);
        raidCtr.removeRaid(aAgentIndex, raidSys);
    }
    
    /**
     * Remove all configuration for a virtual storage
     * 
     * @param aAgentIndex The virtual storage agent index (for reverse lookup)
     */
    public void removeAllManagedRaids(char aAgentIndex) throws RaidMgmtInitializationException, RaidConfigurationException
    {
    	checkInitializationStatus();
        
        // Removing the agent entry first also drops its trap listeners. Later traps for its RAID
        // IDs are no longer routed. Only the map updates hold the lock; the controller calls run
        // outside it. Once removed from the agent map, reg's RAIDs are reached by no other method.
        TrapRegistration reg;
        synchronized (this)
        {
            reg = myAgentToTrapRegistrationMap.remove(aAgentIndex);
        }
        if (reg != null)
        {
            for (RaidSubsystem raidSys : reg.myRaids)
            {
            	if(raidSys != null)
            	{
                    synchronized (this)
                    {
                        myRaidIdToTrapRegistrationMap.remove(raidSys.getRaidSysID());
                    }
                    if (raidSys != null)
                    {
                        RaidController raidCtr = RaidControllerMgr.getRaidControllerByVsType(reg.getVendorName());
                        raidCtr.unregisterSnmpManager(mgrParams.getIpAddress(), raidSys, aAgentIndex);
                        raidCtr.removeRaid(aAgentIndex, raidSys);
                    }
            	}
            }
        }
    }

	/**
	 * Tries to open SNMP session on the given port. If the given port is reserved, it gets a random
	 * port from the operating system and retries to open the SNMP session on this random port
	 * @throws RaidConfigurationException 
	 */
	private void initSession(int aFirstAttemptPort) throws RaidConfigurationException
	{
		try
		{
			mySnmpSession = new SnmpSession(RAID_MIB_METADATA, aFirstAttemptPort);
			
			// This sets the shared default configuration, not only this session.
			SnmpSession.getDefaultConfig().setReuseRequestIds(true);
			
			mySnmpSession.addTrapListener(new SnmpTrapListener()
			{
				public void handleTrap(SnmpTrap aSnmpTrap)
				{
					// Every trap received by the session enters here, on whatever thread the
					// session delivers it.
					fireTrapReceived(aSnmpTrap);
				}
			});
		}
		catch (SnmpException e)
		{
			// Only the first attempt on port 162 falls back, and only once, to a free port. A
			// failure on that port is reported with the original cause lost.
			if (aFirstAttemptPort == DEFAULT_SNMP_TRAP_PORT)
			{
				try
				{
					initSession(NetUtil.getRandomFreePort());
				}
				catch (IOException e1)
				{
					throw new RaidConfigurationException(snmpAgentIndex,
							"Failed to create RAID Manager", e1);
				}
			}
			else
			{
				throw new RaidConfigurationException(snmpAgentIndex,
						"Failed to create RAID Manager", e);
			}
		}
	}
	
	public synchronized void addTrapListener(TrapListener aTrapListener, char aAgentIndex) 
		throws RaidMgmtInitializationException
	{
		checkInitializationStatus();
		
		// Listeners can be added only after setOrReplaceManagedRaid has created the agent's
		// registration. Otherwise the listener is dropped with only a logged error. A listener
		// already added is kept once.
		TrapRegistration reg = myAgentToTrapRegistrationMap.get(aAgentIndex);
		if (reg != null)
		{
			reg.myTrapListeners.add(aTrapListener);
		}
		else
		{
			StringBuilder sb = new StringBuilder();
			sb.append("Trace (exception wasn't thrown): Trying to add TrapListener ");
			sb.append(aTrapListener);
			sb.append(" to agent ");
			sb.append((int) aAgentIndex);
			sb.append(", this agent is not initialized");
			theLogger.error(SrLogCategories.BUG, new IllegalArgumentException(sb.toString()));
		}
	}
	
	/**
	 * Convert the IBM DS3400 trap to a SrSnmpVarBindList.
	 */
	private SrSnmpVarBindList convertIbmRaidTrap(final SnmpTrap aTrap)
	{
		SnmpVarBindList objVals = aTrap.getObjectValues();
		
		try
		{
			String userLabel = objVals.get(IbmRaidMibItem.DEVICE_USER_LABEL.toString()).getValueString();
			SrSnmpVarBind userLabelVarBind = new SrSnmpVarBind(
					IbmRaidMibItem.DEVICE_USER_LABEL.toString(), 
					new SrString(userLabel));
			
			String deviceHostIP = objVals.get("deviceHostIPAddr").getValueString().trim();
			if(deviceHostIP.trim().isEmpty())
			{
				deviceHostIP = "0.0.0.0";
			}
			SrSnmpVarBind deviceHostIPVarBind = new SrSnmpVarBind(
					IbmRaidMibItem.DEVICE_HOST_IP.toString(), 
					new SrIpAddress(deviceHostIP));
			
			String deviceHostName = objVals.get(IbmRaidMibItem.DEVICE_HOST_NAME.toString()).getValueString().trim();
			SrSnmpVarBind deviceHostNameVarBind = new SrSnmpVarBind(
					IbmRaidMibItem.DEVICE_HOST_NAME.toString(), 
					new SrString(deviceHostName));
			
			String deviceErrCode = objVals.get(IbmRaidMibItem.DEVICE_ERROR_CODE.toString()).getValueString().trim();
			SrSnmpVarBind deviceErrCodeVarBind = new SrSnmpVarBind(
					IbmRaidMibItem.DEVICE_ERROR_CODE.toString(), 
					new SrString(deviceErrCode));
			
			String eventTime = objVals.get(IbmRaidMibItem.EVENT_TIME.toString()).getValueString().trim();
			SrSnmpVarBind eventTimeVarBind = new SrSnmpVarBind(
					IbmRaidMibItem.EVENT_TIME.toString(), 
					new SrString(eventTime));

			String trapDesc = objVals.get(IbmRaidMibItem.TRAP_DESCRIPTION.toString()).getValueString().trim();
			SrSnmpVarBind trapDescVarBind = new SrSnmpVarBind(
					IbmRaidMibItem.TRAP_DESCRIPTION.toString(), 
					new SrString(trapDesc));
			
			String compType = objVals.get(IbmRaidMibItem.COMPONENT_TYPE.toString()).getValueString().trim();
			SrSnmpVarBind compTypeVarBind = new SrSnmpVarBind(
					IbmRaidMibItem.COMPONENT_TYPE.toString(), 
					new SrString(compType));
			
			String compLocation = objVals.get(IbmRaidMibItem.COMPONENT_LOCATION.toString()).getValueString().trim();
			SrSnmpVarBind compLocationVarBind = new SrSnmpVarBind(
					IbmRaidMibItem.COMPONENT_LOCATION.toString(), 
					new SrString(compLocation));
			
			SrSnmpVarBindList ibmVbList = new SrSnmpVarBindList();
			ibmVbList.add(userLabelVarBind);
			ibmVbList.add(deviceHostIPVarBind);
			ibmVbList.add(deviceHostNameVarBind);
			ibmVbList.add(deviceErrCodeVarBind);
			ibmVbList.add(eventTimeVarBind);
			ibmVbList.add(trapDescVarBind);
			ibmVbList.add(compTypeVarBind);
			ibmVbList.add(compLocationVarBind);
			
			return ibmVbList;
		}
		catch (SnmpException exp)
		{
			theLogger.error(SrLogCategories.RAID, exp, "The trap ", aTrap,
					" could not be converted as an IBM DS3400 trap. " +
					"Please verify the Oids sent in the trap.");
		}
		
		return null;
	}	

	/**
	 * Converts a received trap and forwards it to the trap listeners registered for the
	 * RAID subsystem it came from.
	 */
	private void fireTrapReceived(SnmpTrap aSnmpTrap)
	{
		// A trap is dropped, with no listener called, when its type is unknown, no controller
		// handles that type, conversion fails, no RAID ID is extracted, or the ID is not
		// registered.
		SnmpOid trapOid = aSnmpTrap.getTrapOid();
		SrTrapType trapType = DsnmpUtil.convertDSnmpTrapTypeToSrTrapType(trapOid);
		if (trapType == null)
		{
			theLogger.warn(SrLogCategories.TRAP, "Unknown Trap ",
					trapOid, " ", aSnmpTrap.getMessage());
			return;
		}
		
		RaidController raidController =
            RaidControllerMgr.getRaidControllerByTrapType(trapType);
		if (raidController == null)
		{
			theLogger.warn(SrLogCategories.TRAP, "Recieved Trap for unknown Raid Controller",
					trapOid, " ", aSnmpTrap.getMessage());
			return;
		}

		SnmpVarBindList vbList = aSnmpTrap.getVarBindList();
		SrSnmpVarBindList srVbList = null;
		
		if(SrTrapType.IBM_RAID_TRAP_EVENT.equals(trapType) || 
			SrTrapType.IBM_RAID_VERSION_10_TRAP_EVENT.equals(trapType))
		{
			srVbList = convertIbmRaidTrap(aSnmpTrap);
		}
		else
		{
			try
			{
				srVbList = DsnmpUtil.convertDSnmpVarBindListToSrSnmpVarBindList(vbList);
			}
			catch (SrSnmpConversionException exp)
			{
				theLogger.warn(SrLogCategories.TRAP, exp,
					"Cannot convert Trap data. Type format mismatch.");
				return;
			}
		}
		
		if (srVbList == null)
		{
			return;
		}
		
		String raidId = raidController.extractRaidId(srVbList);
		if (raidId != null)
		{
			TrapRegistration reg;
			ArrayList<TrapListener> listeners = null;
			synchronized (this)
			{
				reg = myRaidIdToTrapRegistrationMap.get(raidId);
				if (reg != null)
				{
					listeners = new ArrayList<TrapListener>(reg.myTrapListeners);
				}
			}
			if (reg != null)
			{
				// The timestamp is the time of receipt here, not the event time carried in the
				// trap.
				SrDateAndTime time = new SrDateAndTime(System.currentTimeMillis());
				SrTrap srTrap = new SrTrap(trapType, srVbList, time, 
						reg.getAgentIndex(), mgrParams.getIpAddress().toString());
				TrapEvent event = new TrapEvent(this, srTrap);
				// Listeners are called on a copy, so a listener that adds or removes listeners
				// during dispatch does not break the iteration of the HashSet.
				for (TrapListener l : listeners)
				{
					l.trapReceived(event);
				}
			}
			else
			{
				theLogger.info(SrLogCategories.TRAP,
						"A storage notification TRAP received for subsystem Id=", raidId,
						" but no registry found in the map");
			}
		}
	}
	
	/**
	 * Returns the RAID subsystem registered for the agent that owns one of the given IP addresses
	 * 
	 * @param aAgentIndex The VS agent id (for reverse lookup)
	 * @param aRaidIp1 One of the RAIDs IP addresses. It can be null but at least one should be
	 * 			given
	 * @param aRaidIp2 Another of the RAIDs IP addresses. It can be null
	 * @return RaidSubsystem RaidSubsystem configuration
	 */
	public RaidSubsystem getRaidSubsystem(char aAgentIndex, 
			SrIpAddress aRaidIp1, SrIpAddress aRaidIp2) 
		throws RaidMgmtInitializationException
	{
		checkInitializationStatus();
		
		// Returns null when the agent has no registration or none of its RAIDs has either IP. The
		// two IPs must not both be left out, since getRaid rejects an empty list.
		TrapRegistration reg = myAgentToTrapRegistrationMap.get(aAgentIndex);
		if (reg != null)
		{
			List<SrIpAddress> ips = Util.convertToList(aRaidIp1, aRaidIp2);
			return reg.getRaid(ips);
		}
		else
		{
			return null;
		}
	}
	
	private void checkInitializationStatus() 
		throws RaidMgmtInitializationException
	{
		if(theInitializationException != null)
		{
			throw theInitializationException;
		}
	}
	
	/**
	 * One registration per agent index: the agent's RAIDs, its trap listeners and the vendor whose
	 * controller manages them.
	 */
	private class TrapRegistration
	{
		private HashSet<TrapListener> myTrapListeners; 
		private HashSet<RaidSubsystem> myRaids;
		private char myAgentIndex;
		private String myVendorName;
		
		TrapRegistration(String aVendorName, char aAgentIndex)
		{
			myTrapListeners = new HashSet<TrapListener>();
			myRaids = new HashSet<RaidSubsystem>(); 
			Util.validateInputNotNull(aVendorName, "RAID's vendor name");
			myAgentIndex = aAgentIndex;
			myVendorName = aVendorName;
		}
		
		RaidSubsystem addOrReplaceRaid(RaidSubsystem aRaid)
		{
			// Any existing RAID that shares at least one IP with aRaid is replaced. It is returned
			// so that its ID can be unmapped, or null if none matched.
			RaidSubsystem existsRaid = getRaid(aRaid.getIPAddresses());
			if(existsRaid != null)
			{
				myRaids.remove(existsRaid);
			}
			myRaids.add(aRaid);
			return existsRaid;
		}
		
		void removeRaid(RaidSubsystem aRaid)
		{
			myRaids.remove(aRaid);
		}
		
		@Override
		public String toString()
		{
			StringBuilder sb = new StringBuilder();
			
			sb.append("TrapRegistration[");
			sb.append(myRaids).append(", ");
			sb.append("agentIndex=");
			sb.append((int) myAgentIndex);
			sb.append(']');
			
			return sb.toString();
		}
		
		char getAgentIndex()
		{
			return myAgentIndex;
		}
		
		String getVendorName()
		{
			return myVendorName;
		}
		
		/**
		 * It is assumed the the aRaidIPs array elements doesn't intersect
		 *  
		 * @param aRaidIPs
		 * @return
		 */
		RaidSubsystem getRaid(List<SrIpAddress> aRaidIPs) 
		{
			Util.validateInputNotNull(aRaidIPs, "IP addresses");
			if(aRaidIPs.isEmpty())
			{
				throw new IllegalArgumentException("Empty IP addresses array");
			}
			for(RaidSubsystem raid : myRaids)
			{
				List<SrIpAddress> raidIpAddresses = raid.getIPAddresses();
				for(SrIpAddress ip : aRaidIPs)
				{
					if(raidIpAddresses.contains(ip))
					{
						return raid;
					}
				}
			}
			return null;
		}
	}

	/**
	 * This manager only receives traps, so the agent-side settings below are no-ops and return
	 * null or 0.
	 */
	@Override
	public void snmpSendTrap(String enterprise, String Mgrhost,
			int genericType, int specificType, long uptime, String[] values)
	{
	}

	@Override
	public String getAgentHostname()
	{
		return null;
	}

	@Override
	public String getReadCommunity()
	{
		return null;
	}

	@Override
	public int getRetries()
	{
		return 0;
	}

	@Override
	public int getSnmpPort()
	{
		return 0;
	}

	@Override
	public SnmpVersion getSnmpVersion()
	{
		return null;
	}

	@Override
	public long getTimeout()
	{
		return 0;
	}

	@Override
	public String getWriteCommunity()
	{
		return null;
	}

	@Override
	public void setAgentHostname(String hostname)
	{
	}

	@Override
	public void setReadCommunity(String community) throws SrSnmpException
	{
	}

	@Override
	public void setRetries(int retries) throws SrSnmpException
	{
	}

	@Override
	public void setSnmpPort(int port) throws UnknownHostException,
			SnmpException
	{
	}

	@Override
	public void setSnmpVersion(SnmpVersion version) throws SrSnmpException
	{
	}

	@Override
	public void setTimeout(long timeout) throws SrSnmpException
	{
	}

	@Override
	public void setWriteCommunity(String community) throws SrSnmpException
	{
	}

    /**
     * Lets callers test initialization without catching the stored exception.
     */
    public static boolean isInitializationExceptionOccured()
    {
        return theInitializationException != null;
    }

}
