/*
 * Holds one record keyed by symbol with string and numeric fields. It exposes ct under the name
 * priceTime and turns the isFirst string into a boolean.
 */
package com.gallazo.beanlib.other;

import android.text.TextUtils;

import com.gallazo.beanlib.BaseBean;

public class ImaKLineSBean extends BaseBean {
    private String cp;
    private String ff;
    private String mf;
    private String symbol;
    private int inf;
    private int it;
    private long ct;
    private String isFirst;

    public String getCp() {
        return cp;
    }

    public String getFf() {
        return ff;
    }

    public int getInf() {
        return inf;
    }

    public boolean getIsFirst() {
        // True only when isFirst is exactly "1"; a null or empty value gives false because the
        // isEmpty check short-circuits before equals runs.
        return !TextUtils.isEmpty(isFirst)&&isFirst.equals("1") ;
    }

    public int getIt() {
        return it;
    }

    public String getMf() {
        return mf;
    }

    /**
     * getPriceTime and setPriceTime read and write ct; there is no accessor named after ct itself.
     */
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
