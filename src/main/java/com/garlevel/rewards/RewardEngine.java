/*
 * Works out a daily reward streak from time fetched over NTP. checkReward loads the saved day
 * counter from GlobalStorage and starts a thread that runs run(). run asks the time server for the
 * current time and compares it with the server time saved on the previous check: a later calendar
 * day raises the counter, and a first check starts it at 1. The result reaches the RewardCallBack
 * as showReward with the counter or as nothingRetured, and values are written back only when
 * updateDatabase is set.
 */
package com.garlevel.rewards;

import android.content.Context;

import com.garlevel.util.GlobalStorage;

import java.net.InetAddress;
import java.sql.Date;
import java.util.Calendar;

import org.apache.commons.net.ntp.NTPUDPClient;
import org.apache.commons.net.ntp.TimeInfo;

public class RewardEngine implements Runnable {
	public static final int MAX_REWARDS_DAYS = 6;
	/**
	 * Host and port can be overridden with JVM system properties; otherwise a public NIST server
	 * on the standard NTP port is used.
	 */
	public static final String TIME_SERVER = System.getProperty("kitchentycoon.ntp.host", "time-a.nist.gov");
	public static final int TIME_SERVER_PORT = Integer.getInteger("kitchentycoon.ntp.port", 123);
	/**
	 * GlobalStorage keys; the values are saved as strings and parsed back with parseInt or
	 * parseLong.
	 */
	private static String ENTRY_FOR_STORING_DAY_COUNTER = "ENTRY_FOR_STORING_DAY_COUNTER";
	private static String ENTRY_FOR_STORING_DAY_SERVER = "ENTRY_FOR_STORING_DAY_SERVER";
	private static String ENTRY_FOR_STORING_SERVER_TIME = "REWARD_TIME_SERVER";
	RewardCallBack callBack;
	
	
	private long serverStoredDate = -1;
	private int serverStoredDayOfMonth = -1;
	private long currentServerDate = -1;
	private Context conext;
	private int daysCounter = 1;
	private static Object sync = new Object();
	private boolean isRewardShown = false;
	private boolean updateDatabase = false;
	
	/**
	 * The arguments go into fields before the thread starts, so run reads them from the new
	 * thread. daysCounter is reset to -1, meaning no streak is saved, unless a stored counter
	 * exists.
	 */
	public void checkReward(RewardCallBack callBack, Context context, boolean updateDatabase) {
		this.updateDatabase=updateDatabase;
		this.callBack = callBack;
		this.conext = context;
		try {
				daysCounter = -1;
				if(GlobalStorage.getInstance().getValue(ENTRY_FOR_STORING_DAY_COUNTER) != null) {
						daysCounter = Integer.parseInt((String)GlobalStorage.getInstance().getValue(ENTRY_FOR_STORING_DAY_COUNTER));
				}
				Thread theReadings = new Thread(this);
				theReadings.start();
		} catch (Exception e) {
			
		}
		
	}

	/**
	 * The previous server time and its day of month are read before any new value is written, so
	 * run compares against the old pair. Lookup, network, timeout (10 seconds) or parse errors
	 * propagate to run, which reports nothingRetured.
	 */
	private void storeAndUpdateDatesFromServer() throws Exception {
		if (GlobalStorage.getInstance().getValue(ENTRY_FOR_STORING_SERVER_TIME) != null) {
			serverStoredDate=Long.parseLong((String)GlobalStorage.getInstance().getValue(ENTRY_FOR_STORING_SERVER_TIME));
			serverStoredDayOfMonth = Integer.parseInt((String)GlobalStorage.getInstance().getValue(ENTRY_FOR_STORING_DAY_SERVER));
		}

		NTPUDPClient timeClient = new NTPUDPClient();
		timeClient.setDefaultTimeout(10000);
		long returnTime;
		try {
			InetAddress inetAddress = InetAddress.getByName(TIME_SERVER);
			TimeInfo timeInfo = timeClient.getTime(inetAddress, TIME_SERVER_PORT);
			returnTime = timeInfo.getMessage().getTransmitTimeStamp().getTime(); // server
		} finally {
			timeClient.close();
		}
		currentServerDate = returnTime;
		int currentDay = getDay(returnTime); // day of month for returnTime
		if(updateDatabase) {
			GlobalStorage.getInstance().addValue(ENTRY_FOR_STORING_SERVER_TIME, "" + currentServerDate);
			GlobalStorage.getInstance().addValue(ENTRY_FOR_STORING_DAY_SERVER, "" + currentDay);
		}
		
	}

	public void run() {
		try {
			storeAndUpdateDatesFromServer();
		} catch (Exception e) {
			e.printStackTrace();
			if(callBack != null) {
				callBack.nothingRetured();
			}
			return;
		}
		if(daysCounter == -1) {// for first time
			if(currentServerDate != -1) {
				daysCounter = 1;
				//store value
				if(updateDatabase) {
					GlobalStorage.getInstance().addValue(ENTRY_FOR_STORING_DAY_COUNTER, ""+daysCounter);
				}
			}
			if(callBack != null && daysCounter != -1) {
				showReward();
				return;
			}
		}
		// Runs only when an earlier server time exists. Example in the device time zone: stored 5
		// March 10:00 and now 5 March 22:00 gives no reward; now 6 March 01:00 raises a counter of
		// 2 to 3. With no earlier time, the loaded counter is shown unchanged below.
		if(currentServerDate != -1 && serverStoredDate != -1) {
			int newday = getDay(currentServerDate);
			// The day of month and the full calendar day of the stored time are compared. A stored
			// 5th and a current 5th of a later month count as different days.
			if((serverStoredDayOfMonth == newday && isSameDay(serverStoredDate, currentServerDate)) || currentServerDate <= serverStoredDate) {// same day or server time not ahead, no reward
				if(callBack != null ) {
					callBack.nothingRetured();
				}
				return;
			}
			// new day
			daysCounter++;
			//store value
			if(updateDatabase) {
				GlobalStorage.getInstance().addValue(ENTRY_FOR_STORING_DAY_COUNTER, ""+daysCounter);
			}
		}
        
        
        if(callBack != null && daysCounter != -1) {
			showReward();
		} else if(callBack != null) {
			callBack.nothingRetured();
		}
		
	}
	
	/**
	 * The flag lets callBack.showReward fire at most once per engine instance; the static lock is
	 * shared by every instance.
	 */
	private synchronized void showReward() {
		synchronized (sync) {
			if(!isRewardShown) {
				callBack.showReward(daysCounter);
				isRewardShown = true;
			}
		}
	}



	/**
	 * Calendar.getInstance uses the device's default time zone, so day boundaries are local rather
	 * than UTC.
	 */
	private int getDay(long time) {
        Date date = new Date(time);
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        
        return cal.get(Calendar.DAY_OF_MONTH);
	}

	private boolean isSameDay(long first, long second) {
		Calendar a = Calendar.getInstance();
		a.setTimeInMillis(first);
		Calendar b = Calendar.getInstance();
		b.setTimeInMillis(second);
		return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
				&& a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
	}
		
	
}
