/*
 * Holds one mobile number as a string, so leading zeros and symbols are kept, with a getter and
 * setter.
 */
package com.gallazo.beanlib.trade;

import com.gallazo.beanlib.BaseBean;

public class ImaMobileBean extends  BaseBean{
    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    /**
     * userMobile : 12345678901
     */

    private String userMobile;
}
