/*
 * Waits on futures through DefaultFutureListener. When notified, it calls get on every listened
 * future and collects the stack trace of each one that throws. A single assert then reports all of
 * them, and it has effect only when assertions are enabled.
 */
package com.talbenor.util.concurrent;

import com.talbenor.log.SrLogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * A convenient class which extends {@link DefaultFutureListener} to assert that
 * none of the {@link SrFuture} listened to has shown an error.
 */
public class ErrorAssertingListener extends DefaultFutureListener {

	public static ErrorAssertingListener listenTo(Collection<? extends IFuture<?>> aFuturesToWait) {
		return new ErrorAssertingListener(aFuturesToWait);
	}
	
	public static ErrorAssertingListener listenTo(IFuture<?> aFuturesToWait) {
		List<IFuture<?>> futList = new ArrayList<IFuture<?>>();
		// Wrapping the single future in a list lets the collection constructor be reused.
		futList.add(aFuturesToWait);
		return new ErrorAssertingListener(futList);
	}	
	
	protected ErrorAssertingListener(Collection<? extends IFuture<?>> aFuturesToWait) {
		super(aFuturesToWait);
	}
	
	protected ErrorAssertingListener(SrFuture<?>... aFuturesToWait) {
		super(Arrays.asList(aFuturesToWait));
	}
	
	@Override
	public void tasksFinished() {
		String assertMsg = "";
		for (IFuture<?> curFuture : myFutures) {
			try {
				curFuture.get();
			} catch (Throwable exp) {
				assertMsg += "\n" + SrLogger.getThrowableOutput(exp); 
			}
		}
		assert assertMsg.equals(""): "The following exceptions were contained in the given futures: " + assertMsg; 
	}
}
