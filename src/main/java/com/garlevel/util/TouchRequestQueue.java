/*
 * Queues touch events and handles them one at a time on one worker thread, which the shared
 * instance's constructor starts. addJob fills a recycled or new request, enqueues it and wakes the
 * worker. run dequeues each request, passes it to the registered handler, then returns the object
 * to pooler for reuse. Without a handler, requests are dequeued and recycled without being
 * processed. shutDown ends the loop.
 */
package com.garlevel.util;

import java.util.ArrayList;

public class TouchRequestQueue implements Runnable {
	private boolean shutdown;
	private static TouchRequestQueue instance;
	private ArrayList<TouchRequestObject> pooler;
	private Queue<TouchRequestObject> requestQueue;
	private Object synce;
	private boolean jobBeingProcessed = false;

	TouchProcessHandler processHandler;

	
	public void registerHandler(TouchProcessHandler processHandler){
		this.processHandler=processHandler;
	}
	private TouchRequestQueue() {
		pooler = new ArrayList<TouchRequestObject>();
		requestQueue = new Queue<TouchRequestObject>();
		synce = new Object();
		shutdown = false;
		new Thread(this).start();
	}

	public static synchronized TouchRequestQueue getInstance() {
		if (instance == null) {

			instance = new TouchRequestQueue();
		}

		return instance;
	}

	private void process(TouchRequestObject requestObject) {
		if(processHandler == null)
			return;

		try {
			
			processHandler.processRequest(requestObject);
		} catch (Exception e) {
			processHandler.handleException(requestObject, e);
		} catch (Error e) {
			processHandler.handleError(requestObject, e);
		}
	}

	public void run() {
		
		while (!shutdown) { // take jobs from quque until shutdown becomes true
			synchronized (synce) {
				try {
					if (requestQueue.isEmpty()) {
						
						


						// Sleeps until addJob or shutDown notifies. The queue is checked again
						// after waking because shutDown wakes the worker with the queue empty.
						synce.wait();
					}


					if (!requestQueue.isEmpty()) {

						 
						jobBeingProcessed = true;
						TouchRequestObject job = requestQueue.dequeue();
						process(job);
						// The object is reused by a later addJob, so a handler must not keep a
						// reference to it.
						synchronized (pooler) {
							pooler.add(job);
						}

					}

					else {

						Thread.yield();
					}

				} catch (Exception e) {

					e.printStackTrace();
				} finally {
					jobBeingProcessed = false;

				}
			}
		}
	}

	public void clearAllRequests() {

		requestQueue.clear();
		jobBeingProcessed = false;
	}

	public void addJob(int x, int y, int eventType) {

		// In order to reduce load on garbage collector the old jobs are take
		// from the poller if possible
		TouchRequestObject old = null;

		synchronized (pooler) {
			if (pooler.size() > 0) {
				old = pooler.get(0);
				pooler.remove(0);
			} else {
				old = new TouchRequestObject();
			}
		}
		old.setX(x);
		old.setY(y);
		old.setEventType(eventType);

		addJob(old);

	}

	public void addJob(TouchRequestObject requestObject) {
		requestQueue.enqueue(requestObject);
		// While a job is running the worker holds synce and is not waiting. After that job it
		// checks the queue again, so a request added now is still handled.
		if (!jobBeingProcessed) {
			synchronized (synce) {
				synce.notify();
			}
		}

	}
	public void shutDown() {
		shutdown = true;
		synchronized (synce) {
			synce.notify();
		}
	}

	

	
}
