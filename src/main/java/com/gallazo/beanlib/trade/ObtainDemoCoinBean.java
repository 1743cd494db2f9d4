/*
 * Holds a claim record with status, activity, rule and coin strings, all read-only, plus a loading
 * flag that is the only value with a setter.
 */
package com.gallazo.beanlib.trade;

import com.gallazo.beanlib.BaseBean;

public class ObtainDemoCoinBean extends BaseBean {
    private String claimStatus;
    private String activityCode;
    private String claimCoins;
    private String ruleCode;
    private String ruleType;

    /**
     * Starts false and changes only through setShowLoading.
     */
    private boolean isShowLoading;

    public String getActivityCode() {
        return activityCode;
    }

    /**
     * Named getClaimCoin but returns the claimCoins field.
     */
    public String getClaimCoin() {
        return claimCoins;
    }

    public String getClaimStatus() {
        return claimStatus;
    }

    public String getRuleCode() {
        return ruleCode;
    }

    public String getRuleType() {
        return ruleType;
    }

    public boolean isShowLoading() {
        return isShowLoading;
    }

    public void setShowLoading(boolean showLoading) {
        isShowLoading = showLoading;
    }
}
