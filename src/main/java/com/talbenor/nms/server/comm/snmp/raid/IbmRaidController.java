package com.talbenor.nms.server.comm.snmp.raid;

import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.comm.CommVarBind;
import com.talbenor.nms.server.comm.snmp.SrSnmpVarBindList;
import com.talbenor.nms.server.util.types.SrIpAddress;
import com.talbenor.nms.server.util.types.SrString;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Controller of the IBM RAID support.
 * Singleton implementation to prevent from creating multiple instances.
 */
public class IbmRaidController implements RaidController
{
    private static SrLogger theLogger = SrLogger.getLogger();
    
    
    /**
     * Created eagerly when the class loads, so every getInstance call returns this same object.
     */
    private static IbmRaidController theInstance = new IbmRaidController();
    
    private IbmRaidController()
    {
        
    }

    /**
     * @return a IbmRaidController instance.
     */
    public static IbmRaidController getInstance()
    {
        return theInstance;
    }
    
    /**
     * Setup the RAID assigned to the given Adapter IP address.
     * If the RAID already exists, the setup is not invoked.
     * If Adapter has a RAID with a different Name or different IPs than
     * customized from NMS server, remove and re-add RAID...
     * 
     *  
     * @param aAgentIndex is the agent index that received this request. 
     * @param aRaidName specifies the RAID name to be used.
     * @param aRaidIPs specifies the RAID IP addresses (an array of IP of Service Processors).
     * 
     * @return the created RAID system.
     * @throws RaidConfigurationException Indicates a problem with configuration the Raid
     *         lateral system.
     * @throws RaidMgmtInitializationException Indicates a problem with initializing the raid mgmt service
     *         (e.g. failed to query the RAID system).
     */
    @Override
    public RaidSubsystem addOrReplaceRaid(char aAgentIndex, SrString aRaidName, SrIpAddress... aRaidIPs)
                        throws RaidConfigurationException, RaidMgmtInitializationException
    {
        // Both IPs stay null when aRaidIPs is null. One or two IPs are accepted. Any other length
        // throws, including an empty array.
        SrIpAddress raidIp1 = null;
        SrIpAddress raidIp2 = null;
        if(aRaidIPs != null)
        {
            switch(aRaidIPs.length)
            {
                case 1:
                    break;
                case 2:
                    raidIp2 = (aRaidIPs[1] == null ? null : aRaidIPs[1]);
                    break;
                default:
                    throw new RaidConfigurationException(aAgentIndex, "The number of IPs = " +
                        aRaidIPs.length + " received for setting the RAID is invalid");
            }
            
            // Index 0 is read only after the length check, so an empty array never reaches this
            // line.
            raidIp1 = (aRaidIPs[0] == null ? null : aRaidIPs[0]);
        }
        
        // A null name means the caller has no name to enforce. Later steps then keep whatever name
        // the subsystem already has.
        String raidName = (aRaidName == null ? null : aRaidName.toString());
        RaidSubsystem alreadyExistsRaid = null;
        // The subsystem already known to RaidSnmpMgr for these IPs is checked first, before SMcli
        // is run.
        RaidSubsystem registeredRaid = 
            RaidSnmpMgr.getInstance().getRaidSubsystem(aAgentIndex, raidIp1, raidIp2);
        // if a RAID is already registered, synchronize it with the requested one
        if(registeredRaid != null)
        {
            // Returns null when that subsystem's IPs differ from the requested ones. In that case
            // it has already been removed, and the code below looks again.
            alreadyExistsRaid = renameOrRemoveRaid(aAgentIndex,
                                                   registeredRaid,
                                                   raidName,
                                                   raidIp1,
                                                   raidIp2);
        }
        String ip1DspStr = (raidIp1 != null ? raidIp1.toDisplayString() : null);
        String ip2DspStr = (raidIp2 != null ? raidIp2.toDisplayString() : null);
        
        if(alreadyExistsRaid == null)
        {
            IbmRaidSubsystem smAppRaid = null; 
            // The management application is queried only when at least one IP is known. With no
            // IPs, the code goes straight to adding.
            if(raidIp1 != null || raidIp2 != null)
            {
                smAppRaid = IbmRaidControllerExecutor.getStorageSubsystem(ip1DspStr,
                                                                          ip2DspStr,
                                                                          aAgentIndex);
            }
                
            if(smAppRaid != null)
            {
                // Also syncs a subsystem that the management application has but RaidSnmpMgr did
                // not return. A null result means it was removed because its IPs differed.
                alreadyExistsRaid = renameOrRemoveRaid(aAgentIndex,
                    smAppRaid, raidName,
                    raidIp1, raidIp2);
            }
        }
        
        RaidSubsystem newRaid = null;
        if(alreadyExistsRaid == null)
        {
            // Adds the subsystem only when neither lookup produced one that matches the requested
            // IPs.
            newRaid = IbmRaidControllerExecutor.addStorageSubsystem(raidName,
                                                                    ip1DspStr,
                                                                    ip2DspStr,
                                                                    aAgentIndex);
        }
        else
        {
            newRaid = alreadyExistsRaid;
        }
        
        // A null subsystem is reported as a configuration failure, so callers never receive null.
        if(newRaid == null)
        {
            throw new RaidConfigurationException(aAgentIndex, "Failed to find RAID " +
                raidName + "[" + raidIp1 + "," + raidIp2 + "]");
        }
        return newRaid; 
    }
   
