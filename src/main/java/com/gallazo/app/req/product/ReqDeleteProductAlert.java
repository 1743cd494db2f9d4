package com.gallazo.app.req.product;

import com.gallazo.app.req.ReqBase;

public class ReqDeleteProductAlert extends ReqBase {
    private String id;
    private String productId;
    private String symbol;

    public void setId(String id) {
        this.id = id;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }
}
