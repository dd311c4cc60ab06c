package com.talbenor.nms.server.logic.target;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.ErrorMessage;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.LogicObjectImpl;
import com.talbenor.nms.server.logic.VirtualizationHierarchyObject;
import com.talbenor.nms.server.logic.acl.AclEntryImpl;
import com.talbenor.nms.server.logic.acl.AclImpl;
import com.talbenor.nms.server.logic.acl.PolicyManagerImpl;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.dr.DRRootImpl;
import com.talbenor.nms.server.logic.identity.IdentityImpl;
import com.talbenor.nms.server.logic.lu.LUImpl;
import com.talbenor.nms.server.logic.scsi.SCSIDeviceImpl;
import com.talbenor.nms.server.logic.volume.SnapshotVolumeImpl;
import com.talbenor.nms.server.logic.volume.VolumeNodeImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.SrString;
import com.talbenor.nms.server.util.types.constants.IdentityPurposeConstant;
import com.talbenor.nms.server.util.types.constants.SCSITargetDeviceStatusConstant;
import com.talbenor.util.Util;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * a base class for ISCSI_TARGET and FC_TARGET objects.
 * 
 * Target is a container which contains LUs. A target can be deleted only if
 * it does not contain LUs.
 */
public abstract class TargetImpl extends SCSIDeviceImpl implements Target, VirtualizationHierarchyObject {
	
	/**
     * container of parameters that their flags are different from parent
     */
    private static Map<ParameterCode, ParameterCode.Flags> theParameterCodeFlagsMap;
    
    static {
        // Only parameters whose flags differ from the parent's are listed. The map is unmodifiable
        // because one copy is shared by every target.
        Map<ParameterCode, ParameterCode.Flags> parameterCodeFlagsMap = new HashMap<ParameterCode, ParameterCode.Flags>();
        parameterCodeFlagsMap.put(ParameterCode.SCSI_TARGET_STATUS, new ParameterCode.Flags(true, false));
        theParameterCodeFlagsMap = Collections.unmodifiableMap(parameterCodeFlagsMap);
    }

    /*
     * The LUs configured to this target.
     */
    protected Vector<LUImpl> myLuList;

    private String name = null;
    private static SrLogger theLogger = SrLogger.getLogger();

    /**
     * C'tor for creation
     */
    protected TargetImpl(ClusterImpl cluster, ClassID classId, ConfigElementData aCED) throws RemoteException, IllegalValueException, InvalidElementException {
        // The LU list is created after the superclass constructor but before validateAndInit, so
        // code run during validation sees an empty list rather than null.
        super(cluster, classId, aCED);
        this.myLuList = new Vector<LUImpl>();
        validateAndInit(aCED, theParameterCodeFlagsMap);
    }

    public HashMap changeParameterList(ConfigElementData aCED) throws RemoteException, IllegalValueException, InvalidElementException {
    	HashMap changedValues = super.changeParameterList(aCED);

    	// A key present with a null value is rejected; a missing key is allowed. The check runs
    	// after the superclass has applied the changes.
    	if( aCED.getParametersList().containsKey(ParameterCode.ISCSI_TARGET_DEFAULT_EXPOSE_ON)
    			&& aCED.getValue(ParameterCode.ISCSI_TARGET_DEFAULT_EXPOSE_ON)==null){
    		StringBuffer msg = new StringBuffer();
    		msg.append(getClassId()).append(" ").append(toString());
    		msg.append(" - Exposed On value set to NULL");
    		theLogger.warn(SrLogCategories.LEGACY, msg);
    		throw new IllegalValueException(msg.toString());
    	}

		// name and toStringValue are refreshed from the new values, because equals compares name.
		this.name = getName();
		this.toStringValue = getAlias();
		return changedValues;
    }

    public HashMap getClientParameterList() throws RemoteException {
        HashMap parameterList = super.getClientParameterList();
        parameterList.put(ClientParameterCode.SCSI_TARGET_PORT, getPorts());
        return parameterList;

    }

