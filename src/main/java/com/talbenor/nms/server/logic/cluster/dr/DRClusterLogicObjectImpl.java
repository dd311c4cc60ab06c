/*
 * Supplies the shared logic for disaster-recovery cluster objects, which read their DR mode,
 * replication state and control-function (CF) array through getSrValueOf and getParameter. Most CF
 * queries come in two forms: one takes a VSwitch, and the other applies it to the active vswitch.
 * Subclasses supply the activate parameter code, whether the object is local, and its role.
 * Whether the object is local decides if validAndActivate runs the alarm validator.
 * Synchronization sends this object and a force-state-sync request to the data manager only while
 * the object has no comm keys.
 */
package com.talbenor.nms.server.logic.cluster.dr;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.logic.DataMgrAdapter;
import com.talbenor.nms.server.logic.GeneralLogicObject;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.SynchronizeableImpl;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.dr.DRRootImpl;
import com.talbenor.nms.server.logic.validation.Validator;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.MasterParameter;
import com.talbenor.nms.server.util.MasterParameterCode;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.ParameterList;
import com.talbenor.nms.server.util.types.AnnexControlFunction;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.nms.server.util.types.SrType;
import com.talbenor.nms.server.util.types.constants.CFErrorReasonConstant;
import com.talbenor.nms.server.util.types.constants.CFStateConstant;
import com.talbenor.nms.server.util.types.constants.DRActivateConstant;
import com.talbenor.nms.server.util.types.constants.DRModeConstant;
import com.talbenor.nms.server.util.types.constants.DRReplicationStateConstant;
import com.talbenor.nms.server.util.types.constants.DRRoleConstant;
import com.talbenor.nms.server.util.types.constants.SrBITSConstant;
import com.talbenor.util.concurrent.ErrorAssertingListener;

