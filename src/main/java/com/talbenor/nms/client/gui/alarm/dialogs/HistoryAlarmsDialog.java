/*
 * Pages through historical alarms in a dialog with Previous and Next buttons and a status label.
 * createTablePanel creates the SrHistoryAlarmsTableModel and registers this dialog as its
 * listener, and the buttons ask the model to load the adjacent page. The model's loading and
 * connection-error callbacks disable both buttons and show a message. Its loaded callback clears
 * the message and enables each button by hasPrevious and hasNext. Closing only hides the dialog,
 * and initialize resets the model and clears m_pane.
 */
package com.talbenor.nms.client.gui.alarm.dialogs;

import com.talbenor.nms.client.data.alarm.SrHistoryAlarmsTableModel;
import com.talbenor.nms.client.event.alarm.HistoryAlarmsTableModelEvent;
import com.talbenor.nms.client.event.alarm.HistoryAlarmsTableModelListener;
import com.talbenor.nms.client.gui.alarm.SrHistoryAlarmsTablePanel;
import com.talbenor.swing.LookAndFill;
import com.talbenor.swing.SrPanel;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;

@SuppressWarnings("serial")
public class HistoryAlarmsDialog extends AlarmsDialog implements ActionListener, HistoryAlarmsTableModelListener {

    private static final String PREVIOUS = "< Previous";
    private static final String NEXT = "Next >";

    private JLabel loadingLbl;
    private SrHistoryAlarmsTableModel model;
    private JButton next;
    private JButton previous;

    public HistoryAlarmsDialog(JFrame owner) {
        super(owner, "Alarms History");
        model.initialize();

        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                exit();
            }
        });
    }

    public void initialize() {
        model.initialize();
        m_pane.clear();
    }

    /**
     * Needs createButtonsPanel to have created both buttons. Each button follows the model, e.g.
     * when hasPrevious is false and hasNext is true, only Next is enabled.
     */
    public void setButtonsEnable() {
        next.setEnabled(model.hasNext());
        previous.setEnabled(model.hasPrevious());
    }

    protected void exit() {
        setVisible(false);
    }

    protected void initComponents() {
    }

    @Override
    protected SrPanel createTablePanel() {
        model = new SrHistoryAlarmsTableModel();
        model.addHistoryAlarmsTableModelListener(this);

        SrHistoryAlarmsTablePanel pan = new SrHistoryAlarmsTablePanel(model);
        pan.addAlarmsTableListener(m_pane);
        table = pan.getTable();
        pan.getScrollPane().getViewport().setBackground(LookAndFill.TABLE_SCROLL_BACKGROUND_COLOR);

        return pan;
    }

    protected SrPanel createButtonsPanel() {
        SrPanel panel = super.createButtonsPanel();
        
        previous = new JButton(PREVIOUS);
        previous.addActionListener(this);
        previous.setActionCommand(PREVIOUS);
        
        next = new JButton(NEXT);
        next.setActionCommand(NEXT);
        next.addActionListener(this);
        // Gives Next the same preferred size as Previous so that the two buttons match in size.
        next.setPreferredSize(previous.getPreferredSize());
        
        buttonsPanel.add(next, 0);
        // Both insert at index 0, so Previous ends up first, then Next, then the buttons the
        // superclass added.
        buttonsPanel.add(previous, 0);
        
        return panel;
    }
    
    protected SrPanel createLabelPanel() {
        SrPanel panel = new SrPanel();
        panel.setLayout(new FlowLayout(FlowLayout.LEFT));
        loadingLbl = new JLabel("");
        panel.add(loadingLbl);
        return panel;
    }

    public void actionPerformed(ActionEvent e) {
        String command = e.getActionCommand();

        boolean forward = true;

        // Any command other than PREVIOUS pages forward, since forward starts as true.
        if (command.equalsIgnoreCase(PREVIOUS)) forward = false;
        else if (command.equalsIgnoreCase(NEXT)) forward = true;

        ((SrHistoryAlarmsTableModel) table.getModel()).addAlarms(forward);
    }

    public void loadingHistoryAlarms(HistoryAlarmsTableModelEvent e) {
        disableButtonAndDisplayMsg("Loading History Alarms, Please wait...");
    }

    public void historyAlarmsLoaded(HistoryAlarmsTableModelEvent e) {
        loadingLbl.setText("");
        setButtonsEnable();
    }

    public void serverConnectionError(HistoryAlarmsTableModelEvent aEvent) {
        disableButtonAndDisplayMsg("Can not load history alarms, the connection to the server is inactive.");
    }

    private void disableButtonAndDisplayMsg(String aMsg) {
        loadingLbl.setText(aMsg);
        // Also clears m_pane and disables both buttons until historyAlarmsLoaded enables them
        // again.
        m_pane.clear();
        next.setEnabled(false);
        previous.setEnabled(false);
    }
}
