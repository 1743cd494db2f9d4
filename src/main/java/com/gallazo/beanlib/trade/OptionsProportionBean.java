/*
 * Holds call and put proportions as floats; there are no setters, and values never filled read as
 * 0.
 */
package com.gallazo.beanlib.trade;

import com.gallazo.beanlib.BaseBean;

public class OptionsProportionBean extends BaseBean {
    private float callProportion;
    private float putProportion;

    public float getCallProportion() {
        return callProportion;
    }

    public float getPutProportion() {
        return putProportion;
    }
}
