/*
 * Holds one batch of candlestick quotes for a symbol: a position id, a reset text, an interval, a
 * result flag and the quote list. The interval is read and written through getLineType and
 * setLineType, so no accessor is named after the field.
 */
package com.gallazo.beanlib.pro;

import com.gallazo.beanlib.BaseBean;
import com.gallazo.beanlib.other.ImaKLineSBean;

import java.util.List;

// K 线实体
public class ImaKCQuotationListBean extends BaseBean {

    /**
     * positionId, reset and quotationList have getters but no setters here, unlike symbol, the
     * interval and the result flag.
     */
    private long positionId;
    private String symbol;
    private String reset;
    private int interval;
    private boolean isResult;
    private List<ImaKLineSBean> quotationList;

    public int getLineType() {
        return interval;
    }

    public long getPositionId() {
        return positionId;
    }

    public List<ImaKLineSBean> getQuotationList() {
        return quotationList;
    }

    public String getReset() {
        return reset;
    }

    public String getSymbol() {
        return symbol;
    }

    public boolean isResult() {
        return isResult;
    }

    public void setLineType(int interval) {
        this.interval = interval;
    }

    public void setResult(boolean result) {
        isResult = result;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }
}
