/*
 * Holds the deposit limits and the fixed and ratio bonus settings, all as strings, so callers
 * parse them before comparing or computing; nothing here can be set in code.
 */
package com.gallazo.beanlib.trade;

import com.gallazo.beanlib.BaseBean;

public class ImaDepositRuleBean extends BaseBean {

    /**
     * bonusFixed : 20.0
     * bonusRatio : 0.5
     * min : 20.0
     * max : 1000.0
     */

    private String bonusFixed;
    private String bonusRatio;
    private String min;
    private String max;

    public String getBonusFixed() {
        return bonusFixed;
    }

    public String getBonusRatio() {
        return bonusRatio;
    }

    public String getMax() {
        return max;
    }

    public String getMin() {
        return min;
    }
}
