package com.gallazo.trade.deposit;

import com.gallazo.beanlib.BaseBean;

/**
 * A pay channel of a deposit channel (py/paytm/getPayChannel) as the Indonesia deposit page reads
 * it: the deposit channel code and the pay channel to create the order with.
 */
public class PayChannelBizBean extends BaseBean {
    private String channelCode;
    private String payChannel;

    public String getChannelCode() {
        return channelCode;
    }

    public String getPayChannel() {
        return payChannel;
    }
}
