/*
 * Withdrawal-type request that adds only a fixed withdraw version of 1.0.
 */
package com.gallazo.app.req.trade;

import com.gallazo.app.req.ReqBase;

public class ImaReqWithdrawalType extends ReqBase {
  private String withdrawVersion = "1.0";
}
