/*
 * Groups a deposit activity flag, kept as raw text, with a list of ImaDepositChannelBean channels
 * and a list of ImaDepositRuleBean rules; the getters return the stored lists, which are null if
 * never filled.
 */
package com.gallazo.beanlib.trade;

import com.gallazo.beanlib.BaseBean;

import java.util.List;

public class ImaDepositActiveChannelBean extends BaseBean {
    private String activity;// 是否有活动
    private List<ImaDepositChannelBean>  channelConfigList;
    private List<ImaDepositRuleBean> depositRuleList;

    public String getActivity() {
        return activity;
    }

    public List<ImaDepositChannelBean> getChannelConfigList() {
        return channelConfigList;
    }

    public List<ImaDepositRuleBean> getDepositRuleList() {
        return depositRuleList;
    }
}
