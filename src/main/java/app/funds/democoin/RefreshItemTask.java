/*
 * Redraws part of the redeem list on request, typically posted to the UI thread by CountdownTask.
 */
package app.funds.democoin;

import com.gallazo.funds.ImaFundsRedeemDFMActivity;

/**
 * 用于实现局部刷新的Runnable。
 */
public final class RefreshItemTask implements Runnable {

    public final ImaFundsRedeemDFMActivity activity;
    public final int position;

    @Override
    public void run() {
        if (activity.adapter != null) {
            // Passes a payload so bind code can do a partial update; the count is the full list
            // size. Nothing happens before the adapter exists.
            activity.adapter.notifyItemRangeChanged(position, activity.redeemList.size(), "pay_load_content");
        }
    }

    public RefreshItemTask(
            ImaFundsRedeemDFMActivity activity,
            int position
    ) {
        this.activity = activity;
        this.position = position;
    }
}
