/*
 * Holds a product's rise and fall probabilities as floats. With getters only, both stay 0.0 unless
 * filled by something outside this class.
 */
package com.gallazo.beanlib.options;

import com.gallazo.beanlib.BaseBean;

/**
 * ------------- Description -------------
 * 产品的涨跌概率
 * ---------------------------------------
 */

public class OptionProductProportionBean extends BaseBean {

    private float callProportion;//涨的概率
    private float putProportion;//跌的概率

    public float getCallProportion() {
        return callProportion;
    }

    public float getPutProportion() {
        return putProportion;
    }
}
