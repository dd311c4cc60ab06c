/*
 * Base popup menu for elements whose synchronize, delete and alarm actions are supplied by
 * subclasses. getAlarmsMenu builds the alarms submenu as a Vector. Its first element is the ALARMS
 * label, followed by the propagated and then the specific alarm action, each renamed to its menu
 * label. The logAndAssert calls check that each action's isSpecific flag matches its slot and that
 * at least one action exists.
 */
package com.talbenor.nms.client.gui;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.gui.actions.AlarmAction;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.client.gui.actions.SynchronizeElementAction;
import com.talbenor.nms.client.gui.actions.delete.DeleteAction;

import java.util.Vector;

import javax.swing.JComponent;

public abstract class SrDefaultPopupMenu extends SrClientPopupMenu {
    private static SrLogger theLogger = SrLogger.getLogger();

    public static final String PROPAGATED = "Propagated...";
    public static final String SPECIFIC = "Specific...";
    public static final String PROPERTIES = "Properties...";
    public static final String ALARMS = "Alarms";

    /**
     * Renames the given action in place and returns the same object, so an action can be wrapped
     * inline.
     */
    protected static SrClientAction asProperties(SrClientAction propertiesAct) {
        propertiesAct.setName(PROPERTIES);
        return propertiesAct;
    }

    /**
     * Replaced with a new vector on every getAlarmsMenu call, so it holds only the menu built
     * last.
     */
    protected Vector m_alarmActionVector;

    protected SrDefaultPopupMenu(JComponent workWith) {
        super(workWith);
    }

    protected abstract SynchronizeElementAction getSynchronizeAction();

    public abstract DeleteAction getDeleteAction();

    /**
     * With both actions present the result is ["Alarms", the propagated action renamed
     * "Propagated...", the specific action renamed "Specific..."]. Null actions are skipped, so
     * with neither the vector holds only the label.
     */
    protected final Vector getAlarmsMenu() {
        m_alarmActionVector = new Vector(3);
        m_alarmActionVector.add(ALARMS);
        AlarmAction propAlarmAct = getPropagatedAlarmsAction();
        if (propAlarmAct != null) {
            theLogger.logAndAssert(SrLogCategories.ERROR, !propAlarmAct.isSpecific(), new Object[]{"Propagated action is specific", getClass()});
            propAlarmAct.setName(PROPAGATED);
            m_alarmActionVector.add(propAlarmAct);
        }
        AlarmAction specificAlarmAct = getSpecificAlarmsAction();
        if (specificAlarmAct != null) {
            theLogger.logAndAssert(SrLogCategories.ERROR,
                    specificAlarmAct.isSpecific(),
                    new Object[]{"Specific action is not specific", getClass()});
            specificAlarmAct.setName(SPECIFIC);
            m_alarmActionVector.add(specificAlarmAct);

        }
        // Checked after both lookups, so a menu with only one alarm action passes.
        theLogger.logAndAssert(SrLogCategories.ERROR,
                propAlarmAct != null ||
                        specificAlarmAct != null,
                new Object[]{"Propagated alarms action is not supported by menu" + getClass()});
        return m_alarmActionVector;
    }

    public abstract AlarmAction getSpecificAlarmsAction();

    public abstract AlarmAction getPropagatedAlarmsAction();

}
