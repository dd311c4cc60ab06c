/*
 * Shows the alarm table backed by the shared SrAlarmsTableModel instance in a dialog titled
 * "Current Alarms". Closing the window only hides it, so the same dialog can be shown again.
 */
package com.talbenor.nms.client.gui.alarm.dialogs;

import com.talbenor.nms.client.data.alarm.SrAlarmsTableModel;
import com.talbenor.nms.client.gui.alarm.SrAlarmsTablePanel;
import com.talbenor.swing.LookAndFill;
import com.talbenor.swing.SrPanel;

import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

@SuppressWarnings("serial")
public class CurrentAlarmsDialog extends AlarmsDialog {

    public CurrentAlarmsDialog(Window owner) {
        super(owner, "Current Alarms");

        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                exit();
            }
        });
    }

    /**
     * Hides without disposing. FilteredAlarmsDialog overrides this to also dispose.
     */
    protected void exit() {
        setVisible(false);
    }

    protected void initComponents() {
    }

    @Override
    protected SrPanel createTablePanel() {
        SrAlarmsTablePanel pan = new SrAlarmsTablePanel(SrAlarmsTableModel.getInstance());
        // Connects the table panel to m_pane so that table events reach the superclass pane.
        pan.addAlarmsTableListener(m_pane);
        table = pan.getTable();
        pan.getScrollPane().getViewport().setBackground(LookAndFill.TABLE_SCROLL_BACKGROUND_COLOR);
        return pan;
    }
}
