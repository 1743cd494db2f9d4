package com.gallazo.trade.deposit;

import com.gallazo.beanlib.BaseBean;

/**
 * One entry of the deposit order check (py/paytm/checkOrderStatus) as the Indonesia deposit page
 * reads it: result code ("000" paid, "PROCESSING" pending), its description, the order id and
 * nowflag ("1": the bill is to be paid now, on the bill details page).
 */
public class ImaDepositOrderBizBean extends BaseBean {
    private String code;
    private String desc;
    private String orderid;
    public String nowflag;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getOrderid() {
        return orderid;
    }
}
