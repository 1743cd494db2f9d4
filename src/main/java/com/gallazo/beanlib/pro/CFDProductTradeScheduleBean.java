/*
 * Groups a product's trading calendar: two text flags about placing orders before the market opens
 * and a list of per-day schedule items. All three are read-only here through getters, and the list
 * is returned as stored.
 */
package com.gallazo.beanlib.pro;

import com.gallazo.beanlib.BaseBean;

import java.util.List;

public class CFDProductTradeScheduleBean extends BaseBean {
    private String keepOrderDesc1; //开盘前是否可以提前下预存单：1是，0否
    private String keepOrderDesc2; //开盘前是否可以预存单（1 是，其他否）
    private List<CFDProductTradeScheduleItemBean> scheduleList;

    public String getKeepOrderDesc1() {
        return keepOrderDesc1;
    }

    public String getKeepOrderDesc2() {
        return keepOrderDesc2;
    }

    public List<CFDProductTradeScheduleItemBean> getScheduleList() {
        return scheduleList;
    }
}
