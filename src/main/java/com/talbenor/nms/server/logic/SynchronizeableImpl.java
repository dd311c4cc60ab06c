package com.talbenor.nms.server.logic;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.Parameter;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.nms.server.util.types.SrType;
import com.talbenor.nms.server.util.types.constants.ForceStateSyncConstant;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

/**
 * This abstract class implementes <code>Synchronizeable</code>. Which means that
 * every object inherts from this class syncronizes with the diverent vSwitches.
 * 
 */
public abstract class SynchronizeableImpl extends AliasObjectImpl implements Synchronizeable
{
	private static SrLogger theLogger = SrLogger.getLogger();

	private Vector listeners = new Vector();
	private boolean synchronizePending = false;

	public static final int SYNC_STATUS_END_OK = 0;
	public static final int SYNC_STATUS_ALREADY_SYNCHING = 1;
	public static final int SYNC_STATUS_WAITING_TO_SNMP_COMPLETION = 2;
	public static final int SYNC_STATUS_ERROR = 3;
	
	/**
	 * <p>
	 * The flags of the params of this class (none).
	 */
	private static Map<ParameterCode, ParameterCode.Flags> theParameterCodeFlagsMap;
	/**
	 * No parameter codes get flags at this level, so the map stays empty and validateAndInit below
	 * checks no parameters of this class.
	 */
	static
	{
		Map<ParameterCode, ParameterCode.Flags> parameterCodeFlagsMap = new HashMap<ParameterCode, ParameterCode.Flags>();


		// Unmodifiable
		theParameterCodeFlagsMap = Collections.unmodifiableMap(parameterCodeFlagsMap);
	}


	/**	 
	 * <p>
	 * Validates and initializes the object from the given aCED.
	 */
	protected SynchronizeableImpl(ClusterImpl cluster, ClassID classId, ConfigElementData aCED) throws RemoteException, IllegalValueException, InvalidElementException
	{
		super(cluster, classId, aCED);
		
		// This runs after the superclass constructor, so the alias-level fields are already set
		// when these (empty) flags are validated.
		validateAndInit(aCED, theParameterCodeFlagsMap);
	}

	public void addSynchronizeListener(SynchronizeListener listener)
	{
		// A listener that is already registered is not added again, so it is notified once per
		// completion or error. The check uses equals().
		if(!listeners.contains(listener))
		{
			listeners.addElement(listener);
		}
	}

	public void removeSynchronizeListener(SynchronizeListener listener)
	{
		listeners.removeElement(listener);
	}


	/**
	 * <p>
	 * returns if someone is synchronizing to this object.
	 * <p>
	 * @return boolean
	 */
	public boolean isSynchronizePending()
	{
		return synchronizePending;
	}

	protected void setSynchronizePending(boolean pending)
	{
		synchronizePending = pending;
	}



	/**
	 * <p>
	 * Ends the synchronization of this object and notifies the listeners.
	 * <p>
	 * @throws RemoteException
	 * @throws IllegalValueException
	 */
	public synchronized void syncDataWasChanged() throws RemoteException, IllegalValueException
	{
		theLogger.info(SrLogCategories.LEGACY, "syncDataWasChanged called  ", toString());

		// call ended
		doneSynchronizing();
	}

	public void doneSynchronizing() throws RemoteException
	{
		// Both flags are cleared before the listeners run, so a listener can call synchronize()
		// again and not get SYNC_STATUS_ALREADY_SYNCHING back.
		setSynchronizePending(false);
		setSynchronizingMode(false);
		fireSynchronizeCompleted();
	}



	protected void fireSynchronizeCompleted() throws RemoteException
	{
		theLogger.trace(SrLogCategories.LEGACY, getClassId(), " ", this, " has completed synchronizing");
		if (!listeners.isEmpty())
		{
			// All listeners receive one shared event object.
			SynchronizeEvent event = new SynchronizeEvent(this);
			Enumeration e = listeners.elements();

			while (e.hasMoreElements())
			{
				((SynchronizeListener) e.nextElement()).
					synchronizingCompleted(event);
			}
		}
	}


	public void errorInSynchronizing()
	{
		// The error is only reported while a sync is pending. Because the flag is cleared first,
		// repeated calls fire only once.
		if (isSynchronizePending())
		{
			setSynchronizePending(false);
			try
			{
				fireSynchronizeError();
			}
			catch (RemoteException re)
			{
				theLogger.error(SrLogCategories.LEGACY, re, new Object[]{"Failed to Fire Sync Error"});				
			}
		}
	}


	protected void fireSynchronizeError() throws RemoteException
	{
		theLogger.trace(SrLogCategories.LEGACY, getClassId(), " ", this, " has Error while synchronizing");
		if (!listeners.isEmpty())
		{
			Enumeration e = listeners.elements();

			while (e.hasMoreElements())
			{
				((SynchronizeListener) e.nextElement()).
					errorInSynchronizing();
			}
		}
	}

