/*
 * Checks the amount typed on the keyboard when the user confirms it, against the product's minimum
 * and maximum and against the cached account balance. When a check fails, it shows a warning built
 * by BalanceTipsBuilder under the keyboard and returns true. When the amount passes, it commits
 * the input, tracks the value, writes the formatted amount into the bound TextView and returns
 * false. The warnings carry clickable spans that fill in a limit or the balance, or start a
 * deposit or refill, so the same keyboard, popup and callback are passed on to them.
 */
package com.gallazo.app.tool;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.account.callback.CountryCallBack;

import app.config.TradeDataCache;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.beanlib.iuser.ImaUserBalanceBean;
import com.gallazo.beanlib.options.OptionsProductBean;
import com.gallazo.trade.view.ImaAmountKeyBoardView;

import java.util.Objects;

import ui.widget.AmountCallback;

import app.tracking.AmountKeyboardCloseListener;
import app.tracking.AmountKeyboardListener;
import app.tracking.AmountKeyboardSwitchListener;
import app.tracking.EventTracker;

import app.user.UserSessionManager;

/**
 * 金额输入验证器
 * 负责验证输入金额是否在最小/最大限制范围内
 */
public final class AmountInputValidator implements ImaKeyboardNewPop.KeyboardListener {
    private final BalanceTipsBuilder tips;
    private final ImaAmountKeyBoardView keyboard;
    private final PopupWindow popup;
    private final AmountCallback callback;
    private final OptionsProductBean product;
    /**
     * When true, the total balance and total-amount limits are used; when false, the options
     * simulation balance and its limits. The same flag selects the wording of the warnings.
     */
    private final boolean useTotalAmount;
    private final boolean enabled;
    private final Context context;
    private final TextView textView;

    public AmountInputValidator(BalanceTipsBuilder tips, ImaAmountKeyBoardView keyboard, PopupWindow popup,
                         AmountCallback callback, OptionsProductBean product, boolean useTotalAmount,
                         Context context, int position, TextView textView) {
        this.tips = tips;
        this.keyboard = keyboard;
        this.popup = popup;
        this.callback = callback;
        this.product = product;
        this.useTotalAmount = useTotalAmount;
        // Passed as showRefill, so every balance warning from this class ends with the deposit or
        // refill link.
        this.enabled = true; // 默认启用
        this.context = context;
        this.textView = textView;
    }

