/*
 * Click handler that cancels the order confirmation dialog it holds, then reports the click to
 * ThinkingDataAutoTrackHelper with an empty label.
 */
package dialoglisteners;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.dialog.OrderConfirmDialog;

//关闭订单确认弹框
public final class DialogCancelClickListener implements View.OnClickListener {
    public final OrderConfirmDialog dialog;

    public DialogCancelClickListener(OrderConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.cancel();
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }
}
