/*
 * Holds the result of a coin reset: a success code, a countdown and two balance strings, with
 * setters for all but the countdown.
 */
package com.gallazo.beanlib.trade;

import com.gallazo.beanlib.BaseBean;

public class ResetCoinsBean extends BaseBean {
    private String optionsSimulation;
    /**
     * Getter only, so it keeps whatever was filled in, or 0.
     */
    private long   resetCountdown;
    /**
     * An int code rather than a boolean; this class gives its values no meaning.
     */
    private int    resetSuccess;
    private String simulationBalance;

    public String getOptionsSimulation() {
        return optionsSimulation;
    }

    public long getResetCountdown() {
        return resetCountdown;
    }

    public int getResetSuccess() {
        return resetSuccess;
    }

    public String getSimulationBalance() {
        return simulationBalance;
    }

    public void setOptionsSimulation(String optionsSimulation) {
        this.optionsSimulation = optionsSimulation;
    }

    public void setResetSuccess(int resetSuccess) {
        this.resetSuccess = resetSuccess;
    }

    public void setSimulationBalance(String simulationBalance) {
        this.simulationBalance = simulationBalance;
    }
}
