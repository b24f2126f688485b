/*
 * Posts reminder notifications from alarm broadcasts and schedules the next alarm in a three-stage
 * chain. onReceive initializes GlobalStorage and asks RewardEngine for a reward; both callbacks
 * lead to showAlert. showAlert reloads the sound and reminder flags and picks a random message. It
 * reads the stage tag that resetAlarm put in the broadcast and posts the notification, with sound
 * only in the daytime. It then calls resetAlarm to schedule the next stage. The alarms share one
 * broadcast PendingIntent (request code 0), so only one reminder is ever pending, and cancelAlarms
 * removes it.
 */
package com.garlevel.adssdk;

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
import com.garlevel.rewards.RewardCallBack;
import com.garlevel.rewards.RewardEngine;
import com.garlevel.util.GlobalStorage;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.Random;

public class RemindersAlerts extends BroadcastReceiver {
    private static long timeHold;
    // Key for storing id in bundle
    private static final String EXTRA_DATA_ID          = "reminderdata";
    /**
     * A fixed id of 0 means each new reminder replaces the one still shown instead of stacking.
     */
    private static final int   MY_NOTIFICATION_ID      = 0;
    /**
     * Default text only; showAlert overwrites this shared static with a randomly chosen line
     * before every notification.
     */
    private static       String MESSAGE                = "Enemies are approaching! Your bunker needs you.";

    public static Random random = new Random();

    /**
     * Retrieve saved sound and reminder settings
     */
    public void reteriveSoundSettings() {
        try {
            // Each key changes its flag only when the stored value is "true" or "false" in any
            // case; null or other text keeps the flag's current value. A non-String value throws
            // on the cast, and the catch skips the remaining keys.
            String getalermVolumeSettings = (String) GlobalStorage.getInstance().getValue("snd1st");
            if (getalermVolumeSettings != null && getalermVolumeSettings.equalsIgnoreCase("true")) {
                AdsConstants.PLAY_SOUND_ON_1ST_ALERT = true;
            } else if (getalermVolumeSettings != null && getalermVolumeSettings.equalsIgnoreCase("false")) {
                AdsConstants.PLAY_SOUND_ON_1ST_ALERT = false;
            }

            getalermVolumeSettings = (String) GlobalStorage.getInstance().getValue("sndxst");
            if (getalermVolumeSettings != null && getalermVolumeSettings.equalsIgnoreCase("true")) {
                AdsConstants.PLAY_SOUND_ON_XST_ALERT = true;
            } else if (getalermVolumeSettings != null && getalermVolumeSettings.equalsIgnoreCase("false")) {
                AdsConstants.PLAY_SOUND_ON_XST_ALERT = false;
            }

            getalermVolumeSettings = (String) GlobalStorage.getInstance().getValue("ALARMON");
            if (getalermVolumeSettings != null && getalermVolumeSettings.equalsIgnoreCase("true")) {
                AppOnAds.showReminders = true;
            } else if (getalermVolumeSettings != null && getalermVolumeSettings.equalsIgnoreCase("false")) {
                AppOnAds.showReminders = false;
            }
        } catch (Exception e) {
            
        }
    }

    public static int getRandomNumber(int min, int max) {
        // Reseeding with the clock on every call makes two calls in the same millisecond return
        // the same number.
        random.setSeed(System.currentTimeMillis());
        // Maps the int into min..max: for min 0, max 4 and an abs value of 17, 17 % 5 = 2, so the
        // result is 2. The last check caps anything above max.
        int randomNo =
                min + Math.abs((Math.abs(random.nextInt()) % (max - min + 1)));
        return randomNo <= max ? randomNo : max;
    }


    public void showAlert(Context context, Intent intent, int userIndex) {
        try {
            // Settings are reloaded on every alert, so flags saved since the last alarm apply.
            // With reminders off it returns before resetAlarm, so no further alarm is scheduled.
            reteriveSoundSettings();
            if (!AppOnAds.showReminders) {
                return;
            }


            // When RewardEngine gave no user index, the stored current index is used if one
            // exists.
            if (userIndex == -1) {//if not reward based
                if (GlobalStorage.getInstance().getValue("KS_USER_CURRENT_INDEX") != null) {
                    userIndex = (int) GlobalStorage.getInstance().getValue("KS_USER_CURRENT_INDEX");
                }
            }

            // An empty text array gives a range of zero, which throws in the modulus; the catch
            // below then drops the notification and the rescheduling.
            String decide = AdsConstants.NON_REWARD_BASED_ALERTS_TEXT[getRandomNumber(0, AdsConstants.NON_REWARD_BASED_ALERTS_TEXT.length - 1)];

            MESSAGE = decide;

            String data = null;
            // The stage tag "1st", "2nd" or "3rd" comes from resetAlarm and picks both the sound
            // rule and the next delay.
            if (intent.getExtras() != null) {
                data = intent.getExtras().getString(EXTRA_DATA_ID);
            }

            NotificationManager notifyMgr = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);

            // Tapping opens the app's launcher activity. If the package has no launch intent, the
            // exception is swallowed, and neither the notification nor the next alarm is set.
            Intent inte = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());

