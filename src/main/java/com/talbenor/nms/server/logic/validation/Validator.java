/*
 * Singleton that decides whether an action may run on a logic object, using one rule table built
 * with the instance. isValidAccordingToAlarm looks up the object's class, plus DR activation
 * parameters when given, and checks each listed alarm through validAlarm, throwing
 * IllegalValueException on the first mismatch. validAccordingToParameter looks up a class and
 * alarm type and compares listed parameter values on a vswitch, preferring the matching local or
 * remote DR element. validAccordingToBitSet only tests the object's state bit for an alarm.
 */
package com.talbenor.nms.server.logic.validation;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.alarm.Alarm;
import com.talbenor.nms.server.alarm.AlarmImpl;
import com.talbenor.nms.server.alarm.AlarmMgrImpl;
import com.talbenor.nms.server.alarm.AlarmType;
import com.talbenor.nms.server.alarm.DrAlarmMgrImpl;
import com.talbenor.nms.server.logic.GeneralLogicObjectImpl;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.cluster.dr.DRClusterLogicObjectImpl;
import com.talbenor.nms.server.logic.dr.DRActivate;
import com.talbenor.nms.server.logic.dr.DRLogicObject;
import com.talbenor.nms.server.logic.dr.DRLogicObjectImpl;
import com.talbenor.nms.server.logic.validation.dr.DRAbortInitialSyncValidator;
import com.talbenor.nms.server.logic.validation.dr.DRAbortReplicateValidator;
import com.talbenor.nms.server.logic.validation.dr.DRDeleteCGValidator;
import com.talbenor.nms.server.logic.validation.dr.DRDeletePairValidator;
import com.talbenor.nms.server.logic.validation.dr.DRDisasterGroupValidation;
import com.talbenor.nms.server.logic.validation.dr.DREndInitialSyncValidator;
import com.talbenor.nms.server.logic.validation.dr.DRFallBackValidator;
import com.talbenor.nms.server.logic.validation.dr.DRGeneralValidation;
import com.talbenor.nms.server.logic.validation.dr.DRISyncTypeValidation;
import com.talbenor.nms.server.logic.validation.dr.DRPlanedFailOverValidator;
import com.talbenor.nms.server.logic.validation.dr.DRStartInitialSyncValidator;
import com.talbenor.nms.server.logic.validation.dr.DRStartReplicateValidator;
import com.talbenor.nms.server.logic.validation.dr.DRValidationKey;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.util.MasterParameter;
import com.talbenor.nms.server.util.MasterParameterCode;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.ParameterList;
import com.talbenor.nms.server.util.types.constants.DRActivateConstant;
import com.talbenor.nms.server.util.types.constants.DRInitialSyncStateConstant;
import com.talbenor.nms.server.util.types.constants.DRModeConstant;
import com.talbenor.nms.server.util.types.constants.DRReplicationStateConstant;
import com.talbenor.nms.server.util.types.constants.DRStateConstant;
import com.talbenor.util.concurrent.ErrorAssertingListener;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 
 * Validate objects against their current alarms and parameters.
 */

public class Validator {
	/**
	 * ValidatorKey hashes are constant, so every get here is resolved by the stored key's equals,
	 * and an entry stored for a supertype can answer a lookup made with a subclass.
	 */
	private ValidatorTable m_table = new ValidatorTable();
	private static SrLogger theLogger = SrLogger.getLogger();
	private static Validator theInstance = new Validator();

	private Validator() {
		super();
	}

	public static Validator getInstance() {
		return theInstance;
	}

