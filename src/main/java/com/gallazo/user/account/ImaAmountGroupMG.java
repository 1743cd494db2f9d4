/*
 * Requests the function groups for location "10001", caches a successful list in FunctionManager
 * and reports the outcome to the caller. The request is logged as a tracking event with the
 * configured HTTP URL, and error or failure responses are logged with their message.
 * queryFunctionGroups is static and uses no instance state, so it can be called without
 * getInstance.
 */
package com.gallazo.user.account;

import com.gallazo.app.listener.IImaCallback;
import com.gallazo.app.tool.FunctionManager;
import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.netlib.okhttp.NetLibConfig;
import com.gallazo.plib.user.ImaUserP;
import com.gallazo.user.req.ReqUserGroup;

import java.util.List;

public class ImaAmountGroupMG {
    public static volatile ImaAmountGroupMG instance;

    /**
     * Double-checked locking: the volatile field ensures another thread never sees a half-built
     * instance.
     */
    public static ImaAmountGroupMG getInstance() {
        if (instance == null) {
            synchronized (ImaAmountGroupMG.class) {
                if (instance == null) {
                    instance = new ImaAmountGroupMG();
                }
            }
        }
        return instance;
    }

    public static void queryFunctionGroups(IImaCallback callback) {
        ImaBuriedController.getInstance().trackEvent("group", "main", "request", NetLibConfig.getInstance().getHttpUrl());
        ReqUserGroup req = new ReqUserGroup();
        req.setLocation("10001");

        new ImaUserP<>().queryFunctionGroup(req, new CommonObserverCallBack() {
            @Override
            public void onError(Throwable e) {
                callback.onFailure(e);
                ImaBuriedController.getInstance().trackEvent("group", "main", "response", "error:" + e.getMessage());
            }

            @Override
            public void onFailure(Object msg) {
                callback.onFailure(msg);
                ImaBuriedController.getInstance().trackEvent("group", "main", "response", "failed:" + msg);
            }

            @Override
            public void onSuccess(Object data) {
                // The caller is notified before the list is cached; data that is not a List is
                // still passed on but is not saved.
                if (callback != null) {
                    callback.onSuccess(data);
                }
                if (data instanceof List) {
                    List group = (List) data;
                    FunctionManager.getInstance().saveFunctions(group);
                }
            }
        });
    }
}
