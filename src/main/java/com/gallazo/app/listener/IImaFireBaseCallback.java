package com.gallazo.app.listener;

/**
 * Callback handing back a single string result through onResult.
 */
public interface IImaFireBaseCallback {

    void onResult(String params);

}
