package com.gallazo.app.req.product;

import com.gallazo.app.req.ReqBase;

/**
 * Closed-order history page: period (timeType 1 this month, 2 a chosen one), its start and end
 * times, and optionally the result filter.
 */
public class ImaReqDealList extends ReqBase {
    private int pageNum;
    private int pageSize = 10;
    private int timeType;
    private long startTime;
    private long endTime;
    private String result;

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }
}
