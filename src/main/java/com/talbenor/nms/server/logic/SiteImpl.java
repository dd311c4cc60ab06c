/*
 * Models a site as a node in a tree of vSwitch groups, whose children are clusters or nested sites
 * held in m_vSwitchGroups. New child sites and clusters are described as ConfigElementData, which
 * carries a system-wide group ID, this site as parent and this site's polling intervals, and is
 * handed to DataMgrAdapter; newVSwitchGroup constructs the matching object and addVSwitchGroup
 * attaches it and links its alarm state to this site. Adding a vSwitch is split in two: addVSwitch
 * parks the SNMP settings in m_waitingVSwitches under the cluster alias, and addVSwitchGroup
 * consumes them once that cluster arrives. DR commands filter the active DR objects down to
 * clusters whose parent site equals this one and merge the per-pair futures into one returned
 * future. Alarm state accessors run under the system-wide alarms lock.
 */
package com.talbenor.nms.server.logic;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.alarm.AlarmSeverity;
import com.talbenor.nms.server.alarm.event.PropagatedStateEvent;
import com.talbenor.nms.server.comm.snmp.SnmpVersion;
import com.talbenor.nms.server.event.SrClusterDiscoveryCompletedEvent;
import com.talbenor.nms.server.event.SrEvent;
import com.talbenor.nms.server.logic.cluster.Cluster;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.cluster.ClusterValidator;
import com.talbenor.nms.server.logic.cluster.dr.DRClusterLogicObjectImpl;
import com.talbenor.nms.server.logic.dr.DRActivate;
import com.talbenor.nms.server.logic.dr.DRLogicObjectImpl;
import com.talbenor.nms.server.logic.dr.DRRootImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.logic.vswitch.VSwitchValidator;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.Parameter;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.SrDouble;
import com.talbenor.nms.server.util.types.SrInteger;
import com.talbenor.nms.server.util.types.SrString;
import com.talbenor.nms.server.util.types.SrType;
import com.talbenor.util.concurrent.CompleteFuture;
import com.talbenor.util.concurrent.DefaultFutureListener;
import com.talbenor.util.concurrent.FailedFuture;
import com.talbenor.util.concurrent.SrFuture;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

// -----------------------------------------------------------------
public class SiteImpl extends VSwitchGroupImpl implements Site
{
	/**
	 * Starts out complete so that the first rediscover call is not short-circuited; rediscover
	 * replaces it with the in-flight future and hands that same future to any caller that arrives
	 * before it finishes.
	 */
	private SrFuture<Void> myDiscoveryFuture= new CompleteFuture<Void>("SiteImpl.Discovery");
	
    //=================================================================
    private static Map<ParameterCode,ParameterCode.Flags> theParameterCodeFlagsMap;
    
    //=================================================================
    static {
        // Per-code flags that the constructor passes to validateAndInit; only SITE_ALIAS is
        // listed, and the map is wrapped unmodifiable because it is a static shared by every site.
        Map<ParameterCode,ParameterCode.Flags> code2FlagsMap = new HashMap<ParameterCode,ParameterCode.Flags>();
        code2FlagsMap.put( ParameterCode.SITE_ALIAS, new ParameterCode.Flags(true, false) );
        theParameterCodeFlagsMap = Collections.unmodifiableMap(code2FlagsMap);
    }
    
    
    //=================================================================
    private static SrLogger theLogger = SrLogger.getLogger();
    
    /** List of all vSwitch groups (clusters and sites) under this Site */
    private ArrayList<VSwitchGroupImpl> m_vSwitchGroups = new ArrayList<VSwitchGroupImpl>();
    /** Waiting alias for VSwitch and its SNMP parameters */
    private Hashtable m_waitingVSwitches = new Hashtable();
    
    /**
     * Static, so one flag serves every SiteImpl in the process; sendEventToAllClusters sets it on
     * the clusters-read event and nothing in this class sets it back to false, so newVSwitchGroup
     * notifies each later cluster directly.
     */
    protected static boolean clustersDiscoveryCompleted = false;
    
    //=================================================================
    /**
     * Site constructor.
     * @param   aCED    The site configuration data
     */
    public SiteImpl( ConfigElementData aCED )
           throws RemoteException, InvalidElementException, IllegalValueException
    {
        // The superclass is built with ClassID.SITE before validation, so getClassId and the
        // parameter store are ready for validateAndInit and setOneParameter.
        super( ClassID.SITE, aCED );
        
        validateAndInit( aCED, theParameterCodeFlagsMap );        
        
		// pollingParametersDefaultValues is declared near the end of the file, but static
		// initialisers finish before any instance is built, so the map is full here; each site
		// starts with every default interval, which createVSwitcGroup and addVSwitch later copy
		// down to children.
		Iterator iter = pollingParametersDefaultValues.keySet().iterator();
		while	( iter.hasNext() )
		{
			ParameterCode code = (ParameterCode) iter.next();
			setOneParameter( code, pollingParametersDefaultValues.get(code), null );
		}
		

    } // SiteImpl constructor
    
    
    /**
     * Any call fails with UnsupportedOperationException, so callers must not ask a site for an
     * alarm generator.
     */
    public AlarmGenerator getAlarmGenerator()
    {
    	throw new UnsupportedOperationException();
    }
    
    /**
     * Like getAlarmGenerator, this always throws; a site's alarm state is fed through
     * addPropagationStateDependentObjectAndListener in addVSwitchGroup instead.
     */
    public void registerToPropagatedStateChange()
    {
    	throw new UnsupportedOperationException();
    }
    
    /**
     * Returns null when the list passes and an error text otherwise. On success it also rewrites
     * the caller's map, replacing the plain String alias with an SrString, so the map is not the
     * same after the call.
     */
    protected String isValid( HashMap parameterList )
    {
    	final String alias = (String)parameterList.get( ClientParameterCode.SITE_ALIAS );
    	/* The alias is checked only if it is in the parameters list,
    	 * otherwise there is nothing to check - just return success
    	 */
        if( alias != null ) {
        	// An empty alias is rejected before the uniqueness lookup, so "" never reaches
        	// isSiteAliasExists.
        	if( alias.equals( "" ) ) {
        		return "Alias cannot be empty";
        	}
        	else {
	        	/* Check that Alias is unique in the whole system */
	        	if( SystemRootImpl.getInstance().isSiteAliasExists( alias ) )
	        	{
	        		// The message names the system root and this site by their toString values
	        		// together with its class ID, so the user sees where the clash is.
	        		return "Alias " + alias + " already exists in " + SystemRootImpl.getInstance() +
	        		". Please select a different alias for " + getClassId() + " " + this + "."; 
	        	}
	        	
	        	/* Save the alias as SrString in the list */
	        	parameterList.put( ClientParameterCode.SITE_ALIAS, new SrString(alias) ); 
        	}
        }
        
        return null;
        
    } // isValid()


    /**
     * Always null, the no-objection value that deleteElement tests for, so a site's direct
     * clusters are always deleted.
     */
    protected String canBeDeleted()
    {
		return null;
	}
    
