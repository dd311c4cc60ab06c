/*
 * Defines three task priorities whose values come from a counter in declaration order: LOW is 1,
 * NORMAL is 2 and HIGH is 3. SrScheduleComparator multiplies these values by the starvation rate,
 * so the declaration order matters.
 */
package com.talbenor.util.concurrent;

import com.talbenor.util.SrBasicEnum;

public class SrTaskPriority extends SrBasicEnum {
	private static final long serialVersionUID = 1L;

	private static int thePriorityRunningIndex = 0;
	
	public static final SrTaskPriority LOW = new SrTaskPriority("LOW", ++thePriorityRunningIndex);
	public static final SrTaskPriority NORMAL = new SrTaskPriority("NORMAL", ++thePriorityRunningIndex);
	public static final SrTaskPriority HIGH = new SrTaskPriority("HIGH", ++thePriorityRunningIndex);

	private SrTaskPriority(String name, int value) {
		super(name, value);
	}
}
