/*
 * Request body for binding an account after a Google login: a bind type, the value to bind and the
 * login source, all set through setters only.
 */
package com.gallazo.app.req.user;

import com.gallazo.app.req.ReqBase;

/*谷歌登录-绑定账号*/
public class ImaReqGoogleBind extends ReqBase {
    private String bindType;
    private String bindValue;
    private String loginSource;

    public void setBindType(String bindType) {
        this.bindType = bindType;
    }

    public void setBindValue(String bindValue) {
        this.bindValue = bindValue;
    }

    public void setLoginSource(String loginSource) {
        this.loginSource = loginSource;
    }
}
