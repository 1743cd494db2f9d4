/*
 * Deposit notice that the back key and outside touches cannot close. Inside this class, it closes
 * through two listeners: the OK button and a tap on the parent layout. Each listener logs its own
 * event under "deposit_alert_dialog" and cancels.
 */
package com.gallazo.app.dialog;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.R;
import com.gallazo.baselib.utils.ViewTouchAffectTools;
import com.gallazo.baselib.view.dialog.ImaBaseDialog;

import app.tracking.EventTracker;

/**
 * 入金提示弹窗
 */
public class ImaDepositTipsDialog extends ImaBaseDialog {

    public ImaDepositTipsDialog(Context context) {
        super(context, R.style.style_dialog);
        // Back-key and outside-touch cancellation are turned off, leaving the listeners set in
        // initView as the way to close the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public RelativeLayout layoutParent;
    public TextView dayTimeView;
    public TextView okButton;

    @Override
    public final void initView() {
        layoutParent = findViewById(R.id.layout_parent);
        dayTimeView = findViewById(R.id.view_day_time);
        okButton = findViewById(R.id.tv_ok);

        //关闭
        okButton.setOnClickListener(v -> {
            EventTracker.getInstance().trackEvent("i_know", "deposit_alert_dialog", "click");
            cancel();
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
        });
        //外部区域点击
        layoutParent.setOnClickListener(v -> {
            EventTracker.getInstance().trackEvent("out_area", "deposit_alert_dialog", "click");
            cancel();
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
        });
        //点击效果
        ViewTouchAffectTools.getInstance().setViewTouchAlphaAffect(okButton);
    }

    @Override
    public final String getDialogClassName() {
        return "DepositTips";
    }

    @Override
    public final int getLayout() {
        return R.layout.dialog_im_deposit_tips_layout;
    }
}
