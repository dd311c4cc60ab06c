package com.talbenor.util.concurrent;

/**
 * A CompleteFuture represents a SrFuture which has been already completed,
 * hence getting it's value will immediately return.
 */
public class CompleteFuture <V> extends ImmediateFuture<V> {
	
	/**
	 * CTOR
	 * 
	 * @param aDescription a verbal description of this SrFuture.
	 */
	public CompleteFuture(String aDescription) {
		// Completes with a null value, so get() returns null without waiting.
		this(null, aDescription);
	}

	/**
	 * CTOR
	 * 
	 * @param aValue result returned on a call to {@link #get()}
	 * @param aDescription a verbal description of this SrFuture.
	 */
	public CompleteFuture(V aValue, String aDescription) {
		// Completion happens inside the constructor, so no caller ever sees this future
		// unfinished.
		super(aDescription);
		set(aValue);
	}
	
}
