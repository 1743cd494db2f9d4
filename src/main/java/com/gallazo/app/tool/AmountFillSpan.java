/*
 * Clickable link inside the minimum or maximum amount warning. Tapping it writes one limit into
 * the amount keyboard as its new input and hides the warning row; isMax picks which limit is used.
 */
package com.gallazo.app.tool;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.trade.view.ImaAmountKeyBoardView;

/**
 * 金额填充点击事件处理
 */
final class AmountFillSpan extends ClickableSpan {
    private final ImaAmountKeyBoardView keyboardView;
    private final boolean isMax;
    private final double maxAmount;
    private final double minAmount;

    AmountFillSpan(ImaAmountKeyBoardView keyboardView, boolean isMax,
                   double maxAmount, double minAmount) {
        this.keyboardView = keyboardView;
        this.isMax = isMax;
        this.maxAmount = maxAmount;
        this.minAmount = minAmount;
    }

    @Override
    public void onClick(View widget) {
        // Drops rapid repeat taps so the input is not rewritten twice.
        if (BtnClickUtils.isFastDoubleClick()) {
            return;
        }
        if (keyboardView != null) {
            StringBuilder stringBuilder = new StringBuilder();
            // The double goes through string concatenation before formatting, so 350.0 is passed
            // as "350.0".
            stringBuilder.append(FormatTools.decimalFormatDbSPrice(isMax ? maxAmount + "" : minAmount + "").toString());
            keyboardView.clearInputBackground();
            keyboardView.getLayout_msg().setVisibility(View.INVISIBLE);
            keyboardView.getViewAmountKeyboardMsg().setVisibility(View.INVISIBLE);
            keyboardView.getViewClick().setVisibility(View.GONE);
            keyboardView.setInput(stringBuilder);
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // Overrides ClickableSpan's default styling without calling super, so only the underline
        // is set; the text colour comes from the ForegroundColorSpan the builder adds.
        ds.setUnderlineText(true);
    }
}