    //=================================================================
    /**
     * 
     * @return  List of nested VSwitches groups of clusters and sites   
     */
    public ArrayList<VSwitchGroupImpl> getVSwitchGroups() 
    {
        // Returns the live internal list, not a copy; the filters below and any caller that
        // modifies it work on this site's real children.
        return m_vSwitchGroups;    
    }

    //=================================================================
    /**
     * This method is responsible for retrieving all the list of remote keys 
     * by studying the local key inorer to define the local elements affected 
     * by this process.
     * 
     * @param aClassId The remote object classId.
     * @param aLocalKey The local object communication key. 
     * @return A list of the affected remote objects.
     * @throws RemoteException
     */
    public Vector getListCommKeysSameTypeOf( ClassID aClassId, CommKeyClassId aLocalKey )
    		throws RemoteException
    {
    	// Same lookup as getListOfCommKeys except the flag, which selects
    	// getListCommKeysSameTypeOf on each cluster's comm key map.
    	return getAllCommKeysByClassID( aClassId ,aLocalKey ,true );
    }
    
  //=================================================================
    /**
     * This method is responsible for retrieving all the list of local keys 
     * by studying the remote element key inorer to define the local elements affected 
     * by this process.
     * 
     * @param aClassId The remote object classId.
     * @param aRemoteKey The remote object communication key. 
     * @return A list of the affected local objects.
     * @throws RemoteException
     */
	public Vector getListOfCommKeys( ClassID aClassId, CommKeyClassId aRemoteKey ) 
			throws RemoteException
	{
		// Passing false makes each cluster answer through getListOfCommKeys rather than the
		// same-type variant.
		return getAllCommKeysByClassID( aClassId ,aRemoteKey , false );
	}
	
	//=================================================================
    /**
     * This method is responsible for retrieving all the list of keys 
     * by studying the key inorer to define the elements affected by this process.
     *
     * @param aClassId The remote object classId.
     * @param aCommKey The object communication key. 
     * @param getAllOfSameType True in case of all the elements are the same type
     * otherwise false.
     * @return A list of the affected local objects.
     * @throws RemoteException
     */
    private Vector getAllCommKeysByClassID( ClassID aClassId , CommKeyClassId aCommKey
    		, boolean getAllOfSameType ) throws RemoteException
    {
    	 
    	// Clusters are visited depth-first, with each nested site expanded in place; for children
    	// [clusterA, siteB{clusterC}, clusterD] the order is A, C, D.
    	ArrayList clusters = getClustersRecursively( );
         
         // Now we have all clusters of Vswitches
         Iterator i = clusters.iterator();
         while( i.hasNext() )
         {
             ClusterImpl cluster = (ClusterImpl)i.next();
             
             Vector list = null;
             if( getAllOfSameType )
             {
            	 list = cluster.getCommKeyRefMap().getListCommKeysSameTypeOf(
                 		aClassId, aCommKey );
             }
             else
             {
            	 list = cluster.getCommKeyRefMap().getListOfCommKeys(
                 		aClassId, aCommKey );
             }
             
             // The first cluster that returns a non-null list supplies the whole answer, and later
             // clusters are not asked; null comes back only when every cluster returns null.
             if( list != null )
             {
                 return list;
             }
         }
         
         return null;
    }

    //=================================================================
    /**
     * 
     * @return  List of sites belonging to this site
     */
    public ArrayList<SiteImpl> getSiteChildren()
    {
        // Direct children only: a site nested two levels down is not included, and the result is a
        // fresh list the caller may change.
        ArrayList<SiteImpl> children = new ArrayList<SiteImpl>();
        
        for(VSwitchGroupImpl vSwitchGroup: getVSwitchGroups())
        {
        	if (vSwitchGroup.getClassId().equals(ClassID.SITE))
        		children.add((SiteImpl)vSwitchGroup);
        }
        
        return children;
    }
    
    /* (non-Javadoc)
     * @see com.talbenor.nms.server.logic.Site#getClusters()
     */
    public ArrayList<ClusterImpl> getClusters()
    {
        // Only this site's own clusters; clusters inside nested sites are left out, unlike
        // getClustersRecursively.
        ArrayList<ClusterImpl> clusters = new ArrayList<ClusterImpl>();
        
        for(VSwitchGroupImpl vSwitchGroup: getVSwitchGroups())
        {
        	if (vSwitchGroup.getClassId().equals(ClassID.CLUSTER))
        		clusters.add((ClusterImpl)vSwitchGroup);
        }
        
       
        return clusters;
    }

    //=================================================================
    /**
     * Return all clusters under this site, including those of nested sites. 
     */
    public ArrayList<ClusterImpl> getClustersRecursively()
    {
    	// Each nested site's clusters are added where that site sits in the child list, so the
    	// result keeps the depth-first order that getAllCommKeysByClassID relies on.
    	ArrayList<ClusterImpl> clusters = new ArrayList<ClusterImpl>();
        
        for(VSwitchGroupImpl vSwitchGroup: getVSwitchGroups())
        {
        	if (vSwitchGroup.getClassId().equals(ClassID.CLUSTER))
        		clusters.add((ClusterImpl)vSwitchGroup);
        	else if (vSwitchGroup.getClassId().equals(ClassID.SITE))
        		clusters.addAll(((SiteImpl)vSwitchGroup).getClustersRecursively());
        }
       
        return clusters;
    }
    
    /**
     * This function returns a list of cluster that does not appear in the 
     * given site but all the other clusters who are defined in the system 
     * 
     * @param aSite The site whose clusters are excluded
     * @return a list of clusters that does not appear in the given site
     */
	public ArrayList<ClusterImpl> getClustersInOtherSites(SiteImpl aSite) {
		
		// The base set is every cluster under this site at any depth. Example: this site holds
		// cluster A and site S, and S holds B and C; with aSite = S the recursion gives [A, B, C]
		// and the removal leaves [A].
		ArrayList<ClusterImpl> allClustersInSystem = getClustersRecursively();
		// Only aSite's direct clusters are removed; clusters of sites nested inside aSite remain
		// in the result. removeAll matches entries by their equals method.
		ArrayList clustersInSite = aSite.getClusters();
		allClustersInSystem.removeAll(clustersInSite);
		
		return allClustersInSystem;
	}

	//=================================================================
    /**
     * 
     * @return  List of sites belonging to this site
     */
    public ArrayList<SiteImpl> getSites()
    {
    	ArrayList<SiteImpl> sites = new ArrayList<SiteImpl>();
        
        for(VSwitchGroupImpl vSwitchGroup: getVSwitchGroups())
        {
        	if (vSwitchGroup.getClassId().equals(ClassID.SITE))
        		sites.add((SiteImpl)vSwitchGroup);
        }
        
        return sites; 
    }
       
