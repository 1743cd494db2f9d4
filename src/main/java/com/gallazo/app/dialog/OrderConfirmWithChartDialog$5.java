package com.gallazo.app.dialog;

import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.trade.view.ImaKeyBordView;

class OrderConfirmWithChartDialog$5 implements ImaKeyBordView.AmountListener {
    OrderConfirmWithChartDialog$5() {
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
