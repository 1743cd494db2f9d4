/*
 * Orders quotations by ascending lts, reducing the difference to -1, 0 or 1; lts 5 against 3 gives
 * 1, so 3 comes first.
 */
package com.gallazo.app.view;

import com.gallazo.beanlib.pro.QuotationBean;

import java.util.Comparator;

class ChartLiveQuoteComparator implements Comparator<QuotationBean> {
    @Override
    public final int compare(QuotationBean o1, QuotationBean o2) {
        long res = o1.getLts() - o2.getLts();
        return res > 0 ? 1 : res == 0 ? 0 : -1;
    }

    public ChartLiveQuoteComparator() {
    }
}
