/*
 * Describes a time-line data set for one product and symbol: an interval, a mark, a position id
 * and a list of QuotationBean points. It only stores and returns values; no field is parsed or
 * validated.
 */
package com.gallazo.beanlib.trade;

import com.google.gson.annotations.SerializedName;
import com.gallazo.beanlib.BaseBean;
import com.gallazo.beanlib.pro.QuotationBean;

import java.util.List;

public class CurrentTimeLineBean extends BaseBean {
    private String interval;
    private String mark;
    private String productId;
    /**
     * positionId and quotationList have getters but no setters in this class.
     */
    private long positionId;
    private String symbol;
    @SerializedName("quotationList")
    private List<QuotationBean> quotationList;

    public String getInterval() {
        return interval;
    }

    public String getMark() {
        return mark;
    }

    public long getPositionId() {
        return positionId;
    }

    public String getProductId() {
        return productId;
    }

    /**
     * Returns the stored list itself rather than a new one; it stays null until something fills
     * the field.
     */
    public List<QuotationBean> getQuotationList() {
        return quotationList;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setInterval(String interval) {
        this.interval = interval;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }


}
