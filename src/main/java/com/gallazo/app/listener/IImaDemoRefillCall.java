package com.gallazo.app.listener;

/**
 * Generic callback for confirming or cancelling a refill; T appears in no method.
 */
public interface IImaDemoRefillCall<T> {

    void onRefillConfirm();

    void onRefillCancel();

}
