package com.gallazo.beanlib.pro;

import com.gallazo.beanlib.BaseBean;

/**
 * A price alert of the user: alertType 1 is a price alert (alertCondition holds the price), other
 * types watch swift moves; frequency 1 fires once.
 */
public class ProductAlertBean extends BaseBean {
    private String id;
    private String alertType;
    private String alertCondition;
    private String frequency;

    public String getId() {
        return id;
    }

    public String getAlertType() {
        return alertType;
    }

    public String getAlertCondition() {
        return alertCondition;
    }

    public String getFrequency() {
        return frequency;
    }

    @Override
    public String toString() {
        return "ProductAlertBean{" +
                "id='" + id + '\'' +
                ", alertType='" + alertType + '\'' +
                ", alertCondition='" + alertCondition + '\'' +
                ", frequency='" + frequency + '\'' +
                '}';
    }
}
