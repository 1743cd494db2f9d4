/*
 * Request with a single public result string, assigned directly.
 */
package com.gallazo.app.req.trade;

import com.gallazo.app.req.ReqBase;

public class ReqDealNewsBean extends ReqBase {
  public String result;
}
