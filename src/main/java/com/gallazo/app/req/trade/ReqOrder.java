/*
 * Order request holding two separate ids, orderNo and orderid, each set on its own and neither
 * readable back.
 */
package com.gallazo.app.req.trade;

import com.gallazo.app.req.ReqBase;

public class ReqOrder extends ReqBase {

  private String orderNo;
  private String orderid;
  public void setOrderNo(String orderNo) {
    this.orderNo = orderNo;
  }

  public void setOrderid(String orderid) {
    this.orderid = orderid;
  }
}
