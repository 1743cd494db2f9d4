/*
 * Wraps a single margin ratio value, kept as a string and returned exactly as stored.
 */
package com.gallazo.beanlib.trade;

import com.gallazo.beanlib.BaseBean;

public class MarginRationBean extends BaseBean {
    private String marginRatio;

    public String getMarginRatio() {
        return marginRatio;
    }

    public void setMarginRatio(String marginRatio) {
        this.marginRatio = marginRatio;
    }
}
