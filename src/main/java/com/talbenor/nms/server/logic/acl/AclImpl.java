package com.talbenor.nms.server.logic.acl;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.logic.CommKeyRefMap;
import com.talbenor.nms.server.logic.DataMgrAdapter;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.LogicMgrAOImpl;
import com.talbenor.nms.server.logic.SynchronizeEvent;
import com.talbenor.nms.server.logic.SynchronizeListener;
import com.talbenor.nms.server.logic.SynchronizeableImpl;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.identity.IdentitiesList;
import com.talbenor.nms.server.logic.identity.IdentityImpl;
import com.talbenor.nms.server.logic.target.TargetImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.mgr.operation.CreateElementOperation;
import com.talbenor.nms.server.mgr.operation.ElementOperation;
import com.talbenor.nms.server.mgr.operation.ElementOperationList;
import com.talbenor.nms.server.mgr.operation.RemoveElementOperation;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.Parameter;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.SrInteger;
import com.talbenor.nms.server.util.types.constants.IdentityPurposeConstant;
import com.talbenor.util.concurrent.CompleteFuture;
import com.talbenor.util.concurrent.DefaultFutureListener;
import com.talbenor.util.concurrent.ErrorAssertingListener;
import com.talbenor.util.concurrent.FailedFuture;
import com.talbenor.util.concurrent.SrFuture;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * 
 * The <CODE>AclImpl</CODE> class is the implementation of <CODE>Acl</CODE>
 * interface.
 *
 */

public class AclImpl extends SynchronizeableImpl implements Acl,SynchronizeListener{



	/**
	 * The ACL Entries are keyed according to the positions.
	 */
	
	private Hashtable<Integer, AclEntryImpl> m_aclEntries = new Hashtable<Integer, AclEntryImpl>();
	
	/**
	 * The parent of the Acl.
	 */
	private TargetImpl  m_target;
	
	/**
	 * The highest position of the ACL entries at the moment.
	 */
	private int m_highestPosition = 0;
	
	/**
	 * List of the Operations to be made for a sequential order
	 */
	private Vector m_operations;
	
	/**
	 * The logger.
	 */
	 private static SrLogger theLogger = SrLogger.getLogger();
	
	 /**
	  * No parameter code needs special flags for an ACL, so validateAndInit receives an empty map
	  * that cannot be changed after class initialisation.
	  */
	 private static Map<ParameterCode, ParameterCode.Flags> theParameterCodeFlagsMap;
	
	 static {
		 Map<ParameterCode, ParameterCode.Flags> aMap = new HashMap<ParameterCode, ParameterCode.Flags>();
		 theParameterCodeFlagsMap = Collections.unmodifiableMap(aMap);
	 }


	/*--------------------------------------------------------------------------
	 * Constructor
	 -------------------------------------------------------------------------*/
	/**
	 * 
	 * Constructor.
	 *  
	 * 
	 * @param anISCSITarget : The target owning this ACL.
	 * 
	 * @param aCED : The <CODE>ConfigElementData</CODE> holding the configuration 
	 *                   parameters for the <CODE>AclImpl</CODE> object.
	 * 
	 * @throws RemoteException : A communication failure occurs.
	 * @throws IllegalValueException : If wrong configuration parameters 
	 *                                 are received.
	 * @throws InvalidElementException : If the element could not be found.
	 **/
	   
	public AclImpl(TargetImpl anISCSITarget,ConfigElementData aCED)
	 					throws RemoteException,IllegalValueException, InvalidElementException {
	          // The cluster must come from the target here because the superclass constructor runs
	          // before any field of this class is set.
	          super(anISCSITarget.getCluster(),ClassID.ACL,aCED);
	  		  validateAndInit(aCED, theParameterCodeFlagsMap);

	          // m_target is assigned only after validateAndInit returns, so nothing reached from
	          // validateAndInit may read m_target.
	          m_target = anISCSITarget;
	          cluster = m_target.getCluster();
	          
	          // Registering on the target is what makes synchronizingCompleted run when the target
	          // finishes synchronizing.
	          m_target.addSynchronizeListener(this);
	          
	          // While this queue is empty, executeNextOperation returns an already completed
	          // future.
	          m_operations = new Vector();
	 }


	@Override
	public Vector<AclEntryImpl> getEntries() throws RemoteException {	
		// Only entries relevant for the exposed target or not redundant are returned, in ascending
		// position order.
		return sortEntriesAccordingtoPositions(getExposedOnTargetAclEntriesPositions());
	}
	
	
	public Vector getAllACLEntriesSorted() throws RemoteException{
		// Unlike getEntries, this includes redundant entries.
		return sortEntriesAccordingtoPositions(m_aclEntries.keys());
	}
	
