/*
 * Sorts QuotationBean items by getLts() from largest to smallest, so the first-screen parser
 * receives the largest time first.
 */
package chart;

import com.gallazo.beanlib.pro.QuotationBean;

import java.util.Comparator;

//用于 K线数据，从大到小排序
public final class QuotationTimeComparatorDesc implements Comparator {

    @Override
    public int compare(Object lhs, Object rhs) {
        long left = ((QuotationBean) lhs).getLts();
        long right = ((QuotationBean) rhs).getLts();
        // Only the sign of the difference is returned, so equal values compare as 0.
        long s = right - left;
        if(s > 0){
            return 1;
        }else if(s == 0){
            return 0;
        } else {
            return -1;
        }
    }
}
