/*
 * Order request that stores amount and profit as strings, side and one-click flag as ints, and the
 * quote time as a long; only the quote time has a getter.
 */
package com.gallazo.app.req.trade;

import com.gallazo.app.req.ReqBase;

public class ImaReqDownOrder extends ReqBase {
  private String amount;
  private String productId;
  private String profit;
  private int buySell;
  private int oneClick;
  /**
   * It is 0 until setQuotationTime is called.
   */
  private long quotationTime;

  public long getQuotationTime() {
    return quotationTime;
  }

  public void setAmount(String amount) {
    this.amount = amount;
  }

  public void setBuySell(int buySell) {
    this.buySell = buySell;
  }

  public void setOneClick(int oneClick) {
    this.oneClick = oneClick;
  }

  public void setProductId(String productId) {
    this.productId = productId;
  }

  public void setProfit(String profit) {
    this.profit = profit;
  }

  public void setQuotationTime(long quotationTime) {
    this.quotationTime = quotationTime;
  }
}
