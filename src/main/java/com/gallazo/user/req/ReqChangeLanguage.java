/*
 * Request type whose one own member passes setLanguage unchanged to ReqBase.
 */
package com.gallazo.user.req;

import com.gallazo.app.req.ReqBase;

public class ReqChangeLanguage extends ReqBase {
    @Override
    public void setLanguage(String language) {
        super.setLanguage(language);
    }
}
