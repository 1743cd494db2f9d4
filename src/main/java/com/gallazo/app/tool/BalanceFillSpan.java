/*
 * Clickable link on the balance figure in an insufficient-funds warning. Tapping it puts the whole
 * available balance on the keyboard as the amount and hides the warning row.
 */
package com.gallazo.app.tool;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.beanlib.iuser.ImaUserBalanceBean;
import com.gallazo.trade.view.ImaAmountKeyBoardView;

/**
 * 余额填充点击事件处理
 */
final class BalanceFillSpan extends ClickableSpan {
    private final ImaAmountKeyBoardView keyboardView;
    private final boolean deposit;
    private final ImaUserBalanceBean bean;

    BalanceFillSpan(ImaAmountKeyBoardView keyboardView, boolean deposit, ImaUserBalanceBean bean) {
        this.keyboardView = keyboardView;
        this.deposit = deposit;
        this.bean = bean;
    }

    @Override
    public void onClick(View widget) {
        if (BtnClickUtils.isFastDoubleClick()) {
            return;
        }
        if (keyboardView != null) {
            // Reads the balance at tap time: the total amount when deposit is true, the options
            // simulation balance otherwise. The bean must be non-null here.
            String amount = deposit ?
                    bean.getTotalAmount() : bean.getOptionsSimulation();
            // Uses setAmountText, whereas AmountFillSpan replaces the input buffer through
            // setInput.
            keyboardView.setAmountText(FormatTools.decimalFormatDbSPrice(amount).toString());
            keyboardView.clearInputBackground();
            keyboardView.getLayout_msg().setVisibility(View.INVISIBLE);
            keyboardView.getViewAmountKeyboardMsg().setVisibility(View.INVISIBLE);
            keyboardView.getViewClick().setVisibility(View.GONE);
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setUnderlineText(true);
    }
}
