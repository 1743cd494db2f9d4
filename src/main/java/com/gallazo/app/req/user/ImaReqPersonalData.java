package com.gallazo.app.req.user;

import com.gallazo.app.req.ReqBase;

/**
 * Request body with userCpf, userName and documentType. The first two have getters, while
 * documentType can only be set, so this class never reads it back.
 */
public class ImaReqPersonalData extends ReqBase {
    private String userCpf;

    private String userName;

    private String documentType;

    public String getUserCpf() {
        return userCpf;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserCpf(String userCpf){
        this.userCpf=userCpf;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }
}
