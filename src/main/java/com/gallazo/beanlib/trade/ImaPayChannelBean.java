/*
 * Pairs a payment channel name with its open flag, both kept as strings with plain getters and
 * setters and no checks.
 */
package com.gallazo.beanlib.trade;

import com.gallazo.beanlib.BaseBean;

public class ImaPayChannelBean extends BaseBean {
    private String openFlag;
    private String payChannel;
    public ImaPayChannelBean() {
    }

    public String getOpenFlag() {
        return openFlag;
    }

    public void setOpenFlag(String openFlag) {
        this.openFlag = openFlag;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }
 }
