/*
 * Deposit-amount request whose pay type is 01 unless set, plus a source string that stays null
 * unless set.
 */
package com.gallazo.app.req.trade;

import com.gallazo.app.req.ReqBase;

public class ReqDepositAmount extends ReqBase {


  private String payType = "01";//支付类型
  private String source;

  public void setPayType(String payType) {
    this.payType = payType;
  }

  public void setSource(String source) {
    this.source = source;
  }
}
