/*
 * Base for full-screen dialogs that are shown through a shared DialogQueue and that report show
 * and dismiss timings to StatsCollector. The constructor sets up the queue singleton, stretches
 * the window, inflates getLayoutRes() and calls initContentView, so subclasses build their views
 * during construction. enqueueDialog adds this dialog to the queue with a level taken from
 * getDialogName() and asks the queue to show the next entry. cancel removes the dialog again and
 * asks for the next one. show starts an EventReporter for the window, dismiss reports through it,
 * and dispatchTouchEvent feeds it touches in between.
 */
package com.gallazo.app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.gallazo.beanlib.other.ImaDialogBean;

import dialoglisteners.DialogQueue;
import app.session.EventReporter;
import stats.StatsCollector;

import java.util.HashMap;

public abstract class ImaBaseSortDialog extends Dialog {
    public Context context;
    public View contentView;
    public long createTime;
    public boolean firstShow = true;
    public EventReporter tracker;
    public DialogQueue dialogManager;

    public ImaBaseSortDialog(Context context, int style) {
        super(context, style);
        // The shared counter is raised once for each dialog created, before any event is sent.
        StatsCollector.getInstance().incrementCompleteCount();
        firstShow = true;
        createTime = System.currentTimeMillis();
        // 弹窗队列单例，首次使用时创建
        if (DialogQueue.instance == null) {
            synchronized (DialogQueue.class) {
                if (DialogQueue.instance == null) {
                    DialogQueue.instance = new DialogQueue();
                }
            }
        }
        dialogManager = DialogQueue.instance;
        final Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = -1;
        layoutParams.height = -1;
        window.setAttributes(layoutParams);

        this.context = context;
        contentView = LayoutInflater.from(getContext()).inflate(getLayoutRes(), null);
        super.setContentView(contentView);
        // These calls run inside the base constructor, before subclass field initializers. So
        // getLayoutRes and initContentView must not rely on subclass fields, and any value they
        // assign to a field that has an initializer is overwritten afterward.
        initContentView();
    }

    public abstract void initContentView();

    public abstract String getDialogName();

    public abstract int getLayoutRes();

    public final void trackEvent(String layer, long startTime, long endTime) {
        HashMap<String, String> eData = new HashMap<>();
        eData.put("n", getClass().getSimpleName());
        eData.put("l", layer);
        eData.put("s", String.valueOf(startTime));
        // A non-zero endTime, as on the first show, adds "e" and reports the counter unchanged;
        // zero leaves out "e" and raises the counter. For example, with the counter at 4, the
        // first show sends u=4, and a later show or a dismiss sends u=5.
        if (endTime != 0) {
            eData.put("e", String.valueOf(endTime));
            eData.put("u", "" + StatsCollector.getInstance().getCompleteCount());
        } else {
            eData.put("u", "" + StatsCollector.getInstance().incrementCompleteCount());
        }
        HashMap<String, Object> data = new HashMap<>();
        data.put("t", "U");
        data.put("d", eData);
        StatsCollector.getInstance().trackEvent(data);
    }


    @Override
    public final void cancel() {
        super.cancel();
        try {
            if (dialogManager != null) {
                // 从队列末尾查找当前弹窗并移除，然后显示下一个
                try {
                    // The scan runs from the end and stops at the first match, so only the newest
                    // entry for this dialog is removed; a failure in the scan is ignored so that
                    // showNext still runs.
                    for (int index = dialogManager.dialogs.size() - 1; index >= 0; index--) {
                        if (dialogManager.dialogs.get(index).getDialog() == this) {
                            dialogManager.dialogs.remove(index);
                            break;
                        }
                    }
                } catch (Exception e) {
                }
                dialogManager.showNext();
            }
        } catch (Exception e) {

        }

    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (tracker == null) {
            tracker = new EventReporter();
        }
        // tracker is normally created by show; if dismiss runs first, a new reporter is made here.
        tracker.onViewEvent(context, getWindow().getDecorView().getRootView(), getClass().getSimpleName());
        trackEvent("dismiss", System.currentTimeMillis(), 0);
    }

    @Override
    public final boolean dispatchTouchEvent(@NonNull MotionEvent ev) {
        if (tracker != null) {
            tracker.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final <T extends View> T findViewById(int id) {
        // Searching contentView rather than the window lets subclasses find views in
        // initContentView, before the dialog is ever shown.
        return contentView.findViewById(id);
    }


    public void enqueueDialog() {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // When the context is a finishing or destroyed Activity, nothing is queued; other
            // contexts skip this check.
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        }

        if (dialogManager != null) {
            ImaDialogBean imaDialogBean = new ImaDialogBean();
            imaDialogBean.setDialog(this);
            String dialogName = getDialogName();
            // Names that are not listed keep 999; for example, "ImaActiveDialog" is queued at
            // level 4.
            int level = 999;
            if ("ImaDialogVersion".equals(dialogName)) {
                level = 2;
            } else if ("ImaImageCarousel".equals(dialogName)) {
                level = 3;
            } else if ("ImaActiveDialog".equals(dialogName)) {
                level = 4;
            } else if ("ImaIpCheckWarn".equals(dialogName)) {
                level = 5;
            } else if ("DialogAccountIma".equals(dialogName)) {
                level = 6;
            } else if ("ImaDialogExplain".equals(dialogName)) {
                level = 7;
            } else if ("ImaDialogServiceNotice".equals(dialogName)) {
                level = 8;
            } else if ("ImaDialogDepositRiskWarning".equals(dialogName)) {
                level = 9;
            } else if ("ImaDialogRiskWarning".equals(dialogName)) {
                level = 10;
            } else if ("ImaNotificationPushDialog".equals(dialogName)) {
                level = 11;
            } else if ("ImaUserEventDialog".equals(dialogName)) {
                level = 12;
            }
            imaDialogBean.setLevel(level);
            dialogManager.dialogs.add(imaDialogBean);
            dialogManager.showNext();
        }
    }


    @Override
    public final void show() {
        super.show();
        tracker = new EventReporter();
        tracker.startWatching(context, getWindow().getDecorView().getRootView(), getClass().getSimpleName());
        if (firstShow) {
            trackEvent("show", createTime, System.currentTimeMillis());
            firstShow = false;
        } else {
            trackEvent("show", createTime, 0);
        }

    }
}
