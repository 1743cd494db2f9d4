/*
 * Wraps a list of ImaAlertBean tips whose getter never returns null.
 */
package com.gallazo.beanlib.other;

import com.gallazo.beanlib.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class ImaAlertKListBean extends BaseBean {
    private List<ImaAlertBean> Tips;

    public List<ImaAlertBean> getTips() {
        // Creates and stores an empty list on first access, so anything added to the returned list
        // stays in this bean.
        if (Tips == null) {
            Tips = new ArrayList<>();
        }
        return Tips;
    }
}
