package io.ralbevio.util;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import io.ralbevio.R;
import io.ralbevio.core.Const;

/**
 * Posts the run's messages (run started, new checkpoint, run ended) on channel "1001", which
 * RunChallengeService creates when the run screen starts it. Each message replaces the one before;
 * the service's own notification (id 1001) stays.
 */
public class MNotification {

    public static void create(Context context, String title, String message) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "1001")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setDefaults(Notification.DEFAULT_SOUND);
        NotificationManagerCompat.from(context).notify(Const.NOTIFICATION_ID, builder.build());
    }
}