	public AclEntryImpl getFirstEntry(){
		
		
		for(Enumeration<AclEntryImpl> aclEntries = m_aclEntries.elements();aclEntries.hasMoreElements();){
			AclEntryImpl aclEntry = aclEntries.nextElement();
			if(aclEntry.getPosition().intValue() == 0)
					return aclEntry;
		}
		return null;
	}



	/**
	 * The entry is stored under its position, so an existing entry at the same position is
	 * replaced. Entries for a DR remote initiator never raise the highest position.
	 */
	public SrFuture<Void> addAclEntry(AclEntryImpl anEntry)
			throws RemoteException {
	
		
		IdentityImpl identity = anEntry.getIdentity();
		if (identity != null) {
			identity.addSynchronizeListener(this);
		}
		
		
		Integer pos = anEntry.getPosition();
		if(identity == null || !identity.isOfRemoteInitiatorDR()){
			setHighestPostionIfHighest(pos);
		}
					
		m_aclEntries.put(pos,anEntry);	
		theLogger.trace(SrLogCategories.LEGACY,"Adding an ACL entry.... executing next operation.");
		return executeNextOperation();
	}
	
	/**
	 * Synchronizes method to set the highest position of all entries. 
	 * The new position will be set only if it is higher than the current position.
	 * @param newPos
	 * 				the new position that probably will be the highest of the currently set position
	 */
	public synchronized void setHighestPostionIfHighest(Integer newPos){
			
		if(newPos.intValue() > m_highestPosition){
			m_highestPosition = newPos;
		}
	}

	
	private synchronized int getHighestPosition() {
		return m_highestPosition;
	}

	/**
	 * Synchronized method used to increment by one the highest position.
	 * The highest position is incremented by one and then returned.
	 * 
	 * @return
	 * 			incremented highest position
	 */
	private synchronized int incrementHighestPostion(){
		m_highestPosition++;
		return getHighestPosition();
	}
	
	/**
	 * This method returns a <code>Vector</code> of ACL entries that are
	 * sorted according to their positions.
	 * 
	 * @param aKeyEnum
	 * 	Keys of the hashtable enumerated according to the postions.
	 * @return
	 * 			Vector of <code>AclEntryImpl</code> objects sorted according to their positions.
	 * 
	 */
	
	private Vector<AclEntryImpl> sortEntriesAccordingtoPositions(Enumeration aKeyEnum) throws RemoteException{
		Vector keys = new Vector();
		Vector<AclEntryImpl> entries = new Vector<AclEntryImpl>();
		
		while(aKeyEnum.hasMoreElements())
			keys.addElement(aKeyEnum.nextElement());
		
		Object[] keysArray = keys.toArray();
		Arrays.sort(keysArray);

	
		for(int i = 0;i < keysArray.length;i++){
			AclEntryImpl entry = m_aclEntries.get(keysArray[i]);
			
				entries.addElement(entry);
		}
		
		return entries;
		
	}

	private Enumeration getExposedOnTargetAclEntriesPositions() throws RemoteException{
		Vector entries = new Vector();

		for (Enumeration keys = m_aclEntries.keys(); keys.hasMoreElements();) {
			Object key = keys.nextElement();
			AclEntryImpl entry = m_aclEntries.get(key);

			if (entry.isRelevantForExposedTarget() || !entry.isRedundant()) {
				entries.addElement(key);
			}
		}

		return entries.elements();
	}

	
	/**
	 * Throws IllegalValueException when the validator rejects the identity. DR remote initiator
	 * entries carry no access or position, but the identity and the parent target are always
	 * added.
	 */
	private ConfigElementData prepareAclEntry(IdentityImpl identity,Permission anAccess,int position) throws RemoteException,IllegalValueException{
		
		theLogger.trace(SrLogCategories.LEGACY,"creating a new ACL entry.");
		AclEntryValidator aclEntryValidator = new AclEntryValidator(this,identity,m_target);	
		
		if(aclEntryValidator.isValid()){
			
			ConfigElementData aCED = new ConfigElementData(ClassID.ACL_ENTRY);
			
			if(!identity.isOfRemoteInitiatorDR()){
				Parameter parameter = new Parameter(ParameterCode.ACL_ENTRY_ACCESS,new SrInteger(anAccess.intValue()));
				aCED.addParameter(parameter);
				parameter = new Parameter(ParameterCode.ACL_ENTRY_POSITION,new SrInteger(position));
				aCED.addParameter(parameter);
			}
			
			CommKeyClassId identCommkeyClassId = new CommKeyClassId(identity.getCommKeys(),ClassID.IDENTITY);
			Parameter parameter = new Parameter(ParameterCode.ACL_ENTRY_IDENTITY,identCommkeyClassId);
			aCED.addParameter(parameter);
		
			
			TargetImpl targetImpl = m_target;
			CommKeyClassId targetCommkeyClassId = new CommKeyClassId(targetImpl.getCommKeys(),ClassID.ISCSI_TARGET);
			parameter = new Parameter(ParameterCode.ACL_ENTRY_TARGET_PARENT,targetCommkeyClassId);
			aCED.addParameter(parameter);
			return aCED;
		}
		
		else{		
			throw new IllegalValueException(aclEntryValidator.getErrorMsg());	
		}
	}

