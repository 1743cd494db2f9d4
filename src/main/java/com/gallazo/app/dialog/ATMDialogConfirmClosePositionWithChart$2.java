package com.gallazo.app.dialog;

import android.view.View;
import android.widget.ImageView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.app.view.ChartView;
import com.gallazo.baselib.utils.BtnClickUtils;

/**
 * Confirm handler. It enters the progress state and passes the order to the dialog's listener.
 */
class ATMDialogConfirmClosePositionWithChart$2 implements View.OnClickListener {
    public final ATMDialogConfirmClosePositionWithChart dialog;

    public ATMDialogConfirmClosePositionWithChart$2(ATMDialogConfirmClosePositionWithChart dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ATMDialogConfirmClosePositionWithChart dialog = this.dialog;
        ChartView chartView = dialog.chartView;
        if (chartView != null) {
            // The chart is blanked even when the click is then ignored as a double click.
            chartView.showEmptyState();
        }
        ImaBuriedController.getInstance().report("confirm", "close_chart_position_dialog", "click");
        // A fast repeat click is reported with its reason but has no other effect.
        if (BtnClickUtils.isFastDoubleClick(view.getId())) {
            ImaBuriedController.getInstance().reportWithReason("confirm", "close_chart_position_dialog", "click", "isFastDoubleClick");
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            return;
        }
        if (dialog.viewOnClickListener != null) {
            if (dialog.tradeOrder != null) {
                View contentLayout = dialog.contentLayout;
                if (contentLayout != null) {
                    contentLayout.setVisibility(View.GONE);
                }
                View progressLayout = dialog.progressLayout;
                if (progressLayout != null) {
                    progressLayout.setVisibility(View.VISIBLE);
                }
                ImageView closeImage = dialog.closeImage;
                if (closeImage != null) {
                    closeImage.setVisibility(View.INVISIBLE);
                }
                View view2 = dialog.dismissView;
                if (view2 != null) {
                    view2.setVisibility(View.INVISIBLE);
                }
                // Back press and outside touches are blocked until cancel restores them.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.viewOnClickListener.onConfirm(dialog.tradeOrder);
            } else {
                ImaBuriedController.getInstance().reportWithReason("confirm", "close_chart_position_dialog", "click", "tradeOrderBean==null");
                // With no order to close, the dialog just closes.
                dialog.cancel();
            }
        } else {
            ImaBuriedController.getInstance().reportWithReason("confirm", "close_chart_position_dialog", "click", "viewOnClickListener==null");
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
