/*
 * Derives alarms for a virtual switch from its connection, memory status, takeover state, down
 * links, SFP speed mismatches, hardware sensors and parameters flagged as bad.
 * checkForAlarmsToOpen starts from the base class's list and appends one alarm per condition
 * found. It then finishes through hasBadValues, which can add a trap-port alarm.
 * checkForAlarmsToClose walks the open alarms and puts each one whose condition has cleared on the
 * base class's close list. Per-interface alarms are matched by their additional key object against
 * the switch's current interface lists. The class is a singleton, and both public methods cast
 * source to VSwitchImpl.
 */
package com.talbenor.nms.server.alarm.vswitch;

import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.alarm.AlarmImpl;
import com.talbenor.nms.server.alarm.AlarmType;
import com.talbenor.nms.server.logic.GeneralLogicObject;
import com.talbenor.nms.server.logic.hardware.HardwareImpl;
import com.talbenor.nms.server.logic.vswitch.InterfaceTableRowImpl;
import com.talbenor.nms.server.logic.vswitch.SFPConnectedInterfaceImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.Parameter;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.constants.VSwitchStatusConstant;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.List;

public class VSwitchAlarmGenerator extends AlarmGenerator {
    /**
     * Created eagerly when the class loads; the private constructor prevents other instances.
     */
    private static VSwitchAlarmGenerator theInstance = new VSwitchAlarmGenerator();

    private VSwitchAlarmGenerator() {
    }

    public static VSwitchAlarmGenerator getInstance() {
        return theInstance;
    }


