package com.gallazo.plib.user;

import android.text.TextUtils;
import android.util.Log;

import com.facebook.FacebookSdk;
import com.facebook.applinks.AppLinkData;
import com.gallazo.app.base.BaseIMActivity;
import com.gallazo.baselib.utils.GsonUtils;
import com.gallazo.plib.user.deeplink.DeepLinkParentModel;
import com.gallazo.plib.user.deeplink.ImaFBLinkInterface;

public class ImaFbController {
    /**
     * Ends with onFailure when the SDK is not initialized; otherwise the result arrives later in the
     * handler, which reports a failed conversion to the listener through onFailure.
     */
    public final void fetchDeferredLink(final BaseIMActivity activity, final ImaFBLinkInterface listener) {
        FacebookSdk.setAutoInitEnabled(true);
        // Read after auto-init is switched on, so that runs even when the fetch is skipped.
        if (!FacebookSdk.isInitialized()) {
            listener.onFailure("facebook has not initialized");
            return;
        }
        AppLinkData.fetchDeferredAppLinkData(activity, new AppLinkData.CompletionHandler() {
            @Override
            public final void onDeferredAppLinkDataFetched(AppLinkData appLinkData) {
                Log.e(getClass().getName(), "app link:" + appLinkData);
                if (appLinkData != null) {
                    try {
                        // Gson copies AppLinkData fields by name into DeepLinkParentModel; any
                        // exception falls to the catch and is passed to the listener.
                        DeepLinkParentModel model = GsonUtils.fromJson(GsonUtils.toJsonString(appLinkData), DeepLinkParentModel.class);
                        // link targets are always empty here, so no deep link is dispatched
                        if (model != null) {
                            TextUtils.isEmpty(null);
                        }
                        if (!TextUtils.isEmpty(null)) {
                            ImaFbController.this.getClass();
                            throw null;
                        }
                        return;
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        listener.onFailure(ex.toString());
                    }
                }
            }
        });
    }
}
