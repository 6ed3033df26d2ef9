/*
 * Stores per-film show reminders in AppPreferences as strings of the form name|showDate|id, sorted
 * by show date. For each one it schedules an AlarmManager broadcast to AlarmReceiver, using id as
 * the PendingIntent request code so that cancelAllAlarms can rebuild the same PendingIntent later.
 * scheduleAlarm acts only when the want-to-remind flag is on. Disabling push through
 * setPushEnabled or applyPushState clears that flag and cancels every stored alarm. The push
 * switch itself is saved under PREFERENCE_KEY and mirrored to Analytics.
 */
package com.quanonix.ticket.app.presenter.helper;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.quanonix.ticket.app.base.AppPreferences;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.receiver.AlarmReceiver;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.common.analytics2.Analytics;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.preference.PreferenceHelper;
import com.quanonix.ticket.common.util.AppUtils;

import java.util.ArrayList;

/**
 * @desc helper：统一管理想看到院提醒（AlarmManager + AlarmReceiver）。
 * @input none
 * @output 设置提醒(SetRemind)/取消提醒(CancelRemind)
 */
public class PushAlarms {
    public static final String PREFERENCE_KEY = "PushSetting";
    /**
     * @desc 故事：为某部电影某场次记录“到院提醒”（若用户开启了想看提醒）。
     * @input activity(Activity), filmSimpleVo(FilmSimpleVo)
     * @output 本地持久化记录 + 创建提醒广播的 PendingIntent
     */
    public static void scheduleAlarm(Activity activity, FilmSimpleVo filmSimpleVo) {
        boolean enrolled = false;

        // Nothing is stored or scheduled while the want-to-remind preference is off.
        if (AppPreferences.isWantToRemind()) {
            ArrayList<String> remindList = AppPreferences.getOutlineRemindFilm();

            //保证对于同一部电影，提醒同一场次只会有一个闹钟
            String filmUid = filmSimpleVo.getFilmName() + "|" + filmSimpleVo.getShowDate();
            // This hash becomes the record's third field and the request code of the alarm's
            // PendingIntent; cancelAllAlarms reads it back from the record.
            int uniqueId = filmSimpleVo.hashCode();

            if (!AppUtils.getInstance().isEmptyList(remindList)) {
                for (String s : remindList) {
                    // Matching uses contains on the whole record, so any stored record whose text
                    // includes name|showDate counts as already scheduled.
                    if (s.contains(filmUid)) {
                        enrolled = true;
                        break;
                    }
                }
            } else {
                // A null or empty stored list is replaced so that the insert has a list to work
                // on.
                remindList = new ArrayList<>();
            }

            if (!enrolled) {
                String filmItem = filmUid + "|" + uniqueId;
                addAlarmEntry(remindList, filmItem, filmSimpleVo);
                // The record is saved before the alarm is set, and registerAlarm runs even when
                // addAlarmEntry failed and saved nothing.
                registerAlarm(activity, filmItem, filmSimpleVo.getShowDate(), uniqueId);
            }
        }
    }

    // 按场次时间升序插入记录（格式：片名|场次时间|id）
    private static void addAlarmEntry(ArrayList<String> remindList, String filmItem, FilmSimpleVo filmSimpleVo) {
        try {
            // Finds the first record whose show time is later than the new one, so ties go after
            // existing records; times [100, 200, 300] with a new 200 insert at index 2.
            int i = 0;
            for (; i < remindList.size(); i++) {
                String item = remindList.get(i);
                String[] split = item.split("\\|");
                // A record without a numeric second field throws here, and the catch drops the
                // whole insert, leaving both preferences unchanged.
                long showTime = Long.parseLong(split[1]);
                if (showTime <= filmSimpleVo.getShowDate()) {
                    continue;
                }
                break;
            }
            remindList.add(i, filmItem);
            AppPreferences.setOutlineRemindFilm(remindList);
            // The film object is stored under the record string itself, so the same text serves as
            // its preference key.
            PreferenceHelper.putObject(TicketApplication.getInstance(), filmItem, filmSimpleVo);
        } catch (Exception e) {
        }
    }

    private static void registerAlarm(Activity activity, String filmItem, long showDate, int uniqueId) {
        AlarmManager alarmManager = (AlarmManager)
                TicketApplication.getInstance().getSystemService(
                        Context
                                .ALARM_SERVICE);
        Intent intent = new Intent(activity, AlarmReceiver.class);
        // The record string travels as an extra, giving the receiver the name, the time and the
        // id.
        intent.putExtra("film_string", filmItem);
        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        // The alarm is set to fire at the show date.
        PendingIntent pendingIntent =
                PendingIntent.getBroadcast(TicketApplication.getInstance(),
                        uniqueId, intent,
                        PendingIntent
                                .FLAG_UPDATE_CURRENT);
        // RTC_WAKEUP takes wall-clock milliseconds and wakes the device; since API 19 the platform
        // may deliver set() alarms inexactly.
        alarmManager.set(AlarmManager.RTC_WAKEUP, showDate, pendingIntent);
    }

