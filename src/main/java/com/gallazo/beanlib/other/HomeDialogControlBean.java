/*
 * Keeps a last profit figure and a last symbol as a plain holder; profit starts at 0.0 and the
 * symbol at null until set.
 */
package com.gallazo.beanlib.other;

public class HomeDialogControlBean {
    private double lastProfit;
    private String lastSymbol;

    public double getLastProfit() {
        return lastProfit;
    }

    public String getLastSymbol() {
        return lastSymbol;
    }

    public void setLastProfit(double lastProfit) {
        this.lastProfit = lastProfit;
    }

    public void setLastSymbol(String lastSymbol) {
        this.lastSymbol = lastSymbol;
    }


}
