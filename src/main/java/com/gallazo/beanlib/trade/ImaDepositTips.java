/*
 * Holds three read-only integers, a daily count and a start and end hour; a missing value reads as
 * 0 because the fields are primitives.
 */
package com.gallazo.beanlib.trade;

import com.gallazo.beanlib.BaseBean;

public class ImaDepositTips extends BaseBean {

    /**
     * timesPerDay : 10
     * endHour : 23
     * startHour : 10
     */

    private int timesPerDay;
    private int endHour;
    private int startHour;

    public int getEndHour() {
        return endHour;
    }

    public int getStartHour() {
        return startHour;
    }

    public int getTimesPerDay() {
        return timesPerDay;
    }
}
