package com.talbenor.swing.jwf;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.swing.actions.OperationController;
import com.talbenor.swing.actions.SrAction;
import com.talbenor.util.concurrent.SrExecutionException;
import com.talbenor.util.concurrent.SrFuture;

import java.util.Collections;

import javax.swing.SwingUtilities;

/**
 * runnable that performs a transaction and then waits until it is stopped.
 * 
 */
public abstract class WizardTransaction implements Runnable {
    private static SrLogger theLogger = SrLogger.getLogger();
    Object m_synchronizeLock = new Object();
    Thread m_invokingThread;
    private boolean m_needSynchronization = true;
    private boolean myIsSuccess = true;


  // -----------------------------------------------------------------------
  // [Runnable] API
  // -----------------------------------------------------------------------

  /**
   * Runs the transaction and then waits until <code>stop</code> is called
   * by another thread. sets <code>m_invokingThread</code> 
   * to be the Thread in which the transaction was invoked
   * 
   */
  @Override
  public final void run() {

    // Recorded so stop() can tell whether it is being called from inside transaction() on this
    // same thread.
    m_invokingThread = Thread.currentThread();
    transaction();
        // If transaction() called stop() on this thread, the flag is already false and run returns
        // without waiting.
        if (m_needSynchronization) {
            synchronized (m_synchronizeLock) {
                try {
                    // The wait lasts until another thread calls stop(), which notifies this lock.
                    m_synchronizeLock.wait();
                }
                catch (InterruptedException e) {
                    // An interrupt ends the wait; the trace is printed and run returns.
                    e.printStackTrace();
                }
            }
        }
  }

  /**
   * <code>stop</code> - stops the transaction. can be invoked by any thread:<br>
   * <ul>
   * <li>if it is not the invoking thread, it notifies the lock the
   * transaction waits on</li>
   * <li>if it is the invoking thread, the transaction will not wait after it
   * ends.</li>
   * </ul>
   */
  public final void stop() {

    // Before run starts, m_invokingThread is null, so a stop() from any thread takes the notify
    // branch.
    if (m_invokingThread != Thread.currentThread()) {
      synchronized (m_synchronizeLock) {
        m_synchronizeLock.notifyAll();
      }
    } else {
      m_needSynchronization = false;
    }
  }

  /**
   * <code>transaction</code> - do the actions that are to perform in the
   * transaction
   */
  protected abstract void transaction();
  
  /**
   * blocks the actions of the owner while the given future runs, waits for it,
   * records whether it succeeded and then stops the transaction.
   */
  protected void waitAndBlockActions(SrFuture<Void> aActFuture, OperationController aOwner) {
    // aActFuture.get() below blocks, so a call from the event dispatch thread is reported here.
    theLogger.logAndAssert(SrLogCategories.ERROR, !SwingUtilities.isEventDispatchThread(), new Object[]{"This method should not be performed by the Event Dispather Thread"});

    // The owner's actions are blocked first, so they stay blocked while get() waits.
    SrAction.blockActions(Collections.singleton(aActFuture), aOwner);
    try {
      aActFuture.get();
      myIsSuccess = true;
    } catch (SrExecutionException e) {
      myIsSuccess = false;
    } catch (InterruptedException e) {
      myIsSuccess = false;
    } finally {
      // In finally, so the waiting run() is released whether the future succeeded, failed or was
      // interrupted.
      stop();
    }
  }
  
  /**
   * Starts as true and becomes false only when waitAndBlockActions sees a failed or interrupted
   * future.
   */
  boolean isSuccess() {
    return myIsSuccess;
  }
}