	/**
	 * sends the create acl entry message to DME
	 * */

	public SrFuture<Void> createAclEntry(IdentityImpl identity, Permission anAccess,
			Integer position, List<VSwitchImpl> vSwitches)
			throws RemoteException {
		AclEntryValidator aclEntryValidator = new AclEntryValidator(this, identity, m_target);

		if (aclEntryValidator.isValid()) {
			
			ConfigElementData aCED = new ConfigElementData(ClassID.ACL_ENTRY);
			if (anAccess == null) {
				anAccess = Permission.READ_WRITE;
			}
			
			if(!identity.isOfRemoteInitiatorDR()){
				Parameter parameter = new Parameter(ParameterCode.ACL_ENTRY_ACCESS,new SrInteger(anAccess.intValue()));
				aCED.addParameter(parameter);
				parameter = new Parameter(ParameterCode.ACL_ENTRY_POSITION,new SrInteger(position));
				aCED.addParameter(parameter);
			}
			
			ClusterImpl aClusterObj = identity.getCluster();
			
			return aClusterObj.createElement(aCED,anAccess.toString(), vSwitches);
		} else {
			return new FailedFuture<Void>(new IllegalValueException(aclEntryValidator.getErrorMsg()),"AclImpl.createAclEntry");
		}

	}

	/**
	 * Looks up the identity by its <code>CommKeyClassId</code> and creates an ACL entry for it.
	 */
	@Override
	public SrFuture<Void> createAclEntry(CommKeyClassId aCommKeyClassId, Permission anAccess,Integer position)
								throws RemoteException {
		// The identity is resolved through the CommKeyRefMap, and no vSwitch list is passed on.
		IdentityImpl identityImpl = (IdentityImpl) getCommKeyRefMap().getRefByCommKeyClassID(aCommKeyClassId);
		return createAclEntry(identityImpl, anAccess,position,null);

	}

	public SrFuture<Void> createAclEntry(AclEntry anEntry,List<VSwitchImpl> vSwitches) throws RemoteException {
		IdentityImpl identityImpl = (IdentityImpl) anEntry.getIdentity();
		Permission anAccess = anEntry.getPermission();
		Integer position = anEntry.getPosition();
		return createAclEntry(identityImpl, anAccess,position,vSwitches);
		
	}

