/*
 * Implements a read-only hardware row whose readings all come from the parent VSwitch.
 * Construction registers the row under ClassID.HARDWARE and validates the supplied element data
 * against a fixed map of parameter codes. Each getter fetches one parameter code through
 * getValueOf. The status and utility predicates combine those readings with thresholds to classify
 * fan, power-supply and temperature health. Client deletion and client parameter changes are
 * rejected by throwing.
 */
package com.talbenor.nms.server.logic.hardware;

import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.alarm.vswitch.VSwitchAlarmGenerator;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.vswitch.TableRowImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.ParameterCode;

import java.rmi.RemoteException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class HardwareImpl extends TableRowImpl implements Hardware {
    private static SrLogger theLogger = SrLogger.getLogger();

    /**
     * Shared by all instances and built once in the static block, so it never varies between rows.
     */
    private static Map<ParameterCode, ParameterCode.Flags> theParameterCodeFlagsMap;

    private static final String STATUS_OK = "OK";

    private static final String STATUS_FAULTY = "FAULTY";

    private static final String STATUS_WARNING = "WARNING";

    static {
	// Every one of the ten hardware codes, thresholds and current readings alike, gets the same
	// Flags(true, false) value.
	Map<ParameterCode, ParameterCode.Flags> parameterCodeFlagsMap = new HashMap<ParameterCode, ParameterCode.Flags>();
	// The thresholds
	parameterCodeFlagsMap.put(ParameterCode.ON_BOARD_WARNING_TEMP_TRESH,
		new ParameterCode.Flags(true, false));
	parameterCodeFlagsMap.put(ParameterCode.CPU_WARNING_TEMP_TRESH,
		new ParameterCode.Flags(true, false));
	parameterCodeFlagsMap.put(
		ParameterCode.ON_BOARD_FACTORY_TEMP_TRESH,
		new ParameterCode.Flags(true, false));
	parameterCodeFlagsMap.put(ParameterCode.CPU_FACTORY_TEMP_TRESH,
		new ParameterCode.Flags(true, false));
	// The current readings
	parameterCodeFlagsMap.put(ParameterCode.CPU_TEMP,
		new ParameterCode.Flags(true, false));
	parameterCodeFlagsMap.put(ParameterCode.ON_BOARD_TEMP,
		new ParameterCode.Flags(true, false));
	parameterCodeFlagsMap.put(ParameterCode.CURR_NUM_OF_WORKING_FANS,
		new ParameterCode.Flags(true, false));
	parameterCodeFlagsMap.put(ParameterCode.MAX_NUM_OF_FANS,
		new ParameterCode.Flags(true, false));
	parameterCodeFlagsMap.put(
		ParameterCode.CURR_NUM_OF_WORKING_POWER_SUPPLIERS,
		new ParameterCode.Flags(true, false));
	parameterCodeFlagsMap.put(ParameterCode.MAX_NUM_OF_POWER_SUPPLIERS,
		new ParameterCode.Flags(true, false));

	// Wrapping the map as unmodifiable stops any instance from altering the shared map after class
	// loading.
	theParameterCodeFlagsMap = Collections
		.unmodifiableMap(parameterCodeFlagsMap);
    }

    public HardwareImpl(ClusterImpl cluster, ConfigElementData aCED)
	    throws RemoteException, IllegalValueException,
	    InvalidElementException {
	super(cluster, ClassID.HARDWARE, aCED);
	// Runs after the superclass constructor, so the row is already registered under
	// ClassID.HARDWARE when the data is checked against the flags map.
	validateAndInit(aCED, theParameterCodeFlagsMap);
    }

    @Override
    public String toString() {
	// Produces the hardware label, the word "of", the VSwitch label and the parent VSwitch's name,
	// separated by spaces.
	StringBuffer sb = new StringBuffer(ClassID.HARDWARE.toString());
	sb.append(" of ");
	sb.append(ClassID.VSWITCH.toString());
	sb.append(" ");
	sb.append(this.getParentVSwitch().getName());
	return sb.toString();
    }

    /**
     * Returns a ALARM_GENERATOR that is capable of generating Alarms related to
     * VSwitch objects
     */
    public AlarmGenerator getAlarmGenerator() {
	return VSwitchAlarmGenerator.getInstance();
    }

    // Trigger methods
    protected String canBeDeleted() {
	// Throws instead of returning a reason string, so any client deletion attempt fails with an
	// exception.
	throw new UnsupportedOperationException(
		"The client cannot delete hardware element");
    }

    protected String isValid(HashMap parameterList) {
	// Throws instead of validating, so any client parameter change fails with an exception.
	throw new UnsupportedOperationException(
		"The client cannot change hardware parameters");
    }

    @Override
    public void registerToPropagatedStateChange() {
    }

    public Integer getMaxNumOfPowerSuppliers() throws RemoteException {
	// Casts the stored value to Integer; this getter and each one below reads a single parameter
	// code from the parent VSwitch in the same way.
	return (Integer) this.getValueOf(this.getParentVSwitch(),
		ParameterCode.MAX_NUM_OF_POWER_SUPPLIERS);
    }

    public Integer getCurrentNumOfWorkingPowerSuppliers()
	    throws RemoteException {
	return (Integer) this.getValueOf(this.getParentVSwitch(),
		ParameterCode.CURR_NUM_OF_WORKING_POWER_SUPPLIERS);
    }

    public Integer getMaxNumOfFans() throws RemoteException {
	return (Integer) this.getValueOf(this.getParentVSwitch(),
		ParameterCode.MAX_NUM_OF_FANS);
    }

    public Integer getCurrentNumOfWorkingFans() throws RemoteException {
	return (Integer) this.getValueOf(this.getParentVSwitch(),
		ParameterCode.CURR_NUM_OF_WORKING_FANS);
    }

    public Integer getOnBoardTemp() throws RemoteException {
	return (Integer) this.getValueOf(this.getParentVSwitch(),
		ParameterCode.ON_BOARD_TEMP);
    }

    public Integer getCPUTemp() throws RemoteException {
	return (Integer) this.getValueOf(this.getParentVSwitch(),
		ParameterCode.CPU_TEMP);
    }

    public Integer getOnBoardFactoryTempThresh() throws RemoteException {
	return (Integer) this.getValueOf(this.getParentVSwitch(),
		ParameterCode.ON_BOARD_FACTORY_TEMP_TRESH);
    }

    public Integer getCPUFactoryTempThresh() throws RemoteException {
	return (Integer) this.getValueOf(this.getParentVSwitch(),
		ParameterCode.CPU_FACTORY_TEMP_TRESH);
    }

    public Integer getOnBoardWarningTempThresh() throws RemoteException {
	return (Integer) this.getValueOf(this.getParentVSwitch(),
		ParameterCode.ON_BOARD_WARNING_TEMP_TRESH);
    }

    public Integer getCPUWarningTempThresh() throws RemoteException {
	return (Integer) this.getValueOf(this.getParentVSwitch(),
		ParameterCode.CPU_WARNING_TEMP_TRESH);
    }

    public String getOnBoardTempStatus() throws RemoteException {
	// The warning and critical checks cannot both be true, because a warning needs the temperature
	// below the factory threshold. With warning 60 and factory 80, a reading of 70 gives WARNING,
	// 85 gives FAULTY and 50 gives OK.
	if (isOnBoardTempWarning()) {
	    return STATUS_WARNING;
	} else if (isOnBoardTempCritical()) {
	    return STATUS_FAULTY;
	}
	return STATUS_OK;
    }

    public String getCPUTempStatus() throws RemoteException {
	// Applies the same classification as the on-board status to the CPU readings.
	if (isCPUTempWarning()) {
	    return STATUS_WARNING;
	} else if (isCPUTempCritical()) {
	    return STATUS_FAULTY;
	}
	return STATUS_OK;
    }

    // Utility methods
    public boolean isFanFaulty() throws RemoteException {
	Integer currNumOfFans = getCurrentNumOfWorkingFans();
	// Only counts of two or more are judged here; a count of one is left to isFanCritical and zero
	// to isNoFan. With max 4: current 3 is faulty, current 4 is not, and current 1 returns false.
	if (currNumOfFans.intValue() > 1) {

	    Integer maxNumOfFans = getMaxNumOfFans();
	    return (maxNumOfFans.intValue() - currNumOfFans.intValue()) > 0;
	}
	return false;
    }

    public boolean isFanCritical() throws RemoteException {
	Integer currNumOfFans = getCurrentNumOfWorkingFans();
	// True for exactly one working fan.
	return (currNumOfFans.intValue() == 1);
    }

    public boolean isPowerSupplyFaulty() throws RemoteException {
	Integer maxNumOfPowerSuppliers = getMaxNumOfPowerSuppliers();
	Integer CurrNumOfPowerSuppliers = getCurrentNumOfWorkingPowerSuppliers();
	// Any shortfall counts as faulty. Max 2 with current 1 gives true; a current count above the
	// max gives a negative difference and false.
	return (maxNumOfPowerSuppliers.intValue() - CurrNumOfPowerSuppliers
		.intValue()) > 0;
    }

    public boolean isCPUTempWarning() throws RemoteException {
	Integer cpuTemp = getCPUTemp();
	Integer cpuWarningTempTresh = getCPUWarningTempThresh();
	// The warning band is from the warning threshold up to, but not including, the factory
	// threshold. With warning 60 and factory 80, readings of 60 and 79 give true, and 80 gives
	// false.
	if (cpuTemp.intValue() - cpuWarningTempTresh.intValue() >= 0) {
	    Integer cpuFactoryTempTresh = getCPUFactoryTempThresh();
	    return cpuTemp.intValue() - cpuFactoryTempTresh.intValue() < 0;
	}
	return false;
    }

    public boolean isOnBoardTempWarning() throws RemoteException {
	Integer onBoardTemp = getOnBoardTemp();
	Integer onBoardWarningTempTresh = getOnBoardWarningTempThresh();
	// Uses the same band as the CPU check, applied to the on-board readings.
	if (onBoardTemp.intValue() - onBoardWarningTempTresh.intValue() >= 0) {
	    Integer onBoardFactoryTempTresh = getOnBoardFactoryTempThresh();
	    return onBoardTemp.intValue() - onBoardFactoryTempTresh.intValue() < 0;
	}
	return false;
    }

    public boolean isCPUTempCritical() throws RemoteException {
	Integer cpuTemp = getCPUTemp();
	Integer cpuFactoryTempTresh = getCPUFactoryTempThresh();
	// Critical at or above the factory threshold; a reading of 80 against a threshold of 80 gives
	// true.
	return cpuTemp.intValue() - cpuFactoryTempTresh.intValue() >= 0;
    }

    public boolean isOnBoardTempCritical() throws RemoteException {
	Integer onBoardTemp = getOnBoardTemp();
	Integer onBoardFactoryTempTresh = getOnBoardFactoryTempThresh();
	// Same rule as the CPU critical check, applied to the on-board readings.
	return onBoardTemp.intValue() - onBoardFactoryTempTresh.intValue() >= 0;
    }

    public boolean isNoFan() throws RemoteException {
	Integer CurrNumOfFans = getCurrentNumOfWorkingFans();
	// True only when no fan is working.
	return (CurrNumOfFans.intValue() == 0);
    }
}
