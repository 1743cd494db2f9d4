/*
 * Holds a country, an activity flag and the ImaAmountBean choices for deposits; the flag is stored
 * as text but read back as a boolean.
 */
package com.gallazo.beanlib.trade;

import android.text.TextUtils;

import com.gallazo.beanlib.BaseBean;

import java.util.List;

public class ImaDepositAmountBean extends BaseBean {
    private String country;
    private String activity;// 是否有活动
    private List<ImaAmountBean> amountList;

    /**
     * Only the exact text "1" gives true; null, empty or any other text gives false.
     */
    public boolean getActivity() {
        return !TextUtils.isEmpty(activity) && "1".equals(activity);
    }

    public List<ImaAmountBean> getAmountList() {
        return amountList;
    }

    public String getCountry() {
        return country;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public void setAmountList(List<ImaAmountBean> amountList) {
        this.amountList = amountList;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
