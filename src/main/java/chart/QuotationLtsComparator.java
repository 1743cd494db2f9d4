/*
 * Comparator that orders QuotationBean objects by ascending lts. For example, lts 5 against 3
 * gives a difference of 2 and returns 1, so the later item sorts after.
 */
package chart;

import com.gallazo.beanlib.pro.QuotationBean;

import java.util.Comparator;

public final class QuotationLtsComparator implements Comparator {
    @Override
    public final int compare (Object o1, Object o2) {
        QuotationBean first = (QuotationBean) o1;
        QuotationBean second = (QuotationBean) o2;
        long lts = first.getLts() - second.getLts();
        if (lts > 0) {
            return 1;
        }
        return lts == 0 ? 0 : -1;
    }
}
