/*
 * Runs countdown timers for seven reward slots, numbered 0 to 6, where the name, duration,
 * claimed-flag and status arrays all share one index. Each slot's start is saved in GlobalStorage
 * as a global-clock time string, under a key made of a fixed prefix plus the slot name.
 * startTimerRewardEngine and initRewardTimer wait for GlobalTimer to be ready, then call
 * localInitRewardTimer, which resumes from the saved start or saves a new one. It then schedules
 * an in-process Timer and an AlarmManager broadcast for when the slot expires. The broadcast comes
 * back through onReceive as a notification, and rewardClaimed clears the saved start and starts
 * the slot again.
 */
package com.garlevel.timerrewards;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.garlevel.kitchentycoon.R;
import com.garlevel.kitchentycoon.view.ShopConstants;
import com.garlevel.util.ApponConstant;
import com.garlevel.util.GlobalStorage;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.Timer;
import java.util.TimerTask;

public class TimerRewardsEngine extends BroadcastReceiver {
	
	/**
	 * Slot indices; each must match its position in REWARD_CURRENCY and the duration tables.
	 */
	public static int WIN_MENU_WATCH_VIDEO = 1;
	public static int SUPPLY_WATCH_VIDEO = 2;
	public static int PESTRY_CUSTOMER = 3;
	public static int STARTER_PACK = 4;
	public static final int MILLIES_IN_SEC = 1000;
	public static final int MILLIES_IN_MIN = 60000;
	public static final int MILLIES_IN_HOUR = 3600000;
	public static final int MILLIES_IN_DAY = 86400000;
	public static int SUPPLIES = 0;
	public static final int STATUS_LOADING = 0;
	public static final int STATUS_ERROR = 1;
	public static final int STATUS_AVAIABLE_TO_CLAIM = 2;
	public static final int STATUS_PROGRESS = 3;
	
	
	/**
	 * Slot indices for the limited-offer timers; they only run once the matching ShopConstants
	 * flag is set.
	 */
	public static int LIMITED_OFFER_TIME = 5;
	public static int NEXT_LIMITED_OFFER_WAIT_TIME = 6;
	
	private static final String CURENTY_DATA = "reward_data_index";
	
	private static final String TIMER_DELIM = ":";
	private static final int DEFAULT_REWARD_CURRENCY = 0;
	//according to index
	private static String[] REWARD_CURRENCY =  { "Supplies" , "WinMenuWatchVideo", "Supply Video", "Pestry Customer", "starter pack", "limited Offer Time", "limited Offer Wait Time"};
	/**
	 * Durations used until a slot's first claim; afterwards REWARD_CURRENCY_TIMER applies. Slot 0
	 * takes ApponConstant.SUPPLY_TIME in both.
	 */
	private static int[] REWARD_CURRENCY_FIRST_TIMER =  { ApponConstant.SUPPLY_TIME, MILLIES_IN_SEC, MILLIES_IN_DAY, MILLIES_IN_DAY, MILLIES_IN_DAY, MILLIES_IN_HOUR*2, MILLIES_IN_DAY  };
	public static int[] REWARD_CURRENCY_TIMER = { ApponConstant.SUPPLY_TIME, MILLIES_IN_HOUR*3, MILLIES_IN_DAY, MILLIES_IN_DAY, MILLIES_IN_DAY, MILLIES_IN_HOUR*8, MILLIES_IN_DAY};
	/**
	 * Saved as a whole array under KT_isFirstTimeClaimed; loadFirstTimeClaimedRms refreshes it
	 * before timers are computed.
	 */
	private static boolean[] isFirstTimeClaimed = {false, false, false, false, false, false, false,};
	private static String 	 MESSAGE_TEXT= "Your xx are waiting for you!";
	private static int EXTRA_CHECK_TIME = 2000;
	private String KT_isFirstTimeClaimed = "KT_isFirstTimeClaimed";
	private static final int MY_NOTIFICATION_ID = 1000;