    @Override
    public List<AlarmImpl> checkForAlarmsToOpen(GeneralLogicObject source, VSwitchImpl vSwitch) throws RemoteException {
        VSwitchImpl vSwitchSource = (VSwitchImpl) source;
        List<AlarmImpl> openAlarms = super.checkForAlarmsToOpen(source, vSwitch);
        // The low-memory, link-down and SFP checks below are not gated on connection, unlike the
        // takeover and hardware checks, so they run for a disconnected switch too.
        if (!vSwitchSource.isConnected()) {
            StringBuffer msg = new StringBuffer(vSwitchSource.getClassId().toString());
            msg.append(" ").append(vSwitchSource.getName()).append(" is disconnected");
            addAlarm(openAlarms, AlarmType.VSWITCH_DISCONNECTED, source, vSwitchSource, msg.toString());
        }
        // The constant is on the left so that a null status compares as not low memory instead of
        // throwing.
        if (VSwitchStatusConstant.LOW_MEMORY.equals(vSwitchSource.getVSwitchStatus())) {
            StringBuilder msg = new StringBuilder(vSwitchSource.getClassId().toString());
            msg.append(" ").append(vSwitchSource.getName()).append(" has low memory");
            addAlarm(openAlarms, AlarmType.VSWITCH_LOW_MEMORY, source, vSwitchSource, msg.toString());
        }
        if (vSwitchSource.isConnected()) {
            // A takeover alarm needs a connected switch and a partner from the cluster; if
            // getOtherVSwitch returns null, no alarm is raised even while isUnderTakeover is true.
            if (vSwitchSource.isUnderTakeover()) {
                VSwitch otherVSwitch = vSwitchSource.getCluster().getOtherVSwitch(vSwitchSource);
                if (otherVSwitch != null) {
                    StringBuffer msg = new StringBuffer(vSwitchSource.getClassId().toString());
                    msg.append(" ").append(vSwitchSource.getName()).append(" has taken over the volumes of the ");
                    msg.append(otherVSwitch.getClassId()).append(" ").append(otherVSwitch.getName());
                    addAlarm(openAlarms, AlarmType.VSWITCH_TAKEOVER, source, vSwitchSource, msg.toString());
                }
            }
        }
        // One LINK_DOWN alarm per down interface, each given the interface row as its last
        // argument; the close pass looks up the alarm's additional key object in this same list.
        List<InterfaceTableRowImpl> linkDownInterfaces = vSwitchSource.getLinkDownInterfaces();
        for (InterfaceTableRowImpl inter : linkDownInterfaces) {
            StringBuffer msg = new StringBuffer(vSwitchSource.getClassId().toString());
            msg.append(" ").append(vSwitchSource.getName()).append(".  The ").append(inter.getClassId());
            msg.append(" ").append(inter.getAlias()).append(" is down");
            addAlarm(openAlarms, AlarmType.LINK_DOWN, source, vSwitchSource, msg.toString(), inter);
        }
        // Both SFP lists are read only when the switch supports SFP, and the close pass skips SFP
        // alarms under the same condition.
        if (vSwitchSource.isSupportSFP()) {
            List<SFPConnectedInterfaceImpl> tooHighSpeedSFPInterfaces = vSwitchSource.getTooHighSpeedSFPInterfaces();
            for (SFPConnectedInterfaceImpl sfpConnectedInterface : tooHighSpeedSFPInterfaces) {
                // The message puts the SFP rate first and the interface rate second, both in Mbit.
                // For example, an SFP rate of 10000 on an interface rate of 1000 reads "(10000
                // Mbit) is bigger than the interface bit rate (1000 Mbit)".
                BigInteger ifSpeed = sfpConnectedInterface.getHighSpeedMbits();
                Integer sfpSpeed = sfpConnectedInterface.getConnectedSFPSpeedMbits();
                StringBuffer msg = new StringBuffer(vSwitchSource.getClassId().toString())
                        .append(' ').append(vSwitchSource.getName()).append(". The SFP connector bit rate of ")
                        .append(sfpConnectedInterface.getClassId()).append(' ')
                        .append(sfpConnectedInterface.getAlias()).append(" (").append(sfpSpeed)
                        .append(" Mbit) is bigger than the interface bit rate (").append(ifSpeed).append(" Mbit)");
                addAlarm(openAlarms, AlarmType.SFP_SPEED_TOO_HIGH, source, vSwitchSource, msg.toString(), sfpConnectedInterface);
            }
            List<SFPConnectedInterfaceImpl> tooLowSpeedSFPInterfaces = vSwitchSource.getTooLowSpeedSFPInterfaces();
            for (SFPConnectedInterfaceImpl sfpConnectedInterface : tooLowSpeedSFPInterfaces) {
                // Same message layout as the too-high loop, with "lower" in place of "bigger".
                BigInteger ifSpeed = sfpConnectedInterface.getHighSpeedMbits();
                Integer sfpSpeed = sfpConnectedInterface.getConnectedSFPSpeedMbits();
                StringBuffer msg = new StringBuffer(vSwitchSource.getClassId().toString())
                        .append(' ').append(vSwitchSource.getName()).append(". The SFP connector bit rate of ")
                        .append(sfpConnectedInterface.getClassId()).append(' ')
                        .append(sfpConnectedInterface.getAlias()).append(" (").append(sfpSpeed)
                        .append(" Mbit) is lower than the interface bit rate (").append(ifSpeed).append(" Mbit)");
                addAlarm(openAlarms, AlarmType.SFP_SPEED_TOO_LOW, source, vSwitchSource, msg.toString(), sfpConnectedInterface);
            }
        }
        // Hardware alarms need a connected switch and a non-null hardware object. They name the
        // device with ClassID.VSWITCH rather than the switch's own class id, and use the addAlarm
        // overload without the separate switch argument.
        if (vSwitchSource.isConnected()) {
            HardwareImpl hardware = vSwitchSource.getHardware();
            if (hardware != null) {
                // The fan checks (faulty, critical, no fan) are separate flags, so hardware that
                // reports several at once gets one alarm for each; nothing here makes them
                // exclusive.
                if (hardware.isFanFaulty()) {
                    StringBuffer msg = new StringBuffer(ClassID.VSWITCH.toString());
                    msg.append(" ").append(vSwitchSource.getName()).append(". Only two fans are working");
                    addAlarm(openAlarms, AlarmType.HARDWARE_FAN_FAULTY, source, msg.toString());
                }
                if (hardware.isFanCritical()) {
                    StringBuffer msg = new StringBuffer(ClassID.VSWITCH.toString());
                    msg.append(" ").append(vSwitchSource.getName()).append(". Only one fan is working");
                    addAlarm(openAlarms, AlarmType.HARDWARE_FAN_CRITICAL, source, msg.toString());
                }
                if (hardware.isPowerSupplyFaulty()) {
                    StringBuffer msg = new StringBuffer(ClassID.VSWITCH.toString());
                    msg.append(" ").append(vSwitchSource.getName()).append(". Only one power supply is working");
                    addAlarm(openAlarms, AlarmType.HARDWARE_POWER_SUPPLY_FAULTY, source, msg.toString());
                }
                // Warning alarms quote the warning threshold, while the critical alarms below
                // quote the factory threshold. The checks are independent, so a warning and a
                // critical alarm for the same sensor can both be raised in one pass.
                if (hardware.isCPUTempWarning()) {
                    StringBuffer msg = new StringBuffer(ClassID.VSWITCH.toString());
                    msg.append(" ").append(vSwitchSource.getName()).append(". The CPU temperature ");
                    msg.append(hardware.getCPUTemp().toString()).append(vSwitchSource.getTempUnits().toString());
                    msg.append(" crossed the threshold of acceptable temperature (above ");
                    msg.append(hardware.getCPUWarningTempThresh().toString()).append(vSwitchSource.getTempUnits()).append(")");
                    addAlarm(openAlarms, AlarmType.HARDWARE_CPU_TEMP_WARNING, source, msg.toString());
                }
                if (hardware.isOnBoardTempWarning()) {
                    StringBuffer msg = new StringBuffer(ClassID.VSWITCH.toString());
                    msg.append(" ").append(vSwitchSource.getName()).append(". The on-board temperature ");
                    msg.append(hardware.getOnBoardTemp().toString()).append(vSwitchSource.getTempUnits().toString());
                    msg.append(" crossed the threshold of acceptable temperature (above ");
                    msg.append(hardware.getOnBoardWarningTempThresh().toString()).append(vSwitchSource.getTempUnits()).append(")");
                    addAlarm(openAlarms, AlarmType.HARDWARE_ON_BOARD_TEMP_WARNING, source, msg.toString());
                }
                if (hardware.isCPUTempCritical()) {
                    StringBuffer msg = new StringBuffer(ClassID.VSWITCH.toString());
                    msg.append(" ").append(vSwitchSource.getName()).append(". The CPU temperature ").append(hardware.getCPUTemp().toString());
                    msg.append(vSwitchSource.getTempUnits().toString()).append(" crossed the threshold of acceptable temperature (above ");
                    msg.append(hardware.getCPUFactoryTempThresh().toString()).append(vSwitchSource.getTempUnits()).append(")");
                    addAlarm(openAlarms, AlarmType.HARDWARE_CPU_TEMP_CRITICAL, source, msg.toString());
                }
                if (hardware.isOnBoardTempCritical()) {
                    StringBuffer msg = new StringBuffer(ClassID.VSWITCH.toString());
                    msg.append(" ").append(vSwitchSource.getName()).append(", the on-board temperature ").append(hardware.getOnBoardTemp().toString());
                    msg.append(vSwitchSource.getTempUnits().toString()).append(" crossed the threshold of acceptable temperature (above ");
                    msg.append(hardware.getOnBoardFactoryTempThresh().toString()).append(vSwitchSource.getTempUnits()).append(")");
                    addAlarm(openAlarms, AlarmType.HARDWARE_ON_BOARD_TEMP_CRITICAL, source, msg.toString());
                }
                if (hardware.isNoFan()) {
                    StringBuffer msg = new StringBuffer(ClassID.VSWITCH.toString());
                    msg.append(" ").append(vSwitchSource.getName()).append(". No fan is working");
                    addAlarm(openAlarms, AlarmType.HARDWARE_NO_FAN, source, msg.toString());
                }
            }
        }
        // The returned list is used rather than the one passed in, so an override that builds a
        // new list is honoured.
        openAlarms = hasBadValues(openAlarms, source, vSwitch);
        return openAlarms;
    }

