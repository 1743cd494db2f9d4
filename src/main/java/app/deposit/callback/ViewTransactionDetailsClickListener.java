/*
 * Opens the order details screen from the bank-transfer success page and closes the deposit flow
 * behind it. ImaOrderDetailsActivity starts with the current order id and order type 1. This
 * activity then finishes, followed by every ImaDepositIndiaActivity held in ActivityManagerTools'
 * list. The click is logged first and reported to ThinkingData last.
 */
package app.deposit.callback;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.baselib.utils.ActivityManagerTools;
import com.gallazo.trade.ImaOrderDetailsActivity;
import com.gallazo.trade.deposit.ImaDepositBandTransferActivity;
import com.gallazo.trade.deposit.ImaDepositIndiaActivity;

import java.util.List;

import app.tracking.EventTracker;

public final class ViewTransactionDetailsClickListener implements View.OnClickListener {

    public final ImaDepositBandTransferActivity activity;

    public ViewTransactionDetailsClickListener(ImaDepositBandTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        EventTracker.getInstance().trackEvent("View Transaction Details", "success_page", "click");
        Bundle bundle = new Bundle();
        Intent intent = new Intent(activity, ImaOrderDetailsActivity.class);
        // orderInfo is read without a null check, so it must be set before this button can be
        // clicked.
        bundle.putString("OrderNo", activity.orderInfo.getOrderid());
        bundle.putInt("OrderType", 1);
        intent.putExtras(bundle);
        activity.startActivity(intent);
        // Finished after startActivity, so the details screen is already requested when this page
        // closes.
        activity.finish();
        List<Activity> activityList = ActivityManagerTools.activitys;
        // A null or empty tracked list skips the cleanup.
        if ((activityList != null) && (activityList.size() > 0)) {
            for (Activity trackedActivity : activityList) {
                // Only India deposit screens are closed; other tracked activities stay open.
                if (trackedActivity instanceof ImaDepositIndiaActivity) {
                    trackedActivity.finish();
                }
            }
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
