/*
 * Lays out a dialog that lists alarms in a table, with a text pane for one alarm, a row-count
 * label, and Print and Close buttons below it. Subclasses supply initComponents, which init runs
 * from the constructor before layout. initComponents must leave the table field set, since layout
 * wraps it in a scroll pane and the row count reads it. A model listener refreshes the count on
 * every change. setVisible, show and dispose are each submitted to EventDispatcherTask, whose
 * runnables call the inherited versions through private helpers.
 */
package com.talbenor.nms.client.gui.alarm.dialogs;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.gui.alarm.AlarmsTextPane;
import com.talbenor.swing.EventDispatcherTask;
import com.talbenor.swing.ImageObject;
import com.talbenor.swing.LookAndFill;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.SrScrollPane;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.PrintJob;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.border.EmptyBorder;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.text.DefaultStyledDocument;

public abstract class AlarmsDialog extends JDialog {
    protected JTable table;
    protected JButton closeBtn;
    protected JLabel totalRowsLbl;
    protected SrPanel labelPanel;
    protected SrPanel buttonsPanel;
    protected AlarmsTextPane m_pane;

    private SrPanel selectedAlarmPanel;

    public AlarmsDialog(Window owner, String title) {
        super(owner, title);
        // Closing the window calls the overridden dispose, so that path also goes through the task
        // queue.
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);

        // init runs inside the constructor, so a subclass's initComponents executes before that
        // subclass's own field initializers and constructor body.
        init();
    }

    protected void init() {
        setIconImage(ImageObject.APP_ICON.getImageIcon().getImage());

        initComponents();

        layoutComponents();

        // The listener is added after layoutComponents because setStatusMessage writes to
        // totalRowsLbl, which createSelectedAlarmPanel creates.
        table.getModel().addTableModelListener(new TableModelListener() {
            public void tableChanged(TableModelEvent e) {
                setStatusMessage();
            }
        });

        // Sets the count for rows already present, before any change event arrives.
        setStatusMessage();

        setSize(750, 500);

        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // The top-left corner is placed at a quarter of the screen size; on a 1920x1080 screen
        // that is 480,270.
        setLocation(screenSize.width / 4, screenSize.height / 4);
    }

    private void setStatusMessage() {
        totalRowsLbl.setText("Total " + table.getRowCount() + " items");
    }

    private void layoutComponents() {
        getContentPane().setLayout(new BorderLayout());

        // createButtonsPanel assigns the inner button row to buttonsPanel, and this assignment
        // replaces it with the outer panel that method returns.
        buttonsPanel = createButtonsPanel();
        selectedAlarmPanel = createSelectedAlarmPanel();
        SrPanel tablePanel = createTablePanel();

        SrPanel southPanel = new SrPanel();
        southPanel.setLayout(new BorderLayout());
        southPanel.add(selectedAlarmPanel, BorderLayout.CENTER);
        southPanel.add(buttonsPanel, BorderLayout.SOUTH);

        getContentPane().add(tablePanel, BorderLayout.CENTER);
        getContentPane().add(southPanel, BorderLayout.SOUTH);
    }

    protected SrPanel createSelectedAlarmPanel() {
        SrPanel panel = new SrPanel();

        m_pane = new AlarmsTextPane(new DefaultStyledDocument());
        m_pane.setEditable(false);
        m_pane.setBorder(BorderFactory.createLineBorder(Color.gray, 3));

        totalRowsLbl = new JLabel();
        totalRowsLbl.setFont(LookAndFill.STATUSBAR_LABEL_FONT);
        totalRowsLbl.setForeground(LookAndFill.STATUSBAR_LABEL_FOREGROUND);

        // This local panel shadows the labelPanel field, which createButtonsPanel sets.
        SrPanel labelPanel = new SrPanel();
        labelPanel.setLayout(new FlowLayout());
        labelPanel.add(totalRowsLbl);

        panel.setLayout(new BorderLayout());
        panel.add(m_pane, BorderLayout.CENTER);
        panel.add(labelPanel, BorderLayout.SOUTH);
        panel.setBorder(new EmptyBorder(3, 3, 3, 3));

        return panel;
    }

    protected SrPanel createButtonsPanel() {
        labelPanel = createLabelPanel();
        buttonsPanel = new SrPanel();
        buttonsPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));

        JButton printBtn = new JButton("Print");
        printBtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                printTable();
            }
        });

        closeBtn = new JButton("Close");
        closeBtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                exit();
            }
        });

        buttonsPanel.add(printBtn);
        buttonsPanel.add(closeBtn);

        SrPanel panel = new SrPanel();
        panel.setLayout(new BorderLayout());
        panel.add(labelPanel, BorderLayout.WEST);
        panel.add(buttonsPanel, BorderLayout.EAST);
        return panel;
    }

    /**
     * Subclass hook; the returned panel is placed to the left of the buttons.
     */
    protected SrPanel createLabelPanel() {
        return new SrPanel();
    }

    protected SrPanel createTablePanel() {
        SrPanel mainPanel = new SrPanel();
        mainPanel.setLayout(new BorderLayout());
        mainPanel.setBorder(new EmptyBorder(8, 8, 8, 8));
        SrScrollPane scroll = new SrScrollPane(table);
        scroll.getViewport().setBackground(LookAndFill.TABLE_SCROLL_BACKGROUND_COLOR);
        mainPanel.add(scroll, BorderLayout.CENTER);
        return mainPanel;
    }

    protected void exit() {
        // Both calls go through the overrides below and are queued to EventDispatcherTask.
        setVisible(false);
        dispose();
    }

    protected void printTable() {
        Frame printJobWindow = null;
        Window alarmDialogOwner = getOwner();
        // getPrintJob needs a Frame, so an owner that is not a frame falls back to the client's
        // main frame.
        if (alarmDialogOwner instanceof Frame) {
            printJobWindow = (Frame) alarmDialogOwner;
        } else {
            printJobWindow = ClientLoader.getMainFrame();
        }

        PrintJob thePrintJob = Toolkit.getDefaultToolkit().getPrintJob(printJobWindow, "print1 ", null);
        // getPrintJob returns null when the user cancels the print dialog, and nothing is printed
        // then.
        if (thePrintJob != null) {
            Graphics g = thePrintJob.getGraphics();
            table.print(g);
            table.printComponents(g);
            g.dispose();
            thePrintJob.end();
        }
    }

    protected abstract void initComponents();

    // Visibility changes and disposal are handed to the event dispatch thread.
    public void setVisible(boolean visible) {
        final boolean fVisible = visible;
        final Runnable r = new Runnable() {
            public void run() {
                setItVisible(fVisible);
            }
        };

        EventDispatcherTask.submit(r);

    }

    /**
     * The Runnable calls this helper so that the inherited show or hide runs on the dialog itself
     * rather than going back through the overrides (super.setVisible(true) calls show()).
     */
    private void setItVisible(boolean visible) {
        if (visible) {
            letItShow();
        } else {
            super.setVisible(false);
        }
    }

    public void show() {
        final Runnable r = new Runnable() {
            public void run() {
                letItShow();
            }
        };

        EventDispatcherTask.submit(r);
    }

    private void letItShow() {
        // Calling super.show directly skips the overridden show, which would only queue another
        // task.
        super.show();
    }

    public void dispose() {
        final Runnable r = new Runnable() {
            public void run() {
                disposeMe();
            }
        };

        EventDispatcherTask.submit(r);
    }

    private void disposeMe() {
        // Calling dispose here instead of super.dispose would resubmit the task endlessly.
        super.dispose();
    }
}
