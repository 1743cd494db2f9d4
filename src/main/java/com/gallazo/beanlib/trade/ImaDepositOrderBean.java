package com.gallazo.beanlib.trade;

import com.gallazo.beanlib.BaseBean;

/**
 * A deposit order as pushed back after payment; matched to the open order by its number.
 */
public class ImaDepositOrderBean extends BaseBean {
    private String orderNo;

    public String getOrderNo() {
        return orderNo;
    }
}