    public String getName() {
    	return getName(null);
    }

    public abstract String getName(VSwitchImpl vSwitch);

	/**
	 * Returns the name of the VSwitch the target is exposed on.
	 */
	public String getExposedOnVSwitch(){
		return getExposedOnVSwitch(null);
	}

	/**
	 * Returns the name of the VSwitch the target is exposed on,
	 * as known by the given VSwitch.
	 */
	public String getExposedOnVSwitch( VSwitchImpl vSwitch){
		// The last argument is true only when no vSwitch is given.
		return (String)getValueOf(vSwitch, ParameterCode.ISCSI_TARGET_DEFAULT_EXPOSE_ON,(null == vSwitch));
	}

	public VSwitchImpl getExposedOnVSwitchObject(){
		return getExposedOnVSwitchObject(null);
	}

	public VSwitchImpl getExposedOnVSwitchObject( VSwitchImpl vSwitch){
		String vswitchName = getExposedOnVSwitch( vSwitch);
		return getCluster().getVSwitchByName(vswitchName);
	}


    public String getAlias() {
    	return getAlias(null);
    }

    public abstract String getAlias(VSwitchImpl vSwitch);

    /**
     * Returns the status of the target without a specific VSwitch.
     */
    public SCSITargetDeviceStatusConstant getStatus() throws RemoteException{
		return getStatus( null);
	}


    /**
     * Took the status according of specific VSwitch
     */
    public SCSITargetDeviceStatusConstant getStatus( VSwitchImpl vSwitch) throws RemoteException{
    	return (SCSITargetDeviceStatusConstant)getSrValueOf(vSwitch, ParameterCode.SCSI_TARGET_STATUS,(null==vSwitch));
    }

    public boolean isExposedOnDifferentVSwitches(){
    	// A target that is not redundant always gives false. Otherwise every name is compared with
    	// the first, so zero or one name gives false.
    	if(! isRedundant() ){
    		return false;
    	}

    	String [] names = getExposedOnVSwitches();
    	if( names.length>0){
    		String name = names[0];
    		for(int i=1;i<names.length;i++)
    		{
    			if(! names[i].equals(name))
    			 return true;
    		}
     	}
    	return false;
    }

    public String [] getExposedOnVSwitches(){

    	VSwitchImpl[] vSwitches = getConnectedVSwitches();

    	// The names follow the order of getConnectedVSwitches, one per connected vSwitch.
    	String [] names = new String[vSwitches.length];

    	for( int i=0 ;i< vSwitches.length;i++){ ;
    		names[i] = getExposedOnVSwitch(vSwitches[i]);
    	}

    	return names;
    }

    /**
     * 
     * check if objects are equals.
     * 
     * @param obj
     */
    public boolean equals(Object obj) {
        // Two targets with the same name are equal even when they are different objects.
        if (super.equals(obj)) return true;

        if (obj instanceof TargetImpl) {
            return ((TargetImpl) obj).name.equals(name);
        }
        return false;
    }


    /**
     * Does nothing unless a sync is pending. When another sync is still needed it starts one and
     * returns without marking done. A validation failure marks the sync as failed instead of done.
     */
    public synchronized void syncDataWasChanged() throws RemoteException, IllegalValueException {
        theLogger.info(SrLogCategories.LEGACY, "syncDataWasChanged called  ", this.toString() );

        if (!isSynchronizePending())
         return;
        try {
    		if( isNeedToSynchronize() ){
               synchronizeMe();
                    return;
    		}
        }
        catch( IllegalValueException ive ){
        	theLogger.warn(SrLogCategories.LEGACY,ive);
        	errorInSynchronizing();
            return;
        }
        doneSynchronizing();

    }

