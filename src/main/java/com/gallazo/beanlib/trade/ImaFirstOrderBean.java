/*
 * Carries one string flag, isFirst, read through its only getter.
 */
package com.gallazo.beanlib.trade;

import com.gallazo.beanlib.BaseBean;

public class ImaFirstOrderBean extends BaseBean {

    /**
     * isFirst : 1
     */

    private String isFirst;


    public String getIsFirst() {
        return isFirst;
    }

}
