/*
 * Holds one redeemable offer with activity and rule codes, coin and amount values, people limits
 * and a countdown. Most fields are read-only; only countdown, its string form strTimeDown and a
 * loading flag have setters, so those are the only values that change after the object is built.
 */
package com.gallazo.beanlib.trade;

import com.gallazo.beanlib.BaseBean;

public class RedeemDemoCoinBean extends BaseBean {
    private String activityCode;
    private String amount;
    private long coin;
    private long countdown;
    private int limitPeopleNumber;
    private int remainingNumber;
    private String ruleCode;
    /**
     * Display string kept next to countdown; setCountdown does not update it, so the two must be
     * set together to stay in step.
     */
    private String strTimeDown;
    /**
     * Starts false and changes only through setShowLoading.
     */
    private boolean isShowLoading;

    public String getActivityCode() {
        return activityCode;
    }

    public String getAmount() {
        return amount;
    }

    public long getCoin() {
        return coin;
    }

    public boolean isShowLoading() {
        return isShowLoading;
    }

    public void setShowLoading(boolean showLoading) {
        isShowLoading = showLoading;
    }

    public long getCountdown() {
        return countdown;
    }

    public int getLimitPeopleNumber() {
        return limitPeopleNumber;
    }

    public String getStrTimeDown() {
        return strTimeDown;
    }

    public int getRemainingNumber() {
        return remainingNumber;
    }

    public String getRuleCode() {
        return ruleCode;
    }

    public void setCountdown(long countdown) {
        this.countdown = countdown;
    }

    public void setStrTimeDown(String strTimeDown) {
        this.strTimeDown = strTimeDown;
    }
}
