/*
 * Payment request holding the payment type, mobile, channel, version, channel code and amount as
 * strings, with a public checkOutVersion that defaults to 2.0.
 */
package com.gallazo.app.req.trade;

import com.gallazo.app.req.ReqBase;

public class ReqOvo extends ReqBase {
    //支付类型
    private String payType;
    /**
     * Public as in ReqDepositCreate, so it can be assigned directly as well as through
     * setCheckOutVersion.
     */
    public String checkOutVersion = "2.0";
    //用户的手机号码
    private String userMobile;
    //支付渠道
    private String payChannel;
    //支付版本
    private String payVersion;
    //渠道
    private String channelCode;
    //金额
    private String amount;

    /**
     * Each setter only stores its value with no validation, so unset fields stay null.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setCheckOutVersion(String checkOutVersion) {
        this.checkOutVersion = checkOutVersion;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPayVersion(String payVersion) {
        this.payVersion = payVersion;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }
}
