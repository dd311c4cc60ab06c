/*
 * Builds the right-click menu for the snapshots table, grouping expose and unexpose, activate and
 * deactivate, a rollback group, synchronize, alarms, delete and properties, with separators
 * between the groups. Most entries are action instances owned by the SrSnapshotsTablePanel and
 * reached through m_table, which setWorkWith fills by casting the component given to the
 * constructor. The ordered list is handed to attachActions once it is complete.
 */
package com.talbenor.nms.client.gui.volume.snapshot;

import com.talbenor.nms.client.data.volume.VolumeManager;
import com.talbenor.nms.client.gui.SrDefaultPopupMenu;
import com.talbenor.nms.client.gui.actions.AlarmAction;
import com.talbenor.nms.client.gui.actions.EmptyAction;
import com.talbenor.nms.client.gui.actions.SynchronizeElementAction;
import com.talbenor.nms.client.gui.actions.delete.DeleteAction;
import com.talbenor.nms.server.license.SrLicenseTreePath;

import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JPopupMenu;

public class SrSnapshotsTablePopupMenu extends SrDefaultPopupMenu {
    protected SrSnapshotsTablePanel m_table;

    public SrSnapshotsTablePopupMenu(SrSnapshotsTablePanel workWith) {
        super(workWith);
        Vector actions = new Vector(8);
        actions.add(workWith.myExposeAction);
        actions.add(workWith.myUnexposeAction);
        // The boolean selects which of the two snapshot actions is built; both instances share the
        // panel's view and controller.
        actions.add(new VolumeManager.ActivateDeactivateSnapshot(true, workWith.myView, workWith.myController));
        actions.add(new VolumeManager.ActivateDeactivateSnapshot(false, workWith.myView, workWith.myController));
        // The restore entries are added as one nested Vector rather than as separate actions, so
        // they stay together in the order getRestorteActions builds them.
        actions.add(getRestorteActions());
        actions.add(new JPopupMenu.Separator());
        actions.add(getSynchronizeAction());
        actions.add(new JPopupMenu.Separator());
        actions.add(getAlarmsMenu());
        actions.add(new JPopupMenu.Separator());
        actions.add(getDeleteAction());
        actions.add(new JPopupMenu.Separator());
        actions.add(asProperties(workWith.snapshotVolumeProperties));

        // Entries appear in the order they were added above.
        attachActions(actions);
    }

    /**
     * Override this method in inherit classes to customize the class needing to work with
     *
     * @param workWith
     */
    @Override
    protected void setWorkWith(JComponent workWith) {
        super.setWorkWith(workWith);
        // The cast throws ClassCastException for any component that is not an
        // SrSnapshotsTablePanel; the stored reference feeds getRestorteActions and the action
        // getters below.
        m_table = (SrSnapshotsTablePanel) workWith;
    }

    /**
     * Heads the group with an EmptyAction labelled "Rollback...", followed by the panel's start,
     * abort and delete restore-operation actions; m_table must already be set when this runs.
     */
    private Vector getRestorteActions() {
        Vector restoreMenuVec = new Vector();
        restoreMenuVec.add(new EmptyAction("Rollback...",
            true, true, SrLicenseTreePath.GENERAL_PATH));
        restoreMenuVec.add(m_table.startRestoreAction );
        restoreMenuVec.add(m_table.abortRestoreOperation);
        restoreMenuVec.add(m_table.myDeleteRestoreOperation);

        return restoreMenuVec;
    }

    @Override
    protected void innerReset() {
    }

    @Override
    public SynchronizeElementAction getSynchronizeAction() {
        // Returns no synchronize action for snapshots; the constructor still adds this result
        // between two separators.
        return null;
    }

    @Override
    public AlarmAction getSpecificAlarmsAction() {
        return m_table.myOpenSpecificAlarmsAction;
    }

    @Override
    public AlarmAction getPropagatedAlarmsAction() {
        return m_table.myOpenPropagatedAlarmsAction;
    }

    @Override
    public DeleteAction getDeleteAction() {
        return m_table.myDeleteAction;
    }


}
