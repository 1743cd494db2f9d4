/*
 * One day of a trading calendar: the date and weekday as text plus a list of trading-time strings,
 * read through getters only. The list reference is returned as stored and stays null when nothing
 * filled it.
 */
package com.gallazo.beanlib.pro;

import com.gallazo.beanlib.BaseBean;

import java.util.List;

public class CFDProductTradeScheduleItemBean extends BaseBean {
    private String tradeDate;  //交易日期
    private String weekday; //星期
    private List<String> tradeTimes; //交易时间


    public String getTradeDate() {
        return tradeDate;
    }

    public List<String> getTradeTimes() {
        return tradeTimes;
    }

    public String getWeekday() {
        return weekday;
    }
}
