/*
 * Holds a list of TimeLineBean points together with product, position and interval details, and
 * Gson's @SerializedName maps JSON keys to fields. The key "interval" fills lineType, so the JSON
 * name and the Java name differ; symbol, productId and isResult have no annotation and match by
 * field name. isResult, symbol, productId and lineType can also be set in code.
 */
package com.gallazo.beanlib.trade;

import com.google.gson.annotations.SerializedName;
import com.gallazo.beanlib.BaseBean;

import java.util.List;

public class ImaOptionCurrentTimeLineBean extends BaseBean {

    @SerializedName("reset")
    private String reset;
    @SerializedName("interval")
    private int lineType;//线的类型 200日线 500周线 1000月线
    @SerializedName("positionId")
    private long positionId;
    private String symbol;//产品名字
    private String productId;//产品id
    @SerializedName("quotationList")
    private List<TimeLineBean> quotationList;

    private boolean isResult;

    public boolean isResult() {
        return isResult;
    }

    public void setResult(boolean result) {
        isResult = result;
    }

    public int getLineType() {
        return lineType;
    }

    public long getPositionId() {
        return positionId;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getProductId() {
        return productId;
    }

    public List<TimeLineBean> getQuotationList() {
        return quotationList;
    }

    public String getReset() {
        return reset;
    }

    public void setLineType(int lineType) {
        this.lineType = lineType;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
