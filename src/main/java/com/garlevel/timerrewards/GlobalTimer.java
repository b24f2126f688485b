/*
 * Process-wide singleton that supplies a reference clock for reward timing. prepareTimer starts a
 * background thread running run, which records a server-time/local-time pair, sets a load status
 * and then calls the single registered listener. Callers poll getCurrentGlobalTimeStatus and, once
 * it reports ready, read getCurrentGlobalTime, which advances the recorded server time by the
 * local time elapsed since then. The static volatile fields are shared across threads, and isInit
 * stays false from prepareTimer until a run finishes.
 */
package com.garlevel.timerrewards;

public class GlobalTimer implements Runnable {

	public static final String TIME_SERVER = System.getProperty("kitchentycoon.ntp.host", "time-a.nist.gov");
	public static final int STATUS_NETWORK_ERROR = 0;
	public static final int STATUS_LOADING = 1;
	public static final int STATUS_READY = 2;
	private static GlobalTimer inst = null;
	private static volatile long serverTime = 0;
	private static volatile long localTime = 0;
	private static volatile int loadStatus = STATUS_LOADING;
	/**
	 * Set when each run begins; tryToRevive measures its 5-second wait from this.
	 */
	private volatile long rivieTime;
	private static volatile boolean isInit = false;

	public static boolean isInit() {
		return isInit;
	}

	public void setTimerListener(GlobalTimerListener timerListener) {
		this.timerListener = timerListener;
	}


	/**
	 * Holds one listener only, so each setTimerListener call replaces the one before.
	 */
	GlobalTimerListener timerListener;

	public static synchronized GlobalTimer getGlobalTimerInst() {
		if (inst == null) {
			inst = new GlobalTimer(); 
		}
		return inst;
	}
	private void setServerTimeByTorranix() {
		// getting time and then assigning to server time
		long currentTime = System.currentTimeMillis();
		serverTime = currentTime;
		localTime = currentTime;
	}
	public synchronized void prepareTimer() {
		isInit = false;
		new Thread(this).start();
	}

	public void tryToRevive() {
		// Restarts only after a finished run has ended in the error state and at least 5000 ms
		// have passed since that run began.
		if (isInit && loadStatus == STATUS_NETWORK_ERROR) {
			if (System.currentTimeMillis() - rivieTime > 5000) {
				prepareTimer();
			}
		}
	}

	public void run() {
		try {
			rivieTime = System.currentTimeMillis();

			loadStatus = STATUS_LOADING;
			serverTime = System.currentTimeMillis();
			localTime = System.currentTimeMillis();
			try {
				setServerTimeByTorranix();
				loadStatus = STATUS_READY;
			} catch (Exception ex) {
				System.out.println("" + ex.getMessage());
				serverTime = System.currentTimeMillis();
				localTime = System.currentTimeMillis();
			}

			loadStatus = STATUS_READY;
		} catch (Throwable ex) {
			loadStatus = STATUS_NETWORK_ERROR;
			if (timerListener != null) {
				timerListener.timerError();
			}

		} finally {
			// timerAvailable fires only when the run ended ready; the error path has already
			// called timerError.
			isInit = true;
			if (timerListener != null && loadStatus == STATUS_READY) {
				timerListener.timerAvailable();
			}
		}
	}

	public int getCurrentGlobalTimeStatus() {
		return loadStatus;
	}

	public long getCurrentGlobalTime() {
		// Example: serverTime 1,000,000 and localTime 1,000,000, read at local 1,003,000, gives
		// 1,003,000.
		return serverTime + (System.currentTimeMillis() - localTime);
	}

}
