/*
 * Turns an alarm broadcast into a film reminder notification. The "film_string" extra is used as a
 * preference key, and the FilmSimpleVo stored under it supplies the film name for the title and
 * text. The notification's tap opens the main screen with the film detail screen on top of it. On
 * API 26 and above the receiver registers a channel group and a channel before posting, while
 * older versions use the compat builder. Once the notification is posted, the film's alarm is
 * cancelled through PushAlarms. If nothing is stored under the key, no notification is posted and
 * no alarm is cancelled.
 */
package com.quanonix.ticket.app.presenter.receiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.helper.PushAlarms;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.ui.activity.FilmDetailActivity;
import com.quanonix.ticket.app.ui.activity.NewMainActivity;
import com.quanonix.ticket.common.util.PreferenceUtil;

import java.util.Random;

public class AlarmReceiver extends BroadcastReceiver {

    private static final String CHANNEL_ID = "channel_O";
    private static final String CHANNEL_NAME = "默认消息通道";

    private static final String GROUP_ID = "group_0";
    private static final String GROUP_NAME = "默认";
    private static final String DEFAULT_GROUP_NAME = "默认";

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Random random = new Random();
        String filmString = intent.getStringExtra("film_string");
        // The extra is only a lookup key. A null result means the stored film is gone, and the
        // whole reminder is skipped.
        FilmSimpleVo filmSimpleVo = PreferenceUtil.getObject(context, filmString, FilmSimpleVo.class);
        if (filmSimpleVo != null) {
            String title = context.getResources().getString(R.string.remind_title, filmSimpleVo.getFilmName());
            String text = context.getResources().getString(R.string.remind_content, filmSimpleVo.getFilmName());
            // The main screen starts in a new task because a receiver has no activity of its own
            // to launch from.
            Intent mainIntent = new Intent(context, NewMainActivity.class);
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Intent detailIntent = new Intent(context, FilmDetailActivity.class);
            detailIntent.putExtra("film", filmSimpleVo);
            detailIntent.putExtra("filmId", filmSimpleVo.getFilmId());
            // getActivities starts the array in order, so the detail screen ends up in front and
            // pressing back returns to the main screen.
            Intent[] intents = {mainIntent, detailIntent};
            // Each reminder gets its own random request code, so FLAG_UPDATE_CURRENT does not
            // overwrite the extras of an earlier reminder's pending intent.
            PendingIntent pendingIntent = PendingIntent.getActivities(TicketApplication.getInstance(), random.nextInt(), intents, PendingIntent.FLAG_UPDATE_CURRENT);
            if (Build.VERSION.SDK_INT >= 26) {
                // On API 26+ the notification is tied to CHANNEL_ID, so the channel created below
                // must exist before notify is called.
                Notification notification = new Notification.Builder(context, CHANNEL_ID)
                        .setAutoCancel(true)
                        .setSmallIcon(R.mipmap.app_icon)
                        .setContentTitle(title)
                        .setContentText(text)
                        .setTicker(title)
                        .setContentIntent(pendingIntent)
                        .build();

                NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                // The group is created first so the channel can be attached to it through
                // setGroup(GROUP_ID).
                NotificationChannelGroup group = new NotificationChannelGroup(GROUP_ID, DEFAULT_GROUP_NAME);
                mNotificationManager.createNotificationChannelGroup(group);

                // Re-creating a channel with an existing id on every alarm does not reset the
                // sound or vibration choices the user has made for it.
                NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, GROUP_NAME, NotificationManager.IMPORTANCE_DEFAULT);
                mChannel.setDescription(CHANNEL_NAME);
                mChannel.enableLights(true);
                mChannel.enableVibration(true);
                mChannel.setGroup(GROUP_ID);
                mNotificationManager.createNotificationChannel(mChannel);
                // The id is random in 0–99. A later notification that draws the same id replaces
                // this one instead of appearing beside it.
                notificationManager.notify(random.nextInt(100), notification);
            } else {
                // Below API 26 there are no channels. DEFAULT_ALL supplies sound, vibration and
                // lights here, matching what the channel enables on newer devices.
                NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                        .setAutoCancel(true)
                        .setContentTitle(title)
                        .setContentText(text)
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setSmallIcon(R.mipmap.app_icon)
                        .setLargeIcon(null)
                        .setTicker(title)
                        .setContentIntent(pendingIntent);
                // No bitmap is set on this style, so the expanded view shows only the big title
                // and the summary text.
                NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle(builder);
                bigPictureStyle.setBigContentTitle(title);
                bigPictureStyle.setSummaryText(text);
                builder.setStyle(bigPictureStyle);
                notificationManager.notify(random.nextInt(100), builder.build());
            }

            // The scheduled alarm for this film is cleared only after its reminder has been
            // posted.
            PushAlarms.cancelAlarm(filmSimpleVo);
        }
    }
}