            inte.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for every reminder;
            // FLAG_ONE_SHOT lets it fire only once.
            PendingIntent launchIntent = PendingIntent.getActivity(context, 0, inte, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

            NotificationCompat.Builder build = new NotificationCompat.Builder(context);
            build.setContentText(MESSAGE);
            build.setSmallIcon(R.mipmap.ic_notify_status);
            build.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon));
            build.setStyle((new NotificationCompat.BigTextStyle()).bigText(MESSAGE));
            build.setContentTitle(context.getResources().getText(R.string.app_name));
            build.setAutoCancel(true);
            build.setContentIntent(launchIntent);
            Notification notification = build.build();


            Log.v("Timer", "data :" + data);

            Log.v("Timer", "AdsConstants.PLAY_SOUND_ON_1ST_ALERT: " + AdsConstants.PLAY_SOUND_ON_1ST_ALERT);
            Log.v("Timer", "AdsConstants.PLAY_SOUND_ON_XST_ALERT: " + AdsConstants.PLAY_SOUND_ON_XST_ALERT);

            // Sound is added only outside the night window from isNight; at night the notification
            // is still posted, but silently.
            if (!isNight()) {
                if (data != null) {
                    // Stages 2 and 3 follow the later-alert flag and stage 1 follows the
                    // first-alert flag; any other tag gets no sound.
                    if (data.equalsIgnoreCase("3rd")) {//3rd bucket
                        if (AdsConstants.PLAY_SOUND_ON_XST_ALERT) {
                            notification.defaults |= Notification.DEFAULT_SOUND;
                        }
                    } else if (data.equalsIgnoreCase("2nd")) {//2nd bucket
                        if (AdsConstants.PLAY_SOUND_ON_XST_ALERT) {
                            notification.defaults |= Notification.DEFAULT_SOUND;
                        }
                    } else if (data.equalsIgnoreCase("1st")) {//first bucket
                        if (AdsConstants.PLAY_SOUND_ON_1ST_ALERT) {
                            notification.defaults |= Notification.DEFAULT_SOUND;
                        }
                    }
                } else {
                    // Without a stage tag, both flags must be on for sound.
                    if (AdsConstants.PLAY_SOUND_ON_1ST_ALERT && AdsConstants.PLAY_SOUND_ON_XST_ALERT) {
                        notification.defaults |= Notification.DEFAULT_SOUND;
                    }
                }
            }

            notifyMgr.notify(MY_NOTIFICATION_ID, notification);

            // Each posted alert schedules the next stage, which keeps the chain going.
            resetAlarm(false, context, data);
        } catch (Exception e) {

        }
    }

    /**
     * Reads the hour in the default time zone as 00–23. Hours 23 and 0 through 10 count as night,
     * so 10:45 is night and 11:00 is not.
     */
    private boolean isNight() {
        try {
            String currentzoneAsString = new SimpleDateFormat("HH").format(new Date(System.currentTimeMillis()));
            float hours = Float.parseFloat(currentzoneAsString);
            if (hours >= 23 || hours <= 10) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {

        }
        return false;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // Storage is initialized before the reward check and showAlert read settings and the user
        // index from it.
        GlobalStorage.getInstance().init(context, false);
        Log.v("Timer", "consider day");

        ///for reward based alerts
        RewardEngine rewardEngine = new RewardEngine();
        // The alert is shown from either callback: showReward passes a user index, and
        // nothingRetured passes -1 so showAlert falls back to the stored index.
        rewardEngine.checkReward(new RewardCallBack() {
            @Override
            public void showReward(int userIndex) {
                showAlert(context, intent, userIndex);
            }

            @Override
            public void nothingRetured() {
                showAlert(context, intent, -1);
            }
        }, context, false);
    }

    /**
     * Cancel all alarms previously started
     */
    public static void cancelAlarms(Context context) {
        try {
            AlarmManager alarmMgr = (AlarmManager) context
                    .getSystemService(Context.ALARM_SERVICE);
            Intent intent = new Intent(context, RemindersAlerts.class);
            // Matches the intent resetAlarm builds in component and request code 0. Extras are
            // ignored when PendingIntents are matched, so whichever stage is pending gets
            // cancelled.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            alarmMgr.cancel(pendingIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public static void resetAlarm(boolean isfirst, Context context, String data) {
        try {
            if (isfirst) {
                timeHold = System.currentTimeMillis();
            } else {
                timeHold = System.currentTimeMillis();
            }
            AlarmManager   alarmMgr = null;
            alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Intent     intent       = new Intent(context, RemindersAlerts.class);
            PendingIntent    pendingIntent;
            // Set the alarm here.
            if (!isfirst && data != null) {
                boolean icre2 = false;
                // "1st" leads to "2nd", and "2nd" or "3rd" lead to "3rd", so "3rd" repeats every
                // five days. Any other tag leaves icre2 false and schedules "2nd".
                if (data != null && data.equals("1st")) {
                    icre2 = false;
                } else if (data != null && (data.equals("2nd") || data.equals("3rd"))) {
                    icre2 = true;
                }
                if (!icre2) {
                    // 2nd alarm after 3 days
                    intent.putExtra(EXTRA_DATA_ID, "2nd");
                    // Setting an alarm with an equal PendingIntent replaces the pending one
                    // instead of adding a second.
                    pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                    // 259,200,000 ms = 3 × 86,400,000, i.e. three days.
                    alarmMgr.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 259200000L, pendingIntent);
                } else if (icre2) {
                    // 3rd alarm after 5 days
                    intent.putExtra(EXTRA_DATA_ID, "3rd");
                    pendingIntent = PendingIntent
                            .getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                    // 432,000,000 ms = 5 × 86,400,000, i.e. five days.
                    alarmMgr.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 432000000L, pendingIntent);
                }
            } else {
                // 1st alarm after about one day
                intent.putExtra(EXTRA_DATA_ID, "1st");
                pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                // 87,000,000 ms is about 24.2 hours, slightly more than one day of 86,400,000.
                alarmMgr.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 87000000L, pendingIntent);
            }
        } catch (Exception e) {

        }


    }


}
