/*
 * Shows service maintenance notices fetched by NoticeChecker through one shared instance. Each
 * getInstance call replaces the static weak context, so callbacks use whichever context asked
 * last. An ongoing notice opens ImaServiceNoticeActivity with the notice as JSON; an upcoming one
 * shows an ImaDialogServiceNotice over NewMainActivity unless a stored day marker equals today; an
 * ended one does nothing.
 */
package app.tracking;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import app.callback.NoticeCallback;
import app.callback.NoticeChecker;
import com.gallazo.app.dialog.ImaDialogServiceNotice;
import com.gallazo.app.home.NewMainActivity;
import com.gallazo.baselib.utils.GsonUtils;
import com.gallazo.baselib.utils.SPUtils;
import com.gallazo.beanlib.other.ImaServiceNoticeBean;
import com.gallazo.other.sys.ImaServiceNoticeActivity;

import java.lang.ref.WeakReference;
import java.util.Calendar;

/**
 * 服务公告弹窗
 */
public final class ServiceNoticeDialogHelper {
    /**
     * Static and weak, so an activity is not kept alive by it; it may be cleared before a callback
     * runs.
     */
    public static WeakReference<Context> contextRef;

    public static volatile ServiceNoticeDialogHelper instance;

    public ImaDialogServiceNotice dialog;

    private WeakReference<Context> dialogContextRef;

    /**
     * Double-checked locking on a volatile field creates one instance; the context is stored on
     * every call, not only the first.
     */
    public static ServiceNoticeDialogHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (ServiceNoticeDialogHelper.class) {
                if (instance == null) {
                    instance = new ServiceNoticeDialogHelper();
                }
            }
        }

        contextRef = new WeakReference<>(context);
        return instance;
    }

    public void showServiceNotice() {
        // 检查服务维护状态
        NoticeChecker noticeChecker = new NoticeChecker(new NoticeCallback() {
            @Override
            public void onOngoing(Object data) {
                // The cast assumes NoticeChecker hands over an ImaServiceNoticeBean.
                ImaServiceNoticeBean noticeBean = (ImaServiceNoticeBean) data;
                Context context = contextRef.get();
                if (context == null) {
                    return;
                }

                // 如果是第三方跳转进入长时间隐藏看不到的情况下，不弹升级维护公告

                if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    ComponentName callingActivity = activity.getCallingActivity();
                    // An activity started for result by another app's activity shows no notice;
                    // one not started for result has no calling activity and proceeds.
                    if (callingActivity != null) {
                        String callingPackageName = callingActivity.getPackageName();
                        String currPackageName = activity.getPackageName();
                        if (!callingPackageName.equals(currPackageName)) {
                            return;
                        }
                    }
                }

                Intent intent = new Intent(context, ImaServiceNoticeActivity.class);
                // NEW_TASK lets the start work from a context that is not an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("service_upgrading_info", GsonUtils.toJsonString(noticeBean));
                context.startActivity(intent);
            }

            @Override
            public void onEnded() {
            }

            @Override
            public void onUpcoming(Object data) {
                ImaServiceNoticeBean noticeBean = (ImaServiceNoticeBean) data;
                // 如果记录的今天则返回
                int today = SPUtils.getInt("service_notice_dialog", -1);
                // The stored value is compared with Calendar's day of year; -1 means no day
                // stored.
                if (today != -1) {
                    Calendar calendar = Calendar.getInstance();
                    int currentDay = calendar.get(Calendar.DAY_OF_YEAR);
                    if (today == currentDay) {
                        return;
                    }
                }

                // 防 null
                if (contextRef.get() == null) {
                    return;
                }

                // Upcoming notices are shown only over NewMainActivity.
                if (!(contextRef.get() instanceof NewMainActivity)) {
                    return;
                }

                Context current = contextRef.get();
                if (current == null) {
                    return;
                }
                // A collected dialog context also forces a rebuild, since its reference then
                // returns null.
                if (dialog == null || dialogContextRef == null || dialogContextRef.get() != current) {
                    // Rebuilt whenever contextRef points at another activity than the one it was
                    // built with.
                    dialog = new ImaDialogServiceNotice(current);
                    dialogContextRef = new WeakReference<>(current);
                }

                // Returning while shown keeps the visible dialog's bean from being replaced.
                if (dialog.isShowing()) {
                    return;
                }

                // 防重复
                dialog.noticeBean = noticeBean;
                if (!dialog.isShowing()) {
                    // The tracking event is sent when the dialog is enqueued.
                    dialog.enqueueDialog();

                    EventTracker.getInstance().trackEvent("service_dialog_show", "main", "response");
                }
            }
        });
        // Callbacks fire later, so contextRef is read when they run, not when this is called.
        noticeChecker.fetchNotice();
    }

}
