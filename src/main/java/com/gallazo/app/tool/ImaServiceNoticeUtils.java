/*
 * Asks ImaServiceNoticeP for service-notice status and reacts on the most recent context. An
 * upcoming notice shows ImaDialogServiceNotice only on NewMainActivity, and skips it when the
 * stored day equals today's day of year. An ongoing notice opens ImaServiceNoticeActivity with the
 * notice as JSON. The singleton keeps a weak reference to whichever context was last passed to
 * getInstance, so requestServiceNotice acts on that context.
 */
package com.gallazo.app.tool;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.gallazo.app.R;
import com.gallazo.app.dialog.ImaDialogServiceNotice;
import com.gallazo.app.home.NewMainActivity;
import com.gallazo.baselib.utils.GsonUtils;
import com.gallazo.baselib.utils.SPUtils;
import com.gallazo.beanlib.other.ImaServiceNoticeBean;
import com.gallazo.other.sys.ImaServiceNoticeActivity;
import com.gallazo.plib.sys.ImaServiceCallBack;
import com.gallazo.plib.sys.ImaServiceNoticeP;

import java.lang.ref.WeakReference;
import java.util.Calendar;

public class ImaServiceNoticeUtils {

    public static volatile ImaServiceNoticeUtils instance;

    /**
     * Replaced on every getInstance call; weak, so it does not keep an activity alive and can read
     * null.
     */
    public static WeakReference contextRef;

    public ImaDialogServiceNotice dialog;

    /**
     * Context the current dialog was built with, compared against contextRef to decide whether to
     * rebuild it.
     */
    private WeakReference dialogOwner;

    public static ImaServiceNoticeUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (ImaServiceNoticeUtils.class) {
                if (instance == null) {
                    instance = new ImaServiceNoticeUtils();
                }
            }
        }

        //保持上下文是可以获取到的最新
        contextRef = new WeakReference(context);

        return instance;
    }


    public void requestServiceNotice() {
        // The callbacks below fire only after synServiceInfo starts the request on this new
        // presenter.
        new ImaServiceNoticeP(new ImaServiceCallBack() {
            @Override
            public void onNoticeExpired() {

            }

            @Override
            public void onNoticeUpcoming(ImaServiceNoticeBean bean) {
                if (bean instanceof ImaServiceNoticeBean) {
                    // -1 means no day stored; only the day-of-year number is compared, not the
                    // year.
                    int save = SPUtils.getInt("service_notice_dialog", -1);
                    int current = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
                    if (save != -1 && save == current) return;
                    if (contextRef.get() == null) return;
                    if (!(contextRef.get() instanceof NewMainActivity))
                        return;
                    if (dialog == null || dialogOwner == null || dialogOwner.get() != contextRef.get()) {
                        // The dialog is created again whenever the current context differs from
                        // the one it was created with.
                        dialog = new ImaDialogServiceNotice((Context) contextRef.get());
                        dialogOwner = new WeakReference(contextRef.get());
                    }

                    // Returning here leaves noticeBean unchanged while the dialog is visible.
                    if (dialog.isShowing())
                        return;

                    dialog.noticeBean = bean;

                    if (!dialog.isShowing()) {
                        // Queues the dialog instead of showing it at once, then logs a show event.
                        dialog.enqueueDialog();
                        ImaBuriedController.getInstance().trackEvent("service_dialog_show", "main", "response");
                    }
                }

            }

            @Override
            public void onNoticeOngoing(ImaServiceNoticeBean bean) {
                //进行页面跳转
                if (bean instanceof ImaServiceNoticeBean) {
                    Context context = (Context) contextRef.get();
                    if (context != null) {
                        // If another package started this activity for a result, the jump is
                        // skipped.
                        if (context instanceof Activity) {
                            Activity activity = (Activity) context;
                            ComponentName componentName = activity.getCallingActivity();
                            if (componentName != null && !componentName.getPackageName().equals(activity.getPackageName())) {
                                return;
                            }
                        }
                        Intent intent = new Intent(context, ImaServiceNoticeActivity.class);
                        // NEW_TASK lets startActivity work when the stored context is not an
                        // Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("service_upgrading_info", GsonUtils.toJsonString(bean));
                        context.startActivity(intent);
                    }
                }
            }

        }).synServiceInfo();
    }

}
