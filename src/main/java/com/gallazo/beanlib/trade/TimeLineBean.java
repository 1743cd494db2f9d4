/*
 * Holds one point of a price time line with a close value, change value, two decimal settings, a
 * close time, a timestamp, a symbol and a flag for points added locally. Strings are kept
 * unparsed, and the first-point marker is stored as a string but read as a boolean.
 */
package com.gallazo.beanlib.trade;

import android.text.TextUtils;

import com.gallazo.beanlib.BaseBean;

public class TimeLineBean extends BaseBean {
    private String cp; //> -- 收盘点
    private String ff; //> AddFactor -- 涨跌
    private int inf; //) 1 -- 行情固定3位小数
    private String isFirst; //> 1 -- 是第一条点 ,如果有大跳点的时候
    /**
     * Getter only; stays at its filled value or 0.
     */
    private int it;//) 1 -- 行情小数点
    private String mf; //> -- 收盘时间
    private boolean forceAdd = false; //> false -- 是不是自补点
    /**
     * Accessed as getPriceTime and setPriceTime rather than by its own name.
     */
    private long ct; //> -- 时间戳
    private String symbol;

    public String getCp() {
        return cp;
    }

    public String getFf() {
        return ff;
    }

    public int getInf() {
        return inf;
    }

    /**
     * True only for exactly "1": null, "", "01" or "true" all give false.
     */
    public boolean getIsFirst() {
        return isFirst != null && !TextUtils.isEmpty(isFirst) && isFirst.equals("1");
    }

    public int getIt() {
        return it;
    }

    public String getMf() {
        return mf;
    }

    public boolean isForceAdd() {
        return forceAdd;
    }

    public long getPriceTime() {
        return ct;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setCp(String cp) {
        this.cp = cp;
    }

    public void setFf(String ff) {
        this.ff = ff;
    }

    public void setForceAdd(boolean forceAdd) {
        this.forceAdd = forceAdd;
    }

    public void setInf(int inf) {
        this.inf = inf;
    }

    public void setIsFirst(String isFirst) {
        this.isFirst = isFirst;
    }

    public void setMf(String mf) {
        this.mf = mf;
    }

    public void setPriceTime(long ct) {
        this.ct = ct;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

}