	// Mainly for Activate dr-pair/group
    @SuppressWarnings("unchecked")
	public void isValidAccordingToAlarm(GeneralLogicObjectImpl aGeneralLogicObjectImpl, ParameterList state)
			throws IllegalValueException {
		Class objClass = aGeneralLogicObjectImpl.getClass();
		ValidatorKey key = null;
		// if this is a DR object that have a state
        if (state != null) {
            // With DR activation parameters the key is built from both the class and the state, so
            // one class can map to different rules per requested action.
            key = new DRValidationKey(objClass, state);
        } else {
            key = new ValidatorKey(objClass);
        }
		// The value is treated as a map from alarm type to whether that alarm must be present
		// (true) or absent (false).
		HashMap<AlarmType, Boolean> validator = (HashMap) m_table.get(key);

		// No entry means this class or action has no alarm rules, so it is accepted.
		if (validator == null) {
			// the key is not an object to be validate
			return;
		}

		Iterator<Map.Entry<AlarmType, Boolean>> iter  = validator.entrySet().iterator();
		Map.Entry<AlarmType, Boolean> entry;
		AlarmType alarmType;
		Boolean alarmValue;
		while (iter.hasNext()) {
		    entry = iter.next();
		    alarmType = entry.getKey();
	        alarmValue = entry.getValue();

			// Every entry must pass; the first failing one ends the check, so entry order only
			// changes which alarm is reported.
			if (validAlarm(aGeneralLogicObjectImpl, alarmType, alarmValue)) {
				continue;
			} else {
				String shouldBe = "";
				// A true value means the alarm was required but not found active.
				if (alarmValue.booleanValue()) {
					shouldBe = ", required state";
				}
                if (state != null && aGeneralLogicObjectImpl != null) {
                    // Only for abort replicate on a DRActivate: the inactive element is checked,
                    // then the active one; if either is not in inactive replication state, the
                    // abort is re-sent and an unchecked UnsupportedOperationException escapes
                    // instead of the IllegalValueException below, so the second element is not
                    // reached.
                    if (aGeneralLogicObjectImpl instanceof DRActivate && DRActivateConstant.ABORT_REPLICATE.equals(state.getParameter(0).getValue())) {
                        // on abort replicate, check that both the inactive and the active element are in
                        // inactive replication state
                        DRClusterLogicObjectImpl inactiveDrClusterLogicObjectImpl = ((DRLogicObjectImpl)aGeneralLogicObjectImpl).getInactiveElement();
                        handleInconsistentDrStateBetweenSites(aGeneralLogicObjectImpl, inactiveDrClusterLogicObjectImpl);
                        DRClusterLogicObjectImpl activeDrClusterLogicObjectImpl = ((DRLogicObjectImpl)aGeneralLogicObjectImpl).getActiveElement();
                        handleInconsistentDrStateBetweenSites(aGeneralLogicObjectImpl, activeDrClusterLogicObjectImpl);
                    }
					throw new IllegalValueException("Cannot perform this action on "+ aGeneralLogicObjectImpl + shouldBe + ": " + alarmType);
				} else {
					// Reached when state is null, the plain class key case used by the DELETE_PAIR
					// and DELETE_CG entries.
					throw new IllegalValueException("Cannot delete the item "+ shouldBe + ": " + alarmType);
				}
			}
		}
	}
    
    /**
     * If the given DR cluster element is not in inactive replication state, re-sends 'abort replicate'
     * to it and rejects the command.
     * @param aGeneralLogicObjectImpl
     * @param drClusterElement 
     * @throws IllegalValueException
     */
    private void handleInconsistentDrStateBetweenSites(GeneralLogicObjectImpl aGeneralLogicObjectImpl, DRClusterLogicObjectImpl drClusterElement) throws IllegalValueException {
        // the element's replication state does not match the inactive state expected after 'abort replicate'
        if (drClusterElement != null
                && !drClusterElement.isParameterEqual(
                        new MasterParameter(((DRLogicObjectImpl)aGeneralLogicObjectImpl).getParameterCode(MasterParameterCode.DR_REPLICATION_STATE), DRReplicationStateConstant.INACTIVE),
                        drClusterElement.getActiveVswitch()))
        {
            // The abort goes out on the element's active vswitch; its result is handed to
            // ErrorAssertingListener.listenTo and the command is still rejected right after.
            ErrorAssertingListener.listenTo(drClusterElement.changeElementForActiveVswitch(new MasterParameter(drClusterElement.getActivateParameterCode(),
                    DRActivateConstant.ABORT_REPLICATE)));
            theLogger.warn(SrLogCategories.LEGACY, DRActivateConstant.ABORT_REPLICATE, " active state is not the same in local and remote");
            // Unchecked, so it passes to the caller despite only IllegalValueException being
            // declared.
            throw new UnsupportedOperationException();
        }
        
    }

