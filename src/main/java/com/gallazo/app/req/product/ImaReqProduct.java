/*
 * Request that names one product by its string id, on top of the ReqBase fields.
 */
package com.gallazo.app.req.product;

import com.gallazo.app.req.ReqBase;

public class ImaReqProduct extends ReqBase {
  private String productId;

  public void setProductId(String productId) {
    this.productId = productId;
  }
}
