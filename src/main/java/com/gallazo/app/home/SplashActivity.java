/*
 * Serves as the launch entry: it first copies any push-notification extras into the
 * PushMessageInfo singleton. It then checks the activities tracked by ActivityManagerTools. If
 * NewWelcomeActivity is not among them, every tracked activity is finished, the app status is set
 * to 1, and NewWelcomeActivity is started. If a welcome screen exists and this is a launcher MAIN
 * intent, this activity finishes at once. In that case it either posts EVENT_NOTIFICATION_CODE
 * when NewMainActivity is present, or finishes all tracked activities when it is not. Any other
 * intent falls through to the fresh start.
 */
package com.gallazo.app.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import app.notification.PushMessageInfo;
import app.tracking.EventTracker;

import cn.thinkingdata.analytics.aop.push.TAPushTrackHelper;

import com.gallazo.app.R;
import com.gallazo.baselib.utils.ActivityManagerTools;
import com.gallazo.baselib.utils.AppStatusManager;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class SplashActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The push tracking helper is given the launch intent before super.onCreate.
        TAPushTrackHelper.onCreateIntent(this);
        super.onCreate(savedInstanceState);
        //读取推送消息参数
        Bundle bundle = getIntent().getExtras();
        // Any exception while reading extras is swallowed. For example, a non-String "direction"
        // fails the cast, and the remaining PushMessageInfo updates are skipped.
        try {
            if (bundle != null) {
                String direction = (String) bundle.get("direction");
                String msgId = bundle.getString("msgId");
                String batchId = bundle.getString("batchId");
                String productId = bundle.getString("productId");
                // Without productId the values go through update(); with one, the fields are set
                // directly and the cached JSON is cleared.
                if (TextUtils.isEmpty(productId))
                    PushMessageInfo.getInstance().update(msgId, direction, batchId);
                else {
                    PushMessageInfo pushMessageInfo = PushMessageInfo.getInstance();
                    pushMessageInfo.cachedJson = "";
                    pushMessageInfo.msgId = msgId;
                    pushMessageInfo.direction = direction;
                    pushMessageInfo.batchId = batchId;
                    pushMessageInfo.productId = productId;
                }
            } else {
                // A launch without extras resets the message fields to empty strings.
                PushMessageInfo.getInstance().update("", "", "");
            }
        } catch (Exception e) {

        }
        //判断是否已存在欢迎界面，不存在时关闭所有界面
        List<Activity> activities = ActivityManagerTools.activitys;
        // With no tracked activities the checks are skipped and a fresh start follows.
        if (activities != null && activities.size() > 0) {
            boolean isNewWelcomeActivity = false;
            boolean isNewMainActivity = false;
            try {
                for (Activity activity : activities) {
                    if (activity instanceof NewWelcomeActivity) {
                        isNewWelcomeActivity = true;
                        break;
                    }
                }
                // Without a welcome screen, every tracked activity is finished before the new one
                // starts.
                if (!isNewWelcomeActivity) {
                    for (Activity mainActivity : activities)
                        mainActivity.finish();
                }
            } catch (Exception e) {
            }
            if (isNewWelcomeActivity) {
                Intent intent = getIntent();
                if (intent != null) {
                    String action = intent.getAction();
                    //该intent有"android.intent.category.LAUNCHER"属性，说明是启动入口
                    if (intent.hasCategory(Intent.CATEGORY_LAUNCHER)) {
                        //该intent的action是"android.intent.action.MAIN"，说明是在点击启动图标才执行，其余过程不会执行
                        if (action != null && action.equals("android.intent.action.MAIN")) {
                            EventTracker.getInstance().trackEvent("startBefore", "other", "response");
                            // This activity finishes before the stack is examined; the return
                            // below keeps it from also starting a new welcome screen.
                            finish();
                            //不需要再次启动
                            try {
                                for (Activity activity : activities) {
                                    if (activity instanceof NewMainActivity) {
                                        isNewMainActivity = true;
                                        break;
                                    }
                                }
                                if (!isNewMainActivity) {
                                    for (Activity mainActivity : activities)
                                        mainActivity.finish();
                                }
                            } catch (Exception e) {
                            }
                            // When the main screen is alive, it is told about the launch through
                            // EventBus instead of being recreated.
                            if (isNewMainActivity) {
                                EventBusMessage eventBusMessage = new EventBusMessage();
                                eventBusMessage.setEventCode(EventCode.EVENT_NOTIFICATION_CODE);
                                EventBus.getDefault().post(eventBusMessage);
                            }
                            return;
                        }
                    }
                }
            }
        }
        // Status 1 is set just before the welcome screen starts, on the fresh-start path only.
        AppStatusManager.getInstance().setAppStatus(1);
        setContentView(R.layout.activity_splash_layout);
        Intent intent = new Intent();
        intent.setClass(this, NewWelcomeActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A push intent delivered to an existing instance is also passed to the tracking helper.
        TAPushTrackHelper.onNewIntent(this, intent);
    }
}
