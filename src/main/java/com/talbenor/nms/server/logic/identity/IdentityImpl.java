/*
 * Models an identity configuration element held across one or more vSwitches, carrying an alias,
 * description and purpose plus two in-memory lists of child names and credentials. Creation
 * requests for names and credentials are validated, turned into ConfigElementData with a parent
 * reference built from this identity's comm keys and class id, and handed to the cluster, which
 * returns futures. Synchronization runs in stages: synchronizeMe first recreates the identity
 * itself on the other vSwitches and enters synchronizing mode, and doneSynchronizing later pushes
 * names and RADIUS-enabled CHAP credentials, then target ACLs once nothing is left to sync. The
 * purpose read from the parameters decides which identities take part in synchronization at all.
 */
package com.talbenor.nms.server.logic.identity;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.alarm.identity.IdentityAlarmGenerator;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.ErrorMessage;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.LogicMgrAOImpl;
import com.talbenor.nms.server.logic.SynchronizeableImpl;
import com.talbenor.nms.server.logic.acl.AclImpl;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.srv.ExternalServerImpl;
import com.talbenor.nms.server.logic.srv.radius.RadiusServerImpl;
import com.talbenor.nms.server.logic.target.ISCSITargetImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.Parameter;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.SrInteger;
import com.talbenor.nms.server.util.types.SrString;
import com.talbenor.nms.server.util.types.constants.IdentityPurposeConstant;
import com.talbenor.util.concurrent.DefaultFutureListener;
import com.talbenor.util.concurrent.ErrorAssertingListener;
import com.talbenor.util.concurrent.SrFuture;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class IdentityImpl extends SynchronizeableImpl implements Identity
{
	/**
	 * Compared with equals against the whole alias, so despite the name only an alias exactly
	 * equal to this value marks the DEF_ALL identity; such an identity cannot be edited or deleted
	 * and always reports redundant.
	 */
	public static final String DEF_ALL_IDENTITY_ALIAS_PREFIX = "DEF_ALL";
	public static final String INITIATOR_IDENTITY_ALIAS_PREFIX = "SELF";
	public static final String REMOTE_TARGET_IDENTITY_ALIAS_PREFIX = "REMOTE_TARGET";
	public static final String DR_REMOTE_INITIATOR_IDENTITY_ALIAS_PREFIX = "RemoteInitiator";
	/**
	 * Exact alias checked by isDRIdentityAll.
	 */
	public static final String DR_IDENTITY_ALL_ALIAS = "DR_IDENTITY_ALL";

	private static SrLogger theLogger = SrLogger.getLogger();

	/**
	 * Child names of this identity; getIdentityNames hands out a copy, while the mutators below
	 * change this vector directly.
	 */
	private Vector<IdentityNameImpl> myIdentityNames = new Vector<>();
	/**
	 * Child credentials of this identity; unlike the names, getCredentials returns this vector
	 * itself, so callers that modify the result modify this identity's list.
	 */
	private Vector<CredentialsImpl> myCredentials = new Vector<>();
	/**
	 * Cached copy of the alias parameter, refreshed in changeParameterList; getAlias() reads only
	 * this cache, never the parameter store.
	 */
	private String alias;

	/**
	 * Parameter codes accepted by this class, passed to validateAndInit when each instance is
	 * built.
	 */
	private static Map<ParameterCode, ParameterCode.Flags> theParameterCodeFlagsMap;

	static
	{
		Map<ParameterCode, ParameterCode.Flags> parameterCodeFlagsMap = new HashMap<>();

		parameterCodeFlagsMap.put(ParameterCode.IDENTITY_ALIAS, new ParameterCode.Flags(true, false));
		parameterCodeFlagsMap.put(ParameterCode.IDENTITY_DESCRIPTION, new ParameterCode.Flags(true, false));
		parameterCodeFlagsMap.put(ParameterCode.IDENTITY_PURPOSE, new ParameterCode.Flags(true, false));
		parameterCodeFlagsMap.put(ParameterCode.IDENTITY_DEVICE_ID, new ParameterCode.Flags(true, false));

		// Wrapped unmodifiable so the map shared by every instance cannot change after class
		// initialization.
		theParameterCodeFlagsMap = Collections.unmodifiableMap(parameterCodeFlagsMap);
	}

	public IdentityImpl(ClusterImpl cluster, ClassID classId, ConfigElementData aCED) throws RemoteException,
			IllegalValueException, InvalidElementException
	{
		super(cluster, classId, aCED);
		// Runs after the superclass constructor so the base element state exists before the
		// parameters in aCED are checked against the flags map.
		validateAndInit(aCED, theParameterCodeFlagsMap);
	}

	@Override public HashMap changeParameterList(ConfigElementData aCED) throws RemoteException, IllegalValueException,
			InvalidElementException
	{
		HashMap changedValues = super.changeParameterList(aCED);
		// Re-reads the alias after the superclass has applied the changed parameters, so the
		// cached value follows a rename; a null vSwitch means the non-vSwitch-specific value.
		alias = getAlias(null);
		return changedValues;
	}

	@Override public String getAlias()
	{
		return alias;
	}

	@Override
	public String toString()
	{
		// May return null if the alias cache was never filled.
		return getAlias();
	}

	@Override
	public String getAlias(VSwitchImpl vSwitch)
	{
		// The third argument is true only when no vSwitch is given, so the same call reads either
		// the general value or a specific vSwitch's value.
		return (String) getValueOf(vSwitch, ParameterCode.IDENTITY_ALIAS, vSwitch == null);
	}

	@Override public String getDescription() throws RemoteException
	{
		return getDescription(null);
	}

	public String getDescription(VSwitchImpl vSwitch) throws RemoteException
	{
		return (String) getValueOf(vSwitch, ParameterCode.IDENTITY_DESCRIPTION, vSwitch == null);
	}

	@Override
	public IdentityPurposeConstant getPurpose()
	{
		return getPurpose(null);
	}

	public IdentityPurposeConstant getPurpose(VSwitchImpl vSwitch)
	{
		// A missing purpose parameter yields null here and is mapped to UNKNOWN, so callers of the
		// is-of checks never see null.
		IdentityPurposeConstant purpose =
				(IdentityPurposeConstant) getSrValueOf(vSwitch, ParameterCode.IDENTITY_PURPOSE, vSwitch == null);
		if (purpose == null)
		{
			purpose = IdentityPurposeConstant.UNKNOWN;
		}
		return purpose;
	}

	public boolean isDefAll()
	{
		return (getAlias().equals(DEF_ALL_IDENTITY_ALIAS_PREFIX));
	}

	public boolean isPurposeUnknown()
	{
		return (getPurpose().equals(IdentityPurposeConstant.UNKNOWN));
	}

	public boolean isOfLocalInitiator()
	{
		return (getPurpose().equals(IdentityPurposeConstant.LOCAL_INITIATOR));
	}

	/**
	 * Checks the purpose per connected vSwitch rather than the general value: with exactly one
	 * connected vSwitch only that one counts, otherwise the result is true if either of the first
	 * two vSwitches reports LOCAL_TARGET.
	 */
	public boolean isOfLocalTarget()
	{

		boolean isLocalTarget = false;
		VSwitchImpl[] connectedVswitches = getConnectedVSwitches();

		if(connectedVswitches.length == 1)
		{
			isLocalTarget = isOfLocalTarget(connectedVswitches[0]);
		}
		else
		{
			VSwitchImpl vswitch1 = connectedVswitches[0];
			VSwitchImpl vswitch2 = connectedVswitches[1];

			isLocalTarget = (isOfLocalTarget(vswitch1) || isOfLocalTarget(vswitch2));
		}
		return isLocalTarget;
	}

	public boolean isOfLocalTarget(VSwitchImpl vSwitch)
	{
		return (getPurpose(vSwitch).equals(IdentityPurposeConstant.LOCAL_TARGET));
	}

	public boolean isOfRemoteInitiator()
	{
		return (getPurpose().equals(IdentityPurposeConstant.REMOTE_INITIATOR));
	}

	public boolean isOfRemoteTarget()
	{
		return (getPurpose().equals(IdentityPurposeConstant.REMOTE_TARGET));
	}

	public boolean isOfRemoteInitiatorDR()
	{
		return (getPurpose().equals(IdentityPurposeConstant.REMOTE_INITIATOR_DR));
	}

	public boolean isDRIdentityAll()
	{
		return (getAlias().equals(DR_IDENTITY_ALL_ALIAS));
	}

	@Override
	public Vector<IdentityNameImpl> getIdentityNames() throws RemoteException
	{
		return new Vector<IdentityNameImpl>(myIdentityNames);
	}
	
	private Vector<String> getIdentityNamesStr() throws RemoteException
	{
		Vector<String> names = new Vector<String>(myIdentityNames.size());
		for(int index=0;index<myIdentityNames.size();index++)
		{
			names.add(myIdentityNames.elementAt(index).getName());
		}
		return names;
	}

	public void addName(IdentityNameImpl name) throws RemoteException
	{
		myIdentityNames.addElement(name);
	}

	/**
	 * Silently does nothing when this identity's purpose is LOCAL_INITIATOR, so that identity
	 * keeps all its names.
	 */
	public void removeName(IdentityName name) throws RemoteException
	{
		// Can't delete name of Local Initiator
		if (!(isOfLocalInitiator()))
		{
			myIdentityNames.remove(name);
		}
	}

	/**
	 * remove all credentials from Identity
	 */
	public void removeAllCredentials()
	{
		// Detaches each credential from its local iSCSI target before the list is emptied;
		// clearing first would lose the credentials needed for the target lookup.
		for (CredentialsImpl credentialsImpl : myCredentials)
		{
			removeCredentialsFromLocalTarget(credentialsImpl);
		}
		myCredentials.clear();
	}

	public void removeAllNames()
	{
		myIdentityNames.clear();
	}

	/**
	 * add credentials to the list
	 * 
	 * @param cred
	 */
	public void addCredentials(CredentialsImpl cred)
	{
		myCredentials.addElement(cred);
	}

	/**
	 * if cred's parent is target the removing the Credential from the ISCSITarget.
	 * 
	 * @param cred
	 */
	private void removeCredentialsFromLocalTarget(CredentialsImpl cred)
	{
		// Uses the credential's own parent identity, not necessarily this one, and looks the
		// target up by that parent's alias; nothing happens when the parent is not a local target
		// or no target carries that alias.
		IdentityImpl identity = cred.getIdentityParent();
		if (identity.isOfLocalTarget())
		{
			ISCSITargetImpl localTarget = getCluster().getTargetListMgr().getTargetByAlias(identity.getAlias());
			if (localTarget != null)
			{
				localTarget.setCredentials(null);
			}

		}
	}

	/**
	 * remove credentials from the list
	 * 
	 * @param cred
	 */
	public void removeCredentials(CredentialsImpl cred)
	{
		// Target detachment happens even if cred is not in this identity's list; the remove then
		// simply finds nothing.
		removeCredentialsFromLocalTarget(cred);
		myCredentials.remove(cred);
	}

	/**
	 * Linear search by exact name; returns the matching element or null, so it serves both as an
	 * existence test and a lookup.
	 */
	public IdentityNameImpl isNameExist(String name) throws RemoteException
	{
		String value;
		for (IdentityNameImpl identityName : myIdentityNames)
		{
			value = identityName.getName();
			if (value.equals(name))
			{
				return identityName;
			}
		}
		return null;
	}

	/**
	 * check if specific name exist
	 *
	 * @param name
	 * @return
	 * @throws RemoteException
	 */
	public IdentityName getIdentityName(String name) throws RemoteException
	{
		// Same search as isNameExist but typed to the IdentityName interface, which deleteNames
		// needs for deleteElement.
		Iterator iter = myIdentityNames.iterator();
		IdentityName identityName;
		String value;
		while (iter.hasNext())
		{
			identityName = (IdentityName) iter.next();
			value = identityName.getName();
			if (value.equals(name))
			{
				return identityName;
			}
		}
		return null;
	}

	/**
	 * check if specific Credential exist
	 * 
	 * @param classId
	 * @param userName
	 * @return
	 */
	public CredentialsImpl isCredentialsExist(ClassID classId, String userName)
	{
		// Both the credential class and the user name must match; the stored user name is compared
		// by calling equals on it, so it must not be null here.
		String value;
		for (CredentialsImpl credentials : myCredentials)
		{
			if (credentials.getClassId().equals(classId))
			{
				value = credentials.getUserName();
				if (value.equals(userName))
				{
					return credentials;
				}
			}
		}
		return null;
	}

	/**
	 * compare the user name, if a user is null => it's blank.
	 * 
	 * @param classId
	 * @param userName
	 * @return
	 * @throws RemoteException
	 */
	public CredentialsImpl isCredentialExist(ClassID classId, String userName) throws RemoteException
	{
		// A stored null user name is treated as an empty string, so passing "" finds a credential
		// created without a user name; userName itself must not be null because equals is called
		// on it.
		String user;
		for (CredentialsImpl credentials : myCredentials)
		{
			if (credentials.getClassId().equals(classId))
			{
				user = credentials.getUserName();
				if (user == null)
				{
					user = "";
				}
				if (userName.equals(user))
				{
					return credentials;
				}
			}
		}
		return null;
	}

	/**
	 * get all the Credentials
	 * 
	 * @return
	 * @throws RemoteException
	 */
	@Override
	public Vector<CredentialsImpl> getCredentials() throws RemoteException
	{
		return myCredentials;
	}

	/**
	 * get all the credentials of classId.
	 * 
	 * @param classId
	 * @return
	 * @throws RemoteException
	 */
	public Vector<CredentialsImpl> getCredentials(ClassID classId) throws RemoteException
	{
		Vector<CredentialsImpl> returnCredentials = new Vector<>();
		// Filters by exact class id and returns a new vector, so the result can be changed without
		// touching myCredentials.
		for (CredentialsImpl credentials : myCredentials)
		{
			if (credentials.getClassId().equals(classId))
			{
				returnCredentials.add(credentials);
			}
		}

		return returnCredentials;
	}

	/**
	 * get all the CHAP credentials
	 * 
	 * @return
	 * @throws RemoteException
	 */
	public Vector<CredentialsImpl> getCHAPCredentials() throws RemoteException
	{
		return getCredentials(ClassID.CHAP_CREDENTIALS);
	}

	/**
	 * get all the SRP credentials
	 * 
	 * @return
	 * @throws RemoteException
	 */
	public Vector<CredentialsImpl> getSRPCredentials() throws RemoteException
	{
		return getCredentials(ClassID.SRP_CREDENTIALS);
	}

	/**
	 * create a new Name for the Identity
	 * 
	 * @param name
	 * @throws RemoteException
	 * @throws IllegalValueException
	 */
	@Override
	public SrFuture<Void> createIdentityName(String name) throws RemoteException, IllegalValueException
	{
		// Targets the vSwitches this identity is currently connected to, copied into a new vector.
		return createIdentityName(name, new Vector<VSwitchImpl>(Arrays.asList(getConnectedVSwitches())));
	}
	
	private void removeAlreadyKnownNames(ArrayList names) throws RemoteException
	{
		// Rebuilds the name list on each pass and removes matching names from the caller's list in
		// place; remove takes out only the first occurrence, so a name given twice by the caller
		// stays once.
		for(int index=0;index<getIdentityNamesStr().size();index++)
		{
			String name = getIdentityNamesStr().get(index);
			if(names.contains(name))
			{
				names.remove(name);
			}
		}
	}
	
	/**
	 * Known names are dropped first, then each remaining name is validated and sent for creation;
	 * an invalid name throws IllegalValueException after creation of the earlier names has already
	 * been started.
	 */
	public SrFuture<Void> createUnknownIdentityNames(ArrayList names, Vector vSwitches) throws RemoteException, IllegalValueException
	{

		final SrFuture<Void> retFuture = new SrFuture<>("IdentityImpl.createUnknownIdentityNames");
		final List<SrFuture<Void>> midFutures = new ArrayList<SrFuture<Void>>();
		
		removeAlreadyKnownNames(names);
		
		for(int index=0;index<names.size();index++)
		{
			String name = (String) names.get(index);
			midFutures.add(createIdentityName(name, vSwitches));
		}
		
		// Hands the collected futures to DefaultFutureListener with a task that lets
		// LogicMgrAOImpl derive retFuture's outcome from them, so the caller waits on a single
		// future.
		Runnable toRun = new Runnable()
		{
			@Override public void run()
			{
				LogicMgrAOImpl.getInstance().updateFutureByGivenFutures(midFutures, retFuture);
			}
		};
		
		DefaultFutureListener.listenTo(toRun, midFutures);
		
		return retFuture;
	}

	/**
	 * create a new Name for the Identity
	 * 
	 * @param name
	 * @param vSwitches
	 *            list of vSwitches for creation
	 * @throws RemoteException
	 * @throws IllegalValueException
	 */
	public SrFuture<Void> createIdentityName(String name, List<VSwitchImpl> vSwitches) throws RemoteException,
			IllegalValueException
	{
		// Validation is done against this identity before anything is sent; an invalid name
		// produces an exception carrying the validator's message instead of a future.
		IdentityNameValidator identityNameValidator = new IdentityNameValidator(this, name);
		if (identityNameValidator.isValid())
		{
			return synchronizeIdentityName(name, vSwitches);
		}
		else
		{
			throw new IllegalValueException(identityNameValidator.getErrorMsg());
		}
	}

	/**
	 * creates IdentityName AO synchronizing, 'non' for vSwitches means - all identity's vSwitches.
	 * 
	 * @param name
	 * @param vSwitches
	 * @throws RemoteException
	 */
	public SrFuture<Void> synchronizeIdentityName(String name, List<VSwitchImpl> vSwitches) throws RemoteException
	{
		// The element carries only the name value and a parent reference made of this identity's
		// comm keys and class id, which ties the new name to this identity.
		ConfigElementData element = new ConfigElementData(ClassID.IDENTITY_NAME);

		Parameter identName = new Parameter(ParameterCode.IDENTITY_NAME_VALUE, new SrString(name));
		element.addParameter(identName);

		CommKeyClassId identCommKeyClassId = new CommKeyClassId(getCommKeys(), getClassId());
		Parameter identOwner = new Parameter(ParameterCode.IDENTITY_NAME_PARENT, identCommKeyClassId);
		element.addParameter(identOwner);

		// A null list means every vSwitch of this identity, as returned by getVSwitches.
		if (vSwitches == null)
		{
			vSwitches = getVSwitches();
		}
		return cluster.createElement(element, ClassID.IDENTITY_NAME, name, vSwitches);
	}

	@Override
	public SrFuture<Void> createSRPCredentials(String userName, String password) throws RemoteException, IllegalValueException
	{
		// SRP credentials are validated with RADIUS always off, then created with a null vSwitch
		// list.
		CredentialsValidator credentialsValidator = new CredentialsValidator(this, ClassID.SRP_CREDENTIALS, userName, password, false);
		if (credentialsValidator.isValid())
		{
			return createSRPCredentials(userName, password, null);
		}
		else
		{
			throw new IllegalValueException(credentialsValidator.getErrorMsg());
		}
	}

	/**
	 * Builds the SRP element with user name, password and parent reference; no validation happens
	 * here, so callers of this overload must validate first.
	 */
	public SrFuture<Void> createSRPCredentials(String userName, String password, List<VSwitchImpl> vSwitches) throws IllegalValueException
	{
		ConfigElementData element = new ConfigElementData(ClassID.SRP_CREDENTIALS);

		Parameter user = new Parameter(ParameterCode.SRP_CREDENTIALS_USER_NAME, new SrString(userName));
		element.addParameter(user);

		Parameter pswd = new Parameter(ParameterCode.SRP_CREDENTIALS_PASSWORD, new SrString(password));
		element.addParameter(pswd);

		CommKeyClassId identCommKeyClassId = new CommKeyClassId(getCommKeys(), getClassId());
		Parameter identOwner = new Parameter(ParameterCode.CREDENTIALS_PARENT, identCommKeyClassId);
		element.addParameter(identOwner);

		return cluster.createElement(element, ClassID.SRP_CREDENTIALS, userName, vSwitches);
	}

	/**
	 * @param userName
	 * @param password
	 * @param isRadiusEnabled
	 *            flag indicating whether challenge request should be forward to radius server
	 * @return
	 * @throws RemoteException
	 * @throws IllegalValueException
	 */
	@Override
	public SrFuture<Void> createCHAPCredentials(String userName, String password, boolean isRadiusEnabled) throws RemoteException,
			IllegalValueException
	{
		// Validation receives the RADIUS flag, then creation is delegated with a null vSwitch
		// list.
		CredentialsValidator credentialsValidator = new CredentialsValidator(this, ClassID.CHAP_CREDENTIALS, userName, password, isRadiusEnabled);
		if (credentialsValidator.isValid())
		{
			return createCHAPCredentials(userName, password, isRadiusEnabled, null);
		}
		else
		{
			throw new IllegalValueException(credentialsValidator.getErrorMsg());
		}
	}

	/**
	 * @param userName
	 * @param password
	 * @param isRadiusEnabled
	 *            flag indicating whether challenge request should be forward to radius server
	 * @return
	 * @throws IllegalValueException
	 */
	public SrFuture<Void> createCHAPCredentials(String userName, String password, boolean isRadiusEnabled, List<VSwitchImpl> vSwitches)
			throws IllegalValueException
	{

		ConfigElementData element = new ConfigElementData(ClassID.CHAP_CREDENTIALS);

		// Defaults to disabled; the flag parameter is always added, even when user name and
		// password are both omitted.
		int radiusEn = CHAPCredentialsImpl.RADIUS_DISABLED;
		// Null or empty user names and passwords are left out of the element rather than sent as
		// empty values.
		if (userName != null && !userName.equals(""))
		{
			Parameter user = new Parameter(ParameterCode.CHAP_CREDENTIALS_USER_NAME, new SrString(userName));
			element.addParameter(user);
		}
		if (password != null && !password.equals(""))
		{
			Parameter pswd = new Parameter(ParameterCode.CHAP_CREDENTIALS_PASSWORD, new SrString(password));
			element.addParameter(pswd);
		}
		if (isRadiusEnabled)
		{
			radiusEn = CHAPCredentialsImpl.RADIUS_ENABLED;
			// With RADIUS enabled the password is dropped again, so for userName "u", password "p"
			// and RADIUS on the element holds the user name, RADIUS_ENABLED and the parent, but no
			// password.
			element.removeParameter(ParameterCode.CHAP_CREDENTIALS_PASSWORD);
		}
		Parameter radius = new Parameter(ParameterCode.CHAP_CREDENTIALS_RADIUS_ENABLED, new SrInteger(radiusEn));
		element.addParameter(radius);

		CommKeyClassId identCommKeyClassId = new CommKeyClassId(getCommKeys(), getClassId());
		Parameter identOwner = new Parameter(ParameterCode.CREDENTIALS_PARENT, identCommKeyClassId);
		element.addParameter(identOwner);

		// The user name is also passed as the element's name, and may be null when none was given.
		return cluster.createElement(element, ClassID.CHAP_CREDENTIALS, userName, vSwitches);
	}

	/**
	 * check that Identity holds the same values for all it's VSwitches
	 * 
	 * @return inconsistent values
	 */
	@Override
	public HashMap checkConsistencyBetweenVSwitches()
	{
		// The superclass may return null, which is replaced by an empty map so credential and name
		// entries can still be added.
		HashMap inconsistentValues = super.checkConsistencyBetweenVSwitches();

		if (inconsistentValues == null)
		{
			inconsistentValues = new HashMap();
		}

		List<VSwitchImpl> vswitches = getVSwitches();
		int vswitchesCount = vswitches.size();

		// check Credentials consistency
		String[] userNames = new String[vswitchesCount];
		CredentialsImpl cred;
		Enumeration e = myCredentials.elements();
		while (e.hasMoreElements())
		{
			cred = (CredentialsImpl) e.nextElement();
			if (!cred.isRedundant())
			{
				for (int i = 0; i < vswitchesCount; i++)
				{
					userNames[i] = cred.getUserName(vswitches.get(i));
				}
				// Keyed by the credential's own user-name parameter code, so CHAP and SRP entries
				// go under different keys.
				inconsistentValues.put(cred.getUserNameParameterCode(), userNames);
			}
		}

		// check Names consistency
		String[] names = new String[vswitchesCount];
		IdentityNameImpl name;
		Enumeration e1 = myIdentityNames.elements();
		while (e1.hasMoreElements())
		{
			name = (IdentityNameImpl) e1.nextElement();
			if (!name.isRedundant())
			{
				for (int i = 0; i < vswitchesCount; i++)
				{
					names[i] = name.getName(vswitches.get(i));
				}
				// Names are always stored under the single IDENTITY_NAME_VALUE key.
				inconsistentValues.put(ParameterCode.IDENTITY_NAME_VALUE, names);
			}
		}
		return inconsistentValues;
	}

	@Override
	public synchronized int synchronize() throws RemoteException, IllegalValueException
	{
		return super.synchronize();
	}

	@Override
	public boolean isNeedToSynchronize() throws RemoteException
	{
		// Local initiators, remote targets and local targets carrying the standard target
		// description are never synchronized, whatever their names or credentials look like.
		if (isOfLocalInitiator() ||
				isOfRemoteTarget() ||
				(isOfLocalTarget() && getDescription().equals(IdentitiesList.TARGET_IDENTITY_DESCRIPTION)))
		{
			return false;
		}

		boolean needSync = super.isNeedToSynchronize();

		boolean isNamesNeedSync = false;
		boolean isCredNeedSync = false;

		Enumeration e = myIdentityNames.elements();
		while (e.hasMoreElements())
		{
			IdentityName name = (IdentityName) e.nextElement();
			// A name connected to fewer vSwitches than the cluster has still needs syncing; for
			// example with two vSwitches and a name present on one, 2 > 1 gives true.
			if (cluster.getVSwitches().size() > name.getConnectedVSwitchCounter())
			{
				isNamesNeedSync = true;
				break;
			}
		}

		Enumeration enumeration = myCredentials.elements();
		while (enumeration.hasMoreElements())
		{
			Credentials cred = (Credentials) enumeration.nextElement();
			// Only RADIUS-enabled CHAP credentials are counted, using the same vSwitch count
			// comparison as names; SRP credentials and RADIUS-disabled CHAP credentials never make
			// this true.
			if (cred instanceof CHAPCredentials && ((CHAPCredentials) cred).isRadiusEnabled()
					&& cluster.getVSwitches().size() > cred.getConnectedVSwitchCounter())
			{
				isCredNeedSync = true;
				break;
			}
		}

		return needSync || isNamesNeedSync || isCredNeedSync;
	}

	@Override protected int synchronizeMe() throws RemoteException, IllegalValueException
	{
		// Calls the superclass check directly, so the forced true that this class's isRedundant
		// gives DEF_ALL does not apply here.
		if (!super.isRedundant())
		{
			// No need for Target and Initiator
			if ((isOfLocalTarget() && getDescription().equals(IdentitiesList.TARGET_IDENTITY_DESCRIPTION)) || isOfRemoteTarget() || isOfLocalInitiator() ||
					isInSynchronizingMode())
			{
				return SYNC_STATUS_END_OK;
			}
			theLogger.trace(SrLogCategories.LEGACY, "Synchronizing: creating Identity on other ", VSwitchImpl.VSWITCH_DISPLAY_STRING, ".");
			// Creates the identity with this alias, description and purpose on the vSwitches it is
			// missing from; the future is only watched for errors, and completion is reported
			// later through doneSynchronizing.
			ErrorAssertingListener
					.listenTo(cluster.createIdentity(getAlias(), getDescription(), cluster.getOtherVSwitches(getVSwitches()), getPurpose()));
			setSynchronizingMode(true);
			// Tells the caller to wait; names and credentials are pushed only once the identity
			// exists everywhere, through doneSynchronizing.
			return SYNC_STATUS_WAITING_TO_SNMP_COMPLETION;
		}
		return synchronizeNamesAndCredentials();
	}

	private int synchronizeNamesAndCredentials() throws RemoteException, IllegalValueException
	{
		boolean syncWasSent = false;
		Enumeration e = myIdentityNames.elements();
		while (e.hasMoreElements())
		{
			IdentityNameImpl identityName = (IdentityNameImpl) e.nextElement();
			// if redundant on both wait indication.
			if (!identityName.isRedundant())
			{
				theLogger.trace(SrLogCategories.LEGACY, "Synchronizing: creating Identity Name on other ", VSwitchImpl.VSWITCH_DISPLAY_STRING, ".");
				identityName.synchronize();
				syncWasSent = true;
			}
		}

		Enumeration e1 = myCredentials.elements();
		while (e1.hasMoreElements())
		{
			CredentialsImpl cred = (CredentialsImpl) e1.nextElement();
			// if redundant on both wait indication.
			if (!cred.isRedundant())
			{
				// Only CHAP credentials are considered, so SRP credentials are never pushed from
				// here.
				if (cred instanceof CHAPCredentials)
				{
					boolean shouldSynchronize = true;
					if (cred instanceof CHAPCredentials)
					{
						// A CHAP credential is pushed only if a RADIUS server exists on the
						// vSwitches the credential is missing from and the credential has RADIUS
						// enabled; otherwise it is logged and skipped.
						List<VSwitchImpl> vSwitches = cluster.getOtherVSwitches(cred.getVSwitches());
						boolean isRadiusExist = cluster.getRadiusServersList().isServerExistOnVSwitches(vSwitches);
						shouldSynchronize = isRadiusExist && ((CHAPCredentials) cred).isRadiusEnabled();
					}

					if (shouldSynchronize)
					{
						theLogger.trace(SrLogCategories.LEGACY, "Synchronizing: creating Identity Credentials on other ", VSwitchImpl.VSWITCH_DISPLAY_STRING,
								".");
						cred.synchronize();
						syncWasSent = true;
					}
					else
					{
						theLogger.info(SrLogCategories.LEGACY, "Cannot Synchronize CHAP Credentials (Radius Server is missing or not enabled.");
					}
				}
			}
		}
		// Reports waiting when at least one name or credential sync was started, so the caller
		// expects a later completion.
		return (syncWasSent ? SYNC_STATUS_WAITING_TO_SNMP_COMPLETION : SYNC_STATUS_END_OK);
	}

	@Override
	public void doneSynchronizing() throws RemoteException
	{
		try
		{
			// Runs after the identity's own creation step, pushing names and credentials before
			// the base class finishes its part.
			synchronizeNamesAndCredentials();
			super.doneSynchronizing();
			// Synchronizing mode is cleared and target ACLs are revisited only when nothing
			// remains to sync, so ACLs that refer to this identity are processed after it is
			// complete.
			if (!isNeedToSynchronize())
			{
				setSynchronizingMode(false);

				Vector targets = getCluster().getStorage().getTargetList();
				int targetsListSize = targets.size();
				ISCSITargetImpl currTarget;
				AclImpl currTargetACL;
				for (int i = 0; i < targetsListSize; i++)
				{
					currTarget = (ISCSITargetImpl) targets.get(i);
					currTargetACL = currTarget.getAclForTarget();
					if (currTargetACL.isNeedToSynchronize())
					{
						currTargetACL.synchronizeMe();
					}
				}
			}
		}
		catch (IllegalValueException ive)
		{
			// An IllegalValueException is logged and not rethrown, leaving synchronizing mode set;
			// a RemoteException still propagates to the caller.
			theLogger.warn(SrLogCategories.LEGACY, "Could not synchronize Name/Credentials for identity - ", getAlias(), " ", ive);
		}
	}

	@Override
	protected String isValid(HashMap parameterList)
	{
		// if Identity is DefAll - it can't be changed(Alias)
		if (getAlias().equals(DEF_ALL_IDENTITY_ALIAS_PREFIX))
		{
			return ErrorMessage.ALIAS_ALREADY_IN_USE.getMessage();
		}
		// A non-null result is an error message; null means the change is accepted.
		String alias = (String) parameterList.get(ClientParameterCode.IDENTITY_ALIAS);
		if (alias != null)
		{
			String errorMsg = isAliasValid(alias);
			if (errorMsg != null)
			{
				return errorMsg;
			}
			// Besides the format check, the new alias must not already be used by any identity in
			// the cluster's identities list.
			if (cluster.getIdentitiesList().isAliasExist(alias))
			{
				return ErrorMessage.ALIAS_ALREADY_IN_USE.getMessage(alias);
			}
			// Replaces the raw String in the caller's map with an SrString, so a successful call
			// leaves converted values behind in parameterList.
			parameterList.put(ClientParameterCode.IDENTITY_ALIAS, new SrString(alias));
		}

		String description = (String) parameterList.get(ClientParameterCode.IDENTITY_DESCRIPTION);
		if (description != null)
		{
			// The description is not checked, only converted to an SrString in place.
			parameterList.put(ClientParameterCode.IDENTITY_DESCRIPTION, new SrString(description));
		}
		
		return null;
	}

	@Override public AlarmGenerator getAlarmGenerator()
	{
		return IdentityAlarmGenerator.getInstance();
	}

	/**
	 * add the Identity to the State Changes list
	 */
	@Override
	public void registerToPropagatedStateChange()
	{
		cluster.addPropagationStateDependentObjectAndListener(this);
	}

	@Override
	protected String canBeDeleted()
	{
		String msg = null;

		// Null means deletion is allowed; only DEF_ALL is refused.
		if (getAlias().equals(DEF_ALL_IDENTITY_ALIAS_PREFIX))
		{
			msg = "You cannot delete the Identity 'DEF_ALL'";
		}

		return msg;
	}

	@Override
	public boolean isRedundant()
	{
		boolean isRedun = false;

		// DEF_ALL can't be removed
		if (getAlias().equals(DEF_ALL_IDENTITY_ALIAS_PREFIX))
		{
			isRedun = true;
		}
		else
		{
			isRedun = super.isRedundant();
		}
		return isRedun;
	}

	/**
	 * checks if RadiusServer is in use
	 * 
	 * @param radSrv
	 * @return
	 */
	public boolean isRADIUSServerInUse(RadiusServerImpl radSrv)
	{
		CredentialsImpl credentials;

		// The result depends only on this identity's credentials and not on radSrv: true as soon
		// as any CHAP credential has RADIUS enabled.
		Enumeration e = myCredentials.elements();
		while (e.hasMoreElements())
		{
			credentials = (CredentialsImpl) e.nextElement();
			if ((credentials instanceof CHAPCredentialsImpl) && (((CHAPCredentialsImpl) credentials).isRadiusEnabled()))
			{
				return true;
			}
		}
		return false;
	}

	public boolean areNamesEqual(ArrayList names) throws RemoteException
	{
		// Sizes must match first, then every given name must be one of this identity's names;
		// duplicates are not counted, so ["a","a"] matches names ["a","b"].
		if (names.size() != getIdentityNames().size())
		{
			return false;
		}
		Vector identityNamesStr = getIdentityNamesStr();
		for (int index = 0; index < names.size(); index++)
		{
			String name = (String) names.get(index);
			if (!identityNamesStr.contains(name))
			{
				return false;
			}
		}
		return true;
	}
	
	public boolean atLeastOneNameIncluded(ArrayList names) throws RemoteException
	{
		// True on the first shared name; an empty list gives false.
		Vector identityNamesStr = getIdentityNamesStr();
		for (int index = 0; index < names.size(); index++)
		{
			String name = (String) names.get(index);
			if (identityNamesStr.contains(name))
			{
				return true;
			}
		}
		return false;
	}
	
	public SrFuture<Void> deleteNames(ArrayList namesToDelete) throws RemoteException, IllegalValueException
	{
		final SrFuture<Void> retFuture = new SrFuture<>("IdentityImpl.deleteNames");
		final List<SrFuture<Void>> midFutures = new ArrayList<SrFuture<Void>>();
		IdentityName nameElement;
		
		// Names this identity does not hold are skipped, so an input of unknown names only
		// produces a future built from an empty list.
		for(int index=0;index < namesToDelete.size();index++)
		{
			String name = (String) namesToDelete.get(index);
			nameElement = getIdentityName(name);
			if (nameElement != null)
			{
				midFutures.add(nameElement.deleteElement());
			}
		}
		
		Runnable toRun = new Runnable()
		{
			@Override public void run()
			{
				LogicMgrAOImpl.getInstance().updateFutureByGivenFutures(midFutures, retFuture);
			}
		};
		
		DefaultFutureListener.listenTo(toRun, midFutures);
		
		return retFuture;
	}

	@Override
	protected ArrayList<ParameterCode> getParamsForCreation()
	{
		// Only alias and description are listed for creation, although purpose and device id are
		// also among the accepted parameter codes.
		ArrayList<ParameterCode> params = new ArrayList<>();

		params.add(ParameterCode.IDENTITY_ALIAS);
		params.add(ParameterCode.IDENTITY_DESCRIPTION);
		return params;
	
	}
	
	@Override protected ArrayList<RadiusServerImpl> getAdditionalDependantObjectsForSynchronization() throws RemoteException
	{
		// Extends the base list with this identity's names, credentials and the RADIUS servers
		// picked by getAllRadiusServer.
		ArrayList list = super.getAdditionalDependantObjectsForSynchronization();
		list.addAll(myIdentityNames);
		list.addAll(myCredentials);
		list.addAll(getAllRadiusServer());
		return list;
	}
	
	private ArrayList<RadiusServerImpl> getAllRadiusServer() throws RemoteException
	{
		Vector<ExternalServerImpl> radius = getCluster().getAllRadiusServers();
		ArrayList<RadiusServerImpl> identityRadius = new ArrayList<>();
		Iterator<ExternalServerImpl> iter = radius.iterator();
		while (iter.hasNext())
		{
			// Each entry from the cluster's RADIUS list is cast to RadiusServerImpl; since
			// isRADIUSServerInUse ignores its argument, the result holds either all of these
			// servers or none.
			RadiusServerImpl server = (RadiusServerImpl) iter.next();
			if(isRADIUSServerInUse(server))
			{
				identityRadius.add(server);
			}
		}
		return identityRadius;
	}

}
