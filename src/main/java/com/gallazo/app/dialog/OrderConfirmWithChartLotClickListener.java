/*
 * Handles a tap on a cell in the dialog's lot grid. It moves the selected flag from the previous
 * bean to the tapped one, redraws both rows, copies the bean's unitValue into lotValue and the lot
 * label, and then rechecks margin against the cached free margin.
 */
package com.gallazo.app.dialog;

import com.gallazo.adapter.AmountLotAdapter;
import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.beanlib.trade.AmountLotBean;
import app.config.TradeDataCache;

class OrderConfirmWithChartLotClickListener implements AmountLotAdapter.AmountAdapterItemClick {
    public final OrderConfirmWithChartDialog dialog;

    public OrderConfirmWithChartLotClickListener(OrderConfirmWithChartDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(int position, AmountLotBean item) {
        // A tap on the cell that is already selected only logs a tracking event, so margin is not
        // rechecked.
        if (dialog.selectedLotIndex == position) {
            ImaBuriedController.getInstance().trackValue("lot_select",
                    "order_confirm_dialog",
                    "click",
                    "return:same lot:" + dialog.lotValue);
            return;
        }
        dialog.resetErrorState();
        dialog.selectedLot.isSelected = false;
        item.isSelected = true;
        dialog.selectedLot = item;

        // The old row is redrawn before selectedLotIndex moves to the new position, because the
        // old index is still needed here.
        if (dialog.selectedLotIndex < dialog.lotItems.size()) {
            dialog.lotAdapter.notifyItemChanged(dialog.selectedLotIndex);
        }
        dialog.lotAdapter.notifyItemChanged(position);
        dialog.selectedLotIndex = position;
        dialog.lotValue = dialog.selectedLot.unitValue;
        dialog.updateLotText(dialog.lotValue);
        dialog.validateMargin(null, TradeDataCache.getInstance().balance.getFreeMargin());
        ImaBuriedController.getInstance().trackValue("lot_select",
                "order_confirm_dialog",
                "click",
                dialog.lotValue);
    }
}
