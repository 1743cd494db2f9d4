/*
 * Asks the user to turn on notification push. It has a cancel button and a confirm button that can
 * show a looping Lottie spinner. Confirm starts the spinner and calls listener.onConfirm, leaving
 * the caller to finish the work and close the dialog; cancel logs the tap and closes the dialog.
 * dismiss and stopLoading bring the OK label back, so a reused dialog starts idle. startLoading is
 * public, so a caller can also show the busy state itself.
 */
package com.gallazo.app.dialog;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.app.R;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.view.dialog.ImaBaseDialog;

import app.tracking.EventTracker;

public class DialogNotificationPush extends ImaBaseDialog {

    /**
     * The only callback, fired by the confirm button right after the spinner starts.
     */
    public interface NotificationPushListener {

        public void onConfirm();

    }

    /**
     * When null, confirm only logs the click; it neither shows the spinner nor calls back.
     */
    public NotificationPushListener listener;
    public TextView cancelText, okText;
    public RelativeLayout layout;
    public LottieAnimationView loadingView;

    public DialogNotificationPush(Context context) {
        super(context, R.style.style_dialog);
    }

    @Override
    public void initView() {
        cancelText = findViewById(R.id.tv_cancel);
        okText = findViewById(R.id.tv_ok);
        layout = findViewById(R.id.layout_enable_set_alert);
        loadingView = findViewById(R.id.btn_loading);
        loadingView.setAnimation("btn_load_anim.json");
        loadingView.setRepeatMode(ValueAnimator.RESTART);
        // Repeats from its start with no limit, so the spinner lasts as long as the caller takes
        // before stopLoading or dismiss.
        loadingView.setRepeatCount(ValueAnimator.INFINITE);
        initViewTouchAffect(cancelText, layout);
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeat taps are dropped and only reported to the auto-track helper.
                if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }
                EventTracker.getInstance().trackEvent("tv_cancel", getDialogClassName(), "click");
                cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }
                EventTracker.getInstance().trackEvent("layout_enable_set_alert", getDialogClassName(), "click");
                if (listener != null) {
                    // The spinner starts before onConfirm, so it is already visible while the
                    // callback runs. The dialog stays open until the caller dismisses it or calls
                    // stopLoading.
                    startLoading();
                    listener.onConfirm();
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
    }

    /**
     * 关闭dialog
     */
    @Override
    public void dismiss() {
        super.dismiss();
        // Runs after super.dismiss, so the next showing begins with the OK label instead of the
        // spinner.
        stopLoading();
    }

    public void stopLoading() {
        loadingView.pauseAnimation();
        loadingView.setVisibility(View.GONE);
        okText.setVisibility(View.VISIBLE);
    }

    public void startLoading() {
        // Skips playAnimation when the spinner is already running, so repeated calls do not
        // restart it.
        if (!loadingView.isAnimating()) {
            loadingView.playAnimation();
        }
        okText.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_notification_push_layout;
    }

    @Override
    public void requestWindowFeatureFun() {
        super.requestWindowFeatureFun();
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public String getDialogClassName() {
        return "DialogNotificationPush";
    }
}
