/*
 * Callback for one asynchronous result: a success value, a failure payload, or a thrown error. The
 * payload type is picked at each call.
 */
package com.gallazo.beanlib.inter;

public interface CommonObserverCallBack {
    <T> void onSuccess(T bean);

    <T> void onFailure(T error);

    void onError(Throwable error);
}