    /**
     * synchronizes target and its LUs.
     */
    public synchronized int synchronize() throws RemoteException, IllegalValueException {
        theLogger.trace(SrLogCategories.LEGACY,"Start Sync of target " , getAlias());
        if (isSynchronizePending()) {
            theLogger.trace(SrLogCategories.LEGACY,"Already synchronizing ",getClassId()," ",toString());
            return SYNC_STATUS_ALREADY_SYNCHING;
        }
        int retVal = 0;
 			try
 			{
			   retVal = super.synchronize();
			   theLogger.trace(SrLogCategories.LEGACY,"Sync of target " , getAlias()," After Super completion status " , retVal);
			   if (retVal == SYNC_STATUS_ERROR) return retVal;
			   retVal = synchronizeLUs();
			   switch (retVal) {
			   	case SYNC_STATUS_ALREADY_SYNCHING:
			   		retVal = SYNC_STATUS_WAITING_TO_SNMP_COMPLETION;
			   		break;
			   	case SYNC_STATUS_ERROR:
			   		setSynchronizePending(false);
                   break;
			   }
 	 		}
 			catch( IllegalValueException ive )
 			{
 				theLogger.warn(SrLogCategories.LEGACY,ive.getMessage());
 					setSynchronizePending(false);
 					throw ive;
 			}

 			return retVal;

    }

    /**
     * Synchronizes its children.
     * For target it is LUs.
     * 
     * @return the highest synchronization status returned by the LUs
     * @throws IllegalValueException, RemoteException
     */
    private int synchronizeLUs() throws RemoteException, IllegalValueException {
        theLogger.trace(SrLogCategories.LEGACY,"Start Sync LUS of target " , getAlias());
        int retVal = 0;
        StringBuffer errMsg = new StringBuffer();
        boolean errOccured = false;
        for (Enumeration e = getLUs().elements(); e.hasMoreElements();) {
        	try {
        	    final LUImpl lu = (LUImpl) e.nextElement();
        	    final int luRetVal = lu.synchronize();
        	    theLogger.trace(SrLogCategories.LEGACY,"Sync of target " , getAlias()," Lu " , lu.toString()," status " , luRetVal);
        	    // The result is the highest LU status. A target with no LUs gives 0.
        	    if (luRetVal > retVal) {
        	        retVal = luRetVal;
        	    }
        	}
			catch( IllegalValueException ive ){
				theLogger.warn(SrLogCategories.LEGACY,ive);
				errMsg.append(" \n");
				errMsg.append(ive.getMessage());
				errOccured=true;
			}
        }
		 // The pending flag is cleared before throwing, as in synchronize, so a failed sync does
		 // not leave the target stuck as pending.
		 if(errOccured){
		 	setSynchronizePending(false);
		 	throw new IllegalValueException( errMsg.toString());
		 }
        return retVal;
    }

    /**
     * add lu to the list of logical units.
     * 
     * @param lu
     */
    public void addLU(LUImpl lu) throws RemoteException {
        myLuList.addElement(lu);
    }

    /**
     * remove lu fromt the list.
     * 
     * @param lu
     * 
     * @return VolumeNodeImpl
     */
    public VolumeNodeImpl removeLU(LUImpl lu) {
        // The volume child is read before removal and returned even if lu was not in the list.
        final VolumeNodeImpl volume = lu.getVolumeChild();
        myLuList.remove(lu);
        return volume;
    }

    /**
     * return list of LUs.
     * 
     * @return Vector<LUImpl>
     */
    public Vector<LUImpl> getLUs() {
        // Returns the live list, not a copy; changes made by callers change the target.
        return myLuList;
    }


    /**
     * 
     * overrided method from Logical Object - can be deleted.
     * 
     * @return null if can be deleted.
     *         error if cannot be deleted.
     */
    protected String canBeDeleted() {
        // A null result means the target can be deleted; any other value is the error text.
        if (!isEmpty()) {
            return ErrorMessage.CANNOT_DELETE_TARGET_WITH_LU.getMessage(getAlias());
        }
        return null;
    }

    /**
     * 
     * returns true if lu number exist on the target.
     * 
     */
	public boolean isLUNumberExist( int lun )
	{
		return isLUNumberExist( null, lun );
	}

