/*
 * Request for a product's history, filtered by start time, interval and type and by real or demo
 * account. Six of its eight fields have getters, while isActual and orderFlag are write-only.
 */
package com.gallazo.app.req.product;

import com.gallazo.app.req.ReqBase;

public class ReqProductHistory extends ReqBase {
  private String symbol;    //产品Symbol
  /**
   * The only int field, so it is 0 when unset rather than null.
   */
  private int mark;    //产品Mark
  private String productId;     //产品id
  /**
   * A string here, unlike the long times in the list requests, so no numeric check is made.
   */
  private String startTime;      //开始时间戳
  private String interval;      //时间间隔
  private String type;      //类型
  private String isActual;  // "1" for the real account, "0" for demo
  private String orderFlag;

  public String getInterval() {
    return interval;
  }

  public int getMark() {
    return mark;
  }

  public String getProductId() {
    return productId;
  }

  public String getStartTime() {
    return startTime;
  }

  public String getSymbol() {
    return symbol;
  }

  public String getType() {
    return type;
  }

  public void setInterval(String interval) {
    this.interval = interval;
  }

  public void setMark(int mark) {
    this.mark = mark;
  }

  public void setProductId(String productId) {
    this.productId = productId;
  }

  public void setStartTime(String startTime) {
    this.startTime = startTime;
  }

  public void setSymbol(String symbol) {
    this.symbol = symbol;
  }

  public void setType(String type) {
    this.type = type;
  }

  /**
   * Stores any string as is; nothing limits it to the two values noted on the field.
   */
  public void setIsActual(String isActual) {
    this.isActual = isActual;
  }

  public void setOrderFlag(String orderFlag) {
    this.orderFlag = orderFlag;
  }
}
