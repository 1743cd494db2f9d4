/*
 * Handles clicks on a result item's action button: it stops the item's loading animation, then
 * either dismisses the host's secondary popup or removes the item view stored in the image view's
 * tag. It then logs a close-dialog event carrying the order's position id and a click-tracking
 * event.
 */
package app.tracking;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.baselib.view.chart.CFDChartLoadingView;
import com.gallazo.beanlib.options.OptionTradeOrderBean;

public final class PopupActionClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        loadingView.stopAnimation();
        // When true, this only dismisses the secondary popup if it is showing; when false, it
        // removes the tagged item view and passes useLog, which is fixed at true.
        if(showPopup) {
            PopupWindow secPopup = popupHost.secondaryPopup;
            if(secPopup != null && secPopup.isShowing()) {
                popupHost.secondaryPopup.dismiss();
            }
        } else {
            popupHost.removeItemView((View)imageView.getTag(), useLog);
        }

        StringBuilder builder = new StringBuilder();
        String message = builder.append("trade no: ").append(order.getPositionId()).toString();
        OrderResultPopup.trackCloseDialogClick(popupHost, message);
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }

    public PopupActionClickListener(OrderResultPopup popupHost, CFDChartLoadingView loadingView, boolean showPopup, ImageView imageView, OptionTradeOrderBean order) {
        this.popupHost = popupHost;
        this.loadingView = loadingView;
        this.showPopup = showPopup;
        this.imageView = imageView;
        this.order = order;
    }

    public final OrderResultPopup popupHost;
    public final CFDChartLoadingView loadingView;
    public final boolean showPopup;
    public final ImageView imageView;
    public final boolean useLog = true;
    public final OptionTradeOrderBean order;
}