	/**
	 * Looks for an alarm of the given type whose vswitch is null or connected: if found, returns
	 * alarmValue; if none, returns its negation. Example: for entry (X, false), an X alarm on a
	 * connected vswitch gives false and rejects the action, while no X alarm, or X only on a
	 * disconnected vswitch, gives true.
	 */
	private boolean validAlarm(GeneralLogicObjectImpl drObj, AlarmType alarm,
			Boolean alarmValue) {

		List<Alarm> vecAlarm = new ArrayList<Alarm>();

		// Get the alarms from the manager matching the object type
		if (! (drObj instanceof DRLogicObject)) {
			vecAlarm = AlarmMgrImpl.getInstance().getAlarms(drObj);
		} else {
			vecAlarm = DrAlarmMgrImpl.getInstance().getAlarms(drObj);
		}

		if (vecAlarm != null) {
			for (int i = 0; i < vecAlarm.size(); i++) {
				AlarmImpl check = (AlarmImpl) vecAlarm.get(i);
				if (check.getType().equals(alarm)
						&& (check.getVSwitch() == null || check.getVSwitch()
								.isConnected()))
					return alarmValue.booleanValue();
			}
		}
		return !alarmValue.booleanValue();
	}

	/**
	 * Three-way result: null when the table holds no ParameterList for this class and alarm type,
	 * TRUE when every listed parameter matches on the vswitch, FALSE at the first mismatch.
	 */
	public Boolean validAccordingToParameter(GeneralLogicObjectImpl source,
			AlarmType alarm, VSwitchImpl vswitch) throws RemoteException {

		AlarmValidationKey key = new AlarmValidationKey(source.getClass(), alarm);
		Object obj = m_table.get(key);
		if (obj != null) {
			if (obj instanceof ParameterList) {
				ParameterList params = (ParameterList) obj;
                GeneralLogicObjectImpl logicSource = source;
                // For a DR object, parameters are read from the local element if the vswitch is
                // its active or inactive vswitch, else from the remote element by the same test;
                // with a null vswitch or no match the DR object itself is used.
                if (source instanceof DRLogicObjectImpl) {
                    DRClusterLogicObjectImpl drLogicSource = null, localDRElement;
                    DRLogicObjectImpl drObject = (DRLogicObjectImpl) source;
                    if ((localDRElement = drObject.getLocalElement()) != null) {
                        if (vswitch != null && (vswitch.equals(localDRElement.getActiveVswitch()) || vswitch.equals(localDRElement.getInactiveVSwitch()))) {
                            drLogicSource = localDRElement;
                        }
                    }
                    if (drLogicSource == null && (localDRElement = drObject.getRemoteElement()) != null) {
                        if (vswitch != null && (vswitch.equals(localDRElement.getActiveVswitch()) || vswitch.equals(localDRElement.getInactiveVSwitch()))) {
                            drLogicSource = localDRElement;
                        }
                    }    
                    if (drLogicSource != null) {
                        logicSource = drLogicSource;
                    }
                }
				// Example: for NEED_SYNC the list pairs the initial sync state code with
				// NEED_SYNC, so TRUE only when the chosen source has that value on the vswitch.
				int i = 0;
				for (i = 0; i < params.getLength(); i++) {
					if (!logicSource.isParameterEqual(params.getParameter(i), vswitch)) {
						return Boolean.FALSE;
					}
				}
				return Boolean.TRUE;
			}
		}
		return null;
	}

	/**
	 * True when the state bit for this alarm type is off.
	 */
	public boolean validAccordingToBitSet(GeneralLogicObjectImpl source, AlarmType alarm) throws RemoteException {
		if (!source.isStateOn(alarm)) {
			return true;
		}
		return false;
	}

	/**
	 * Keys of ValidatorKey and DRValidationKey hold alarm rules for isValidAccordingToAlarm;
	 * AlarmValidationKey keys hold values for validAccordingToParameter. Hashtable rejects null
	 * keys and values, so every put needs non-null constants.
	 */
	@SuppressWarnings("serial")
	public class ValidatorTable extends Hashtable<ValidatorKey, Object> {

