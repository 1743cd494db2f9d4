package com.gallazo.app.listener;

/**
 * Callback reporting success or failure, each with an untyped Object result.
 */
public interface IImaCallback {

    void onSuccess(Object object);

    void onFailure(Object object);

}
