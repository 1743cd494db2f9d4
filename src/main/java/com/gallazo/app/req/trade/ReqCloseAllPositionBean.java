/*
 * Request to close several positions at once, holding a list of order strings and an order time
 * string.
 */
package com.gallazo.app.req.trade;

import com.gallazo.app.req.ReqBase;

import java.util.List;

public class ReqCloseAllPositionBean extends ReqBase {
    private List<String> orderList;
    private String orderTime;

    public List<String> getOrderList() {
        return orderList;
    }

    public String getOrderTime() {
        return orderTime;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show up in this request.
     */
    public void setOrderList(List<String> orderList) {
        this.orderList = orderList;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }
}
