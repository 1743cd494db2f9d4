/*
 * Launches a chosen PIX payment app from a row of the app-picker dialog. The click must pass the
 * double-click guard and the dialog must have a close listener. The code then asks the package
 * manager for the app's launch intent and starts it from the application context. On success it
 * stores the package name in shared preferences, logs an event and starts a background re-sort of
 * the app list on a new single-thread executor held by the activity. On failure it logs the error
 * text, and in both cases the dialog is cancelled.
 */
package com.gallazo.app.dialog;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.IMTradeApp;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.SPUtils;
import com.gallazo.beanlib.UPIPriorityAppBean;

import app.deposit.callback.PixAppSelectListener;
import app.deposit.callback.PixPriorityAppSorter;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.tracking.EventTracker;

public final class PixAppLaunchClickListener implements View.OnClickListener {
    public final UPIPriorityAppBean appBean;
    public final BrazilPixAppDialog.AppAdapter dialogListener;

    public PixAppLaunchClickListener(BrazilPixAppDialog.AppAdapter dialogListener, UPIPriorityAppBean appBean) {


        this.dialogListener = dialogListener;
        this.appBean = appBean;
    }

    @Override
    public final void onClick(View view) {
        // Repeated fast taps are dropped but are still reported to the click tracker.
        if (BtnClickUtils.isFastDoubleClick()) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            return;
        }

        BrazilPixAppDialog dialog = this.dialogListener.dialog;
        BrazilPixAppDialog.CloseListener listener = dialog.closeListener;
        // Without a close listener nothing launches and the dialog stays open.
        if (listener != null) {
            String error;
            String appPackageName = appBean.getPackageName();
            String appName = appBean.getDisplayName();
            // The close listener must be a PixAppSelectListener; the activity and the app name
            // prefix used below both come from it.
            PixAppSelectListener selectListener = (PixAppSelectListener) listener;

            try {
                Intent intent = IMTradeApp.instance.getPackageManager().getLaunchIntentForPackage(appPackageName);
                if (intent != null) {
                    IMTradeApp.instance.startActivity(intent);
                    // An empty error string marks success, and the branch below relies on that.
                    error = "";
                } else {
                    error = "error:get launch intent is null";
                }
            } catch (Exception e) {
                error = e.getLocalizedMessage();
            }

            // Example: a package with no launchable activity yields a null intent, so error holds
            // the fixed message and the failure branch logs it after the app name.
            if (TextUtils.isEmpty(error)) {
                // Each success overwrites this value, so only the most recently launched package
                // is kept under this key.
                SPUtils.putString("pix_app_click_record", appPackageName);
                EventTracker.getInstance().trackEventWithRemark(
                        "pix_app",
                        "deposit", "click",
                        selectListener.appName + appName
                );

                // 支持APP排序
                ExecutorService executorService = selectListener.activity.executorService;
                // Each success replaces the activity's executor. A live one is shut down, which
                // stops it taking new tasks but lets already queued work finish, and a new
                // single-thread executor runs this sort.
                if (executorService == null) {
                    selectListener.activity.executorService = Executors.newSingleThreadExecutor();
                } else {
                    if (!executorService.isShutdown()) {
                        selectListener.activity.executorService.shutdown();
                    }
                    selectListener.activity.executorService = Executors.newSingleThreadExecutor();
                }
                selectListener.activity.executorService.execute(new PixPriorityAppSorter(selectListener.activity));
            } else {
                EventTracker.getInstance().trackEventWithRemark(
                        "pix_app",
                        "deposit", "click",
                        selectListener.appName + appName
                                + ", open failed:" + error
                );
            }
            // Cancelled after both success and failure, as long as a close listener exists.
            dialog.cancel();
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
