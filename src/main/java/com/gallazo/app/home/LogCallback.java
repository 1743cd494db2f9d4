/*
 * Logs each of the three outcomes of the mark-as-read request at verbose level under the "yyyy"
 * tag and has no other effect.
 */
package com.gallazo.app.home;

import com.gallazo.beanlib.inter.CommonObserverCallBack;

public final class LogCallback implements CommonObserverCallBack {
    @Override
    public <T> void onSuccess(T data) {
           android.util.Log.v("yyyy", "-------update success---");
    }

    @Override
    public void onError(Throwable throwable) {
           android.util.Log.v("yyyy", "-------update onError---");
    }

    @Override
    public <T> void onFailure(T failure) {
           android.util.Log.v("yyyy", "-------update onFailure---");
    }
}
