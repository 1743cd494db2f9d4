/*
 * Carries an account-deletion application's time as a long and the account's status as a string.
 */
package com.gallazo.beanlib.iuser;

import com.gallazo.beanlib.BaseBean;

public class ImaAccountDeleteBean extends BaseBean {

    public long applyTime;
    public String accountStatus;
}
