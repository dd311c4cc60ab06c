package com.talbenor.swing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.Timer;

/**
 * This dialog provides 3 basic operations: Ok, Cancel,
 * and Refresh. Pressing the refresh button will cause the class to call the
 * actual implementation of {@link #doOnRefresh()} where the user can provide
 * the code for the refresh action, and update the display.
 * @see OKCancelDialog
 */
public abstract class OKCancelRefreshDialog extends OKCancelDialog
{

    /**
     * Dialog adding a Refresh button and an optional auto-refresh timer to OKCancelDialog. Every
     * refresh, whether from the button or a timer tick, runs doOnRefresh and then rewrites the
     * "Last update" message.
     */
    private JButton btnRefresh;
    private Timer refreshTimer = null;
    private Timer timerCounter = null;
    private JLabel timerCounterLabel;
    /**
     * Stays -1 until a refresh runs while the timer exists.
     */
    int counter = -1;

    protected OKCancelRefreshDialog(JFrame owner, String title)
    {
        super(owner, title);
    }

    protected OKCancelRefreshDialog(JDialog owner, String title)
    {
        super(owner, title);
    }

    protected OKCancelRefreshDialog(JFrame frame, String title, boolean modal)
    {
        super(frame, title, modal);
    }

    protected OKCancelRefreshDialog(JDialog dialog, String title,
                                    boolean modal)
    {
        super(dialog, title, modal);
    }

    /**
     * create the Refresh button and set the initial last update message.
     */
    protected void setButtons()
    {
        super.setButtons();

        btnRefresh = new JButton();
        btnRefresh.setText("Refresh");
        btnRefresh.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                btnRefresh_actionPerformed(e);
            }
        });
        buttonsPanel.add(btnRefresh);
        // Shows an initial "Last update" time as soon as the buttons are built.
        setLastUpdateText();
    }

    /**
     * Does nothing until startRefreshTimer has created the timer.
     */
    protected void setTimerDelay(int delay)
    {
        if (refreshTimer != null)
        {
            refreshTimer.setDelay(delay);
        }
    }

    /**
     * The first call creates and starts the timer. Later calls change the delay and restart it, so
     * the next tick is a full delay away.
     */
    protected void startRefreshTimer(int delay)
    {
        if (refreshTimer == null)
        {
            ActionListener taskPerformer = new ActionListener()
            {
                public void actionPerformed(ActionEvent evt)
                {
                    refreshInvoked();
                }
            };

            refreshTimer = new Timer(delay, taskPerformer);
            refreshTimer.start();
            updateTimerCounterLabel();
        }
        else
        {
            refreshTimer.setDelay(delay);
            refreshTimer.restart();
        }
        // Refreshes at once in both branches, so the display is current without waiting for the
        // first tick.
        refreshInvoked();
    }

    /**
     * Clears both timers so that a later startRefreshTimer builds a new one. Calling it again has
     * no effect.
     */
    protected void stopTimer()
    {
        if (refreshTimer != null)
        {
            refreshTimer.stop();
            refreshTimer = null;
        }
        if (timerCounter != null)
        {
            timerCounter.stop();
            timerCounter = null;
        }
    }

    private void btnRefresh_actionPerformed(ActionEvent e)
    {
        refreshInvoked();
    }

    private void refreshInvoked()
    {
        doOnRefresh();
        setLastUpdateText();
    }

    private void setLastUpdateText()
    {
        final String lastUpdate = new Date(System.currentTimeMillis()).toString();
        setMessageText(new StringBuffer("Last update: ").append(lastUpdate).toString());

        if (refreshTimer != null)
        {
            // Delay in whole seconds: 30000 ms gives 30, and any delay under 1000 ms gives 0.
            counter = refreshTimer.getDelay() / 1000;
            updateTimerCounterLabel();
        }
    }

    private void updateTimerCounterLabel()
    {
    }

    /**
     * this abstract method will be called when the "refresh" button on the
     * generic dialog will be pressed.
     */
    protected abstract void doOnRefresh();

    /**
     * Stops the timers first so no tick calls doOnRefresh after the dialog is disposed.
     */
    public void dispose()
    {
        stopTimer();
        super.dispose();
    }
}
