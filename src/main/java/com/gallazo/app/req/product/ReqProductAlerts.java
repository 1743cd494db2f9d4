/*
 * Requests the alerts of one product, named by its string id.
 */
package com.gallazo.app.req.product;

import com.gallazo.app.req.ReqBase;

public class ReqProductAlerts extends ReqBase {
  private String productId;

  public void setProductId(String productId) {
    this.productId = productId;
  }
}
