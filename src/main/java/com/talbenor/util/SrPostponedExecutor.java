/*
 * Queues non-null Runnable operations and runs them in insertion order on the caller's thread each
 * time perform is called; the list is never cleared, so a second perform runs them all again.
 */
package com.talbenor.util;

import java.util.ArrayList;
import java.util.List;

public class SrPostponedExecutor {

	private List<Runnable> myRunnableList;
	
	public SrPostponedExecutor() {
		super();
		myRunnableList = new ArrayList<Runnable>();
	}

	public void addOperation(Runnable aOperation) {
		if (aOperation == null) {
			throw new IllegalArgumentException("aRunnable cannot be null.");
		}
		myRunnableList.add(aOperation);
	}

	public void perform() {

		for (Runnable toRun : myRunnableList) {
			toRun.run();
		}

	}

}
