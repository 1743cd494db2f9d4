/*
 * Trading-order request that adds only a source string to ReqBase.
 */
package com.gallazo.app.req.product;

import com.gallazo.app.req.ReqBase;

public class ImaReqTradingOrder extends ReqBase {
  private String source;

  public void setSource(String source) {
    this.source = source;
  }
}
