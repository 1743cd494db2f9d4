package com.gallazo.beanlib.other;

import com.gallazo.beanlib.BaseBean;

/**
 * One common configuration entry: a key, its value and whether its feature is shown.
 */
public class ImaCommonConfigBean extends BaseBean {
    private String configKey;
    private String configValue;
    private boolean show;

    public String getConfigKey() {
        return configKey;
    }

    public String getConfigValue() {
        return configValue;
    }

    public boolean isShow() {
        return show;
    }
}
