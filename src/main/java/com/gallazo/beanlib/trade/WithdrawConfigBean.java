/*
 * Holds the list of pix type strings; the getter returns the stored reference, null if never set.
 */
package com.gallazo.beanlib.trade;

import java.util.List;

public class WithdrawConfigBean {
    private List<String> pixTypes;

    public List<String> getPixTypes() {
        return pixTypes;
    }

    public void setPixTypes(List<String> pixTypes) {
        this.pixTypes = pixTypes;
    }
}
