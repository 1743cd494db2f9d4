package com.gallazo.app.listener;

/**
 * Callback for a reset, passing an int flag named isVip.
 */
public interface IImaKeyboardResetCallback {

    void onReset(int isVip);

}
