/*
 * Holds four text values for a deposit reward (activity code, deposit amount, reward coins and
 * rule code) with getters only and no parsing of the amounts.
 */
package com.gallazo.beanlib.trade;

import com.gallazo.beanlib.BaseBean;

public class DepositDemoCoinBean extends BaseBean {
    private String activityCode;
    private String depositAmt;
    private String rewardCoins;
    private String ruleCode;

    public String getActivityCode() {
        return activityCode;
    }

    public String getDepositAmt() {
        return depositAmt;
    }

    public String getRewardCoins() {
        return rewardCoins;
    }

    public String getRuleCode() {
        return ruleCode;
    }
}