    @Override
    protected List<AlarmImpl> hasBadValues(List<AlarmImpl> openAlarms, GeneralLogicObject source, VSwitch vSwitch) throws RemoteException {
        // The base class's bad-value checks run first, and the trap-port check then appends to
        // whatever list they return.
        openAlarms = super.hasBadValues(openAlarms, source, vSwitch);
        VSwitchImpl vSwitchSource = (VSwitchImpl) source;
        // A null result means no bad parameters and raises nothing.
        List<Parameter> badValues = vSwitchSource.getParametersBadValue(vSwitchSource);
        if (badValues != null) {
            for (Parameter parameter : badValues) {
                // Only the trap UDP port parameter raises an alarm in this loop, and other bad
                // parameters are ignored here. If that code appears more than once in the list,
                // addAlarm is called once per occurrence.
                if (parameter.getCode().equals(ParameterCode.VSWITCH_TRAP_UDP_PORT)) {
                    StringBuffer msg = new StringBuffer(vSwitchSource.getClassId().toString());
                    msg.append(" ").append(vSwitchSource.getName()).append(" trap port ").append(vSwitchSource.getTrapPort());
                    msg.append(" is already in use.  Change the trap port in ").append(ClassID.VSWITCH).append(" -> Properties -> SNMP");
                    msg.append(" to receive traps from this ").append(vSwitchSource.getClassId());
                    addAlarm(openAlarms, AlarmType.VSWITCH_TRAP_PORT_IS_IN_USE, source, vSwitchSource, msg.toString());
                }
            }
        }
        return openAlarms;
    }