    //=================================================================
    /**
     * @param   id
     * @return  VSwitch group with group ID passed
     */
    public VSwitchGroup getVSwitchGroup( Integer id ) throws RemoteException
    {
        // Iterartor on VSwitch groups
        Iterator i = m_vSwitchGroups.iterator();
        // Depth-first search: a child's own ID is compared first, and a child site's subtree is
        // searched before its later siblings. A site whose ID matches is returned as well, and
        // null means no group anywhere below has that ID.
        while( i.hasNext() )
        {
            VSwitchGroupImpl vSwitchGroup = (VSwitchGroupImpl)i.next(); 
            
            // If group ID mathes, return cluster
            if( vSwitchGroup.getVSwitchGroupId().compareTo(id) == 0 ) {
              return vSwitchGroup;
            }
            
            if (vSwitchGroup.getClassId().equals(ClassID.SITE)) {
                VSwitchGroup vg = ((SiteImpl)vSwitchGroup).getVSwitchGroup(id); 
            	if( vg != null )
            		return vg;
            }
        }
        
        return null;
    }

    //=================================================================
    /**
     * Create and construct a site object.
     *   
     * @param   aAlias   The alias of the new site
     * @throws  RemoteException
     */
    public SrFuture<Void> createSite( String aAlias ) 
           throws RemoteException, IllegalValueException
    {
    	
    	// Validation failures come back as a FailedFuture carrying the validator's message instead
    	// of a thrown exception, so callers must inspect the future.
    	SiteValidator validator = new SiteValidator( this, aAlias ); 
    	if( !validator.isValid() ) {
    		return new FailedFuture<Void>(new IllegalValueException(validator.getErrorMsg()),
    	    			validator.getErrorMsg());
    	}
        
        // Construct config element data of the new right level
        ConfigElementData element = new ConfigElementData(ClassID.SITE);
        // Only the alias is set here; createVSwitcGroup adds the group ID, the parent link and the
        // polling intervals.
        element.addParameter( new Parameter(ParameterCode.SITE_ALIAS,new SrString(aAlias)) );
        
		
		return createVSwitcGroup(element);
    } // createSite()

	/**
	 * Reads this site's own value for the code, with no vSwitch context, and returns null when the
	 * site has no such parameter.
	 */
	private SrType getPollingInterval(ParameterCode intervalParameterCode)
			throws RemoteException {
		final Parameter pollInterval = getParameter((VSwitch)null, intervalParameterCode );
		if( pollInterval != null ) {
			return (SrType)pollInterval.getValue();
		}
		return null;
	}
	
	/**
	 * Absent intervals are skipped rather than written as null, so the new element keeps whatever
	 * default its own type applies.
	 */
	private void addPollingInterval(ConfigElementData element,
			ParameterCode intervalParameterCode) throws RemoteException {
		final SrType pollIntervalValue = getPollingInterval(intervalParameterCode);
		if( pollIntervalValue != null ) {
			element.setValue( intervalParameterCode, pollIntervalValue );
		}
	}
	
	/**
	 * Same as the ConfigElementData overload but fills the plain map that addVSwitch parks in
	 * m_waitingVSwitches.
	 */
	private void addPollingInterval(HashMap map,
			ParameterCode intervalParameterCode) throws RemoteException {
		final SrType pollIntervalValue = getPollingInterval(intervalParameterCode);
		if( pollIntervalValue != null ) {
			map.put( intervalParameterCode, pollIntervalValue );
		}
	}

	/**
	 * Shared creation step for child sites and clusters. The ID comes from the system root's
	 * counter, so groups under any site get distinct IDs, and PARENT_SITE_ID carries this site's
	 * comm key to the new element.
	 */
	private SrFuture<Void> createVSwitcGroup(ConfigElementData element)
			throws RemoteException {
		final int id = SystemRootImpl.getInstance().getNextVSwitchGroupId();
		element.addParameter(new Parameter(ParameterCode.VSWITCH_GROUP_ID, 
				new SrInteger(id) ));
		element.setValue(ParameterCode.PARENT_SITE_ID,getCommKeyClassId());
		
		// Copies this site's value of every polling code in the defaults map, so a child inherits
		// intervals changed on this site rather than the constants.
		Iterator iter = pollingParametersDefaultValues.keySet().iterator();
		while	( iter.hasNext() )
		{
			ParameterCode code = (ParameterCode) iter.next();
			addPollingInterval( element, code );
		}
		
		// The returned future is DataMgrAdapter's; nothing is added to m_vSwitchGroups here.
		return DataMgrAdapter.getInstance().createElement(element);
	}
	
	
	/**
	 * Same flow as createSite with a ClusterValidator and CLUSTER_ALIAS; the alias is also the key
	 * under which addVSwitch parks its SNMP settings.
	 */
	public SrFuture<Void> createCluster(String aAlias) throws RemoteException, IllegalValueException
	{
		ClusterValidator validator = 
    		new com.talbenor.nms.server.logic.cluster.ClusterValidator(this, aAlias );
    	if( !validator.isValid() ) {
    		return new FailedFuture<Void>(new IllegalValueException(validator.getErrorMsg()),
    	    			validator.getErrorMsg());
    	}
		// Construct config element data of the new right level
        ConfigElementData element = new ConfigElementData(ClassID.CLUSTER);
        element.addParameter( new Parameter(ParameterCode.CLUSTER_ALIAS,new SrString(aAlias)) );
        
		return createVSwitcGroup(element);
	}

    //=================================================================
    /**
     * Add a new vSwitch group to this site hierarchy.
     * 
     * @param  vSwitchGroup    vSwitch group object (cluster or site)
     * @return future of adding a waiting vSwitch to the added cluster, if any.
     */
    public SrFuture<Void> addVSwitchGroup(VSwitchGroupImpl vSwitchGroup)
    		throws RemoteException
    {
    	// Stays null only until one of the two branches below assigns it, so a non-null future is
    	// always returned.
    	SrFuture<Void> retFuture = null;
    	
		// Adding the same group twice leaves one entry; contains uses the argument's equals, which
		// for a SiteImpl compares aliases.
		if( ! m_vSwitchGroups.contains(vSwitchGroup) )
			m_vSwitchGroups.add(vSwitchGroup);
		
		// A cluster may have SNMP settings waiting from addVSwitch, and its future becomes the
		// result; a site has nothing pending, so it gets an already complete future.
		if( vSwitchGroup.getClassId().equals(ClassID.CLUSTER) )
		{
			retFuture = addVSwitchIfClusterWaiting( (ClusterImpl)vSwitchGroup );
		}
		else
		{
			retFuture = new CompleteFuture<Void>("SiteImpl.addVSwitchGroup");
		}
		
        // The child is registered as a dependent first, and its current propagated state is then
        // handed to setPropagatedState, which this class runs under the alarms lock.
        addPropagationStateDependentObjectAndListener( vSwitchGroup );
        setPropagatedState( vSwitchGroup.getPropagatedState() );
        
        return retFuture;
    }
    
    //=================================================================
    public void removeVSwitchGroup( VSwitchGroupImpl aVSwitchGroup ) throws RemoteException
    {
  	  // The order is detach from the list, drop the state link, clear the group's contents, and
  	  // for clusters unregisterBean as well.
  	  m_vSwitchGroups.remove( aVSwitchGroup );
  	  
  	  removePropagationStateDependentObjectAndListener( aVSwitchGroup );
  	  aVSwitchGroup.clear();
  	  
  	  if (ClassID.CLUSTER.equals(aVSwitchGroup.getClassId()))
		  		((ClusterImpl)aVSwitchGroup).unregisterBean();
    }
    