    /**
     * 
     * returns true if lu number exist on the target.
     * 
     */
	public boolean isLUNumberExist( VSwitchImpl vSwitch, int lun )
	{
		for(LUImpl lu:getLUs())
		{
			Integer luNumber = lu.getLUN(vSwitch);
			// LUs with no LUN for this vSwitch are skipped.
			if((luNumber != null) && (luNumber.intValue() == lun))
			return true;
		}
		return false;
	}

	/**
	 * Returns number of LUs configured to this target.
	 */
	public int getLUCount(){
		return getLUs().size();
	}
	public int getLUCount( VSwitchImpl vSwitch)
	{
		Vector lus = getLUs();
		int luCount = 0;
		for(Enumeration e = lus.elements();e.hasMoreElements();)
		{
			LUImpl lu = (LUImpl)e.nextElement();
			if(lu.isKnownByVSwitch( vSwitch))
			{
				++luCount;
			}

		}
		return luCount;

	}

	/**
	 * Returns number of LUs configured to this target with such lun
	 */
	public int getLUCount( int lun )
	{
		// getLUs(int) gives null rather than an empty list when no LU matches.
		final List<LUImpl>lus = getLUs(lun);
	    return (lus == null) ? 0 : lus.size();
	}
	public int getLUCount( VSwitchImpl vSwitch, int lun )
	{
		int luCount = 0;
		List<LUImpl>lus = getLUs(lun);
		if (lus == null) {
			return 0;
		}
		for(LUImpl lu:lus)
		{
			if( lu.isKnownByVSwitch( vSwitch))
			{
				++luCount;
			}
		}
		return luCount;
	}

	/**
	 *
	 * return the LU that has such LUN
	 */
	 public LUImpl getLU( int lun ) throws RemoteException
	 {
		for(LUImpl lu:getLUs())
		{
			// The LUN is read without a vSwitch. The first matching LU wins, and null means none
			// matched.
			if(lu.getLUN().intValue() == lun)
			{
				return lu;

			}
		}
		return null;
	 }


    /**
     * return true if the target has no LUs.
     * 
     * @return boolean
     */
    public boolean isEmpty() {
        return myLuList.isEmpty();
    }