	/**
	 * This method is used by the Gui to apply the values received inside the
	 * table to the DME.
	 * 
	 * @param aData
	 *            A <code>List</code> containing the data that will be sent to
	 *            the DME.
	 * 
	 * @return A future completed when the operations are executed.
	 * 
	 * @throws RemoteException
	 * @throws IllegalValueException
	 */
	@Override
    public SrFuture<Void> updateAcl(List aData) throws RemoteException, IllegalValueException{
		// The cast picks the List overload, so a null here selects replace mode rather than the
		// single-vSwitch overload.
		return updateAcl(aData, (List<VSwitchImpl>) null);
	}
	/**
	 * This method is used by the Gui to apply the values received inside the
	 * table to the DME.
	 * <br><b>If vSwitches is null then the existing entries are replaced by the new ones</b>
	 * @param aData
	 *            A <code>List</code> containing the data that will be sent to
	 *            the DME.
	 * @param vSwitches 
	 * @return A future completed when the operations are executed.
	 * 
	 * @throws RemoteException
	 * @throws IllegalValueException
	 */
	public SrFuture<Void> updateAcl(List<List<Object>> aData, List<VSwitchImpl> vSwitches) throws RemoteException, IllegalValueException {
		// Each row holds the identity keys (a CommKeyClassId or a CommKey array), a Permission,
		// and a position. A position that is not an Integer, or absent from a Vector row, takes
		// the next highest position.
		theLogger.trace(SrLogCategories.LEGACY,"@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@ ------ UPDATE ACL !!!!");
		theLogger.trace(SrLogCategories.LEGACY, toDisplayString());
		int count = aData.size();
		
		ClusterImpl aClusterObj = m_target.getCluster();

		CommKeyRefMap commkeyRefMap = aClusterObj.getCommKeyRefMap();
		
		
		ElementOperationList operationsList = new ElementOperationList();
		
		for (int i = 0; i < count; i++) {			
			
			List rowData = aData.get(i);			
			
			Object commKeyObj = rowData.get(0);
			if (commKeyObj instanceof CommKeyClassId) {
				commKeyObj = ((CommKeyClassId) commKeyObj).getCommKeys();
			}
			IdentityImpl identityImpl = (IdentityImpl) commkeyRefMap.getRefByCommKeyClassID((CommKey[]) commKeyObj, ClassID.IDENTITY);
		
			Permission anAccess = (Permission)rowData.get(1);
			int position ;
			
			try {
				Object pos = rowData.get(2);
				if(pos instanceof Integer){
					position = ((Integer)pos);
				}else{
					position = incrementHighestPostion();
				}
				
			}catch(ArrayIndexOutOfBoundsException aiob){
				position = incrementHighestPostion();
			}
		
			ConfigElementData element = prepareAclEntry(identityImpl,anAccess,position);
			// Setting the properties of the Identity: 
			if(identityImpl.isPurposeUnknown()){
				ConfigElementData identityElement = new ConfigElementData(identityImpl.getCommKeyClassId());
				Parameter parameter = new Parameter(ParameterCode.IDENTITY_PURPOSE,
						IdentityPurposeConstant.REMOTE_INITIATOR);
				identityElement.addParameter(parameter);
			
				ErrorAssertingListener.listenTo(DataMgrAdapter.getInstance()
						.changeElement(identityElement));
			}
			// Create operations for all rows are placed in the list before any removal added
			// below.
			CreateElementOperation createOperation = new CreateElementOperation(element);
			operationsList.addElement(createOperation);
			theLogger.trace(SrLogCategories.LEGACY,"create operation was added to operation list: ",createOperation);
			
		}
		
		
		/**
		 * Current ACL is new one and should replace all existing entries. If it is not possible because
		 * one of them belongs to "connected" vSwitch then exception must be thrown.
		 */
		boolean isConnectedVswitchesConflict=false;
		// Replace mode removes every entry except DR remote initiator, DR identity-all and
		// default-all entries. Removed entries are flagged with setChangePosition so getEntry
		// matches them only by position.
		if(vSwitches==null){
			
			ArrayList<VSwitchImpl> vSwitchesOfNotRedundantEntries=null;
			String msgForVSwitchConflicts =
				"The Access Control List is not synchronized within the cluster. Please perform \"Cluster Synchronize\".";
			
			Enumeration<AclEntryImpl>values = m_aclEntries.elements(); 
			while(values.hasMoreElements())
			{	
				boolean tryToRemoveEntry = true;
				
				AclEntryImpl entry = values.nextElement();
				if(!entry.isEntryForDRRemoteInitiator()&&!entry.isEntryForDRIdentityAll()&&!entry.isDefAll()){
					entry.setChangePosition(true);
					if(entry.isRedundant()){
						// A redundant entry is refused once a non-redundant entry on a connected
						// vSwitch has been recorded.
						if(vSwitchesOfNotRedundantEntries!=null && !vSwitchesOfNotRedundantEntries.isEmpty()){
							throw new IllegalValueException(msgForVSwitchConflicts);
						}
					}else{
						List<VSwitchImpl> connectedVSwitches =entry.getConnectedVSwitchesAsList();
						VSwitchImpl vSwitch = connectedVSwitches.get(0) ;
						// A non-redundant entry whose first connected vSwitch is disconnected is
						// kept, not removed.
						tryToRemoveEntry=vSwitch.isConnected();
						if(tryToRemoveEntry){
							// All non-redundant entries on connected vSwitches must share one
							// vSwitch; the first one seen is recorded.
							if(vSwitchesOfNotRedundantEntries!=null && !vSwitchesOfNotRedundantEntries.contains(vSwitch)){							
								throw new IllegalValueException(msgForVSwitchConflicts);
								
							}else if(vSwitchesOfNotRedundantEntries==null){
								vSwitchesOfNotRedundantEntries = new ArrayList<VSwitchImpl>();
								vSwitchesOfNotRedundantEntries.add(vSwitch);
							}
						}
					}		
						
					if (tryToRemoveEntry){	
						if (entry.getCommKeys().length > 0) {
							ConfigElementData ced =	new ConfigElementData(entry.getCommKeys(),entry.getClassId());
							RemoveElementOperation removeOperation = new RemoveElementOperation(ced);
							operationsList.addElement(removeOperation);
							theLogger.trace(SrLogCategories.LEGACY,"remove operation was added to operation list: ",removeOperation);
						} else {
							theLogger.warn(SrLogCategories.LEGACY,entry.getClassId(), " ", entry," with no CommKey was found when  trying to create a RemoveElementOperation object");
						}
					}
				} 
			}
			// When such a vSwitch was recorded, the operations run only on that vSwitch.
			if(vSwitchesOfNotRedundantEntries!=null && !vSwitchesOfNotRedundantEntries.isEmpty()){
				/**
				 * The operations are restricted to the vSwitch of the not redundant entries.
				 */
				vSwitches = vSwitchesOfNotRedundantEntries;
			}
		}
			
		return aClusterObj.executeOperations(operationsList, vSwitches);

	}
	