    //=================================================================
    public void vswitchGroupMoved( VSwitchGroup aVSwitchGroup ) throws RemoteException
    {
  	  // Unlike removeVSwitchGroup, the group is neither cleared nor unregistered; only its link to
  	  // this site is cut.
  	  m_vSwitchGroups.remove( aVSwitchGroup );
  	  
  	  removePropagationStateDependentObjectAndListener( (VSwitchGroupImpl)aVSwitchGroup );
    }


    //=================================================================
    public void clear() 
    	throws RemoteException
	{
		// Clears every child's contents recursively but leaves the children in m_vSwitchGroups,
		// then drops any parked vSwitch settings.
		ArrayList vswitchGroups = getVSwitchGroups();
		Iterator iter = vswitchGroups.iterator();
		while( iter.hasNext() )
		{
			VSwitchGroupImpl vswitchGroup = (VSwitchGroupImpl) iter.next();
			vswitchGroup.clear();
		}
		if( m_waitingVSwitches != null )
			m_waitingVSwitches.clear();
	}

	//=================================================================
    /**
     * @param   vSwitch
     * @return  Alias of passed vSwitch according to the right level 
     */
    public String getAlias( VSwitch vSwitch ) throws RemoteException
    {
    	// Always throws; use the no-argument getAlias, which reads the site's own SITE_ALIAS.
    	throw new UnsupportedOperationException();
    }

    public String getAlias(  ) 
    {
    	// Read from this site's parameter store with no vSwitch context; equals below compares
    	// sites by this value.
    	return (String)getValueOf(null, ParameterCode.SITE_ALIAS);
    }
    
    
    //=================================================================
    /**
     * Add vSwitch with aliases,
     * using the vSwitch parameters and alias passed as input 
     * parameters
     * 
     * @param  ownerVSwitchGroupName     This name determines :
     *                     Vswitch group alias or vSwitch alias based on naming scheme  
     * @param  ipAddr       The vSwitch IP Address
     * @param  mask         The vSwitch subnet mask
     * @param  snmpPort     UDP port used for SNMP communication
     * @param  trapPort     UDP port used for SNMP traps
     * @param  readCommunity    SNMP read community
     * @param  writeCommunity   SNMP write community
     * @param  timeout          SNMP timeout
     * @param  numberOfRetries  SNMP retries
     * @param  snmpVersion      SNMP version
     */
    public SrFuture<Void> addVSwitch( String ownerVSwitchGroupName,
            String ipAddr,
            String mask,
            int snmpPort,
            int trapPort,
            String readCommunity,
            String writeCommunity,
            long timeout,
            int numberOfRetries,
            SnmpVersion snmpVersion )
          throws RemoteException, IllegalValueException
    {
    	// The validator receives no vSwitch, only the address, mask and communities, and a failure
    	// returns a FailedFuture before anything is stored.
    	VSwitchValidator validator = new VSwitchValidator( null, ipAddr, mask,
    			readCommunity, writeCommunity );
    	if( !validator.isValid() ) {
    		return new FailedFuture<Void>(new IllegalValueException(validator.getErrorMsg()),
    					validator.getErrorMsg());
    	}
    	
    	 // Store SNMP settings of VSwitch for future use
        HashMap parameters = new HashMap();
        // Port, timeout and retry values are boxed here, and addVSwitchIfClusterWaiting casts and
        // unboxes them with the same types, so the types here and there must match.
        parameters.put( ParameterCode.VSWITCH_IP_ADDRESS,     ipAddr );
        parameters.put( ParameterCode.VSWITCH_IP_MASK,        mask );
        parameters.put( ParameterCode.VSWITCH_SNMP_UDP_PORT,  new Integer(snmpPort) );
        parameters.put( ParameterCode.VSWITCH_TRAP_UDP_PORT,  new Integer(trapPort) );
        parameters.put( ParameterCode.VSWITCH_READ_COMMUNITY, readCommunity );
        parameters.put( ParameterCode.VSWITCH_WRITE_COMMUNITY,writeCommunity );
        parameters.put( ParameterCode.VSWITCH_TIMEOUT,        new Long(timeout) );
        parameters.put( ParameterCode.VSWITCH_MAX_RETRIES,    new Integer(numberOfRetries) );
        parameters.put( ParameterCode.VSWITCH_SNMP_VERSION,   snmpVersion );
        
		// This site's polling intervals travel with the settings, although
		// addVSwitchIfClusterWaiting reads only the nine SNMP keys above.
		Iterator iter = pollingParametersDefaultValues.keySet().iterator();
		while	( iter.hasNext() )
		{
			ParameterCode code = (ParameterCode) iter.next();
			addPollingInterval( parameters, code );
		}

        // Store the creation parameters until the cluster is added
        m_waitingVSwitches.put( ownerVSwitchGroupName, parameters );
        
        // Create the owning cluster; the vSwitch is added once it exists
        final SrFuture<Void> retFuture = createCluster(ownerVSwitchGroupName);
        return retFuture;
        
    } // addVSwitch      

    //=================================================================
    /**
     * Add vSwitch,
     * using the vSwitch parameters passed as input 
     * parameters; the IP address is used as the cluster alias
     * 
     * @param  ipAddr       The vSwitch IP Address
     * @param  mask         The vSwitch subnet mask
     * @param  snmpPort     UDP port used for SNMP communication
     * @param  trapPort     UDP port used for SNMP traps
     * @param  readCommunity    SNMP read community
     * @param  writeCommunity   SNMP write community
     * @param  timeout          SNMP timeout
     * @param  numberOfRetries  SNMP retries
     * @param  snmpVersion      SNMP version
     */
    public SrFuture<Void> addVSwitch( 
            String ipAddr,
            String mask,
            int snmpPort,
            int trapPort,
            String readCommunity,
            String writeCommunity,
            long timeout,
            int numberOfRetries,
            SnmpVersion snmpVersion ) throws RemoteException, IllegalValueException
    {
        return addVSwitch( ipAddr, ipAddr,
                mask, snmpPort, trapPort,
                readCommunity, writeCommunity,
                timeout, numberOfRetries, snmpVersion );
         
    } // addVSwitch 

