/*
 * Checks the blocking Queue and the order in which SrScheduleComparator puts scheduled
 * SrActiveObject tasks. The first test relies on removeHead blocking until another thread adds an
 * element; the 5000 ms timeout fails it instead of hanging. The last test schedules two tasks so
 * that they carry due times, shuts the active object down, and compares the tasks at two rates.
 */
package com.talbenor.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;

import org.junit.Test;

import com.talbenor.nms.RunningSystem;
import com.talbenor.util.concurrent.SrActiveObject;
import com.talbenor.util.concurrent.SrFuture;
import com.talbenor.util.concurrent.SrScheduleComparator;
import com.talbenor.util.concurrent.SrTask;
import com.talbenor.util.concurrent.SrTaskPriority;

public class QueueTest {

	@Test(timeout = 5000)
	public void removeHeadWaitsForAnElementFromAnotherThread() {
		final Queue<String> queue = new Queue<String>();
		long start = System.currentTimeMillis();
		new Thread() {
			public void run() {
				try {
					Thread.sleep(300);
				} catch (InterruptedException e) {
					// add now
				}
				queue.addElement("trap");
			}
		}.start();
		assertEquals("trap", queue.removeHead());
		// 250 rather than 300 leaves slack for the coarse resolution of currentTimeMillis.
		assertTrue(System.currentTimeMillis() - start >= 250);
	}

	@Test
	public void elementsLeaveInOrderAndTheHeadFirst() {
		Queue<String> queue = new Queue<String>();
		queue.addElement("a");
		queue.addElement("b");
		// addElementToHead puts the element before the earlier ones, so it leaves first although
		// it was added last.
		queue.addElementToHead("last one");
		assertEquals("last one", queue.removeHead());
		assertEquals("a", queue.removeHead());
		assertEquals("b", queue.removeHead());
		assertEquals(0, queue.size());
	}

	@Test
	public void aLowTaskThatWaitedLongerThanTheRateGoesAheadOfAHighOne() {
		RunningSystem.startClientLog();
		SrActiveObject activeObject = new SrActiveObject("QueueTest");
		SrTask<Void> low = new SrTask<Void>("low", SrTaskPriority.LOW, BigInteger.ONE) {
			protected void execute(SrFuture<Void> aFuture) {
			}
		};
		SrTask<Void> high = new SrTask<Void>("high", SrTaskPriority.HIGH, BigInteger.TEN) {
			protected void execute(SrFuture<Void> aFuture) {
			}
		};
		// both due in a minute, the high one 5 s after the low one: 2 priority levels are 2 s at 1 s a level
		activeObject.schedule(low, 60000);
		activeObject.schedule(high, 65000);
		activeObject.shutdownNow();
		// At 1000 ms a level, the priority gap is worth 2 s, less than the low task's 5 s lead, so
		// low sorts first (-1). At 10000 it is worth 20 s, which outweighs the lead, so high goes
		// first (1).
		assertEquals(-1, new SrScheduleComparator(1000).compare(low, high));
		assertEquals(1, new SrScheduleComparator(10000).compare(low, high));
	}
}
