/*
 * Closes the host's secondary popup if it is showing, and only in that case logs a close-dialog
 * event tagged with the order's position id; the click-tracking call runs either way.
 */
package app.tracking;

import android.view.View;
import android.widget.PopupWindow;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.beanlib.options.OptionTradeOrderBean;

public final class TradeOrderClickListener implements View.OnClickListener {
    public final OrderResultPopup popupHost;
    public final OptionTradeOrderBean order;

    @Override
    public final void onClick(View view) {
        PopupWindow secPopup = popupHost.secondaryPopup;
        if(secPopup != null && secPopup.isShowing()) {
            popupHost.secondaryPopup.dismiss();
            StringBuilder builder = new StringBuilder();
            // For example, position id 12345 gives "trade no: 12345".
            String message = builder.append("trade no: ").append(order.getPositionId()).toString();
            OrderResultPopup.trackCloseDialogClick(popupHost, message);
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }

    public TradeOrderClickListener(OrderResultPopup popupHost, OptionTradeOrderBean order) {
        this.popupHost = popupHost;
        this.order = order;
    }
}