	/**
	 * Returns true only if all VSwitches are connected and this object is not yet defined in all of them.
	 * @return boolean
	 */
	public boolean isNeedToSynchronize() throws RemoteException
	{
		// A single disconnected VSwitch is enough to stop the sync. Every VSwitch is checked, not
		// only the first one found.
		boolean allVsConnected = true;
		Iterator vSwitchIterator = cluster.getVSwitches().iterator();
		while (vSwitchIterator.hasNext())
		{
			VSwitch curVS = (VSwitchImpl) vSwitchIterator.next();
			if (!curVS.isConnected())
			{
				allVsConnected = false;
			}
		}

		// Despite its name, this is true when the object is known to fewer VSwitches than the
		// cluster has. For example, with 2 VSwitches and a counter of 1, 2 > 1 and a sync is
		// needed. With a counter of 2, none is needed.
		boolean definedInAllVs = cluster.getVSwitches().size() > getConnectedVSwitchCounter();         //Need to sync only when no sync or not in all vsWitches
		return allVsConnected && definedInAllVs;
	}



	/**
	 * <p>
	 * Performs the synchronization of this object and returns one of the SYNC_STATUS_* values.
	 * The object has synchronizePending = true while this is called, so it won't be handled by more than one thread
	 * simultaneously.
	 * <p>
	 * @return int
	 * @throws RemoteException
	 * @throws IllegalValueException
	 */
	protected abstract int synchronizeMe() throws RemoteException, IllegalValueException;

	
	/**
	 * Returns String indicating why this object cannot be synchronized right now (usually because of dependancy
	 * on a certain object's synch status).
	 * If null is returned, meaning no problem and the synch process can continue for this object.
	 * @return status msg
	 * @throws RemoteException
	 * @throws IllegalValueException
	 */
	protected String canBeSynchronized() throws RemoteException, IllegalValueException
	{
		return null;
	}



	/**
	 * <p>
	 * Initiates the synchronization process to this object.
	 * (1) If the data is already being synchronized then synchronize will return immediately withour
	 *     doing anything.
	 * (2) Checks if object is ready to be synchronized
	 * (3) If objects needs to be synchronized then it will call synchronizeMe()
	 *     only when there is no synchronization in progress.
	 * <p>
	 * @return Error status
	 * @throws RemoteException
	 * @throws IllegalValueException
	 */
	@Override
	public synchronized int synchronize() throws RemoteException, IllegalValueException
	{
		theLogger.trace(SrLogCategories.LEGACY, "Checking synchronizing for ", getClassId(), " ", toString());

		if (isNeedToSynchronize())
		{
			if (!isSynchronizePending())
			{
				// The flag is raised before canBeSynchronized() and synchronizeMe() run, so a
				// concurrent or nested caller gets SYNC_STATUS_ALREADY_SYNCHING.
				setSynchronizePending(true);

				try
				{
					String msg = canBeSynchronized();
					if(msg==null)
					{
						theLogger.trace(SrLogCategories.LEGACY, "Begin synchronizing ", getClassId(), " ", toString());
						int syncMeRetVal = synchronizeMe();
						// Only SYNC_STATUS_ERROR or an exception clears the flag here. Any other status leaves it set
						// until doneSynchronizing() or errorInSynchronizing() is called.
						if (syncMeRetVal == SYNC_STATUS_ERROR)
						{
							setSynchronizePending(false);
						}
						return syncMeRetVal;
					}
					else
					{
						theLogger.trace(SrLogCategories.LEGACY, msg);
						setSynchronizePending(false);
						return SYNC_STATUS_ERROR;
					}
				}
				catch (RemoteException | IllegalValueException e)
				{
					setSynchronizePending(false);
					throw e;
				}
			}
			else
			{
				return SYNC_STATUS_ALREADY_SYNCHING;
			}
		}
		else
		{
			// This is also returned when nothing needs syncing, even if an earlier sync is still
			// pending.
			return SYNC_STATUS_END_OK;
		}
	}

	public synchronized void internalSynchronize() throws RemoteException, IllegalValueException
	{
	}

	

