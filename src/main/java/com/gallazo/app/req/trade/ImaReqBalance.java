/*
 * Balance request that adds only a source string to ReqBase.
 */
package com.gallazo.app.req.trade;

import com.gallazo.app.req.ReqBase;

public class ImaReqBalance extends ReqBase {
  private String source;

  public void setSource(String source) {
    this.source = source;
  }
}
