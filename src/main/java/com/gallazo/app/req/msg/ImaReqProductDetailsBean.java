package com.gallazo.app.req.msg;

import com.gallazo.app.req.ReqBase;

public class ImaReqProductDetailsBean extends ReqBase {
    private String productId;

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