		public ValidatorTable() {

			put(DRValidationKey.START_REPLICATE_DR_CG, DRStartReplicateValidator.START_REPLICATE_VALIDATOR);
			put(DRValidationKey.START_REPLICATE_DR_PAIR, DRGeneralValidation.GENERAL_VALIDATION);

			put(DRValidationKey.ABORT_REPLICATE_DR_CG, DRAbortReplicateValidator.ABORT_REPLICATE_VALIDATOR);
			put(DRValidationKey.ABORT_REPLICATE_DR_PAIR, DRAbortReplicateValidator.ABORT_REPLICATE_VALIDATOR);
			
            put(DRValidationKey.FORCE_REPLICATE_DR_CG, DRGeneralValidation.GENERAL_VALIDATION);
            put(DRValidationKey.FORCE_REPLICATE_DR_PAIR, DRGeneralValidation.GENERAL_VALIDATION);

			put(DRValidationKey.SWITCH_DR_CG, DRGeneralValidation.GENERAL_VALIDATION);
			put(DRValidationKey.SWITCH_DR_PAIR, DRGeneralValidation.GENERAL_VALIDATION);

			put(DRValidationKey.PLANNED_FAIL_OVER_DR_CG,
					DRPlanedFailOverValidator.PLANED_FAIL_OVER_VALIDATOR);
			put(DRValidationKey.PLANNED_FAIL_OVER_DR_PAIR,
					DRPlanedFailOverValidator.PLANED_FAIL_OVER_VALIDATOR);
			
			put(DRValidationKey.FALL_BACK_DR_CG, DRFallBackValidator.FALL_BACK_VALIDATOR);
			put(DRValidationKey.FALL_BACK_DR_PAIR, DRFallBackValidator.FALL_BACK_VALIDATOR);

			put(DRValidationKey.DISASTER_CG, DRDisasterGroupValidation.DISASTER_VALIDATOR);
			
			put(DRValidationKey.ABORT_INITIAL_SYNC_DR_PAIR, DRAbortInitialSyncValidator.ABORT_INITIAL_SYNC_VALIDATOR);
			put(DRValidationKey.END_INITIAL_SYNC_DR_PAIR, DREndInitialSyncValidator.END_INITIAL_SYNC_VALIDATOR);
			put(DRValidationKey.START_INITIAL_SYNC_DR_PAIR, DRStartInitialSyncValidator.START_INITIAL_SYNC_VALIDATOR);

			put(DRValidationKey.NONE_INITIAL_SYNC_DR_PAIR, DRISyncTypeValidation.ISYNC_TYPE_VALIDATOR);
			put(DRValidationKey.OFFLINE_INITIAL_SYNC_DR_PAIR, DRISyncTypeValidation.ISYNC_TYPE_VALIDATOR);
			put(DRValidationKey.ONLINE_INITIAL_SYNC_DR_PAIR, DRISyncTypeValidation.ISYNC_TYPE_VALIDATOR);
			
			put(ValidatorKey.DELETE_PAIR, DRDeletePairValidator.DELETE_PAIR_VALIDATOR);
			put(ValidatorKey.DELETE_CG, DRDeleteCGValidator.DELETE_CG_VALIDATOR);

			// MasterParameterCode and Boolean.TRUE values are not ParameterLists, so
			// validAccordingToParameter returns null for these alarm types; only NEED_SYNC,
			// CG_DR_UNKNOWN and PAIR_STATE_ERROR give TRUE or FALSE.
			put(AlarmValidationKey.INVERT_ROLE, MasterParameterCode.DR_ROLE);
			put(AlarmValidationKey.ILLEGAL_PAIR_CG, Boolean.TRUE);
			put(AlarmValidationKey.INCONS_REPLICATION, MasterParameterCode.DR_REPLICATION_STATE);
			put(AlarmValidationKey.NEED_SYNC, new ParameterList(MasterParameterCode.DR_INITIAL_SYNC_STATE, DRInitialSyncStateConstant.NEED_SYNC));
			put(AlarmValidationKey.CG_DR_UNKNOWN, new ParameterList(MasterParameterCode.DR_MODE, DRModeConstant.UNKNOWN));
			put(AlarmValidationKey.PAIR_STATE_ERROR, new ParameterList(
					ParameterCode.DR_PAIR_STATE, DRStateConstant.ERROR));
			put(AlarmValidationKey.IILEGAL_VOL_PAIR, Boolean.TRUE);
			put(AlarmValidationKey.INVERTED_PAIR, Boolean.TRUE);
			put(AlarmValidationKey.UNEQUIVELENT_PAIR, Boolean.TRUE);

		}
	}
}
