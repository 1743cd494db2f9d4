/*
 * Posted by CountdownTask to the Activity UI thread for one expired order; it asks the countdown's
 * layout to remove expired orders using that order's timestamp and time unit.
 */
package com.gallazo.app.home.chart;

import com.gallazo.beanlib.options.OptionTradeOrderBean;

public final class ExpireRunnable implements Runnable {
    public final CountdownTask countdown;
    public final OptionTradeOrderBean bean;

    public ExpireRunnable(CountdownTask countdown, OptionTradeOrderBean bean) {
        this.countdown = countdown;
        this.bean = bean;
    }

    @Override
    public void run() {
        countdown.layout.removeExpiredOrders(bean.getOrderTimestamp(), bean.getTimeUnit());
    }
}
