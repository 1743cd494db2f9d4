/*
 * Holds two lists of ImaAmountBean whose getters never return null: a null list is replaced by a
 * new empty ArrayList stored in the field, so items added to the returned list stay in this bean.
 */
package com.gallazo.beanlib.trade;

import com.gallazo.beanlib.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 金额+汇率类
 */
public class ImaIndiaAmountModel extends BaseBean {

    private List<ImaAmountBean> amountList;
    private List<ImaAmountBean> offlineList;

    public List<ImaAmountBean> getAmountList() {
        if (amountList == null) {
            amountList = new ArrayList<>();
        }
        return amountList;
    }

    /**
     * Passing null is allowed; the next getAmountList call then stores and returns a fresh empty
     * list.
     */
    public void setAmountList(List<ImaAmountBean> amountList) {
        this.amountList = amountList;
    }

    public List<ImaAmountBean> getOfflineList() {
        if (offlineList == null) {
            offlineList = new ArrayList<>();
        }
        return offlineList;
    }
}
