/*
 * Decides when to show the dialog asking the user to allow push notifications, requests the
 * Android 13 notification permission, and reports the permission and the in-app push switch to the
 * server. The shared instance tracks the system setting in notificationStatus and the switch in
 * notificationOpen. A caller sets alertBean and calls setPendingShow, then tryShowDialog with an
 * activity; requestNotificationPermission then asks for the permission, its outcome arrives
 * through handlePermissionResult and NotificationPermissionListener, and updateNotificationStatus
 * sends the state whose reply NotificationStatusUpdateCallBack applies.
 */
package com.gallazo.app.tool.firebase.notify;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.dialog.ImaNotificationPushDialog;
import com.gallazo.app.req.user.ImaReqNotify;
import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.app.tool.permission.PermissionPicUtils;
import com.gallazo.baselib.utils.SPUtils;
import com.gallazo.beanlib.other.ImaAlertBean;
import com.gallazo.plib.user.ImaUserP;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ImaMNotificationManager implements ImaNotificationPushDialog.OnNotificationCallBack {

    public static ImaMNotificationManager instance;

    /**
     * Set by setPendingShow and consumed by tryShowDialog, so one request gives at most one show
     * attempt.
     */
    public boolean pendingShow;
    /**
     * The in-app push switch, mirrored in the USER_NOTIFICATION_OPEN_STATUS preference;
     * getInstance loads it only on Android 13 and later.
     */
    public boolean notificationOpen;

    public UpdateSelectedCallBack callback;
    public ImaNotificationPushDialog dialog;
    /**
     * The activity the dialog was last shown for, held weakly; it stays null until tryShowDialog
     * reaches the show step, and requestNotificationPermission returns early while it is null.
     */
    public WeakReference activityRef;
    public PermissionPicUtils permissionUtils;
    /**
     * -1 until first checked, 1 when the system reports notifications enabled, 0 when disabled or
     * right after a permission denial.
     */
    public int notificationStatus;
    public static boolean isPostNotificationsSupported;
    /**
     * Static, so once set the dialog is not offered again while the process lives; getInstance
     * presets it below Android 13.
     */
    public static boolean dialogShown;

    public ImaAlertBean alertBean;

    public static ImaMNotificationManager getInstance() {
        if (instance == null) {
            synchronized (ImaMNotificationManager.class) {
                if (instance == null) {
                    ImaMNotificationManager manager = new ImaMNotificationManager();
                    manager.notificationStatus = -1;
                    manager.pendingShow = false;

                    // TIRAMISU is API 33, where POST_NOTIFICATIONS became a runtime permission.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        isPostNotificationsSupported = true;
                        manager.notificationOpen = SPUtils.getBoolean("USER_NOTIFICATION_OPEN_STATUS", false);
                    } else {
                        // 低于 android 13 默认不显示
                        isPostNotificationsSupported = false;
                        dialogShown = true;
                    }
                    instance = manager;
                }
            }
        }
        return instance;
    }

    /**
     * Skips the check when a status is already known unless checkAgain is true; each real check
     * stores the time and reports the result as an event.
     */
    public final void checkNotificationStatus(boolean checkAgain) {
        if (notificationStatus != -1 && !checkAgain) {
            return;
        }
        Context context = IMTradeApp.instance.getApplicationContext();
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            notificationStatus = 1;
        } else {
            notificationStatus = 0;
        }
        SPUtils.putLong("check_notification_open_time", System.currentTimeMillis());
        ImaBuriedController.getInstance().reportEventDetail("notification", "main", "request", "isNotification:" + (notificationStatus == 1));
    }

    public final void setPendingShow(boolean pendingShow) {
        // Example: with permission and switch both on (status 1, notificationOpen true), a request
        // for true still stores false.
        if (dialogShown // 已经显示过
                || !isPostNotificationsSupported // 不支持访问通知权限
                || (notificationStatus == 1 && notificationOpen)) // 已打开通知权限 & 推送通知开关
        {
            this.pendingShow = false;
            return;
        }

        this.pendingShow = pendingShow;
    }

    public final boolean tryShowDialog(FragmentActivity activity) {
        if (this.alertBean == null) {
            ImaBuriedController.getInstance().reportEventDetail("notifyDialog","main","loadComplete","error:no content");
            return false;
        }
        if (!pendingShow) {
            return false;
        }
        // Cleared before the remaining checks, so a request refused below is not retried on the
        // next call.
        this.pendingShow = false;
        if (!isPostNotificationsSupported) {
            return false;
        }
        // 权限是否打开 & 是否开启推送通知
        if (notificationStatus == 1 && notificationOpen) {
            return false;
        }

        if (dialogShown) {
            ImaBuriedController.getInstance().reportEventDetail("notifyDialog","main","loadComplete","already show");
            return false;
        }

        // First call with no known status: the saved switch and the system setting are read now.
        // The server query runs in the background; its reply goes to updateNotificationStatus and
        // does not affect this decision.
        if (notificationStatus == -1) {
            notificationOpen = SPUtils.getBoolean("USER_NOTIFICATION_OPEN_STATUS", false);
            // 先检测一次权限
            checkNotificationStatus(false);
            // 异步查询推送状态
            ImaReqNotify req = new ImaReqNotify();
            new ImaUserP<>().queryNotificationStatus(req, new NotificationStatusQueryCallBack(this));
            if (notificationStatus == 1 && notificationOpen) {
                return false;
            }
        }


        // 记录页面
        activityRef = new WeakReference<>(activity);

        // The dialog is built once, with the first activity, and released when that activity is destroyed.
        if (dialog == null) {
            dialog = new ImaNotificationPushDialog((Context) activityRef.get(), R.style.ImaDialogStyle);
            final ImaNotificationPushDialog created = dialog;
            activity.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    // Compares with the captured instance so a dialog created later for another
                    // activity is not cleared by this activity's destroy.
                    if (event == Lifecycle.Event.ON_DESTROY && dialog == created) {
                        dialog = null;
                    }
                }
            });
        }
        dialog.onNotificationCallBack = this;
        if (alertBean != null) {
            dialog.titleView.setText(alertBean.getTitle());
            dialog.subtitleView.setText(alertBean.getSubtitle());
            dialog.contentTextView.setText(alertBean.getContent());
            dialog.buttonView.setText(alertBean.getButtonText());
        }
        dialog.showDialog();

        // Set only after showDialog, so an early refusal above leaves the dialog available for a
        // later request.
        dialogShown = true;
        SPUtils.putLong("USER_SHOW_NOTIFICATION_TIME", System.currentTimeMillis());
        ImaBuriedController.getInstance().reportEvent("notifyDialog","main","loadComplete");
        return true;
    }

    /**
     * The parameter shadows the field, and a disabled system setting forces it off. Codes are "01"
     * on and "02" off: with status 0 and a request for true, status, confStatus and sysStatus all
     * become "02". The token is the one stored under APP_FIREBASE_MESSAGE_PUSH_TOKEN, or "" if
     * none; the field changes only when the server accepts.
     */
    public final void updateNotificationStatus(boolean notificationOpen) {
        if (notificationStatus == 0) {
            notificationOpen = false;
        }
        ImaReqNotify req = new ImaReqNotify();
        req.setGoogleToken(SPUtils.getString("APP_FIREBASE_MESSAGE_PUSH_TOKEN", ""));
        req.setStatus(notificationOpen ? "01" : "02");
        req.setConfStatus(notificationOpen ? "01" : "02");
        req.setSysStatus(notificationStatus == 1 ? "01" : "02");

        new ImaUserP<>().updateNotificationPermissionStatus(req, new NotificationStatusUpdateCallBack(this, notificationOpen));
    }

    /**
     * With the permission already on, it reveals the dialog's extra layout, tells the callback and
     * sends the switch as check; otherwise it asks Android for POST_NOTIFICATIONS.
     */
    public final void requestNotificationPermission(boolean check) {
        if (activityRef == null || activityRef.get() == null) {
            return;
        }
        if (notificationStatus == 1) {
            if (dialog != null && dialog.isShowing()) {
                // 是否显示更多
                dialog.moreLayout.setVisibility(View.VISIBLE);
                if (!dialog.animationView.isAnimating()) {
                    dialog.animationView.playAnimation();
                }
            }
            if (callback != null) {
                callback.onDialogConfirmed();
            }
            updateNotificationStatus(check);
            ImaBuriedController.getInstance().reportEventDetail("notification","main","click","pre:"+!check+",permissionIsOpen");
            return;
        }
        // Built once; its listener is what both the already-granted path and
        // handlePermissionResult call.
        if (permissionUtils == null) {
            NotificationPermissionListener listener = new NotificationPermissionListener(this);
            PermissionPicUtils utils = new PermissionPicUtils();
            utils.manualHandlePermission = true;
            new ArrayList<>();
            utils.listener = listener;
            permissionUtils = utils;
        }
        Activity activity = (Activity) activityRef.get();
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            // When a rationale can be shown, a later denial is only reported; otherwise
            // manualHandlePermission makes handlePermissionResult open the app's notification
            // settings.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.POST_NOTIFICATIONS)) {
                permissionUtils.manualHandlePermission = false;
            } else {
                permissionUtils.manualHandlePermission = true;
            }
            // 120 is the request code handlePermissionResult matches.
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 120);
        } else {
            // Already granted: the listener runs at once, with no system prompt.
            PermissionPicUtils.OnPermissionListener listener = permissionUtils.listener;
            if (listener != null) {
                listener.onGranted();
            }
        }
        Log.e("ssss","requestPermission");
        ImaBuriedController.getInstance().reportEventDetail("notification","main","click","pre:"+!check+",requestPermission");
    }

    /**
     * Must receive the arguments of the activity's onRequestPermissionsResult. An empty
     * grantResults, as when the prompt is cancelled, changes nothing.
     */
    public final void handlePermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 120) {
            if (permissionUtils == null) {
                return;
            }
            PermissionPicUtils.OnPermissionListener listener = permissionUtils.listener;
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (listener != null) {
                    if (permissions.length > 0) {
                        String permission = permissions[0];
                    }
                    listener.onGranted();
                }
            } else if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED && listener != null) {
                if (permissions.length > 0) {
                    String permission = permissions[0];
                }
                // manualHandlePermission was set from the rationale check just before the request.
                boolean isShowDialog = permissionUtils.manualHandlePermission;
                // Marked denied at once, so a later updateNotificationStatus sends the switch as
                // off.
                notificationStatus = 0;
                Log.e("ssss","isShowDialog--------------->");
                if (!isShowDialog) {
                    ImaBuriedController.getInstance().reportEventDetail("notification", "main", "response", "denied");
                } else {
                    if (activityRef != null && activityRef.get() != null) {
                        Log.e("ssss","weakReference--------------->");
                        // Settings open with request code 121; a failure to start them is recorded
                        // to Crashlytics and the event is still reported.
                        try {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                            intent.putExtra(Settings.EXTRA_APP_PACKAGE, ((Activity) (activityRef.get())).getPackageName());
                            ((Activity) (activityRef.get())).startActivityForResult(intent, 121);
                        } catch (Exception exception) {
                            FirebaseCrashlytics.getInstance().recordException(exception);
                        }
                        ImaBuriedController.getInstance().reportEventDetail("notification", "main", "response", "denied,to_system_setting");
                    }
                }
            }
        }
    }

    public interface UpdateSelectedCallBack {
        void onResult(boolean success, boolean isPushOpen);// 状态变更请求回调

        void onDialogConfirmed();   // 推送设备检测完成后点击按钮回调
    }


}