	/**
	 * Static, so every instance shares it, including the receiver instances the system creates for
	 * alarms.
	 */
	private static int[] CURRENCY_STATUS = new int[REWARD_CURRENCY_TIMER.length];
	private final static String ENTRY_FOR_STORING_SERVER_TIME = "REWARD_TIME_SERVER_";
	/**
	 * Slot start time on the local clock, from which getCurrentTimeText counts down.
	 */
	private static long[] rewardStartTimer = new long[CURRENCY_STATUS.length];
	/**
	 * Scratch value overwritten by every method that parses a saved start.
	 */
	private long serverStoredDate = -1;
	Timer[] timers = new Timer[REWARD_CURRENCY_TIMER.length];
	TimerRewardListener timerRewardListener;

	/**
	 * Returns true, and marks the slot available, only when the global clock is ready, a start is
	 * saved and the elapsed time strictly exceeds the duration. Example: slot 1 before its first
	 * claim has a 1000 ms duration; 1500 ms elapsed gives true, exactly 1000 gives false.
	 */
	private boolean localCheck(int index) {
		if (GlobalTimer.getGlobalTimerInst().getCurrentGlobalTimeStatus() == GlobalTimer.STATUS_READY) {
			final String key = REWARD_CURRENCY[index];
			if (GlobalStorage.getInstance().getValue(ENTRY_FOR_STORING_SERVER_TIME + key ) != null) {
				serverStoredDate = Long.parseLong((String) GlobalStorage.getInstance().getValue(ENTRY_FOR_STORING_SERVER_TIME + key));
				// locally wise check
				if (GlobalTimer.getGlobalTimerInst().getCurrentGlobalTime() - serverStoredDate > (isFirstTimeClaimed[index] ? getCurrecyTime(index) : getCurrecyFirstTime(index))) {
					CURRENCY_STATUS[index] = STATUS_AVAIABLE_TO_CLAIM;
					return true;
				}
			} 
		}
		return false;
	}
	public void setStatusForceFullyAvaiableToClaim(int index) {
		CURRENCY_STATUS[index] = STATUS_AVAIABLE_TO_CLAIM;
	 
		if (timerRewardListener != null) {
			// Reports the regular duration, not the elapsed time.
			timerRewardListener.timerCompleted(index, getCurrecyTime(index));
		}
	}

	/**
	 * Gives the elapsed global time since the saved start, but only for a ready clock, an
	 * available slot and a saved entry; otherwise it falls back to the slot's current duration.
	 */
	private long getTimeDifference(int index) {
		if (GlobalTimer.getGlobalTimerInst().getCurrentGlobalTimeStatus() == GlobalTimer.STATUS_READY) {
			if (CURRENCY_STATUS[index] == STATUS_AVAIABLE_TO_CLAIM) {
				final String key = REWARD_CURRENCY[index];
				if(GlobalStorage.getInstance().getValue(ENTRY_FOR_STORING_SERVER_TIME + key) != null) {
					serverStoredDate = Long.parseLong((String) GlobalStorage.getInstance().getValue(ENTRY_FOR_STORING_SERVER_TIME + key));
					// locally wise check
					return GlobalTimer.getGlobalTimerInst().getCurrentGlobalTime() - serverStoredDate ;
				}	
			}	
		}
		return isFirstTimeClaimed[index] ? getCurrecyTime(index) : getCurrecyFirstTime(index) ;
	}
	public static int getCurrecyTime(int index) {
		// Slot 0 always reads ApponConstant.SUPPLY_TIME directly instead of using the table.
		return index == SUPPLIES ? ApponConstant.SUPPLY_TIME : REWARD_CURRENCY_TIMER[index];
	}
	
	public static int getCurrecyFirstTime(int index) {
		return index == SUPPLIES ? ApponConstant.SUPPLY_TIME : REWARD_CURRENCY_FIRST_TIMER[index];
	}
	