    @Override
    public boolean onConfirm() {
        // A warning is already on screen, so confirming again returns false without re-checking or
        // committing.
        if (keyboard.getLayout_msg().getVisibility() == View.VISIBLE) {
            return false;
        }
        double maxAmount;
        double minAmount;
        // -1 marks a missing or unreadable balance, which sends the checks to the limit-only path
        // below.
        double assets = -1;
        double amount = 1;

        StringBuilder builder = keyboard.getStringBuilder();
        String amountStr = "" + FormatTools.getParseNumberValue(builder.toString());
        // An empty buffer or a lone separator skips validation and falls through to the final
        // parse and TextView update.
        if (!"".equals(builder.toString()) && !".".equals(builder.toString()) &&
                !",".equals(builder.toString())) {
            Objects.requireNonNull(CountryCallBack.getFallbackInstance());
            UserSessionManager.Holder.INSTANCE.getCurrentUser().getCountry();

            // In this labelled block, each failing check shows a warning and returns true at its
            // end, while in-range amounts break out of it to commit the input.
            default_balance_amount:
            {
                ImaUserBalanceBean balanceBean = TradeDataCache.Holder.INSTANCE.balance;
                if (balanceBean != null) {
                    String balance = useTotalAmount ? balanceBean.getTotalAmount() : balanceBean.getOptionsSimulation();
                    if (!TextUtils.isEmpty(balance)) {
                        try {
                            assets = Double.parseDouble(balance);
                        } catch (Exception e) {
                            assets = -1;
                        }
                    }
                }
                try {
                    amount = Double.parseDouble(amountStr);
                } catch (NumberFormatException e) {
                    amount = 1;
                }
                Objects.requireNonNull(CountryCallBack.getFallbackInstance());
                // These defaults of 1 and 350 stand when no product is bound.
                minAmount = 1;
                maxAmount = 350;

                if (product != null) {
                    try {
                        minAmount = Double.parseDouble(product.getMinAmount(useTotalAmount));
                        maxAmount = Double.parseDouble(product.getMaxAmount(useTotalAmount));
                    } catch (Exception e) {
                        // If the product limits do not parse, the minimum resets to 1 and the
                        // maximum comes from tips.maxAmount with the currency symbol removed,
                        // which must itself parse as a number.
                        FirebaseCrashlytics.getInstance().recordException(e);
                        Objects.requireNonNull(CountryCallBack.getFallbackInstance());
                        minAmount = 1;
                        maxAmount = Double.parseDouble(tips.maxAmount.replace(tips.currencySymbol, ""));
                    }
                }
                // Lets the clickable spans in the warning text receive taps.
                keyboard.getViewAmountKeyboardMsg().setMovementMethod(LinkMovementMethod.getInstance());

                // With a positive balance, the checks run in this order: below minimum, above
                // maximum, above balance. With min 1, max 350 and balance 100, an amount of 0.5
                // fails the minimum, 500 fails the maximum, 200 fails the balance and 50 passes.
                if (assets > 0) {
                    if (amount < minAmount) {
                        keyboard.clearInputBackground();
                        keyboard.getLayout_msg().setVisibility(View.VISIBLE);
                        keyboard.getViewAmountKeyboardMsg().setVisibility(View.VISIBLE);
                        SpannableStringBuilder spannableString;

                        // An amount under the minimum exceeds the balance only when the balance is
                        // also below the minimum (balance 0.3, amount 0.5, min 1); then the
                        // balance warning is shown without a fill link.
                        if (amount > assets) {
                            spannableString = tips.buildBalanceMessage(context, balanceBean, useTotalAmount, false, enabled, keyboard, popup, callback, new AmountKeyboardCloseListener(keyboard));
                            keyboard.getViewAmountKeyboardMsg().setText(spannableString);
                        } else {
                            spannableString = tips.buildAmountLimitMessage(context, false, minAmount, maxAmount, keyboard);
                            keyboard.setIsClean(true);
                        }
                        keyboard.getViewAmountKeyboardMsg().setText(spannableString);
                        EventTracker.getInstance().trackEventWithRemark("apply","keyboard","click","error:"+spannableString);
                    } else if (amount > maxAmount) {
                        keyboard.clearInputBackground();
                        keyboard.getLayout_msg().setVisibility(View.VISIBLE);
                        keyboard.getViewAmountKeyboardMsg().setVisibility(View.VISIBLE);
                        SpannableStringBuilder spannableString;
                        // If the balance could cover the maximum, only the maximum is offered.
                        // Otherwise the balance is the real ceiling, and its fill link appears
                        // only when the balance reaches the minimum.
                        if (assets > maxAmount) {
                            spannableString = tips.buildAmountLimitMessage(context, true, minAmount, maxAmount, keyboard);
                            keyboard.setIsClean(true);
                        } else {
                            spannableString = tips.buildBalanceMessage(context, balanceBean, useTotalAmount, assets >= minAmount, enabled, keyboard, popup, callback, new AmountKeyboardSwitchListener(keyboard));
                        }
                        keyboard.getViewAmountKeyboardMsg().setText(spannableString);
                        EventTracker.getInstance().trackEventWithRemark("apply","keyboard","click","error:"+spannableString);
                    } else if (amount > assets) {
                        keyboard.clearInputBackground();
                        keyboard.getLayout_msg().setVisibility(View.VISIBLE);
                        keyboard.getViewAmountKeyboardMsg().setVisibility(View.VISIBLE);
                        SpannableStringBuilder spannableString = tips.buildBalanceMessage(context, balanceBean, useTotalAmount, assets >= minAmount, enabled, keyboard, popup, callback, new AmountKeyboardListener(keyboard));
                        keyboard.getViewAmountKeyboardMsg().setText(spannableString);
                    } else {
                        break default_balance_amount;
                    }
                } else {
                    // Without a usable balance, only the product limits are enforced, so no
                    // balance or refill link can appear.
                    if (amount < minAmount) {
                        keyboard.clearInputBackground();
                        keyboard.getLayout_msg().setVisibility(View.VISIBLE);
                        keyboard.getViewAmountKeyboardMsg().setVisibility(View.VISIBLE);
                        SpannableStringBuilder spannableString = tips.buildAmountLimitMessage(context, false, minAmount, maxAmount, keyboard);
                        keyboard.getViewAmountKeyboardMsg().setText(spannableString);
                    } else if (amount > maxAmount) {
                        keyboard.clearInputBackground();
                        keyboard.getLayout_msg().setVisibility(View.VISIBLE);
                        keyboard.getViewAmountKeyboardMsg().setVisibility(View.VISIBLE);
                        SpannableStringBuilder spannableString = tips.buildAmountLimitMessage(context, true, minAmount, maxAmount, keyboard);
                        keyboard.getViewAmountKeyboardMsg().setText(spannableString);
                    } else {
                        break default_balance_amount;
                    }
                }

                return true;
            }

            // Commits the accepted text back to the keyboard and hides the warning row and the
            // click view.
            keyboard.clearInputBackground();
            keyboard.getLayout_msg().setVisibility(View.INVISIBLE);
            keyboard.getViewAmountKeyboardMsg().setVisibility(View.INVISIBLE);
            keyboard.getViewClick().setVisibility(View.GONE);
            keyboard.setInput(builder);
        }
        // Reparsed here because an empty buffer never entered the block; a value that does not
        // parse is shown as 20.
        try {
            amount = Double.parseDouble(amountStr);
        } catch (NumberFormatException e) {
            amount = 20;
        }
        String time = String.valueOf(amount);
        EventTracker.getInstance().trackEventWithRemark("input_amount", "main", "onblur", amountStr);
        // Runs whether or not the block above ran.
        textView.setText(FormatTools.decimalFormatDbSPrice(time));
        return false;
    }
}
