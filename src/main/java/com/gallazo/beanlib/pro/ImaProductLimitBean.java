/*
 * Carries a limit code as text and nextDay as a long, both readable only through getters.
 */
package com.gallazo.beanlib.pro;

import com.gallazo.beanlib.BaseBean;

public class ImaProductLimitBean extends BaseBean {
    /**
     * 是否限制交易
     */
    private String isLimited;
    private long nextDay;


    public String getIsLimited() {
        return isLimited;
    }

    public long getNextDay() {
        return nextDay;
    }
}
