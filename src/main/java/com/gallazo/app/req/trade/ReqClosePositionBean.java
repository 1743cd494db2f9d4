package com.gallazo.app.req.trade;

import com.gallazo.app.req.ReqBase;

import java.util.List;

/**
 * One position to close (orderNo and its order time), or several through orderList.
 */
public class ReqClosePositionBean extends ReqBase {
    private String orderNo;
    private String orderTime;
    private List<String> orderList;

    public void setOrderList(List<String> orderList) {
        this.orderList = orderList;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }
}
