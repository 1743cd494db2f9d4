/*
 * Handles the broadcast sent when a push notification is tapped, recording the open and sending
 * the user to the screen named by the push's "direction" value. onReceive reports the tap to the
 * ThinkingData push helper and reads the "extras" map from the intent. It acts only when the app's
 * main process is running: it stores the push ids in the PushMessageInfo singleton, logs a click
 * event with that info as JSON, and calls openTarget. openTarget starts a screen only when a
 * NewMainActivity is among the activities tracked by ActivityManagerTools; otherwise it finishes
 * every tracked activity. Some routes reset PushMessageInfo to empty values after starting their
 * screen.
 */
package com.gallazo.app.tool.firebase;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.notification.PushMessageInfo;
import app.tracking.EventTracker;

import cn.thinkingdata.analytics.aop.push.TAPushTrackHelper;

import com.gallazo.about.ImaMsgListActivity;
import com.gallazo.about.ImaNewsActivity;
import com.gallazo.about.ImaOnlineSupportActivity;
import com.gallazo.app.home.IMFeedbackActivity;
import com.gallazo.app.home.NewMainActivity;
import com.gallazo.baselib.utils.ActivityManagerTools;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.other.TradingMessageActivity;

import java.util.HashMap;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

public class NotificationReceiver extends BroadcastReceiver {

    /**
     * 处理跳转
     */
    public final void openTarget(Context context, String direction) {
        /*主页是否存在*/
        boolean isReopen = false;
        // The list is shared static state of ActivityManagerTools; a null or empty list leaves
        // isReopen false, so no screen is opened below.
        List<Activity> activities = ActivityManagerTools.activitys;
        if (activities != null && activities.size() > 0) {
            try {
                for (Activity activity : activities) {
                    if (activity instanceof NewMainActivity) {
                        isReopen = true;
                        break;
                    }
                }

                // Reached only when no NewMainActivity was found; every tracked activity is
                // finished and, with isReopen still false, nothing is started afterwards.
                if (!isReopen)
                /*取消所有*/
                    for (Activity activity : activities) {
                        activity.finish();
                    }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /*Activity完整的正常情况*/
        if (isReopen) {
            // A null direction matches no branch and, like "index" and any unknown value, ends on
            // the main page.
            if ("index".equals(direction)) {
                openMainPage(context);
            } else if ("toNotificationList".equals(direction)) {
                Intent intent = new Intent(context, ImaMsgListActivity.class);
                // NEW_TASK is set on each start because the context comes from a broadcast
                // receiver, not from an activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                // The stored push info is cleared after this route, as it is for "index" and
                // unknown directions; the news, live chat, product and feedback routes leave it in
                // place.
                PushMessageInfo.getInstance().update("", "", "");
            } else if ("toMessageList".equals(direction)) {
                Intent intent = new Intent(context, TradingMessageActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                PushMessageInfo.getInstance().update("", "", "");
            } else if ("toNewsList".equals(direction)) {
                // The refresh event is posted before the news screen starts.
                EventBusMessage msg = new EventBusMessage(EventCode.REFRESH_NEWS);
                EventBus.getDefault().post(msg);

                Intent intent = new Intent(context, ImaNewsActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else if ("toLiveChat".equals(direction)) {
                Intent intent = new Intent(context, ImaOnlineSupportActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else if ("toProductDetail".equals(direction)) {
                // The product id comes from PushMessageInfo, which onReceive filled just before;
                // it is posted over EventBus and then the main screen is brought forward.
                EventBusMessage message = new EventBusMessage(EventCode.EVENT_INTENT_TO_PRODUCT_DETAILS,
                        PushMessageInfo.getInstance().productId);
                EventBus.getDefault().post(message);

                Intent intent = new Intent(context, NewMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else if ("toFeedbackList".equals(direction)) {
                // This event also carries the stored productId before the feedback screen starts.
                EventBusMessage message = new EventBusMessage(EventCode.EVENT_USER_EVENT_CHECK_FEED_BACK_STATUS, PushMessageInfo.getInstance().productId);
                EventBus.getDefault().post(message);

                Intent intent = new Intent(context, IMFeedbackActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else {
                openMainPage(context);
            }
        }
    }

    /**
     * Opens the main screen and clears the stored push info; used for "index" and as the fallback
     * for unknown directions.
     */
    public final void openMainPage(Context context) {
        /*默认-组装跳到Hom */
        Intent intent = new Intent(context, NewMainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        PushMessageInfo.getInstance().update("", "", "");
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // 统计SDK通知打开 open 事件
        TAPushTrackHelper.trackBroadcastReceiverNotification(this, context, intent);

        try {
            // A missing "extras" map makes the toString call below throw, and a non-HashMap value
            // fails the cast; either way the catch ends handling with nothing recorded or opened,
            // though the open was already reported above.
            HashMap mapData = (HashMap<String, String>) intent.getSerializableExtra("extras");
            mapData.toString();
            /*存活情况*/
            boolean isActive = false;
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> list = manager.getRunningAppProcesses();
            String packageName = context.getPackageName();
            int pid = android.os.Process.myPid();

            // A process counts only when it has this pid and its name equals the package name, so
            // the check passes only in the app's default process.
            for (ActivityManager.RunningAppProcessInfo info : list) {
                if (info.pid == pid && packageName.equals(info.processName)) {
                    isActive = true;
                    break;
                }
            }

            /*进程存活*/
            if (isActive) {
                /*记录本次推送信息*/
                String direction = (String) mapData.get("direction");
                String msgId = (String) mapData.get("msgId");
                String batchId = (String) mapData.get("batchId");
                String productId = (String) mapData.get("productId");
                // Without a product id, update() is used. With one, the fields are set directly so
                // productId is stored too, and the cached JSON is cleared.
                if (TextUtils.isEmpty(productId)) {
                    PushMessageInfo.getInstance().update(msgId, direction, batchId);
                } else {
                    PushMessageInfo info = PushMessageInfo.getInstance();
                    info.cachedJson = "";
                    info.msgId = msgId;
                    info.direction = direction;
                    info.batchId = batchId;
                    info.productId = productId;
                }

                // Serialized after the fields above are set, so the click event carries this
                // push's values.
                String msg = PushMessageInfo.getInstance().toJson();
                EventTracker.getInstance().trackEventWithRemark("click_notification", "receiver", "click", msg);
                // The direction is read from the map again; it is the same value stored above.
                openTarget(context, (String) mapData.get("direction"));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
