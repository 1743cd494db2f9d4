/*
 * Request carrying one position id, which can be set but not read back, alongside the ReqBase
 * fields.
 */
package com.gallazo.app.req.product;

import com.gallazo.app.req.ReqBase;

public class ImaReqResultLines extends ReqBase {

  private String positionId;

  public void setPositionId(String positionId) {
    this.positionId = positionId;
  }
}
