/*
 * Lets threads wait until another thread clears a flag: lock and setLock set it, and releaseLock
 * clears it and wakes every waiter.
 */
package com.talbenor.util;

/**
 * Simple boolean lock.
 */
public class BooleanLock {

	private boolean	isLocked	= false;

	public synchronized void setLock(boolean value) {
		isLocked = value;
	}

	public synchronized void lock() {
		isLocked = true;
	}

	public synchronized void releaseLock() {
		isLocked = false;
		notifyAll();
	}

	public synchronized void waitForLockToRelease() {
		// Waits at most once, so the method returns after any wakeup or interrupt.
		if (isLocked) {
			try {
				wait();
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
}
