/*
 * Posted from initView with a 100 ms delay, it gives the lot container's measured width to the
 * adapter and redraws every cell.
 */
package com.gallazo.app.dialog;

class OrderConfirmWithChartLotWidthRunnable implements Runnable {
    public final OrderConfirmWithChartDialog dialog;

    public OrderConfirmWithChartLotWidthRunnable(OrderConfirmWithChartDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.lotAdapter.itemWidth = dialog.lotContainer.getWidth();
        dialog.lotAdapter.notifyDataSetChanged();
    }
}
