/*
 * Plain holder for one tier of a stepped spread: an amount range from beginAmount to endAmount and
 * the differential for that range. All three are doubles that start at 0.0 and change only through
 * the setters. No method checks that beginAmount is below endAmount.
 */
package com.gallazo.beanlib.options;

/**
 * ------------- Description -------------
 * 阶梯式点差实体类
 * ---------------------------------------
 */
public class OptionProductDiffBean {

    private double beginAmount;
    private double endAmount;
    private double differential;

    public OptionProductDiffBean() {
    }

    public double getBeginAmount() {
        return beginAmount;
    }

    public void setBeginAmount(double beginAmount) {
        this.beginAmount = beginAmount;
    }

    public double getDifferential() {
        return differential;
    }

    public void setDifferential(double differential) {
        this.differential = differential;
    }

    public double getEndAmount() {
        return endAmount;
    }

    public void setEndAmount(double endAmount) {
        this.endAmount = endAmount;
    }
}
