/*
 * Manages the app's notification opt-in on top of Android's notification permission, as one lazily
 * created shared instance. It keeps the system state in permissionState (-1 unknown, 0 off, 1 on)
 * and the user's accepted choice in userOpenStatus, which is mirrored in SPUtils. setPendingShow
 * arms a one-time prompt, and showNotificationDialog checks its gates before queuing the dialog
 * with this object as listener. showPermissionPrompt either reports the status right away or
 * requests POST_NOTIFICATIONS. Results return through onPermissionResult (code 120) and
 * onSettingsReturned (code 121). syncNotificationStatus sends the combined status to the server
 * and updates the dialog, the field and the callback.
 */
package app.notification;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.user.CallbackObserver;
import app.user.HolderCallbackObserver;
import app.user.UserApi;
import app.user.UserRepository;

import app.config.NetManager;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.dialog.ImaNotificationPushDialog;
import com.gallazo.app.req.user.ImaReqNotify;
import com.gallazo.baselib.utils.SPUtils;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.other.ImaAlertBean;

import androidx.core.app.NotificationManagerCompat;

import com.gallazo.app.tool.permission.PermissionPicUtils;

import java.lang.ref.WeakReference;

import app.tracking.EventTracker;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class NotificationPushManager implements ImaNotificationPushDialog.PushSwitchListener {
    /**
     * Volatile so the double-checked locking in getInstance sees a fully built instance.
     */
    public static volatile NotificationPushManager instance;
    public WeakReference<Activity> activityRef;
    public ImaNotificationPushDialog pushDialog;
    public PermissionPicUtils permissionRequester;
    public ResultCallback statusCallback;
    public ImaAlertBean alertBean;
    /**
     * -1 means not read yet; refreshSystemStatus and onLoginSuccess are where it returns to or
     * leaves that value.
     */
    public int permissionState = -1;
    /**
     * Last status the server accepted, also stored under USER_NOTIFICATION_OPEN_STATUS.
     */
    public boolean userOpenStatus;
    /**
     * Static, so once set, no further dialog is queued for the rest of the process.
     */
    public static boolean dialogShown;
    public static boolean runtimePermissionRequired;
    /**
     * Set by setPendingShow and consumed by the next showNotificationDialog call, whatever that
     * call decides.
     */
    public boolean pendingShow = false;
    public static NotificationPushManager getInstance() {
        if ( instance == null) {
            synchronized (NotificationPushManager.class) {
                if ( instance == null) {
                    instance = new NotificationPushManager();
                }
            }
        }
        return instance;
    }
    /**
     * onPrompt fires before a sync started from showPermissionPrompt. onResult fires when any sync
     * finishes, with isSuccess false on failure or error.
     */
    public interface ResultCallback {
        void onResult(boolean isSuccess, boolean status);
        void onPrompt();
    }
    public NotificationPushManager() {
        // API 33+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Only API 33 and above needs the runtime prompt, so only there is the stored opt-in
            // loaded.
            runtimePermissionRequired = true;
            userOpenStatus = SPUtils.getBoolean("USER_NOTIFICATION_OPEN_STATUS", false);
        } else {
            // Below API 33, marking the dialog as shown keeps both setPendingShow and
            // showNotificationDialog from ever showing it.
            dialogShown = true;
            runtimePermissionRequired = false;
        }
    }
    /**
     * Reads the system setting only when it is unknown or forceRefresh is set. For example, with
     * state -1 and notifications enabled it becomes 1. Each read stores the check time and logs
     * the result.
     */
    public final void refreshSystemStatus(boolean forceRefresh) {
        if (permissionState == -1 || forceRefresh) {
            Context context = IMTradeApp.instance.getApplicationContext();
            boolean isGranted = NotificationManagerCompat.from(context).areNotificationsEnabled();
            permissionState = isGranted ? 1 : 0;
            SPUtils.putLong("check_notification_open_time", System.currentTimeMillis());
            EventTracker.getInstance().trackEventWithRemark(
                    "notification",
                    "main",
                    "request",
                    new StringBuilder().append("isNotification:").append(permissionState == 1).toString()
            );
        }
    }
    /**
     * Only code 121 is handled. A forced re-read catches changes the user made in settings, and
     * the new state is then reported as the grant flag.
     */
    public final void onSettingsReturned(int code) {
        if (code == 121) {
            refreshSystemStatus(true);
            if (permissionState == 1) {
                syncNotificationStatus(true);
            } else {
                syncNotificationStatus(false);
            }
        }
    }
    /**
     * Only code 120 is forwarded, which is the code the request below uses. Without a requester
     * the result is dropped.
     */
    public final void onPermissionResult(int code, @NonNull String[] permissions, @NonNull int[] results) {
        if (code == 120) {
            PermissionPicUtils requester = permissionRequester;
            if (requester != null) {
                requester.onRequestPermissionsResult(permissions, results);
            }
        }
    }
    // Syncs the status if the permission is granted, otherwise requests the notification permission.

    public final void showPermissionPrompt(boolean isPermissionGrant) {
        Dialog dialog;
        WeakReference<Activity> weakRef = activityRef;
        // Does nothing when no activity was set or it has been collected.
        if (weakRef != null && weakRef.get() != null) {
            // The system already allows notifications, so no permission request is needed. The
            // user's choice is simply reported.
            if (this.permissionState == 1) {
                dialog = this.pushDialog;
                if (dialog != null && dialog.isShowing()) {
                    // The spinner stays until a sync callback hides it.
                    pushDialog.loadingLayout.setVisibility(View.VISIBLE);
                    if (!pushDialog.lottieLoading.isAnimating()) {
                        pushDialog.lottieLoading.playAnimation();
                    }
                }
                ResultCallback cb = this.statusCallback;
                if (cb != null) {
                    cb.onPrompt();
                }
                // With permissionState at 1, the status sent equals isPermissionGrant, so false
                // switches the opt-in off.
                this.syncNotificationStatus(isPermissionGrant);

                EventTracker.getInstance().trackEventWithRemark("notification", "main", "click",
                        new StringBuilder().append("pre:").append(!isPermissionGrant).append(",permissionIsOpen").toString());
            } else {
                // The listener is created once and reused. On grant it marks the system state on,
                // ticks the dialog switch and syncs true.
                if (permissionRequester == null) {
                    permissionRequester = new PermissionPicUtils();
                    permissionRequester.listener = new PermissionPicUtils.OnPermissionListener() {
                        @Override
                        public final void onGranted() {
                            permissionState = 1;
                            if (NotificationPushManager.this.pushDialog != null && NotificationPushManager.this.pushDialog.isShowing()) {
                                pushDialog.setSwitchChecked(true);
                            }
                            NotificationPushManager.this.syncNotificationStatus(true);
                            EventTracker.getInstance().trackEventWithRemark(
                                    "notification",
                                    "main",
                                    "response",
                                    "granted"
                            );
                        }
                    };
                }

                PermissionPicUtils requester = this.permissionRequester;
                Activity activity = this.activityRef.get();
                // Zero is PERMISSION_GRANTED. If the permission is missing, it is requested and
                // the answer returns via onPermissionResult. If it is already held (the cached
                // state was stale), the grant path runs directly.
                if (ContextCompat.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") != 0) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity,
                            "android.permission.POST_NOTIFICATIONS")) {
                        // manualHandlePermission holds the inverse of shouldShowRequestPermissionRationale,
                        // read before the request is made.
                        requester.manualHandlePermission = false;
                    } else {
                        requester.manualHandlePermission = true;
                    }
                    ActivityCompat.requestPermissions(activity, new String[]{"android.permission.POST_NOTIFICATIONS"}, 120);
                } else {
                    PermissionPicUtils.OnPermissionListener callback = requester.listener;
                    if (callback != null) {
                        callback.onGranted();
                    }
                }

                EventTracker.getInstance().trackEventWithRemark("notification", "main", "click",
                        new StringBuilder().append("pre:").append(!isPermissionGrant).append(",requestPermission").toString());
            }

        }
    }
    public final void setPendingShow(boolean isPendingShow) {
        // Never arms on devices below API 33 or after the dialog has been shown in this process.
        if (dialogShown || !runtimePermissionRequired) {
            this.pendingShow = false;
            return;
        }

        // Arms only when notifications are not both allowed and opted in. For example, state 0
        // with userOpenStatus true and isPendingShow true arms the prompt.
        if (this.permissionState == 1 && this.userOpenStatus) {
            this.pendingShow = false;
        } else {
            this.pendingShow = isPendingShow;
        }
    }
    /**
     * Returns true only when the dialog is queued. The gates run in order, and pendingShow is
     * cleared at the first point past the arming check, so a later rejected gate still uses up the
     * attempt.
     */
    public final boolean showNotificationDialog(@NonNull Activity activity) {
        if (this.alertBean == null) {
            EventTracker.getInstance().trackEventWithRemark("notifyDialog", "main", "loadComplete", "error:no content");
            return false;
        }
        if (!this.pendingShow) {
            return false;
        }
        this.pendingShow = false;
        if (!runtimePermissionRequired) {
            return false;
        }
        if (this.permissionState == 1 && this.userOpenStatus) {
            return false;
        }
        if (dialogShown) {
            EventTracker.getInstance().trackEventWithRemark("notifyDialog", "main", "loadComplete", "already show");
            return false;
        }
        // First check in this session: reload the stored opt-in, read the system state and query
        // the server. The server reply arrives later through NotificationStatusObserver, so the
        // check just below sees only the stored and system values.
        if (this.permissionState == -1) {
            this.userOpenStatus = SPUtils.getBoolean("USER_NOTIFICATION_OPEN_STATUS", false);
            this.refreshSystemStatus(false);
            ImaReqNotify imaReqNotify = (new ImaReqNotify());
            UserRepository repo = new UserRepository<>();
            NotificationStatusObserver observer = new NotificationStatusObserver(this);
            (NetManager.getInstance().createService(UserApi.class).queryNotificationStatus(imaReqNotify))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CallbackObserver(repo, observer));
            if (this.permissionState == 1 && this.userOpenStatus) {
                return false;
            }
        }

        // The activity is held weakly so the manager does not keep it alive.
        this.activityRef = new WeakReference(activity);
        // The dialog is built from the activity and released when that activity is destroyed.
        if (this.pushDialog == null) {
            this.pushDialog = new ImaNotificationPushDialog(this.activityRef.get());
            // The activity must implement LifecycleOwner, because the cast inside would otherwise
            // fail.
            releaseDialogOnDestroy(activity);
        }

        ImaNotificationPushDialog alertDialog = this.pushDialog;
        // Set on every show, so the existing dialog reports to this manager.
        alertDialog.listener = this;
        if (this.alertBean != null) {
            alertDialog.titleView.setText(alertBean.getTitle());
            alertDialog.warnDesView.setText(alertBean.getSubtitle());
            alertDialog.contentView2.setText(alertBean.getContent());
            alertDialog.turnOnDesView.setText(alertBean.getButtonText());
        }

        ImaNotificationPushDialog dialog = this.pushDialog;
        dialog.enqueueDialog();
        // Written right after queuing, together with the show time, so repeated calls return
        // false.
        dialogShown = true;
        SPUtils.putLong("USER_SHOW_NOTIFICATION_TIME", System.currentTimeMillis());
        EventTracker.getInstance().trackEvent("notifyDialog", "main", "loadComplete");
        return true;
    }

    public final void syncNotificationStatus(boolean isPermissionGrant) {
        // The grant counts unless the system is known to be off. For example, grant true with
        // state -1 gives status true while sysStatus is "02".
        boolean status = isPermissionGrant && this.permissionState != 0;

        // Prepare the request DTO
        ImaReqNotify request = new ImaReqNotify();
        // The stored push token is sent, or an empty string when none was saved.
        request.setGoogleToken(SPUtils.getString("APP_FIREBASE_MESSAGE_PUSH_TOKEN", ""));
        request.setStatus(status ? "01" : "02");
        request.setConfStatus(status ? "01" : "02");
        request.setSysStatus(permissionState == 1 ? "01" : "02");

        // Create repository and callback
        UserRepository repo = new UserRepository<>();
        // Runs on the main thread because of observeOn, so dialog updates here are allowed.
        CommonObserverCallBack callback = new CommonObserverCallBack() {
            @Override
            public final <T> void onSuccess(T data) {
                if (pushDialog != null && pushDialog.isShowing()) {
                    pushDialog.hideLoading();
                }
                if (pushDialog != null && pushDialog.isShowing()) {
                    pushDialog.setSwitchChecked(status);
                }
                // Only success updates the field and stored opt-in. Failure and error leave the
                // previous value and report (false, false).
                userOpenStatus = status;
                if (statusCallback != null) {
                    statusCallback.onResult(true, status);
                }
                SPUtils.putBoolean("USER_NOTIFICATION_OPEN_STATUS", status);
            }

            @Override
            public final <T> void onFailure(T data) {
                if (pushDialog != null && pushDialog.isShowing()) {
                    pushDialog.hideLoading();
                }
                if (statusCallback != null) {
                    statusCallback.onResult(false, false);
                }
            }

            @Override
            public final void onError(Throwable throwable) {
                if (pushDialog != null && pushDialog.isShowing()) {
                    pushDialog.hideLoading();
                }
                if (statusCallback != null) {
                    statusCallback.onResult(false, false);
                }
            }
        };
        UserApi api = NetManager.getInstance().createService(UserApi.class);
        (api.updateNotificationStatus(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Observer) new HolderCallbackObserver(repo, callback));
    }

    /**
     * A new login may belong to another user, so the stored and system status are read again at
     * the next check.
     */
    public final void onLoginSuccess() {
        // userOpenStatus is left as is, because showNotificationDialog reloads it when it sees -1.
        permissionState = -1;
    }

    /**
     * The observer clears pushDialog only if it still holds this same dialog, so a dialog built
     * later for another activity is kept.
     */
    private void releaseDialogOnDestroy(final Activity owner) {
        final ImaNotificationPushDialog dialog = this.pushDialog;
        ((LifecycleOwner) owner).getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner o) {
                if (pushDialog == dialog) {
                    pushDialog = null;
                }
            }
        });
    }

    /**
     * Sets the activity that showPermissionPrompt needs, then runs the prompt.
     */
    public final void promptFromActivity(Activity activity, boolean isPermissionGranted) {
        this.activityRef = new WeakReference<>(activity);
        showPermissionPrompt(isPermissionGranted);
    }
}