	/**
	 * A null vSwitch leaves the list null, which selects replace mode.
	 */
	public SrFuture<Void> updateAcl(List<List<Object>> aData, VSwitchImpl vSwitch) throws RemoteException,
			IllegalValueException{
		ArrayList<VSwitchImpl> vSwitches=null;
		if(vSwitch!=null){
			vSwitches = new ArrayList<VSwitchImpl>();
			vSwitches.add(vSwitch);
		}
		return updateAcl(aData,vSwitches);
	}	


	/**
	 * This method returns the next position for the specified vSwitch. The returned position 
	 * is calculated from the position given to lower entry, and increased by 1.
	 * If the vSwitch's contains DR entries and or default all entry then null is returned.
	 * @param sortedACLEntries sorted ACL entries. Lowest position is first entry in the list 
	 * @param startFrom index of the entry whose position is used as a base
	 * @param vSwitch vSwitch for which the new position will be returned
	 * @return position value. NULL if there is no position to give (only DR's point to this vSwitch). 
	 * @throws RemoteException
	 */
	private Integer getNextPosition (Vector sortedACLEntries, int startFrom, VSwitchImpl vSwitch) throws RemoteException{
		int prevPosition = 0;
		AclEntryImpl aclEntry = null;
		for(int i=startFrom-1;i>0;i--){
			AclEntryImpl candidate = (AclEntryImpl)sortedACLEntries.elementAt(i);
			if(candidate.isDefAll()){
				continue;
			}
			if(candidate.isKnownByVSwitch(vSwitch)){
				aclEntry = candidate;
				prevPosition = aclEntry.getPosition(vSwitch);
				break;
			}
		}
		
		if(aclEntry!=null && (aclEntry.isEntryForDRIdentityAll() || aclEntry.isEntryForDRRemoteInitiator())){
			return null;
		}
		
		return new Integer(++prevPosition);
	}

	
/**
 * Each entry is marked pending before the connectivity check, so entries skipped for a
 * disconnected vSwitch stay pending. All rows go to the other vSwitch of the first connected
 * entry. Always returns 0.
 */
private int synchronizeACLEntries() throws RemoteException, IllegalValueException{
		
		int result = 0;
		
		Vector sortedACLEntries = getAllACLEntriesSorted();
		
		ArrayList<List<Object>> data = new ArrayList<List<Object>>();		
		VSwitchImpl otherVSwitch = null;
		for(Enumeration e = sortedACLEntries.elements();e.hasMoreElements();){
			
			AclEntryImpl aclEntry = (AclEntryImpl)e.nextElement();
	
			if(aclEntry.isRedundant() ||  aclEntry.isSynchronizePending()){
				continue;				
			}
			
			aclEntry.setSynchronizePending(true);						
			
			VSwitchImpl[] vSwitches = aclEntry.getConnectedVSwitches();		
			VSwitchImpl connectedVSwitch = vSwitches[0];

			if(!connectedVSwitch.isConnected()){
				continue;
			}
			
			VSwitchImpl vSwitch = aclEntry.getCluster().getOtherVSwitch(connectedVSwitch);

			if( otherVSwitch == null){
				otherVSwitch = vSwitch;
			}
				
			int entryIndex = sortedACLEntries.indexOf(aclEntry);
			Integer nextPosition = getNextPosition(sortedACLEntries,entryIndex,otherVSwitch);
			
			Vector rowData = new Vector();
			
			IdentityImpl identity = aclEntry.getIdentity();
		
			/* If Identity is Default All or ForDRInitatior then the permission is set to null.
			 * The position is set to null when there is no position to give on the other vSwitch.
			 */
			rowData.add(identity.getCommKeys());
			if(aclEntry.isEntryForDRIdentityAll() || aclEntry.isEntryForDRRemoteInitiator()){
				rowData.add(null);
			}else{
				rowData.add(aclEntry.getPermission());
			}
			if (nextPosition != null) {
				// if more than one ACL entry has to be synchronized then the position should be: nextPositiont + size of the data
				Integer position = new Integer(nextPosition+data.size());
				rowData.add(position);
			}else{
				rowData.add(null);
			}
			
			
			
			data.add(rowData);
			
			
		}
		
		if (data.size() > 0){
			// The update is not awaited; failures are only asserted by the listener.
			ErrorAssertingListener.listenTo(updateAcl(data, otherVSwitch));
		}
	
		
		return result;
		
	}
	
	
	