    /**
     * Remove the RAID assigned to the given Adapter IP address.
     * 
     * @param aAgentIndex is the agent index that received this request. 
     * @param aExistingRaid is the RAID to be removed.
     * @throws RaidConfigurationException Indicates a problem with configuration the Raid
     *         lateral system.
     */
    @Override
    public void removeRaid(char aAgentIndex, RaidSubsystem aExistingRaid) throws RaidConfigurationException
    {
        IbmRaidControllerExecutor.removeStorageSubsystem(aExistingRaid.getName(), aAgentIndex);
    }

    /**
     * Rename the given RAID sub system. 
     * 
     * @param aAgentIndex is the agent index that received this request. 
     * @param aExistingRaid is the RAID to be re-named.
     * @param aRaidName specifies the RAID name to be used.
     * @throws RaidConfigurationException Indicates a problem with configuration the Raid
     *         lateral system.
     */
    @Override
    public void renameRaid(char aAgentIndex, RaidSubsystem aExistingRaid, String aRaidName) throws RaidConfigurationException
    {
        IbmRaidControllerExecutor.renameStorageSubsystem(aExistingRaid.getName(), aRaidName, aAgentIndex);        
    }

    
    /**
     * Renaming or removing the given RAID system in case it is different from the
     * RAID per the Adapter IP address sent to the Adapter Setup method.
     * The system assume that there is up to 2 Service Processor, receiving an array
     * of IP addresses when the method is invoked.
     * In case there is a difference between the current RAID of the system and the
     * already registered RAID in the server, synchronize the two RAIDs: re-name or
     * remove the current RAID (in all RAID management application) and return
     * the synchronized RAID (again, from all RAID management application) if exists.
     * 
     *  
     * @param aAgentIndex is the agent index that received this request.
     * @param aExistingRaid is the current adapter's RAID system.
     * @param aRaidName specifies the RAID name to be used.
     * @param aRaidIPs specifies the RAID IP addresses (an array of IP of Service Processors).
     * @return the synchronized RAID per the connected adapter.
     * @throws RaidConfigurationException Indicates a problem with configuration the Raid
     *         lateral system.
     */
    private RaidSubsystem renameOrRemoveRaid(char aAgentIndex,
                                             RaidSubsystem aExistingRaid,
                                             String aRaidName,
                                             SrIpAddress... aRaidIPs) throws RaidConfigurationException
    {
        // Existing IPs are compared as strings, so both lists must be built from the same textual
        // form.
        List<String> existsRaidIPs = new ArrayList<String>();
        for(SrIpAddress addr : aExistingRaid.getIPAddresses())
        {
            existsRaidIPs.add(addr.toDisplayString());
        }
        ArrayList<String> newRaidIPs = new ArrayList<String>();

        if(aRaidIPs != null)
        {
            // Same length rule as addOrReplaceRaid: 1 or 2 IPs, and an empty array throws.
            switch(aRaidIPs.length)
            {
                case 1:
                    break;
                case 2:
                    if(aRaidIPs[1] != null)
                    {
                        // The second IP is added before the first, but the sort below makes the
                        // order irrelevant. Null entries are skipped, so [ip, null] compares like
                        // [ip].
                        newRaidIPs.add(aRaidIPs[1].toString());
                    }
                    break;
                default:
                    throw new RaidConfigurationException(aAgentIndex, "The number of IPs = " +
                        aRaidIPs.length + " received for setting the RAID is invalid");
            }
            if(aRaidIPs[0] != null)
            {
                newRaidIPs.add(aRaidIPs[0].toString());
            }
        }
        
        // The following sorting is intended for getting the same list order
        // for the first element. 
        // The "equals" test is performed on Lists (containing Strings) 
        Collections.sort(existsRaidIPs);
        Collections.sort(newRaidIPs);
        if(existsRaidIPs.equals(newRaidIPs) == true)
        {
            // A rename happens only when a name is given and differs. A null name leaves the
            // current name as it is.
            if(aRaidName != null && aExistingRaid.getName().equals(aRaidName) == false)
            {
                renameRaid(aAgentIndex, aExistingRaid, aRaidName);
                // The subsystem is re-read by its own IPs after the rename, so the returned object
                // carries the new name and not the stale one.
                List<SrIpAddress> ips = aExistingRaid.getIPAddresses();
                String ip1 = ips.size() > 0 ? ips.get(0).toDisplayString() : null;
                String ip2 = ips.size() > 1 ? ips.get(1).toDisplayString() : null;
                return IbmRaidControllerExecutor.getStorageSubsystem(ip1, ip2, aAgentIndex);
            }
            
            return aExistingRaid;
        }
       
        // A different IP set means a different subsystem. It is removed, and null tells the caller
        // to add a fresh one.
        removeRaid(aAgentIndex, aExistingRaid);
        return null;
    }
    
