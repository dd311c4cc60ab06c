package com.talbenor.util.concurrent;

/**
 * An ImmediateFuture represents a SrFuture that is immediately completed therefore
 * both executionStartTime and actualExecutionStartTime will have the same values, and will
 * be set by {@link #done()}.
 * Use of this class is not mandatory and can be used to enhance readability.
 */
public abstract class ImmediateFuture <V> extends SrFuture <V> {

	/**
	 * CTOR
	 * 
	 * @param aDescription a verbal description of this SrFuture.
	 */
	public ImmediateFuture(String aDescription) {
		super(aDescription);
	}

	/**
	 * Initializes the actualExecutionStartTime and executionStartTime to the
	 * time of completion.
	 * 
	 * @see ImmediateFuture
	 */
	@Override
	protected void done() {
		// The zero delay and the start time are both stamped at completion, before super.done(),
		// so the scheduling and start times equal the moment of completion.
		initSchedulingTimeStamp(0);
		setStartTime();
		super.done();
	}
	
}
