/*
 * Failure response that adds an OtpResultBean payload in data to whatever BaseFailureBean carries.
 */
package com.gallazo.beanlib.trade;

import com.gallazo.beanlib.BaseFailureBean;
import com.gallazo.beanlib.other.OtpResultBean;

public class BaseOtpFailedBean extends BaseFailureBean{
    private OtpResultBean data;

    public OtpResultBean getData() {
        return data;
    }

    public void setData(OtpResultBean data) {
        this.data = data;
    }

}
