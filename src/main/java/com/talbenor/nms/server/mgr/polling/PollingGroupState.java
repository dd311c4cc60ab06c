/*
 * Holds the run flags and poll interval for one polling group. PollingGroup.execute reads the
 * active and suspended flags to decide whether to poll at all.
 */
package com.talbenor.nms.server.mgr.polling;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;

public class PollingGroupState
{
	/**
	 * The minimum interval is 1000 ms, so one second.
	 */
	public static final long MIN_POLL_INTERVAL = 1000;

	private boolean myIsActive = false;
	private boolean myIsSuspended = false;
	private boolean myIsRunning = false;
	private long myPollInterval;

	PollingGroupState(long aPollInterval)
	{
		setPollInterval(aPollInterval);
	}

	public void setPollInterval(long aPollInterval)
	{
		// The check passes for intervals of at least 1000 ms or for negative intervals. Values
		// from 0 to 999 fail it, and the value is stored after the check through logAndAssert.
		SrLogger.getLogger().logAndAssert(SrLogCategories.ERROR,(aPollInterval >= MIN_POLL_INTERVAL || aPollInterval < 0),
			new Object[]{"Polling internval cannot be less than " + MIN_POLL_INTERVAL + " milliseconds, interval: " + aPollInterval});

		myPollInterval = aPollInterval;
	}

	public long getPollInterval()
	{
		return myPollInterval;
	}

	public boolean isActive()
	{
		return myIsActive;
	}

	public void setActive(boolean active)
	{
		myIsActive = active;
	}

	public boolean isSuspended()
	{
		return myIsSuspended;
	}

	public void setSuspended(boolean suspended)
	{
		myIsSuspended = suspended;
	}

	public boolean isRunning()
	{
		return myIsRunning;
	}

	public void setRunning(boolean running)
	{
		myIsRunning = running;
	}
}
