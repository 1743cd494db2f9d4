/*
 * Click listener that cancels the order-amount confirm dialog and then reports the click to the
 * auto-track helper with an empty label.
 */
package dialoglisteners;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.dialog.OrderConfirmAmountModleDialog;

public final class OrderDialogCancelListener implements View.OnClickListener {


    public final OrderConfirmAmountModleDialog dialog;

    public OrderDialogCancelListener(OrderConfirmAmountModleDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }
}
