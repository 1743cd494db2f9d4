/*
 * Paged history request filtered by order type, time range and time type, with 10 rows per page by
 * default.
 */
package com.gallazo.app.req.trade;

import com.gallazo.app.req.ReqBase;

public class ReqHistoryList extends ReqBase {
    /**
     * pageNum and timeType are 0 when not set.
     */
    private int pageNum;
    private int pageSize = 10;
    private String orderType;
    /**
     * Long times with no ordering check; only endTime has a getter.
     */
    private long startTime;
    private long endTime;
    //时间类型
    private int timeType;

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }
}
