package com.gallazo.trade.deposit;

import com.gallazo.beanlib.inter.CommonObserverCallBack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * GallaZoP result callback as the Indonesia deposit page reads it: every success arrives as a list
 * (a single bean becomes a one-item list, null an empty one), and failures and errors arrive as
 * one message.
 */
public abstract class BeanObjCallback<T> implements CommonObserverCallBack {

    public abstract void onSuccess(List<T> list);

    public abstract void onFailed(String codeMsg);

    @Override
    public final void onSuccess(Object bean) {
        List<T> list;
        if (bean instanceof List) {
            list = (List<T>) bean;
        } else if (bean != null) {
            list = Collections.singletonList((T) bean);
        } else {
            list = new ArrayList<>();
        }
        onSuccess(list);
    }

    @Override
    public final void onFailure(Object error) {
        onFailed(error == null ? null : String.valueOf(error));
    }

    @Override
    public final void onError(Throwable error) {
        onFailed(error == null ? null : error.getMessage());
    }
}
