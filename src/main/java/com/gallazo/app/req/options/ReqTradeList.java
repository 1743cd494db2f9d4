/*
 * Paged trade-list request filtered by order type, time range and time type; of these, only the
 * end time can be read back.
 */
package com.gallazo.app.req.options;

import com.gallazo.app.req.ReqBase;

public class ReqTradeList extends ReqBase {
  private int pageNum;
  /**
   * Defaults to 10 rows per page; pageNum starts at 0 unless set, and no bound is checked.
   */
  private int pageSize = 10;
  private String orderType;
  /**
   * startTime and endTime are longs, and nothing checks that start comes before end.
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
