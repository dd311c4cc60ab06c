package com.talbenor.nms.server.logic.cluster;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.event.SrCheckListEvent;
import com.talbenor.nms.server.event.SrElementOperationErrorEvent;
import com.talbenor.nms.server.event.SrTrapEvent;
import com.talbenor.nms.server.event.SrVSwitchMessageEvent;
import com.talbenor.nms.server.logic.AlreadyKnownByVSwitch;
import com.talbenor.nms.server.logic.DBCorruptionMgr;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.LogicObjectImpl;
import com.talbenor.nms.server.logic.VSwitchGroupImpl;
import com.talbenor.nms.server.logic.acl.AclEntryImpl;
import com.talbenor.nms.server.logic.acl.AclImpl;
import com.talbenor.nms.server.logic.acl.Permission;
import com.talbenor.nms.server.logic.identity.CHAPCredentialsImpl;
import com.talbenor.nms.server.logic.identity.CredentialsImpl;
import com.talbenor.nms.server.logic.identity.IdentitiesList;
import com.talbenor.nms.server.logic.identity.IdentityImpl;
import com.talbenor.nms.server.logic.identity.IdentityNameImpl;
import com.talbenor.nms.server.logic.identity.SRPCredentialsImpl;
import com.talbenor.nms.server.logic.initiator.ISCSIInitiatorImpl;
import com.talbenor.nms.server.logic.target.ISCSIRemoteTargetImpl;
import com.talbenor.nms.server.logic.target.ISCSITargetImpl;
import com.talbenor.nms.server.logic.target.TargetImpl;
import com.talbenor.nms.server.logic.volume.MirrorVolumeImpl;
import com.talbenor.nms.server.logic.vswitch.TableRowImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitchConnectivityListener;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.SrInteger;
import com.talbenor.nms.server.util.types.SrString;
import com.talbenor.util.SrPostponedExecutor;
import com.talbenor.util.concurrent.ErrorAssertingListener;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Vector;

/**
 * Cluster of vSwitches that applies queued vSwitch events to its logic elements and links identity
 * credentials to local and remote iSCSI devices.
 */
