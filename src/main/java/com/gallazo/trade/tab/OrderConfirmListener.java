/*
 * Declares no methods of its own and only keeps the ChartFragment given to it, as
 * OrderConfirmDialog's result listener.
 */
package com.gallazo.trade.tab;

import com.gallazo.app.dialog.OrderConfirmDialog;

public final class OrderConfirmListener
        implements OrderConfirmDialog.OrderResultListener {
    public final ChartFragment fragment;

    public OrderConfirmListener(ChartFragment fragment) {
        this.fragment = fragment;
    }
}
