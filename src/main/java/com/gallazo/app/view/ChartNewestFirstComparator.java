/*
 * Orders quotations newest first: o2's lts minus o1's is reduced to its sign, so lts 3 against 5
 * gives 1 and the 5 goes ahead.
 */
package com.gallazo.app.view;

import com.gallazo.beanlib.pro.QuotationBean;

import java.util.Comparator;

class ChartNewestFirstComparator implements Comparator<QuotationBean> {
    @Override
    public final int compare(QuotationBean o1, QuotationBean o2) {
        long l = o2.getLts() - o1.getLts();
        return l > 0 ? 1 : l == 0 ? 0 : -1;
    }

    public ChartNewestFirstComparator() {
    }
}
