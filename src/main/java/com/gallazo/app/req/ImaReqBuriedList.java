/*
 * Carries a list of buried-info strings; the setter stores the caller's list reference on top of
 * the ReqBuriedBase fields.
 */
package com.gallazo.app.req;

import java.util.List;

public class ImaReqBuriedList extends ReqBuriedBase{

    private List<String> buriedInfos;

    public void setBuriedInfos(List<String> buriedInfos) {
        this.buriedInfos = buriedInfos;
    }
}
