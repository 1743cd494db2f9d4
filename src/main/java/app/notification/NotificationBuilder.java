/*
 * Builds a heads-up style notification whose tap sends a broadcast to NotificationReceiver
 * carrying the caller's extras map. The one method sets title, text, icons, a vibration pattern,
 * sound and a content PendingIntent. On API 26 and above it also registers the given channel and
 * points the notification at it. The large bitmap icon is decoded once and kept in a field for
 * later calls. Request codes for the PendingIntent come from IdGenerator.
 */
package app.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import com.gallazo.app.R;
import com.gallazo.app.tool.firebase.NotificationReceiver;

import java.util.HashMap;

public final class NotificationBuilder {

    /**
     * Decoded lazily on the first build and then reused, so the resource is decoded only once per
     * builder.
     */
    public Bitmap largeIcon;
    public Context context;
    public  NotificationManager notificationManager;

    public NotificationBuilder(Context context, NotificationManager notificationManager) {
        this.context = context;
        this.notificationManager = notificationManager;
    }

    /**
     * extras must not be null, because it is dereferenced before anything else. The map is
     * serialized whole into the broadcast intent.
     */
    public final Notification buildNotification(String channelId, String title, String content, HashMap<String, String> extras) {
        // Android reads this as alternating off/on durations in milliseconds: 0 ms wait, then six
        // 40 ms pulses separated by 20 ms pauses.
        long[] vibration = {0, 40, 20, 40, 20, 40, 20, 40, 20, 40, 20, 40};
        extras.toString();
        Notification.Builder builder = new Notification.Builder(context)
                .setContentTitle(title)
                .setContentText(content)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.ima_logo_notify_small)
                .setLargeIcon(largeIcon != null ? largeIcon : (largeIcon = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ima_logo_notify_large)))
                .setVibrate(vibration)
                .setTicker(title)
                .setPriority(Notification.PRIORITY_DEFAULT)
                .setDefaults(Notification.DEFAULT_LIGHTS | Notification.DEFAULT_SOUND)
                .setSound(MediaStore.Audio.Media.INTERNAL_CONTENT_URI);

        // The explicit receiver class plus the action make up the broadcast. The extras travel as
        // one Serializable HashMap under the key "extras".
        Intent intent = new Intent();
        intent.setClass(context, NotificationReceiver.class);
        intent.setAction("com.gallazo.app");
        Bundle bundle = new Bundle();
        bundle.putSerializable("extras", extras);
        intent.putExtras(bundle);
        extras.toString();
        // A fresh request code per notification keeps PendingIntents apart. Intents that differ
        // only in extras would otherwise share one PendingIntent and lose their own extras.
        PendingIntent pendingIntent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ?
                PendingIntent.getBroadcast(context, IdGenerator.nextId(), intent, PendingIntent.FLAG_IMMUTABLE) :
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ?
                        PendingIntent.getBroadcast(context, IdGenerator.nextId(), intent, PendingIntent.FLAG_IMMUTABLE) :
                        PendingIntent.getBroadcast(context, IdGenerator.nextId(), intent, PendingIntent.FLAG_IMMUTABLE);
        // Auto-cancel removes the notification once the user taps it.
        builder.setContentIntent(pendingIntent).setAutoCancel(true);

        builder.setShowWhen(true);
        builder.setCategory(Notification.CATEGORY_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The package name serves as the visible channel name. Creating a channel whose id
            // already exists does not change its importance on Android.
            NotificationChannel channel = new NotificationChannel(channelId, context.getPackageName(), NotificationManager.IMPORTANCE_HIGH);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationManager.createNotificationChannel(channel);

            builder.setChannelId(channel.getId());
            channel.getId();

            // On API 26 and above these Icon-based calls replace the resource id and bitmap set
            // above.
            builder.setSmallIcon(Icon.createWithResource(context, R.mipmap.ima_logo_notify_small));
            builder.setLargeIcon(Icon.createWithResource(context, R.mipmap.ima_logo_notify_large));
        }
        return builder.build();
    }
}
