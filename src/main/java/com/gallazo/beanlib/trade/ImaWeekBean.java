/*
 * Holds one selectable weekday entry with a date, a start and end value, a trade time and a
 * selection flag.
 */
package com.gallazo.beanlib.trade;

import com.gallazo.beanlib.BaseBean;

public class ImaWeekBean extends BaseBean{
    /**
     * These defaults stay until something overwrites the fields; the only setter here is for
     * isSelect, so date, startDate, endDate and weekday can only be read in this class.
     */
    private long date=100001;
    private boolean isSelect;
    private String tradeTime;
    private long startDate=100;
    private long endDate=200;
    private String weekday="ThursDay";

    public ImaWeekBean() {
    }

    public long getDate() {
        return date;
    }

    public long getEndDate() {
        return endDate;
    }

    public long getStartDate() {
        return startDate;
    }

    public String getTradeTime() {
        return tradeTime;
    }

    public String getWeekday() {
        return weekday;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