	/**
	 * The head of the queue is taken. An ElementOperation is created using its access parameter;
	 * anything else is treated as an AclEntryImpl and deleted. IllegalValueException becomes a
	 * failed future.
	 */
	private SrFuture<Void>  executeNextOperation() throws RemoteException{
		
		if(m_operations.isEmpty())
			return new CompleteFuture<Void>("AclImpl.executeNextOperation");

		Object operation = m_operations.remove(0);
		
		if(operation instanceof ElementOperation){
			
			ConfigElementData ced = ((ElementOperation)operation).getElement();
			ClusterImpl aClusterObj = m_target.getCluster();
			theLogger.trace(SrLogCategories.LEGACY,"EXECUTING CREATE ACL_ENTRY: ",ced.getSnmpKey());
			return aClusterObj.createElement(ced,ClassID.ACL_ENTRY,ced.getValue(ParameterCode.ACL_ENTRY_ACCESS).toString(), null);
		}
		
		try {
			theLogger.trace(SrLogCategories.LEGACY,"EXECUTING REMOVE ACL_ENTRY ");
			return ((AclEntryImpl)operation).deleteElement();
			
		} catch (IllegalValueException e) {
		
			theLogger.error(SrLogCategories.LEGACY, e, new Object[]{"Could not delete Acl Entry "});
			return new FailedFuture<Void>(e, "AclImpl.executeNextOperation");
		}

	}

	/** SOME VALIDATIONS and GETTERS **/
	
	@Override
	public TargetImpl getTargetParent(){
		return m_target;
	}
	
	

	public boolean isTargetConnected(IdentityImpl anIdentity){

		for(Enumeration elements = m_aclEntries.elements();elements.hasMoreElements();){
			
			AclEntryImpl aclEntry =(AclEntryImpl) elements.nextElement();
			// Matching uses equals on the identity, so any entry of that identity counts.
			if(aclEntry.getIdentity().equals(anIdentity)){
				return true;
			}
		}		
		
		return false;
	}

	/**
	 * Deletes every entry of the identity; the returned future is settled from the delete futures
	 * once they finish.
	 */
	public SrFuture<Void> deleteCorrespondingAclEntries(IdentityImpl anIdentity) throws RemoteException, IllegalValueException{		

        final List<SrFuture<Void>> midFutures = new ArrayList<SrFuture<Void>>();
        final SrFuture<Void> retFuture = new SrFuture<Void>("AclImpl.deleteCorresponingAclEntries");
        
        for(Enumeration elements = m_aclEntries.elements();elements.hasMoreElements();){
			
			AclEntryImpl aclEntry =(AclEntryImpl) elements.nextElement();
			if(aclEntry.getIdentity().equals(anIdentity)){
				midFutures.add(aclEntry.deleteElement());
			}
		}
 
        Runnable  toRun = new Runnable(){
	
			@Override
			public void run() {
				LogicMgrAOImpl.getInstance().updateFutureByGivenFutures(midFutures,retFuture);
			}
		};
		
      DefaultFutureListener.listenTo(toRun, midFutures);
        return retFuture;
	}
	
	
	/**
	 * Matching is by identity alias. DEF_ALL always yields the entry at position 0. Entries
	 * flagged for position change match only at aPosition, and the flag is cleared so a later
	 * lookup falls back to alias matching.
	 */
	public AclEntryImpl getEntry(IdentityImpl anIdentity,Permission anAccess,int aPosition,boolean includePos){
		
		for(Enumeration entries = m_aclEntries.elements();entries.hasMoreElements();){
			AclEntryImpl entry = (AclEntryImpl)entries.nextElement();
			String identityAlias = anIdentity.getAlias();
					
			if (entry.getIdentity() != null && identityAlias.equals(entry.getIdentity().getAlias())) {
				if (identityAlias.equals(IdentitiesList.DEF_ALL_IDENTITY_ALIAS)) {
					return m_aclEntries.get(new Integer(0));
				} else if (entry.isChangePosition()) {
					if (entry.getPosition().intValue() == aPosition) {
						entry.setChangePosition(false);
						return entry;
					}
				} else {
					return entry;
				}
			}
		}

		return null;
	}


	public SrFuture<Void> removeAclEntry(AclEntry anAclEntry) throws RemoteException {
		
		// Entries are keyed by position, so the entry's current position must be the one it was
		// stored under. A missing entry is only logged and the next operation still runs.
		Object o = m_aclEntries.remove(anAclEntry.getPosition());
		if(o == null){
			theLogger.warn(SrLogCategories.LEGACY,"COULD NOT DELETE ACL ENTRY FROM THE LIST OF ENTRIES !!!!!!!!!!!!");
		}
		theLogger.trace(SrLogCategories.LEGACY,"Removing an ACL entry ",anAclEntry.toString()," .... executing next operation.");
		return executeNextOperation();
		
	}

	
	/**
	 * This method checks the ACL entries of the connected vswitches. Those that are inconsistent are 
	 * returned in a hash map, keyed by the entry, with the inconsistencies of the entry as values.
	 *  
	 * @return the inconsistent entries
	 */
	@Override
	public  HashMap checkConsistencyBetweenVSwitches(){
	
		
		HashMap inconsistentValues = new HashMap();
		for(Enumeration values = m_aclEntries.elements();values.hasMoreElements();){
			AclEntryImpl entry = (AclEntryImpl)values.nextElement();
			// Default-all entries are not checked.
			if(!entry.isDefAll()){
				HashMap map = entry.checkConsistencyBetweenVSwitches();
				if(map != null && !map.isEmpty()){
					inconsistentValues.put(entry,map);
				}
			}
		}
		
		return inconsistentValues;
	}

	
	/**
	 * This method checks if the positions between the 2 VSwitches are inconsistent or not.
	 * @return an empty hash map if the positions are consistent, otherwise a hash map containing 
	 * the <code>AclEntry</code> objects as keys. For wrongly ordered entries the value is another hash map
	 * with <code>ParameterCode.ACL_ENTRY_POSITION</code> as key and the
	 * <code>AclEntry</code> object as value.
	 */
	