    /**
     * returns null if the parameters are valid, otherwise an error message.
     * 
     * @param parameterList
     * 
     * @return String
     */
	protected String isValid(HashMap parameterList) {
		String alias = (String) parameterList.get(ClientParameterCode.TARGET_ALIAS);
		if (alias != null) {
			String errorMsg = isAliasValid(alias);
			if (errorMsg != null) {
				return errorMsg;
			}
			// An empty alias is swapped for the default alias before the uniqueness check, and
			// that default is what gets stored back.
			if (alias.equals("")) {
				alias = TargetValidator.getDefaultAlias();
			}
			if (cluster.getTargetListMgr().isAliasExist(alias)) {
				return ErrorMessage.ALIAS_ALREADY_IN_USE.getMessage(alias);
			}
			// Values that pass are stored back wrapped as SrString, replacing the raw strings.
			parameterList.put(ClientParameterCode.TARGET_ALIAS, new SrString(alias));
		}
		String name = (String) parameterList.get(ClientParameterCode.TARGET_NAME);
		if (name != null) {
			// The name can change only while the target has no LUs. It is limited to 223
			// characters.
			if (getLUCount() > 0) {
				return getClassId() + " " + getAlias() + " has LUs. You cannot change its name";
			}
			if (name.length() > 223) {
				return new StringBuilder().append(getClassId()).append(" ").append(getAlias())
						.append(". WWWWI is limited to ").append(223).append("characters").toString();
			}
			if (cluster.getTargetListMgr().isNameExist(name)) {
				return ErrorMessage.NAME_ALREADY_IN_USE.getMessage(name);
			}
			parameterList.put(ClientParameterCode.TARGET_NAME, new SrString(name));
		}
		String exposedOn = (String) parameterList.get(ClientParameterCode.TARGET_EXPOSED_ON);
		if (exposedOn != null) {
			VSwitchImpl vSwitch = getCluster().getVSwitchUnderTakeover();
			VSwitchImpl otherVswitch = getOtherVSwitchFromCluster(vSwitch);
			// Exposing on a vSwitch that is being taken over is refused, unless the other vSwitch
			// is pending deletion.
			if (vSwitch != null && vSwitch.getName().equals(exposedOn) && !otherVswitch.isDeletionPending()) {
				return "You cannot change the parameter " + ParameterCode.ISCSI_TARGET_DEFAULT_EXPOSE_ON + " to "
						+ exposedOn + ".  That " + ClassID.VSWITCH + " was taken over";
			}
			// The exposed-on vSwitch cannot change while any LU's volume is in a DR pair or in an
			// active copy.
			for (LUImpl lu : getLUs()) {
				VolumeNodeImpl volume = lu.getVolumeChild();
				if (DRRootImpl.getInstance().getPairUsingVolume(volume) != null) {
					return "You cannot change the parameter " + ParameterCode.ISCSI_TARGET_DEFAULT_EXPOSE_ON + " to "
							+ exposedOn + ".  That " + volume + " is part of pair ";
				}
				VSwitchImpl volumeVSwitch = volume.isInvolvedInActiveCopyDownHirarchy();
				if (volumeVSwitch != null) {
					return volume.getClassId() + " " + volume + " is part of copy operation on " + ClassID.VSWITCH + " "
							+ volumeVSwitch + ". You cannot change the exposed on " + ClassID.VSWITCH
							+ " until the operation is done/aborted";
				}
			}
			parameterList.put(ClientParameterCode.TARGET_EXPOSED_ON, new SrString(exposedOn));
		}
		return null;
	}

    /**
     * 
     * overided method from Logical Object.
     * clear myLuList - in order to indicate that myLuList is empty.
     * 
     * @throws RemoteException
     */
    public void clear() throws RemoteException {
        // A new list is assigned instead of emptying the old one, so lists handed out earlier by
        // getLUs keep their contents.
        this.myLuList = new Vector<LUImpl>();
        super.clear();
    }

    /**
     * 
     * @return BigInteger
     */
	public BigInteger getAccessibleSpace(){
		BigInteger accessibleSpace = BigInteger.ZERO;
		for(Iterator<LUImpl> it = myLuList.iterator();it.hasNext();)
		{
			LUImpl lu = it.next();
			BigInteger luAccessibleSpace = lu.getAccessibleSpace();
			// LUs with no accessible space add nothing. No LUs gives zero.
			if(luAccessibleSpace != null)
				accessibleSpace = accessibleSpace.add(luAccessibleSpace);
		}
		return accessibleSpace;
	}

	/**
	 * 
	 * @return the total number of volumes under the LUs of this target
	 */
	public int getTotalVolumeCount() throws RemoteException{
		int totalVolumeCount = 0;
		for( Enumeration e = myLuList.elements() ; e.hasMoreElements() ;)
		{
			LUImpl lu = (LUImpl)e.nextElement();
 			totalVolumeCount += lu.getTotalVolumeCount();
		}
		return totalVolumeCount;
	}
	

	/**
	 * check if this target is of type THEOR
	 * @return true if this is THEOR target. false otherwise
	 */
	public boolean isTheorTarget(VSwitchImpl vSwitch){
		// True when no LU is known by the given vSwitch.
		return (getLUCount(vSwitch) == 0);
	}

	@Override
	public void registerToPropagatedStateChange() {
		cluster.addPropagationStateDependentObjectAndListener(this);
	}

