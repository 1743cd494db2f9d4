/*
 * Request for an order's detail, keyed by order number and order timestamp; both fields are
 * write-only, and the timestamp is 0 until set.
 */
package com.gallazo.app.req.product;

import com.gallazo.app.req.ReqBase;

public class ImaReqProductDetail extends ReqBase {
    private String orderNo;//订单no
   private long orderTimestamp;//订单时间戳

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderTimestamp(long orderTimestamp) {
        this.orderTimestamp = orderTimestamp;
    }
}
