/*
 * Builds the spannable warning texts shown under the amount keyboard and attaches the click
 * handlers that act on them. The balance message names the available balance, says funds are
 * insufficient and can end with a deposit or refill link. The limit message names the minimum or
 * maximum. Each clickable range also gets a ForegroundColorSpan, because the span classes override
 * the default link styling. Strings come from the application's resources, and every amount is
 * prefixed with currencySymbol.
 */
package com.gallazo.app.tool;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.beanlib.iuser.ImaUserBalanceBean;
import com.gallazo.trade.view.ImaAmountKeyBoardView;

import ui.widget.AmountCallback;
import ui.widget.ProgressListener;

/**
 * 余额提示消息构建器
 * 负责构建各种余额不足/金额限制的富文本提示信息
 */
public final class BalanceTipsBuilder {
    
    public static BalanceTipsBuilder instance;
    /**
     * Prefix placed directly before every formatted amount. AmountInputValidator also strips it
     * from maxAmount to get a fallback maximum.
     */
    public String currencySymbol;
    /**
     * Formatted maximum that AmountInputValidator falls back on when a product's limits do not
     * parse; once currencySymbol is stripped, it must parse as a double.
     */
    public String maxAmount;

    /**
     * 获取字符串资源
     */
    public final String getResString(int resId) {
        // Resolves through the application instance, not the Context passed to the builders, so
        // IMTradeApp.instance must already be set.
        return IMTradeApp.instance.getResources().getString(resId);
    }

    /**
     * 构建余额相关的提示消息
     */
    public final SpannableStringBuilder buildBalanceMessage(Context context, ImaUserBalanceBean balanceBean,
                                                     boolean useTotalAmount, boolean canFillBalance,
                                                     boolean showRefill, ImaAmountKeyBoardView keyboardView,
                                                     PopupWindow popupWindow, AmountCallback callback,
                                                     ProgressListener progressListener) {
        String yourBalance = getResString(R.string.tv_your_balance);
        // useTotalAmount picks both the balance figure shown and whether the trailing link reads
        // as deposit or refill.
        String yourBalanceAmount = useTotalAmount ?
                currencySymbol + FormatTools.decimalFormatDbLPrice(balanceBean.getTotalAmount()) :
                currencySymbol + FormatTools.decimalFormatDbLPrice(balanceBean.getOptionsSimulation());
        String dotInsufficientFunds = getResString(R.string.tv_dot_insufficient_funds);
        String refillStr = useTotalAmount ?
                getResString(R.string.ima_text_deposit_low) : getResString(R.string.ima_text_refill_r);

        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append(yourBalance);
        spannableString.append(" ");
        spannableString.append(yourBalanceAmount);
        spannableString.append(dotInsufficientFunds);

        // 添加余额填充点击链接
        if (canFillBalance) {
            BalanceFillSpan balanceFillSpan = new BalanceFillSpan(keyboardView, useTotalAmount, balanceBean);
            // The fill range starts on the space before the amount and ends after it: with a
            // 12-character label and a 7-character amount, it covers indices 12 to 20, the space
            // plus the amount.
            int start = yourBalance.length();
            int end = yourBalance.length() + yourBalanceAmount.length() + 1;
            spannableString.setSpan(balanceFillSpan, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableString.setSpan(
                    new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_red_CF3815)),
                    start, end,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            );
        }

        // 添加充值/补充余额点击链接
        if (showRefill) {
            DepositClickSpan depositClickSpan = new DepositClickSpan(useTotalAmount, callback, popupWindow,
                    keyboardView, progressListener);
            spannableString.append(" ");
            spannableString.append(refillStr);
            // The offset counts both single spaces: with a label of 12, an amount of 7 and an
            // insufficient-funds text of 20, the start is 41, just past the second space.
            int start = yourBalance.length() + yourBalanceAmount.length() + 2 + dotInsufficientFunds.length();
            int end = start + refillStr.length();
            spannableString.setSpan(depositClickSpan, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableString.setSpan(
                    new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_111111)),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            );
        }
        return spannableString;
    }

    /**
     * 构建金额限制提示消息（最小/最大金额）
     */
    public final SpannableStringBuilder buildAmountLimitMessage(Context context, boolean isMax,
                                                         double minAmount, double maxAmount,
                                                         ImaAmountKeyBoardView keyboardView) {
        String maxAmountStr = isMax ?
                getResString(R.string.ima_text_max_amount) : getResString(R.string.tv_minimum_amount_alert);
        String maxAmountValue = isMax ?
                currencySymbol + FormatTools.decimalFormatDbSPrice(maxAmount + "") :
                currencySymbol + FormatTools.decimalFormatDbSPrice(minAmount + "");
        
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append(maxAmountStr);
        spannableString.append(" ");
        spannableString.append(maxAmountValue);
        
        // Building a limit message also hides the keyboard's click view.
        keyboardView.getViewClick().setVisibility(View.GONE);
        
        // 添加金额填充点击链接
        AmountFillSpan amountFillSpan = new AmountFillSpan(keyboardView, isMax, maxAmount, minAmount);
        // Skips the label and its space so only the amount is clickable: a 14-character label puts
        // the link from index 15 to the end of the value.
        int start = maxAmountStr.length() + 1;
        int end = maxAmountStr.length() + maxAmountValue.length() + 1;
        spannableString.setSpan(amountFillSpan, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_111111)),
                maxAmountStr.length() + 1, maxAmountStr.length() + maxAmountValue.length() + 1,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannableString;
    }
}
