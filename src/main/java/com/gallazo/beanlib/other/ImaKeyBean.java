/*
 * Holds an int number and three independent boolean flags (dot, complete and delete), each with a
 * plain getter and setter.
 */
package com.gallazo.beanlib.other;

import com.gallazo.beanlib.BaseBean;

public class ImaKeyBean extends BaseBean {
    /**
     * number defaults to 0 and every flag to false. Nothing here stops several flags from being
     * true at once, so callers decide which one wins.
     */
    private int number;
    private boolean isDot;
    private boolean isComplete;
    private boolean isDelete;

    public int getNumber() {
        return number;
    }

    public boolean isComplete() {
        return isComplete;
    }

    public boolean isDelete() {
        return isDelete;
    }

    public boolean isDot() {
        return isDot;
    }

    public void setComplete(boolean isComplete) {
        this.isComplete = isComplete;
    }

    public void setDelete(boolean isDelete) {
        this.isDelete = isDelete;
    }

    public void setDot(boolean isDot) {
        this.isDot = isDot;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
