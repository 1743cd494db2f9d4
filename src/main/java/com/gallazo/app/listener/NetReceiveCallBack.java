package com.gallazo.app.listener;

/**
 * Callback for network start, error and finish, with no arguments passed.
 */
public interface NetReceiveCallBack {

    void onNetStart();

    void onNetError();

    void onNetFinish();

}
