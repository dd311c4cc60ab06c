package com.talbenor.util;

import java.util.LinkedList;
import java.util.List;

/**
 * A blocking FIFO queue. Every method synchronizes on the queue itself, and every change wakes
 * the threads waiting on it, so a subclass may wait on the same monitor.
 *
 * @param <T>	The type of element
 */
public class Queue<T> {

	protected List<T> queue = new LinkedList<T>();

	public synchronized void addElement(T aElement) {
		queue.add(aElement);
		notifyAll();
	}

	public synchronized void addElementToHead(T aElement) {
		queue.add(0, aElement);
		notifyAll();
	}

	/**
	 * Waits while the queue is empty; an interrupt does not end the wait.
	 *
	 * @return the first element, removed from the queue
	 */
	public synchronized T removeHead() {
		while (queue.isEmpty()) {
			try {
				wait();
			} catch (InterruptedException ie) {
				// keep waiting
			}
		}
		return queue.remove(0);
	}

	public synchronized int size() {
		return queue.size();
	}
}
