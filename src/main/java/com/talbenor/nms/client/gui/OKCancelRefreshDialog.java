/*
 * Adds a Refresh button and an optional Swing timer to an OK/Cancel dialog, so that a subclass's
 * doOnRefresh runs on demand or on a repeating schedule. Button clicks and timer ticks both go
 * through refreshInvoked, which calls doOnRefresh and then stamps the message area with "Last
 * update" and the current time. The two paths hand the returned futures to different
 * SrClientAction calls. startRefreshTimer creates the timer, or retunes and restarts it, and
 * always runs one refresh at once. stopTimer, which dispose also calls, stops both timer fields
 * and clears them.
 */
package com.talbenor.nms.client.gui;

import com.talbenor.nms.client.data.SystemObjectNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.util.concurrent.SrFuture;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collection;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.Timer;

public abstract class OKCancelRefreshDialog<T extends SystemObjectNode>
    extends SrOKCancelDialog<T> {

  private Timer refreshTimer = null;
  private Timer timerCounter = null;

  /**
   * Refresh interval in whole seconds, computed in setLastUpdateText from the timer delay; it
   * stays -1 until a timer exists.
   */
  int counter = -1;

  private JButton btnRefresh;

  protected OKCancelRefreshDialog(JFrame owner, String title) {
    this(owner, title, true);
  }

  protected OKCancelRefreshDialog(JFrame owner, String title, ClusterNode workingCluster) {
    this(owner, title, true, workingCluster);
  }

  protected OKCancelRefreshDialog(JDialog owner, String title) {
    this(owner, title, true);
  }

  protected OKCancelRefreshDialog(JDialog owner, String title, ClusterNode workingCluster) {
    this(owner, title, true , workingCluster);
  }

  protected OKCancelRefreshDialog(JFrame frame, String title, boolean modal) {
    this(frame, title, modal, null);
  }

  protected OKCancelRefreshDialog(JFrame frame, String title, boolean modal, ClusterNode workingCluster) {
    super(frame, title, modal, workingCluster);
  }

  protected OKCancelRefreshDialog(JDialog dialog, String title, boolean modal) {
    this(dialog, title, modal, null);
  }

  protected OKCancelRefreshDialog(JDialog frame, String title, boolean modal, ClusterNode workingCluster) {
    super(frame, title, modal , workingCluster);
  }

  protected void setClusterTitle() {
  }

  protected void setSiteTitle(String siteAlias) {
  }

  @Override
  protected void setButtons() {
    super.setButtons();

    btnRefresh = new JButton();
    btnRefresh.setText("Refresh");
    btnRefresh.addActionListener(
        new ActionListener() {
          public void actionPerformed(ActionEvent e) {
            btnRefresh_actionPerformed(e);
          }
        });
    buttonsPanel.add(btnRefresh);
    // No timer exists yet during button setup, so only the timestamp text is written here.
    setLastUpdateText();
  }

  /**
   * The delay is in milliseconds, and it only affects a timer that already exists; before
   * startRefreshTimer this does nothing.
   */
  protected void setTimerDelay(int delay) {
    if (refreshTimer != null) {
      refreshTimer.setDelay(delay);
    }
  }

  /**
   * Called again while running, this reuses the same timer with the new delay and restarts its
   * countdown, so no second timer is created.
   */
  protected void startRefreshTimer(int delay) {
    if (refreshTimer == null) {
      ActionListener taskPerformer = new ActionListener() {
        public void actionPerformed(ActionEvent evt) {
          SrClientAction.waitAndInvokeController(refreshInvoked(),OKCancelRefreshDialog.this);
        }
      };
      refreshTimer = new Timer(delay, taskPerformer);
      refreshTimer.start();
      updateTimerCounterLabel();
    } else {
      refreshTimer.setDelay(delay);
      refreshTimer.restart();
    }
    // Runs one refresh right away, because a Swing Timer first fires only after its initial delay,
    // which is set to the same value.
    SrClientAction.waitAndInvokeController(refreshInvoked(),OKCancelRefreshDialog.this);

  }

  protected void stopTimer() {
    if (refreshTimer != null) {
      refreshTimer.stop();
      // Clearing the field makes the next startRefreshTimer build a fresh timer instead of
      // restarting a stopped one.
      refreshTimer = null;
    }

    if (timerCounter != null) {
      timerCounter.stop();
      timerCounter = null;
    }
  }

  private void btnRefresh_actionPerformed(ActionEvent e) {
    // A manual refresh goes through blockActions, while timer ticks use waitAndInvokeController.
    SrClientAction.blockActions(refreshInvoked(), OKCancelRefreshDialog.this);

  }

    /**
     * The timestamp is written once doOnRefresh returns its futures, which can be before the work
     * they represent has finished.
     */
    private Collection<?extends SrFuture<Void>> refreshInvoked() {
        Collection<?extends SrFuture<Void>> retVal = doOnRefresh();
    setLastUpdateText();

       return retVal;
    }

  private void setLastUpdateText() {
    String lastUpdate = new Date(System.currentTimeMillis()).toString();
    setMessageText("Last update: " + lastUpdate);

    if (refreshTimer != null) {
      // Integer division truncates; a 2500 ms delay gives 2.
      counter = refreshTimer.getDelay() / 1000;
      updateTimerCounterLabel();
    }
  }

  private void updateTimerCounterLabel() {
  }

  protected abstract Collection<?extends SrFuture<Void>> doOnRefresh();

  public void dispose() {
    // Timers are stopped before the window is disposed, so ticks stop calling doOnRefresh on a
    // disposed dialog.
    stopTimer();
    super.dispose();
  }
}
