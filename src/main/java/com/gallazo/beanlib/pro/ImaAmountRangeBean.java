/*
 * Holds an allowed amount range as doubles, a maximum, a minimum and a differential, with plain
 * getters and setters. Nothing here checks that the minimum is below the maximum, and nothing here
 * uses the differential.
 */
package com.gallazo.beanlib.pro;

import com.gallazo.beanlib.BaseBean;

public class ImaAmountRangeBean extends BaseBean {
    private double amountMax;
    private double amountMin;
    private double differential;

    public double getAmountMax() {
        return amountMax;
    }

    public double getAmountMin() {
        return amountMin;
    }

    public double getDifferential() {
        return differential;
    }

    public void setAmountMax(double amountMax) {
        this.amountMax = amountMax;
    }

    public void setAmountMin(double amountMin) {
        this.amountMin = amountMin;
    }

    public void setDifferential(double differential) {
        this.differential = differential;
    }
}
