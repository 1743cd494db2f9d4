package com.gallazo.app.dialog;

/**
 * Passes the laid-out container width to the lot adapter, then redraws all cells. If layout hasn't
 * happened yet, the width is 0.
 */
class OrderConfirmWithChartDialog$3 implements Runnable {
    public final OrderConfirmWithChartDialog dialog;

    public OrderConfirmWithChartDialog$3(OrderConfirmWithChartDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        int containerWidth = dialog.lotContainer.getWidth();
        dialog.lotAdapter.itemWidth = containerWidth;
        dialog.lotAdapter.notifyDataSetChanged();
    }
}