    /**
     * Looks the settings up by the arriving cluster's alias, which matches the key only because
     * addVSwitch used the same string for createCluster.
     */
    private SrFuture<Void>  addVSwitchIfClusterWaiting( Cluster cluster ) throws RemoteException 
    {
    	SrFuture<Void> retFuture = null;
        String clusterName = cluster.getAlias();
        HashMap parameters = (HashMap)m_waitingVSwitches.get( clusterName );
        // With no parked settings there is nothing to add, so the else branch returns an already
        // complete future.
        if (parameters !=null)
  	  	{
	  	  	String ipAddr = (String)parameters.get( ParameterCode.VSWITCH_IP_ADDRESS);
	  	  	String mask = (String)parameters.get( ParameterCode.VSWITCH_IP_MASK);
	  	  	Integer snmpPort = (Integer)parameters.get( ParameterCode.VSWITCH_SNMP_UDP_PORT);
	  	  	Integer trapPort = (Integer)parameters.get( ParameterCode.VSWITCH_TRAP_UDP_PORT);
	  	  	String readCommunity = (String)parameters.get( ParameterCode.VSWITCH_READ_COMMUNITY);
	  	  	String writeCommunity = (String)parameters.get( ParameterCode.VSWITCH_WRITE_COMMUNITY);
	  	  	Long timeout = (Long)parameters.get( ParameterCode.VSWITCH_TIMEOUT);
	  	  	Integer numberOfRetries = (Integer)parameters.get( ParameterCode.VSWITCH_MAX_RETRIES);
	  	  	SnmpVersion snmpVersion = (SnmpVersion)parameters.get(ParameterCode.VSWITCH_SNMP_VERSION);
	  	  	
	  	  	try
	  	  	{
	  	  		// All nine values were put by addVSwitch, so the unboxing calls find non-null
	  	  		// values for an entry created there.
	  	  		retFuture = cluster.addVSwitch(ipAddr,
	            mask,
	            snmpPort.intValue(),
	            trapPort.intValue(),
	            readCommunity,
	            writeCommunity,
	            timeout.longValue(),
	            numberOfRetries.intValue(),
	            snmpVersion);
				// Removed only after addVSwitch returned without throwing; on
				// IllegalValueException or RemoteException the entry stays in the map.
				m_waitingVSwitches.remove(clusterName);
	  	  	}
	  	  	catch (IllegalValueException ive)
	  	  	{
	  	  		// The validation failure is logged and passed back as a FailedFuture rather than
	  	  		// thrown, so addVSwitchGroup still links the cluster's alarm state.
	  	  		theLogger.warn(SrLogCategories.LEGACY, ive);
	  	  	    retFuture = new FailedFuture<Void>(
	  	  	    		ive, "SiteImpl.addVSwitchIfClusterWaiting");
	  	  	}
  	  	}
        else
        {
            retFuture = new CompleteFuture<Void>("SiteImpl.addVSwitchIfClusterWaiting");
        }

      return retFuture;
    }
    
    //=================================================================
    public synchronized int synchronize( ) throws RemoteException, IllegalValueException
    {
       // Logs and asserts on every call.
       theLogger.logAndAssert(SrLogCategories.ERROR, "This method should not be called!");

       // Synchronize the first vSwitch group only
       Iterator i = getVSwitchGroups().iterator();
       while( i.hasNext() ) {
           VSwitchGroup vSwitchGroup = (VSwitchGroup)i.next();
           // Returns inside the first loop pass, so at most the first child is synchronized and
           // its count is the result.
           return ( vSwitchGroup.synchronize() );
       }

       // Reached only when the site has no child groups.
       return( 0 );
    }

    //=================================================================
    /**
     * Factory method to facilitate sites and clusters creation.
     * 
     * @param aCED
     * @return  VSwitchGroup object
     * @throws RemoteException
     * @throws IllegalValueException
     * @throws InvalidElementException
     */
    public VSwitchGroupImpl newVSwitchGroup( ConfigElementData aCED )
            throws RemoteException, IllegalValueException, InvalidElementException
    {
       // Constructs the object for a creation request by class ID. It does not add the group to
       // m_vSwitchGroups.
       VSwitchGroupImpl vSwitchGroup = null;
       // Only CLUSTER and SITE class IDs produce an object.
       if( aCED.getClassId().equals(ClassID.CLUSTER) )
       {
           // Create the new cluster and update its data
           vSwitchGroup = new ClusterImpl( aCED );
       }
       else if( aCED.getClassId().equals(ClassID.SITE) )
       {
           // Create the new site to host the vSwitch group
           vSwitchGroup = new SiteImpl( aCED );
       }
       
       // Update registered calacultaion dependent objects of the added
       // element according to the passed parameter list
       vSwitchGroup.changeParameterList( aCED );

       // If the clusters discovery has already completed, notify the new
       // cluster now, since it will not get the DB reading completed event.
       if( aCED.getClassId().equals(ClassID.CLUSTER) &&
    			   ( clustersDiscoveryCompleted ==true) )
       {
    	   // The cast is safe because this branch runs only for CLUSTER data, for which a
    	   // ClusterImpl was built above.
    	   ClusterImpl cluster =(ClusterImpl) vSwitchGroup;
    	   // Needed only after the static flag is set, since sendEventToAllClusters reaches only
    	   // clusters already in the tree when the event passes.
    	   cluster.notifyClusterDBReadingCompleted();
       }
         
       // Notify about the new element
       ElementEvent elementEvent = new ElementEventImpl( vSwitchGroup,
     	       vSwitchGroup );
       
       // Announced only after parameters are applied and any discovery notice is sent, so
       // listeners see a set-up group.
       LogicMgrAOImpl.getInstance().__elementCreated( elementEvent );

       
       
       StringBuffer debugMsg = 
    	(new StringBuffer(vSwitchGroup.getClassId().toString()))
       .append(" ")
       .append(vSwitchGroup)
       .append(" was created");

       theLogger.info(SrLogCategories.LEGACY, debugMsg);
         
       // Return the new VSwitch group
       return vSwitchGroup;
    }

    /**
     * @param event
     * @throws RemoteException
     * @throws InvalidElementException
     */
    protected void sendEventToAllClusters( SrClusterDiscoveryCompletedEvent event )
    		throws RemoteException, InvalidElementException {
    	// Only the clusters-read event sets the flag. Every event is still forwarded to all
    	// clusters below.
    	if( event.getType() == SrEvent.CLUSTERS_DB_READ_COMPLETE_EVENT )
    	{
    		// Set before forwarding, so a cluster built by newVSwitchGroup from this point on is
    		// notified directly instead of waiting for this event.
    		clustersDiscoveryCompleted = true;
    	}
        Iterator i = getVSwitchGroups().iterator();
        while( i.hasNext() ) {
            VSwitchGroupImpl vSwitchGroup = (VSwitchGroupImpl)i.next();
            // Any child that is not a cluster is cast to SiteImpl and recursed into, so the tree
            // must hold only clusters and sites, as newVSwitchGroup produces.
            if( vSwitchGroup.getClassId().equals(ClassID.CLUSTER) ) {
            	((ClusterImpl)vSwitchGroup).elementEvent(event);
            }
            else {
            	((SiteImpl)vSwitchGroup).sendEventToAllClusters(event);
            }
        }
		
    }
    
    /**
     * Direct clusters are deleted first and their futures collected; clusters of nested sites are
     * not touched here.
     */
    public SrFuture<Void> deleteElement() throws RemoteException, IllegalValueException {
    	final List<SrFuture<Void>> retList = new ArrayList<SrFuture<Void>>();
    	if (canBeDeleted() == null)
    	{
	    	ArrayList clusters = getClusters();
	    	Iterator iter = clusters.iterator();
	    	while( iter.hasNext() )
	    	{
	    		final Cluster cluster = (Cluster) iter.next();
	    		retList.add(cluster.deleteElement());
	    	}
    	}
		// Returned at once; it is passed with the cluster futures to siteDeleteElementFollowUp,
		// which runs after those futures finish.
		final SrFuture<Void> retVal = new SrFuture<Void>("Site.super delete future"); 
		// Needed because inside the anonymous Runnable "this" refers to the Runnable, not the
		// site.
		final SiteImpl thisSite = this;
		Runnable toRun = new Runnable()
		{

			public void run() {
				LogicMgrAOImpl.getInstance().siteDeleteElementFollowUp(
						thisSite, retVal, retList);
			}

		};
		DefaultFutureListener.listenTo(toRun, retList);
		return retVal;
    }

