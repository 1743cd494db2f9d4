/*
 * Declares no methods of its own and only keeps the ChartFragment passed in, as the amount
 * dialog's AmountListener.
 */
package com.gallazo.trade.tab;

import com.gallazo.app.dialog.OrderConfirmAmountModleDialog;

public final class AmountConfirmListener
        implements OrderConfirmAmountModleDialog.AmountListener {
    public final ChartFragment fragment;

    public AmountConfirmListener(ChartFragment fragment) {
        this.fragment = fragment;
    }
}
