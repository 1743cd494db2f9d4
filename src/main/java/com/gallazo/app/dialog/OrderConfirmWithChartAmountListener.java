package com.gallazo.app.dialog;

import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.trade.view.ImaKeyBordView;

class OrderConfirmWithChartAmountListener implements ImaKeyBordView.AmountListener {
    public final OrderConfirmWithChartDialog dialog;

    OrderConfirmWithChartAmountListener(OrderConfirmWithChartDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAmountChanged(String fHot) {
        // Zero or negative input, including text that parses to 0, returns here with nothing
        // changed. A positive amount becomes the lot, as the lot step buttons set it.
        double fl = FormatTools.getParseNumberValue(fHot);
        if (!(fl <= 0.00)) {
            dialog.lotValue = fl + "";
            dialog.updateLotText(dialog.lotValue);
        }
    }
}
