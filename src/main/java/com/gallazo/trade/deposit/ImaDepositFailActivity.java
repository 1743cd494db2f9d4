/*
 * Shows why a deposit failed, using the "fail" extra or a default message, and closes on back or
 * on repay. The "orderStatus" extra is used only in tracking remarks. Every exit goes through
 * onBackPressed, which first sets the notification manager's pending-show flag.
 */
package com.gallazo.trade.deposit;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMActivity;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.ImaStatusBarTool;

import app.databinding.LayoutDepositFailActivityBinding;

import app.notification.NotificationPushManager;

import app.tracking.EventTracker;

public class ImaDepositFailActivity extends BaseIMActivity {
    public LayoutDepositFailActivityBinding failBinding;

    @Override
    public final int getLayoutId() {
        return R.layout.layout_deposit_fail_activity;
    }

    @Override
    public final void initViews(Bundle savedInstanceState) {
        failBinding = (LayoutDepositFailActivityBinding) binding;
        ImaStatusBarTool.setDarkMode(this);
        try {
            String failMessage;
            String orderStatus = "";
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                // getString gives null when the key is absent, and the remark then reads
                // "order_status:null".
                orderStatus = extras.getString("orderStatus");
            }
            EventTracker.getInstance().trackEventWithRemark("Deposit_Result", "deposit", "loadStart", "fail_page, order_status:" + orderStatus);
            // An absent or empty "fail" value falls back to the generic pay-failed string.
            failMessage = extras != null ? extras.getString("fail", "") : "";
            if (TextUtils.isEmpty(failMessage)) {
                failMessage = getResources().getString(R.string.ima_text_pay_faied);
            }
            failBinding.messageText.setText(failMessage);
            EventTracker.getInstance().trackEventWithRemark("Deposit_Result", "deposit", "loadComplete", "fail_page, order_status:" + orderStatus);
        } catch (Exception e) {
            // An exception while reading extras or setting the message is logged with its message
            // instead of ending the method, so the button wiring below runs in both cases.
            EventTracker.getInstance().trackEventWithRemark("Deposit_Result", "deposit", "loadComplete", "fail_page failed:" + e.getMessage());
        }
        failBinding.repayButton.setOnClickListener(this);
        failBinding.backHeadInclude.backButton.setOnClickListener(this);
        setTouchAlphaAffect(failBinding.backHeadInclude.backButton,
                failBinding.repayButton);
        failBinding.backHeadInclude.titleText.setText(getResources().getString(R.string.ima_text_deposit_big));
    }

    @Override
    public final String getPageName() {
        return "deposit_fail";
    }

    @Override
    public final void onBackPressed() {
        // Set before finishing on every exit path, including repay and the system back button.
        NotificationPushManager.getInstance().setPendingShow(true);
        EventTracker.getInstance().trackEventWithRemark("back", "fail_page", "click", "content:" + backSource);
        finish();
    }

    @Override
    public void onClick(View v) {
        if (BtnClickUtils.isFastDoubleClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.layout_back:
                backSource = "app";
                onBackPressed();
                break;
            case R.id.tv_repay:
                // Repay only closes this page; no new payment is started here.
                EventTracker.getInstance().trackEvent("repay", "fail_page", "click");
                onBackPressed();
                break;
        }
    }
}
