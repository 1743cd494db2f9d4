package com.gallazo.app.dialog;

import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.trade.view.ImaKeyBordView;

class OrderConfirmWithChartAmountListener implements ImaKeyBordView.AmountListener {
    OrderConfirmWithChartAmountListener() {
    }

    @Override
    public void onAmountChanged(String fHot) {
        // Zero or negative input, including text that parses to 0, returns here with nothing
        // changed.
        double fl = FormatTools.getParseNumberValue(fHot);
        if (!(fl <= 0.00)) {
            throw null;
        }
    }
}
