/*
 * Holds the result of switching to a sub-account: the account id, the trade currency, a change
 * flag and the exchange rate, all kept as Strings, with getters and a boolean view of the flag.
 */
package com.gallazo.beanlib.iuser;

import com.gallazo.beanlib.BaseBean;

/**
 * 账户切换实体
 */
public class ImaUserSwitchBean extends BaseBean {

    public String userId;//子账户id
    public String tradeCurr;//交易币种
    public String isChange;//1需要换汇
    public String exchangeRate;//汇率

    @Override
    public String toString() {
        return "ImaUserSwitchBean{" +
                "userId='" + userId + '\'' +
                ", tradeCurr='" + tradeCurr + '\'' +
                ", isChange='" + isChange + '\'' +
                ", exchangeRate='" + exchangeRate + '\'' +
                '}';
    }

    public String getExchangeRate() {
        return exchangeRate;
    }

    public String getTradeCurr() {
        return tradeCurr;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * True only when isChange is exactly "1". Null, "0" or any other text gives false, and calling
     * equals on the literal keeps a null flag from throwing.
     */
    public boolean isNeedChange() {
        return ("1").equals(isChange);
    }
}
