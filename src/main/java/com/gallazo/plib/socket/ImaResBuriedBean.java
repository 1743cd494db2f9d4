package com.gallazo.plib.socket;

import com.gallazo.plib.request.ReqCommonBean;

/**
 * Adds nothing to ReqCommonBean. The path argument ends up as the version.
 */
public class ImaResBuriedBean extends ReqCommonBean {

    public ImaResBuriedBean(String path) {
        super(path);
    }
}
