/*
 * Holds one order event's time, amount and counts, mostly as strings. It decides from tradeNum and
 * orderNum whether a deposit is allowed.
 */
package com.gallazo.beanlib.iuser;

import android.text.TextUtils;

import com.gallazo.beanlib.BaseBean;

/**
 * Description：订单活动
 */

public class ImaUserOrderEventBean extends BaseBean {

    private long time;
    private String showTime;//转化后的时间
    private String eventTime;
    private String amount;
    private String tradeNum;
    private String eventsNum;
    private String orderNum;

    public boolean hasTradeTime() {
        // This local hides the time field and holds the parsed tradeNum. Text that doesn't parse,
        // such as "abc" or a value too large for an int, leaves it at 0, so the answer is false.
        int time = 0;
        if (!TextUtils.isEmpty(tradeNum)) {
            try {
                time = Integer.parseInt(tradeNum);
            } catch (Exception ignored) {
            }
        }
        return time > 0;
    }

    /**
     * 是否能充值
     */
    public boolean canDeposit() {
        // Example: tradeNum "0" with orderNum "3" allows a deposit, while tradeNum "2", or an
        // orderNum of "0" or empty, blocks it.
        return !hasTradeTime() && !TextUtils.isEmpty(getOrderNum()) && !"0".equals(getOrderNum());
    }

    public String getAmount() {
        return amount;
    }

    public String getEventTime() {
        return eventTime;
    }

    public String getEventsNum() {
        return eventsNum;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getShowTime() {
        return showTime;
    }

    public long getTime() {
        return time;
    }

    public void setShowTime(String showTime) {
        this.showTime = showTime;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
