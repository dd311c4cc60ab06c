package com.talbenor.util.concurrent;

/**
 * A FailedFuture represents a SrFuture which has finished execution with an
 * exception, hence getting it's value will immediately throw the exception.
 */
public class FailedFuture <V> extends ImmediateFuture <V> {

	/**
	 * CTOR
	 * 
	 * @param e an Exception that will be thrown while calling {@link #get()}
	 * @param aDescription a verbal description of this SrFuture.
	 */
	public FailedFuture(Exception e, String aDescription) {
		super(aDescription);
		// Failing in the constructor means every get() on this instance fails at once.
		setException(e);
	}
}