public class ClusterImpl extends VSwitchGroupImpl
implements Cluster, VSwitchConnectivityListener
{
    private static SrLogger theLogger = SrLogger.getLogger();
    private IdentitiesList identities = new IdentitiesList();
    private DBCorruptionMgr myCorruptionMgr = new DBCorruptionMgr(this);

	private AclEntryImpl newAclEntry(ConfigElementData aCED) throws RemoteException, AlreadyKnownByVSwitch, IllegalValueException, InvalidElementException
	{
		CommKeyClassId identCommKeyClassId = (CommKeyClassId)aCED.getValue(ParameterCode.ACL_ENTRY_IDENTITY);
		IdentityImpl identity = (IdentityImpl)getCommKeyRefMap().getRefByCommKeyClassID(identCommKeyClassId);
		CommKeyClassId targetCommKeyClassId = (CommKeyClassId)aCED.getValue(ParameterCode.ACL_ENTRY_TARGET_PARENT);
		TargetImpl targetParent = (TargetImpl)getCommKeyRefMap().getRefByCommKeyClassID(targetCommKeyClassId);

		// Null is returned when the identity or target cannot be resolved, both cases being
		// logged, and also, without a log, when the target has no ACL.
		if (targetParent != null && identity!= null)
		{
			// The ACCESS and POSITION parameters must both be present here.
			Integer permissionVal = (Integer)((SrInteger)aCED.getValue(ParameterCode.ACL_ENTRY_ACCESS)).value();
			Permission permission = Permission.getPermission(permissionVal);
			Integer positionVal = (Integer)((SrInteger)aCED.getValue(ParameterCode.ACL_ENTRY_POSITION)).value();
			int position = positionVal.intValue();
			AclImpl acl = targetParent.getAclForTarget();
			if (acl != null)
			{
				theLogger.trace(SrLogCategories.LEGACY, acl.toDisplayString());
				// An existing entry is matched on identity, permission and position, taking
				// discovery state into account.
				AclEntryImpl knownEntry = acl.getEntry(identity, permission, position, isDiscoverCompleted());
	
				StringBuffer sb = new StringBuffer("@@@@ entry - ");
				sb.append(identity.getAlias());
				sb.append(", ");
				sb.append(permission.toString());
				sb.append(", ");
				sb.append(position);
				sb.append("- ");
				
				if (knownEntry != null)
				{
					sb.append("Already Known !");
					theLogger.trace(SrLogCategories.LEGACY, sb);
	                // Before the duplicate is reported, the ACL's highest position is raised to
	                // the known entry's position, except for remote initiator DR identities.
	                if (!identity.isOfRemoteInitiatorDR()) {
					    acl.setHighestPostionIfHighest(knownEntry.getPosition());
	                }
					// The caller receives the existing entry in the exception instead of a new
					// one.
					throw new AlreadyKnownByVSwitch(knownEntry);
				}
				sb.append("is NEW !!");
				theLogger.trace(SrLogCategories.LEGACY, sb);
					
				// Parameters are applied before the entry is added, so the ACL never holds an
				// entry without its values.
				AclEntryImpl entry = new AclEntryImpl(this, ClassID.ACL_ENTRY, acl, aCED);
				entry.changeParameterList(aCED);
				ErrorAssertingListener.listenTo(acl.addAclEntry(entry));
				return entry;
			}
		}
		else
		{
			if (targetParent == null)
				theLogger.error(SrLogCategories.LEGACY, "targetParent ", targetCommKeyClassId, " is null in ClusterImpl::newAclEntry()");
			if (identity == null)
				theLogger.error(SrLogCategories.LEGACY, "identity ", identCommKeyClassId, " is null in ClusterImpl::newAclEntry()");
		}
		
		return null;
	}
	
	private IdentityNameImpl newIdentityName(ConfigElementData aCED) throws RemoteException, AlreadyKnownByVSwitch, IllegalValueException, InvalidElementException
	{
		CommKeyClassId parent = (CommKeyClassId)aCED.getValue(ParameterCode.IDENTITY_NAME_PARENT);
		String name = (String)((SrString)aCED.getValue(ParameterCode.IDENTITY_NAME_VALUE)).value();
		
		IdentityImpl identityParent = (IdentityImpl)getCommKeyRefMap().getRefByCommKeyClassID(parent);
		// With no resolvable parent, null is returned and nothing is added; a name already on the
		// parent is reported as known.
		IdentityNameImpl knownIdentityName = identityParent != null ? identityParent.isNameExist(name) : null;
		if (knownIdentityName != null)
			throw new AlreadyKnownByVSwitch(knownIdentityName);
		
		IdentityNameImpl identityName = null;
		if (identityParent != null)
		{
			identityName = new IdentityNameImpl(this, ClassID.IDENTITY_NAME, aCED);
			identityName.changeParameterList(aCED);
			identityParent.addName(identityName);
		}
		
		return identityName;
	}
	
	private SRPCredentialsImpl newSrpCredentials(ConfigElementData aCED) throws RemoteException, AlreadyKnownByVSwitch, IllegalValueException, InvalidElementException
	{
		CommKeyClassId parent = (CommKeyClassId)aCED.getValue(ParameterCode.CREDENTIALS_PARENT);
		String userName = (String)((SrString)aCED.getValue(ParameterCode.SRP_CREDENTIALS_USER_NAME)).value();

        Object ref = getCommKeyRefMap().getRefByCommKeyClassID(parent);
        if (ref == null) {
            String msg = "Found SRP credentials with no identity matching !";
            theLogger.warn(SrLogCategories.LEGACY, msg);
            theLogger.trace(SrLogCategories.LEGACY, msg, ", user name: ", userName);
            // Unlike CHAP credentials, SRP credentials without a matching identity abort with an
            // exception.
            throw new IllegalValueException(msg);
        }
		IdentityImpl identityParent = (IdentityImpl) ref;

		CredentialsImpl knownIdentityCred = identityParent.isCredentialExist(ClassID.SRP_CREDENTIALS, userName);
		if (knownIdentityCred != null)
			throw new AlreadyKnownByVSwitch(knownIdentityCred);

		SRPCredentialsImpl srpCred = new SRPCredentialsImpl(this, ClassID.SRP_CREDENTIALS, aCED);
		srpCred.changeParameterList(aCED);
		identityParent.addCredentials(srpCred);
		
		// The credentials are added to the identity first, so a local target found by alias is
		// linked to credentials that already have their parent.
		setCredentialsWithLocalTarget(srpCred);
		
		return srpCred;
	}
	
	private CHAPCredentialsImpl newChapCredentials(ConfigElementData aCED) throws RemoteException, AlreadyKnownByVSwitch, IllegalValueException, InvalidElementException
	{
		CommKeyClassId parent = (CommKeyClassId)aCED.getValue(ParameterCode.CREDENTIALS_PARENT);
        
        // The user name parameter may be missing
		Object userParameter = aCED.getValue(ParameterCode.CHAP_CREDENTIALS_USER_NAME);
		String userName = "";
		if (userParameter != null)
			userName = (String)((SrString)userParameter).value();

		Object ref = getCommKeyRefMap().getRefByCommKeyClassID(parent);
        if (ref == null) {
            String msg = "Found CHAP credentials with no identity matching !";
            theLogger.warn(SrLogCategories.LEGACY, msg);
            theLogger.trace(SrLogCategories.LEGACY, msg, ", user name: ", userName);
            // CHAP credentials without a matching identity are skipped with a warning, and null is
            // returned.
            return null;
        }
		IdentityImpl identityParent = (IdentityImpl) ref;

		// When the user name was absent, the duplicate check uses an empty name.
		CredentialsImpl knownIdentityCred = identityParent.isCredentialExist(ClassID.CHAP_CREDENTIALS, userName);
		if (knownIdentityCred != null)
			throw new AlreadyKnownByVSwitch(knownIdentityCred);

		CHAPCredentialsImpl chapCred = new CHAPCredentialsImpl(this, ClassID.CHAP_CREDENTIALS, aCED);
		chapCred.changeParameterList(aCED);
		identityParent.addCredentials(chapCred);
		
		setCredentialsWithLocalTarget(chapCred);
		
		return chapCred;
	}

	/**
	 * Every identity whose alias equals the target's alias is applied in turn, so with several
	 * matches the last one wins.
	 */
	private void setLocalTargetCredentials(ISCSITargetImpl localTarget) throws RemoteException
	{
		Vector<IdentityImpl> allIdentities = identities.getAllIdentities();
		for (IdentityImpl identity : allIdentities)
		{
			if (localTarget.getAlias().equals(identity.getAlias()))
			{
				Vector<CredentialsImpl> credentials = identity.getCredentials();
                if (!credentials.isEmpty()) {
                    // Only the first credentials of the identity are used.
                    CredentialsImpl cred = credentials.elementAt(0);
                    localTarget.setCredentials(cred);
                    cred.setISCSIDevice(localTarget);
                    fireISCSITargetCredentialsChanged(localTarget);
                } else {
					theLogger.warn(SrLogCategories.LEGACY,
                            "No credentials found for ", identity.getClassId(),
                            " ", identity, " in cluster ", this);
                }
			}
		}
	}
	
	/**
	 * Nothing happens unless the identity belongs to a local target and a target with the same
	 * alias exists.
	 */
	private void setCredentialsWithLocalTarget(CredentialsImpl cred) throws RemoteException
	{
		IdentityImpl identity = cred.getIdentityParent();
		if (identity.isOfLocalTarget())
		{
			ISCSITargetImpl localTarget = getTargetListMgr().getTargetByAlias(identity.getAlias()); 
			if (localTarget != null)
			{
				localTarget.setCredentials(cred);
				cred.setISCSIDevice(localTarget);
				fireISCSITargetCredentialsChanged(localTarget);
			}
		}
	}
	
	/**
	 * Only the first CHAP credentials of the remote target's identity are linked; with no identity
	 * or no CHAP credentials the target is left unchanged.
	 */
	private void setRemoteTargetCHAPCredentials(ISCSIRemoteTargetImpl remoteTarget) throws RemoteException
	{
		IdentityImpl remoteTargetIdentity = (IdentityImpl)remoteTarget.getIdentity();
		if (remoteTargetIdentity != null)
		{
			Vector<CredentialsImpl> chapCredentials = remoteTargetIdentity.getCHAPCredentials();
			if (chapCredentials != null && chapCredentials.size() > 0)
			{
				CHAPCredentialsImpl chapCred = (CHAPCredentialsImpl)chapCredentials.elementAt(0);
				remoteTarget.setCHAPCredentials(chapCred);
				chapCred.setISCSIDevice(remoteTarget);
				
				fireISCSIRemoteTargetCredentialsChanged(remoteTarget);
			}
		}
	}

	private void setLocalInitiatorCredentials(ISCSIInitiatorImpl localInitiator) throws RemoteException
	{
		Vector allIdentities = identities.getAllIdentities();
		for (int i = 0; i < allIdentities.size(); i++) {
			IdentityImpl identity = (IdentityImpl) allIdentities.get(i);
			// Only local initiator identities whose first name matches the initiator are used; the
			// CHAP and SRP credentials are applied independently, first entry of each.
			if (identity.isOfLocalInitiator()) {
				Vector<IdentityNameImpl> identityNames = identity.getIdentityNames();
				if (identityNames != null && identityNames.size() > 0) {
					IdentityNameImpl identityFirstName = (IdentityNameImpl) identity.getIdentityNames().elementAt(0);
					if (localInitiator.isMyIdentity(identityFirstName.getName())) {
						Vector<CredentialsImpl> chapCredentials = identity.getCHAPCredentials();
						Vector<CredentialsImpl> srpCredentials = identity.getSRPCredentials();
						if (!chapCredentials.isEmpty()) {
							CHAPCredentialsImpl chapCred = (CHAPCredentialsImpl) chapCredentials
									.elementAt(0);
							localInitiator.setCHAPCredentials(chapCred);
							chapCred.setISCSIDevice(localInitiator);
						}

						if (!srpCredentials.isEmpty()) {
							SRPCredentialsImpl srpCred = (SRPCredentialsImpl) srpCredentials
									.elementAt(0);
							localInitiator.setSRPCredentials(srpCred);
							srpCred.setISCSIDevice(localInitiator);
						}
					}
				}
			}
		}
	}

    /**
     * The same row is returned after it has been removed from its parent vSwitch.
     */
    private TableRowImpl removeTabelRow(TableRowImpl row) throws RemoteException
    {
        VSwitchImpl vSwitch = row.getParentVSwitch();
        vSwitch.removeTableRow(row);
        
        return row;
    }

    /**
     * Returns null for any event type not listed below and other than 6.
     */
    private CommKeyClassId getCommKeyClassIDOfElement(Object eventElement, int eventType)
    {
        CommKeyClassId commKeyClassID = null;
        // These event types carry a ConfigElementData
        if (eventType == 1 ||
            eventType == 2 ||
            eventType == 4 ||
            eventType == 3 ||
            eventType == 8 || 
            eventType == 9 || 
            eventType == 10 || 
            eventType == 15 ||
            eventType == 11 ||
            eventType == 18 ||
            eventType == 12 ||
            eventType == 13 ||
            eventType == 24 )
        {
            ConfigElementData ced = (ConfigElementData) eventElement;
            commKeyClassID = new CommKeyClassId(ced.getCommKey(), ced.getClassId());
        }
        else if (eventType == 6)
        {
            // For type 6 the key comes from the vSwitch message itself, not from a
            // ConfigElementData.
            commKeyClassID = ((SrVSwitchMessageEvent) eventElement).getVSwitchData();
        }
        return commKeyClassID;
    }


    private void runEvent(EventQueueElement eventQueueElement, Object eventElement, int eventType, SrPostponedExecutor aEventMonitor) throws RemoteException
    {
        HashMap changedVals = null;
        try
        {
            if (eventType == 23)
            {
                notifyClusterDBReadingCompleted();
                return;
            }
            
            if (eventType == 16)
            {
                SrCheckListEvent event = (SrCheckListEvent)eventQueueElement.getQueueElement();
                ErrorAssertingListener.listenTo(checkForElementsDeletion(event, aEventMonitor));
                return;
            }
        
            // if rediscover event, rediscover the cluster elements.
            if (eventType == 17)
            {
                ErrorAssertingListener.listenTo(rediscover());
                return;
            }
        
            // Types 23, 16 and 17 return above, so only event types that carry a ConfigElementData
            // or a vSwitch message reach this key lookup.
            CommKeyClassId commKeyClassID = getCommKeyClassIDOfElement(eventElement, eventType);
            
            // A storage domain event is resolved through its VSWITCH_ID parameter, so the element
            // looked up below is the owning vSwitch, not the domain.
            if (commKeyClassID.getClassID().equals(ClassID.STORAGE_DOMAIN) )
                commKeyClassID = (CommKeyClassId) ((ConfigElementData) eventElement).getValue(ParameterCode.VSWITCH_ID);
        
            LogicObjectImpl element = (LogicObjectImpl) getCommKeyRefMap().getRefByCommKeyClassID(commKeyClassID);
            // Only these event types may arrive for an element that is not known yet
            if ((element == null) &&
           	    (eventType != 1 &&
                eventType != 8 &&
                eventType != 2 &&
                eventType != 3 && 
                eventType != 10 && 
                eventType != 15 &&
                eventType != 18 &&
                eventType != 24))
           	{
           		
                // The event is logged and dropped here; it is not put back on the queue.
                StringBuffer debugMsg = new StringBuffer("Element for event type ");
                debugMsg.append(eventType);
                debugMsg.append(" is null - (");
                debugMsg.append(commKeyClassID.getClassID());
                debugMsg.append(" commkey is [");
                if (commKeyClassID.getCommKeys() != null && commKeyClassID.getCommKeys().length > 0)
                    debugMsg.append(commKeyClassID.getCommKeys()[0]);
                debugMsg.append("] ");
                debugMsg.append(eventQueueElement);
                debugMsg.append(" was NOT re-added to queue");
                theLogger.warn(SrLogCategories.LEGACY, debugMsg);
                return;
            }

            VSwitchImpl vSwitch = null;
            ConfigElementData ced = null;
            // For type 6 the element must be the VSwitchImpl whose discovery has just completed.
            if (eventType == 6)
            {
                vSwitchDiscoverCompleted((VSwitchImpl) element);
            }
            else
            {
                ced = (ConfigElementData) eventElement;
                vSwitch = getVSwitch(ced.getClassId(), ced.getCommKey(), ced);
                switch (eventType)
                {
                    case 1:
                    case 8:
                        // Alarm type elements are never created from events.
                        if (ced.getClassId() == ClassID.ALARM_TYPE)
                            break;
                        element = (LogicObjectImpl) elementCreated(ced, aEventMonitor);
                        break;

                    case 18:
                        // An unknown element on type 18 is created only once discovery has
                        // completed, and never for a VSWITCH class; otherwise nothing is done.
                        if (element == null) {
                            if (!ClassID.VSWITCH.equals(ced.getClassId()) && isDiscoverCompleted())
                                element = (LogicObjectImpl) elementCreated(ced, aEventMonitor);
                            break;
                        }
                        // a known element is handled as a change
                    case 2:
                    case 4:
                    case 9:
                        changedVals = elementChanged(element, ced, aEventMonitor);
                        // A null result is logged as a bug but still lets alarms fire below; an
                        // empty result is only traced and suppresses alarms for non-ACL elements.
                        if (changedVals == null)
                            theLogger.error(SrLogCategories.BUG, "The CED: ", ced, " generated a null changed values.");
                        else if (changedVals.isEmpty())
                        {
                            StringBuilder logMsg = new StringBuilder("The changed values are empty for the CED : ");
                            logMsg.append(ced).append(" which affects the element: [");
                            logMsg.append(((element==null)? "NULL" : element.getClassId())).append("] ").append(element);
                            theLogger.trace(SrLogCategories.INFORMATIVE, logMsg);
                        }

                        break;

                    case 3:
                        ErrorAssertingListener.listenTo(removeElementByEvent(element, ced, aEventMonitor));
                        break;

                    case 10:
                        creationFailed(ced, vSwitch);
                        break;

                    case 11:
                        changeElementFailed(element, vSwitch, ced.getParametersList());
                        break;

                    case 12:
                    case 13:
                        operationFailed(eventType, element, vSwitch, ced.getParametersList());
                        break;

                    case 15:
                        operationFailed(ced, vSwitch);
                        break;
                    
                    case 24:
                        SrTrapEvent trap =
                            (SrTrapEvent) eventQueueElement.getQueueElement();

                        element = addNewStorageNotification(ced, trap.getTrapType());
                        break;
                        
                    default:
                        theLogger.logAndAssert(SrLogCategories.LEGACY, "Type ", eventType, " not found in ", getClass());
                        break;
                }
                
                // For types 8 and 9 the queued element must be an SrElementOperationErrorEvent,
                // and its error parameters are marked bad on the element for this vSwitch.
                if (eventType == 8 || 
                    eventType == 9)
                {
                    ParameterCode[] badValues = ((SrElementOperationErrorEvent)eventQueueElement.getQueueElement()).getErrorParams();
                    element.setParametersBadValue(vSwitch, badValues);
                }
                
                // Alarms are raised only after discovery, and only for elements tied to a vSwitch
                // or for the cluster or vSwitch itself.
                if (isDiscoverCompleted() && element != null && (vSwitch != null || element.getClassId().equals(ClassID.CLUSTER)  || element.getClassId().equals(ClassID.VSWITCH)))
                {
                    // For an ACL entry the alarms are generated for the target of its ACL
                    if (element.getClassId().equals(ClassID.ACL_ENTRY))
                    {
                        LogicObjectImpl targetElement = ((AclEntryImpl)element).getAclParent().getTargetParent();
                        generateAlarms(eventType, targetElement, vSwitch);
                    }
                    else
                    {
                        // DR class elements never raise alarms here, and neither does a change
                        // that altered no values.
                        if (!element.getClassId().isDRClassId() && (changedVals == null || !changedVals.isEmpty()))
                            generateAlarms(eventType, element, vSwitch);
                    }
                }
            }
        }
        catch (IllegalValueException ive)
        {
            theLogger.warn(SrLogCategories.LEGACY, ive);
        } catch (InvalidElementException iee) {
            myCorruptionMgr.handleInvalidElementException(iee);
        }
    }
    
    private void generateAlarmsForMirrors(int aEventType,
                                          VSwitchImpl aVS) {
        // Without a vSwitch no mirror alarms are generated.
        if (aVS == null) {
            return;
        }
        for (MirrorVolumeImpl curMir : getStorage().getAllRootMirrors()) {
            try{
                generateAlarms(aEventType, curMir, aVS);
            } catch (RemoteException exp) {
                theLogger.error(SrLogCategories.EXCEPTION, exp,
                        "A remote exception has occured inside a server context.");
            }
        }
    }    
}
