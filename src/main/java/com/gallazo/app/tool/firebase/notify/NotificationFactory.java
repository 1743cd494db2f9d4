/*
 * Plain holder of a large icon, a context and a notification manager, with no behavior.
 */
package com.gallazo.app.tool.firebase.notify;

import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;

public class NotificationFactory {
    public Bitmap largeIcon;
    public Context context;
    public NotificationManager notificationManager;
}