    /**
     * Exposes the superclass deletion, since deleteElement in this class overrides it with the
     * cluster-first flow.
     */
    public SrFuture<Void> deleteElementSuper() throws RemoteException, IllegalValueException {
		return super.deleteElement();
	}
    
	/**
	 * Takes every active DR object from the system's DR root and leaves the filtering by site to
	 * the array overload.
	 */
	public SrFuture<Void> plannedFailover() throws RemoteException, IllegalValueException {
		ArrayList activateDRObjectsList = SystemRootImpl.getInstance().getDRRoot().getActivateDRObjects();
		DRActivate[] activateDRObjects = new DRActivate[activateDRObjectsList.size()]; 
		activateDRObjectsList.toArray(activateDRObjects);
		return plannedFailover(activateDRObjects);
    }

    /**
     * For each pair whose local cluster's parent site equals this one by alias, the stub's
     * plannedFailover is started and its future collected; pairs of other sites are skipped.
     */
    public SrFuture<Void> plannedFailover(DRActivate[] activateDRObjects) throws RemoteException, IllegalValueException {
    	SrFuture<Void> retFuture;
		retFuture = new SrFuture<Void>("Site.plannedFailover");
		String msg = null;
        final List<SrFuture<Void>> midFutures = new ArrayList<SrFuture<Void>>();
		DRActivate currActivateObjectStub;
		DRLogicObjectImpl currActivateObject;
		boolean throwExp = false;
		// Errors do not stop the loop: later pairs are still started, and msg keeps only the last
		// error text.
		for (int i=0; i < activateDRObjects.length; i++) {
			currActivateObjectStub = activateDRObjects[i];
			currActivateObject = DRRootImpl.getInstance().getRefByStub(currActivateObjectStub.hashKey());
			DRClusterLogicObjectImpl localElement = currActivateObject.getLocalElement();
			if (localElement!=null)
			{
				if( localElement.getCluster().getParentSite().equals(this)) {
					try
					{
						midFutures.add(currActivateObjectStub.plannedFailover());
					}
					catch(IllegalValueException ive)
					{
						msg=ive.getMessage();
						throwExp = true;
						theLogger.trace(SrLogCategories.LEGACY, ive);
					}
				}
			}
			else
			{
				// A pair with no local element cannot be matched to a site, so it marks the whole
				// call as failed.
				msg="The local element is null.";
				throwExp=true;
			}
		}
		// A failed future is returned even though pairs handled earlier in the loop have already
		// been started.
		if(throwExp)
			return new FailedFuture<Void>(new 
					IllegalValueException(msg), msg);
		Runnable toRun = new Runnable()
		{

			public void run() {
				// Runs once every collected future is done and sets retFuture from them; with an
				// empty array no futures are collected.
				LogicMgrAOImpl.getInstance().updateFutureByGivenFutures(
						midFutures, retFuture);
			}

		};
		DefaultFutureListener.listenTo(toRun, midFutures);
		return retFuture;
	}

    /**
     * Same delegation as plannedFailover, using every active DR object.
     */
    public SrFuture<Void> startReplicate() throws RemoteException, IllegalValueException {
		ArrayList activateDRObjectsList = SystemRootImpl.getInstance().getDRRoot().getActivateDRObjects();
		DRActivate[] activateDRObjects = new DRActivate[activateDRObjectsList.size()]; 
		activateDRObjectsList.toArray(activateDRObjects);
		return startReplicate(activateDRObjects);
    }

    public SrFuture<Void> startReplicate(DRActivate[] activateDRObjects) throws RemoteException, IllegalValueException {
		theLogger.trace(SrLogCategories.LEGACY, getClassId(), " ", this, " : activating startReplicate on ", activateDRObjects.length, " DR objects");
    	final SrFuture<Void> retFuture = new SrFuture<Void>("Site.startReplicate");
		String msg = null;
        final List<SrFuture<Void>> midFutures = new ArrayList<SrFuture<Void>>();
		DRActivate currActivateObjectStub;
		DRLogicObjectImpl currActivateObject;
		boolean throwExp = false;
		for (int i=0; i < activateDRObjects.length; i++) {
			currActivateObjectStub = activateDRObjects[i];
			currActivateObject = DRRootImpl.getInstance().getRefByStub(currActivateObjectStub.hashKey());
			// Unlike plannedFailover, the cluster element is chosen by
			// getClusterElementAccordingToMode instead of the local element, and errors below are
			// not logged.
			DRClusterLogicObjectImpl element = (DRClusterLogicObjectImpl) currActivateObject.getClusterElementAccordingToMode();
			if (element!=null )
			{
				if(element.getCluster().getParentSite().equals(this)) {
					try
					{
						midFutures.add(currActivateObjectStub.startReplicate());
					}
					catch(IllegalValueException ive)
					{
						msg=ive.getMessage();
						throwExp = true;
					}
					
				}
			}
			else
			{
				msg="The DR cluster is null.";
				throwExp=true;
			}
		}
		if(throwExp)
			return new FailedFuture<Void>(new 
					IllegalValueException(msg), msg);
		Runnable toRun = new Runnable()
		{

			public void run() {
				LogicMgrAOImpl.getInstance().updateFutureByGivenFutures(
						midFutures, retFuture);
			}

		};
		DefaultFutureListener.listenTo(toRun, midFutures);
		return retFuture;
	}

    /**
     * Same delegation as the other no-argument DR commands.
     */
    public SrFuture<Void> abortReplicate() throws RemoteException, IllegalValueException {
		ArrayList activateDRObjectsList = SystemRootImpl.getInstance().getDRRoot().getActivateDRObjects();
		DRActivate[] activateDRObjects = new DRActivate[activateDRObjectsList.size()]; 
		activateDRObjectsList.toArray(activateDRObjects);
		return abortReplicate(activateDRObjects);
    	
    }
    