	private List<LUImpl> getLUs(int lun){
		// Created only on the first match, so the result is null when no LU has this LUN.
		ArrayList<LUImpl> luList = null;
		for(Iterator<LUImpl> it = myLuList.iterator();it.hasNext();){
			LUImpl lu = it.next();
			if(lu.getLUN().intValue()==lun){
				if(luList==null){
					luList = new ArrayList<LUImpl>();
				}
				luList.add(lu);
			}
		}
		return luList;
	}

    
    

    /**
     * a method to find another LU in my list that has the same LUN
     * @param lu - LUImpl object to be checked
     */
    public LUImpl isLUVolumeChildConsistence(LUImpl lu){
        for (Iterator iterator = this.myLuList.iterator(); iterator.hasNext();) {
            LUImpl otherLu = (LUImpl) iterator.next();
            // Returns the first other LU with an equal LUN; lu itself is excluded through equals.
            if  (otherLu.getLUN().equals(lu.getLUN()) && !otherLu.equals(lu)){
                return otherLu; 
            }
        }
        return null;
    }
    
    /**
     * a method to find another LU in my list that shares the same volumeChild
     * @param lu - LUImpl object to be checked
     */
    public LUImpl isLUNConsistence(LUImpl lu) throws RemoteException{
            for (Iterator iterator = this.myLuList.iterator(); iterator.hasNext();) {
                LUImpl otherLu = (LUImpl) iterator.next();
                 if  (otherLu.getVolumeChild().equals(lu.getVolumeChild())  && !otherLu.equals(lu)){ 
                 return otherLu; 
            }
        }
            return null;       
    }
    
    /**
     * this method returns a list of volumes that are mapped to Target's LU
     */
    public List<VolumeNodeImpl> getAllVolumeRoots(){
        // One entry per LU, in list order. A volume shared by several LUs appears more than once.
        ArrayList<VolumeNodeImpl> roots = new ArrayList<VolumeNodeImpl>();
        for (Iterator iterator = this.myLuList.iterator(); iterator.hasNext();) {
            LUImpl lun = (LUImpl) iterator.next();
            roots.add(lun.getVolumeChild());    
        }
        return roots;
    }
    
    	/**
	* 
	* Getting the acl that related to this target
	* @return ACLImpl
	*/
	public AclImpl getAclForTarget() {
		// get current policy manager
		PolicyManagerImpl policyMgr = getCluster().getPolicyManager();
		// get all the acl list that related to the current policy manager
		Hashtable aclMap = policyMgr.getAllAcl();

		// The ACL map is keyed by the target itself. The result is null when the target has no
		// ACL.
		return (AclImpl)aclMap.get(this);
	}

	 public boolean isExposedOnDeadVswitch(){
	    	String exposedOn = getExposedOnVSwitch();
	    	VSwitchImpl [] vSwitches = getConnectedVSwitches();
	    	for( int i=0 ; i<vSwitches.length ; i++){
	    		// The first connected vSwitch whose name matches decides. It counts as dead when
	    		// that vSwitch reports it is not connected.
	    		if(exposedOn.equals(vSwitches[i].getName())){
	    			return ! vSwitches[i].isConnected(); 
	    		}
	    	}
	    	
	    	/* the exposed on vswitch is not among the connected vswitches;
	    	 * it is not treated as dead.
	    	 */
	    	return false;
	    }
	    
	    /**
	     * Check if the given object is legitimate for performing volume operation
	     */
	    public boolean isLegitimateForVolumeOperation(){
	    	// A volume operation needs a live exposed-on vSwitch and the same exposed-on name on
	    	// every connected vSwitch.
	    	return ( !isExposedOnDeadVswitch()  &&
	    	         !isExposedOnDifferentVSwitches());
	    }
	   
    
	/**
	 * Overded for Target Acl consistency checking 
	 */
    public HashMap checkConsistencyBetweenVSwitches(){
        HashMap map = super.checkConsistencyBetweenVSwitches();
        AclImpl acl = getAclForTarget();
        if(acl != null){
            List<String> inconsistencyValsList = acl.isDefaultAccessInconsistent();
            if(inconsistencyValsList != null){
            	String[] inconsistencyVals = inconsistencyValsList.toArray(new String[inconsistencyValsList.size()]);
                // A map is made here only when the superclass gave none and there is an ACL
                // inconsistency to report. The result can still be null.
                if(map == null)
                    map = new HashMap();
                map.put(ParameterCode.ACL_ENTRY_ACCESS, inconsistencyVals);
            }
        }
        
        return map;
    }
    