	public HashMap isOrdered() throws RemoteException{
		
		theLogger.trace(SrLogCategories.LEGACY,"checking order of positions");
		
		HashMap map = checkConsistencyBetweenVSwitches();	
		
		Vector sorted = sortEntriesAccordingtoPositions(m_aclEntries.keys());
		
		VSwitchImpl[] vSwitches = m_target.getConnectedVSwitches();
		if(vSwitches.length > 1){
			int[] order = new int[vSwitches.length];
	
			for(int j = 1;j < sorted.size();j++){
				AclEntryImpl entry = (AclEntryImpl)sorted.get(j);
	
				for(int i = 0;i < vSwitches.length;i++){
					
					if(entry.isKnownByVSwitch(vSwitches[i])){
						
						Integer pos = entry.getPosition(vSwitches[i]);
						if(pos.intValue() > order[i]){
							order[i] = pos.intValue();
						}else{
							theLogger.trace(SrLogCategories.LEGACY,"order of positions is wrong: ");
							HashMap value = new HashMap(1);
							value.put(ParameterCode.ACL_ENTRY_POSITION,entry);
							map.put(entry,value);
						}						
					}
				
				}
			}
			theLogger.trace(SrLogCategories.LEGACY,"order of positions is OK");
		}
		
		return map;
	}
	
	
	/**
	 * This method verifies if the Default All Access is not the same within the cluster. 
	 */
	public List<String> isDefaultAccessInconsistent(){
	
		AclEntryImpl entry = m_aclEntries.get(new Integer(0));
		
		if(entry != null){
			Permission access = entry.getPermission();
			VSwitchImpl[] vswitches = entry.getConnectedVSwitches();
			ArrayList<String> values = new ArrayList<String>();
			for(int i = 0;i < vswitches.length;i++){
				Permission nextPermission = entry.getPermission(vswitches[i]);
				if(!access.equals(nextPermission)){
					values.add(access.toString());
					values.add(nextPermission.toString());
					return values;
				}
			}
		}
		
		return null;
	}


	/**
	 * Null means ready. A pending target gives a wait message, and a target needing sync that is
	 * not pending throws. For identities of non-redundant entries this is reversed: not pending
	 * throws, pending gives a message.
	 */
	@Override
	protected String canBeSynchronized() throws RemoteException, IllegalValueException {
		


				if(m_target.isNeedToSynchronize()){
					if(m_target.isSynchronizePending())
					{
						return "Target "+m_target.getAlias() +" is not synchronized yet.";
					}else
					{
						
						StringBuffer msg = new StringBuffer("ACL ");
						msg.append(this.toString());
						msg.append(" cannot be synchronized. ");
						msg.append(m_target.getClassId());
						msg.append(" ");
						msg.append(m_target);
						msg.append(" is not synchronized yet");
						throw new IllegalValueException(msg.toString());
					}
			}
			
			
			for(Enumeration e = m_aclEntries.elements();e.hasMoreElements();){
				
				AclEntryImpl aclEntry = (AclEntryImpl)e.nextElement();
				if(aclEntry.isRedundant()){
					continue;
				}
				IdentityImpl identity = aclEntry.getIdentity();
					
				if(identity.isNeedToSynchronize()){
					if(!identity.isSynchronizePending())
					{
						StringBuffer msg = new StringBuffer("ACL ");
						msg.append(this.toString());
						msg.append(" cannot be synchronized. ");
						msg.append(identity.getClassId());
						msg.append(" ");
						msg.append(identity);
						msg.append(" is not synchronized yet");
						throw new IllegalValueException(msg.toString());
					}else
					{
						return "Identity "+identity+" is not synchronized yet.";
					}
				 }
					
				
			}

		
		return null;
	}
	