    public SrFuture<Void> abortReplicate(DRActivate[] activateDRObjects) throws RemoteException, IllegalValueException {
    	boolean throwExp = false;
    	final SrFuture<Void> retFuture = new SrFuture<Void>("Site.abortReplicate_DRActivate[]");
        final List<SrFuture<Void>> midFutures = new ArrayList<SrFuture<Void>>();
        boolean isArrayEmpty=true;
		DRActivate currActivateObjectStub;
		DRLogicObjectImpl currActivateObject;
		// A null or empty array fails before any logging or stub call.
		if(activateDRObjects==null || activateDRObjects.length == 0)
		{
			String expMsg = "There is no active pairs on this site";
	    	return new FailedFuture<Void>(new IllegalValueException(expMsg), expMsg);  
		}
		theLogger.trace(SrLogCategories.LEGACY, getClassId(), " ", this, " : activating abortReplicate on ", activateDRObjects.length, " DR objects");
		for (int i=0; i < activateDRObjects.length; i++) {
			currActivateObjectStub = activateDRObjects[i];
			currActivateObject = DRRootImpl.getInstance().getRefByStub(currActivateObjectStub.hashKey());
			DRClusterLogicObjectImpl element = (DRClusterLogicObjectImpl) currActivateObject.getClusterElementAccordingToMode();
			if (element!=null )
			{
				if(element.getCluster().getParentSite().equals(this)) {
					// Cleared by the first pair that belongs to this site; if none do, the call
					// fails with "no element".
					isArrayEmpty=false;
					// Unlike the other DR loops, an IllegalValueException from this call is not
					// caught and leaves the method, abandoning futures already collected.
					midFutures.add(currActivateObjectStub.abortReplicate());
				}
			}
			else
				throwExp=true;
		}
		// Checked before throwExp. Example: one pair with a null element and one pair on another
		// site return "There is no element in this site".
		if(isArrayEmpty)
		{
			String expMsg = "There is no element in this site";
	    	return new FailedFuture<Void>(new IllegalValueException(expMsg), expMsg);  
		}
		if(throwExp)
		{
			String expMsg = "The DR cluster is null.";
	    	return new FailedFuture<Void>(new IllegalValueException(expMsg), expMsg);  
		}
		Runnable toRun = new Runnable() {
			public void run() {
				LogicMgrAOImpl.getInstance().updateFutureByGivenFutures(
						midFutures, retFuture);
			}
		};
		DefaultFutureListener.listenTo(toRun, midFutures);
		return retFuture;
    	
    }
    
	/**
	 * Same delegation as the other no-argument DR commands.
	 */
	public SrFuture<Void> fallback() throws RemoteException, IllegalValueException {
		ArrayList activateDRObjectsList = SystemRootImpl.getInstance().getDRRoot().getActivateDRObjects();
		DRActivate[] activateDRObjects = new DRActivate[activateDRObjectsList.size()]; 
		activateDRObjectsList.toArray(activateDRObjects);
		return fallback(activateDRObjects);
    }

	
    public SrFuture<Void> fallback(DRActivate[] activateDRObjects) throws RemoteException, IllegalValueException {
		theLogger.trace(SrLogCategories.LEGACY, getClassId(), " ", this, " : activating fallback on ", activateDRObjects.length, " DR objects");
		boolean throwExp = false;
    	final SrFuture<Void> retFuture = new SrFuture<Void>("Site.fallback_DRActivate[]");
        final List<SrFuture<Void>> midFutures = new ArrayList<SrFuture<Void>>();
		DRActivate currActivateObjectStub;
		DRLogicObjectImpl currActivateObject;
		for (int i=0; i < activateDRObjects.length; i++) {
			currActivateObjectStub = activateDRObjects[i];
			currActivateObject = DRRootImpl.getInstance().getRefByStub(currActivateObjectStub.hashKey());
			// Fallback matches pairs by the remote element's cluster, not the local one, against
			// this site.
			DRClusterLogicObjectImpl remoteElement = currActivateObject.getRemoteElement();
			if (remoteElement!=null)
			{
				// Exceptions from fallback are not caught, so an IllegalValueException from any
				// stub leaves the method.
				if( remoteElement.getCluster().getParentSite().equals(this))
					midFutures.add(currActivateObjectStub.fallback());
			}
			else
				throwExp=true;
		}
		// One null remote element fails the call, although matching pairs before and after it have
		// already been started.
		if(throwExp)
		{
			String expMsg = "The remote element is null.";
	    	return new FailedFuture<Void>(new IllegalValueException(expMsg), expMsg);  
		}
        Runnable toRun = new Runnable()
		{

			public void run() {
				LogicMgrAOImpl.getInstance().updateFutureByGivenFutures(
						midFutures, retFuture);
			}

		};
		DefaultFutureListener.listenTo(toRun, midFutures);
		return retFuture;
	}
	
	
    /**
     * Same delegation as the other no-argument DR commands.
     */
    public SrFuture<Void> disasterOccured() throws RemoteException, IllegalValueException {
		ArrayList activateDRObjectsList = SystemRootImpl.getInstance().getDRRoot().getActivateDRObjects();
		DRActivate[] activateDRObjects = new DRActivate[activateDRObjectsList.size()]; 
		activateDRObjectsList.toArray(activateDRObjects);
		return disasterOccured(activateDRObjects);
    
    }
    
	
    public SrFuture<Void> disasterOccured(DRActivate[] activateDRObjects) throws RemoteException, IllegalValueException {
    	theLogger.trace(SrLogCategories.LEGACY, getClassId(), " ", this, " : activating disasterOccured on ", activateDRObjects.length, " DR objects");
    	// An empty array fails at once, before any stub is called.
    	if(activateDRObjects.length==0)
		{
			String expMsg = "There is no element in site";
	    	return new FailedFuture<Void>(new IllegalValueException(expMsg), expMsg);  
		}
		boolean throwExp = false;
    	final SrFuture<Void> retFuture = new SrFuture<Void>("Site.disasterOccured_DRActivate[]");
		String msg = null;
        final List<SrFuture<Void>> midFutures = new ArrayList<SrFuture<Void>>();
		DRActivate currActivateObjectStub;
		DRLogicObjectImpl currActivateObject;
		ArrayList clustersToBeRemoved = new ArrayList();
		for (int i=0; i < activateDRObjects.length; i++) {
			currActivateObjectStub = activateDRObjects[i];
			currActivateObject = DRRootImpl.getInstance().getRefByStub(currActivateObjectStub.hashKey());
			DRClusterLogicObjectImpl remoteElement = currActivateObject.getRemoteElement();
			if (remoteElement!=null)
			{
				// Like fallback, pairs are matched by the remote element's cluster parent site.
				if( remoteElement.getCluster().getParentSite().equals(this))
				{
					try
					{
						midFutures.add(currActivateObjectStub.disasterOccured());
					}
					catch(IllegalValueException ive)
					{
						msg=ive.getMessage();
						throwExp=true;
						// Skips collecting the local cluster, so a pair whose command failed keeps
						// its local cluster.
						continue;
					}
					DRClusterLogicObjectImpl localElement= currActivateObject.getLocalElement();
					if(localElement!=null)
					{
						Cluster localCluster = localElement.getCluster();
						// Several pairs can share one local cluster, and the contains check makes
						// sure each cluster is deleted once.
						if(!clustersToBeRemoved.contains(localCluster))
							clustersToBeRemoved.add(localCluster);
					}
				}
			}
			else
			{
				msg="The remote element is null.";
				throwExp=true;
			}
		}
		
		
		// Runs before the throwExp check, so clusters collected from successful pairs are deleted
		// even when a failed future is then returned.
		for(int i=0;i<clustersToBeRemoved.size();i++)
		{
			Cluster currCluster = (Cluster)(clustersToBeRemoved.get(i));
			// Clusters already being deleted are skipped so no second delete future is added for
			// them.
			if(!currCluster.isInDeletionProcess())
				midFutures.add(currCluster.deleteElement());
		}
		if(throwExp)
		{
			return new FailedFuture<Void>(new 
					IllegalValueException(msg), msg);
		}
		
        Runnable toRun = new Runnable() {
			public void run() {
				LogicMgrAOImpl.getInstance().updateFutureByGivenFutures(
						midFutures, retFuture);
			}
		};
		DefaultFutureListener.listenTo(toRun, midFutures);
		return retFuture;
	}
	
