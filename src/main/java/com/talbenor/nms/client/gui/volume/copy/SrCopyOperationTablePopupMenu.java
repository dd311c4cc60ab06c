package com.talbenor.nms.client.gui.volume.copy;

import com.talbenor.nms.client.gui.SrDefaultPopupMenu;
import com.talbenor.nms.client.gui.actions.AlarmAction;
import com.talbenor.nms.client.gui.actions.SynchronizeElementAction;
import com.talbenor.nms.client.gui.actions.delete.DeleteAction;

import java.util.Vector;

/**
 * Popup menu for the copy operation table
 *
 */
public class SrCopyOperationTablePopupMenu extends SrDefaultPopupMenu {

    private SrCopyOperationTablePanel m_table;

    /**
     * Constructs a menu
     *
     * @param workWith the copy operation table panel we are working with
     */
    public SrCopyOperationTablePopupMenu(SrCopyOperationTablePanel workWith) {
        super(workWith);
        m_table = workWith;

        // The menu offers abort, restart and delete in this order.
        Vector actions = new Vector(3);
        actions.add(workWith.abortCopyOperationAction);
        actions.add(workWith.restartCopyOperationAction);
        actions.add(m_table.myDeleteCopyOperation);
        attachActions(actions);
    }

    /**
     * Does nothing
     */
    protected void innerReset() {
    }

    /**
     * @return null
     */
    public AlarmAction getSpecificAlarmsAction() {
        return null;
    }

    /**
     * @return null
     */
    public AlarmAction getPropagatedAlarmsAction() {
        return null;
    }

    /**
     * @return null
     */
    public SynchronizeElementAction getSynchronizeAction() {
        return null;
    }

    /**
     * @return null
     */
    public DeleteAction getDeleteAction() {
        // Delete is offered through the attached actions list, not through this accessor.
        return null;
    }
   


}
