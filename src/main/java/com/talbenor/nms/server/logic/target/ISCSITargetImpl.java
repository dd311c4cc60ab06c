/*
 * Models an iSCSI target on a cluster. It holds the target's sessions, its remote initiators and
 * its CHAP credentials, and reads target parameters per vSwitch. The login-failure getters read
 * from the vSwitch chosen by getVSwitchToCheck. Outside single-vSwitch mode they fall back to the
 * other vSwitch when that one has no value. Session statistics are stored as an array of comm-key
 * class IDs in the ISCSI_SESSION_STATISTICS_ID parameter, resolved through the cluster's comm-key
 * reference map and rewritten whole on each add or remove. Site synchronization mirrors the target
 * onto a remote cluster in two phases: first a remote target is created with this cluster's
 * portals, then that remote target creates the local portals.
 */
package com.talbenor.nms.server.logic.target;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.alarm.target.ISCSITargetAlarmGenerator;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.LogicMgrAOImpl;
import com.talbenor.nms.server.logic.LogicObject;
import com.talbenor.nms.server.logic.LogicObjectImpl;
import com.talbenor.nms.server.logic.SitesSynchronizeable;
import com.talbenor.nms.server.logic.acl.AclEntryImpl;
import com.talbenor.nms.server.logic.acl.AclImpl;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.identity.CredentialsImpl;
import com.talbenor.nms.server.logic.initiator.ISCSIRemoteInitiator;
import com.talbenor.nms.server.logic.initiator.ISCSIRemoteInitiatorImpl;
import com.talbenor.nms.server.logic.iscsi.ISCSISession;
import com.talbenor.nms.server.logic.iscsi.ISCSISessionImpl;
import com.talbenor.nms.server.logic.iscsi.ISCSISessionStatistics;
import com.talbenor.nms.server.logic.iscsi.ISCSISessionStatisticsImpl;
import com.talbenor.nms.server.logic.lu.LUImpl;
import com.talbenor.nms.server.logic.storage.StorageImpl;
import com.talbenor.nms.server.logic.vswitch.PortalTableRowImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.SrString;
import com.talbenor.nms.server.util.types.constants.ISCSITargetLoginFailureTypeConstant;
import com.talbenor.util.concurrent.CompleteFuture;
import com.talbenor.util.concurrent.DefaultFutureListener;
import com.talbenor.util.concurrent.ErrorAssertingListener;
import com.talbenor.util.concurrent.FailedFuture;
import com.talbenor.util.concurrent.SrFuture;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class ISCSITargetImpl extends TargetImpl implements ISCSITarget, SitesSynchronizeable{

	/**
	 * Parameter codes this element accepts, each with the same flags. The map is built once in the
	 * static block, made unmodifiable, and handed to validateAndInit by the constructor.
	 */
	private static Map<ParameterCode, ParameterCode.Flags> theParameterCodeFlagsMap;
	/**
	 * Session objects attached through addSession. They are emptied by clear and returned to
	 * callers only as a fresh array from getISCSISessions.
	 */
	private ArrayList<ISCSISessionImpl> mySessions;
	/**
	 * Remote initiators attached through addRemoteInitiator. Membership is tested with equals in
	 * initiatorKnownByTarget.
	 */
	private ArrayList<ISCSIRemoteInitiatorImpl> myRemoteInitiators;
	/**
	 * CHAP credentials, possibly null. When null, changeElement skips the credential change and
	 * getUserName returns null.
	 */
	private CredentialsImpl myCredentials;
	private static SrLogger theLogger = null;


	/**
	 * Runs once per class load, so every instance shares the same flags map and logger.
	 */
	static
	{
		Map<ParameterCode, ParameterCode.Flags> parameterCodeFlagsMap = new HashMap<ParameterCode, ParameterCode.Flags>();
		parameterCodeFlagsMap.put(ParameterCode.ISCSI_TARGET_NAME, new ParameterCode.Flags(true, false));
		parameterCodeFlagsMap.put(ParameterCode.ISCSI_TARGET_ALIAS, new ParameterCode.Flags(true, false));
		parameterCodeFlagsMap.put(ParameterCode.ISCSI_TARGET_DEFAULT_EXPOSE_ON, new ParameterCode.Flags(true, false));
		parameterCodeFlagsMap.put(ParameterCode.SCSI_TARGET_PORT_ID, new ParameterCode.Flags(true, false));
		parameterCodeFlagsMap.put(ParameterCode.ISCSI_REMOTE_INITIATOR_ID, new ParameterCode.Flags(true, false));
		parameterCodeFlagsMap.put(ParameterCode.ISCSI_REMOTE_INITIATOR_STATISTICS_ID, new ParameterCode.Flags(true, false));
		parameterCodeFlagsMap.put(ParameterCode.ISCSI_SESSION_ID, new ParameterCode.Flags(true, false));
		parameterCodeFlagsMap.put(ParameterCode.ISCSI_SESSION_STATISTICS_ID, new ParameterCode.Flags(true, false));
		parameterCodeFlagsMap.put(ParameterCode.SCSI_DEVICE_ID, new ParameterCode.Flags(true, false));
		parameterCodeFlagsMap.put(ParameterCode.ISCSI_TARGET_NUM_OF_LOGIN_FAILURE, new ParameterCode.Flags(true, false));
		parameterCodeFlagsMap.put(ParameterCode.ISCSI_TARGET_LAST_FAILURE_TIME, new ParameterCode.Flags(true, false));
		parameterCodeFlagsMap.put(ParameterCode.ISCSI_TARGET_LAST_FAILURE_TYPE, new ParameterCode.Flags(true, false));
		parameterCodeFlagsMap.put(ParameterCode.ISCSI_TARGET_LAST_INITIATOR_FAILURE_NAME, new ParameterCode.Flags(true, false));
		parameterCodeFlagsMap.put(ParameterCode.ISCSI_TARGET_LAST_FAILED_INITIATOR_IP, new ParameterCode.Flags(true, false));
		parameterCodeFlagsMap.put(ParameterCode.ISCSI_TARGET_QOS_GROUP_ID, new ParameterCode.Flags(true, false));

		theParameterCodeFlagsMap = Collections.unmodifiableMap(parameterCodeFlagsMap);
		theLogger = SrLogger.getLogger();
	}
	
	
	/**
	 * Creates the two empty lists, then validates and initialises the config data against the
	 * fixed parameter-code map.
	 */
	public ISCSITargetImpl(ClusterImpl cluster, ConfigElementData aCED) throws RemoteException, IllegalValueException, InvalidElementException {
		super(cluster, ClassID.ISCSI_TARGET, aCED);
		mySessions = new ArrayList<ISCSISessionImpl>();
		myRemoteInitiators = new ArrayList<ISCSIRemoteInitiatorImpl>();
		validateAndInit(aCED, theParameterCodeFlagsMap);
	}

	/**
	 * Splits the target user name and password into a CHAP change on the credentials object and
	 * passes the whole list to the superclass. The returned future is completed from all of these
	 * intermediate futures together, once each of them has finished.
	 */
	@Override
	public SrFuture<Void> changeElement(HashMap parameterList) throws IllegalValueException  {

		final SrFuture<Void> retFuture = new SrFuture<Void>( "ISCSITargetImpl.changeElement" );
		final List<SrFuture<Void>> midFutures = new ArrayList<SrFuture<Void>>();
		
		Object userName = parameterList.get(ClientParameterCode.TARGET_USER_NAME);
		Object password = parameterList.get(ClientParameterCode.TARGET_PASSWORD);
		
		// The check runs before any future is created, so a list naming the target gets no partial
		// credential or superclass change.
		if(parameterList.containsKey(ClientParameterCode.TARGET_NAME))
		{
			throw new IllegalValueException("The parameters to change include the target name which can not be changed.");
		}
		
		// Either value alone is enough. For example, a list with only a password yields a map
		// holding just CHAP_CREDENTIALS_PASSWORD.
		if((userName != null) || (password != null))
		{
			HashMap map = new HashMap();
			if(userName != null) map.put(ClientParameterCode.CHAP_CREDENTIALS_USER_NAME, userName);
			if(password != null) map.put(ClientParameterCode.CHAP_CREDENTIALS_PASSWORD, password);
			
			if(getCredentials() != null) 	{
				midFutures.add(getCredentials().changeElement(map));
			}
			else
			{
				// Without credentials, the user name and password are dropped with a warning, but
				// the rest of the change still reaches the superclass below.
				theLogger.warn( SrLogCategories.LEGACY, "Credentials of ", getClassId(), " ", this, " at cluster ", getCluster(), 
				" is null - change cannot be made" );
			}
		}
		
		
		// The full list, including the user name and password keys, is also handed to the
		// superclass.
		midFutures.add(super.changeElement(parameterList));

		// Runs only after every future in midFutures is done. It then sets retFuture from their
		// combined outcome.
		Runnable toRun = new Runnable() {
			@Override
			public void run() {
				LogicMgrAOImpl.getInstance().updateFutureByGivenFutures( midFutures, retFuture );
			}
		};
		
		DefaultFutureListener.listenTo( toRun, midFutures );

		return retFuture;
	}

	/**
	 * Drops sessions, initiators and credentials before the superclass clears the rest of the
	 * element.
	 */
	@Override
	public void clear() throws RemoteException
	{
		mySessions.clear();

		myRemoteInitiators.clear();

		setCredentials(null);

		super.clear();
	}

	/**
	 * Extends the superclass map with the initiator and session arrays and the five login-failure
	 * values. Each of these values is read through the per-vSwitch fallback getters.
	 */
	@Override
	public HashMap getClientParameterList() throws RemoteException
	{
		HashMap parameterList = super.getClientParameterList();
		parameterList.put(ClientParameterCode.ISCSI_TARGET_REMOTE_INITIATORS, getISCSIRemoteInitiators());

		parameterList.put(ClientParameterCode.TARGET_SESSIONS, getISCSISessions());

		parameterList.put(ClientParameterCode.ISCSI_TARGET_NUM_OF_LOGIN_FAILURE, getNumberOfLoginFailure());
		parameterList.put(ClientParameterCode.ISCSI_TARGET_LAST_FAILURE_TIME, getLastLoginFailureTime());
		parameterList.put(ClientParameterCode.ISCSI_TARGET_LAST_FAILURE_TYPE, getLastLoginFailureType());
		parameterList.put(ClientParameterCode.ISCSI_TARGET_LAST_INITIATOR_FAILURE_NAME, getLastLoginFailureInitiatorName());
		parameterList.put(ClientParameterCode.ISCSI_TARGET_LAST_FAILED_INITIATOR_IP, getLastLoginFailureInitiatorIP());

		return parameterList;
	}

	public String getPassword()
	{
		return "";
	}

	/**
	 * Returns the first connected vSwitch whose name equals the exposed-on name this target
	 * reports for that same vSwitch. Null slots are skipped, and the superclass decides when no
	 * slot matches.
	 */
	@Override
	public VSwitchImpl getDominantVswitch(){
		for (int i=0; i< getConnectedVSwitchCounter(); i++) {
			if( getConnectedVSwitches()[i] != null && getConnectedVSwitches()[i].getName().equals( getExposedOnVSwitch(getConnectedVSwitches()[i])))	{
				return getConnectedVSwitches()[i];
			}
		}
		// if no dominant was found, fall back to the superclass lookup
		return super.getDominantVswitch();
	}


	/**
	 * Chooses which vSwitch the login-failure values are read from. In single-vSwitch mode this is
	 * always the exposed-on vSwitch. Otherwise a vSwitch under takeover takes priority. For
	 * example, with two vSwitches and one under takeover, that one is read even if the target is
	 * exposed on the other.
	 */
	private VSwitchImpl getVSwitchToCheck()
	{
		VSwitchImpl vswitchToCheck = null;
		String vswitchNameExposedOn = getExposedOnVSwitch();
		VSwitchImpl vswitchExposedOn = getCluster().getVSwitchByName(vswitchNameExposedOn);


		if(getCluster().isSingleVSwitchMode())
			vswitchToCheck = vswitchExposedOn;
		else 
		{
			VSwitchImpl vswitchUnderTakeOver = getCluster().getVSwitchUnderTakeover();
			if(vswitchUnderTakeOver == null)
				vswitchToCheck = vswitchExposedOn;
			else
				vswitchToCheck = vswitchUnderTakeOver;
		}	

		return vswitchToCheck;
	}

	@Override
	public String getAlias(VSwitchImpl vSwitch)
	{
		// The third argument is true only when no vSwitch is given.
		return (String) getValueOf(vSwitch, ParameterCode.ISCSI_TARGET_ALIAS, vSwitch==null) ;
	}


	@Override
	public String getName(VSwitchImpl vSwitch)
	{
		return  (String) getValueOf(vSwitch, ParameterCode.ISCSI_TARGET_NAME, vSwitch==null );
	}

	/**
	 * Reads the count from the chosen vSwitch, then, when not in single-vSwitch mode, from the
	 * other one. If both are null the result is zero, so this getter never returns null.
	 */
	@Override
	public BigInteger getNumberOfLoginFailure()
	{
		VSwitchImpl vswitchToCheck = getVSwitchToCheck();
		BigInteger num = (BigInteger)getValueOf(vswitchToCheck, ParameterCode.ISCSI_TARGET_NUM_OF_LOGIN_FAILURE, false) ;

		if((num == null) && !getCluster().isSingleVSwitchMode())
		{
			VSwitchImpl otherVswitch = getCluster().getOtherVSwitch(vswitchToCheck);
			num = (BigInteger)getValueOf(otherVswitch, ParameterCode.ISCSI_TARGET_NUM_OF_LOGIN_FAILURE, false);
		}

		if(num == null)
		{
			num = new BigInteger("0", 10);
		}

		return num;
	}



	@Override
	public Long getLastLoginFailureTime()
	{
		VSwitchImpl vswitchToCheck = getVSwitchToCheck();
		// This first read uses the two-argument getValueOf, unlike the fallback read below.
		Long time = (Long)getValueOf(vswitchToCheck, ParameterCode.ISCSI_TARGET_LAST_FAILURE_TIME) ;

		if((time == null) && !getCluster().isSingleVSwitchMode())
		{
			VSwitchImpl otherVswitch = getCluster().getOtherVSwitch(vswitchToCheck);
			time = (Long)getValueOf(otherVswitch, ParameterCode.ISCSI_TARGET_LAST_FAILURE_TIME, false);
		}

		// With no value on either vSwitch the time is 0, so the result is never null.
		if(time == null)
		{
			time = new Long(0);
		}

		return time;
	}

	/**
	 * Same two-step lookup as the count, but with no default. This returns null when neither
	 * vSwitch has a value.
	 */
	@Override
	public ISCSITargetLoginFailureTypeConstant getLastLoginFailureType()
	{
		VSwitchImpl vswitchToCheck = getVSwitchToCheck();
		ISCSITargetLoginFailureTypeConstant type = (ISCSITargetLoginFailureTypeConstant)getSrValueOf(vswitchToCheck, ParameterCode.ISCSI_TARGET_LAST_FAILURE_TYPE, false) ;

		if((type == null) && !getCluster().isSingleVSwitchMode())
		{
			VSwitchImpl otherVswitch = getCluster().getOtherVSwitch(vswitchToCheck);
			type = (ISCSITargetLoginFailureTypeConstant)getSrValueOf(otherVswitch, ParameterCode.ISCSI_TARGET_LAST_FAILURE_TYPE, false);
		}

		return type;
	}



	/**
	 * Same lookup as the failure type. The name stays null when neither vSwitch holds it.
	 */
	@Override
	public String getLastLoginFailureInitiatorName()
	{
		VSwitchImpl vswitchToCheck = getVSwitchToCheck();
		String name = (String)getValueOf(vswitchToCheck, ParameterCode.ISCSI_TARGET_LAST_INITIATOR_FAILURE_NAME, false) ;

		if((name == null) && !getCluster().isSingleVSwitchMode())
		{
			VSwitchImpl otherVswitch = getCluster().getOtherVSwitch(vswitchToCheck);
			name = (String)getValueOf(otherVswitch, ParameterCode.ISCSI_TARGET_LAST_INITIATOR_FAILURE_NAME, false);
		}

		return name;
	}


	/**
	 * Reads the stored address in its display-string form rather than as the raw value. The result
	 * is null when neither vSwitch has it.
	 */
	@Override
	public String getLastLoginFailureInitiatorIP()
	{
		VSwitchImpl vswitchToCheck = getVSwitchToCheck();
		String ip = getDisplayStringOf(vswitchToCheck, ParameterCode.ISCSI_TARGET_LAST_FAILED_INITIATOR_IP) ;

		if((ip == null) && !getCluster().isSingleVSwitchMode())
		{
			VSwitchImpl otherVswitch = getCluster().getOtherVSwitch(vswitchToCheck);
			ip = getDisplayStringOf(otherVswitch, ParameterCode.ISCSI_TARGET_LAST_FAILED_INITIATOR_IP);
		}

		return ip;
	}

	@Override
	public String getUserName()
	{
		return myCredentials==null?null:myCredentials.getUserName();
	}

	public void setCredentials(CredentialsImpl credentials) {
		myCredentials = credentials;  
	}

	public CredentialsImpl getCredentials()	{
		return myCredentials;
	}


	@Override
	public AlarmGenerator getAlarmGenerator()
	{
		return ISCSITargetAlarmGenerator.getInstance();
	}

	/**
	 * Any non-null answer from canBeSynchronized is treated as still pending. Otherwise, a create
	 * is issued only when an ACL exists and synchronizing mode is off.
	 */
	@Override
	protected int synchronizeMe() throws RemoteException, IllegalValueException
	{
		// Any non-null answer from canBeSynchronized returns without touching storage, with the
		// same status as after a create has just been issued.
		if( canBeSynchronized() != null){
			return SYNC_STATUS_WAITING_TO_SNMP_COMPLETION;
		}
		else
		{
			StorageImpl storage = cluster.getStorage();

			AclImpl acl = getAclForTarget();
			if((acl != null) && !isInSynchronizingMode())
			{
				AclEntryImpl firstEntry = acl.getFirstEntry();
				// The target is created with the permission of the ACL's first entry, the
				// exposed-on vSwitch, and the cluster's other vSwitches. Errors of this
				// asynchronous call go to ErrorAssertingListener rather than to the caller.
				ErrorAssertingListener.listenTo(storage.createISCSITarget(getName(), getAlias(), firstEntry.getPermission(),
						getExposedOnVSwitch(), cluster.getOtherVSwitches(getVSwitches())));

				// Marking synchronizing mode stops a second create. A later call while the mode is
				// on falls through to SYNC_STATUS_ERROR.
				setSynchronizingMode(true);
				return SYNC_STATUS_WAITING_TO_SNMP_COMPLETION;
			}

			return SYNC_STATUS_ERROR;
		}	
	}



	/**
	 * Acts only when the target itself needs no synchronization. It then re-synchronizes its ACL
	 * and each of its LUs in list order, under this object's lock.
	 */
	@Override
	public synchronized void syncDataWasChanged() throws RemoteException, IllegalValueException
	{
		if(!isNeedToSynchronize())
		{
			//Synchronize the Acl
			AclImpl acl = getAclForTarget();
			acl.synchronizeMe();


			//Synchronize the LUNs list
			Vector lus = getLUs();
			int numOfLuns = lus.size();
			for(int i=0;i<numOfLuns;i++)
			{
				LUImpl currLu = (LUImpl)lus.get(i);
				currLu.synchronizeMe();
			}


		}

	}

	/**
	 * When the superclass finds the list valid, plain String user name and password values are
	 * replaced in place with SrString wrappers, so the caller's map changes. A failing list is
	 * returned untouched.
	 */
	@Override
	protected String isValid(HashMap parameterList) {

		String result = super.isValid(parameterList);

		if(result == null) 	{
			String userName = (String)parameterList.get(ClientParameterCode.TARGET_USER_NAME);
			if(userName != null) parameterList.put(ClientParameterCode.TARGET_USER_NAME, new SrString(userName));
			String password = (String)parameterList.get(ClientParameterCode.TARGET_PASSWORD);
			if(password != null) parameterList.put(ClientParameterCode.TARGET_PASSWORD, new SrString(password));
		}

		return result;
	}


	/**
	 * Get the part of the first comm key after its first dot - the target device key
	 * @throws RemoteException
	 */
	public String getTargetDeviceKey() throws RemoteException
	{
		// Takes everything after the first dot of the first comm key. For example, "a.b.c" gives
		// "b.c". A key with no dot is returned whole, because indexOf returns -1 and substring
		// then starts at 0. At least one comm key must exist.
		String targetDeviceKey = "";
		CommKey[] commKeys = getCommKeys();

		String targetkey = commKeys[0].getKey();

		targetDeviceKey = targetkey.substring(targetkey.indexOf(".")+1);

		return targetDeviceKey;
	}


	// ISCSIRemoteInitiators

	@Override
	public ISCSIRemoteInitiator[] getISCSIRemoteInitiators() throws RemoteException {
		// Returns a new array each call, so callers cannot change the list through it.
		ISCSIRemoteInitiator[] array = new ISCSIRemoteInitiator[myRemoteInitiators.size()];
		return myRemoteInitiators.toArray(array);
	}

	public void addRemoteInitiator(ISCSIRemoteInitiatorImpl remoteInitiator){
		myRemoteInitiators.add(remoteInitiator);
	}

	/**
	 * Linear scan using the argument's equals.
	 */
	public boolean initiatorKnownByTarget(ISCSIRemoteInitiatorImpl initiatorImpl){
		for (int index = 0; index < myRemoteInitiators.size(); index++) {
			if(initiatorImpl.equals(myRemoteInitiators.get(index)))
				return true;
		}

		return false;
	}


	private CommKeyClassId[] getSessionsKeys(ParameterCode code) throws RemoteException{

		// The stored array value is cast to comm-key class IDs. It may be null when the parameter
		// is unset.
		return (CommKeyClassId[])getSrArrayValueOf(code);
	}


	//ISCSISessions
	@Override
	public ISCSISession[] getISCSISessions() throws RemoteException {
		ISCSISession[] array = new ISCSISession[mySessions.size()];
		return mySessions.toArray(array);
	}

	public void addSession(ISCSISessionImpl session)
	{
		mySessions.add(session);
	}

	public void removeSession(ISCSISessionImpl session)
	{
		mySessions.remove(session);
	}

	// Remove this session statistics element from the session statistics array and then update the session statistics parameter with the remaining values
	public void removeSessionStatisticsElement(ISCSISessionStatisticsImpl sessionImpl) throws RemoteException{

		try{
			//Get existing session statistics
			ISCSISessionStatistics[] sessions = getISCSISessionsStatistics();

			for (int i=0 ; i< sessions.length ; i++) {
				ISCSISessionStatisticsImpl session = (ISCSISessionStatisticsImpl)sessions[i];
				if (session!=null &&  sessionImpl.equals(session)){
					sessions[i] = null;
					break;
				}
			}

			CommKeyClassId[]  leftSessionCommkeys  = convertSessionsVecToCommkeysClassIds(sessions);

			setOneParameter(ParameterCode.ISCSI_SESSION_STATISTICS_ID,  leftSessionCommkeys ,null);
		}
		catch (IllegalValueException ive){
			theLogger.warn(SrLogCategories.LEGACY, "Cannot set left sessions statistics of target! ", ive.getMessage());
		}
	}


	/**
	 * Resolves each stored key through the cluster's comm-key reference map. Null keys and keys
	 * that do not resolve are skipped, so the result can be shorter than the key array and
	 * contains no nulls.
	 */
	public ISCSISessionStatistics[] getISCSISessionsStatistics() throws RemoteException {

		ArrayList allSessions = new ArrayList();

		CommKeyClassId[] sessionsKeys = getSessionsKeys(ParameterCode.ISCSI_SESSION_STATISTICS_ID);
		if(sessionsKeys != null)
		{
			for (int i=0 ; i< sessionsKeys.length ; i++) {
				if (sessionsKeys[i]!=null)
				{
					ISCSISessionStatisticsImpl sessionImpl;
					sessionImpl = (ISCSISessionStatisticsImpl)cluster.getCommKeyRefMap().getRefByCommKeyClassID(sessionsKeys[i]);

					if (sessionImpl!=null) allSessions.add(sessionImpl);
				}
			}
		}

		ISCSISessionStatistics[] array = new ISCSISessionStatistics[allSessions.size()];
		return (ISCSISessionStatistics[])allSessions.toArray(array);
	}

	// Add this session statistics element to the session statistics array and then update the session statistics parameter with this new array value
	public void addSessionStatisticsElement(ISCSISessionStatisticsImpl sessionImpl) throws RemoteException{

		try{
			//Get existing session statistics
			ISCSISessionStatistics[] sessions = getISCSISessionsStatistics();

			CommKeyClassId[]  leftSessionsCommkeys  = convertAndAddSessionsVecToCommkeysClassIds(sessions, sessionImpl);

			setOneParameter(ParameterCode.ISCSI_SESSION_STATISTICS_ID,  leftSessionsCommkeys ,null);
		}
		catch (IllegalValueException ive){
			theLogger.warn(SrLogCategories.LEGACY, ive, "Cannot set Session statistics of target! ");
		}
	}


	/**
	 * Compacts non-null entries to the front while keeping the input length. For example, removing
	 * the middle of three sessions gives [k1, k3, null], with the empty slot left at the end.
	 */
	private CommKeyClassId[] convertSessionsVecToCommkeysClassIds(LogicObject[] array ) throws RemoteException{

		CommKeyClassId[]  arr= new CommKeyClassId[  array.length];

		int index=0;
		for (int i=0 ; i< array.length ; i++) {
			LogicObjectImpl session = (LogicObjectImpl)array[i];
			// removed entries are left as null and skipped
			if (session == null) continue;
			CommKeyClassId sessionCommkeyClassId =session.getCommKeyClassId();
			arr[index++] = sessionCommkeyClassId;
		}

		return arr;
	}



	/**
	 * Copies every key and puts the new key last. For example, two sessions give [k1, k2, kNew].
	 * Entries must be non-null, which holds for arrays from getISCSISessionsStatistics.
	 */
	private CommKeyClassId[] convertAndAddSessionsVecToCommkeysClassIds(LogicObject[] array , LogicObjectImpl newObject) throws RemoteException{

		// one extra slot for the new object
		CommKeyClassId[]  arr= new CommKeyClassId[  array.length +1 ];

		int index=0;
		for (int i=0 ; i< array.length ; i++) {
			LogicObjectImpl session = (LogicObjectImpl)array[i];
			CommKeyClassId sessionCommkeyClassId =session.getCommKeyClassId();
			arr[index++] = sessionCommkeyClassId;
		}
		arr[index++] = newObject.getCommKeyClassId();
		return arr;
	}


	/**
	 * Resolves the current statistics from their keys on every call and compares each with equals.
	 */
	public boolean sessionStatisticsKnownByTarget(ISCSISessionStatisticsImpl sessionImpl) throws RemoteException{
		ISCSISessionStatistics[] sessions = getISCSISessionsStatistics();
		for (int index = 0; index < sessions.length; index++) {
			if(sessionImpl.equals((ISCSISessionStatisticsImpl)sessions[index]))
				return true;
		}

		return false;
	}


	//SITE synchronization APIs

	@Override
	public SrFuture<Void> synchronizeDiscoveryElementOnRemoteCluster(ClusterImpl remoteCluster) throws RemoteException {

		// Create the same target on the remote cluster
		
		VSwitchImpl vswitch = getExposedOnVSwitchObject();
		// First phase: gathers this cluster's target portals on the exposed-on vSwitch, to be sent
		// to the remote cluster with the target's name and alias.
		ArrayList clusterPortals = getCluster().getAllTargetPortals(vswitch);

		String remoteTargetPortalIPs[] = new String[clusterPortals.size()];
		BigInteger remoteTargetPortalPorts[] = new BigInteger[clusterPortals.size()];
		Integer remoteTargetPortalGroupTags[] = new Integer[clusterPortals.size()];

		parseClusterPortalsToArrays(clusterPortals,
				remoteTargetPortalIPs,
				remoteTargetPortalPorts,
				remoteTargetPortalGroupTags);

		try {
			// Asks the remote storage to create a remote target carrying this target's name, alias
			// and portal arrays.
			return remoteCluster.getStorage().createISCSIRemoteTarget(
					this.getName(),
					this.getAlias(),
					null,
					null,
					remoteTargetPortalIPs,
					remoteTargetPortalPorts,
					remoteTargetPortalGroupTags,
					false);
		} catch (IllegalValueException ive) { 

			// An IllegalValueException here is logged and asserted, then returned as a failed
			// future instead of being thrown.
			theLogger.logAndAssert(
					SrLogCategories.EXCEPTION, ive, new Object[]{"impossible to reach here, and if so, that means this remote target is already configured on the remote site"});

			return new FailedFuture<Void>( ive, "ISCSITargetImpl.synchronizeDiscoveryElementOnRemoteCluster" );
		}
	}



	/**
	 * Fills the three arrays at the same index for each portal, so they must be at least as long
	 * as the list. Ports pass through int into a decimal BigInteger.
	 */
	private void parseClusterPortalsToArrays(ArrayList clusterPortals,
			String[] remoteTargetPortalIPs,
			BigInteger[] remoteTargetPortalPorts,
			Integer[] remoteTargetPortalGroupTags) throws RemoteException {

		for (int index=0; index<clusterPortals.size() ; index++) {
			PortalTableRowImpl portal = (PortalTableRowImpl)clusterPortals.get(index);

			remoteTargetPortalIPs[index] = new String( portal.getIPAddress() );
			remoteTargetPortalPorts[index] = new BigInteger( String.valueOf( portal.getPort().intValue() ), 10 );
			remoteTargetPortalGroupTags[index] = new Integer( portal.getTag().intValue() );
		}
	}

	/**
	 * Second phase: looks up, by name, the remote target made in the first phase. If found, it
	 * creates this cluster's portals on that target's connected vSwitches. If not found, an
	 * already-completed future is returned and callers see success.
	 */
	@Override
	public SrFuture<Void> synchronizeNewElementOnRemoteCluster(ClusterImpl remoteCluster) throws RemoteException {
		{


			//Create all local portals in the remote cluster, based on the already created remote target in the first call to this function

			
			// search for a target on the same name in the remote cluster. It should be created in the first phase to this function

			ISCSIRemoteTarget equivalentRemoteTarget = getCluster().findLocalTargetInRemoteCluster(remoteCluster, getName() );

			if( equivalentRemoteTarget != null ){
				ISCSIRemoteTargetImpl remoteTarget = (ISCSIRemoteTargetImpl)equivalentRemoteTarget;
				VSwitchImpl[] connectedVSwitches = remoteTarget.getConnectedVSwitches();
				VSwitchImpl vswitch = getExposedOnVSwitchObject();
				ArrayList clusterPortals = getCluster().getAllTargetPortals( vswitch );
				return remoteTarget.createAllLocalPortalsInRemoteCluster(clusterPortals, connectedVSwitches);
			}

			else{
				// returning an empty future
				return new CompleteFuture<Void>( "ISCSITargetImpl.synchronizeNewElementOnRemoteCluster" );
			}
		}
	}


	@Override
	public void synchronizeChangeElementOnRemoteCluster(ClusterImpl remoteCluster, HashMap changedValues) throws RemoteException {

		// For now, there is no change target on sites synchronization
	}

	/**
	 * A missing remote counterpart is logged and reported as done. A delete that throws
	 * IllegalValueException becomes a failed future instead of propagating.
	 */
	@Override
	public SrFuture<Void> synchronizePreRemoveElementOnRemoteCluster(ClusterImpl remoteCluster) throws RemoteException {

		ISCSIRemoteTarget equivalentRemoteTarget = getCluster().findLocalTargetInRemoteCluster(remoteCluster, getName() );

		if(equivalentRemoteTarget == null){
			theLogger.warn(SrLogCategories.INFORMATIVE, "Got null ISCSIRemoteTarget for remoteCluster ", remoteCluster, "; name: ", getName());
			return new CompleteFuture<Void>( "ISCSITargetImpl.synchronizePreRemoveElementOnRemoteCluster" );	
		}

		SrFuture<Void> retVal = null;

		try{
			retVal = ((ISCSIRemoteTargetImpl)equivalentRemoteTarget).siteSynchronizationDelete();
		}
		catch(IllegalValueException ive){
			theLogger.error( SrLogCategories.EXCEPTION , "Cannot delete remote target due to delete of a local target for site synch. Exception: ",  ive.getMessage());
			retVal = new FailedFuture<Void>( ive, "ISCSITargetImpl.synchronizePreRemoveElementOnRemoteCluster" );
		}

		return retVal;
	}

	@Override
	public void synchronizePostRemoveElementOnRemoteCluster(ClusterImpl remoteCluster) throws RemoteException {

		//not implemented yet
	}

	/**
	 * Alias, name and default expose-on are always sent, in that order. Default access is added
	 * last, and only when it holds a value.
	 */
	@Override
	protected ArrayList<ParameterCode> getParamsForCreation() throws RemoteException { 
		ArrayList<ParameterCode> params = new ArrayList<ParameterCode>();
		params.add(ParameterCode.ISCSI_TARGET_ALIAS);
		params.add(ParameterCode.ISCSI_TARGET_NAME);
		params.add(ParameterCode.ISCSI_TARGET_DEFAULT_EXPOSE_ON);
		if(getSrValueOf(ParameterCode.ISCSI_TARGET_DEFAULT_ACCESS) != null)
			params.add(ParameterCode.ISCSI_TARGET_DEFAULT_ACCESS);
		
		return params;
	}
}
