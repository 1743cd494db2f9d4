/*
 * Request body holding an activityCode and a ruleCode, filled in through setters only; the class
 * never reads either value back.
 */
package com.gallazo.app.req.trade;

import com.gallazo.app.req.ReqBase;

public class ReqRewardClaimCoinBean extends ReqBase {
    private String activityCode;

    private String ruleCode;

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    public void setRuleCode(String ruleCode) {
        this.ruleCode = ruleCode;
    }
}
