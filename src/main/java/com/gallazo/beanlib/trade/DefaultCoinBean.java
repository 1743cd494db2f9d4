/*
 * Carries a single long initCoins count, readable through its getter only.
 */
package com.gallazo.beanlib.trade;

import com.gallazo.beanlib.BaseBean;

public class DefaultCoinBean extends BaseBean {
    private long initCoins;

    public long getInitCoins() {
        return initCoins;
    }
}
