/*
 * Holds one configuration key and value pair as strings, readable through getters with no setters.
 */
package com.gallazo.beanlib.trade;

import com.gallazo.beanlib.BaseBean;

public class QuickModeBean extends BaseBean {
    private String configKey;
    private String configValue;

    public String getConfigKey() {
        return configKey;
    }

    public String getConfigValue() {
        return configValue;
    }
}
