/*
 * Models one name belonging to an identity, with both its value and its parent identity held as
 * configuration parameters. Each parameter change re-reads the two into cached fields, and the
 * parameter-less getters return those cached values. Synchronizing asks the parent identity to
 * push this name to the cluster's other vswitches without waiting for the result. Once syncing
 * finishes, any data change is passed up to the parent so it can update its own state.
 */
package com.talbenor.nms.server.logic.identity;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.SynchronizeableImpl;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.util.concurrent.ErrorAssertingListener;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class IdentityNameImpl extends SynchronizeableImpl  implements IdentityName
{
	private IdentityImpl identityParent;
	private String name;

	private static SrLogger theLogger = SrLogger.getLogger();



	private static Map<ParameterCode, ParameterCode.Flags> theParameterCodeFlagsMap;

	static
	{
		Map<ParameterCode, ParameterCode.Flags> parameterCodeFlagsMap = new HashMap<ParameterCode, ParameterCode.Flags>();
		parameterCodeFlagsMap.put(ParameterCode.IDENTITY_NAME_VALUE,	new ParameterCode.Flags(true,	false));
		parameterCodeFlagsMap.put(ParameterCode.IDENTITY_NAME_PARENT,	new ParameterCode.Flags(true,	false));
		theParameterCodeFlagsMap = Collections.unmodifiableMap(parameterCodeFlagsMap);
	}

	public IdentityNameImpl(ClusterImpl cluster,
					   ClassID classId,
					   ConfigElementData aCED)
		throws RemoteException, IllegalValueException, InvalidElementException
	{
		super( cluster, classId, aCED );
		validateAndInit(aCED,theParameterCodeFlagsMap);
	}

	public HashMap changeParameterList(ConfigElementData aCED) throws RemoteException,IllegalValueException, InvalidElementException
	{
		HashMap changedValues = super.changeParameterList(aCED);
		// Both values are re-read with a null vswitch after the base class applies the change, so
		// the cached fields follow every update.
		identityParent = getIdentityParent(null);
		name = getName(null);
		return changedValues;
	}

	
	public String getName( )
	{
		return name;
	}
	
	public String getName( VSwitchImpl vSwitch )
	{
		// With a null vswitch, true is passed as the third argument; a given vswitch passes false.
		return (String)getValueOf(vSwitch,ParameterCode.IDENTITY_NAME_VALUE,vSwitch==null);
	}
	
	public IdentityImpl getIdentityParent( ) throws RemoteException
	{
		return identityParent;
	}
	
	public IdentityImpl getIdentityParent(VSwitchImpl vSwitch)
	{
		// The parent is stored as a comm key class id and resolved to the identity object through
		// the cluster's reference map.
		CommKeyClassId identCommKeyClassId = (CommKeyClassId) getSrValueOf(vSwitch, ParameterCode.IDENTITY_NAME_PARENT, vSwitch==null);
		return (IdentityImpl)cluster.getCommKeyRefMap().getRefByCommKeyClassID(identCommKeyClassId);
	}

	public synchronized  int synchronize() throws RemoteException, IllegalValueException
	{

		theLogger.trace(SrLogCategories.LEGACY, "Checking synchronizing for ", getClassId(), " ", this.toString());
		// Marked pending before the redundancy check, so a redundant instance records the request
		// without sending anything; the waiting status is returned in both cases.
		setSynchronizePending(true);
		if (!isRedundant())
		{
			theLogger.trace(SrLogCategories.LEGACY, "Begin synchronizing for ", getClassId(), " ", this.toString());
			synchronizeMe();
		}

		return SYNC_STATUS_WAITING_TO_SNMP_COMPLETION;
	}


	protected int synchronizeMe() throws RemoteException, IllegalValueException
	{
		// The guard stops a second request while one is in flight; the parent's future is only
		// handed to ErrorAssertingListener, not waited on.
		if (!isInSynchronizingMode())
		{
			ErrorAssertingListener.listenTo(getIdentityParent().synchronizeIdentityName(getName(), cluster.getOtherVSwitches(getVSwitches())));
			setSynchronizingMode(true);
		}
		return SYNC_STATUS_WAITING_TO_SNMP_COMPLETION;
	}

	public synchronized void syncDataWasChanged() throws RemoteException, IllegalValueException
	{
		// Flags are cleared only when no further sync is needed, but the parent is notified either
		// way.
		if(!isNeedToSynchronize())
		{
			// we are synced, turn flags off
			doneSynchronizing();

		}
		IdentityImpl identityParent = getIdentityParent();
		identityParent.syncDataWasChanged();
	}



	protected String isValid( HashMap parameterList )
	{
		return null;
	}

	public AlarmGenerator getAlarmGenerator()
	{
		return null;
	}

	public  void registerToPropagatedStateChange(){};

	protected String canBeDeleted()
	{
		return null;
	}

	public String toString()
	{
		return name;
	}

	public String getAlias( VSwitchImpl vSwitch )
	{
		// Names have no alias of their own, so both overloads return an empty string.
		return "";
	}

	public String getAlias( )
	{
		return "";
	}

	protected ArrayList<ParameterCode> getParamsForCreation()
	{
		ArrayList<ParameterCode> params = new ArrayList<ParameterCode>();
		// Creation parameters are listed parent first, then value.
		params.add(ParameterCode.IDENTITY_NAME_PARENT);
		params.add(ParameterCode.IDENTITY_NAME_VALUE);
		return params;
	}

}
