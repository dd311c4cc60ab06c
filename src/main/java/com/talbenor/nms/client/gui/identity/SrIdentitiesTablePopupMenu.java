/*
 * Builds the right-click menu for the identities table from actions owned by
 * SrIdentitiesTablePanel, so the menu and the panel act on the same selection. The constructor
 * lays out the synchronize entry, the alarms submenu, delete and properties, with separators
 * between them. The synchronize and propagated-alarms getters return null. The delete and
 * specific-alarms getters read m_table, which only setWorkWith assigns. validateActions returns
 * null when no row is selected, before the base validation runs.
 */
package com.talbenor.nms.client.gui.identity;

import com.talbenor.nms.client.gui.SrDefaultPopupMenu;
import com.talbenor.nms.client.gui.actions.AlarmAction;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.client.gui.actions.SynchronizeElementAction;
import com.talbenor.nms.client.gui.actions.delete.DeleteAction;

import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JPopupMenu;

public class SrIdentitiesTablePopupMenu extends SrDefaultPopupMenu {

    protected SrClientAction m_delete;
    protected SrIdentitiesTablePanel m_table;
    /**
     * constructor.
     * @param workWith parent ui element.
     */
    public SrIdentitiesTablePopupMenu(SrIdentitiesTablePanel workWith) {
        super(workWith);

        ArrayList actions = new ArrayList();
        // getSynchronizeAction returns null, so the list's first entry is null.
        actions.add(getSynchronizeAction());
        actions.add(new JPopupMenu.Separator());

        Vector alarmMenu = getAlarmsMenu();

        actions.add(alarmMenu);

        actions.add(new JPopupMenu.Separator());
        m_delete = getDeleteAction();
        actions.add(m_delete);
        actions.add(new JPopupMenu.Separator());

        actions.add(asProperties(workWith.identityPropertiesAction));

        attachActions(actions);
    }
    protected void setWorkWith(JComponent workWith)
    {
        super.setWorkWith(workWith);
        // Keeps a typed reference; the cast throws for any component other than an
        // SrIdentitiesTablePanel.
        m_table = (SrIdentitiesTablePanel)workWith;
    }
    protected List validateActions(MouseEvent e)
    {
        int[] selected = m_table.getSelectedRows();
        // An empty selection skips the base validation entirely.
        if (selected.length == 0)
        {
            return null;
        }

        return super.validateActions(e);
    }
    public AlarmAction getSpecificAlarmsAction()
    {
        return m_table.mySpecificAlarmsAction;
    }

    public AlarmAction getPropagatedAlarmsAction()
    {
        return null;
    }

    public SynchronizeElementAction getSynchronizeAction()
    {
        return null;
    }

    /**
     *
     * @return delete action used by the table.
     */
    public DeleteAction getDeleteAction() {
            return  m_table.myDeleteAction;
    }

    protected void innerReset() {
    }


}
