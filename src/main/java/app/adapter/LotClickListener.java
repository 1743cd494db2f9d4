package app.adapter;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.dialog.OrderConfirmDialog;
import app.tracking.EventTracker;
import com.gallazo.beanlib.pro.CFDProductSimplifyBean;
import com.gallazo.beanlib.trade.AmountLotBean;

/**
 * Click listener for a lot item: selects the lot in the order confirm dialog
 * and tracks the click.
 */
public final class LotClickListener implements View.OnClickListener {
    public final AmountAdapter adapter;
    public final AmountAdapter.AmountViewHolder holder;
    public final AmountLotBean lot;

    @Override
    public void onClick(View view) {
        AmountAdapter amountAdapter = adapter;
        AmountAdapter.AmountActionListener listener = amountAdapter.listener;
        if (listener != null) {
            // The position is read at click time, not at bind time.
            int position = holder.getAbsoluteAdapterPosition();
            AmountLotBean selectedLot = lot;

            // Allow the dialog to respond to the click
            OrderConfirmDialog.LotSelectListener clickListener = (OrderConfirmDialog.LotSelectListener) listener;
            OrderConfirmDialog dialog = clickListener.dialog;

            // If the position is already selected,
            // Track the "clicked" event / action
            if (dialog.selectedLotIndex == position) {
                EventTracker.getInstance().trackEventWithRemark(
                        "lot_select",
                        "order_confirm_dialog",
                        "click",
                        "return:same lot:" + clickListener.dialog.lotValue
                );

            // If the position is not selected, update the selected lot & track the new event / action
            } else {
                dialog.clearErrorState();

                // If there is a previous selected lot, set it to not selected
                AmountLotBean prevLot = dialog.selectedLot;
                if (prevLot != null) {
                    prevLot.isSelected = false;
                }

                // Make the selected lot selected & update in the dialog
                selectedLot.isSelected = true;
                dialog.selectedLot = selectedLot;

                // Refresh the previously selected item
                if (dialog.selectedLotIndex < dialog.displayLots.size()) {
                    dialog.lotAdapter.notifyItemChanged(dialog.selectedLotIndex);
                }
                // Refresh the newly selected item
                dialog.lotAdapter.notifyItemChanged(position);
                // This is assigned only after the old index has been refreshed. Assigning it
                // earlier would leave the previous row drawn as selected.
                dialog.selectedLotIndex = position;

                // Update the value in the dialog
                String lotValue = dialog.selectedLot.unitValue;
                dialog.lotValue = lotValue;
                // selectedLot must be assigned before these reads of its unitValue and
                // isUserEvent.
                dialog.updateLotText(lotValue);
                dialog.updateCommissionDisplay(dialog.productBean, dialog.selectedLot.unitValue, dialog.selectedLot.isUserEvent);
                dialog.checkFreeMargin(dialog.totalValue);

                // Track the "selected" event / action
                EventTracker.getInstance().trackEventWithRemark(
                        "lot_select",
                        "order_confirm_dialog",
                        "click",
                        dialog.lotValue
                );
            }
        }
        // This runs on every click, even when no listener is set.
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }

    public LotClickListener(AmountAdapter adapter, AmountAdapter.AmountViewHolder holder, AmountLotBean lot) {
        this.adapter = adapter;
        this.holder = holder;
        this.lot = lot;
    }
}
