/*
 * Request carrying an order number and a timestamp; neither field has a getter here, only a
 * setter.
 */
package com.gallazo.app.req.trade;

import com.gallazo.app.req.ReqBase;

public class ReqOrderInfo extends ReqBase {
    private String orderNo;
    private String orderTimestamp;

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderTimestamp(String orderTimestamp) {
        this.orderTimestamp = orderTimestamp;
    }
}
