package com.talbenor.util.concurrent;

import com.talbenor.util.SrConstantsBundleKeys;
import com.talbenor.util.SrResourceBundle;

import java.math.BigInteger;
import java.util.Comparator;
import java.util.Locale;

/**
 * Orders tasks for a priority queue. Higher priority value comes first, a level counting as the
 * starvation rate in ms of waiting, then lower index, and plain Runnables go ahead of all SrTasks.
 */
public class SrScheduleComparator implements Comparator<Runnable> {
	private static final long theDefaultTimeToPriorityParameter;	
	static {
        SrResourceBundle consts = SrResourceBundle.getInstance(
                "constants", Locale.US);
	    theDefaultTimeToPriorityParameter = consts.getIntResource(SrConstantsBundleKeys.STARVATION_PRIORITY_RATE_MILLIS);
	}

	private long myTimeToPriorityParameter;
	
	public SrScheduleComparator(){
		myTimeToPriorityParameter = theDefaultTimeToPriorityParameter;
	}
	public SrScheduleComparator(long aTimeToPriorityParameter){
		myTimeToPriorityParameter = aTimeToPriorityParameter;
	}
	
	public int compare(Runnable aTask1, Runnable aTask2) {
		if (aTask1 == null) {
			throw new IllegalArgumentException("aTask1 cannot be null");
		}
		if (aTask2 == null) {
			throw new IllegalArgumentException("aTask2 cannot be null");
		}
		
		if ((aTask1 instanceof SrTask) && (aTask2 instanceof SrTask)) {
			SrTask<?> task1 = (SrTask<?>)aTask1;
			SrTask<?> task2 = (SrTask<?>)aTask2;
						
			// A negative result means aTask1 comes first; HIGH (3) against NORMAL (2) gives -1
			// unless the NORMAL task was due more than a rate earlier: each priority level is worth
			// myTimeToPriorityParameter ms of waiting since the expected execution time.
			long priority1 = task1.getPriority().getValue() * myTimeToPriorityParameter - task1.getExpectedExecutionTime();
			long priority2 = task2.getPriority().getValue() * myTimeToPriorityParameter - task2.getExpectedExecutionTime();
			
			if (priority1 > priority2) {
				return -1;
			}
			else if (priority1 < priority2) {
				return 1;
			}
			else {
				// Equal priorities: fall back to submission index order
				BigInteger index1 = task1.getMyIndex();
				// Both indexes must be non-null here, or compareTo throws.
				BigInteger index2 = task2.getMyIndex();
				return index1.compareTo(index2);
			}
		} else {
			if ((!(aTask1 instanceof SrTask)) && (aTask2 instanceof SrTask)) {
				return -1;
			}
			else if ((!(aTask2 instanceof SrTask)) && (aTask1 instanceof SrTask)) {
				return 1;
			}
		}
		// Two plain Runnables are ordered by their toString text.
		return aTask1.toString().compareTo(aTask2.toString());
	}
}