import java.rmi.RemoteException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class DRClusterLogicObjectImpl extends SynchronizeableImpl implements
		DRClusterLogicObject {
	/**
	 * Per-instance flag that starts false and changes only through setInSwitchProcess.
	 */
	private boolean myIsInSwitchProcess = false;
	private static Map<ParameterCode, ParameterCode.Flags> theParameterCodeFlagsMap;
	private static SrLogger theLogger = null;
	
	static {
		theLogger = SrLogger.getLogger();

		Map<ParameterCode, ParameterCode.Flags> parameterCodeFlagsMap = new HashMap<ParameterCode, ParameterCode.Flags>();
		// The map is left empty and wrapped read-only, so every instance hands validateAndInit the
		// same map with no per-code flags.
		theParameterCodeFlagsMap = Collections.unmodifiableMap(parameterCodeFlagsMap);
	}

	protected DRClusterLogicObjectImpl(ClusterImpl cluster, ClassID classId,
			ConfigElementData aCED) throws RemoteException,
			IllegalValueException, InvalidElementException {
		super(cluster, classId, aCED);

		validateAndInit(aCED, theParameterCodeFlagsMap);
	}

	@Override
	public HashMap changeParameterList(ConfigElementData aCED)
			throws RemoteException, IllegalValueException,
			InvalidElementException {
		ParameterCode cfCode = getParameterCode(MasterParameterCode.CF);
		// convert a CF list into an array before passing it on
		Object innerObj = aCED.getValue(cfCode);
		// The instanceof test also passes over a missing value or one already stored as an array.
		// The CF getters below cast the stored value to AnnexControlFunction[].
		if (innerObj instanceof ConfigElementDataList) {
			ConfigElementDataList cfList = (ConfigElementDataList) innerObj;
			if (cfList != null) {
				AnnexControlFunction[] cfArray = new AnnexControlFunction[cfList
						.size()];
				cfList.toArray(cfArray);
				// Writes the array into the caller's aCED under the CF code before the superclass
				// handles the change.
				aCED.addParameter(cfCode, cfArray);
			}
		}
		return super.changeParameterList(aCED);
	}

	@Override
	protected String canBeDeleted() {
		// If the replication state is anything other than INACTIVE, an ABORT_REPLICATE request on
		// DR_ACTIVATE goes through changeElement. Only an IllegalValueException from that call
		// makes this return a message. Otherwise the method returns null.
		if (!getSrValueOf(getParameterCode(MasterParameterCode.DR_REPLICATION_STATE))
				.equals(DRReplicationStateConstant.INACTIVE)) {
			HashMap map = new HashMap();
			map.put(getParameterCode(MasterParameterCode.DR_ACTIVATE),
					DRActivateConstant.ABORT_REPLICATE);
			try {
				theLogger.logAndAssert(SrLogCategories.SYSTEM, new Object[] {"This method used to call",
				"changeElement in order to abort replication. This code was commented out ",
				"and should be reinspected in order to implement the correct behaviour. In the ",
				"meanwhile it should be regarded as a bug."});
				ErrorAssertingListener.listenTo(changeElement(map));
			} catch (IllegalValueException e) {
				return e.getMessage();
			}
		}
		return null;
	}

	@Override
	protected String isValid(HashMap parameterList) {
		return null;
	}

	@Override
	public void registerToPropagatedStateChange() {
	}

	@Override
	public AlarmGenerator getAlarmGenerator() {
		return null;
	}

	@Override
	public void validAndActivate(ParameterList params)
			throws IllegalValueException {
		// Only the local side is checked against alarms. For a remote instance the method does
		// nothing.
		if (isLocal())
			Validator.getInstance().isValidAccordingToAlarm(this, params);
	}
	
	public MasterParameter getActivateParameter() throws RemoteException, IllegalValueException{
		ParameterCode activateParameterCode = getActivateParameterCode();
		// Pairs the subclass's activate code with this object's current value for it.
		// getActivateInitialSyncStateParameter below builds the same pair.
		return new MasterParameter(activateParameterCode,getSrValueOf(activateParameterCode));		
	}
	
	public MasterParameter getActivateInitialSyncStateParameter() throws RemoteException, IllegalValueException{
		ParameterCode activateParameterCode = getActivateParameterCode();
		return new MasterParameter(activateParameterCode,getSrValueOf(activateParameterCode));
	}

	public AlarmGenerator getElarmGenerator() {
		return null;
	}	

	public DRModeConstant getMode() {
		return((DRModeConstant)getSrValueOf(getParameterCode(MasterParameterCode.DR_MODE)));
	
	}
	
	public SrBITSConstant getReplicationState() throws RemoteException {
		return((SrBITSConstant)getSrValueOf(getParameterCode(MasterParameterCode.DR_REPLICATION_STATE)));
	}
	
	public DRReplicationStateConstant getFailOverState() throws RemoteException {
			// FALLBACK is tested first, so a state holding both FALLBACK and PLANNED_FAILOVER
			// reports FALLBACK. getReplicationState is read again for each test.
			if(getReplicationState().contains(DRReplicationStateConstant.FALLBACK)){ 
				return DRReplicationStateConstant.FALLBACK;			
			} else if(getReplicationState().contains(DRReplicationStateConstant.PLANNED_FAILOVER)){
				return DRReplicationStateConstant.PLANNED_FAILOVER;
			} else {
				return null;
			}
		}
	
	public abstract ParameterCode getActivateParameterCode()throws IllegalValueException;

	public abstract boolean isLocal();
	   
	public abstract DRRoleConstant getRole();
	
	/**
	 * Returns false only when the value of param freshly read for the active vswitch is SWITCHED.
	 * Any other value, NORMAL included, counts as a disaster.
	 */
	public boolean isDisasterOccured(MasterParameter param) throws RemoteException {
        
        // read the current value of the parameter for the active vswitch
		ConfigElementData ced = buildCedForVswitch(
				getActiveVswitch(), new ParameterList(param));
		
		ErrorAssertingListener.listenTo(
				DataMgrAdapter.getInstance().readElement(ced));
		
		// The value is taken from the same ced that was passed to readElement.
		if ((ced.
				getParametersList().get(param)).equals(DRModeConstant.SWITCHED)) {
			return false;
		} else {
			return true;
		}
	}
	
	public DRRoleConstant getRoleAccordingToMode() throws RemoteException{
		// NORMAL maps to LOCAL and SWITCHED maps to REMOTE. Any other mode yields null.
		if(this.getMode().equals(DRModeConstant.NORMAL)){
			 return(DRRoleConstant.LOCAL);
		 }
		 else if(this.getMode().equals(DRModeConstant.SWITCHED)){
			 return(DRRoleConstant.REMOTE);
		 }
		return null;
	}
	
	/**
	 * Asks the DRRootImpl singleton for the DR object whose element is identical to this one.
	 */
	public GeneralLogicObject getDrSource() throws RemoteException{
		return DRRootImpl.getInstance().findDRObjectWithIdenticalElement(this);
	}
	
	/**
	 * Returns true as soon as one control function reports waiting. A missing CF code, a null
	 * array or no waiting entry gives false.
	 */
	public boolean isCfWaiting(VSwitch vswitch)throws RemoteException {
		ParameterCode cfCode = getParameterCode(MasterParameterCode.CF);
		if (cfCode != null) {
		AnnexControlFunction[] cf = (AnnexControlFunction[])getParameter(vswitch,cfCode).getValue();
			if (cf != null) {
				for (int i = 0; i < cf.length; i++) {
					if (cf[i].isWaiting()) {
						return true;
					}
				}
			}
		}
		return false;
	}
	
	public boolean isCfWaiting() throws RemoteException {
		return isCfWaiting(this.getActiveVswitch());
	}
	
	/**
	 * Uses the same scan as isCfWaiting, but tests isFail instead.
	 */
	public boolean isCfFail(VSwitch vswitch) throws RemoteException {
		ParameterCode cfCode = getParameterCode(MasterParameterCode.CF);
		if (cfCode != null) {
		AnnexControlFunction[] cf = (AnnexControlFunction[])getParameter(vswitch,cfCode).getValue();
			if (cf != null) {
				for (int i = 0; i < cf.length; i++) {
					if (cf[i].isFail()) {
						return true;
					}
				}
			}
		}
		return false;
	}
	
	/**
	 * Returns null when there is no CF code or no array. Returns NONE when an array exists but no
	 * entry carries a reason. Example: entries with reasons NONE, X, Y return X.
	 */
	public CFErrorReasonConstant getErrorReason(VSwitch vswitch) throws RemoteException {
		ParameterCode cfCode = getParameterCode(MasterParameterCode.CF);
		if (cfCode != null) {
		AnnexControlFunction[] cf = (AnnexControlFunction[])getParameter(vswitch,cfCode).getValue();
			if (cf != null) {
				// first control function with an actual error reason wins
				for (int i = 0; i < cf.length; i++) {
					if (!cf[i].getReason().equals(CFErrorReasonConstant.NONE)) {
						return cf[i].getReason();
					}
				}
				return CFErrorReasonConstant.NONE;
			}
		}
		return null;
	}
	
	public CFErrorReasonConstant getErrorReason() throws RemoteException{
		return getErrorReason(this.getActiveVswitch());
	}
	
	/**
	 * Reads the action of the first control function only; later entries are ignored.
	 */
	public SrType getCfAction(VSwitch vswitch)throws RemoteException{
		ParameterCode cfCode = getParameterCode(MasterParameterCode.CF);
		if (cfCode != null) {
			AnnexControlFunction[] cf  = (AnnexControlFunction[])getParameter(vswitch,cfCode).getValue();
			if(cf!=null){
				return cf[0].getAction();
			}
		}		
		return null;
	}
	
	/**
	 * Like getCfAction, this takes the state of the first control function only.
	 */
	public CFStateConstant getCfState(VSwitch vswitch)throws RemoteException{
		ParameterCode cfCode = getParameterCode(MasterParameterCode.CF);
		if (cfCode != null) {
			AnnexControlFunction[] cf  = (AnnexControlFunction[])getParameter(vswitch,cfCode).getValue();
			if(cf !=null){
				return cf[0].getState();
							
			}
		}	
		return null;
	}	
	public CFStateConstant getCfState()throws RemoteException{
		return getCfState(this.getActiveVswitch());
	}
	public SrType getCfAction()throws RemoteException {
		return getCfAction(this.getActiveVswitch());
	}
	public boolean isCfFail()throws RemoteException {
		return this.isCfFail(this.getActiveVswitch());
	}
	
	@Override
	protected int synchronizeMe() throws RemoteException, IllegalValueException {
		return SYNC_STATUS_END_OK;
	}

	@Override
	public String getAlias() {
		return null;
	}

	@Override
	public String getAlias(VSwitchImpl inSwitch) {
		return null;
	}
	
	
/**
 * Builds this object's CED. Only when it has no comm keys yet, the CED is sent in one
 * createElement call together with a force-state-sync CED for the active vswitch.
 * SYNC_STATUS_END_OK is returned either way. Because the method is synchronized, concurrent calls
 * on one instance run one at a time.
 */
@Override
public synchronized int synchronize() throws RemoteException, IllegalValueException {
		
		ConfigElementDataList cedList = new ConfigElementDataList();
		HashMap accumulator = new HashMap();
		ConfigElementData elem = buildCEDForSynchronization(cedList, accumulator);    
		
		if (elem.getCommKeyClassId().getCommKeys() == null) {
			
			cedList.add(elem);
			
			// Added after elem, so elem stays first in the list passed to createElement.
			cedList.add(SynchronizeableImpl.createCedForForceStateSync(getActiveVswitch()));
			ErrorAssertingListener.listenTo(
					DataMgrAdapter.getInstance().createElement(cedList));
		}
		return SYNC_STATUS_END_OK;
	}

	public boolean isInSwitchProcess() {
		return myIsInSwitchProcess;
	}

	public void setInSwitchProcess(boolean aIsISwitchProcess) {
		this.myIsInSwitchProcess = aIsISwitchProcess;
	}
}
