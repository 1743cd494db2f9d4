/*
 * Order-detail request keyed by an int order type, an order number and a separate no-number
 * string; all three are write-only, and orderType is 0 until set.
 */
package com.gallazo.app.req.trade;

import com.gallazo.app.req.ReqBase;

public class ReqOrderDetail extends ReqBase {
    private int orderType; //订单类型
    private String orderNo;//订单号
   private String noNumber;

    public void setNoNumber(String noNumber) {
        this.noNumber = noNumber;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }
}