	protected final ConfigElementData buildCEDForSynchronization(ConfigElementDataList list, Map<CommKeyClassId, ConfigElementData> accumulator) throws RemoteException, IllegalValueException
	{
		CommKeyClassId myCommKeyClassId = getCommKeyClassId();
		// A redundant object contributes only its key. It gets no parameters, is not stored in the
		// accumulator, and its dependants are not built.
		if (isRedundant())
		{
			return new ConfigElementData(myCommKeyClassId);
		}
		else
		{
			if(accumulator.containsKey(myCommKeyClassId))
			{
				return accumulator.get(myCommKeyClassId);
			}
			else
			{
				
				
				ConfigElementData elem = 
					new ConfigElementData(myCommKeyClassId.getClassID());
				// The element goes into the accumulator before its parameters are filled. An
				// object reached again through a reference chain or a cycle then gets this same
				// element back instead of recursing without end.
				accumulator.put(myCommKeyClassId, elem);
				
				ArrayList paramsForCreation = getParamsForCreation();
				
				Iterator paramIterator = paramsForCreation.iterator();
				while (paramIterator.hasNext())
				{
					ParameterCode currCode = (ParameterCode) paramIterator.next();
					
					Object currValue = getParameter(getActiveVswitch(), currCode).getValue();
					
					// Parameters with a null value are left out of the element.
					if(currValue==null)
					{
						continue;
					}
					
					if(currValue instanceof CommKeyClassId[])
					{
						CommKeyClassId[] commKeyClassIds = (CommKeyClassId[]) currValue;
						
						ConfigElementDataList cedl = new ConfigElementDataList();
						
						for(int j = 0; j < commKeyClassIds.length; j++)
						{
							CommKeyClassId currCKCI = commKeyClassIds[j];

							SynchronizeableImpl currLogicObj = 
								(SynchronizeableImpl) getCluster().getCommKeyRefMap().getRefByCommKeyClassID(currCKCI);
							
							if(currLogicObj!=null)
							{
								// A reference that cannot be resolved is logged and skipped, so
								// the resulting list can be shorter than the array.
								cedl.add(currLogicObj.buildCEDForSynchronization(list, accumulator));
							}
							else
							{
								theLogger.logAndAssert(SrLogCategories.ERROR, "If there is a CKCID, there must be a reference, no reference, no ID... (1)");
							}
						}
						
						elem.addParameter(new Parameter(currCode, cedl));
					}
					else if(currValue instanceof CommKeyClassId)
					{
						CommKeyClassId commKeyClassId = (CommKeyClassId) currValue;
						SynchronizeableImpl currLogicObj = 
							(SynchronizeableImpl) getCluster().getCommKeyRefMap().getRefByCommKeyClassID(commKeyClassId);
						if(currLogicObj!=null)
						{
							elem.addParameter(new Parameter(currCode, 
								currLogicObj.buildCEDForSynchronization(list, accumulator)));
						}
						else
						{
							theLogger.logAndAssert(SrLogCategories.ERROR, "If there is a CKCID, there must be a reference, no reference, no ID...(2)");
						}
						
					}
					else if(currValue instanceof SrType)
					{
						elem.addParameter(new Parameter(currCode,
								((SrType)currValue).getValueForSync()));
					}
					else
					{
						// getParamsForCreation() may only name codes whose values are null,
						// CommKeyClassId, CommKeyClassId[] or SrType. Any other type fails the
						// whole build.
						throw new IllegalStateException(
							"Illegal type in the " + getClass().getName() 
							+ ".getParamsForCreation(). currCode: "
							+ currCode
							+ "; currValue.class: " + currValue.getClass().getName()
							+ "; currValue: " + currValue);
					}
					
				}

				// The target VSwitch is the one other than the first. It is added after all
				// creation parameters.
				elem.addParameter(new
						Parameter(ParameterCode.VSWITCH_ID, getCluster().getOtherVSwitch(getFirstVSwitch()).
							getCommKeyClassId())); //Add the VSwitch ID to the elem.
					
				// Dependants are appended to the shared list. This element itself is not, so the
				// caller decides where it goes.
				buildAdditionalDependantObjectsForSynchronization(list, accumulator);
	
				
				return elem;
			}
		}
	}

	protected abstract ArrayList<ParameterCode> getParamsForCreation() throws RemoteException;


	/**
	 * <p>
	 * This returns a list of objects that are direct children of this
	 * object, but need to be added to the big list of all the objects
	 * to be synchronized.
	 * <p>
	 * @return ArrayList
	 */
	protected ArrayList getAdditionalDependantObjectsForSynchronization() throws RemoteException
	{
		return new ArrayList();
	}
	
	
	
	private void buildAdditionalDependantObjectsForSynchronization(ConfigElementDataList list, Map<CommKeyClassId, ConfigElementData> accumulator) throws RemoteException, IllegalValueException
	{
		ArrayList additionalObjectsForSynchronization = getAdditionalDependantObjectsForSynchronization();
		
		Iterator additionalIterator = additionalObjectsForSynchronization.iterator();
		while (additionalIterator.hasNext())
		{
			SynchronizeableImpl currObj = (SynchronizeableImpl) additionalIterator.next(); 
			ConfigElementData elem = currObj.buildCEDForSynchronization(list, accumulator);
			list.add(elem);
		}
	}


	/**
	 * <p>
	 * The CommkeyClassId here should be the CommkeyClassId of the VSwitch. 
	 * <p>
	 * @param activeVswitch
	 * @return ConfigElementData
	 */
	public static ConfigElementData createCedForForceStateSync(VSwitch activeVswitch) throws RemoteException
	{
		// The element is keyed by the VSwitch itself, not by a synchronized object.
		ConfigElementData elem = new ConfigElementData(activeVswitch.getCommKeyClassId());
		elem.addParameter(new Parameter(ParameterCode.FORCE_STATE_SYNC, ForceStateSyncConstant.ACTIVATE));
		return elem;
	}
}
