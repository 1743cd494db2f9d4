/*
 * Handles the server's reply to an id upload: a List result removes the matching ids from the
 * controller's list, which is then saved again or, when empty, deleted from SPUtils; errors and
 * failures change nothing.
 */
package com.gallazo.app.tool;

import com.gallazo.baselib.utils.GsonUtils;
import com.gallazo.baselib.utils.SPUtils;
import com.gallazo.beanlib.inter.CommonObserverCallBack;

import java.util.List;

class ImaEventUploadCallback implements CommonObserverCallBack {

    public final ImaEventController controller;

    public ImaEventUploadCallback(ImaEventController controller) {
        this.controller = controller;
    }

    @Override
    public void onSuccess(Object result) {
        if (result instanceof List) {
            List ids = (List)result;
            // removeAll matches by equals, e.g. stored [a, b] with reply [a] saves ["b"], and
            // reply [a, b] removes the key.
            if (controller.uploadedIds.size() > 0 && ids.size() > 0) {
                controller.uploadedIds.removeAll(ids);
            }

            if (controller.uploadedIds.size() > 0) {
                SPUtils.putString("FirebaseEventUploadIds", GsonUtils.toJsonString(controller.uploadedIds));
            } else {
                SPUtils.remove("FirebaseEventUploadIds");
            }
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onFailure(Object failure) {

    }
}
