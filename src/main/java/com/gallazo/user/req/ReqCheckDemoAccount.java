/*
 * Request adding one source string to ReqBase, assigned through setSource.
 */
package com.gallazo.user.req;

import com.gallazo.app.req.ReqBase;

public class ReqCheckDemoAccount extends ReqBase {
    private String source;

    public void setSource(String source) {
        this.source = source;
    }
}
