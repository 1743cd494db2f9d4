package com.gallazo.app.req.trade;

import com.gallazo.app.req.ReqBase;

public class ReqTradeProportionBean extends ReqBase {
    private String productId;

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