    public Vector getAllSnapshotVolumeSources(){
        Vector allSources = new Vector();
        for (Iterator iterator = this.getLUs().iterator(); iterator.hasNext();) {
        	 final LUImpl lu = (LUImpl) iterator.next();
        	 final VolumeNodeImpl volumeChild = lu.getVolumeChild();
        	 // A volume that is a snapshot source is added itself. A snapshot volume adds its
        	 // source instead. Other volumes are skipped, and duplicates are possible.
        	 if (volumeChild.isSnapshotSource()){
           	    allSources.addElement(volumeChild); 
        	 }
        	 else if (volumeChild.getClassId().equals(ClassID.SNAPSHOT_VOLUME)){
           	    allSources.addElement(((SnapshotVolumeImpl)volumeChild).getSourceVolume()); 
        	 }
        } 
        return allSources;
    }

    public Vector<VolumeNodeImpl> getAllSnapshotVolumeSources( VSwitchImpl vSwitch){
        Vector<VolumeNodeImpl> allSources = new Vector<VolumeNodeImpl>();
        for (Iterator iterator = this.getLUs().iterator(); iterator.hasNext();) {
        	 final LUImpl lu = (LUImpl) iterator.next();
        	 final VolumeNodeImpl volumeChild = lu.getVolumeChild();
        	 if (volumeChild.isSnapshotSource( vSwitch)){
           	    allSources.addElement(volumeChild);
        	 }
        	 else if (volumeChild.getClassId().equals(ClassID.SNAPSHOT_VOLUME)){
           	    allSources.addElement(((SnapshotVolumeImpl)volumeChild).getSourceVolume());
        	 }
        }
        return allSources;
    }

    /**
	* 
	* Check if the Target Acl previously knows the remoteInitiatorsNames of some specific purpose 
	* @return IdentityImpl
	*/
    public IdentityImpl knowIdentity(IdentityPurposeConstant identityPurpose, ArrayList existedRemoteInitiatorNames) throws RemoteException{
    	IdentityImpl aclEntryIdentity = null;
		AclImpl acl = getAclForTarget();
    	
    	// The target must have an ACL, since acl is used without a null check. An entry matches
    	// only on equal purpose and equal names, and the first match wins.
    	for (AclEntryImpl aclEntry : acl.getEntries()){
    		aclEntryIdentity = aclEntry.getIdentity();
    		if( aclEntryIdentity.getPurpose().equals(identityPurpose) && 
    		    aclEntryIdentity.areNamesEqual(existedRemoteInitiatorNames) ){
    		    return aclEntryIdentity;
    		}
    	}
    	return null;
    }

    public IdentityImpl getIdentityOfInitiatorNames(IdentityPurposeConstant identityPurpose, ArrayList remoteInitiatorNames) throws RemoteException {
    	IdentityImpl aclEntryIdentity = null;
		AclImpl acl = getAclForTarget();
    	
    	for (AclEntryImpl aclEntry : acl.getEntries()){
    		aclEntryIdentity = aclEntry.getIdentity();
    		// Only the first initiator name is checked, so the list must not be empty.
    		if (( aclEntryIdentity.getPurpose().equals(identityPurpose) ) && 
    			( aclEntryIdentity.isNameExist((String) remoteInitiatorNames.get(0)) != null )) {
    			return aclEntryIdentity;
    		}
    	}
    	return null;
	}

	@Override
	protected List<LogicObjectImpl> getChildElementsForDeletion() {
		// The LUs are the children handled when this target is deleted.
		return Util.convertListType(myLuList) ;
	}

}