	/**
	 * Joins entries as text with ", " between them and a space after each; [a, b] gives "a , b ",
	 * and a null list gives an empty buffer.
	 */
	private StringBuffer getObjectsList(ArrayList list)
	{
		StringBuffer objectsList = new StringBuffer();
		if(list!=null)
		{
			for (int i=0; i<list.size() ;i++)
			{
				if(i!=0)
					objectsList.append(", ");
				Object obj = list.get(i);
				objectsList.append(obj+" ");
			}
		}
		return objectsList;
	}
	
	public SrFuture<Void> rediscover() throws RemoteException
	{
		// A discovery still running is shared: the caller gets the same future instead of a second
		// run.
		if( !myDiscoveryFuture.isDone() )
					return myDiscoveryFuture;
    	final SrFuture<Void> retFuture = new SrFuture<Void>("Site.rediscover");
        final List<SrFuture<Void>> midFutures = new ArrayList<SrFuture<Void>>();
        // Set before the loop so that a call arriving during the loop sees an unfinished future
        // and reuses it.
        myDiscoveryFuture=retFuture;
		Iterator iter = getVSwitchGroups().iterator();
		while (iter.hasNext())
		{
			VSwitchGroup vSwitchGroup = (VSwitchGroup) iter.next();
			// Children still discovering are skipped and their work is not part of retFuture.
			if(vSwitchGroup.isDiscoverCompleted())
				midFutures.add(vSwitchGroup.rediscover());
			else
				theLogger.trace(SrLogCategories.LEGACY, getClassId(), " ", vSwitchGroup, " is already rediscovering...");			
		}
		Runnable toRun = new Runnable() {
			public void run() {
				LogicMgrAOImpl.getInstance().updateFutureByGivenFutures(
						midFutures, retFuture);
			}
		};
		DefaultFutureListener.listenTo(toRun, midFutures);
		return retFuture;
	}

	/**
	 * Checks every cluster at any depth; a site with no clusters counts as complete.
	 */
	public boolean isDiscoverCompleted() throws RemoteException {
		ArrayList allClusters = getClustersRecursively();
		for (int i=0; i<allClusters.size(); i++)
		{
			Cluster currCluster = (Cluster)(allClusters.get(i));
			if(!currCluster.isDiscoverCompleted())
				return false;
		}
		return true;
	}
	
	/**
	 * Each alarm accessor below wraps the superclass call in the system-wide alarms lock, so site
	 * state changes and reads wait for any other holder of that lock.
	 */
	public boolean setStateSeverity(AlarmSeverity newState) {
		synchronized(SystemRootImpl.getInstance().getAlarmsUpdateLock())	{
			return super.setStateSeverity(newState);
		}
	}
	
	public AlarmSeverity getPropagatedState() {
		synchronized(SystemRootImpl.getInstance().getAlarmsUpdateLock())	{
			return super.getPropagatedState();
		}
	}
	
	public AlarmSeverity getPropagatedAcknowledgeState() {
		synchronized(SystemRootImpl.getInstance().getAlarmsUpdateLock())	{
			return super.getPropagatedAcknowledgeState();
		}
	}
	
	public void setAcknowledgeStateSeverity(AlarmSeverity newAckState) {
		synchronized(SystemRootImpl.getInstance().getAlarmsUpdateLock())	{
			super.setAcknowledgeStateSeverity(newAckState);
		}
	}
	
	public void setPropagatedState(AlarmSeverity newPropagatedState) {
		synchronized(SystemRootImpl.getInstance().getAlarmsUpdateLock())	{
			super.setPropagatedState(newPropagatedState);
		}
	}
	
	public void propagatedStateChanged(PropagatedStateEvent pse) {
		synchronized(SystemRootImpl.getInstance().getAlarmsUpdateLock())	{
			super.propagatedStateChanged(pse);
		}
	}
	
	/**
	 * Check if the two sites are equal
	 * @param obj The site in the system to be compared to the new one
	 */
	public boolean equals(Object obj) {
		// Sites are equal when their aliases are equal, which is also what the contains and remove
		// calls on m_vSwitchGroups and the getParentSite().equals(this) checks in the DR methods
		// rely on.
		if( obj instanceof com.talbenor.nms.server.logic.Site ) {
			try {
				return this.getAlias().equals( ((Site)obj).getAlias());
			}
			catch (RemoteException e) {
				// A remote failure while reading the other alias is logged and asserted, and the
				// sites count as different.
				theLogger.logAndAssert(SrLogCategories.EXCEPTION, e, "got a remote exception in the server.");
				return false;
			}
		}
		else
			return false;
	}
	
	/**
	 * Returns null without checking anything.
	 */
	public String[] checkAliasConsistencyBetweenVSwitches() throws RemoteException {
		return null;
		
	}
    //=================================================================
    public static final int DEFAULT_GENERAL_POLL_INTERVAL = 1;
    public static final int DEFAULT_ISCSI_POLL_INTERVAL = 1;
    public static final int DEFAULT_VIRTUALIZATION_POLL_INTERVAL = 1;
    public static final int DEFAULT_ACL_POLL_INTERVAL = 1;
    public static final int DEFAULT_NETWORKING_POLL_INTERVAL = 1;
    /**
     * One sixth, about 0.1667, of the other defaults, in whatever unit those intervals use.
     */
    public static final double DEFAULT_STATISTIC_POLL_INTERVAL = 1.0d/6;

    /**
     * The default polling intervals.
     */
    private static final HashMap pollingParametersDefaultValues = new HashMap();
    static {
            // The int constants are widened into SrDouble, so 1 is stored as 1.0; this map's key
            // set decides which polling codes the constructor, createVSwitcGroup and addVSwitch
            // process.
            pollingParametersDefaultValues.put( ParameterCode.GENERAL_POLL_INTERVAL, new SrDouble(DEFAULT_GENERAL_POLL_INTERVAL) );
            pollingParametersDefaultValues.put( ParameterCode.ISCSI_POLL_INTERVAL, new SrDouble(DEFAULT_ISCSI_POLL_INTERVAL) );
            pollingParametersDefaultValues.put( ParameterCode.VIRTUALIZATION_POLL_INTERVAL, new SrDouble(DEFAULT_VIRTUALIZATION_POLL_INTERVAL) );
            pollingParametersDefaultValues.put( ParameterCode.ACL_POLL_INTERVAL, new SrDouble(DEFAULT_ACL_POLL_INTERVAL) );
            pollingParametersDefaultValues.put( ParameterCode.NET_POLL_INTERVAL, new SrDouble(DEFAULT_NETWORKING_POLL_INTERVAL) );
            pollingParametersDefaultValues.put( ParameterCode.STATISTIC_POLL_INTERVAL, new SrDouble(DEFAULT_STATISTIC_POLL_INTERVAL) );
    }

} // SiteImpl class
// =================================================================
