package com.talbenor.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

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
		assertTrue(System.currentTimeMillis() - start >= 250);
	}

	@Test
	public void elementsLeaveInOrderAndTheHeadFirst() {
		Queue<String> queue = new Queue<String>();
		queue.addElement("a");
		queue.addElement("b");
		queue.addElementToHead("last one");
		assertEquals("last one", queue.removeHead());
		assertEquals("a", queue.removeHead());
		assertEquals("b", queue.removeHead());
		assertEquals(0, queue.size());
	}
}
