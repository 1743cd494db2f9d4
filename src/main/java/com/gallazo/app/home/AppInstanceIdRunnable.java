/*
 * Requests the Firebase Analytics app instance id and attaches an AppInstanceIdListener that is
 * given an OsidUploader. When upload is called with two ids, it sends both in one ReqUploadOSID
 * through UserRepository.getAccountInfo. The ids are saved to preferences only after a successful
 * reply.
 */
package com.gallazo.app.home;

import android.content.Context;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.gallazo.app.IMTradeApp;
import com.gallazo.baselib.utils.SPUtils;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.user.req.ReqUploadOSID;

import security.AppInstanceIdListener;
import security.AppsFlyerUploadCallback;
import app.user.UserRepository;

public final class AppInstanceIdRunnable implements Runnable {

    public AppInstanceIdRunnable() {
    }

    @Override public void run() {
        // Uses the application context from the IMTradeApp singleton, so no activity is needed,
        // but IMTradeApp.instance must already be set.
        Context appCtx = IMTradeApp.instance.getApplicationContext();
        OsidUploader uploader = new OsidUploader();
        AppInstanceIdListener listener = new AppInstanceIdListener(appCtx, uploader);
        FirebaseAnalytics.getInstance(appCtx).getAppInstanceId().addOnCompleteListener(listener);
    }

    public static final class OsidUploader implements AppsFlyerUploadCallback {
        public OsidUploader() {
        }

        @Override public void upload(String idA, String idB) {
            ReqUploadOSID req = new ReqUploadOSID();
            // idB goes in as the app instance id and idA as the other id. AppsFlyerIdCallback is
            // built with them in the same order, so its two fields match the request.
            req.setAppInstanceId(idB);
            req.setAppsflyerId(idA);
            CommonObserverCallBack cb = new AppsFlyerIdCallback(idA, idB);
            new UserRepository<>().getAccountInfo(req, cb);
        }

        public static final class AppsFlyerIdCallback implements CommonObserverCallBack {
            public final String appsFlyerId;
            public final String appInstanceId;

            public AppsFlyerIdCallback(String b, String firebaseId) {
                this.appsFlyerId = b;
                this.appInstanceId = firebaseId;
            }

            @Override public void onError(Throwable e) {
            }

            /**
             * The response itself is not read. Each id is stored only if it is non-empty, so an
             * empty value never overwrites a saved one. onError and onFailure store nothing.
             */
            @Override public <T> void onSuccess(T response) {
                if (!TextUtils.isEmpty(this.appsFlyerId)) {
                    SPUtils.putString("AppFlyerId", this.appsFlyerId);
                }
                if (!TextUtils.isEmpty(this.appInstanceId)) {
                    SPUtils.putString("AppGPInstanceId", this.appInstanceId);
                }
            }

            @Override public <T> void onFailure(T response) {
            }
        }
    }
}
