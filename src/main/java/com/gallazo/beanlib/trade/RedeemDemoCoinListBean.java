/*
 * Holds a list of redeemable offers; getList never returns null, creating and storing an empty
 * ArrayList on first call when none was set.
 */
package com.gallazo.beanlib.trade;

import com.gallazo.beanlib.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class RedeemDemoCoinListBean extends BaseBean {
    private List<RedeemDemoCoinBean> list;

    public List<RedeemDemoCoinBean> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }
}
