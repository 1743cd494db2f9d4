/*
 * Non-cancelable dialog shown when a withdrawal hits a limit. It has two amount lines, a go-trade
 * button, a cancel button and a close icon. setAvailableAmounts fills each amount line with a
 * plain title followed by the coloured currency unit and amount. onClick calls the listener's
 * onGoTrade for go-trade, logs each choice and closes the dialog. Back presses and outside taps do
 * not close it, so only these views end the dialog.
 */
package com.gallazo.app.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.gallazo.app.R;
import com.gallazo.baselib.view.dialog.ImaBaseDialog;

import app.tracking.EventTracker;
import app.tracking.TradeCurrencyHelper;

public class WithDrawLimitDialog extends ImaBaseDialog implements View.OnClickListener {

    public WithDrawLimitDialog(Context context) {
        super(context, R.style.style_dialog);
        // Both are disabled, so the dialog closes only through its own buttons.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public TextView maxAmountText;
    public TextView adjustAmountText;
    public TextView goTradeText;
    public TextView cancelText;
    public LimitListener listener;

    /**
     * 设置可提现金额
     *
     * @param maxWithdrawalAmount 最大可提现金额
     * @param adjustAvailableWithdrawalAmount 调整后的可提现金额
     */
    public final void setAvailableAmounts(String maxWithdrawalAmount, String adjustAvailableWithdrawalAmount) {
        // Must run after initView has found the text views; if they are still null, the
        // NullPointerException is caught below and recorded instead of crashing.
        try {
            TradeCurrencyHelper tradeCurrencyHelper = TradeCurrencyHelper.getInstance();
            String currency = tradeCurrencyHelper.getUnitText();
            // A null or empty amount skips its line, and the view keeps its previous text.
            if (!TextUtils.isEmpty(maxWithdrawalAmount)) {
                String availableAmountTitle = context.getString(R.string.tv_available_withdrawal_amount);
                String availableAmount = availableAmountTitle + currency + maxWithdrawalAmount;
                SpannableString availableAmountSpan = new SpannableString(availableAmount);
                int blueColor = Color.parseColor("#FF1F4CFF");
                // The span starts after the title and covers the currency and the amount. Example:
                // an 11-character title, a 2-character currency and amount 100 give a span from 11
                // to 16, the end of the string.
                availableAmountSpan.setSpan(new ForegroundColorSpan(blueColor), availableAmountTitle.length(), availableAmountTitle.length() + currency.length() + maxWithdrawalAmount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                maxAmountText.setText(availableAmountSpan);
            }
            if (!TextUtils.isEmpty(adjustAvailableWithdrawalAmount)) {
                String availableAmountTitle = context.getString(R.string.tv_adjust_available_withdrawal_amount);
                String availableAmount = availableAmountTitle + currency + adjustAvailableWithdrawalAmount;
                SpannableString availableAmountSpan = new SpannableString(availableAmount);
                int blueColor = Color.parseColor("#333333");
                // Built the same way as the first line, with its own colour for the adjusted
                // amount.
                availableAmountSpan.setSpan(new ForegroundColorSpan(blueColor), availableAmountTitle.length(), availableAmountTitle.length() + currency.length() + adjustAvailableWithdrawalAmount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                adjustAmountText.setText(availableAmountSpan);
            }
        } catch (Exception e) {
            // Any failure in either line is recorded to Crashlytics, and lines already set stay as
            // they are.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public final void initView() {
        maxAmountText = findViewById(R.id.tv_max_withdrawal_amount);
        adjustAmountText = findViewById(R.id.tv_adjust_amount);
        goTradeText = findViewById(R.id.tv_go_trade);
        cancelText = findViewById(R.id.tv_cancel);
        // There are no null checks, so the layout must contain all four ids.
        cancelText.setOnClickListener(this);
        goTradeText.setOnClickListener(this);
        findViewById(R.id.view_close_windows_icon).setOnClickListener(this);
        initViewTouchAffect(cancelText, goTradeText);
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_go_trade) {
            // The listener is called before the event and cancel; with no listener the click is
            // still logged and the dialog still closes.
            if (listener != null) listener.onGoTrade();
            EventTracker.getInstance().trackEvent(
                    "go_trade",
                    "withdrawal_limit_dialog",
                    "click");
            cancel();
        } else if (id == R.id.tv_cancel | id == R.id.view_close_windows_icon) {
            String action = "";
            if (id == R.id.tv_cancel) {
                action = "cancel";
            } else if (id == R.id.view_close_windows_icon) {
                action = "close";
            }
            EventTracker.getInstance().trackEvent(action, "withdrawal_limit_dialog", "click");
            cancel();
        }
        // Runs for every click, including ids that neither branch matches; this dialog has no
        // double-click guard.
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }

    @Override
    public final String getDialogClassName() {
        return "WithDrawLimitDialog";
    }

    @Override
    public final int getLayout() {
        return R.layout.dialog_withdraw_limit_layout;
    }

    public interface LimitListener {
        void onGoTrade();
    }
}
