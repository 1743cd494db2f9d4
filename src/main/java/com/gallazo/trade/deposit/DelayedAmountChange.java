package com.gallazo.trade.deposit;

/**
 * The amount field's change, run 50 ms after the last keystroke: the preset matching the typed
 * amount becomes the selected one.
 */
public final class DelayedAmountChange implements Runnable {
    public final DepositInputAmountActivity activity;
    public final String text;

    public DelayedAmountChange(DepositInputAmountActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run() {
        if (activity.isActivityGone()) {
            return;
        }
        activity.selectAmountInList(text, activity.amountList);
    }
}
