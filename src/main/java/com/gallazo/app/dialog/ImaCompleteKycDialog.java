/*
 * Prompts the user to complete KYC with "later" and "go to KYC" buttons. Each button logs its own
 * event, calls the optional DialogCallback (onCancel or onConfirm) and then cancels the dialog.
 * Tracking uses the fixed page name "main_kyc_dialog" rather than getDialogClassName. Fast repeat
 * taps are dropped before any of this runs.
 */
package com.gallazo.app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.R;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.dialog.ImaBaseDialog;

import dialoglisteners.DialogCallback;

import app.tracking.EventTracker;

/**
 * Asks the user to complete KYC. "Later" maps to onCancel and "go to KYC" maps to onConfirm.
 */
public class ImaCompleteKycDialog extends ImaBaseDialog {
    public ImaCompleteKycDialog(Context context) {
        super(context, R.style.style_dialog);
    }
    public ImaTextView laterButton;
    public ImaTextView goToKycButton;
    /**
     * Optional; when it is null, both buttons only cancel the dialog.
     */
    public DialogCallback callback;

    @Override
    public final void initView() {
        // Uses the literal page name because getDialogClassName returns null for this dialog.
        EventTracker.getInstance().trackEvent("show_complete_kyc_dialog", "main_kyc_dialog", "loadComplete");
        ((LinearLayout)findViewById(R.id.ll_kyc_complete)).setVisibility(View.VISIBLE);
        laterButton = findViewById(R.id.tv_later);
        goToKycButton = findViewById(R.id.tv_go_to_kyc);
        laterButton.setOnClickListener(v -> {
            if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            EventTracker.getInstance().trackEvent("remind_later", "main_kyc_dialog", "click");
            if (callback != null) {
                callback.onCancel();
            }
            // cancel() also notifies any OnCancelListener set on the Dialog before dismissing,
            // unlike a plain dismiss().
            cancel();
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
        });
        goToKycButton.setOnClickListener(v -> {
            if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            EventTracker.getInstance().trackEvent("complete_now", "main_kyc_dialog", "click");
            if (callback != null) {
                callback.onConfirm();
            }
            cancel();
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
        });
        // Base-class helper that applies a touch effect to both buttons.
        initViewTouchAffect(laterButton, goToKycButton);
    }

    @Override
    public final String getDialogClassName() {
        // Returns null; the tracking calls in this class pass their page name directly.
        return null;
    }

    @Override
    public final int getLayout() {
        return R.layout.dialog_complete_kyc;
    }
}
