package com.gallazo.baselib.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.gallazo.baselib.utils.DialogBuriedInfoUtils;
import com.gallazo.baselib.utils.ViewTouchAffectTools;

import java.util.HashMap;

import app.session.EventReporter;
import stats.StatsCollector;

/**
 * Base of the app's dialogs. The constructor requests the window features
 * (requestWindowFeatureFun), then setCustomView inflates getLayout() as the content and calls
 * initView. showDialog shows it; show, cancel and dismiss are reported under
 * getDialogClassName().
 */
public abstract class ImaBaseDialog extends Dialog {
    public Context context;
    public View mView;
    public EventReporter tracker;
    public long createTime;
    public boolean firstShow = true;

    public ImaBaseDialog(Context context) {
        this(context, 0);
    }

    public ImaBaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        createTime = System.currentTimeMillis();
        requestWindowFeatureFun();
        setCustomView(context);
    }

    public abstract int getLayout();

    public abstract void initView();

    public abstract String getDialogClassName();

    /**
     * Extra text reported with the show event.
     */
    public String getDialogBuriedRemark() {
        return "";
    }

    /**
     * Window features must be requested here, before the content is set.
     */
    public void requestWindowFeatureFun() {
    }

    public void setCustomView(Context context) {
        this.context = context;
        mView = LayoutInflater.from(getContext()).inflate(getLayout(), null);
        super.setContentView(mView);
        initView();
    }

    /**
     * Shows the dialog unless its activity is finishing or gone.
     */
    public void showDialog() {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        }
        show();
    }

    @Override
    public void show() {
        super.show();
        tracker = new EventReporter();
        tracker.startWatching(context, getWindow().getDecorView().getRootView(), getClass().getSimpleName());
        // Only the first show reports its end time; later shows increment the count instead.
        trackEvent("show", createTime, firstShow ? System.currentTimeMillis() : 0);
        firstShow = false;
        String remark = getDialogBuriedRemark();
        DialogBuriedInfoUtils.getInstance().showDialogEvent(
                remark == null || remark.isEmpty() ? getDialogClassName() : getDialogClassName() + "," + remark);
    }

    @Override
    public void cancel() {
        super.cancel();
        DialogBuriedInfoUtils.getInstance().cancelDialogEvent(getDialogClassName());
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (tracker != null) {
            tracker.onViewEvent(context, getWindow().getDecorView().getRootView(), getClass().getSimpleName());
        }
        trackEvent("dismiss", System.currentTimeMillis(), 0);
    }

    @Override
    public boolean dispatchTouchEvent(@NonNull MotionEvent ev) {
        return coverDispatchTouchEvent(ev);
    }

    public boolean coverDispatchTouchEvent(MotionEvent ev) {
        if (tracker != null) {
            tracker.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * An endTime of 0 means no end: only the start is sent and the count is incremented.
     */
    private void trackEvent(String layer, long startTime, long endTime) {
        HashMap<String, String> eData = new HashMap<>();
        eData.put("n", getClass().getSimpleName());
        eData.put("l", layer);
        eData.put("s", String.valueOf(startTime));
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

    public void initViewTouchAffect(View... views) {
        ViewTouchAffectTools.getInstance().setViewTouchAlphaAffect(views);
    }

    public void removeTouchAffect(View... views) {
        for (View view : views) {
            ViewTouchAffectTools.getInstance().removeTouchAffect(view);
        }
    }

    /**
     * Hides the navigation bar over the dialog, coming back only for a swipe.
     */
    public void fullScreenImmersive(View view) {
        view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
