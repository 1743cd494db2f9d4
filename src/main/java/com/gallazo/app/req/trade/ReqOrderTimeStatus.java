package com.gallazo.app.req.trade;

import com.gallazo.app.req.ReqBase;

/**
 * @描述: 订单时间状态的请求
 */
public class ReqOrderTimeStatus extends ReqBase {
    /**
     * The only added field; it is write-only and null unless setNoNumber is called.
     */
    private String noNumber;

    public void setNoNumber(String noNumber) {
        this.noNumber = noNumber;
    }
}