    /**
     * Extract a RAID ID from the given SNMP var-bind list.
     * The function returns NULL if aSrVbList is null.
     * 
     * @param aSrVbList is the var-bind list.
     * @return the RAID ID.<BR>
     *         <B>Note:</B> If the var-bind list does not contains 
     *         a raid ID, NULL is returned!!.<BR>
     */
    @Override
    public String extractRaidId(SrSnmpVarBindList aSrVbList)
    {
        if(aSrVbList == null)
        {
            return null;
        }
        
        // The deviceUserLabel var-bind is what serves as the RAID ID. A list without it yields
        // null.
        CommVarBind raidIdVarbind = aSrVbList.getVarBind(IbmRaidMibItem.DEVICE_USER_LABEL);
        if(raidIdVarbind == null)
        {
            return null;
        }
        
        return raidIdVarbind.getValue().toString();
    }

    /**
     * Registers the Nano NMS server (adapter IP) as an SNMP manager to the system feature.
     * 
     * @param aSnmpMgrIpAddr is the SNMP manager to be registered (Adapter IP).
     * @param aRaidSys is the relevant RAID system.
     * @param aAgentIndex is the relevant agent index.
     * @throws RaidConfigurationException Indicates a problem with configuration the Raid
     *         lateral system.
     */
    @Override
    public void registerSnmpManager(SrIpAddress aSnmpMgrIpAddr,
                                    RaidSubsystem aRaidSys,
                                    char aAgentIndex) throws RaidConfigurationException
    {
        IbmRaidControllerExecutor.registerSnmpManager(aSnmpMgrIpAddr, aRaidSys.getName(), aAgentIndex);
    }

    /**
     * Unregisters the Nano NMS server (adapter IP) SNMP client from the system feature.
     * 
     * @param aSnmpMgrIpAddr is the SNMP manager to be unregistered (Adapter IP).
     * @param aRaidSys is the relevant RAID system.
     * @param aAgentIndex is the relevant agent index.
     * @throws RaidConfigurationException Indicates a problem with configuration the Raid
     *         lateral system.
     */
    @Override
    public void unregisterSnmpManager(SrIpAddress aSnmpMgrIpAddr, 
                                      RaidSubsystem aRaidSys, 
                                      char aAgentIndex) throws RaidConfigurationException
    {
        IbmRaidControllerExecutor.unregisterSnmpManager(aSnmpMgrIpAddr, aRaidSys.getName(), aAgentIndex);
    }
}
