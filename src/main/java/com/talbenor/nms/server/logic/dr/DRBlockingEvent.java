/*
 * Lets a thread that raised a DR event block until another thread reports the event as processed:
 * waitOnLock waits on the private monitor, and lockNotify sets the processed flag and wakes a
 * waiter.
 */
package com.talbenor.nms.server.logic.dr;

import com.talbenor.nms.server.logic.ElementEventImpl;
import com.talbenor.nms.server.logic.LogicObjectImpl;

/**
 * DR event that a caller can wait on until it has been processed.
 */

public class DRBlockingEvent extends DREvent {

    Object lock = new Object();
    /**
     * Read and written only while holding lock. Because it is checked before waiting, a lockNotify
     * that runs before waitOnLock does not leave the caller blocked.
     */
    private boolean isAlreadyProcessed = false;

    // Constructor

    public DRBlockingEvent(Object source, com.talbenor.nms.server.logic.LogicObjectImpl element, int type) {
        super(source, element, type);
    }

    public DRBlockingEvent(Object source, ElementEventImpl element, int type) {
        super(source, element, type);
    }

    public void waitOnLock() {
        synchronized (lock) {
            try {
                if (!isAlreadyProcessed) {
                    lock.wait();
                }
            } catch (InterruptedException e) {
                // On interrupt the trace is printed and the method returns, even though the event
                // may not have been processed.
                e.printStackTrace();
            }
        }
    }

    public void lockNotify() {
        synchronized (lock) {
            isAlreadyProcessed = true;
            lock.notify();
        }
    }
}
