package com.garlevel.util;

import java.util.Vector;

/**
 * First-in first-out queue. It may be filled and emptied from different threads.
 */
public class Queue<T> {

	private Vector<T> items = new Vector<T>();

	public Queue() {
	}

	public void enqueue(T item) {
		items.addElement(item);
	}

	/**
	 * The oldest item, removed from the queue; null when the queue is empty.
	 */
	public T dequeue() {
		synchronized (items) {
			if (items.isEmpty()) {
				return null;
			}
			T item = items.elementAt(0);
			items.removeElementAt(0);
			return item;
		}
	}

	public boolean isEmpty() {
		return items.isEmpty();
	}

	public void clear() {
		items.removeAllElements();
	}
}