    public static void cancelAllAlarms(Activity activity) {
        // The flag is cleared first, so scheduleAlarm stops adding reminders even if the loop
        // below throws.
        AppPreferences.setWantToRemind(false);
        ArrayList<String> remindList = AppPreferences.getOutlineRemindFilm();
        if (remindList != null) {
            AlarmManager alarmManager = (AlarmManager)
                    TicketApplication.getInstance().getSystemService(
                            Context
                                    .ALARM_SERVICE);
            for (String item : remindList) {
                Intent intent = new Intent(activity, AlarmReceiver.class);
                intent.putExtra("film_string", item);
                intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
                String[] split = item.split("\\|");
                // Integer.parseInt throws on a record whose third field is missing or non-numeric,
                // and nothing here catches it.
                int uniqueId = Integer.parseInt(split[2]);
                // The PendingIntent is rebuilt from a fresh intent without the extra.
                // PendingIntent matching compares the request code and the intent target, not the
                // extras, so it still finds the alarm set by registerAlarm.
                PendingIntent pendingIntent =
                        PendingIntent.getBroadcast(
                                TicketApplication.getInstance(),
                                uniqueId, new Intent(activity, AlarmReceiver.class),
                                PendingIntent
                                        .FLAG_UPDATE_CURRENT);
                alarmManager.cancel(pendingIntent);
            }
        }
        // The list is written back as it was read, so the records remain after their alarms are
        // cancelled.
        AppPreferences.setOutlineRemindFilm(remindList);
    }

    public static void cancelAlarm(FilmSimpleVo filmSimpleVo) {
        ArrayList<String> remindList = AppPreferences.getOutlineRemindFilm();
        String filmUid = filmSimpleVo.getFilmName() + "|" + filmSimpleVo.getShowDate();

        if (remindList != null) {
            String toBeDelete = null;
            for (String s : remindList) {
                // Uses the same contains match as scheduleAlarm, and only the first matching
                // record is removed.
                if (s.contains(filmUid)) {
                    toBeDelete = s;
                    break;
                }
            }
            //删除提醒记录
            if (toBeDelete != null) {
                remindList.remove(toBeDelete);
            }
        }
        // Only the record list is written; this method makes no AlarmManager call and leaves the
        // stored film object in place.
        AppPreferences.setOutlineRemindFilm(remindList);

    }

    /**
     * @desc 故事：设置是否启用推送通知（持久化 + 应用推送开关/本地提醒逻辑）。
     * @input activity(Activity), isPushEnabled(boolean)
     * @output Preference 写入 + 打开/关闭推送 + 取消提醒（按需）
     */
    public static void setPushEnabled(Activity activity, boolean isPushEnabled) {
        PreferenceHelper.getInstance(TicketBaseApplication.getInstance())
                .setBoolean(PREFERENCE_KEY, isPushEnabled);
        applyPushState(activity, isPushEnabled);
    }

    /**
     * @desc 故事：读取“是否启用推送通知”的用户偏好（默认 true）。
     * @input none
     * @output boolean
     */
    public static boolean isPushEnabled() {
        // Defaults to true until setPushEnabled has stored a value.
        return PreferenceHelper.getInstance(TicketBaseApplication.getInstance())
                .getBoolean(PREFERENCE_KEY, true);
    }

    /**
     * @desc 故事：根据“启用/关闭推送”切换推送开关，并在关闭时取消所有到院提醒。
     * @input activity(Activity), isPushEnabled(boolean)
     * @output 推送开关 + AppPreferences.wantToRemind 更新 + cancelAllAlarms（按需）
     */
    public static void applyPushState(Activity activity, boolean isPushEnabled) {
        // Enabling turns the want-to-remind flag back on; disabling goes through cancelAllAlarms,
        // which clears the flag and cancels the alarms.
        if (isPushEnabled) {
            Analytics.getInstance().enablePush();
            AppPreferences.setWantToRemind(true);
        } else {
            Analytics.getInstance().disablePush();
            cancelAllAlarms(activity);
        }
    }

    /**
     * @desc 故事：显式设置“是否想看提醒”开关。
     * @input active(boolean)
     * @output AppPreferences.wantToRemind 写入
     */
    public static void setPushActive(boolean active) {
        AppPreferences.setWantToRemind(active);
    }

    /**
     * @desc 故事：判断全局开关或用户“想看提醒”偏好是否开启。
     * @input TicketApplication.enabled/AppPreferences.isWantToRemind()
     * @output boolean
     */
    public static boolean shouldRegisterPush() {
        // Equivalent to TicketApplication.enabled || AppPreferences.isWantToRemind(), and the
        // preference is read only when enabled is false.
        return TicketApplication.enabled || !TicketApplication.enabled && AppPreferences.isWantToRemind();
    }

    /**
     * @desc 故事：根据参数更新“想看提醒”相关状态。
     * @input isPushActive(boolean), isWantToRemindRequestHash(boolean)
     * @output AppPreferences / TicketApplication.enabled 状态更新
     */
    public static void handleAppLaunch(boolean isPushActive, boolean isWantToRemindRequestHash) {
        // True only sets want-to-remind; false sets the static enabled flag and, when the second
        // argument is true, the never-show preference.
        if (isPushActive) {
            PushAlarms.setPushActive(true);
        } else {
            TicketApplication.enabled = true;
            if (isWantToRemindRequestHash) {
                AppPreferences.setNeverShowWantToRemind(true);
            }
        }
    }
}
