/*
 * Describes a conversion from sourceCurr to toCurr at a rate kept as text, with three long time
 * values: the rate's date, the next automatic refresh and the time left until it. Every field has
 * a plain getter and setter; nothing is parsed or derived.
 */
package com.gallazo.beanlib.trade;

public class ExchangeRateBean {
    /**
     * Kept as a String, so any parsing or rounding is up to the caller.
     */
    private String rate;
    private String sourceCurr;
    private String toCurr;
    private long nextRefreshTime;// 预计下一次自动刷新时间  时间戳
    private long rateDate;
    private long remainTime;// 预计下一次自动刷新到目标汇率剩余时间  时间戳


    public long getNextRefreshTime() {
        return nextRefreshTime;
    }

    public String getRate() {
        return rate;
    }

    public long getRateDate() {
        return rateDate;
    }

    public long getRemainTime() {
        return remainTime;
    }

    public String getSourceCurr() {
        return sourceCurr;
    }

    public String getToCurr() {
        return toCurr;
    }

    public void setNextRefreshTime(long nextRefreshTime) {
        this.nextRefreshTime = nextRefreshTime;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setRateDate(long rateDate) {
        this.rateDate = rateDate;
    }

    public void setRemainTime(long remainTime) {
        this.remainTime = remainTime;
    }

    public void setSourceCurr(String sourceCurr) {
        this.sourceCurr = sourceCurr;
    }

    public void setToCurr(String toCurr) {
        this.toCurr = toCurr;
    }
}
