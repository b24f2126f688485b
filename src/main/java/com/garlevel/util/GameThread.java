package com.garlevel.util;

/**
 * The game loop: about every WAIT_TIME ms it runs one frame, given by the DrawView it was started
 * for (the canvas paints into the view's back buffer and the view shows it). There is one loop per
 * process (DrawView.starter); starting it again for a new view moves it to that view.
 */
public class GameThread implements Runnable {

	public static final int WAIT_TIME = 50;

	/**
	 * True while the loop runs. Clearing it ends the loop after the frame in progress.
	 */
	public volatile boolean working = false;

	private volatile Runnable frame;
	private volatile Thread thread;

	synchronized void start(Runnable frame) {
		this.frame = frame;
		if (working && thread != null && thread.isAlive()) {
			return;
		}
		working = true;
		thread = new Thread(this, "GameThread");
		thread.start();
	}

	/**
	 * Waits for the frame in progress to end, unless called from the loop itself.
	 */
	void stopThread() {
		Thread t;
		synchronized (this) {
			working = false;
			t = thread;
			thread = null;
		}
		if (t != null && t != Thread.currentThread()) {
			try {
				t.join();
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}

	public void run() {
		Thread me = Thread.currentThread();
		// A loop replaced by a newer one (thread no longer me) ends as well.
		while (working && thread == me) {
			long start = System.currentTimeMillis();
			frame.run();
			long rest = WAIT_TIME - (System.currentTimeMillis() - start);
			if (rest > 0) {
				try {
					Thread.sleep(rest);
				} catch (InterruptedException e) {
				}
			}
		}
	}
}
