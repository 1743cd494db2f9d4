package com.gallazo.app.home;

import com.gallazo.beanlib.inter.CommonObserverCallBack;

/**
 * All three callbacks throw NullPointerException, because Java throws that for throw null.
 */
class AtmDemoGetCoinsRecordFragment$7 implements CommonObserverCallBack {

    @Override
    public void onSuccess(Object obj) {
        throw null;
    }

    @Override
    public void onError(Throwable e) {
        throw null;
    }

    @Override
    public void onFailure(Object obj) {
        throw null;
    }
}
