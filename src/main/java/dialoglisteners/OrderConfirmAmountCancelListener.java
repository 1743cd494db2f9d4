/*
 * Click handler that cancels the order amount confirmation dialog it holds, then reports the click
 * to ThinkingDataAutoTrackHelper with an empty label.
 */
package dialoglisteners;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.dialog.OrderConfirmAmountModleDialog;

//取消
public final class OrderConfirmAmountCancelListener implements View.OnClickListener {
    public final OrderConfirmAmountModleDialog dialog;

    public OrderConfirmAmountCancelListener(OrderConfirmAmountModleDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.cancel();
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }
}
