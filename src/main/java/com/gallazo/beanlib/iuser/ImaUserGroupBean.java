/*
 * Holds one group type string, read-only here because no setter is declared.
 */
package com.gallazo.beanlib.iuser;

import com.gallazo.beanlib.BaseBean;

public class ImaUserGroupBean extends BaseBean {
    private String groupType;

    public String getGroupType() {
        return groupType;
    }
}
