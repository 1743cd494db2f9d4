/*
 * Failure response that adds an ImaUserBean payload in data to whatever BaseFailureBean carries.
 */
package com.gallazo.beanlib.trade;

import com.gallazo.beanlib.BaseFailureBean;
import com.gallazo.beanlib.iuser.ImaUserBean;

public class BaseGoogleLoginFailedBean extends BaseFailureBean{
    private ImaUserBean data;

    public ImaUserBean getData() {
        return data;
    }

    public void setData(ImaUserBean data) {
        this.data = data;
    }
}