	private void showAlert(Context context, Intent intent) {
		try {
			int data  = -1;
			if(intent.getExtras() != null ) {
				// Bundle.getInt returns 0 when the key is missing, so extras without this key
				// choose slot 0.
				data = intent.getExtras().getInt(CURENTY_DATA);
				Log.v("Timer","extra data not null: " + data);
			} else {
				data = -1;
			}
			if (data == -1) {
				Log.v("Timer", "setting default currency " + DEFAULT_REWARD_CURRENCY );
				data = DEFAULT_REWARD_CURRENCY;
			}
			
			// Only slots 0, 4 and 5 produce a notification; slots 1, 2, 3 and 6 stay silent.
			if (data !=WIN_MENU_WATCH_VIDEO && data != SUPPLY_WATCH_VIDEO && data != PESTRY_CUSTOMER && data != NEXT_LIMITED_OFFER_WAIT_TIME) {
				Log.v("Timer", "final " + data );
				// Example: slot 4 gives "Your starter pack are waiting for you!".
				String text = MESSAGE_TEXT.replaceAll("xx", REWARD_CURRENCY[data]);
				Log.v("Timer", "final text" + text );
				NotificationManager mgr = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
				Intent launchInt = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
				launchInt.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
				PendingIntent piOpenMyApp = PendingIntent.getActivity(context, 0, launchInt, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
				NotificationCompat.Builder bb = new NotificationCompat.Builder(context);
				bb.setContentText(text);
				bb.setSmallIcon(R.mipmap.ic_notify_status);
				bb.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon));
				bb.setStyle(new NotificationCompat.BigTextStyle().bigText(text));
				bb.setContentTitle(context.getResources().getText(R.string.app_name));
				bb.setAutoCancel(true);
				bb.setContentIntent(piOpenMyApp);
				Notification notification = bb.build();
				notification.defaults |= Notification.DEFAULT_SOUND;
				// Clearing all notifications first leaves at most this one on screen.
				mgr.cancelAll();
				mgr.notify(MY_NOTIFICATION_ID, notification);
			}
			
		} catch (Exception e) {
			
		}
	}
	
	private boolean isNight() {
		boolean isNight = false;
		try {
			float currentHour = Float.parseFloat(new SimpleDateFormat("HH").format(new Date(System.currentTimeMillis())));
			// Parsed hour 23, or 0 to 10, counts as night, so 10:59 is night and 11:00 is not.
			if (currentHour >= 23 || currentHour <= 10) {
				isNight = true;
			} else {
				isNight = false;
			}
		} catch (Exception e) {
			isNight = false;
		}
		return isNight;
	}
	
	@Override
	public void onReceive(final Context context, final Intent intent) {
		try {

			// An alarm can wake the process before anything else has set up storage, so it is
			// initialised here.
			if (!GlobalStorage.getInstance().isInit()) {
				GlobalStorage.getInstance().init(context, false);
			}
			
			loadFirstTimeClaimedRms();
			
			int data = -1;
			if(intent.getExtras() != null ) {
				data = intent.getExtras().getInt(CURENTY_DATA);
			}
			if (data == -1) {
				data = DEFAULT_REWARD_CURRENCY;
			}
			
			// A slot that has never been claimed returns here, so showAlert is never reached for
			// it.
			if (!isFirstTimeClaimed[data]) {
				// no alert until the reward has been claimed once
				return;
			}
			showAlert(context, intent);
			
		} catch (Exception e) {
			
		}
	}

	/**
	 * Request codes 0 to 6 match those used by resetAlarm; PendingIntent matching ignores extras,
	 * so this bare intent matches each slot's alarm.
	 */
	public static void cancelAlarms(Context context) {
		try {
			AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
			Intent intentAction = new Intent(context, TimerRewardsEngine.class);
			for (int i = 0; i < REWARD_CURRENCY.length; i++) {
				PendingIntent pendingIntent = PendingIntent.getBroadcast(context, i, intentAction, PendingIntent.FLAG_UPDATE_CURRENT);
				alarmManager.cancel(pendingIntent);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void resetAlarm(Context context, int index, long timer) {
		try {
			AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
			Intent intentAction = new Intent(context, TimerRewardsEngine.class);
			intentAction.putExtra(CURENTY_DATA, index);
			// Using the index as the request code gives each slot its own alarm; reusing it
			// replaces that slot's earlier alarm. The timer value is an absolute wall-clock time
			// in milliseconds.
			PendingIntent pendingIntent = PendingIntent.getBroadcast(context, index, intentAction, PendingIntent.FLAG_UPDATE_CURRENT);
			alarmManager.set(AlarmManager.RTC_WAKEUP, timer, pendingIntent);
		} catch (Exception e) {
			
		}
	}
	
	public TimerRewardsEngine() {}
	
	public void setTimerRewardListener(TimerRewardListener timerRewardListener){
		this.timerRewardListener = timerRewardListener;
	}
	
	public boolean isRewardAvaiable(int index) {
		return CURRENCY_STATUS[index] == STATUS_AVAIABLE_TO_CLAIM;
	}
	
	public static int[] getCURRENCY_STATUS() {
		return CURRENCY_STATUS;
	}

	public String getCurrentTimeText(int index) {
		// Polling for display also retries a failed global clock.
		GlobalTimer.getGlobalTimerInst().tryToRevive();
		
		if (CURRENCY_STATUS[index] == STATUS_AVAIABLE_TO_CLAIM) {
			if (index == SUPPLIES || index == SUPPLY_WATCH_VIDEO) {
				if (index == SUPPLIES && ShopConstants.IsSupplyFull()) {
					return "Full";
				} else {
					return "00:00";
				}
			} else {
				return "Available";
			}	
		} else if(CURRENCY_STATUS[index] == STATUS_ERROR) {
			return "Check Network.";
		} else if(CURRENCY_STATUS[index] == STATUS_LOADING) {
			return "Featching";
		} else {
			// localCheck itself sets the status to available; the listener then receives the
			// elapsed time.
			if (CURRENCY_STATUS[index] != STATUS_AVAIABLE_TO_CLAIM &&  localCheck(index)) {
				if (timerRewardListener != null) {
					CURRENCY_STATUS[index] = STATUS_AVAIABLE_TO_CLAIM;
					if (timerRewardListener != null) {
						timerRewardListener.timerCompleted(index, getTimeDifference(index));
					}
				}
			}	
		}
		
		if (ShopConstants.IsSupplyFull() && index == 0 ) {
			return "Full";
		}
		int timer =0;
		if(isFirstTimeClaimed[index]){
			timer = getCurrecyTime(index);
		}else {
			timer = getCurrecyFirstTime(index);
		}
		
		// Seconds left, counted on the local clock, which go negative once the slot is overdue.
		// Example: a 3-hour duration started 1,000,000 ms ago leaves 9800 s, so min 163 and hr 2
		// give "02:43:20".
		long timeDifferenceInSec = (rewardStartTimer[index] + timer - System.currentTimeMillis() )/MILLIES_IN_SEC;
		long min = timeDifferenceInSec/60;
		long hr = min/60;
		String time  = "";
		// Durations over an hour show days once 24 or more hours remain. Example: a fresh 1-day
		// slot leaves 86400 s, so hr 24 gives "1 day".
		if(timer > MILLIES_IN_HOUR) {
			if (hr >= 24) {
				long day = hr/24;
				if (day > 1){
					time =  day + " days";
				} else {
					time = day + " day";
				}
			} else {
				time = getconvertToTwo("" + hr)+ TIMER_DELIM +getconvertToTwo(""+ (min%60)) + TIMER_DELIM + getconvertToTwo(""+ (timeDifferenceInSec%60));
			}			
		} else if (timer >= MILLIES_IN_MIN) {
			time = getconvertToTwo("" + (min%60)) + TIMER_DELIM + getconvertToTwo(""+ (timeDifferenceInSec%60));
		} else {
			time = getconvertToTwo(""+ (timeDifferenceInSec%60));
		}
		
		
		return time;
	}
	
	/**
	 * Left-pads with zeros to two characters; "-5" and longer strings come back unchanged.
	 */
	private String getconvertToTwo(String value) {
		
		while (value.length() < 2) {
			value = "0" + value;
		}
		return value;
	}
	
	public void rewardClaimed(final int index, Context context) {
		// The first claim switches the slot to its regular duration and saves all flags.
		if (!isFirstTimeClaimed[index]) {
			isFirstTimeClaimed[index] = true;
			if (!GlobalStorage.getInstance().isInit()) {
				GlobalStorage.getInstance().init(context, false);
			}
			GlobalStorage.getInstance().addValue(KT_isFirstTimeClaimed, isFirstTimeClaimed);
		}	
		final String key = (REWARD_CURRENCY[index]);
		// Removing the saved start makes localInitRewardTimer save a fresh start instead of
		// resuming the old one.
		GlobalStorage.getInstance().remove(ENTRY_FOR_STORING_SERVER_TIME + key);
		// Must not stay available, or localInitRewardTimer would return at once without
		// restarting.
		CURRENCY_STATUS[index] = STATUS_LOADING;
		initRewardTimer(context,  index);
		// A slot that ended as available is reset from the global clock state.
		if(CURRENCY_STATUS[index] == STATUS_AVAIABLE_TO_CLAIM) {
			if(GlobalTimer.getGlobalTimerInst().getCurrentGlobalTimeStatus() == GlobalTimer.STATUS_LOADING) {
				CURRENCY_STATUS[index] = STATUS_LOADING;
			} else if (GlobalTimer.getGlobalTimerInst().getCurrentGlobalTimeStatus() == GlobalTimer.STATUS_NETWORK_ERROR) {
				CURRENCY_STATUS[index] = STATUS_ERROR;
			} else {
				CURRENCY_STATUS[index] = STATUS_PROGRESS;
			}
		}
	}
	
	
	/**
	 * Starts the reward timer for a particular index
	 * @param context
	 * @param index
	 */
	public void initRewardTimer(Context context, final int index) {
		// Storage is initialised and the claimed flags are reloaded before the slot's state is
		// read.
		if (!GlobalStorage.getInstance().isInit()) {
			GlobalStorage.getInstance().init(context, false);
		}
		
		loadFirstTimeClaimedRms();
		
		if (GlobalTimer.getGlobalTimerInst().getCurrentGlobalTimeStatus() == GlobalTimer.STATUS_READY) {
			// The starter-pack and limited-offer slots stay untouched until the matching
			// ShopConstants flag is set.
			if((  index == STARTER_PACK  && !ShopConstants.IS_STARTER_PACK_OPENED )
				|| (  index == NEXT_LIMITED_OFFER_WAIT_TIME   && !ShopConstants.IS_WAIT_TIME_FOR_LIMITED_OFFER_PACK_START )
				|| (  index == LIMITED_OFFER_TIME &&  ! ShopConstants.IS_LIMITED_OFFER_PACK_OPENED )){
				
			}else{
				localInitRewardTimer(context, index);
			}
			
		} else {
			if (CURRENCY_STATUS[index] != STATUS_AVAIABLE_TO_CLAIM) {
				CURRENCY_STATUS[index] = STATUS_LOADING;
			}
			// The listener is registered before prepareTimer starts the thread, so that run's
			// callbacks reach it; it replaces any listener set earlier.
			GlobalTimer.getGlobalTimerInst().setTimerListener(new GlobalTimerListener() {
				@Override
				public void timerError() {
					if (CURRENCY_STATUS[index] != STATUS_AVAIABLE_TO_CLAIM) {
						CURRENCY_STATUS[index] = STATUS_ERROR;
					}
				}
				
				@Override
				public void timerAvailable() {
					
					if((  index == STARTER_PACK  && !ShopConstants.IS_STARTER_PACK_OPENED )
						|| (  index == NEXT_LIMITED_OFFER_WAIT_TIME   && !ShopConstants.IS_WAIT_TIME_FOR_LIMITED_OFFER_PACK_START )
						|| (  index == LIMITED_OFFER_TIME &&  ! ShopConstants.IS_LIMITED_OFFER_PACK_OPENED )){
						
					}else{
						localInitRewardTimer(context, index);
					}
				}
			});
			GlobalTimer.getGlobalTimerInst().prepareTimer();	
		}
	}

	private void loadFirstTimeClaimedRms() {
		try {
			Object value = GlobalStorage.getInstance().getValue(KT_isFirstTimeClaimed);
			
			if(value != null ) {
				boolean[] temp = (boolean[]) GlobalStorage.getInstance().getValue(KT_isFirstTimeClaimed);
				if (temp != null) {
					// A shorter saved array is copied over the current one entry by entry, so
					// newer slots keep false. A saved array of equal or greater length replaces it
					// outright. Any failure, such as a type mismatch, keeps the in-memory flags.
					if (isFirstTimeClaimed.length > temp.length) {
						for (int i = 0; i < temp.length; i++) {
							isFirstTimeClaimed[i] = temp[i];
						}
					} else {
						isFirstTimeClaimed = (boolean[]) GlobalStorage.getInstance().getValue(KT_isFirstTimeClaimed);
					}
					
				}
				
			}
			
		} catch (Exception e) {
		
		}
	}
	
	/**
	 * should be called for starting triggering.
	 */
	public void startTimerRewardEngine(final Context context) {
		// When the clock is ready, only slots that are not yet available are restarted.
		if(GlobalTimer.getGlobalTimerInst().getCurrentGlobalTimeStatus() == GlobalTimer.STATUS_READY){
			for (int i = 0; i < REWARD_CURRENCY.length; i++) {
				if(GlobalTimer.getGlobalTimerInst().getCurrentGlobalTimeStatus() == GlobalTimer.STATUS_READY) {
					if (CURRENCY_STATUS[i] != STATUS_AVAIABLE_TO_CLAIM) {
						CURRENCY_STATUS[i] = STATUS_LOADING;
						if((  i == STARTER_PACK  && !ShopConstants.IS_STARTER_PACK_OPENED )
							|| (  i == NEXT_LIMITED_OFFER_WAIT_TIME   && !ShopConstants.IS_WAIT_TIME_FOR_LIMITED_OFFER_PACK_START )
							|| (  i == LIMITED_OFFER_TIME &&  ! ShopConstants.IS_LIMITED_OFFER_PACK_OPENED )){
							
						}else{
							localInitRewardTimer(context, i);
						}
					}
					
				} 
			}
		} else {
			// Otherwise every slot, including available ones, is shown as loading until the clock
			// thread reports.
			for (int i = 0; i < REWARD_CURRENCY.length; i++) {
				CURRENCY_STATUS[i] = STATUS_LOADING;
			}
			GlobalTimer.getGlobalTimerInst().prepareTimer();			
			GlobalTimer.getGlobalTimerInst().setTimerListener(new GlobalTimerListener() {
				
				@Override
				public void timerError() {
					for (int i = 0; i < REWARD_CURRENCY.length; i++) {
						if (CURRENCY_STATUS[i] != STATUS_AVAIABLE_TO_CLAIM) {
							CURRENCY_STATUS[i] = STATUS_ERROR;
						}
					}
				}
				
				@Override
				public void timerAvailable() {
					for (int i = 0; i < REWARD_CURRENCY.length; i++) {
						if (CURRENCY_STATUS[i] != STATUS_AVAIABLE_TO_CLAIM) {
							CURRENCY_STATUS[i] = STATUS_LOADING;
							if((  i == STARTER_PACK  && !ShopConstants.IS_STARTER_PACK_OPENED )
								|| (  i == NEXT_LIMITED_OFFER_WAIT_TIME   && !ShopConstants.IS_WAIT_TIME_FOR_LIMITED_OFFER_PACK_START )
								|| (  i == LIMITED_OFFER_TIME &&  ! ShopConstants.IS_LIMITED_OFFER_PACK_OPENED )){
								
							}else{
								localInitRewardTimer(context, i);
							}
						}
					}
				}
				
			});
		}
		
	}

	/**
	 * Synchronized on the instance, so starts from several callbacks run one at a time.
	 */
	private synchronized void localInitRewardTimer(Context context,  final int index) { 
		if (!GlobalStorage.getInstance().isInit()) {
			GlobalStorage.getInstance().init(context, false);
		}
		
		loadFirstTimeClaimedRms();
		
		// An available slot keeps its state and gets no new timer or alarm.
		if (CURRENCY_STATUS[index] == STATUS_AVAIABLE_TO_CLAIM) {
			return ;
		}
		if (GlobalStorage.getInstance().getValue(ENTRY_FOR_STORING_SERVER_TIME + REWARD_CURRENCY[index]) != null) {
			if (localCheck(index)) { //checkes time difference with local system time
				CURRENCY_STATUS[index] = STATUS_AVAIABLE_TO_CLAIM;
				if (timerRewardListener != null) {
					timerRewardListener.timerCompleted(index, getTimeDifference(index));
				}
				return ;
			}
			serverStoredDate = Long.parseLong((String) GlobalStorage.getInstance().getValue(ENTRY_FOR_STORING_SERVER_TIME + REWARD_CURRENCY[index]));
			 //local time reference
			rewardStartTimer[index] = System.currentTimeMillis() - (GlobalTimer.getGlobalTimerInst().getCurrentGlobalTime() - serverStoredDate);
		} else {
			rewardStartTimer[index] = System.currentTimeMillis();
			// A new start is saved as a decimal string of global time, the form that localCheck
			// parses.
			GlobalStorage.getInstance().addValue(ENTRY_FOR_STORING_SERVER_TIME + REWARD_CURRENCY[index], "" + GlobalTimer.getGlobalTimerInst().getCurrentGlobalTime());
		}
		
		int defaultTimer = isFirstTimeClaimed[index] ? getCurrecyTime(index) : getCurrecyFirstTime(index); 
		// The alarm fires at the slot's expiry even if the process dies.
		resetAlarm(context, index, (rewardStartTimer[index] + defaultTimer));
		// One Timer per index, replaced on each start so only the latest task stays scheduled.
		if (timers[index] != null) {
			timers[index].cancel();
		}
		timers[index] = new Timer();
		
		long delay = (rewardStartTimer[index] + defaultTimer - System.currentTimeMillis()); // time in millis until the reward becomes available
		// An overdue slot gets a zero delay, so its task runs at once.
		if ( delay < 0 ) {
			delay = 0;
		}
		timers[index].schedule(new TimerTask() {
			@Override
			public void run() {
				if (timerRewardListener== null || CURRENCY_STATUS[index] == STATUS_AVAIABLE_TO_CLAIM) {
					CURRENCY_STATUS[index] = STATUS_AVAIABLE_TO_CLAIM;
					return ;
				}
				CURRENCY_STATUS[index] = STATUS_AVAIABLE_TO_CLAIM;
				if(isFirstTimeClaimed[index]){
					timerRewardListener.timerCompleted(index, getCurrecyTime(index));
				}else {
					timerRewardListener.timerCompleted(index, getCurrecyFirstTime(index));
				}
				
			}
		}, delay);
		CURRENCY_STATUS[index] = STATUS_PROGRESS;
	}

}
