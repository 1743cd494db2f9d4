/*
 * Request to create a price alert for a product. The caller fills the product, alert kind, prices
 * and frequency through setters, and toString renders every field, in declaration order, as
 * name='value' pairs.
 */
package com.gallazo.app.req.product;

import com.gallazo.app.req.ReqBase;

public class ReqAddProductAlert extends ReqBase {
    /**
     * 请求增加产品预警。
     */
    private String productId; //产品的ID。
    private String symbol; //产品的交易代码。
    private String alertType; //预警类型。
    private String price; //预警价格。
    /**
     * swiftRiseFall and hourHighLow are strings like the other values, and no format is checked.
     */
    private String swiftRiseFall;
    private String hourHighLow;
    private String currentPrice; //当前价格。
    private String frequency; //预警频率。
    private String id; //预警的ID。

    @Override
    public String toString() {
        // String concatenation turns a null field into the text null inside the quotes, e.g.
        // productId='null', so unset fields still show.
        return "ReqAddProductAlert{" +
                "productId='" + productId + '\'' +
                ", symbol='" + symbol + '\'' +
                ", alertType='" + alertType + '\'' +
                ", price='" + price + '\'' +
                ", swiftRiseFall='" + swiftRiseFall + '\'' +
                ", hourHighLow='" + hourHighLow + '\'' +
                ", currentPrice='" + currentPrice + '\'' +
                ", frequency='" + frequency + '\'' +
                ", id='" + id + '\'' +
                '}';
    }

    public void setAlertType(String alertType) {
        this.alertType = alertType;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public void setHourHighLow(String hourHighLow) {
        this.hourHighLow = hourHighLow;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Price is kept as a string, so the caller's decimal text is passed on unchanged and never
     * parsed.
     */
    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setSwiftRiseFall(String swiftRiseFall) {
        this.swiftRiseFall = swiftRiseFall;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }
}