    @Override
    public List<AlarmImpl> checkForAlarmsToClose(GeneralLogicObject source, VSwitchImpl vSwitch, List<AlarmImpl> openAlarms) throws RemoteException {
        VSwitchImpl vSwitchSource = (VSwitchImpl) source;
        List<AlarmImpl> closeAlarms = super.checkForAlarmsToClose(source, vSwitch, openAlarms);
        // Each open alarm is tested only against the condition for its own type. Types with no
        // branch below are not added here, so they close only if the base call already listed
        // them.
        for (AlarmImpl alarm : openAlarms) {
            if (alarm.getType().equals(AlarmType.VSWITCH_DISCONNECTED)) {
                // Only reconnection closes this alarm; the status of the other checks does not
                // matter.
                if (vSwitchSource.isConnected())
                    closeAlarms.add(alarm);
            } else if (alarm.getType().equals(AlarmType.VSWITCH_TAKEOVER)) {
                // Only isUnderTakeover is checked, so losing the partner switch or the connection
                // does not close a takeover alarm.
                if (!vSwitchSource.isUnderTakeover())
                    closeAlarms.add(alarm);
            } else if (alarm.getType().equals(AlarmType.LINK_DOWN)) {
                List<InterfaceTableRowImpl> linkDownInterfaces = vSwitchSource.getLinkDownInterfaces();
                // contains relies on the row type's equals, so the alarm's key object must equal a
                // row in the fresh list for the alarm to stay open.
                if (!linkDownInterfaces.contains(alarm.getAdditionalKeyObject()))
                    closeAlarms.add(alarm);
            } else if (vSwitchSource.isSupportSFP() && alarm.getType().equals(AlarmType.SFP_SPEED_TOO_HIGH)) {
                List<SFPConnectedInterfaceImpl> interfaces = vSwitchSource.getTooHighSpeedSFPInterfaces();
                if (!interfaces.contains(alarm.getAdditionalKeyObject()))
                    closeAlarms.add(alarm);
            } else if (vSwitchSource.isSupportSFP() && alarm.getType().equals(AlarmType.SFP_SPEED_TOO_LOW)) {
                List<SFPConnectedInterfaceImpl> interfaces = vSwitchSource.getTooLowSpeedSFPInterfaces();
                if (!interfaces.contains(alarm.getAdditionalKeyObject()))
                    closeAlarms.add(alarm);
            } else if (alarm.getType().equals(AlarmType.VSWITCH_TRAP_PORT_IS_IN_USE)) {
                // The alarm stays open while any bad value carries the trap port code; a null or
                // empty list closes it.
                List<Parameter> badValues = vSwitchSource.getParametersBadValue(vSwitchSource);
                boolean close = true;
                if (badValues != null) {
                    for (Parameter parameter : badValues) {
                        if (parameter.getCode().equals(ParameterCode.VSWITCH_TRAP_UDP_PORT)) {
                            close = false;
                            break;
                        }
                    }
                }
                if (close)
                    closeAlarms.add(alarm);
            } else if (AlarmType.HARDWARE_CPU_TEMP_WARNING.equals(alarm.getType())) {
                // A null hardware object keeps the alarm open, because closing needs hardware that
                // reports the condition gone. Every hardware branch below follows the same rule,
                // and none of them checks the connection state.
                HardwareImpl hardware = vSwitchSource.getHardware();
                if (hardware != null && !hardware.isCPUTempWarning()) {
                    closeAlarms.add(alarm);
                }
            } else if (AlarmType.HARDWARE_CPU_TEMP_CRITICAL.equals(alarm.getType())) {
                HardwareImpl hardware = vSwitchSource.getHardware();
                if (hardware != null && !hardware.isCPUTempCritical()) {
                    closeAlarms.add(alarm);
                }
            } else if (AlarmType.HARDWARE_FAN_FAULTY.equals(alarm.getType())) {
                HardwareImpl hardware = vSwitchSource.getHardware();
                if (hardware != null && !hardware.isFanFaulty()) {
                    closeAlarms.add(alarm);
                }
            } else if (AlarmType.HARDWARE_FAN_CRITICAL.equals(alarm.getType())) {
                HardwareImpl hardware = vSwitchSource.getHardware();
                if (hardware != null && !hardware.isFanCritical()) {
                    closeAlarms.add(alarm);
                }
            } else if (AlarmType.HARDWARE_ON_BOARD_TEMP_WARNING.equals(alarm.getType())) {
                HardwareImpl hardware = vSwitchSource.getHardware();
                if (hardware != null && !hardware.isOnBoardTempWarning()) {
                    closeAlarms.add(alarm);
                }
            } else if (AlarmType.HARDWARE_ON_BOARD_TEMP_CRITICAL.equals(alarm.getType())) {
                HardwareImpl hardware = vSwitchSource.getHardware();
                if (hardware != null && !hardware.isOnBoardTempCritical()) {
                    closeAlarms.add(alarm);
                }
            } else if (AlarmType.HARDWARE_POWER_SUPPLY_FAULTY.equals(alarm.getType())) {
                HardwareImpl hardware = vSwitchSource.getHardware();
                if (hardware != null && !hardware.isPowerSupplyFaulty()) {
                    closeAlarms.add(alarm);
                }
            } else if (AlarmType.HARDWARE_NO_FAN.equals(alarm.getType())) {
                HardwareImpl hardware = vSwitchSource.getHardware();
                if (hardware != null && !hardware.isNoFan()) {
                    closeAlarms.add(alarm);
                }
            } else if (AlarmType.VSWITCH_LOW_MEMORY.equals(alarm.getType())) {
                // Any status other than LOW_MEMORY closes the alarm, including a null status,
                // since equals on the constant returns false for null.
                if (!VSwitchStatusConstant.LOW_MEMORY.equals(vSwitchSource.getVSwitchStatus())) {
                    closeAlarms.add(alarm);
                }
            }
        }
        return closeAlarms;
    }


    @Override
    protected boolean isRedundant(GeneralLogicObject source) throws RemoteException {
        // Returns true for every source, whatever the switch's state.
        return true;
    }
}
