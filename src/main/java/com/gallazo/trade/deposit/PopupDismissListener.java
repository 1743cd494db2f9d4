/*
 * Forwards a popup window's dismiss event to the deposit callback and does nothing when no
 * callback was given; in ActivityHolder that event tracks the chosen language index.
 */
package com.gallazo.trade.deposit;

import android.widget.PopupWindow;

/**
 * 关闭语言列表界面
 */
public final class PopupDismissListener implements PopupWindow.OnDismissListener {

    public final ImaDepositWithPaymentActivity.DepositCallback callback;

    public PopupDismissListener(ImaDepositWithPaymentActivity.DepositCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onDismiss() {
        if (callback != null) {
            callback.onPopupDismiss();
        }
    }
}
