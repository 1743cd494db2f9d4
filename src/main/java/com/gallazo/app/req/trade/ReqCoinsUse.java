/*
 * Request to use coins under an activity code and a rule code, both write-only strings.
 */
package com.gallazo.app.req.trade;

import com.gallazo.app.req.ReqBase;

public class ReqCoinsUse extends ReqBase {
  private String activityCode;
  private String ruleCode;

  public void setActivityCode(String activityCode) {
    this.activityCode = activityCode;
  }

  public void setRuleCode(String ruleCode) {
    this.ruleCode = ruleCode;
  }
}
