/*
 * Sorts QuotationBean values by lts in descending order.
 */
package com.gallazo.trade.tab

import com.gallazo.beanlib.pro.QuotationBean
import java.util.Comparator

class LtsComparatorB : Comparator<QuotationBean> {
    override fun compare(o1: QuotationBean, o2: QuotationBean): Int {
        // Example: o1.lts 7 and o2.lts 3 give -4, so this returns -1 and 7 stays ahead of 3.
        return when {
            (o2.lts - o1.lts) > 0 -> {
                1
            }
            (o2.lts - o1.lts) == 0L -> {
                0
            }
            else -> {
                -1
            }
        }
    }
}
