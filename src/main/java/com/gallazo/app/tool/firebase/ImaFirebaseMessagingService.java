/*
 * Turns incoming Firebase push messages into system notifications, and forwards new push tokens to
 * AppsFlyer for uninstall tracking. onMessageReceived lets the parent listener see each message
 * first and drops uninstall-tracking messages. It then takes title and body either from the
 * notification payload, copying the data map along, or from the "title" and "body" data keys.
 * showNotification builds and posts the notification, using the shared static
 * DeepLinkHandler.requestCode counter as both the notification id and the channel suffix.
 */
package com.gallazo.app.tool.firebase;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.annotation.NonNull;

import app.deeplink.DeepLinkHandler;
import app.notification.NotificationBuilder;

import com.appsflyer.AppsFlyerLib;
import com.appsflyer.FirebaseMessagingServiceListener;
import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ImaFirebaseMessagingService extends FirebaseMessagingServiceListener{
    public final void showNotification(String title, String text, HashMap mapData) {
        // Each call bumps the shared counter, so every posted notification gets its own id and
        // does not replace an earlier one; for example, a counter of 4 becomes 5, giving id 5 and
        // channel "channel_id_ima5".
        int requestCode = DeepLinkHandler.requestCode + 1;
        DeepLinkHandler.requestCode = requestCode;

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        String channelId = "channel_id_ima";
        NotificationBuilder builder = new NotificationBuilder(getApplicationContext(), notificationManager);

        Notification notification = builder.buildNotification(
                channelId + requestCode, title, text, mapData);

        // The builder's references are cleared once the notification is built, so it no longer
        // holds the context or manager.
        builder.context = null;
        builder.notificationManager = null;
        notificationManager.notify(requestCode, notification);
    }

    /**
     * The whole handler is synchronized on the service, so messages are handled one at a time here
     * and the counter increment inside showNotification is not interleaved between them.
     */
    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        synchronized (ImaFirebaseMessagingService.this) {
            super.onMessageReceived(remoteMessage);
            // Any exception is printed and the message is dropped without posting a notification.
            try {
                /*是否是根据卸载追踪下发的推送消息*/
                if (remoteMessage.getData().containsKey("af-uinstall-tracking")) return;
                /*远程广播推送消息，固定为有标题内容*/
                if (remoteMessage.getNotification() != null && remoteMessage.getNotification().getBody() != null) {
                    /*取出Data */
                    Map<String, String> meiyou = remoteMessage.getData();
                    // The data entries are copied into a raw HashMap because showNotification
                    // takes a HashMap, while getData is used here as a Map.
                    HashMap mData = new HashMap();
                    for (Iterator i = meiyou.entrySet().iterator(); i.hasNext(); ) {
                        Map.Entry e = (Map.Entry) i.next();
                        mData.put(e.getKey(), e.getValue());
                    }
                    mData.toString();
                    getApplicationContext();
                    String title = remoteMessage.getNotification().getTitle();
                    String body = remoteMessage.getNotification().getBody();
                    showNotification(title, body, mData);
                } else {
                    //本地消息，固定Data持有 title  body
                    getApplicationContext();
                    // A key missing from the data map gives a null title or body, which is passed
                    // on unchanged.
                    String title = remoteMessage.getData().get("title");
                    String body = remoteMessage.getData().get("body");
                    // Data-only messages are posted with an empty extras map.
                    showNotification(title, body, new HashMap());
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public final void onNewToken(@NonNull String s) {
        super.onNewToken(s);
        /*将新令牌转发给AppsFlyer，用于卸载追踪*/
        Context context = getApplicationContext();
        // The token is forwarded only when an application context is available.
        if (null != context) {
            AppsFlyerLib.getInstance().updateServerUninstallToken(
                            context, s);
        }
    }

    @Override
    public final void onDeletedMessages() {
        super.onDeletedMessages();
    }

    /*upstream 消息api发送消息时，此回调方法用于处理成功消息send()*/
    @Override
    public final void onMessageSent(String s) {
        super.onMessageSent(s);
    }

    /*onSendError（）是消息发送出错时的回调方法send()*/
    @Override
    public final void onSendError(String s, Exception e) {
        super.onSendError(s, e);
    }

}