	/**
	 * Returns 1 when a synchronization is already pending. The pending flag is set before the
	 * check and cleared only when nothing needs syncing or on IllegalValueException; otherwise it
	 * stays set until synchronizingCompleted finishes.
	 */
	@Override
	public synchronized int synchronize() throws RemoteException, IllegalValueException {
		theLogger.trace(SrLogCategories.LEGACY,"Start Sync of ACL ",this.toString());
		
		if (this.isSynchronizePending()) {
			
            theLogger.trace(SrLogCategories.LEGACY,"Already synchronizing ",getClassId()," ",this.toString());
			return SYNC_STATUS_ALREADY_SYNCHING;
		}
		
        theLogger.trace(SrLogCategories.LEGACY, "Start to synchronize ", getClassId(), " ", this.toString());
        this.setSynchronizePending(true);
        
        int retVal = 0;
        
		try {

			if (!isNeedToSynchronize()) {

				setSynchronizePending(false);
				return retVal;

			}
			
			retVal = synchronizeMe();
			theLogger.trace(SrLogCategories.LEGACY,"Sync of ACL ",this.toString(), " SyncMe status ",retVal);
			return retVal;

		} catch (IllegalValueException ive) {
			theLogger.warn(SrLogCategories.LEGACY,ive.getMessage());
			setSynchronizePending(false);
			throw ive;

		}
    }
	
	
	
	@Override
	protected String isValid(HashMap parameterList) {
	
		return null;
	}

	@Override
	public AlarmGenerator getAlarmGenerator() {
	
		return null;
	}

	@Override
	public void registerToPropagatedStateChange() {
	

	}

	@Override
	protected String canBeDeleted() {
	
		return null;
	}

	public String toDisplayString() throws RemoteException {
		
		Vector entries = sortEntriesAccordingtoPositions(m_aclEntries.keys());
		StringBuffer sb = new StringBuffer("Entries: ");
		
		for(int i = 0;i < entries.size();i++){
			AclEntry entry = (AclEntry)entries.get(i);
			if(entry.getIdentity() != null){
				sb.append(entry.getIdentity().getAlias());
			}
				
			sb.append(", ");
			sb.append(entry.getPermission().toString());
			sb.append(", ");
			sb.append(entry.getPosition());
			sb.append("\n");
		}
		
		return sb.toString();
	}
	
	public List<AclEntryImpl> getNotRedundantACLEntries() throws RemoteException{
		
		List<AclEntryImpl> notRedundantACLEntries = null;
		
		for(Enumeration e = m_aclEntries.elements();e.hasMoreElements();){
			
			AclEntryImpl aclEntry = (AclEntryImpl)e.nextElement();
			if(!aclEntry.isRedundant() && ! aclEntry.isDefAll()){
				if(notRedundantACLEntries == null){
					notRedundantACLEntries = new ArrayList<AclEntryImpl>();
				}
				notRedundantACLEntries.add(aclEntry);
			}
		}
		
		return notRedundantACLEntries;
	}

	/**
	 * Returns 2 both when blocked and after sending. When blocked, the pending flag stays set so
	 * the next synchronizingCompleted retries.
	 */
	@Override
	public int synchronizeMe() throws RemoteException, IllegalValueException {
	  
		String msg = canBeSynchronized();
		if (msg != null) {
			return SYNC_STATUS_WAITING_TO_SNMP_COMPLETION;
		}

        theLogger.info(SrLogCategories.LEGACY, "Sync Me for ACL ", this.toString());
        
		synchronizeACLEntries();
		
		return SYNC_STATUS_WAITING_TO_SNMP_COMPLETION;
	}

	@Override
	public String getAlias() {
	
		return getAlias(null);
	}

	@Override
	public String getAlias(VSwitchImpl aVSwitch) {
		// getAlias() delegates here, so both overloads always throw.
		throw new UnsupportedOperationException();
	}
	
	/**
	 * Events are ignored unless a synchronization is pending. A failure marks the synchronization
	 * as errored instead of propagating.
	 */
	@Override
	public void synchronizingCompleted(SynchronizeEvent e){
		

        if (!isSynchronizePending()) {
			return;
		}

		try {

			if (isNeedToSynchronize()) {
				
				synchronizeMe();
				return;
			}
			
			doneSynchronizing();

		} catch (IllegalValueException ive) {
			theLogger.warn(SrLogCategories.LEGACY,ive);
			errorInSynchronizing();
		} catch (RemoteException re) {
			theLogger.error(SrLogCategories.LEGACY,re,new Object[0]);
			errorInSynchronizing();
		
		}
		
	}
	
	/**
	 * Unlike incrementHighestPostion, this does not reserve the value, so repeated calls return
	 * the same position.
	 */
	public int getHighestACLEntryPositionForDR() {
		
		return getHighestPosition()+1;
	}

	@Override
	protected ArrayList<ParameterCode> getParamsForCreation() {
				// No parameter is required to create an ACL.
				return new ArrayList<ParameterCode>();
	}	
}
